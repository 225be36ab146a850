/*
 * Function object that asks the sectioned feed view model to reload its sections when it is
 * invoked.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel

internal class SectionedFeedPageReloadAction(private val model: SectionedFeedViewModel) : () -> Unit {
  override fun invoke() {
    model.reloadSections()
  }
}
