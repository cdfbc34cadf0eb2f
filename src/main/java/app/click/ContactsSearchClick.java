/*
 * Opens the Search screen from the contacts screen and finishes the contacts screen, with no
 * extras passed along.
 */
package app.click;

import android.view.View;

import com.weldeno.ContactsScreen;
import com.weldeno.Search;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsSearchClick implements View.OnClickListener {

    public final ContactsScreen screen;

    public ContactsSearchClick(ContactsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.launchScreen(Search.class);
        // Finishing after the launch keeps only the Search screen on the stack.
        screen.finish();
    }
}
