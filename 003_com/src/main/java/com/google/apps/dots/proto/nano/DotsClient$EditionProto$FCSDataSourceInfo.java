/*
 * Holds a protobuf-nano message with a single string, mixerId, as field 1 and no presence bit.
 * computeSerializedSize and writeTo include it on every call, even when it is empty. mergeFrom
 * overwrites it each time tag 10 arrives, and any other field is kept as unknown data and written
 * after it.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$FCSDataSourceInfo extends ExtendableMessageNano<DotsClient$EditionProto$FCSDataSourceInfo> implements Cloneable {
    /**
     * There is no presence tracking, so an empty string is still written. A default message
     * therefore serialises to 2 bytes (tag for field 1 and a length of 0) plus any unknown fields.
     */
    public String mixerId;

    protected final int computeSerializedSize() {
        return CodedOutputByteBufferNano.computeStringSize(1, this.mixerId) + super.computeSerializedSize();
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.mixerId = input.readString();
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

    public DotsClient$EditionProto$FCSDataSourceInfo() {
        this.mixerId = "";
        this.cachedSize = -1;
    }

    public final DotsClient$EditionProto$FCSDataSourceInfo clone() {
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
        if (!(o instanceof DotsClient$EditionProto$FCSDataSourceInfo)) {
            return false;
        }
        DotsClient$EditionProto$FCSDataSourceInfo info = (DotsClient$EditionProto$FCSDataSourceInfo) o;
        // A null mixerId is equal only to another null; otherwise the strings are compared by
        // value.
        if (this.mixerId == null) {
            if (info.mixerId != null) {
                return false;
            }
        } else if (!this.mixerId.equals(info.mixerId)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return info.unknownFieldData == null || info.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(info.unknownFieldData);
        }
    }

    public final int hashCode() {
        // A null mixerId contributes 0; otherwise its hash is added to (class-name hash + 527) *
        // 31, and the sum is multiplied by 31.
        int hashCode = ((this.mixerId == null ? 0 : this.mixerId.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31;
        int i = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written on every call, with no check of the value.
        output.writeString(1, this.mixerId);
        super.writeTo(output);
    }
}
