/*
 * Holds a protobuf-nano message with two optional strings, postId_ as field 1 and the private
 * query_ as field 2, each guarded by a bit in bitField0_. mergeFrom reads tags until the input
 * ends, storing each string and setting its bit. computeSerializedSize and writeTo emit only the
 * fields whose bit is set, followed by any unknown fields captured during parsing. Because query_
 * is private, in the shown code it is assigned only by the constructor and by parsing.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$AssistantEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$AssistantEditionInfo> implements Cloneable {
    /**
     * Bit 1 marks postId_ as present and bit 2 marks query_; only fields with a set bit are sized
     * and written.
     */
    public int bitField0_;
    public String postId_;
    private String query_;

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.postId_);
        }
        // Field 2 is added only when bit 2 is set. For a query_ of "news" that adds 1 tag byte + 1
        // length byte + 4 = 6 bytes.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.query_) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.postId_ = input.readString();
                    this.bitField0_ |= 1;
                    continue;
                // Tag 18 is field 2 with wire type 2 (length-delimited), which is how the string
                // arrives.
                case 18:
                    this.query_ = input.readString();
                    this.bitField0_ |= 2;
                    continue;
                default:
                    if (!super.storeUnknownField(input, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public DotsClient$EditionProto$AssistantEditionInfo() {
        this.postId_ = "";
        this.query_ = "";
        this.cachedSize = -1;
    }

    public final DotsClient$EditionProto$AssistantEditionInfo clone() {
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
        if (!(o instanceof DotsClient$EditionProto$AssistantEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$AssistantEditionInfo info = (DotsClient$EditionProto$AssistantEditionInfo) o;
        if ((this.bitField0_ & 1) != (info.bitField0_ & 1)) {
            return false;
        }
        // Values are compared whether or not their bits are set, so both strings must be non-null;
        // the constructor starts them as empty strings.
        if (!this.postId_.equals(info.postId_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (info.bitField0_ & 2)) {
            return false;
        }
        if (!this.query_.equals(info.query_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return info.unknownFieldData == null || info.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(info.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Takes the class-name hash plus 527, then folds in postId_ and query_ with * 31 each and
        // multiplies by 31 once more. Presence bits are not mixed in.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + this.postId_.hashCode()) * 31) + this.query_.hashCode()) * 31;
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
            output.writeString(2, this.query_);
        }
        super.writeTo(output);
    }
}
