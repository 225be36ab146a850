// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime.saveable;

/** Stand-in: members as the program calls them; they do nothing. */
public class RememberSaveableKt {
    public static <R> R rememberSaveable$ar$class_merging(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"rememberSaveable$ar$class_merging": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
