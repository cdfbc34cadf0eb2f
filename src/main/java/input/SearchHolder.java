package input;

import android.widget.EditText;
import android.widget.TextView;

/** The search screen's name field and result line. */
public class SearchHolder {
    /**
     * Both are null until Search assigns them, which it does before setting any click listener.
     */
    public EditText input;
    public TextView result;

    /** Clears the result line. */
    public void reset() {
        result.setText("");
    }
}
