package com.google.apps.dots.android.newsstand.card.actions;

import dagger.internal.Factory;

/** Makes a new DenylistActionUtilImpl on each get(); the class takes nothing to build. */
public final class DenylistActionUtilImpl_Factory implements Factory<DenylistActionUtilImpl> {
  @Override
  public DenylistActionUtilImpl get() {
    return new DenylistActionUtilImpl();
  }
}
