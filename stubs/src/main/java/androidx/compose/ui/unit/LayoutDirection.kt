// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose UI): the two directions.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
