// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: the column scope compiled composables hand their content (a plain column scope). */
public class ColumnScopeInstance implements ColumnScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
