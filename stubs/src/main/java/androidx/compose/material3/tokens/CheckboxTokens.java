// SKELETON (stand-in, grown from callers)
package androidx.compose.material3.tokens;

/** Stand-in: members as the program calls them; they do nothing. */
public class CheckboxTokens {
    public static int SelectedContainerColor$ar$edu = 0;

    public static int SelectedDisabledContainerColor$ar$edu = 0;

    public static Object SelectedIconColor$ar$edu = null;

    public static Object UnselectedDisabledOutlineColor$ar$edu = null;

    public static Object UnselectedOutlineColor$ar$edu = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"SelectedIconColor$ar$edu": ["Object", true], "SelectedContainerColor$ar$edu": ["int", true], "SelectedDisabledContainerColor$ar$edu": ["int", true], "UnselectedOutlineColor$ar$edu": ["Object", true], "UnselectedDisabledOutlineColor$ar$edu": ["Object", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
