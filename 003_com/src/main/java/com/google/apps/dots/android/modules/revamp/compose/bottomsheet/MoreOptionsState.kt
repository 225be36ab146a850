/*
 * Holds the more-options sheet's state: the actions it lists, an optional header, whether it is
 * open and the parent visual element.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.MoreOptionsHeader

/**
 * With all defaults it describes a closed sheet with no actions and no header.
 */
data class MoreOptionsState(
  val actions: List<CardAction> = listOf(),
  val header: MoreOptionsHeader? = null,
  val isOpen: Boolean = false,
  val parentCve: ClientVisualElement? = null,
) : BottomSheetState
