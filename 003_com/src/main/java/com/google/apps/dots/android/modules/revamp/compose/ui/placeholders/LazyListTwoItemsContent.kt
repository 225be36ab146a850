/*
 * Adds two placeholder list items to the given content, each drawn by one shared composable
 * lambda.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListIntervalContent

private class LazyListTwoItemsContent : (LazyListIntervalContent) -> Unit {

  override fun invoke(content: LazyListIntervalContent) {
    val itemContent = `ComposableSingletons$LoadingKt`.`lambda$82425030`
    // Indices run 0 to 1, and each index goes to the shared lambda along with the current
    // composer.
    content.items(
        2,
        itemContent = { index -> itemContent.invoke(this, index, currentComposer, 0) },
    )
  }
}
