package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** Two modifiers, the outer one first. */
public final class CombinedGlanceModifier implements GlanceModifier {
    public final GlanceModifier outer;
    public final GlanceModifier inner;

    public CombinedGlanceModifier(GlanceModifier outer, GlanceModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
