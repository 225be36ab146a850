package com.google.apps.dots.android.modules.util.collections;

/**
 * A tree of values keyed by sequences: a lookup returns the values stored along the key's path.
 * Callers guard it with their own lock.
 */
public final class PrefixTree {
  public final PrefixTree$Node root = new PrefixTree$Node();
}
