/*
 * Handles an alarm broadcast by finding the names celebrated today, matching them against the
 * device's contacts, and posting one notification that lists the matches. onReceive reads the
 * build flavor and sets up analytics unless the flavor is huawei. It then loads today's names from
 * DatabaseHelper into contactNames. If READ_CONTACTS is granted, it walks the contacts, normalizes
 * the text before and after the first space of each display name with GreekNames, and collects
 * matching contacts with up to two phone numbers in the shared contacts list. If any matched, a
 * notification opens ContactsScreen with the names array, and the event is logged to analytics
 * except on huawei.
 */
package com.weldeno;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.click.DatabaseHelper;
import app.click.NotificationHelper;

import app.newgame.GreekNames;

import com.google.android.gms.internal.ads.AnalyticsLogger;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Locale;

public final class AlarmReceiver extends BroadcastReceiver {
    /**
     * Created only when the flavor is not huawei, and used only under that same check.
     */
    public AnalyticsLogger analytics;
    /**
     * The date fields are refreshed from the current date on each onReceive and passed to
     * getNamesForDate in month, day, year order.
     */
    public int month;
    public int year;
    public int day;
    /**
     * Today's names, or a one-element array holding a fixed sentinel string when there are none;
     * that sentinel at index 0 turns off the contact scan.
     */
    public String[] contactNames;
    public boolean hasContactPermission;
    /**
     * Query with the columns _id, display_name and has_phone_number, so getString(0) is the id and
     * getString(1) the display name.
     */
    public Cursor contactCursor;
    /**
     * Collects every matching contact; its size decides whether a notification is posted and feeds
     * the notification body.
     */
    public final ArrayList<Contact> contacts = new ArrayList<>();
    public String flavor = "google";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => Alarm Received");
        String flavorName = null;
        String[] names;
        if (context != null) {
            // With a null context the flavor stays unset here and falls back to "google" below.
            flavorName = context.getString(R.string.flavor);
        }

        if (flavorName == null) {
            flavorName = "google";
        }
        this.flavor = flavorName;
        Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => flavor: " + this.flavor);

        // analytics is set up for every flavor except huawei
        if (!Intrinsics.areEqual(this.flavor, "huawei")) {
            this.analytics = new AnalyticsLogger(context);
        }

        // PREPARE FOR NOTIFICATIONS
        DateTime today = new DateTime();
        // Joda's getMonthOfYear is 1-based, so January is 1.
        this.month = today.getMonthOfYear();
        this.year = today.getYear();
        this.day = today.getDayOfMonth();
        Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => " + this.day + "/" + this.month + "/" + this.year + " ");
        DatabaseHelper db = new DatabaseHelper(context);
        db.openDatabase();
        // getNamesForDate is called only inside this log statement; the code below reads the
        // result from db.names, not from the return value.
        Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => \u0393\u03b9\u03bf\u03c1\u03c4\u03ac\u03b6\u03bf\u03c5\u03bd: " + db.getNamesForDate(this.month, this.day, this.year, true));
        db.close();

        // GET LIST OF CURRENT NAMES/NAMESAKES
        ArrayList<String> celebrating = db.names;
        if (celebrating.size() > 0) {
            this.contactNames = new String[celebrating.size()];
            int count = celebrating.size();

            for (int i = 0; i < count; ++i) {
                names = this.contactNames;
                names[i] = celebrating.get(i);
            }
        } else {
            // Storing a sentinel instead of an empty array keeps index 0 readable below, and gives
            // ContactsScreen an array of size 1.
            String[] names2 = new String[1];
            this.contactNames = names2;
            names2[0] = "\u039a\u03b1\u03bd\u03ad\u03bd\u03b1\u03c2";
        }

