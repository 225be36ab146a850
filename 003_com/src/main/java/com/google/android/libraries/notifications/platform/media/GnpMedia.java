package com.google.android.libraries.notifications.platform.media;

/**
 * An image to fetch: its URL, the size it is shown at, and whether a FIFE URL gets the account's
 * authentication and size options.
 */
public abstract class GnpMedia {
  public abstract String getAccountName();

  public abstract String getUrl();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract boolean getShouldAuthenticateFifeUrls();

  public abstract boolean getShouldApplyFifeOptions();

  public static AutoValue_GnpMedia$Builder builder$ar$class_merging$15dcae98_0() {
    return new AutoValue_GnpMedia$Builder();
  }
}
