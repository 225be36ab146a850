package com.google.android.libraries.material.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * The library's Kotlin-form Scaffold, with the parameters of its decompiled form (ScaffoldKt.Scaffold). Over the
 * Compose stand-in nothing is drawn or measured: the scaffold calls its slots once and hands its content no padding.
 */
fun Scaffold(
  modifier: Modifier = Modifier,
  topBar: () -> Unit = {},
  bottomBar: () -> Unit = {},
  snackbarHost: () -> Unit = {},
  floatingActionButton: () -> Unit = {},
  floatingActionButtonPosition: Int? = null,
  containerColor: Color? = null,
  contentColor: Color? = null,
  contentWindowInsets: WindowInsets? = null,
  content: (PaddingValues) -> Unit,
) {
  topBar()
  content(PaddingValues(Dp(0f)))
  bottomBar()
  snackbarHost()
  floatingActionButton()
}