        // CHECK CONTACT PERMISSION
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => Contact Permission Granted!");
            this.hasContactPermission = true;
        } else {
            Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => Contact Permission Denied ");
        }

        // FIND CONTACTS THAT NEED NOTIFICATIONS
        if (this.hasContactPermission) {
            names = this.contactNames;
            // The sentinel means there are no names today, so the contacts query is skipped
            // entirely.
            if (!Intrinsics.areEqual(names[0], "\u039a\u03b1\u03bd\u03ad\u03bd\u03b1\u03c2")) {
                Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
                this.contactCursor = context.getContentResolver().query(contactsUri, new String[]{"_id", "display_name", "has_phone_number"}, null, null, "display_name COLLATE LOCALIZED ASC");

                while (true) {
                    Cursor nextContact = this.contactCursor;
                    // The loop ends on a null cursor from the query as well as after the last row.
                    if (nextContact == null || !nextContact.moveToNext()) {
                        break;
                    }

                    // GET RELEVANT DATA FOR CONTACT
                    Cursor contCursor = this.contactCursor;
                    ContentResolver cr = context.getContentResolver();
                    String name = contCursor.getString(1);
                    String phoneNumber = "";
                    if (name == null) {
                        name = "";
                    }
                    String firstName;
                    String lastName;
                    // Slots are filled from index 1, following the phone row order of this
                    // contact.
                    String[] phones = new String[100];

                    // TRY TO DETERMINE FIRSTNAME (compare with list of received names/namesakes)
                    if (StringsKt.contains(name, " ", false)) {
                        int pos = name.indexOf(' ', 0);
                        firstName = name.substring(0, pos);
                        // Each part has its accents folded, then its first letter capitalized with
                        // Locale.ROOT, then goes through normalizeGreekName; contains below
                        // compares exact strings.
                        firstName = GreekNames.normalizeGreekName(StringsKt.capitalize(GreekNames.foldGreekAccents(firstName), Locale.ROOT));
                        lastName = name.substring(pos + 1);
                        lastName = GreekNames.normalizeGreekName(StringsKt.capitalize(GreekNames.foldGreekAccents(lastName), Locale.ROOT));
                    } else {
                        firstName = GreekNames.normalizeGreekName(StringsKt.capitalize(GreekNames.foldGreekAccents(name), Locale.ROOT));
                        lastName = "";
                    }

                    Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => FirstName: " + firstName);

                    // COMPARE
                    names = this.contactNames;
                    // A contact matches on its first name, or on its last name when there is one;
                    // the length check stops a single-word name, whose lastName is "", from
                    // matching an empty entry in contactNames.
                    if (!ArraysKt.contains(names, firstName)) {
                        names = this.contactNames;
                        if (!ArraysKt.contains(names, lastName) || lastName.length() <= 0) {
                            continue;
                        }
                    }

                    Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => \u0395\u03c0\u03b1\u03c6\u03ae \u03c0\u03bf\u03c5 \u03b3\u03b9\u03bf\u03c1\u03c4\u03ac\u03b6\u03b5\u03b9 \u03b2\u03c1\u03ad\u03b8\u03b7\u03ba\u03b5: " + name + " ");

                    // CONTINUE LOADING CONTACT DATA
                    String id = contCursor.getString(0);
                    // The display name is read again from the same row. The unmodified form is
                    // what appears in the notification, not the normalized firstName.
                    String contName = contCursor.getString(1);
                    Cursor phoneCursor;
                    if (cr != null) {
                        // Selects this contact's phone rows by contact_id with the id bound as an
                        // argument; a null projection returns every column.
                        phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{id}, null);
                    } else {
                        phoneCursor = null;
                    }

                    String secondPhone = "";

                    if (phoneCursor != null) {
                        // The first phone row becomes phoneNumber and the second secondPhone; with
                        // three numbers the third is kept only in phones[3].
                        int idx = 1;

                        while (phoneCursor.moveToNext()) {
                            // In phone rows the "data1" column holds the number.
                            String phone = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                            phones[idx] = phone;
                            Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "ContactsScreen => Phone found: " + phone);
                            if (idx != 1) {
                                if (idx == 2) {
                                    secondPhone = phone;
                                }
                            } else {
                                phoneNumber = phone;
                            }

                            ++idx;
                        }
                    }

                    if (phoneCursor != null) {
                        phoneCursor.close();
                    }

                    // ADD CONTACT TO CONTACT LIST
                    Contact newContact = new Contact(id, contName, phoneNumber, secondPhone);
                    Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver =>Contact Name: " + contName + "  First Phone: " + phoneNumber + " Second Phone: " + secondPhone + " ");
                    this.contacts.add(newContact);
                }
                // The cursor is closed only after the loop, because the loop reads through the
                // contactCursor field.
                if (this.contactCursor != null) {
                    this.contactCursor.close();
                }
            } else {
                Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => \u0394\u03b5\u03bd \u03b3\u03b9\u03bf\u03c1\u03c4\u03ac\u03b6\u03b5\u03b9 \u03ba\u03b1\u03bd\u03b5\u03af\u03c2 \u03bc\u03b7\u03bd \u03c8\u03ac\u03be\u03b5\u03b9\u03c2 \u03c4\u03b9\u03c2 \u03b5\u03c0\u03b1\u03c6\u03ad\u03c2.");
            }

            Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "ContactsScreen => \u0395\u03c0\u03b1\u03c6\u03ad\u03c2 \u03c0\u03bf\u03c5 \u03b3\u03b9\u03bf\u03c1\u03c4\u03ac\u03b6\u03bf\u03c5\u03bd: " + this.contacts.size());

            // SEND NOTIFICATION IF THERE ARE CONTACTS
            if (this.contacts.size() > 0) {
                String body = "";
                int contactCount = this.contacts.size();

                for (int i = 0; i < contactCount; ++i) {
                    // Lists the unnormalized display names in the order of the contacts query,
                    // that is, sorted by display name.
                    body = body + this.contacts.get(i).name + ", ";
                }

                // drop the trailing ", "
                int end = body.length() - 2;
                if (end < 0) {
                    end = 0;
                }
                if (end < 0) {
                    throw new IllegalArgumentException("Requested character count " + end + " is less than zero.");
                }
                int length = body.length();
                // Takes the smaller of end and the length, so the substring never goes past the
                // end of the string.
                body = body.substring(0, end > length ? length : end);

                // The helper supplies the context, channel id and title; only the body is set
                // here.
                NotificationHelper nh = new NotificationHelper(context);
                nh.body = body;
                names = this.contactNames;
                Intent contactsIntent = new Intent(nh.context, ContactsScreen.class);
                Bundle bundle = new Bundle();
                // The whole contactNames array is passed, not the matched contacts, together with
                // its length under "size".
                bundle.putStringArray("names", names);
                bundle.putInt("size", names.length);
                contactsIntent.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver's context, which is not
                // an activity.
                contactsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent activity;
                // FLAG_IMMUTABLE exists from API 23. Older versions get FLAG_UPDATE_CURRENT alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 0 and the same target class mean a later alarm reuses this
                    // PendingIntent slot instead of adding a new one; FLAG_UPDATE_CURRENT gives it
                    // today's names.
                    activity = PendingIntent.getActivity(nh.context, 0, contactsIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    activity = PendingIntent.getActivity(nh.context, 0, contactsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(nh.context, nh.channelId)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(nh.title)
                        .setContentText(nh.body)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(activity)
                        .setAutoCancel(true);
                // A null tag with the fixed id 1 means each new notification replaces the previous
                // one rather than stacking.
                NotificationManagerCompat.from(nh.context).notify(null, 1, builder.build());

                // Same flavor check as when analytics was created, so the field is set whenever
                // this line runs.
                if (!Intrinsics.areEqual(this.flavor, "huawei")) {
                    Log.d("\u0395\u03bf\u03c1\u03c4\u03bf\u03bb\u03cc\u03b3\u03b9\u03bf", "AlarmReceiver => LOG NOTIFICATION EVENT! ");
                    this.analytics.logEvent("NOTIFICATION");
                }
            }
        }
    }

    /**
     * Immutable record of one matched contact; equals, hashCode and toString cover all four
     * fields.
     */
    public static final class Contact {
        public final String id;
        public final String name;
        public final String phone;
        public final String secondPhone;

        @Override
        public final int hashCode() {
            // Calls hashCode on each field directly, so all four must be non-null here, whereas
            // equals compares with the null-tolerant areEqual.
            return (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.secondPhone.hashCode());
        }

        public Contact(String id, String name, String phone, String secondPhone) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.secondPhone = secondPhone;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Contact)) {
                return false;
            } else {
                Contact contact = (Contact) other;
                if (!Intrinsics.areEqual(this.id, contact.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, contact.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.phone, contact.phone)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.secondPhone, contact.secondPhone);
                }
            }
        }

        @Override
        public final String toString() {
            return "Contact(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", secondPhone=" + this.secondPhone + ")";
        }
    }
}
