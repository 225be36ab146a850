/*
 * Reads and writes a repeated enum field whose only valid values are 0 and 1. It accepts both
 * one-tag-per-value input and packed input. Out-of-range values are left out of the array and kept
 * as unknown fields. Values from each parse are appended after those already held. Output always
 * uses one tag per value, and computeSerializedSize counts one tag byte per element to match.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DataJoinParams
  extends ExtendableMessageNano<DataJoinParams>
{
  /**
   * Starts as the shared empty array, so a message with no values writes nothing for this field.
   */
  private int[] profileJoinType = WireFormatNano.EMPTY_INT_ARRAY;
  
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        if (super.storeUnknownField(input, tag)) {
          break;
        }
      case 0: 
        return this;
      case 8: 
        // Counts how many tag-8 entries follow back to back, so the buffer can be sized once. The
        // tag of every element after the first must be consumed before its value is read.
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
        int[] values = new int[length];
        int count = 0;
        for (int index = 0; index < length; index++)
        {
          if (index != 0) {
            input.readTag();
          }
          int position = input.getPosition();
          try
          {
            // Example: three consecutive values 0, 5, 1. The 5 fails the check, so values holds
            // {0, 1, 0} and count ends at 2.
            values[count] = checkProfileJoinTypeOrThrow(input.readRawVarint32());
            count++;
          }
          catch (IllegalArgumentException e)
          {
            // Invalid enum values are kept as unknown fields.
            input.rewindToPosition(position);
            // After the rewind, storeUnknownField reads the rejected varint again and keeps it
            // under the original tag.
            storeUnknownField(input, tag);
          }
        }
        if (count != 0)
        {
          int existing = this.profileJoinType == null ? 0 : this.profileJoinType.length;
          // When nothing is held yet and every value was valid, the buffer is used as is.
          // Otherwise only the first count entries are copied, which drops the unused slots left
          // by rejected values.
          if ((existing == 0) && (count == values.length))
          {
            this.profileJoinType = values;
          }
          else
          {
            int[] merged = new int[existing + count];
            if (existing != 0) {
              System.arraycopy(this.profileJoinType, 0, merged, 0, existing);
            }
            System.arraycopy(values, 0, merged, existing, count);
            this.profileJoinType = merged;
          }
        }
        break;
      case 10: 
        // Packed encoding: count the valid values first, then read them.
        int limit = input.pushLimit(input.readRawVarint32());
        int start = input.getPosition();
        int validCount = 0;
        while (input.getBytesUntilLimit() > 0) {
          try
          {
            checkProfileJoinTypeOrThrow(input.readRawVarint32());
            validCount++;
          }
          catch (IllegalArgumentException e) {}
        }
        if (validCount != 0)
        {
          // The second pass re-reads the same bytes and fills exactly validCount new slots after
          // the existing ones.
          input.rewindToPosition(start);
          int existing = this.profileJoinType == null ? 0 : this.profileJoinType.length;
          int[] merged = new int[existing + validCount];
          if (existing != 0) {
            System.arraycopy(this.profileJoinType, 0, merged, 0, existing);
          }
          while (input.getBytesUntilLimit() > 0)
          {
            int position = input.getPosition();
            try
            {
              int value = checkProfileJoinTypeOrThrow(input.readRawVarint32());
              merged[existing] = value;
              existing++;
            }
            catch (IllegalArgumentException e)
            {
              input.rewindToPosition(position);
              // A rejected packed value is stored as if it were an unpacked field-1 varint.
              storeUnknownField(input, 8);
            }
          }
          this.profileJoinType = merged;
        }
        // Restores the enclosing limit so that reading continues after the packed block.
        input.popLimit(limit);
      }
    }
  }
  
  private static int checkProfileJoinTypeOrThrow(int value)
  {
    // Anything below 0 or above 1 is rejected, and the callers catch the exception.
    if (value < 0 || value > 1) {
      throw new IllegalArgumentException(new StringBuilder(47).append(value)
          .append(" is not a valid enum ProfileJoinType").toString());
    }
    return value;
  }
  
  public DataJoinParams()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.profileJoinType != null) && (this.profileJoinType.length > 0)) {
      for (int j = 0; j < this.profileJoinType.length; j++) {
        output.writeInt32(1, this.profileJoinType[j]);
      }
    }
    super.writeTo(output);
  }
  
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.profileJoinType != null) && (this.profileJoinType.length > 0))
    {
      int dataSize = 0;
      for (int k = 0; k < this.profileJoinType.length; k++) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.profileJoinType[k]);
      }
      // The tag for field 1 takes one byte. Example: values {0, 1} give 2 data bytes plus 2 tag
      // bytes, 4 in all.
      size = size + dataSize + 1 * this.profileJoinType.length;
    }
    return size;
  }
}
