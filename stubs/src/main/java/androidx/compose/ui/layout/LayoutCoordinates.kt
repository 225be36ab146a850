// Stand-in (Compose UI layout): where a laid-out element sits. Nothing is laid out here, so
// onGloballyPositioned never calls back.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

interface LayoutCoordinates {
    val isAttached: Boolean

    /** The element's size in pixels; nothing is laid out here, so an element has no area. */
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize(0, 0)
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this

/** The element's bounds in its window; nothing is laid out here, so an element has no area. */
fun LayoutCoordinates.boundsInWindow(): androidx.compose.ui.geometry.Rect =
    androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f)

/** The element's bounds in the root; nothing is laid out here, so an element has no area. */
fun LayoutCoordinates.boundsInRoot(): androidx.compose.ui.geometry.Rect =
    androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f)
