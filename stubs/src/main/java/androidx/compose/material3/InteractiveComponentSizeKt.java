// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class InteractiveComponentSizeKt {
    public static <R> R minimumInteractiveComponentSize(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"minimumInteractiveComponentSize": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
