// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.text;

/** Stand-in: members as the program calls them; they do nothing. */
public class KeyboardOptions {
    public static androidx.compose.foundation.text.KeyboardOptions Default = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Default": ["androidx.compose.foundation.text.KeyboardOptions", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
