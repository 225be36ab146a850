/*
 * Draws the more-options button for a card and reports its clicks together with the current visual
 * element. The accessible variant wraps the button in a box that enforces the minimum interactive
 * size and drops the horizontal offset. The plain variant lets callers scale the button and shift
 * it sideways.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.compose.LocalVe
import com.google.android.libraries.material.compose.IconButton
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.MoreOptionsIcon
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun AccessibleMoreOptionsButton(
  card: Card,
  callbacks: MiscCallbacks,
  contentDescription: String,
  modifier: Modifier = Modifier,
) = Box(
  modifier =
    modifier.minimumInteractiveComponentSize(),
  contentAlignment = Alignment.TopStart,
) {
  // A zero offset keeps the button at the box's top-start corner instead of shifting it by the
  // theme offset.
  MoreOptionsButton(card, callbacks, contentDescription, offset = 0.dp)
}

/**
 * Scaling multiplies the button and icon sizes, and offset moves the button only horizontally.
 */
@Composable
fun MoreOptionsButton(
  card: Card,
  callbacks: MiscCallbacks,
  contentDescription: String,
  scaling: Float = 1f,
  offset: Dp = NewsTheme.dimensions.moreOptionsOffset,
) {
  // A card with no actions gets no button, so nothing is composed and no visual element is logged.
  if (card.actions.isNotEmpty()) {
    // The click handler reads the current visual element and passes it with the card to
    // onOptionsClicked. The nullable cast lets that element be absent.
    VisualElement(VisualElementData.simpleVe(109017)) { veModifier ->
      val ve = LocalVe.current as ClientVisualElement?
      IconButton(
        onClick = onClickWithLogging { callbacks.onOptionsClicked(card, ve) },
        modifier =
        veModifier
          .size(NewsTheme.dimensions.iconButtonSize * scaling)
          .offset(offset, 0.dp),
      ) {
        // The icon scales by the same factor as the button, so a scaling of 0.5 halves both and
        // keeps their proportion.
        MoreOptionsIcon(
          Modifier.size(NewsTheme.dimensions.footerButtonIconSize * scaling),
          contentDescription,
        )
      }
    }
  }
}
