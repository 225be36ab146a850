/*
 * Adapts the argument-free CardTitle composable into a composable lambda object.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable

private class CardTitleContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CardTitle()
  }
}
