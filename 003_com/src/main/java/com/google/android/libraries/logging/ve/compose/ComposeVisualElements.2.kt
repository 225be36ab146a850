package com.google.android.libraries.logging.ve.compose

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import kotlin.time.Duration

val LocalVe = compositionLocalOf<Any?> { null }

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.visibleWhen(
  minPercent: Float,
  minDuration: Duration,
  debounceInterval: Duration,
): Modifier = composed(
  "com.google.android.libraries.logging.ve.compose.visibleWhen",
  minPercent,
  minDuration,
  debounceInterval
) {
  val ve = LocalVe.current
  // Without a MutableVeNode in LocalVe, the modifier is returned unchanged and no visibility is
  // tracked.
  val cve = (ve as? MutableVeNode)?.cve ?: return@composed this
  val context = LocalContext.current
  val metrics = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val windowBounds = metrics.currentWindowMetrics.bounds
  val windowPixels = windowBounds.width() * windowBounds.height()
  // Remembered so the position callback below stays the same object across recompositions while
  // the effect installs and clears the function it holds.
  val coordinatesListener = remember { mutableStateOf<((LayoutCoordinates) -> Unit)?>(null) }
  // Any key change, such as a resized window changing windowPixels, restarts the effect.
  LaunchedEffect(
    cve,
    debounceInterval,
    minPercent,
    windowPixels,
    minDuration
  ) {
    visibleWhenEffect(
      cve,
      debounceInterval,
      coordinatesListener,
      minPercent,
      windowPixels,
      minDuration
    )
  }
  this.onGloballyPositioned(VisibleWhenCoordinatesListener(coordinatesListener))
}
