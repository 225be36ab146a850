/*
 * Answers the selection tokens for an account by delegating to the app's
 * GnpRegistrationDataProvider. It does so only when the stored last-used registration API is 2 and
 * such a provider is bound; every other case gives null.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl

import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.common.base.Optional

/**
 * The selection tokens of an account, as the app's registration data gives them when the app
 * registers through the GnpSdk's registration API (2); none otherwise.
 */
class SelectionTokensHelperImpl(
  private val payloadProvider: Optional<*>,
  private val gnpConfig: GnpConfig,
  private val gnpRegistrationDataProvider: Optional<*>,
  private val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
) : SelectionTokensHelper {
  override suspend fun getSelectionTokens(accountRepresentation: AccountRepresentation?): List<String>? {
    // Any other stored value, for example 1, returns null without consulting the provider.
    if (gnpRegistrationPreferencesHelper.lastUsedRegistrationApi != 2) {
      return null
    }
    // An absent Optional gives null; a present value is cast to the provider type.
    val provider = gnpRegistrationDataProvider.orNull() as GnpRegistrationDataProvider? ?: return null
    // A null representation returns null before the provider is asked. Otherwise the provider's
    // list comes back as it is, null included.
    return provider.getSelectionTokens(accountRepresentation ?: return null)
  }
}
