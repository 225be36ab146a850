// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public interface Modifier extends ModifierNames {
    public static Companion Companion = null;

    default <R> R then(Object... args) {
        return null;
    }
}
/*STATE {"kind": "interface", "methods": {"then": [false, null]}, "fields": {"Companion": ["Modifier$Companion", true]}, "ctor": false, "ext": null, "generics": 0, "nested": ["Companion"], "exact": {}} STATE*/
