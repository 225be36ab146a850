package com.google.android.libraries.notifications.platform.registration

import com.google.protobuf.ByteString

/** The app's side of the registration: which accounts register, and for what. */
interface GnpRegistrationDataProvider {
  suspend fun getRegistrationData(): GnpRegistrationData

  /** Selection tokens that the back end matches the account's notifications against. */
  suspend fun getSelectionTokens(accountRepresentation: AccountRepresentation): List<String>? = null

  /** The selection tokens of every account at once; none unless the app's side gives them. */
  suspend fun getSelectionTokens(): Map<AccountRepresentation, String> = emptyMap()

  /** The language code registered for the account; none unless the app's side names one. */
  suspend fun getLanguageCodeForAccount(accountRepresentation: AccountRepresentation): String? = null

  /** The device payload registered for the account; none unless the app's side gives one. */
  suspend fun getDevicePayload(accountRepresentation: AccountRepresentation): ByteString? = null
}
