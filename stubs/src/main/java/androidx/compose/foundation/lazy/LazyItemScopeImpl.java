// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.lazy;

/** Stand-in: members as the program calls them; they do nothing. */
public class LazyItemScopeImpl {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
