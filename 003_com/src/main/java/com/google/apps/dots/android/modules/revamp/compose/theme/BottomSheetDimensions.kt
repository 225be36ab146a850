package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holds dimension tokens for Bottom Sheet.
 */
data class BottomSheetDimensions(
    val dragHandleHeight: Dp = 4.dp,
    private val dragHandlePadding: PaddingValues,
    val dragHandleWidth: Dp = 32.dp,
    val iconSize: Dp = 20.dp,
    val menuItemPadding: PaddingValues,
    val padding: PaddingValues,
    val paddingWithDragHandle: PaddingValues,
    val topMenuItemPadding: PaddingValues
)
