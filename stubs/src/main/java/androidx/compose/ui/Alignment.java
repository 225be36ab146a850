// SKELETON (stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public interface Alignment {
    /** Where a child sits across a column (Kotlin-form API; no renderer reads it). */
    interface Horizontal {}
    /** Where a child sits across a row. */
    interface Vertical {}

    Alignment TopStart = new Alignment() {};
    Alignment TopCenter = new Alignment() {};
    Alignment TopEnd = new Alignment() {};
    Alignment CenterStart = new Alignment() {};
    Alignment Center = new Alignment() {};
    Alignment CenterEnd = new Alignment() {};
    Alignment BottomStart = new Alignment() {};
    Alignment BottomCenter = new Alignment() {};
    Alignment BottomEnd = new Alignment() {};
    Horizontal Start = new Horizontal() {};
    Horizontal CenterHorizontally = new Horizontal() {};
    Horizontal End = new Horizontal() {};
    Vertical Top = new Vertical() {};
    Vertical CenterVertically = new Vertical() {};
    Vertical Bottom = new Vertical() {};

    /** Declared after the alignments its fields read. */
    public static Alignment$Companion Companion = new Alignment$Companion();
}
/*STATE {"kind": "interface", "methods": {}, "fields": {"Companion": ["Alignment$Companion", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
