package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import app.cast.Checks;
import app.cast.FunctionBase;

import com.weldeno.R;
import com.weldeno.com.weldeno.SettingsScreen;
import com.google.android.gms.internal.ads.d8_2;

import dialogs.PopupDialog;

import fn.UnaryFunction;

import results.EmptyResult;

/**
 * Runs when the upgrade popup is confirmed: logs two events, then opens the pro app's store page.
 */
public final class UpgradeConfirmAction extends FunctionBase implements UnaryFunction {
    public final SettingsScreen screen;

    public UpgradeConfirmAction(SettingsScreen screen) {
        // Declares an arity of one, matching the single popup argument.
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object o) {
        PopupDialog popup = (PopupDialog)o;
        Checks.checkParameter(popup, "it");
        d8_2 analyticsLogger = this.screen.analytics;
        if (analyticsLogger == null) {
            Checks.throwUninitialized("analytics");
            throw null;
        }
        // Both events are logged before the store opens, so they are recorded even if the user
        // leaves the chooser.
        analyticsLogger.b("REMOVE_ADS_YES");
        d8_2 analyticsLogger2 = this.screen.analytics;
        if (analyticsLogger2 == null) {
            Checks.throwUninitialized("analytics");
            throw null;
        }
        analyticsLogger2.b("UPGRADE");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=com.devstudio.eortologio.pro"));
        this.screen.startActivity(Intent.createChooser(intent, this.screen.getString(R.string.download_with)));
        // Returns the shared empty result because the caller expects a value.
        return EmptyResult.INSTANCE;
    }
}
