/*
 * Returns a composable lambda that lays out a card as a full-width column with 8dp between
 * children: first a body chosen by whether the card is licensed media, then a footer row. The
 * caller supplies the Modifier when invoking the lambda, and it is applied before the width, click
 * and padding modifiers. Tapping anywhere in the column reports the card through
 * callbacks.onCardClicked.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal fun heroCardContent(
  callbacks: MiscCallbacks,
  card: RegularCard,
): @Composable (Modifier) -> Unit = { modifier ->
  val cardDimensions = NewsTheme.dimensions.card
  Column(
    modifier = modifier
      .fillMaxWidth()
      .clickableWithLogging(onClick = { callbacks.onCardClicked(card) })
      .cardClusterChildPadding(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    when {
      card.isLicensedMedia -> {
        // Licensed media gets the large image-and-text layout
        RegularCardImageAndTextLarge(this, card, Modifier)
      }

      else -> {
        // Every card that is not licensed media gets the forced small panel hero layout.
        ForcedSmallPanelHero(card, Modifier)
      }
    }

    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Timestamp(card.timestampMs)
      // The weighted spacer takes all leftover width, pushing the options button to the row's end.
      Spacer(Modifier.weight(1f))
      MoreOptionsButton(card, callbacks, card.title)
    }
  }
}
