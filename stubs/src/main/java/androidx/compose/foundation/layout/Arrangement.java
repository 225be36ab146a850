// SKELETON (part E stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class Arrangement implements ArrangementNames {
    /** How a row places its children (Kotlin-form API; no renderer reads it). */
    public interface Horizontal {}
    /** How a column places its children. */
    public interface Vertical {}

    public static final Horizontal Start = new Horizontal() {};
    public static final Horizontal End = new Horizontal() {};
    public static final Vertical Top = new Vertical() {};
    public static final Vertical Bottom = new Vertical() {};
    public static final Arrangement$HorizontalOrVertical Center = new Arrangement$HorizontalOrVertical();
    public static final Arrangement$HorizontalOrVertical SpaceBetween = new Arrangement$HorizontalOrVertical();
    public static final Arrangement$HorizontalOrVertical SpaceAround = new Arrangement$HorizontalOrVertical();
    public static final Arrangement$HorizontalOrVertical SpaceEvenly = new Arrangement$HorizontalOrVertical();

    /** Children with the given space between them. */
    public static Arrangement$HorizontalOrVertical spacedBy(androidx.compose.ui.unit.Dp space) {
        return new Arrangement$HorizontalOrVertical();
    }

    public static Horizontal spacedBy(androidx.compose.ui.unit.Dp space, androidx.compose.ui.Alignment.Horizontal alignment) {
        return new Arrangement$HorizontalOrVertical();
    }

    public static Vertical spacedBy(androidx.compose.ui.unit.Dp space, androidx.compose.ui.Alignment.Vertical alignment) {
        return new Arrangement$HorizontalOrVertical();
    }

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": ["HorizontalOrVertical"], "exact": {}} STATE*/
