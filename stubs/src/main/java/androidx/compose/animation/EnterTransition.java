// SKELETON (part E stand-in, grown from callers)
package androidx.compose.animation;

/** Stand-in: members as the program calls them; they do nothing. */
public class EnterTransition {
    public <R> R plus(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"plus": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
