/*
 * Passes the main screen's names array and size to the Search screen as extras under "names" and
 * "size", starts it, and finishes the main screen.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldeno.MainScreen;
import com.weldeno.Search;
import kotlin.jvm.internal.Intrinsics;

public final class MainSearchClick implements View.OnClickListener {

    public final MainScreen screen;

    public MainSearchClick(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intent intent = new Intent(screen, Search.class);
        Bundle data = new Bundle();
        // Throws before building the intent if names was never assigned.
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
