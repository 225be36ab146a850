/*
 * Factory that creates a new LoadingCardHelper on each get() call, casting its single provider to
 * ImageViewBinding_Updater_Factory and passing that factory's product in as the image updater.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadingCardHelper_Factory implements Factory {
  private final Provider imageUpdaterProvider;

  public LoadingCardHelper_Factory(Provider imageUpdaterProvider) {
    this.imageUpdaterProvider = imageUpdaterProvider;
  }

  @Override
  public final LoadingCardHelper get() {
    return new LoadingCardHelper(((ImageViewBinding_Updater_Factory) imageUpdaterProvider).get());
  }
}
