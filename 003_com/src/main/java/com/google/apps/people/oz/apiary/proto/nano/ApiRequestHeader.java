/*
 * Nano protobuf message for an API request header, with an optional tracing flag, nested common
 * fields and two strings; null fields are absent and skipped. writeTo and computeSerializedSize
 * must list the same fields and numbers so the computed size matches the bytes written. mergeFrom
 * reads the fields back by wire tag and keeps unrecognized ones.
 */
package com.google.apps.people.oz.apiary.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

import oz.apiary.proto.nano.ApiaryFields;

/**
* API request header message.
*/
public final class ApiRequestHeader extends ExtendableMessageNano<ApiRequestHeader> {

    // optional bool enable_tracing = 2;
    public Boolean enableTracing = null;

    // optional ApiaryFields common_fields = 3;
    public ApiaryFields commonFields = null;

    // optional string fbs_version_info = 4;
    public String fbsVersionInfo = null;

    // optional string consistency_token_jar = 5;
    public String consistencyTokenJar = null;

    public ApiRequestHeader() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (enableTracing != null) {
            output.writeBool(2, enableTracing);
        }
        if (commonFields != null) {
            // Nested messages are written length-prefixed and sized through computeMessageSize
            // below.
            output.writeMessage(3, commonFields);
        }
        if (fbsVersionInfo != null) {
            output.writeString(4, fbsVersionInfo);
        }
        if (consistencyTokenJar != null) {
            output.writeString(5, consistencyTokenJar);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (enableTracing != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, enableTracing);
        }
        if (commonFields != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, commonFields);
        }
        if (fbsVersionInfo != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, fbsVersionInfo);
        }
        if (consistencyTokenJar != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, consistencyTokenJar);
        }
        return size;
    }

    @Override
    public ApiRequestHeader mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted; default keeps unknown tags and stops if
            // storeUnknownField returns false.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 16 is field 2 as a varint (2 << 3 | 0).
                case 16: {
                    enableTracing = input.readBool();
                    break;
                }
                // 26 is field 3, length-delimited (3 << 3 | 2).
                case 26: {
                    // An existing instance is reused so that a repeated occurrence merges into it
                    // instead of replacing it.
                    if (commonFields == null) {
                        commonFields = new ApiaryFields();
                    }
                    input.readMessage(commonFields);
                    break;
                }
                // 34 is field 4 and 42 is field 5, both length-delimited; a later string replaces
                // an earlier one.
                case 34: {
                    fbsVersionInfo = input.readString();
                    break;
                }
                case 42: {
                    consistencyTokenJar = input.readString();
                    break;
                }
            }
        }
    }
}
