/*
 * A deprecated search view that builds its themed context before calling the base class, then sets
 * the nav button icon and a translucent divider colour.
 */
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.ImageButton;

import com.google.android.apps.magazines.R;

import unnamed.ColorTools;
import unnamed.SearchViewBase;
import unnamed.ThemeColors;
import unnamed.ThemeOverlays;

@Deprecated
public class OpenSearchView extends SearchViewBase {

  public OpenSearchView(Context context) {
    this(context, null);
  }

  public OpenSearchView(Context context, AttributeSet attrs) {
    // Without an explicit style, this fixed default style attribute is used.
    this(context, attrs, 2130970098);
  }

  public OpenSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    // The caller's context is wrapped by ThemeOverlays with the attributes and style, then by a
    // fixed theme on top, so the base class inflates with both applied.
    super(
        new ContextThemeWrapper(
            ThemeOverlays.wrap(context, attrs, defStyleAttr, 2132019534),
            2132019103),
        attrs,
        defStyleAttr);

    ((ImageButton) findViewById(R.id.open_search_view_app_bar_nav_icon_button))
        .setImageResource(2131231872);

    // Divider uses the resolved theme color with an alpha of 31.
    int dividerColor = ColorTools.withAlpha(ThemeColors.resolve(this, 2130969019), 31);
    findViewById(R.id.open_search_view_divider).setBackgroundColor(dividerColor);
  }

  @Override
  protected final int getIconResId() {
    return 2131231863;
  }
}
