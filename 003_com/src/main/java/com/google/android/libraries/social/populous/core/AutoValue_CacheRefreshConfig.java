/*
 * Immutable value holding the single onlyRefreshIfNeeded flag, with value-based equality, hashing
 * and text form.
 */
package com.google.android.libraries.social.populous.core;

public final class AutoValue_CacheRefreshConfig extends CacheRefreshConfig {

  public final boolean onlyRefreshIfNeeded;

  public AutoValue_CacheRefreshConfig(boolean onlyRefreshIfNeeded) {
    this.onlyRefreshIfNeeded = onlyRefreshIfNeeded;
  }

  @Override
  public final boolean getOnlyRefreshIfNeeded() {
    return onlyRefreshIfNeeded;
  }

  @Override
  public final String toString() {
    return "CacheRefreshConfig{"
        + "onlyRefreshIfNeeded=" + onlyRefreshIfNeeded
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CacheRefreshConfig and compares through its getter, so another implementation
    // with the same flag counts as equal.
    if (o instanceof CacheRefreshConfig) {
      CacheRefreshConfig that = (CacheRefreshConfig) o;
      return this.onlyRefreshIfNeeded == that.getOnlyRefreshIfNeeded();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the Boolean hash values; true gives 1000003 ^ 1231 = 1001100 and false
    // gives 1000003 ^ 1237 = 1001110.
    h$ ^= onlyRefreshIfNeeded ? 1231 : 1237;
    return h$;
  }

}
