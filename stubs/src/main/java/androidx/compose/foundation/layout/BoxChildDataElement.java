// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class BoxChildDataElement {
    public BoxChildDataElement(Object... args) {}

    public BoxChildDataElement() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
