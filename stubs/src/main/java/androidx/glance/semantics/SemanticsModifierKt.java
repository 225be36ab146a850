package androidx.glance.semantics;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;
import kotlin.jvm.functions.Function1;

/** semantics { }: runs the block on a new configuration. */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {}

    public static GlanceModifier semantics(GlanceModifier modifier, Function1 properties) {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        properties.invoke(configuration);
        return modifier.then(new SemanticsModifier(configuration));
    }
}
