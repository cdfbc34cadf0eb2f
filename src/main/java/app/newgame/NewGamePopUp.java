/*
 * Builds the two promotional game cards shown by a new-game pop-up. The constructor keeps the
 * screen as context, creates an analytics logger and records the current year as text. It then
 * turns each of two numeric game codes into a GameCard through createCard. createCard maps codes 1
 * to 12 to a title, a description, a store package and a drawable, and formats some of the strings
 * with the year. OpenStoreAction later reads the context and analytics fields when a card's store
 * button is pressed.
 */
package app.newgame;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.MainScreen;
import com.weldeno.R;
import com.google.android.gms.internal.ads.AnalyticsLogger;

import java.util.Calendar;

public final class NewGamePopUp {
    public final Context context;
    public final AnalyticsLogger analytics;
    /**
     * The current calendar year as decimal text; it starts empty and the constructor fills it
     * before any card is built.
     */
    public String currentYear= "";

    public GameCard firstGame;
    public GameCard secondGame;

    public NewGamePopUp(MainScreen mainScreen, int game1, int game2) {
        this.context = mainScreen;
        this.analytics = new AnalyticsLogger(mainScreen);
        // This must run before the createCard calls below, because createCard reads this field as
        // a format argument; moving it later would format the year-dependent strings with an empty
        // string.
        currentYear = ""+Calendar.getInstance().get(Calendar.YEAR);
        firstGame = createCard(game1);
        secondGame = createCard(game2);
    }

    /**
     * Returns the card for a game code. Any code outside 1 to 12, such as 0 or 13, falls through
     * the switch and keeps the hangman card built first, so the result is never null.
     */
    public final GameCard createCard(int game) {
        final Context mContext = context;
        // Local copy of the year, used as the format argument for the Eureka title and for several
        // descriptions.
        final String currentYear = this.currentYear;

        // Default for unmatched codes; it is identical to the card that case 1 builds.
        GameCard gameCard = new GameCard(1,
                mContext.getString(R.string.educational_hangman_title),
                mContext.getString(R.string.educational_hangman_description_newgame),
                "com.kremala_new",R.drawable.newgame_kremala);
        switch (game){
            case 1:
                gameCard = new GameCard(1,
                        mContext.getString(R.string.educational_hangman_title),
                        mContext.getString(R.string.educational_hangman_description_newgame),
                        "com.kremala_new",R.drawable.newgame_kremala);
                break;
            case 2:
                // Eureka is the only game that formats its title with the year as well as its
                // description.
                gameCard = new GameCard(2,
                        mContext.getString(R.string.eureka_title,currentYear),
                        mContext.getString(R.string.eureka_description_newgame,currentYear),
                        "com.educ8s.eureka2017",R.drawable.newgame_eureka);
                break;
            case 3:
                gameCard = new GameCard(3,
                        mContext.getString(R.string.factorfiction_title),
                        mContext.getString(R.string.factorfiction_description_newgame,currentYear),
                        "com.educ8s.factorfiction",R.drawable.newgame_factorfiction);
                break;
            case 4:
                gameCard = new GameCard(4,
                        mContext.getString(R.string.quizofknowledge_title),
                        mContext.getString(R.string.quizofknowledge_description_newgame,currentYear),
                        "com.educ8s.triviaquiz2015",R.drawable.newgame_trivial);
                break;
            case 5:
                gameCard = new GameCard(5,
                        mContext.getString(R.string.getrich_title),
                        mContext.getString(R.string.getrich_description_newgame,currentYear),
                        "com.ekatommyriouxos",R.drawable.newgame_rich);
                break;
            case 6:
                gameCard = new GameCard(6,
                        mContext.getString(R.string.physics_experiments_title),
                        mContext.getString(R.string.physics_description_newgame),
                        "com.educ8s.physics",R.drawable.newgame_physics);
                break;
            case 7:
                gameCard = new GameCard(7,
                        mContext.getString(R.string.capitalsquiz_title),
                        mContext.getString(R.string.capitals_description_newgame),
                        "com.educ8s.geoquiz",R.drawable.newgame_capitals);
                break;
            case 8:
                gameCard = new GameCard(8,
                        mContext.getString(R.string.flagsquiz_title),
                        mContext.getString(R.string.flags_description_newgame),
                        "com.educ8s.geoquizflags",R.drawable.newgame_flags);
                break;
            case 9:
                gameCard = new GameCard(9,
                        mContext.getString(R.string.wordsearch_title),
                        mContext.getString(R.string.words_search_description_newgame),
                        "com.educ8s.kryptoleksa",R.drawable.newgame_kryptoleksa);
                break;
            case 10:
                gameCard = new GameCard(10,
                        mContext.getString(R.string.crosswords_title),
                        mContext.getString(R.string.crosswords_description_newgame,currentYear),
                        "com.educ8s.stavrolexa",R.drawable.newgame_stavroleksa);
                break;
            // Code 11 points at package com.weldeno, the same package as this app's MainScreen and
            // R classes.
            case 11:
                gameCard = new GameCard(11,
                        mContext.getString(R.string.eortologio_title),
                        mContext.getString(R.string.eortologio_description_newgame),
                        "com.weldeno",R.drawable.newapp_eortologio);
                break;
            case 12:
                gameCard = new GameCard(12,
                        mContext.getString(R.string.quotes_title),
                        mContext.getString(R.string.quotes_description_newgame),
                        "com.educ8s.quotes.motivation.inspiration",R.drawable.newapp_quotes);
                break;
        }
        return gameCard;
    }




/**
 * Immutable value for one promoted game: the numeric code matching its createCard case, the
 * display title and description, the store package name and the drawable resource id.
 */
public static final class GameCard {
    public final int id;
    public final String title;
    public final String description;
    public final String packageName;
    public final int icon;

    public GameCard(int id, String title, String description,
                    String packageName, int icon) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.packageName = packageName;
        this.icon = icon;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference counts as equal at once. Otherwise all five fields must match, and
        // strings are compared through areEqual, so two null titles count as equal.
        if (this != other) {
            if (!(other instanceof GameCard)) {
                return false;
            }
            GameCard gameCard = (GameCard) other;
            if (this.id != gameCard.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, gameCard.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, gameCard.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageName, gameCard.packageName)) {
                return false;
            }
            if (this.icon != gameCard.icon) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: for id 2 the seed is 62, the title's hash is added
        // and the sum multiplied by 31, and so on, with icon added last without a multiply. A null
        // title, description or packageName throws NullPointerException here.
        int result = id * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + description.hashCode()) * 31;
        return (result + packageName.hashCode()) * 31 + icon;
    }

    @Override
    public String toString() {
        return "NewGame(id=" + id + ", title=" + title + ", description=" + description + ", packageName=" +
                packageName + ", icon=" + icon + ")";
    }

}
}
