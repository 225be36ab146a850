package com.google.android.libraries.onegoogle.accountmenu.cards

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * Flow to collect card data changes from [BentoCardConverter].
 */
class BentoCardFlow(private val converterFactory: (ProducerScope<CardWithViewModelData?>.() -> BentoCardConverter)) :
    Flow<CardWithViewModelData?> {
  /**
   * Cold flow: each collect reruns this block and builds its own converter.
   */
  private val cardData = callbackFlow {
    val converter = converterFactory()
    // Start observing without notifying.
    converter.notifyChanges = false
    converter.innerObserveCardChanges()

    // Enable notifications and trigger the observer once to emit the initial data.
    converter.notifyChanges = true
    converter.cardObserver(null)

    // Suspends until collection ends, so the observer stays registered; callbackFlow fails if the
    // block returns without awaitClose.
    awaitClose { converter.removeCardChangesObserver() }
  }

  override suspend fun collect(collector: FlowCollector<CardWithViewModelData?>) {
    cardData.collect(collector)
  }
}
