/*
 * Implements ClickListener and keeps its collaborators in untyped fields. An atomic guard lets
 * only the first click pass, and pause and destroy act only after that first click. A second
 * constructor stores layout views in the same fields instead.
 */
package app.layout;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.events.ClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.tu0;
import com.google.android.gms.internal.ads.xu0;
import com.google.android.gms.internal.ads.yu0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClickTracker implements ClickListener {
    public final Object container;
    /**
     * Read as an AtomicBoolean by all three listener methods; it starts false and becomes true on
     * the first click.
     */
    public final Object clickGuard;
    public final Object actionButton;
    public final Object adView;
    public final Object firstHandler;
    public final Object secondHandler;

    @Override
    public final synchronized void onClick(View view) {
        // only the first click is reported
        if (!((AtomicBoolean) this.clickGuard).compareAndSet(false, true)) {
            return;
        }
        ((jl0) this.actionButton).H();
        ((tu0) this.adView).l0(view);
    }

    @Override
    public final void onPause() {
        // Before any click the guard is false, so a pause does nothing.
        if (((AtomicBoolean) this.clickGuard).get()) {
            ((br0) this.container).y();
        }
    }

    @Override
    public final void onDestroy() {
        if (((AtomicBoolean) this.clickGuard).get()) {
            ((pr0) this.firstHandler).a();
            pt0 target = (yu0) this.secondHandler;
            // The lock on this object is held for the k0 call, so it does not interleave with
            // other code that synchronizes on the same object.
            synchronized (target) {
                target.k0(xu0.q);
            }
        }
    }

    public ClickTracker(RelativeLayout container, AdView adView, Button actionButton, RecyclerView clickGuard, RelativeLayout firstHandler,
            RelativeLayout secondHandler) {
        this.container = container;
        this.adView = adView;
        this.actionButton = actionButton;
        this.clickGuard = clickGuard;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    public ClickTracker(br0 container, pr0 firstHandler, yu0 secondHandler, tu0 adView, jl0 actionButton) {
        // This form creates the guard itself, so each tracker counts its own first click.
        this.clickGuard = new AtomicBoolean(false);
        this.container = container;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.adView = adView;
        this.actionButton = actionButton;
    }
}
