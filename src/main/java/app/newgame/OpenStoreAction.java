package app.newgame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import b8.l_2;

import app.cast.i_2;
import app.cast.j_2;

import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import r7.h_2;

/**
 * Click handler that opens the card's store listing through a chooser and records a NEW_GAME
 * analytics event carrying the game title.
 */
public final class OpenStoreAction extends j_2 implements l_2 {
    public final GameCardFactory.GameCard card;
    public final GameCardFactory factory;

    public OpenStoreAction(final GameCardFactory.GameCard gameCard,
                    final GameCardFactory gameCardFactory) {
        super(1);
        this.card = gameCard;
        this.factory = gameCardFactory;
    }

    @Override
    public final Object f(final Object o) {
        i_2.f((f2.c_2)o, "it");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme is handled by a store app; the chooser lets the user pick which one
        // when several are installed.
        intent.setData(Uri.parse("market://details?id=" + this.card.packageName));
        GameCardFactory factory = this.factory;
        factory.context.startActivity(Intent.createChooser(intent,
                ((Context)factory.context).getResources().getString(com.weldeno.R.string.download_with)));
        final Bundle bundle = new Bundle();
        bundle.putString("GAME", this.card.title);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.factory.analytics.r;
        // The analytics instance may be absent, in which case the store still opens and only the
        // event is skipped.
        if (firebaseAnalytics != null) {
            l2_2 measurement = firebaseAnalytics.a;
            measurement.b(new y1_2(measurement, null, "NEW_GAME", bundle, false));
        }
        return h_2.a;
    }
}
