package app.common.text.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {

    /** The string resource resId, checked non-null; message names the expression in the error. */
    public static String getCheckedString(Context context, int resId, String message) {
        String string = context.getResources().getString(resId);
        // Throws with message in the error if getString gave null; an unknown resId already throws
        // inside getString.
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }
}
