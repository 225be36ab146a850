/*
 * Callback that finishes a follow toggle once an EditionSummary arrives. On success it may dismiss
 * a hint card, rebuilds the FollowingOptions with that summary and a library snapshot, and hands
 * them to CardFollowingUtilImpl.toggleFollow. On failure it shows a follow-failed snackbar. It
 * reads the outer instance's public followingUtil and preferences fields.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

final class CardFollowingUtilImpl$1 extends UncheckedCallback {
    final Activity activity;
    final FollowingOptions followingOptions;
    final CardFollowingUtilImpl this$0;
    final View view;

    public CardFollowingUtilImpl$1(CardFollowingUtilImpl cardFollowingUtilImpl, FollowingOptions followingOptions, Activity activity, View view) {
        this.this$0 = cardFollowingUtilImpl;
        this.followingOptions = followingOptions;
        this.activity = activity;
        this.view = view;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onFailure(Throwable throwable) {
        // The stored activity must be an NSActivity, or this cast throws; onSuccess relies on the
        // same cast.
        this.this$0.followingUtil.showFollowActionFailedSnackbar((NSActivity) this.activity);
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object result) {
        EditionSummary editionSummary = (EditionSummary) result;
        FollowingUtil followingUtil = this.this$0.followingUtil;
        // One snapshot is taken and used both for the check below and on the rebuilt options, so
        // both see the same library state.
        LibrarySnapshot librarySnapshot = followingUtil.getLibrarySnapshot();
        // Not yet following means this toggle will follow, so the cluster_favorite_hint card is
        // marked dismissed for the current account first.
        if (!librarySnapshot.isFollowing(((AutoValue_FollowingOptions) this.followingOptions).edition)) {
            this.this$0.preferences.forCurrentAccount().setActionInfoCardHasBeenDismissed$ar$ds("cluster_favorite_hint", true);
        }
        // The builder starts from the original options, so only the edition summary and library
        // snapshot differ in what toggleFollow receives.
        AutoValue_FollowingOptions$Builder builder = new AutoValue_FollowingOptions$Builder(this.followingOptions);
        builder.editionSummary = editionSummary;
        builder.setLibrarySnapshot$ar$ds(librarySnapshot);
        this.this$0.toggleFollow(builder.build(), (NSActivity) this.activity, this.view);
    }
}
