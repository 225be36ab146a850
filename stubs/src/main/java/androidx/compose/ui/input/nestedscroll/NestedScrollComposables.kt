/*
 * Stand-in for Compose UI's nested scrolling modifier (androidx.compose.ui.input.nestedscroll; Android's Compose is
 * not served), the Kotlin form the project calls. Compose here is a plain stand-in: nothing scrolls, so the modifier
 * returns its receiver.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: Any? = null): Modifier = this
