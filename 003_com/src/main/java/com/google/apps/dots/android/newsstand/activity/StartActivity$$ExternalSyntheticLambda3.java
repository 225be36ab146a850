/*
 * Runnable that passes the captured intent to the activity's
 * shareUrisUtil.findTargetFromIntent$ar$ds, reading that field when run rather than when built.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;

public final class StartActivity$$ExternalSyntheticLambda3 implements Runnable {
    public final StartActivity f$0;
    public final Intent f$1;

    public StartActivity$$ExternalSyntheticLambda3(StartActivity startActivity, Intent intent) {
        this.f$0 = startActivity;
        this.f$1 = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.shareUrisUtil.findTargetFromIntent$ar$ds(this.f$1);
    }
}
