package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState

/** Helper for setting a boolean state. */
private class BooleanStateSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
  /**
   * Writes into the shared MutableState, so every reader of that state sees the new value.
   */
  override fun invoke(value: Boolean) {
    state.value = value
  }
}
