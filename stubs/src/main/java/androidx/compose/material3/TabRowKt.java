// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class TabRowKt {
    public static <R> R PrimaryScrollableTabRow_cx2KkNY$ar$ds$9f6a9af1_0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"PrimaryScrollableTabRow_cx2KkNY$ar$ds$9f6a9af1_0": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
