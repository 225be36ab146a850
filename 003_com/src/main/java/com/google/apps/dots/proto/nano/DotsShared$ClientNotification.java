/*
 * Holds one notification payload as a protobuf nano message and carries it to and from the wire
 * format: mergeFrom parses tagged fields into the public fields, computeSerializedSize and writeTo
 * encode them, and equals, hashCode and clone compare and copy them. The shared bitField0_ records
 * which scalar and string fields were set, whether by a setter or by parsing, and only those
 * fields are sized and written. Nested messages count as present when non-null.
 * computeSerializedSize and writeTo must test the same fields under the same conditions, or the
 * cached size will not match the bytes written.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$ClientNotification$NotificationGroup;
import com.google.apps.dots.proto.DotsShared$ClientNotification$PrefetchDetails;
import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.proto.DotsShared$NotificationPriority;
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
 * Fields 12 and 14 hold lite-runtime message types from the full protobuf library, while the other
 * nested fields are nano messages; each kind goes through its own reader, size and write calls
 * below.
 */
public final class DotsShared$ClientNotification extends ExtendableMessageNano<DotsShared$ClientNotification> implements Cloneable {
    public DotsShared$ClientNotification() {
        // A cachedSize of -1 means the encoded size has not been computed yet, so the nano runtime
        // calls computeSerializedSize before it first needs the size.
        this.cachedSize = -1;
    }

    public String notificationId_ = "";
    public String heroImageAttachmentId_ = "";
    public String titleText_ = "";
    public String bodyText_ = "";
    public String footerText_ = "";
    public String category_ = "";
    public String clickUri_ = "";
    /**
     * Starts as a zero-length array; mergeFrom builds a larger array and assigns it rather than
     * growing this one in place.
     */
    public DotsShared$MessageAction[] buttons = DotsShared$MessageAction.emptyArray();
    /**
     * The default is the numeric value of UNKNOWN_PRIORITY, or null if that constant is null; the
     * value is not counted as set until bit 128 is raised.
     */
    public Integer priority_ = DotsShared$NotificationPriority.UNKNOWN_PRIORITY == null ? null : Integer.valueOf(DotsShared$NotificationPriority.UNKNOWN_PRIORITY.value);
    public boolean enableSound_ = false;
    public boolean enableVibrate_ = false;
    public DotsShared$ClientNotification$PrefetchDetails prefetch;
    public DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo = null;
    public DotsShared$ClientNotification$NotificationGroup group;
    public DotsShared$VideoDeeplinkInfo videoNotificationInfo = null;
    public String campaignId_ = "";
    private boolean bypassDeduplication_ = false;
    /**
     * Presence bits: 1 notificationId_, 2 heroImageAttachmentId_, 4 titleText_, 8 bodyText_, 16
     * footerText_, 32 category_, 64 clickUri_, 128 priority_, 256 enableSound_, 512
     * enableVibrate_, 1024 campaignId_, 2048 bypassDeduplication_.
     */
    public int bitField0_ = 0;

    /**
     * Each setter stores the value, raises that field's presence bit and returns this so calls can
     * be chained; only this one rejects null, with a NullPointerException.
     */
    public final DotsShared$ClientNotification setNotificationId(String value) {
        if (value == null) {
            throw new java.lang.NullPointerException();
        }
        this.notificationId_ = value;
        bitField0_ |= 1;
        return this;
    }

    /**
     * Stores the value as given with no null check; the bit 2 makes the field count as present for
     * size, write and equals.
     */
    public final DotsShared$ClientNotification setHeroImageAttachmentId(String value) {
        this.heroImageAttachmentId_ = value;
        bitField0_ |= 2;
        return this;
    }

    public final DotsShared$ClientNotification setBodyText(String value) {
        this.bodyText_ = value;
        bitField0_ |= 8;
        return this;
    }

    public final DotsShared$ClientNotification setFooterText(String value) {
        this.footerText_ = value;
        bitField0_ |= 16;
        return this;
    }

    public final DotsShared$ClientNotification setCategory(String value) {
        this.category_ = value;
        bitField0_ |= 32;
        return this;
    }

    public final DotsShared$ClientNotification setClickUri(String value) {
        this.clickUri_ = value;
        bitField0_ |= 64;
        return this;
    }

