/*
 * Serializes and parses a protobuf message that mixes nano sub-messages (fields 2 and 6) with lite
 * messages (fields 5, 7 and 8), a repeated enum field 1 and two optional booleans. writeTo emits
 * each present field in field-number order and then whatever the superclass holds, and
 * computeSerializedSize must count exactly the same bytes. mergeFrom reads tag after tag and
 * merges into the current state rather than replacing it. Enum values rejected by
 * checkAffinityTypeOrThrow go to the superclass's unknown-field store, so they are written back
 * out by a later writeTo.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.PersonModelParams;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.PlaceParams;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ProfileStateSet;

import java.io.IOException;

public final class MergedPersonSourceOptions extends ExtendableMessageNano<MergedPersonSourceOptions> {
    /**
     * Reference and boxed fields use null for absent, so only non-null values reach the wire.
     * includeAffinity instead starts as an empty array, and it is skipped when it is empty or
     * null.
     */
    private ProfileStateSet includedProfileStates;
    private PersonModelParams personModelParams;
    private PlaceParams placeParams;
    private int[] includeAffinity = WireFormatNano.EMPTY_INT_ARRAY;
    private DataJoinParams dataJoinParams = null;
    private Boolean includeAccountLocale = null;
    private Boolean includeMuteState = null;
    public CertificateParams certificateParams = null;

    /**
     * Field 1 is written unpacked, as one tag-8 varint per element, even though mergeFrom also
     * accepts the packed form. Values are written as held, with no enum check on the way out.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!(this.includeAffinity == null || this.includeAffinity.length <= 0)) {
            for (int value : this.includeAffinity) {
                codedOutputByteBufferNano.writeInt32(1, value);
            }
        }
        if (this.dataJoinParams != null) {
            codedOutputByteBufferNano.writeMessage(2, this.dataJoinParams);
        }
        if (this.includeAccountLocale != null) {
            codedOutputByteBufferNano.writeBool(3, this.includeAccountLocale.booleanValue());
        }
        if (this.includeMuteState != null) {
            codedOutputByteBufferNano.writeBool(4, this.includeMuteState.booleanValue());
        }
        if (this.includedProfileStates != null) {
            codedOutputByteBufferNano.writeMessageLite(5, this.includedProfileStates);
        }
        if (this.certificateParams != null) {
            codedOutputByteBufferNano.writeMessage(6, this.certificateParams);
        }
        if (this.personModelParams != null) {
            codedOutputByteBufferNano.writeMessageLite(7, this.personModelParams);
        }
        if (this.placeParams != null) {
            codedOutputByteBufferNano.writeMessageLite(8, this.placeParams);
        }
        // Extensions and unknown fields, including affinity values rejected while parsing, are
        // written after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.includeAffinity != null && this.includeAffinity.length > 0) {
            int dataSize = 0;
            for (int value : this.includeAffinity) {
                // computeInt32SizeNoTag gives the varint length of one value. For example, {1, 2}
                // gives dataSize 2, and with the two tag bytes added below the field costs 4
                // bytes.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
            }
            // one tag byte per element of field 1
            computeSerializedSize = (computeSerializedSize + dataSize) + this.includeAffinity.length;
        }
        if (this.dataJoinParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.dataJoinParams);
        }
        if (this.includeAccountLocale != null) {
            // Only presence matters here: a bool always encodes as one value byte, so field 3 adds
            // its tag size plus 1, which is 2 bytes.
            this.includeAccountLocale.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.includeMuteState != null) {
            this.includeMuteState.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.includedProfileStates != null) {
            // Lite messages are sized with CodedOutputStream, counting the tag, the length prefix
            // and the body, which matches what writeMessageLite emits in writeTo.
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, this.includedProfileStates);
        }
        if (this.certificateParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.certificateParams);
        }
        if (this.personModelParams != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(7, this.personModelParams);
        }
        return this.placeParams != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(8, this.placeParams) : computeSerializedSize;
    }

    /**
     * A tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint and 10 is
     * field 1 length-delimited (packed). The method returns on tag 0 at end of input, or when the
     * superclass refuses a tag.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 8: {
                    // getRepeatedFieldArrayLength counts the consecutive tag-8 entries ahead,
                    // starting with the one just read, so the array is sized once for the whole
                    // run.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 8);
                    int[] values = new int[repeatedFieldArrayLength];
                    int count = 0;
                    for (int index = 0; index < repeatedFieldArrayLength; index++) {
                        if (index != 0) {
                            // The outer readTag already consumed the first tag of the run, but
                            // every later element still has its own tag in front of it.
                            codedInputByteBufferNano.readTag();
                        }
                        int position = codedInputByteBufferNano.getPosition();
                        try {
                            values[count] = MergedPersonSourceOptions.checkAffinityTypeOrThrow(codedInputByteBufferNano.readRawVarint32());
                            count++;
                        } catch (IllegalArgumentException e) {
                            // A rejected value is rewound, re-read and kept as an unknown field
                            // instead of taking an array slot, so count falls behind the loop
                            // index.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                        }
                    }
                    if (count != 0) {
                        int length = this.includeAffinity == null ? 0 : this.includeAffinity.length;
                        // New values are appended after existing ones. For example, existing {2}
                        // and a run of 1, 6, 4 gives count 2 (6 is rejected) and a merged array
                        // {2, 1, 4}. The read array is kept as is only when nothing was held and
                        // no value was rejected.
                        if (length != 0 || count != values.length) {
                            int[] merged = new int[(length + count)];
                            if (length != 0) {
                                System.arraycopy(this.includeAffinity, 0, merged, 0, length);
                            }
                            System.arraycopy(values, 0, merged, length, count);
                            values = merged;
                        }
                        this.includeAffinity = values;
                    }
                    continue;
                }
                case 10: {
                    // packed encoding: count the valid values first, then read them
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    // position marks the start of the packed payload, so the second pass can read
                    // it again after the first pass has counted the accepted values.
                    int position = codedInputByteBufferNano.getPosition();
                    int count = 0;
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        try {
                            MergedPersonSourceOptions.checkAffinityTypeOrThrow(codedInputByteBufferNano.readRawVarint32());
                            count++;
                        } catch (IllegalArgumentException e) {
                        }
                    }
                    if (count != 0) {
                        // If no value was accepted, the counting pass has already consumed the
                        // payload, and nothing is stored, not even as unknown fields. The limit is
                        // popped below in either case.
                        codedInputByteBufferNano.rewindToPosition(position);
                        int length = this.includeAffinity == null ? 0 : this.includeAffinity.length;
                        int[] values = new int[(length + count)];
                        if (length != 0) {
                            System.arraycopy(this.includeAffinity, 0, values, 0, length);
                        }
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            position = codedInputByteBufferNano.getPosition();
                            try {
                                values[length] = MergedPersonSourceOptions.checkAffinityTypeOrThrow(codedInputByteBufferNano.readRawVarint32());
                                length++;
                            } catch (IllegalArgumentException e) {
                                codedInputByteBufferNano.rewindToPosition(position);
                                // Rejected packed values are kept under tag 8, the unpacked form.
                                // For example, payload 1, 6, 7 stores {1, 7} and keeps 6 as an
                                // unknown field-1 varint.
                                storeUnknownField(codedInputByteBufferNano, 8);
                            }
                        }
                        this.includeAffinity = values;
                    }
                    codedInputByteBufferNano.popLimit(pushLimit);
                    continue;
                }
                case 18:
                    // readMessage merges into the instance already held, so a repeated field-2
                    // entry combines with the earlier one instead of replacing it.
                    if (this.dataJoinParams == null) {
                        this.dataJoinParams = new DataJoinParams();
                    }
                    codedInputByteBufferNano.readMessage(this.dataJoinParams);
                    continue;
                case 24:
                    // Booleans are scalars, so a later occurrence overwrites an earlier one.
                    this.includeAccountLocale = Boolean.valueOf(codedInputByteBufferNano.readBool());
                    continue;
                case 32:
                    this.includeMuteState = Boolean.valueOf(codedInputByteBufferNano.readBool());
                    continue;
                case 42: {
                    ProfileStateSet profileStates = (ProfileStateSet) codedInputByteBufferNano.readMessageLite((Parser) ProfileStateSet.DEFAULT_INSTANCE.getParserForType());
                    // For lite fields, an earlier value is combined with the new one through a
                    // builder and the built result is stored. This gives the same
                    // combine-not-replace rule as the nano fields.
                    if (this.includedProfileStates != null) {
                        // merge the newly read message into the existing one
                        GeneratedMessageLite existing = this.includedProfileStates;
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) existing.createBuilder();
                        builder.mergeFrom(existing);
                        profileStates = ((ProfileStateSet.Builder) builder).mergeFrom(profileStates).build();
                    }
                    this.includedProfileStates = profileStates;
                    continue;
                }
                case 50:
                    if (this.certificateParams == null) {
                        this.certificateParams = new CertificateParams();
                    }
                    codedInputByteBufferNano.readMessage(this.certificateParams);
                    continue;
                case 58: {
                    PersonModelParams modelParams = (PersonModelParams) codedInputByteBufferNano.readMessageLite((Parser) PersonModelParams.DEFAULT_INSTANCE.getParserForType());
                    if (this.personModelParams != null) {
                        GeneratedMessageLite existing = this.personModelParams;
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) existing.createBuilder();
                        builder.mergeFrom(existing);
                        modelParams = ((PersonModelParams.Builder) builder).mergeFrom(modelParams).build();
                    }
                    this.personModelParams = modelParams;
                    continue;
                }
                case 66: {
                    PlaceParams params = (PlaceParams) codedInputByteBufferNano.readMessageLite((Parser) PlaceParams.DEFAULT_INSTANCE.getParserForType());
                    if (this.placeParams != null) {
                        GeneratedMessageLite existing = this.placeParams;
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) existing.createBuilder();
                        builder.mergeFrom(existing);
                        params = ((PlaceParams.Builder) builder).mergeFrom(params).build();
                    }
                    this.placeParams = params;
                    continue;
                }
                default:
                    // storeUnknownField keeps unrecognized tags for re-serialization. When it
                    // returns false, break leaves the switch and mergeFrom returns this.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Returns i unchanged when it is one of the accepted AffinityType numbers and throws
     * IllegalArgumentException otherwise. Both parsing paths catch the exception and send the
     * value to the unknown-field store. Numbers in the gaps, such as 6, 10 and 15 to 17, are
     * rejected.
     */
    private static int checkAffinityTypeOrThrow(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
                return i;
            default:
                StringBuilder stringBuilder = new StringBuilder(44);
                stringBuilder.append(i);
                stringBuilder.append(" is not a valid enum AffinityType");
                throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    public MergedPersonSourceOptions() {
        // -1 marks the serialized size as not yet computed, so the first size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }
}
