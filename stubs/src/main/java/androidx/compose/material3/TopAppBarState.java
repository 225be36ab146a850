// SKELETON (part E stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class TopAppBarState {
    public static androidx.compose.runtime.saveable.SaverKt$Saver$1 Saver$ar$class_merging = null;

    public TopAppBarState(Object... args) {}

    public TopAppBarState() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Saver$ar$class_merging": ["androidx.compose.runtime.saveable.SaverKt$Saver$1", true]}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
