/*
 * Holds one team's entry within a game score as a protocol buffer message: a graph label and
 * color, a progress state, and a progress label. bitField0_ records which of the four fields were
 * set, either by mergeFrom or by the setters. writeTo and computeSerializedSize emit only the
 * fields whose bits are set, and they skip a progress state that is null. In mergeFrom, a
 * progress-state number outside the range it accepts is stored as an unknown field, so its bytes
 * are kept without changing progressState_.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo extends ExtendableMessageNano<DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo>
        implements Cloneable {
    /**
     * Presence bits: 1 graphName_, 2 graphColor_, 4 progressState_, 8 progressLabel_.
     */
    public int bitField0_ = 0;
    public String graphName_ = "";
    public String graphColor_ = "";
    /**
     * Enum value held as a nullable Integer; setProgressState can set it to null.
     */
    public Integer progressState_ = Integer.valueOf(com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.UNKNOWN.value);
    public String progressLabel_ = "";

    @Override
    public final DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo)) {
            return false;
        }
        DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo other = (DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo) obj;
        // As in the other message types, each presence bit is compared before its field's value.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (!this.graphName_.equals(other.graphName_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (!this.graphColor_.equals(other.graphColor_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (this.progressState_ != other.progressState_) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
            return false;
        }
        if (!this.progressLabel_.equals(other.progressLabel_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            equal = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31, the usual seed, followed by one multiply-by-31 step per field.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + this.graphName_.hashCode()) * 31 + this.graphColor_.hashCode();
        // A null progressState_ skips its own multiply-by-31 step: with h the running hash, a set
        // state s gives (h*31 + s)*31 + label hash, while null gives h*31 + label hash. The result
        // is then multiplied by 31 once more.
        int hashCode2 = (((this.progressState_ != null ? hashCode * 31 + this.progressState_.intValue() : hashCode) * 31) + this.progressLabel_.hashCode()) * 31;
        return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + hashCode2;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.graphName_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.graphColor_);
        }
        // Bit 4 set with a null value writes nothing; computeSerializedSize uses the same
        // condition, so the two stay consistent.
        if ((this.bitField0_ & 4) != 0 && this.progressState_ != null) {
            codedOutputByteBufferNano.writeInt32(3, this.progressState_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.progressLabel_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.graphName_);
        }
        if ((this.bitField0_ & 2) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.graphColor_);
        }
        if ((this.bitField0_ & 4) != 0 && this.progressState_ != null) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.progressState_.intValue());
        }
        // The label is counted only when bit 8 is set, matching writeTo.
        return (this.bitField0_ & 8) != 0 ? serializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.progressLabel_) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.graphName_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.graphColor_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    continue;
                // 24 = 3<<3 | 0, a varint holding the enum number for field 3.
                case 24: {
                    // Saves the position before the varint so that an unaccepted value can be
                    // re-read as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        // Only numbers 0 to 5 are accepted into progressState_ and set bit 4.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.progressState_ = Integer.valueOf(value);
                            this.bitField0_ |= 4;
                            continue;
                        default:
                            // Unrecognized enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                }
                case 34:
                    // 34 = 4<<3 | 2, the length-delimited progress label.
                    this.progressLabel_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    continue;
                default:
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo setGraphName(String graphName) {
        // Rejects null so that graphName_ stays non-null, which equals and hashCode depend on when
        // they dereference it.
        if (graphName == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.graphName_ = graphName;
        return this;
    }

    public final DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo setProgressState(com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState state) {
        // Passing null stores a null value but still sets bit 4; writeTo and computeSerializedSize
        // then omit field 3.
        this.progressState_ = state == null ? null : Integer.valueOf(state.value);
        this.bitField0_ |= 4;
        return this;
    }

    public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
