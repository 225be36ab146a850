// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ButtonDefaults {
    public static float MinWidth = 0;

    public static <R> R buttonColors_ro_MJ88$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"buttonColors_ro_MJ88$ar$ds": [true, null]}, "fields": {"MinWidth": ["float", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
