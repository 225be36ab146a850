package com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint;

import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.mdi.checkpoint.CheckpointProviderBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

/**
 * Each get() builds a new owners provider of the restricted accounts from the checkpoint builder,
 * loading on the background executor.
 */
public final class RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory implements Factory<GoogleOwnersProvider> {
  private final Provider checkpointProviderBuilderProvider;
  private final Provider contextProvider;
  private final Provider backgroundExecutorProvider;

  public RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory(Provider checkpointProviderBuilderProvider, Provider contextProvider, Provider backgroundExecutorProvider) {
    this.checkpointProviderBuilderProvider = checkpointProviderBuilderProvider;
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  public static GoogleOwnersProvider provideGoogleOwnersProvider(CheckpointProviderBuilder builder, ExecutorService backgroundExecutor) {
    return builder.build(backgroundExecutor);
  }

  @Override
  public final GoogleOwnersProvider get() {
    // The context provider is not read: the builder holds its own context.
    return provideGoogleOwnersProvider((CheckpointProviderBuilder) checkpointProviderBuilderProvider.get(), (ExecutorService) backgroundExecutorProvider.get());
  }
}
