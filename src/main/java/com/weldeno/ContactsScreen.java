/*
 * Lists address-book contacts whose names match the names passed to this screen, and lets the user
 * dial or text them. onCreate reads the names and count from the intent extras and calls
 * loadContactsIfPermitted. That method either starts ContactsLoader, asks for READ_CONTACTS (with
 * onRequestPermissionsResult calling it again on grant), or shows the "none" view when there are
 * no names. The loader runs loadContacts off the UI thread: it normalises each display name
 * through normalizeName, keeps matching contacts that have phone numbers, and hands the list to
 * ContactsAdapter. listItemClicked then reads the shared contacts list by row tag, using
 * isMobileNumber to choose which number to use.
 */
package com.weldeno;

import android.Manifest;
import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.helpers.ContactEntry;
import app.click.ContactsArgiesClick;
import app.click.ContactsClickHandler;
import app.click.ContactsSearchClick;
import app.click.ContactsSettingsClick;
import app.ui.listeners.ContactsAdapter;

import com.weldeno.com.weldeno.SettingsScreen;

import prefs.store.core.PreferencesStore;
import prefs.store.core.base.SettingsStore;
import prefs.store.core.base.DebugLog;

import startup.StartupHelper;

import java.util.ArrayList;

public class ContactsScreen extends ListActivity {
    /**
     * Assigned by ContactsLoader in the background and then read on the UI thread by the adapter
     * and by listItemClicked, which indexes it with the clicked view's tag.
     */
    public ArrayList<ContactEntry> contacts;
    /**
     * Cursor over the contacts table; loadContacts opens it and closes it after reading every row.
     */
    public Cursor cursor;
    public String[] names;
    public int width;
    public int size;

    /**
     * Id-based navigation handler that forwards names and size to the holiday and search screens.
     * The contacts case is empty because this screen is already showing.
     */
    public View.OnClickListener navListener=new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {

            Intent intent;
            switch(v.getId())
            {
                case R.id.options:
                    intent = new Intent(ContactsScreen.this , SettingsScreen.class);
                    startActivity(intent);
                    break;
                case R.id.home:
                    intent = new Intent(ContactsScreen.this , MainScreen.class);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.contacts:
                    break;
                case R.id.argies:
                    intent = new Intent(ContactsScreen.this , ArgiesScreen.class);
                    Bundle b = new Bundle();
                    b.putStringArray("names", names);
                    b.putInt("size", size);
                    intent.putExtras(b);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.anazitisi:
                    intent = new Intent(ContactsScreen.this , Search.class);
                    b = new Bundle();
                    b.putStringArray("names",names);
                    b.putInt("size",size);
                    intent.putExtras(b);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);

        Button home = findViewById(R.id.home);
        Button contacts = findViewById(R.id.contacts);
        Button argies = findViewById(R.id.argies);
        Button anazitisi = findViewById(R.id.anazitisi);
        ImageButton options = findViewById(R.id.options);

        anazitisi.setBackgroundResource(R.drawable.green);
        argies.setBackgroundResource(R.drawable.green);
        contacts.setBackgroundResource(R.drawable.brown);
        home.setBackgroundResource(R.drawable.green);

        // The bottom-bar buttons get dedicated handler objects that each receive this activity;
        // the contacts button gets none, since it represents this screen.
        home.setOnClickListener(new ContactsClickHandler(0, this));
        argies.setOnClickListener(new ContactsArgiesClick(this));
        anazitisi.setOnClickListener(new ContactsSearchClick(this));
        options.setOnClickListener(new ContactsSettingsClick(this));

        TextView contactsList = findViewById(R.id.bold);
        contactsList.setGravity(Gravity.CENTER_HORIZONTAL);
        contactsList.setText("Επαφές που γιορτάζουν");

        // The caller must supply "names" and "size", the same keys that launchScreen and
        // navListener write when leaving this screen.
        Bundle b = getIntent().getExtras();
        names = b.getStringArray("names");
        size = b.getInt("size");



        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Same rule as the holiday screen: portrait is locked only when the width is below 1024
        // and the height below 600 pixels.
        if (width < 1024 && height < 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        TextView listTitle = findViewById(R.id.bold);
        // On displays narrower than 800 pixels the title is shrunk to 17sp.
        if (width < 800){
            listTitle.setTextSize(17);
        }

        // The stored permission value is only logged; the decision is made from the live
        // permission check in loadContactsIfPermitted.
        PreferencesStore store = new PreferencesStore(this);
        String permission = store.getString("contacts", "DENIED");
        Log.d("Eortologio", "Contacts Permission: "+permission);
        loadContactsIfPermitted(size);



        StartupHelper helper = new StartupHelper(this);
        helper.start();
    }

    /**
     * doInBackground runs the address-book queries off the UI thread and stores the result in the
     * contacts field. onPostExecute runs on the UI thread only after that finishes, so the adapter
     * always gets the completed list; an empty list also reveals the "none" message.
     */
    public class ContactsLoader extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params) {


