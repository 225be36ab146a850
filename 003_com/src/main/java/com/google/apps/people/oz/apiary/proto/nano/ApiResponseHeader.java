/*
 * Nano protobuf message for an API response header: errors, a backend trace, a version string, a
 * polling directive, a consistency header and request metadata. All are optional and null when
 * absent. writeTo emits the set fields in ascending field order, followed by extension and unknown
 * data; computeSerializedSize adds up the same fields; mergeFrom parses by wire tag. Five of the
 * six fields are nested messages, each parsed by its own mergeFrom through readMessage.
 */
package com.google.apps.people.oz.apiary.proto.nano;

import com.google.apps.framework.consistency.proto.nano.ApiaryConsistencyTokenResponseHeader;
import com.google.apps.framework.requestmetadata.proto.nano.RequestMetadata;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protos.gdata.nano.Errors;
import com.google.protos.gdata.nano.TraceRecords;

import java.io.IOException;

import oz.apiary.proto.nano.PollingDirective;

/**
* API response header message.
*/
public final class ApiResponseHeader extends ExtendableMessageNano<ApiResponseHeader> {

    // optional Errors errors = 1;
    public Errors errors = null;

    // optional TraceRecords backend_trace = 2;
    public TraceRecords backendTrace = null;

    // optional string fbs_version_info = 3;
    public String fbsVersionInfo = null;

    // optional PollingDirective polling_directive = 4;
    public PollingDirective pollingDirective = null;

    // optional ApiaryConsistencyTokenResponseHeader consistency_header = 5;
    public ApiaryConsistencyTokenResponseHeader consistencyHeader = null;

    // optional RequestMetadata request_metadata = 6;
    public RequestMetadata requestMetadata = null;

    public ApiResponseHeader() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (errors != null) {
            output.writeMessage(1, errors);
        }
        if (backendTrace != null) {
            output.writeMessage(2, backendTrace);
        }
        if (fbsVersionInfo != null) {
            output.writeString(3, fbsVersionInfo);
        }
        if (pollingDirective != null) {
            output.writeMessage(4, pollingDirective);
        }
        if (consistencyHeader != null) {
            output.writeMessage(5, consistencyHeader);
        }
        // RequestMetadata is written as a nested length-prefixed message with its own field
        // numbering.
        if (requestMetadata != null) {
            output.writeMessage(6, requestMetadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starting from the superclass size counts the extension and unknown fields that writeTo
        // emits through super.writeTo.
        int size = super.computeSerializedSize();
        if (errors != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, errors);
        }
        if (backendTrace != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, backendTrace);
        }
        if (fbsVersionInfo != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, fbsVersionInfo);
        }
        if (pollingDirective != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, pollingDirective);
        }
        if (consistencyHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, consistencyHeader);
        }
        if (requestMetadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, requestMetadata);
        }
        return size;
    }

    @Override
    public ApiResponseHeader mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the loop at end of input; the default branch keeps unrecognized fields,
            // and a false return from storeUnknownField ends parsing.
            switch (tag) {
                case 0:
                    return this;
                // Default may sit first, because Java matches case labels regardless of their
                // order.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Every case here uses wire type 2 (length-delimited), with tag = field << 3 | 2,
                // so 10 is field 1, 18 is field 2 and so on up to 50 for field 6.
                case 10: {
                    // Reusing an existing instance makes a repeated occurrence merge into it, as
                    // protobuf requires for message fields.
                    if (errors == null) {
                        errors = new Errors();
                    }
                    input.readMessage(errors);
                    break;
                }
                case 18: {
                    if (backendTrace == null) {
                        backendTrace = new TraceRecords();
                    }
                    input.readMessage(backendTrace);
                    break;
                }
                // A string field is replaced outright, so the last occurrence wins.
                case 26: {
                    fbsVersionInfo = input.readString();
                    break;
                }
                case 34: {
                    if (pollingDirective == null) {
                        pollingDirective = new PollingDirective();
                    }
                    input.readMessage(pollingDirective);
                    break;
                }
                case 42: {
                    if (consistencyHeader == null) {
                        consistencyHeader = new ApiaryConsistencyTokenResponseHeader();
                    }
                    input.readMessage(consistencyHeader);
                    break;
                }
                case 50: {
                    // RequestMetadata's own mergeFrom parses the nested bytes, reading its tags 8,
                    // 18 and 24.
                    if (requestMetadata == null) {
                        requestMetadata = new RequestMetadata();
                    }
                    input.readMessage(requestMetadata);
                    break;
                }
            }
        }
    }
}
