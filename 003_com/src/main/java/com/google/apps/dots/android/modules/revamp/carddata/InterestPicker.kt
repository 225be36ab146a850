/*
 * Carries the suggestion groups and items for a picker card that shows them as chips, along with
 * the shared analytics and action fields. The divider style and column span are fixed getters
 * rather than constructor values, and both are left out of equals.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

class InterestPicker(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  val suggestItemGroups: List<SuggestItemGroup>,
  val suggestItems: List<SuggestItem>,
) : Card {
  /**
   * Every list here is empty, so calling id() on a picker built this way throws.
   */
  constructor() : this(
    visualElementData = emptyList(),
    sourceAnalytics = null,
    actions = emptyList(),
    suggestItemGroups = emptyList(),
    suggestItems = emptyList(),
  )

  override val spansAllColumns: Boolean
    get() = false
  override val dividerStyles: DividerStyles
    get() = DividerStyles(3)
  /**
   * Always CHIPS, so its check in equals never fails.
   */
  val displayType: PickerDisplayType = PickerDisplayType.CHIPS
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterestPicker) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (suggestItemGroups != other.suggestItemGroups) return false
    if (suggestItems != other.suggestItems) return false
    if (displayType != other.displayType) return false

    return true
  }

  /**
   * Only visualElementData, sourceAnalytics and actions change the result, so pickers that differ
   * only in their suggestions share a hash and are told apart by equals.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    // The remaining parts of the hash are fixed values.
    result = 31 * result + 1
    result = 31 * result + 1
    result = 31 * result + 1
    return result
  }

  override fun toString(): String {
    return "InterestPicker(" +
      "visualElementData=$visualElementData, " +
      "sourceAnalytics=$sourceAnalytics, " +
      "actions=$actions, " +
      "suggestItemGroups=$suggestItemGroups, " +
      "suggestItems=$suggestItems, " +
      "displayType=$displayType)"
  }

  /**
   * Takes the first group's title, so suggestItemGroups must be non-empty; on an empty list,
   * first() throws NoSuchElementException.
   */
  override fun id(): String = "interestPicker-${suggestItemGroups.first().title}"
}
