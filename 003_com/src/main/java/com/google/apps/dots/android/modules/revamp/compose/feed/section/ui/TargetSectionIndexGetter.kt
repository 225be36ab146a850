/*
 * Returns the feed state's target section index, which may be null, each time it is invoked.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState

internal class TargetSectionIndexGetter(
  private val state: SectionedFeedState,
) : () -> Int? {

  override fun invoke() = state.targetSectionIndex
}
