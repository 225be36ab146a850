package com.google.apps.dots.android.modules.revamp.compose.ui.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.shared.LocalDenylistState
import com.google.apps.dots.android.modules.revamp.shared.LocalTopicBlockability

/*
 * The Kotlin form of BlockingAnimationsKt.java (its decompiled form): show or hide content with an animation as a
 * Blockable's visibility changes under the current denylist state and topic blockability. (The Java form also reads
 * the theme's blockingInitialAlpha/blockingOffset without using them; those unused reads are not restated.)
 */

/** Fades content in from alpha 0.3 when visible and fades it out when blocked. */
@Composable
fun WithHorizontalBlockingAnimation(data: Blockable, content: @Composable () -> Unit) {
  val denylistState = LocalDenylistState.current
  val blockability = LocalTopicBlockability.current
  // Visibility is recomputed only when the blockable or the denylist state changes. A change in topic
  // blockability alone keeps the cached result.
  val isVisible = remember(data, denylistState) { data.isVisible(denylistState, blockability) }
  AnimatedVisibility(isVisible, enter = fadeIn(initialAlpha = 0.3f), exit = fadeOut()) { content() }
}

/**
 * The form whose content takes the animated item's modifier: the animation wraps the content, so it
 * gets [modifier].
 */
@Composable
fun WithHorizontalBlockingAnimation(
  data: Blockable,
  modifier: Modifier,
  content: @Composable (Modifier) -> Unit,
) {
  val plainContent: @Composable () -> Unit = { content(modifier) }
  WithHorizontalBlockingAnimation(data, plainContent)
}

/**
 * Slides content down from 40dp above while expanding from the top and fading in from alpha 0.3. Exit slides,
 * shrinks and fades out together.
 */
@Composable
fun WithVerticalBlockingAnimation(data: Blockable, content: @Composable () -> Unit) {
  val denylistState = LocalDenylistState.current
  val blockability = LocalTopicBlockability.current
  val isVisible = remember(data, denylistState) { data.isVisible(denylistState, blockability) }
  val density = LocalDensity.current
  // Negative, so the content starts above its resting position.
  val offsetDp = (-40).dp
  // Ignores the full height passed in.
  val initialOffsetY: (Int) -> Int = remember(density, offsetDp) { { with(density) { offsetDp.roundToPx() } } }
  AnimatedVisibility(
    isVisible,
    enter =
      slideInVertically(initialOffsetY = initialOffsetY) + expandVertically(expandFrom = Alignment.Top) +
        fadeIn(initialAlpha = 0.3f),
    exit = slideOutVertically() + shrinkVertically() + fadeOut(),
  ) {
    content()
  }
}
