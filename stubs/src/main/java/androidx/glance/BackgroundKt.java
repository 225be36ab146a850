package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** The background modifiers. */
public final class BackgroundKt {
    private BackgroundKt() {}

    /** The modifier with the image as its background. */
    public static GlanceModifier background_PLcKuY0$default$ar$ds(GlanceModifier modifier, ImageProvider imageProvider) {
        return modifier.then(new BackgroundModifier$Image(imageProvider));
    }
}
