/*
 * Click listener that starts MoreGamesScreen from the given settings screen with an explicit
 * intent. The settings screen serves as both the intent's Context and the launching activity, and
 * a null screen fails at click time through the Intrinsics check.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.com.weldeno.MoreGamesScreen;
import com.weldeno.com.weldeno.SettingsScreen;

public final class OpenMoreGamesClickListener implements View.OnClickListener {
    public final SettingsScreen settingsScreen;

    public OpenMoreGamesClickListener(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.settingsScreen, "this$0");
        Intent intent = new Intent(this.settingsScreen, MoreGamesScreen.class);
        this.settingsScreen.startActivity(intent);
    }
}
