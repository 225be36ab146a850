// Stand-in for the protobuf nano runtime's ExtendableMessageNano: a nano message that keeps the
// fields it does not know, to write them back, and reads extensions from them.
package com.google.protobuf.nano;

import java.io.IOException;

public abstract class ExtendableMessageNano<M extends ExtendableMessageNano<M>> extends MessageNano {
  /** Unknown and extension fields by number; null while there are none. */
  protected FieldArray unknownFieldData;

  @Override
  protected int computeSerializedSize() {
    int size = 0;
    if (unknownFieldData != null) {
      for (FieldData field : unknownFieldData.values()) {
        size += field.computeSerializedSize();
      }
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (unknownFieldData != null) {
      for (FieldData field : unknownFieldData.values()) {
        field.writeTo(output);
      }
    }
  }

  public final boolean hasExtension(Extension<M, ?> extension) {
    return unknownFieldData != null && unknownFieldData.get(WireFormatNano.getTagFieldNumber(extension.tag)) != null;
  }

  public final <T> T getExtension(Extension<M, T> extension) {
    if (unknownFieldData == null) {
      return null;
    }
    FieldData field = unknownFieldData.get(WireFormatNano.getTagFieldNumber(extension.tag));
    return field == null ? null : field.getValue(extension);
  }

  public final <T> M setExtension(Extension<M, T> extension, T value) {
    int fieldNumber = WireFormatNano.getTagFieldNumber(extension.tag);
    if (value == null) {
      if (unknownFieldData != null) {
        unknownFieldData.remove(fieldNumber);
        if (unknownFieldData.isEmpty()) {
          unknownFieldData = null;
        }
      }
    } else {
      FieldData field = unknownFieldData == null ? null : unknownFieldData.get(fieldNumber);
      if (field == null) {
        if (unknownFieldData == null) {
          unknownFieldData = new FieldArray();
        }
        unknownFieldData.put(fieldNumber, new FieldData(extension, value));
      } else {
        field.setValue(extension, value);
      }
    }
    return (M) this;
  }

  /**
   * Keeps the field whose tag was just read, to be written back. Returns false if the tag ends a
   * group, which ends the message being read.
   */
  protected final boolean storeUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
    int startPos = input.getPosition();
    if (!input.skipField(tag)) {
      return false;
    }
    int fieldNumber = WireFormatNano.getTagFieldNumber(tag);
    int endPos = input.getPosition();
    byte[] bytes = input.getData(startPos, endPos - startPos);
    FieldData field = null;
    if (unknownFieldData == null) {
      unknownFieldData = new FieldArray();
    } else {
      field = unknownFieldData.get(fieldNumber);
    }
    if (field == null) {
      field = new FieldData();
      unknownFieldData.put(fieldNumber, field);
    }
    field.addUnknownField(new UnknownFieldData(tag, bytes));
    return true;
  }

  @Override
  public M clone() throws CloneNotSupportedException {
    M cloned = (M) super.clone();
    InternalNano.cloneUnknownFieldData(this, cloned);
    return cloned;
  }
}
