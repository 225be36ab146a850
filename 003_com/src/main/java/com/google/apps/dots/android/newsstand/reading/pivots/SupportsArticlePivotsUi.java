package com.google.apps.dots.android.newsstand.reading.pivots;

/**
 * An Activity that can show an article pivots UI.
 */
public interface SupportsArticlePivotsUi {

  /**
   * Returns true if the article pivots UI should be shown.
   */
  boolean showsArticlePivotsUi();
}
