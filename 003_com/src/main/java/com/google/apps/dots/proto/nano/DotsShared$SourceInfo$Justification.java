/*
 * Holds one source-attribution record as a nano protocol buffer message: ten string or enum
 * fields, an image message and a client-icon message, with wire-format parsing, serialization,
 * size calculation, equality, hashing and cloning. mergeFrom sets a bit in bitField0_ for each
 * scalar field it reads, and writeTo, computeSerializedSize and equals all test those same bits,
 * so a scalar counts as present only through its bit, not through its value. The two message
 * fields count as present when they are non-null. Field bytes the parser does not recognise go to
 * the inherited unknown-field store and are written back out after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SourceInfo$Justification extends ExtendableMessageNano<DotsShared$SourceInfo$Justification> implements Cloneable {
    /**
     * Presence bits for the ten scalar fields, in field order: 1 text, 2 icon id, 4 color, 8 item
     * name, 16 justification type, 32 app family id, 64 app id, 128 entity id, 256 link text, 512
     * link uri; image and clientIcon have no bit.
     */
    private int bitField0_;
    public String text_;
    private String iconId_;
    private String colorHexCode_;
    public String itemName_;
    private Integer justificationType_;
    public String appFamilyId_;
    public String appId_;
    public String entityId_;
    private com.google.apps.dots.proto.DotsShared$Item$Value$Image image;
    private String linkText_;
    private String linkUri_;
    private DotsShared$ClientIcon clientIcon;

    public DotsShared$SourceInfo$Justification() {
        bitField0_ = 0;
        text_ = "";
        iconId_ = "";
        colorHexCode_ = "";
        itemName_ = "";
        // Starts from the UNKNOWN constant's numeric value, or null if that constant is null;
        // getJustificationType maps null to 0.
        justificationType_ = com.google.apps.dots.proto.DotsShared$SourceInfo$Justification$JustificationType.UNKNOWN == null ? null : com.google.apps.dots.proto.DotsShared$SourceInfo$Justification$JustificationType.UNKNOWN.value;
        appFamilyId_ = "";
        appId_ = "";
        entityId_ = "";
        image = null;
        linkText_ = "";
        linkUri_ = "";
        clientIcon = null;
        // -1 marks the serialized size as not yet computed, so the next size request runs
        // computeSerializedSize.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type, e.g. 10 = field 1 with wire type 2
            // (length-delimited) and 40 = field 5 with wire type 0 (varint).
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, so parsing stops with the fields merged
                // so far.
                case 0:
                    return this;
                case 10:
                    this.text_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.iconId_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.colorHexCode_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.itemName_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 40: {
                    // The position is saved before the varint is read so that an out-of-range
                    // value can be re-read as an unknown field.
                    int position = input.getPosition();
                    int value = input.readRawVarint32();
                    // Only 0 through 4 are stored; for example, a value of 7 rewinds, is kept in
                    // unknownFieldData under tag 40, leaves bit 16 unset and leaves
                    // justificationType_ unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.justificationType_ = value;
                            this.bitField0_ |= 16;
                            break;
                        default:
                            // Unrecognized enum values are kept as unknown fields.
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                }
                case 50:
                    this.appFamilyId_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 58:
                    this.appId_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 66:
                    this.entityId_ = input.readString();
                    this.bitField0_ |= 128;
                    break;
                case 74:
                    // The image is parsed with the full-protobuf parser and replaces any earlier
                    // image rather than merging with it; no presence bit is set because non-null
                    // means present.
                    this.image = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite((Parser<com.google.apps.dots.proto.DotsShared$Item$Value$Image>)com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 82:
                    this.linkText_ = input.readString();
                    this.bitField0_ |= 256;
                    break;
                case 90:
                    this.linkUri_ = input.readString();
                    this.bitField0_ |= 512;
                    break;
                case 98:
                    // clientIcon is merged into the existing instance, so repeated occurrences of
                    // field 12 combine rather than replace.
                    if (this.clientIcon == null) {
                        this.clientIcon = new DotsShared$ClientIcon();
                    }
                    input.readMessage(this.clientIcon);
                    break;
                default:
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message's parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.text_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.iconId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.colorHexCode_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.itemName_);
        }
        // The null check guards against a set bit 16 with no value, because the constructor can
        // leave justificationType_ null.
        if ((this.bitField0_ & 16) != 0 && this.justificationType_ != null) {
            output.writeInt32(5, this.justificationType_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.appFamilyId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(7, this.appId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeString(8, this.entityId_);
        }
        if (this.image != null) {
            output.writeMessageLite(9, this.image);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeString(10, this.linkText_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeString(11, this.linkUri_);
        }
        if (this.clientIcon != null) {
            output.writeMessage(12, this.clientIcon);
        }
        // Unknown fields kept by mergeFrom are appended last, so unrecognised data round-trips.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.text_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.iconId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.colorHexCode_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.itemName_);
        }
        if ((this.bitField0_ & 16) != 0 && this.justificationType_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.justificationType_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.appFamilyId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.appId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.entityId_);
        }
        if (this.image != null) {
            // The image size uses the full-protobuf CodedOutputStream helper because image is a
            // full-protobuf message, not a nano one.
            size += CodedOutputStream.computeMessageSize(9, this.image);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.linkText_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.linkUri_);
        }
        if (this.clientIcon != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.clientIcon);
        }
        return size;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof DotsShared$SourceInfo$Justification)) {
                return false;
            }
            DotsShared$SourceInfo$Justification that = (DotsShared$SourceInfo$Justification) other;
            // Two messages differ if one has a field marked present and the other does not, even
            // when both hold the same default string.
            if ((this.bitField0_ & 1) != (that.bitField0_ & 1) || !this.text_.equals(that.text_)) {
                return false;
            }
            if ((this.bitField0_ & 2) != (that.bitField0_ & 2) || !this.iconId_.equals(that.iconId_)) {
                return false;
            }
            if ((this.bitField0_ & 4) != (that.bitField0_ & 4) || !this.colorHexCode_.equals(that.colorHexCode_)) {
                return false;
            }
            if ((this.bitField0_ & 8) != (that.bitField0_ & 8) || !this.itemName_.equals(that.itemName_)) {
                return false;
            }
            if ((this.bitField0_ & 16) != (that.bitField0_ & 16) || this.justificationType_ != that.justificationType_) {
                return false;
            }
            if ((this.bitField0_ & 32) != (that.bitField0_ & 32) || !this.appFamilyId_.equals(that.appFamilyId_)) {
                return false;
            }
            if ((this.bitField0_ & 64) != (that.bitField0_ & 64) || !this.appId_.equals(that.appId_)) {
                return false;
            }
            if ((this.bitField0_ & 128) != (that.bitField0_ & 128) || !this.entityId_.equals(that.entityId_)) {
                return false;
            }
            if (this.image == null) {
                if (that.image != null) {
                    return false;
                }
            } else if (!this.image.equals(that.image)) {
                return false;
            }
            if ((this.bitField0_ & 256) != (that.bitField0_ & 256) || !this.linkText_.equals(that.linkText_)) {
                return false;
            }
            if ((this.bitField0_ & 512) != (that.bitField0_ & 512) || !this.linkUri_.equals(that.linkUri_)) {
                return false;
            }
            if (this.clientIcon == null) {
                if (that.clientIcon != null) {
                    return false;
                }
            } else if (!this.clientIcon.equals(that.clientIcon)) {
                return false;
            }
            // A null unknown-field store and an empty one are treated as equal, whichever side
            // holds which.
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                return this.unknownFieldData.equals(that.unknownFieldData);
            }
            return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed; each further field is folded in as hash * 31 +
        // fieldHash, in the same field order as equals.
        int upToIconId = ((getClass().getName().hashCode() + 527) * 31 + this.text_.hashCode()) * 31 + this.iconId_.hashCode();
        int upToColor = (upToIconId * 31) + this.colorHexCode_.hashCode();
        int upToJustificationType = (upToColor * 31) + this.itemName_.hashCode();
        // A null justificationType_ contributes nothing, so the multiplier by 31 is skipped for
        // that field as well.
        if (this.justificationType_ != null) {
            upToJustificationType = (upToJustificationType * 31) + this.justificationType_.intValue();
        }
        int upToAppFamilyId = (upToJustificationType * 31) + this.appFamilyId_.hashCode();
        int upToAppId = (upToAppFamilyId * 31) + this.appId_.hashCode();
        int upToEntityId = (upToAppId * 31) + this.entityId_.hashCode();
        int imageHash = this.image == null ? 0 : this.image.hashCode();
        int upToLinkText = ((((upToEntityId * 31) + imageHash) * 31) + this.linkText_.hashCode()) * 31;
        int linkUriHash = this.linkUri_.hashCode();
        int upToClientIcon = ((upToLinkText + linkUriHash) * 31) + (this.clientIcon == null ? 0 : this.clientIcon.hashCode());
        // Null and empty unknown-field stores both add 0, which keeps the hash consistent with
        // equals.
        int result = (upToClientIcon * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final DotsShared$SourceInfo$Justification clone() {
        try {
            // super.clone copies every field reference, and the lines that follow replace only the
            // ones that need their own objects.
            DotsShared$SourceInfo$Justification other = super.clone();
            if (this.image != null) {
                // The image reference is assigned as is, so the clone and the original hold the
                // same image object.
                other.image = this.image;
            }
            if (this.clientIcon != null) {
                // clientIcon is deep-cloned, so later merges into the clone's icon do not touch
                // the original.
                other.clientIcon = this.clientIcon.clone();
            }
            return other;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns 0 when no type is held, so callers always get an int.
     */
    public int getJustificationType() {
        return this.justificationType_ == null ? 0 : this.justificationType_.intValue();
    }
}
