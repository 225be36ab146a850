/*
 * Turns a flag into a composable slot that draws the drag handle only when the flag holds.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.runtime.Composable

private class ModalBottomSheetDragHandleContent(
    private val showDragHandle: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When false, the slot emits nothing.
        if (showDragHandle) {
            DragHandle()
        }
    }
}
