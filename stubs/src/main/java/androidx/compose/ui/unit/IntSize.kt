// Stand-in for androidx.compose.ui.unit.IntSize (Compose UI): an integer width/height in pixels, as the visual
// element visibility check reads a window's and an element's size.
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int)
