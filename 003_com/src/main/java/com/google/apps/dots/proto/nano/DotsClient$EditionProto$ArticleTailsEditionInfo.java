/*
 * Holds a protobuf-nano message with two optional strings and one optional bool. Each field is
 * tracked by a presence bit in bitField0_: 1, 2 and 4 for fields 1, 2 and 3. mergeFrom sets a
 * field and its bit as each tag arrives. computeSerializedSize and writeTo then emit only the
 * fields whose bit is set, so both must test the same bits for the computed size to match the
 * bytes written. equals checks both presence bits and values, while hashCode mixes in only values,
 * which still gives equal messages equal hashes. Unrecognised tags go to the parent's
 * unknown-field store and are written back after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$ArticleTailsEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$ArticleTailsEditionInfo> implements Cloneable {
    /**
     * Bit 1 marks postId_, bit 2 marks applicationTitle_ and bit 4 marks isPublisherOwned_.
     * Assigning one of the public fields directly does not set its bit, so that value is not
     * serialised unless the bit is set as well.
     */
    public int bitField0_;
    public String postId_;
    public String applicationTitle_;
    public boolean isPublisherOwned_;

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.postId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.applicationTitle_);
        }
        // A bool is one varint byte after its tag, so field 3 costs computeTagSize(3) + 1 = 2
        // bytes. A string such as postId_ "abc" costs 1 tag byte + 1 length byte + 3 = 5.
        return (this.bitField0_ & 4) != 0 ? computeSerializedSize + (CodedOutputByteBufferNano.computeTagSize(3) + 1) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 18 is
            // field 2 length-delimited and 24 is field 3 varint. A tag of 0 means the input has
            // ended.
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.postId_ = input.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.applicationTitle_ = input.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 24:
                    this.isPublisherOwned_ = input.readBool();
                    this.bitField0_ |= 4;
                    continue;
                default:
                    // storeUnknownField keeps unrecognised fields so writeTo can emit them again.
                    // When it returns false, for example on an end-group tag, parsing stops and
                    // the partly merged message is returned.
                    if (!super.storeUnknownField(input, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public DotsClient$EditionProto$ArticleTailsEditionInfo() {
        this.postId_ = "";
        this.applicationTitle_ = "";
        this.isPublisherOwned_ = false;
        // -1 marks the serialised size as not yet computed, so the library works it out the first
        // time it is requested.
        this.cachedSize = -1;
    }

    public final DotsClient$EditionProto$ArticleTailsEditionInfo clone() {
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
        if (!(o instanceof DotsClient$EditionProto$ArticleTailsEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$ArticleTailsEditionInfo info = (DotsClient$EditionProto$ArticleTailsEditionInfo) o;
        if ((this.bitField0_ & 1) != (info.bitField0_ & 1)) {
            return false;
        }
        // The value is compared even when the presence bit is clear, so both strings must be
        // non-null here; the constructor starts them as empty strings.
        if (!this.postId_.equals(info.postId_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (info.bitField0_ & 2)) {
            return false;
        }
        if (!this.applicationTitle_.equals(info.applicationTitle_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (info.bitField0_ & 4)) {
            return false;
        }
        if (this.isPublisherOwned_ != info.isPublisherOwned_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return info.unknownFieldData == null || info.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(info.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Starts from the class-name hash plus 527 (17 * 31), then folds in each value with * 31.
        // Bools contribute 1231 for true and 1237 for false, as Boolean.hashCode does. Presence
        // bits are left out, which stays consistent with equals, since equal messages share both
        // bits and values.
        int hashCode = ((this.isPublisherOwned_ ? 1231 : 1237) + ((this.applicationTitle_.hashCode() + ((((getClass().getName().hashCode() + 527) * 31) + this.postId_.hashCode()) * 31)) * 31)) * 31;
        int i = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.postId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.applicationTitle_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeBool(3, this.isPublisherOwned_);
        }
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(output);
    }
}
