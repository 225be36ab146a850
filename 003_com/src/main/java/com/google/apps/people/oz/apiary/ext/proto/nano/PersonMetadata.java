/*
 * Reads, writes and sizes a protocol-buffer message in the nano runtime that carries 26 fields
 * numbered from 1 to 29: booleans, strings, int64 lists, enum values and nested messages.
 * mergeFrom walks the input one tag at a time and overwrites or appends to the fields of the same
 * instance, so repeated fields keep growing when it is called again. computeSerializedSize must
 * count exactly the bytes writeTo emits, because the runtime caches that size and uses it as the
 * length prefix when the message is nested. Unrecognised tags and out-of-range enum numbers go to
 * the superclass's unknown-field store, and writeTo writes them back after the known fields. Most
 * nested values are MergedPerson lite messages handled through the standard protobuf API, while
 * IdentityInfo is a nano message.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A null single field, or an empty or null array, means the field is absent. writeTo and
 * computeSerializedSize both skip it, so a cleared field adds no bytes to the output.
 */
public final class PersonMetadata extends ExtendableMessageNano<PersonMetadata> {
    /**
     * These MergedPerson message fields are replaced, not merged, when their tag appears again,
     * because mergeFrom builds a fresh instance through the type's parser on each occurrence.
     */
    private MergedPerson.BestDisplayName bestDisplayName;
    /**
     * Enum fields only ever take values that their switch in mergeFrom accepts. A number outside
     * that set leaves the previous value in place and is kept as an unknown field instead.
     */
    private MergedPerson.PersonMetadata.CustomResponseMaskingType customResponseMaskingType;
    private MergedPerson.PersonMetadata.PersonModel model;
    /**
     * Repeated fields start as empty arrays and mergeFrom appends to what is already here. This
     * one is public, so callers may also replace it with null, which mergeFrom, writeTo and
     * computeSerializedSize all treat as empty.
     */
    public MergedPerson.Affinity[] affinity = new MergedPerson.Affinity[0];
    private String[] attribution = WireFormatNano.EMPTY_STRING_ARRAY;
    private String[] circleId = WireFormatNano.EMPTY_STRING_ARRAY;
    private long[] contactId = WireFormatNano.EMPTY_LONG_ARRAY;
    private String[] contactGroupId = WireFormatNano.EMPTY_STRING_ARRAY;
    /**
     * Boxed Booleans use null for "not set". A false value is still written as field data, so only
     * null keeps the field off the wire.
     */
    private Boolean deleted = null;
    private long[] deprecatedMembershipCircleId = WireFormatNano.EMPTY_LONG_ARRAY;
    private long[] deprecatedMembershipContactGroupId = WireFormatNano.EMPTY_LONG_ARRAY;
    private Boolean deprecatedBlocked = null;
    private Boolean inViewerDomain = null;
    /**
     * Unlike the MergedPerson messages, this nano message is created lazily by mergeFrom and then
     * merged in place, so repeated occurrences of field 22 combine into one instance.
     */
    public IdentityInfo identityInfo = null;
    /**
     * Single string field 4. When the tag occurs more than once, the last occurrence wins.
     */
    public String ownerId = null;
    private MergedPerson.PersonMetadata.ObjectType objectType = null;
    private MergedPerson.PersonMetadata.PlusPageType plusPageType = null;
    private MergedPerson.PersonMetadata.BlockType[] blockType = new MergedPerson.PersonMetadata.BlockType[0];
    private MergedPerson.PersonMetadata.BlockType[] incomingBlockType = new MergedPerson.PersonMetadata.BlockType[0];
    private MergedPerson.PersonMetadata.OwnerUserType[] ownerUserType = new MergedPerson.PersonMetadata.OwnerUserType[0];
    /**
     * Read as a raw varint64 under tag 128 (field 16) and written with writeInt64, so a negative
     * value takes ten bytes on the wire.
     */
    private Long lastUpdateTimeMicros = null;
    private MergedPerson.UserVisibleStats userVisibleStats = null;
    private MergedPerson.ProfileOwnerStats profileOwnerStats = null;
    private String[] previousPersonId = WireFormatNano.EMPTY_STRING_ARRAY;
    private MergedPerson.DeviceContactInfo[] deviceContactInfo = new MergedPerson.DeviceContactInfo[0];
    private MergedPerson.PersonMetadata.ScoringInfo scoringInfo = null;

