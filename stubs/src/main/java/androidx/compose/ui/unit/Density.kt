// Stand-in (Compose UI unit, Kotlin form so that `with(LocalDensity.current) { x.toPx() }` works): pixels
// per dp and the font scale. No display is measured here, so both are 1 unless an implementation says otherwise.
// The Java callers' shrunk members stay.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
    val density: Float get() = 1f
    val fontScale: Float get() = 1f

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = toPx().roundToInt()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun Dp.toSp(): TextUnit = TextUnit(value / fontScale)
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)

    fun <R> roundToPx_0680j_4(vararg args: Any?): R? = null
    fun <R> toDp_GaN1DYA(vararg args: Any?): R? = null
    fun <R> toPx_0680j_4(vararg args: Any?): R? = null
}
