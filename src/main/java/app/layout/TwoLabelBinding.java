package app.layout;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds a layout's two labels, close button and nested button bar binding, all set once by the
 * constructor and never changed.
 */
public final class TwoLabelBinding {
    public final ImageButton closeButton;
    public final ButtonBarBinding buttonBar;
    public final TextView titleText;
    public final TextView subtitleText;

    public TwoLabelBinding(RelativeLayout rootView, TextView titleText, TextView subtitleText,
            ButtonBarBinding buttonBar, ImageButton closeButton) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonBar = buttonBar;
        this.closeButton = closeButton;
    }
}
