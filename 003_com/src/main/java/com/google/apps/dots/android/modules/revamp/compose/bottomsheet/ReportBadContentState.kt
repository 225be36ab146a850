package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.android.libraries.logging.ve.ClientVisualElement

/**
 * Defaults leave the sheet closed with no parent visual element.
 */
data class ReportBadContentState(
  val url: String = "",
  val isOpen: Boolean = false,
  val parentCve: ClientVisualElement? = null
) : BottomSheetState {
  /** The issues the sheet offers, one checkbox each, in BadContentConstants' order. */
  internal val issues: List<BadContentIssue>
    get() = BadContentConstants.ISSUES
}
