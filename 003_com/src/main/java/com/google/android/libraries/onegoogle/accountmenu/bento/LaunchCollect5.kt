/*
 * Suspends while handing every interaction from the shared event bus to LaunchCollect5Collector.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

internal suspend fun AccountMenuStateExtractor.launchCollect5() {
  fragmentScopedData.viewModelData.interactionEventBus.multiPlatformEventBus.interaction.collect(
    LaunchCollect5Collector(this)
  )
}
