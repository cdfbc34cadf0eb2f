/*
 * Binds a button bar layout: bind looks up four required buttons and a table row under the given
 * view, in a fixed order, and returns a binding holding the buttons. It fails on the first child
 * that is missing.
 */
package app.layout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import app.viewbinding.ViewFinder;

import com.weldeno.R;

public final class ButtonBarBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;

    public ButtonBarBinding(Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public static ButtonBarBinding bind(View view) {
        // id tracks the view looked up last, for the error message
        int id = R.id.anazitisi;
        Button firstButton = (Button) ViewFinder.findChildViewById(view, R.id.anazitisi);
        if (firstButton != null) {
            id = R.id.argies;
            Button secondButton = (Button) ViewFinder.findChildViewById(view, R.id.argies);
            if (secondButton != null) {
                id = R.id.contacts;
                Button thirdButton = (Button) ViewFinder.findChildViewById(view, R.id.contacts);
                if (thirdButton != null) {
                    id = R.id.home;
                    Button fourthButton = (Button) ViewFinder.findChildViewById(view, R.id.home);
                    if (fourthButton != null) {
                        id = R.id.tableRow1;
                        // The table row is required to be present but is not kept in the binding.
                        if (((TableRow) ViewFinder.findChildViewById(view, R.id.tableRow1)) != null) {
                            // This cast throws ClassCastException unless the passed view is a
                            // LinearLayout.
                            LinearLayout rootView = (LinearLayout) view;
                            return new ButtonBarBinding(firstButton, secondButton, thirdButton, fourthButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
