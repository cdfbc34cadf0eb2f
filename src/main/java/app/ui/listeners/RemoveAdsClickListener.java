package app.ui.listeners;

import android.view.View;

import app.cast.Checks;

import com.weldeno.R;
import com.weldeno.com.weldeno.SettingsScreen;
import com.google.android.gms.internal.ads.d8_2;

import dialogs.PopupDialog;

/**
 * Logs the remove-ads tap and, unless the tier is "pro", offers an upgrade in a popup.
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final SettingsScreen screen;

    public RemoveAdsClickListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View it) {
        Checks.checkParameter(screen, "this$0");

        d8_2 analyticsLogger = screen.analytics;
        // Analytics must be set before any click; otherwise this throws and nothing is shown.
        if (analyticsLogger == null) {
            Checks.throwUninitialized("analytics");
            throw null;
        }
        analyticsLogger.b("REMOVE_ADS");

        // Pro users get the log entry but no popup.
        if (!Checks.equal(screen.tier, "pro")) {
            PopupDialog popup = new PopupDialog(screen);

            PopupDialog.title(popup, R.string.disable_ads, null, 2);
            PopupDialog.message(popup, R.string.disable_ads_message, null, 6);
            PopupDialog.icon(popup, R.drawable.upgrade);
            PopupDialog.cornerRadius(popup, 16f);
            // The confirm action opens the store only when the user taps yes.
            PopupDialog.positiveButton(popup, R.string.yes, null, new UpgradeConfirmAction(screen), 2);
            PopupDialog.negativeButton(popup, R.string.later, null, 6);
            popup.show();
        }
    }
}
