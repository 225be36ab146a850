// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public interface Density {
    default <R> R roundToPx_0680j_4(Object... args) {
        return null;
    }

    default <R> R toDp_GaN1DYA(Object... args) {
        return null;
    }

    default <R> R toPx_0680j_4(Object... args) {
        return null;
    }
}
/*STATE {"kind": "interface", "methods": {"toPx_0680j_4": [false, null], "toDp_GaN1DYA": [false, null], "roundToPx_0680j_4": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
