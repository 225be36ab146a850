/*
 * Click handler for a card's follow button. It keeps the following helper and the card's options.
 * On a click it passes both to toggleFollow, together with the clicked view and the host activity.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/** The follow button's click when the options carry the edition summary: toggles following. */
public final /* synthetic */ class CardFollowingUtilImpl$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    public final /* synthetic */ CardFollowingUtilImpl f$0;
    public final /* synthetic */ FollowingOptions f$1;

    public /* synthetic */ CardFollowingUtilImpl$$ExternalSyntheticLambda0(CardFollowingUtilImpl cardFollowingUtilImpl, FollowingOptions followingOptions) {
        this.f$0 = cardFollowingUtilImpl;
        this.f$1 = followingOptions;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        // The activity is cast to NSActivity. A click from any other kind of activity throws
        // ClassCastException here.
        this.f$0.toggleFollow(this.f$1, (NSActivity) activity, view);
    }
}
