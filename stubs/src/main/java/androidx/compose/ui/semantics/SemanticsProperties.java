// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.semantics;

/** Stand-in: members as the program calls them; they do nothing. */
public class SemanticsProperties {
    public static androidx.compose.ui.semantics.SemanticsPropertyKey CollectionItemInfo = null;

    public static androidx.compose.ui.semantics.SemanticsPropertyKey Heading = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Heading": ["androidx.compose.ui.semantics.SemanticsPropertyKey", true], "CollectionItemInfo": ["androidx.compose.ui.semantics.SemanticsPropertyKey", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
