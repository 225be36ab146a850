/*
 * Holds one font entry of a rendering style and converts it to and from the protocol buffer wire
 * format through the nano runtime. An entry has an optional attachment reference, a weight, an
 * italic flag and a local name. Scalar fields record presence in bitField0_, while the attachment
 * counts as present when it is non-null. mergeFrom sets these bits, and computeSerializedSize and
 * writeTo read them, so both must test the same bits in the same field order. clone, equals and
 * hashCode walk the same fields, and equals also compares the presence bits and any unknown field
 * data kept by the base class.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$Font extends ExtendableMessageNano<DotsPostRenderingStyle$Font> implements Cloneable {
    /**
     * Shared zero-length array, created lazily by emptyArray and published through this volatile
     * field.
     */
    private static volatile DotsPostRenderingStyle$Font[] _emptyArray;
    public DotsPostRenderingCommon$AttachmentRef attachment = null;
    /**
     * Presence mask for the scalar fields: 1 is fontWeight_, 2 is isItalic_ and 4 is
     * fontLocalName_. A field whose bit is clear is neither sized nor written, even if its value
     * was assigned directly, so code that sets a field must also set its bit.
     */
    public int bitField0_ = 0;
    public int fontWeight_ = 0;
    public boolean isItalic_ = false;
    public String fontLocalName_ = "";

    public DotsPostRenderingStyle$Font() {
        // -1 marks the serialized size as not yet computed, so the cached size is filled on first
        // request.
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the array exists, and the
     * second check under InternalNano.LAZY_INIT_LOCK keeps two racing threads from each creating
     * one.
     */
    public static DotsPostRenderingStyle$Font[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$Font[0];
                }
            }
        }
        return _emptyArray;
    }

    protected final int computeSerializedSize() {
        // Starts from the base class size, which covers stored unknown fields and extensions, then
        // adds each present field; the total must match exactly the bytes writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.attachment != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.attachment);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.fontWeight_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // A bool is encoded as a one-byte varint, so its size is the tag size plus 1 whatever
            // the value.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        return (this.bitField0_ & 4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.fontLocalName_) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // readTag returns 0 at end of input, which ends the merge. Each tag is the field
            // number times 8 plus the wire type: 34 = 4*8+2 is field 4 as a length-delimited
            // string, and 16 = 2*8+0 is field 2 as a varint.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag != 34) {
                                // Any other tag is kept as unknown data so a later writeTo still
                                // emits it; a false result stops the loop.
                                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                    break;
                                }
                            } else {
                                this.fontLocalName_ = codedInputByteBufferNano.readString();
                                this.bitField0_ |= 4;
                            }
                        } else {
                            this.isItalic_ = codedInputByteBufferNano.readBool();
                            this.bitField0_ |= 2;
                        }
                    } else {
                        this.fontWeight_ = codedInputByteBufferNano.readRawVarint32();
                        this.bitField0_ |= 1;
                    }
                } else {
                    // An existing attachment is reused, so a repeated field 1 in the input merges
                    // into the same object instead of replacing it.
                    if (this.attachment == null) {
                        this.attachment = new DotsPostRenderingCommon$AttachmentRef();
                    }
                    codedInputByteBufferNano.readMessage(this.attachment);
                }
            } else {
                return this;
            }
        }
        return this;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.attachment != null) {
            codedOutputByteBufferNano.writeMessage(1, this.attachment);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.fontWeight_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeBool(3, this.isItalic_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(4, this.fontLocalName_);
        }
        // Unknown fields and extensions are written after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }

    public final DotsPostRenderingStyle$Font clone() {
        DotsPostRenderingStyle$Font dotsPostRenderingStyle$Font;
        try {
            // super.clone copies every field shallowly; attachment is the only mutable message, so
            // it alone is cloned to keep the copy independent.
            dotsPostRenderingStyle$Font = super.clone();
            if (this.attachment != null) {
                dotsPostRenderingStyle$Font.attachment = this.attachment.clone();
            }
            return dotsPostRenderingStyle$Font;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingStyle$Font)) {
            return false;
        }
        DotsPostRenderingStyle$Font dotsPostRenderingStyle$Font = (DotsPostRenderingStyle$Font) obj;
        if (this.attachment == null) {
            if (dotsPostRenderingStyle$Font.attachment != null) {
                return false;
            }
        } else if (!this.attachment.equals(dotsPostRenderingStyle$Font.attachment)) {
            return false;
        }
        // Presence bits are compared before values, so a field explicitly set to its default still
        // differs from an absent one.
        if ((this.bitField0_ & 1) != (dotsPostRenderingStyle$Font.bitField0_ & 1)) {
            return false;
        }
        if (this.fontWeight_ != dotsPostRenderingStyle$Font.fontWeight_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (dotsPostRenderingStyle$Font.bitField0_ & 2)) {
            return false;
        }
        if (this.isItalic_ != dotsPostRenderingStyle$Font.isItalic_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (dotsPostRenderingStyle$Font.bitField0_ & 4)) {
            return false;
        }
        if (!this.fontLocalName_.equals(dotsPostRenderingStyle$Font.fontLocalName_)) {
            return false;
        }
        // Null and empty unknown-field data are treated alike; otherwise the two stores must be
        // equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (dotsPostRenderingStyle$Font.unknownFieldData != null && !dotsPostRenderingStyle$Font.unknownFieldData.isEmpty()) {
                return false;
            }
        } else if (!this.unknownFieldData.equals(dotsPostRenderingStyle$Font.unknownFieldData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        // 31-multiplier fold over every field in declaration order; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false. Presence bits are left out, yet equal
        // messages still hash alike because equals requires every value to match.
        int hashCode = (((((((((getClass().getName().hashCode() + 527) * 31) + (this.attachment == null ? 0 : this.attachment.hashCode())) * 31) + this.fontWeight_) * 31) + (this.isItalic_ ? 1231 : 1237)) * 31) + this.fontLocalName_.hashCode()) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }
}
