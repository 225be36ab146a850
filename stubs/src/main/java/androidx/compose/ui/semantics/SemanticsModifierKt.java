// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.semantics;

/** Stand-in: members as the program calls them; they do nothing. */
public class SemanticsModifierKt {
    public static int SemanticsModifierKt$ar$NoOp = 0;

    public static <R> R semantics(Object... args) {
        return null;
    }

    public static <R> R semantics$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"semantics$default$ar$ds": [true, null], "semantics": [true, null]}, "fields": {"SemanticsModifierKt$ar$NoOp": ["int", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
