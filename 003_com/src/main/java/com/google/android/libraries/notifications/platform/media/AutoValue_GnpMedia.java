/*
 * Holds the six values a builder collected in final fields and returns each one from the matching
 * GnpMedia getter. The constructor checks nothing. It relies on build() having ensured a non-null
 * URL, while the account name, the sizes including -1, and the flags pass through as given.
 */
package com.google.android.libraries.notifications.platform.media;

/** Immutable GnpMedia; the account name may be null. */
final class AutoValue_GnpMedia extends GnpMedia {
  private final String accountName;
  private final String url;
  private final int width;
  private final int height;
  private final boolean shouldAuthenticateFifeUrls;
  private final boolean shouldApplyFifeOptions;

  /**
   * Package-private, so only code in this package, such as the builder's build(), creates
   * instances.
   */
  AutoValue_GnpMedia(String accountName, String url, int width, int height, boolean shouldAuthenticateFifeUrls, boolean shouldApplyFifeOptions) {
    this.accountName = accountName;
    this.url = url;
    this.width = width;
    this.height = height;
    this.shouldAuthenticateFifeUrls = shouldAuthenticateFifeUrls;
    this.shouldApplyFifeOptions = shouldApplyFifeOptions;
  }

  @Override
  public String getAccountName() {
    return accountName;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public boolean getShouldAuthenticateFifeUrls() {
    return shouldAuthenticateFifeUrls;
  }

  @Override
  public boolean getShouldApplyFifeOptions() {
    return shouldApplyFifeOptions;
  }
}
