package com.google.apps.dots.android.modules.revamp.compose.ve

import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.InteractionLogger
import com.google.android.libraries.logging.ve.compose.ComposeVisualElements

/**
 * Holds the compose visual elements and the interaction logger so both travel together.
 */
data class GnewsVisualElementLogging(
  val composeVisualElements: ComposeVisualElements,
  val interactionLogger: InteractionLogger,
)

/**
 * Static locals: changing a provided value recomposes all content under the provider. Both fail when read without
 * having been provided.
 */
val LocalVisualElementLogging = staticCompositionLocalOf<GnewsVisualElementLogging?> {
  throw IllegalStateException("Compose VE logging not initialized")
}

val LocalRootVisualElement = staticCompositionLocalOf<ClientVisualElement?> {
  throw IllegalStateException("Compose root VE not initialized")
}
