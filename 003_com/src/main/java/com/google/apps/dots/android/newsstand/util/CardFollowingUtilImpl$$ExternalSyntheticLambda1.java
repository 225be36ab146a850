/*
 * Click handler for a follow button whose options lack the summary. It reads the edition from the
 * options and starts loading that edition's summary. It then registers CardFollowingUtilImpl$1 to
 * act once the summary arrives, passing it the helper, options, activity and view.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * The follow button's click when the options lack the edition summary: loads it (while the
 * activity is started), then toggles following with it (CardFollowingUtilImpl$1).
 */
public final /* synthetic */ class CardFollowingUtilImpl$$ExternalSyntheticLambda1 implements SafeOnClickListener$OnClickSafelyListener {
    public final /* synthetic */ CardFollowingUtilImpl f$0;
    public final /* synthetic */ FollowingOptions f$1;

    public /* synthetic */ CardFollowingUtilImpl$$ExternalSyntheticLambda1(CardFollowingUtilImpl cardFollowingUtilImpl, FollowingOptions followingOptions) {
        this.f$0 = cardFollowingUtilImpl;
        this.f$1 = followingOptions;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        // The edition is read straight from the AutoValue field, so options of any other
        // FollowingOptions class would fail this cast.
        Edition edition = ((AutoValue_FollowingOptions) this.f$1).edition;
        // The token comes from the activity's stop scope, which ties the summary load to the time
        // the activity is started.
        AsyncToken token = ((NSActivity) activity).stopAsyncScope().token();
        token.addInlineCallback$ar$ds(edition.editionSummaryFuture(token),
            new CardFollowingUtilImpl$1(this.f$0, this.f$1, activity, view));
    }
}
