/*
 * Holds publisher metadata as a protobuf nano message: an optional logo image (field 1), optional
 * text (field 2) and a style id string (field 3). mergeFrom fills these from tagged input.
 * computeSerializedSize and writeTo emit them in field-number order, followed by retained unknown
 * fields. clone, equals and hashCode treat the message as a value. The two message fields are
 * written whenever they are non-null, while the string is written only when bit 0 of bitField0_ is
 * set.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$PublisherMetadataContent extends ExtendableMessageNano<DotsPostRendering$PublisherMetadataContent> implements Cloneable {
   /**
    * Bit 0 is set only by mergeFrom when field 3 is read; assigning the public string directly
    * does not set it, so that value is then neither counted nor written.
    */
   private int bitField0_ = 0;
   public DotsPostRendering$ImageContent logoImageContent = null;
   public DotsPostRendering$TextContent textContent = null;
   /**
    * Must stay non-null, because equals and hashCode call methods on it.
    */
   public String publisherMetadataStyleId_ = "";

   /**
    * Reads until tag 0 or until an unknown tag is not kept. Tags 10 and 18 merge into the nested
    * messages if they already exist, and tag 26 replaces the string.
    */
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            if(this.logoImageContent == null) {
               this.logoImageContent = new DotsPostRendering$ImageContent();
            }

            input.readMessage(this.logoImageContent);
            break;
         case 18:
            if(this.textContent == null) {
               this.textContent = new DotsPostRendering$TextContent();
            }

            input.readMessage(this.textContent);
            break;
         case 26:
            this.publisherMetadataStyleId_ = input.readString();
            this.bitField0_ |= 1;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
            break;
         }
      }
   }

   /**
    * -1 marks the serialized size as not yet computed.
    */
   public DotsPostRendering$PublisherMetadataContent() {
      this.cachedSize = -1;
   }

   /**
    * Must count the same fields under the same conditions as writeTo, or the size would disagree
    * with the bytes written.
    */
   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.logoImageContent != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.logoImageContent);
      }

      if(this.textContent != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.textContent);
      }

      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.publisherMetadataStyleId_);
      }

      return size;
   }

   public DotsPostRendering$PublisherMetadataContent clone() {
      try {
         // A String cannot be changed, so the shallow copy is enough for the style id; only the
         // nested messages need to be cloned.
         DotsPostRendering$PublisherMetadataContent cloned = super.clone();
         if(this.logoImageContent != null) {
            cloned.logoImageContent = this.logoImageContent.clone();
         }

         if(this.textContent != null) {
            cloned.textContent = this.textContent.clone();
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
      } else if(!(o instanceof DotsPostRendering$PublisherMetadataContent)) {
         return false;
      } else {
         DotsPostRendering$PublisherMetadataContent other = (DotsPostRendering$PublisherMetadataContent)o;
         if(this.logoImageContent == null) {
            if(other.logoImageContent != null) {
               return false;
            }
         } else if(!this.logoImageContent.equals(other.logoImageContent)) {
            return false;
         }

         if(this.textContent == null) {
            if(other.textContent != null) {
               return false;
            }
         } else if(!this.textContent.equals(other.textContent)) {
            return false;
         }

         // Compares the presence bit, then the string, then the unknown fields; null and empty
         // unknown-field data compare equal.
         return (this.bitField0_ & 1) != (other.bitField0_ & 1)?false:(!this.publisherMetadataStyleId_.equals(other.publisherMetadataStyleId_)?false:(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.equals(other.unknownFieldData):other.unknownFieldData == null || other.unknownFieldData.isEmpty()));
      }
   }

   public int hashCode() {
      // Null message fields add 0, and the presence bit is not mixed in.
      int result = 31 * (31 * (31 * 17 + this.getClass().getName().hashCode()) + (this.logoImageContent == null?0:this.logoImageContent.hashCode())) + (this.textContent == null?0:this.textContent.hashCode());
      // The extra multiply by 31 comes before the unknown-field hash is added.
      result = 31 * (31 * result + this.publisherMetadataStyleId_.hashCode());
      int result2;
      if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         result2 = this.unknownFieldData.hashCode();
      } else {
         result2 = 0;
      }

      return result2 + result;
   }

   /**
    * Writes fields 1 and 2 when non-null and field 3 only when its bit is set; the superclass then
    * appends retained unknown fields.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.logoImageContent != null) {
         output.writeMessage(1, this.logoImageContent);
      }

      if(this.textContent != null) {
         output.writeMessage(2, this.textContent);
      }

      if((this.bitField0_ & 1) != 0) {
         output.writeString(3, this.publisherMetadataStyleId_);
      }

      super.writeTo(output);
   }
}
