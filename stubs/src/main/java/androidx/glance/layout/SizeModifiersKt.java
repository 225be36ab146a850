package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;
import androidx.glance.unit.Dimension$Dp;
import androidx.glance.unit.Dimension$Fill;
import androidx.glance.unit.Dimension$Wrap;

/** The size modifiers (dp). */
public final class SizeModifiersKt {
    private SizeModifiersKt() {}

    public static GlanceModifier fillMaxWidth(GlanceModifier modifier) {
        return modifier.then(new WidthModifier(Dimension$Fill.INSTANCE));
    }

    public static GlanceModifier fillMaxHeight(GlanceModifier modifier) {
        return modifier.then(new HeightModifier(Dimension$Fill.INSTANCE));
    }

    public static GlanceModifier fillMaxSize(GlanceModifier modifier) {
        return fillMaxHeight(fillMaxWidth(modifier));
    }

    public static GlanceModifier wrapContentWidth(GlanceModifier modifier) {
        return modifier.then(new WidthModifier(Dimension$Wrap.INSTANCE));
    }

    public static GlanceModifier wrapContentHeight(GlanceModifier modifier) {
        return modifier.then(new HeightModifier(Dimension$Wrap.INSTANCE));
    }

    public static GlanceModifier height_3ABfNKs(GlanceModifier modifier, float height) {
        return modifier.then(new HeightModifier(new Dimension$Dp(height)));
    }

    /** GlanceModifier.width(dp) (on the empty modifier). */
    public static GlanceModifier width_3ABfNKs$ar$ds(float width) {
        return new WidthModifier(new Dimension$Dp(width));
    }

    /** GlanceModifier.size(dp) (on the empty modifier). */
    public static GlanceModifier size_3ABfNKs$ar$ds(float size) {
        return new WidthModifier(new Dimension$Dp(size)).then(new HeightModifier(new Dimension$Dp(size)));
    }
}
