/*
 * Holds two lists of strings, href as field 1 and scriptSrc as field 2, and converts them to and
 * from the protobuf wire format through the nano runtime. writeTo and computeSerializedSize walk
 * the arrays with the same null-skipping rule, so the predicted size matches the bytes written.
 * mergeFrom appends decoded strings to whatever the arrays already hold rather than replacing
 * them. Unknown fields are kept by the base class and written back after the known ones.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PageReport extends ExtendableMessageNano<PageReport> {
  /**
   * Both lists start as the shared empty array rather than null, so they can be iterated without a
   * check; null elements inside an array are skipped when writing.
   */
  public String[] href;
  public String[] scriptSrc;

  public PageReport() {
    this.href = WireFormatNano.EMPTY_STRING_ARRAY;
    this.scriptSrc = WireFormatNano.EMPTY_STRING_ARRAY;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.href != null && this.href.length > 0) {
      for (int i = 0; i < this.href.length; ++i) {
        final String element = this.href[i];
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
    if (this.scriptSrc != null && this.scriptSrc.length > 0) {
      for (int i = 0; i < this.scriptSrc.length; ++i) {
        final String element = this.scriptSrc[i];
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int n;
    int dataCount;
    int dataSize;
    int i;
    String element;
    // Starts from the base size of unknown fields and extensions. Each non-null string then adds a
    // length-prefixed body plus one tag byte, because tags 10 and 18 each fit in a single varint
    // byte. For href = {"ab", null}: body 1 + 2 = 3, tag 1, total 4.
    n = super.computeSerializedSize();
    if (this.href != null && this.href.length > 0) {
      dataCount = 0;
      dataSize = 0;
      for (i = 0; i < this.href.length; ++i) {
        element = this.href[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      n += dataSize;
      n += 1 * dataCount;
    }
    if (this.scriptSrc != null && this.scriptSrc.length > 0) {
      dataCount = 0;
      dataSize = 0;
      for (i = 0; i < this.scriptSrc.length; ++i) {
        element = this.scriptSrc[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      n += dataSize;
      n += 1 * dataCount;
    }
    return n;
  }

  @Override
  public PageReport mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag yields 0 at the end of input, which ends the loop.
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          // Any other tag is skipped and kept as unknown data; if the base class declines it,
          // parsing stops and returns the fields read so far.
          if (super.storeUnknownField(input, tag)) {
            continue;
          }
          return this;
        }
        case 10: {
          // Counts how many tag-10 entries follow back to back, so the array grows once per run
          // and keeps existing entries. With 2 hrefs already held and a run of 3, newArray has 5
          // slots and slots 2 to 4 are filled.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i;
          if (this.href == null) {
            i = 0;
          }
          else {
            i = this.href.length;
          }
          final String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.href, 0, newArray, 0, i);
          }
          // The tag after each string but the last is read here; the count already proved it is
          // 10. The last string's following tag is left for the outer readTag.
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            ++i;
          }
          newArray[i] = input.readString();
          this.href = newArray;
          continue;
        }
        case 18: {
          // Same run-and-append scheme as href, for field 2 with tag 18.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i;
          if (this.scriptSrc == null) {
            i = 0;
          }
          else {
            i = this.scriptSrc.length;
          }
          final String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.scriptSrc, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            ++i;
          }
          newArray[i] = input.readString();
          this.scriptSrc = newArray;
          continue;
        }
      }
    }
  }
}
