/*
 * Immutable pair of root directories, one permanent and one cache, compared and hashed by value.
 */
package com.google.apps.dots.android.modules.store;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

import java.io.File;
import java.util.Arrays;

/** The permanent and cache root directories on the filesystem. */
public final class RootDirs {
  public final File perm;
  public final File cache;

  public RootDirs(File perm, File cache) {
    this.perm = perm;
    this.cache = cache;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RootDirs)) {
      return false;
    }
    RootDirs other = (RootDirs) o;
    // Equal only when both files match by File.equals; a null perm or cache on the other object
    // throws here.
    return other.perm.equals(perm) && other.cache.equals(cache);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances share a hash;
    // Arrays.hashCode accepts null elements.
    return Arrays.hashCode(new Object[] {perm, cache});
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(RootDirs.class);
    helper.addHolder$ar$ds$765292d4_0("perm", perm);
    helper.addHolder$ar$ds$765292d4_0("cache", cache);
    return helper.toString();
  }
}
