// SKELETON (part E stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ColorScheme {
    public long background = 0;

    public androidx.compose.material3.CardColors defaultCardColorsCached = null;

    public androidx.compose.material3.CheckboxColors defaultCheckboxColorsCached = null;

    public androidx.compose.material3.SelectableChipColors defaultFilterChipColorsCached = null;

    public androidx.compose.material3.IconButtonColors defaultIconButtonColorsCached = null;

    public long error = 0;

    public long errorContainer = 0;

    public long inverseOnSurface = 0;

    public long inversePrimary = 0;

    public long inverseSurface = 0;

    public long onBackground = 0;

    public long onError = 0;

    public long onErrorContainer = 0;

    public long onPrimary = 0;

    public long onPrimaryContainer = 0;

    public long onSecondary = 0;

    public long onSecondaryContainer = 0;

    public long onSurface = 0;

    public long onSurfaceVariant = 0;

    public long onTertiary = 0;

    public long onTertiaryContainer = 0;

    public long outline = 0;

    public long outlineVariant = 0;

    public long primary = 0;

    public long primaryContainer = 0;

    public long scrim = 0;

    public long secondary = 0;

    public long secondaryContainer = 0;

    public long surface = 0;

    public long surfaceBright = 0;

    public long surfaceContainer = 0;

    public long surfaceContainerHigh = 0;

    public long surfaceContainerHighest = 0;

    public long surfaceContainerLow = 0;

    public long surfaceContainerLowest = 0;

    public long surfaceDim = 0;

    public long surfaceTint = 0;

    public long surfaceVariant = 0;

    public Object tertiary = null;

    public Object tertiaryContainer = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"primary": ["long", false], "defaultCheckboxColorsCached": ["androidx.compose.material3.CheckboxColors", false], "onPrimary": ["long", false], "secondary": ["long", false], "onSecondary": ["long", false], "tertiary": ["Object", false], "onTertiary": ["long", false], "background": ["long", false], "onBackground": ["long", false], "error": ["long", false], "onError": ["long", false], "surface": ["long", false], "onSurface": ["long", false], "surfaceVariant": ["long", false], "onSurfaceVariant": ["long", false], "primaryContainer": ["long", false], "onPrimaryContainer": ["long", false], "secondaryContainer": ["long", false], "onSecondaryContainer": ["long", false], "tertiaryContainer": ["Object", false], "onTertiaryContainer": ["long", false], "errorContainer": ["long", false], "onErrorContainer": ["long", false], "inverseSurface": ["long", false], "inverseOnSurface": ["long", false], "surfaceContainer": ["long", false], "surfaceContainerHigh": ["long", false], "surfaceContainerHighest": ["long", false], "surfaceContainerLow": ["long", false], "surfaceContainerLowest": ["long", false], "surfaceBright": ["long", false], "surfaceDim": ["long", false], "inversePrimary": ["long", false], "outline": ["long", false], "outlineVariant": ["long", false], "scrim": ["long", false], "defaultFilterChipColorsCached": ["androidx.compose.material3.SelectableChipColors", false], "surfaceTint": ["long", false], "defaultCardColorsCached": ["androidx.compose.material3.CardColors", false], "defaultIconButtonColorsCached": ["androidx.compose.material3.IconButtonColors", false]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
