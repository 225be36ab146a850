/*
 * Each get() call returns a new GlobalDenylistStateImpl, whose denylist flow starts out as an
 * empty set.
 */
package com.google.apps.dots.android.modules.revamp.shared.denylist;

import dagger.internal.Factory;

public final class GlobalDenylistStateModule_ProvidesGlobalDenylistStateFactory implements Factory<GlobalDenylistStateImpl> {
  @Override
  public final GlobalDenylistStateImpl get() {
    return new GlobalDenylistStateImpl();
  }
}
