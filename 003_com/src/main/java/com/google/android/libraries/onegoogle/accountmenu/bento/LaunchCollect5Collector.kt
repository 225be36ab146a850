/*
 * Passes each emitted interaction to the view model's interaction handler, along with app state,
 * dialog consumer, fragment handler and the extractor's user input flow.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.AccountMenuInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchCollect5Collector(
  private val extractor: AccountMenuStateExtractor
) : FlowCollector<AccountMenuInteraction> {
  override suspend fun emit(value: AccountMenuInteraction) {
    // This is read again on every emission, so each event uses the extractor's current fragment
    // data.
    val fragmentScopedData = extractor.fragmentScopedData
    fragmentScopedData.viewModelData.interactionEventHandler.handle(
      value,
      fragmentScopedData.appStateData,
      fragmentScopedData.customDialogConsumer,
      fragmentScopedData.handleWithFragment,
      extractor.userInputStateFlow
    )
  }
}
