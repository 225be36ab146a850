/*
 * Builds the account messages flow for one account from the in-app reach extractor and the app
 * state, and sends each card to LaunchWithSelectedAccountCollector.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.AccountInfo

internal suspend fun launchWithSelectedAccountFlow(
  data: FragmentScopedData,
  info: AccountInfo,
  extractor: AccountMenuStateExtractor
) {
  val accountMessagesExtractor = data.viewModelData.inAppReachData.accountMessagesExtractor
  accountMessagesExtractor
    .extractForAccount(
      info,
      data.appStateData,
    )
    .collect(LaunchWithSelectedAccountCollector(extractor))
}
