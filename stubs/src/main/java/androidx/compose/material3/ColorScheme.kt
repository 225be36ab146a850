// Stand-in for Compose's ColorScheme (androidx.compose.material3), in Kotlin form (was ColorScheme.java,
// a skeleton). The Java callers read the packed long fields, now declared in ColorSchemeFields;
// Kotlin callers read each color as a Color (MaterialTheme.colorScheme.primary), over the same field.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

/**
 * Each color is built anew on every read by wrapping the packed long field of the same name
 * inherited from ColorSchemeFields, so a Java caller's write to that field shows up in the next
 * Kotlin read. Compose's ColorScheme also has tertiary and tertiaryContainer as Color properties;
 * this stub gives them no Color getter, so Kotlin callers reach only the Object fields.
 */
@Suppress("HIDES_JAVA_FIELD")
open class ColorScheme : ColorSchemeFields() {
  val background: Color get() = Color((this as ColorSchemeFields).background)
  val error: Color get() = Color((this as ColorSchemeFields).error)
  val errorContainer: Color get() = Color((this as ColorSchemeFields).errorContainer)
  val inverseOnSurface: Color get() = Color((this as ColorSchemeFields).inverseOnSurface)
  val inversePrimary: Color get() = Color((this as ColorSchemeFields).inversePrimary)
  val inverseSurface: Color get() = Color((this as ColorSchemeFields).inverseSurface)
  val onBackground: Color get() = Color((this as ColorSchemeFields).onBackground)
  val onError: Color get() = Color((this as ColorSchemeFields).onError)
  val onErrorContainer: Color get() = Color((this as ColorSchemeFields).onErrorContainer)
  val onPrimary: Color get() = Color((this as ColorSchemeFields).onPrimary)
  val onPrimaryContainer: Color get() = Color((this as ColorSchemeFields).onPrimaryContainer)
  val onSecondary: Color get() = Color((this as ColorSchemeFields).onSecondary)
  val onSecondaryContainer: Color get() = Color((this as ColorSchemeFields).onSecondaryContainer)
  val onSurface: Color get() = Color((this as ColorSchemeFields).onSurface)
  val onSurfaceVariant: Color get() = Color((this as ColorSchemeFields).onSurfaceVariant)
  val onTertiary: Color get() = Color((this as ColorSchemeFields).onTertiary)
  val onTertiaryContainer: Color get() = Color((this as ColorSchemeFields).onTertiaryContainer)
  val outline: Color get() = Color((this as ColorSchemeFields).outline)
  val outlineVariant: Color get() = Color((this as ColorSchemeFields).outlineVariant)
  val primary: Color get() = Color((this as ColorSchemeFields).primary)
  val primaryContainer: Color get() = Color((this as ColorSchemeFields).primaryContainer)
  val scrim: Color get() = Color((this as ColorSchemeFields).scrim)
  val secondary: Color get() = Color((this as ColorSchemeFields).secondary)
  val secondaryContainer: Color get() = Color((this as ColorSchemeFields).secondaryContainer)
  val surface: Color get() = Color((this as ColorSchemeFields).surface)
  val surfaceBright: Color get() = Color((this as ColorSchemeFields).surfaceBright)
  val surfaceContainer: Color get() = Color((this as ColorSchemeFields).surfaceContainer)
  val surfaceContainerHigh: Color get() = Color((this as ColorSchemeFields).surfaceContainerHigh)
  val surfaceContainerHighest: Color get() = Color((this as ColorSchemeFields).surfaceContainerHighest)
  val surfaceContainerLow: Color get() = Color((this as ColorSchemeFields).surfaceContainerLow)
  val surfaceContainerLowest: Color get() = Color((this as ColorSchemeFields).surfaceContainerLowest)
  val surfaceDim: Color get() = Color((this as ColorSchemeFields).surfaceDim)
  val surfaceTint: Color get() = Color((this as ColorSchemeFields).surfaceTint)
  val surfaceVariant: Color get() = Color((this as ColorSchemeFields).surfaceVariant)
}
