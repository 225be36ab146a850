package com.google.android.libraries.deepauth.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.WindowManager;
import android.widget.TextView;

/** The flow screens' look: the soft keyboard shown on entry, and the Roboto faces of their texts. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Shows the soft keyboard when the screen's window gets focus. */
    public static void showKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public static void setRobotoMediumFont(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    public static void setRobotoRegularFont(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
