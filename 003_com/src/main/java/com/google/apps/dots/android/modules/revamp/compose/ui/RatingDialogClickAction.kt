package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

/**
 * The YES counterpart of the sad-face button. As a () -> Unit, an instance can be passed straight
 * to an onClick parameter.
 */
class RatingDialogClickAction(
    private val firstButton: CardAction,
    private val denylistCallbacks: DenylistCallbacks,
    private val card: GotItCard,
    private val dialogCallbacks: DialogCallbacks,
    private val dismissedDelegate: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // firstButton must be a CardAction.ServerMessageAction, or invoke throws ClassCastException.
    val dismissParent =
        (firstButton as CardAction.ServerMessageAction).messageAction.dismissParent_
    // First we mark this card as dismissed if the action dismisses its parent.
    dismissedDelegate.value = dismissParent
    // Second, if the card is now dismissed, we dismiss it through the denylist callbacks.
    if (dismissedDelegate.value) {
      denylistCallbacks.dismissGotItCard(card.id())
    }
    // Finally, we open up the dialog
    DialogCallbacks.`openAppSentimentDialog$default$ar$ds$ar$edu`(dialogCallbacks, 1)
  }
}
