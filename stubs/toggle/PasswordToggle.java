package toggle;

import android.widget.EditText;

/**
 * Stand-in for a text field's show-password helper, the other branch of DispatchClickListener;
 * the app creates none. It holds the field and has nothing of its own to refresh.
 */
public class PasswordToggle {
    public EditText textView;

    public void refresh() {
    }
}
