package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.runtime.Composer;

/** The Image composable. */
public final class ImageKt {
    private ImageKt() {}

    /** Image(provider, contentDescription, modifier, contentScale, colorFilter): a leaf; nothing is drawn. */
    public static void Image_GCr5PR4(ImageProvider provider, String contentDescription, GlanceModifier modifier,
            int contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {}
}
