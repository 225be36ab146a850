/*
 * Handles a click on a got-it card action. It copies the action's dismissParent flag into the
 * shared state and dismisses the card by id when that flag is true. It always reports the action
 * click afterwards.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class DefaultGotItCardButtonClick(
    private val action: CardAction,
    private val denylistCallbacks: DenylistCallbacks,
    private val card: GotItCard,
    private val callbacks: MiscCallbacks,
    private val context: Context,
    private val dismissedState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // Throws ClassCastException unless the action is a ServerMessageAction.
    val serverAction = action as CardAction.ServerMessageAction
    val dismissParent = serverAction.messageAction.dismissParent
    // A false flag also overwrites a true value left by an earlier click.
    dismissedState.value = dismissParent
    if (dismissedState.value) {
      denylistCallbacks.dismissGotItCard(card.id())
    }
    // Runs on every click, after any dismissal.
    callbacks.onActionClicked(serverAction, context)
  }
}
