// Stand-in (Compose foundation, grown): scrolling in Kotlin form; nothing scrolls without a renderer.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun rememberScrollState(initial: Int = 0): ScrollState = ScrollState()

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this
