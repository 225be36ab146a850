/*
 * Holds one post as a protocol buffer nano message and converts it to and from the wire format.
 * mergeFrom reads tags until the input ends, or until the superclass declines to store an
 * unrecognised field, filling the public and private fields. computeSerializedSize and writeTo
 * then visit the same fields in field-number order, so their rules for what counts as present must
 * stay in step. Optional strings and scalars record presence in bitField0_, nested messages count
 * as present when non-null, and repeated fields when non-empty. clone, equals and hashCode cover
 * the same field set, and unknown fields kept by the superclass travel through parsing, sizing,
 * writing and equality.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.proto.DotsShared$TextDirection;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Extending ExtendableMessageNano lets unrecognised tags be kept in unknownFieldData and written
 * back, and implementing Cloneable backs the clone override below.
 */
public final class DotsShared$Post extends ExtendableMessageNano implements Cloneable {

    /**
     * Field 2 has no presence bit, so writeTo writes it on every call, even when it is empty.
     */
    public String appId;
    public String externalId_;
    private String untranslatedSectionId_;
    /**
     * Field 41 is boxed so that null can mean no value. Parsing accepts only 0, 1 or 2 and then
     * sets bit 128, and the field is written only when that bit is set and the value is non-null.
     */
    public Integer textDirection_;
    public String sectionId_;
    public String translationCode_;
    private String untranslatedAppId_;
    /**
     * Field 8. Parsing appends to whatever array is already here, so merging two encoded posts
     * concatenates their items. Null slots are skipped when sizing and writing.
     */
    public DotsShared$Item[] item;
    private String languageCode_;
    public com.google.apps.dots.proto.UserWhenProtos$UserWhen updated;
    private boolean feedPushRefreshed_;
    public com.google.apps.dots.proto.DotsShared$DisplayTemplate postTemplate;
    /**
     * Field 28. Like item, it grows by appending on each merge, and null slots are skipped when
     * sizing and writing.
     */
    private com.google.apps.dots.proto.DotsShared$ClientEntity[] clientEntity;
    public DotsShared$PostSummary summary;
    private String untranslatedPostId_;
    private com.google.apps.dots.proto.DotsShared$ArticleFeatures articleFeatures;
    private com.google.apps.dots.proto.UserWhenProtos$UserWhen created;
    /**
     * Field 36 is accepted both as one value per tag (tag 288) and as a packed length-delimited
     * block (tag 290). Both paths append to the existing array, and writeTo emits one tag per
     * value.
     */
    public int[] primaryFeatureIds;
    /**
     * Field 1 has no presence bit, so writeTo writes it on every call, even when it is empty.
     */
    public String postId;
    /**
     * Presence bits for the optional scalar fields: 1 untranslatedPostId_, 2 untranslatedAppId_, 4
     * externalId_, 8 sectionId_, 16 untranslatedSectionId_, 32 languageCode_, 64 translationCode_,
     * 128 textDirection_, 256 feedPushRefreshed_, 512 updateCount_. Parsing sets a bit, and only
     * fields whose bit is set are sized and written; in this class only the constructor clears the
     * bits.
     */
    public int bitField0_;
    private int updateCount_;
    private com.google.apps.dots.proto.DotsShared$PostSwgDetails swgDetails;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Each pass reads one tag. A tag is the field number shifted left three bits, ORed with
        // the wire type, so case 10 is field 1 as a length-delimited string and case 288 is field
        // 36 as a varint.
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted; the break leaves the switch and reaches the
                // return below.
                case 0:
                    break;
                default:
                    // Unrecognised tags are handed to the superclass to keep. If it declines one,
                    // the break ends parsing the same way as end of input does.
                    if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        continue;
                    }
                    break;
                case 10:
                    this.postId = codedInputByteBufferNano.readString();
                    continue;
                case 18:
                    this.appId = codedInputByteBufferNano.readString();
                    continue;
                case 26:
                    this.externalId_ = codedInputByteBufferNano.readString();
                    // Bit 4 records that externalId_ was present, which lets sizing and writing
                    // include it even when the string is empty.
                    this.bitField0_ |= 4;
                    continue;
                case 34:
                    // A second created field on the wire replaces the earlier message rather than
                    // merging into it; updated, postTemplate, articleFeatures and swgDetails
                    // behave the same way.
                    this.created = (com.google.apps.dots.proto.UserWhenProtos$UserWhen)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 42:
                    this.updated = (com.google.apps.dots.proto.UserWhenProtos$UserWhen)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 58:
                    this.sectionId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    continue;
                case 66:
                    // Counts this entry plus the run of identical tags that follow it, so
                    // consecutive items are read in one batch. The array grows by that count and
                    // keeps earlier items at the front. Example: 2 existing items and 3 tag-66
                    // entries in a row give a 5-slot array, with the old items at 0 and 1 and the
                    // new ones at 2, 3 and 4.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 66);
                    int index = this.item == null ? 0 : this.item.length;
                    DotsShared$Item[] items = new DotsShared$Item[length + index];
                    if (index != 0) {
                        System.arraycopy(this.item, 0, items, 0, index);
                    }

                    // Every element except the last is followed by a readTag that consumes the
                    // repeated tag before the next element. The last one is read without it, so
                    // the outer loop's readTag picks up whatever field comes next.
                    while (index < items.length - 1) {
                        items[index] = new DotsShared$Item();
                        codedInputByteBufferNano.readMessage(items[index]);
                        codedInputByteBufferNano.readTag();
                        ++index;
                    }

                    items[index] = new DotsShared$Item();
                    codedInputByteBufferNano.readMessage(items[index]);
                    this.item = items;
                    continue;
                case 74:
                    this.postTemplate = (com.google.apps.dots.proto.DotsShared$DisplayTemplate)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$DisplayTemplate.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 98:
                    // Unlike the fields read with readMessageLite, summary is merged into any
                    // existing instance, so a second summary on the wire adds to the first instead
                    // of replacing it.
                    if (this.summary == null) {
                        this.summary = new DotsShared$PostSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.summary);
                    continue;
                case 178:
                    this.languageCode_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    continue;
                case 186:
                    this.translationCode_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 64;
                    continue;
                case 218:
                    this.articleFeatures = (com.google.apps.dots.proto.DotsShared$ArticleFeatures)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$ArticleFeatures.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 226:
                    // Uses the same batched append as items, except that each entity is built by
                    // the lite parser as a fresh object.
                    length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 226);
                    index = this.clientEntity == null ? 0 : this.clientEntity.length;
                    com.google.apps.dots.proto.DotsShared$ClientEntity[] entities = new com.google.apps.dots.proto.DotsShared$ClientEntity[length + index];
                    if (index != 0) {
                        System.arraycopy(this.clientEntity, 0, entities, 0, index);
                    }

                    while (index < entities.length - 1) {
                        entities[index] = (com.google.apps.dots.proto.DotsShared$ClientEntity)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$ClientEntity.DEFAULT_INSTANCE.getParserForType());
                        codedInputByteBufferNano.readTag();
                        ++index;
                    }

                    entities[index] = (com.google.apps.dots.proto.DotsShared$ClientEntity)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$ClientEntity.DEFAULT_INSTANCE.getParserForType());
                    this.clientEntity = entities;
                    continue;
                case 288:
                    // Unpacked form of field 36: one varint per tag, appended after any ids
                    // already present, including ids from an earlier packed block.
                    length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 288);
                    index = this.primaryFeatureIds == null ? 0 : this.primaryFeatureIds.length;
                    int[] ids = new int[length + index];
                    if (index != 0) {
                        System.arraycopy(this.primaryFeatureIds, 0, ids, 0, index);
                    }

                    while (index < ids.length - 1) {
                        ids[index] = codedInputByteBufferNano.readRawVarint32();
                        codedInputByteBufferNano.readTag();
                        ++index;
                    }

                    ids[index] = codedInputByteBufferNano.readRawVarint32();
                    this.primaryFeatureIds = ids;
                    continue;
                case 290:
                    // Packed encoding: count the values first, then read them into the grown array.
                    index = codedInputByteBufferNano.readRawVarint32();
                    // The varint just read is the byte length of the packed block. Limiting the
                    // input to that length lets getBytesUntilLimit report where the block ends.
                    // index holds the length here and then the start position, which the later
                    // rewind returns to.
                    int oldLimit = codedInputByteBufferNano.pushLimit(index);
                    index = codedInputByteBufferNano.getPosition();
                    int pos = 0;

                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        // On this first pass the values are only skipped so that pos ends up as
                        // the number of varints in the block.
                        codedInputByteBufferNano.readRawVarint32();
                        ++pos;
                    }

                    codedInputByteBufferNano.rewindToPosition(index);
                    index = this.primaryFeatureIds == null ? 0 : this.primaryFeatureIds.length;
                    // Example: 2 ids already stored and a block holding 3 varints give a 5-slot
                    // array, with the block's values placed at 2, 3 and 4.
                    int[] arr = new int[pos + index];

                    if (index != 0) {
                        System.arraycopy(this.primaryFeatureIds, 0, arr, 0, index);
                    }

                    while (index < arr.length) {
                        arr[index] = codedInputByteBufferNano.readRawVarint32();
                        ++index;
                    }

                    this.primaryFeatureIds = arr;
                    // Restores the outer limit so that fields after the block are read against the
                    // full input again.
                    codedInputByteBufferNano.popLimit(oldLimit);
                    continue;
                case 328:
                    // The position before the value is saved so that an out-of-range value can be
                    // re-read from the start when it is stored as unknown.
                    index = codedInputByteBufferNano.getPosition();
                    int value = codedInputByteBufferNano.readRawVarint32();

                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            // Only 0, 1 and 2 are accepted as text directions.
                            this.textDirection_ = Integer.valueOf(value);
                            this.bitField0_ |= 128;
                            continue;
                        default:
                            // Unknown enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(index);
                            storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                    }
                case 338:
                    this.untranslatedPostId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 346:
                    this.untranslatedAppId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 354:
                    this.untranslatedSectionId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 16;
                    continue;
                case 520:
                    // Field 65 holds a varint bool; its tag is 520, which takes two bytes, and the
                    // sizing code accounts for that.
                    this.feedPushRefreshed_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 256;
                    continue;
                case 528:
                    // Field 66 is read as a raw 32-bit varint and written back with writeInt32.
                    this.updateCount_ = codedInputByteBufferNano.readRawVarint32();
                    this.bitField0_ |= 512;
                    continue;
                case 546:
                    this.swgDetails = (com.google.apps.dots.proto.DotsShared$PostSwgDetails)codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$PostSwgDetails.DEFAULT_INSTANCE.getParserForType());
                    continue;
            }

            // Reached only through a break, that is, at end of input or at an unknown field the
            // superclass would not store.
            return this;
        }
    }

    @Override
    protected final int computeSerializedSize() {
        // Collects the byte length of the field-36 values without their tags, and is used only
        // when primaryFeatureIds is non-empty.
        int dataSize = 0;
        // Starts from the superclass size, which covers the kept unknown fields, then adds each
        // field under the same condition that writeTo uses to write it.
        int size = super.computeSerializedSize();
        // postId and appId are counted unconditionally, matching writeTo, so even empty strings
        // cost a one-byte tag plus a zero length byte each.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.postId) + CodedOutputByteBufferNano.computeStringSize(2, this.appId);

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.externalId_);
        }

        if (this.created != null) {
            size += CodedOutputStream.computeMessageSize(4, this.created);
        }

        if (this.updated != null) {
            size += CodedOutputStream.computeMessageSize(5, this.updated);
        }

        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.sectionId_);
        }

        // Null entries are skipped here and in writeTo alike, so the computed size equals the
        // bytes actually written.
        if (this.item != null && this.item.length > 0) {
            for (int i = 0; i < this.item.length; ++i) {
                DotsShared$Item entry = this.item[i];

                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, entry);
                }
            }
        }

        if (this.postTemplate != null) {
            size += CodedOutputStream.computeMessageSize(9, this.postTemplate);
        }

        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.summary);
        }

        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(22, this.languageCode_);
        }

        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(23, this.translationCode_);
        }

        if (this.articleFeatures != null) {
            size += CodedOutputStream.computeMessageSize(27, this.articleFeatures);
        }

        if (this.clientEntity != null && this.clientEntity.length > 0) {
            int i = 0;

            while (i < this.clientEntity.length) {
                com.google.apps.dots.proto.DotsShared$ClientEntity entity = this.clientEntity[i];
                if (entity != null) {
                    size += CodedOutputStream.computeMessageSize(28, entity);
                }

                ++i;
            }
        }

        if (this.primaryFeatureIds != null && this.primaryFeatureIds.length > 0) {
            for (int i = 0; i < this.primaryFeatureIds.length; ++i) {
                // Example: ids {5, 300} take 1 and 2 varint bytes, so dataSize is 3 and the field
                // adds 3 + 2 * 2 = 7 bytes.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.primaryFeatureIds[i]);
            }

            // Each value is written with the two-byte tag of field 36.
            size = size + dataSize + this.primaryFeatureIds.length * 2;
        }

        // Sized only when bit 128 is set and the value is non-null, the same test writeTo applies.
        if ((this.bitField0_ & 128) != 0 && this.textDirection_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(41, this.textDirection_);
        }

        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(42, this.untranslatedPostId_);
        }

        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(43, this.untranslatedAppId_);
        }

        if ((bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(44, this.untranslatedSectionId_);
        }

        if ((bitField0_ & 256) != 0) {
            boolean refreshed = this.feedPushRefreshed_;
            // A protobuf bool is encoded in one byte, so only the tag size of field 65 plus one is
            // added.
            size += CodedOutputByteBufferNano.computeTagSize(65) + 1;
        }

        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(66, this.updateCount_);
        }

        if (this.swgDetails != null) {
            size += CodedOutputStream.computeMessageSize(68, this.swgDetails);
        }

        return size;
    }

    /**
     * Resets every field to its default: empty strings and arrays, null messages and all presence
     * bits clear. A fresh instance therefore writes only postId and appId until fields are set or
     * parsed.
     */
    public DotsShared$Post() {
        Integer direction = null;

        this.bitField0_ = 0;
        this.postId = "";
        this.untranslatedPostId_ = "";
        this.appId = "";
        this.untranslatedAppId_ = "";
        this.externalId_ = "";
        this.sectionId_ = "";
        this.untranslatedSectionId_ = "";
        this.item = DotsShared$Item.emptyArray();
        this.summary = null;
        this.primaryFeatureIds = WireFormatNano.EMPTY_INT_ARRAY;
        this.languageCode_ = "";
        this.translationCode_ = "";

        // textDirection_ defaults to the value of the DETECT constant when that constant is
        // non-null, and to null otherwise. Because bit 128 stays clear, this default is not
        // written.
        if (DotsShared$TextDirection.DETECT != null) {
            direction = Integer.valueOf(DotsShared$TextDirection.DETECT.value);
        }

        this.textDirection_ = direction;
        this.clientEntity = new com.google.apps.dots.proto.DotsShared$ClientEntity[0];
        this.feedPushRefreshed_ = false;
        this.updateCount_ = 0;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$Post clone() throws CloneNotSupportedException {
        // Delegates to copy, which decides per field whether the clone gets its own instance or
        // shares the original's.
        return this.copy();
    }

    private DotsShared$Post copy() throws CloneNotSupportedException {
        DotsShared$Post result;
        try {
            // super.clone makes a field-by-field shallow copy of bitField0_, the scalars and the
            // references; the steps below then replace some of the array and message references.
            result = (DotsShared$Post)super.clone();
        }
        catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run; the checked
            // exception is turned into an AssertionError.
            throw new AssertionError(e);
        }

        // created, updated, postTemplate, articleFeatures and swgDetails are assigned by
        // reference, so the copy and the original share these message objects.
        if (this.created != null) {
            result.created = this.created;
        }

        if (this.updated != null) {
            result.updated = this.updated;
        }

        // Items get a new array in which each non-null slot holds the result of that element's
        // clone(), and null slots stay null.
        if (this.item != null && this.item.length > 0) {
            result.item = new DotsShared$Item[this.item.length];

            for (int i = 0; i < this.item.length; ++i) {
                if (this.item[i] != null) {
                    result.item[i] = this.item[i].clone();
                }
            }
        }

        if (this.postTemplate != null) {
            result.postTemplate= this.postTemplate;
        }

        if (this.summary != null) {
            result.summary = this.summary.clone();
        }

        // The int array is cloned, so changing an id in place in one object does not affect the
        // other.
        if (this.primaryFeatureIds != null && this.primaryFeatureIds.length > 0) {
            result.primaryFeatureIds = this.primaryFeatureIds.clone();
        }

        if (this.articleFeatures != null) {
            result.articleFeatures = this.articleFeatures;
        }

        // clientEntity gets its own array, but its slots refer to the same entity objects as the
        // original.
        if (this.clientEntity != null && this.clientEntity.length > 0) {
            result.clientEntity = new com.google.apps.dots.proto.DotsShared$ClientEntity[this.clientEntity.length];

            int i;
            for (i = 0; i < this.clientEntity.length; ++i) {
                if (this.clientEntity[i] != null) {
                    result.clientEntity[i] = this.clientEntity[i];
                }
            }
        }

        if (this.swgDetails != null) {
            result.swgDetails = this.swgDetails;
        }

        return result;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares fields in declaration order. A message mismatch returns false at once, while
        // other mismatches set result to false and skip the remaining checks through the nested
        // else-if chain.
        boolean result = true;
        if (object != this) {
            if (!(object instanceof DotsShared$Post)) {
                result = false;
            }
            else {
                DotsShared$Post other = (DotsShared$Post)object;

                if (this.postId == null) {
                    if (other.postId != null) {
                        return false;
                    }
                }
                else if (!this.postId.equals(other.postId)) {
                    return false;
                }

                // An optional scalar matches only when both objects agree on its presence bit and
                // on the stored value.
                if ((bitField0_ & 1) != (other.bitField0_ & 1)) {
                    result = false;
                }
                else if (!this.untranslatedPostId_.equals(other.untranslatedPostId_)) {
                    result = false;
                }
                else {
                    if (this.appId == null) {
                        if (other.appId != null) {
                            return false;
                        }
                    }

                    else if (!this.appId.equals(other.appId)) {
                        return false;
                    }

                    if ((bitField0_ & 2) != (other.bitField0_ & 2)) {
                        result = false;
                    }
                    else if (!this.untranslatedAppId_.equals(other.untranslatedAppId_)) {
                        result = false;
                    }
                    else if ((bitField0_ & 4) != (other.bitField0_ & 4)) {
                        result = false;
                    }
                    else if (!this.externalId_.equals(other.externalId_)) {
                        result = false;
                    }
                    else {
                        if (this.created == null) {
                            if (other.created != null) {
                                return false;
                            }
                        }
                        else if (!this.created.equals(other.created)) {
                            return false;
                        }

                        if (this.updated == null) {
                            if (other.updated != null) {
                                return false;
                            }
                        }
                        else if (!this.updated.equals(other.updated)) {
                            return false;
                        }

                        if ((bitField0_ & 8) != (other.bitField0_ & 8)) {
                            result = false;
                        }
                        else if (!this.sectionId_.equals(other.sectionId_)) {
                            result = false;
                        }
                        else if ((bitField0_ & 16) != (other.bitField0_ & 16)) {
                            result = false;
                        }
                        else if (!this.untranslatedSectionId_.equals(other.untranslatedSectionId_)) {
                            result = false;
                        }
                        else if (!InternalNano.equals(this.item, other.item)) {
                            result = false;
                        }
                        else {
                            if (this.postTemplate == null) {
                                if (other.postTemplate != null) {
                                    return false;
                                }
                            }
                            else if (!this.postTemplate.equals(other.postTemplate)) {
                                return false;
                            }

                            if (this.summary == null) {
                                if (other.summary != null) {
                                    return false;
                                }
                            }
                            else if (!this.summary.equals(other.summary)) {
                                return false;
                            }

                            if (!InternalNano.equals(this.primaryFeatureIds, other.primaryFeatureIds)) {
                                result = false;
                            }
                            else if ((bitField0_ & 32) != (other.bitField0_ & 32)) {
                                result = false;
                            }
                            else if (!this.languageCode_.equals(other.languageCode_)) {
                                result = false;
                            }
                            else if ((bitField0_ & 64) != (other.bitField0_ & 64)) {
                                result = false;
                            }
                            else if (!this.translationCode_.equals(other.translationCode_)) {
                                result = false;
                            }
                            else if ((bitField0_ & 128) != (other.bitField0_ & 128)) {
                                result = false;
                            }
                            else if (this.textDirection_ != other.textDirection_) {
                                result = false;
                            }
                            else {
                                if (this.articleFeatures == null) {
                                    if (other.articleFeatures != null) {
                                        return false;
                                    }
                                }
                                else if (!this.articleFeatures.equals(other.articleFeatures)) {
                                    return false;
                                }

                                if (!InternalNano.equals(this.clientEntity, other.clientEntity)) {
                                    result = false;
                                } else if ((bitField0_ & 256) != (other.bitField0_ & 256)) {
                                    result = false;
                                } else if (this.feedPushRefreshed_ != other.feedPushRefreshed_) {
                                    result = false;
                                } else if ((bitField0_ & 512) != (other.bitField0_ & 512)) {
                                    result = false;
                                } else if (this.updateCount_ != other.updateCount_) {
                                    result = false;
                                } else {
                                    if (this.swgDetails == null) {
                                        if (other.swgDetails != null) {
                                            return false;
                                        }
                                    } else if (!this.swgDetails.equals(other.swgDetails)) {
                                        return false;
                                    }

                                    // Unknown fields count only when non-empty, so a null map and
                                    // an empty map are treated alike; otherwise the two maps must
                                    // be equal.
                                    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
                                        result = unknownFieldData.equals(other.unknownFieldData);
                                    } else if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                                        result = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int unknownHash = 0;
        // The seed folds in 527 and the class name, then each field is mixed in with a
        // multiply-by-31 step, in the same order that equals compares them. Presence bits are not
        // mixed in, so objects that differ only in their bits can share a hash, which the equals
        // contract permits.
        int hash = (this.getClass().getName().hashCode() + 527) * 31;
        int fieldHash = this.postId == null ? 0 : this.postId.hashCode();
        hash = fieldHash + hash;
        hash = (hash * 31 + this.untranslatedPostId_.hashCode()) * 31;

        if (this.appId == null) {
            fieldHash = 0;
        }
        else {
            fieldHash = this.appId.hashCode();
        }

        hash = fieldHash + hash;
        hash = (hash * 31 + this.untranslatedAppId_.hashCode()) * 31 + this.externalId_.hashCode();

        if (this.created == null) {
            fieldHash = 0;
        }
        else {
            fieldHash = this.created.hashCode();
        }

        hash = fieldHash + hash * 31;

        if (this.updated == null) {
            fieldHash = 0;
        }
        else {
            fieldHash = this.updated.hashCode();
        }

        hash = fieldHash + hash * 31;
        fieldHash = (hash * 31 + this.sectionId_.hashCode()) * 31;
        fieldHash = (fieldHash + this.untranslatedSectionId_.hashCode()) * 31 + InternalNano.hashCode(this.item);

        if (this.postTemplate == null) {
            hash = 0;
        }
        else {
            hash = this.postTemplate.hashCode();
        }

        fieldHash = hash + fieldHash * 31;

        if (this.summary == null) {
            hash = 0;
        }
        else {
            hash = this.summary.hashCode();
        }

        hash = (((fieldHash * 31 + hash) * 31 + InternalNano.hashCode(this.primaryFeatureIds)) * 31 + this.languageCode_.hashCode()) * 31 + this.translationCode_.hashCode();

        // A null textDirection_ skips its multiply step entirely rather than adding zero, so the
        // following fields are multiplied one time fewer.
        if (this.textDirection_ != null) {
            hash = hash * 31 + this.textDirection_.intValue();
        }

        if (this.articleFeatures == null) {
            fieldHash = 0;
        }
        else {
            fieldHash = this.articleFeatures.hashCode();
        }

        hash = fieldHash + hash * 31;
        hash = hash * 31 + InternalNano.hashCode(this.clientEntity);
        int base = hash * 31;

        if (this.feedPushRefreshed_) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            fieldHash = 1231;
        } else {
            fieldHash = 1237;
        }

        hash = fieldHash + base;

        hash = hash * 31 + this.updateCount_;

        if (this.swgDetails == null) {
            fieldHash = 0;
        }

        else {
            fieldHash = this.swgDetails.hashCode();
        }

        hash = (fieldHash + hash * 31) * 31;

        // Unknown fields add their hash only when non-empty, matching how equals treats a null or
        // empty map.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            unknownHash = unknownFieldData.hashCode();
        }

        return hash + unknownHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedByteBufferNano) throws IOException {
        // Fields are written in ascending field-number order under the same presence tests that
        // computeSerializedSize uses, so the output length matches the computed size.
        int i = 0;
        // postId and appId have no presence bit and are written on every call, even when they are
        // empty.
        codedByteBufferNano.writeString(1, this.postId);
        codedByteBufferNano.writeString(2, this.appId);

        if ((bitField0_ & 4) != 0) {
            codedByteBufferNano.writeString(3, this.externalId_);
        }

        if (created != null) {
            codedByteBufferNano.writeMessageLite(4, this.created);
        }

        if (updated != null) {
            codedByteBufferNano.writeMessageLite(5, this.updated);
        }

        if ((bitField0_ & 8) != 0) {
            codedByteBufferNano.writeString(7, this.sectionId_);
        }

        if (this.item != null && this.item.length > 0) {
            for (i = 0; i < this.item.length; ++i) {
                DotsShared$Item entry = this.item[i];

                if (entry != null) {
                    codedByteBufferNano.writeMessage(8, entry);
                }
            }
        }

        if (postTemplate != null) {
            codedByteBufferNano.writeMessageLite(9, this.postTemplate);
        }

        if (summary != null) {
            codedByteBufferNano.writeMessage(12, this.summary);
        }

        if ((bitField0_ & 32) != 0) {
            codedByteBufferNano.writeString(22, this.languageCode_);
        }

        if ((bitField0_ & 64) != 0) {
            codedByteBufferNano.writeString(23, this.translationCode_);
        }

        if (articleFeatures != null) {
            codedByteBufferNano.writeMessageLite(27, this.articleFeatures);
        }

        if (clientEntity != null && this.clientEntity.length > 0) {
            for (i = 0; i < this.clientEntity.length; ++i) {
                com.google.apps.dots.proto.DotsShared$ClientEntity entity = this.clientEntity[i];

                if (entity != null) {
                    codedByteBufferNano.writeMessageLite(28, entity);
                }
            }
        }

        // Each id is written with its own field-36 tag and never as a packed block, although
        // mergeFrom reads both forms.
        if (primaryFeatureIds != null && this.primaryFeatureIds.length > 0) {
            for (i = 0; i < this.primaryFeatureIds.length; ++i) {
                codedByteBufferNano.writeInt32(36, this.primaryFeatureIds[i]);
            }
        }

        // The null check guards the unboxing done by intValue.
        if ((bitField0_ & 128) != 0 && this.textDirection_ != null) {
            codedByteBufferNano.writeInt32(41, this.textDirection_.intValue());
        }

        if ((this.bitField0_ & 1) != 0) {
            codedByteBufferNano.writeString(42, this.untranslatedPostId_);
        }

        if ((bitField0_ & 2) != 0) {
            codedByteBufferNano.writeString(43, this.untranslatedAppId_);
        }

        if ((bitField0_ & 16) != 0) {
            codedByteBufferNano.writeString(44, this.untranslatedSectionId_);
        }

        if ((bitField0_ & 256) != 0) {
            codedByteBufferNano.writeBool(65, this.feedPushRefreshed_);
        }

        if ((bitField0_ & 512) != 0) {
            codedByteBufferNano.writeInt32(66, this.updateCount_);
        }

        if (this.swgDetails != null) {
            codedByteBufferNano.writeMessageLite(68, this.swgDetails);
        }

        // The superclass writes the kept unknown fields last, after all known fields.
        super.writeTo(codedByteBufferNano);
    }
 }
