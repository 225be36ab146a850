// Stand-in for the protobuf lite runtime's FieldSet: the extension fields set on an extendable
// message, by descriptor, in field-number order.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds a message's extension fields in a TreeMap by field number, each entry pairing its
 * descriptor with its value; once makeImmutable runs, every change throws, and repeated lists and
 * nested messages are frozen too.
 */
public final class FieldSet {
  private static final FieldSet DEFAULT = new FieldSet();

  static {
    DEFAULT.makeImmutable();
  }

  /** Field number to {descriptor, value}; a repeated field's value is a List. */
  private final TreeMap<Integer, Object[]> fields = new TreeMap<>();
  private boolean immutable;

  FieldSet() {}

  public static FieldSet emptySet() {
    return DEFAULT;
  }

  public static FieldSet newFieldSet() {
    return new FieldSet();
  }

  public boolean isImmutable() {
    return immutable;
  }

  public void makeImmutable() {
    if (immutable) {
      return;
    }
    immutable = true;
    for (Object[] entry : fields.values()) {
      if (entry[1] instanceof List) {
        List<Object> frozen = new ArrayList<>((List<?>) entry[1]);
        for (Object element : frozen) {
          freeze(element);
        }
        entry[1] = java.util.Collections.unmodifiableList(frozen);
      } else {
        freeze(entry[1]);
      }
    }
  }

  private static void freeze(Object value) {
    if (value instanceof GeneratedMessageLite) {
      ((GeneratedMessageLite) value).makeImmutable();
    }
  }

  private void ensureMutable() {
    if (immutable) {
      throw new UnsupportedOperationException("This FieldSet is frozen.");
    }
  }

  public boolean hasField(GeneratedMessageLite$ExtensionDescriptor descriptor) {
    if (descriptor.isRepeated) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    return fields.containsKey(descriptor.number);
  }

  public boolean hasField$ar$class_merging(GeneratedMessageLite$ExtensionDescriptor descriptor) {
    return hasField(descriptor);
  }

  public Object getField(GeneratedMessageLite$ExtensionDescriptor descriptor) {
    Object[] entry = fields.get(descriptor.number);
    return entry == null ? null : entry[1];
  }

  /** The value of the extension field with this number, or null when it is not set. */
  public Object getFieldByNumber(int number) {
    Object[] entry = fields.get(number);
    return entry == null ? null : entry[1];
  }

  public Object getField$ar$class_merging$3e16714c_0(GeneratedMessageLite$ExtensionDescriptor descriptor) {
    return getField(descriptor);
  }

  /**
   * Unlike protobuf's FieldSet, this stub checks no value type: a value of the wrong type is
   * stored as given, and a non-List value for a repeated field throws ClassCastException rather
   * than IllegalArgumentException.
   */
  public void setField(GeneratedMessageLite$ExtensionDescriptor descriptor, Object value) {
    ensureMutable();
    if (descriptor.isRepeated) {
      value = new ArrayList<>((List<?>) value);
    }
    fields.put(descriptor.number, new Object[] {descriptor, value});
  }

  public void clearField(GeneratedMessageLite$ExtensionDescriptor descriptor) {
    ensureMutable();
    fields.remove(descriptor.number);
  }

  /**
   * Does not reject a non-repeated descriptor, which protobuf's FieldSet does with
   * IllegalArgumentException.
   */
  public int getRepeatedFieldCount(GeneratedMessageLite$ExtensionDescriptor descriptor) {
    Object value = getField(descriptor);
    return value == null ? 0 : ((List<?>) value).size();
  }

  public Object getRepeatedField(GeneratedMessageLite$ExtensionDescriptor descriptor, int index) {
    // An unset field throws NullPointerException here, where protobuf's FieldSet throws
    // IndexOutOfBoundsException.
    return ((List<?>) getField(descriptor)).get(index);
  }

  /**
   * The element's type and the descriptor's repeated flag go unchecked here, unlike protobuf's
   * FieldSet.
   */
  public void addRepeatedField(GeneratedMessageLite$ExtensionDescriptor descriptor, Object value) {
    ensureMutable();
    Object[] entry = fields.get(descriptor.number);
    if (entry == null) {
      entry = new Object[] {descriptor, new ArrayList<>()};
      fields.put(descriptor.number, entry);
    }
    ((List<Object>) entry[1]).add(value);
  }

  /** Adds other's fields; set message fields are merged, repeated fields appended. */
  public void mergeFrom(FieldSet other) {
    for (Object[] entry : other.fields.values()) {
      GeneratedMessageLite$ExtensionDescriptor descriptor = (GeneratedMessageLite$ExtensionDescriptor) entry[0];
      Object value = entry[1];
      if (descriptor.isRepeated) {
        for (Object element : (List<?>) value) {
          addRepeatedField(descriptor, element);
        }
      } else if (value instanceof GeneratedMessageLite && getField(descriptor) instanceof GeneratedMessageLite) {
        GeneratedMessageLite mine = (GeneratedMessageLite) getField(descriptor);
        GeneratedMessageLite merged = mine.newMutableInstance();
        merged.mergeFromMessage(mine);
        merged.mergeFromMessage((GeneratedMessageLite) value);
        setField(descriptor, merged);
      } else {
        setField(descriptor, value);
      }
    }
  }

  Iterable<Object[]> entries() {
    return fields.values();
  }

  @Override
  public FieldSet clone() {
    FieldSet clone = new FieldSet();
    for (Map.Entry<Integer, Object[]> entry : fields.entrySet()) {
      Object value = entry.getValue()[1];
      clone.fields.put(entry.getKey(), new Object[] {entry.getValue()[0], value instanceof List ? new ArrayList<>((List<?>) value) : value});
    }
    return clone;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FieldSet)) {
      return false;
    }
    FieldSet other = (FieldSet) o;
    if (!fields.keySet().equals(other.fields.keySet())) {
      return false;
    }
    for (Map.Entry<Integer, Object[]> entry : fields.entrySet()) {
      if (!Objects.equals(entry.getValue()[1], other.fields.get(entry.getKey())[1])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 0;
    for (Map.Entry<Integer, Object[]> entry : fields.entrySet()) {
      hash = 31 * hash + entry.getKey() * 53 + Objects.hashCode(entry.getValue()[1]);
    }
    return hash;
  }
}
