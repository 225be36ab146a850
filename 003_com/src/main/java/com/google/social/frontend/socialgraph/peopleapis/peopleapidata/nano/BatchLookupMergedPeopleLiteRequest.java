/*
 * Holds a lite protobuf request made of lookup ids, enum options and nested option messages, and
 * converts it to and from the protobuf wire format by hand. writeTo emits each set field in
 * field-number order and then hands extensions and unknown fields to the superclass.
 * computeSerializedSize must count exactly the same bytes and skip the same nulls. mergeFrom reads
 * tags until the input ends, appends repeated values to the existing arrays, merges repeated
 * occurrences of nested messages, and keeps enum numbers it does not recognise as unknown fields.
 * The static extension lets one instance travel inside a DataRequest.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.framework.data.proto.nano.DataRequest;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteRequest.CustomLookupType;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteRequest.MatchType;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteRequest.Type;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ClientVersion;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ContactLookupOptions;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.CoreIdParams;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ExtensionSet;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListByKnownIdPlaceParams;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.MergedPersonSourceOptions;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.QuotaFilterType;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.SimpleFieldMask;

import java.io.IOException;

/**
 * Extends the extendable nano base, so registered extensions and any field this class does not
 * handle are kept by the superclass and written after the known fields.
 */
public final class BatchLookupMergedPeopleLiteRequest extends ExtendableMessageNano<BatchLookupMergedPeopleLiteRequest> {
    /**
     * Registers this message as a message-typed extension of DataRequest under the given tag, so a
     * DataRequest can carry one instance of it.
     */
    public static final Extension<DataRequest, BatchLookupMergedPeopleLiteRequest> batchLookupMergedPeopleLiteRequest = Extension.createMessageTyped(11,
            BatchLookupMergedPeopleLiteRequest.class, 1319268074L);


    /**
     * Field 1, a repeated string that starts as the shared empty array; parsing appends to
     * whatever is already here rather than replacing it.
     */
    public String[] id = WireFormatNano.EMPTY_STRING_ARRAY;
    /**
     * Field 2. The parser sets it only for enum numbers 0 to 3; any other number leaves it
     * unchanged and is kept as an unknown field.
     */
    public Type type;
    /**
     * Field 3. The parser accepts the numbers 0 to 2.
     */
    private MatchType matchType;
    /**
     * Field 7, a repeated enum. Parsing accepts the numbers 0, 1, 2 and 4 in both unpacked and
     * packed form, but writeTo always emits the unpacked form.
     */
    private CustomLookupType[] customLookupType = new CustomLookupType[0];
    /**
     * Field 8. A second occurrence while parsing is merged into the existing value instead of
     * replacing it.
     */
    public MergedPersonSourceOptions mergedPersonSourceOptions;
    /**
     * Field 9, with the same merge-on-repeat rule as field 8.
     */
    public ExtensionSet extensionSet;
    /**
     * Field 10, a repeated enum that accepts only the numbers 0 and 1 and is parsed the same way
     * as field 7.
     */
    private QuotaFilterType[] quotaFilterType = new QuotaFilterType[0];
    /**
     * Field 11.
     */
    private ListByKnownIdPlaceParams placeParams;
    /**
     * Field 12.
     */
    private CoreIdParams coreIdParams;
    /**
     * Field 13.
     */
    private ContactLookupOptions contactLookupOptions;
    /**
     * Field 105, whose tag needs two bytes on the wire.
     */
    public ClientVersion clientVersion;
    /**
     * Field 106, whose tag also needs two bytes.
     */
    public SimpleFieldMask fieldMask;

