package com.google.android.libraries.logging.ve.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Forwards layout coordinates to the listener currently held in [state], if any. */
internal class VisibleWhenCoordinatesListener(
    private val state: MutableState<((LayoutCoordinates) -> Unit)?>
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    // Null while no effect is collecting, so positions reported then are dropped.
    state.value?.invoke(coordinates)
  }
}
