package com.google.apps.dots.android.newsstand.edition;

/**
 * The assisted factory of FollowingMenuHelper the fragment component hands out: it holds the
 * delegate factory with the providers of the helper's injected arguments (the fragment is the
 * assisted one).
 */
public final class FollowingMenuHelperFactory_Impl {
  public final FollowingMenuHelper_Factory delegateFactory;

  public FollowingMenuHelperFactory_Impl(FollowingMenuHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
