/*
 * Dagger Factory that creates a new RestrictedAccountsRetriever on each get call from a
 * GoogleOwnersProvider and a background ExecutorService. The owners and context providers are cast
 * to specific factory classes, so any other Provider implementation fails with ClassCastException
 * at get time. The executor provider is used through the plain Provider interface, and its value
 * is cast to ExecutorService.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint;

import com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint.RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class RestrictedAccountsRetriever_Factory implements Factory {
  private final Provider googleOwnersProvider;
  private final Provider contextProvider;
  private final Provider backgroundExecutorProvider;

  public RestrictedAccountsRetriever_Factory(
      Provider googleOwnersProvider,
      Provider contextProvider,
      Provider backgroundExecutorProvider) {
    this.googleOwnersProvider = googleOwnersProvider;
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final Object get() {
    GoogleOwnersProvider googleOwnersProvider =
        ((RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory)
                this.googleOwnersProvider)
            .get();
    ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    return new RestrictedAccountsRetriever(
        googleOwnersProvider, (ExecutorService) backgroundExecutorProvider.get());
  }
}
