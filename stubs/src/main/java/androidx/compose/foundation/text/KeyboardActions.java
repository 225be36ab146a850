// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.text;

/** Stand-in: members as the program calls them; they do nothing. */
public class KeyboardActions {
    public static androidx.compose.foundation.text.KeyboardActions Default = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Default": ["androidx.compose.foundation.text.KeyboardActions", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
