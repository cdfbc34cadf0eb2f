package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX ViewBindings, which is not served here: finds the view with the id among
 * the children of rootView and their descendants, or null.
 */
public final class ViewFinder {

    /**
     * Returns View rather than ViewBindings' generic type, so callers cast.
     */
    public static View findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
