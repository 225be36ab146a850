/*
 * Draws the header row shown above a card cluster: an optional edition icon, a title with an
 * optional chevron, action buttons at the end, and an optional subtitle underneath. The first
 * overload decides whether the header is tappable, then hands off to the layout overload, which
 * calls the title, buttons and subtitle pieces in turn. The visual element read from the
 * composition is passed down to the buttons.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.compose.LocalVe
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.colorOrFallback
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.a11yHeading
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.ChevronIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.images.EditionImage
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsClientColor$ClientColor` as ClientColor

/**
 * Composable for a "header" above a card cluster.
 *
 * @param callbacks the [MiscCallbacks] handler, to be passed to the action bar buttons.
 * @param bottomSheetCallbacks the [BottomSheetCallbacks] interface instance, if available.
 */
@Composable
fun ClusterHeaderComposable(
  header: ClusterHeader,
  callbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks? = null,
  appBackgroundColor: Color = NewsTheme.colors.clusterHeader,
) {
  // Read before any wrapping, so this same value reaches the layout in both branches below, even
  // when a new visual element is created around it.
  val ve = LocalVe.current as ClientVisualElement?
  val link = header.link
  // Only a header with a link gets its own visual element and a click handler that passes that
  // link to the callbacks.
  if (link != null) {
    VisualElement(data = VisualElementData.simpleVe(108423), parent = ve) {
      ClusterHeaderComposable(
        header,
        callbacks,
        bottomSheetCallbacks,
        ve,
        modifier = Modifier.clickable { callbacks.onClientLinkClicked(link) },
        color = appBackgroundColor
      )
    }
  } else {
    // Without a link the header is neither clickable nor wrapped in its own visual element.
    ClusterHeaderComposable(header, callbacks, bottomSheetCallbacks, ve, color = appBackgroundColor)
  }
}

/**
 * The caller's modifier comes first in the chain, so a click handler from the first overload sits
 * outside the heading, padding and background modifiers.
 */
@Composable
fun ClusterHeaderComposable(
  header: ClusterHeader,
  miscCallbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks?,
  ve: ClientVisualElement?,
  modifier: Modifier = Modifier,
  color: Color,
) {
  Column(
    modifier =
      modifier.a11yHeading(true)
        .cardClusterPadding()
        .background(color = color),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier.fillMaxWidth().cardClusterChildPadding(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight with fill set to false makes this group take its measure after the buttons. It can
      // shrink to the leftover width but never stretches, so SpaceBetween keeps the buttons at the
      // end.
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.weight(1F, false)
      ) {
        // The icon and its trailing spacer appear together and only when the header has a client
        // icon, so the title starts flush when there is none.
        header.clientIcon?.let {
          EditionImage(
            clientIcon = it,
            shapeSize = NewsTheme.dimensions.iconSize,
            shape = NewsTheme.shapes.imageExtraSmall,
            placeholderPadding = 0.dp
          )
          Spacer(Modifier.width(NewsTheme.dimensions.card.contentPaddingHorizontal))
        }
        ClusterHeaderTitle(
          title = header.title,
          color = header.color,
          showChevron = header.showChevron,
        )
      }
      // Measured before the weighted title group, so the buttons keep their full width and the
      // title is the part that gets squeezed.
      ClusterHeaderButtons(
        header = header,
        miscCallbacks = miscCallbacks,
        bottomSheetCallbacks = bottomSheetCallbacks,
        ve = ve
      )
    }

    val subtitle = header.subtitle
    // A null subtitle and an empty subtitle are treated alike, and neither adds a row.
    if (!subtitle.isNullOrEmpty()) {
      ClusterHeaderSubtitle(subtitle = subtitle)
    }
  }
}

@Composable
fun ClusterHeaderButtons(
  header: ClusterHeader,
  miscCallbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks?,
  ve: ClientVisualElement?,
) {
  // The available width decides how the action buttons are laid out.
  BoxWithConstraints {
    // The call returns a function that is then invoked with the BoxWithConstraints scope, which
    // gives it access to the measured constraints.
    ClusterHeaderButtonsContent(
      card = header,
      clusterHeaderVe = ve,
      miscCallbacks = miscCallbacks,
      bottomSheetCallbacks = bottomSheetCallbacks,
    )(this)
  }
}

@Composable
fun RowScope.ClusterHeaderTitle(
  title: String,
  color: ClientColor?,
  showChevron: Boolean,
) {
  // A header color both tints the text and switches to the larger style. A null color keeps the
  // default style and the theme title color. The non-filling weight lets the title shrink so a
  // following chevron still fits.
  Text(
    text = title,
    modifier = Modifier.weight(1F, false),
    color = colorOrFallback(color, NewsTheme.colors.onClusterHeaderTitle),
    style =
      if (color != null) NewsTheme.typography.clusterHeaderLarge
      else NewsTheme.typography.clusterHeader,
  )

  // The chevron uses the same color fallback as the title, so the two always match.
  if (showChevron) {
    ChevronIcon(
      modifier = Modifier.size(NewsTheme.dimensions.iconButtonSize),
      color = colorOrFallback(color, NewsTheme.colors.onClusterHeaderTitle),
    )
  }
}

@Composable
fun ClusterHeaderSubtitle(subtitle: String) {
  // The subtitle ignores any header color and always uses the theme's subtitle color and style.
  Text(
    text = subtitle,
    modifier = Modifier.cardClusterChildPadding(),
    color = NewsTheme.colors.onClusterHeaderSubtitle,
    style = NewsTheme.typography.clusterSubtitle,
  )
}
