package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier

/** An account as the account menu shows it. */
data class AccountInfo(
  val id: AccountIdentifier,
  val displayName: String?,
  @JvmField val accountName: String,
  val givenName: String?,
  val familyName: String?,
  val isG1User: Boolean,
) {
  val accountIdentifier: AccountIdentifier
    get() = id

  /** The name the greetings use: the given name, else the display name; null when the account has neither. */
  val availableName: String?
    get() = givenName ?: displayName

  val isG1Account: Boolean
    get() = isG1User
}
