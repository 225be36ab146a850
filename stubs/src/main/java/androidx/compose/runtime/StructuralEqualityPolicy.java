// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime;

/** Stand-in: members as the program calls them; they do nothing. */
public class StructuralEqualityPolicy {
    public static Object INSTANCE = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"INSTANCE": ["Object", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
