/*
 * Builds a new HeaderAvatarsAdapter on every get call. The avatar item updater and the background
 * executor come from providers, while the avatar item factory and the count updater are created
 * directly.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class HeaderAvatarsAdapter_Factory implements Factory {
  private final Provider headerAvatarItemUpdaterProvider;

  private final Provider backgroundExecutorProvider;

  public HeaderAvatarsAdapter_Factory(
      Provider headerAvatarItemUpdaterProvider,
      Provider backgroundExecutorProvider) {
    this.headerAvatarItemUpdaterProvider = headerAvatarItemUpdaterProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public Object get() {
    HeaderAvatarItem$Factory headerAvatarItemFactory = HeaderAvatarItem_Factory_Factory.get$ar$ds$a62971_0();
    // The updater provider must be a HeaderAvatarItem_Updater_Factory or this cast throws
    // ClassCastException, and each call yields a new updater.
    HeaderAvatarItem$Updater headerAvatarItemUpdater =
        ((HeaderAvatarItem_Updater_Factory) headerAvatarItemUpdaterProvider).get();
    RemainingAccountsNumberItem$Updater remainingAccountsNumberItemUpdater = new RemainingAccountsNumberItem$Updater();
    ExecutorService backgroundExecutor = (ExecutorService) backgroundExecutorProvider.get();
    return new HeaderAvatarsAdapter(headerAvatarItemFactory, headerAvatarItemUpdater, remainingAccountsNumberItemUpdater, backgroundExecutor);
  }
}
