// SKELETON (stand-in, grown from callers)
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

/** Stand-in: members as the program calls them; they do nothing. */
public class StandardMotionTokens {
    public static float SpringDefaultEffectsDamping = 0;

    public static Object SpringDefaultEffectsStiffness = null;

    public static Object SpringDefaultSpatialDamping = null;

    public static Object SpringDefaultSpatialStiffness = null;

    public static Object SpringFastEffectsDamping = null;

    public static Object SpringFastEffectsStiffness = null;

    public static Object SpringFastSpatialDamping = null;

    public static Object SpringFastSpatialStiffness = null;

    public static Object SpringSlowEffectsDamping = null;

    public static Object SpringSlowEffectsStiffness = null;

    public static Object SpringSlowSpatialDamping = null;

    public static Object SpringSlowSpatialStiffness = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"SpringDefaultEffectsDamping": ["float", true], "SpringDefaultEffectsStiffness": ["Object", true], "SpringDefaultSpatialDamping": ["Object", true], "SpringDefaultSpatialStiffness": ["Object", true], "SpringFastEffectsDamping": ["Object", true], "SpringFastEffectsStiffness": ["Object", true], "SpringFastSpatialDamping": ["Object", true], "SpringFastSpatialStiffness": ["Object", true], "SpringSlowEffectsDamping": ["Object", true], "SpringSlowEffectsStiffness": ["Object", true], "SpringSlowSpatialDamping": ["Object", true], "SpringSlowSpatialStiffness": ["Object", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
