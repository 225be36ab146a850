// Stand-in (part E's Compose UI unit, Kotlin form so that `16.sp` keeps its size): a text size in sp. The Java callers'
// vararg constructor (which keeps no size) and static getValue_impl stay.
package androidx.compose.ui.unit

class TextUnit(val value: Float) {
    constructor(vararg args: Any?) : this(Float.NaN)

    override fun toString(): String = "$value.sp"

    companion object {
        val Unspecified: TextUnit = TextUnit(Float.NaN)

        @JvmStatic fun <R> getValue_impl(vararg args: Any?): R? = null
    }
}
