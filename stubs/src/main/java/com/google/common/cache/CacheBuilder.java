// Stand-in for Guava's CacheBuilder: the limits and strengths of a LocalCache.
package com.google.common.cache;

import java.util.concurrent.TimeUnit;

public final class CacheBuilder<K, V> {
  long maximumSize = -1;
  long maximumWeight = -1;
  Weigher<? super K, ? super V> weigher;
  long expireAfterWriteNanos = -1;
  long expireAfterAccessNanos = -1;
  LocalCache$Strength keyStrength = LocalCache$Strength.STRONG;
  LocalCache$Strength valueStrength = LocalCache$Strength.STRONG;
  RemovalListener<? super K, ? super V> removalListener;

  public CacheBuilder() {}

  public static CacheBuilder<Object, Object> newBuilder() {
    return new CacheBuilder<>();
  }

  public CacheBuilder<K, V> concurrencyLevel(int concurrencyLevel) {
    if (concurrencyLevel <= 0) {
      throw new IllegalArgumentException();
    }
    // Checked, then ignored: LocalCache here locks as a whole rather than in segments.
    return this;
  }

  /**
   * Ignored, with no check; Guava throws IllegalArgumentException for a negative capacity.
   */
  public CacheBuilder<K, V> initialCapacity(int initialCapacity) {
    return this;
  }

  public CacheBuilder<K, V> maximumSize(long maximumSize) {
    if (maximumSize < 0) {
      throw new IllegalArgumentException("maximum size must not be negative");
    }
    // A second call just overwrites, and size and weight limits may both be set; Guava throws
    // IllegalStateException for either.
    this.maximumSize = maximumSize;
    return this;
  }

  public CacheBuilder<K, V> maximumWeight(long maximumWeight) {
    if (maximumWeight < 0) {
      throw new IllegalArgumentException("maximum weight must not be negative");
    }
    this.maximumWeight = maximumWeight;
    return this;
  }

  @SuppressWarnings("unchecked")
  public <K1 extends K, V1 extends V> CacheBuilder<K1, V1> weigher(
      Weigher<? super K1, ? super V1> weigher) {
    CacheBuilder<K1, V1> me = (CacheBuilder<K1, V1>) this;
    me.weigher = weigher;
    return me;
  }

  public CacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit unit) {
    // A negative duration is kept and later means no expiry; Guava throws IllegalArgumentException
    // for it.
    expireAfterWriteNanos = unit.toNanos(duration);
    return this;
  }

  public CacheBuilder<K, V> expireAfterAccess(long duration, TimeUnit unit) {
    expireAfterAccessNanos = unit.toNanos(duration);
    return this;
  }

  public CacheBuilder<K, V> weakKeys() {
    return setKeyStrength(LocalCache$Strength.WEAK);
  }

  public CacheBuilder<K, V> weakValues() {
    valueStrength = LocalCache$Strength.WEAK;
    return this;
  }

  public CacheBuilder<K, V> softValues() {
    valueStrength = LocalCache$Strength.SOFT;
    return this;
  }

  public CacheBuilder<K, V> recordStats() {
    return this;
  }

  CacheBuilder<K, V> setKeyStrength(LocalCache$Strength strength) {
    keyStrength = strength;
    return this;
  }

  @SuppressWarnings("unchecked")
  public <K1 extends K, V1 extends V> CacheBuilder<K1, V1> removalListener(
      RemovalListener<? super K1, ? super V1> listener) {
    CacheBuilder<K1, V1> me = (CacheBuilder<K1, V1>) this;
    me.removalListener = listener;
    return me;
  }

  public <K1 extends K, V1 extends V> Cache<K1, V1> build() {
    return new LocalCache.LocalManualCache<>(this);
  }

  public <K1 extends K, V1 extends V> LoadingCache<K1, V1> build(
      CacheLoader<? super K1, V1> loader) {
    return new LocalCache$LocalLoadingCache<>(this, loader);
  }

  // The shrinker's names for the setters whose results the callers drop.

  public void concurrencyLevel$ar$ds(int concurrencyLevel) {
    concurrencyLevel(concurrencyLevel);
  }

  public void maximumSize$ar$ds(long maximumSize) {
    maximumSize(maximumSize);
  }

  public void maximumWeight$ar$ds(long maximumWeight) {
    maximumWeight(maximumWeight);
  }

  public void weigher$ar$ds(Weigher<? super K, ? super V> weigher) {
    weigher(weigher);
  }

  public void expireAfterWrite$ar$ds(long duration, TimeUnit unit) {
    expireAfterWrite(duration, unit);
  }

  public void expireAfterAccess$ar$ds(long duration, TimeUnit unit) {
    expireAfterAccess(duration, unit);
  }

  public void weakValues$ar$ds() {
    weakValues();
  }

  public void softValues$ar$ds() {
    softValues();
  }

  public void setKeyStrength$ar$ds(LocalCache$Strength strength) {
    setKeyStrength(strength);
  }

  public void removalListener$ar$ds(RemovalListener<? super K, ? super V> listener) {
    removalListener(listener);
  }
}
