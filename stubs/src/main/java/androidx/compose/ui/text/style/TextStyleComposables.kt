// Stand-in (Compose UI text, grown): how text that does not fit ends, and how lines align.
package androidx.compose.ui.text.style

class TextOverflow private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
        val Visible = TextOverflow("Visible")
    }
}

class TextAlign private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        val Left = TextAlign("Left")
        val Right = TextAlign("Right")
        val Center = TextAlign("Center")
        val Justify = TextAlign("Justify")
        val Start = TextAlign("Start")
        val End = TextAlign("End")
        val Unspecified = TextAlign("Unspecified")
    }
}
