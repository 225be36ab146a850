// Stand-in (Compose UI text; the Java skeleton and its flat LineHeightStyle$Alignment
// rewritten in Kotlin form, as Compose nests them): how a line's extra height is placed around its
// text. The constructor takes its arguments as the skeleton did (Kotlin passes an alignment and a
// trim, the typography tokens' Java form an alignment and two shrunk ints) and keeps nothing.
package androidx.compose.ui.text.style

class LineHeightStyle(vararg args: Any?) {
    class Alignment private constructor(private val name: String) {
        override fun toString(): String = name

        companion object {
            @JvmField val Center = Alignment("Center")
        }
    }

    class Trim private constructor(private val name: String) {
        override fun toString(): String = name

        companion object {
            @JvmField val Both = Trim("Both")
        }
    }
}
