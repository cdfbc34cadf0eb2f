/*
 * Groups one layout's constraint root, icon and two text views, all set once by the constructor
 * and never changed.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding {
    public final ImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(ConstraintLayout rootLayout, ImageView iconView, TextView primaryText, TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
