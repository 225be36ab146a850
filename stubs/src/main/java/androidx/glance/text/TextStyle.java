package androidx.glance.text;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.ui.unit.TextUnit;
import androidx.glance.unit.ColorProvider;

/** A text style; the defaults mask marks the fields left at their defaults. */
public final class TextStyle {
    public final ColorProvider color;
    public final TextUnit fontSize;
    public final FontWeight fontWeight;
    public final TextAlign textAlign;
    public final FontFamily fontFamily;

    public TextStyle(ColorProvider color, TextUnit fontSize, FontWeight fontWeight, TextAlign textAlign, FontFamily fontFamily, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.fontFamily = fontFamily;
    }
}
