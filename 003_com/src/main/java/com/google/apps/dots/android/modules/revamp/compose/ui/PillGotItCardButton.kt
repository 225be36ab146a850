/*
 * Draws a Got It card as a single pill-shaped button whose row holds the card's icon or image, its
 * title and a trailing chevron. The whole pill is one click target: the click handler built by
 * onClickWithLogging passes pillAction and the context to MiscCallbacks.onActionClicked and
 * touches no dismissal state.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.ChevronIcon
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun PillGotItCardButton(
    modifier: Modifier,
    callbacks: MiscCallbacks,
    pillAction: CardAction,
    context: Context,
    card: GotItCard,
) {
  val onClickAction = onClickWithLogging({ callbacks.onActionClicked(pillAction, context) })
  Button(
      onClick = onClickAction,
      contentPadding = ButtonDefaults.ContentPadding,
      modifier = modifier.minimumInteractiveComponentSize().cardPadding(),
      colors = ButtonDefaults.buttonColors(containerColor = NewsTheme.colors.gotItCardPill),
  ) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      GotItCardIconOrImageComposable(
          card = card,
          modifier = Modifier.size(28.dp).clip(NewsTheme.shapes.iconButton),
          tint = NewsTheme.colors.onGotItCardPill,
      )
      // Weight 1f gives the title all width left after the fixed-size icon and chevron, so a long
      // title wraps to three lines and then ends in an ellipsis instead of pushing the chevron
      // out.
      Text(
          text = card.title,
          color = NewsTheme.colors.onGotItCardPill,
          modifier = Modifier.weight(1f),
          overflow = TextOverflow.Ellipsis,
          maxLines = 3,
          style = NewsTheme.typography.gotItCardBody,
      )
      ChevronIcon(
          tint = NewsTheme.colors.onGotItCardPill,
          modifier = Modifier.size(NewsTheme.dimensions.extraSmallIconSize),
      )
    }
  }
}
