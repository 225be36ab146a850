package com.google.android.libraries.material.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * The library's Kotlin-form ModalBottomSheet, with the parameters of its decompiled form (ModalBottomSheetKt.java) that
 * the Kotlin callers pass (the content is a column's content, Function3 over a ColumnScope there). Over the Compose
 * stand-in nothing is drawn and no window opens: the sheet lays out its drag handle and content once in a plain column.
 */
@Composable
fun ModalBottomSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  sheetState: SheetState? = null,
  shape: Shape? = null,
  containerColor: Color = Color.Unspecified,
  dragHandle: (@Composable () -> Unit)? = null,
  content: @Composable ColumnScope.() -> Unit,
) {
  Column(modifier = modifier) {
    dragHandle?.invoke()
    content()
  }
}
