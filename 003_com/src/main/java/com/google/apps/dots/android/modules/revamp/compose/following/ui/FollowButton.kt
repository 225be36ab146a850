/*
 * Follow buttons for the news UI, drawn in Compose. GaramondFollowButton picks a set of styling
 * and logging values from `collapsed` and wraps the button in a VisualElement logging scope.
 * Inside that scope, GaramondFollowButtonContent draws a Button showing either the filled star or
 * the star with a "follow" label. FollowIconButton is a separate star-only outlined button,
 * centred in a Box that enlarges its touch target. The two buttons share no state, and every theme
 * value is read during composition.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.apps.magazines.R
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.OutlinedIconButton
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.GoogleMaterialSymbols
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$ContentId` as ContentId
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/** Follow button styled by [collapsed] and logged as a visual element under [veContext]. */
@Composable
fun GaramondFollowButton(
  collapsed: Boolean,
  onClick: () -> Unit,
  sourceAnalyticsAppId: String,
  veContext: ClientVisualElement?,
) {
  // The two branches differ only in padding, border, shape, colours and ve id; content padding,
  // the source-analytics app id and ignoreIfNotVisible = false are the same. Nothing is
  // remembered, so these builders run again on every recomposition.
  val data =
    if (collapsed) {
      // Collapsed style: no border, the iconButton shape and the secondary container colour,
      // leaving the content colour to the button default.
      GaramondFollowButtonData(
        padding = NewsTheme.dimensions.garamondCollapsedFollowButtonPadding,
        border = null,
        shape = NewsTheme.shapes.iconButton,
        contentPadding = ButtonDefaults.ContentPadding,
        colors =
          ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
          ),
        veData =
          VisualElementData.builder()
            .setVeId(93389)
            .setSourceAnalytics(
              SourceAnalytics.newBuilder()
                .setContentId(
                  ContentId.newBuilder().setAppId(sourceAnalyticsAppId).build()
                )
                .build()
            )
            .setIgnoreIfNotVisible(false)
            .build(),
      )
    } else {
      // Expanded style: an oval with a border of borderWidth in followButtonBorder, and explicit
      // container and content colours from NewsTheme.
      GaramondFollowButtonData(
        padding = NewsTheme.dimensions.garamondExpandedFollowButtonPadding,
        border = BorderStroke(NewsTheme.dimensions.borderWidth, NewsTheme.colors.followButtonBorder),
        shape = NewsTheme.shapes.iconButtonOval,
        contentPadding = ButtonDefaults.ContentPadding,
        colors =
          ButtonDefaults.buttonColors(
            containerColor = NewsTheme.colors.outlinedButton,
            contentColor = NewsTheme.colors.followButtonContent,
          ),
        veData =
          VisualElementData.builder()
            .setVeId(93388)
            .setSourceAnalytics(
              SourceAnalytics.newBuilder()
                .setContentId(
                  ContentId.newBuilder().setAppId(sourceAnalyticsAppId).build()
                )
                .build()
            )
            .setIgnoreIfNotVisible(false)
            .build(),
      )
    }

  // veContext is passed straight through as the logging parent, so the button's visual element
  // hangs under whatever context the caller supplies, which may be null.
  VisualElement(data = data.veData, parent = veContext) {
    GaramondFollowButtonContent(onClick, data, collapsed = collapsed)
  }
}

/**
 * Takes its modifier from the caller; GaramondFollowButtonContent passes a bare Modifier.
 */
@Composable
internal fun GaramondIsFollowingIcon(modifier: Modifier) {
  // Uses the unfollow string as its content description because it stands for the followed state.
  // Its fixed onSurface tint overrides the button's content colour.
  Icon(
    painter = painterResource(id = R.drawable.gs_star_fill1_vd_theme_24),
    contentDescription = stringResource(id = R.string.unfollow),
    modifier = modifier,
    tint = MaterialTheme.colorScheme.onSurface,
  )
}

