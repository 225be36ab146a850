/*
 * Feeds each accounts model emission to a LastAccountsCollector, which launches selected-account
 * work in the given scope.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountMenuStateExtractor.collectAccountsModelData(scope: CoroutineScope) {
  fragmentScopedData.appStateData.accountsModelData.collect(
    LastAccountsCollector(
      extractor = this,
      scope = scope,
    )
  )
}
