/*
 * Models a header as three independent choices (an image, a text and a chip set) plus an optional
 * weather forecast, an id string and a flag, and converts it to and from the wire format. Each
 * choice is a oneof tracked by an int selector that is -1 when no case is chosen. mergeFrom sets
 * the selector to the case it last read, and writeTo, computeSerializedSize and hashCode consult
 * the selectors to pick the one member to use. Image and greeting members are protobuf-lite
 * messages parsed with their own parsers, while the other members are nano messages merged in
 * place. id_ and chipsStartHidden_ count as present only through bits in bitField0_.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsConversationalHeaders$Greeting;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Represents a header in a conversational feed.
 */
public final class DotsConversationalHeaders$ConversationalHeader extends ExtendableMessageNano<DotsConversationalHeaders$ConversationalHeader> implements Cloneable {
    /**
     * Image case 0, written as field 1 and counted only while oneof_image_ is 0.
     */
    public com.google.apps.dots.proto.DotsShared$AnimatedVectorImage animatedImage;
    public DotsConversationalHeaders$ActionChips actionChips;
    /**
     * Image case 1, written as field 2.
     */
    public com.google.apps.dots.proto.DotsShared$Item$Value$Image fallbackImage;
    /**
     * Text case 0, written as field 3.
     */
    private DotsConversationalHeaders$Greeting greeting;
    public String id_ = "";
    private boolean chipsStartHidden_;
    /**
     * Chip selector: 0 picks actionChips (field 5), 1 picks timedActionChips (field 6), and -1
     * means neither.
     */
    public int oneof_chips_ = -1;
    /**
     * Image selector: 0 picks animatedImage, 1 fallbackImage and 2 timedImage; -1 means none.
     */
    public int oneof_image_ = -1;
    private DotsConversationalHeaders$TimedActionChips timedActionChips;
    /**
     * Text selector: 0 picks greeting and 1 timedGreeting; -1 means none.
     */
    private int oneof_text_ = -1;
    private DotsConversationalHeaders$TimedGreeting timedGreeting;
    private DotsConversationalHeaders$TimedImage timedImage;
    /**
     * Belongs to no oneof and is written as field 7 whenever it is non-null.
     */
    public DotsShared$MultiDayWeatherForecast weatherForcast;
    /**
     * Bit 1 marks id_ as present and bit 2 marks chipsStartHidden_; assigning the public id_
     * directly leaves bit 1 clear, so writeTo would omit the id.
     */
    private int bitField0_ = 0;

    /**
     * Leaves every selector at -1 and every member null, so a new header serializes to no bytes
     * until its fields are set.
     */
    public DotsConversationalHeaders$ConversationalHeader() {
        this.oneof_image_ = -1;
        this.oneof_image_ = -1;
        this.oneof_image_ = -1;
        this.timedImage = null;
        this.oneof_text_ = -1;
        this.oneof_text_ = -1;
        this.timedGreeting = null;
        this.oneof_chips_ = -1;
        this.actionChips = null;
        this.oneof_chips_ = -1;
        this.timedActionChips = null;
        this.weatherForcast = null;
        this.chipsStartHidden_ = false;
        this.cachedSize = -1;
    }

    public final DotsConversationalHeaders$TimedImage getTimedImage() {
        // Returns null unless image case 2 is selected, even if timedImage still holds an object
        // from an earlier case.
        return this.oneof_image_ == 2 ? this.timedImage : null;
    }

    public final boolean hasTimedImage() {
        return this.oneof_image_ == 2;
    }

    public final DotsConversationalHeaders$Greeting getGreeting() {
        // Returns null unless text case 0 is selected.
        return this.oneof_text_ == 0 ? this.greeting : null;
    }

    public final boolean hasGreeting() {
        return this.oneof_text_ == 0;
    }

    public final DotsConversationalHeaders$TimedGreeting getTimedGreeting() {
        return this.oneof_text_ == 1 ? this.timedGreeting : null;
    }

    public final boolean hasTimedGreeting() {
        return this.oneof_text_ == 1;
    }

    public final DotsConversationalHeaders$TimedActionChips getTimedActionChips() {
        // Returns null unless chip case 1 is selected.
        return this.oneof_chips_ == 1 ? this.timedActionChips : null;
    }

