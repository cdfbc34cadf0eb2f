/*
 * One click listener class whose kind picks the action: finishing the settings screen held in
 * host, or flipping password masking on the text view of the PasswordToggle held in host. host
 * must have the type that kind expects, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.weldeno.com.weldeno.SettingsScreen;

import toggle.PasswordToggle;

public final class DispatchClickListener implements View.OnClickListener {
    // 0 closes the settings screen; any other value toggles password visibility
    public final int kind;
    public final Object host;

    public DispatchClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0: {
                SettingsScreen settingsScreen = (SettingsScreen) this.host;
                settingsScreen.finish();
                return;
            }
            default: {
                PasswordToggle passwordToggle = (PasswordToggle) this.host;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, and the check further
                    // down then skips restoring the cursor after the masking change.
                    int cursorPosition = textView.getSelectionEnd();

                    TextView tv = passwordToggle.textView;
                    // show is true when the text is currently unmasked, and the mask is then
                    // applied; when the text is masked, null is set and the text appears plain.
                    boolean show = tv == null || !(tv.getTransformationMethod() instanceof PasswordTransformationMethod);

                    tv = passwordToggle.textView;
                    PasswordTransformationMethod passwordTransformationMethod = show ? PasswordTransformationMethod.getInstance() : null;
                    tv.setTransformationMethod(passwordTransformationMethod);
                    if (cursorPosition >= 0) {
                        passwordToggle.textView.setSelection(cursorPosition);
                    }
                    passwordToggle.refresh();
                }
                return;
            }
        }
    }
}
