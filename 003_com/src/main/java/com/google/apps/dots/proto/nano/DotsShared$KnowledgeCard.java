/*
 * Holds one card message made of a string mid, an embedded entity message, an enum-valued type,
 * four text fields and a nested link message, and converts it to and from the protobuf wire
 * format. mergeFrom reads tagged fields and sets a presence bit in bitField0_ for each scalar it
 * reads. writeTo and computeSerializedSize emit a scalar only when its bit is set and a nested
 * message only when it is non-null, so the three methods must agree on field numbers and bits.
 * equals and hashCode cover the same fields plus any unknown field data kept by the base class.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$KnowledgeCard$Type;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$KnowledgeCard extends ExtendableMessageNano<DotsShared$KnowledgeCard> implements Cloneable {
    /**
     * Presence bits for the scalars: 1 mid_, 2 type_, 4 name_, 8 description_, 16
     * detailedDescription_, 32 imageUrl_. The two nested messages have no bit; a non-null
     * reference counts as present.
     */
    private int bitField0_ = 0;
    private String mid_ = "";
    private DotsShared$ClientEntity entity;
    /**
     * Starts from the UNKNOWN constant's value, but bit 2 is clear, so this default is not
     * serialized until a type is read or set.
     */
    private Integer type_ = DotsShared$KnowledgeCard$Type.UNKNOWN == null ? null : Integer.valueOf(DotsShared$KnowledgeCard$Type.UNKNOWN.value);
    private String name_ = "";
    private String description_ = "";
    private String detailedDescription_ = "";
    private String imageUrl_ = "";
    /**
     * Stays null until field 8 is read; the first read creates it and later reads merge into the
     * same instance.
     */
    private DotsShared$ClientLink wikipediaUrl = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 16 is
        // field 2 varint, and 26 through 66 are fields 3 to 8 length-delimited. Tag 0 marks end of
        // input, and both it and an unknown tag the base class refuses end the loop at the return
        // below.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.mid_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 16:
                    // The start of the varint is saved so that a value this message does not
                    // accept can be re-read whole as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Only 0, 1 and 2 are accepted. A value such as 5 leaves type_ and bit 2
                    // unchanged and is rewound and stored under tag 16, so super.writeTo still
                    // writes it back out.
                    if (readRawVarint32 == 0 || readRawVarint32 == 1 || readRawVarint32 == 2) {
                        this.type_ = Integer.valueOf(readRawVarint32);
                        this.bitField0_ |= 2;
                        continue;
                    } else {
                        // Unrecognized enum values are kept as unknown field data.
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                        continue;
                    }
                case 26:
                    this.name_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    continue;
                case 34:
                    this.description_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    continue;
                case 42:
                    this.detailedDescription_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 16;
                    continue;
                case 50:
                    this.imageUrl_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    continue;
                case 58:
                    // Each occurrence of tag 58 parses a new entity that replaces the current
                    // reference.
                    this.entity = (DotsShared$ClientEntity) codedInputByteBufferNano.readMessageLite(DotsShared$ClientEntity.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 66:
                    if (this.wikipediaUrl == null) {
                        this.wikipediaUrl = new DotsShared$ClientLink();
                    }
                    codedInputByteBufferNano.readMessage(this.wikipediaUrl);
                    continue;
                default:
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            return this;
        }
    }

    public DotsShared$KnowledgeCard() {
        // A negative cachedSize tells the base class that the serialized size has not yet been
        // computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$KnowledgeCard clone() {
        try {
            // Object.clone copies every field by value; the nested link is then given its own copy
            // below.
            DotsShared$KnowledgeCard card = super.clone();
            DotsShared$ClientEntity clientEntity = this.entity;
            if (clientEntity != null) {
                card.entity = clientEntity;
            }
            DotsShared$ClientLink clientLink = this.wikipediaUrl;
            if (clientLink != null) {
                card.wikipediaUrl = clientLink.clone();
            }
            return card;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        DotsShared$ClientEntity clientEntity;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$KnowledgeCard)) {
            return false;
        }
        DotsShared$KnowledgeCard card = (DotsShared$KnowledgeCard) obj;
        // Presence bits and values must both match, so a mid_ explicitly read as "" differs from
        // one never set even though both strings are empty.
        if ((this.bitField0_ & 1) != (card.bitField0_ & 1) || !this.mid_.equals(card.mid_) || ((clientEntity = this.entity) == null ? card.entity != null : !clientEntity.equals(card.entity))) {
            return false;
        }
        if ((this.bitField0_ & 2) != (card.bitField0_ & 2)) {
            return false;
        }
        Integer num = this.type_;
        // A null type_ matches only another null. Any mismatch from here on falls through to
        // return false.
        if (num == null ? card.type_ == null : num.equals(card.type_)) {
            if ((this.bitField0_ & 4) != (card.bitField0_ & 4) || !this.name_.equals(card.name_)) {
                return false;
            }
            if ((this.bitField0_ & 8) != (card.bitField0_ & 8) || !this.description_.equals(card.description_)) {
                return false;
            }
            if ((this.bitField0_ & 16) != (card.bitField0_ & 16) || !this.detailedDescription_.equals(card.detailedDescription_)) {
                return false;
            }
            if ((this.bitField0_ & 32) != (card.bitField0_ & 32) || !this.imageUrl_.equals(card.imageUrl_)) {
                return false;
            }
            DotsShared$ClientLink clientLink = this.wikipediaUrl;
            if (clientLink == null ? card.wikipediaUrl == null : clientLink.equals(card.wikipediaUrl)) {
                // If this side has non-empty unknown data, it must equal the other side's.
                // Otherwise the other side must have none, and null and empty count as the same.
                if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                    return this.unknownFieldData.equals(card.unknownFieldData);
                }
                if (card.unknownFieldData == null || card.unknownFieldData.isEmpty()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Seed 527 is 17 * 31; each later field is added after multiplying the running value by
        // 31. Presence bits are left out, which is allowed because objects equal under equals
        // still hash alike.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + this.mid_.hashCode()) * 31;
        DotsShared$ClientEntity clientEntity = this.entity;
        int hashCode2 = hashCode + (clientEntity == null ? 0 : clientEntity.hashCode());
        Integer num = this.type_;
        // A null type_ adds nothing and also skips this multiply step.
        if (num != null) {
            hashCode2 = (hashCode2 * 31) + num.intValue();
        }
        int hashCode3 = (((((((hashCode2 * 31) + this.name_.hashCode()) * 31) + this.description_.hashCode()) * 31) + this.detailedDescription_.hashCode()) * 31) + this.imageUrl_.hashCode();
        DotsShared$ClientLink clientLink = this.wikipediaUrl;
        int i = 0;
        int hashCode4 = ((hashCode3 * 31) + (clientLink == null ? 0 : clientLink.hashCode())) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in field-number order, 1 to 6 and then 7 and 8, with unknown fields
        // appended last by super.writeTo.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.mid_);
        }
        if ((this.bitField0_ & 2) != 0) {
            Integer num = this.type_;
            // With bit 2 set but type_ null, nothing is written for field 2.
            if (num != null) {
                codedOutputByteBufferNano.writeInt32(2, num.intValue());
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.description_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeString(5, this.detailedDescription_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(6, this.imageUrl_);
        }
        DotsShared$ClientEntity clientEntity = this.entity;
        if (clientEntity != null) {
            codedOutputByteBufferNano.writeMessageLite(7, clientEntity);
        }
        DotsShared$ClientLink clientLink = this.wikipediaUrl;
        if (clientLink != null) {
            codedOutputByteBufferNano.writeMessage(8, clientLink);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must mirror writeTo field for field, including the same bit and null checks, or the
        // length prefixes written for this message will not match its bytes. The base size covers
        // unknown field data.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.mid_);
        }
        if ((this.bitField0_ & 2) != 0) {
            Integer num = this.type_;
            if (num != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, num.intValue());
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.description_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.detailedDescription_);
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.imageUrl_);
        }
        DotsShared$ClientEntity clientEntity = this.entity;
        if (clientEntity != null) {
            // The entity is sized with CodedOutputStream, matching the writeMessageLite call that
            // writes it.
            computeSerializedSize += CodedOutputStream.computeMessageSize(7, clientEntity);
        }
        DotsShared$ClientLink clientLink = this.wikipediaUrl;
        return clientLink != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(8, clientLink) : computeSerializedSize;
    }
}
