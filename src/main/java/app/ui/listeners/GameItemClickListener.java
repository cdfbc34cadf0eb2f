/*
 * Click listener for one game row: it logs a MORE_GAMES analytics event carrying the game's title,
 * then opens that game's store page through an app chooser. The adapter, position and holder are
 * fixed at construction, and the game is looked up in adapter.games by that position at click
 * time.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.games.ui.adapter.NewGameAdapter;

import com.weldeno.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class GameItemClickListener implements View.OnClickListener {
    public final NewGameAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public GameItemClickListener(NewGameAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        // These throw NullPointerException at click time if the adapter or holder given to the
        // constructor was null.
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "$holder");

        String gameTitle = this.adapter.games.get(this.position).title;
        Bundle bundle = new Bundle();
        bundle.putString("GAME", gameTitle);
        FirebaseAnalytics firebaseAnalytics = this.adapter.analytics;
        // A null analytics instance throws here, so neither the event nor the store intent goes
        // out.
        Intrinsics.checkNotNull(firebaseAnalytics);
        firebaseAnalytics.logEvent("MORE_GAMES", bundle);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + this.adapter.games.get(this.position).packageName));
        View itemView = this.holder.itemView;
        // The holder's item view supplies the Context, since this listener keeps no Context of its
        // own.
        itemView.getContext().startActivity(Intent.createChooser(intent, itemView.getContext().getResources().getString(R.string.download_with)));
    }
}
