/*
 * Holds one team's entry in a sports score as a nano protobuf message and converts it to and from
 * the wire format. mergeFrom fills the fields from input, setScore sets one field, and writeTo and
 * computeSerializedSize emit only the fields that are present. bitField0_ records which string and
 * int fields are present, and clientEntity counts as present when it is non-null. equals, hashCode
 * and clone give value semantics over the same fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SportsScore$Team extends ExtendableMessageNano<DotsShared$SportsScore$Team> implements Cloneable {
    public DotsShared$ClientEntity clientEntity;
    /**
     * Presence bits: 1 iconAttachmentId_, 2 score_, 4 secondaryScore_, 8 scoreInt_, 16 color_, 32
     * shortName_; the bit order does not follow field-number order.
     */
    public int bitField0_ = 0;
    public String iconAttachmentId_ = "";
    public String score_ = "";
    public String secondaryScore_ = "";
    public int scoreInt_ = 0;
    private String color_ = "";
    public String shortName_ = "";

    public String getIconAttachmentId() {
        return this.iconAttachmentId_;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left 3 bits, ORed with the wire type; for example
        // 58 = (7 << 3) | 2 is field 7 as a length-delimited string, and 40 = (5 << 3) | 0 is
        // field 5 as a varint.
        while (true) {
            int tag = input.readTag();
            // A zero tag means the input is exhausted, so parsing ends normally.
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // A repeated field 1 replaces the earlier entity instead of merging into it.
                this.clientEntity = (DotsShared$ClientEntity) input.readMessageLite(DotsShared$ClientEntity.DEFAULT_INSTANCE.getParserForType());
            } else if (tag == 18) {
                this.iconAttachmentId_ = input.readString();
                this.bitField0_ |= 1;
            } else if (tag == 26) {
                this.score_ = input.readString();
                this.bitField0_ |= 2;
            } else if (tag == 34) {
                this.color_ = input.readString();
                this.bitField0_ |= 16;
            } else if (tag == 40) {
                this.scoreInt_ = input.readRawVarint32();
                this.bitField0_ |= 8;
            } else if (tag == 50) {
                this.secondaryScore_ = input.readString();
                this.bitField0_ |= 4;
            } else if (tag == 58) {
                this.shortName_ = input.readString();
                this.bitField0_ |= 32;
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public final DotsShared$SportsScore$Team setScore(String value) {
        // Null is rejected before any state changes, so the presence bit never covers a null
        // value.
        if (value == null) {
            throw new NullPointerException();
        }
        // Setting bit 2 makes writeTo emit field 3 even when the value is the empty default.
        this.bitField0_ |= 2;
        this.score_ = value;
        return this;
    }

    public DotsShared$SportsScore$Team() {
        // A cached size of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, java.lang.Object
    public final DotsShared$SportsScore$Team clone() {
        try {
            DotsShared$SportsScore$Team cloned = super.clone();
            DotsShared$ClientEntity clientEntity2 = this.clientEntity;
            if (clientEntity2 != null) {
                cloned.clientEntity = clientEntity2;
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$SportsScore$Team)) {
            return false;
        }
        DotsShared$SportsScore$Team other = (DotsShared$SportsScore$Team) o;
        DotsShared$ClientEntity clientEntity2 = this.clientEntity;
        if (clientEntity2 == null) {
            if (other.clientEntity != null) {
                return false;
            }
        } else if (!clientEntity2.equals(other.clientEntity)) {
            return false;
        }
        // Presence bits are compared along with the values, so an unset field and a field
        // explicitly set to its default make the messages unequal.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.iconAttachmentId_.equals(other.iconAttachmentId_) || (this.bitField0_ & 2) != (other.bitField0_ & 2) || !this.score_.equals(other.score_) || (this.bitField0_ & 4) != (other.bitField0_ & 4) || !this.secondaryScore_.equals(other.secondaryScore_) || (this.bitField0_ & 8) != (other.bitField0_ & 8) || this.scoreInt_ != other.scoreInt_ || (this.bitField0_ & 16) != (other.bitField0_ & 16) || !this.color_.equals(other.color_) || (this.bitField0_ & 32) != (other.bitField0_ & 32) || !this.shortName_.equals(other.shortName_)) {
            return false;
        }
        // When this message has non-empty unknown data it must equal the other's; otherwise the
        // other must have none, treating null and empty alike.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class name hash plus 527 and then applies the usual multiply-by-31 fold
        // for each field.
        int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.clientEntity == null ? 0 : this.clientEntity.hashCode())) * 31) + this.iconAttachmentId_.hashCode();
        int hashCode = this.score_.hashCode();
        int hashCode2 = this.secondaryScore_.hashCode();
        int i = this.scoreInt_;
        int hashCode3 = this.color_.hashCode();
        int hashCode4 = this.shortName_.hashCode();
        // Presence bits are not mixed in, so messages that differ only in presence share a hash;
        // this stays consistent with equals because equal messages still hash the same.
        int result2 = (((((((((((result * 31) + hashCode) * 31) + hashCode2) * 31) + i) * 31) + hashCode3) * 31) + hashCode4) * 31);
        return result2 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order 1 to 7, which is why bit 16 (color)
        // is checked before bit 8 (scoreInt).
        DotsShared$ClientEntity clientEntity2 = this.clientEntity;
        if (clientEntity2 != null) {
            output.writeMessageLite(1, clientEntity2);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(2, this.iconAttachmentId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(3, this.score_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(4, this.color_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(5, this.scoreInt_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(6, this.secondaryScore_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(7, this.shortName_);
        }
        // Unknown fields kept by mergeFrom are appended after the known ones.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown fields and adds each field under the same presence
        // tests as writeTo, so the computed size matches the bytes writeTo produces.
        int size = super.computeSerializedSize();
        DotsShared$ClientEntity clientEntity2 = this.clientEntity;
        if (clientEntity2 != null) {
            size += CodedOutputStream.computeMessageSize(1, clientEntity2);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.iconAttachmentId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.score_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.color_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.scoreInt_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.secondaryScore_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // The last present field returns directly; the result equals adding it to size and
            // falling through.
            return size + CodedOutputByteBufferNano.computeStringSize(7, this.shortName_);
        }
        return size;
    }
}
