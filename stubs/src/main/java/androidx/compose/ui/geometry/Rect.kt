/*
 * Stand-in for Compose UI's Rect (androidx.compose.ui.geometry; Android's Compose is not served): a rectangle of
 * float pixel edges, empty when it has no area.
 */
package androidx.compose.ui.geometry

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val isEmpty: Boolean get() = left >= right || top >= bottom
}
