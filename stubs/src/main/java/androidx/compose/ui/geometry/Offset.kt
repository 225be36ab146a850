// Stand-in for androidx.compose.ui.geometry.Offset (Compose UI): a float x/y position.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)
