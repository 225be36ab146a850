package com.google.android.libraries.material.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * The library's Kotlin-form tab rows, with the parameters of their decompiled form (TabRowKt.PrimaryScrollableTabRow,
 * which hands them to material3's scrollable tab row). Over the Compose stand-in nothing is drawn: the row calls its
 * tabs once; the indicator and divider, drawn under the tabs by a renderer, are not called.
 */

fun PrimaryScrollableTabRow(
  selectedTabIndex: Int,
  modifier: Modifier = Modifier,
  containerColor: Color,
  contentColor: Color,
  indicator: () -> Unit = {},
  divider: () -> Unit = {},
  tabs: () -> Unit,
) {
  tabs()
}
