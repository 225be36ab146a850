/*
 * Declares follow, unfollow and primary-location checks plus a global following StateFlow; the
 * static reorder helper sends a reorder for the current account to the impl's following util
 * unless a sign-in dialog opens first.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.following.FollowingCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.following.FollowingState;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import kotlinx.coroutines.flow.StateFlow;

public interface FollowingCallbacks {

  void follow(DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary familySummary);

  boolean isPrimaryLocation(String nodeType);

  void unfollow(DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary familySummary);

  StateFlow<FollowingState> getGlobalFollowingState();

  static void reorder$default$ar$ds(FollowingCallbacks $this, String location) {
    FollowingCallbacksImpl impl = (FollowingCallbacksImpl) $this;
    DialogCallbacks dialogCallbacks = impl.dialogCallbacks;
    Preferences prefs = impl.preferences;
    // Flag 16 leaves bit 8 clear, so state 1 passes through; for signed-out accounts this opens
    // the dialog and returns, skipping the reorder.
    if (DialogCallbacks$Companion.maybeOpenSignInDialog$default$ar$edu$ar$ds$35ac0b4_0(dialogCallbacks, prefs, 3, 1, 16)) {
      return;
    }
    impl.followingUtil.reorderFollow(prefs.global().getCurrentAccount(), location, null);
  }
}
