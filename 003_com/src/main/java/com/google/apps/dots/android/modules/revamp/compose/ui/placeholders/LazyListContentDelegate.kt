/*
 * Wraps a list-building function so each LazyListIntervalContent passed in goes straight to it
 * unchanged.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.lazy.LazyListIntervalContent

private class LazyListContentDelegate(private val block: (LazyListIntervalContent) -> Unit) :
  (LazyListIntervalContent) -> Unit {

  override fun invoke(content: LazyListIntervalContent) {
    block(content)
  }
}
