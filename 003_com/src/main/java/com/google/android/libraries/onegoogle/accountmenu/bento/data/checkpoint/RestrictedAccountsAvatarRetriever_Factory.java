/*
 * Dagger Factory that builds a new RestrictedAccountsAvatarRetriever on each get call from an
 * application context and a GoogleOwnersProvider. Both providers are stored at construction and
 * cast to their concrete factory classes only inside get. Passing any other Provider
 * implementation therefore fails with ClassCastException when get runs, not when the factory is
 * built.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint;

import android.content.Context;

import com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint.RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestrictedAccountsAvatarRetriever_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider googleOwnersProvider;

  public RestrictedAccountsAvatarRetriever_Factory(Provider contextProvider, Provider googleOwnersProvider) {
    this.contextProvider = contextProvider;
    this.googleOwnersProvider = googleOwnersProvider;
  }

  @Override
  public final RestrictedAccountsAvatarRetriever get() {
    ApplicationContextModule_ProvideContextFactory provideContextFactory =
        (ApplicationContextModule_ProvideContextFactory) contextProvider;
    Context context = provideContextFactory.get();
    return new RestrictedAccountsAvatarRetriever(context, ((RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory) googleOwnersProvider).get());
  }
}
