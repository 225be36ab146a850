/*
 * Represents a post cluster summary and serializes it in protobuf wire format. It carries an enum
 * type, a title, an icon attachment id, a color, a display type, a related id and three display
 * flags, plus optional nested score, forecast, greeting and narrative messages. Each scalar field
 * has a presence bit in bitField0_, and computeSerializedSize and writeTo check that bit before
 * counting or emitting the field, even when its value equals the default; in the shown code only
 * mergeFrom sets these bits. Nested messages count as present when non-null. Both serializers walk
 * the fields in ascending field number. equals compares presence bits as well as values, while
 * hashCode uses values alone.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$PersonalizedGreeting;
import com.google.apps.dots.proto.DotsShared$TtsNarrative;
import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.proto.DotsConstants$PostClusterType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$PostClusterSummary extends ExtendableMessageNano<DotsShared$PostClusterSummary> implements Cloneable {
    /**
     * Defaults to the numeric value of UNKNOWN_POST_CLUSTER_TYPE, or null if that constant is
     * null; whether the field is sent depends on bit 1, not on this value.
     */
    private Integer type_ = DotsConstants$PostClusterType.UNKNOWN_POST_CLUSTER_TYPE == null ? null
            : Integer.valueOf(DotsConstants$PostClusterType.UNKNOWN_POST_CLUSTER_TYPE.value);
    private String title_ = "";
    private String iconAttachmentId_ = "";
    private String color_ = "";
    private DotsShared$SportsScore sportsScore = null;
    /**
     * Defaults to the LIST display type's value, or null if that constant is null; presence is
     * tracked by bit 16.
     */
    private Integer displayType_ = com.google.apps.dots.proto.DotsShared$PostClusterSummary$DisplayType.LIST == null
            ? null : Integer.valueOf(com.google.apps.dots.proto.DotsShared$PostClusterSummary$DisplayType.LIST.value);
    private String relatedId_ = "";
    /**
     * The three flags hideTopicTags_, hidePublisherIcons_ and useShelfHeader_ use presence bits
     * 64, 128 and 256 and travel as fields 10, 13 and 14.
     */
    private boolean hideTopicTags_ = false;
    private boolean hidePublisherIcons_ = false;
    private DotsShared$WeatherForecast forecast = null;
    private DotsShared$PersonalizedGreeting personalizedGreeting = null;
    private boolean useShelfHeader_ = false;
    private DotsShared$TtsNarrative ttsNarrative = null;
    /**
     * Presence bits: 1 type, 2 title, 4 icon attachment id, 8 color, 16 display type, 32 related
     * id, 64 hide topic tags, 128 hide publisher icons, 256 use shelf header.
     */
    private int bitField0_ = 0;

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Enum fields need both the bit and a non-null value; a set bit with a null value adds
        // nothing, matching writeTo's identical condition.
        if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type_.intValue());
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.iconAttachmentId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.color_);
        }
        // Nested messages have no presence bit and count only when non-null.
        if (this.sportsScore != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.sportsScore);
        }
        if ((this.bitField0_ & 16) != 0 && this.displayType_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.displayType_.intValue());
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.relatedId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            // A bool is one varint byte, and field 10's tag (80) is below 128, so it also takes
            // one byte; this adds 2 in total, as do fields 13 and 14 below.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(10) + 1;
        }
        if (this.forecast != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, this.forecast);
        }
        if (this.personalizedGreeting != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(12, this.personalizedGreeting);
        }
        if ((this.bitField0_ & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if ((this.bitField0_ & 256) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(14) + 1;
        }
        // The narrative comes last here, matching writeTo, which emits it as field 15 just before
        // the base class data.
        return this.ttsNarrative != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(15, this.ttsNarrative) : computeSerializedSize;
    }

    public DotsShared$PostClusterSummary() {
        this.cachedSize = -1;
    }

    public int getDisplayType() {
        // Returns 0 when the display type is null; otherwise it returns the stored value whether
        // or not bit 16 is set.
        return this.displayType_ == null ? 0 : this.displayType_.intValue();
    }

    public boolean getHideTopicTags() {
        // Returns the stored flag regardless of bit 64, so an unset flag reads as false.
        return this.hideTopicTags_;
    }

    public String getColor() {
        // Returns the stored color regardless of bit 8, so an unset color reads as its initial
        // value.
        return this.color_;
    }

    /**
     * Must emit exactly the fields computeSerializedSize counted, under the same conditions and in
     * the same order, or the cached size would not match the output.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
            codedOutputByteBufferNano.writeInt32(1, this.type_.intValue());
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.iconAttachmentId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.color_);
        }
        if (this.sportsScore != null) {
            codedOutputByteBufferNano.writeMessage(6, this.sportsScore);
        }
        if ((this.bitField0_ & 16) != 0 && this.displayType_ != null) {
            codedOutputByteBufferNano.writeInt32(8, this.displayType_.intValue());
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(9, this.relatedId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            // Field 10 carries hideTopicTags_ under bit 64; fields 13 and 14 below carry
            // hidePublisherIcons_ and useShelfHeader_ under bits 128 and 256.
            codedOutputByteBufferNano.writeBool(10, this.hideTopicTags_);
        }
        if (this.forecast != null) {
            codedOutputByteBufferNano.writeMessage(11, this.forecast);
        }
        if (this.personalizedGreeting != null) {
            codedOutputByteBufferNano.writeMessageLite(12, this.personalizedGreeting);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeBool(13, this.hidePublisherIcons_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeBool(14, this.useShelfHeader_);
        }
        if (this.ttsNarrative != null) {
            codedOutputByteBufferNano.writeMessageLite(15, this.ttsNarrative);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            int position;
            int readRawVarint32;
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; the position is saved before reading so that a
                    // rejected value can be re-read whole. For example, a value of 2 or 6 is not
                    // in the accepted list, so type_ and bit 1 stay unchanged and the raw field
                    // goes into unknown data, which writeTo later re-emits after the known fields.
                    position = codedInputByteBufferNano.getPosition();
                    readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            this.type_ = Integer.valueOf(readRawVarint32);
                            this.bitField0_ |= 1;
                            break;
                        default:
                            // Unrecognized enum value: keep it as an unknown field
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                    break;
                // Tags 18, 26, 34 and 74 are length-delimited strings for fields 2, 3, 4 and 9;
                // each read overwrites the value and sets its presence bit.
                case 18:
                    this.title_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.iconAttachmentId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.color_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    break;
                case 50:
                    // Field 6 (tag 50) merges into an existing score, so repeated occurrences
                    // combine; the forecast at tag 90 behaves the same way.
                    if (this.sportsScore == null) {
                        this.sportsScore = new DotsShared$SportsScore();
                    }
                    codedInputByteBufferNano.readMessage(this.sportsScore);
                    break;
                case 64:
                    // Tag 64 is field 8; only values 0 through 4 are accepted, so a value such as
                    // 7 leaves displayType_ and bit 16 untouched and is kept as unknown data.
                    position = codedInputByteBufferNano.getPosition();
                    readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.displayType_ = Integer.valueOf(readRawVarint32);
                            this.bitField0_ |= 16;
                            break;
                        default:
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                    break;
                case 74:
                    this.relatedId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    break;
                case 80:
                    // Tags 80, 104 and 112 are varint bools for fields 10, 13 and 14; each read
                    // sets its own presence bit.
                    this.hideTopicTags_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 64;
                    break;
                case 90:
                    if (this.forecast == null) {
                        this.forecast = new DotsShared$WeatherForecast();
                    }
                    codedInputByteBufferNano.readMessage(this.forecast);
                    break;
                case 98:
                    // Field 12 (tag 98) is parsed as a fresh message with the greeting's own
                    // parser and replaces any earlier greeting instead of merging; the narrative
                    // at tag 122 works the same way.
                    this.personalizedGreeting = (DotsShared$PersonalizedGreeting) codedInputByteBufferNano.readMessageLite(DotsShared$PersonalizedGreeting.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 104:
                    this.hidePublisherIcons_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 128;
                    break;
                case 112:
                    this.useShelfHeader_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 256;
                    break;
                case 122:
                    this.ttsNarrative = (DotsShared$TtsNarrative) codedInputByteBufferNano.readMessageLite(DotsShared$TtsNarrative.DEFAULT_INSTANCE.getParserForType());
                    break;
                default:
                    // Unmatched tags go to the base class; when it reports false, parsing stops
                    // and the partly filled message is returned.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final DotsShared$PostClusterSummary clone() {
        try {
            // super.clone copies every field, including the presence bits; the score and forecast
            // are then replaced with their own clone() results.
            DotsShared$PostClusterSummary dotsShared$PostClusterSummary = super.clone();
            if (this.sportsScore != null) {
                dotsShared$PostClusterSummary.sportsScore = this.sportsScore.clone();
            }
            if (this.forecast != null) {
                dotsShared$PostClusterSummary.forecast = this.forecast.clone();
            }
            if (this.personalizedGreeting != null) {
                // The greeting and narrative references are assigned as is, so the original and
                // the copy share those instances.
                dotsShared$PostClusterSummary.personalizedGreeting = this.personalizedGreeting;
            }
            if (this.ttsNarrative != null) {
                dotsShared$PostClusterSummary.ttsNarrative = this.ttsNarrative;
            }
            return dotsShared$PostClusterSummary;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$PostClusterSummary)) {
            return false;
        }
        DotsShared$PostClusterSummary dotsShared$PostClusterSummary = (DotsShared$PostClusterSummary) obj;
        // Each scalar is compared twice, first its presence bit and then its value, so an unset
        // title and a title parsed with the same text as the initial value compare unequal.
        if ((this.bitField0_ & 1) != (dotsShared$PostClusterSummary.bitField0_ & 1)) {
            return false;
        }
        if (this.type_ == null) {
            if (dotsShared$PostClusterSummary.type_ != null) {
                return false;
            }
        } else if (!this.type_.equals(dotsShared$PostClusterSummary.type_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (dotsShared$PostClusterSummary.bitField0_ & 2)) {
            return false;
        }
        if (this.title_ == null) {
            if (dotsShared$PostClusterSummary.title_ != null) {
                return false;
            }
        } else if (!this.title_.equals(dotsShared$PostClusterSummary.title_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (dotsShared$PostClusterSummary.bitField0_ & 4)) {
            return false;
        }
        if (this.iconAttachmentId_ == null) {
            if (dotsShared$PostClusterSummary.iconAttachmentId_ != null) {
                return false;
            }
        } else if (!this.iconAttachmentId_.equals(dotsShared$PostClusterSummary.iconAttachmentId_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (dotsShared$PostClusterSummary.bitField0_ & 8)) {
            return false;
        }
        if (this.color_ == null) {
            if (dotsShared$PostClusterSummary.color_ != null) {
                return false;
            }
        } else if (!this.color_.equals(dotsShared$PostClusterSummary.color_)) {
            return false;
        }
        if (this.sportsScore == null) {
            if (dotsShared$PostClusterSummary.sportsScore != null) {
                return false;
            }
        } else if (!this.sportsScore.equals(dotsShared$PostClusterSummary.sportsScore)) {
            return false;
        }
        if ((this.bitField0_ & 16) != (dotsShared$PostClusterSummary.bitField0_ & 16)) {
            return false;
        }
        if (this.displayType_ == null) {
            if (dotsShared$PostClusterSummary.displayType_ != null) {
                return false;
            }
        } else if (!this.displayType_.equals(dotsShared$PostClusterSummary.displayType_)) {
            return false;
        }
        if ((this.bitField0_ & 32) != (dotsShared$PostClusterSummary.bitField0_ & 32)) {
            return false;
        }
        if (this.relatedId_ == null) {
            if (dotsShared$PostClusterSummary.relatedId_ != null) {
                return false;
            }
        } else if (!this.relatedId_.equals(dotsShared$PostClusterSummary.relatedId_)) {
            return false;
        }
        if ((this.bitField0_ & 64) != (dotsShared$PostClusterSummary.bitField0_ & 64)) {
            return false;
        }
        if (this.hideTopicTags_ != dotsShared$PostClusterSummary.hideTopicTags_) {
            return false;
        }
        if ((this.bitField0_ & 128) != (dotsShared$PostClusterSummary.bitField0_ & 128)) {
            return false;
        }
        if (this.hidePublisherIcons_ != dotsShared$PostClusterSummary.hidePublisherIcons_) {
            return false;
        }
        if (this.forecast == null) {
            if (dotsShared$PostClusterSummary.forecast != null) {
                return false;
            }
        } else if (!this.forecast.equals(dotsShared$PostClusterSummary.forecast)) {
            return false;
        }
        if (this.personalizedGreeting == null) {
            if (dotsShared$PostClusterSummary.personalizedGreeting != null) {
                return false;
            }
        } else if (!this.personalizedGreeting.equals(dotsShared$PostClusterSummary.personalizedGreeting)) {
            return false;
        }
        if ((this.bitField0_ & 256) != (dotsShared$PostClusterSummary.bitField0_ & 256)) {
            return false;
        }
        if (this.useShelfHeader_ != dotsShared$PostClusterSummary.useShelfHeader_) {
            return false;
        }
        if (this.ttsNarrative == null) {
            if (dotsShared$PostClusterSummary.ttsNarrative != null) {
                return false;
            }
        } else if (!this.ttsNarrative.equals(dotsShared$PostClusterSummary.ttsNarrative)) {
            return false;
        }
        // As with the fields above, null and empty unknown data are treated alike.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (!(dotsShared$PostClusterSummary.unknownFieldData == null || dotsShared$PostClusterSummary.unknownFieldData.isEmpty())) {
                z = false;
            }
        } else {
            z = this.unknownFieldData.equals(dotsShared$PostClusterSummary.unknownFieldData);
        }
        return z;
    }

    public final int hashCode() {
        int i = 0;
        // Starts at 527 plus the class name's hash; presence bits are left out, which is
        // consistent with equals because objects that are equal also have equal values.
        int hashCode = getClass().getName().hashCode() + 527;
        // A null enum field contributes neither a value nor a factor of 31
        if (this.type_ != null) {
            hashCode = (hashCode * 31) + this.type_.intValue();
        }
        // Title, icon attachment id, color and score are each folded in as hash * 31 plus the
        // field's hash, with 0 for null.
        hashCode = ((((((hashCode * 31) + (this.title_ == null ? 0 : this.title_.hashCode())) * 31) + (this.iconAttachmentId_ == null ? 0 : this.iconAttachmentId_.hashCode())) * 31) + (this.color_ == null ? 0 : this.color_.hashCode())) * 31 + (this.sportsScore == null ? 0 : this.sportsScore.hashCode());
        if (this.displayType_ != null) {
            hashCode = (hashCode * 31) + this.displayType_.intValue();
        }
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does; for
        // example, with hideTopicTags_ true and hidePublisherIcons_ false, the two steps add 1231
        // and then 1237, each after a multiplication by 31.
        hashCode = ((((((((((hashCode * 31) + (this.relatedId_ == null ? 0 : this.relatedId_.hashCode())) * 31) + (this.hideTopicTags_ ? 1231 : 1237)) * 31) + (this.hidePublisherIcons_ ? 1231 : 1237)) * 31) + (this.forecast == null ? 0 : this.forecast.hashCode())) * 31) + (this.personalizedGreeting == null ? 0 : this.personalizedGreeting.hashCode())) * 31;
        int i2 = this.useShelfHeader_ ? 1231 : 1237;
        // The shelf-header flag and the narrative finish the chain; unknown data is added
        // afterwards only when it is non-empty.
        i2 = ((this.ttsNarrative == null ? 0 : this.ttsNarrative.hashCode()) + ((hashCode + i2) * 31)) * 31;
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return i2 + i;
    }
}
