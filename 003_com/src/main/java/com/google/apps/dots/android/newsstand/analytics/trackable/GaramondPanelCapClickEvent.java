/*
 * Panel cap click event that passes the garamond_panel layout id to EditionClickEventBase along
 * with the screen and edition.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.Edition;

public final class GaramondPanelCapClickEvent extends EditionClickEventBase {
  public GaramondPanelCapClickEvent(String readingScreen, Edition edition) {
    super(readingScreen, edition, R.layout.garamond_panel);
  }
}
