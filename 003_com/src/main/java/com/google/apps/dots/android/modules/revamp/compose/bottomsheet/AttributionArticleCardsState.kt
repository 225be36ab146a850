/*
 * Bottom sheet state for attribution article cards; the defaults describe a closed sheet with no
 * cards and no parent element.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.android.libraries.logging.ve.ClientVisualElement

data class AttributionArticleCardsState(
    val cards: List<Any> = emptyList(),
    val isOpen: Boolean = false,
    val parentCve: ClientVisualElement? = null,
) : BottomSheetState
