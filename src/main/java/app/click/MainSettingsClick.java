/*
 * Opens the settings screen from the main screen with an intent carrying no extras, and leaves the
 * main screen open beneath it.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.weldeno.MainScreen;
import com.weldeno.com.weldeno.SettingsScreen;
import kotlin.jvm.internal.Intrinsics;

public final class MainSettingsClick implements View.OnClickListener {

    public final MainScreen screen;

    public MainSettingsClick(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.startActivity(new Intent(screen, SettingsScreen.class));
    }
}
