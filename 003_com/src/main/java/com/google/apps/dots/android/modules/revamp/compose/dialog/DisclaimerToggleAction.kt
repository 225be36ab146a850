/*
 * Inverts a shared boolean state on each call, so two calls restore it.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState

private class DisclaimerToggleAction(private val state: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    state.value = !state.value
  }
}
