/*
 * Failure callback for the update-info request: logs the failure, then shows the update-error
 * snackbar only when the check was user-initiated and the activity is still reachable. Automatic
 * checks fail without telling the user.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.apps.dots.android.modules.activity.NSActivity;

import java.lang.ref.WeakReference;

public final class UpdateUtil$$Lambda$1 implements OnFailureListener {
    public final boolean arg$1;
    public final WeakReference arg$2;

    public UpdateUtil$$Lambda$1(boolean userInitiated, WeakReference weakReference) {
        this.arg$1 = userInitiated;
        this.arg$2 = weakReference;
    }

    public final void onFailure(Exception exception) {
        UpdateUtil.LOGD.dd("Unable to fetch app update info");
        if (this.arg$1) {
            NSActivity activity = (NSActivity) this.arg$2.get();
            if (activity != null) {
                UpdateUtil.displayErrorUpdatingSnackbar(activity);
            }
        }
    }
}
