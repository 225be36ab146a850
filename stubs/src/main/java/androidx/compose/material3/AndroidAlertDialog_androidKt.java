// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class AndroidAlertDialog_androidKt {
    public static <R> R AlertDialog_Oix01E0$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"AlertDialog_Oix01E0$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
