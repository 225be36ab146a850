/*
 * Saves each emitted restricted-account list in lastRestrictedAccounts first, then calls
 * updateAccountMenuState with that saved list, so the field already holds it during the update.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchCollect6Collector(
  private val extractor: AccountMenuStateExtractor
) : FlowCollector<List<AccountInfo>> {
  override suspend fun emit(value: List<AccountInfo>) {
    extractor.lastRestrictedAccounts = value
    extractor.updateAccountMenuState(
      restrictedAccounts = extractor.lastRestrictedAccounts
    )
  }
}
