/*
 * Stand-in for Compose UI's text layout result (androidx.compose.ui.text; Android's Compose is not served), with only
 * the members the project calls: how many lines the text was laid out on (given by whoever lays it out); no text
 * overflows without a renderer.
 */
package androidx.compose.ui.text

class TextLayoutResult(val lineCount: Int = 0) {
    val hasVisualOverflow: Boolean get() = false
}
