/*
 * Holds an image style message with an id string, two nested Dimension messages and a tint color
 * string, and converts it to and from the protobuf wire format. mergeFrom fills the fields from a
 * stream and writeTo writes them back. computeSerializedSize must count exactly the bytes writeTo
 * emits. The strings record that they were set in bitField0_, while a Dimension counts as present
 * when it is not null.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$ImageStyle extends ExtendableMessageNano<DotsPostRenderingStyle$ImageStyle>
    implements Cloneable {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the double-checked lazy
     * creation is seen by other threads.
     */
    private static volatile DotsPostRenderingStyle$ImageStyle[] _emptyArray;
    /**
     * Bit 0x1 marks id_ and 0x2 marks tintColor_ as set; writeTo, computeSerializedSize and equals
     * test these bits, not the string values.
     */
    public int bitField0_ = 0;
    public String id_ = "";
    public DotsPostRenderingDimensions$Dimension elevation;
    public DotsPostRenderingDimensions$Dimension cornerRadius;
    public String tintColor_ = "";

    public DotsPostRenderingStyle$ImageStyle() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left three bits plus the wire type, so 10 is field
        // 1, 18 field 2, 34 field 4 and 42 field 5, all length-delimited; tag 0 ends the input.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.id_ = input.readString();
                    // The bit is set even for an empty string, so writeTo emits field 1 again.
                    this.bitField0_ |= 0x1;
                    continue;
                }
                case 18: {
                    // A repeated field 2 replaces the earlier Dimension rather than merging into
                    // it.
                    this.elevation = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                case 34: {
                    this.cornerRadius = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                case 42: {
                    this.tintColor_ = input.readString();
                    this.bitField0_ |= 0x2;
                    continue;
                }
                default: {
                    // Other fields are kept in unknownFieldData; a false return ends parsing here.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static DotsPostRenderingStyle$ImageStyle[] emptyArray() {
        // Checked once without the lock for the fast path and again inside it so only one array is
        // created.
        if (DotsPostRenderingStyle$ImageStyle._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (DotsPostRenderingStyle$ImageStyle._emptyArray == null) {
                    DotsPostRenderingStyle$ImageStyle._emptyArray = new DotsPostRenderingStyle$ImageStyle[0];
                }
            }
        }
        return DotsPostRenderingStyle$ImageStyle._emptyArray;
    }

    @Override
    public final DotsPostRenderingStyle$ImageStyle clone() {
        DotsPostRenderingStyle$ImageStyle dotsPostRenderingStyle$ImageStyle = null;
        try {
            // The copy from super.clone refers to the same Dimension objects as this message.
            dotsPostRenderingStyle$ImageStyle = super.clone();
            if (this.elevation != null) {
                dotsPostRenderingStyle$ImageStyle.elevation = this.elevation;
            }
            if (this.cornerRadius != null) {
                dotsPostRenderingStyle$ImageStyle.cornerRadius = this.cornerRadius;
            }
            return dotsPostRenderingStyle$ImageStyle;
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
        if (!(o instanceof DotsPostRenderingStyle$ImageStyle)) {
            return false;
        }
        final DotsPostRenderingStyle$ImageStyle dotsPostRenderingStyle$ImageStyle = (DotsPostRenderingStyle$ImageStyle)o;
        // Presence is compared before value, so an id set to an empty string does not equal an
        // unset one.
        if ((this.bitField0_ & 0x1) != (dotsPostRenderingStyle$ImageStyle.bitField0_ & 0x1)) {
            return false;
        }
        if (!this.id_.equals(dotsPostRenderingStyle$ImageStyle.id_)) {
            return false;
        }
        if (this.elevation == null) {
            if (dotsPostRenderingStyle$ImageStyle.elevation != null) {
                return false;
            }
        }
        else if (!this.elevation.equals(dotsPostRenderingStyle$ImageStyle.elevation)) {
            return false;
        }
        if (this.cornerRadius == null) {
            if (dotsPostRenderingStyle$ImageStyle.cornerRadius != null) {
                return false;
            }
        }
        else if (!this.cornerRadius.equals(dotsPostRenderingStyle$ImageStyle.cornerRadius)) {
            return false;
        }
        if ((this.bitField0_ & 0x2) != (dotsPostRenderingStyle$ImageStyle.bitField0_ & 0x2)) {
            return false;
        }
        if (!this.tintColor_.equals(dotsPostRenderingStyle$ImageStyle.tintColor_)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return dotsPostRenderingStyle$ImageStyle.unknownFieldData == null || dotsPostRenderingStyle$ImageStyle.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(dotsPostRenderingStyle$ImageStyle.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 plus the class name hash and folds in id, elevation, cornerRadius, tint
        // color and unknown fields with multiplier 31; presence bits are left out, which still
        // agrees with equals.
        final int n = (this.getClass().getName().hashCode() + 527) * 31 + this.id_.hashCode();
        int hashCode;
        if (this.elevation == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.elevation.hashCode();
        }
        int n2;
        if (this.cornerRadius == null) {
            n2 = 0;
        }
        else {
            n2 = this.cornerRadius.hashCode();
        }
        final int n3 = ((hashCode + n * 31) * 31 + n2) * 31 + this.tintColor_.hashCode();
        int hashCode2;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.unknownFieldData.hashCode();
        }
        return hashCode2 + n3 * 31;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields go out in field-number order 1, 2, 4, 5, then super.writeTo appends what the base
        // class holds, such as stored unknown fields.
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if (this.elevation != null) {
            codedOutputByteBufferNano.writeMessageLite(2, this.elevation);
        }
        if (this.cornerRadius != null) {
            codedOutputByteBufferNano.writeMessageLite(4, this.cornerRadius);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            codedOutputByteBufferNano.writeString(5, this.tintColor_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize;
        // Starts from the base class size and adds each field under the same condition writeTo
        // uses, so the cached size matches the bytes written.
        final int n = computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0x0) {
            computeSerializedSize = n + CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        int n2 = computeSerializedSize;
        if (this.elevation != null) {
            // The Dimension messages are lite messages, so their tag, length prefix and body size
            // come from CodedOutputStream.
            n2 = computeSerializedSize + CodedOutputStream.computeMessageSize(2, this.elevation);
        }
        int n3 = n2;
        if (this.cornerRadius != null) {
            n3 = n2 + CodedOutputStream.computeMessageSize(4, this.cornerRadius);
        }
        int n4 = n3;
        if ((this.bitField0_ & 0x2) != 0x0) {
            n4 = n3 + CodedOutputByteBufferNano.computeStringSize(5, this.tintColor_);
        }
        return n4;
    }
}
