/*
 * Click listener dispatching on kind: 0 sends the main screen's names array and size to the
 * holidays screen in a Bundle and finishes the main screen; any other value calls perform on an
 * ActionHolder target.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldeno.ArgiesScreen;
import com.weldeno.MainScreen;
import input.ActionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MainActionClick implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public MainActionClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                MainScreen screen = (MainScreen) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intent intent = new Intent(screen, ArgiesScreen.class);
                Bundle bundle = new Bundle();
                // names must already be set on the main screen; otherwise the click throws before
                // any screen starts.
                if (screen.names == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("names");
                    throw null;
                }
                // Uses the same "names" and "size" keys as the contacts and search buttons.
                bundle.putStringArray("names", screen.names);
                bundle.putInt("size", screen.size);
                intent.putExtras(bundle);
                screen.startActivity(intent);
                screen.finish();
                break;
            default:
                // A target that is not an ActionHolder fails here with ClassCastException.
                ActionHolder holder = (ActionHolder) target;
                holder.perform();
        }
    }
}
