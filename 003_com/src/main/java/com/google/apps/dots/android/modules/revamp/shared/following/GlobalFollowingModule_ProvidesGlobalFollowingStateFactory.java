/*
 * Each get() call returns a new GlobalFollowingStateImpl with its own following state flow, not
 * shared with earlier results.
 */
package com.google.apps.dots.android.modules.revamp.shared.following;

import dagger.internal.Factory;

public final class GlobalFollowingModule_ProvidesGlobalFollowingStateFactory implements Factory<GlobalFollowingStateImpl> {
  @Override
  public final GlobalFollowingStateImpl get() {
    return new GlobalFollowingStateImpl();
  }
}
