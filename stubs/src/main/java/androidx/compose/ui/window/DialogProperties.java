// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.window;

/** Stand-in: members as the program calls them; they do nothing. */
public class DialogProperties {
    public DialogProperties(Object... args) {}

    public DialogProperties() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
