/*
 * Holds a group of block contents that share a style id, and converts it to and from protocol
 * buffer wire format. Two optional strings, the style id as field 1 and the id as field 2, have
 * presence bits in bitField0_ and are written only when their bit is set. Field 3 is a repeated
 * list of nested content messages. mergeFrom sets the bits and grows the contents array.
 * computeSerializedSize and writeTo walk the same fields under the same conditions, so the
 * computed size matches the bytes written. equals compares bits, values, contents and stored
 * unknown data, while hashCode uses the values without the bits.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRendering$BlockGroup extends ExtendableMessageNano<DotsPostRendering$BlockGroup> implements Cloneable {
   /**
    * Zero-length array shared by all callers of emptyArray. It is volatile so that a thread which
    * sees it non-null also sees the fully constructed array.
    */
   private static volatile DotsPostRendering$BlockGroup[] _emptyArray;
   /**
    * Bit 1 marks blockStyleId_ as set and bit 2 marks id_. Within this class only mergeFrom sets
    * them, and both size and write skip a string whose bit is clear.
    */
   public int bitField0_ = 0;
   private String id_;
   public String blockStyleId_;
   public DotsPostRendering$BlockGroupContent[] contents;

   public static DotsPostRendering$BlockGroup[] emptyArray() {
      if (_emptyArray == null) {
         // Double-checked locking on the library-wide lock means at most one array is created,
         // even when several threads race on the first call.
         synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new DotsPostRendering$BlockGroup[0];
            }
         }
      }

      return _emptyArray;
   }

   public DotsPostRendering$BlockGroup() {
      this.blockStyleId_ = "";
      this.id_ = "";
      this.contents = DotsPostRendering$BlockGroupContent.emptyArray();
      // A value of -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
   }

   public final DotsPostRendering$BlockGroup clone() {
      Object copy;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }

      // Deep-copies the contents array so that the copy and the original don't share element
      // objects. Null slots stay null, and an empty array stays shared from the shallow
      // super.clone.
      if (this.contents != null && this.contents.length > 0) {
         ((DotsPostRendering$BlockGroup)copy).contents = new DotsPostRendering$BlockGroupContent[this.contents.length];

         for(int i = 0; i < this.contents.length; ++i) {
            if (this.contents[i] != null) {
               ((DotsPostRendering$BlockGroup)copy).contents[i] = this.contents[i].clone();
            }
         }
      }

      return (DotsPostRendering$BlockGroup)copy;
   }

   protected final int computeSerializedSize() {
      DotsPostRendering$BlockGroup message = this;
      // Starts from the size of the unknown and extension data kept by the base class, then adds
      // each known field.
      int size = super.computeSerializedSize();
      int total = size;
      if ((this.bitField0_ & 1) != 0) {
         total = size + CodedOutputByteBufferNano.computeStringSize(1, message.blockStyleId_);
      }

      size = total;
      if ((message.bitField0_ & 2) != 0) {
         size = total + CodedOutputByteBufferNano.computeStringSize(2, message.id_);
      }

      total = size;
      if (message.contents != null) {
         total = size;
         if (message.contents.length > 0) {
            // Each non-null element adds its tag, length prefix and body under field 3, and null
            // slots add nothing. size and total leapfrog, so after the loop total holds the
            // running sum, or the size from before the loop when the array is empty.
            for(int i = 0; i < message.contents.length; ++i) {
               DotsPostRendering$BlockGroupContent content = message.contents[i];
               total = size;
               if (content != null) {
                  total = size + CodedOutputByteBufferNano.computeMessageSize(3, content);
               }

               size = total;
            }
         }
      }

      return total;
   }

   public final boolean equals(Object other) {
      boolean falseResult = false;
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = falseResult;
         if (!(other instanceof DotsPostRendering$BlockGroup)) {
            return result;
         }

         DotsPostRendering$BlockGroup group = (DotsPostRendering$BlockGroup)other;
         // Presence bits must match as well as values. For example, an empty id_ read from input
         // (bit 2 set) differs from the default empty id_ (bit 2 clear).
         if (!((this.bitField0_ & 1) == (group.bitField0_ & 1) && this.blockStyleId_.equals(group.blockStyleId_) && (this.bitField0_ & 2) == (group.bitField0_ & 2) && this.id_.equals(group.id_) && InternalNano.equals(this.contents, group.contents))) {
            return result;
         }

         // Unknown data counts only when non-empty, so null and empty are treated alike on both
         // sides.
         if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            result = this.unknownFieldData.equals(group.unknownFieldData);
         } else if (group.unknownFieldData != null && !group.unknownFieldData.isEmpty()) {
            result = falseResult;
         } else {
            result = true;
         }
      }

      return result;
   }

   public final int hashCode() {
      DotsPostRendering$BlockGroup message = this;
      // Mixes in the class name, then each value, multiplying by 31 at each step. Presence bits
      // are not hashed, so groups that differ only in their bits share a hash, and equals still
      // tells them apart.
      int hash = (getClass().getName().hashCode() + 527) * 31;
      hash = (message.blockStyleId_.hashCode() + hash) * 31;
      hash = (message.id_.hashCode() + hash) * 31 + InternalNano.hashCode(message.contents);
      int unknownHash = 0;
      if (message.unknownFieldData != null) {
         if (!message.unknownFieldData.isEmpty()) {
            unknownHash = message.unknownFieldData.hashCode();
         }
      }

      return hash * 31 + unknownHash;
   }

   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      DotsPostRendering$BlockGroup message = this;
      if ((this.bitField0_ & 1) != 0) {
         output.writeString(1, message.blockStyleId_);
      }

      if ((message.bitField0_ & 2) != 0) {
         output.writeString(2, message.id_);
      }

      if (message.contents != null && message.contents.length > 0) {
         for(int i = 0; i < message.contents.length; ++i) {
            DotsPostRendering$BlockGroupContent content = message.contents[i];
            if (content != null) {
               output.writeMessage(3, content);
            }
         }
      }

      // Unknown fields and extensions kept by the base class are written after the known fields.
      super.writeTo(output);
   }

   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         // Each tag is the field number times 8 plus wire type 2 (length-delimited). So 10 is
         // field 1, 18 is field 2 and 26 is field 3, and 0 means the input has ended.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.blockStyleId_ = input.readString();
            this.bitField0_ |= 1;
            break;
         case 18:
            this.id_ = input.readString();
            this.bitField0_ |= 2;
            break;
         case 26:
            // Counts how many field-3 records follow back to back, so the array is sized once. For
            // example, 2 existing elements plus 3 incoming ones give an array of 5, with slots 2
            // to 4 filled here.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int existing;
            if (this.contents == null) {
               existing = 0;
            } else {
               existing = this.contents.length;
            }

            DotsPostRendering$BlockGroupContent[] newContents = new DotsPostRendering$BlockGroupContent[length + existing];
            int i = existing;
            if (existing != 0) {
               System.arraycopy(this.contents, 0, newContents, 0, existing);
            }

            // All but the last element are followed by another tag of the same field
            while(i < newContents.length - 1) {
               newContents[i] = new DotsPostRendering$BlockGroupContent();
               input.readMessage(newContents[i]);
               // Consumes the tag of the next element. The last element skips this, because the
               // outer loop reads whatever tag follows.
               input.readTag();
               ++i;
            }

            newContents[i] = new DotsPostRendering$BlockGroupContent();
            input.readMessage(newContents[i]);
            // Incoming elements are appended after those merged earlier rather than replacing
            // them.
            this.contents = newContents;
            break;
         default:
            // Unrecognized tags are kept as unknown data. A false return, as for an end-group tag,
            // ends the merge.
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
