/*
 * Value holding one account's info, metadata flag, avatar URL, log auth spec and tri-state;
 * equality covers all five fields.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.android.libraries.logging.auth.LogAuthSpec
import com.google.android.libraries.onegoogle.account.api.GaiaAccountData.TriState
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo

data class AccountSnapshot(
  val accountInfo: AccountInfo,
  private val isMetadataAvailable: Boolean,
  private val avatarUrl: String?,
  private val logAuthSpec: LogAuthSpec,
  private val isUnicornUser: TriState
)
