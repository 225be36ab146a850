// SKELETON (part E stand-in, grown from callers)
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

/** Stand-in: a border's width and color (Compose's BorderStroke(width, color)); nothing draws it. */
public class BorderStroke {
    private final Dp width;
    private final Color color;

    public BorderStroke() {
        this(null, null);
    }

    public BorderStroke(Dp width, Color color) {
        this.width = width;
        this.color = color;
    }

    public Dp getWidth() {
        return width;
    }

    public Color getColor() {
        return color;
    }
}
