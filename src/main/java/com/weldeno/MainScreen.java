/*
 * Start screen that, in onCreate, shows today's weekday and date and the names celebrating today,
 * then wires the bottom bar and the settings button. The names sit in the public names and size
 * fields, next to launchCount, flavor, appVersion, analytics and remoteConfig, where the handlers
 * given this screen can read them. It counts each launch in the "settings" preferences and lets
 * StartupHelper set or cancel the daily alarm. Last, it asks remote config to fetch and hands the
 * outcome to RemoteConfigHandler.
 */
package com.weldeno;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.click.DatabaseHelper;
import app.click.MainActionClick;
import app.click.MainContactsClick;
import app.click.MainSearchClick;
import app.click.MainSettingsClick;
import app.click.RemoteConfigHandler;
import app.layout.ButtonBarBinding;
import app.layout.TwoLabelBinding;
import app.newgame.GreekNames;
import com.google.android.gms.internal.ads.AnalyticsLogger;
import config.RemoteConfig;
import org.joda.time.DateTime;
import startup.StartupHelper;

/**
 * Start screen: today's date and the names celebrating today from the names database. Counts its
 * launches and lets RemoteConfigHandler pick at most one popup once remote config is fetched.
 */
public class MainScreen extends AppCompatActivity {
    public String[] names;
    public int size;
    public RemoteConfig remoteConfig;
    public int salePercent;
    public int appVersion;
    public String flavor;
    public int launchCount;
    public AnalyticsLogger analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TwoLabelBinding binding = new TwoLabelBinding((RelativeLayout) findViewById(R.id.root), findViewById(R.id.date),
                findViewById(R.id.eortes), ButtonBarBinding.bind(findViewById(R.id.bar)), findViewById(R.id.options));

        DateTime today = new DateTime();
        int day = today.getDayOfMonth(), month = today.getMonthOfYear(), year = today.getYear();
        // No zero padding: on 2 December 2024 this reads "Δευτέρα, 2/12/2024".
        binding.titleText.setText(GreekNames.weekdayName(day, month, year) + ", " + day + "/" + month + "/" + year);
        DatabaseHelper db = new DatabaseHelper(this);
        db.openDatabase();
        binding.subtitleText.setText(db.getNamesForDate(month, day, year, true));
        db.close();
        // Copied from the helper after the lookup above; size always equals names.length and
        // travels with it to the other screens.
        names = db.names.toArray(new String[0]);
        size = names.length;

        binding.buttonBar.firstButton.setBackgroundResource(R.drawable.green);
        binding.buttonBar.secondButton.setBackgroundResource(R.drawable.green);
        binding.buttonBar.thirdButton.setBackgroundResource(R.drawable.green);
        // Brown marks the current screen's button, which gets no listener here; the other three
        // are green.
        binding.buttonBar.fourthButton.setBackgroundResource(R.drawable.brown);
        binding.buttonBar.firstButton.setOnClickListener(new MainSearchClick(this));
        binding.buttonBar.secondButton.setOnClickListener(new MainActionClick(0, this));
        binding.buttonBar.thirdButton.setOnClickListener(new MainContactsClick(this));
        binding.closeButton.setOnClickListener(new MainSettingsClick(this));

        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        // The stored count plus one, so the first launch records 1.
        launchCount = settings.getInt("launchCount", 0) + 1;
        settings.edit().putInt("launchCount", launchCount).apply();
        flavor = getString(R.string.flavor);
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so this lookup is not expected to
            // fail; the checked exception becomes an unchecked one.
            throw new IllegalStateException(e);
        }
        analytics = new AnalyticsLogger(this);
        new StartupHelper(this).start();

        remoteConfig = new RemoteConfig(this);
        // Defaults go in before the fetch, so values are present even when the fetch fails.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigHandler(this));
    }
}
