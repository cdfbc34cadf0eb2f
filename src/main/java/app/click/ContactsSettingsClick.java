/*
 * Opens the settings screen from the contacts screen with a plain intent carrying no extras;
 * unlike the other contacts buttons it does not finish the contacts screen, which stays
 * underneath.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.weldeno.ContactsScreen;
import com.weldeno.com.weldeno.SettingsScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsSettingsClick implements View.OnClickListener {

    public final ContactsScreen screen;

    public ContactsSettingsClick(ContactsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.startActivity(new Intent(screen, SettingsScreen.class));
    }
}
