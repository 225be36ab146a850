/*
 * Click handler that starts the magazines screen for every owned issue, using the activity passed
 * in with the click and ignoring the view.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;

public final class MagazinesGroup$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    /**
     * Stateless, so a single shared instance is reused for each listener wrapped around it.
     */
    public static final MagazinesGroup$$ExternalSyntheticLambda0 INSTANCE = new MagazinesGroup$$ExternalSyntheticLambda0();

    private MagazinesGroup$$ExternalSyntheticLambda0() {
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        MagazinesIntentBuilder magazinesIntentBuilder = new MagazinesIntentBuilder(activity);
        magazinesIntentBuilder.forAllOwnedIssues();
        magazinesIntentBuilder.start();
    }
}
