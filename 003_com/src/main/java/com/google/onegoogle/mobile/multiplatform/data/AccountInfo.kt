package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesMap
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier
import com.google.onegoogle.mobile.multiplatform.protos.extensions.AccountCapabilitiesExtKt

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

  /** The avatar the selected account shows before the extractor adds its badge: opaque, without ring or badge. */
  val avatarDataForSelectedAccount: AvatarData
    get() = AvatarData(1f, null, null)

  /** The account name with its hyphens made non-breaking (U+2011), so the title does not break inside the address. */
  val nonBreakingAccountName: String
    get() = accountName.replace('-', '\u2011')

  /**
   * This account as a row of the account list, in [accountState] (the numbers the avatar binding reads): the
   * available name over the address, or the address alone when the account has no name; the address is left out
   * when [accountCapabilitiesMap] does not let it be shown. An opaque avatar and no alert card.
   */
  fun toAvailableAccountData(accountState: Int, accountCapabilitiesMap: AccountCapabilitiesMap): AvailableAccountData {
    val showAddress = AccountCapabilitiesExtKt.canDisplayEmailAddress(accountCapabilitiesMap, accountIdentifier)
    val name = availableName
    return AvailableAccountData(
      accountIdentifier,
      name ?: accountName,
      if (name != null && showAddress) accountName else null,
      AvatarData(1f, null, null),
      accountState,
      null,
    )
  }
}
