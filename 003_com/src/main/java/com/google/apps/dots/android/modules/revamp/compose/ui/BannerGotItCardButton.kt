/*
 * Renders a got-it card as an outlined button whose content is the card's icon, text and chevron
 * row, and whose click runs the banner action. On each composition a remembered click handler is
 * wrapped by onClickWithLogging. It is then passed to OutlinedButton along with the theme's card
 * shape, colors and border.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.android.libraries.material.compose.OutlinedButton
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Usable wherever a composable taking a Modifier is expected; the four constructor values are
 * fixed per instance.
 */
internal class BannerGotItCardButton(
    private val callbacks: MiscCallbacks,
    private val bannerAction: CardAction,
    private val context: Context,
    private val card: GotItCard,
) : @Composable (Modifier) -> Unit {
  @Composable
  override fun invoke(modifier: Modifier) {
    val clicks =
        onClickWithLogging(
            remember(callbacks, bannerAction, context) {
              BannerGotItCardActionLambda(
                  callbacks = callbacks,
                  action = bannerAction,
                  context = context,
              )
            }
        )
    // The caller's modifier comes first, then the Material minimum touch target is enforced, and
    // cardPadding is chained after that, so this order decides where padding sits relative to the
    // enforced size.
    OutlinedButton(
        content = BannerGotItCardRow(card),
        onClick = clicks,
        modifier = modifier.minimumInteractiveComponentSize().cardPadding(),
        shape = NewsTheme.shapes.card,
        colors = ButtonDefaults.outlinedButtonColors(NewsTheme.colors.outlinedButton),
        border = BorderStroke(NewsTheme.dimensions.borderWidth, NewsTheme.colors.outlinedButtonBorder),
        contentPadding = ButtonDefaults.ContentPadding,
    )
  }
}
