/*
 * Holds an optional page size (field 2) and page token (field 3) and converts them to and from
 * protobuf wire bytes. Null marks either as absent, so it is neither sized nor written. mergeFrom
 * lets a later occurrence overwrite an earlier one and keeps unrecognized tags in the superclass.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PagingOptions extends ExtendableMessageNano<PagingOptions> {
    public Integer pageSize = null;
    public String pageToken = null;

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.pageSize != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.pageSize.intValue());
        }
        // For example, pageSize 25 costs 2 bytes (tag and one varint byte) and pageToken "abc"
        // costs 5 (tag, length byte and three characters), 7 in total.
        return this.pageToken != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.pageToken) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                // Tag 16 is field 2 as a varint, and tag 26 is field 3 as a length-delimited
                // string.
                case 16:
                    this.pageSize = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
                    continue;
                case 26:
                    this.pageToken = codedInputByteBufferNano.readString();
                    continue;
                default:
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.pageSize != null) {
            codedOutputByteBufferNano.writeInt32(2, this.pageSize.intValue());
        }
        if (this.pageToken != null) {
            codedOutputByteBufferNano.writeString(3, this.pageToken);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public PagingOptions() {
        this.cachedSize = -1;
    }
}
