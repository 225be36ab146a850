/*
 * Wraps one optional string, type, as field 1 of a protobuf message. Null leaves it off the wire,
 * and mergeFrom overwrites it on each field-1 occurrence (tag 10, length-delimited). Unrecognized
 * tags are kept by the superclass and written back after it.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class RequestedAffinity extends ExtendableMessageNano<RequestedAffinity> {
    public String type = null;

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.type = codedInputByteBufferNano.readString();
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
        if (this.type != null) {
            codedOutputByteBufferNano.writeString(1, this.type);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // For example, type "ab" costs 4 bytes: one tag byte, one length byte and two characters.
        return this.type != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.type) : computeSerializedSize;
    }

    public RequestedAffinity() {
        this.cachedSize = -1;
    }
}
