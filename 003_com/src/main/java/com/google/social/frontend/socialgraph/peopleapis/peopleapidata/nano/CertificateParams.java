/*
 * Nano protobuf message with one repeated enum-like int field whose accepted values are 0 and 1.
 * mergeFrom accepts the field both unpacked (tag 8, one varint per tag) and packed (tag 10, a
 * length-prefixed block of varints). Out-of-range values are rewound and stored as unknown fields
 * instead of entering the array. writeTo always emits the unpacked form, and computeSerializedSize
 * counts that form.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CertificateParams extends ExtendableMessageNano<CertificateParams>
{
  /**
   * Starts as the shared empty int array, so an untouched message writes nothing for field 1.
   */
  public int[] requestCertificates = WireFormatNano.EMPTY_INT_ARRAY;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 8:
      {
        // Tag 8 is field 1 unpacked; the run of consecutive tag-8 entries is sized first so the
        // values can be collected in one array.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
        int[] arrayOfInt1 = new int[arrayLength];
        int validCount = 0;
        for (int n = 0; n < arrayLength; n++)
        {
          // The first entry's tag was already consumed by the outer loop, so only later entries
          // need their tag read here.
          if (n != 0) {
            input.readTag();
          }
          int position = input.getPosition();
          try
          {
            arrayOfInt1[validCount] = requestCertificatesOrThrow(input.readRawVarint32());
            validCount++;
          }
          catch (IllegalArgumentException localIllegalArgumentException)
          {
            // Unknown enum values are kept as unknown fields.
            input.rewindToPosition(position);
            // Rewinding lets the rejected varint be re-read and stored under tag 8, so it is
            // written back out rather than lost.
            storeUnknownField(input, tag);
          }
        }
        if (validCount != 0)
        {
          int existing = this.requestCertificates == null ? 0 : this.requestCertificates.length;
          // When nothing was stored before and every value was valid, the scratch array is used as
          // is and no copy is made.
          if ((existing == 0) && (validCount == arrayOfInt1.length))
          {
            this.requestCertificates = arrayOfInt1;
          }
          else
          {
            // Example: an existing [1] and an incoming run of 0, 7, 1 store 7 as unknown, leave
            // validCount at 2, and produce [1, 0, 1].
            int[] arrayOfInt2 = new int[existing + validCount];
            if (existing != 0)
              System.arraycopy(this.requestCertificates, 0, arrayOfInt2, 0, existing);
            System.arraycopy(arrayOfInt1, 0, arrayOfInt2, existing, validCount);
            this.requestCertificates = arrayOfInt2;
          }
        }
        break;
      }
      case 10:
      {
        // Tag 10 is field 1 packed. The length prefix becomes a temporary limit, so
        // getBytesUntilLimit reaches zero at the end of the block.
        int limit = input.pushLimit(input.readRawVarint32());
        int start = input.getPosition();
        int validCount = 0;
        // First pass only counts the valid values of the packed field.
        while (input.getBytesUntilLimit() > 0)
          try
          {
            requestCertificatesOrThrow(input.readRawVarint32());
            validCount++;
          }
          catch (IllegalArgumentException localIllegalArgumentException1)
          {
            // Invalid values are skipped while counting.
          }
        // The array is resized only when the block holds at least one valid value; otherwise the
        // existing array is left unchanged.
        if (validCount != 0)
        {
          // The second pass re-reads the block from its start and fills the slots after any
          // existing values.
          input.rewindToPosition(start);
          int k = this.requestCertificates == null ? 0 : this.requestCertificates.length;
          int[] arrayOfInt2 = new int[validCount + k];
          if (k != 0) {
            System.arraycopy(this.requestCertificates, 0, arrayOfInt2, 0, k);
          }
          while (input.getBytesUntilLimit() > 0)
          {
            int position = input.getPosition();
            try
            {
              arrayOfInt2[k] = requestCertificatesOrThrow(input.readRawVarint32());
              k++;
            }
            catch (IllegalArgumentException localIllegalArgumentException2)
            {
              input.rewindToPosition(position);
              // An invalid packed value is stored as an unpacked tag-8 unknown field. Example: a
              // block of 1, 5, 0 over an empty array yields [1, 0], with 5 kept as unknown.
              storeUnknownField(input, 8);
            }
          }
          this.requestCertificates = arrayOfInt2;
        }
        // Restores the outer limit so parsing can continue past the packed block.
        input.popLimit(limit);
        break;
      }
      default:
        if (!super.storeUnknownField(input, tag))
          return this;
        break;
      }
    }
  }

  /**
   * Returns 0 and 1 unchanged and throws IllegalArgumentException for every other value, which the
   * parser uses to tell valid entries from unknown ones.
   */
  private static int requestCertificatesOrThrow(int value) {
    switch (value)
    {
    case 0:
    case 1:
      return value;
    }
    throw new IllegalArgumentException(value + " is not a valid enum RequestCertificates");
  }

  public CertificateParams()
  {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((this.requestCertificates != null) && (this.requestCertificates.length > 0)) {
      for (int i = 0; i < this.requestCertificates.length; i++)
      {
        // Each value is written with its own field-1 varint tag, so the output is the unpacked
        // form even when the input was packed.
        output.writeInt32(1, this.requestCertificates[i]);
      }
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.requestCertificates != null) && (this.requestCertificates.length > 0))
    {
      int dataSize = 0;

      for (int i = 0; i < this.requestCertificates.length; i++)
      {
        int value = this.requestCertificates[i];
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
      }

      size += dataSize;
      // The field-1 varint tag fits in one byte, so each value adds one tag byte to its data size.
      // Example: [0, 1] gives 2 data bytes plus 2 tag bytes, 4 in all.
      size += 1 * this.requestCertificates.length;
    }
    return size;
  }
}
