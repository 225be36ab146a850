/*
 * Runnable that asks FirebaseDynamicLinks to resolve a dynamic link from the launch intent
 * captured at construction, ignoring the value that call returns.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class StartActivity$$ExternalSyntheticLambda1 implements Runnable {
    public final Intent f$0;

    public StartActivity$$ExternalSyntheticLambda1(Intent intent) {
        this.f$0 = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logd logd = StartActivity.LOGD;
        FirebaseDynamicLinks.getInstance().getDynamicLink$ar$ds(this.f$0);
    }
}
