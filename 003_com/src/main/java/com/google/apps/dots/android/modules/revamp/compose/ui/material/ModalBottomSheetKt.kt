/*
 * Wraps the library's modal bottom sheet with the app theme's shape and background color, and
 * supplies column layouts for what goes inside it. ModalBottomSheet starts fully expanded by
 * default, since partial expansion is skipped, and adds an accessibility pane title only when one
 * is given. The sheet shows DragHandle only on request. Callers then fill the sheet with either a
 * fixed, theme-padded column or a scrolling column with padding they choose.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional

@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit = {},
    showDragHandle: Boolean = false,
    paneTitle: String = "",
    content: @Composable () -> Unit,
) {
    // isBlank means a title of only whitespace counts as no title, so no pane title semantics are
    // added.
    val hasPaneTitle = !paneTitle.isBlank()
    // Keyed on paneTitle, so the semantics lambda is rebuilt only when the title changes and stays
    // the same object across other recompositions.
    val newSemantics: SemanticsPropertyReceiver.() -> Unit =
        remember(paneTitle){{ this.paneTitle = paneTitle }}

    // The pane title semantics are only applied when a title is set.
    val newModifier = modifier.conditional(
        hasPaneTitle,
        Modifier
            .semantics(properties = newSemantics)
    )

    // The fully qualified name calls the library sheet, not this same-named wrapper. Shape and
    // container color always come from the theme, so callers cannot override them.
    com.google.android.libraries.material.compose.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = newModifier,
        sheetState = sheetState,
        shape = NewsTheme.shapes.bottomSheet,
        containerColor = NewsTheme.colors.bottomSheet.background,
        dragHandle = {
            if (showDragHandle) {
                // The slot lambda is always passed. When showDragHandle is false it emits nothing.
                DragHandle()
            }
        },
        content = { content() },
    )
}

@Composable
fun ExpandableBottomSheetContent(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    // This column does not scroll. Its padding is a fixed theme dimension and cannot be changed by
    // callers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(NewsTheme.dimensions.bottomSheet.paddingWithDragHandle),
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    values: PaddingValues = PaddingValues.Zero,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding is applied before verticalScroll, so it stays outside the scrolling area. The
    // content scrolls once it is taller than the sheet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(values)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

@Composable
fun DragHandle(
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = NewsTheme.colors.bottomSheet.dragHandle,
) {
    // Uses the Material 3 default handle with a 32 by 4 dp bar and the theme's drag-handle color.
    BottomSheetDefaults.DragHandle(
        width = width,
        height = height,
        shape = shape,
        color = color,
    )
}
