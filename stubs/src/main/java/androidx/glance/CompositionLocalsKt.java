package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.DpSize;
import androidx.glance.color.ColorProviders;

/** The values a widget's composition provides (the widget's context, its size, its colours). */
public final class CompositionLocalsKt {
    public static final ProvidableCompositionLocal<Context> LocalContext = new StaticProvidableCompositionLocal<>(null);
    public static final ProvidableCompositionLocal<DpSize> LocalSize = new StaticProvidableCompositionLocal<>(null);
    public static final ProvidableCompositionLocal<ColorProviders> LocalColors = new StaticProvidableCompositionLocal<>(null);

    private CompositionLocalsKt() {}
}
