// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class ContentScale$Companion {
    public static androidx.compose.ui.layout.ContentScale Crop = ContentScale.Crop;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Crop": ["androidx.compose.ui.layout.ContentScale", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
