/*
 * Lays out a Garamond panel's header as a start-aligned, top-aligned row that wraps the header
 * content in its own visual element for logging. The visual element in the composition is read
 * before that wrapper and passed down, so the row gets the element that encloses this header
 * rather than one the wrapper might provide.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.android.libraries.logging.ve.compose.LocalVe
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** Panel header section, should show up at the top of the panel. */
@Composable
internal fun PanelHeaderLayout(
  modifier: Modifier,
  miscCallbacks: MiscCallbacks,
  panel: GaramondPanel,
  followingCallbacks: FollowingCallbacks,
  followingDelegate: State<Boolean>,
) {
  // This is read outside the VisualElement scope so it reflects the enclosing element. It may be
  // null, since PanelHeaderRow accepts a ClientVisualElement?.
  val clusterHeaderVe = LocalVe.current
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // PanelHeaderRow receives only scopedModifier. The caller's modifier stays on the outer Row.
    VisualElement(VisualElementData.simpleVe(108423)) { scopedModifier ->
      PanelHeaderRow(
        scopedModifier,
        miscCallbacks,
        panel,
        followingCallbacks,
        clusterHeaderVe,
        followingDelegate,
      )
    }
  }
}
