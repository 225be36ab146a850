/*
 * Click handler that opens the magazines screen listing all owned issues, built from the activity
 * given with the click.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;

public final class MagazinesCarouselHelper$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    /**
     * Holds no state, so one shared instance serves every listener built from it.
     */
    public static final MagazinesCarouselHelper$$ExternalSyntheticLambda0 INSTANCE = new MagazinesCarouselHelper$$ExternalSyntheticLambda0();

    private MagazinesCarouselHelper$$ExternalSyntheticLambda0() {
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        MagazinesIntentBuilder magazinesIntentBuilder = new MagazinesIntentBuilder(activity);
        // The view passed to the handler is not used; only the activity is needed to build the
        // intent.
        magazinesIntentBuilder.forAllOwnedIssues();
        magazinesIntentBuilder.start();
    }
}
