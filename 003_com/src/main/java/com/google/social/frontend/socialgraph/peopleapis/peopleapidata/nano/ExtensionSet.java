/*
 * Reads and writes a repeated enum field whose valid values are 0 to 9 and 11 to 25. It accepts
 * one-tag-per-value input and packed input, appends new values after those held, and keeps
 * rejected values as unknown fields. Output always uses one tag per value, and the computed size
 * matches that form.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ExtensionSet
  extends ExtendableMessageNano<ExtensionSet>
{
  /**
   * This field is public, so callers may replace it directly. writeTo and computeSerializedSize
   * both treat null like an empty array.
   */
  public int[] extensionNames = WireFormatNano.EMPTY_INT_ARRAY;
  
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
        // Sizes the buffer from the run of back-to-back tag-8 entries. Each element after the
        // first has its tag consumed before its value is read.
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
            values[count] = checkExtensionOrThrow(input.readRawVarint32());
            count++;
          }
          catch (IllegalArgumentException e)
          {
            // Invalid enum values are kept as unknown fields.
            input.rewindToPosition(position);
            // The rejected varint is read again after the rewind and kept under its original tag.
            storeUnknownField(input, tag);
          }
        }
        if (count != 0)
        {
          int existing = this.extensionNames == null ? 0 : this.extensionNames.length;
          // When the array was empty and nothing was rejected, the buffer is used directly.
          // Otherwise only count entries are copied, so slots left by rejected values are dropped.
          if ((existing == 0) && (count == values.length))
          {
            this.extensionNames = values;
          }
          else
          {
            int[] merged = new int[existing + count];
            if (existing != 0) {
              System.arraycopy(this.extensionNames, 0, merged, 0, existing);
            }
            System.arraycopy(values, 0, merged, existing, count);
            this.extensionNames = merged;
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
            checkExtensionOrThrow(input.readRawVarint32());
            validCount++;
          }
          catch (IllegalArgumentException e) {}
        }
        if (validCount != 0)
        {
          // The second pass reads the same bytes again, placing valid values after the existing
          // ones and storing invalid ones.
          input.rewindToPosition(start);
          int existing = this.extensionNames == null ? 0 : this.extensionNames.length;
          int[] merged = new int[existing + validCount];
          if (existing != 0) {
            System.arraycopy(this.extensionNames, 0, merged, 0, existing);
          }
          while (input.getBytesUntilLimit() > 0)
          {
            int position = input.getPosition();
            try
            {
              int value = checkExtensionOrThrow(input.readRawVarint32());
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
          this.extensionNames = merged;
        }
        // Restores the enclosing limit so that parsing goes on after the block.
        input.popLimit(limit);
      }
    }
  }
  
  private static int checkExtensionOrThrow(int value)
  {
    // A value is rejected only when it lies outside both ranges. For example, 10 and 26 are
    // rejected, while 9 and 11 pass.
    if ((value < 0 || value > 9) && (value < 11 || value > 25)) {
      throw new IllegalArgumentException(new StringBuilder(41).append(value)
          .append(" is not a valid enum Extension").toString());
    }
    return value;
  }
  
  public ExtensionSet()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.extensionNames != null) && (this.extensionNames.length > 0)) {
      for (int j = 0; j < this.extensionNames.length; j++) {
        output.writeInt32(1, this.extensionNames[j]);
      }
    }
    super.writeTo(output);
  }
  
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.extensionNames != null) && (this.extensionNames.length > 0))
    {
      int dataSize = 0;
      for (int k = 0; k < this.extensionNames.length; k++) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.extensionNames[k]);
      }
      // Each element adds one tag byte. Example: values {3, 25} give 2 data bytes plus 2 tag
      // bytes, 4 in all.
      size = size + dataSize + 1 * this.extensionNames.length;
    }
    return size;
  }
}