    public BatchLookupMergedPeopleLiteRequest() {
        // A size of -1 marks the serialized size as not yet computed, so the base class computes
        // it before use.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Null elements are skipped here, and computeSerializedSize skips the same ones, so the
        // computed size matches the bytes actually written.
        if (id != null && id.length > 0) {
            for (int i = 0; i < id.length; i++) {
                String element = id[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        // Enums are written as their numeric value under a varint tag.
        if (type != null) {
            output.writeInt32(2, type.getNumber());
        }
        if (matchType != null) {
            output.writeInt32(3, matchType.getNumber());
        }
        // Each element gets its own field-7 tag (unpacked form), even though mergeFrom also
        // accepts the packed form.
        if (customLookupType != null && customLookupType.length > 0) {
            for (int i = 0; i < customLookupType.length; i++) {
                CustomLookupType element = customLookupType[i];
                if (element != null) {
                    output.writeInt32(7, element.getNumber());
                }
            }
        }
        // Nested messages are written length-delimited through the lite message writer, with the
        // tag first, then the length, then the body.
        if (mergedPersonSourceOptions != null) {
            output.writeMessageLite(8, mergedPersonSourceOptions);
        }
        if (extensionSet != null) {
            output.writeMessageLite(9, extensionSet);
        }
        if (quotaFilterType != null && quotaFilterType.length > 0) {
            for (int i = 0; i < quotaFilterType.length; i++) {
                QuotaFilterType element = quotaFilterType[i];
                if (element != null) {
                    output.writeInt32(10, element.getNumber());
                }
            }
        }
        if (placeParams != null) {
            output.writeMessageLite(11, placeParams);
        }
        if (coreIdParams != null) {
            output.writeMessageLite(12, coreIdParams);
        }
        if (contactLookupOptions != null) {
            output.writeMessageLite(13, contactLookupOptions);
        }
        if (clientVersion != null) {
            // Field 105 with wire type 2 gives tag 842, which takes two varint bytes.
            output.writeMessageLite(105, clientVersion);
        }
        if (fieldMask != null) {
            output.writeMessageLite(106, fieldMask);
        }
        // Extensions and unknown fields held by the base class go last, after all known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class size for extensions and unknown fields, then adds each known
        // field using the same presence and null checks as writeTo.
        int size = super.computeSerializedSize();
        if (id != null && id.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < id.length; i++) {
                String element = id[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                }
            }
            // Field 1 with wire type 2 gives tag 10, which fits in one byte, hence 1 * dataCount.
            // For {"a", "bc"}, dataSize is (1+1)+(1+2)=5, and the two tags add 2, for a total of
            // 7.
            size += dataSize;
            size += 1 * dataCount;
        }
        if (type != null) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, type.getNumber());
        }
        if (matchType != null) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, matchType.getNumber());
        }
        if (customLookupType != null && customLookupType.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < customLookupType.length; i++) {
                CustomLookupType element = customLookupType[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano
                        .computeInt32SizeNoTag(element.getNumber());
                }
            }
            // Field 7 as a varint has tag 56, which still fits in one byte, so each non-null
            // element adds one tag byte plus its varint size.
            size += dataSize;
            size += 1 * dataCount;
        }
        if (mergedPersonSourceOptions != null) {
            // computeMessageSize counts the tag, the length prefix and the body, and must agree
            // with what writeMessageLite emits for the same message.
            size += CodedOutputStream
                    .computeMessageSize(8, mergedPersonSourceOptions);
        }
        if (extensionSet != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, extensionSet);
        }
        if (quotaFilterType != null && quotaFilterType.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < quotaFilterType.length; i++) {
                QuotaFilterType element = quotaFilterType[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano
                        .computeInt32SizeNoTag(element.getNumber());
                }
            }
            // Field 10 as a varint has tag 80, which is one byte, so each element again costs one
            // tag byte.
            size += dataSize;
            size += 1 * dataCount;
        }
        if (placeParams != null) {
            size += CodedOutputStream
                    .computeMessageSize(11, placeParams);
        }
        if (coreIdParams != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, coreIdParams);
        }
        if (contactLookupOptions != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, contactLookupOptions);
        }
        if (clientVersion != null) {
            // Tags for fields 105 and 106 are 842 and 850, two bytes each, and computeMessageSize
            // includes them.
            size += CodedOutputStream
                    .computeMessageSize(105, clientVersion);
        }
        if (fieldMask != null) {
            size += CodedOutputStream
                    .computeMessageSize(106, fieldMask);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        // Each case value is the field number times 8 plus the wire type. For example, field 7 as
        // a varint is 56 and field 7 packed is 58. A tag of 0 means the input has ended.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Field 1 string. getRepeatedFieldArrayLength counts the run of consecutive
                    // tag-10 entries and leaves the position at the first value, so the whole run
                    // is appended in one allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                            10);
                    int i = id == null ? 0 : id.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(id, 0, newArray, 0, i);
                    }
                    // Each value except the last is followed by reading its successor's tag, which
                    // is known to be 10. The last value is read without consuming a tag, so the
                    // outer loop reads the next tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    id = newArray;
                    break;
                }
                case 16: {
                    // The position is saved so that an unrecognised number can be rewound and
                    // stored with its tag as an unknown field. For example, a value of 7 leaves
                    // type unchanged.
                    int position = input.getPosition();
                    int value = input.readRawVarint32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            type = Type.forNumber(value);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                }
                case 24: {
                    // Field 3 follows the same rewind rule; only the numbers 0 to 2 set matchType.
                    int position = input.getPosition();
                    int value = input.readRawVarint32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            matchType = MatchType.forNumber(value);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                }
                case 56: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                            56);
                    // values is sized for every entry in the run, but valueIndex counts only the
                    // recognised ones. For a run 1, 9, 4, the length is 3 and valueIndex ends at
                    // 2; the 9 becomes an unknown field, and the copy keeps [1, 4].
                    CustomLookupType[] values = new CustomLookupType[arrayLength];
                    int valueIndex = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        // The first entry's tag was already consumed by the outer loop, so only
                        // the later entries need their tag read here.
                        if (i != 0) {
                            input.readTag();
                        }
                        int position = input.getPosition();
                        int value = input.readRawVarint32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                                values[valueIndex++] = CustomLookupType.forNumber(value);
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                    }
                    if (valueIndex != 0) {
                        int i = customLookupType == null ? 0 : customLookupType.length;
                        // The new array is adopted directly only when nothing was stored before
                        // and every entry was recognised. Otherwise a right-sized merged copy is
                        // made. The break here leaves the switch case.
                        if (i == 0 && valueIndex == values.length) {
                            customLookupType = values;
                            break;
                        }
                        CustomLookupType[] newArray = new CustomLookupType[i + valueIndex];
                        if (i != 0) {
                            System.arraycopy(customLookupType, 0, newArray, 0, i);
                        }
                        System.arraycopy(values, 0, newArray, i, valueIndex);
                        customLookupType = newArray;
                    }
                    break;
                }
                case 58: {
                    // Field 7 packed: a length prefix bounds the values through pushLimit. A first
                    // pass counts the recognised numbers to size the array, then the position is
                    // rewound for a second pass that fills it.
                    int length = input.readRawVarint32();
                    final int oldLimit = input.pushLimit(length);
                    int arrayLength = 0;
                    int position = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readRawVarint32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                                arrayLength++;
                                break;
                        }
                    }
                    // The second pass runs only if the counting pass found at least one recognised
                    // value.
                    if (arrayLength != 0) {
                        input.rewindToPosition(position);
                        int i = customLookupType == null ? 0 : customLookupType.length;
                        CustomLookupType[] newArray = new CustomLookupType[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(customLookupType, 0, newArray, 0, i);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int elementPosition = input.getPosition();
                            int value = input.readRawVarint32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 4:
                                    newArray[i++] = CustomLookupType.forNumber(value);
                                    break;
                                default:
                                    input.rewindToPosition(elementPosition);
                                    // Unrecognised packed values are recorded under the unpacked
                                    // tag 56, one varint each.
                                    storeUnknownField(input, 56);
                                    break;
                            }
                        }
                        customLookupType = newArray;
                    }
                    // Restores the enclosing limit, and every path through this case reaches this
                    // line.
                    input.popLimit(oldLimit);
                    break;
                }
                case 66: {
                    // Field 8 message (8*8+2=66). On a repeated occurrence, the existing message
                    // and the new one are combined through a builder and rebuilt, so fields
                    // already present are merged rather than dropped.
                    MergedPersonSourceOptions value = input.readMessageLite(MergedPersonSourceOptions.parser());
                    if (mergedPersonSourceOptions == null) {
                        mergedPersonSourceOptions = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) mergedPersonSourceOptions.createBuilder();
                        builder.mergeFrom(mergedPersonSourceOptions);
                        mergedPersonSourceOptions = (MergedPersonSourceOptions) ((MergedPersonSourceOptions.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                case 74: {
                    // Field 9 (tag 74) follows the same merge rule as field 8.
                    ExtensionSet value = input.readMessageLite(ExtensionSet.parser());
                    if (extensionSet == null) {
                        extensionSet = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) extensionSet.createBuilder();
                        builder.mergeFrom(extensionSet);
                        extensionSet = (ExtensionSet) ((ExtensionSet.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                case 80: {
                    // Field 10 unpacked run, handled like field 7 but accepting only 0 and 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                            80);
                    QuotaFilterType[] values = new QuotaFilterType[arrayLength];
                    int valueIndex = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int position = input.getPosition();
                        int value = input.readRawVarint32();
                        switch (value) {
                            case 0:
                            case 1:
                                values[valueIndex++] = QuotaFilterType.forNumber(value);
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                    }
                    if (valueIndex != 0) {
                        int i = quotaFilterType == null ? 0 : quotaFilterType.length;
                        if (i == 0 && valueIndex == values.length) {
                            quotaFilterType = values;
                            break;
                        }
                        QuotaFilterType[] newArray = new QuotaFilterType[i + valueIndex];
                        if (i != 0) {
                            System.arraycopy(quotaFilterType, 0, newArray, 0, i);
                        }
                        System.arraycopy(values, 0, newArray, i, valueIndex);
                        quotaFilterType = newArray;
                    }
                    break;
                }
                case 82: {
                    // Field 10 packed (tag 82) uses the same two-pass scheme as tag 58, and
                    // unrecognised numbers are recorded under tag 80.
                    int length = input.readRawVarint32();
                    final int oldLimit = input.pushLimit(length);
                    int arrayLength = 0;
                    int position = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readRawVarint32()) {
                            case 0:
                            case 1:
                                arrayLength++;
                                break;
                        }
                    }
                    if (arrayLength != 0) {
                        input.rewindToPosition(position);
                        int i = quotaFilterType == null ? 0 : quotaFilterType.length;
                        QuotaFilterType[] newArray = new QuotaFilterType[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(quotaFilterType, 0, newArray, 0, i);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int elementPosition = input.getPosition();
                            int value = input.readRawVarint32();
                            switch (value) {
                                case 0:
                                case 1:
                                    newArray[i++] = QuotaFilterType.forNumber(value);
                                    break;
                                default:
                                    input.rewindToPosition(elementPosition);
                                    storeUnknownField(input, 80);
                                    break;
                            }
                        }
                        quotaFilterType = newArray;
                    }
                    input.popLimit(oldLimit);
                    break;
                }
                case 90: {
                    // Fields 11, 12 and 13 (tags 90, 98 and 106) use the same merge-on-repeat rule
                    // as field 8.
                    ListByKnownIdPlaceParams value = input.readMessageLite(ListByKnownIdPlaceParams.parser());
                    if (placeParams == null) {
                        placeParams = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) placeParams.createBuilder();
                        builder.mergeFrom(placeParams);
                        placeParams = (ListByKnownIdPlaceParams) ((ListByKnownIdPlaceParams.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                case 98: {
                    CoreIdParams value = input.readMessageLite(CoreIdParams.parser());
                    if (coreIdParams == null) {
                        coreIdParams = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) coreIdParams.createBuilder();
                        builder.mergeFrom(coreIdParams);
                        coreIdParams = (CoreIdParams) ((CoreIdParams.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                case 106: {
                    ContactLookupOptions value = input.readMessageLite(ContactLookupOptions.parser());
                    if (contactLookupOptions == null) {
                        contactLookupOptions = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) contactLookupOptions.createBuilder();
                        builder.mergeFrom(contactLookupOptions);
                        contactLookupOptions = (ContactLookupOptions) ((ContactLookupOptions.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                case 842: {
                    // Field 105 message, with tag 105*8+2=842.
                    ClientVersion value = input.readMessageLite(ClientVersion.parser());
                    if (clientVersion == null) {
                        clientVersion = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) clientVersion.createBuilder();
                        builder.mergeFrom(clientVersion);
                        clientVersion = (ClientVersion) ((ClientVersion.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                case 850: {
                    // Field 106 message, with tag 850.
                    SimpleFieldMask value = input.readMessageLite(SimpleFieldMask.parser());
                    if (fieldMask == null) {
                        fieldMask = value;
                    } else {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) fieldMask.createBuilder();
                        builder.mergeFrom(fieldMask);
                        fieldMask = (SimpleFieldMask) ((SimpleFieldMask.Builder) builder.mergeFrom(value)).build();
                    }
                    break;
                }
                default: {
                    // Any other tag, including extension fields, is kept by the base class. A
                    // false result ends parsing and returns this message with whatever has been
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }


}
