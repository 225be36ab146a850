// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime.saveable;

/** Stand-in: members as the program calls them; they do nothing. */
public class SaverKt$Saver$1 {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
