// Stand-in (Compose UI unit, Kotlin form so that `16.sp` keeps its size): a text size in sp (or em). The Java callers'
// vararg constructor (which keeps no size) and static getValue_impl stay.
package androidx.compose.ui.unit

class TextUnit(val value: Float) {
    constructor(vararg args: Any?) : this(Float.NaN)

    /** Whether the size is in em (relative to the font size, `1.5.em`) rather than sp. */
    var isEm: Boolean = false
        private set

    internal constructor(value: Float, isEm: Boolean) : this(value) {
        this.isEm = isEm
    }

    override fun toString(): String = if (isEm) "$value.em" else "$value.sp"

    companion object {
        val Unspecified: TextUnit = TextUnit(Float.NaN)

        @JvmStatic fun <R> getValue_impl(vararg args: Any?): R? = null
    }
}
