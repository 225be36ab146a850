package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;

import com.google.android.play.headerlist.PlayHeaderListLayout;
import com.google.apps.dots.android.newsstand.search.SearchToolbar;

/**
 * The app's configurator of a header list layout: the screen adds its content (and may add a
 * header and a background); the header's height is the toolbar's unless the screen gives one.
 */
public abstract class BaseConfigurator extends PlayHeaderListLayout.Configurator {
  public BaseConfigurator(Context context) {
    super(context);
  }

  /** Header mode 2 puts the search toolbar in the header, set up by the screen. */
  @Override
  protected void addHeroView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
    if (getHeaderMode() == 2) {
      SearchToolbar searchToolbar = (SearchToolbar)
          inflater.inflate(com.google.android.apps.magazines.R.layout.header_search_toolbar, container, false);
      container.addView(searchToolbar);
      initializeSearchToolbar(searchToolbar);
    }
  }

  /** Sets up the header's search toolbar (header mode 2). */
  protected void initializeSearchToolbar(SearchToolbar searchToolbar) {}

  @Override
  protected int getHeaderHeight() {
    android.util.TypedValue value = new android.util.TypedValue();
    return context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
        ? android.util.TypedValue.complexToDimensionPixelSize(
            value.data, context.getResources().getDisplayMetrics())
        : 0;
  }
}
