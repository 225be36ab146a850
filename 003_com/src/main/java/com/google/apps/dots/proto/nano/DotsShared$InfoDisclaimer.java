/*
 * Represents a disclaimer with a title, a detailed message and an optional read-more link message,
 * converted to and from the protocol buffer wire format by the nano runtime. The two strings
 * record presence in bitField0_ bits 1 and 2, set while parsing and tested when sizing and
 * writing. The link counts as present whenever it is non-null. clone copies the link, and equals
 * and hashCode call the link's own implementations for that field.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$InfoDisclaimer extends ExtendableMessageNano<DotsShared$InfoDisclaimer> implements Cloneable {
    /**
     * Bit 1 is title_ and bit 2 is detailedMessage_; since the strings are public, assigning one
     * without setting its bit leaves it out of the output.
     */
    private int bitField0_ = 0;
    public String title_ = "";
    public String detailedMessage_ = "";
    public DotsShared$ClientLink readMoreLink = null;

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.detailedMessage_);
        }
        // The link adds its tag, its length prefix and its nested size only when non-null; an
        // empty link still adds 2 bytes (one tag byte and a zero length).
        return this.readMoreLink != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, this.readMoreLink) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Loops until tag 0, the end of input; a tag is the field number << 3 | wire type, so 10,
        // 18 and 26 are fields 1 to 3, all length-delimited.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.title_ = codedInputByteBufferNano.readString();
                    this.bitField0_ = 1 | this.bitField0_;
                    break;
                case 18:
                    this.detailedMessage_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                // A repeated field 3 merges into the existing link rather than replacing it.
                case 26:
                    if (this.readMoreLink == null) {
                        this.readMoreLink = new DotsShared$ClientLink();
                    }
                    codedInputByteBufferNano.readMessage(this.readMoreLink);
                    break;
                // Unknown tags are kept by the superclass; if it returns false, parsing stops
                // here.
                default:
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public DotsShared$InfoDisclaimer() {
        // -1 marks the cached size as not computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$InfoDisclaimer clone() {
        try {
            DotsShared$InfoDisclaimer disclaimer = super.clone();
            if (this.readMoreLink != null) {
                // Copies the link so that the clone and the original do not share one mutable link
                // object.
                disclaimer.readMoreLink = this.readMoreLink.clone();
            }
            return disclaimer;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.detailedMessage_);
        }
        // Fields go out in number order 1, 2, 3, followed by superclass data.
        if (this.readMoreLink != null) {
            codedOutputByteBufferNano.writeMessage(3, this.readMoreLink);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$InfoDisclaimer)) {
            return false;
        }
        DotsShared$InfoDisclaimer disclaimer = (DotsShared$InfoDisclaimer) obj;
        // Presence must match as well as value, so an unset title and a title set to an empty
        // string are unequal.
        if ((this.bitField0_ & 1) != (disclaimer.bitField0_ & 1)) {
            return false;
        }
        if (!this.title_.equals(disclaimer.title_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (disclaimer.bitField0_ & 2)) {
            return false;
        }
        if (!this.detailedMessage_.equals(disclaimer.detailedMessage_)) {
            return false;
        }
        // Two null links are equal; otherwise the link's own equals decides.
        if (this.readMoreLink == null) {
            if (disclaimer.readMoreLink != null) {
                return false;
            }
        } else if (!this.readMoreLink.equals(disclaimer.readMoreLink)) {
            return false;
        }
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(disclaimer.unknownFieldData);
        }
        return disclaimer.unknownFieldData == null || disclaimer.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Presence bits are not hashed; equal messages still hash alike because equals requires
        // equal values.
        int hashCode = ((((getClass().getName().hashCode() + 527) * 31) + this.title_.hashCode()) * 31) + this.detailedMessage_.hashCode();
        int i = hashCode * 31;
        // A null link contributes 0 before the final multiply by 31.
        return ((i + (this.readMoreLink == null ? 0 : this.readMoreLink.hashCode())) * 31)
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
