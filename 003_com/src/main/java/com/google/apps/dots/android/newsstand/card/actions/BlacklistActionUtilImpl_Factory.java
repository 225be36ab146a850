/*
 * A Dagger factory that creates a new BlacklistActionUtilImpl on each get(), with no dependencies;
 * InstanceHolder keeps one shared factory instance.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import dagger.internal.Factory;

public final class BlacklistActionUtilImpl_Factory implements Factory<BlacklistActionUtilImpl> {
  @Override
  public BlacklistActionUtilImpl get() {
    return new BlacklistActionUtilImpl();
  }

  public static final class InstanceHolder {
    public static final BlacklistActionUtilImpl_Factory INSTANCE =
        new BlacklistActionUtilImpl_Factory();
  }
}
