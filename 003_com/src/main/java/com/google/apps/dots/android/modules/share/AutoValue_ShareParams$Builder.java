package com.google.apps.dots.android.modules.share;

/**
 * A mutable builder of ShareParams. The type (1 edition, 2 article, 3 web article, 4 video) and
 * useNewsShareUrlAlways are required; the strings may stay null.
 */
public final class AutoValue_ShareParams$Builder {
  public int type$ar$edu$4aea7127_0;
  public String articleTitle;
  public String editionName;
  public String canonicalUrl;
  public String newsShareUrl;
  private boolean useNewsShareUrlAlways;
  // Bit 1: useNewsShareUrlAlways has been set.
  private byte setFlags;

  public final void setUseNewsShareUrlAlways$ar$ds(boolean useNewsShareUrlAlways) {
    this.useNewsShareUrlAlways = useNewsShareUrlAlways;
    setFlags = (byte) (setFlags | 1);
  }

  public final ShareParams build() {
    if (setFlags != 1 || type$ar$edu$4aea7127_0 == 0) {
      StringBuilder missing = new StringBuilder();
      if (type$ar$edu$4aea7127_0 == 0) {
        missing.append(" type");
      }
      if ((setFlags & 1) == 0) {
        missing.append(" useNewsShareUrlAlways");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_ShareParams(type$ar$edu$4aea7127_0, articleTitle, editionName,
        canonicalUrl, newsShareUrl, useNewsShareUrlAlways);
  }
}
