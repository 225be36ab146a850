/*
 * Supplies a page count as a function object that re-reads the section list size on every
 * invocation.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.runtime.State

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState

internal class SectionedFeedPageSizeLambda(
  private val sectionedFeedState: State<SectionedFeedState>
) : Function0<Int> {
  override fun invoke(): Int = sectionedFeedPageState(sectionedFeedState).sectionList.size
}
