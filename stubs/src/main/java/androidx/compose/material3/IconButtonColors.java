// SKELETON (part E stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class IconButtonColors {
    public IconButtonColors(Object... args) {}

    public IconButtonColors() {}

    public <R> R copy_jRlVdoo(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"copy_jRlVdoo": [false, null]}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
