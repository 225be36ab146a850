/*
 * Immutable value pairing a permanent-storage directory with a cache directory; equality, hashing
 * and the string form all use both files.
 */
package com.google.apps.dots.android.newsstand.diskcache;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.File;

/**
 * Contains the root directories in which the app is allowed to store permanent/non-permanent
 * files.
 *
 */
public final class RootDirs {

  public final File perm;
  public final File cache;

  public RootDirs(File perm, File cache) {
    // Both directories must be non-null, since checkNotNull throws NullPointerException otherwise.
    // That lets equals, hashCode and toString use them without null checks.
    this.perm = Preconditions.checkNotNull(perm);
    this.cache = Preconditions.checkNotNull(cache);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RootDirs) {
      RootDirs other = (RootDirs) o;
      return other.perm.equals(perm) && other.cache.equals(cache);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(perm, cache);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(RootDirs.class)
        .add("perm", perm)
        .add("cache", cache)
        .toString();
  }
}
