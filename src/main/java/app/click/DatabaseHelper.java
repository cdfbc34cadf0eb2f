/*
 * Copies a bundled SQLite file from raw resources into the app's databases folder the first time
 * the helper is built, then answers name-day queries against it. Names come from two tables: rows
 * in statheres are stored Base64-encoded and passed through NameDecoder, and rows in kinites are
 * keyed by year and stored as plain text. Both query methods read the `database` field, which only
 * openDatabase assigns, so openDatabase must run before getNamesOfYear or getNamesForDate.
 * getNamesForDate can also fill the shared `names` list with spelling variants.
 */
package app.click;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import codec.NameDecoder;

import com.weldeno.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static and reassigned by every constructor from the app's data directory, so all instances
     * share the last value, which ends in a slash.
     */
    public static String databasePath = "";
    /**
     * Null until openDatabase runs. It is a separate connection from the one SQLiteOpenHelper
     * manages.
     */
    public SQLiteDatabase database;
    /**
     * Grows on each getNamesForDate call with withNames set. Nothing here clears it or removes
     * duplicates.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade, so the schema and data come entirely from
        // the copied file.
        super(context, "weldeno023_4.db", null, 1);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
        // getReadableDatabase creates the databases folder and an empty file for the copy to
        // overwrite. close releases that handle before copyDatabase writes over the file.
        if (!new File(databasePath + "weldeno023_4.db").exists()) {
            getReadableDatabase();
            close();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy aborts construction with an Error rather than leaving a
                // half-usable helper.
                throw new Error("ErrorCopyingDataBase");
            }
        }
        // The returned database is not stored in `database`.
        getReadableDatabase();
    }

    // Copies the bundled database from the raw resources into the databases folder
    public final void copyDatabase() throws IOException {
        InputStream inputStream = context.getResources().openRawResource(R.raw.e2023_4);
        OutputStream outputStream = new FileOutputStream(databasePath + "weldeno023_4.db");
        byte[] buffer = new byte[1024];
        while (true) {
            int length = inputStream.read(buffer);
            // read returns -1 at end of stream, so `length <= 0` ends the loop. Each pass writes
            // only the `length` bytes actually read.
            if (length <= 0) {
                break;
            }
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        outputStream.close();
        inputStream.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Fills the array with fixed names (ids below 10000) first, then the movable names of `year`
     * (ids below 2000). For example, 3 fixed rows and 2 movable rows give a length-5 array:
     * indexes 0–2 are decoded and 3–4 are raw.
     */
    public final String[] getNamesOfYear(int year) throws UnsupportedEncodingException {
        Cursor cursor = database.rawQuery("SELECT onoma FROM statheres where _id <10000", null);
        Cursor movableCursor = database.rawQuery("SELECT onoma FROM kinites where _id<2000 AND year =" + year, null);
        // When the fixed query returns no rows, an empty array is returned even if movable rows
        // exist.
        if (cursor.getCount() > 0) {
            int index = 0;
            String[] allNames = new String[(cursor.getCount() + movableCursor.getCount())];
            while (cursor.moveToNext()) {
                allNames[index] = NameDecoder.decode(new String(Base64.decode(cursor.getString(0), Base64.DEFAULT), "UTF-8"));
                index++;
            }
            if (movableCursor.getCount() > 0) {
                while (movableCursor.moveToNext()) {
                    allNames[index] = movableCursor.getString(0);
                    index++;
                }
            }
            cursor.close();
            movableCursor.close();
            return allNames;
        }
        cursor.close();
        movableCursor.close();
        return new String[0];
    }

    /**
     * Joins every name with ", " and strips the last separator. With withNames set, it also
     * appends normalized forms to `names`. Any Throwable, including the checked
     * UnsupportedEncodingException, leaves through rethrow unchanged.
     */
    public final String getNamesForDate(int month, int day, int year, boolean withNames) {
        try {
            Cursor cursor = database.rawQuery("SELECT onoma FROM statheres where  month = " + month + " and day = " + day + " and _id <10000", null);
            Cursor movableCursor = database.rawQuery("SELECT onoma FROM kinites where year = " + year + " and month = " + month + " and day = " + day + " and _id<2000", null);
            String joined = "";
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    joined = joined + NameDecoder.decode(new String(Base64.decode(cursor.getString(0), Base64.DEFAULT), "UTF-8")) + ", ";
                    if (withNames) {
                        // Adds one form per fixed name: normalized, lowercased, then the first
                        // letter raised. For example, "Ελένη" becomes "ΕΛΕΝΗ", then "ελενη", then
                        // "Ελενη". An empty name makes substring throw.
                        String lowerCase = normalizeGreek(NameDecoder.decode(new String(Base64.decode(cursor.getString(0), Base64.DEFAULT), "UTF-8"))).toLowerCase();
                        this.names.add(lowerCase.substring(0, 1).toUpperCase() + lowerCase.substring(1));
                    }
                } while (cursor.moveToNext());
            }
            if (movableCursor.getCount() != 0) {
                movableCursor.moveToFirst();
                do {
                    StringBuilder builder = new StringBuilder(joined);
                    builder.append(movableCursor.getString(0));
                    builder.append(", ");
                    joined = builder.toString();
                    if (withNames) {
                        // Adds five entries per movable name. `capitalized` equals `normalized`,
                        // because that is already all upper case, so that form appears twice.
                        String name = movableCursor.getString(0);
                        this.names.add(name);
                        String normalized = normalizeGreek(name);
                        this.names.add(normalized);
                        this.names.add(normalized.toLowerCase());
                        String capitalized = normalized.substring(0, 1).toUpperCase() + normalized.substring(1);
                        this.names.add(capitalized);
                        String lowered = capitalized.toLowerCase();
                        this.names.add(lowered.substring(0, 1).toUpperCase() + lowered.substring(1));
                    }
                } while (movableCursor.moveToNext());
            }
            // Drop the trailing ", " separator
            String result = joined.length() > 2 ? joined.substring(0, joined.length() - 2) : "Κανείς δε γιορτάζει";
            cursor.close();
            movableCursor.close();
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Upper-cases the text and removes Greek accents and diaeresis
    public static String normalizeGreek(String str) {
        // Upper-casing first turns lower-case accented letters into the accented capitals listed
        // here, so both cases end up unaccented. For example, "Ελένη" becomes "ΕΛΈΝΗ" and then
        // "ΕΛΕΝΗ".
        return str.toUpperCase().replace("Ά", "Α").replace("Έ", "Ε").replace("Ό", "Ο").replace("Ώ", "Ω").replace("Ύ", "Υ").replace("Ϋ", "Υ").replace("Ί", "Ι").replace("Ϊ", "Ι").replace("Ή", "Η");
    }

    @Override
    public final synchronized void close() {
        SQLiteDatabase db = database;
        if (db != null) {
            db.close();
        }
        // super.close shuts the helper's own connection. The line above handles the separate
        // `database` connection.
        super.close();
    }

    public final void openDatabase() {
        // CREATE_IF_NECESSARY opens an empty database if the copied file is absent. Queries on its
        // tables would then fail.
        database = SQLiteDatabase.openDatabase(databasePath + "weldeno023_4.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is. The
        // RuntimeException return type only lets callers write `throw rethrow(...)`. The method
        // never actually returns.
        throw (T) thrown;
    }
}
