/*
 * Holds a phone entry as a nano protobuf message. mergeFrom fills the fields from tagged input,
 * writeTo emits each non-null field in field-number order, and computeSerializedSize predicts the
 * byte count of that output. Two fields are nested messages (metadata as field 1 and extended data
 * as field 6), the rest are strings, and null means absent. Unknown fields are held by the base
 * class and written back after the known ones.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.apps.people.oz.apiary.ext.proto.MergedPersonExtensions;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Phone extends ExtendableMessageNano<Phone> {
    public MergedPerson.PersonFieldMetadata metadata;
    public String value = null;
    /**
     * Declared before formattedType but numbered field 3; canonicalizedForm is field 4 and
     * formattedType is field 5, and the switch and writes follow those numbers.
     */
    private String type = null;
    private String formattedType = null;
    public String canonicalizedForm = null;
    private MergedPersonExtensions.PhoneExtendedData extendedData;
    private String uri = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field number * 8 + wire type. Every case uses wire type 2, so 34 is field 4
            // and 50 is field 6; a tag of 0 marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.metadata =
                            (MergedPerson.PersonFieldMetadata)
                                    input.readMessageLite(
                                            (Parser) MergedPerson.PersonFieldMetadata.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                case 26:
                    this.type = input.readString();
                    break;
                case 34:
                    this.canonicalizedForm = input.readString();
                    break;
                case 42:
                    this.formattedType = input.readString();
                    break;
                case 50:
                    // Field 6 is parsed with the protobuf lite parser of the extended-data type; a
                    // second occurrence replaces the first rather than merging into it.
                    this.extendedData =
                            (MergedPersonExtensions.PhoneExtendedData)
                                    input.readMessageLite(
                                            (Parser) MergedPersonExtensions.PhoneExtendedData.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 58:
                    this.uri = input.readString();
                    break;
                default:
                    // Unknown fields are kept for re-emission; a false result ends the parse.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;
            }
        }
    }

    /**
     * Returns a lazily created, shared zero-length array; double-checked locking on the volatile
     * field means at most one array is published.
     */
    public static Phone[] emptyArray() {
        if (_emptyArray == null)
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) _emptyArray = new Phone[0];
            }
        return _emptyArray;
    }

    private static volatile Phone[] _emptyArray;

    public Phone() {
        // -1 means the size has not been computed yet, so the first size request calls
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // The order follows field numbers 1 to 7, with the base class's extensions and unknown
        // fields appended last.
        if (this.metadata != null)
            output.writeMessageLite(1, this.metadata);
        if (this.value != null) output.writeString(2, this.value);
        if (this.type != null) output.writeString(3, this.type);
        if (this.canonicalizedForm != null)
            output.writeString(4, this.canonicalizedForm);
        if (this.formattedType != null)
            output.writeString(5, this.formattedType);
        if (this.extendedData != null)
            output.writeMessageLite(6, this.extendedData);
        if (this.uri != null) output.writeString(7, this.uri);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each addition mirrors a write above under the same null check; a value of "555" adds 1
        // tag byte, 1 length byte and 3 data bytes, 5 in total.
        if (this.metadata != null) size += CodedOutputStream.computeMessageSize(1, this.metadata);
        if (this.value != null) size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        if (this.type != null) size += CodedOutputByteBufferNano.computeStringSize(3, this.type);
        if (this.canonicalizedForm != null)
            size += CodedOutputByteBufferNano.computeStringSize(4, this.canonicalizedForm);
        if (this.formattedType != null)
            size += CodedOutputByteBufferNano.computeStringSize(5, this.formattedType);
        if (this.extendedData != null)
            size += CodedOutputStream.computeMessageSize(6, this.extendedData);
        if (this.uri != null) size += CodedOutputByteBufferNano.computeStringSize(7, this.uri);
        return size;
    }
}
