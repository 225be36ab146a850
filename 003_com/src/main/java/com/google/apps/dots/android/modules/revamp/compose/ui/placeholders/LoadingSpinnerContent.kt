/*
 * Exposes the loading spinner as a reusable, argument-free composable value.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.runtime.Composable

private class LoadingSpinnerContent : @Composable () -> Unit {
  @Composable override fun invoke() = LoadingSpinnerComposable()
}
