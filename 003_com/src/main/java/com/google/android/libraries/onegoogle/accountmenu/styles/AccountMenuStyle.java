/*
 * The constructor reads each value once from the AccountMenu styleable. Any attribute the style
 * leaves out gets a fixed fallback: enlarged discs on, light-theme icon and title colors, and blue
 * chip colors. The TypedArray is recycled in finally, even if a read throws.
 */
package com.google.android.libraries.onegoogle.accountmenu.styles;

import android.content.Context;
import android.content.res.TypedArray;
import com.google.android.apps.magazines.R;

/**
 * The colors and disc size of the account menu, from the theme's ogAccountMenuStyle (else the
 * DayNight account menu style).
 */
public final class AccountMenuStyle {
  public final boolean isEnlargedDiscs;
  public final int iconColor;
  public final int actionTextColor;
  public final int highlightChipBackgroundColor;
  public final int highlightChipTextColor;

  public AccountMenuStyle(Context context) {
    // With a null AttributeSet, only the theme attribute and the default style supply values; no
    // view XML attributes are read.
    TypedArray array =
        context.obtainStyledAttributes(
            null, R.styleable.AccountMenu, R.attr.ogAccountMenuStyle, R.style.OneGoogle_AccountMenu_DayNight);
    try {
      isEnlargedDiscs = array.getBoolean(R.styleable.AccountMenu_ogEnlargedDiscs, true);
      iconColor = array.getColor(R.styleable.AccountMenu_ogIconColor, getColor(context, R.color.og_default_icon_color_light));
      actionTextColor =
          array.getColor(R.styleable.AccountMenu_ogActionTextColor, getColor(context, R.color.og_menu_title_color_light));
      highlightChipBackgroundColor =
          array.getColor(R.styleable.AccountMenu_ogHighlightChipBackgroundColor, getColor(context, R.color.google_blue50));
      highlightChipTextColor =
          array.getColor(R.styleable.AccountMenu_ogHighlightChipTextColor, getColor(context, R.color.google_blue600));
    } finally {
      array.recycle();
    }
  }

  public static int getColor(Context context, int colorResId) {
    // Resolves the color against the context's theme, so a theme-dependent color resource yields
    // the current theme's value.
    return context.getResources().getColor(colorResId, context.getTheme());
  }
}
