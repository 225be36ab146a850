// Stand-in for androidx.compose.ui.unit.IntOffset (Compose UI): an integer x/y offset, as the revamp dialogs build it.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)
