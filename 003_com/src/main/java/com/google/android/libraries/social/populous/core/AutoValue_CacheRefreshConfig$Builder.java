/*
 * Builder that refuses to build until onlyRefreshIfNeeded has been set.
 */
package com.google.android.libraries.social.populous.core;

final class AutoValue_CacheRefreshConfig$Builder extends CacheRefreshConfig$Builder {

  /**
   * Boxed so that null can mark the property as never set.
   */
  private Boolean onlyRefreshIfNeeded;

  public AutoValue_CacheRefreshConfig$Builder() {}

  @Override
  public final void setOnlyRefreshIfNeeded$ar$ds(boolean onlyRefreshIfNeeded) {
    this.onlyRefreshIfNeeded = onlyRefreshIfNeeded;
  }

  @Override
  public final CacheRefreshConfig build() {
    // Collects the names of unset properties; with one property the message is at most "Missing
    // required properties: onlyRefreshIfNeeded".
    String missing = "";
    if (this.onlyRefreshIfNeeded == null) {
      missing += " onlyRefreshIfNeeded";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_CacheRefreshConfig(
        this.onlyRefreshIfNeeded);
  }

}
