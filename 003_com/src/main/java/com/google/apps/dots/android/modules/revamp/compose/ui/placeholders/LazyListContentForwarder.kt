/*
 * Adapts a receiver-style builder into a plain one-argument function, running the builder with the
 * given content as its receiver.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.lazy.LazyListIntervalContent

internal class LazyListContentForwarder(private val block: LazyListIntervalContent.() -> Unit) :
  (LazyListIntervalContent) -> Unit {

  override fun invoke(content: LazyListIntervalContent) {
    block(content)
  }
}
