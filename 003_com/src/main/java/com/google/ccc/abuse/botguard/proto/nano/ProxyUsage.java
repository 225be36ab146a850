/*
 * Records a proxy status, a list of IP address prefix strings and an optional round-trip time, and
 * converts them to and from the protobuf wire format through the nano runtime. status uses
 * Integer.MIN_VALUE as its unset marker, while rttMs uses null. writeTo and computeSerializedSize
 * test these same markers, so the predicted size matches the bytes written. mergeFrom appends to
 * the prefix list and keeps only recognised status values.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProxyUsage extends ExtendableMessageNano<ProxyUsage> {
  /**
   * Integer.MIN_VALUE means unset; decoding only ever assigns values 0 through 6.
   */
  public int status;
  public String[] ipAddressPrefixBehindProxy;
  /**
   * Written as an unsigned 32-bit varint; null leaves it out.
   */
  public Integer rttMs;

  public ProxyUsage() {
    this.status = Integer.MIN_VALUE;
    this.ipAddressPrefixBehindProxy = WireFormatNano.EMPTY_STRING_ARRAY;
    this.rttMs = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.status != Integer.MIN_VALUE) {
      output.writeInt32(1, this.status);
    }
    if (this.ipAddressPrefixBehindProxy != null && this.ipAddressPrefixBehindProxy.length > 0) {
      for (int i = 0; i < this.ipAddressPrefixBehindProxy.length; ++i) {
        final String element = this.ipAddressPrefixBehindProxy[i];
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (this.rttMs != null) {
      output.writeUInt32(3, this.rttMs);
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
    n = super.computeSerializedSize();
    if (this.status != Integer.MIN_VALUE) {
      n += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
    }
    if (this.ipAddressPrefixBehindProxy != null && this.ipAddressPrefixBehindProxy.length > 0) {
      dataCount = 0;
      dataSize = 0;
      for (i = 0; i < this.ipAddressPrefixBehindProxy.length; ++i) {
        element = this.ipAddressPrefixBehindProxy[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      n += dataSize;
      // Each prefix adds one tag byte, since tag 18 fits in a single varint byte, on top of its
      // length-prefixed body.
      n += 1 * dataCount;
    }
    if (this.rttMs != null) {
      n += CodedOutputByteBufferNano.computeUInt32Size(3, this.rttMs);
    }
    return n;
  }

  @Override
  public ProxyUsage mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          if (super.storeUnknownField(input, tag)) {
            continue;
          }
          return this;
        }
        case 8: {
          final int value = input.readInt32();
          // Values 0 to 6 are assigned and then fall through to the shared continue. Any other
          // value, for example 9, is read and dropped: status keeps its previous value and nothing
          // is stored as unknown data.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
              this.status = value;
            }
            default: {
              continue;
            }
          }
        }
        case 18: {
          // Counts the run of back-to-back tag-18 entries and appends them after the existing
          // prefixes. The tag after each string but the last is consumed inside the loop, and the
          // last one is left for the outer readTag.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i;
          if (this.ipAddressPrefixBehindProxy == null) {
            i = 0;
          }
          else {
            i = this.ipAddressPrefixBehindProxy.length;
          }
          final String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.ipAddressPrefixBehindProxy, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            ++i;
          }
          newArray[i] = input.readString();
          this.ipAddressPrefixBehindProxy = newArray;
          continue;
        }
        case 24: {
          this.rttMs = input.readUInt32();
          continue;
        }
      }
    }
  }
}
