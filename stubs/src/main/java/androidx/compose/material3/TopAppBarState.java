// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class TopAppBarState {
    public static androidx.compose.runtime.saveable.SaverKt$Saver$1 Saver$ar$class_merging = null;

    public TopAppBarState(Object... args) {}

    public TopAppBarState() {}

    /** How far the bar is collapsed, 0 to 1: without a renderer nothing scrolls it, so it stays expanded (0). */
    public float getCollapsedFraction() {
        return 0f;
    }

    /** How far the content overlaps the bar, 0 to 1: nothing scrolls here (0). */
    public float getOverlappedFraction() {
        return 0f;
    }
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Saver$ar$class_merging": ["androidx.compose.runtime.saveable.SaverKt$Saver$1", true]}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
