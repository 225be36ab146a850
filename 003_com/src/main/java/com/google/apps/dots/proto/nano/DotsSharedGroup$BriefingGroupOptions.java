/*
 * Holds a protocol buffer nano message of ten fields, namely two booleans, five strings, two
 * single sub-messages and one repeated sub-message list, and converts it to and from the wire
 * format. mergeFrom sets a bit in bitField0_ for each scalar it reads, while the sub-messages
 * headerInfoCard and readMoreButton count as present when non-null. writeTo and
 * computeSerializedSize follow the same presence rules and field order, so the size cached from
 * one matches the bytes the other writes. equals checks presence bits and values, hashCode uses
 * values only, and clone deep-copies each sub-message and list element.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Extending ExtendableMessageNano provides unknownFieldData, which keeps unrecognized fields from
 * mergeFrom and is written back by super.writeTo.
 */
public final class DotsSharedGroup$BriefingGroupOptions extends ExtendableMessageNano<DotsSharedGroup$BriefingGroupOptions> implements Cloneable {
    private DotsSharedGroup$ActionChip[] actionChip;
    private String chipsHeader_;
    private DotsShared$ActionableInfoCard headerInfoCard;
    private String upsellAnalyticsId_;
    private String upsellDismissId_;
    private String upsellDismissUrl_;
    private String upsellHeaderText_;
    /**
     * Presence bits for scalars: 0x1 showUpsellHeader_, 0x2 upsellHeaderText_, 0x4
     * upsellAnalyticsId_, 0x8 upsellDismissId_, 0x10 upsellDismissUrl_, 0x20 enableLocalBriefing_,
     * 0x40 chipsHeader_. The two single sub-messages have no bit; null means absent.
     */
    private int bitField0_ = 0;
    private boolean showUpsellHeader_ = false;
    private boolean enableLocalBriefing_ = false;
    private DotsShared$ClientLink readMoreButton = null;

