/*
 * Receives an EditionSummary and shows an edition-added snackbar for it, with an undo-follow
 * action for the current account.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.following.UndoFollowOperation;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;

final class FollowingUtilImpl$4 extends NullingCallback {
    final NSActivity activity;
    final FollowingUtilImpl followingUtil;

    public FollowingUtilImpl$4(FollowingUtilImpl followingUtil, NSActivity activity) {
        this.activity = activity;
        this.followingUtil = followingUtil;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A null result shows nothing.
        EditionSummary editionSummary = (EditionSummary) obj;
        if (editionSummary != null) {
            NSActivity currentActivity = this.activity;
            FollowingUtilImpl followingUtilImpl = this.followingUtil;
            // The account is read from global prefs when the callback runs; no follow options are
            // captured here.
            Account currentAccount = followingUtilImpl.prefs.global().getCurrentAccount();
            UndoFollowOperation undoFollowOperation = new UndoFollowOperation(this.activity, currentAccount, editionSummary);
            int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionSummary.appSummary.editionType_);
            // Zero is mapped to 1 as in the other following callbacks, so the added-string lookup
            // never gets type 0.
            if (editionType == 0) {
                editionType = 1;
            }
            // Unlike the follow callback, this shows the snackbar for every non-null summary, with
            // no option check.
            followingUtilImpl.snackbarUtil.showSnackbar(currentActivity, EditionUtil.getEditionAddedString$ar$edu(currentActivity, editionType), undoFollowOperation);
        }
    }
}
