/*
 * Success callback for the update-info request: passes the AppUpdateInfo, with the captured
 * user-initiated flag and weak activity reference, to UpdateUtil.processAppUpdateInfo.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;

public final class UpdateUtil$$Lambda$0 implements OnSuccessListener {
    public final boolean arg$1;
    public final WeakReference arg$2;

    public UpdateUtil$$Lambda$0(boolean userInitiated, WeakReference weakReference) {
        this.arg$1 = userInitiated;
        this.arg$2 = weakReference;
    }

    /**
     * The result arrives as Object and is cast to AppUpdateInfo.
     */
    public final void onSuccess(Object appUpdateInfo) {
        UpdateUtil.processAppUpdateInfo((AppUpdateInfo) appUpdateInfo, this.arg$1, this.arg$2);
    }
}
