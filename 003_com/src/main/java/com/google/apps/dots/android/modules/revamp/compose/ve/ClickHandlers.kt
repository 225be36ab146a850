package com.google.apps.dots.android.modules.revamp.compose.ve

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.Interaction
import com.google.android.libraries.logging.ve.compose.LocalVe
import com.google.common.logging.`VisualElementLite$VisualElementLiteProto$Visibility` as Visibility

/**
 * The Kotlin form of ClickHandlersKt.java (its decompiled form). Wraps a click handler so that each tap marks the
 * current VE visible and logs a tap before the handler runs; the wrapper is remembered across recompositions and made
 * anew when the VE, the logger or the handler changed.
 */
@Composable
fun onClickWithLogging(onClick: () -> Unit): () -> Unit {
  val clientVisualElement = LocalVe.current as ClientVisualElement?
  // A provided null logging value leaves the logger null, so taps are handled but not logged.
  val interactionLogger = LocalVisualElementLogging.current?.interactionLogger
  return remember(clientVisualElement, interactionLogger, onClick) {
    {
      if (clientVisualElement != null) {
        clientVisualElement.setVisibility(Visibility.VISIBILITY_VISIBLE)
        interactionLogger?.logInteraction(Interaction.tap(), clientVisualElement)
      } else {
        // Without a VE only a warning is written, and the handler still runs below.
        Log.w("GNewsCompose", "Unlogged tap, due to lack of VisualElement")
      }
      onClick()
    }
  }
}
