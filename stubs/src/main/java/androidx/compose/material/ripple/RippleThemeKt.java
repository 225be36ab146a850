// SKELETON (stand-in, grown from callers)
package androidx.compose.material.ripple;

/** Stand-in: members as the program calls them; they do nothing. */
public class RippleThemeKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal LocalRippleTheme = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"LocalRippleTheme": ["androidx.compose.runtime.ProvidableCompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
