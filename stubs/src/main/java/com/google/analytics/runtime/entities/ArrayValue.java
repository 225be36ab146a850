// Stand-in for the measurement tag runtime's array (the runtime is not in the first commit): a
// sparse array whose assigned indices are visited in ascending order.
package com.google.analytics.runtime.entities;

import java.util.Iterator;
import java.util.TreeMap;

public final class ArrayValue implements RuntimeEntityValue {
  private final TreeMap<Integer, RuntimeEntityValue> values = new TreeMap<>();

  public void set(int index, RuntimeEntityValue value) {
    values.put(index, value);
  }

  public RuntimeEntityValue get(int index) {
    RuntimeEntityValue value = values.get(index);
    return value == null ? UNDEFINED_VALUE : value;
  }

  public Iterator<Integer> assignedIndexIterator() {
    return values.keySet().iterator();
  }
}
