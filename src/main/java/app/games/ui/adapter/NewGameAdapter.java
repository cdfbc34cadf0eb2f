/*
 * Feeds the more-games RecyclerView from the public games list, which starts empty, so nothing
 * shows until it is filled. Creating a row inflates the item layout and wraps its icon and two
 * text views in a ConstraintBinding kept by GameHolder. Binding copies one NewGame into those
 * views and gives the row a GameItemClickListener that carries the adapter, the position and the
 * holder.
 */
package app.games.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ConstraintBinding;
import app.ui.listeners.GameItemClickListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeno.R;
import com.weldeno.com.weldeno.MoreGamesScreen;

import java.util.ArrayList;

/**
 * Rows of the more-games list: icon, title and description of each game; a tap opens its store
 * page through GameItemClickListener.
 */
public final class NewGameAdapter extends RecyclerView.Adapter<NewGameAdapter.GameHolder> {
    public ArrayList<MoreGamesScreen.NewGame> games = new ArrayList<>();
    public FirebaseAnalytics analytics;

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent's context because the adapter gets no context of its own; it is
        // set again for each row created.
        analytics = FirebaseAnalytics.getInstance(parent.getContext());
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.moregames_item, parent, false);
        return new GameHolder(new ConstraintBinding((ConstraintLayout) row, row.findViewById(R.id.icon),
                row.findViewById(R.id.title), row.findViewById(R.id.description)));
    }

    @Override
    public void onBindViewHolder(GameHolder holder, int position) {
        MoreGamesScreen.NewGame game = games.get(position);
        holder.binding.iconView.setImageResource(game.icon);
        holder.binding.primaryText.setText(game.title);
        holder.binding.secondaryText.setText(game.description);
        // A new listener on every bind, so a recycled row carries its current position and not the
        // one it was first bound to.
        holder.itemView.setOnClickListener(new GameItemClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static final class GameHolder extends RecyclerView.ViewHolder {
        public final ConstraintBinding binding;

        public GameHolder(ConstraintBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
