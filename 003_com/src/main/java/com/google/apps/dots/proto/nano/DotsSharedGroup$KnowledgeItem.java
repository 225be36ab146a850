/*
 * Holds a title, an info link, an image attachment id, a description, a mid_ string and a list of
 * facts as a protocol buffer nano message, and converts it to and from the wire format. mergeFrom
 * fills the fields from tagged input, writeTo and computeSerializedSize emit them in field-number
 * order, and equals and hashCode compare them. The four strings carry presence in bitField0_: mid_
 * bit 1, title_ bit 2, imageAttachmentId_ bit 4 and description_ bit 8. The facts are protobuf
 * lite messages read through their parser and written with writeMessageLite, while infoLink is a
 * nano message present whenever non-null.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$KnowledgeFact;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSharedGroup$KnowledgeItem extends ExtendableMessageNano<DotsSharedGroup$KnowledgeItem> implements Cloneable {

     /**
      * Presence bits; mid_ takes bit 1 though it is field 7, so bit order and field order differ.
      * A string is serialized only when its bit is set, so assigning one directly needs the bit
      * set as well.
      */
     public int bitField0_;
      private String mid_;
      public String title_;

      public DotsShared$ClientLink infoLink;

      public String imageAttachmentId_;

      public String description_;

      /**
       * Field 6, repeated; starts as an empty array, and parsing appends to whatever it already
       * holds.
       */
      public DotsShared$KnowledgeFact[] fact;

      /**
       * Reads tags until tag 0 or until the base class refuses a tag. Tags are field number times
       * eight plus wire type 2, so 10 is field 1 and 58 is field 7; field 3 has no case, so a tag
       * 26 falls to the default branch and is kept as unknown data.
       */
      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              this.title_ = input.readString();
              this.bitField0_ |= 2;
              break;
            case 18:
              if (this.infoLink == null) {
                this.infoLink = new DotsShared$ClientLink();
              }
              input.readMessage(this.infoLink);
              break;
            case 34:
              this.imageAttachmentId_ = input.readString();
              this.bitField0_ |= 4;
              break;
            case 42:
              this.description_ = input.readString();
              this.bitField0_ |= 8;
              break;
            case 50:
              // getRepeatedFieldArrayLength counts the run of consecutive tag-50 entries starting
              // with the current one so they are read in one pass. For example, with 2 facts held
              // and 3 incoming, newArray has length 5, the loop fills indexes 2 and 3, reading the
              // next tag after each, and index 4 is read last.
              int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
              int i = this.fact == null ? 0 : this.fact.length;
              DotsShared$KnowledgeFact[] newArray = new DotsShared$KnowledgeFact[(i + length)];
              if (i != 0) {
                System.arraycopy(this.fact, 0, newArray, 0, i);
              }
              while (i < newArray.length - 1) {
                newArray[i] = (DotsShared$KnowledgeFact) input.readMessageLite(DotsShared$KnowledgeFact.DEFAULT_INSTANCE.getParserForType());
                input.readTag();
                i++;
              }
              // The last element is read without consuming a following tag, so the outer loop's
              // readTag sees the next field.
              newArray[i] = (DotsShared$KnowledgeFact) input.readMessageLite(DotsShared$KnowledgeFact.DEFAULT_INSTANCE.getParserForType());
              this.fact = newArray;
              break;
            case 58:
              this.mid_ = input.readString();
              this.bitField0_ |= 1;
              break;
            
            default:
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
          }
        }
      }
      

    public DotsSharedGroup$KnowledgeItem() {
      this.bitField0_ = 0;
      this.mid_ = "";
      this.title_ = "";
      this.infoLink = null;
      this.imageAttachmentId_ = "";
      this.description_ = "";
      this.fact = new DotsShared$KnowledgeFact[0];
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    
      /**
       * Object.clone copies the strings and bits; infoLink is replaced by its clone, and fact by a
       * new array of the same length holding the original's non-null elements.
       */
      public final DotsSharedGroup$KnowledgeItem clone() {
          DotsSharedGroup$KnowledgeItem cloned;
          try {
              cloned = super.clone();
          } catch (CloneNotSupportedException e) {
              throw new AssertionError(e);
          }
          if (this.infoLink != null) {
              cloned.infoLink = this.infoLink.clone();
          }
          if (this.fact != null && this.fact.length > 0) {
              cloned.fact = new DotsShared$KnowledgeFact[this.fact.length];
              for (int i = 0; i < this.fact.length; i++) {
                  if (this.fact[i] != null) {
                      cloned.fact[i] = this.fact[i];
                  }
              }
          }
          return cloned;
      }
    

    /**
     * Writes present fields in field-number order, so mid_ (field 7) is written last despite
     * holding bit 1, and null entries in fact are skipped. computeSerializedSize tests the same
     * conditions so its total matches.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0_ & 2) != 0) {
        output.writeString(1, this.title_);
      }
      if (this.infoLink != null) {
        output.writeMessage(2, this.infoLink);
      }
      if ((this.bitField0_ & 4) != 0) {
        output.writeString(4, this.imageAttachmentId_);
      }
      if ((this.bitField0_ & 8) != 0) {
        output.writeString(5, this.description_);
      }
      if (this.fact != null && this.fact.length > 0) {
        for (int i = 0; i < this.fact.length; i++) {
          DotsShared$KnowledgeFact element = this.fact[i];
          if (element != null) {
            output.writeMessageLite(6, element);
          }
        }
      }
      if ((this.bitField0_ & 1) != 0) {
        output.writeString(7, this.mid_);
      }
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
      }
      if (this.infoLink != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.infoLink);
      }
      if ((this.bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.imageAttachmentId_);
      }
      if ((this.bitField0_ & 8) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.description_);
      }
      if (this.fact != null && this.fact.length > 0) {
        for (int i = 0; i < this.fact.length; i++) {
          DotsShared$KnowledgeFact element = this.fact[i];
          if (element != null) {
            size += CodedOutputStream.computeMessageSize(6, element);
          }
        }
      }
      if ((this.bitField0_ & 1) != 0) {
        return size + CodedOutputByteBufferNano.computeStringSize(7, this.mid_);
      }
      return size;
    }

    /**
     * Each string must match in presence bit and value, infoLink must match or both be null, fact
     * is compared through InternalNano.equals, and null or empty unknown data count as equal.
     */
    public final boolean equals(Object o) {
      if (o == this) {
          return true;
      }
      if (!(o instanceof DotsSharedGroup$KnowledgeItem)) {
          return false;
      }
      DotsSharedGroup$KnowledgeItem other = (DotsSharedGroup$KnowledgeItem) o;
      if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
          return false;
      }
      if (!this.mid_.equals(other.mid_)) {
          return false;
      }
      if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
          return false;
      }
      if (!this.title_.equals(other.title_)) {
          return false;
      }
      if (this.infoLink == null) {
          if (other.infoLink != null) {
              return false;
          }
      } else if (!this.infoLink.equals(other.infoLink)) {
          return false;
      }
      if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
          return false;
      }
      if (!this.imageAttachmentId_.equals(other.imageAttachmentId_)) {
          return false;
      }
      if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
          return false;
      }
      if (!this.description_.equals(other.description_)) {
          return false;
      }
      if (!InternalNano.equals((Object[]) this.fact, (Object[]) other.fact)) {
          return false;
      }
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
              return false;
          }
      } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
          return false;
      }
      return true;
    }

    /**
     * Seeds with 527 plus the class name hash and folds in, with multiplier 31, mid_, title_,
     * infoLink (0 when null), imageAttachmentId_, description_, the fact array hash and the
     * unknown fields (0 when null or empty); presence bits are not hashed.
     */
    public final int hashCode() {
      int hashCode;
      int result = 527 + getClass().getName().hashCode();
      int i = ((((result * 31) + this.mid_.hashCode()) * 31) + this.title_.hashCode()) * 31;
      if (this.infoLink == null) {
          hashCode = 0;
      } else {
          hashCode = this.infoLink.hashCode();
      }
      result = ((hashCode + i) * 31) + this.imageAttachmentId_.hashCode();
      i = (((result * 31) + this.description_.hashCode()) * 31) + InternalNano.hashCode((Object[]) this.fact);
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        hashCode = 0;
      } else {
        hashCode = this.unknownFieldData.hashCode();
      }
      return (i * 31) + hashCode;
    }
  }
