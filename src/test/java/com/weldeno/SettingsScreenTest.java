/*
 * Tests the settings screen reached from the main screen's options button. The notification switch
 * starts on, with an alarm aimed at AlarmReceiver. Switching it off stores false under
 * notifications in the settings preferences and removes the alarm; switching it back on stores
 * true and schedules a daily alarm. The remove-ads button shows a popup whose positive button logs
 * events and opens a store chooser, unless the tier is pro. The other test classes share events()
 * to read the logged analytics events.
 */
package com.weldeno;

import static com.weldeno.MainScreenTest.openFromMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.Switch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.weldeno.com.weldeno.MoreGamesScreen;
import com.weldeno.com.weldeno.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /** The analytics events logged so far, one a line. */
    static String events() {
        // Reads back what the analytics logger wrote under its tag, one message per line in the
        // order they were logged.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    private static SettingsScreen open() {
        Intent settings = openFromMain(R.id.options);
        // Also checks that the options button leads to SettingsScreen before building that screen
        // from the intent.
        assertEquals(SettingsScreen.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsScreen.class, settings).setup().get();
    }

    @Test
    public void togglesTheDailyNotificationAndOpensItsPages() {
        SettingsScreen screen = open();
        Switch toggle = screen.findViewById(R.id.toggle);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        assertTrue(toggle.isChecked());
        // The pending intent's saved intent shows which receiver the alarm will start.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarms.peekNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());

        toggle.performClick();
        assertFalse(toggle.isChecked());
        assertFalse(screen.getSharedPreferences("settings", 0).getBoolean("notifications", true));
        // No alarm remains scheduled once the switch is off.
        assertNull(alarms.peekNextScheduledAlarm());
        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertTrue(screen.getSharedPreferences("settings", 0).getBoolean("notifications", false));
        // Switching back on schedules a repeating alarm with a one-day interval.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());

        screen.findViewById(R.id.remove_ads).performClick();
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        DialogActionExtKt.getActionButton(popup, WhichButton.POSITIVE).performClick();
        // Idling lets the click's posted work run before its events and intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The button press, the popup confirmation and the upgrade each log one event, in that
        // order.
        assertEquals("REMOVE_ADS\nREMOVE_ADS_YES\nUPGRADE", events());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("market://details?id=com.devstudio.eortologio.pro",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());

        screen.findViewById(R.id.more_games).performClick();
        assertEquals(MoreGamesScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://devstudio.example/privacy-policy/", policy.getDataString());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theProTierGetsNoRemoveAdsPopup() {
        SettingsScreen screen = open();
        // Set after the screen is built, so it only affects the clicks that follow.
        screen.tier = "pro";

        screen.findViewById(R.id.remove_ads).performClick();
        assertEquals("REMOVE_ADS", events());
        // The click is still logged, but no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
