/*
 * Once an EditionSummary arrives, this callback builds FollowingOptions from the outer handler's
 * account, that summary, two snackbar flags and the current library snapshot, then passes them
 * with the outer handler's activity to FollowingUtil.unfollow.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;

/** Unfollows the loaded edition, with a snackbar offering undo. */
public final class SubscriptionCommitHandler$1 extends UncheckedCallback<EditionSummary> {
    /**
     * Supplies the account and activity, read when onSuccess runs rather than at construction.
     */
    final SubscriptionCommitHandler outerHandler;

    public SubscriptionCommitHandler$1(SubscriptionCommitHandler outerHandler) {
        this.outerHandler = outerHandler;
    }

    @Override
    public final void onSuccess(EditionSummary result) {
        FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
        FollowingOptions$Builder followingOptions = FollowingOptions.builder();
        followingOptions.setAccount$ar$ds$d4f51d7c_0(this.outerHandler.account);
        ((AutoValue_FollowingOptions$Builder) followingOptions).editionSummary = result;
        followingOptions.setShowFollowingSnackbar$ar$ds(true);
        followingOptions.setAddUndoButtonOnSnackbar$ar$ds(true);
        // The snapshot reflects the library at the moment of success.
        followingOptions.setLibrarySnapshot$ar$ds(NSInject.get(FollowingUtil.class)
            .getLibrarySnapshot());
        // build() runs only after every field above is set.
        followingUtil.unfollow(followingOptions.build(), this.outerHandler.activity);
    }
}
