/*
 * Click listener that flips the settings screen's toggleState and then calls updateToggle. The
 * flip comes first so updateToggle sees the new value, and each click inverts the state again.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.com.weldeno.SettingsScreen;

public final class ToggleClickListener implements View.OnClickListener {
    public final SettingsScreen settingsScreen;

    public ToggleClickListener(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.settingsScreen, "this$0");
        this.settingsScreen.toggleState = !this.settingsScreen.toggleState;
        this.settingsScreen.updateToggle();
    }
}
