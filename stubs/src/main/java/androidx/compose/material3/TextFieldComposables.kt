// Stand-in (Compose material3, Kotlin form): the text field's default colors; the stand-in's colors are Longs
// (ColorScheme's fields), and the colors object holds nothing (no field is drawn).
package androidx.compose.material3

object TextFieldDefaults {
    fun colors(
        focusedContainerColor: Long = 0L,
        unfocusedContainerColor: Long = 0L,
    ): TextFieldColors = TextFieldColors()
}
