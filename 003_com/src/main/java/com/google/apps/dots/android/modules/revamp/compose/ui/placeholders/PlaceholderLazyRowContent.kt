/*
 * Keeps a modifier, horizontal arrangement, padding and list builder fixed at construction, and
 * draws a placeholder lazy row from them on each invocation.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class PlaceholderLazyRowContent(
  private val modifier: Modifier,
  private val horizontal: Arrangement.Horizontal,
  private val values: PaddingValues,
  private val content: LazyListScope.() -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are passed by position, so their order must match PlaceholderLazyRow's parameters;
    // swapping values of the same type would not fail to compile.
    PlaceholderLazyRow(
      modifier,
      horizontal,
      values,
      content
    )
  }
}
