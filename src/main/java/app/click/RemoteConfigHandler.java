/*
 * Runs when the remote config fetch completes. It reads six integer settings, stores salePercent
 * on MainScreen, and saves the two promoted game ids in the "settings" preferences. It then shows
 * at most one dialog, checked in order: a sale offer, an update prompt, or a new-game suggestion.
 * The sale and game prompts require a network, a launch count that is a positive multiple of
 * newapp_frequency, and a flavor other than "pro". The game prompt picks the first of two promoted
 * apps that is not installed. Button handlers live in UpgradeClickAction, UpdateClickAction,
 * OpenWebsiteAction, OpenStoreAction and IgnoreAction.
 */
package app.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Log;

import com.weldeno.MainScreen;
import com.weldeno.R;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;
import app.newgame.IgnoreAction;
import app.newgame.NewGamePopUp;
import app.newgame.OpenStoreAction;
import config.RemoteConfig;
import tasks.CompletionListener;
import tasks.PendingTask;

public final class RemoteConfigHandler implements CompletionListener {

    public final MainScreen mainScreen;

    @Override
    public final void onConfigUpdated(PendingTask it) {
        // Each read re-checks mainScreen.remoteConfig. A null field throws
        // UninitializedPropertyAccessException before anything is shown.
        Intrinsics.checkNotNullParameter(this.mainScreen, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        MainScreen mainScreen = this.mainScreen;
        RemoteConfig remoteConfig = mainScreen.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        // A missing or non-numeric value makes parseInt throw NumberFormatException and ends the
        // handler.
        int latestAppVersion = Integer.parseInt(remoteConfig.getString("latest_app_version"));
        remoteConfig = this.mainScreen.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int latestAppVersionPro = Integer.parseInt(remoteConfig.getString("latest_app_version_pro"));
        remoteConfig = this.mainScreen.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int newGameFrequency = Integer.parseInt(remoteConfig.getString("newapp_frequency"));
        remoteConfig = this.mainScreen.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int firstGame = Integer.parseInt(remoteConfig.getString("newapp_el_first"));
        remoteConfig = this.mainScreen.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int secondGame = Integer.parseInt(remoteConfig.getString("newapp_el_second"));
        remoteConfig = this.mainScreen.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        this.mainScreen.salePercent = Integer.parseInt(remoteConfig.getString("salePercent"));
        boolean isConnected = false;
        Log.d("Εορτολόγιο", "MainScreen=> appVersion: " + this.mainScreen.appVersion);
        Log.d("Εορτολόγιο", "MainScreen=> latestAppVersion: " + latestAppVersion);
        Log.d("Εορτολόγιο", "MainScreen=> latestAppVersionPro: " + latestAppVersionPro);
        Log.d("Εορτολόγιο", "MainScreen=> newGameFrequency: " + newGameFrequency);
        Log.d("Εορτολόγιο", "MainScreen=> firstGame: " + firstGame);
        Log.d("Εορτολόγιο", "MainScreen=> secondGame: " + secondGame);
        Log.d("Εορτολόγιο", "MainScreen => salePercent: " + this.mainScreen.salePercent);
        // firstGame is stored under "firstGameEl" and secondGame under "firstGameEn", as the keys
        // stand.
        SharedPreferences.Editor edit = this.mainScreen.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
        edit.putInt("firstGameEl", firstGame);
        edit.putInt("firstGameEn", secondGame);
        edit.apply();
        // Sale popup, shown every newGameFrequency launches while online
        if (this.mainScreen.salePercent > 0) {
            // A non-null active network info counts as connected. Its connection state is not
            // checked.
            if (((ConnectivityManager) this.mainScreen.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                isConnected = true;
            }
            if (isConnected) {
                int launchCount = this.mainScreen.launchCount;
                // With a frequency of 5, launches 5, 10, 15 and so on qualify, and launch 0 is
                // excluded. A frequency of 0 makes the modulo throw ArithmeticException.
                if (launchCount % newGameFrequency == 0 && launchCount > 0) {
                    int salePercent = this.mainScreen.salePercent;
                    Log.d("Εορτολόγιο", "MainScreen => flavor = " + this.mainScreen.flavor);
                    // On a qualifying launch, both branches return. So a "pro" user there skips
                    // the update check below as well.
                    if (!Intrinsics.areEqual(this.mainScreen.flavor, "pro")) {
                        MaterialDialog popupDialog = new MaterialDialog(this.mainScreen, MaterialDialog.getDEFAULT_BEHAVIOR());
                        // Both strings are formatted with the sale percent, so a value of 30 shows
                        // 30 in the title and message.
                        popupDialog.title(null, this.mainScreen.getString(R.string.sale_seventy_file_title, Integer.valueOf(salePercent)));
                        popupDialog.message(null, this.mainScreen.getString(R.string.sale_seventy_five_message, Integer.valueOf(salePercent)), null);
                        popupDialog.cornerRadius(16.0f, null);
                        popupDialog.icon(R.drawable.upgrade, null);
                        popupDialog.positiveButton(R.string.upgrade, null, new UpgradeClickAction(this.mainScreen));
                        popupDialog.negativeButton(R.string.later, null, null);
                        popupDialog.show();
                        return;
                    }
                    Log.d("Εορτολόγιο", "MainScreen => Pro Version, Don't show sale pop up! ");
                    return;
                }
            }
        }
        // "google" builds compare against latest_app_version and "pro" builds against
        // latest_app_version_pro. Any other flavor never gets the update prompt. For example,
        // appVersion 40 with a latest of 42 shows it.
        if ((Intrinsics.areEqual(this.mainScreen.flavor, "google") && this.mainScreen.appVersion < latestAppVersion) || (Intrinsics.areEqual(this.mainScreen.flavor, "pro") && this.mainScreen.appVersion < latestAppVersionPro)) {
            // The package name from resources becomes the store link that UpdateClickAction opens.
            String string = this.mainScreen.getString(R.string.package_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.package_name)");
            MaterialDialog updateDialog = new MaterialDialog(this.mainScreen, MaterialDialog.getDEFAULT_BEHAVIOR());
            updateDialog.title(R.string.newversion, null);
            updateDialog.message(R.string.newversion_content, null, null);
            updateDialog.cornerRadius(16.0f, null);
            updateDialog.icon(R.mipmap.ic_launcher, null);
            updateDialog.positiveButton(R.string.update, null, new UpdateClickAction(this.mainScreen, string));
            updateDialog.negativeButton(R.string.later, null, null);
            OpenWebsiteAction openWebsiteAction = new OpenWebsiteAction(this.mainScreen);
            // The neutral button "Βελτιώσεις" opens the website.
            updateDialog.neutralButton(null, "Βελτιώσεις", openWebsiteAction);
            updateDialog.show();
            return;
        }
        boolean isConnectedNow = false;
        if (((ConnectivityManager) this.mainScreen.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            isConnectedNow = true;
        }
        // For launchCount 0, 0 % n is 0 and passes here. The `launchCount > 0` check below then
        // rejects it.
        if (isConnectedNow && this.mainScreen.launchCount % newGameFrequency == 0) {
            int launchCount = this.mainScreen.launchCount;
            if (launchCount > 0 && !Intrinsics.areEqual(this.mainScreen.flavor, "pro")) {
                // The two remote ids select the cards that NewGamePopUp exposes as firstGame and
                // secondGame.
                NewGamePopUp newGamePopUp = new NewGamePopUp(this.mainScreen, firstGame, secondGame);
                NewGamePopUp.GameCard loggedCard = newGamePopUp.firstGame;
                if (loggedCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstGame");
                    throw null;
                }
                Log.d("Εορτολόγιο", "NewGamePopup => firstGame:" + loggedCard.title);
                NewGamePopUp.GameCard firstCard = newGamePopUp.firstGame;
                if (firstCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstGame");
                    throw null;
                }
                String packageName = firstCard.packageName;
                PackageManager packageManager = this.mainScreen.getPackageManager();
                boolean firstInstalled = false;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed. firstInstalled becomes true only if the call returns.
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    firstInstalled = true;
                } catch (PackageManager.NameNotFoundException notInstalled) {
                }
                NewGamePopUp.GameCard game;
                // If the first app is missing, it is offered. If only the first is installed, the
                // second is offered. If both are installed, the handler logs and returns with no
                // dialog.
                if (firstInstalled) {
                    Log.d("Εορτολόγιο", "NewGamePopUp: Το πρώτο παιχνίδι είναι εγκατεστημένο ήδη.");
                    NewGamePopUp.GameCard secondCard = newGamePopUp.secondGame;
                    if (secondCard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondGame");
                        throw null;
                    }
                    String secondPackageName = secondCard.packageName;
                    PackageManager secondPackageManager = this.mainScreen.getPackageManager();
                    boolean secondInstalled = false;
                    try {
                        secondPackageManager.getPackageInfo(secondPackageName, PackageManager.GET_ACTIVITIES);
                        secondInstalled = true;
                    } catch (PackageManager.NameNotFoundException notInstalled) {
                    }
                    if (secondInstalled) {
                        Log.d("Εορτολόγιο", "NewGamePopUp: Ο χρήστης έχει και τα δύο παιχνίδια!");
                        return;
                    }
                    game = newGamePopUp.secondGame;
                    if (game == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondGame");
                        throw null;
                    }
                } else {
                    game = newGamePopUp.firstGame;
                    if (game == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstGame");
                        throw null;
                    }
                }
                // Ids from 10 upwards are apps rather than games
                Context context = newGamePopUp.context;
                // For example, an id of 12 selects the new_app strings and an id of 3 selects the
                // new-game strings. Either is formatted with the card's title or description.
                String title = context.getString(game.id >= 10 ? R.string.new_app : R.string.new_game_title, game.title);
                Intrinsics.checkNotNullExpressionValue(title, "if(game.id >=10)\n       …le, game.title)\n        }");
                String description = context.getString(game.id >= 10 ? R.string.new_app_description : R.string.new_game_description, game.description);
                Intrinsics.checkNotNullExpressionValue(description, "if(game.id>=10)\n        …me.description)\n        }");
                MaterialDialog gameDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                gameDialog.title(null, title);
                gameDialog.message(null, description, null);
                gameDialog.cornerRadius(16.0f, null);
                gameDialog.icon(game.icon, null);
                // "Yes" opens the chosen card's store page through OpenStoreAction. "Later" runs
                // the shared IgnoreAction.
                gameDialog.positiveButton(R.string.yes, null, new OpenStoreAction(game, newGamePopUp));
                gameDialog.negativeButton(R.string.later, null, IgnoreAction.INSTANCE);
                gameDialog.show();
            }
        }
    }

    public RemoteConfigHandler(MainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }
}
