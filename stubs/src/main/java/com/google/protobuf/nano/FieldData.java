// Stand-in for the protobuf nano runtime's FieldData: what a nano message holds for one field
// number it has no member for, the raw occurrences and, once read through an extension, the value.
package com.google.protobuf.nano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class FieldData implements Cloneable {
  private Extension<?, ?> cachedExtension;
  private Object value;
  private List<UnknownFieldData> unknownFieldData = new ArrayList<>();

  FieldData() {}

  <T> FieldData(Extension<?, T> extension, T newValue) {
    cachedExtension = extension;
    value = newValue;
  }

  void addUnknownField(UnknownFieldData unknownField) {
    unknownFieldData.add(unknownField);
  }

  <T> T getValue(Extension<?, T> extension) {
    if (value != null) {
      if (cachedExtension != extension) {
        throw new IllegalStateException("Tried to getExtension with a different Extension.");
      }
    } else {
      cachedExtension = extension;
      value = extension.getValueFrom(unknownFieldData);
      unknownFieldData = null;
    }
    return (T) value;
  }

  <T> void setValue(Extension<?, T> extension, T newValue) {
    cachedExtension = extension;
    value = newValue;
    unknownFieldData = null;
  }

  int computeSerializedSize() {
    if (value != null) {
      return cachedExtension.computeSerializedSize(value);
    }
    int size = 0;
    for (UnknownFieldData data : unknownFieldData) {
      size += data.computeSerializedSize();
    }
    return size;
  }

  void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (value != null) {
      cachedExtension.writeTo(value, output);
    } else {
      for (UnknownFieldData data : unknownFieldData) {
        data.writeTo(output);
      }
    }
  }

  private byte[] toByteArray() {
    byte[] result = new byte[computeSerializedSize()];
    try {
      writeTo(CodedOutputByteBufferNano.newInstance(result));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FieldData)) {
      return false;
    }
    FieldData other = (FieldData) o;
    if (value == null && other.value == null) {
      return unknownFieldData.equals(other.unknownFieldData);
    }
    // When either side holds a value, this stub compares encoded bytes; the nano runtime, when
    // both hold values from the same Extension, compares them with equals, so messages that encode
    // alike but are not equal match only here.
    return java.util.Arrays.equals(toByteArray(), other.toByteArray());
  }

  @Override
  public int hashCode() {
    return 31 * 17 + java.util.Arrays.hashCode(toByteArray());
  }

  @Override
  public FieldData clone() {
    FieldData clone = new FieldData();
    clone.cachedExtension = cachedExtension;
    if (unknownFieldData != null) {
      clone.unknownFieldData = new ArrayList<>(unknownFieldData);
    } else {
      clone.unknownFieldData = null;
    }
    if (value instanceof MessageNano) {
      try {
        clone.value = ((MessageNano) value).clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    } else {
      clone.value = value;
    }
    return clone;
  }
}
