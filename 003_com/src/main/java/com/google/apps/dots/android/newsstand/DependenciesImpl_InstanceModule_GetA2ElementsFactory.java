/*
 * Builds a new A2Elements on each get(). It pairs two lookup tables from A2ElementsData with an
 * A2ContentIds fetched from the injected provider at call time.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.analytics2.A2ElementsData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetA2ElementsFactory implements Factory {
  /**
   * Queried on every get() call, never at construction, so each A2Elements gets whatever instance
   * the provider returns at that moment.
   */
  private final Provider<A2ContentIds> a2ContentIdsProvider;

  public DependenciesImpl_InstanceModule_GetA2ElementsFactory(
      Provider<A2ContentIds> a2ContentIdsProvider) {
    this.a2ContentIdsProvider = a2ContentIdsProvider;
  }

  @Override
  public final Object get() {
    // The two tables are static fields, so every instance receives the same references.
    return new A2Elements(A2ElementsData.CARD_RESOURCE_ID_TO_ELEMENT_TYPE, A2ElementsData.ACTIVITY_CLASS_TO_ELEMENT_TYPE, a2ContentIdsProvider.get());
  }
}
