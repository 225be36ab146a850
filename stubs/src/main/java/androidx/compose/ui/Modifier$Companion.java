// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public class Modifier$Companion implements androidx.compose.ui.Modifier {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": "implements androidx.compose.ui.Modifier", "generics": 0, "nested": [], "exact": {}} STATE*/
