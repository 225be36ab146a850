// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextFieldKt {
    public static <R> R TextField$ar$class_merging$ar$ds$a6d43e68_0$ar$class_merging(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"TextField$ar$class_merging$ar$ds$a6d43e68_0$ar$class_merging": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
