/*
 * Renders a Got It card's secondary action as a themed text button labelled with the server
 * message action's title. A click stores the action's dismiss-parent flag in the shared
 * dismissedDelegate state. If that flag is set, it then dismisses the card through
 * DenylistCallbacks. Last, it hands the action and context to MiscCallbacks.onActionClicked.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun DefaultGotItCardSecondaryButton(
    modifier: Modifier,
    dismissedDelegate: MutableState<Boolean>,
    secondButton: CardAction,
    denylistCallbacks: DenylistCallbacks,
    card: GotItCard,
    callbacks: MiscCallbacks,
    context: Context,
) {
  val onClickAction =
      onClickWithLogging({
        // The flag is assigned rather than only raised, so a false value clears an earlier
        // dismissal held in the shared state; the check below reads the value just written.
        dismissedDelegate.value =
            (secondButton as CardAction.ServerMessageAction).messageAction.dismissParent_
        if (dismissedDelegate.value) {
          denylistCallbacks.dismissGotItCard(card.id())
        }
        callbacks.onActionClicked(secondButton, context)
      })
  TextButton(
      onClick = onClickAction,
      text = (secondButton as CardAction.ServerMessageAction).messageAction.title_,
      color = NewsTheme.colors.onGotItCardSecondaryButton,
  )
}
