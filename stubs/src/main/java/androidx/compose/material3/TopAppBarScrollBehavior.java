// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public interface TopAppBarScrollBehavior {
    /** The state the behavior scrolls (Kotlin callers read it as the property state). */
    TopAppBarState getState();

    /** The connection a scrolled container hands the bar its scroll through. */
    androidx.compose.ui.input.nestedscroll.NestedScrollConnection getNestedScrollConnection();
}
/*STATE {"kind": "interface", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
