/*
 * Gives each colour scheme key token a value property that reads the current MaterialTheme colour
 * scheme and returns the scheme colour of the same name. Callers holding a token get whatever
 * colour the active scheme holds for that role, so a theme change changes the result with no
 * change here.
 */
package com.google.android.libraries.material.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import com.google.android.libraries.material.compose.tokens.ColorSchemeKeyTokens

/*
 * The library's Kotlin-form colour role lookup: the theme colour a colour scheme key token names, as the decompiled
 * ColorSchemeKt.roleColor gives it by role number (the fixed-colour roles, which it leaves out, are Unspecified).
 */

val ColorSchemeKeyTokens.value: Color
  get() {
    // The scheme is read again on every access and nothing is cached, so the result always follows
    // the theme in force where the property is read.
    val scheme = MaterialTheme.colorScheme
    // The else branch makes this when compile even if ColorSchemeKeyTokens gains a constant that
    // has no branch here; such a token quietly yields Color.Unspecified instead of a compile
    // error, so add a branch for each new role.
    return when (this) {
      ColorSchemeKeyTokens.Background -> scheme.background
      ColorSchemeKeyTokens.Error -> scheme.error
      ColorSchemeKeyTokens.ErrorContainer -> scheme.errorContainer
      ColorSchemeKeyTokens.InverseOnSurface -> scheme.inverseOnSurface
      ColorSchemeKeyTokens.InversePrimary -> scheme.inversePrimary
      ColorSchemeKeyTokens.InverseSurface -> scheme.inverseSurface
      ColorSchemeKeyTokens.OnBackground -> scheme.onBackground
      ColorSchemeKeyTokens.OnError -> scheme.onError
      ColorSchemeKeyTokens.OnErrorContainer -> scheme.onErrorContainer
      ColorSchemeKeyTokens.OnPrimary -> scheme.onPrimary
      ColorSchemeKeyTokens.OnPrimaryContainer -> scheme.onPrimaryContainer
      ColorSchemeKeyTokens.OnSecondary -> scheme.onSecondary
      ColorSchemeKeyTokens.OnSecondaryContainer -> scheme.onSecondaryContainer
      // OnSurface and OnSurfaceVariant give the same colours that ButtonDefaults and
      // TopAppBarDefaults read by name, so a token and a direct read agree.
      ColorSchemeKeyTokens.OnSurface -> scheme.onSurface
      ColorSchemeKeyTokens.OnSurfaceVariant -> scheme.onSurfaceVariant
      ColorSchemeKeyTokens.OnTertiary -> scheme.onTertiary
      ColorSchemeKeyTokens.OnTertiaryContainer -> scheme.onTertiaryContainer
      ColorSchemeKeyTokens.Outline -> scheme.outline
      ColorSchemeKeyTokens.OutlineVariant -> scheme.outlineVariant
      // For example, Primary returns scheme.primary, the colour ButtonDefaults.buttonColors uses
      // for its default container.
      ColorSchemeKeyTokens.Primary -> scheme.primary
      ColorSchemeKeyTokens.PrimaryContainer -> scheme.primaryContainer
      ColorSchemeKeyTokens.Scrim -> scheme.scrim
      ColorSchemeKeyTokens.Secondary -> scheme.secondary
      ColorSchemeKeyTokens.SecondaryContainer -> scheme.secondaryContainer
      ColorSchemeKeyTokens.Surface -> scheme.surface
      ColorSchemeKeyTokens.SurfaceBright -> scheme.surfaceBright
      ColorSchemeKeyTokens.SurfaceContainer -> scheme.surfaceContainer
      ColorSchemeKeyTokens.SurfaceContainerHigh -> scheme.surfaceContainerHigh
      ColorSchemeKeyTokens.SurfaceContainerHighest -> scheme.surfaceContainerHighest
      ColorSchemeKeyTokens.SurfaceContainerLow -> scheme.surfaceContainerLow
      ColorSchemeKeyTokens.SurfaceContainerLowest -> scheme.surfaceContainerLowest
      ColorSchemeKeyTokens.SurfaceDim -> scheme.surfaceDim
      ColorSchemeKeyTokens.SurfaceVariant -> scheme.surfaceVariant
      else -> Color.Unspecified
    }
  }
