/*
 * Keeps a modifier fixed at construction and draws the full coverage placeholder with it on each
 * invocation.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FullCoveragePlaceholderContent(private val modifier: Modifier) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    FullCoveragePlaceholder(modifier = modifier)
  }
}
