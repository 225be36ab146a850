/*
 * Holds one recently-read entry, made of a nested edition message and a last_read int64, as a
 * protobuf nano message, and converts it to and from the wire format. The edition counts as
 * present when it is non-null. Presence of last_read lives in the private bitField0_, which only
 * mergeFrom and setLastRead set, and writeTo and computeSerializedSize emit that field only when
 * the bit is on. clone deep-copies the edition. equals and hashCode cover both fields and the
 * unknown fields kept by the superclass.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$RecentlyRead$RecentlyReadItem
        extends ExtendableMessageNano<DotsClient$RecentlyRead$RecentlyReadItem> implements Cloneable {

    /**
     * Bit 0x1 records that lastRead_ is set. Because the field is private, outside code must call
     * setLastRead for a value to be written.
     */
    private int bitField0_ = 0;

    /**
     * <code>optional EditionProto edition = 1;</code>
     */
    public DotsClient$EditionProto edition = null;

    /**
     * <code>optional int64 last_read = 2;</code>
     */
    public long lastRead_ = 0L;

    public DotsClient$RecentlyRead$RecentlyReadItem() {
        // A value of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final DotsClient$RecentlyRead$RecentlyReadItem clone() {
        DotsClient$RecentlyRead$RecentlyReadItem cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.edition != null) {
            // The edition is cloned so the copy and the original do not share a nested message.
            // lastRead_ and its bit come from the shallow copy.
            cloned.edition = this.edition.clone();
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$RecentlyRead$RecentlyReadItem)) {
            return false;
        }
        DotsClient$RecentlyRead$RecentlyReadItem other = (DotsClient$RecentlyRead$RecentlyReadItem) o;
        if (this.edition == null) {
            if (other.edition != null) return false;
        } else if (!this.edition.equals(other.edition)) return false;

        // A last_read set on only one side makes the items unequal. Matching bits still lead to a
        // value comparison.
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1))) return false;
        else if (this.lastRead_ != other.lastRead_) return false;

        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (edition == null ? 0 : edition.hashCode());
        // The long is folded by XOR of its halves, so a value of 1L << 32 contributes 1.
        result = 31 * result + (int) (lastRead_ ^ (lastRead_ >>> 32));
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    /**
     * <code>optional int64 last_read = 2;</code>
     */
    public final DotsClient$RecentlyRead$RecentlyReadItem setLastRead(long value) {
        // Marking the bit makes writeTo emit field 2 even when the value is 0.
        bitField0_ |= 0x1;
        this.lastRead_ = value;
        return this;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // A repeated field-1 record merges into the same edition object instead of
                    // replacing it.
                    if (edition == null) {
                        edition = new DotsClient$EditionProto();
                    }
                    input.readMessage(edition);
                    break;
                }
                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0). The raw 64-bit varint is the
                // int64 value.
                case 16: {
                    lastRead_ = input.readRawVarint64();
                    bitField0_ |= 0x1;
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.edition != null) {
            output.writeMessage(1, edition);
        }
        if ((bitField0_ & 0x1) != 0) {
            // writeInt64 encodes a negative timestamp as a 10-byte varint, and computeInt64Size
            // counts it the same way.
            output.writeInt64(2, lastRead_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.edition != null) {
            // This mirrors writeTo condition by condition, so nested length prefixes stay correct.
            size += CodedOutputByteBufferNano.computeMessageSize(1, edition);
        }
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, lastRead_);
        }
        return size;
    }

    private static volatile DotsClient$RecentlyRead$RecentlyReadItem[] _emptyArray;

    /**
     * The shared zero-length array serves as the default for RecentlyRead's item field. It is
     * created once under the library lock, and the volatile read skips the lock after that.
     */
    public static DotsClient$RecentlyRead$RecentlyReadItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsClient$RecentlyRead$RecentlyReadItem[0];
                }
            }
        }
        return _emptyArray;
    }
}
