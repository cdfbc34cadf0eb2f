/*
 * Builds a catalogue of ten games, keeps only those whose package the PackageManager reports as
 * not installed, shuffles them, and hands the result to a NewGameAdapter shown in a vertical
 * RecyclerView with dividers. All of this runs once in onCreate. The layout must be set before
 * findCachedView is used, because that helper stores whatever findViewById returns. The back
 * button gets a MoreGamesCloseListener bound to this activity. NewGame is an immutable value
 * holder with field-by-field equality.
 */
package com.weldeno.com.weldeno;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.text.util.StringUtils;
import app.games.ui.adapter.NewGameAdapter;
import app.ui.listeners.MoreGamesCloseListener;

import com.weldeno.R;

import kotlin.jvm.internal.Intrinsics;

import startup.StartupHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/*

1) na vlepoume an to gamma einai egkatestimeno sto sistima
   se periptwsi NEGATIVE na to vazoume lista me ola ta suvlada

 */

public final class MoreGamesScreen extends Activity {
    /**
     * Filtered and shuffled list; it stays null until onCreate assigns it and then passes it to
     * the adapter.
     */
    public ArrayList<NewGame> notInstalledGames;
    public NewGameAdapter newGameAdapter;
    /**
     * Raw map from boxed view id to View, created lazily by findCachedView on its first call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findCachedView call: with no layout set, findViewById would return
        // null and the lookup would find nothing.
        setContentView(R.layout.moregames);
        new StartupHelper(this).start();
        ((Button) this.findCachedView(R.id.btn_back)).setOnClickListener(new MoreGamesCloseListener(this));
        // Candidate games in a fixed order; ids run 1 to 10 but play no part in filtering, which
        // looks only at packageName.
        ArrayList<NewGame> arraylist = new ArrayList<>();
        arraylist.add(new NewGame(1, StringUtils.getCheckedString(this, R.string.educational_hangman_title, "resources.getString(R.st\u2026ducational_hangman_title)"), StringUtils.getCheckedString(this, R.string.educational_hangman_description, "resources.getString(R.st\u2026onal_hangman_description)"), "com.kremala_new", R.drawable.moregames_kremala));
        arraylist.add(new NewGame(2, StringUtils.getCheckedString(this, R.string.eureka_title, "resources.getString(R.string.eureka_title)"), StringUtils.getCheckedString(this, R.string.eureka_description, "resources.getString(R.string.eureka_description)"), "com.educ8s.eureka2017", R.drawable.moregames_eureka));
        arraylist.add(new NewGame(3, StringUtils.getCheckedString(this, R.string.factorfiction_title, "resources.getString(R.string.factorfiction_title)"), StringUtils.getCheckedString(this, R.string.factorfiction_description, "resources.getString(R.st\u2026actorfiction_description)"), "com.educ8s.factorfiction", R.drawable.moregames_factorfiction));
        arraylist.add(new NewGame(4, StringUtils.getCheckedString(this, R.string.quizofknowledge_title, "resources.getString(R.st\u2026ng.quizofknowledge_title)"), StringUtils.getCheckedString(this, R.string.quizofknowledge_description, "resources.getString(R.st\u2026zofknowledge_description)"), "com.educ8s.triviaquiz2015", R.drawable.moregames_trivial));
        arraylist.add(new NewGame(5, StringUtils.getCheckedString(this, R.string.getrich_title, "resources.getString(R.string.getrich_title)"), StringUtils.getCheckedString(this, R.string.getrich_description, "resources.getString(R.string.getrich_description)"), "com.ekatommyriouxos", R.drawable.moregames_rich));
        arraylist.add(new NewGame(6, StringUtils.getCheckedString(this, R.string.physics_experiments_title, "resources.getString(R.st\u2026hysics_experiments_title)"), StringUtils.getCheckedString(this, R.string.physics_experiments_description, "resources.getString(R.st\u2026_experiments_description)"), "com.educ8s.physics", R.drawable.moregames_physics));
        arraylist.add(new NewGame(7, StringUtils.getCheckedString(this, R.string.capitalsquiz_title, "resources.getString(R.string.capitalsquiz_title)"), StringUtils.getCheckedString(this, R.string.capitalsquiz_description, "resources.getString(R.st\u2026capitalsquiz_description)"), "com.educ8s.geoquiz", R.drawable.moregames_capitals));
        arraylist.add(new NewGame(8, StringUtils.getCheckedString(this, R.string.flagsquiz_title, "resources.getString(R.string.flagsquiz_title)"), StringUtils.getCheckedString(this, R.string.flagsquiz_description, "resources.getString(R.st\u2026ng.flagsquiz_description)"), "com.educ8s.geoquizflags", R.drawable.moregames_flags));
        arraylist.add(new NewGame(9, StringUtils.getCheckedString(this, R.string.wordsearch_title, "resources.getString(R.string.wordsearch_title)"), StringUtils.getCheckedString(this, R.string.wordsearch_description, "resources.getString(R.st\u2026g.wordsearch_description)"), "com.educ8s.kryptoleksa", R.drawable.moregames_kryptoleksa));
        // The tenth entry reads its strings directly rather than through StringUtils, then asserts
        // that each is non-null.
        String crosswordsTitle = this.getString(R.string.crosswords_title);
        Intrinsics.checkExpressionValueIsNotNull(crosswordsTitle, "getString(R.string.crosswords_title)");
        String crosswordsDescription = this.getString(R.string.crosswords_description);
        Intrinsics.checkExpressionValueIsNotNull(crosswordsDescription, "getString(R.string.crosswords_description)");
        arraylist.add(new NewGame(10, crosswordsTitle, crosswordsDescription, "com.educ8s.stavrolexa", R.drawable.moregames_stavroleksa));
        ArrayList<NewGame> notInstalled = new ArrayList<>();
        Iterator<NewGame> iterator;
        NewGame game;
        String packageName;
        PackageManager pm;
        // Each catalogue entry is checked against the package manager, and installed entries are
        // dropped.
        for (iterator = arraylist.iterator(); iterator.hasNext(); ) {
            game = iterator.next();
            packageName = game.packageName;
            pm = this.getPackageManager();

            boolean result;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means the game is installed. The flag only selects what
                // extra info is returned and does not affect the check.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
                result = false;
            }

            // Only games with no matching installed package are kept; if all ten are installed the
            // list is empty and the screen shows no rows.
            if (!result) {
                notInstalled.add(game);
            }
        }

        // Shuffles in place, so each creation of the activity, including recreation after
        // rotation, draws a new order.
        Collections.shuffle(notInstalled);
        this.notInstalledGames = notInstalled;
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler");
        // The default orientation of LinearLayoutManager is vertical, matching the VERTICAL
        // divider added next.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.findCachedView(R.id.recycler)).addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.newGameAdapter = new NewGameAdapter();
        RecyclerView adapterRecyclerView = (RecyclerView) this.findCachedView(R.id.recycler);
        Intrinsics.checkExpressionValueIsNotNull(adapterRecyclerView, "recycler");
        NewGameAdapter adapter = this.newGameAdapter;
        // The field was assigned just above, so this check passes here; it only guards against a
        // null field.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newGameAdapter");
            throw null;
        }

        adapterRecyclerView.setAdapter(adapter);
        adapter = this.newGameAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newGameAdapter");
            throw null;
        }

        // Same object stored in notInstalledGames a few lines above; the check mirrors the adapter
        // guard.
        ArrayList<NewGame> games = this.notInstalledGames;
        if (games == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            throw null;
        }

        // Java assignment passes the reference, so the adapter and notInstalledGames share one
        // list object.
        adapter.games = games;
    }

    /**
     * Returns the View for an id, calling findViewById only the first time. A null result is also
     * stored, but get then returns null again, so the lookup is simply repeated on the next call.
     */
    public View findCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is autoboxed to Integer, matching the key type used by put below.
        View view = (View)this.viewCache.get(viewId);
        if(view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Immutable entry for one game: icon holds a drawable resource id and packageName is the
     * package whose installation is checked.
     */
    public static final class NewGame {
        public final int id;
        public final String title;
        public final String description;
        public final String packageName;
        public final int icon;

        public NewGame(int id, String title, String description, String packageName, int icon) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.packageName = packageName;
            this.icon = icon;
        }

        @Override
        public String toString() {
            return "NewGame(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", packageName=" + this.packageName + ", icon=" + this.icon + ")";
        }

        @Override
        public int hashCode() {
            // Combines fields with multiplier 31; null strings contribute 0, and
            // Integer.valueOf(icon).hashCode() is icon itself. Example: id 1, all strings null,
            // icon 0 gives (((1*31)*31)*31)*31 = 923521.
            return (((this.id * 31 + (this.title != null?this.title.hashCode():0)) * 31 + (this.description != null?this.description.hashCode():0)) * 31 + (this.packageName != null?this.packageName.hashCode():0)) * 31 + Integer.valueOf(this.icon).hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once. Any other NewGame must match on all five
            // fields, and Intrinsics.areEqual treats two null strings as equal. Objects of any
            // other type give false.
            return this != other?(other instanceof NewGame?(this.id == ((NewGame)other).id && Intrinsics.areEqual(this.title, ((NewGame)other).title) && Intrinsics.areEqual(this.description, ((NewGame)other).description) && Intrinsics.areEqual(this.packageName, ((NewGame)other).packageName) && this.icon == ((NewGame)other).icon) :false):true;
        }
    }
}
