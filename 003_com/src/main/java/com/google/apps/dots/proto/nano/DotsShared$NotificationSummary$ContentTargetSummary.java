/*
 * Describes what a notification points at, as a nano protocol buffer message: an integer type
 * (field 1) and target summaries for a post, section, application and app family (fields 2 to 5).
 * The section summary is a lite protocol buffer message rather than a nano one, so it is parsed,
 * sized and written through the lite message calls, while the other summaries use the nano ones.
 * mergeFrom sets type_ together with its presence bit. writeTo and computeSerializedSize include
 * type_ only when the bit is set and the value is non-null. Other tags, and type values outside 0
 * to 4, are kept by the base class as unknown data and written back after the known fields.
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

public final class DotsShared$NotificationSummary$ContentTargetSummary
        extends ExtendableMessageNano<DotsShared$NotificationSummary$ContentTargetSummary>
        implements Cloneable {
    /**
     * Bit 1 marks type_ as read from the wire; mergeFrom is the only code here that sets it.
     */
    private int bitField0_ = 0;
    /**
     * Defaults to the numeric value of POST from the lite enum. Without the presence bit, this
     * default is not serialized.
     */
    private Integer type_ = com.google.apps.dots.proto.DotsShared$NotificationSummary$ContentTargetSummary$Type.POST == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsShared$NotificationSummary$ContentTargetSummary$Type.POST.value);
    private DotsShared$PostSummary postSummary = null;
    /**
     * Holds a lite message rather than a nano one; like the other summaries, it starts as null.
     */
    private com.google.apps.dots.proto.DotsShared$SectionSummary sectionSummary;
    private DotsShared$ApplicationSummary applicationSummary = null;
    private DotsShared$AppFamilySummary appFamilySummary = null;

    public DotsShared$NotificationSummary$ContentTargetSummary() {
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
            // Example: type 3 with the bit set adds 2 bytes, one for tag 8 and one for the varint
            // 3.
            i += CodedOutputByteBufferNano.computeInt32Size(1, this.type_.intValue());
        }
        if (this.postSummary != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.postSummary);
        }
        if (this.sectionSummary != null) {
            // Uses the lite CodedOutputStream size calculation because sectionSummary is a lite
            // message. The result must match what writeMessageLite emits in writeTo.
            i += CodedOutputStream.computeMessageSize(3, this.sectionSummary);
        }
        if (this.applicationSummary != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, this.applicationSummary);
        }
        return this.appFamilySummary != null ? i + CodedOutputByteBufferNano.computeMessageSize(5, this.appFamilySummary) : i;
    }

    @Override
    public DotsShared$NotificationSummary$ContentTargetSummary clone() {
        try {
            DotsShared$NotificationSummary$ContentTargetSummary contentTargetSummary = super.clone();
            if (this.postSummary != null) {
                contentTargetSummary.postSummary = this.postSummary.clone();
            }
            if (this.sectionSummary != null) {
                // The clone refers to the same sectionSummary instance as the original rather than
                // a copy.
                contentTargetSummary.sectionSummary = this.sectionSummary;
            }
            if (this.applicationSummary != null) {
                contentTargetSummary.applicationSummary = this.applicationSummary.clone();
            }
            if (this.appFamilySummary != null) {
                contentTargetSummary.appFamilySummary = this.appFamilySummary.clone();
            }
            return contentTargetSummary;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$NotificationSummary$ContentTargetSummary)) {
            return false;
        }
        DotsShared$NotificationSummary$ContentTargetSummary contentTargetSummary = (DotsShared$NotificationSummary$ContentTargetSummary) o;
        // Presence is compared before value, so a fresh message and one that parsed type POST are
        // unequal even though both hold POST's value.
        if ((this.bitField0_ & 1) != (contentTargetSummary.bitField0_ & 1)) {
            return false;
        }
        if (this.type_ == null) {
            if (contentTargetSummary.type_ != null) {
                return false;
            }
        } else if (!this.type_.equals(contentTargetSummary.type_)) {
            return false;
        }
        if (this.postSummary == null) {
            if (contentTargetSummary.postSummary != null) {
                return false;
            }
        } else if (!this.postSummary.equals(contentTargetSummary.postSummary)) {
            return false;
        }
        if (this.sectionSummary == null) {
            if (contentTargetSummary.sectionSummary != null) {
                return false;
            }
        } else if (!this.sectionSummary.equals(contentTargetSummary.sectionSummary)) {
            return false;
        }
        if (this.applicationSummary == null) {
            if (contentTargetSummary.applicationSummary != null) {
                return false;
            }
        } else if (!this.applicationSummary.equals(contentTargetSummary.applicationSummary)) {
            return false;
        }
        if (this.appFamilySummary == null) {
            if (contentTargetSummary.appFamilySummary != null) {
                return false;
            }
        } else if (!this.appFamilySummary.equals(contentTargetSummary.appFamilySummary)) {
            return false;
        }
        // Null and empty unknown data are treated as equal.
        return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? contentTargetSummary.unknownFieldData == null || contentTargetSummary.unknownFieldData.isEmpty() : this.unknownFieldData.equals(contentTargetSummary.unknownFieldData);
    }

    public int hashCode() {
        int i = 0;
        int hashCode2 = getClass().getName().hashCode() + 527;
        // An unset type leaves the seed unmultiplied.
        int i2 = this.type_ == null ? hashCode2 : (hashCode2 * 31) + this.type_.intValue();
        // Continues the 31-based chain with each summary, where a null summary contributes 0, then
        // multiplies once more before the unknown-field hash is added. The presence bit is not
        // hashed.
        int hashCode4 = ((((((((i2 * 31)
                + (this.postSummary == null ? 0 : this.postSummary.hashCode())) * 31)
                + (this.sectionSummary == null ? 0 : this.sectionSummary.hashCode())) * 31)
                + (this.applicationSummary == null ? 0 : this.applicationSummary.hashCode())) * 31)
                + (this.appFamilySummary == null ? 0 : this.appFamilySummary.hashCode())) * 31;
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return i + hashCode4;
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    // The position is saved before the value is read, so an unrecognised value can
                    // be read again.
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readRawVarint32();
                    // Values 0 to 4 are the accepted type numbers. The continue statements resume
                    // the outer read loop.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.type_ = Integer.valueOf(readInt32);
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            // Unrecognized enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(position);
                            // Rewinding lets storeUnknownField copy the varint itself after the
                            // tag that was already consumed. For a value of 7, tag 8 and the value
                            // 7 are stored and later re-emitted by super.writeTo, while type_
                            // keeps its old value.
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 18:
                    if (this.postSummary == null) {
                        this.postSummary = new DotsShared$PostSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.postSummary);
                    break;
                case 26:
                    // Unlike the nano summaries, a repeated field 3 replaces sectionSummary with a
                    // newly parsed message instead of merging into it.
                    this.sectionSummary = (com.google.apps.dots.proto.DotsShared$SectionSummary) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$SectionSummary.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 34:
                    if (this.applicationSummary == null) {
                        this.applicationSummary = new DotsShared$ApplicationSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.applicationSummary);
                    break;
                case 42:
                    // Fields 2, 4 and 5 merge repeated occurrences into the existing object.
                    if (this.appFamilySummary == null) {
                        this.appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appFamilySummary);
                    break;
                default:
                    // A false return, such as for an end-group tag, ends parsing.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
            codedOutputByteBufferNano.writeInt32(1, this.type_.intValue());
        }
        if (this.postSummary != null) {
            codedOutputByteBufferNano.writeMessage(2, this.postSummary);
        }
        if (this.sectionSummary != null) {
            // writeMessageLite handles the lite message type, matching the size counted with
            // CodedOutputStream above.
            codedOutputByteBufferNano.writeMessageLite(3, this.sectionSummary);
        }
        if (this.applicationSummary != null) {
            codedOutputByteBufferNano.writeMessage(4, this.applicationSummary);
        }
        if (this.appFamilySummary != null) {
            codedOutputByteBufferNano.writeMessage(5, this.appFamilySummary);
        }
        // Unknown data, including any rejected type values, is written last.
        super.writeTo(codedOutputByteBufferNano);
    }
}
