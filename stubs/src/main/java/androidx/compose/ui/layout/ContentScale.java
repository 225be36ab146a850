// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public interface ContentScale {
    /** The scale rules Kotlin reads as ContentScale.Crop/Fit/FillHeight (the stand-in lays nothing out: markers). */
    ContentScale Crop = new ContentScale() {};
    ContentScale Fit = new ContentScale() {};
    ContentScale FillHeight = new ContentScale() {};

}
/*STATE {"kind": "interface", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
