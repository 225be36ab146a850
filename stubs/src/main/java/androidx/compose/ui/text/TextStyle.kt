// Stand-in (part E's Compose UI text, Kotlin form so that `style.copy(fontSize = 16.sp)` and `style.fontSize` work): a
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

    fun <R> getFontSize_XSAIIZE(vararg args: Any?): R? = null

    companion object {
        @JvmField val Default: TextStyle = TextStyle()

        @JvmStatic fun <R> `copy_p1EtxEg$default$ar$ds`(vararg args: Any?): R? = null
    }
}
