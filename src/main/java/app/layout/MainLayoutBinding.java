package app.layout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds one layout's title, subtitle, divider, close button and nested button bar binding, all set
 * once by the constructor. The button bar's four buttons are reached through buttonBar.
 */
public final class MainLayoutBinding {
    public final View divider;
    public final ImageButton closeButton;
    public final ButtonBarBinding buttonBar;
    public final TextView titleText;
    public final TextView subtitleText;

    public MainLayoutBinding(RelativeLayout rootView, TextView titleText, View divider,
            TextView subtitleText, ButtonBarBinding buttonBar,
            ImageButton closeButton) {
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.buttonBar = buttonBar;
        this.closeButton = closeButton;
    }
}
