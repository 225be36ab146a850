// Stand-in (part E's Compose UI layout): where a laid-out element sits. Nothing is laid out here, so
// onGloballyPositioned never calls back.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

interface LayoutCoordinates {
    val isAttached: Boolean
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
