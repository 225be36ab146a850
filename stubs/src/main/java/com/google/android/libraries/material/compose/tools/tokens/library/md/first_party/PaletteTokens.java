// SKELETON (stand-in, grown from callers)
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

/** Stand-in: members as the program calls them; they do nothing. */
public class PaletteTokens {
    public static long Black = 0;

    public static long Error100 = 0;

    public static long Error20 = 0;

    public static long Error30 = 0;

    public static long Error40 = 0;

    public static long Error80 = 0;

    public static long Error90 = 0;

    public static long Neutral0 = 0;

    public static long Neutral10 = 0;

    public static long Neutral100 = 0;

    public static long Neutral20 = 0;

    public static long Neutral30 = 0;

    public static long Neutral40 = 0;

    public static long Neutral6 = 0;

    public static long Neutral90 = 0;

    public static long Neutral95 = 0;

    public static long NeutralVariant30 = 0;

    public static long NeutralVariant50 = 0;

    public static long NeutralVariant60 = 0;

    public static long NeutralVariant80 = 0;

    public static long Primary100 = 0;

    public static long Primary20 = 0;

    public static long Primary30 = 0;

    public static long Primary40 = 0;

    public static long Primary80 = 0;

    public static long Primary90 = 0;

    public static long Secondary30 = 0;

    public static long Secondary90 = 0;

    public static long Tertiary100 = 0;

    public static long Tertiary20 = 0;

    public static long Tertiary30 = 0;

    public static long Tertiary40 = 0;

    public static long Tertiary80 = 0;

    public static long Tertiary90 = 0;

    public static long White = 0;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Black": ["long", true], "White": ["long", true], "Neutral100": ["long", true], "Error40": ["long", true], "Error90": ["long", true], "Neutral95": ["long", true], "Primary80": ["long", true], "Neutral20": ["long", true], "Error100": ["long", true], "Primary100": ["long", true], "Neutral10": ["long", true], "Tertiary100": ["long", true], "NeutralVariant80": ["long", true], "Primary40": ["long", true], "Primary90": ["long", true], "Neutral0": ["long", true], "Secondary90": ["long", true], "Tertiary40": ["long", true], "Tertiary90": ["long", true], "Error80": ["long", true], "Error30": ["long", true], "Neutral90": ["long", true], "Error20": ["long", true], "Primary20": ["long", true], "Tertiary20": ["long", true], "NeutralVariant30": ["long", true], "Primary30": ["long", true], "Secondary30": ["long", true], "Neutral6": ["long", true], "Tertiary80": ["long", true], "Tertiary30": ["long", true], "Neutral40": ["long", true], "Neutral30": ["long", true], "NeutralVariant60": ["long", true], "NeutralVariant50": ["long", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
