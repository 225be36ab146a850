/*
 * Holds a protobuf-nano message with an optional string appId_ (field 1, bit 1) and an optional
 * bool inLiteMode_ (field 2, bit 2). mergeFrom fills a field and sets its bit for each tag.
 * computeSerializedSize and writeTo emit only fields with set bits, followed by any unknown fields
 * kept during parsing. equals needs both bits and values to match, and hashCode mixes in values
 * only.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$MagazineEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$MagazineEditionInfo> implements Cloneable {
    /**
     * Bit 1 marks appId_ as present and bit 2 marks inLiteMode_. Setting a field without also
     * setting its bit leaves that field out of the output.
     */
    public int bitField0_;
    public String appId_;
    public boolean inLiteMode_;

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.appId_);
        }
        // inLiteMode_ adds a one-byte tag and one varint byte, 2 bytes in all. Even a false value
        // costs those 2 bytes when bit 2 is set.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + (CodedOutputByteBufferNano.computeTagSize(2) + 1) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.appId_ = input.readString();
                    this.bitField0_ |= 1;
                    continue;
                // Tag 16 is field 2 with wire type 0 (varint), which is how a bool is encoded.
                case 16:
                    this.inLiteMode_ = input.readBool();
                    this.bitField0_ |= 2;
                    continue;
                default:
                    if (!super.storeUnknownField(input, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public DotsClient$EditionProto$MagazineEditionInfo() {
        this.appId_ = "";
        this.inLiteMode_ = false;
        this.cachedSize = -1;
    }

    public final DotsClient$EditionProto$MagazineEditionInfo clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$EditionProto$MagazineEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$MagazineEditionInfo info = (DotsClient$EditionProto$MagazineEditionInfo) o;
        if ((this.bitField0_ & 1) != (info.bitField0_ & 1)) {
            return false;
        }
        if (!this.appId_.equals(info.appId_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (info.bitField0_ & 2)) {
            return false;
        }
        // The flag is compared regardless of bit 2, so an unset flag must still hold the same
        // value on both sides.
        if (this.inLiteMode_ != info.inLiteMode_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return info.unknownFieldData == null || info.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(info.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Computes (class hash + 527) * 31, adds appId_'s hash, multiplies by 31, adds 1231 or
        // 1237 for the flag, and multiplies by 31 again. Flipping the flag alone changes the
        // result by 6 * 31 = 186.
        int hashCode = ((this.inLiteMode_ ? 1231 : 1237) + ((this.appId_.hashCode() + ((getClass().getName().hashCode() + 527) * 31)) * 31)) * 31;
        int i = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.appId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Written only when bit 2 is set, so an unset false flag and a set false flag
            // serialise differently.
            output.writeBool(2, this.inLiteMode_);
        }
        super.writeTo(output);
    }
}
