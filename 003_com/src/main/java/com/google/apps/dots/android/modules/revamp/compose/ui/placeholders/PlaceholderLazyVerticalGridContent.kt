/*
 * Keeps a modifier, vertical arrangement and grid builder fixed at construction, and draws a
 * placeholder lazy vertical grid on each invocation.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class PlaceholderLazyVerticalGridContent(
  private val modifier: Modifier,
  private val vertical: Arrangement.Vertical,
  private val content: LazyGridScope.() -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are passed by position, so their order must match PlaceholderLazyVerticalGrid's
    // parameters.
    PlaceholderLazyVerticalGrid(modifier, vertical, content)
  }
}
