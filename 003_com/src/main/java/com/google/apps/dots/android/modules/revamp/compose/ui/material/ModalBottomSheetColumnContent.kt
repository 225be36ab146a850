/*
 * Adapts a plain composable into a content slot that receives a ColumnScope, so it can fill a
 * column-based sheet body.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private class ModalBottomSheetColumnContent(
    private val content: @Composable () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The scope is ignored, so the content gets no column-specific modifiers.
        content()
    }
}
