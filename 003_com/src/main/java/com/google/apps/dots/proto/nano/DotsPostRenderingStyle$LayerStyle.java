/*
 * Holds a layer style message with an id string and a content alignment number and converts it to
 * and from the protobuf wire format. mergeFrom hands parsing to mergeFromInput, which checks each
 * alignment value before keeping it. writeTo and computeSerializedSize emit and count only fields
 * whose bit in bitField0_ is set, 0x1 for the id and 0x2 for the alignment, and equals compares
 * those bits as well as the values.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$LayerStyle extends ExtendableMessageNano<DotsPostRenderingStyle$LayerStyle>
    implements Cloneable {
    private static volatile DotsPostRenderingStyle$LayerStyle[] _emptyArray;
    /**
     * A field whose bit is clear is never written.
     */
    public int bitField0_ = 0;
    public String id_ = "";
    public int contentAlignment_;

    public DotsPostRenderingStyle$LayerStyle() {
        // Alignment defaults to 1 but its presence bit stays clear, so a new message writes no
        // field 2 until a value is parsed.
        this.contentAlignment_ = 1;
        this.cachedSize = -1;
    }

    private final DotsPostRenderingStyle$LayerStyle mergeFromInput(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 10 is field 1 as a length-delimited string and tag 16 is field 2 as a varint;
            // tag 0 marks the end of input.
            final int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.id_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x1;
                    continue;
                }
                case 16: {
                    // The position before the varint is saved so a rejected value can be reread as
                    // an unknown field.
                    final int position = codedInputByteBufferNano.getPosition();
                    try {
                        // checkVerticalAlignmentOrThrow throws IllegalArgumentException for a
                        // value it does not accept; then neither the field nor bit 0x2 changes.
                        this.contentAlignment_ = DotsPostRenderingStyle.checkVerticalAlignmentOrThrow(codedInputByteBufferNano.readRawVarint32());
                        this.bitField0_ |= 0x2;
                    }
                    catch (IllegalArgumentException ex) {
                        // Rewinding lets storeUnknownField read the same varint again, so the
                        // rejected value is kept in unknownFieldData; a fresh message given a
                        // rejected alignment still holds 1 with bit 0x2 clear.
                        codedInputByteBufferNano.rewindToPosition(position);
                        this.storeUnknownField(codedInputByteBufferNano, tag);
                    }
                    continue;
                }
                default: {
                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static DotsPostRenderingStyle$LayerStyle[] emptyArray() {
        // Double-checked so the shared zero-length array is created once under the common lock.
        if (DotsPostRenderingStyle$LayerStyle._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (DotsPostRenderingStyle$LayerStyle._emptyArray == null) {
                    DotsPostRenderingStyle$LayerStyle._emptyArray = new DotsPostRenderingStyle$LayerStyle[0];
                }
            }
        }
        return DotsPostRenderingStyle$LayerStyle._emptyArray;
    }

    @Override
    public final DotsPostRenderingStyle$LayerStyle clone() {
        try {
            // Both fields are an int and a String, so the field copy from super.clone needs
            // nothing more.
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError((Object)ex);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsPostRenderingStyle$LayerStyle)) {
            return false;
        }
        final DotsPostRenderingStyle$LayerStyle dotsPostRenderingStyle$LayerStyle = (DotsPostRenderingStyle$LayerStyle)o;
        if ((this.bitField0_ & 0x1) != (dotsPostRenderingStyle$LayerStyle.bitField0_ & 0x1)) {
            return false;
        }
        if (!this.id_.equals(dotsPostRenderingStyle$LayerStyle.id_)) {
            return false;
        }
        // Presence is compared too, so the default 1 left unset differs from an explicitly parsed
        // 1.
        if ((this.bitField0_ & 0x2) != (dotsPostRenderingStyle$LayerStyle.bitField0_ & 0x2)) {
            return false;
        }
        if (this.contentAlignment_ != dotsPostRenderingStyle$LayerStyle.contentAlignment_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return dotsPostRenderingStyle$LayerStyle.unknownFieldData == null || dotsPostRenderingStyle$LayerStyle.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(dotsPostRenderingStyle$LayerStyle.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Combines the class name hash plus 527, id, alignment and unknown fields with multiplier
        // 31 in that order; presence bits are left out, consistent with equals.
        final int contentAlignment_ = this.contentAlignment_;
        final int hashCode = this.id_.hashCode();
        final int n = this.getClass().getName().hashCode() + 527;
        int hashCode2;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.unknownFieldData.hashCode();
        }
        return ((n * 31 + hashCode) * 31 + contentAlignment_) * 31 + hashCode2;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            // Written as an int32 varint, matching the tag 16 accepted on input.
            codedOutputByteBufferNano.writeInt32(2, this.contentAlignment_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize;
        // Adds each field under the same bit test writeTo uses, on top of the base class size, so
        // the count matches the bytes written.
        final int n = computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0x0) {
            computeSerializedSize = n + CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        int n2 = computeSerializedSize;
        if ((this.bitField0_ & 0x2) != 0x0) {
            n2 = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.contentAlignment_);
        }
        return n2;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return this.mergeFromInput(codedInputByteBufferNano);
    }
}
