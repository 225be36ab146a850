/*
 * Runnable that sets the captured activity's window background to a solid ColorDrawable built from
 * R.color.white.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.graphics.drawable.ColorDrawable;

import com.google.android.apps.magazines.R;

public final class StartActivity$$ExternalSyntheticLambda6 implements Runnable {
    public final StartActivity f$0;

    public StartActivity$$ExternalSyntheticLambda6(StartActivity startActivity) {
        this.f$0 = startActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StartActivity startActivity = this.f$0;
        // The color is read from resources each time run executes, through getColor(int) with no
        // theme argument.
        startActivity.getWindow().setBackgroundDrawable(new ColorDrawable(startActivity.getResources().getColor(R.color.white)));
    }
}
