// Stand-in for Guava's RemovalCause.
package com.google.common.cache;

public enum RemovalCause {
  EXPLICIT,
  REPLACED,
  COLLECTED,
  EXPIRED,
  SIZE;

  public boolean wasEvicted() {
    return this != EXPLICIT && this != REPLACED;
  }
}
