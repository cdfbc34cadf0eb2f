/*
 * Runs the holiday screen. On creation it locks the orientation on small displays, highlights its
 * own bottom-bar button and reads the names array and count passed in by the caller. It then opens
 * a dialog pre-filled with the current year, whose confirm button is handled by SaveDateListener
 * together with the date and feast text views. Navigation clicks carry the same names and size
 * extras on to the contacts and search screens. Two static helpers turn a date into a weekday name
 * and a year into a tabulated Easter month and day.
 */
package com.weldeno;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.SaveDateListener;
import app.layout.ButtonBarBinding;
import app.layout.MainLayoutBinding;
import kotlin.Pair;
import org.joda.time.DateTime;
import startup.StartupHelper;

import com.weldeno.com.weldeno.SettingsScreen;

public class ArgiesScreen extends AppCompatActivity {
    /**
     * The activity itself, used as the context for the year dialog and its input field.
     */
    public Context context = this;
    /**
     * Pixel size of the default display, captured in onCreate for the orientation check.
     */
    public int width, height;
    /**
     * Count and array of names received in the launching intent's extras; both are forwarded
     * unchanged when moving to the contacts or search screens.
     */
    public int size;
    public String[] names;
    // Read and filled by ArgiesCalendarAction when the year dialog is confirmed.
    public MainLayoutBinding binding;
    public String userYearString;
    public int year, currentYear;
    public Pair<Integer, Integer> easter;
    public final ArrayList<String> results = new ArrayList<>();

    /**
     * Handles the bottom-bar and options clicks by view id. Settings and search open on top of
     * this screen, while home and contacts replace it by calling finish. The argies button is
     * attached too but has no case here, so tapping it on this screen does nothing.
     */
    public View.OnClickListener navListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent;
            switch (v.getId()) {
                case R.id.options:
                    intent = new Intent(ArgiesScreen.this, SettingsScreen.class);
                    startActivity(intent);
                    break;
                case R.id.home:
                    intent = new Intent(ArgiesScreen.this, MainScreen.class);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.contacts:
                    intent = new Intent(ArgiesScreen.this, ContactsScreen.class);
                    // Contacts filters the address book by these names, so the array and its count
                    // go under the same keys that onCreate reads back.
                    Bundle b = new Bundle();
                    b.putStringArray("names", names);
                    b.putInt("size", size);
                    intent.putExtras(b);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.anazitisi:
                    intent = new Intent(ArgiesScreen.this, Search.class);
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
        setContentView(R.layout.activity_argies);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // Portrait is forced only when both sides are small: an 800x480 display is locked, but
        // 1280x480 is not, because its width reaches 1024.
        if (width < 1024 && height < 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Button home = findViewById(R.id.home);
        Button contacts = findViewById(R.id.contacts);
        Button argies = findViewById(R.id.argies);
        Button anazitisi = findViewById(R.id.anazitisi);
        ImageButton options = findViewById(R.id.options);

        // The brown background marks this screen's own button; the other three stay green.
        anazitisi.setBackgroundResource(R.drawable.green);
        argies.setBackgroundResource(R.drawable.brown);
        contacts.setBackgroundResource(R.drawable.green);
        home.setBackgroundResource(R.drawable.green);

        home.setOnClickListener(navListener);
        argies.setOnClickListener(navListener);
        anazitisi.setOnClickListener(navListener);
        options.setOnClickListener(navListener);
        contacts.setOnClickListener(navListener);

        // The extras use the same "names" and "size" keys that navListener writes when it forwards
        // them to other screens.
        Bundle b = getIntent().getExtras();
        names = b.getStringArray("names");
        size = b.getInt("size");

        TextView eortes = findViewById(R.id.eortes);
        TextView date = findViewById(R.id.date);
        // Built after setContentView, because it wraps views that must already be inflated: the
        // root layout, the date and feast text views, the divider, the button bar and the options
        // button.
        binding = new MainLayoutBinding((RelativeLayout) findViewById(R.id.root), date, findViewById(R.id.divider),
                eortes, ButtonBarBinding.bind(findViewById(R.id.bar)), options);

        // The dialog's only content is this field. It starts with the current year and the cursor
        // after the last digit, so for "2024" the selection is set to 4 and the user can edit at
        // once.
        final EditText savings = new EditText(context);
        AlertDialog dialog;

        if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(context).create();
        } else {
            dialog = new AlertDialog.Builder(context).create();
        }
        dialog.setTitle("Υπολογισμός Αργιών");
        dialog.setMessage("Εισάγετε το έτος που θέλετε να υπολογιστούν οι αργίες :");
        currentYear = new DateTime().getYear();
        String Year = Integer.toString(currentYear);
        dialog.setView(savings);
        savings.setText(Year);
        Editable text = savings.getText();
        savings.setSelection(text.length());

        // The confirm button is handled by SaveDateListener, which is given this activity, the
        // input field and the date and feast text views.
        dialog.setButton("Εντάξει", new SaveDateListener(this, savings, date, eortes));

        dialog.setIcon(R.mipmap.ic_launcher);

        // The dialog is built and shown on every onCreate, so returning to this screen through a
        // new launch asks for a year again.
        dialog.show();
        StartupHelper helper = new StartupHelper(this);
        helper.start();
    }

