// Stand-in for Compose UI's Measured (androidx.compose.ui.layout): a measured element's size in
// pixels (the members the program reads).
package androidx.compose.ui.layout

interface Measured {
    val measuredWidth: Int
    val measuredHeight: Int
}
