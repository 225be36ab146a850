/*
 * Search bar built on BaseSearchBar. Shorter constructors fall back to the openSearchBarStyle
 * theme attribute, and the context is wrapped with the OpenSearchBar style as a theme overlay. The
 * two overrides give the base class the resource ids of its elevation dimension and its icon
 * drawable.
 */
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

import unnamed.BaseSearchBar;
import unnamed.ThemeOverlays;

/** A thin wrapper around BaseSearchBar that provides a concrete implementation. */
@Deprecated
public class OpenSearchBar extends BaseSearchBar {

  public OpenSearchBar(Context context) {
    this(context, null);
  }

  public OpenSearchBar(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.openSearchBarStyle);
  }

  @SuppressWarnings("nullness")
  public OpenSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(ThemeOverlays.wrap(context, attrs, defStyleAttr, R.style.OpenSearchBar), attrs, defStyleAttr);
  }

  @Override
  protected final int getElevationResId() {
    return R.dimen.mtrl_open_search_bar_elevation;
  }

  @Override
  protected final int getIconResId() {
    return R.drawable.quantum_ic_menu_googblue_24;
  }
}
