package app.click;

import android.content.Intent;
import android.net.Uri;

import com.weldeno.MainScreen;
import com.weldeno.R;
import com.google.android.gms.internal.ads.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpgradeClickAction extends Lambda implements Function1 {

    public final MainScreen mainScreen;

    public UpgradeClickAction(MainScreen mainScreen) {
        super(1);
        this.mainScreen = mainScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.example.namedays.pro"));
        MainScreen mainScreen = this.mainScreen;
        // createChooser wraps the intent so the user picks the handling app, titled by the
        // download_with string.
        Intent createChooser = Intent.createChooser(intent, mainScreen.getString(R.string.download_with));
        mainScreen.startActivity(createChooser);
        AnalyticsLogger analytics = mainScreen.analytics;
        if (analytics != null) {
            analytics.logEvent("UPGRADE_SALE");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }
}
