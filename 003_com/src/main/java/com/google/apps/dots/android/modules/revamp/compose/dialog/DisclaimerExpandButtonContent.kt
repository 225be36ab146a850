/*
 * Renders DisclaimerExpandButton from a composable lambda, passing the mutable expanded flag
 * rather than its current value.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DisclaimerExpandButtonContent(
  private val isExpanded: MutableState<Boolean>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DisclaimerExpandButton(isExpanded)
  }
}
