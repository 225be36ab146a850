// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.interaction;

/** Stand-in: an interaction source (no input reaches it, so it emits nothing). */
public class MutableInteractionSourceImpl implements MutableInteractionSource {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
