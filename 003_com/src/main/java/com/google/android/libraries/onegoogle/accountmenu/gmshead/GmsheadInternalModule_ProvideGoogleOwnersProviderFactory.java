package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;

import com.google.android.libraries.onegoogle.owners.GoogleOwnerProviderVariant;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProviderModule_ProvideGoogleOwnersProviderFactory;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Provides the account menu's owners provider: the device's Google accounts, loaded on the account
 * menu's background executor when one is given (else on a pool of its own), built as the owners
 * module builds the program's. The variant is passed on as the owners module takes it.
 */
public final class GmsheadInternalModule_ProvideGoogleOwnersProviderFactory implements Factory<GoogleOwnersProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<Optional<GoogleOwnerProviderVariant>> variantProvider;
  private final Provider<Optional<ExecutorService>> backgroundExecutorProvider;

  public GmsheadInternalModule_ProvideGoogleOwnersProviderFactory(
      Provider<Context> contextProvider,
      Provider<Optional<GoogleOwnerProviderVariant>> variantProvider,
      Provider<Optional<ExecutorService>> backgroundExecutorProvider) {
    this.contextProvider = contextProvider;
    this.variantProvider = variantProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public GoogleOwnersProvider get() {
    return (GoogleOwnersProvider) new GoogleOwnersProviderModule_ProvideGoogleOwnersProviderFactory(
            new ApplicationContextModule_ProvideContextFactory(new ApplicationContextModule(contextProvider.get())),
            InstanceFactory.create(Optional.absent()),
            InstanceFactory.create(backgroundExecutorProvider.get()),
            InstanceFactory.create(Optional.absent()),
            InstanceFactory.create(variantProvider.get()),
            InstanceFactory.create(Optional.absent()))
        .get();
  }
}
