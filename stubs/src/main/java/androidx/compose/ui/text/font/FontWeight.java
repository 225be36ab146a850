// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.text.font;

/** Stand-in: members as the program calls them; they do nothing. */
public class FontWeight {
    /** The weight, 1 to 1000 (400 normal, 700 bold), as Compose's FontWeight holds it. */
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public static final FontWeight Thin = new FontWeight(100);
    public static final FontWeight ExtraLight = new FontWeight(200);
    public static final FontWeight Light = new FontWeight(300);
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight ExtraBold = new FontWeight(800);
    public static final FontWeight Black = new FontWeight(900);
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Medium": ["Object", true], "SemiBold": ["Object", true], "Normal": ["Object", true], "ExtraLight": ["androidx.compose.ui.text.TextStyle", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
