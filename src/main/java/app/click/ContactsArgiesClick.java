/*
 * Opens the holidays screen from the contacts screen, then finishes the contacts screen so it is
 * not left underneath.
 */
package app.click;

import android.view.View;

import com.weldeno.ArgiesScreen;
import com.weldeno.ContactsScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsArgiesClick implements View.OnClickListener {

    public final ContactsScreen screen;

    public ContactsArgiesClick(ContactsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // launchScreen runs before finish, so the new screen is requested while this one is still
        // alive.
        screen.launchScreen(ArgiesScreen.class);
        screen.finish();
    }
}
