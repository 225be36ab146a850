package com.google.apps.dots.android.modules.experimental.briefingheader;

/** Simple wrapper class for cached data, including an expiration time. */
final class FakeDataCacheResult<T> {
  public final T data;
  /**
   * Absolute wall-clock time in milliseconds. Readers treat the entry as valid while this value is
   * at or after the current time.
   */
  public final long expirationDate;

  public FakeDataCacheResult(T data, long expirationDate) {
    this.data = data;
    this.expirationDate = expirationDate;
  }
}
