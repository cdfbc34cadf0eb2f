/*
 * A MaterialDialog button callback that opens the publisher's category web page through an
 * ACTION_VIEW intent started from MainScreen. It returns Unit, as the dialog's Function1 callback
 * expects.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;

import com.weldeno.MainScreen;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenWebsiteAction extends Lambda implements Function1 {

    public final MainScreen mainScreen;

    public OpenWebsiteAction(MainScreen mainScreen) {
        // Arity 1 matches the single dialog argument that invoke receives.
        super(1);
        this.mainScreen = mainScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://publisher.example/category/namedays-android/"));
        mainScreen.startActivity(intent);
        return Unit.INSTANCE;
    }
}
