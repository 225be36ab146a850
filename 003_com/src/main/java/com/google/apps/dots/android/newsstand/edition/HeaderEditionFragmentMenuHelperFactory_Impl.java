package com.google.apps.dots.android.newsstand.edition;

/**
 * The assisted factory of HeaderEditionFragmentMenuHelper the fragment component hands out: it
 * holds the delegate factory with the provider of the following menu helper's factory.
 */
public final class HeaderEditionFragmentMenuHelperFactory_Impl {
  public final HeaderEditionFragmentMenuHelper_Factory delegateFactory;

  public HeaderEditionFragmentMenuHelperFactory_Impl(
      HeaderEditionFragmentMenuHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
