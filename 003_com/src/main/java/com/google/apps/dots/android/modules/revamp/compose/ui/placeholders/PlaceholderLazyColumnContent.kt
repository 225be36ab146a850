/*
 * Keeps a modifier, vertical arrangement and list builder fixed at construction, and draws a
 * placeholder lazy column from them on each invocation.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class PlaceholderLazyColumnContent(
  private val modifier: Modifier,
  private val vertical: Arrangement.Vertical,
  private val content: LazyListScope.() -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are passed by position, so their order must match PlaceholderLazyColumn's
    // parameters.
    PlaceholderLazyColumn(modifier, vertical, content)
  }
}
