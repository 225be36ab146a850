/*
 * Holds a photo entry as a nano protobuf message: a nested metadata message, string and Boolean
 * fields, and one repeated string field of attributions. mergeFrom fills the fields from tagged
 * input, appending runs of repeated entries to the array. writeTo emits non-null values in
 * field-number order, and computeSerializedSize returns the byte count of that output. Boxed
 * Booleans let null mean absent, separately from false, and unknown fields are kept by the base
 * class and written back last.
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
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Photo extends ExtendableMessageNano<Photo> {
    public MergedPerson.PersonFieldMetadata metadata;
    public String url = null;
    public Boolean isDefault = null;
    private String photoToken = null;
    /**
     * Field 5 is repeated and starts as the library's shared empty array; null entries are skipped
     * when writing and sizing.
     */
    private String[] htmlAttribution = WireFormatNano.EMPTY_STRING_ARRAY;
    private String viewerUrl = null;
    private Boolean isMonogram = null;
    private String monogramBackground = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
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
                    this.url = input.readString();
                    break;
                // Tag 24 is field 3 with wire type 0 (varint), the form used for booleans; 56 is
                // field 7 the same way.
                case 24:
                    this.isDefault = Boolean.valueOf(input.readBool());
                    break;
                case 34:
                    this.photoToken = input.readString();
                    break;
                case 42:
                    // Append the run of consecutive repeated entries to the existing array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int index;
                    index = this.htmlAttribution == null ? 0 : this.htmlAttribution.length;
                    String[] newArray = new String[index + arrayLength];
                    // Existing entries are kept, so separate runs accumulate: 2 stored entries
                    // plus a run of 3 give an array of 5.
                    if (index != 0)
                        System.arraycopy(this.htmlAttribution, 0, newArray, 0, index);
                    // Every entry but the last is followed by the run's next tag, which is
                    // consumed here. The last entry's following tag is left for the main loop to
                    // dispatch. With 2 stored entries and a run of 3, indices 2 and 3 consume a
                    // tag and index 4 does not.
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readString();
                        input.readTag();
                        index++;
                    }
                    newArray[index] = input.readString();
                    this.htmlAttribution = newArray;
                    break;
                case 50:
                    this.viewerUrl = input.readString();
                    break;
                case 56:
                    this.isMonogram = Boolean.valueOf(input.readBool());
                    break;
                case 66:
                    this.monogramBackground = input.readString();
                    break;
                default:
                    // Unknown fields are kept for re-emission; a false result ends the parse.
                    if (!super.storeUnknownField(input, tag)) return this;
                    break;
            }
        }
    }

    /**
     * Lazily creates one shared zero-length array under double-checked locking on the volatile
     * field.
     */
    public static Photo[] emptyArray() {
        if (_emptyArray == null)
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) _emptyArray = new Photo[0];
            }
        return _emptyArray;
    }

    private static volatile Photo[] _emptyArray;

    public Photo() {
        // -1 marks the size as not yet computed, so the first size request calls
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.metadata != null)
            output.writeMessageLite(1, this.metadata);
        if (this.url != null) output.writeString(2, this.url);
        if (this.isDefault != null) output.writeBool(3, this.isDefault.booleanValue());
        if (this.photoToken != null) output.writeString(4, this.photoToken);
        // Each non-null attribution is written as its own field-5 entry in array order, with one
        // tag per entry.
        if ((this.htmlAttribution != null) && (this.htmlAttribution.length > 0))
            for (int index = 0; index < this.htmlAttribution.length; index++) {
                String attribution = this.htmlAttribution[index];
                if (attribution != null) output.writeString(5, attribution);
            }
        if (this.viewerUrl != null) output.writeString(6, this.viewerUrl);
        if (this.isMonogram != null) output.writeBool(7, this.isMonogram.booleanValue());
        if (this.monogramBackground != null)
            output.writeString(8, this.monogramBackground);
        // Extensions and unknown fields follow the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int index = 0;
        int size = super.computeSerializedSize();
        if (this.metadata != null) size += CodedOutputStream.computeMessageSize(1, this.metadata);
        if (this.url != null) size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
        // A boolean costs its tag plus one varint byte, whether true or false.
        if (this.isDefault != null) size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        if (this.photoToken != null)
            size += CodedOutputByteBufferNano.computeStringSize(4, this.photoToken);
        // Only non-null entries are counted, matching the skip in writeTo.
        if ((this.htmlAttribution != null) && (this.htmlAttribution.length > 0)) {
            int count = 0;
            // dataSize sums each entry's length prefix and bytes without tags: ["a", "bc"] gives 2
            // + 3 = 5, and the two tag bytes added afterwards make 7.
            int dataSize = 0;
            while (index < this.htmlAttribution.length) {
                String attribution = this.htmlAttribution[index];
                if (attribution != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(attribution);
                }
                index++;
            }
            // One tag byte per non-null entry.
            size = size + dataSize + count * 1;
        }
        if (this.viewerUrl != null)
            size += CodedOutputByteBufferNano.computeStringSize(6, this.viewerUrl);
        // Field 7 is sized like field 3: its tag plus one byte for the boolean value.
        if (this.isMonogram != null) size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        if (this.monogramBackground != null)
            size += CodedOutputByteBufferNano.computeStringSize(8, this.monogramBackground);
        return size;
    }
}
