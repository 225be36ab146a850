/*
 * Value key for decoded logos, compared by all four ints, so equal keys reuse one cache entry.
 */
package unnamed;

import java.util.Objects;

/** A decoded lockup logo's key: its resource in one night mode, layout direction and density. */
public final class CacheKey {
  private final int resourceId;
  private final int nightMode;
  private final int layoutDirection;
  private final int densityDpi;

  public CacheKey(int resourceId, int nightMode, int layoutDirection, int densityDpi) {
    this.resourceId = resourceId;
    this.nightMode = nightMode;
    this.layoutDirection = layoutDirection;
    this.densityDpi = densityDpi;
  }

  @Override
  public boolean equals(Object o) {
    // Also rejects null, because instanceof is false for null.
    if (!(o instanceof CacheKey)) {
      return false;
    }
    CacheKey other = (CacheKey) o;
    return resourceId == other.resourceId
        && nightMode == other.nightMode
        && layoutDirection == other.layoutDirection
        && densityDpi == other.densityDpi;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal keys always share a hash.
    return Objects.hash(resourceId, nightMode, layoutDirection, densityDpi);
  }
}
