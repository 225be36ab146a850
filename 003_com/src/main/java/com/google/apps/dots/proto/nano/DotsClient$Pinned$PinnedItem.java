/*
 * Serializes, parses, copies and compares one pinned entry as a protocol-buffer message: an
 * optional nested edition message plus seven optional scalar fields. Each scalar's presence is
 * tracked by one bit of bitField0_, while edition counts as present when non-null. writeTo,
 * computeSerializedSize, equals and the parser all test the same bits, so a field whose bit is
 * clear is neither written nor counted in the size, even if its value is non-zero. The setters and
 * clearSnapshotId keep value and bit in step; code that assigns the public fields directly must
 * set or clear the bit itself.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$Pinned$PinnedItem extends ExtendableMessageNano<DotsClient$Pinned$PinnedItem> implements Cloneable {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
     * non-null also sees the fully constructed array.
     */
    private static volatile DotsClient$Pinned$PinnedItem[] _emptyArray;
    /**
     * Presence bits: 1 lastSynced_, 2 snapshotId_, 4 pinId_, 8 lastSyncStarted_, 16
     * lastSyncProgressAtFailure_, 32 pinnedVariant_, 64 pinnedState_.
     */
    public int bitField0_ = 0;
    public DotsClient$EditionProto edition = null;
    public long lastSynced_ = 0L;
    public int snapshotId_ = 0;
    public int pinId_ = 0;
    public long lastSyncStarted_ = 0L;
    public float lastSyncProgressAtFailure_ = 0.0F;
    public int pinnedVariant_ = 0;
    public int pinnedState_ = 0;

    /**
     * Writes the present fields in ascending field-number order, then lets the superclass append
     * the unknown fields kept from parsing; the total must equal what computeSerializedSize
     * reports for the same state.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.edition != null) {
            output.writeMessage(1, this.edition);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(2, this.lastSynced_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(3, this.snapshotId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(4, this.pinId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt64(5, this.lastSyncStarted_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Fixed32 wire type: the raw float bits written directly into the buffer
            output.writeTag(6, 5);
            int floatBits = Float.floatToIntBits(this.lastSyncProgressAtFailure_);
            // putInt needs four free bytes, so this raises the library's out-of-space exception
            // carrying position and limit rather than a buffer overflow; putInt follows the
            // buffer's byte order, which has to be little-endian to match readRawLittleEndian32 in
            // the parser.
            if (output.buffer.remaining() < 4) {
                throw new CodedOutputByteBufferNano$OutOfSpaceException(output.buffer.position(), output.buffer.limit());
            }
            output.buffer.putInt(floatBits);
        }
        if ((this.bitField0_ & 32) != 0) {
            int i = this.pinnedVariant_;
            output.writeInt32(7, i);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(8, this.pinnedState_);
        }
        super.writeTo(output);
    }

    /**
     * Reads tags until 0 (end of input) or a tag the superclass will not store. Each tag is the
     * field number shifted left three bits plus the wire type, e.g. 10 is field 1
     * length-delimited, 16 is field 2 varint and 53 is (6 << 3) | 5 for the fixed32 float. A
     * scalar seen twice keeps the later value.
     */
    private final DotsClient$Pinned$PinnedItem mergeFromInternal(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing edition makes a second occurrence merge into it instead
                    // of replacing it, as protobuf merging does for embedded messages.
                    if (this.edition == null) {
                        this.edition = new DotsClient$EditionProto();
                    }
                    input.readMessage(this.edition);
                    break;
                case 16:
                    this.lastSynced_ = input.readRawVarint64();
                    this.bitField0_ |= 1;
                    break;
                case 24:
                    this.snapshotId_ = input.readRawVarint32();
                    this.bitField0_ |= 2;
                    break;
                case 32:
                    this.pinId_ = input.readRawVarint32();
                    this.bitField0_ |= 4;
                    break;
                case 40:
                    this.lastSyncStarted_ = input.readRawVarint64();
                    this.bitField0_ |= 8;
                    break;
                case 53:
                    // The four raw bytes become the float bit for bit, so a value such as -0.0
                    // survives a round trip unchanged.
                    this.lastSyncProgressAtFailure_ = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.bitField0_ |= 16;
                    break;
                case 56: {
                    // The position is saved so an out-of-range value can be re-read: only 0 and 1
                    // are accepted, and any other number, e.g. 5, throws, the input is rewound,
                    // and storeUnknownField keeps tag and value as unknown data, leaving
                    // pinnedVariant_ and its bit untouched; super.writeTo later writes that value
                    // back out.
                    int position = input.getPosition();
                    try {
                        int value = input.readRawVarint32();
                        if (value >= 0 && value <= 1) {
                            this.pinnedVariant_ = value;
                            this.bitField0_ |= 32;
                        } else {
                            throw new IllegalArgumentException(value + " is not a valid enum PinnedVariant");
                        }
                    } catch (IllegalArgumentException iae) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                    }
                    break;
                }
                case 64: {
                    // Same handling as field 7, but the accepted range is 0 through 6; 7, or a
                    // read value that is negative as an int, goes to unknown data.
                    int position = input.getPosition();
                    try {
                        int value = input.readRawVarint32();
                        if (value >= 0 && value <= 6) {
                            this.pinnedState_ = value;
                            this.bitField0_ |= 64;
                        } else {
                            throw new IllegalArgumentException(value + " is not a valid enum PinnedState");
                        }
                    } catch (IllegalArgumentException iae) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                    }
                    break;
                }
                default:
                    // Unrecognised tags are kept as unknown fields; a false result ends parsing
                    // and returns the message filled so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Mirrors writeTo test for test, so the size used for length prefixes in enclosing messages
     * matches the bytes actually produced; changing one without the other corrupts those prefixes.
     */
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.edition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.edition);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.lastSynced_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.snapshotId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.pinId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.lastSyncStarted_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // The float is always four bytes after a one-byte tag (53 fits in a single varint
            // byte), so this adds 5.
            size += CodedOutputByteBufferNano.computeTagSize(6) + 4;
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.pinnedVariant_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.pinnedState_);
        }
        return size;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFromInternal(input);
    }

    /**
     * Double-checked lazy creation under the library-wide lock; every caller gets the same
     * instance, which has no elements that could be changed.
     */
    public static DotsClient$Pinned$PinnedItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsClient$Pinned$PinnedItem[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * -3 is ~2, so only the snapshotId_ presence bit is cleared, e.g. bitField0_ 6 (binary 110)
     * becomes 4 (binary 100), and the field stops being written or sized.
     */
    public final DotsClient$Pinned$PinnedItem clearSnapshotId() {
        this.snapshotId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * Unlike the parser, no range check is made, so any int passed in is stored and later written.
     */
    public final DotsClient$Pinned$PinnedItem setPinnedVariant(int value) {
        this.pinnedVariant_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public final DotsClient$Pinned$PinnedItem setPinnedState(int value) {
        this.pinnedState_ = value;
        this.bitField0_ = this.bitField0_ | 64;
        return this;
    }

    public final boolean hasPinnedState() {
        return (this.bitField0_ & 64) != 0;
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed, so the library computes it
     * on first request.
     */
    public DotsClient$Pinned$PinnedItem() {
        this.cachedSize = -1;
    }

    /**
     * super.clone copies every field shallowly; edition is then cloned so the copy and the
     * original do not share that nested message.
     */
    public final DotsClient$Pinned$PinnedItem clone() {
        DotsClient$Pinned$PinnedItem cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.edition != null) {
            cloned.edition = this.edition.clone();
        }
        return cloned;
    }

    /**
     * Equal only when every presence bit and every value match; values are compared even when
     * their bit is clear, floats compare by bit pattern so NaN equals NaN while 0.0 differs from
     * -0.0, and null and empty unknown data count as the same.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsClient$Pinned$PinnedItem)) {
            return false;
        }
        DotsClient$Pinned$PinnedItem other = (DotsClient$Pinned$PinnedItem) obj;
        if (this.edition == null) {
            if (other.edition != null) {
                return false;
            }
        } else if (!this.edition.equals(other.edition)) {
            return false;
        }
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.lastSynced_ != other.lastSynced_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (this.snapshotId_ != other.snapshotId_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (this.pinId_ != other.pinId_) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
            return false;
        }
        if (this.lastSyncStarted_ != other.lastSyncStarted_) {
            return false;
        }
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
            return false;
        }
        if (Float.floatToIntBits(this.lastSyncProgressAtFailure_) != Float.floatToIntBits(other.lastSyncProgressAtFailure_)) {
            return false;
        }
        if ((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
            return false;
        }
        if (this.pinnedVariant_ != other.pinnedVariant_) {
            return false;
        }
        if ((this.bitField0_ & 64) != (other.bitField0_ & 64)) {
            return false;
        }
        if (this.pinnedState_ != other.pinnedState_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Combines class name, each value and unknown data with the multiplier 31; longs are
        // folded as high ^ low 32 bits, e.g. 1L << 32 contributes 1. Presence bits are left out,
        // and empty unknown data hashes as 0 to agree with equals.
        int result = (((getClass().getName().hashCode() + 527) * 31 + (this.edition == null ? 0 : this.edition.hashCode())) * 31 + ((int) (this.lastSynced_ ^ (this.lastSynced_ >>> 32)))) * 31;
        int snapshotId = this.snapshotId_;
        int hashCode = ((result + snapshotId) * 31 + this.pinId_) * 31;
        long lastSyncStarted = this.lastSyncStarted_;
        int result2 = (((((((((hashCode + ((int) (lastSyncStarted ^ (lastSyncStarted >>> 32)))) * 31) + Float.floatToIntBits(this.lastSyncProgressAtFailure_)) * 31) + this.pinnedVariant_) * 31) + this.pinnedState_) * 31) + (this.unknownFieldData == null ? 0 : this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode()));
        return result2;
    }
}
