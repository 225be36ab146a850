// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.input.nestedscroll;

/** Stand-in: members as the program calls them; they do nothing. */
public class NestedScrollModifierKt {
    public static <R> R nestedScroll$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"nestedScroll$default$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
