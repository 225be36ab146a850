/*
 * Shows a Got It card's rating choice as a transparent icon button with a sad-face icon, whose
 * content description is the action's title. A click stores the action's dismiss-parent flag in
 * the shared dismissedDelegate. If that flag is true, it dismisses the card through
 * DenylistCallbacks. Finally, it calls the DialogCallbacks sentiment-dialog helper with
 * dialogCallbacks and 2.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.IconButtonDefaults
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.SadFaceIcon
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

@Composable
fun RatingGotItCardIconButton(
    modifier: Modifier,
    dismissedDelegate: MutableState<Boolean>,
    secondButton: CardAction,
    denylistCallbacks: DenylistCallbacks,
    card: GotItCard,
    dialogCallbacks: DialogCallbacks,
) {
  val onClickAction =
      onClickWithLogging({
        // secondButton must be a CardAction.ServerMessageAction; any other subtype makes this cast
        // throw ClassCastException, both here on click and for the content description during
        // composition.
        dismissedDelegate.value =
            (secondButton as CardAction.ServerMessageAction).messageAction.dismissParent_
        if (dismissedDelegate.value) {
          denylistCallbacks.dismissGotItCard(card.id())
        }
        DialogCallbacks.`openAppSentimentDialog$default$ar$ds$ar$edu`(dialogCallbacks, 2)
      })
  IconButton(onClick = onClickAction, colors = IconButtonDefaults.iconButtonColors(Color.Transparent)) {
    SadFaceIcon(
        modifier = Modifier.size(NewsTheme.dimensions.gotItCardRatingButtonSize),
        contentDescription = (secondButton as CardAction.ServerMessageAction).messageAction.title_,
        tint = NewsTheme.colors.gotItCardIcon,
    )
  }
}
