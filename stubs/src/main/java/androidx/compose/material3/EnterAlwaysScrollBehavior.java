// SKELETON (part E stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class EnterAlwaysScrollBehavior implements androidx.compose.material3.TopAppBarScrollBehavior {
    public EnterAlwaysScrollBehavior(Object... args) {}

    public EnterAlwaysScrollBehavior() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": "implements androidx.compose.material3.TopAppBarScrollBehavior", "generics": 0, "nested": [], "exact": {}} STATE*/
