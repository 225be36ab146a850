/*
 * Nano protobuf message with three optional fields: a server time, a trace id and a round-trip
 * estimate. Each is held as a nullable box, where null means absent. writeTo and
 * computeSerializedSize must list the same fields with the same numbers, and mergeFrom reads them
 * back by wire tag.
 */
package com.google.apps.framework.requestmetadata.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
* Request metadata message.
*/
public final class RequestMetadata extends ExtendableMessageNano<RequestMetadata> {

    // optional int64 server_time_ms = 1;
    public Long serverTimeMs = null;

    // optional string trace_id = 2;
    public String traceId = null;

    // optional int64 round_trip_time_estimate_ms = 3;
    public Long roundTripTimeEstimateMs = null;

    public RequestMetadata() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (serverTimeMs != null) {
            output.writeInt64(1, serverTimeMs);
        }
        if (traceId != null) {
            output.writeString(2, traceId);
        }
        if (roundTripTimeEstimateMs != null) {
            output.writeInt64(3, roundTripTimeEstimateMs);
        }
        // Extension and unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (serverTimeMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, serverTimeMs);
        }
        if (traceId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, traceId);
        }
        if (roundTripTimeEstimateMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, roundTripTimeEstimateMs);
        }
        return size;
    }

    @Override
    public RequestMetadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Case order does not matter in a Java switch, so default still handles only unmatched
            // tags; tag 0 means the input is exhausted.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false return ends parsing of this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // A tag is the field number shifted left 3 plus the wire type: 8 is field 1
                // varint, 18 is field 2 length-delimited, and 24 is field 3 varint.
                case 8: {
                    serverTimeMs = input.readInt64();
                    break;
                }
                case 18: {
                    traceId = input.readString();
                    break;
                }
                case 24: {
                    roundTripTimeEstimateMs = input.readInt64();
                    break;
                }
            }
        }
    }
}
