package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier

/** The account menu's policy footer: its two link texts, for the account the menu shows. */
data class AccountMenuFooterData(
  @JvmField val accountIdentifier: AccountIdentifier?,
  @JvmField val privacyPolicyButtonText: PlatformString,
  @JvmField val termsOfServiceButtonText: PlatformString,
) {
  /** The names PolicyFooterView reads. */
  val privacyPolicyTitle: PlatformString get() = privacyPolicyButtonText
  val tosTitle: PlatformString get() = termsOfServiceButtonText
}
