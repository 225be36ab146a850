// Stand-in (Compose material3, Kotlin form): the text field's default colors; the caller passes the colour
// scheme's Color values, and the colors object holds nothing (no field is drawn).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

object TextFieldDefaults {
    fun colors(
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
    ): TextFieldColors = TextFieldColors()
}
