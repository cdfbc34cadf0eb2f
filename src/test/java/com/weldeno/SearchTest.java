/*
 * Tests the name-day search screen opened from the main screen's search button, with the clock
 * pinned so that results stay fixed. Each typed name gives either a date or the not-found message:
 * an exact name, a lower-case name without accents, an unknown name and empty text. The clear
 * button empties both the field and the result. Finally the test swaps the screen's database for
 * one that records its cursors, to check that the year's-names query closes every cursor it opens.
 */
package com.weldeno;

import static com.weldeno.MainScreenTest.fixClock;
import static com.weldeno.MainScreenTest.openFromMain;
import static com.weldeno.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void freeClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void findsTheNameDaysOfTheTypedName() throws Exception {
        fixClock(2026, 4, 23);
        Search screen = Robolectric.buildActivity(Search.class, openFromMain(R.id.anazitisi)).setup().get();
        AutoCompleteTextView name = screen.findViewById(R.id.name);
        ListAdapter suggestions = name.getAdapter();
        // The autocomplete field holds more than 70 suggestions, and the first one is a fixed
        // name.
        assertTrue(suggestions.getCount() > 70);
        assertEquals("Βασίλειος", suggestions.getItem(0));

        // Each pair is the typed text and the expected result. The lower-case, unaccented entry
        // still gives 23/4, so the search ignores case and accents.
        String[][] searches = {{"Γιώργος", "23/4"}, {"γιωργος", "23/4"}, {"Σπυριδούλα", "12/12"},
                {"Λάζαρος", "4/4"}, {"Ξενοφών", "Δε βρέθηκε γιορτή για αυτό το όνομα"},
                {"", "Δε βρέθηκε γιορτή για αυτό το όνομα"}};
        for (String[] search : searches) {
            name.setText(search[0]);
            screen.findViewById(R.id.search).performClick();
            // The typed text is the failure message, naming the entry that failed.
            assertEquals(search[0], search[1], text(screen, R.id.result));
        }

        name.setText("Μαρία");
        screen.findViewById(R.id.search).performClick();
        screen.findViewById(R.id.clear).performClick();
        assertEquals("", text(screen, R.id.name));
        assertEquals("", text(screen, R.id.result));

        // The suggestions' query closes both of its cursors
        List<Cursor> opened = new ArrayList<>();
        // Reopens the same database file read-only with a cursor factory, so every cursor the next
        // query creates is recorded.
        screen.db.database = SQLiteDatabase.openDatabase(screen.db.database.getPath(), (database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            opened.add(cursor);
            return cursor;
        }, SQLiteDatabase.OPEN_READONLY);
        screen.db.getNamesOfYear(2026);
        // getNamesOfYear must open exactly two cursors and close both of them.
        assertEquals(2, opened.size());
        for (Cursor cursor : opened) {
            assertTrue(cursor.isClosed());
        }
    }
}
