// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class SpacerKt {
    public static <R> R Spacer$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"Spacer$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
