package androidx.glance.semantics;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** The semantics properties. */
public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {}

    public static void setContentDescription$ar$class_merging(SemanticsConfiguration configuration, String value) {
        configuration.props.put("ContentDescription", value);
    }
}
