/*
 * Holds a list as a protobuf nano message: an optional ordered flag (field 1) and a repeated run
 * of DotsPostRendering$ListItem messages (field 2). mergeFrom reads tagged fields from a buffer
 * into these fields. computeSerializedSize and writeTo walk the same fields in field-number order
 * to produce the wire bytes. clone, equals and hashCode give value semantics over the flag, the
 * items and any retained unknown fields. Bit 0 of bitField0_ records whether the flag was read, so
 * a flag that was present with the value false is still written back.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRendering$List extends ExtendableMessageNano<DotsPostRendering$List> implements Cloneable {
   /**
    * Presence bits; bit 0 is set once isOrdered_ has been read, and it gates both size counting
    * and writing of field 1.
    */
   private int bitField0_ = 0;
   private boolean isOrdered_ = false;
   /**
    * Starts as the shared zero-length array, so an empty list allocates nothing; mergeFrom
    * replaces it with a longer array instead of growing it in place.
    */
   private DotsPostRendering$ListItem[] items = DotsPostRendering$ListItem.emptyArray();

   /**
    * Reads tags until tag 0 or until the superclass declines to keep an unrecognised tag; repeated
    * items are appended to those already held, not replaced.
    */
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 8 is field 1 with varint wire type, the boolean flag.
         case 8:
            this.isOrdered_ = input.readBool();
            this.bitField0_ |= 1;
            break;
         // Tag 18 is field 2, length-delimited; a run of consecutive item entries is read in one
         // pass.
         case 18:
            // Counts the run of consecutive tag-18 entries, starting with the current one.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int count = this.items == null?0:this.items.length;
            DotsPostRendering$ListItem[] newItems = new DotsPostRendering$ListItem[arrayLength + count];
            if(count != 0) {
               System.arraycopy(this.items, 0, newItems, 0, count);
            }
            // Each entry but the last is followed by its own tag, which is consumed here; the tag
            // after the last entry is left for the outer loop. Example: 2 held items and a run of
            // 3 give an array of 5, where slots 2 and 3 are read in this loop and slot 4 is read
            // below.
            while(count < newItems.length - 1) {
               newItems[count] = new DotsPostRendering$ListItem();
               input.readMessage(newItems[count]);
               input.readTag();
               ++count;
            }

            newItems[count] = new DotsPostRendering$ListItem();
            input.readMessage(newItems[count]);
            this.items = newItems;
            break;
         default:
            // A false return stops parsing and returns the message as read so far.
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
            break;
         }
      }
   }

   public DotsPostRendering$List() {
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
   }

   /**
    * Must count exactly what writeTo emits: the flag only when its presence bit is set, and each
    * non-null item, with null slots adding nothing.
    */
   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(1, this.isOrdered_);
      }

      if(this.items != null && this.items.length > 0) {
         int i = 0;

         while(i < this.items.length) {
            DotsPostRendering$ListItem element = this.items[i];
            if(element != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }

            ++i;
         }
      }

      return size;
   }

   public DotsPostRendering$List clone() {
      try {
         // super.clone copies fields shallowly, so the item array is rebuilt with cloned items and
         // the copy shares no item objects; null slots stay null, and a null or empty array is
         // kept as copied.
         DotsPostRendering$List cloned = super.clone();
         if(this.items != null && this.items.length > 0) {
            cloned.items = new DotsPostRendering$ListItem[this.items.length];

            for(int element = 0; element < this.items.length; ++element) {
               if(this.items[element] != null) {
                  cloned.items[element] = this.items[element].clone();
               }
            }
         }

         return cloned;
      } catch (CloneNotSupportedException e) {
         // Not expected, since the class implements Cloneable.
         throw new AssertionError(e);
      }
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof DotsPostRendering$List)) {
         return false;
      } else {
         DotsPostRendering$List other = (DotsPostRendering$List)o;
         // The presence bit, the flag value, the items and then the unknown fields must all match;
         // null and empty unknown-field data count as equal.
         return (this.bitField0_ & 1) != (other.bitField0_ & 1)?false:(this.isOrdered_ != other.isOrdered_?false:(!InternalNano.equals(this.items, other.items)?false:(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.equals(other.unknownFieldData):other.unknownFieldData == null || other.unknownFieldData.isEmpty())));
      }
   }

   public int hashCode() {
      // Mixes the class name, the flag (1231 or 1237, the Boolean.hashCode values) and the items;
      // the presence bit is not mixed in, and non-empty unknown-field data is added after the
      // final multiply.
      int result = 31 * (31 * (31 * (31 * 17 + this.getClass().getName().hashCode()) + (this.isOrdered_?1231:1237)) + InternalNano.hashCode(this.items));
      int result2;
      if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         result2 = this.unknownFieldData.hashCode();
      } else {
         result2 = 0;
      }

      return result2 + result;
   }

   /**
    * Writes field 1, then each non-null item as field 2; the superclass then appends retained
    * unknown fields.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if((this.bitField0_ & 1) != 0) {
         output.writeBool(1, this.isOrdered_);
      }

      if(this.items != null && this.items.length > 0) {
         int i = 0;

         while(i < this.items.length) {
            DotsPostRendering$ListItem element = this.items[i];
            if(element != null) {
               output.writeMessage(2, element);
            }

            ++i;
         }
      }

      super.writeTo(output);
   }
}
