/*
 * Draws the primary button's label as the first action's title, in the theme's color for text on
 * the primary button.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

internal class DefaultGotItCardButtonLabel(
    private val firstButton: CardAction,
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    // The cast throws ClassCastException for any action that is not a ServerMessageAction; the
    // RowScope parameter is not used.
    val serverAction = firstButton as CardAction.ServerMessageAction
    Text(
        text = serverAction.messageAction.title,
        color = NewsTheme.colors.onGotItCardPrimaryButton,
    )
  }
}
