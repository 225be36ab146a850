// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.graphics.painter;

/** Stand-in: members as the program calls them; they do nothing. */
public class ColorPainter extends Painter {
    /** The painted color, packed (Compose's ColorPainter holds a Color). */
    public final long color;

    public ColorPainter() {
        this(androidx.compose.ui.graphics.Color.Unspecified);
    }

    /** Over a packed color (the Java callers' form). */
    public ColorPainter(long color) {
        this.color = color;
    }

    /** Over a Color (the Kotlin callers' form). */
    public ColorPainter(androidx.compose.ui.graphics.Color color) {
        this(color.value);
    }
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": "extends Painter", "generics": 0, "nested": [], "exact": {}} STATE*/
