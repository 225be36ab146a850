package com.google.apps.dots.android.modules.util.collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class provides an internal implementation for {@link PrefixTree}.
 *
 */
public final class PrefixTree$Node {

  // Package private for internal usage
  final Set<Object> values = new HashSet<Object>();
  final Map<Object, PrefixTree$Node> children = new HashMap<Object, PrefixTree$Node>();

  /**
   * @msg get all values from terminal node
   */
  public void get(Collection<Object> destination, Iterator keys) {
    // Collects values from every node along the key path, not just the last one. With values at
    // [a] and [a, b], get with [a, b, c] returns both.
    destination.addAll(values);
    if (keys.hasNext()) {
      Object key = keys.next();
      PrefixTree$Node node = children.get(key);
      if (node != null) {
        node.get(destination, keys);
      }
    }
  }

  /**
   * @msg add a value to its terminal node
   */
  public void put(Iterator keys, Object value) {
    // Consumes the iterator, creating missing nodes. The value is stored where the keys run out.
    if (keys.hasNext()) {
      Object key = keys.next();
      PrefixTree$Node node = children.get(key);
      if (node == null) {
        node = new PrefixTree$Node();
        children.put(key, node);
      }
      node.put(keys, value);
    } else {
      values.add(value);
    }
  }

  /** Remove a value from its terminal node.*/
  public boolean remove(Iterator keys, Object value) {
    if (keys.hasNext()) {
      Object key = keys.next();
      PrefixTree$Node node = children.get(key);
      if (node != null) {
        // A child reports true once it holds nothing, so the parent prunes it. Emptied branches
        // are removed bottom-up.
        if (node.remove(keys, value)) {
          children.remove(key);
        }
      }
    } else {
      values.remove(value);
    }
    return values.isEmpty() && children.isEmpty();
  }
}
