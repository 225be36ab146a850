/*
 * Holds one contact record of up to five optional fields and converts it to and from the protobuf
 * wire format. Each field is paired with a bit in bitField0_: mergeFrom and the setter set the
 * bit, writeTo and computeSerializedSize emit only fields whose bit is set, and equals compares
 * the bits as well as the values. Unrecognized tags are kept through the base class so they
 * survive a read and rewrite, and they take part in equals and hashCode.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsContactInfo$ContactInfo extends ExtendableMessageNano<DotsContactInfo$ContactInfo> implements Cloneable {
    /**
     * Shared zero-length array returned by emptyArray; volatile so the lazy write in emptyArray
     * becomes visible to other threads.
     */
    private static volatile DotsContactInfo$ContactInfo[] _emptyArray;
    public String email_;
    // Presence bits: 1 obfuscatedId_, 2 email_, 4 phone_, 8 phoneFormattingCountryCode_, 16 primaryChannel_.
    public int bitField0_;
    public String obfuscatedId_;
    public String phone_;
    public String phoneFormattingCountryCode_;
    /**
     * Outside code changes it only through setPrimaryChannel or mergeFrom, and both also set bit
     * 16.
     */
    private int primaryChannel_;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Loops until readTag returns 0 at end of input; a tag is the field number times eight
        // plus the wire type, so 10 = 1*8+2 is field 1 as a length-delimited string and 32 = 4*8+0
        // is field 4 as a varint.
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    this.obfuscatedId_ = input.readString();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    this.email_ = input.readString();
                    this.bitField0_ |= 2;
                } else if (tag == 26) {
                    this.phone_ = input.readString();
                    this.bitField0_ |= 4;
                } else if (tag == 32) {
                    this.bitField0_ |= 16;
                    this.primaryChannel_ = input.readRawVarint32();
                } else if (tag == 42) {
                    this.phoneFormattingCountryCode_ = input.readString();
                    this.bitField0_ |= 8;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static DotsContactInfo$ContactInfo[] emptyArray() {
        // Double-checked locking: the outer test skips the lock once the array exists, and the
        // inner one keeps two threads from both creating it.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsContactInfo$ContactInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public final DotsContactInfo$ContactInfo setPrimaryChannel(int primaryChannel) {
        this.primaryChannel_ = primaryChannel;
        // Sets the presence bit even for 0, so writeTo still emits field 4 and equals tells it
        // apart from an unset field.
        this.bitField0_ |= 16;
        return this;
    }

    public DotsContactInfo$ContactInfo() {
        this.bitField0_ = 0;
        this.obfuscatedId_ = "";
        this.email_ = "";
        this.phone_ = "";
        this.phoneFormattingCountryCode_ = "";
        this.primaryChannel_ = 0;
        // -1 means no serialized size is cached yet.
        this.cachedSize = -1;
    }

    @Override
    public final DotsContactInfo$ContactInfo clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsContactInfo$ContactInfo)) {
            return false;
        }
        DotsContactInfo$ContactInfo contactInfo = (DotsContactInfo$ContactInfo) obj;
        // A field matches only when both its presence bit and its value match, so an unset field
        // differs from one set to its default.
        if ((this.bitField0_ & 1) != (contactInfo.bitField0_ & 1) || (!this.obfuscatedId_.equals(contactInfo.obfuscatedId_))) {
            return false;
        }
        if ((this.bitField0_ & 2) != (contactInfo.bitField0_ & 2) || (!this.email_.equals(contactInfo.email_))) {
            return false;
        }
        if ((this.bitField0_ & 4) != (contactInfo.bitField0_ & 4) || (!this.phone_.equals(contactInfo.phone_))) {
            return false;
        }
        if ((this.bitField0_ & 8) != (contactInfo.bitField0_ & 8) || (!this.phoneFormattingCountryCode_.equals(contactInfo.phoneFormattingCountryCode_))) {
            return false;
        }
        if ((this.bitField0_ & 16) != (contactInfo.bitField0_ & 16) || this.primaryChannel_ != contactInfo.primaryChannel_) {
            return false;
        }
        // A null and an empty unknown-field map count as the same.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(contactInfo.unknownFieldData);
        }
        return contactInfo.unknownFieldData == null || contactInfo.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Chains h*31 + part over the class name and then fields 1, 2, 3, 5 and 4, wrapping on
        // overflow; presence bits are left out, which still agrees with equals because equal
        // messages have equal values.
        int hashCode2 = this.obfuscatedId_.hashCode() + ((getClass().getName().hashCode() + 527) * 31);
        int hashCode3 = this.email_.hashCode();
        int hashCode4 = this.phone_.hashCode();
        int hashCode5 = (((((hashCode4 + ((hashCode3 + (hashCode2 * 31)) * 31)) * 31) + this.phoneFormattingCountryCode_.hashCode()) * 31) + this.primaryChannel_) * 31;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            hashCode = 0;
        } else {
            hashCode = this.unknownFieldData.hashCode();
        }
        return hashCode5 + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.obfuscatedId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.email_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.phone_);
        }
        // Field 4 goes before field 5 to keep field-number order, although their presence bits are
        // 16 and 8.
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(4, this.primaryChannel_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(5, this.phoneFormattingCountryCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the same presence-gated fields that writeTo emits, each string costing its tag,
        // length prefix and UTF-8 bytes, so the two methods must change together.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.obfuscatedId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.email_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.phone_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.primaryChannel_);
        }
        if ((this.bitField0_ & 8) == 0) {
            return computeSerializedSize;
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.phoneFormattingCountryCode_);
    }
}
