package com.google.apps.dots.android.modules.revamp.shared.following;

import java.util.Collections;
import java.util.Set;

/**
 * The following state the revamp screens read from {@link GlobalFollowingStateImpl}: the app ids
 * the user follows.
 */
public final class FollowingState {

  public final Set<String> followedAppIds;

  /** The starting state, with every field at its default: nothing is followed. */
  public FollowingState(byte[] defaults) {
    followedAppIds = Collections.emptySet();
  }

  public boolean isFollowing(String appId) {
    return followedAppIds.contains(appId);
  }
}
