/*
 * Reports a CheckableImageButton's state to accessibility services. Events and node info built for
 * the view both take their checked flag from the button at the moment they are built, so every
 * later toggle is reported.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.view.AccessibilityDelegateWrapper;
import app.view.accessibility.AccessibilityNodeInfoWrapper;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonAccessibility extends AccessibilityDelegateWrapper {
    public final CheckableImageButton checkableButton;

    @Override
    public final void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.checkableButton.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoWrapper nodeInfo) {
        // The original delegate fills the raw node info first, and checkable and checked are set
        // after it, so these two values win over whatever that delegate wrote.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.info.setCheckable(this.checkableButton.u);
        nodeInfo.info.setChecked(this.checkableButton.isChecked());
    }

    public CheckableButtonAccessibility(final CheckableImageButton checkableButton) {
        this.checkableButton = checkableButton;
    }
}
