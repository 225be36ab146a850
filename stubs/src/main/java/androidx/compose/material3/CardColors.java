// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class CardColors {
    public long containerColor = 0;

    public long contentColor = 0;

    public long disabledContainerColor = 0;

    public long disabledContentColor = 0;

    public CardColors(Object... args) {}

    public CardColors() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {"containerColor": ["long", false], "contentColor": ["long", false], "disabledContainerColor": ["long", false], "disabledContentColor": ["long", false]}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
