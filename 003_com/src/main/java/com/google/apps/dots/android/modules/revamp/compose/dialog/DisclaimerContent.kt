/*
 * Holds a shared expanded flag and, when composed, renders DogfoodDisclaimer with that same state
 * object.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DisclaimerContent(
  private val isExpanded: MutableState<Boolean>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DogfoodDisclaimer(isExpanded)
  }
}
