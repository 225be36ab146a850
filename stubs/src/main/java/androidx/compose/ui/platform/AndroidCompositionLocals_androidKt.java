// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.platform;

/** Stand-in: members as the program calls them; they do nothing. */
public class AndroidCompositionLocals_androidKt {
    public static androidx.compose.runtime.CompositionLocal LocalConfiguration = null;

    public static androidx.compose.runtime.CompositionLocal LocalContext = null;

    /** The view the composition is hosted in (the Kotlin form's LocalView). */
    public static final androidx.compose.runtime.CompositionLocal LocalView = PlatformComposablesKt.getLocalView();
}
/*STATE {"kind": "class", "methods": {}, "fields": {"LocalContext": ["androidx.compose.runtime.CompositionLocal", true], "LocalConfiguration": ["androidx.compose.runtime.CompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
