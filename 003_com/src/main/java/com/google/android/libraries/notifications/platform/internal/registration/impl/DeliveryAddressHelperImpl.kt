/*
 * Fills a GcmDevicePushAddress with the app's package name and, as the config asks, the push
 * token, the fetch-only id and the Android id, then wraps it in a DeliveryAddress. The fetch-only
 * id is kept in the lazily resolved preferences. It is created on first need and removed by
 * regenerateFetchOnlyId.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressCreationConfig
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper
import com.google.notifications.frontend.data.DeliveryAddress
import com.google.notifications.frontend.data.GcmDevicePushAddress
import dagger.Lazy
import java.util.UUID

/**
 * Builds the device's push address: the push token, the fetch-only id (a random id kept in the
 * registration preferences until it is regenerated), the device's Android id and the app.
 */
class DeliveryAddressHelperImpl(
  private val context: Context,
  private val registrationPreferences: Lazy<*>,
  private val registrationTokenManager: RegistrationTokenManager,
) : DeliveryAddressHelper {

  private val preferences: SharedPreferences
    get() = registrationPreferences.get() as SharedPreferences

  override fun createDeliveryAddress(config: DeliveryAddressCreationConfig): DeliveryAddress {
    val address = GcmDevicePushAddress.newBuilder().setApplicationId(context.packageName)
    if (config.withRegistrationId) {
      // A null token leaves the registration id unset rather than failing the address.
      registrationTokenManager.getRegistrationToken()?.let { address.setRegistrationId(it) }
    }
    if (config.withFetchOnlyId) {
      address.setFetchOnlyId(getOrCreateFetchOnlyId())
    }
    if (config.withAndroidId) {
      // The id is parsed as unsigned hex, so "ffffffffffffffff" becomes -1 as a Long. A missing id
      // leaves the field unset.
      androidId()?.let { address.setAndroidId(it) }
    }
    return DeliveryAddress.newBuilder()
      .setGcmDevicePushAddress(address.build() as GcmDevicePushAddress)
      .build() as DeliveryAddress
  }

  override fun regenerateFetchOnlyId() {
    // With the key gone, the next getOrCreateFetchOnlyId makes and stores a new UUID.
    preferences.edit().remove(FETCH_ONLY_ID).apply()
  }

  /**
   * Synchronized so that two callers racing on an empty key do not each store a different UUID.
   * apply updates the in-memory preferences at once, so the second caller reads the first caller's
   * id.
   */
  @Synchronized
  private fun getOrCreateFetchOnlyId(): String =
    preferences.getString(FETCH_ONLY_ID, null)
      ?: UUID.randomUUID().toString().also { preferences.edit().putString(FETCH_ONLY_ID, it).apply() }

  /** The Android id is a hexadecimal 64-bit number; none when the device gives none. */
  private fun androidId(): Long? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
      ?.let { java.lang.Long.parseUnsignedLong(it, 16) }

  private companion object {
    const val FETCH_ONLY_ID = "fetch_only_id"
  }
}
