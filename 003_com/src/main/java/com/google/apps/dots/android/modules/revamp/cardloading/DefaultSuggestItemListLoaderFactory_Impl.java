/*
 * Holds the DefaultSuggestItemListLoader_Factory whose providers supply a suggest item loader's
 * dependencies; it builds nothing itself.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

public final class DefaultSuggestItemListLoaderFactory_Impl {
  public final DefaultSuggestItemListLoader_Factory delegateFactory;

  public DefaultSuggestItemListLoaderFactory_Impl(DefaultSuggestItemListLoader_Factory defaultSuggestItemListLoader_Factory) {
    this.delegateFactory = defaultSuggestItemListLoader_Factory;
  }
}
