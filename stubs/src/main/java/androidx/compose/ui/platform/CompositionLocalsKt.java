// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.platform;

/** Stand-in: members as the program calls them; they do nothing. */
public class CompositionLocalsKt {
    public static androidx.compose.runtime.CompositionLocal LocalDensity = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"LocalDensity": ["androidx.compose.runtime.CompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
