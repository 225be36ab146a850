/*
 * Holds a title and subtitle string plus four nested nano messages (an icon, a link, an app family
 * summary and an app summary) as a nano protobuf message. mergeFrom reads fields 1 to 6 from wire
 * input, and writeTo and computeSerializedSize emit them in field order under matching conditions.
 * clone, equals and hashCode cover the same fields. Strings track presence in a private bit mask,
 * while nested messages are present when non-null. Tags it does not know are left to the
 * superclass, which stores them and writes them back after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$OneBox extends ExtendableMessageNano<DotsShared$OneBox> implements Cloneable {
    /**
     * Presence bits: 1 for title_, 2 for subtitle_. Only the strings use it; nested messages rely
     * on null instead.
     */
    private int bitField0_;
    public DotsShared$AppFamilySummary appFamilySummary;
    public DotsShared$ApplicationSummary appSummary;
    public DotsShared$ClientIcon clientIcon;
    public DotsShared$ClientLink clientLink;
    public String subtitle_;
    public String title_;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Loops until readTag returns 0 at end of input. Tags 10 through 50 step by 8 because each
        // is the field number shifted left by three and OR'ed with 2 (length-delimited); for
        // example 34 is (4 << 3) | 2, field 4, clientLink.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.title_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.subtitle_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    // Each nested message is created the first time its field appears and reused
                    // afterwards, so repeated occurrences of a field merge into one object.
                    if (this.clientIcon == null) {
                        this.clientIcon = new DotsShared$ClientIcon();
                    }
                    codedInputByteBufferNano.readMessage(this.clientIcon);
                    break;
                case 34:
                    if (this.clientLink == null) {
                        this.clientLink = new DotsShared$ClientLink();
                    }
                    codedInputByteBufferNano.readMessage(this.clientLink);
                    break;
                case 42:
                    if (this.appFamilySummary == null) {
                        this.appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appFamilySummary);
                    break;
                case 50:
                    if (this.appSummary == null) {
                        this.appSummary = new DotsShared$ApplicationSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appSummary);
                    break;
                default:
                    // Unrecognised tags are stored by the superclass; if it returns false, parsing
                    // stops and returns what has been read so far.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Starts empty: strings blank with no presence bits, messages null, and cachedSize -1 so the
     * size is computed on first request.
     */
    public DotsShared$OneBox() {
        this.title_ = "";
        this.subtitle_ = "";
        this.clientIcon = null;
        this.clientLink = null;
        this.appFamilySummary = null;
        this.appSummary = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Strings are written only when their bit is set, so assigning title_ directly without the
        // bit leaves it out of the output.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.subtitle_);
        }
        if (this.clientIcon != null) {
            codedOutputByteBufferNano.writeMessage(3, this.clientIcon);
        }
        if (this.clientLink != null) {
            codedOutputByteBufferNano.writeMessage(4, this.clientLink);
        }
        if (this.appFamilySummary != null) {
            codedOutputByteBufferNano.writeMessage(5, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            codedOutputByteBufferNano.writeMessage(6, this.appSummary);
        }
        // Unknown fields are written last, after fields 1 to 6.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must stay in step with writeTo, counting each field under the same condition. Otherwise
        // the length prefix an enclosing message writes for this one would not match its bytes.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle_);
        }
        if (this.clientIcon != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.clientIcon);
        }
        if (this.clientLink != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.clientLink);
        }
        if (this.appFamilySummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(6, this.appSummary);
        }
        return computeSerializedSize;
    }

    @Override
    public final DotsShared$OneBox clone() {
        DotsShared$OneBox dotsShared$OneBox;
        try {
            // super.clone copies field references; each nested message is then cloned so the copy
            // owns its own sub-messages.
            dotsShared$OneBox = super.clone();
            if (this.clientIcon != null) {
                dotsShared$OneBox.clientIcon = this.clientIcon.clone();
            }
            if (this.clientLink != null) {
                dotsShared$OneBox.clientLink = this.clientLink.clone();
            }
            if (this.appFamilySummary != null) {
                dotsShared$OneBox.appFamilySummary = this.appFamilySummary.clone();
            }
            if (this.appSummary != null) {
                dotsShared$OneBox.appSummary = this.appSummary.clone();
            }
            return dotsShared$OneBox;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$OneBox)) {
            return false;
        }
        DotsShared$OneBox dotsShared$OneBox = (DotsShared$OneBox) obj;
        // Checks presence first and then the value, so a set empty title and an unset one are not
        // equal.
        if ((this.bitField0_ & 1) != (dotsShared$OneBox.bitField0_ & 1)) {
            return false;
        }
        if (!this.title_.equals(dotsShared$OneBox.title_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (dotsShared$OneBox.bitField0_ & 2)) {
            return false;
        }
        if (!this.subtitle_.equals(dotsShared$OneBox.subtitle_)) {
            return false;
        }
        if (this.clientIcon == null) {
            if (dotsShared$OneBox.clientIcon != null) {
                return false;
            }
        } else if (!this.clientIcon.equals(dotsShared$OneBox.clientIcon)) {
            return false;
        }
        if (this.clientLink == null) {
            if (dotsShared$OneBox.clientLink != null) {
                return false;
            }
        } else if (!this.clientLink.equals(dotsShared$OneBox.clientLink)) {
            return false;
        }
        if (this.appFamilySummary == null) {
            if (dotsShared$OneBox.appFamilySummary != null) {
                return false;
            }
        } else if (!this.appFamilySummary.equals(dotsShared$OneBox.appFamilySummary)) {
            return false;
        }
        if (this.appSummary == null) {
            if (dotsShared$OneBox.appSummary != null) {
                return false;
            }
        } else if (!this.appSummary.equals(dotsShared$OneBox.appSummary)) {
            return false;
        }
        // Null and empty unknown data are treated as the same, so a parsed message with no unknown
        // fields equals a newly built one.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (dotsShared$OneBox.unknownFieldData == null || dotsShared$OneBox.unknownFieldData.isEmpty()) {
                return true;
            }
        } else if (this.unknownFieldData.equals(dotsShared$OneBox.unknownFieldData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the class-name hash and every field using the multiplier 31. Null messages and
        // empty unknown data add 0, matching how equals treats them as absent. Presence bits are
        // not hashed, which still gives equal objects equal hashes.
        return ((((((((((((((getClass().getName().hashCode() + 527)
                * 31) + this.title_.hashCode()) * 31) + this.subtitle_.hashCode()) * 31) + (this.clientIcon == null ? 0 : this.clientIcon.hashCode()))
                * 31) + (this.clientLink == null ? 0 : this.clientLink.hashCode()))
                * 31) + (this.appFamilySummary == null ? 0 : this.appFamilySummary.hashCode()))
                * 31) + (this.appSummary == null ? 0 : this.appSummary.hashCode()))
                * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
    }
}
