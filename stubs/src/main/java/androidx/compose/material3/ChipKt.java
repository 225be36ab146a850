// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ChipKt {
    public static <R> R FilterChip$ar$class_merging$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"FilterChip$ar$class_merging$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
