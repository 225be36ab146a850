package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.common.base.Optional
import javax.inject.Provider

/** Picks the app's registration data provider for a target type. */
object RegistrationDataProviderHelper {
  /**
   * Fetch targets take the fetch-only provider; push targets the unified provider, else the push
   * one (the unified provider also serves in-app fetches when in-app messages come by push).
   */
  fun getRegistrationDataProvider(
    unifiedGnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
    gnpFetchOnlyRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
    gnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
    targetType: TargetType,
    inappPushEnabledFlag: Provider<Boolean>,
  ): GnpRegistrationDataProvider {
    val provider =
      if (targetType.isFetch && !(targetType.isFcm && inappPushEnabledFlag.get())) {
        gnpFetchOnlyRegistrationDataProvider
      } else {
        unifiedGnpFcmRegistrationDataProvider.or(gnpFcmRegistrationDataProvider)
      }
    return checkNotNull(provider.orNull()) { "No registration data provider for $targetType" }
  }
}
