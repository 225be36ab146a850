/*
 * Runs after an unfollow succeeds. It maps the edition's type to a removal message resource and,
 * if the options ask for a snackbar, shows that message. An undo operation is attached when
 * requested; it is built from the account, the edition summary and the captured
 * undoAppFamilyPivotId.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.UndoUnfollowOperation;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;

final class FollowingUtilImpl$3 extends UncheckedCallback {
    final NSActivity activity;
    final FollowingOptions followingOptions;
    /**
     * Used only when the options ask for an undo button, and passed unchanged to
     * UndoUnfollowOperation.
     */
    final String undoAppFamilyPivotId;
    final FollowingUtilImpl followingUtil;

    public FollowingUtilImpl$3(FollowingUtilImpl followingUtil, NSActivity activity, FollowingOptions followingOptions, String undoAppFamilyPivotId) {
        this.activity = activity;
        this.followingOptions = followingOptions;
        this.undoAppFamilyPivotId = undoAppFamilyPivotId;
        this.followingUtil = followingUtil;
    }

    @Override
    public final void onSuccess(Object obj) {
        FollowingOptions followingOptions = this.followingOptions;
        EditionSummary editionSummary = ((AutoValue_FollowingOptions) followingOptions).editionSummary;
        int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionSummary.appSummary.editionType_);
        // Zero is mapped to 1, so this case gives a typeIndex of 0 instead of -1.
        if (editionType == 0) {
            editionType = 1;
        }
        ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
        // typeIndex is editionType minus 1. Indexes 3 and 12 keep the topic message, 4 selects
        // story 360, 5 saved search and 6 location; every other index selects the source message.
        // For example, editionType 7 gives index 6 and the location string.
        int typeIndex = editionType - 1;
        int messageResId = R.string.edition_removed_topic;
        if (typeIndex != 3) {
            if (typeIndex == 4) {
                messageResId = R.string.edition_removed_story_360;
            } else if (typeIndex == 5) {
                messageResId = R.string.edition_removed_saved_search;
            } else if (typeIndex != 6) {
                if (typeIndex != 12) {
                    messageResId = R.string.edition_removed_source;
                }
            } else {
                messageResId = R.string.edition_removed_location;
            }
        }
        // The string is loaded even when no snackbar is shown afterwards.
        String string = this.activity.getResources().getString(messageResId);
        if (((AutoValue_FollowingOptions) this.followingOptions).showFollowingSnackbar) {
            UndoUnfollowOperation undoUnfollowOperation = null;
            // Without addUndoButtonOnSnackbar, null is passed as the snackbar action.
            if (((AutoValue_FollowingOptions) this.followingOptions).addUndoButtonOnSnackbar) {
                Account account = ((AutoValue_FollowingOptions) followingOptions).account;
                undoUnfollowOperation = new UndoUnfollowOperation(this.activity, account, editionSummary, this.undoAppFamilyPivotId);
            }
            this.followingUtil.snackbarUtil.showSnackbar(this.activity, string, undoUnfollowOperation);
        }
    }
}
