/*
 * Collects a GnpMedia's values through setters, and build() turns them into an immutable
 * AutoValue_GnpMedia. The URL is guarded twice: its setter rejects null at once, and build()
 * throws if it was never set. Width and height start at -1 and the booleans at false. accountName
 * is a public field that callers assign directly, and it may stay null.
 */
package com.google.android.libraries.notifications.platform.media;

/** Builds a GnpMedia; the URL must be set, and a size of -1 means the image's own size. */
public final class AutoValue_GnpMedia$Builder {
  public String accountName;
  private String url;
  /**
   * Neither size setter checks its value, so a negative or zero size passes through build()
   * unchanged.
   */
  private int width = -1;
  private int height = -1;
  private boolean shouldAuthenticateFifeUrls;
  private boolean shouldApplyFifeOptions;

  public void setUrl$ar$class_merging$924d76c4_0$ar$ds(String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  public void setWidth$ar$class_merging$ar$ds(int width) {
    this.width = width;
  }

  public void setHeight$ar$class_merging$ar$ds(int height) {
    this.height = height;
  }

  public void setShouldAuthenticateFifeUrls$ar$class_merging$ar$ds(boolean shouldAuthenticateFifeUrls) {
    this.shouldAuthenticateFifeUrls = shouldAuthenticateFifeUrls;
  }

  public void setShouldApplyFifeOptions$ar$class_merging$ar$ds(boolean shouldApplyFifeOptions) {
    this.shouldApplyFifeOptions = shouldApplyFifeOptions;
  }

  public GnpMedia build() {
    if (url == null) {
      throw new IllegalStateException("Missing required properties: url");
    }
    return new AutoValue_GnpMedia(accountName, url, width, height, shouldAuthenticateFifeUrls, shouldApplyFifeOptions);
  }
}
