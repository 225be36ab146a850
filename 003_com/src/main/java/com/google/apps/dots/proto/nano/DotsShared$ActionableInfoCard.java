/*
 * Holds one actionable info card message and converts it to and from the protocol buffer wire
 * format, on top of the nano runtime's extendable message base. mergeFrom reads tags until end of
 * input and fills nine numbered fields; anything it does not recognise goes to the base class,
 * which keeps it as unknown field data. writeTo and computeSerializedSize emit the same fields in
 * field-number order, followed by that unknown data. The six string and enum fields carry presence
 * bits in a private bit field that only mergeFrom sets, and serialization writes only fields whose
 * bit is set. equals, hashCode and clone walk the same fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$ActionableInfoCard$DisplayType;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$ActionableInfoCard extends ExtendableMessageNano<DotsShared$ActionableInfoCard>
implements Cloneable {
    /**
     * Field 9, a message from the full protobuf runtime rather than the nano one: it is parsed
     * with that type's own parser and written with writeMessageLite.
     */
    public com.google.apps.dots.proto.DotsPostRenderingStyle$Background background;
    /**
     * Presence bits: 1 seenCallbackUrl_, 2 colorHexCode_, 4 displayType_, 8 primary, 16 secondary
     * and 32 button text color overrides; a public string assigned directly without its bit is not
     * serialized.
     */
    private int bitField0_;
    /**
     * Field 1; null means absent, and mergeFrom creates it on first use and merges later
     * occurrences into the same instance.
     */
    public DotsShared$MessageAction cardTapAction = null;
    /**
     * Field 2, repeated; starts as the shared empty array, and null entries are skipped by
     * writeTo, computeSerializedSize and clone.
     */
    public DotsShared$MessageAction[] buttonActions = DotsShared$MessageAction.emptyArray();
    private String seenCallbackUrl_ = "";
    public String colorHexCode_ = "";
    /**
     * Starts at the UNKNOWN constant's number, or null if that constant is null; getDisplayType
     * maps null back to UNKNOWN.
     */
    private Integer displayType_ = DotsShared$ActionableInfoCard$DisplayType.UNKNOWN != null ? Integer.valueOf(DotsShared$ActionableInfoCard$DisplayType.UNKNOWN.value) : null;
    public String primaryTextColorHexCodeOverride_ = "";
    public String secondaryTextColorHexCodeOverride_ = "";
    public String buttonTextColorHexCodeOverride_ = "";

    /**
     * Each tag is the field number shifted left three bits OR'd with the wire type, so 10 is field
     * 1 length-delimited and 40 is field 5 varint; tag 0 means end of input.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int n = codedInputByteBufferNano.readTag();
            switch (n) {
                case 0: {
                    return this;
                }
                default: {
                    // The base class keeps the field as unknown data and returns true; a false
                    // result stops parsing and returns what has been read so far.
                    if (super.storeUnknownField(codedInputByteBufferNano, n)) break;
                    return this;
                }
                case 10: {
                    if (this.cardTapAction == null) {
                        this.cardTapAction = new DotsShared$MessageAction();
                    }
                    codedInputByteBufferNano.readMessage(this.cardTapAction);
                    break;
                }
                case 18: {
                    // Counts how many consecutive field-2 entries follow, so the array grows once
                    // per run instead of once per element.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    int length = this.buttonActions == null ? 0 : this.buttonActions.length;
                    // Existing entries are copied to the front, so repeated runs append; for
                    // example one held action plus a run of two gives an array of length 3.
                    DotsShared$MessageAction[] buttonActions = new DotsShared$MessageAction[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.buttonActions, 0, buttonActions, 0, length);
                    }
                    // Each element but the last is followed by reading the next tag, which belongs
                    // to the same run; the last element skips that read so the outer loop's
                    // readTag sees the tag after the run.
                    while (length < buttonActions.length - 1) {
                        buttonActions[length] = new DotsShared$MessageAction();
                        codedInputByteBufferNano.readMessage(buttonActions[length]);
                        codedInputByteBufferNano.readTag();
                        ++length;
                    }
                    buttonActions[length] = new DotsShared$MessageAction();
                    codedInputByteBufferNano.readMessage(buttonActions[length]);
                    this.buttonActions = buttonActions;
                    break;
                }
                case 26: {
                    this.seenCallbackUrl_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                }
                case 34: {
                    this.colorHexCode_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                }
                case 40: {
                    // The position is saved so that a value outside 0 to 7 can be rewound and
                    // stored whole as an unknown field instead of being dropped.
                    final int position = codedInputByteBufferNano.getPosition();
                    final int rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (rawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7: {
                            this.displayType_ = rawVarint32;
                            this.bitField0_ |= 4;
                            // continue and break both go back to the outer read loop here, since
                            // the switch sits directly in the while.
                            continue;
                        }
                        default: {
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, n);
                            continue;
                        }
                    }
                }
                case 50: {
                    this.primaryTextColorHexCodeOverride_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    break;
                }
                case 58: {
                    this.secondaryTextColorHexCodeOverride_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 16;
                    break;
                }
                case 66: {
                    this.buttonTextColorHexCodeOverride_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    break;
                }
                case 74: {
                    // Replaces rather than merges any background read earlier, and does not touch
                    // bitField0_.
                    this.background = (com.google.apps.dots.proto.DotsPostRenderingStyle$Background) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsPostRenderingStyle$Background.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
            }
        }
    }
    
    public final DotsShared$ActionableInfoCard$DisplayType getDisplayType() {
        // A null stored number falls back to UNKNOWN; otherwise the number goes through forNumber.
        return this.displayType_ == null ? DotsShared$ActionableInfoCard$DisplayType.UNKNOWN : DotsShared$ActionableInfoCard$DisplayType.forNumber(this.displayType_);
    }
    
    public DotsShared$ActionableInfoCard() {
        this.bitField0_ = 0;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }
    
    public final DotsShared$ActionableInfoCard clone() {
        try {
            // super.clone copies every field by value, so strings, presence bits and displayType_
            // are shared as is; the steps below then replace the message references.
            final DotsShared$ActionableInfoCard dotsShared$ActionableInfoCard = super.clone();
            if (this.cardTapAction != null) {
                dotsShared$ActionableInfoCard.cardTapAction = this.cardTapAction.clone();
            }
            // An empty array is left shared with the original; null entries stay null in the copy.
            if (this.buttonActions != null && this.buttonActions.length > 0) {
                dotsShared$ActionableInfoCard.buttonActions = new DotsShared$MessageAction[this.buttonActions.length];
                for (int i = 0; i < this.buttonActions.length; ++i) {
                    if (this.buttonActions[i] != null) {
                        dotsShared$ActionableInfoCard.buttonActions[i] = this.buttonActions[i].clone();
                    }
                }
            }
            if (this.background != null) {
                // The copy shares the same background object as the original.
                dotsShared$ActionableInfoCard.background = this.background;
            }
            return dotsShared$ActionableInfoCard;
        }
        catch (CloneNotSupportedException cause) {
            throw new AssertionError((Object)cause);
        }
    }
    
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        boolean b2 = false;
        if (o instanceof DotsShared$ActionableInfoCard) {
            final DotsShared$ActionableInfoCard dotsShared$ActionableInfoCard = (DotsShared$ActionableInfoCard)o;
            if (this.cardTapAction == null) {
                if (dotsShared$ActionableInfoCard.cardTapAction != null) {
                    return false;
                }
            }
            else if (!this.cardTapAction.equals(dotsShared$ActionableInfoCard.cardTapAction)) {
                return false;
            }
            // Array equality, then each presence bit is checked before its value, so an unset
            // field holding its default differs from the same value explicitly parsed.
            if (!InternalNano.equals(this.buttonActions, dotsShared$ActionableInfoCard.buttonActions)) {
                b2 = false;
            }
            else if ((this.bitField0_ & 0x1) != (dotsShared$ActionableInfoCard.bitField0_ & 0x1)) {
                b2 = false;
            }
            else if (!this.seenCallbackUrl_.equals(dotsShared$ActionableInfoCard.seenCallbackUrl_)) {
                b2 = false;
            }
            else if ((this.bitField0_ & 0x2) != (dotsShared$ActionableInfoCard.bitField0_ & 0x2)) {
                b2 = false;
            }
            else if (!this.colorHexCode_.equals(dotsShared$ActionableInfoCard.colorHexCode_)) {
                b2 = false;
            }
            else if ((this.bitField0_ & 0x4) != (dotsShared$ActionableInfoCard.bitField0_ & 0x4)) {
                b2 = false;
            }
            else if (this.displayType_ != dotsShared$ActionableInfoCard.displayType_) {
                b2 = false;
            }
            else if ((this.bitField0_ & 0x8) != (dotsShared$ActionableInfoCard.bitField0_ & 0x8)) {
                b2 = false;
            }
            else if (!this.primaryTextColorHexCodeOverride_.equals(dotsShared$ActionableInfoCard.primaryTextColorHexCodeOverride_)) {
                b2 = false;
            }
            else if ((this.bitField0_ & 0x10) != (dotsShared$ActionableInfoCard.bitField0_ & 0x10)) {
                b2 = false;
            }
            else if (!this.secondaryTextColorHexCodeOverride_.equals(dotsShared$ActionableInfoCard.secondaryTextColorHexCodeOverride_)) {
                b2 = false;
            }
            else if ((this.bitField0_ & 0x20) != (dotsShared$ActionableInfoCard.bitField0_ & 0x20)) {
                b2 = false;
            }
            else if (!this.buttonTextColorHexCodeOverride_.equals(dotsShared$ActionableInfoCard.buttonTextColorHexCodeOverride_)) {
                b2 = false;
            }
            else {
                if (this.background == null) {
                    if (dotsShared$ActionableInfoCard.background != null) {
                        return false;
                    }
                }
                else if (!this.background.equals(dotsShared$ActionableInfoCard.background)) {
                    return false;
                }
                // Null and empty unknown field data count as equal, so a message that never stored
                // unknowns equals one whose store is empty.
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    b2 = (dotsShared$ActionableInfoCard.unknownFieldData == null || dotsShared$ActionableInfoCard.unknownFieldData.isEmpty());
                }
                else {
                    b2 = this.unknownFieldData.equals(dotsShared$ActionableInfoCard.unknownFieldData);
                }
            }
        }
        return b2;
    }
    
    public final int hashCode() {
        // Seeds with the class name's hash, so for example a null cardTapAction adds 0 to
        // (nameHash + 527) * 31 before the next multiply.
        final int n = (this.getClass().getName().hashCode() + 527) * 31;
        int hashCode;
        if (this.cardTapAction == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.cardTapAction.hashCode();
        }
        // Presence bits are not hashed, unlike in equals; two messages that differ only in a bit
        // can still share a hash.
        final int hashCode2 = 31 * (31 * (n + hashCode) + InternalNano.hashCode(this.buttonActions)) + this.seenCallbackUrl_.hashCode();
        final int hashCode3 = 31 * hashCode2 + this.colorHexCode_.hashCode();
        // An unset display type contributes no factor at all
        int n2;
        if (this.displayType_ == null) {
            n2 = hashCode3;
        }
        else {
            n2 = 31 * hashCode3 + this.displayType_;
        }
        final int n3 = 31 * (31 * (31 * n2 + this.primaryTextColorHexCodeOverride_.hashCode()) + this.secondaryTextColorHexCodeOverride_.hashCode()) + this.buttonTextColorHexCodeOverride_.hashCode();
        int hashCode4;
        if (this.background == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.background.hashCode();
        }
        int hashCode5 = 0;
        // Mirrors equals by treating empty unknown data like null, adding 0 in both cases.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            hashCode5 = this.unknownFieldData.hashCode();
        }
        return (n3 * 31 + hashCode4) * 31 + hashCode5;
    }
    
    /**
     * Writes fields in ascending field-number order, so output is stable for a given message.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.cardTapAction != null) {
            codedOutputByteBufferNano.writeMessage(1, this.cardTapAction);
        }
        if (this.buttonActions != null && this.buttonActions.length > 0) {
            for (int i = 0; i < this.buttonActions.length; ++i) {
                if (this.buttonActions[i] != null) {
                    codedOutputByteBufferNano.writeMessage(2, this.buttonActions[i]);
                }
            }
        }
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputByteBufferNano.writeString(3, this.seenCallbackUrl_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            codedOutputByteBufferNano.writeString(4, this.colorHexCode_);
        }
        // The null check guards the unboxing of displayType_ even when bit 4 is set.
        if ((this.bitField0_ & 0x4) != 0x0 && this.displayType_ != null) {
            codedOutputByteBufferNano.writeInt32(5, this.displayType_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            codedOutputByteBufferNano.writeString(6, this.primaryTextColorHexCodeOverride_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            codedOutputByteBufferNano.writeString(7, this.secondaryTextColorHexCodeOverride_);
        }
        if ((this.bitField0_ & 0x20) != 0x0) {
            codedOutputByteBufferNano.writeString(8, this.buttonTextColorHexCodeOverride_);
        }
        if (this.background != null) {
            codedOutputByteBufferNano.writeMessageLite(9, this.background);
        }
        // Unknown fields kept during parsing are written last, after every known field.
        super.writeTo(codedOutputByteBufferNano);
    }
    
    protected final int computeSerializedSize() {
        // Starts from the base class size, which covers the stored unknown fields, so the total
        // matches what writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.cardTapAction != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.cardTapAction);
        }
        if (this.buttonActions != null && this.buttonActions.length > 0) {
            for (int i = 0; i < this.buttonActions.length; ++i) {
                if (this.buttonActions[i] != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.buttonActions[i]);
                }
            }
        }
        if ((this.bitField0_ & 0x1) != 0x0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.seenCallbackUrl_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.colorHexCode_);
        }
        // Uses the same bit and null check as writeTo so the computed size and the written bytes
        // agree.
        if ((this.bitField0_ & 0x4) != 0x0 && this.displayType_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.displayType_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.primaryTextColorHexCodeOverride_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.secondaryTextColorHexCodeOverride_);
        }
        if ((this.bitField0_ & 0x20) != 0x0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.buttonTextColorHexCodeOverride_);
        }
        int n;
        if (this.background != null) {
            // The background size comes from the full runtime's CodedOutputStream, since that
            // message is not a nano message.
            n = computeSerializedSize + CodedOutputStream.computeMessageSize(9, this.background);
        }
        else {
            n = computeSerializedSize;
        }
        return n;
    }
}