    /**
     * Builds a Joda DateTime at noon on the given day, with months counted from 1, and indexes the
     * array with its ISO day of week. Example: 5 May 2024 is a Sunday, so getDayOfWeek gives 7,
     * the index is 6 and the last entry is returned. An impossible date, such as day 31 of month
     * 4, makes the DateTime constructor throw before any lookup.
     */
    public static String getWeekdayName(ArgiesScreen outer, int day, int month, int year) {
        String[] weekdays = new String[]{"Δευτέρα", "Τρίτη", "Τετάρτη", "Πέμπτη", "Παρασκευή", "Σάββατο", "Κυριακή"};
        DateTime c = new DateTime(year, month, day, 12, 0, 0,0);
        // day of week runs from 1 (Monday) to 7 (Sunday)
        int i = c.getDayOfWeek() - 1;
        return weekdays[i];
    }

    // Easter as {month, day} for 2019-2050; {0, 0} for any other year
    public static int[] getEasterDate(ArgiesScreen outer, int year) {
        // A new int array is zero-filled, so an unlisted year returns month 0, which no real date
        // has; callers can test Dates[0] == 0. Example: 2024 gives {5, 5}, and
        // getWeekdayName(outer, 5, 5, 2024) then yields the Sunday entry.
        int[] Dates = new int[2];
        switch (year) {
            case 2019:
                Dates[0] = 4;
                Dates[1] = 28;
                break;
            case 2020:
                Dates[0] = 4;
                Dates[1] = 19;
                break;
            case 2021:
                Dates[0] = 5;
                Dates[1] = 2;
                break;
            case 2022:
                Dates[0] = 4;
                Dates[1] = 24;
                break;
            case 2023:
                Dates[0] = 4;
                Dates[1] = 16;
                break;
            case 2024:
                Dates[0] = 5;
                Dates[1] = 5;
                break;
            case 2025:
                Dates[0] = 4;
                Dates[1] = 20;
                break;
            case 2026:
                Dates[0] = 4;
                Dates[1] = 12;
                break;
            case 2027:
                Dates[0] = 5;
                Dates[1] = 2;
                break;
            case 2028:
                Dates[0] = 4;
                Dates[1] = 16;
                break;
            case 2029:
                Dates[0] = 4;
                Dates[1] = 8;
                break;
            case 2030:
                Dates[0] = 4;
                Dates[1] = 28;
                break;
            case 2031:
                Dates[0] = 4;
                Dates[1] = 13;
                break;
            case 2032:
                Dates[0] = 5;
                Dates[1] = 2;
                break;
            case 2033:
                Dates[0] = 4;
                Dates[1] = 24;
                break;
            case 2034:
                Dates[0] = 4;
                Dates[1] = 9;
                break;
            case 2035:
                Dates[0] = 4;
                Dates[1] = 29;
                break;
            case 2036:
                Dates[0] = 4;
                Dates[1] = 20;
                break;
            case 2037:
                Dates[0] = 4;
                Dates[1] = 5;
                break;
            case 2038:
                Dates[0] = 4;
                Dates[1] = 25;
                break;
            case 2039:
                Dates[0] = 4;
                Dates[1] = 17;
                break;
            case 2040:
                Dates[0] = 5;
                Dates[1] = 6;
                break;
            case 2041:
                Dates[0] = 4;
                Dates[1] = 21;
                break;
            case 2042:
                Dates[0] = 4;
                Dates[1] = 13;
                break;
            case 2043:
                Dates[0] = 5;
                Dates[1] = 3;
                break;
            case 2044:
                Dates[0] = 4;
                Dates[1] = 24;
                break;
            case 2045:
                Dates[0] = 4;
                Dates[1] = 9;
                break;
            case 2046:
                Dates[0] = 4;
                Dates[1] = 29;
                break;
            case 2047:
                Dates[0] = 4;
                Dates[1] = 21;
                break;
            case 2048:
                Dates[0] = 4;
                Dates[1] = 5;
                break;
            case 2049:
                Dates[0] = 4;
                Dates[1] = 25;
                break;
            case 2050:
                Dates[0] = 4;
                Dates[1] = 17;
                break;
            default:
                break;
        }
        return Dates;
    }
}
