// SKELETON (part E stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal LocalTextStyle = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"LocalTextStyle": ["androidx.compose.runtime.ProvidableCompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
