package androidx.glance.text;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

/** Text alignment (1 left, 3 centre, as the project passes them). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
