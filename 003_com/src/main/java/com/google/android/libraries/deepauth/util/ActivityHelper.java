package com.google.android.libraries.deepauth.util;

import android.app.Activity;
import android.util.Log;

import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration;

/** Ends a flow screen that cannot go on, with the error in the log. */
public final class ActivityHelper {
    private static final String TAG = "GdiActivityHelper";

    private ActivityHelper() {
    }

    /** A screen started without the flow's configuration cannot run: it ends (true). */
    public static boolean finishIfStateIsIllegal(Activity activity, FlowConfiguration flowConfiguration) {
        if (flowConfiguration == null) {
            abortWithError(activity, new IllegalStateException("Missing flow configuration."));
            return true;
        }
        return false;
    }

    /** Ends the screen as cancelled and logs why. */
    public static void abortWithError(Activity activity, Exception error) {
        Log.e(TAG, "Aborting the flow", error);
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
