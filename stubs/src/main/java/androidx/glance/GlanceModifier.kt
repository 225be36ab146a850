// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// Kotlin form, so that Kotlin can write `GlanceModifier.fillMaxWidth()` (the companion object is the empty modifier;
// the Java callers' static field GlanceModifier.Companion stays).
package androidx.glance

/** A chain of modifier elements, read from the outermost in. */
interface GlanceModifier {
    /** This modifier followed by [other]. */
    infix fun then(other: GlanceModifier): GlanceModifier {
        if (other === Companion) {
            return this
        }
        return if (this === Companion) other else CombinedGlanceModifier(this, other)
    }

    /** One modifier of a chain. */
    interface Element : GlanceModifier

    /** The empty modifier. */
    companion object : GlanceModifier
}
