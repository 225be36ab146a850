/*
 * Holds a title, subtitle, icon, link and attribution as a protocol buffer nano message and
 * converts it to and from the wire format. mergeFrom reads tagged input into the public fields,
 * writeTo and computeSerializedSize emit the same fields in field-number order, and equals and
 * hashCode compare them. The three strings carry presence in bitField0_ (title_ 1, subtitle_ 2,
 * attribution_ 4), while the two nested messages count as present whenever they are non-null.
 * Unknown fields kept by the base class are written after the known ones.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$GroupInfo extends ExtendableMessageNano<DotsSharedGroup$GroupInfo> implements Cloneable {

     /**
      * Presence bits for the string fields; a string is serialized only when its bit is set, so
      * assigning title_, subtitle_ or attribution_ directly without also setting the bit leaves it
      * out of writeTo and computeSerializedSize.
      */
     public int bitField0_;
      public String title_;
      public String subtitle_;

      /**
       * Field 3; null means absent, and mergeFrom merges into an existing instance rather than
       * replacing it.
       */
      public DotsShared$ClientIcon clientIcon;

      public DotsShared$ClientLink clientLink;

      public String attribution_;

      /**
       * Reads tags until end of input (tag 0) or until the base class refuses a tag. Each tag is
       * the field number times eight plus wire type 2 for length-delimited data, so 10 is field 1,
       * 18 field 2, up to 42 for field 5. A repeated string overwrites the earlier value, while a
       * nested message seen twice is merged into the same object.
       */
      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              this.title_ = input.readString();
              this.bitField0_ |= 1;
              break;
            case 18:
              this.subtitle_ = input.readString();
              this.bitField0_ |= 2;
              break;
            case 26:
              if (this.clientIcon == null) {
                this.clientIcon = new DotsShared$ClientIcon();
              }
              input.readMessage(this.clientIcon);
              break;
            case 34:
              if (this.clientLink == null) {
                this.clientLink = new DotsShared$ClientLink();
              }
              input.readMessage(this.clientLink);
              break;
            case 42:
              this.attribution_ = input.readString();
              this.bitField0_ |= 4;
              break;
            
            default:
              // Unrecognized tags go into unknownFieldData so they are written back out; a false
              // return ends parsing here.
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
          }
        }
      }
      

    public DotsSharedGroup$GroupInfo() {
      this.bitField0_ = 0;
      this.title_ = "";
      this.subtitle_ = "";
      this.clientIcon = null;
      this.clientLink = null;
      this.attribution_ = "";
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
    }

    
      /**
       * Object.clone copies the strings and presence bits, then each non-null nested message is
       * replaced by its own clone; the catch is not expected to run because the class implements
       * Cloneable.
       */
      public final DotsSharedGroup$GroupInfo clone() {
          DotsSharedGroup$GroupInfo cloned;
          try {
              cloned = super.clone();
          } catch (CloneNotSupportedException e) {
              throw new AssertionError(e);
          }
          if (this.clientIcon != null) {
              cloned.clientIcon = this.clientIcon.clone();
          }
          if (this.clientLink != null) {
              cloned.clientLink = this.clientLink.clone();
          }
          return cloned;
      }
    

    /**
     * Writes present fields in field-number order; computeSerializedSize applies the same
     * conditions so the size it returns matches the bytes written here.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
        output.writeString(1, this.title_);
      }
      if ((this.bitField0_ & 2) != 0) {
        output.writeString(2, this.subtitle_);
      }
      if (this.clientIcon != null) {
        output.writeMessage(3, this.clientIcon);
      }
      if (this.clientLink != null) {
        output.writeMessage(4, this.clientLink);
      }
      if ((this.bitField0_ & 4) != 0) {
        output.writeString(5, this.attribution_);
      }
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
      }
      if ((this.bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle_);
      }
      if (this.clientIcon != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientIcon);
      }
      if (this.clientLink != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.clientLink);
      }
      if ((this.bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.attribution_);
      }
      return size;
    }

    /**
     * Equal only if each string has the same presence bit and value, the nested messages match or
     * are both null, and the unknown fields match, with null and empty unknown data treated alike.
     */
    public final boolean equals(Object o) {
      if (o == this) {
          return true;
      }
      if (!(o instanceof DotsSharedGroup$GroupInfo)) {
          return false;
      }
      DotsSharedGroup$GroupInfo other = (DotsSharedGroup$GroupInfo) o;
      if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
          return false;
      }
      if (!this.title_.equals(other.title_)) {
          return false;
      }
      if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
          return false;
      }
      if (!this.subtitle_.equals(other.subtitle_)) {
          return false;
      }
      if (this.clientIcon == null) {
          if (other.clientIcon != null) {
              return false;
          }
      } else if (!this.clientIcon.equals(other.clientIcon)) {
          return false;
      }
      if (this.clientLink == null) {
          if (other.clientLink != null) {
              return false;
          }
      } else if (!this.clientLink.equals(other.clientLink)) {
          return false;
      }
      if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
          return false;
      }
      if (!this.attribution_.equals(other.attribution_)) {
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
     * Seeds with 527 plus the class name hash and folds in each field with multiplier 31, using 0
     * for a null message and for null or empty unknown data, the same cases equals treats as
     * equal; presence bits are not hashed.
     */
    public final int hashCode() {
      int hashCode;
      int result = 527 + getClass().getName().hashCode();
      int i = (((result * 31) + this.title_.hashCode()) * 31) + this.subtitle_.hashCode();
      if (this.clientIcon == null) {
          hashCode = 0;
      } else {
          hashCode = this.clientIcon.hashCode();
      }
      i = (i * 31) + hashCode;
      if (this.clientLink == null) {
          hashCode = 0;
      } else {
          hashCode = this.clientLink.hashCode();
      }
      result = (((i * 31) + hashCode) * 31) + this.attribution_.hashCode();
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          hashCode = 0;
      } else {
          hashCode = this.unknownFieldData.hashCode();
      }
      return (result * 31) + hashCode;
    }
  }
