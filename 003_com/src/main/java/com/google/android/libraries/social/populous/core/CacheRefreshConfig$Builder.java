/*
 * Abstract builder: set the refresh flag, then build a CacheRefreshConfig.
 */
package com.google.android.libraries.social.populous.core;

public abstract class CacheRefreshConfig$Builder {
  public abstract void setOnlyRefreshIfNeeded$ar$ds(boolean onlyRefreshIfNeeded);
  public abstract CacheRefreshConfig build();
}
