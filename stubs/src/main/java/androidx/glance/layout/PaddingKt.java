package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;

/** The padding modifiers (dp). */
public final class PaddingKt {
    private PaddingKt() {}

    /** padding(start, top, end, bottom). */
    public static GlanceModifier padding_qDBjuR0(GlanceModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /**
     * padding(start, top, end, bottom) with defaults: the shrunk form passes three of the sides; in
     * this stand-in they are taken as start, top and end, and the bottom keeps its default 0.
     */
    public static GlanceModifier padding_qDBjuR0$default$ar$ds$761e19a1_0(GlanceModifier modifier, float start, float top, float end, int defaults) {
        return modifier.then(new PaddingModifier(start, top, end, 0f));
    }

    /** padding(horizontal, vertical). */
    public static GlanceModifier padding_VpY3zN4(GlanceModifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** padding(all): the shrunk form no longer carries the size, so the stand-in records 0 on each side. */
    public static GlanceModifier padding_3ABfNKs$ar$ds(GlanceModifier modifier) {
        return modifier.then(new PaddingModifier(0f, 0f, 0f, 0f));
    }
}
