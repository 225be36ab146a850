/*
 * Builds a themed context for the account menu in three layers. The first layer is the theme named
 * by the caller's ogAccountMenuTheme attribute, or a Material 3 DayNight style when that attribute
 * is unset. A fixed attrs style goes on top of it, and dynamic colors are added when the platform
 * offers them.
 */
package com.google.android.libraries.onegoogle.common.materialversion;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import com.google.android.apps.magazines.R;
import com.google.android.material.color.DynamicColors;

/** Helpers for setting materials version */
public class MaterialVersion {

  /** Wraps a context with Material version theme */
  public static final Context wrapWithMaterialVersion$ar$ds(Context context) {
    // Reads a single attribute from the incoming context's theme, so index 0 below refers to
    // ogAccountMenuTheme.
    TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {
            R.attr.ogAccountMenuTheme,
    });
    try {
      context = new ContextThemeWrapper(
              context, ta.getResourceId(0, R.style.OneGoogle_AccountMenu_GoogleMaterial3_DayNight));
    } finally {
      // Recycled in finally so the TypedArray is released even if building the wrapper throws.
      ta.recycle();
    }
    // Wrapped after the base theme so that this style's attributes override those of the chosen
    // menu theme.
    context = new ContextThemeWrapper(
            context, R.style.OneGoogle_AccountMenu_Attrs_GoogleMaterial3);
    Context newContext = DynamicColors.wrapContextIfAvailable(context);
    return newContext;
  }
}
