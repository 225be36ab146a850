/*
 * Holds one snapshot of a sectioned feed screen: the loaded sections, the loading status and any
 * load error, and where navigation should go next. Each section sits in its own Compose
 * MutableState, so a single section can change without building a new list. New states come from
 * copy, which swaps chosen fields but hands on the same back stack object. Equality, hashing and
 * the string form all cover the same eight fields.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * @property loadingState - Reflects the current state of fetching section data.
 * @property sectionList - Current data model for the sections with their associated pages.
 * @property backStack - Back stack kept for navigation between sections.
 * @property targetSectionId - The ID of the section to navigate to when triggered.
 * @property targetSectionIndex - Index of the section in sectionList to navigate to.
 * @property currentPageIndex - Index of the page in the section to navigate to.
 */
class SectionedFeedState(
  val sectionList: List<MutableState<Section>>,
  val sectionListLoadingError: Throwable?,
  val loadingState: LoadingState,
  val backStack: SnapshotStateList<Int>,
  val targetSectionId: String?,
  val targetSectionIndex: Int?,
  val currentPageIndex: Int?
) {
  /**
   * Gives the starting state by passing null on to the ByteArray constructor.
   */
  constructor() : this(null)

  /**
   * Starting state: no sections, no error, LoadingState.START, a fresh empty back stack and no
   * navigation target.
   */
  constructor(_site: ByteArray?) : this(
    emptyList(),
    null,
    LoadingState.START,
    SnapshotStateList<Int>(),
    null,
    null,
    null
  )

  private val rootSourceAnalytics: SourceAnalytics? = null

  /**
   * backStack is not a parameter, so every copy shares this.backStack; a push made through one
   * state shows in all states copied from it.
   */
  fun copy(
    sectionList: List<MutableState<Section>> = this.sectionList,
    sectionListLoadingError: Throwable? = this.sectionListLoadingError,
    loadingState: LoadingState = this.loadingState,
    targetSectionId: String? = this.targetSectionId,
    targetSectionIndex: Int? = this.targetSectionIndex,
    currentPageIndex: Int? = this.currentPageIndex
  ): SectionedFeedState {
    return SectionedFeedState(
      sectionList = sectionList,
      sectionListLoadingError = sectionListLoadingError,
      loadingState = loadingState,
      backStack = this.backStack,
      targetSectionId = targetSectionId,
      targetSectionIndex = targetSectionIndex,
      currentPageIndex = currentPageIndex
    )
  }

  /**
   * Two states that came from the same copy chain share one backStack object, so the backStack
   * check below passes for them whatever it holds.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SectionedFeedState) return false

    if (sectionList != other.sectionList) return false
    if (sectionListLoadingError != other.sectionListLoadingError) return false
    if (rootSourceAnalytics != other.rootSourceAnalytics) return false
    if (loadingState != other.loadingState) return false
    if (backStack != other.backStack) return false
    if (targetSectionId != other.targetSectionId) return false
    if (targetSectionIndex != other.targetSectionIndex) return false
    if (currentPageIndex != other.currentPageIndex) return false

    return true
  }

  /**
   * Folds the same fields as equals, in the same order, so equal states hash alike; a null field
   * adds 0, so a state with no target adds 0 at each of the last three steps.
   */
  override fun hashCode(): Int {
    var result = sectionList.hashCode()
    result = 31 * result + (sectionListLoadingError?.hashCode() ?: 0)
    result = 31 * result + (rootSourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + loadingState.hashCode()
    result = 31 * result + backStack.hashCode()
    result = 31 * result + (targetSectionId?.hashCode() ?: 0)
    result = 31 * result + (targetSectionIndex?.hashCode() ?: 0)
    result = 31 * result + (currentPageIndex?.hashCode() ?: 0)
    return result
  }

  /**
   * Names every field that equals compares, so two logged states can be compared field by field.
   */
  override fun toString(): String {
    return "SectionedFeedState(" +
      "sectionList=$sectionList, " +
      "sectionListLoadingError=$sectionListLoadingError, " +
      "rootSourceAnalytics=$rootSourceAnalytics, " +
      "loadingState=$loadingState, " +
      "backStack=$backStack, " +
      "targetSectionId=$targetSectionId, " +
      "targetSectionIndex=$targetSectionIndex, " +
      "currentPageIndex=$currentPageIndex" +
      ")"
  }
}
