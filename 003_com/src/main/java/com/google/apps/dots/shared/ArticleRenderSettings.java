package com.google.apps.dots.shared;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The viewport density (dpi) an article's web view is laid out at, per reader font size, for phones
 * and for tablets. A lower density lays the page out wider in dips, so its text shows larger. Every
 * size has an entry (its readers unbox the value they get).
 *
 * <p>No file of the program gives the densities: MEDIUM is the platform's default density, 160, on
 * both kinds of device, and SMALL and LARGE are 180 and 140.
 */
public final class ArticleRenderSettings {
  public static final Map<ArticleRenderSettings$FontSize, Integer> FONT_DPI_MAP_PHONE =
      fontDpiMap(180, 160, 140);
  public static final Map<ArticleRenderSettings$FontSize, Integer> FONT_DPI_MAP_TABLET =
      fontDpiMap(180, 160, 140);

  private ArticleRenderSettings() {
  }

  private static Map<ArticleRenderSettings$FontSize, Integer> fontDpiMap(
      int small, int medium, int large) {
    Map<ArticleRenderSettings$FontSize, Integer> map =
        new EnumMap<>(ArticleRenderSettings$FontSize.class);
    map.put(ArticleRenderSettings$FontSize.SMALL, small);
    map.put(ArticleRenderSettings$FontSize.MEDIUM, medium);
    map.put(ArticleRenderSettings$FontSize.LARGE, large);
    return Collections.unmodifiableMap(map);
  }
}
