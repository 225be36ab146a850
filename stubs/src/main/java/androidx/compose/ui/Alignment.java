// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public interface Alignment {
    public static Alignment$Companion Companion = null;
}
/*STATE {"kind": "interface", "methods": {}, "fields": {"Companion": ["Alignment$Companion", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
