// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ContentColorKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal LocalContentColor = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"LocalContentColor": ["androidx.compose.runtime.ProvidableCompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
