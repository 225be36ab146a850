package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState

/** Helper for making an action that toggles some state. */
private class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    // Flips the current value, so two calls restore the starting state.
    state.value = !state.value
  }
}
