/*
 * Lays out the inside of a got-it card button as a row holding the card's icon or image, a text
 * column and a trailing chevron. The three parts are spaced 12 dp apart and centered vertically.
 * The title always shows on a single ellipsized line. The body appears below it only when it is
 * non-null, and is clipped to four lines.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.ChevronIcon

internal class BannerGotItCardRow(private val card: GotItCard) : @Composable (RowScope) -> Unit {
  // Row content includes icon and texts.
  @Composable
  override fun invoke(scope: RowScope) {
    // The RowScope parameter is never used; this nested Row supplies its own spacing and alignment
    // instead of relying on the button's row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      GotItCardIconOrImageComposable(
          card = card,
          modifier = Modifier.size(NewsTheme.dimensions.iconSize),
          tint = NewsTheme.colors.gotItCardIcon,
      )
      // weight(1f) gives the text column all the width left after the two fixed-size icons, so
      // long text ellipsizes instead of pushing the chevron out of the row.
      Column(
          modifier = Modifier.fillMaxWidth().weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        Text(
            text = card.title,
            color = NewsTheme.colors.onGotItCardPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NewsTheme.typography.gotItCardTitle,
        )
        // A null body renders nothing, leaving only the title line.
        card.body?.let {
          Text(
              text = it,
              color = NewsTheme.colors.onGotItCardSecondary,
              overflow = TextOverflow.Ellipsis,
              maxLines = 4,
              style = NewsTheme.typography.gotItCardBody,
          )
        }
      }
      ChevronIcon(
          tint = NewsTheme.colors.gotItCardIcon,
          modifier = Modifier.size(NewsTheme.dimensions.iconSize),
      )
    }
  }
}
