/*
 * Holds a protobuf-nano message of five optional strings (fields 1 to 5) and three optional bools
 * (fields 6 to 8). Each field has a presence bit in bitField0_, from 1 up to 128. mergeFrom reads
 * tags until the input ends, assigning each value and OR-ing in its bit. computeSerializedSize and
 * writeTo then walk the same bits in field order, so they agree on what is written. The bools are
 * declared in a different order from their field numbers: isStory360Hint_ is field 6,
 * isAllowSubscribe_ is field 7 and isShowLoadingLayout_ is field 8. equals compares every bit and
 * value, while hashCode uses only values plus unknown-field data.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$CuratedTopicEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$CuratedTopicEditionInfo> implements Cloneable {
    /**
     * Bits 1, 2, 4, 8 and 16 mark fields 1 to 5, appFamilyId_ through sourceNotificationId_. Bits
     * 32, 64 and 128 mark isStory360Hint_, isAllowSubscribe_ and isShowLoadingLayout_.
     */
    public int bitField0_;
    public String appFamilyId_;
    public String appId_;
    public String description_;
    public String leadCurationClientEntityId_;
    public String sourceNotificationId_;
    /**
     * These three bools are declared in reverse field order (8, 7, 6), so match each one to its
     * bit by the mergeFrom cases, not by its position here.
     */
    public boolean isShowLoadingLayout_;
    public boolean isAllowSubscribe_;
    public boolean isStory360Hint_;

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.appFamilyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.appId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.description_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.leadCurationClientEntityId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.sourceNotificationId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // Each bool is its tag plus one varint byte, so field 6 adds computeTagSize(6) + 1 = 2
            // bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        // Field 8 still has a one-byte tag, because 8 << 3 = 64 is below 128, so it adds 2 bytes
        // when bit 128 is set.
        return (this.bitField0_ & 128) != 0 ? computeSerializedSize + (CodedOutputByteBufferNano.computeTagSize(8) + 1) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Cases 10 to 42 step by 8 for fields 1 to 5 with wire type 2 (strings). Cases 48, 56
            // and 64 are fields 6, 7 and 8 with wire type 0 (varint bools).
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.appFamilyId_ = input.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.appId_ = input.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 26:
                    this.description_ = input.readString();
                    this.bitField0_ |= 4;
                    continue;
                case 34:
                    this.leadCurationClientEntityId_ = input.readString();
                    this.bitField0_ |= 8;
                    continue;
                case 42:
                    this.sourceNotificationId_ = input.readString();
                    this.bitField0_ |= 16;
                    continue;
                case 48:
                    // Field 6 is stored in isStory360Hint_ with bit 32, even though that field is
                    // declared last among the bools.
                    this.isStory360Hint_ = input.readBool();
                    this.bitField0_ |= 32;
                    continue;
                case 56:
                    this.isAllowSubscribe_ = input.readBool();
                    this.bitField0_ |= 64;
                    continue;
                case 64:
                    this.isShowLoadingLayout_ = input.readBool();
                    this.bitField0_ |= 128;
                    continue;
                default:
                    // Unrecognised fields are kept for writeTo. A false return ends parsing and
                    // returns whatever has been merged so far.
                    if (!super.storeUnknownField(input, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public DotsClient$EditionProto$CuratedTopicEditionInfo() {
        this.appFamilyId_ = "";
        this.appId_ = "";
        this.description_ = "";
        this.leadCurationClientEntityId_ = "";
        this.sourceNotificationId_ = "";
        this.isStory360Hint_ = false;
        this.isAllowSubscribe_ = false;
        this.isShowLoadingLayout_ = false;
        // -1 means the serialised size has not been cached yet.
        this.cachedSize = -1;
    }

    public final DotsClient$EditionProto$CuratedTopicEditionInfo clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$EditionProto$CuratedTopicEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$CuratedTopicEditionInfo info = (DotsClient$EditionProto$CuratedTopicEditionInfo) o;
        if ((this.bitField0_ & 1) != (info.bitField0_ & 1)) {
            return false;
        }
        if (!this.appFamilyId_.equals(info.appFamilyId_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (info.bitField0_ & 2)) {
            return false;
        }
        if (!this.appId_.equals(info.appId_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (info.bitField0_ & 4)) {
            return false;
        }
        if (!this.description_.equals(info.description_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (info.bitField0_ & 8)) {
            return false;
        }
        if (!this.leadCurationClientEntityId_.equals(info.leadCurationClientEntityId_)) {
            return false;
        }
        if ((this.bitField0_ & 16) != (info.bitField0_ & 16)) {
            return false;
        }
        if (!this.sourceNotificationId_.equals(info.sourceNotificationId_)) {
            return false;
        }
        // From here the bools are checked in field order 6, 7 and 8, each by its bit first and
        // then by its value.
        if ((this.bitField0_ & 32) != (info.bitField0_ & 32)) {
            return false;
        }
        if (this.isStory360Hint_ != info.isStory360Hint_) {
            return false;
        }
        if ((this.bitField0_ & 64) != (info.bitField0_ & 64)) {
            return false;
        }
        if (this.isAllowSubscribe_ != info.isAllowSubscribe_) {
            return false;
        }
        if ((this.bitField0_ & 128) != (info.bitField0_ & 128)) {
            return false;
        }
        if (this.isShowLoadingLayout_ != info.isShowLoadingLayout_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return info.unknownFieldData == null || info.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(info.unknownFieldData);
        }
    }

    public final int hashCode() {
        int i2;
        // Takes the class-name hash plus 527, then folds in each string with * 31 in field order 1
        // to 5.
        int hashCode = ((((((getClass().getName().hashCode() + 527) * 31 + this.appFamilyId_.hashCode()) * 31 + this.appId_.hashCode()) * 31 + this.description_.hashCode()) * 31 + this.leadCurationClientEntityId_.hashCode()) * 31) + this.sourceNotificationId_.hashCode();
        // The bools follow in field order, each adding 1231 for true or 1237 for false. The last
        // step multiplies by 31 once more before the unknown-field hash is added.
        hashCode = (this.isStory360Hint_ ? 1231 : 1237) + hashCode * 31;
        hashCode = (this.isAllowSubscribe_ ? 1231 : 1237) + hashCode * 31;
        hashCode = (hashCode * 31 + (this.isShowLoadingLayout_ ? 1231 : 1237)) * 31;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            i2 = 0;
        } else {
            i2 = this.unknownFieldData.hashCode();
        }
        return hashCode + i2;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.appFamilyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.appId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.description_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.leadCurationClientEntityId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.sourceNotificationId_);
        }
        // Bools are written in field-number order 6, 7 and 8, matching the bits tested in
        // computeSerializedSize.
        if ((this.bitField0_ & 32) != 0) {
            output.writeBool(6, this.isStory360Hint_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeBool(7, this.isAllowSubscribe_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeBool(8, this.isShowLoadingLayout_);
        }
        // Unknown fields are written last.
        super.writeTo(output);
    }
}
