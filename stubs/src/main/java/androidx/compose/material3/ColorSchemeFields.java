// Stand-in part (not a Compose class): the fields of the ColorScheme stand-in as its Java callers read
// them (colors as packed longs, the cached defaults). ColorScheme (Kotlin) extends it and gives Kotlin
// callers the colors as Color values.
package androidx.compose.material3;

/** The Java-visible fields of {@link ColorScheme}. */
public abstract class ColorSchemeFields {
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
