/*
 * Resolves colors from the current MaterialTheme color scheme, which is read through the Composer.
 * contentColorFor compares a background color against the scheme's roles in a fixed order and
 * falls back to LocalContentColor when nothing matches. roleColor turns a one-based role number
 * into a scheme color through a switch. The other four methods forward their arguments unchanged,
 * so any change in behavior belongs in contentColorFor or roleColor.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;


public final class ColorSchemeKt {
	// Picks the matching "on" color of the theme, falling back to the local content color.
	public static final long contentColorFor(long color, Composer composer) {
		long contentColor;
		ColorScheme colorScheme = MaterialTheme.getColorScheme$ar$ds(composer);
		// getClass() is called only for its side effect: it throws NullPointerException if no
		// scheme came back, before any field is read.
		colorScheme.getClass();
		// The tests run top to bottom and the first equal role wins. If a theme gives two roles
		// the same value, for example surface equal to background, the result is onBackground, so
		// reordering these branches changes results for such themes.
		if (Color.equals_impl0(color, colorScheme.primary)) {
			contentColor = colorScheme.onPrimary;
		} else if (Color.equals_impl0(color, colorScheme.secondary)) {
			contentColor = colorScheme.onSecondary;
		} else if (Color.equals_impl0(color, colorScheme.tertiary)) {
			contentColor = colorScheme.onTertiary;
		} else if (Color.equals_impl0(color, colorScheme.background)) {
			contentColor = colorScheme.onBackground;
		} else if (Color.equals_impl0(color, colorScheme.error)) {
			contentColor = colorScheme.onError;
		} else if (Color.equals_impl0(color, colorScheme.surface)) {
			contentColor = colorScheme.onSurface;
		} else if (Color.equals_impl0(color, colorScheme.surfaceVariant)) {
			contentColor = colorScheme.onSurfaceVariant;
		} else if (Color.equals_impl0(color, colorScheme.primaryContainer)) {
			contentColor = colorScheme.onPrimaryContainer;
		} else if (Color.equals_impl0(color, colorScheme.secondaryContainer)) {
			contentColor = colorScheme.onSecondaryContainer;
		} else if (Color.equals_impl0(color, colorScheme.tertiaryContainer)) {
			contentColor = colorScheme.onTertiaryContainer;
		} else if (Color.equals_impl0(color, colorScheme.errorContainer)) {
			contentColor = colorScheme.onErrorContainer;
		} else if (Color.equals_impl0(color, colorScheme.inverseSurface)) {
			contentColor = colorScheme.inverseOnSurface;
		} else if (Color.equals_impl0(color, colorScheme.surfaceContainer) || Color.equals_impl0(color, colorScheme.surfaceContainerHigh) || Color.equals_impl0(color, colorScheme.surfaceContainerHighest) || Color.equals_impl0(color, colorScheme.surfaceContainerLow) || Color.equals_impl0(color, colorScheme.surfaceContainerLowest) || Color.equals_impl0(color, colorScheme.surfaceBright) || Color.equals_impl0(color, colorScheme.surfaceDim)) {
			contentColor = colorScheme.onSurface;
		} else {
			// Unspecified only marks "no match" for the check below, which replaces it with the
			// LocalContentColor value.
			contentColor = Color.Unspecified;
		}
		if (contentColor != Color.Unspecified) {
			return contentColor;
		}
		// Reading the composition local ties the result to the nearest provided content color, so
		// a color outside the scheme gets whatever content color the surrounding tree set.
		return ((Color) composer.consume(ContentColorKt.LocalContentColor)).value;
	}

	// Maps a one-based color role to the current theme's color; unknown roles give Unspecified.
	public static final long roleColor(int role, Composer composer) {
		if (role == 0) {
			// Role 0 is rejected, because throw null raises a NullPointerException, so callers
			// must pass a role of at least 1.
			throw null;
		}
		ColorScheme colorScheme = MaterialTheme.getColorScheme$ar$ds(composer);

		long color;
		// Subtracting one makes the switch zero-based: role 1 reaches case 0 and background, and
		// role 26 reaches case 25 and primary. Numbers with no case fall to default, such as role
		// 12 (case 11), negative roles, or anything above 43.
		switch (role - 1) {
			case 0:
				color = colorScheme.background;
				break;
			case 1:
				color = colorScheme.error;
				break;
			case 2:
				color = colorScheme.errorContainer;
				break;
			case 3:
				color = colorScheme.inverseOnSurface;
				break;
			case 4:
				color = colorScheme.inversePrimary;
				break;
			case 5:
				color = colorScheme.inverseSurface;
				break;
			case 6:
				color = colorScheme.onBackground;
				break;
			case 7:
				color = colorScheme.onError;
				break;
			case 8:
				color = colorScheme.onErrorContainer;
				break;
			case 9:
				color = colorScheme.onPrimary;
				break;
			case 10:
				color = colorScheme.onPrimaryContainer;
				break;
			case 13:
				color = colorScheme.onSecondary;
				break;
			case 14:
				color = colorScheme.onSecondaryContainer;
				break;
			case 17:
				color = colorScheme.onSurface;
				break;
			case 18:
				color = colorScheme.onSurfaceVariant;
				break;
			case 19:
				color = colorScheme.onTertiary;
				break;
			case 20:
				color = colorScheme.onTertiaryContainer;
				break;
			case 23:
				color = colorScheme.outline;
				break;
			case 24:
				color = colorScheme.outlineVariant;
				break;
			case 25:
				color = colorScheme.primary;
				break;
			case 26:
				color = colorScheme.primaryContainer;
				break;
			case 29:
				color = colorScheme.scrim;
				break;
			case 30:
				color = colorScheme.secondary;
				break;
			case 31:
				color = colorScheme.secondaryContainer;
				break;
			case 34:
				color = colorScheme.surface;
				break;
			case 35:
				color = colorScheme.surfaceBright;
				break;
			case 36:
				color = colorScheme.surfaceContainer;
				break;
			case 37:
				color = colorScheme.surfaceContainerHigh;
				break;
			case 38:
				color = colorScheme.surfaceContainerHighest;
				break;
			case 39:
				color = colorScheme.surfaceContainerLow;
				break;
			case 40:
				color = colorScheme.surfaceContainerLowest;
				break;
			case 41:
				color = colorScheme.surfaceDim;
				break;
			case 42:
				color = colorScheme.surfaceVariant;
				break;
			default:
				// Unspecified is returned as is, with no fallback to a content color, so callers
				// must handle it themselves.
				color = Color.Unspecified;
				break;
		}
		return color;
	}

	// The names the callers use for roleColor (the shrinker's names of the Material 3 token lookup).
	public static final long getValue(int role, Composer composer) {
		return roleColor(role, composer);
	}

	/**
	 * Returns roleColor's result for the same role and composer, like getValue and getColor.
	 */
	public static final long getValue$ar$ds$5bf7893a_0$ar$edu(int role, Composer composer) {
		return roleColor(role, composer);
	}

	public static final long getColor(int role, Composer composer) {
		return roleColor(role, composer);
	}

	/**
	 * Forwards to contentColorFor, so it shares that method's match order and LocalContentColor
	 * fallback.
	 */
	public static final long contentColorFor_ek8zF_U$ar$ds$17bd4858_1(long color, Composer composer) {
		return contentColorFor(color, composer);
	}
}
