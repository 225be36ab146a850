// Stand-in for androidx.compose.ui.geometry.Size (Compose UI): a float width/height.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)
