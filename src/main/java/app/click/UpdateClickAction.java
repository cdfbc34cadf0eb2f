package app.click;

import android.content.Intent;
import android.net.Uri;

import com.weldeno.MainScreen;
import com.google.android.gms.internal.ads.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateClickAction extends Lambda implements Function1 {

    /**
     * Comes from the package_name string resource when RemoteConfigHandler builds the update
     * dialog.
     */
    public final String packageName;
    public final MainScreen mainScreen;

    public UpdateClickAction(MainScreen mainScreen, String str) {
        super(1);
        this.mainScreen = mainScreen;
        this.packageName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialDialog popupDialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(popupDialog, "it");
        MainScreen mainScreen = this.mainScreen;
        AnalyticsLogger analytics = mainScreen.analytics;
        if (analytics != null) {
            analytics.logEvent("ΕΝΗΜΕΡΩΣΗ");
            StringBuilder sb = new StringBuilder();
            sb.append("market://details?id=");
            sb.append(this.packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(sb.toString()));
            mainScreen.startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }
}
