package com.google.apps.dots.android.modules.revamp.compose.ve

import com.google.android.libraries.logging.ve.InteractionLogger
import com.google.android.libraries.logging.ve.compose.ComposeVisualElements

/**
 * Holds the compose visual elements and the interaction logger so both travel together.
 */
data class GnewsVisualElementLogging(
  val composeVisualElements: ComposeVisualElements,
  val interactionLogger: InteractionLogger,
)
