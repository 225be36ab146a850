package com.google.apps.dots.android.modules.widgets.card.media;

/**
 * Used to determine if view is in compact layout for the media card articles
 */

public interface MediaCardArticleItemBridge {

  /**
   * Receives the bound view's layout resource id; a true result keeps the play button from fading
   * during playback.
   */
  public boolean usingCompactLayout(int dataRes);
}
