// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ModalBottomSheetKt {
    public static <R> R ModalBottomSheet_YbuCTN8$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"ModalBottomSheet_YbuCTN8$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
