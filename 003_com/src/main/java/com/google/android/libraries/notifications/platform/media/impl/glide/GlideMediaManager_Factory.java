/*
 * Dagger factory that builds a new GlideMediaManager on every get() from the application context,
 * the fetcher and a fixed optional collaborator.
 */
package com.google.android.libraries.notifications.platform.media.impl.glide;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.media.glide.GlideMediaFetcher;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class GlideMediaManager_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider glideMediaFetcherProvider;
  private final Provider collaboratorMediaManagerProvider;

  public GlideMediaManager_Factory(
      Provider contextProvider,
      Provider glideMediaFetcherProvider,
      Provider collaboratorMediaManagerProvider
  ) {
    this.contextProvider = contextProvider;
    this.glideMediaFetcherProvider = glideMediaFetcherProvider;
    this.collaboratorMediaManagerProvider = collaboratorMediaManagerProvider;
  }

  @Override
  public final Object get() {
    // The cast requires this provider to be the Hilt application-context factory; any other
    // provider type throws ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    GlideMediaFetcher glideMediaFetcher = (GlideMediaFetcher) glideMediaFetcherProvider.get();
    // The collaborator is read straight from the InstanceFactory's stored instance. It is
    // therefore the value bound when the graph was set up, and it must be bound through an
    // InstanceFactory.
    Optional collaboratorMediaManager =
        (Optional) ((InstanceFactory) collaboratorMediaManagerProvider).instance;
    return new GlideMediaManager(context, glideMediaFetcher, collaboratorMediaManager);
  }
}
