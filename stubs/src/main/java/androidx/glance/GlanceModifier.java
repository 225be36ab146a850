package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** A chain of modifier elements, read from the outermost in. */
public interface GlanceModifier {
    /** GlanceModifier.Companion: the empty modifier (made here, so it is set whichever class loads first). */
    GlanceModifier$Companion Companion = new GlanceModifier$Companion();

    /** This modifier followed by {@code other}. */
    default GlanceModifier then(GlanceModifier other) {
        if (other == Companion) {
            return this;
        }
        return this == Companion ? other : new CombinedGlanceModifier(this, other);
    }

    /** One modifier of a chain. */
    interface Element extends GlanceModifier {}
}
