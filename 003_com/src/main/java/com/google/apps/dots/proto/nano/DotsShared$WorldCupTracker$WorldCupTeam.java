/*
 * Holds a team message, a string and a boolean, tracks presence of the two scalars in bitField0_,
 * and reads and writes them in the protobuf wire format. mergeFrom and setEliminated set presence
 * bits, and computeSerializedSize and writeTo include only present fields. clone, equals and
 * hashCode treat the nested team message and the unknown fields the same way the sibling score
 * message does.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$WorldCupTracker$WorldCupTeam
        extends ExtendableMessageNano<DotsShared$WorldCupTracker$WorldCupTeam>
        implements Cloneable {
    /**
     * Bit 0x1 marks graphName_ present and 0x2 marks eliminated_ present. Because both the bits
     * and the values are public, code that assigns a value directly must also set its bit, or the
     * field is neither written nor counted in the size.
     */
    public int bitField0_;
    public DotsShared$SportsScore$Team team;
    public String graphName_;
    public boolean eliminated_;

    public DotsShared$WorldCupTracker$WorldCupTeam() {
        team = null;
        bitField0_ = 0;
        graphName_ = "";
        eliminated_ = false;
        // -1 means the serialized size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize;
        // Mirrors writeTo's conditions. A present team adds its tag, length varint and body size
        // through computeMessageSize.
        computeSerializedSize = super.computeSerializedSize();
        if (this.team != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, team);
        }
        if ((0x1 & bitField0_) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, graphName_);
        }
        // A present eliminated_ adds 2 bytes, one tag byte for field 3 and one varint byte, even
        // when its value is false.
        if ((0x2 & bitField0_) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(
                    3, this.eliminated_);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        do {
            int n = codedInputByteBufferNano.readTag();
            switch (n) {
                // Unknown tags are stored so they are written back out. If storing fails, control
                // falls through to case 0.
                default:
                    if (super.storeUnknownField(codedInputByteBufferNano, n)) {
                        continue;
                    }
                case 0:
                    // This break only leaves the switch; the break after the switch then leaves
                    // the loop so the method returns.
                    break;
                case 10: {
                    if (this.team == null) {
                        this.team = new DotsShared$SportsScore$Team();
                    }
                    codedInputByteBufferNano.readMessage(this.team);
                    continue;
                }
                case 18: {
                    graphName_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                }
                // 24 is field 3 as a varint: 3<<3 = 24, with wire type 0.
                case 24: {
                    this.eliminated_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 2;
                    continue;
                }
            }
            break;
        } while (true);
        return this;
    }

    private volatile static DotsShared$WorldCupTracker$WorldCupTeam[] _emptyArray;

    /**
     * Creates a single shared zero-length array lazily, using double-checked locking.
     */
    public static DotsShared$WorldCupTracker$WorldCupTeam[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$WorldCupTracker$WorldCupTeam[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Sets the presence bit as well as the value, so even false is then written. Returns this for
     * chaining.
     */
    public final DotsShared$WorldCupTracker$WorldCupTeam setEliminated(boolean value) {
        this.bitField0_ |= 2;
        this.eliminated_ = value;
        return this;
    }

    @Override
    public final DotsShared$WorldCupTracker$WorldCupTeam clone() {
        DotsShared$WorldCupTracker$WorldCupTeam clone;
        try {
            // Makes a shallow copy first, then clones the team message so the copy does not share
            // it.
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.team != null) {
            clone.team = this.team.clone();
        }
        return clone;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DotsShared$WorldCupTracker$WorldCupTeam)) {
            return false;
        }

        DotsShared$WorldCupTracker$WorldCupTeam o = (DotsShared$WorldCupTracker$WorldCupTeam) other;
        if (this.team == null) {
            if (o.team != null) {
                return false;
            }
        } else if (!this.team.equals(o.team)) {
            return false;
        }

        // Presence must match as well as value, so an unset graphName_ and one set to "" are not
        // equal.
        if ((bitField0_ & 1) != (o.bitField0_ & 1)) {
            return false;
        }
        if (!this.graphName_.equals(o.graphName_)) {
            return false;
        }
        if ((bitField0_ & 2) != (o.bitField0_ & 2)) {
            return false;
        }
        if (this.eliminated_ != o.eliminated_) {
            return false;
        }
        return (unknownFieldData == null || unknownFieldData.isEmpty()) ?
                (o.unknownFieldData == null || o.unknownFieldData.isEmpty()) :
                unknownFieldData.equals(o.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Starts from the class name, so messages of different types with the same values tend to
        // hash apart. Presence bits are left out, which stays consistent with equals.
        int hashCode = 527 + getClass().getName().hashCode();
        hashCode = hashCode * 31 + (this.team == null ? 0 : this.team.hashCode());
        hashCode = hashCode * 31 + this.graphName_.hashCode();
        hashCode = hashCode * 31 + (this.eliminated_ ? 1231 : 1237);
        hashCode = hashCode * 31
                + (unknownFieldData != null && !unknownFieldData.isEmpty() ? unknownFieldData.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws IOException {
        if (this.team != null) {
            codedOutputByteBufferNano.writeMessage(1, this.team);
        }
        if (((1 & this.bitField0_) != 0)) {
            codedOutputByteBufferNano.writeString(2, this.graphName_);
        }
        if (((2 & this.bitField0_) != 0)) {
            codedOutputByteBufferNano.writeBool(3, this.eliminated_);
        }
        // Unknown and extension fields are written after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }
}
