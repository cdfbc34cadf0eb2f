/*
 * Stores the screen reference given at construction; a null reference fails with
 * NullPointerException only when clicked, because only onClick checks it.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.com.weldeno.MoreGamesScreen;

/**
 * Closes the MoreGamesScreen when clicked.
 */
public final class MoreGamesCloseListener implements View.OnClickListener {
    public final MoreGamesScreen moreGames;

    public MoreGamesCloseListener(MoreGamesScreen moreGames) {
        this.moreGames = moreGames;
    }

    @Override
    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.moreGames, "this$0");
        this.moreGames.finish();
    }
}
