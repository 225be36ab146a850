/*
 * Each get returns a new present Optional wrapping the account-menu module's executor, cast
 * unchecked to the provider's type parameter.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import com.google.common.base.Optional;

import javax.inject.Provider;

final class DaggerAccountMenuManagerComponent$PresentGuavaOptionalInstanceProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) Optional.of(
              AccountMenuModule_ProvideAccountMenuExecutorFactory.provideAccountMenuExecutor());
    }
}
