package com.google.apps.dots.android.modules.revamp.cardloading;

/**
 * Holds the delegate factory whose providers supply a DefaultFacetSelectorLoader's dependencies.
 */
public final class DefaultFacetSelectorLoaderFactory_Impl {
  public final DefaultFacetSelectorLoader_Factory delegateFactory;

  public DefaultFacetSelectorLoaderFactory_Impl(DefaultFacetSelectorLoader_Factory defaultFacetSelectorLoader_Factory) {
    this.delegateFactory = defaultFacetSelectorLoader_Factory;
  }
}
