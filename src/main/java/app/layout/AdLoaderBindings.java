/*
 * Holds nine objects in one set of untyped fields, filled in one of two ways. The first
 * constructor builds a chain of objects from a config, a Context and a string. The second stores
 * inflated views in the same fields. Field names only fit the first form, so callers must cast
 * each field to match the constructor that was used.
 */
package app.layout;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.bo2;
import com.google.android.gms.internal.ads.do2;
import com.google.android.gms.internal.ads.i02;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.ks0;
import com.google.android.gms.internal.ads.lo2;
import com.google.android.gms.internal.ads.mq1;
import com.google.android.gms.internal.ads.pq1;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.up1;
import com.google.android.gms.internal.ads.ur;

public final class AdLoaderBindings {
    public final Object config;
    public final Object contextSource;
    public final Object signalProvider;
    public final Object adSizeHolder;
    public final Object loaderFactory;
    public final Object adRequester;
    public final Object adLoaderSource;
    public final Object sessionContext;
    public final Object adLoader;

    /**
     * Each bo2.c or do2 result is stored before a later step passes it on cast to lo2. Moving a
     * step above the field it reads would pass null.
     */
    public AdLoaderBindings(ki0 config, Context context, String s) {
        this.config = config;
        this.contextSource = do2.a(context);
        // Reads contextSource, so it must stay after the line above.
        this.adLoaderSource = new up1((lo2) this.contextSource, config.t0, config.u0);
        this.signalProvider = bo2.c(new ks0(2, config.t0));
        this.adSizeHolder = bo2.c(ur.u);
        // Takes contextSource, adLoaderSource, signalProvider and adSizeHolder, so all four must
        // be set first.
        this.loaderFactory = bo2
                .c(new un1((lo2) this.contextSource, config.m, config.L, (lo2) this.adLoaderSource,
                        (lo2) this.signalProvider, i02.s, (lo2) this.adSizeHolder,
                        1));
        this.adRequester = bo2
                .c(new pq1((lo2) this.loaderFactory, (lo2) this.signalProvider, (lo2) this.adSizeHolder));
        this.sessionContext = do2.c(s);
        // Depends on sessionContext, loaderFactory, contextSource, signalProvider and
        // adSizeHolder, so it runs last.
        this.adLoader = bo2.c(
                new mq1((lo2) this.sessionContext, (lo2) this.loaderFactory, (lo2) this.contextSource,
                        (lo2) this.signalProvider, (lo2) this.adSizeHolder, config.h));
    }

    // View-binding form: the same fields hold the inflated views.
    public AdLoaderBindings(RelativeLayout rootView, TextView titleText, AdView adView, ListView listView,
            ImageView imageView, ButtonBarBinding buttonBar, TextView frequencyText,
            ImageButton closeButton, LinearLayout nativeView) {
        // In this form, config holds the root layout, signalProvider the AdView and adRequester
        // the nested button bar binding.
        this.config = rootView;
        this.contextSource = titleText;
        this.signalProvider = adView;
        this.adSizeHolder = listView;
        this.loaderFactory = imageView;
        this.adRequester = buttonBar;
        this.adLoaderSource = frequencyText;
        this.sessionContext = closeButton;
        this.adLoader = nativeView;
    }
}
