package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;

/** The Spacer composable: a leaf. */
public final class SpacerKt {
    private SpacerKt() {}

    public static void Spacer$ar$ds$a0caae6b_0(GlanceModifier modifier, Composer composer, int changed) {}
}
