/*
 * Runnable that carries a context, an ad unit id, a load request and a callback, and does one load
 * when run: it constructs uz from the context and the id, then calls its f with the request's data
 * and the callback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.uz;

import requests.AdLoadRequest;

public final class InterstitialLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final LoadCallback callback;

    public InterstitialLoadTask(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            new uz(this.context, this.adUnitId).f(this.request.data, this.callback);
        } catch (IllegalStateException e) {
            r50.a(this.context).b("InterstitialAd.load", e);
        }
    }
}
