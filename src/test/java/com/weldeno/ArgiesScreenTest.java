/*
 * Checks the holidays screen. holidaysOf opens it the way MainScreen does, types a year into the
 * dialog it shows and presses OK, after which the date and eortes views hold that year's title and
 * holidays. Orthodox Easter is checked against orthodoxEaster over many years by calling
 * ArgiesCalendarAction directly. The weekday names are checked against a known week, and the bar
 * against the screens it opens. freeClock undoes any fixClock.
 */
package com.weldeno;

import static com.weldeno.MainScreenTest.fixClock;
import static com.weldeno.MainScreenTest.openFromMain;
import static com.weldeno.MainScreenTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.click.ArgiesCalendarAction;
import app.newgame.GreekNames;
import com.weldeno.com.weldeno.SettingsScreen;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ArgiesScreenTest {

    @After
    public void freeClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Opens the holidays from MainScreen, types the year in the dialog and presses OK. */
    private static ArgiesScreen holidaysOf(String year) {
        ArgiesScreen screen = Robolectric.buildActivity(ArgiesScreen.class, openFromMain(R.id.argies)).setup().get();
        // The year dialog is shown while the screen is set up, so it is the latest one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText(year);
        // OK hands the typed text to the screen and fills the views; idling then runs any
        // main-thread work that is left.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void listsTheHolidaysOfTheTypedYear() {
        fixClock(2026, 4, 23);
        ArgiesScreen screen = holidaysOf("2024");

        assertEquals("Αργίες του έτους 2024", text(screen, R.id.date));
        String holidays = text(screen, R.id.eortes);
        assertTrue(holidays, holidays.contains("Πρωτοχρονιά: Δευτέρα, 1/1/2024"));
        assertTrue(holidays, holidays.contains("Καθαρά Δευτέρα: Δευτέρα, 18/3/2024"));
        assertTrue(holidays, holidays.contains("Πάσχα: Κυριακή, 5/5/2024"));
        assertTrue(holidays, holidays.contains("Πρωτομαγιά: Τετάρτη, 1/5/2024"));
        assertTrue(holidays, holidays.contains("Αγίου Πνεύματος: Δευτέρα, 24/6/2024"));
        assertTrue(holidays, holidays.contains("2η μέρα Χριστουγέννων: Πέμπτη, 26/12/2024"));
        // Mondays: 1/1, 18/3, 25/3, 6/5, 24/6, 28/10; weekends: 6/1, 5/5, 17/11
        assertTrue(holidays, holidays.endsWith("Τριήμερα: 6\n\nΑργίες που πέφτουν Σαββατοκύριακο: 3"));
        assertEquals(13, screen.results.size());
    }

    @Test
    public void aYearThatIsNoNumberShowsTheHolidaysOf2021() {
        // Text that is no number falls back to 2021.
        ArgiesScreen screen = holidaysOf("δύο");

        assertEquals("Αργίες του έτους 2021", text(screen, R.id.date));
        assertTrue(text(screen, R.id.eortes).contains("Πάσχα: Κυριακή, 2/5/2021"));
    }

    @Test
    public void easterOfEveryYearIsTheOrthodoxOne() {
        ArgiesScreen screen = holidaysOf("2019");
        // 2015-2018 and 2051-2055 lie outside the listed years
        for (int year = 2015; year <= 2055; year++) {
            // Sets the year directly and runs the calendar action with a fresh dialog, skipping
            // the year dialog.
            screen.userYearString = String.valueOf(year);
            new ArgiesCalendarAction(screen).invoke(new AlertDialog.Builder(screen).create());
            LocalDate easter = orthodoxEaster(year);
            assertTrue(year + "", text(screen, R.id.eortes).contains("Πάσχα: Κυριακή, "
                    + easter.getDayOfMonth() + "/" + easter.getMonthOfYear() + "/" + year));
            if (year >= 2019 && year <= 2050) {
                // getEasterDate answers {month, day}, for 2024 {5, 5}.
                assertArrayEquals(new int[]{easter.getMonthOfYear(), easter.getDayOfMonth()},
                        ArgiesScreen.getEasterDate(screen, year));
            }
        }
    }

    @Test
    public void weekdaysRunFromMondayToSunday() {
        String[] week = {"Δευτέρα", "Τρίτη", "Τετάρτη", "Πέμπτη", "Παρασκευή", "Σάββατο", "Κυριακή"};
        for (int i = 0; i < 7; i++) {
            // 2 to 8 December 2024 run from Monday to Sunday
            assertEquals(week[i], GreekNames.weekdayName(2 + i, 12, 2024));
            // getWeekdayName also works with a null screen.
            assertEquals(week[i], ArgiesScreen.getWeekdayName(null, 2 + i, 12, 2024));
        }
    }

    @Test
    public void theBarOpensTheOtherScreensWithTheNames() {
        // With the clock on 23 April 2026, the names passed on are that day's, Γιωργος and
        // Γιωργια.
        fixClock(2026, 4, 23);
        ArgiesScreen screen = holidaysOf("2024");
        int[] buttons = {R.id.home, R.id.contacts, R.id.anazitisi, R.id.options};
        Class<?>[] screens = {MainScreen.class, ContactsScreen.class, Search.class, SettingsScreen.class};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            // Each call takes the next started intent off the queue, so every click is checked
            // against its own intent.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only contacts and search, at indexes 1 and 2, are checked for the names extras.
            if (i == 1 || i == 2) {
                assertArrayEquals(new String[]{"Γιωργος", "Γιωργια"}, next.getStringArrayExtra("names"));
                assertEquals(2, next.getIntExtra("size", 0));
            }
        }
    }

    /** Orthodox Easter: Meeus's Julian computus, moved to the Gregorian calendar. */
    private static LocalDate orthodoxEaster(int year) {
        // Days from 21 March to the Julian paschal full moon: for 2024, 2024 % 19 = 10 gives (190
        // + 15) % 30 = 25.
        int d = (19 * (year % 19) + 15) % 30;
        // Days from that full moon to the next Sunday: for 2024, (0 + 4 - 25 + 34) % 7 = 6.
        int e = (2 * (year % 4) + 4 * (year % 7) - d + 34) % 7;
        // Month and day of the Julian date: 25 + 6 + 114 = 145 gives month 145 / 31 = 4 and day
        // 145 % 31 + 1 = 22, so 22 April.
        int month = (d + e + 114) / 31;
        int day = (d + e + 114) % 31 + 1;
        // From 1900 to 2099 the Julian calendar runs 13 days behind the Gregorian, so 22 April
        // becomes 5 May 2024, as asserted above.
        return new LocalDate(year, month, day).plusDays(13);
    }
}
