/*
 * Suspends while feeding each restricted-accounts list from the retriever to
 * LaunchCollect6Collector.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

internal suspend fun AccountMenuStateExtractor.launchCollect6() {
  fragmentScopedData
    .viewModelData
    .restrictedAccountsRetriever
    .get()
    .restrictedAccounts
    .collect(LaunchCollect6Collector(this))
}
