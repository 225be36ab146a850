/*
 * Holds a name plus optional boolean, double, 32-bit and 64-bit integer values and repeated string
 * and int64 lists, and converts them to and from the protobuf wire format through the nano
 * runtime. writeTo and computeSerializedSize visit fields in field-number order under matching
 * checks, so the computed size matches the bytes written. name is the only field emitted with no
 * null check. mergeFrom appends repeated values to existing ones and accepts timestampSequence in
 * both packed and unpacked form, while writeTo emits it unpacked.
 */
package com.google.protos.abuseiam.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Feature
  extends ExtendableMessageNano<Feature>
{
  /**
   * Marked volatile so that an array published inside the lock is fully seen by threads that read
   * it without locking.
   */
  private static volatile Feature[] _emptyArray;
  public String name = null;
  public Boolean booleanValue = null;
  public Double doubleValue = null;
  public String[] stringValue = WireFormatNano.EMPTY_STRING_ARRAY;
  public Long int64Value = null;
  public Long featureCount = null;
  public Integer integerValue = null;
  public long[] timestampSequence = WireFormatNano.EMPTY_LONG_ARRAY;
  
  public static Feature[] emptyArray()
  {
    // Double-checked initialisation: the outer check skips locking once the array exists, and the
    // inner check stops two threads from each creating one.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null) {
          _emptyArray = new Feature[0];
        }
      }
    }
    return _emptyArray;
  }
  
  public Feature()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // name is written with no null check, unlike every other field, and computeSerializedSize
    // counts it the same way.
    output.writeString(1, this.name);
    if (this.booleanValue != null) {
      output.writeBool(2, this.booleanValue.booleanValue());
    }
    if (this.doubleValue != null) {
      output.writeDouble(3, this.doubleValue.doubleValue());
    }
    if ((this.stringValue != null) && (this.stringValue.length > 0)) {
      for (int i = 0; i < this.stringValue.length; i++)
      {
        String element = this.stringValue[i];
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    // Fields go out in field-number order (5, 6, 7), not declaration order, so integerValue comes
    // before int64Value.
    if (this.integerValue != null) {
      output.writeInt32(5, this.integerValue.intValue());
    }
    if (this.int64Value != null) {
      output.writeInt64(6, this.int64Value.longValue());
    }
    if (this.featureCount != null) {
      output.writeInt64(7, this.featureCount.longValue());
    }
    if ((this.timestampSequence != null) && (this.timestampSequence.length > 0)) {
      for (int i = 0; i < this.timestampSequence.length; i++) {
        // Written unpacked, as one tag 64 (field 8, varint) per element.
        output.writeInt64(8, this.timestampSequence[i]);
      }
    }
    super.writeTo(output);
  }
  
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    if (this.booleanValue != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.booleanValue.booleanValue());
    }
    if (this.doubleValue != null) {
      size += CodedOutputByteBufferNano.computeDoubleSize(3, this.doubleValue.doubleValue());
    }
    if ((this.stringValue != null) && (this.stringValue.length > 0))
    {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.stringValue.length; i++)
      {
        String element = this.stringValue[i];
        if (element != null)
        {
          dataCount++;
          
          // This size includes the length prefix ahead of the string's UTF-8 bytes.
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
    }
    if (this.integerValue != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.integerValue.intValue());
    }
    if (this.int64Value != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(6, this.int64Value.longValue());
    }
    if (this.featureCount != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(7, this.featureCount.longValue());
    }
    if ((this.timestampSequence != null) && (this.timestampSequence.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.timestampSequence.length; i++)
      {
        long element = this.timestampSequence[i];
        // Varint size grows with magnitude; a negative timestamp always takes ten bytes.
        dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(element);
      }
      size += dataSize;
      // Field 8 has a one-byte tag, so each element adds exactly one byte.
      size += 1 * this.timestampSequence.length;
    }
    return size;
  }
  
  public Feature mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0: 
        return this;
      case 10: 
        this.name = input.readString();
        break;
      case 16: 
        this.booleanValue = Boolean.valueOf(input.readBool());
        break;
      // Tag 25 is field 3 with wire type 1, the eight-byte double.
      case 25: 
        this.doubleValue = Double.valueOf(input.readDouble());
        break;
      case 34: 
      {
        // Counts the run of consecutive tag-34 strings so that they are appended in one allocation
        // after any existing ones.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
        
        int i = this.stringValue == null ? 0 : this.stringValue.length;
        String[] newArray = new String[i + arrayLength];
        if (i != 0) {
          System.arraycopy(this.stringValue, 0, newArray, 0, i);
        }
        // All but the last string also consume the next tag; the last leaves the following tag for
        // the outer loop.
        while (i < newArray.length - 1)
        {
          newArray[i] = input.readString();
          input.readTag();
          i++;
        }
        newArray[i] = input.readString();
        this.stringValue = newArray;
        break;
      }
      case 40: 
        this.integerValue = Integer.valueOf(input.readInt32());
        break;
      case 48: 
        this.int64Value = Long.valueOf(input.readInt64());
        break;
      case 56: 
        this.featureCount = Long.valueOf(input.readInt64());
        break;
      case 64: 
      {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
        int i = this.timestampSequence == null ? 0 : this.timestampSequence.length;
        long[] newArray = new long[i + arrayLength];
        if (i != 0) {
          System.arraycopy(this.timestampSequence, 0, newArray, 0, i);
        }
        while (i < newArray.length - 1)
        {
          newArray[i] = input.readInt64();
          input.readTag();
          i++;
        }
        newArray[i] = input.readInt64();
        this.timestampSequence = newArray;
        break;
      }
      case 66: 
      {
        // Packed form (tag 66): a first pass counts the varints inside the limit so the array can
        // be sized exactly. Unlike the enum filtering elsewhere, every value is kept, so the count
        // equals the number read.
        int length = input.readRawVarint32();
        int limit = input.pushLimit(length);
        
        int arrayLength = 0;
        int startPos = input.getPosition();
        while (input.getBytesUntilLimit() > 0)
        {
          input.readInt64();
          arrayLength++;
        }
        // Rewinding is required because the counting pass consumed the bytes it counted.
        input.rewindToPosition(startPos);
        int i;
        if (this.timestampSequence == null) {
          i = 0;
        } else {
          i = this.timestampSequence.length;
        }
        long[] newArray = new long[i + arrayLength];
        if (i != 0) {
          System.arraycopy(this.timestampSequence, 0, newArray, 0, i);
        }
        while (i < newArray.length)
        {
          newArray[i] = input.readInt64();
          i++;
        }
        this.timestampSequence = newArray;
        // Restores the outer limit so that later fields are read against the whole message.
        input.popLimit(limit);
        break;
      }
      default: 
        // Unknown tags are stored for rewriting; a false result stops parsing and returns the
        // fields read so far.
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      }
    }
  }
}