    @Override
    public final DotsSharedGroup$BriefingGroupOptions clone() {
        try {
            DotsSharedGroup$BriefingGroupOptions options;
            try {
                // super.clone is shallow, so each sub-message and chip is cloned below to keep
                // edits to the copy from reaching this instance. Null slots in actionChip stay
                // null.
                options = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.headerInfoCard != null) {
                options.headerInfoCard = this.headerInfoCard.clone();
            }
            if (this.actionChip != null && this.actionChip.length > 0) {
                options.actionChip = new DotsSharedGroup$ActionChip[this.actionChip.length];
                for (int i = 0; i < this.actionChip.length; i++) {
                    if (this.actionChip[i] != null) {
                        options.actionChip[i] = this.actionChip[i].clone();
                    }
                }
            }
            if (this.readMoreButton != null) {
                options.readMoreButton = this.readMoreButton.clone();
            }
            return options;
        } catch (Throwable t) {
            // Passes any throwable through unchanged, including the AssertionError above.
            throw rethrow$(t);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are (field number << 3) | wire type: 8 and 56 are varint booleans for fields 1
            // and 7, 82 is field 10, and the rest are length-delimited fields 2 to 9.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.showUpsellHeader_ = input.readBool();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.upsellHeaderText_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.upsellAnalyticsId_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.upsellDismissId_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 42:
                    this.upsellDismissUrl_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    // An existing card is merged into rather than replaced, so fields from an
                    // earlier occurrence survive unless the new one overwrites them.
                    if (this.headerInfoCard == null) {
                        this.headerInfoCard = new DotsShared$ActionableInfoCard();
                    }
                    input.readMessage(this.headerInfoCard);
                    break;
                case 56:
                    this.enableLocalBriefing_ = input.readBool();
                    this.bitField0_ |= 32;
                    break;
                case 66: {
                    // Counts the run of consecutive tag-66 records so the array grows once; e.g. 1
                    // existing chip and a run of 2 give a length-3 array filled at indices 1 and
                    // 2.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.actionChip == null ? 0 : this.actionChip.length;
                    DotsSharedGroup$ActionChip[] chips = new DotsSharedGroup$ActionChip[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.actionChip, 0, chips, 0, i);
                    }
                    // Each element but the last consumes the following tag, known to be another
                    // 66; the last leaves the next tag for readTag at the top of the loop.
                    for (; i < chips.length - 1; i++) {
                        chips[i] = new DotsSharedGroup$ActionChip();
                        input.readMessage(chips[i]);
                        input.readTag();
                    }
                    chips[i] = new DotsSharedGroup$ActionChip();
                    input.readMessage(chips[i]);
                    // New chips are appended after any already present.
                    this.actionChip = chips;
                    break;
                }
                case 74:
                    this.chipsHeader_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 82:
                    // Same merge-into-existing rule as for headerInfoCard.
                    if (this.readMoreButton == null) {
                        this.readMoreButton = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.readMoreButton);
                    break;
                default:
                    // false means an end-group tag was met, which ends parsing of this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Field initializers have already run, so the booleans start false and bitField0_ at 0;
     * strings default to empty and the single sub-messages to null.
     */
    public DotsSharedGroup$BriefingGroupOptions() {
        this.upsellHeaderText_ = "";
        this.upsellAnalyticsId_ = "";
        this.upsellDismissId_ = "";
        this.upsellDismissUrl_ = "";
        this.headerInfoCard = null;
        this.actionChip = DotsSharedGroup$ActionChip.emptyArray();
        this.chipsHeader_ = "";
        this.readMoreButton = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof DotsSharedGroup$BriefingGroupOptions)) {
                result = false;
            } else {
                DotsSharedGroup$BriefingGroupOptions other = (DotsSharedGroup$BriefingGroupOptions) o;
                // Each scalar compares its presence bit before its value, so unset and
                // set-to-default are unequal; e.g. showUpsellHeader_ false with bit 0x1 clear
                // differs from false with it set.
                if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
                    result = false;
                } else if (this.showUpsellHeader_ != other.showUpsellHeader_) {
                    result = false;
                } else if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
                    result = false;
                } else if (!this.upsellHeaderText_.equals(other.upsellHeaderText_)) {
                    result = false;
                } else if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
                    result = false;
                } else if (!this.upsellAnalyticsId_.equals(other.upsellAnalyticsId_)) {
                    result = false;
                } else if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
                    result = false;
                } else if (!this.upsellDismissId_.equals(other.upsellDismissId_)) {
                    result = false;
                } else if ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) {
                    result = false;
                } else if (!this.upsellDismissUrl_.equals(other.upsellDismissUrl_)) {
                    result = false;
                } else {
                    // Sub-messages compare by nullness and then by their own equals, returning
                    // false at once on a mismatch.
                    if (this.headerInfoCard == null) {
                        if (other.headerInfoCard != null) {
                            return false;
                        }
                    } else if (!this.headerInfoCard.equals(other.headerInfoCard)) {
                        return false;
                    }
                    if ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) {
                        result = false;
                    } else if (this.enableLocalBriefing_ != other.enableLocalBriefing_) {
                        result = false;
                    } else if (!InternalNano.equals(this.actionChip, other.actionChip)) {
                        result = false;
                    } else if ((this.bitField0_ & 0x40) != (other.bitField0_ & 0x40)) {
                        result = false;
                    } else if (!this.chipsHeader_.equals(other.chipsHeader_)) {
                        result = false;
                    } else {
                        if (this.readMoreButton == null) {
                            if (other.readMoreButton != null) {
                                return false;
                            }
                        } else if (!this.readMoreButton.equals(other.readMoreButton)) {
                            return false;
                        }
                        // Only non-empty unknown-field data takes part, so null and empty count as
                        // the same.
                        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                            result = this.unknownFieldData.equals(other.unknownFieldData);
                        } else if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                            result = false;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds fields in field-number order with multiplier 31 from 527; booleans map to 1231 and
        // 1237 as Boolean.hashCode does, an absent sub-message adds 0, and presence bits are left
        // out.
        int j = (((((((((527 + getClass().getName().hashCode()) * 31 + (this.showUpsellHeader_ ? 1231 : 1237)) * 31 + this.upsellHeaderText_.hashCode()) * 31 + this.upsellAnalyticsId_.hashCode()) * 31 + this.upsellDismissId_.hashCode()) * 31 + this.upsellDismissUrl_.hashCode()) * 31 + (this.headerInfoCard == null ? 0 : this.headerInfoCard.hashCode())) * 31 + (this.enableLocalBriefing_ ? 1231 : 1237)) * 31 + InternalNano.hashCode(this.actionChip)) * 31 + this.chipsHeader_.hashCode();
        int i = 0;
        if (this.readMoreButton != null) {
            i = this.readMoreButton.hashCode();
        }
        // Continues the same fold: j is multiplied by 31 and readMoreButton's hash added, then the
        // sum is multiplied again before unknown-field data is added.
        int i2 = (i + j * 31) * 31;
        int i3 = 0;
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            i3 = this.unknownFieldData.hashCode();
        }
        return i2 + i3;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts with the size of unknown fields and extensions; each branch mirrors a branch in
        // writeTo.
        int i = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
            // A boolean is one varint byte after its tag, and the tag of field 1 takes one byte,
            // so this adds 2.
            i += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if ((this.bitField0_ & 0x2) != 0) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.upsellHeaderText_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.upsellAnalyticsId_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            i += CodedOutputByteBufferNano.computeStringSize(4, this.upsellDismissId_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
            i += CodedOutputByteBufferNano.computeStringSize(5, this.upsellDismissUrl_);
        }
        if (this.headerInfoCard != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(6, this.headerInfoCard);
        }
        if ((this.bitField0_ & 0x20) != 0) {
            // The tag of field 7 also fits in one byte, so this adds 2 as well.
            i += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if (this.actionChip != null) {
            if (this.actionChip.length > 0) {
                for (int j = 0; j < this.actionChip.length; j++) {
                    DotsSharedGroup$ActionChip chip = this.actionChip[j];
                    // Null chips add nothing, matching writeTo, which skips them.
                    if (chip != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(8, chip);
                    }
                }
            }
        }
        if ((this.bitField0_ & 0x40) != 0) {
            i += CodedOutputByteBufferNano.computeStringSize(9, this.chipsHeader_);
        }
        if (this.readMoreButton != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(10, this.readMoreButton);
        }
        return i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in field-number order; a scalar goes out only when its bit is set,
        // whatever its value.
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeBool(1, this.showUpsellHeader_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeString(2, this.upsellHeaderText_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            output.writeString(3, this.upsellAnalyticsId_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            output.writeString(4, this.upsellDismissId_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
            output.writeString(5, this.upsellDismissUrl_);
        }
        // A non-null card is written even if all of its own fields are unset.
        if (this.headerInfoCard != null) {
            output.writeMessage(6, this.headerInfoCard);
        }
        if ((this.bitField0_ & 0x20) != 0) {
            output.writeBool(7, this.enableLocalBriefing_);
        }
        if (this.actionChip != null) {
            if (this.actionChip.length > 0) {
                for (int i = 0; i < this.actionChip.length; i++) {
                    DotsSharedGroup$ActionChip chip = this.actionChip[i];
                    if (chip != null) {
                        output.writeMessage(8, chip);
                    }
                }
            }
        }
        if ((this.bitField0_ & 0x40) != 0) {
            output.writeString(9, this.chipsHeader_);
        }
        if (this.readMoreButton != null) {
            output.writeMessage(10, this.readMoreButton);
        }
        // Unknown fields and extensions are appended after the known fields.
        super.writeTo(output);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
