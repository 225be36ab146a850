/*
 * Holds four optional ad settings (two floats, a string and a boolean) and converts them to and
 * from the protocol buffer wire format through the nano runtime. Each field's presence is tracked
 * by one bit in bitField0_. mergeFrom sets a field's bit as it reads the field, and
 * computeSerializedSize and writeTo emit a field only when its bit is set, so both must test the
 * same bits. Tags the parser does not recognize are passed to the superclass, which writes its
 * data after the known fields. equals checks presence bits and values together, while hashCode
 * mixes only the values.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$GoogleSoldAdSettings extends ExtendableMessageNano<DotsShared$GoogleSoldAdSettings> implements Cloneable {
    /**
     * Presence bits are 1 for percent_, 2 for collectionPercent_, 4 for playAffiliateId_ and 8 for
     * googleSoldAdsAllowed_; a public field assigned without its bit set is left out of the
     * output.
     */
    private int bitField0_ = 0;
    public float percent_ = 0.0f;
    private float collectionPercent_ = 0.0f;
    public String playAffiliateId_ = "";
    public boolean googleSoldAdsAllowed_ = false;

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            float percent = this.percent_;
            // A float is written as a fixed 4-byte value, so field 1 costs its one-byte tag plus
            // 4, which is 5 bytes whatever the value.
            computeSerializedSize += ((this.bitField0_ & 1) != 0 ? CodedOutputByteBufferNano.computeTagSize(1) + 4 : 0);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.playAffiliateId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            float collectionPercent = this.collectionPercent_;
            computeSerializedSize += ((this.bitField0_ & 2) != 0 ? CodedOutputByteBufferNano.computeTagSize(7) + 4 : 0);
        }
        if ((this.bitField0_ & 8) == 0) {
            return computeSerializedSize;
        }
        boolean googleSoldAdsAllowed = this.googleSoldAdsAllowed_;
        // A boolean is a one-byte varint, so field 9 adds its tag size plus 1.
        return computeSerializedSize + ((this.bitField0_ & 8) != 0 ? CodedOutputByteBufferNano.computeTagSize(9) + 1 : 0);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Dispatches on the full tag, which is the field number shifted left three bits and ORed
        // with the wire type.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // A zero tag means the input is exhausted.
                case 0:
                    return this;
                // 13 is field 1 with wire type 5 (fixed 32-bit); the four little-endian bytes are
                // reinterpreted as float bits.
                case 13:
                    this.percent_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                    this.bitField0_ = 1 | this.bitField0_;
                    break;
                // 50 is field 6, length-delimited.
                case 50:
                    this.playAffiliateId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    break;
                // 61 is field 7 with the fixed 32-bit wire type, decoded the same way as percent_.
                case 61:
                    this.collectionPercent_ = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                    this.bitField0_ |= 2;
                    break;
                // 72 is field 9 as a varint.
                case 72:
                    this.googleSoldAdsAllowed_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 8;
                    break;
                // Unrecognized tags go to the superclass; if storeUnknownField returns false,
                // parsing stops and returns the message read so far.
                default:
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public DotsShared$GoogleSoldAdSettings() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$GoogleSoldAdSettings clone() {
        try {
            // The declared fields are primitives and an immutable String, so no separate copy of
            // them is needed.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in field-number order (1, 6, 7, 9), not bit order, and superclass
        // data follows last.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeFloat(1, this.percent_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(6, this.playAffiliateId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeFloat(7, this.collectionPercent_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeBool(9, this.googleSoldAdsAllowed_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$GoogleSoldAdSettings)) {
            return false;
        }
        DotsShared$GoogleSoldAdSettings settings = (DotsShared$GoogleSoldAdSettings) obj;
        if ((this.bitField0_ & 1) != (settings.bitField0_ & 1)) {
            return false;
        }
        // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
        if (Float.floatToIntBits(this.percent_) != Float.floatToIntBits(settings.percent_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (settings.bitField0_ & 2)) {
            return false;
        }
        if (Float.floatToIntBits(this.collectionPercent_) != Float.floatToIntBits(settings.collectionPercent_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (settings.bitField0_ & 4)) {
            return false;
        }
        if (!this.playAffiliateId_.equals(settings.playAffiliateId_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (settings.bitField0_ & 8)) {
            return false;
        }
        if (this.googleSoldAdsAllowed_ != settings.googleSoldAdsAllowed_) {
            return false;
        }
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(settings.unknownFieldData);
        }
        return settings.unknownFieldData == null || settings.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Starts from the class name hash and folds in each value with multiplier 31; presence
        // bits are not mixed in, yet equal messages still hash alike because equals requires equal
        // values.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31 + Float.floatToIntBits(this.percent_)) * 31) + Float.floatToIntBits(this.collectionPercent_);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (((this.googleSoldAdsAllowed_ ? 1231 : 1237) + (((hashCode * 31) + this.playAffiliateId_.hashCode()) * 31)) * 31)
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
