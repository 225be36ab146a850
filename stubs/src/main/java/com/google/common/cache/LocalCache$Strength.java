// Stand-in for Guava's LocalCache.Strength under the flattened name the program uses: how
// strongly the cache holds its keys or values.
package com.google.common.cache;

public enum LocalCache$Strength {
  STRONG,
  SOFT,
  WEAK
}
