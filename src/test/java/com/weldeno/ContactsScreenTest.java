/*
 * Tests ContactsScreen against FakeContacts, which holds four contacts; one has a lowercase Latin
 * name and a landline listed before a mobile. open starts the screen with the given names as the
 * names and size extras, then idles the main looper so the list is loaded. state reads the
 * "contacts" entry that the screen leaves in PreferencesStore, "READ" or "DENIED" in these tests.
 * The tests cover matching, call and SMS targets, the empty case, the permission flow and the name
 * and number helpers.
 */
package com.weldeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import prefs.store.core.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
    private FakeContacts device;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread, so loading ends inside open.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        device = Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY)
                .add("Γιώργος Παπάς", "6912345678")
                .add("giorgos nikas", "2101234567", "6998765432")
                .add("Μαρία", "2105555555")
                .add("Κώστας", "2109999999");
    }

    static ContactsScreen open(String... names) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsScreen.class)
                .putExtra("names", names).putExtra("size", names.length);
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    private static String state() {
        return new PreferencesStore(RuntimeEnvironment.getApplication()).getString("contacts", null);
    }

    @Test
    public void listsCelebratingContactsWithCallAndSms() {
        grant();
        ContactsScreen screen = open("Γιωργος", "Μαρια");

        ListAdapter list = screen.getListAdapter();
        // Both Giorgos contacts, in either script, and Μαρία; Κώστας matches no name.
        assertEquals(3, list.getCount());
        String[] shown = new String[3];
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = list.getView(i, null, screen.getListView());
            shown[i] = ((TextView) rows[i].findViewById(R.id.name)).getText().toString();
        }
        assertEquals("Γιώργος Παπάς, giorgos nikas, Μαρία", String.join(", ", shown));

        rows[1].findViewById(R.id.phone).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The call goes to the mobile number, not to the landline listed first.
        assertEquals("tel:6998765432", call.getDataString());

        rows[2].findViewById(R.id.sms).performClick();
        // With no mobile, SMS and call both use the only number.
        assertEquals("2105555555", shadowOf(screen).getNextStartedActivity().getStringExtra("address"));
        rows[2].findViewById(R.id.phone).performClick();
        assertEquals("tel:2105555555", shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals("READ", state());
    }

    @Test
    public void withNoNamesShowsNoneWithoutAQuery() {
        grant();
        ContactsScreen screen = open();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.none).getVisibility());
        // With no names the screen shows the empty view and never queries the provider.
        assertEquals(0, device.queries);
    }

    @Test
    public void withoutThePermissionAsksAndAGrantLoadsTheList() {
        ContactsScreen screen = open("Γιωργος");
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_CONTACTS, asked[0]);
        // No adapter until the permission is granted.
        assertNull(screen.getListAdapter());

        // -1 is PackageManager.PERMISSION_DENIED; the 0 below is PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(1000, asked, new int[]{-1});
        assertEquals("DENIED", state());

        grant();
        screen.onRequestPermissionsResult(1000, asked, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        // Only "Γιωργος" was asked for, so the list holds the two Giorgos contacts.
        assertEquals(2, screen.getListAdapter().getCount());
        assertEquals("READ", state());
    }

    @Test
    public void normalizeNameMapsLatinSpellingsToGreek() {
        ContactsScreen screen = new ContactsScreen();
        assertEquals("Γιωργος", screen.normalizeName("Georgios"));
        assertEquals("Μαρια", screen.normalizeName("Maria"));
        assertEquals("Βασιλειος", screen.normalizeName("Vasilis"));
        assertEquals("Βαγγελης", screen.normalizeName("Vaggos"));
        // A lowercase Latin name and an accented Greek name come back unchanged.
        assertEquals("maria", screen.normalizeName("maria"));
        assertEquals("Κώστας", screen.normalizeName("Κώστας"));
    }

    @Test
    public void mobileNumbersStartWith69OrTheCountryCode() {
        ContactsScreen screen = new ContactsScreen();
        assertTrue(screen.isMobileNumber("6912345678"));
        // The Greek country code 30 may come before 69, with or without a plus sign.
        assertTrue(screen.isMobileNumber("306912345678"));
        assertTrue(screen.isMobileNumber("+306912345678"));
        // A 69 in the middle does not count, nor do too short or empty strings.
        assertFalse(screen.isMobileNumber("2106912345"));
        assertFalse(screen.isMobileNumber("6"));
        assertFalse(screen.isMobileNumber(""));
    }
}
