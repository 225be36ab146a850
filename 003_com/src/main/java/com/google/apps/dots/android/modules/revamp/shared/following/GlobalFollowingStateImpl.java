package com.google.apps.dots.android.modules.revamp.shared.following;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A class for holding and accessing global following state.
 */
public final class GlobalFollowingStateImpl {

  /**
   * Writable source of the following state; it always holds a non-null FollowingState.
   */
  public final MutableStateFlow<FollowingState> _followingState;

  /**
   * Read-only view of {@link #_followingState}; it is updated by modifying
   * {@link #_followingState} instead.
   */
  public final StateFlow<FollowingState> followingState;

  public GlobalFollowingStateImpl() {
    // The cast picks the byte[] constructor overload, giving a non-null starting value.
    _followingState = StateFlowKt.MutableStateFlow(new FollowingState((byte[]) null));
    followingState = FlowKt.asStateFlow(_followingState);
  }
}
