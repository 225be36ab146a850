package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** Where a box puts its children. */
public final class Alignment {
    public static final Alignment Center = new Alignment(1, 1);
    /** Alignment.CenterVertically: a row's vertical alignment as the Java form of Row takes it (1 centre). */
    public static final int CenterVertically = 1;

    /** Horizontal then vertical alignment: 0 start/top, 1 centre, 2 end/bottom. */
    public final int horizontal;
    public final int vertical;

    public Alignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
