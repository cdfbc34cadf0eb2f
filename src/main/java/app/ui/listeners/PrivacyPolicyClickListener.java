/*
 * Click listener that opens a fixed privacy policy web page with an ACTION_VIEW intent started
 * from the settings screen. If no installed app can open the address, startActivity throws
 * ActivityNotFoundException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.weldeno.com.weldeno.SettingsScreen;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsScreen settingsScreen;

    public PrivacyPolicyClickListener(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.settingsScreen, "this$0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://devstudio.example/privacy-policy/"));
        this.settingsScreen.startActivity(intent);
    }
}
