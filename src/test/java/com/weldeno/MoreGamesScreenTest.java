/*
 * Checks the list of other games. With two of them installed, the screen opened from the settings
 * screen's more-games button shows only the games not installed. A row click logs an analytics
 * event and opens a store chooser for that row's game, and the back button finishes the screen.
 * RemoteConfigHandlerTest reuses install to mark games as installed.
 */
package com.weldeno;

import static com.weldeno.SettingsScreenTest.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeno.com.weldeno.MoreGamesScreen;
import com.weldeno.com.weldeno.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * A 2000dp-tall screen lets the RecyclerView lay out every row at once, so getChildCount counts
 * all the games rather than only those that fit on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MoreGamesScreenTest {

    /** Installs a package on the device. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package with Robolectric's package manager is what makes the app treat
        // it as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsTheGamesNotInstalledAndOpensTheirStorePage() {
        install("com.educ8s.geoquiz");
        install("com.kremala_new");
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class,
                MainScreenTest.openFromMain(R.id.options)).setup().get();
        settings.findViewById(R.id.more_games).performClick();
        MoreGamesScreen screen = Robolectric.buildActivity(MoreGamesScreen.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Runs the work posted to the main looper so the list has laid out its rows before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(8, list.getChildCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            View row = list.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.title)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.description)).getText());
        }
        // If this fails, the message lists every row that was shown.
        assertTrue(shown.toString(), shown.contains("Σημαίες: Οι σημαίες του κόσμου."));
        assertTrue(shown.contains("Σταυρόλεξα: Σταυρόλεξα στα ελληνικά."));
        assertFalse(shown.contains("Πρωτεύουσες: Οι πρωτεύουσες του κόσμου."));
        assertFalse(shown.contains("Κρεμάλα: Βρείτε τη λέξη γράμμα γράμμα."));
        // Eight distinct entries across eight rows means no game appears twice.
        assertEquals(8, shown.size());

        View first = list.getChildAt(0);
        // The first row must match the first entry of notInstalledGames, so the list keeps that
        // field's order.
        MoreGamesScreen.NewGame game = screen.notInstalledGames.get(0);
        assertEquals(game.title, ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        // The event reads as the name, a space and the bundle because the analytics logger writes
        // name + " " + params to the log.
        assertEquals("MORE_GAMES Bundle[{GAME=" + game.title + "}]", events());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("market://details?id=" + game.packageName,
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());

        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
