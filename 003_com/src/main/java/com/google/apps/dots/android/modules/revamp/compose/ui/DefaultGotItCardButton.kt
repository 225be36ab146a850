/*
 * Renders the got-it card's primary filled button, labelled with the first action's title. A click
 * sets the shared dismissed flag from the action, dismisses the card through the denylist
 * callbacks when that flag is true, and then forwards the action. The handler object is remembered
 * and wrapped by onClickWithLogging.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * dismissedState belongs to the caller and is written by the click handler, so any reader of it
 * sees the outcome of each click. firstButton must be a ServerMessageAction, because both the
 * label and the handler cast it.
 */
internal class DefaultGotItCardButton(
    private val dismissedState: MutableState<Boolean>,
    private val firstButton: CardAction,
    private val denylistCallbacks: DenylistCallbacks,
    private val card: GotItCard,
    private val callbacks: MiscCallbacks,
    private val context: Context,
) : @Composable (Modifier) -> Unit {
  @Composable
  override fun invoke(modifier: Modifier) {
    val clicks =
        onClickWithLogging(
            remember(dismissedState, firstButton, denylistCallbacks, card, callbacks, context) {
              DefaultGotItCardButtonClick(
                  action = firstButton,
                  denylistCallbacks = denylistCallbacks,
                  card = card,
                  callbacks = callbacks,
                  context = context,
                  dismissedState = dismissedState,
              )
            }
        )
    // Unlike the banner button, the caller's modifier is passed through unchanged, with no
    // touch-target size or padding added here.
    Button(
        content = DefaultGotItCardButtonLabel(firstButton),
        onClick = clicks,
        modifier = modifier,
        colors =
            ButtonDefaults.buttonColors(
                NewsTheme.colors.gotItCardPrimaryButton,
            ),
        contentPadding = ButtonDefaults.ContentPadding,
    )
  }
}
