package com.google.ads.interactivemedia.v3.impl.ui;

import com.google.ads.interactivemedia.v3.api.Ad;

/**
 * Colours, sizes and texts of the native ad UI (title bar, learn-more text, skip button). Light
 * text on a dark bar keeps it readable over video.
 */
public final class VideoAdUiConfig {
  public int attributionTextColorArgb = 0xFFFFFFFF;
  public int attributionTextPaddingDp = 4;
  public boolean showLearnMore = true;
  public int learnMoreTextColor = 0xFFFFFFFF;
  public float learnMoreTextSize = 12f;
  public String learnMoreText = "Learn more";
  public int topBarSeparatorColor = 0xFF666666;
  public float topBarSeparatorWidth = 1f;
  public int[] topBarBackgroundColors = {0xFF333333, 0xFF000000};
  public int topBarBorderColor = 0xFF666666;
  public float topBarBorderWidth = 1f;
  public int skipButtonPadding = 8;

  /** The UI settings for an ad: the defaults above. */
  public static VideoAdUiConfig createConfig(Ad ad) {
    return new VideoAdUiConfig();
  }
}