@Composable
internal fun GaramondNotFollowingIcon(modifier: Modifier) {
  // Sets no tint, unlike the filled star. Its vertical padding gives the expanded button its
  // height around the icon.
  Icon(
    painter = GoogleMaterialSymbols.star,
    contentDescription = stringResource(id = R.string.follow),
    modifier = modifier.padding(vertical = NewsTheme.dimensions.garamondFollowButtonPadding),
  )
  // Separates the star from the label by the theme's icon spacing.
  Spacer(modifier = Modifier.width(NewsTheme.dimensions.iconSpacing))
  // clearAndSetSemantics with an empty block hides this label from accessibility services, so
  // "follow" is announced once, through the icon's description, rather than twice.
  Text(
    text = stringResource(R.string.follow),
    style = NewsTheme.typography.garamondFollowButton,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    modifier = Modifier.clearAndSetSemantics {},
  )
}

/**
 * Defaults to a 32dp button with 6dp icon padding. A caller may pass its own interactionSource to
 * observe presses; otherwise one is remembered here.
 */
@Composable
fun FollowIconButton(
  modifier: Modifier = Modifier,
  size: Dp = 32.dp,
  iconPadding: Dp = 6.dp,
  onClick: () -> Unit,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // minimumInteractiveComponentSize grows the touch target to the Material minimum of 48dp while
  // the button stays centred. With the 32dp default, that leaves 8dp of extra target on each side.
  Box(
    contentAlignment = Alignment.Center,
    modifier = modifier.minimumInteractiveComponentSize(),
  ) {
    OutlinedFollowButton(onClick, size, iconPadding, interactionSource)
  }
}

@Composable
internal fun OutlinedFollowButton(
  onClick: () -> Unit,
  size: Dp,
  iconPadding: Dp,
  interactionSource: MutableInteractionSource,
) {
  // Base colours: a transparent container, the ambient content colour, and the disabled content
  // colour at 38% alpha of that ambient colour.
  val oldColors =
    IconButtonDefaults.outlinedIconButtonColors(
      containerColor = Color.Transparent,
      contentColor = LocalContentColor.current,
      disabledContainerColor = Color.Transparent,
      disabledContentColor = LocalContentColor.current.copy(alpha = 0.38f),
    )
  // Only the enabled container and content colours are replaced; the disabled pair is copied over
  // from oldColors unchanged.
  val newColors =
    oldColors.copy(
      containerColor = MaterialTheme.colorScheme.surfaceBright,
      contentColor = NewsTheme.colors.followButtonContent,
      disabledContainerColor = oldColors.disabledContainerColor,
      disabledContentColor = oldColors.disabledContentColor,
    )

  // With enabled = true, Compose draws this button with the enabled colors from newColors.
  OutlinedIconButton(
    onClick = onClick,
    modifier = Modifier.size(size),
    colors = newColors,
    interactionSource = interactionSource,
    enabled = true,
  ) {
    OutlinedFollowButtonContent(iconPadding)
  }
}

/**
 * The Garamond follow button's body: a button in [data]'s padding, shape, colours and border, showing
 * the filled star when [collapsed] (the source is followed) and the star with its "follow" label
 * otherwise.
 */
@Composable
private fun GaramondFollowButtonContent(
  onClick: () -> Unit,
  data: GaramondFollowButtonData,
  collapsed: Boolean,
) {
  Button(
    onClick = onClick,
    modifier = Modifier.padding(data.padding),
    shape = data.shape,
    colors = data.colors,
    border = data.border,
    contentPadding = data.contentPadding,
  ) {
    // `collapsed` selects the icon, matching the style already chosen in GaramondFollowButton.
    if (collapsed) {
      GaramondIsFollowingIcon(Modifier)
    } else {
      GaramondNotFollowingIcon(Modifier)
    }
  }
}

/** The outlined follow button's icon: the star, padded by [iconPadding]. */
@Composable
private fun OutlinedFollowButtonContent(iconPadding: Dp) {
  // Carries the follow string as its description, since this button has no visible label.
  Icon(
    painter = GoogleMaterialSymbols.star,
    contentDescription = stringResource(id = R.string.follow),
    modifier = Modifier.padding(iconPadding),
  )
}
