/*
 * Dagger factory that builds a new ChimeRegistrationInitiator on each get() call from five
 * providers. Preferences and ConfigUtil are resolved right away; the other three are passed on as
 * lazies.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRegistrationInitiator_Factory implements Factory {
  private final Provider prefsProvider;
  private final Provider configUtilProvider;
  private final Provider gnpRegistrationApiProvider;
  private final Provider workManagerSupplierProvider;
  private final Provider notificationsInteractorProvider;

  public ChimeRegistrationInitiator_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
    this.prefsProvider = provider;
    this.configUtilProvider = provider2;
    this.gnpRegistrationApiProvider = provider3;
    this.workManagerSupplierProvider = provider4;
    this.notificationsInteractorProvider = provider5;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy wraps each of the last three providers, so each is queried at most once per
    // initiator, on first use, and the result is cached after that. The argument order must match
    // the initiator constructor.
    return new ChimeRegistrationInitiator((Preferences) this.prefsProvider.get(), (ConfigUtil) this.configUtilProvider.get(), DoubleCheck.lazy(this.gnpRegistrationApiProvider), DoubleCheck.lazy(this.workManagerSupplierProvider), DoubleCheck.lazy(this.notificationsInteractorProvider));
  }
}
