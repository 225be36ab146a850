/*
 * Holds a question-and-answer entry: question, answer, view count, attribution and title strings,
 * a read-more client link, a favicon image and a document timestamp. mergeFrom fills these fields
 * from tagged input and marks each scalar's presence in bitField0_. writeTo and
 * computeSerializedSize use those bits and null checks to choose which of the eight fields to
 * emit, and the two must agree byte for byte. equals and hashCode cover the same fields plus
 * unknown field data held by the base class, and clone copies the link while sharing the favicon.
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

public final class DotsShared$FAQ extends ExtendableMessageNano<DotsShared$FAQ> implements Cloneable {
    /**
     * Presence bits: 0x1 question_, 0x2 answer_, 0x4 numViews_, 0x8 attribution_, 0x10
     * docTimestamp_, 0x20 docTitle_. The two message fields use null instead, and a field assigned
     * without its bit is not serialized.
     */
    public int bitField0_ = 0;
    public String question_ = "";
    public String answer_ = "";
    private String numViews_ = "";
    public String attribution_ = "";
    public DotsShared$ClientLink readMoreLink = null;
    public com.google.apps.dots.proto.DotsShared$Item$Value$Image favicon = null;
    public long docTimestamp_ = 0;
    private String docTitle_ = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the other string tags, 18, 26,
                // 34 and 66, are fields 2, 3, 4 and 8.
                case 10:
                    this.question_ = input.readString();
                    this.bitField0_ |= 0x1;
                    break;
                case 18:
                    this.answer_ = input.readString();
                    this.bitField0_ |= 0x2;
                    break;
                case 26:
                    this.numViews_ = input.readString();
                    this.bitField0_ |= 0x4;
                    break;
                case 34:
                    this.attribution_ = input.readString();
                    this.bitField0_ |= 0x8;
                    break;
                // Tag 42 is field 5. An existing link is reused, so repeated occurrences merge
                // into one link.
                case 42:
                    if (this.readMoreLink == null) {
                        this.readMoreLink = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.readMoreLink);
                    break;
                // Tag 50 is field 6. Each occurrence replaces the favicon rather than merging into
                // it.
                case 50:
                    // The favicon is a lite message, read with its own parser
                    this.favicon = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Tag 56 is field 7 with wire type 0 (7 << 3 | 0), a varint, so it is read
                // directly rather than as a length-delimited value.
                case 56:
                    this.docTimestamp_ = input.readRawVarint64();
                    this.bitField0_ |= 0x10;
                    break;
                case 66:
                    this.docTitle_ = input.readString();
                    this.bitField0_ |= 0x20;
                    break;
                // Unrecognised tags are stored by the base class for super.writeTo to emit again.
                // A false result stops the merge, keeping what was read.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DotsShared$FAQ() {
        // -1 marks the cached serialized size as stale, so the size is computed on the first
        // request.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$FAQ clone() {
        try {
            DotsShared$FAQ clone = super.clone();
            // The copy gets its own clone of the link but shares the favicon reference.
            if (this.readMoreLink != null) {
                clone.readMoreLink = this.readMoreLink.clone();
            }
            if (this.favicon != null) {
                clone.favicon = this.favicon;
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$FAQ)) {
            return false;
        }
        DotsShared$FAQ other = (DotsShared$FAQ) o;
        // Each scalar must match in both presence bit and value, so a question never read is
        // unequal to one read as the empty string.
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
            if (this.question_.equals(other.question_) && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                if (this.answer_.equals(other.answer_) && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                    if (this.numViews_.equals(other.numViews_) && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8)) {
                        if (this.attribution_.equals(other.attribution_)) {
                            // Message fields have no presence bit. If only one side is null, the
                            // messages are unequal; otherwise the field's own equals decides.
                            if (this.readMoreLink == null) {
                                if (other.readMoreLink != null) {
                                    return false;
                                }
                            } else if (!this.readMoreLink.equals(other.readMoreLink)) {
                                return false;
                            }
                            if (this.favicon == null) {
                                if (other.favicon != null) {
                                    return false;
                                }
                            } else if (!this.favicon.equals(other.favicon)) {
                                return false;
                            }
                            // A timestamp read as 0 differs from an unread one, because the 0x10
                            // bits differ even though both values are 0.
                            if ((this.bitField0_ & 0x10) == (other.bitField0_ & 0x10) && this.docTimestamp_ == other.docTimestamp_ && (this.bitField0_ & 0x20) == (other.bitField0_ & 0x20) && this.docTitle_.equals(other.docTitle_)) {
                                return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; each field folds in as result * 31 + hash. Presence bits are not hashed,
        // so messages that differ only in presence share a hash, which the equals and hashCode
        // contract allows.
        int result = ((((527 + getClass().getName().hashCode()) * 31 + this.question_.hashCode()) * 31 + this.answer_.hashCode()) * 31 + this.numViews_.hashCode()) * 31 + this.attribution_.hashCode();
        int result2 = (31 * result) + (this.readMoreLink == null ? 0 : this.readMoreLink.hashCode());
        // The timestamp XORs its high 32 bits onto its low 32 bits before the cast. For example,
        // 2^32 + 5 gives 1 ^ 5 = 4.
        int result3 = (31 * ((31 * ((31 * result2) + (this.favicon == null ? 0 : this.favicon.hashCode()))) + ((int) (this.docTimestamp_ ^ (this.docTimestamp_ >>> 32))))) + this.docTitle_.hashCode();
        return (31 * result3) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(1, this.question_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeString(2, this.answer_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            output.writeString(3, this.numViews_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            output.writeString(4, this.attribution_);
        }
        // Message fields are written whenever they are non-null, independent of bitField0_.
        if (this.readMoreLink != null) {
            output.writeMessage(5, this.readMoreLink);
        }
        if (this.favicon != null) {
            output.writeMessageLite(6, this.favicon);
        }
        // Written as a varint, so the timestamp 300 takes two bytes after the one-byte tag, while
        // a negative value takes ten.
        if ((this.bitField0_ & 0x10) != 0) {
            output.writeInt64(7, this.docTimestamp_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
            output.writeString(8, this.docTitle_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must sum exactly what writeTo produces, or a buffer sized from it will not fit the
        // output. For example, a present docTimestamp_ of 300 adds 3 bytes.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.question_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.answer_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.numViews_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.attribution_);
        }
        if (this.readMoreLink != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.readMoreLink);
        }
        if (this.favicon != null) {
            // Sized with CodedOutputStream because the favicon is a lite message, matching
            // writeMessageLite in writeTo.
            size += CodedOutputStream.computeMessageSize(6, this.favicon);
        }
        if ((this.bitField0_ & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.docTimestamp_);
        }
        return (this.bitField0_ & 0x20) != 0 ? size + CodedOutputByteBufferNano.computeStringSize(8, this.docTitle_) : size;
    }
}
