/*
 * Click listener for the remove-ads option: it first logs REMOVE_ADS, then, unless the screen's
 * tier equals "pro", shows an upgrade dialog. The dialog's positive button runs
 * UpgradeConfirmAction, and its negative button only closes it.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.R;
import com.weldeno.com.weldeno.SettingsScreen;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.ads.AnalyticsLogger;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final SettingsScreen screen;

    public RemoveAdsClickListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(screen, "this$0");

        AnalyticsLogger analyticsLogger = screen.analytics;
        // analytics is a late-initialized property, so null means it was never assigned; the
        // helper throws UninitializedPropertyAccessException, and the throw null after it is never
        // reached.
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        analyticsLogger.logEvent("REMOVE_ADS");

        // areEqual is null-safe, so a null tier counts as not pro and the dialog still shows.
        if (!Intrinsics.areEqual(screen.tier, "pro")) {
            MaterialDialog popup = new MaterialDialog(screen, MaterialDialog.getDEFAULT_BEHAVIOR());

            popup.title(R.string.disable_ads, null);
            popup.message(R.string.disable_ads_message, null, null);
            popup.icon(R.drawable.upgrade, null);
            popup.cornerRadius(16f, null);
            popup.positiveButton(R.string.yes, null, new UpgradeConfirmAction(screen));
            popup.negativeButton(R.string.later, null, null);
            popup.show();
        }
    }
}
