/*
 * Dagger factory that keeps its four providers as given and asks them again on every get(). Each
 * provider's result is cast to the matching constructor parameter type, so a provider that gives a
 * different type fails with a ClassCastException only when get() runs.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds a new DataListWidgetContentFetcher on every get() from what its providers give. */
public final class DataListWidgetContentFetcher_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider contentItemCreatorProvider;
  private final Provider editionUtilProvider;
  private final Provider clientStreamzProvider;

  public DataListWidgetContentFetcher_Factory(Provider contextProvider, Provider contentItemCreatorProvider, Provider editionUtilProvider, Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.contentItemCreatorProvider = contentItemCreatorProvider;
    this.editionUtilProvider = editionUtilProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor order: context, item creator, edition util, streamz.
    // Nothing is cached here, so two calls give two separate fetchers.
    return new DataListWidgetContentFetcher((Context) contextProvider.get(), (WidgetContentItemCreator) contentItemCreatorProvider.get(), (EditionUtilShim) editionUtilProvider.get(), (ClientStreamz) clientStreamzProvider.get());
  }
}
