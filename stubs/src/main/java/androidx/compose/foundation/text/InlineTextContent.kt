// Stand-in for Compose foundation's inline text content (androidx.compose.foundation.text): content
// placed in a text's placeholder. Nothing lays text out here, so the children are never called.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder

class InlineTextContent(val placeholder: Placeholder, val children: @Composable (String) -> Unit)

/**
 * Appends [alternateText] where the inline content with [id] goes (Compose marks the range with the
 * id; the stand-in's annotated string keeps only styles and links, so only the text is kept).
 */
fun AnnotatedString.Builder.appendInlineContent(id: String, alternateText: String = "\uFFFD") {
  append(alternateText)
}
