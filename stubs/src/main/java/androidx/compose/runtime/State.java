// SKELETON (part E stand-in, grown from callers)
package androidx.compose.runtime;

/** Stand-in: members as the program calls them; they do nothing. */
public interface State {
    default <R> R getValue(Object... args) {
        return null;
    }
}
/*STATE {"kind": "interface", "methods": {"getValue": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
