// Stand-in (Compose UI text, Kotlin form so that `style.copy(fontSize = 16.sp)` and `style.fontSize` work): a
// text style holding what it is given. The Java callers' statics (Default, the shrunk copy) and getters stay.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    val color: Color? = null,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val lineHeightStyle: LineHeightStyle? = null,
    val platformStyle: PlatformTextStyle? = null,
) {
    fun copy(
        color: Color? = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        lineHeightStyle: LineHeightStyle? = this.lineHeightStyle,
        platformStyle: PlatformTextStyle? = this.platformStyle,
    ): TextStyle =
        TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            lineHeightStyle, platformStyle)

    /** This style with every value [other] sets put over it. */
    fun merge(other: TextStyle?): TextStyle =
        if (other == null) this
        else TextStyle(
            other.color ?: color, if (other.fontSize.value.isNaN()) fontSize else other.fontSize, other.fontWeight ?: fontWeight,
            other.fontFamily ?: fontFamily, if (other.letterSpacing.value.isNaN()) letterSpacing else other.letterSpacing,
            other.textDecoration ?: textDecoration, other.textAlign ?: textAlign, if (other.lineHeight.value.isNaN()) lineHeight else other.lineHeight,
            other.lineHeightStyle ?: lineHeightStyle, other.platformStyle ?: platformStyle,
        )

    /** The font size, packed as Compose packs a TextUnit into a long (the Java callers pass it on to the copy). */
    @Suppress("UNCHECKED_CAST")
    fun <R> getFontSize_XSAIIZE(vararg args: Any?): R? = packed(fontSize) as R

    companion object {
        @JvmField val Default: TextStyle = TextStyle()

        /**
         * The Java callers' shrunk copy: (style, color, fontSize, fontWeight, fontFamily, letterSpacing,
         * lineHeight, platformStyle, lineHeightStyle, mask). As in Compose's copy, a set bit of the mask keeps
         * the style's own value (bit 0 color, 1 font size, 2 weight, 5 family, 7 letter spacing, 17 line
         * height, 19 platform style, 20 line-height style); colors and sizes come packed in longs.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R> `copy_p1EtxEg$default$ar$ds`(vararg args: Any?): R? {
            val style = args[0] as TextStyle
            val mask = (args[9] as Number).toInt()
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return TextStyle(
                if (given(0)) Color(args[1] as Long) else style.color,
                if (given(1)) unpacked(args[2] as Long) else style.fontSize,
                if (given(2)) args[3] as FontWeight? else style.fontWeight,
                if (given(5)) args[4] as FontFamily? else style.fontFamily,
                if (given(7)) unpacked(args[5] as Long) else style.letterSpacing,
                style.textDecoration,
                style.textAlign,
                if (given(17)) unpacked(args[6] as Long) else style.lineHeight,
                if (given(20)) args[8] as LineHeightStyle? else style.lineHeightStyle,
                if (given(19)) args[7] as PlatformTextStyle? else style.platformStyle,
            ) as R
        }

        /** A TextUnit packed as Compose packs it: its type (0 unspecified, 1 sp, 2 em) over the float's bits. */
        private fun packed(unit: TextUnit): Long =
            if (unit.value.isNaN()) 0L
            else (if (unit.isEm) 0x200000000L else 0x100000000L) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun unpacked(value: Long): TextUnit =
            when (value ushr 32) {
                1L -> TextUnit(Float.fromBits(value.toInt()))
                2L -> TextUnit(Float.fromBits(value.toInt()), true)
                else -> TextUnit.Unspecified
            }
    }
}
