/*
 * Returns a composable lambda that draws a story panel's hero card inside a Box aligned to the top
 * start, with the caller's Modifier on the Box.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal fun storyPanelContent(
  panel: StoryPanel,
  callbacks: MiscCallbacks,
): @Composable (Modifier) -> Unit = { modifier ->
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // The callbacks pass through unchanged.
    HeroCardComposable(panel.heroCard, callbacks)
  }
}
