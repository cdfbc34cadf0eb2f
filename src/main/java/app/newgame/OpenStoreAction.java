/*
 * Callback for a dialog's store button: it opens the store listing for one GameCard through an app
 * chooser, then logs a NEW_GAME analytics event naming that game. The pop-up supplies the context
 * and the logger.
 */
package app.newgame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreAction extends Lambda implements Function1 {
    public final NewGamePopUp.GameCard card;
    public final NewGamePopUp popUp;

    public OpenStoreAction(final NewGamePopUp.GameCard gameCard,
                    final NewGamePopUp newGamePopUp) {
        super(1);
        this.card = gameCard;
        this.popUp = newGamePopUp;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((MaterialDialog)o, "it");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + this.card.packageName));
        popUp.context.startActivity(Intent.createChooser(intent,
                popUp.context.getResources().getString(com.weldeno.R.string.download_with)));
        final Bundle bundle = new Bundle();
        bundle.putString("GAME", this.card.title);
        FirebaseAnalytics firebaseAnalytics = this.popUp.analytics.firebaseAnalytics;
        // The event is skipped when the logger holds no Firebase instance; the chooser has already
        // been started either way.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("NEW_GAME", bundle);
        }
        return Unit.INSTANCE;
    }
}
