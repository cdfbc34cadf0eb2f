/*
 * One click listener serving two actions chosen by kind: 0 treats target as a ContactsScreen,
 * opens the main screen and finishes the contacts screen; any other value treats target as a
 * SearchHolder and clears its input.
 */
package app.click;

import android.text.Editable;
import android.view.View;

import com.weldeno.ContactsScreen;
import com.weldeno.MainScreen;
import input.SearchHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ContactsClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // kind and target must agree, since a mismatched pairing fails with ClassCastException at
        // the cast.
        switch (kind) {
            case 0: {
                ContactsScreen screen = (ContactsScreen) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.launchScreen(MainScreen.class);
                screen.finish();
                return;
            }
            default: {
                SearchHolder holder = (SearchHolder) target;
                // A holder without an input does nothing; otherwise any text is cleared first and
                // reset runs afterwards.
                if (holder.input != null) {
                    Editable editableText = holder.input.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    holder.reset();
                }
                return;
            }
        }
    }
}