            contacts = loadContacts(ContactsScreen.this);

            return "Executed";
        }

        @Override
        public void onPostExecute(Object output) {
            setListAdapter(new ContactsAdapter(ContactsScreen.this, contacts));
            if (contacts.size() == 0) {
                TextView none = findViewById(R.id.none);
                none.setVisibility(View.VISIBLE);
            }
        }
    }

/**
 * Reads every contact sorted by localized display name and normalises each name before matching.
 * Example: "Giorgos Papas" is lowercased to "giorgos papas", and its first letter is capitalised.
 * The whole string matches no alias, but because it contains a space the first word becomes
 * "Γιωργος" and the rest becomes "Papas". These are joined as "ΓιωργοςPapas" and then searched for
 * each entry of names. Matching contacts are returned with their ids and phone numbers.
 */
public static ArrayList loadContacts(ContactsScreen outer) {
        ArrayList<ContactEntry> contacts = new ArrayList<ContactEntry>();
        ContactEntry contact;
        Cursor phones;

        ContentResolver cr = outer.getContentResolver();
        // Scratch buffer for one contact's numbers, reused across contacts and filled from index
        // 1.
        String[] contactNumbers = new String[1000];
        int i;

        Uri contactUri = android.provider.ContactsContract.Contacts.CONTENT_URI;
        String[] projection = {ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER};
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
        // The cursor is stored on the activity and closed once every row is read.
        outer.cursor = outer.getContentResolver().query(contactUri, projection, null, null, sortOrder);
        Log.d("Eortologio", "Getting Data");

        for (i = 0; i < outer.cursor.getCount(); i++) {

            outer.cursor.moveToPosition(i);

            String name = outer.cursor.getString(1);

         // Rows with no display name are skipped entirely.
         if(name!=null) {
             // strip Greek accents so names can be compared with the feast-day list
             name = name.toLowerCase();
             name = name.replace("ά", "α");
             name = name.replace("έ", "ε");
             name = name.replace("ό", "ο");
             name = name.replace("ί", "ι");
             name = name.replace("ή", "η");
             name = name.replace("ύ", "υ");
             name = name.replace("ϋ", "υ");
             name = name.replace("ώ", "ω");
             name = name.replace("ΰ", "υ");
             // The first letter is capitalised because normalizeName compares exactly and
             // case-sensitively, so "giorgos" must first become "Giorgos" to map to "Γιωργος".
             name = Character.toString(name.charAt(0)).toUpperCase() + name.substring(1);
             name = outer.normalizeName(name);
             // Only the first space splits the name; for "Maria Eleni Papa", "Maria" is normalised
             // and "Eleni Papa" is capitalised and checked as a whole. The two parts are joined
             // without a space.
             if (name.contains(" ")) {
                 int space = name.indexOf(' ');
                 String first = outer.normalizeName(name.substring(0, space));
                 String last = name.substring(space + 1);
                 try {
                     // An empty remainder, as in a name ending with a space, throws here; the
                     // catch keeps last as the empty string.
                     last = Character.toString(last.charAt(0)).toUpperCase() + last.substring(1);
                     last = outer.normalizeName(last);
                 } catch (java.lang.StringIndexOutOfBoundsException e) {
                 }
                 name = first + last;
             }

             // Uses substring matching, so a names entry that appears anywhere in the normalised
             // name counts, and the first hit ends the search.
             boolean nameFound = false;
             for (int j = 0; j < outer.names.length; j++) {
                 if (name.contains(outer.names[j])) {
                     nameFound = true;
                     break;
                 }

             }

             if (nameFound) {
                 contact = new ContactEntry();

                 // Stores the original display name from column 1, not the normalised form,
                 // together with the contact id from column 0.
                 contact.name = outer.cursor.getString(1);
                 contact.id = outer.cursor.getString(0);

                 Log.d("Eortologio", "New Contact:" + contact.name);

                 phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                     null,
                     ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                     new String[]{contact.id},
                     null);

                 // k counts the numbers read, plus one. Each number overwrites phone, so phone
                 // ends as the last number listed, and mobile ends as the last number that looks
                 // mobile.
                 int k = 1;
                 while (phones.moveToNext()) {
                     contactNumbers[k] = phones.getString(phones.getColumnIndex(
                         ContactsContract.CommonDataKinds.Phone.NUMBER));
                     k++;
                     String phoneNumber = contactNumbers[k - 1];

                     if (outer.isMobileNumber(phoneNumber)) {
                         Log.i("Εορτολόγιο", "Is Mobile");
                         contact.mobile = phoneNumber;
                     }
                     contact.phone = phoneNumber;

                 }
                 phones.close();

                 // A contact is kept only if at least one number was read, so matching contacts
                 // without phones are dropped.
                 if ((k > 1) && (contact.phone != null)) {
                     Log.i("Εορτολόγιο", "Phone:" + contact.phone + " Second:" + contact.mobile);
                     contacts.add(contact);

                 }
             }
         }
        }
        outer.cursor.close();
