package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState

/** Helper for making an action that reports the value of a state. */
private class StateValueAction<T>(
  private val onSubmit: (T) -> Unit,
  private val state: MutableState<T>
) : () -> Unit {
  override fun invoke() {
    // Reads the state at call time, so the latest value is submitted, not the construction-time
    // one.
    onSubmit(state.value)
  }
}
