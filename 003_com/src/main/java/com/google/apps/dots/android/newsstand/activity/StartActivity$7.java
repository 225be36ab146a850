/*
 * Receives the TargetInfo resolved for StartActivity's launch and navigates to it immediately. On
 * failure it logs, tells the user the share link is bad or the device is offline, and navigates to
 * a fallback TargetInfo whose only field set is location UNSPECIFIED.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.share.AutoValue_TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.modules.share.TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.TargetInfo$Location;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;

final class StartActivity$7 implements FutureCallback<TargetInfo> {
    final StartActivity this$0;

    public StartActivity$7(StartActivity startActivity) {
        this.this$0 = startActivity;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable e) {
        StartActivity.logger.atSevere()
                .withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartActivity$7", "onFailure",
                737, "StartActivity.java").log("Unable to find target.  Redirecting to ReadNow");
        StartActivity.notifyUserOfBadShareLinkOrOffline();
        // The builder is cast to its AutoValue implementation so location can be set directly
        // before build.
        TargetInfo$Builder builder = TargetInfo.builder();
        ((AutoValue_TargetInfo$Builder) builder).location = TargetInfo$Location.UNSPECIFIED;
        TargetInfo build = builder.build();
        StartActivity startActivity = this.this$0;
        // Both callbacks end in navigateToTargetImmediately, so a failed lookup still leads to a
        // navigation.
        startActivity.navigateToTargetImmediately(build);
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(TargetInfo targetInfo) {
        StartActivity.LOGD.d("Found target %s", targetInfo);
        StartActivity startActivity = this.this$0;
        startActivity.navigateToTargetImmediately(targetInfo);
    }
}
