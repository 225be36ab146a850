package com.google.android.libraries.internal.growth.growthkit.registration;

import kotlin.coroutines.CoroutineContext;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.common.base.Optional;

/**
 * Stand-in for the promotions (growth) library's GrowthKitGnpRegistrationDataProviderImpl, which this program does not hold: it keeps what its
 * Dagger factory (GrowthKitGnpRegistrationDataProviderImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class GrowthKitGnpRegistrationDataProviderImpl {
  final AccountManager accountManager;
  final Optional optional;
  final CoroutineContext coroutineContext;

  public GrowthKitGnpRegistrationDataProviderImpl(AccountManager accountManager, Optional optional, CoroutineContext coroutineContext) {
    this.accountManager = accountManager;
    this.optional = optional;
    this.coroutineContext = coroutineContext;
  }
}
