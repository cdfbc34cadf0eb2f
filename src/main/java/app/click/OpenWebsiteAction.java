package app.click;

import android.content.Intent;
import android.net.Uri;

import com.weldeno.MainScreen;

import app.cast.BaseLambda;
import app.cast.Checks;
import dialog.PopupDialog;
import functions.UnaryFunction;
import results.UnitResult;

/**
 * Click handler for the neutral update-dialog button, which opens the publisher's web page in a
 * browser.
 */
public final class OpenWebsiteAction extends BaseLambda implements UnaryFunction {

    public final MainScreen mainScreen;

    public OpenWebsiteAction(MainScreen mainScreen) {
        super(1);
        this.mainScreen = mainScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((PopupDialog) obj, "it");
        Intent intent = new Intent("android.intent.action.VIEW");
        // This link is fixed and does not depend on flavor or the dialog's state.
        intent.setData(Uri.parse("https://publisher.example/category/namedays-android/"));
        mainScreen.startActivity(intent);
        return UnitResult.INSTANCE;
    }
}
