/*
 * Passes the main screen's names array and size to the contacts screen as extras under "names" and
 * "size", starts it, and finishes the main screen.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldeno.ContactsScreen;
import com.weldeno.MainScreen;
import kotlin.jvm.internal.Intrinsics;

public final class MainContactsClick implements View.OnClickListener {

    public final MainScreen screen;

    public MainContactsClick(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intent intent = new Intent(screen, ContactsScreen.class);
        Bundle data = new Bundle();
        // An unset names property throws here, so no intent is sent and the main screen stays
        // open.
        if (screen.names == null) {
            Intrinsics.throwUninitializedPropertyAccessException("names");
            throw null;
        }
        data.putStringArray("names", screen.names);
        data.putInt("size", screen.size);
        intent.putExtras(data);
        screen.startActivity(intent);
        screen.finish();
    }
}
