/*
 * Launches the account-messages collection as a child and returns at once, so storageCard$ar$ds
 * and the menu-state refresh run without waiting for any card.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.launchWithSelectedAccountScope(
  data: FragmentScopedData,
  info: AccountInfo,
  extractor: AccountMenuStateExtractor
) {
  launch { launchWithSelectedAccountFlow(data, info, extractor) }
  data.appStateData.`storageCard$ar$ds`(info.accountIdentifier)
  extractor.updateAccountMenuState()
}
