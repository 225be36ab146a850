// Stand-in for Guava's Striped: a fixed set of locks, one picked per key.
package com.google.common.util.concurrent;

public abstract class Striped<L> {
  Striped() {}

  public abstract L getAt(int index);

  public abstract int size();

  public abstract L get(Object key);
}
