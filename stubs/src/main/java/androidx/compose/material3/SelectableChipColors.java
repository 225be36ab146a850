// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class SelectableChipColors {
    public SelectableChipColors(Object... args) {}

    public SelectableChipColors() {}

    public <R> R copy_daRQuJA(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"copy_daRQuJA": [false, null]}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
