/*
 * Settings screen whose buttons each get a listener holding this screen, so the listeners can
 * reach analytics, tier and toggleState. toggleState starts from the "notifications" preference,
 * true by default as in StartupHelper. updateToggle pushes it to the switch, the preference and
 * the daily alarm, at creation and on every later call.
 */
package com.weldeno.com.weldeno;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.OpenMoreGamesClickListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.RemoveAdsClickListener;
import app.ui.listeners.ToggleClickListener;
import com.google.android.gms.internal.ads.AnalyticsLogger;
import com.weldeno.R;
import startup.StartupHelper;

/**
 * Settings: back, the daily notification toggle, remove ads, more games and the privacy policy.
 */
public class SettingsScreen extends AppCompatActivity {
    public AnalyticsLogger analytics;
    public String tier;
    public boolean toggleState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        analytics = new AnalyticsLogger(this);
        tier = getString(R.string.flavor);
        toggleState = getSharedPreferences("settings", MODE_PRIVATE).getBoolean("notifications", true);
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(0, this));
        findViewById(R.id.toggle).setOnClickListener(new ToggleClickListener(this));
        findViewById(R.id.remove_ads).setOnClickListener(new RemoveAdsClickListener(this));
        findViewById(R.id.more_games).setOnClickListener(new OpenMoreGamesClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        updateToggle();
    }

    /** Shows the notification setting on the toggle, stores it and sets or cancels the alarm. */
    public void updateToggle() {
        ((Switch) findViewById(R.id.toggle)).setChecked(toggleState);
        // Stored before StartupHelper runs, because it decides from this preference; apply updates
        // the in-memory value at once, so the new value is already seen.
        getSharedPreferences("settings", MODE_PRIVATE).edit().putBoolean("notifications", toggleState).apply();
        new StartupHelper(this).start();
    }
}
