/*
 * Drives the daily alarm end to end under Robolectric with three fake contacts and a fixed clock.
 * dailyAlarm starts MainScreen so that StartupHelper schedules the alarm, then fires it and
 * collects the posted notifications. The tests check who is named in the notification, that
 * tapping it opens ContactsScreen with that day's contacts, and that nothing is posted without the
 * contacts permission or on a day without names. freeClock restores the system clock after each
 * test.
 */
package com.weldeno;

import static com.weldeno.MainScreenTest.fixClock;
import static com.weldeno.SettingsScreenTest.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so contact loading finishes before the
        // assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY)
                .add("Γιώργος Α.", "6912345678")
                .add("Georgios B.", "2101234567")
                .add("Κώστας", "2109999999");
    }

    @After
    public void freeClock() {
        // Restores the real clock that fixClock replaced, so later tests are not affected.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Starts the app, which sets the daily alarm, fires it and returns what was posted. */
    private List<Notification> dailyAlarm() {
        Robolectric.buildActivity(MainScreen.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Lets the broadcast, and any work it queued on the main thread, run before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notifiesOfTheContactsCelebratingToday() {
        fixClock(2026, 4, 23);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        List<Notification> posted = dailyAlarm();
        assertEquals(1, posted.size());
        // Both spellings of the name match, and the contacts are joined by ", "; Κώστας is left
        // out.
        assertEquals("Γιώργος Α., Georgios B.", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(events().contains("NOTIFICATION"));

        // The activity intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        ContactsScreen contacts = Robolectric.buildActivity(ContactsScreen.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, contacts.getListAdapter().getCount());

        // The next day's notification opens the contacts with that day's names
        fixClock(2026, 5, 21);
        posted = dailyAlarm();
        tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        contacts = Robolectric.buildActivity(ContactsScreen.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, contacts.getListAdapter().getCount());
    }

    @Test
    public void notifiesNobodyWithoutThePermissionOrOnADayWithoutNames() {
        fixClock(2026, 4, 23);
        // Without READ_CONTACTS nothing is posted, even on a day with names.
        assertEquals(0, dailyAlarm().size());

        fixClock(2026, 4, 24);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals(0, dailyAlarm().size());
    }
}
