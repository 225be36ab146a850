// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class PaddingValuesImpl implements androidx.compose.foundation.layout.PaddingValues {
    public Object bottom = null;

    public float top = 0;

    public PaddingValuesImpl(Object... args) {}

    public PaddingValuesImpl() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {"top": ["float", false], "bottom": ["Object", false]}, "ctor": true, "ext": "implements androidx.compose.foundation.layout.PaddingValues", "generics": 0, "nested": [], "exact": {}} STATE*/
