/*
 * Holds one source blacklist entry as a protobuf nano message and converts it to and from the wire
 * format. Which optional fields are set is tracked by bits in bitField0_, while the nested
 * messages count as present when they are non-null. mergeFrom sets the presence bits as it reads,
 * and computeSerializedSize and writeTo test the same bits to decide what to emit, so the two must
 * stay in step. granularFeedback is a full protobuf lite message, so it goes through the
 * readMessageLite, writeMessageLite and CodedOutputStream size calls instead of the nano ones.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$TuningType;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SourceBlacklistItem extends ExtendableMessageNano<DotsShared$SourceBlacklistItem> implements Cloneable {
    public String appId_ = "";
    public DotsAnalytics$AnalyticsNodeData analyticsNodeData = null;
    public String eventNameAdd_ = "";
    public String eventNameRemove_ = "";
    public DotsShared$SourceBlacklistItem$GranularFeedback granularFeedback;
    /**
     * Presence bits: 1 mutationUri_, 2 id_, 3 is 4 title_, 8 toastTextAdd_, 16 eventNameAdd_, 32
     * eventNameRemove_, 64 appId_, 128 tuningType_, 256 allowPromotedDisplay_. toastTextAdd_ owns
     * bit 8 although its field number is 8, not 4, so the bit order does not follow the field
     * numbers.
     */
    public int bitField0_ = 0;
    public String mutationUri_ = "";
    public String id_ = "";
    public String title_ = "";
    public DotsShared$ClientIcon icon = null;
    public String toastTextAdd_ = "";
    /**
     * Starts at UNKNOWN's number, but bit 128 is clear, so the value is neither written nor
     * counted until it is set.
     */
    private Integer tuningType_ = DotsShared$SourceBlacklistItem$TuningType.UNKNOWN != null ? Integer.valueOf(DotsShared$SourceBlacklistItem$TuningType.UNKNOWN.value) : null;
    public boolean allowPromotedDisplay_ = false;

    @Override
    public final DotsShared$SourceBlacklistItem clone() {
        try {
            // super.clone copies every field shallowly, so the mutable nano submessages below are
            // cloned again to keep the copy independent of this instance.
            DotsShared$SourceBlacklistItem item = super.clone();
            if (this.icon != null) {
                item.icon = this.icon.clone();
            }
            if (this.analyticsNodeData != null) {
                item.analyticsNodeData = this.analyticsNodeData.clone();
            }
            if (this.granularFeedback != null) {
                item.granularFeedback = this.granularFeedback;
            }
            return item;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$SourceBlacklistItem)) {
            return false;
        }
        DotsShared$SourceBlacklistItem other = (DotsShared$SourceBlacklistItem) obj;
        // Both the presence bit and the value are compared, so an unset field and a field
        // explicitly set to the same default are not equal.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.mutationUri_.equals(other.mutationUri_) || (this.bitField0_ & 2) != (other.bitField0_ & 2) || !this.id_.equals(other.id_) || (this.bitField0_ & 4) != (other.bitField0_ & 4) || !this.title_.equals(other.title_)) {
            return false;
        }
        if (this.icon == null) {
            if (other.icon != null) {
                return false;
            }
        } else if (!this.icon.equals(other.icon)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8) || !this.toastTextAdd_.equals(other.toastTextAdd_)) {
            return false;
        }
        if (this.analyticsNodeData == null) {
            if (other.analyticsNodeData != null) {
                return false;
            }
        } else if (!this.analyticsNodeData.equals(other.analyticsNodeData)) {
            return false;
        }
        // The last test compares only the tuningType_ presence bit. The value itself is checked
        // separately below because it is a nullable Integer.
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16) || !this.eventNameAdd_.equals(other.eventNameAdd_) || (this.bitField0_ & 32) != (other.bitField0_ & 32) || !this.eventNameRemove_.equals(other.eventNameRemove_) || (this.bitField0_ & 64) != (other.bitField0_ & 64) || !this.appId_.equals(other.appId_) || (this.bitField0_ & 128) != (other.bitField0_ & 128)) {
            return false;
        }
        if (this.tuningType_ == null) {
            if (other.tuningType_ != null) {
                return false;
            }
        } else if (!this.tuningType_.equals(other.tuningType_)) {
            return false;
        }
        if ((this.bitField0_ & 256) != (other.bitField0_ & 256) || this.allowPromotedDisplay_ != other.allowPromotedDisplay_) {
            return false;
        }
        if (this.granularFeedback == null) {
            if (other.granularFeedback != null) {
                return false;
            }
        } else if (!this.granularFeedback.equals(other.granularFeedback)) {
            return false;
        }
        // Null and empty unknown-field data count as equal, so a parsed message with no leftovers
        // equals a freshly built one.
        return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    protected final int computeSerializedSize() {
        // The base size covers unknown fields and extensions. Each field below adds its tag plus
        // payload only under the same condition writeTo uses to emit it.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.mutationUri_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.id_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.title_);
        }
        if (this.icon != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.icon);
        }
        if (this.analyticsNodeData != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.analyticsNodeData);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.eventNameAdd_);
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.eventNameRemove_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.toastTextAdd_);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.appId_);
        }
        if ((this.bitField0_ & 128) != 0 && this.tuningType_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.tuningType_.intValue());
        }
        if ((this.bitField0_ & 256) != 0) {
            boolean allowPromotedDisplay = this.allowPromotedDisplay_;
            // A bool always takes one byte after its tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(11) + 1;
        }
        // granularFeedback is sized with the full protobuf CodedOutputStream, since it is a lite
        // message and not a nano one.
        return this.granularFeedback != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(12, this.granularFeedback) : computeSerializedSize;
    }

    public final DotsShared$SourceBlacklistItem$TuningType getTuningType() {
        // A null tuningType_ reads as UNKNOWN. Otherwise the stored number is mapped through
        // forNumber, which can only see the values 0 to 2 that mergeFrom accepts.
        return this.tuningType_ == null ? DotsShared$SourceBlacklistItem$TuningType.UNKNOWN : DotsShared$SourceBlacklistItem$TuningType.forNumber(this.tuningType_.intValue());
    }

    @Override
    public final int hashCode() {
        // Follows the usual 17/31 scheme, since 527 is 17 times 31. Presence bits are left out,
        // which is consistent with equals because equal objects also have equal values.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + this.mutationUri_.hashCode()) * 31 + this.id_.hashCode()) * 31) + this.title_.hashCode();
        int hashCode2 = (this.icon == null ? 0 : this.icon.hashCode()) + (hashCode * 31);
        int hashCode3 = (hashCode2 * 31) + this.toastTextAdd_.hashCode();
        int hashCode4 = (this.analyticsNodeData == null ? 0 : this.analyticsNodeData.hashCode()) + (hashCode3 * 31);
        int hashCode5 = ((((hashCode4 * 31) + this.eventNameAdd_.hashCode()) * 31 + this.eventNameRemove_.hashCode()) * 31) + this.appId_.hashCode();
        // A null tuningType_ skips the multiply entirely instead of mixing in a zero.
        int hashCode6 = this.tuningType_ != null ? (hashCode5 * 31) + this.tuningType_.intValue() : hashCode5;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int hashCode7 = (this.allowPromotedDisplay_ ? 1231 : 1237) + (hashCode6 * 31);
        int hashCode8 = (this.granularFeedback == null ? 0 : this.granularFeedback.hashCode()) + (hashCode7 * 31);
        return (hashCode8 * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits, ORed with the wire type. For
            // example, 10 is field 1 with type 2 (length-delimited), 80 is field 10 with type 0
            // (varint), and 98 is field 12 with type 2. A tag of 0 means the input is exhausted.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.mutationUri_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.id_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 26:
                    this.title_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    continue;
                case 34:
                    // An existing icon is reused, so a repeated field 4 in the input merges into
                    // it instead of replacing it. The same holds for analyticsNodeData below.
                    if (this.icon == null) {
                        this.icon = new DotsShared$ClientIcon();
                    }
                    codedInputByteBufferNano.readMessage(this.icon);
                    continue;
                case 42:
                    if (this.analyticsNodeData == null) {
                        this.analyticsNodeData = new DotsAnalytics$AnalyticsNodeData();
                    }
                    codedInputByteBufferNano.readMessage(this.analyticsNodeData);
                    continue;
                case 50:
                    this.eventNameAdd_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 16;
                    continue;
                case 58:
                    this.eventNameRemove_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    continue;
                case 66:
                    this.toastTextAdd_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    continue;
                case 74:
                    this.appId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 64;
                    continue;
                case 80: {
                    // The position is saved before the varint is read, so an unrecognised value
                    // can be rewound and kept intact. For example, a value of 5 goes into the
                    // unknown fields, leaves bit 128 clear, and is re-emitted by super.writeTo.
                    int position = codedInputByteBufferNano.getPosition();
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                            this.tuningType_ = Integer.valueOf(readRawVarint32);
                            this.bitField0_ |= 128;
                            break;
                        default:
                            // Unrecognized enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                    continue;
                }
                case 88:
                    this.allowPromotedDisplay_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 256;
                    continue;
                case 98:
                    // Unlike icon, each occurrence of field 12 replaces granularFeedback with a
                    // newly parsed message instead of merging into it.
                    this.granularFeedback = (DotsShared$SourceBlacklistItem$GranularFeedback) codedInputByteBufferNano.readMessageLite(DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE.getParserForType());
                    continue;
                default:
                    // storeUnknownField returns false for a tag that ends the enclosing group,
                    // which stops parsing at that point.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending field-number order. Unknown fields and extensions are
        // appended last by super.writeTo.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.mutationUri_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.id_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.title_);
        }
        if (this.icon != null) {
            codedOutputByteBufferNano.writeMessage(4, this.icon);
        }
        if (this.analyticsNodeData != null) {
            codedOutputByteBufferNano.writeMessage(5, this.analyticsNodeData);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeString(6, this.eventNameAdd_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(7, this.eventNameRemove_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(8, this.toastTextAdd_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeString(9, this.appId_);
        }
        // Both the bit and a non-null value are required, matching computeSerializedSize so that
        // the cached size equals the bytes written.
        if ((this.bitField0_ & 128) != 0 && this.tuningType_ != null) {
            codedOutputByteBufferNano.writeInt32(10, this.tuningType_.intValue());
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeBool(11, this.allowPromotedDisplay_);
        }
        if (this.granularFeedback != null) {
            codedOutputByteBufferNano.writeMessageLite(12, this.granularFeedback);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public DotsShared$SourceBlacklistItem() {
        // A cachedSize of -1 marks the serialized size as not yet computed, so the first size
        // request runs computeSerializedSize.
        this.cachedSize = -1;
    }
}
