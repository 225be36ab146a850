/*
 * Represents a header with an id, a title, a subtitle, a nested icon message and a section-break
 * flag, serialized through the nano protocol buffer runtime. The four scalar fields record
 * presence in bitField0_ bits 1, 2, 4 and 8. mergeFrom sets those bits, and computeSerializedSize
 * and writeTo test them, while the icon counts as present whenever it is non-null. When parsing
 * meets the icon field more than once, it merges into the same object. clone copies the icon, and
 * equals and hashCode call the icon's own implementations.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$Header extends ExtendableMessageNano<DotsShared$Header> implements Cloneable {
    /**
     * Bit 1 is headerId_, 2 is title_, 4 is subtitle_ and 8 is isSectionBreak_; this field is
     * public, so outside code can set or clear presence directly.
     */
    public int bitField0_ = 0;
    private String headerId_ = "";
    public String title_ = "";
    public String subtitle_ = "";
    /**
     * Has no presence bit: null means absent, and any non-null icon is serialized, even an empty
     * one.
     */
    public DotsShared$ClientIcon icon = null;
    private boolean isSectionBreak_ = false;

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.headerId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle_);
        }
        if (this.icon != null) {
            // Adds the tag, the length prefix and the icon's own serialized size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.icon);
        }
        // Returns early when the section-break flag is absent; otherwise adds its tag size plus
        // one value byte.
        if ((this.bitField0_ & 8) == 0) {
            return computeSerializedSize;
        }
        boolean isSectionBreak = this.isSectionBreak_;
        return computeSerializedSize + ((this.bitField0_ & 8) != 0 ? CodedOutputByteBufferNano.computeTagSize(5) + 1 : 0);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // 10, 18 and 26 are fields 1 to 3 with the length-delimited wire type (field << 3
                // | 2).
                case 10:
                    this.headerId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ = 1 | this.bitField0_;
                    break;
                case 18:
                    this.title_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.subtitle_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    break;
                // 34 is field 4, a nested message; later occurrences merge into the existing icon
                // instead of replacing it.
                case 34:
                    if (this.icon == null) {
                        this.icon = new DotsShared$ClientIcon();
                    }
                    codedInputByteBufferNano.readMessage(this.icon);
                    break;
                // 40 is field 5, a varint boolean.
                case 40:
                    this.isSectionBreak_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 8;
                    break;
                // Unknown tags go to the superclass; a false result ends parsing.
                default:
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public DotsShared$Header() {
        // -1 means no serialized size has been cached yet.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$Header clone() {
        try {
            DotsShared$Header header = super.clone();
            if (this.icon != null) {
                // Copies the icon so that changes to the clone's icon leave this message's icon
                // untouched.
                header.icon = this.icon.clone();
            }
            return header;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.headerId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.subtitle_);
        }
        // Written after the three strings and before the flag, in field-number order; superclass
        // data goes last.
        if (this.icon != null) {
            codedOutputByteBufferNano.writeMessage(4, this.icon);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeBool(5, this.isSectionBreak_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$Header)) {
            return false;
        }
        DotsShared$Header header = (DotsShared$Header) obj;
        if ((this.bitField0_ & 1) != (header.bitField0_ & 1)) {
            return false;
        }
        if (!this.headerId_.equals(header.headerId_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (header.bitField0_ & 2)) {
            return false;
        }
        if (!this.title_.equals(header.title_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (header.bitField0_ & 4)) {
            return false;
        }
        if (!this.subtitle_.equals(header.subtitle_)) {
            return false;
        }
        // Two null icons are equal; otherwise the icon's own equals decides.
        if (this.icon == null) {
            if (header.icon != null) {
                return false;
            }
        } else if (!this.icon.equals(header.icon)) {
            return false;
        }
        // Presence must match as well as value, so an unset flag and a flag explicitly set to
        // false are unequal.
        if ((this.bitField0_ & 8) != (header.bitField0_ & 8)) {
            return false;
        }
        if (this.isSectionBreak_ != header.isSectionBreak_) {
            return false;
        }
        // Null and empty unknown-field data compare equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(header.unknownFieldData);
        }
        return header.unknownFieldData == null || header.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + this.headerId_.hashCode()) * 31) + this.title_.hashCode()) * 31
                + this.subtitle_.hashCode();
        DotsShared$ClientIcon icon = this.icon;
        // A null icon contributes 0.
        int iconHash = (icon == null ? 0 : icon.hashCode()) + hashCode * 31;
        // 1231 for true and 1237 for false, as Boolean.hashCode uses.
        return (((this.isSectionBreak_ ? 1231 : 1237) + iconHash * 31) * 31)
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
