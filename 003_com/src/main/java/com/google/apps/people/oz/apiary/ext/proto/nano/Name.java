/*
 * Holds a person's name parts as a nano protobuf message and converts them to and from the wire
 * format. mergeFrom reads tagged fields from an input buffer into the fields, writeTo emits each
 * non-null field under its field number, and computeSerializedSize returns the byte count writeTo
 * will produce. Every field except the nested metadata is a string, and null means absent, so an
 * unset field is neither written nor counted. Unrecognized fields are kept by the base class and
 * re-emitted after the known ones, so a read-then-write round trip preserves them.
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

public final class Name extends ExtendableMessageNano<Name> {
    /**
     * Field 1 is a nested message parsed with the full protobuf lite parser rather than a nano
     * one; null means not present.
     */
    public MergedPerson.PersonFieldMetadata metadata;
    public String displayName = null;
    /**
     * Fields are declared in a different order from their field numbers: this one is field 13
     * while formattedName is field 3. Reading, writing and sizing all go by number, and those
     * numbers must stay in step across the three methods.
     */
    private String displayNameLastFirst = null;
    private String unstructuredName = null;
    private String givenName = null;
    private String familyName = null;
    private String middleName = null;
    private String honorificPrefix = null;
    private String honorificSuffix = null;
    private String yomiFullName = null;
    private String yomiGivenName = null;
    private String yomiFamilyName = null;
    private String yomiMiddleName = null;
    private String yomiHonorificPrefix = null;
    private String yomiHonorificSuffix = null;
    private String formattedName = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag packs the field number and wire type as number * 8 + type. Every case here
            // uses wire type 2 (length-delimited), so 18 is field 2, 26 is field 3, and so on.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the parse with whatever
                // fields were read.
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 replaces the earlier metadata with the newly parsed
                    // message instead of merging into it; the same last-wins rule holds for every
                    // string field below.
                    this.metadata =
                            (MergedPerson.PersonFieldMetadata)
                                    input.readMessageLite(
                                            (Parser) MergedPerson.PersonFieldMetadata.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 18:
                    this.displayName = input.readString();
                    break;
                case 26:
                    this.formattedName = input.readString();
                    break;
                case 34:
                    this.givenName = input.readString();
                    break;
                case 42:
                    this.familyName = input.readString();
                    break;
                case 50:
                    this.middleName = input.readString();
                    break;
                case 58:
                    this.honorificPrefix = input.readString();
                    break;
                case 66:
                    this.honorificSuffix = input.readString();
                    break;
                case 74:
                    this.yomiGivenName = input.readString();
                    break;
                case 82:
                    this.yomiFamilyName = input.readString();
                    break;
                case 90:
                    this.yomiHonorificPrefix = input.readString();
                    break;
                case 98:
                    this.yomiHonorificSuffix = input.readString();
                    break;
                case 106:
                    this.displayNameLastFirst = input.readString();
                    break;
                case 114:
                    this.yomiFullName = input.readString();
                    break;
                case 122:
                    this.yomiMiddleName = input.readString();
                    break;
                // Field 16 gives tag 16 * 8 + 2 = 130, the first tag here that needs two varint
                // bytes.
                case 130:
                    this.unstructuredName = input.readString();
                    break;
                default:
                    // Unknown tags are skipped and stored by the base class for re-emission. A
                    // false result, where the field cannot be skipped (as for an end-group tag),
                    // ends this message's parse.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;
            }
        }
    }

    /**
     * Returns one shared zero-length array, created lazily with double-checked locking under the
     * library's shared lock; the volatile field makes the published array visible to other
     * threads.
     */
    public static Name[] emptyArray() {
        if (_emptyArray == null)
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) _emptyArray = new Name[0];
            }
        return _emptyArray;
    }

    private static volatile Name[] _emptyArray;

    public Name() {
        // -1 marks the serialized size as not yet computed, so the first size request runs
        // computeSerializedSize and caches the result.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in ascending field-number order, each only when non-null; an empty
        // string is still written, as a tag and a zero length.
        if (this.metadata != null)
            output.writeMessageLite(1, this.metadata);
        if (this.displayName != null)
            output.writeString(2, this.displayName);
        if (this.formattedName != null)
            output.writeString(3, this.formattedName);
        if (this.givenName != null)
            output.writeString(4, this.givenName);
        if (this.familyName != null) output.writeString(5, this.familyName);
        if (this.middleName != null) output.writeString(6, this.middleName);
        if (this.honorificPrefix != null)
            output.writeString(7, this.honorificPrefix);
        if (this.honorificSuffix != null)
            output.writeString(8, this.honorificSuffix);
        if (this.yomiGivenName != null)
            output.writeString(9, this.yomiGivenName);
        if (this.yomiFamilyName != null)
            output.writeString(10, this.yomiFamilyName);
        if (this.yomiHonorificPrefix != null)
            output.writeString(11, this.yomiHonorificPrefix);
        if (this.yomiHonorificSuffix != null)
            output.writeString(12, this.yomiHonorificSuffix);
        if (this.displayNameLastFirst != null)
            output.writeString(13, this.displayNameLastFirst);
        if (this.yomiFullName != null)
            output.writeString(14, this.yomiFullName);
        if (this.yomiMiddleName != null)
            output.writeString(15, this.yomiMiddleName);
        if (this.unstructuredName != null)
            output.writeString(16, this.unstructuredName);
        // Extensions and stored unknown fields go last, after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size for extensions and unknown fields, then adds the same
        // fields writeTo emits under the same null checks, so the total matches the bytes written.
        int size = super.computeSerializedSize();
        if (this.metadata != null) size += CodedOutputStream.computeMessageSize(1, this.metadata);
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: a displayName
        // of "Ann" costs 1 + 1 + 3 = 5 bytes.
        if (this.displayName != null)
            size += CodedOutputByteBufferNano.computeStringSize(2, this.displayName);
        if (this.formattedName != null)
            size += CodedOutputByteBufferNano.computeStringSize(3, this.formattedName);
        if (this.givenName != null)
            size += CodedOutputByteBufferNano.computeStringSize(4, this.givenName);
        if (this.familyName != null)
            size += CodedOutputByteBufferNano.computeStringSize(5, this.familyName);
        if (this.middleName != null)
            size += CodedOutputByteBufferNano.computeStringSize(6, this.middleName);
        if (this.honorificPrefix != null)
            size += CodedOutputByteBufferNano.computeStringSize(7, this.honorificPrefix);
        if (this.honorificSuffix != null)
            size += CodedOutputByteBufferNano.computeStringSize(8, this.honorificSuffix);
        if (this.yomiGivenName != null)
            size += CodedOutputByteBufferNano.computeStringSize(9, this.yomiGivenName);
        if (this.yomiFamilyName != null)
            size += CodedOutputByteBufferNano.computeStringSize(10, this.yomiFamilyName);
        if (this.yomiHonorificPrefix != null)
            size += CodedOutputByteBufferNano.computeStringSize(11, this.yomiHonorificPrefix);
        if (this.yomiHonorificSuffix != null)
            size += CodedOutputByteBufferNano.computeStringSize(12, this.yomiHonorificSuffix);
        if (this.displayNameLastFirst != null)
            size += CodedOutputByteBufferNano.computeStringSize(13, this.displayNameLastFirst);
        if (this.yomiFullName != null)
            size += CodedOutputByteBufferNano.computeStringSize(14, this.yomiFullName);
        if (this.yomiMiddleName != null)
            size += CodedOutputByteBufferNano.computeStringSize(15, this.yomiMiddleName);
        // Field 16's two-byte tag is included by computeStringSize, so "X" costs 2 + 1 + 1 = 4
        // bytes.
        if (this.unstructuredName != null)
            size += CodedOutputByteBufferNano.computeStringSize(16, this.unstructuredName);
        return size;
    }
}
