// SKELETON (stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public class ComposedModifierKt {
    public static <R> R composed$default$ar$ds(Object... args) {
        return null;
    }

    /** No composed modifiers are kept here: the modifier is its own materialized form. */
    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return modifier;
    }
}
/*STATE {"kind": "class", "methods": {"composed$default$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
