package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;
import androidx.glance.unit.Dimension$Expand;

/** The scope a Column's content runs in. */
public final class ColumnScopeImplInstance {
    public static final ColumnScopeImplInstance INSTANCE = new ColumnScopeImplInstance();

    private ColumnScopeImplInstance() {}

    /** defaultWeight(): the child takes the column's room left over. */
    public static GlanceModifier defaultWeight$ar$ds(GlanceModifier modifier) {
        return modifier.then(new HeightModifier(Dimension$Expand.INSTANCE));
    }
}
