/*
 * Toggles whether the user follows the edition named in the stored FollowingOptions.
 * toggleFollow(View) finds the activity that hosts the view. If the options carry no edition
 * summary, it first loads one, tied to the activity's stop scope, and finishes on the BIND_MAIN
 * queue; otherwise it goes straight on with null. The second toggleFollow builds a new set of
 * options from the stored ones, adds the current library snapshot and any loaded summary, and
 * hands them to FollowingUtil. isFollowed reads the same library snapshot.
 */
package com.google.apps.dots.android.modules.widgets.followbutton;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.util.concurrent.Futures;

public final class DefaultFollowButtonController implements FollowButtonController {
    /**
     * Names the edition to follow; each toggle builds edited options from it and leaves it
     * unchanged.
     */
    private final FollowingOptions followingOptions;
    public final FollowingUtil followingUtil;
    private final Preferences preferences;

    public DefaultFollowButtonController(FollowingOptions followingOptions,
                                         FollowingUtil followingUtil, Preferences preferences) {
        this.followingOptions = followingOptions;
        this.followingUtil = followingUtil;
        this.preferences = preferences;
    }

    public final boolean isFollowed() {
        return followingUtil.getLibrarySnapshot().isFollowing(followingOptions.edition());
    }

    public final void toggleFollow(View view) {
        NSActivity activity = NSActivity.getNSActivityFromView(view);
        // A view with no NSActivity behind it makes the click do nothing.
        if (activity != null) {
            FollowingOptions followingOptions = this.followingOptions;
            if (!followingOptions.hasEditionSummary()) {
                // Load the edition summary first, then toggle with it.
                Futures.addCallback(followingOptions.edition().editionSummaryFuture(activity.stopAsyncScope().token()), new UncheckedCallback() {
                    public final void onFailure(Throwable th) {
                        // A failed summary load shows the follow-failed snackbar instead of
                        // toggling.
                        followingUtil.showFollowActionFailedSnackbar(activity);
                    }

                    public final void onSuccess(Object result) {
                        // The summary comes from editionSummaryFuture, so the cast matches the
                        // future's result.
                        toggleFollow(activity, (EditionSummary) result);
                    }
                }, Queues.BIND_MAIN);
                return;
            }
            toggleFollow(activity, null);
        }
    }

    public final void toggleFollow(NSActivity activity, EditionSummary editionSummary) {
        FollowingUtil followingUtil = this.followingUtil;
        LibrarySnapshot librarySnapshot = followingUtil.getLibrarySnapshot();
        FollowingOptions followingOptions = this.followingOptions;
        // The snapshot is set on a builder, so the stored options keep no snapshot between clicks.
        FollowingOptions$Builder editedBuilder = followingOptions.toBuilder();
        editedBuilder.setLibrarySnapshot$ar$ds(librarySnapshot);
        // Only when the edition is not yet followed, so this click follows it, is the
        // "cluster_favorite_hint" card marked dismissed for the current account.
        if (!librarySnapshot.isFollowing(followingOptions.edition())) {
            preferences.forCurrentAccount().setActionInfoCardHasBeenDismissed$ar$ds("cluster_favorite_hint", true);
        }
        // A null summary leaves the builder with whatever summary the stored options held.
        if (editionSummary != null) {
            ((AutoValue_FollowingOptions$Builder) editedBuilder).editionSummary = editionSummary;
        }
        followingUtil.toggleFollow(editedBuilder.build(), activity);
    }
}
