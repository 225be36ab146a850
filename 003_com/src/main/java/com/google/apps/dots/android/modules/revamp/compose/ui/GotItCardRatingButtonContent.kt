/*
 * Supplies the content of a got-it card's rating icon button as a function object that Compose
 * calls with a modifier, a composer and change flags. On each run it creates or reuses a
 * remembered click action built from the dismissed state, the first button, both callback sets and
 * the card, then wraps that action with click logging. The button draws a 32dp happy-face icon,
 * labelled with the first button's message title and tinted from the theme.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.IconButtonDefaults
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.HappyFaceIcon
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

class GotItCardRatingButtonContent(
  private val dismissed: MutableState<Boolean>,
  private val firstButton: CardAction,
  private val denylistCallbacks: DenylistCallbacks,
  private val card: GotItCard,
  private val dialogCallbacks: DialogCallbacks
): (Modifier, Composer, Int) -> Unit {
  override fun invoke(
    modifier: Modifier,
    composer: Composer,
    changed: Int
  ) {
    // When the change flags and the composer both allow skipping, the whole body is skipped and
    // the previous output stands; otherwise the button is composed again.
    if (changed and 0x11 != 0x10 || !composer.skipping) {
      composer.startReplaceGroup(-1224400529)
        // A change in the dismissed state, or a new instance of any of the four captured objects,
        // forces a new click action, so the button never keeps an action that holds an old card or
        // old callbacks.
        val invalid =
          composer.changed(this.dismissed) or
            composer.changedInstance(this.firstButton) or
            composer.changedInstance(this.denylistCallbacks) or
            composer.changedInstance(this.card) or
            composer.changedInstance(this.dialogCallbacks)
        val rememberedValue = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val onClick = if (invalid || rememberedValue === Composer.Empty) {
          val value = RatingDialogClickAction(firstButton, denylistCallbacks, card, dialogCallbacks, dismissed)
          composer.updateRememberedValue(value)
          value
        } else {
          rememberedValue
        } as Function0<Unit>
        composer.endReplaceGroup()
        // The transparent container color leaves only the icon visible, and the remembered content
        // lambda can skip itself when its own flags allow.
        IconButton(onClickWithLogging(onClick), colors = IconButtonDefaults.iconButtonColors(
          Color.Transparent,
        ), content = rememberComposableLambda(1112961722, true, { c: Composer, i: Int ->
          if (i and 3 != 2 || !c.skipping) {
            NewsTheme.getDimensions(c).gotItCardRatingButtonSize
            // The label is read from the first button as a server message action, and the tint
            // comes from the theme's got-it card icon color.
            HappyFaceIcon(Modifier.size(32.dp), (this.firstButton as CardAction.ServerMessageAction).messageAction.title_, NewsTheme.getColors(c).gotItCardIcon)
          } else {
            c.skipToGroupEnd()
          }
        }, composer))
    } else {
      composer.skipToGroupEnd()
    }
  }
}
