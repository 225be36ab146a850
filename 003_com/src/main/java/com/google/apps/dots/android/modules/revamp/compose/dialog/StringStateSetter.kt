package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState

/** Helper for setting the string state. */
private class StringStateSetter(private val state: MutableState<String>) : (String) -> Unit {
  override fun invoke(value: String) {
    // Replaces the whole string; no trimming or validation happens here.
    state.value = value
  }
}