    /**
     * Each case label is field number times eight plus wire type, where 0 is varint and 2 is
     * length-delimited. For example, 178 = 22*8+2 is field 22 as a length-delimited message, and
     * 16 = 2*8+0 is field 2 as a single varint. The method returns this so calls can be chained.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Loops until readTag reports the end of input, or until the superclass declines to store
        // a tag. Fields may arrive in any order and any number of times.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 is what readTag returns when the input is exhausted.
                case 0:
                    return this;
                // Field 1 as a varint. A repeated occurrence overwrites the earlier value.
                case 8:
                    this.deleted = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    // Field 2 in unpacked form. getRepeatedFieldArrayLength counts how many
                    // consecutive tag-16 entries follow, starting with the one whose tag was just
                    // read, and then rewinds. This lets the array grow once per run instead of
                    // once per element.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    long[] iArr = this.deprecatedMembershipCircleId;
                    // A field that callers set to null is treated like an empty one, so its old
                    // content is carried over only when there is some.
                    int i = iArr == null ? 0 : iArr.length;
                    long[] iArr2 = new long[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.deprecatedMembershipCircleId, 0, iArr2, 0, i);
                    }
                    // Every element except the last is followed by readTag, which consumes the
                    // repeated tag of the next element. The last is read without it, so the outer
                    // loop's readTag picks up whatever field comes next. For example, with 2
                    // stored ids and a run of 3, the new array has 5 slots: slots 2 and 3 consume
                    // a tag after their value and slot 4 does not.
                    while (i < iArr2.length - 1) {
                        iArr2[i] = input.readRawVarint64();
                        input.readTag();
                        i++;
                    }
                    iArr2[i] = input.readRawVarint64();
                    this.deprecatedMembershipCircleId = iArr2;
                    break;
                // Field 2 in packed form: a byte length, then bare varints with no tags. Both 16
                // and 18 append to the same array, so mixed encodings combine in arrival order.
                case 18:
                    // pushLimit confines the reads that follow to the payload and returns the
                    // outer limit, which popLimit restores once the payload is consumed.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // The first pass only counts varints so the array can be sized exactly. For
                    // example, a 3-byte payload holding 1 (one byte) and 150 (two bytes) counts 2.
                    // The cursor is then rewound and the second pass fills the new slots.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readRawVarint64();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    long[] iArr3 = this.deprecatedMembershipCircleId;
                    int i2 = iArr3 == null ? 0 : iArr3.length;
                    long[] iArr4 = new long[(arrayLength + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.deprecatedMembershipCircleId, 0, iArr4, 0, i2);
                    }
                    // This loop has no readTag step because a packed payload has no per-element
                    // tags.
                    while (i2 < iArr4.length) {
                        iArr4[i2] = input.readRawVarint64();
                        i2++;
                    }
                    this.deprecatedMembershipCircleId = iArr4;
                    input.popLimit(limit);
                    break;
                // Field 3, unpacked. It follows the same read-ahead and append pattern as tag 16
                // and fills deprecatedMembershipContactGroupId.
                case 24:
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    long[] iArr5 = this.deprecatedMembershipContactGroupId;
                    int i3 = iArr5 == null ? 0 : iArr5.length;
                    long[] iArr6 = new long[(length2 + i3)];
                    if (i3 != 0) {
                        System.arraycopy(this.deprecatedMembershipContactGroupId, 0, iArr6, 0, i3);
                    }
                    while (i3 < iArr6.length - 1) {
                        iArr6[i3] = input.readRawVarint64();
                        input.readTag();
                        i3++;
                    }
                    iArr6[i3] = input.readRawVarint64();
                    this.deprecatedMembershipContactGroupId = iArr6;
                    break;
                // Field 3, packed. It mirrors tag 18: count inside the limit, rewind, then append.
                case 26:
                    int limit2 = input.pushLimit(input.readRawVarint32());
                    int startPos2 = input.getPosition();
                    int arrayLength2 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readRawVarint64();
                        arrayLength2++;
                    }
                    input.rewindToPosition(startPos2);
                    long[] iArr7 = this.deprecatedMembershipContactGroupId;
                    int i4 = iArr7 == null ? 0 : iArr7.length;
                    long[] iArr8 = new long[(arrayLength2 + i4)];
                    if (i4 != 0) {
                        System.arraycopy(this.deprecatedMembershipContactGroupId, 0, iArr8, 0, i4);
                    }
                    while (i4 < iArr8.length) {
                        iArr8[i4] = input.readRawVarint64();
                        i4++;
                    }
                    this.deprecatedMembershipContactGroupId = iArr8;
                    input.popLimit(limit2);
                    break;
                // Field 4 as a length-delimited string. The last occurrence wins.
                case 34:
                    this.ownerId = input.readString();
                    break;
                // Field 5 enum. The position is remembered before the varint so that an
                // unrecognised number can be re-read.
                case 40:
                    int startPos3 = input.getPosition();
                    int rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                            this.objectType = MergedPerson.PersonMetadata.ObjectType.forNumber(rawValue);
                            break;
                        // For a number other than 0 to 2, the cursor is rewound and
                        // storeUnknownField reads the same varint again under tag 40. objectType
                        // keeps its previous value and the number survives in the unknown fields.
                        default:
                            input.rewindToPosition(startPos3);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Field 6, unpacked. It uses the same read-ahead, copy and append steps as tag 16,
                // but for contactId.
                case 48:
                    int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    long[] iArr9 = this.contactId;
                    int i5 = iArr9 == null ? 0 : iArr9.length;
                    long[] iArr10 = new long[(arrayLength3 + i5)];
                    if (i5 != 0) {
                        System.arraycopy(this.contactId, 0, iArr10, 0, i5);
                    }
                    while (i5 < iArr10.length - 1) {
                        iArr10[i5] = input.readRawVarint64();
                        input.readTag();
                        i5++;
                    }
                    iArr10[i5] = input.readRawVarint64();
                    this.contactId = iArr10;
                    break;
                // Field 6, packed. It uses the same count, rewind and fill steps as tag 18.
                case 50:
                    int limit3 = input.pushLimit(input.readRawVarint32());
                    int startPos4 = input.getPosition();
                    int arrayLength4 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readRawVarint64();
                        arrayLength4++;
                    }
                    input.rewindToPosition(startPos4);
                    long[] iArr11 = this.contactId;
                    int i6 = iArr11 == null ? 0 : iArr11.length;
                    long[] iArr12 = new long[(arrayLength4 + i6)];
                    if (i6 != 0) {
                        System.arraycopy(this.contactId, 0, iArr12, 0, i6);
                    }
                    while (i6 < iArr12.length) {
                        iArr12[i6] = input.readRawVarint64();
                        i6++;
                    }
                    this.contactId = iArr12;
                    input.popLimit(limit3);
                    break;
                // Field 7 as a varint boolean. The last occurrence wins.
                case 56:
                    this.deprecatedBlocked = Boolean.valueOf(input.readBool());
                    break;
                // Field 8 repeated strings. Strings are length-delimited and cannot be packed, so
                // only this unpacked run form exists. A run of n entries is appended after the
                // existing ids.
                case 66:
                    int arrayLength5 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    String[] strArr = this.circleId;
                    int i7 = strArr == null ? 0 : strArr.length;
                    String[] strArr2 = new String[(arrayLength5 + i7)];
                    if (i7 != 0) {
                        System.arraycopy(this.circleId, 0, strArr2, 0, i7);
                    }
                    while (i7 < strArr2.length - 1) {
                        strArr2[i7] = input.readString();
                        input.readTag();
                        i7++;
                    }
                    strArr2[i7] = input.readString();
                    this.circleId = strArr2;
                    break;
                // Field 9 repeated strings, appended with the same run logic as field 8.
                case 74:
                    int arrayLength6 = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    String[] strArr3 = this.contactGroupId;
                    int i8 = strArr3 == null ? 0 : strArr3.length;
                    String[] strArr4 = new String[(arrayLength6 + i8)];
                    if (i8 != 0) {
                        System.arraycopy(this.contactGroupId, 0, strArr4, 0, i8);
                    }
                    while (i8 < strArr4.length - 1) {
                        strArr4[i8] = input.readString();
                        input.readTag();
                        i8++;
                    }
                    strArr4[i8] = input.readString();
                    this.contactGroupId = strArr4;
                    break;
                // Field 10 repeated enum, unpacked. The temporary array is sized for every entry
                // in the run, but only the accepted numbers 0, 2 and 3 are stored in it. length3
                // counts how many were kept.
                case 80:
                    int arrayLength7 = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                    MergedPerson.PersonMetadata.BlockType[] blockTypeArr = new MergedPerson.PersonMetadata.BlockType[arrayLength7];
                    int length3 = 0;
                    int i9 = 0;
                    while (i9 < arrayLength7) {
                        // The first entry's tag was already consumed by the outer loop, so a tag
                        // is read only before the second and later entries.
                        if (i9 != 0) {
                            input.readTag();
                        }
                        int tmpPos = input.getPosition();
                        int rawValue2 = input.readRawVarint32();
                        switch (rawValue2) {
                            case 0:
                            case 2:
                            case 3:
                                blockTypeArr[length3] = MergedPerson.PersonMetadata.BlockType.forNumber(rawValue2);
                                length3++;
                                break;
                            // A rejected number is re-read as an unknown field under this tag, so
                            // writeTo later re-emits it after the known fields, and it leaves no
                            // gap in the temporary array.
                            default:
                                input.rewindToPosition(tmpPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        i9++;
                    }
                    // If nothing in the run was accepted, the field is left unchanged.
                    if (length3 != 0) {
                        MergedPerson.PersonMetadata.BlockType[] blockTypeArr2 = this.blockType;
                        int i10 = blockTypeArr2 == null ? 0 : blockTypeArr2.length;
                        // The temporary array is adopted as it is only when the field was empty
                        // and every entry was accepted. Otherwise a right-sized array is built.
                        // For example, 3 entries with one rejected on an empty field give length3
                        // = 2, which differs from the temporary length of 3, so a new 2-slot array
                        // receives the two kept values.
                        if (i10 != 0 || length3 != blockTypeArr.length) {
                            MergedPerson.PersonMetadata.BlockType[] blockTypeArr3 = new MergedPerson.PersonMetadata.BlockType[(i10 + length3)];
                            if (i10 != 0) {
                                System.arraycopy(this.blockType, 0, blockTypeArr3, 0, i10);
                            }
                            System.arraycopy(blockTypeArr, 0, blockTypeArr3, i10, length3);
                            this.blockType = blockTypeArr3;
                            break;
                        } else {
                            this.blockType = blockTypeArr;
                            break;
                        }
                    } else {
                        break;
                    }
                // Field 10, packed. The first pass counts only accepted numbers so that the new
                // array has no empty slots.
                case 82:
                    int limit4 = input.pushLimit(input.readRawVarint32());
                    int arrayLength8 = 0;
                    int tmpPos2 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readRawVarint32()) {
                            case 0:
                            case 2:
                            case 3:
                                arrayLength8++;
                                break;
                        }
                    }
                    // When no number in the payload is accepted, the first pass has already moved
                    // the cursor to the limit. The whole payload is consumed and nothing is kept,
                    // not even as unknown fields, before popLimit resumes the outer input.
                    if (arrayLength8 != 0) {
                        input.rewindToPosition(tmpPos2);
                        MergedPerson.PersonMetadata.BlockType[] blockTypeArr4 = this.blockType;
                        int i11 = blockTypeArr4 == null ? 0 : blockTypeArr4.length;
                        MergedPerson.PersonMetadata.BlockType[] blockTypeArr5 = new MergedPerson.PersonMetadata.BlockType[(arrayLength8 + i11)];
                        if (i11 != 0) {
                            System.arraycopy(this.blockType, 0, blockTypeArr5, 0, i11);
                        }
                        // The second pass re-reads the payload. Rejected numbers are rewound and
                        // stored as unknown fields under the unpacked tag 80, so they come back
                        // out one tag per value.
                        while (input.getBytesUntilLimit() > 0) {
                            int tmpPos3 = input.getPosition();
                            int rawValue3 = input.readRawVarint32();
                            switch (rawValue3) {
                                case 0:
                                case 2:
                                case 3:
                                    blockTypeArr5[i11] = MergedPerson.PersonMetadata.BlockType.forNumber(rawValue3);
                                    i11++;
                                    break;
                                default:
                                    input.rewindToPosition(tmpPos3);
                                    storeUnknownField(input, 80);
                                    break;
                            }
                        }
                        this.blockType = blockTypeArr5;
                    }
                    input.popLimit(limit4);
                    break;
                // Field 11 repeated enum, unpacked. It works the same way as tag 80, but fills
                // incomingBlockType and keeps rejected numbers under tag 88.
                case 88:
                    int arrayLength9 = WireFormatNano.getRepeatedFieldArrayLength(input, 88);
                    MergedPerson.PersonMetadata.BlockType[] blockTypeArr6 = new MergedPerson.PersonMetadata.BlockType[arrayLength9];
                    int length4 = 0;
                    int i12 = 0;
                    while (i12 < arrayLength9) {
                        if (i12 != 0) {
                            input.readTag();
                        }
                        int tmpPos4 = input.getPosition();
                        int rawValue4 = input.readRawVarint32();
                        switch (rawValue4) {
                            case 0:
                            case 2:
                            case 3:
                                blockTypeArr6[length4] = MergedPerson.PersonMetadata.BlockType.forNumber(rawValue4);
                                length4++;
                                break;
                            default:
                                input.rewindToPosition(tmpPos4);
                                storeUnknownField(input, tag);
                                break;
                        }
                        i12++;
                    }
                    if (length4 != 0) {
                        MergedPerson.PersonMetadata.BlockType[] blockTypeArr7 = this.incomingBlockType;
                        int i13 = blockTypeArr7 == null ? 0 : blockTypeArr7.length;
                        if (i13 != 0 || length4 != blockTypeArr6.length) {
                            MergedPerson.PersonMetadata.BlockType[] blockTypeArr8 = new MergedPerson.PersonMetadata.BlockType[(i13 + length4)];
                            if (i13 != 0) {
                                System.arraycopy(this.incomingBlockType, 0, blockTypeArr8, 0, i13);
                            }
                            System.arraycopy(blockTypeArr6, 0, blockTypeArr8, i13, length4);
                            this.incomingBlockType = blockTypeArr8;
                            break;
                        } else {
                            this.incomingBlockType = blockTypeArr6;
                            break;
                        }
                    } else {
                        break;
                    }
                // Field 11, packed. It is the counterpart of tag 82, and rejected numbers are
                // stored under the unpacked tag 88.
                case 90:
                    int limit5 = input.pushLimit(input.readRawVarint32());
                    int arrayLength10 = 0;
                    int tmpPos5 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readRawVarint32()) {
                            case 0:
                            case 2:
                            case 3:
                                arrayLength10++;
                                break;
                        }
                    }
                    if (arrayLength10 != 0) {
                        input.rewindToPosition(tmpPos5);
                        MergedPerson.PersonMetadata.BlockType[] blockTypeArr9 = this.incomingBlockType;
                        int i14 = blockTypeArr9 == null ? 0 : blockTypeArr9.length;
                        MergedPerson.PersonMetadata.BlockType[] blockTypeArr10 = new MergedPerson.PersonMetadata.BlockType[(arrayLength10 + i14)];
                        if (i14 != 0) {
                            System.arraycopy(this.incomingBlockType, 0, blockTypeArr10, 0, i14);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int tmpPos6 = input.getPosition();
                            int rawValue5 = input.readRawVarint32();
                            switch (rawValue5) {
                                case 0:
                                case 2:
                                case 3:
                                    blockTypeArr10[i14] = MergedPerson.PersonMetadata.BlockType.forNumber(rawValue5);
                                    i14++;
                                    break;
                                default:
                                    input.rewindToPosition(tmpPos6);
                                    storeUnknownField(input, 88);
                                    break;
                            }
                        }
                        this.incomingBlockType = blockTypeArr10;
                    }
                    input.popLimit(limit5);
                    break;
                // Field 12 as a varint boolean. The last occurrence wins.
                case 96:
                    this.inViewerDomain = Boolean.valueOf(input.readBool());
                    break;
                // Field 13 repeated enum, unpacked. Numbers 0 to 7 are accepted into
                // ownerUserType, and any other number is kept as an unknown field under tag 104.
                case 104:
                    int arrayLength11 = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
                    MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr = new MergedPerson.PersonMetadata.OwnerUserType[arrayLength11];
                    int length5 = 0;
                    int i15 = 0;
                    while (i15 < arrayLength11) {
                        if (i15 != 0) {
                            input.readTag();
                        }
                        int tmpPos7 = input.getPosition();
                        int rawValue6 = input.readRawVarint32();
                        switch (rawValue6) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                ownerUserTypeArr[length5] = MergedPerson.PersonMetadata.OwnerUserType.forNumber(rawValue6);
                                length5++;
                                break;
                            default:
                                input.rewindToPosition(tmpPos7);
                                storeUnknownField(input, tag);
                                break;
                        }
                        i15++;
                    }
                    if (length5 != 0) {
                        MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr2 = this.ownerUserType;
                        int i16 = ownerUserTypeArr2 == null ? 0 : ownerUserTypeArr2.length;
                        if (i16 != 0 || length5 != ownerUserTypeArr.length) {
                            MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr3 = new MergedPerson.PersonMetadata.OwnerUserType[(i16 + length5)];
                            if (i16 != 0) {
                                System.arraycopy(this.ownerUserType, 0, ownerUserTypeArr3, 0, i16);
                            }
                            System.arraycopy(ownerUserTypeArr, 0, ownerUserTypeArr3, i16, length5);
                            this.ownerUserType = ownerUserTypeArr3;
                            break;
                        } else {
                            this.ownerUserType = ownerUserTypeArr;
                            break;
                        }
                    } else {
                        break;
                    }
                // Field 13, packed. It counts the accepted numbers 0 to 7 first and stores
                // rejected ones under the unpacked tag 104. As with field 10, a payload with no
                // accepted number is consumed without leaving anything behind.
                case 106:
                    int limit6 = input.pushLimit(input.readRawVarint32());
                    int arrayLength12 = 0;
                    int tmpPos8 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readRawVarint32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                arrayLength12++;
                                break;
                        }
                    }
                    if (arrayLength12 != 0) {
                        input.rewindToPosition(tmpPos8);
                        MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr4 = this.ownerUserType;
                        int i17 = ownerUserTypeArr4 == null ? 0 : ownerUserTypeArr4.length;
                        MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr5 = new MergedPerson.PersonMetadata.OwnerUserType[(arrayLength12 + i17)];
                        if (i17 != 0) {
                            System.arraycopy(this.ownerUserType, 0, ownerUserTypeArr5, 0, i17);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int tmpPos9 = input.getPosition();
                            int rawValue7 = input.readRawVarint32();
                            switch (rawValue7) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    ownerUserTypeArr5[i17] = MergedPerson.PersonMetadata.OwnerUserType.forNumber(rawValue7);
                                    i17++;
                                    break;
                                default:
                                    input.rewindToPosition(tmpPos9);
                                    storeUnknownField(input, 104);
                                    break;
                            }
                        }
                        this.ownerUserType = ownerUserTypeArr5;
                    }
                    input.popLimit(limit6);
                    break;
                // Field 14 enum. Numbers 0 to 8 are accepted. Any other number leaves plusPageType
                // unchanged and is re-read as an unknown field.
                case 112:
                    int startPos5 = input.getPosition();
                    int rawValue8 = input.readRawVarint32();
                    switch (rawValue8) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.plusPageType = MergedPerson.PersonMetadata.PlusPageType.forNumber(rawValue8);
                            break;
                        default:
                            input.rewindToPosition(startPos5);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Field 15 repeated strings, appended with the same run logic as field 8.
                case 122:
                    int arrayLength13 = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
                    String[] strArr5 = this.attribution;
                    int i18 = strArr5 == null ? 0 : strArr5.length;
                    String[] strArr6 = new String[(arrayLength13 + i18)];
                    if (i18 != 0) {
                        System.arraycopy(this.attribution, 0, strArr6, 0, i18);
                    }
                    while (i18 < strArr6.length - 1) {
                        strArr6[i18] = input.readString();
                        input.readTag();
                        i18++;
                    }
                    strArr6[i18] = input.readString();
                    this.attribution = strArr6;
                    break;
                // Field 16 as a raw varint64. From this field on, tags are 128 or more and take
                // two bytes as varints.
                case 128:
                    this.lastUpdateTimeMicros = Long.valueOf(input.readRawVarint64());
                    break;
                // Field 17 repeated lite messages. Each element is parsed as a new instance by the
                // MergedPerson.Affinity parser through readMessageLite, which reads the length
                // prefix itself. The same read-ahead pattern appends the run to the existing
                // array.
                case 138:
                    int arrayLength14 = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
                    MergedPerson.Affinity[] affinityArr = this.affinity;
                    int i19 = affinityArr == null ? 0 : affinityArr.length;
                    MergedPerson.Affinity[] affinityArr2 = new MergedPerson.Affinity[(arrayLength14 + i19)];
                    if (i19 != 0) {
                        System.arraycopy(this.affinity, 0, affinityArr2, 0, i19);
                    }
                    while (i19 < affinityArr2.length - 1) {
                        affinityArr2[i19] = (MergedPerson.Affinity) input.readMessageLite((Parser) MergedPerson.Affinity.DEFAULT_INSTANCE.getParserForType());
                        input.readTag();
                        i19++;
                    }
                    affinityArr2[i19] = (MergedPerson.Affinity) input.readMessageLite((Parser) MergedPerson.Affinity.DEFAULT_INSTANCE.getParserForType());
                    this.affinity = affinityArr2;
                    break;
                // Field 19 repeated strings. Field 18 has no case, so it falls to the default
                // branch as an unknown field.
                case 154:
                    int arrayLength15 = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                    String[] strArr7 = this.previousPersonId;
                    int i20 = strArr7 == null ? 0 : strArr7.length;
                    String[] strArr8 = new String[(arrayLength15 + i20)];
                    if (i20 != 0) {
                        System.arraycopy(this.previousPersonId, 0, strArr8, 0, i20);
                    }
                    while (i20 < strArr8.length - 1) {
                        strArr8[i20] = input.readString();
                        input.readTag();
                        i20++;
                    }
                    strArr8[i20] = input.readString();
                    this.previousPersonId = strArr8;
                    break;
                // Field 20. The message is parsed into a fresh instance that replaces any earlier
                // userVisibleStats.
                case 162:
                    this.userVisibleStats = (MergedPerson.UserVisibleStats) input.readMessageLite((Parser) MergedPerson.UserVisibleStats.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Field 21. A fresh parse replaces any earlier profileOwnerStats.
                case 170:
                    this.profileOwnerStats = (MergedPerson.ProfileOwnerStats) input.readMessageLite((Parser) MergedPerson.ProfileOwnerStats.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Field 22. readMessage merges into the existing IdentityInfo, so only the first
                // occurrence allocates one.
                case 178:
                    IdentityInfo identityInfo2 = this.identityInfo;
                    if (identityInfo2 == null) {
                        identityInfo2 = new IdentityInfo();
                        this.identityInfo = identityInfo2;
                    }
                    input.readMessage(this.identityInfo);
                    break;
                // Field 23 enum. Numbers 0 to 2 are accepted, and any other number is re-read and
                // kept as an unknown field under tag 184.
                case 184:
                    int startPos6 = input.getPosition();
                    int rawValue9 = input.readRawVarint32();
                    switch (rawValue9) {
                        case 0:
                        case 1:
                        case 2:
                            this.customResponseMaskingType = MergedPerson.PersonMetadata.CustomResponseMaskingType.forNumber(rawValue9);
                            break;
                        default:
                            input.rewindToPosition(startPos6);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Field 24. A fresh parse replaces any earlier bestDisplayName.
                case 194:
                    this.bestDisplayName = (MergedPerson.BestDisplayName) input.readMessageLite((Parser) MergedPerson.BestDisplayName.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Field 25 enum. Numbers 0 to 2 are accepted into model, and any other number is
                // kept as an unknown field.
                case 200:
                    int startPos7 = input.getPosition();
                    int rawValue10 = input.readRawVarint32();
                    switch (rawValue10) {
                        case 0:
                        case 1:
                        case 2:
                            this.model = MergedPerson.PersonMetadata.PersonModel.forNumber(rawValue10);
                            break;
                        default:
                            input.rewindToPosition(startPos7);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Field 28 repeated lite messages. It is read like field 17 and appended to
                // deviceContactInfo. Fields 26 and 27 have no case and end up as unknown fields.
                case 226:
                    int arrayLength16 = WireFormatNano.getRepeatedFieldArrayLength(input, 226);
                    MergedPerson.DeviceContactInfo[] deviceContactInfoArr = this.deviceContactInfo;
                    int i21 = deviceContactInfoArr == null ? 0 : deviceContactInfoArr.length;
                    MergedPerson.DeviceContactInfo[] deviceContactInfoArr2 = new MergedPerson.DeviceContactInfo[(arrayLength16 + i21)];
                    if (i21 != 0) {
                        System.arraycopy(this.deviceContactInfo, 0, deviceContactInfoArr2, 0, i21);
                    }
                    while (i21 < deviceContactInfoArr2.length - 1) {
                        deviceContactInfoArr2[i21] = (MergedPerson.DeviceContactInfo) input.readMessageLite((Parser) MergedPerson.DeviceContactInfo.DEFAULT_INSTANCE.getParserForType());
                        input.readTag();
                        i21++;
                    }
                    deviceContactInfoArr2[i21] = (MergedPerson.DeviceContactInfo) input.readMessageLite((Parser) MergedPerson.DeviceContactInfo.DEFAULT_INSTANCE.getParserForType());
                    this.deviceContactInfo = deviceContactInfoArr2;
                    break;
                // Field 29. A fresh parse replaces any earlier scoringInfo.
                case 234:
                    this.scoringInfo = (MergedPerson.PersonMetadata.ScoringInfo) input.readMessageLite((Parser) MergedPerson.PersonMetadata.ScoringInfo.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Tags not listed above are handed to the superclass. When it returns false,
                // parsing stops here and the message is returned with whatever was read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A cached size of -1 marks the size as not yet computed, so the runtime calls
     * computeSerializedSize before it relies on the value.
     */
    public PersonMetadata() {
        this.cachedSize = -1;
    }

