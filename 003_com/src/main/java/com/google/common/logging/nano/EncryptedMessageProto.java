/*
 * Holds one encrypted payload with its encryption metadata and converts it to and from the
 * protobuf wire format through the nano runtime. writeTo and computeSerializedSize visit the same
 * fields in field-number order under the same null and empty checks, so the computed size matches
 * the bytes written. mergeFrom reads tags until the end of input and appends repeated values to
 * any already present. It accepts both packed and unpacked encodings for the two repeated int
 * fields, while writeTo emits only the unpacked form. Unrecognised tags are stored and re-emitted
 * at the end of writeTo.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EncryptedMessageProto extends ExtendableMessageNano<EncryptedMessageProto>
{
   /**
    * Field 1; null means absent and nothing is written, whereas an empty array is still written as
    * a zero-length field.
    */
   public byte[] encryptedMessage = null;
   /**
    * Field 2, whose values mergeFrom limits to 1, 2 or 3; it defaults to the shared empty array
    * rather than null, and both are treated as empty.
    */
   public int[] encryptionReasons = WireFormatNano.EMPTY_INT_ARRAY;
   /**
    * Fields 3 and 4 are repeated byte strings; null elements are skipped both when writing and
    * when sizing.
    */
   public byte[][] encryptedSymmetricKey = WireFormatNano.EMPTY_BYTES_ARRAY;
   public byte[][] loggerPublicKey = WireFormatNano.EMPTY_BYTES_ARRAY;
   /**
    * Field 5; each value is written as four fixed bytes, not as a varint.
    */
   public int[] decrypterPublicKeyHash = WireFormatNano.EMPTY_INT_ARRAY;
   /**
    * Field 6, boxed so that null can mean absent; written as eight fixed bytes.
    */
   public Long keyDerivationSalt = null;

   public EncryptedMessageProto()
   {
      // Starts with no retained unknown fields and a cachedSize of -1, which marks the serialized
      // size as not yet computed.
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException
   {
      // Each presence check here must match the one in computeSerializedSize, or the precomputed
      // size will disagree with the bytes actually written.
      if (this.encryptedMessage != null)
      {
         output.writeBytes(1, this.encryptedMessage);
      }
      if ((this.encryptionReasons != null) && (this.encryptionReasons.length > 0))
      {
         for (int i = 0; i < this.encryptionReasons.length; i++)
         {
            // Written unpacked: one tag 16 (field 2, varint) per element, although mergeFrom also
            // accepts the packed tag 18.
            output.writeInt32(2, this.encryptionReasons[i]);
         }
      }
      if ((this.encryptedSymmetricKey != null) && (this.encryptedSymmetricKey.length > 0))
      {
         for (int i = 0; i < this.encryptedSymmetricKey.length; i++)
         {
            byte[] element = this.encryptedSymmetricKey[i];
            // A null element is skipped here and is also left out of dataCount in
            // computeSerializedSize, so both stay in step.
            if (element != null)
            {
               output.writeBytes(3, element);
            }
         }
      }
      if ((this.loggerPublicKey != null) && (this.loggerPublicKey.length > 0))
      {
         for (int i = 0; i < this.loggerPublicKey.length; i++)
         {
            byte[] element = this.loggerPublicKey[i];
            if (element != null)
            {
               output.writeBytes(4, element);
            }
         }
      }
      if ((this.decrypterPublicKeyHash != null) && (this.decrypterPublicKeyHash.length > 0))
      {
         for (int i = 0; i < this.decrypterPublicKeyHash.length; i++)
         {
            // Unpacked fixed32: one tag 45 (field 5, wire type 5) per element.
            output.writeFixed32(5, this.decrypterPublicKeyHash[i]);
         }
      }
      if (this.keyDerivationSalt != null)
      {
         output.writeFixed64(6, this.keyDerivationSalt.longValue());
      }
      // Extension and unknown-field bytes kept from parsing are written last, after all known
      // fields.
      super.writeTo(output);
   }

   protected int computeSerializedSize()
   {
      int size = super.computeSerializedSize();
      if (this.encryptedMessage != null)
      {
         size += CodedOutputByteBufferNano.computeBytesSize(1, this.encryptedMessage);
      }
      if ((this.encryptionReasons != null) && (this.encryptionReasons.length > 0))
      {
         int dataSize = 0;
         for (int i = 0; i < this.encryptionReasons.length; i++)
         {
            int element = this.encryptionReasons[i];
            // Varint length depends on the value: 0 to 127 takes one byte, while a negative int is
            // sign-extended and takes ten.
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
         }
         size += dataSize;
         // Field numbers below 16 encode their tag in one byte, so each element adds one tag byte;
         // three reasons of value 1 cost 3 + 3 = 6 bytes.
         size += 1 * this.encryptionReasons.length;
      }
      if ((this.encryptedSymmetricKey != null) && (this.encryptedSymmetricKey.length > 0))
      {
         int dataCount = 0;
         int dataSize = 0;
         for (int i = 0; i < this.encryptedSymmetricKey.length; i++)
         {
            byte[] element = this.encryptedSymmetricKey[i];
            if (element != null)
            {
               dataCount++;

               // This size includes the length prefix: a 32-byte key costs 1 + 32 bytes, and with
               // the tag byte added below it costs 34.
               dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
            }
         }
         size += dataSize;
         // Only non-null elements are written, so only they add a tag byte.
         size += 1 * dataCount;
      }
      if ((this.loggerPublicKey != null) && (this.loggerPublicKey.length > 0))
      {
         int dataCount = 0;
         int dataSize = 0;
         for (int i = 0; i < this.loggerPublicKey.length; i++)
         {
            byte[] element = this.loggerPublicKey[i];
            if (element != null)
            {
               dataCount++;

               dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
            }
         }
         size += dataSize;
         size += 1 * dataCount;
      }
      if ((this.decrypterPublicKeyHash != null) && (this.decrypterPublicKeyHash.length > 0))
      {
         // Fixed32 is always four bytes, so two hashes give 8 data bytes plus 2 tag bytes, 10 in
         // all.
         int dataSize = 4 * this.decrypterPublicKeyHash.length;
         size += dataSize;
         size += 1 * this.decrypterPublicKeyHash.length;
      }
      if (this.keyDerivationSalt != null)
      {
         // One tag byte plus eight data bytes, 9 in all.
         size += CodedOutputByteBufferNano.computeFixed64Size(6, this.keyDerivationSalt.longValue());
      }
      return size;
   }

   public EncryptedMessageProto mergeFrom(CodedInputByteBufferNano input)
         throws IOException
   {
      while (true)
      {
         // A tag is the field number shifted left three bits, ORed with the wire type, so 10 is
         // field 1 length-delimited; 0 signals end of input.
         int tag = input.readTag();
         switch (tag)
         {
            case 0:
               return this;
            case 10:
               this.encryptedMessage = input.readBytes();
               break;
            case 16:
            {
               // Counts the consecutive tag-16 entries ahead without consuming them, so the run is
               // read into one allocation; dropped values can leave the array only partly filled.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);

               int[] values = new int[arrayLength];
               int valuesOffset = 0;
               for (int i = 0; i < arrayLength; i++)
               {
                  if (i != 0)
                  {
                     // The first element's tag was already consumed by the outer readTag, so each
                     // later element must skip its own tag before its value.
                     input.readTag();
                  }
                  int value = input.readInt32();
                  // Only known enum values are kept
                  switch (value)
                  {
                     case 1:
                     case 2:
                     case 3:
                        values[(valuesOffset++)] = value;
                        break;
                     default:
                        break;
                  }
               }
               if (valuesOffset != 0)
               {
                  int i;
                  if (this.encryptionReasons == null)
                  {
                     i = 0;
                  }
                  else
                  {
                     i = this.encryptionReasons.length;
                  }
                  // If nothing existed before and every value was kept, the temporary array is
                  // used as is; otherwise only its first valuesOffset entries are appended after
                  // the existing ones.
                  if ((i == 0) && (valuesOffset == values.length))
                  {
                     this.encryptionReasons = values;
                  }
                  else
                  {
                     int[] newArray = new int[i + valuesOffset];
                     if (i != 0)
                     {
                        System.arraycopy(this.encryptionReasons, 0, newArray, 0, i);
                     }
                     System.arraycopy(values, 0, newArray, i, valuesOffset);
                     this.encryptionReasons = newArray;
                  }
               }
               break;
            }
            case 18:
            {
               // Packed form (tag 18): the pushed limit confines reads to this field's bytes. A
               // first pass only counts kept values so the array can be sized exactly, then the
               // input is rewound and read again.
               int length = input.readRawVarint32();
               int limit = input.pushLimit(length);
               int arrayLength = 0;
               int startPos = input.getPosition();
               while (input.getBytesUntilLimit() > 0)
               {
                  int value = input.readInt32();
                  switch (value)
                  {
                     case 1:
                     case 2:
                     case 3:
                        arrayLength++;
                        break;
                     default:
                        break;
                  }
               }
               // When nothing was kept, the counting pass has already consumed the payload, so
               // only the limit needs restoring.
               if (arrayLength != 0)
               {
                  input.rewindToPosition(startPos);
                  int i;
                  if (this.encryptionReasons == null)
                  {
                     i = 0;
                  }
                  else
                  {
                     i = this.encryptionReasons.length;
                  }
                  int[] newArray = new int[i + arrayLength];
                  if (i != 0)
                  {
                     System.arraycopy(this.encryptionReasons, 0, newArray, 0, i);
                  }
                  while (input.getBytesUntilLimit() > 0)
                  {
                     int value = input.readInt32();
                     switch (value)
                     {
                        case 1:
                        case 2:
                        case 3:
                           newArray[(i++)] = value;
                           break;
                        default:
                           break;
                     }
                  }
                  this.encryptionReasons = newArray;
               }
               // The outer limit must be restored whether or not any value was kept, or later
               // fields would be read against this field's limit.
               input.popLimit(limit);
               break;
            }
            case 26:
            {
               // Repeated bytes with one tag 26 per element; the whole run is appended after any
               // existing keys.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);

               int i;
               if (this.encryptedSymmetricKey == null)
               {
                  i = 0;
               }
               else
               {
                  i = this.encryptedSymmetricKey.length;
               }
               byte[][] newArray = new byte[i + arrayLength][];
               if (i != 0)
               {
                  System.arraycopy(this.encryptedSymmetricKey, 0, newArray, 0, i);
               }
               // All but the last element are followed by reading the next element's tag; the last
               // is read alone, so the outer loop's readTag sees the following field.
               while (i < newArray.length - 1)
               {
                  newArray[i] = input.readBytes();
                  input.readTag();
                  i++;
               }
               newArray[i] = input.readBytes();
               this.encryptedSymmetricKey = newArray;
               break;
            }
            case 34:
            {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);

               int i;
               if (this.loggerPublicKey == null)
               {
                  i = 0;
               }
               else
               {
                  i = this.loggerPublicKey.length;
               }
               byte[][] newArray = new byte[i + arrayLength][];
               if (i != 0)
               {
                  System.arraycopy(this.loggerPublicKey, 0, newArray, 0, i);
               }
               while (i < newArray.length - 1)
               {
                  newArray[i] = input.readBytes();
                  input.readTag();
                  i++;
               }
               newArray[i] = input.readBytes();
               this.loggerPublicKey = newArray;
               break;
            }
            case 42:
            {
               int length = input.readRawVarint32();
               int limit = input.pushLimit(length);

               // Packed fixed32 (tag 42): each value is four bytes, so a 12-byte payload holds 3
               // hashes.
               int arrayLength = length / 4;

               int i;
               if (this.decrypterPublicKeyHash == null)
               {
                  i = 0;
               }
               else
               {
                  i = this.decrypterPublicKeyHash.length;
               }
               int[] newArray = new int[i + arrayLength];
               if (i != 0)
               {
                  System.arraycopy(this.decrypterPublicKeyHash, 0, newArray, 0, i);
               }
               while (i < newArray.length)
               {
                  newArray[i] = input.readFixed32();
                  i++;
               }
               this.decrypterPublicKeyHash = newArray;
               input.popLimit(limit);
               break;
            }
            case 45:
            {
               // Unpacked fixed32 (tag 45): the same append pattern as the repeated bytes fields,
               // reading one value per tag.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 45);

               int i;
               if (this.decrypterPublicKeyHash == null)
               {
                  i = 0;
               }
               else
               {
                  i = this.decrypterPublicKeyHash.length;
               }
               int[] newArray = new int[i + arrayLength];
               if (i != 0)
               {
                  System.arraycopy(this.decrypterPublicKeyHash, 0, newArray, 0, i);
               }
               while (i < newArray.length - 1)
               {
                  newArray[i] = input.readFixed32();
                  input.readTag();
                  i++;
               }
               newArray[i] = input.readFixed32();
               this.decrypterPublicKeyHash = newArray;
               break;
            }
            case 49:
               // Tag 49 is field 6 with wire type 1, eight fixed bytes.
               this.keyDerivationSalt = Long.valueOf(input.readFixed64());
               break;
            default:
               // Unknown tags are stored so they can be written back later; a false result stops
               // parsing and returns what has been read so far.
               if (!storeUnknownField(input, tag))
               {
                  return this;
               }
               break;
         }
      }
   }
}
