package com.google.android.libraries.notifications.platform.registration

/** The app's side of the registration: which accounts register, and for what. */
interface GnpRegistrationDataProvider {
  suspend fun getRegistrationData(): GnpRegistrationData

  /** Selection tokens that the back end matches the account's notifications against. */
  suspend fun getSelectionTokens(accountRepresentation: AccountRepresentation): List<String>? = null
}
