/*
 * Handles the result of an asynchronous EditionSummary lookup by running the same sign-in gate
 * that follow uses, then following the edition through the owning FollowingCallbacksImpl. A failed
 * lookup produces no follow and no user feedback.
 */
package com.google.apps.dots.android.modules.revamp.compose.following;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks$Companion;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.util.concurrent.FutureCallback;

public final class FollowingCallbacksImpl$EditionSummaryCallback implements FutureCallback {
    final FollowingCallbacksImpl followingCallbacks;

    public FollowingCallbacksImpl$EditionSummaryCallback(FollowingCallbacksImpl followingCallbacksImpl) {
        this.followingCallbacks = followingCallbacksImpl;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable throwable) {
        // Only null-checks the throwable; the failure is otherwise dropped.
        throwable.getClass();
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object result) {
        EditionSummary editionSummary = (EditionSummary) result;
        // The result is expected to be a non-null EditionSummary, and the cast fails for any other
        // type.
        editionSummary.getClass();
        DotsShared$ApplicationSummary applicationSummary = editionSummary.appSummary;
        FollowingCallbacksImpl followingCallbacksImpl = this.followingCallbacks;
        // Uses the same dialog callbacks, preferences and arguments 3 and 1 as
        // FollowingCallbacksImpl.follow, so both paths gate identically. A true return means a
        // sign-in dialog took over and nothing is followed.
        if (DialogCallbacks$Companion.maybeOpenSignInDialog$ar$edu$ar$ds$ar$edu(followingCallbacksImpl.dialogCallbacks, followingCallbacksImpl.preferences, 3, 1, applicationSummary)) {
            return;
        }
        followingCallbacksImpl.signedInFollow(editionSummary);
    }
}
