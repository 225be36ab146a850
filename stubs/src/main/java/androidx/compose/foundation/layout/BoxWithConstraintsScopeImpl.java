// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class BoxWithConstraintsScopeImpl {
    public <R> R getMaxHeight_D9Ej5fM(Object... args) {
        return null;
    }

    public <R> R getMaxWidth_D9Ej5fM(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getMaxHeight_D9Ej5fM": [false, null], "getMaxWidth_D9Ej5fM": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
