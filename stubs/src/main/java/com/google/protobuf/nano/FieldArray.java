// Stand-in for the protobuf nano runtime's FieldArray: a nano message's unknown and extension
// fields, by field number, kept in number order.
package com.google.protobuf.nano;

import java.util.Map;
import java.util.TreeMap;

public final class FieldArray implements Cloneable {
  private final TreeMap<Integer, FieldData> data = new TreeMap<>();

  FieldArray() {}

  FieldData get(int fieldNumber) {
    return data.get(fieldNumber);
  }

  void put(int fieldNumber, FieldData value) {
    data.put(fieldNumber, value);
  }

  void remove(int fieldNumber) {
    data.remove(fieldNumber);
  }

  public int size() {
    return data.size();
  }

  public boolean isEmpty() {
    return data.isEmpty();
  }

  Iterable<FieldData> values() {
    return data.values();
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof FieldArray && data.equals(((FieldArray) o).data));
  }

  @Override
  public int hashCode() {
    return data.hashCode();
  }

  @Override
  public FieldArray clone() {
    FieldArray clone = new FieldArray();
    for (Map.Entry<Integer, FieldData> entry : data.entrySet()) {
      clone.data.put(entry.getKey(), entry.getValue().clone());
    }
    return clone;
  }
}