    /**
     * Reads tags until the input ends; each case value is the field number shifted left by three
     * and or-ed with the wire type, e.g. 10 = (1 << 3) | 2 for the length-delimited
     * notificationId_ and 72 = (9 << 3) | 0 for the varint priority_.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means no bytes remain, so parsing ends normally.
                case 0:
                    return this;
                default:
                    // Unrecognized tags are kept as unknown field data so writeTo can emit them
                    // again; a false return, such as on an end-group tag, stops parsing here.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // A string field that appears more than once keeps its last value.
                    this.notificationId_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.heroImageAttachmentId_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.titleText_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.bodyText_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 42:
                    this.footerText_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    this.category_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 58:
                    this.clickUri_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 66:
                    // Counts how many field-8 records follow back to back, so they can all be read
                    // in one pass; e.g. 2 existing buttons and 3 consecutive records give an array
                    // of 5 with the first 2 copied over.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.buttons == null ? 0 : this.buttons.length;
                    DotsShared$MessageAction[] newArray = new DotsShared$MessageAction[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.buttons, 0, newArray, 0, i);
                    }
                    // Each element but the last is read and then the next tag is consumed, which
                    // is the next button's tag; the last element is read after the loop so that
                    // the outer readTag call reads the tag that follows it.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsShared$MessageAction();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DotsShared$MessageAction();
                    input.readMessage(newArray[i]);
                    this.buttons = newArray;
                    break;
                case 72:
                    // The position is saved before the varint is read so that a number outside the
                    // accepted range can be rewound and stored whole as an unknown field.
                    int savedPos = input.getPosition();
                    int value = input.readRawVarint32();
                    switch (value) {
                        default:
                            input.rewindToPosition(savedPos);
                            storeUnknownField(input, tag);
                            break;
                        // Only values 0 to 4 are accepted into priority_; any other number keeps
                        // priority_ and bit 128 unchanged.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.priority_ = Integer.valueOf(value);
                            this.bitField0_ |= 128;
                            break;
                    }
                    break;
                case 80:
                    this.enableSound_ = input.readBool();
                    this.bitField0_ |= 256;
                    break;
                case 88:
                    this.enableVibrate_ = input.readBool();
                    this.bitField0_ |= 512;
                    break;
                case 98:
                    // Each occurrence replaces prefetch with a freshly parsed object, whereas
                    // webNotificationInfo and videoNotificationInfo below merge repeated
                    // occurrences into the instance that already exists.
                    this.prefetch = (DotsShared$ClientNotification$PrefetchDetails) input.readMessageLite(DotsShared$ClientNotification$PrefetchDetails.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 106:
                    if (this.webNotificationInfo == null) {
                        // The nested message is created only on first sight, so a second
                        // occurrence of field 13 merges into the same object.
                        this.webNotificationInfo = new DotsShared$ClientNotification$WebNotificationInfo();
                    }
                    input.readMessage(this.webNotificationInfo);
                    break;
                case 114:
                    // Like prefetch, group is parsed by the lite message's own parser and replaces
                    // any earlier value; it sets no presence bit, because non-null marks it
                    // present.
                    this.group = (DotsShared$ClientNotification$NotificationGroup) input.readMessageLite((Parser) DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 122:
                    if (this.videoNotificationInfo == null) {
                        this.videoNotificationInfo = new DotsShared$VideoDeeplinkInfo();
                    }
                    input.readMessage(this.videoNotificationInfo);
                    break;
                // Field numbers above 15 need two-byte tags: 130 = (16 << 3) | 2 and 136 = (17 <<
                // 3) | 0.
                case 130:
                    this.campaignId_ = input.readString();
                    this.bitField0_ |= 1024;
                    break;
                case 136:
                    this.bypassDeduplication_ = input.readBool();
                    this.bitField0_ |= 2048;
                    break;
            }
        }
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the size of the stored unknown fields, which writeTo emits last.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.notificationId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.heroImageAttachmentId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.titleText_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.bodyText_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.footerText_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.category_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.clickUri_);
        }
        // Null entries in buttons are skipped here and in writeTo, so both count the same
        // elements.
        if (this.buttons != null && this.buttons.length > 0) {
            for (int i = 0; i < this.buttons.length; i++) {
                DotsShared$MessageAction element = this.buttons[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                }
            }
        }
        // Priority needs both its bit and a non-null value, the same condition writeTo uses.
        if ((this.bitField0_ & 128) != 0 && this.priority_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.priority_.intValue());
        }
        if ((this.bitField0_ & 256) != 0) {
            boolean value = this.enableSound_;
            // A bool is its tag plus one varint byte; tag 80 fits in one byte, so field 10 adds 2
            // bytes.
            size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
        }
        if ((this.bitField0_ & 512) != 0) {
            boolean value2 = this.enableVibrate_;
            size += CodedOutputByteBufferNano.computeTagSize(11) + 1;
        }
        if (this.prefetch != null) {
            // The lite-type fields are sized by the full protobuf CodedOutputStream, matching the
            // writeMessageLite calls in writeTo.
            size += CodedOutputStream.computeMessageSize(12, this.prefetch);
        }
        if (this.webNotificationInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.webNotificationInfo);
        }
        if (this.group != null) {
            size += CodedOutputStream.computeMessageSize(14, this.group);
        }
        if (this.videoNotificationInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.videoNotificationInfo);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.campaignId_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            boolean value3 = this.bypassDeduplication_;
            // Tag 136 is at least 128 and so takes two varint bytes, making this field 3 bytes in
            // total.
            return size + CodedOutputByteBufferNano.computeTagSize(17) + 1;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, each under the same condition
        // computeSerializedSize used to count it.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.notificationId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.heroImageAttachmentId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.titleText_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.bodyText_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.footerText_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.category_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(7, this.clickUri_);
        }
        if (this.buttons != null && this.buttons.length > 0) {
            for (int i = 0; i < this.buttons.length; i++) {
                DotsShared$MessageAction element = this.buttons[i];
                if (element != null) {
                    output.writeMessage(8, element);
                }
            }
        }
        if ((this.bitField0_ & 128) != 0 && this.priority_ != null) {
            output.writeInt32(9, this.priority_.intValue());
        }
        if ((this.bitField0_ & 256) != 0) {
            boolean value = this.enableSound_;
            output.writeBool(10, value);
        }
        if ((this.bitField0_ & 512) != 0) {
            boolean value2 = this.enableVibrate_;
            output.writeBool(11, value2);
        }
        if (this.prefetch != null) {
            output.writeMessageLite(12, this.prefetch);
        }
        if (this.webNotificationInfo != null) {
            output.writeMessage(13, this.webNotificationInfo);
        }
        if (this.group != null) {
            output.writeMessageLite(14, this.group);
        }
        if (this.videoNotificationInfo != null) {
            output.writeMessage(15, this.videoNotificationInfo);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeString(16, this.campaignId_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            boolean z = this.bypassDeduplication_;
            output.writeBool(17, z);
        }
        // Unknown fields kept by mergeFrom go after all known fields.
        super.writeTo(output);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$ClientNotification)) {
            return false;
        }
        DotsShared$ClientNotification other = (DotsShared$ClientNotification) o;
        // For each scalar field, both the presence bit and the stored value must match, so a field
        // set to its default does not equal the same field left unset.
        if (((this.bitField0_ & 1) != 0) == ((other.bitField0_ & 1) != 0) && this.notificationId_.equals(other.notificationId_) && ((this.bitField0_ & 2) != 0) == ((other.bitField0_ & 2) != 0) && this.heroImageAttachmentId_.equals(other.heroImageAttachmentId_) && ((this.bitField0_ & 4) != 0) == ((other.bitField0_ & 4) != 0) && this.titleText_.equals(other.titleText_) && ((this.bitField0_ & 8) != 0) == ((other.bitField0_ & 8) != 0) && this.bodyText_.equals(other.bodyText_) && ((this.bitField0_ & 16) != 0) == ((other.bitField0_ & 16) != 0) && this.footerText_.equals(other.footerText_) && ((this.bitField0_ & 32) != 0) == ((other.bitField0_ & 32) != 0) && this.category_.equals(other.category_) && ((this.bitField0_ & 64) != 0) == ((other.bitField0_ & 64) != 0) && this.clickUri_.equals(other.clickUri_) && InternalNano.equals(this.buttons, other.buttons) && ((this.bitField0_ & 128) != 0) == ((other.bitField0_ & 128) != 0) && this.priority_ == other.priority_ && ((this.bitField0_ & 256) != 0) == ((other.bitField0_ & 256) != 0) && this.enableSound_ == other.enableSound_ && ((this.bitField0_ & 512) != 0) == ((other.bitField0_ & 512) != 0) && this.enableVibrate_ == other.enableVibrate_) {
            // Nested messages are equal when both are null or when the first equals the second.
            if (this.prefetch == null) {
                if (other.prefetch != null) {
                    return false;
                }
            } else if (!this.prefetch.equals(other.prefetch)) {
                return false;
            }
            if (this.webNotificationInfo == null) {
                if (other.webNotificationInfo != null) {
                    return false;
                }
            } else if (!this.webNotificationInfo.equals(other.webNotificationInfo)) {
                return false;
            }
            if (this.videoNotificationInfo == null) {
                if (other.videoNotificationInfo != null) {
                    return false;
                }
            } else if (!this.videoNotificationInfo.equals(other.videoNotificationInfo)) {
                return false;
            }
            if (this.group == null) {
                if (other.group != null) {
                    return false;
                }
            } else if (!this.group.equals(other.group)) {
                return false;
            }
            // Unknown field data counts as equal when both sides hold the same data or when both
            // are null or empty.
            return ((this.bitField0_ & 1024) != 0) == ((other.bitField0_ & 1024) != 0) && this.campaignId_.equals(other.campaignId_) && ((this.bitField0_ & 2048) != 0) == ((other.bitField0_ & 2048) != 0) && this.bypassDeduplication_ == other.bypassDeduplication_ && (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.equals(other.unknownFieldData) : other.unknownFieldData == null || other.unknownFieldData.isEmpty());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The hash begins with the class name and folds in each field with multiplier 31; presence
        // bits are not included, which fits equals because messages it calls equal also have equal
        // values.
        int hashCode = ((((((((((((((((getClass().getName().hashCode() + 527) * 31) + this.notificationId_.hashCode()) * 31) + this.heroImageAttachmentId_.hashCode()) * 31) + this.titleText_.hashCode()) * 31) + this.bodyText_.hashCode()) * 31) + this.footerText_.hashCode()) * 31) + this.category_.hashCode()) * 31) + this.clickUri_.hashCode()) * 31) + InternalNano.hashCode(this.buttons);
        Integer num = this.priority_;
        // An unset priority leaves the running hash untouched.
        int withPriority = num != null ? (hashCode * 31) + num.intValue() : hashCode;
        // Booleans add 1231 for true and 1237 for false, the same numbers Boolean.hashCode gives.
        int intValue = (withPriority * 31) + (this.enableSound_ ? 1231 : 1237);
        int hashCode2 = ((((((((((((((intValue * 31) + (this.enableVibrate_ ? 1231 : 1237)) * 31) + (this.prefetch == null ? 0 : this.prefetch.hashCode())) * 31) + (this.webNotificationInfo == null ? 0 : this.webNotificationInfo.hashCode())) * 31) + (this.videoNotificationInfo == null ? 0 : this.videoNotificationInfo.hashCode())) * 31) + (this.group == null ? 0 : this.group.hashCode())) * 31) + this.campaignId_.hashCode()) * 31) + (this.bypassDeduplication_ ? 1231 : 1237)) * 31;
        // Empty unknown field data adds 0, the same as null, which matches how equals treats the
        // two.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public DotsShared$ClientNotification clone() {
        try {
            // super.clone copies every field shallowly, so the steps below replace the buttons
            // array and the nano sub-messages with their own copies.
            DotsShared$ClientNotification cloned = super.clone();
            if (this.buttons != null && this.buttons.length > 0) {
                // A new array is built and each non-null button is cloned, so editing the clone's
                // buttons leaves this message's buttons as they are.
                cloned.buttons = new DotsShared$MessageAction[this.buttons.length];
                for (int i = 0; i < this.buttons.length; i++) {
                    if (this.buttons[i] != null) {
                        cloned.buttons[i] = this.buttons[i].clone();
                    }
                }
            }
            if (this.prefetch != null) {
                // prefetch and group are assigned by reference, so the clone and this message
                // share those objects.
                cloned.prefetch = this.prefetch;
            }
            if (this.webNotificationInfo != null) {
                cloned.webNotificationInfo = this.webNotificationInfo.clone();
            }
            if (this.videoNotificationInfo != null) {
                cloned.videoNotificationInfo = this.videoNotificationInfo.clone();
            }
            if (this.group != null) {
                cloned.group = this.group;
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            // This catch is only reached if the superclass clone throws
            // CloneNotSupportedException, and it turns that checked exception into an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
