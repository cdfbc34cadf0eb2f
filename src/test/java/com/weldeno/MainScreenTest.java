/*
 * Robolectric tests and shared helpers for the main screen. With Joda's clock pinned to a chosen
 * day, the screen shows that day's date and name days. Its holidays button starts ArgiesScreen
 * with those names as extras. The other test classes reuse the static helpers fixClock, text and
 * openFromMain, so any test that pins the clock must free it afterwards.
 */
package com.weldeno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Fixes Joda's clock to 10:00 of the given day. */
    static void fixClock(int year, int month, int day) {
        // Every Joda "now" returns this instant until setCurrentMillisSystem is called, so results
        // that depend on today's date stay the same from run to run.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(year, month, day, 10, 0).getMillis());
    }

    static String text(Activity screen, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts MainScreen, clicks the bar button and returns the intent it started. */
    static Intent openFromMain(int button) {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        main.findViewById(button).performClick();
        // getNextStartedActivity hands back the intent without starting its activity, so callers
        // build that screen themselves from the returned intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @After
    public void freeClock() {
        // Runs after each test so that a pinned clock cannot leak into later tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void showsTodaysNamesAndHandsThemToTheHolidays() {
        fixClock(2026, 4, 23);
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();

        // 23 April 2026 falls on a Thursday, and the day and month are written without leading
        // zeros.
        assertEquals("Πέμπτη, 23/4/2026", text(screen, R.id.date));
        assertEquals("Γιώργος, Γιωργία", text(screen, R.id.eortes));

        screen.findViewById(R.id.argies).performClick();
        Intent holidays = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArgiesScreen.class.getName(), holidays.getComponent().getClassName());
        // The names handed on carry no accent marks, unlike the displayed ones, and the size extra
        // equals their count.
        assertArrayEquals(new String[]{"Γιωργος", "Γιωργια"}, holidays.getStringArrayExtra("names"));
        assertEquals(2, holidays.getIntExtra("size", 0));
    }
}
