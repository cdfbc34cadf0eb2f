/*
 * Drives the popups that MainScreen shows after its remote-config fetch, by filling RemoteConfig's
 * static server map before launching the screen. The fetch copies that map over the XML defaults,
 * and its task calls the handler at once, so each popup is already up when launch returns. The
 * tests cover four cases: a sale offer on the second launch; no popup on defaults, on the pro
 * flavor or with no network; an update offer; and new-game offers that skip installed games. The
 * helpers read the latest dialog's title and press its buttons, then check the started intent and
 * the logged analytics events.
 */
package com.weldeno;

import static com.weldeno.MoreGamesScreenTest.install;
import static com.weldeno.SettingsScreenTest.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import app.click.RemoteConfigHandler;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import config.RemoteConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHandlerTest {

    @After
    public void clearServer() {
        // The server map is static, so values served in one test would otherwise reach the next
        // one.
        RemoteConfig.server.clear();
    }

    private static void serve(String... keysAndValues) {
        // Arguments come as key and value pairs, and an odd count makes the last key read past the
        // end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            RemoteConfig.server.put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    private static MainScreen launch() {
        return Robolectric.buildActivity(MainScreen.class).setup().get();
    }

    /** The popup this launch shows, or null. */
    private static MaterialDialog popup() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A dialog from an earlier launch can still be the latest one, so only a dialog that is
        // showing counts as this launch's popup.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String title(MaterialDialog dialog) {
        return ((TextView) dialog.getView().findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString();
    }

    private static void press(MaterialDialog dialog, WhichButton button) {
        DialogActionExtKt.getActionButton(dialog, button).performClick();
        // Idling lets the work that the button click posted to the main looper run before the test
        // checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent chosen(MainScreen screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Store links go through a chooser, and this returns the intent it wraps.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theSecondLaunchOffersTheSale() {
        serve("salePercent", "50", "newapp_frequency", "2");
        // The first launch counts as 1 and shows nothing; only the second launch shows the sale,
        // matching newapp_frequency 2.
        assertEquals(1, launch().launchCount);
        assertNull(popup());

        MainScreen screen = launch();
        MaterialDialog sale = popup();
        assertEquals("Έκπτωση 50%", title(sale));
        assertTrue(((TextView) sale.getView().findViewById(com.afollestad.materialdialogs.R.id.md_text_message))
                .getText().toString().contains("50%"));
        press(sale, WhichButton.POSITIVE);
        assertEquals("market://details?id=com.example.namedays.pro", chosen(screen).getDataString());
        assertEquals("UPGRADE_SALE", events());
    }

    @Test
    public void noPopupOnDefaultsForProOrOffline() {
        MainScreen screen = launch();
        assertNull(popup());

        serve("salePercent", "50", "newapp_frequency", "1", "newapp_el_first", "3");
        screen.flavor = "pro";
        // Switches to the pro flavor and re-runs the fetch with the handler by hand. The task
        // calls the handler straight away, so the check on the next line is valid.
        screen.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigHandler(screen));
        assertNull(popup());

        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertNull(popup());
    }

    @Test
    public void aNewerVersionOffersTheUpdate() {
        serve("latest_app_version", "41");
        MainScreen screen = launch();
        MaterialDialog update = popup();
        assertEquals("Νέα έκδοση", title(update));

        press(update, WhichButton.POSITIVE);
        // The update link starts directly, with no chooser.
        assertEquals("market://details?id=com.weldeno", shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals("ΕΝΗΜΕΡΩΣΗ", events());

        assertEquals("Βελτιώσεις", DialogActionExtKt.getActionButton(update, WhichButton.NEUTRAL).getText().toString());
        press(update, WhichButton.NEUTRAL);
        assertEquals("https://publisher.example/category/namedays-android/",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void offersTheFirstNewGameNotInstalled() {
        serve("newapp_frequency", "1", "newapp_el_first", "3", "newapp_el_second", "5");
        MainScreen screen = launch();
        MaterialDialog game = popup();
        assertEquals("Νέο παιχνίδι: Αλήθεια ή ψέμα", title(game));
        press(game, WhichButton.POSITIVE);
        assertEquals("market://details?id=com.educ8s.factorfiction", chosen(screen).getDataString());
        assertEquals("NEW_GAME Bundle[{GAME=Αλήθεια ή ψέμα}]", events());

        // Once the first offered game is installed, the next launch offers the other served game
        // instead.
        install("com.educ8s.factorfiction");
        launch();
        game = popup();
        assertEquals("Νέο παιχνίδι: Εκατομμυριούχος", title(game));
        press(game, WhichButton.NEGATIVE);
        assertFalse(game.isShowing());

        // With both games installed, no game popup appears.
        install("com.ekatommyriouxos");
        launch();
        assertNull(popup());
    }
}
