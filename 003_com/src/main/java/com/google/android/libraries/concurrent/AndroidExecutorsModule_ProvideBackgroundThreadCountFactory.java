/*
 * Supplies the background thread count, using the injected Optional override when present and 4
 * otherwise.
 */
package com.google.android.libraries.concurrent;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AndroidExecutorsModule_ProvideBackgroundThreadCountFactory implements Factory {
  private final Provider threadCountOverrideProvider;

  public AndroidExecutorsModule_ProvideBackgroundThreadCountFactory(
      Provider threadCountOverrideProvider) {

    this.threadCountOverrideProvider = threadCountOverrideProvider;
  }

  @Override
  public final Integer get() {
    // The provider must be an InstanceFactory whose instance is an Optional, or the casts throw.
    return (Integer) ((Optional) ((InstanceFactory) threadCountOverrideProvider).instance)
        .or(Integer.valueOf(4));
  }
}
