/*
 * Supplies an Optional collaborator renderer adapter. When the bound Optional holds a
 * CollaboratorCustomRenderer, get() wraps it in a CollaboratorCustomRendererFutureAdapterImpl that
 * runs on the lightweight coroutine scope. Otherwise it returns an absent Optional. A new adapter
 * is built on each call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui;

import com.google.android.libraries.internal.growth.growthkit.ui.customui.CollaboratorCustomRenderer;
import com.google.android.libraries.internal.growth.growthkit.ui.customui.CollaboratorCustomRendererFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CustomUiModule_Companion_OptionalCollaboratorCustomRendererFutureAdapterFactory implements Factory {
  private final Provider delegateProvider;

  private final Provider futureScopeProvider;

  public CustomUiModule_Companion_OptionalCollaboratorCustomRendererFutureAdapterFactory(
      Provider delegateProvider,
      Provider futureScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.futureScopeProvider = futureScopeProvider;
  }

  /**
   * Example: an absent delegate yields Optional.absent() and builds no adapter. A present delegate
   * yields a present Optional, because the freshly constructed adapter is never null.
   */
  @Override
  public Optional get() {
    // Read from the InstanceFactory field, so the delegate Optional is the one fixed when the
    // binding was created.
    Optional delegate = (Optional) ((InstanceFactory) delegateProvider).instance;
    // Resolved before the presence check, so the scope is obtained even when no adapter is built.
    CoroutineScope futureScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) futureScopeProvider).get();
    // Wrap the collaborator renderer only when one is bound.
    return delegate.isPresent()
      ? Optional.fromNullable(new CollaboratorCustomRendererFutureAdapterImpl((CollaboratorCustomRenderer) delegate.get(), futureScope))
      : Optional.absent();
  }
}
