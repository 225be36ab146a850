package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model

// This is the main state for the interest picker UI.
data class InterestPickerState(
    val selectedItems: List<WrappedListItem> = listOf()
)
