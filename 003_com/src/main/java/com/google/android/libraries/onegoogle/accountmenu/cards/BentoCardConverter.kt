package com.google.android.libraries.onegoogle.accountmenu.cards

import kotlinx.coroutines.channels.SendChannel

/**
 * Turns a card of the older card API into the account menu's card data and sends it to [channel]
 * each time the card changes. [BentoCardFlow] registers the observers with [notifyChanges] off,
 * then turns it on and calls [cardObserver] once for the initial data.
 */
abstract class BentoCardConverter(private val channel: SendChannel<*>) {
  /** While false, a change is observed but nothing is sent. */
  var notifyChanges: Boolean = false

  /** Observes any change of the card: sends the converted card (null: none to show). */
  val cardObserver: (Any?) -> Unit = {
    if (notifyChanges) {
      @Suppress("UNCHECKED_CAST")
      (channel as SendChannel<Any?>).trySend(convertToCard())
    }
  }

  /** The card's current data, or null when no card is to be shown. */
  abstract fun convertToCard(): CardWithViewModelData?

  /** Registers [cardObserver] (and any other observer) on the card's data. */
  abstract fun innerObserveCardChanges()

  /** Removes what [innerObserveCardChanges] registered. */
  abstract fun removeCardChangesObserver()
}
