package com.weldeno;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Not a test: starts MainScreen and prints what it shows (README: mvn test -Dtest=StartMain). */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    /**
     * Uses the real clock, so the output changes with the date. It asserts nothing.
     */
    @Test
    public void start() {
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        System.out.println("MainScreen: " + ((TextView) screen.findViewById(R.id.date)).getText());
        System.out.println("Γιορτάζουν: " + ((TextView) screen.findViewById(R.id.eortes)).getText());
    }
}
