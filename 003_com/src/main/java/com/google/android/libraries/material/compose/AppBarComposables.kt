package com.google.android.libraries.material.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * The library's Kotlin-form top app bars, with the parameters of their decompiled forms (AppBarKt.TopAppBar,
 * CenterAlignedTopAppBar, TwoRowsTopAppBar; TwoRowsTopAppBar's title takes whether the bar is expanded, its
 * Function3 there). Over the Compose stand-in nothing is drawn: a bar calls its title, navigation icon and actions
 * once (the two-row bar's title as expanded: nothing scrolls it).
 */

fun TopAppBar(
  title: () -> Unit,
  modifier: Modifier = Modifier,
  navigationIcon: () -> Unit = {},
  actions: RowScope.() -> Unit = {},
  expandedHeight: Dp? = null,
  windowInsets: WindowInsets? = null,
  colors: TopAppBarColors? = null,
  scrollBehavior: TopAppBarScrollBehavior? = null,
) {
  title()
  navigationIcon()
  AppBarActionsScope.actions()
}

fun CenterAlignedTopAppBar(
  title: () -> Unit,
  modifier: Modifier = Modifier,
  navigationIcon: () -> Unit = {},
  actions: RowScope.() -> Unit = {},
  expandedHeight: Dp? = null,
  windowInsets: WindowInsets? = null,
  colors: TopAppBarColors? = null,
  scrollBehavior: TopAppBarScrollBehavior? = null,
) {
  title()
  navigationIcon()
  AppBarActionsScope.actions()
}

fun TwoRowsTopAppBar(
  title: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  navigationIcon: () -> Unit = {},
  actions: RowScope.() -> Unit = {},
  collapsedHeight: Dp? = null,
  expandedHeight: Dp? = null,
  windowInsets: WindowInsets? = null,
  colors: TopAppBarColors? = null,
  scrollBehavior: TopAppBarScrollBehavior? = null,
) {
  title(true)
  navigationIcon()
  AppBarActionsScope.actions()
}

/** A fresh state with no height offset limit yet, as AppBarKt.rememberTopAppBarState builds it. */
fun rememberTopAppBarState(): TopAppBarState = TopAppBarState(-Float.MAX_VALUE, 0.0f, 0.0f)

private object AppBarActionsScope : RowScope
