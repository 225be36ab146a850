/*
 * Holds a power-connection fence message in nano protobuf form: a trigger type, lower and upper
 * battery-level bounds as doubles, a delta time and a repeated list of plugged-in states.
 * mergeFrom decodes tags into these fields, sets bits in bitField0_ for the four scalars, and
 * turns accepted state numbers into State values. Numbers outside the accepted ranges are kept as
 * unknown-field data when they are rejected one by one. writeTo and computeSerializedSize emit the
 * same fields under the same checks, and equals and hashCode cover every field plus unknown data.
 */
package com.google.personalization.context.nano;

import com.google.personalization.context.powerconnection.PowerConnection.State;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PowerConnectionFence extends ExtendableMessageNano<PowerConnectionFence> implements Cloneable {
    /**
     * Presence bits: 1 triggerType_, 2 lower bound, 4 upper bound, 8 deltaTimeMillis_.
     * pluggedInState has no bit and counts as absent when empty.
     */
    private int bitField0_ = 0;
    private int triggerType_ = 0;
    private double batteryLevelLowerBound_ = 0.0d;
    private double batteryLevelUpperBound_ = 0.0d;
    private long deltaTimeMillis_ = 0;
    /**
     * Starts as an empty array, though the merge and write code also tolerates null.
     */
    private State[] pluggedInState = new State[0];

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Field 1, varint, accepting 0 to 6. Other values throw, the catch rewinds, and
                // the raw bytes go to unknown fields.
                case 8:
                    int value = input.getPosition();
                    try {
                        int triggerType = input.readRawVarint32();
                        switch (triggerType) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.triggerType_ = triggerType;
                                this.bitField0_ |= 1;
                                continue;
                            default:
                                // The exception is caught just below, so it never leaves
                                // mergeFrom.
                                StringBuilder sb = new StringBuilder(43);
                                sb.append(triggerType);
                                sb.append(" is not a valid enum TriggerType");
                                throw new IllegalArgumentException(sb.toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // Unknown enum values are kept as unknown fields
                        input.rewindToPosition(value);
                        storeUnknownField(input, tag);
                        continue;
                    }
                case 17:
                    // Tag 17 is field 2 with wire type 1: a fixed 8-byte little-endian value
                    // reinterpreted as an IEEE double. Tag 25 below reads field 3 the same way.
                    this.batteryLevelLowerBound_ = Double.longBitsToDouble(input.readRawLittleEndian64());
                    this.bitField0_ |= 2;
                    continue;
                case 25:
                    this.batteryLevelUpperBound_ = Double.longBitsToDouble(input.readRawLittleEndian64());
                    this.bitField0_ |= 4;
                    continue;
                case 32:
                    this.deltaTimeMillis_ = input.readRawVarint64();
                    this.bitField0_ |= 8;
                    continue;
                case 40:
                    // Unpacked field 5. The scratch array is sized for every consecutive tag-40
                    // entry, but only values 0 to 4 fill it, from the front; any other value is
                    // rewound and stored raw under tag 40. For example, entries 1, 9, 2 give
                    // states [forNumber(1), forNumber(2), null] with validCount 2, and 9 goes to
                    // unknown data.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    State[] states = new State[arrayLength];
                    int validCount = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        // The outer loop already read the first entry's tag; each later entry
                        // starts with its own tag, which is skipped here.
                        if (i != 0) {
                            input.readTag();
                        }
                        int beforePosition = input.getPosition();
                        int valueInt = input.readRawVarint32();
                        switch (valueInt) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                states[validCount] = State.forNumber(valueInt);
                                validCount++;
                                break;
                            default:
                                input.rewindToPosition(beforePosition);
                                storeUnknownField(input, tag);
                                break;
                        }
                    }
                    if (validCount != 0) {
                        int len = this.pluggedInState == null ? 0 : this.pluggedInState.length;
                        // If nothing exists yet and every entry was accepted, the scratch array is
                        // used directly. Otherwise only its first validCount slots are appended to
                        // a new array.
                        if (len == 0 && validCount == states.length) {
                            this.pluggedInState = states;
                            continue;
                        } else {
                            State[] newArray = new State[len + validCount];
                            if (len != 0) {
                                System.arraycopy(this.pluggedInState, 0, newArray, 0, len);
                            }
                            System.arraycopy(states, 0, newArray, len, validCount);
                            this.pluggedInState = newArray;
                            continue;
                        }
                    } else {
                        continue;
                    }
                case 42:
                    // Packed encoding of pluggedInState
                    int length = input.pushLimit(input.readRawVarint32());
                    int startPosition = input.getPosition();
                    int packedCount = 0;
                    // The first pass counts only accepted values, to size the array. If none is
                    // accepted, the payload is skipped and pluggedInState is left unchanged.
                    while (input.getBytesUntilLimit() > 0) {
                        int value2 = input.readRawVarint32();
                        switch (value2) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                packedCount++;
                                break;
                        }
                    }
                    if (packedCount != 0) {
                        input.rewindToPosition(startPosition);
                        int index = this.pluggedInState == null ? 0 : this.pluggedInState.length;
                        State[] newArray2 = new State[packedCount + index];
                        if (index != 0) {
                            System.arraycopy(this.pluggedInState, 0, newArray2, 0, index);
                        }
                        // The second pass stores accepted values after the existing ones. Any
                        // other value is rewound and stored as unknown data under the unpacked tag
                        // 40.
                        while (input.getBytesUntilLimit() > 0) {
                            int beforePosition2 = input.getPosition();
                            int valueInt2 = input.readRawVarint32();
                            switch (valueInt2) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    newArray2[index] = State.forNumber(valueInt2);
                                    index++;
                                    break;
                                default:
                                    input.rewindToPosition(beforePosition2);
                                    storeUnknownField(input, 40);
                                    break;
                            }
                        }
                        this.pluggedInState = newArray2;
                    }
                    // Restores the outer limit saved by pushLimit, so parsing continues past the
                    // packed payload.
                    input.popLimit(length);
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public PowerConnectionFence() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final PowerConnectionFence clone() {
        try {
            PowerConnectionFence cp = super.clone();
            if (this.pluggedInState != null && this.pluggedInState.length > 0) {
                cp.pluggedInState = this.pluggedInState;
                return cp;
            }
            return cp;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeDouble(2, this.batteryLevelLowerBound_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeDouble(3, this.batteryLevelUpperBound_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt64(4, this.deltaTimeMillis_);
        }
        if (this.pluggedInState != null && this.pluggedInState.length > 0) {
            int i = 0;
            while (true) {
                State[] states = this.pluggedInState;
                if (i >= states.length) {
                    break;
                }
                State element = states[i];
                if (element != null) {
                    output.writeInt32(5, element.value);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            double lowerBound = this.batteryLevelLowerBound_;
            // A double is always eight bytes on the wire
            size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
        }
        if ((this.bitField0_ & 4) != 0) {
            double upperBound = this.batteryLevelUpperBound_;
            size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.deltaTimeMillis_);
        }
        if (this.pluggedInState != null && this.pluggedInState.length > 0) {
            int dataSize = 0;
            int i = 0;
            while (true) {
                State[] states = this.pluggedInState;
                if (i >= states.length) {
                    break;
                }
                State element = states[i];
                if (element != null) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element.value);
                }
                i++;
            }
            // The second loop adds one tag byte per non-null state. For example, states with
            // values 1 and 3 plus one null give 2 data bytes and 2 tag bytes, 4 in all.
            int dataCount = dataSize + 0;
            int i2 = 0;
            while (true) {
                State[] states2 = this.pluggedInState;
                if (i2 < states2.length) {
                    if (states2[i2] == null) {
                        i2++;
                    } else {
                        dataCount++;
                        i2++;
                    }
                } else {
                    return size + dataCount;
                }
            }
        } else {
            return size;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PowerConnectionFence)) {
            return false;
        }
        PowerConnectionFence other = (PowerConnectionFence) o;
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.triggerType_ != other.triggerType_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (Double.doubleToLongBits(this.batteryLevelLowerBound_) != Double.doubleToLongBits(other.batteryLevelLowerBound_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (Double.doubleToLongBits(this.batteryLevelUpperBound_) != Double.doubleToLongBits(other.batteryLevelUpperBound_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
            return false;
        }
        if (this.deltaTimeMillis_ != other.deltaTimeMillis_) {
            return false;
        }
        if (!InternalNano.equals(this.pluggedInState, other.pluggedInState)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        long lowerBits = Double.doubleToLongBits(this.batteryLevelLowerBound_);
        long upperBits = Double.doubleToLongBits(this.batteryLevelUpperBound_);
        int hash = ((((getClass().getName().hashCode() + 527) * 31) + this.triggerType_) * 31) + ((int) (lowerBits ^ (lowerBits >>> 32)));
        int hashCode = ((((hash * 31) + ((int) (upperBits ^ (upperBits >>> 32)))) * 31) + ((int) (this.deltaTimeMillis_ ^ (this.deltaTimeMillis_ >>> 32)))) * 31;
        int result = (hashCode + InternalNano.hashCode(this.pluggedInState)) * 31;
        return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + result;
    }
}
