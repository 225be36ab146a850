/*
 * Renders SubmitButton with an enabled flag and a click action fixed when this object is
 * constructed.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable

private class SubmitButtonContent(
  private val isEnabled: Boolean,
  private val onClick: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SubmitButton(isEnabled, onClick)
  }
}
