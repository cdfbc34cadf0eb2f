/*
 * Callback for the upgrade dialog's positive button. invoke receives the dialog, logs
 * REMOVE_ADS_YES and then UPGRADE through the screen's analytics, opens the upgraded app's store
 * page through an app chooser, and returns Unit as a Kotlin Function1 must.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.R;
import com.weldeno.com.weldeno.SettingsScreen;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.ads.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpgradeConfirmAction extends Lambda implements Function1 {
    public final SettingsScreen screen;

    public UpgradeConfirmAction(SettingsScreen screen) {
        // Arity 1 matches the single dialog argument that invoke takes.
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object o) {
        MaterialDialog popup = (MaterialDialog)o;
        Intrinsics.checkNotNullParameter(popup, "it");
        AnalyticsLogger analyticsLogger = this.screen.analytics;
        // An unassigned analytics throws here, before any event is logged or the store is opened.
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        analyticsLogger.logEvent("REMOVE_ADS_YES");
        analyticsLogger.logEvent("UPGRADE");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.devstudio.eortologio.pro"));
        this.screen.startActivity(Intent.createChooser(intent, this.screen.getString(R.string.download_with)));
        return Unit.INSTANCE;
    }
}
