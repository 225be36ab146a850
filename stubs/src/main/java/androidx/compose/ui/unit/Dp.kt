// Stand-in (Compose UI unit, Kotlin form so that `16.dp` and Dp arithmetic work): a length in
// density-independent pixels. The Java callers' static equals_impl0/toString_impl stay.
package androidx.compose.ui.unit

class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun unaryMinus(): Dp = Dp(-value)
    operator fun times(other: Float): Dp = Dp(value * other)
    operator fun times(other: Int): Dp = Dp(value * other)
    operator fun div(other: Float): Dp = Dp(value / other)
    operator fun div(other: Int): Dp = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Dp && value.compareTo(other.value) == 0
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "$value.dp"

    companion object {
        val Hairline: Dp = Dp(0f)
        val Infinity: Dp = Dp(Float.POSITIVE_INFINITY)
        val Unspecified: Dp = Dp(Float.NaN)

        /** Two dp values are equal when their floats compare equal. */
        @JvmStatic fun equals_impl0(a: Float, b: Float): Boolean = a.compareTo(b) == 0

        @JvmStatic fun <R> toString_impl(vararg args: Any?): R? = null
    }
}
