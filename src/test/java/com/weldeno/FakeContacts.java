/*
 * Serves the contacts authority in tests. add stores each contact as a row of its name followed by
 * its numbers. query answers two kinds of request: the contact list for paths under /contacts, and
 * for any other path the numbers of the contact whose id is args[0]. Every query is counted in
 * queries, and all writes are ignored.
 */
package com.weldeno;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The device's contacts for the tests: contacts with their numbers, and a count of queries. */
public class FakeContacts extends ContentProvider {
    private final List<String[]> contacts = new ArrayList<>();
    int queries;

    /** Adds a contact with its name and phone numbers. */
    FakeContacts add(String name, String... numbers) {
        // Slot 0 holds the name and the rest hold the numbers in the order given.
        String[] row = new String[numbers.length + 1];
        row[0] = name;
        System.arraycopy(numbers, 0, row, 1, numbers.length);
        contacts.add(row);
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        queries++;
        if (uri.getPath().startsWith("/contacts")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            for (int i = 0; i < contacts.size(); i++) {
                // The id is the contact's list index, and every contact claims to have a number.
                cursor.addRow(new Object[]{String.valueOf(i), contacts.get(i)[0], 1});
            }
            return cursor;
        }
        MatrixCursor phones = new MatrixCursor(new String[]{"contact_id", "data1"});
        // Parses the id back into the list index it came from.
        String[] contact = contacts.get(Integer.parseInt(args[0]));
        for (int i = 1; i < contact.length; i++) {
            phones.addRow(new Object[]{args[0], contact[i]});
        }
        return phones;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
