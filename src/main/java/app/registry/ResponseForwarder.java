/*
 * Hands three stored values to a dr0 callback: e casts payload to i70 and tag and key to String,
 * then passes them to m in that order. Only the (Object, String, String) constructor sets the
 * fields this way; the adapter constructor puts the second adapter in payload, the first in tag
 * and the listener in key.
 */
package app.registry;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.dr0;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.ot0;

import app.mediation.l_2;

import app.registry.c_2;

public final class ResponseForwarder implements c_2, ot0 {
    public final Object payload, key;
    public final Object tag;

    public ResponseForwarder(CustomEventAdapter mediationAdapter,
                             CustomEventAdapter customEventAdapter,
                             l_2 customEventInterstitialListener)
    {
        payload = customEventAdapter;
        tag = mediationAdapter;
        key = customEventInterstitialListener;
    }

    public ResponseForwarder(Object adResponse, String stageId, String str) {
        payload = adResponse;
        tag = stageId;
        key = str;
    }

    @Override
    public final void e(Object o) {
        i70 adResponse = (i70) payload;
        String stageId = (String) tag;
        String str = (String) key;
        ((dr0) o).m(adResponse, stageId, str);
    }
}
