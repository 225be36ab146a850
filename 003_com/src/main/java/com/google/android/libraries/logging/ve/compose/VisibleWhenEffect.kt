/*
 * Turns layout-coordinate callbacks into a flow, reduces each update to a shown-or-not flag, and
 * drives the element's visibility from changes in that flag. The flow's producer installs a
 * listener into the shared state, and the close handler removes it. Visibility starts hidden. A
 * true flag sets it visible only after minDuration, while a false flag cancels that wait and hides
 * it at once.
 */
package com.google.android.libraries.logging.ve.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.boundsInRoot
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.common.logging.`VisualElementLite$VisualElementLiteProto$Visibility` as Visibility
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Tracks the layout coordinates reported through [coordinatesListener] and marks [cve] visible
 * once enough of it has been shown for [minDuration], or hidden as soon as it no longer is.
 */
@OptIn(FlowPreview::class)
internal suspend fun CoroutineScope.visibleWhenEffect(
  cve: ClientVisualElement,
  debounceInterval: Duration,
  coordinatesListener: MutableState<((LayoutCoordinates) -> Unit)?>,
  minPercent: Float,
  windowPixels: Int,
  minDuration: Duration,
) {
  val coordinatesFlow = callbackFlow<LayoutCoordinates> {
    coordinatesListener.value = {
      trySendBlocking(it)
    }
    awaitClose {
      // Once collection stops, clearing the shared state makes later coordinate callbacks do
      // nothing.
      coordinatesListener.value = null
    }
  }


  cve.setVisibility(Visibility.VISIBILITY_HIDDEN)
  var timer: Job? = null
  coordinatesFlow
    .debounce(debounceInterval)
    .conflate()
    .map {
      it.let {
        val measured = it as Measured
        // The denominator is capped at the window's pixel count, so an element bigger than the
        // window can still pass. For example, a 1000x3000 element in a 2,000,000-pixel window that
        // fills the whole window gives a ratio of 1.0.
        val minPixels = minOf(
          measured.measuredWidth * measured.measuredHeight,
          windowPixels
          )
        // A detached or zero-size element counts as not shown, and this check also avoids dividing
        // by zero.
        if (!it.isAttached || minPixels <= 0) {
          false
        } else {
          val rootBounds = it.boundsInRoot()
          val width = rootBounds.width
          val height = rootBounds.height
          val sizePercent = (width * height) / minPixels
          // With no minimum percentage, any visible area counts.
          if (minPercent == 0.0f) width * height > 0.0f
          else sizePercent >= minPercent
        }
      }
    }
    .distinctUntilChanged()
    .collectLatest {
      // The timer is launched in the outer scope, so collectLatest does not cancel it. A later
      // false value cancels it explicitly instead.
      if (it) {
        timer =
          launch {
            delay(minDuration)
            cve.setVisibility(Visibility.VISIBILITY_VISIBLE)
          }
      } else {
        timer?.cancel()
        cve.setVisibility(Visibility.VISIBILITY_HIDDEN)
      }
    }
}
