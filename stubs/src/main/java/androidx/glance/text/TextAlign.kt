// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// Kotlin form, so that Kotlin can write `TextAlign.Start`; the Java callers' constructor and field stay.
package androidx.glance.text

/** Text alignment (1 left, 2 right, 3 centre, 4 start, 5 end). */
class TextAlign(@JvmField val value: Int) {
    companion object {
        @JvmField val Left: TextAlign = TextAlign(1)
        @JvmField val Right: TextAlign = TextAlign(2)
        @JvmField val Center: TextAlign = TextAlign(3)
        @JvmField val Start: TextAlign = TextAlign(4)
        @JvmField val End: TextAlign = TextAlign(5)
    }
}