return contacts;

        }

    /**
     * Maps fixed Latin-letter spellings and nicknames to one unaccented Greek form by exact,
     * case-sensitive comparison; any other input is returned unchanged. The checks run in
     * sequence, but the Greek results match none of the later Latin keys, so at most one mapping
     * applies. Example: "Vasilis" becomes "Βασιλειος".
     */
    public String normalizeName(String name){
        if(name.equals("Giorgos") || name.equals("Georgios") || name.equals("Giwrgos") || name.equals("Gewrgios")){
            name = "Γιωργος";
        }
        if(name.equals("Maria")){
            name = "Μαρια";
        }
        if(name.equals("Theodora") || name.equals("Theodwra") || name.equals("Dora") || name.equals("Dwra")){
            name = "Θεοδωρα";
        }
        if(name.equals("Nick") || name.equals("Nikos") || name.equals("Nicos")){
            name = "Νικος";
        }
        if(name.equals("Leonidas") || name.equals("Lewnidas")){
            name = "Λεωνιδας";
        }
        if(name.equals("Thomas")){
            name = "Θωμας";
        }
        if(name.equals("Thomai") || name.equals("Thwmai")){
            name = "Θωμαη";
        }
        if(name.equals("Giorgia") || name.equals("Georgia") || name.equals("Giwrgia") || name.equals("Gewrgia")){
            name = "Γιωργια";
        }
        if(name.equals("Iasonas")){
            name = "Ιασωνας";
        }
        if(name.equals("Argyrw") || name.equals("Argyro")){
            name = "Αργυρω";
        }
        if(name.equals("Ioanna") || name.equals("Iwanna") || name.equals("Gianna")){
            name = "Ιωαννα";
        }
        if(name.equals("Sofia")){
            name = "Σοφια";
        }
        if(name.equals("Eirini") || name.equals("Eirhnh") || name.equals("Irini")){
            name = "Ειρηνη";
        }
        if(name.equals("Argyris") || name.equals("Argiris") || name.equals("Argyrhs")){
            name = "Αργυρης";
        }
        if(name.equals("Aristotelis") || name.equals("Aristotelhs")){
            name = "Αριστοτελης";
        }
        if(name.equals("Eleni") || name.equals("Elena") || name.equals("Elenh") || name.equals("Elenitsa")){
            name = "Ελενη";
        }
        if(name.equals("Kostas") || name.equals("Kwstas") || name.equals("Konstantinos")
                || name.equals("Kwnstantinos") || name.equals("Kwsths") || name.equals("Kostakis")){
            name = "Κωστας";
        }
        if(name.equals("Dimitris") || name.equals("Dhmhtrhs") || name.equals("Mitsos") || name.equals("Mhtsos")){
            name = "Δημητρης";
        }
        if(name.equals("Dimitra") || name.equals("Dhmhtra")){
            name = "Δημητρα";
        }
        if(name.equals("Ioannis") || name.equals("Iwannis") || name.equals("Giannis") || name.equals("Gianis")){
            name = "Ιωαννης";
        }
        if(name.equals("Christos") || name.equals("Xristos") || name.equals("Xrhstos")){
            name = "Χρηστος";
        }
        if(name.equals("Panagiotis") || name.equals("Panagiwtis") || name.equals("Panagioths") || name.equals("Panagiwths")){
            name = "Παναγιωτης";
        }
        if(name.equals("Basilis") || name.equals("Vasilis") || name.equals("Vasilhs") || name.equals("Basilhs")){
            name = "Βασιλειος";
        }
        if(name.equals("Thanasis") || name.equals("Thanashs") || name.equals("Athanasios")){
            name = "Αθανασιος";
        }

        if(name.equals("Vagelis") || name.equals("Vaggelis") || name.equals("Vaggos")
                || name.equals("Vagos") || name.equals("Bagelis") || name.equals("Baggelis")){
            name = "Βαγγελης";
        }

        return name;
    }

    // Greek mobile numbers start with 69, optionally preceded by the 30 country code, with or
    // without a plus
    public boolean isMobileNumber(String phoneNumber) {
        // Each prefix is cut to at most the string's length, so short inputs do not throw.
        // Examples: "6971234567" matches "69", "+306971234567" matches "+3069", and "2101234567"
        // matches none.
        String mobile = "69";
        String begin = phoneNumber.substring(0, Math.min(phoneNumber.length(), 2));
        String mobile2 = "3069";
        String begin2 = phoneNumber.substring(0, Math.min(phoneNumber.length(), 4));
        String mobile3 = "+3069";
        String begin3 = phoneNumber.substring(0, Math.min(phoneNumber.length(), 5));
        return begin.equals(mobile) || begin2.equals(mobile2) || begin3.equals(mobile3);
    }

    /**
     * There are three outcomes. With permission and at least one name, it loads the contacts and
     * records "READ". Without permission, it requests it, and onRequestPermissionsResult calls
     * this method again on grant. With permission but zero names, it records "READ" and only shows
     * the "none" message.
     */
    public final void loadContactsIfPermitted(int size) {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        if (result == PackageManager.PERMISSION_GRANTED && size > 0) {
            new ContactsLoader().execute("");
            saveContactsState("READ");
        } else if (result != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    READ_CONTACTS_PERMISSION);
            }
        }
        if (result == PackageManager.PERMISSION_GRANTED && size == 0) {
            saveContactsState("READ");
            TextView nothing = findViewById(R.id.none);
            nothing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the contacts request.
     */
    final private int READ_CONTACTS_PERMISSION = 1000;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case READ_CONTACTS_PERMISSION: {
                // An empty results array, which the platform can deliver when the request is
                // interrupted, is treated like a denial.
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveContactsState("READ");
                    loadContactsIfPermitted(size);
                } else {
                    saveContactsState("DENIED");
                }
                break;
            }

            default:

        }
    }

    /**
     * Writes the permission state under "contacts", the key onCreate reads. The value is only
     * written when the store reports it is ready; otherwise nothing is saved.
     */
    public final void saveContactsState(String permission) {
        SettingsStore store = new PreferencesStore(this);
        if (store.isReady()) {
            DebugLog.log("put 'contacts=\"" + permission + "\"' into " + store);
            store.put("contacts", permission);
        }

    }


    /** Starts the given screen with today's names and their count, as navListener does. */
    public void launchScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("names", names);
        intent.putExtra("size", size);
        startActivity(intent);
    }

    /**
     * The clicked view's tag must hold the Integer row index into contacts. The dial case falls
     * through to the shared startActivity at the end, while the SMS case starts its own intent and
     * returns; unknown ids start nothing.
     */
    public void listItemClicked(View view) {
        Intent callBtnIntent = null;
        Intent smsIntent;
        int id = view.getId();
        int index = (int) view.getTag();

        switch (id) {
            case R.id.phone:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                callBtnIntent = new Intent(Intent.ACTION_DIAL);
                Log.d("Eortologio", "Phone:"+contacts.get(index).phone);
                Log.d("Eortologio", "Second Phone:"+contacts.get(index).mobile);
                // mobile stays "" when a contact has no mobile-looking number, so phone is dialled.
                if (isMobileNumber(contacts.get(index).mobile)) {
                    callBtnIntent.setData(Uri.parse("tel:" + contacts.get(index).mobile));
                } else {
                    callBtnIntent.setData(Uri.parse("tel:" + contacts.get(index).phone));
                }
                break;
            case R.id.sms:
                smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                // Falls back to phone when it is mobile-looking or mobile is empty.
                if (isMobileNumber(contacts.get(index).phone) || contacts.get(index).mobile.equals("")) {
                    smsIntent.putExtra("address", contacts.get(index).phone);
                } else {
                    smsIntent.putExtra("address", contacts.get(index).mobile);
                }
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
                return;
            default:
                return;
        }
        startActivity(callBtnIntent);

    }
}
