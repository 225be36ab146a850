/*
 * Renders the header content: a publisher brand at the start, a flexible gap, and a follow button
 * at the end, with the whole row clickable. The click and follow handlers are remembered per
 * callbacks and panel, while the follow state is read from the shared State on every
 * recomposition.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.compose.following.ui.GaramondFollowButton
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.PublisherBrandComposable
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** Row that acts as the header content of a Garamond panel. */
@Composable
internal fun PanelHeaderRow(
  modifier: Modifier,
  miscCallbacks: MiscCallbacks,
  panel: GaramondPanel,
  followingCallbacks: FollowingCallbacks,
  clusterHeaderVe: ClientVisualElement?,
  followingDelegate: State<Boolean>,
) {
  // This handler is rebuilt only when miscCallbacks or panel changes, so recompositions reuse one
  // instance for the clickable modifier.
  val headerClickAction: () -> Unit =
    remember(miscCallbacks, panel) { EditionClickedLambda(miscCallbacks, panel) }
  // clickableWithLogging comes before padding, so the padded area is part of the click target.
  Row(
    modifier =
      modifier
        .clickableWithLogging(headerClickAction)
        .padding(NewsTheme.dimensions.garamondPanelHeaderPadding),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val garamondHeaderHeight = NewsTheme.dimensions.garamondHeaderHeight
    val card = NewsTheme.dimensions.card
    // The brand is capped at 60% of the row's width with 8dp of vertical padding, leaving the rest
    // of the width for the spacer and the follow button.
    PublisherBrandComposable(
      panel.publisherBrand,
      Modifier.padding(
          horizontal = 0.dp,
          vertical = 8.dp,
        )
        .fillMaxWidth(0.6f),
      32.dp,
    )

    // A weight of 1 takes all the remaining width, which pushes the follow button to the end even
    // though the row uses Arrangement.Start.
    Spacer(modifier = Modifier.weight(1f))
    // Reading value here subscribes this composable to the State, so a change in follow status
    // recomposes the button.
    val isFollowing = followingDelegate.value
    val followAction: () -> Unit =
      remember(followingCallbacks, panel) {
          // The State object itself is passed rather than isFollowing, so the lambda is not tied
          // to the value read when it was created.
          FollowToggleLambda(followingCallbacks, panel, followingDelegate)
      }
    // clusterHeaderVe comes from the scope outside this header's visual element and may be null.
    GaramondFollowButton(
      isFollowing,
      followAction,
      panel.appSummary.appId,
      clusterHeaderVe,
    )
  }
}
