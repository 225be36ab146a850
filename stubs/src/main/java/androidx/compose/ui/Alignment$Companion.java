// SKELETON (stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public class Alignment$Companion {
    public static androidx.compose.ui.Alignment Center = null;

    public androidx.compose.ui.BiasAlignment.Horizontal Start$ar$class_merging = null;

    public static androidx.compose.animation.EnterTransition Top$ar$class_merging = null;

    public Alignment.Horizontal CenterHorizontally$ar$class_merging = Alignment.CenterHorizontally;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Center": ["androidx.compose.ui.Alignment", true], "Top$ar$class_merging": ["androidx.compose.animation.EnterTransition", true], "Start$ar$class_merging": ["androidx.compose.ui.BiasAlignment.Horizontal", false]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
