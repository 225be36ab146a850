/*
 * A snackbar action that opens the home screen on its following tab when tapped. The prompt text
 * comes from a string resource. On each click, the home intent builder is created from the
 * injected factory with the operation's activity, then started with true.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.accounts.Account;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

public final class FollowingLibraryOperation extends SnackbarOperation {
    final HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory;

    public FollowingLibraryOperation(NSActivity activity, Account account, HomeIntentBuilderBridge$Factory bridgeFactory) {
        super(activity, account, activity.getResources().getString(com.google.android.apps.magazines.R.string.go_to_following_library_prompt));
        this.homeIntentBuilderBridgeFactory = bridgeFactory;
    }

    @Override
    public final void onClick(View view) {
        // A new builder is made for each click, so tab settings never carry over between taps.
        HomeIntentBuilder homeIntentBuilder = homeIntentBuilderBridgeFactory.create$ar$class_merging(activity);
        homeIntentBuilder.homeTab = HomeTab.FOLLOWING_TAB;
        homeIntentBuilder.start(true);
    }
}
