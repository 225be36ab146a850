package com.google.apps.dots.android.modules.revamp.compose.ve

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Kotlin form of VeConstants.java: the visibility durations the visual elements use. */
object VeConstants {
  val minDuration: Duration = 400.milliseconds
  val debounceInterval: Duration = 75.milliseconds
}