    @Override
    public final DotsConversationalHeaders$ConversationalHeader clone() {
        try {
            DotsConversationalHeaders$ConversationalHeader cloned = super.clone();
            if (this.animatedImage != null) {
                // The lite images and the greeting are copied by reference, so the clone shares
                // them with this header, while the nano members below are cloned deeply.
                cloned.animatedImage = this.animatedImage;
            }
            if (this.fallbackImage != null) {
                cloned.fallbackImage = this.fallbackImage;
            }
            if (this.timedImage != null) {
                cloned.timedImage = this.timedImage.clone();
            }
            if (this.greeting != null) {
                cloned.greeting = this.greeting;
            }
            if (this.timedGreeting != null) {
                cloned.timedGreeting = this.timedGreeting.clone();
            }
            if (this.actionChips != null) {
                cloned.actionChips = this.actionChips.clone();
            }
            if (this.timedActionChips != null) {
                cloned.timedActionChips = this.timedActionChips.clone();
            }
            if (this.weatherForcast != null) {
                cloned.weatherForcast = this.weatherForcast.clone();
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.oneof_image_ == 0) {
            // writeMessageLite writes the protobuf-lite message as a length-delimited field; each
            // oneof writes only the member of its selected case, so a member left over from
            // another case is not emitted.
            output.writeMessageLite(1, this.animatedImage);
        }
        if (this.oneof_image_ == 1) {
            output.writeMessageLite(2, this.fallbackImage);
        }
        if (this.oneof_text_ == 0) {
            output.writeMessageLite(3, this.greeting);
        }
        if (this.oneof_text_ == 1) {
            output.writeMessage(4, this.timedGreeting);
        }
        if (this.oneof_chips_ == 0) {
            output.writeMessage(5, this.actionChips);
        }
        if (this.oneof_chips_ == 1) {
            output.writeMessage(6, this.timedActionChips);
        }
        if (this.weatherForcast != null) {
            output.writeMessage(7, this.weatherForcast);
        }
        // Written only when its presence bit is set, so an id read from input as an empty string
        // is still written back.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(10, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeBool(11, this.chipsStartHidden_);
        }
        // Field 12 is written after the scalar fields, although it belongs to the image oneof.
        if (this.oneof_image_ == 2) {
            output.writeMessage(12, this.timedImage);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Each branch matches one in writeTo: lite members are sized with CodedOutputStream and
        // nano members with CodedOutputByteBufferNano, so the total equals the bytes written.
        int size = super.computeSerializedSize();
        if (this.oneof_image_ == 0) {
            size += CodedOutputStream.computeMessageSize(1, this.animatedImage);
        }
        if (this.oneof_image_ == 1) {
            size += CodedOutputStream.computeMessageSize(2, this.fallbackImage);
        }
        if (this.oneof_text_ == 0) {
            size += CodedOutputStream.computeMessageSize(3, this.greeting);
        }
        if (this.oneof_text_ == 1) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.timedGreeting);
        }
        if (this.oneof_chips_ == 0) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.actionChips);
        }
        if (this.oneof_chips_ == 1) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.timedActionChips);
        }
        if (this.weatherForcast != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.weatherForcast);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            boolean chipsStartHidden = this.chipsStartHidden_;
            // A bool always encodes as a single byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(11) + 1;
        }
        if (this.oneof_image_ == 2) {
            return size + CodedOutputByteBufferNano.computeMessageSize(12, this.timedImage);
        }
        return size;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsConversationalHeaders$ConversationalHeader)) {
            return false;
        }
        DotsConversationalHeaders$ConversationalHeader other = (DotsConversationalHeaders$ConversationalHeader) o;
        // Presence bit 1 and the id value are compared first, and the image cases must match
        // before their members are compared.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.id_.equals(other.id_) || this.oneof_image_ != other.oneof_image_) {
            return false;
        }
        if (this.oneof_image_ == 0) {
            if (this.animatedImage == null) {
                if (other.animatedImage != null) {
                    return false;
                }
            } else if (!this.animatedImage.equals(other.animatedImage)) {
                return false;
            }
        }
        if (this.oneof_image_ == 1) {
            if (this.fallbackImage == null) {
                if (other.fallbackImage != null) {
                    return false;
                }
            } else if (!this.fallbackImage.equals(other.fallbackImage)) {
                return false;
            }
        }
        if (this.timedImage == null) {
            if (other.timedImage != null) {
                return false;
            }
        } else if (!this.timedImage.equals(other.timedImage)) {
            return false;
        }
        if (this.oneof_text_ != other.oneof_text_) {
            return false;
        }
        if (this.oneof_text_ == 0) {
            if (this.greeting == null) {
                if (other.greeting != null) {
                    return false;
                }
            } else if (!this.greeting.equals(other.greeting)) {
                return false;
            }
        }
        if (this.timedGreeting == null) {
            if (other.timedGreeting != null) {
                return false;
            }
        } else if (!this.timedGreeting.equals(other.timedGreeting)) {
            return false;
        }
        if (this.oneof_chips_ != other.oneof_chips_) {
            return false;
        }
        if (this.actionChips == null) {
            if (other.actionChips != null) {
                return false;
            }
        } else if (!this.actionChips.equals(other.actionChips)) {
            return false;
        }
        if (this.timedActionChips == null) {
            if (other.timedActionChips != null) {
                return false;
            }
        } else if (!this.timedActionChips.equals(other.timedActionChips)) {
            return false;
        }
        if (this.weatherForcast == null) {
            if (other.weatherForcast != null) {
                return false;
            }
        } else if (!this.weatherForcast.equals(other.weatherForcast)) {
            return false;
        }
        // Both presence bit 2 and the flag value must match.
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2) || this.chipsStartHidden_ != other.chipsStartHidden_) {
            return false;
        }
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null) {
            return true;
        }
        return other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        // Starts from 527, which is 17 times 31; each oneof member adds its hash only while its
        // case is selected and 0 otherwise, and the flag adds 1231 or 1237, the values
        // Boolean.hashCode uses.
        int result = getClass().getName().hashCode() + 527;
        result = result * 31 + this.id_.hashCode();
        result = result * 31 + (this.oneof_image_ == 0 && this.animatedImage != null ? this.animatedImage.hashCode() : 0);
        result = result * 31 + (this.oneof_image_ == 1 && this.fallbackImage != null ? this.fallbackImage.hashCode() : 0);
        result = result * 31 + (this.oneof_image_ == 2 && this.timedImage != null ? this.timedImage.hashCode() : 0);
        result = result * 31 + (this.oneof_text_ == 0 && this.greeting != null ? this.greeting.hashCode() : 0);
        result = result * 31 + (this.oneof_text_ == 1 && this.timedGreeting != null ? this.timedGreeting.hashCode() : 0);
        result = result * 31 + (this.oneof_chips_ == 0 && this.actionChips != null ? this.actionChips.hashCode() : 0);
        result = result * 31 + (this.oneof_chips_ == 1 && this.timedActionChips != null ? this.timedActionChips.hashCode() : 0);
        result = result * 31 + (this.weatherForcast == null ? 0 : this.weatherForcast.hashCode());
        result = result * 31 + (this.chipsStartHidden_ ? 1231 : 1237);
        int i = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
        return result * 31 + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number times 8 plus the wire type: 10, 18, 26, 34, 42, 50 and
            // 58 are fields 1 to 7, 82 and 98 are fields 10 and 12, all length-delimited, and 88
            // is field 11 as a varint.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Lite members are replaced by a freshly parsed message rather than merged,
                    // and the selector switches to this case; a member of the previous case stays
                    // in its field but is no longer written.
                    this.animatedImage = (com.google.apps.dots.proto.DotsShared$AnimatedVectorImage) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_image_ = 0;
                    break;
                case 18:
                    this.fallbackImage = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_image_ = 1;
                    break;
                case 26:
                    this.greeting = (DotsConversationalHeaders$Greeting) input.readMessageLite((Parser) DotsConversationalHeaders$Greeting.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_text_ = 0;
                    break;
                case 34:
                    // Nano members are created the first time they appear and then merged in
                    // place, so a second field-4 record merges into the same TimedGreeting, and
                    // its strings overwrite the earlier ones.
                    if (this.timedGreeting == null) {
                        this.timedGreeting = new DotsConversationalHeaders$TimedGreeting();
                    }
                    input.readMessage(this.timedGreeting);
                    this.oneof_text_ = 1;
                    break;
                case 42:
                    if (this.actionChips == null) {
                        this.actionChips = new DotsConversationalHeaders$ActionChips();
                    }
                    // A repeated field-5 record appends its chips to the existing list, because
                    // ActionChips.mergeFrom grows its array instead of replacing it.
                    input.readMessage(this.actionChips);
                    this.oneof_chips_ = 0;
                    break;
                case 50:
                    if (this.timedActionChips == null) {
                        this.timedActionChips = new DotsConversationalHeaders$TimedActionChips();
                    }
                    input.readMessage(this.timedActionChips);
                    this.oneof_chips_ = 1;
                    break;
                case 58:
                    if (this.weatherForcast == null) {
                        this.weatherForcast = new DotsShared$MultiDayWeatherForecast();
                    }
                    // Reading the forecast leaves every selector unchanged.
                    input.readMessage(this.weatherForcast);
                    break;
                case 82:
                    this.id_ = input.readString();
                    // Setting the bit makes writeTo emit the id even when the string read is
                    // empty.
                    this.bitField0_ |= 1;
                    break;
                case 88:
                    this.chipsStartHidden_ = input.readBool();
                    // Setting bit 2 makes writeTo emit the flag even when its value is false.
                    this.bitField0_ |= 2;
                    break;
                case 98:
                    if (this.timedImage == null) {
                        this.timedImage = new DotsConversationalHeaders$TimedImage();
                    }
                    input.readMessage(this.timedImage);
                    this.oneof_image_ = 2;
                    break;
                default:
                    // Unknown tags are stored by the base class; when storeUnknownField returns
                    // false, parsing stops here.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
