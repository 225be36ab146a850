/*
 * Wraps a grid-building function so each LazyGridScope passed in goes straight to it.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.lazy.grid.LazyGridScope

private class LazyGridScopeDelegate(private val block: (LazyGridScope) -> Unit) :
  (LazyGridScope) -> Unit {

  override fun invoke(scope: LazyGridScope) {
    block(scope)
  }
}
