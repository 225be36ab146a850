// Stand-in for Compose UI's Placeholder (androidx.compose.ui.text): the size of a space kept in a text
// for inline content. Nothing lays text out here.
package androidx.compose.ui.text

import androidx.compose.ui.unit.TextUnit

class Placeholder(val width: TextUnit, val height: TextUnit)