    /**
     * Emits the set fields in ascending field-number order and the superclass's unknown fields
     * last. The int64 lists are written unpacked, one tag per element, even when they arrived
     * packed, so re-encoding can change the byte layout while keeping the same values.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        Boolean bool = this.deleted;
        if (bool != null) {
            output.writeBool(1, bool.booleanValue());
        }
        long[] iArr = this.deprecatedMembershipCircleId;
        // This index stays zero and untouched through the earlier loops. Only the
        // deviceContactInfo loop near the end uses it.
        int i = 0;
        if (iArr != null && iArr.length > 0) {
            int i2 = 0;
            while (true) {
                long[] iArr2 = this.deprecatedMembershipCircleId;
                if (i2 >= iArr2.length) {
                    break;
                }
                // Each id becomes its own tag-and-varint pair. computeSerializedSize charges one
                // tag byte per element to match.
                output.writeInt64(2, iArr2[i2]);
                i2++;
            }
        }
        long[] iArr3 = this.deprecatedMembershipContactGroupId;
        if (iArr3 != null && iArr3.length > 0) {
            int i3 = 0;
            while (true) {
                long[] iArr4 = this.deprecatedMembershipContactGroupId;
                if (i3 >= iArr4.length) {
                    break;
                }
                output.writeInt64(3, iArr4[i3]);
                i3++;
            }
        }
        String str = this.ownerId;
        if (str != null) {
            output.writeString(4, str);
        }
        MergedPerson.PersonMetadata.ObjectType objectType2 = this.objectType;
        // Enums are written by their numeric value as int32, which is the same number that
        // mergeFrom accepts back through forNumber.
        if (objectType2 != null && objectType2 != null) {
            output.writeInt32(5, objectType2.value);
        }
        long[] iArr5 = this.contactId;
        if (iArr5 != null && iArr5.length > 0) {
            int i4 = 0;
            while (true) {
                long[] iArr6 = this.contactId;
                if (i4 >= iArr6.length) {
                    break;
                }
                output.writeInt64(6, iArr6[i4]);
                i4++;
            }
        }
        Boolean bool2 = this.deprecatedBlocked;
        if (bool2 != null) {
            output.writeBool(7, bool2.booleanValue());
        }
        String[] strArr = this.circleId;
        if (strArr != null && strArr.length > 0) {
            int i5 = 0;
            while (true) {
                String[] strArr2 = this.circleId;
                if (i5 >= strArr2.length) {
                    break;
                }
                String element = strArr2[i5];
                // Null array elements are skipped. computeSerializedSize counts only non-null
                // ones, so both sides agree on the byte count.
                if (element != null) {
                    output.writeString(8, element);
                }
                i5++;
            }
        }
        String[] strArr3 = this.contactGroupId;
        if (strArr3 != null && strArr3.length > 0) {
            int i6 = 0;
            while (true) {
                String[] strArr4 = this.contactGroupId;
                if (i6 >= strArr4.length) {
                    break;
                }
                String element2 = strArr4[i6];
                if (element2 != null) {
                    output.writeString(9, element2);
                }
                i6++;
            }
        }
        MergedPerson.PersonMetadata.BlockType[] blockTypeArr = this.blockType;
        if (blockTypeArr != null && blockTypeArr.length > 0) {
            int i7 = 0;
            while (true) {
                MergedPerson.PersonMetadata.BlockType[] blockTypeArr2 = this.blockType;
                if (i7 >= blockTypeArr2.length) {
                    break;
                }
                MergedPerson.PersonMetadata.BlockType element3 = blockTypeArr2[i7];
                // Repeated enums are written unpacked under tag 10, even if they were read from a
                // packed payload.
                if (element3 != null) {
                    output.writeInt32(10, element3.value);
                }
                i7++;
            }
        }
        MergedPerson.PersonMetadata.BlockType[] blockTypeArr3 = this.incomingBlockType;
        if (blockTypeArr3 != null && blockTypeArr3.length > 0) {
            int i8 = 0;
            while (true) {
                MergedPerson.PersonMetadata.BlockType[] blockTypeArr4 = this.incomingBlockType;
                if (i8 >= blockTypeArr4.length) {
                    break;
                }
                MergedPerson.PersonMetadata.BlockType element4 = blockTypeArr4[i8];
                if (element4 != null) {
                    output.writeInt32(11, element4.value);
                }
                i8++;
            }
        }
        Boolean bool3 = this.inViewerDomain;
        if (bool3 != null) {
            output.writeBool(12, bool3.booleanValue());
        }
        MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr = this.ownerUserType;
        if (ownerUserTypeArr != null && ownerUserTypeArr.length > 0) {
            int i9 = 0;
            while (true) {
                MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr2 = this.ownerUserType;
                if (i9 >= ownerUserTypeArr2.length) {
                    break;
                }
                MergedPerson.PersonMetadata.OwnerUserType element5 = ownerUserTypeArr2[i9];
                if (element5 != null) {
                    output.writeInt32(13, element5.value);
                }
                i9++;
            }
        }
        MergedPerson.PersonMetadata.PlusPageType plusPageType2 = this.plusPageType;
        if (plusPageType2 != null && plusPageType2 != null) {
            output.writeInt32(14, plusPageType2.value);
        }
        String[] strArr5 = this.attribution;
        if (strArr5 != null && strArr5.length > 0) {
            int i10 = 0;
            while (true) {
                String[] strArr6 = this.attribution;
                if (i10 >= strArr6.length) {
                    break;
                }
                String element6 = strArr6[i10];
                if (element6 != null) {
                    output.writeString(15, element6);
                }
                i10++;
            }
        }
        Long l = this.lastUpdateTimeMicros;
        if (l != null) {
            // A value of 0 is still written here, because only null means the field is unset.
            output.writeInt64(16, l.longValue());
        }
        MergedPerson.Affinity[] affinityArr = this.affinity;
        if (affinityArr != null && affinityArr.length > 0) {
            int i11 = 0;
            while (true) {
                MergedPerson.Affinity[] affinityArr2 = this.affinity;
                if (i11 >= affinityArr2.length) {
                    break;
                }
                MergedPerson.Affinity element7 = affinityArr2[i11];
                if (element7 != null) {
                    // writeMessageLite writes tag 17, the message's length and its body. A null
                    // slot is skipped.
                    output.writeMessageLite(17, element7);
                }
                i11++;
            }
        }
        String[] strArr7 = this.previousPersonId;
        if (strArr7 != null && strArr7.length > 0) {
            int i12 = 0;
            while (true) {
                String[] strArr8 = this.previousPersonId;
                if (i12 >= strArr8.length) {
                    break;
                }
                String element8 = strArr8[i12];
                if (element8 != null) {
                    // Field 19's tag is 154, which needs two varint bytes.
                    output.writeString(19, element8);
                }
                i12++;
            }
        }
        MergedPerson.UserVisibleStats userVisibleStats2 = this.userVisibleStats;
        if (userVisibleStats2 != null) {
            output.writeMessageLite(20, userVisibleStats2);
        }
        MergedPerson.ProfileOwnerStats profileOwnerStats2 = this.profileOwnerStats;
        if (profileOwnerStats2 != null) {
            output.writeMessageLite(21, profileOwnerStats2);
        }
        IdentityInfo identityInfo2 = this.identityInfo;
        if (identityInfo2 != null) {
            // The nano writeMessage takes its length prefix from IdentityInfo's cached size, so
            // the parent's size pass, which refreshes that size, has to run before writing.
            output.writeMessage(22, identityInfo2);
        }
        MergedPerson.PersonMetadata.CustomResponseMaskingType customResponseMaskingType2 = this.customResponseMaskingType;
        if (customResponseMaskingType2 != null && customResponseMaskingType2 != null) {
            output.writeInt32(23, customResponseMaskingType2.value);
        }
        MergedPerson.BestDisplayName bestDisplayName2 = this.bestDisplayName;
        if (bestDisplayName2 != null) {
            output.writeMessageLite(24, bestDisplayName2);
        }
        MergedPerson.PersonMetadata.PersonModel personModel = this.model;
        if (personModel != null && personModel != null) {
            output.writeInt32(25, personModel.value);
        }
        MergedPerson.DeviceContactInfo[] deviceContactInfoArr = this.deviceContactInfo;
        if (deviceContactInfoArr != null && deviceContactInfoArr.length > 0) {
            while (true) {
                MergedPerson.DeviceContactInfo[] deviceContactInfoArr2 = this.deviceContactInfo;
                if (i >= deviceContactInfoArr2.length) {
                    break;
                }
                MergedPerson.DeviceContactInfo element9 = deviceContactInfoArr2[i];
                if (element9 != null) {
                    // Field 28 is written as tag, length and body for each non-null element.
                    output.writeMessageLite(28, element9);
                }
                i++;
            }
        }
        MergedPerson.PersonMetadata.ScoringInfo scoringInfo2 = this.scoringInfo;
        if (scoringInfo2 != null) {
            output.writeMessageLite(29, scoringInfo2);
        }
        // Unknown fields, including the enum numbers that mergeFrom rejected, come after all known
        // fields.
        super.writeTo(output);
    }

    /**
     * Starts from the superclass's size for unknown fields and extensions, then adds the tag and
     * data bytes of each set field exactly as writeTo emits them. Any mismatch would corrupt the
     * length prefix written when this message is nested.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Boolean bool = this.deleted;
        if (bool != null) {
            bool.booleanValue();
            // A boolean costs its tag plus one data byte, whatever its value. For field 1 that is
            // 1 + 1 = 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        long[] iArr = this.deprecatedMembershipCircleId;
        if (iArr != null && iArr.length > 0) {
            int dataSize = 0;
            int i = 0;
            while (true) {
                long[] iArr2 = this.deprecatedMembershipCircleId;
                if (i >= iArr2.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeRawVarint64Size(iArr2[i]);
                i++;
            }
            // Tag 16 is below 128, so each unpacked element adds one tag byte. For example, [1,
            // 300] gives data bytes 1 + 2 = 3 plus 2 tag bytes, 5 in total.
            size = size + dataSize + (this.deprecatedMembershipCircleId.length * 1);
        }
        long[] iArr3 = this.deprecatedMembershipContactGroupId;
        if (iArr3 != null && iArr3.length > 0) {
            int dataSize2 = 0;
            int i2 = 0;
            while (true) {
                long[] iArr4 = this.deprecatedMembershipContactGroupId;
                if (i2 >= iArr4.length) {
                    break;
                }
                dataSize2 += CodedOutputByteBufferNano.computeRawVarint64Size(iArr4[i2]);
                i2++;
            }
            size = size + dataSize2 + (this.deprecatedMembershipContactGroupId.length * 1);
        }
        String str = this.ownerId;
        if (str != null) {
            // computeStringSize includes the tag, the length prefix and the UTF-8 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(4, str);
        }
        MergedPerson.PersonMetadata.ObjectType objectType2 = this.objectType;
        if (objectType2 != null && objectType2 != null) {
            // Enum values are sized as int32 with their tag, mirroring the writeInt32 in writeTo.
            size += CodedOutputByteBufferNano.computeInt32Size(5, objectType2.value);
        }
        long[] iArr5 = this.contactId;
        if (iArr5 != null && iArr5.length > 0) {
            int dataSize3 = 0;
            int i3 = 0;
            while (true) {
                long[] iArr6 = this.contactId;
                if (i3 >= iArr6.length) {
                    break;
                }
                dataSize3 += CodedOutputByteBufferNano.computeRawVarint64Size(iArr6[i3]);
                i3++;
            }
            // Tag 48 fits one byte, so field 6 adds one tag byte per element on top of the varint
            // data.
            size = size + dataSize3 + (this.contactId.length * 1);
        }
        Boolean bool2 = this.deprecatedBlocked;
        if (bool2 != null) {
            bool2.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        String[] strArr = this.circleId;
        if (strArr != null && strArr.length > 0) {
            int dataCount = 0;
            int dataSize4 = 0;
            int i4 = 0;
            while (true) {
                String[] strArr2 = this.circleId;
                if (i4 >= strArr2.length) {
                    break;
                }
                String element = strArr2[i4];
                if (element != null) {
                    dataCount++;
                    dataSize4 += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                i4++;
            }
            // Only non-null strings count, matching writeTo. computeStringSizeNoTag already
            // includes each length prefix, so the tag adds one byte per counted string.
            size = (size + dataSize4) + (dataCount * 1);
        }
        String[] strArr3 = this.contactGroupId;
        if (strArr3 != null && strArr3.length > 0) {
            int dataCount2 = 0;
            int dataSize5 = 0;
            int i5 = 0;
            while (true) {
                String[] strArr4 = this.contactGroupId;
                if (i5 >= strArr4.length) {
                    break;
                }
                String element2 = strArr4[i5];
                if (element2 != null) {
                    dataCount2++;
                    dataSize5 += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
                i5++;
            }
            size = (size + dataSize5) + (dataCount2 * 1);
        }
        // The first loop sums the varint sizes of the non-null values. The second adds one tag
        // byte for each non-null element, since tag 80 fits one byte. For example, [2, 3] gives 1
        // + 1 data bytes plus 2 tag bytes, 4 in total.
        MergedPerson.PersonMetadata.BlockType[] blockTypeArr = this.blockType;
        if (blockTypeArr != null && blockTypeArr.length > 0) {
            int dataSize6 = 0;
            int i6 = 0;
            while (true) {
                MergedPerson.PersonMetadata.BlockType[] blockTypeArr2 = this.blockType;
                if (i6 >= blockTypeArr2.length) {
                    break;
                }
                MergedPerson.PersonMetadata.BlockType element3 = blockTypeArr2[i6];
                if (element3 != null) {
                    dataSize6 += CodedOutputByteBufferNano.computeInt32SizeNoTag(element3.value);
                }
                i6++;
            }
            int size2 = size + dataSize6;
            int i7 = 0;
            while (true) {
                MergedPerson.PersonMetadata.BlockType[] blockTypeArr3 = this.blockType;
                if (i7 >= blockTypeArr3.length) {
                    break;
                }
                if (blockTypeArr3[i7] != null) {
                    size2++;
                }
                i7++;
            }
            size = size2;
        }
        // Same two-loop count as blockType, with tag 88, which is also one byte.
        MergedPerson.PersonMetadata.BlockType[] blockTypeArr4 = this.incomingBlockType;
        if (blockTypeArr4 != null && blockTypeArr4.length > 0) {
            int dataSize7 = 0;
            int i8 = 0;
            while (true) {
                MergedPerson.PersonMetadata.BlockType[] blockTypeArr5 = this.incomingBlockType;
                if (i8 >= blockTypeArr5.length) {
                    break;
                }
                MergedPerson.PersonMetadata.BlockType element4 = blockTypeArr5[i8];
                if (element4 != null) {
                    dataSize7 += CodedOutputByteBufferNano.computeInt32SizeNoTag(element4.value);
                }
                i8++;
            }
            int size3 = size + dataSize7;
            int i9 = 0;
            while (true) {
                MergedPerson.PersonMetadata.BlockType[] blockTypeArr6 = this.incomingBlockType;
                if (i9 >= blockTypeArr6.length) {
                    break;
                }
                if (blockTypeArr6[i9] != null) {
                    size3++;
                }
                i9++;
            }
            size = size3;
        }
        Boolean bool3 = this.inViewerDomain;
        if (bool3 != null) {
            bool3.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(12) + 1;
        }
        // Same two-loop count for ownerUserType under tag 104, which still fits one byte.
        MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr = this.ownerUserType;
        if (ownerUserTypeArr != null && ownerUserTypeArr.length > 0) {
            int dataSize8 = 0;
            int i10 = 0;
            while (true) {
                MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr2 = this.ownerUserType;
                if (i10 >= ownerUserTypeArr2.length) {
                    break;
                }
                MergedPerson.PersonMetadata.OwnerUserType element5 = ownerUserTypeArr2[i10];
                if (element5 != null) {
                    dataSize8 += CodedOutputByteBufferNano.computeInt32SizeNoTag(element5.value);
                }
                i10++;
            }
            int size4 = size + dataSize8;
            int i11 = 0;
            while (true) {
                MergedPerson.PersonMetadata.OwnerUserType[] ownerUserTypeArr3 = this.ownerUserType;
                if (i11 >= ownerUserTypeArr3.length) {
                    break;
                }
                if (ownerUserTypeArr3[i11] != null) {
                    size4++;
                }
                i11++;
            }
            size = size4;
        }
        MergedPerson.PersonMetadata.PlusPageType plusPageType2 = this.plusPageType;
        if (plusPageType2 != null && plusPageType2 != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, plusPageType2.value);
        }
        String[] strArr5 = this.attribution;
        if (strArr5 != null && strArr5.length > 0) {
            int dataCount3 = 0;
            int dataSize9 = 0;
            int i12 = 0;
            while (true) {
                String[] strArr6 = this.attribution;
                if (i12 >= strArr6.length) {
                    break;
                }
                String element6 = strArr6[i12];
                if (element6 != null) {
                    dataCount3++;
                    dataSize9 += CodedOutputByteBufferNano.computeStringSizeNoTag(element6);
                }
                i12++;
            }
            // Tag 122 fits one byte, so each non-null attribution adds one tag byte beyond its
            // length-prefixed data.
            size = (size + dataSize9) + (dataCount3 * 1);
        }
        Long l = this.lastUpdateTimeMicros;
        if (l != null) {
            // computeInt64Size includes tag 128, which already takes two bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(16, l.longValue());
        }
        MergedPerson.Affinity[] affinityArr = this.affinity;
        if (affinityArr != null && affinityArr.length > 0) {
            int i13 = 0;
            while (true) {
                MergedPerson.Affinity[] affinityArr2 = this.affinity;
                if (i13 >= affinityArr2.length) {
                    break;
                }
                MergedPerson.Affinity element7 = affinityArr2[i13];
                if (element7 != null) {
                    // Lite messages are sized with the standard CodedOutputStream helper, which
                    // counts the tag, the length prefix and the body.
                    size += CodedOutputStream.computeMessageSize(17, element7);
                }
                i13++;
            }
        }
        String[] strArr7 = this.previousPersonId;
        if (strArr7 != null && strArr7.length > 0) {
            int dataCount4 = 0;
            int dataSize10 = 0;
            int i14 = 0;
            while (true) {
                String[] strArr8 = this.previousPersonId;
                if (i14 >= strArr8.length) {
                    break;
                }
                String element8 = strArr8[i14];
                if (element8 != null) {
                    dataCount4++;
                    dataSize10 += CodedOutputByteBufferNano.computeStringSizeNoTag(element8);
                }
                i14++;
            }
            // Multiplied by 2 because tag 154 exceeds 127 and takes two varint bytes. For example,
            // one id of two ASCII characters costs 2 tag bytes + 1 length byte + 2 data bytes = 5.
            size = (size + dataSize10) + (dataCount4 * 2);
        }
        MergedPerson.UserVisibleStats userVisibleStats2 = this.userVisibleStats;
        if (userVisibleStats2 != null) {
            size += CodedOutputStream.computeMessageSize(20, userVisibleStats2);
        }
        MergedPerson.ProfileOwnerStats profileOwnerStats2 = this.profileOwnerStats;
        if (profileOwnerStats2 != null) {
            size += CodedOutputStream.computeMessageSize(21, profileOwnerStats2);
        }
        IdentityInfo identityInfo2 = this.identityInfo;
        if (identityInfo2 != null) {
            // The nano computeMessageSize also refreshes IdentityInfo's cached size, which writeTo
            // later uses as the length prefix for field 22.
            size += CodedOutputByteBufferNano.computeMessageSize(22, identityInfo2);
        }
        MergedPerson.PersonMetadata.CustomResponseMaskingType customResponseMaskingType2 = this.customResponseMaskingType;
        if (customResponseMaskingType2 != null && customResponseMaskingType2 != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(23, customResponseMaskingType2.value);
        }
        MergedPerson.BestDisplayName bestDisplayName2 = this.bestDisplayName;
        if (bestDisplayName2 != null) {
            size += CodedOutputStream.computeMessageSize(24, bestDisplayName2);
        }
        MergedPerson.PersonMetadata.PersonModel personModel = this.model;
        if (personModel != null && personModel != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(25, personModel.value);
        }
        MergedPerson.DeviceContactInfo[] deviceContactInfoArr = this.deviceContactInfo;
        if (deviceContactInfoArr != null && deviceContactInfoArr.length > 0) {
            int i15 = 0;
            while (true) {
                MergedPerson.DeviceContactInfo[] deviceContactInfoArr2 = this.deviceContactInfo;
                if (i15 >= deviceContactInfoArr2.length) {
                    break;
                }
                MergedPerson.DeviceContactInfo element9 = deviceContactInfoArr2[i15];
                if (element9 != null) {
                    // Tag 226 for field 28 takes two bytes, and computeMessageSize counts that
                    // along with the length prefix and the body.
                    size += CodedOutputStream.computeMessageSize(28, element9);
                }
                i15++;
            }
        }
        MergedPerson.PersonMetadata.ScoringInfo scoringInfo2 = this.scoringInfo;
        // The last field, 29, is added only when it is set, and the total becomes the size the
        // runtime caches.
        return scoringInfo2 != null ? size + CodedOutputStream.computeMessageSize(29, scoringInfo2) : size;
    }
}
