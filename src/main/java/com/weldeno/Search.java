/*
 * Name search screen that receives names and size from the screen that opened it. It fills the
 * name field's suggestions with the names of the current year and keeps one DatabaseHelper open
 * for the searches. The search button runs Finder.perform through MainActionClick, and the clear
 * button hands Finder to ContactsClickHandler. navListener moves to the other screens and passes
 * names and size on.
 */
package com.weldeno;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ContactsClickHandler;
import app.click.DatabaseHelper;
import app.click.MainActionClick;
import app.layout.ButtonBarBinding;
import com.weldeno.com.weldeno.SettingsScreen;
import input.ActionHolder;
import input.SearchHolder;
import org.joda.time.LocalDate;
import startup.StartupHelper;

import java.io.UnsupportedEncodingException;

/**
 * Name search: finds the days of this year on which the typed name celebrates.
 */
public class Search extends AppCompatActivity {
    public String[] names;
    public int size;
    public DatabaseHelper db;
    public int year;

    /** Home, holidays and contacts replace this screen; settings stacks on it. */
    public View.OnClickListener navListener = v -> {
        int id = v.getId();
        // Any id other than home, argies or contacts opens SettingsScreen.
        Intent intent = new Intent(this, id == R.id.home ? MainScreen.class : id == R.id.argies ? ArgiesScreen.class
                : id == R.id.contacts ? ContactsScreen.class : SettingsScreen.class);
        intent.putExtra("names", names);
        intent.putExtra("size", size);
        startActivity(intent);
        // Settings is started on top of this screen, so back returns here; every other target
        // replaces it.
        if (id != R.id.options) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Bundle b = getIntent().getExtras();
        names = b.getStringArray("names");
        size = b.getInt("size");

        // Fixed when the screen is created, so a search keeps using this year even if the screen
        // stays open past New Year.
        year = new LocalDate().getYear();
        db = new DatabaseHelper(this);
        // Left open because perform queries it once for each day of the year.
        db.openDatabase();
        Finder finder = new Finder();
        finder.input = findViewById(R.id.name);
        finder.result = findViewById(R.id.result);
        try {
            ((AutoCompleteTextView) finder.input).setAdapter(new ArrayAdapter<>(this,
                    android.R.layout.simple_dropdown_item_1line, db.getNamesOfYear(year)));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        findViewById(R.id.search).setOnClickListener(new MainActionClick(1, finder));
        findViewById(R.id.clear).setOnClickListener(new ContactsClickHandler(1, finder));

        ButtonBarBinding bar = ButtonBarBinding.bind(findViewById(R.id.bar));
        bar.firstButton.setBackgroundResource(R.drawable.brown);
        bar.secondButton.setBackgroundResource(R.drawable.green);
        bar.thirdButton.setBackgroundResource(R.drawable.green);
        bar.fourthButton.setBackgroundResource(R.drawable.green);
        bar.secondButton.setOnClickListener(navListener);
        bar.thirdButton.setOnClickListener(navListener);
        bar.fourthButton.setOnClickListener(navListener);
        findViewById(R.id.options).setOnClickListener(navListener);

        new StartupHelper(this).start();
    }

    /** The search form: compares names with accents folded as the database helper folds them. */
    public final class Finder extends SearchHolder implements ActionHolder {
        @Override
        public void perform() {
            // Trimmed and folded the same way as each stored name below, so a trailing space or a
            // differing accent still matches.
            String wanted = DatabaseHelper.normalizeGreek(input.getText().toString().trim());
            StringBuilder days = new StringBuilder();
            // Walks every date of the year, 365 or 366 lookups; the loop ends when plusDays
            // carries the date into the next year.
            for (LocalDate date = new LocalDate(year, 1, 1); date.getYear() == year; date = date.plusDays(1)) {
                // Each day's names come as one string joined by ", " and are split back into
                // single names.
                for (String name : db.getNamesForDate(date.getMonthOfYear(), date.getDayOfMonth(), year, false).split(", ")) {
                    if (DatabaseHelper.normalizeGreek(name).equals(wanted)) {
                        // Dates are written as day/month without padding and separated by commas,
                        // as in "23/4, 1/10".
                        days.append(days.length() == 0 ? "" : ", ").append(date.getDayOfMonth()).append("/").append(date.getMonthOfYear());
                    }
                }
            }
            // An empty builder means that no day matched, so the fixed message is shown instead.
            result.setText(days.length() == 0 ? "Δε βρέθηκε γιορτή για αυτό το όνομα" : days);
        }
    }
}
