/*
 * Holds one gender entry of a person record as a protocol buffer nano message with five optional
 * fields: a metadata submessage and four strings. mergeFrom fills the fields from a coded stream.
 * writeTo emits each non-null field under field numbers 1 to 5, then any retained unknown fields.
 * computeSerializedSize mirrors writeTo so the size the base class caches matches the bytes
 * written. A null field means absent and is neither written nor counted.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Gender extends ExtendableMessageNano<Gender> {
    /**
     * Shared zero-length array, created lazily by emptyArray; it is volatile so the double-checked
     * locking there publishes the finished array to other threads.
     */
    private static volatile Gender[] _emptyArray;
    private MergedPerson.PersonFieldMetadata metadata;
    private String type = null;
    private String formattedType = null;
    private String customType = null;
    private String addressMeAs = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus wire type 2 for
            // length-delimited data, so 10, 18, 26, 34 and 42 are fields 1 to 5; tag 0 means the
            // input has ended.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // A repeated occurrence replaces the earlier metadata instead of merging into
                    // it, and for the string fields below the last value read wins.
                    this.metadata = (MergedPerson.PersonFieldMetadata) codedInputByteBufferNano.readMessageLite((Parser) MergedPerson.PersonFieldMetadata.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 18:
                    this.type = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    this.formattedType = codedInputByteBufferNano.readString();
                    break;
                case 34:
                    this.customType = codedInputByteBufferNano.readString();
                    break;
                case 42:
                    this.addressMeAs = codedInputByteBufferNano.readString();
                    break;
                default:
                    // Unrecognised tags are kept by the base class so writeTo can emit them again;
                    // if it reports false, parsing stops and returns what has been read so far.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static Gender[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Gender[0];
                }
            }
        }
        return _emptyArray;
    }

    public Gender() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.metadata != null) {
            codedOutputByteBufferNano.writeMessageLite(1, this.metadata);
        }
        if (this.type != null) {
            codedOutputByteBufferNano.writeString(2, this.type);
        }
        if (this.formattedType != null) {
            codedOutputByteBufferNano.writeString(3, this.formattedType);
        }
        if (this.customType != null) {
            codedOutputByteBufferNano.writeString(4, this.customType);
        }
        if (this.addressMeAs != null) {
            codedOutputByteBufferNano.writeString(5, this.addressMeAs);
        }
        // The base class writes any stored unknown fields after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.metadata);
        }
        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.type);
        }
        if (this.formattedType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.formattedType);
        }
        if (this.customType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.customType);
        }
        if (this.addressMeAs != null) {
            // For example, with only type set to "abcd", this adds 1 tag byte, 1 length byte and 4
            // data bytes, 6 in total, to the base size.
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.addressMeAs);
        }
        return computeSerializedSize;
    }
}
