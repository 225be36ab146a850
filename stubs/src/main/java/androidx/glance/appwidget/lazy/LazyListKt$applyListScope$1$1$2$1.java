package androidx.glance.appwidget.lazy;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** The scope an item's content runs in. */
public final class LazyListKt$applyListScope$1$1$2$1 {
    public static final LazyListKt$applyListScope$1$1$2$1 INSTANCE = new LazyListKt$applyListScope$1$1$2$1();

    private LazyListKt$applyListScope$1$1$2$1() {}
}
