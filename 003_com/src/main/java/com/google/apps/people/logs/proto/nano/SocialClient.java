/*
 * Nano-protobuf message with one optional int32 field, number 1, where null means unset. writeTo
 * and computeSerializedSize must count the same bytes, and mergeFrom reads that field back.
 */
package com.google.apps.people.logs.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The client that logged: the kind of traffic it sends.
 */
public final class SocialClient extends ExtendableMessageNano<SocialClient> {
    public Integer trafficType = null;

    public SocialClient() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Skipped when null, so an unset value never reaches the wire; stored unknown data follows
        // through super.
        if (trafficType != null) {
            output.writeInt32(1, trafficType);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (trafficType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, trafficType);
        }
        return size;
    }

    @Override
    public SocialClient mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0 = 8. If field 1
                // appears twice, the second read overwrites the first, so the last value wins.
                case 8:
                    trafficType = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
