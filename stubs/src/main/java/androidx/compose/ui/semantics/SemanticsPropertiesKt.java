// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.semantics;

/** Stand-in: members as the program calls them; they do nothing. */
public class SemanticsPropertiesKt {
    public static Object $$delegatedProperties = null;

    public static <R> R hideFromAccessibility(Object... args) {
        return null;
    }

    public static <R> R setCollectionInfo(Object... args) {
        return null;
    }

    public static <R> R setContentDescription(Object... args) {
        return null;
    }

    public static <R> R setRole_kuIjeqM(Object... args) {
        return null;
    }

    public static <R> R setTraversalGroup$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"hideFromAccessibility": [true, null], "setContentDescription": [true, null], "setTraversalGroup$ar$ds": [true, null], "setRole_kuIjeqM": [true, null], "setCollectionInfo": [true, null]}, "fields": {"$$delegatedProperties": ["Object", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
