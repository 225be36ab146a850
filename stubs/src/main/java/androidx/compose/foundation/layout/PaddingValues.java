// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public interface PaddingValues {
    /** No padding on any side (PaddingValues.Zero); the stand-in applies no padding anyway. */
    PaddingValues Zero = new PaddingValuesImpl();

}
/*STATE {"kind": "interface", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
