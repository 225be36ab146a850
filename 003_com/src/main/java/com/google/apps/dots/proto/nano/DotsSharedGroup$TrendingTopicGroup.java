/*
 * Holds one trending topic as a nano protobuf message: an optional app family summary (field 2),
 * an optional application summary (field 3), and two optional strings, title (field 4) and context
 * sentence (field 5). mergeFrom fills the fields from the wire. writeTo and computeSerializedSize
 * emit the same fields in the same order under the same presence checks. Presence of the strings
 * is tracked in bitField0_, while each submessage counts as present when it is non-null.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$TrendingTopicGroup extends ExtendableMessageNano<DotsSharedGroup$TrendingTopicGroup> implements Cloneable {
    /**
     * Bit 0x1 marks title_ as present and bit 0x2 marks contextSentence_. A string is written and
     * sized only when its bit is set, so an empty string with its bit set still goes on the wire.
     */
    private int bitField0_ = 0;
    public String contextSentence_ = "";
    public DotsShared$AppFamilySummary appFamilySummary = null;
    public DotsShared$ApplicationSummary appSummary = null;
    private String title_ = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // readTag returns 0 at the end of input. Each tag is the field number shifted left three
        // bits plus the wire type, so 18 is field 2 length-delimited (2<<3|2) and 42 is field 5.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                case 18:
                    // An existing submessage is kept and merged into, so a second occurrence of
                    // field 2 combines with the first instead of replacing it. The strings instead
                    // take the last value read.
                    if (appFamilySummary == null) {
                        appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    input.readMessage(appFamilySummary);
                    break;
                case 26:
                    if (appSummary == null) {
                        appSummary = new DotsShared$ApplicationSummary();
                    }
                    input.readMessage(appSummary);
                    break;
                case 34:
                    title_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                case 42:
                    contextSentence_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFieldData so that writeTo emits them
                    // again. A false return ends parsing of this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public DotsSharedGroup$TrendingTopicGroup() {
        cachedSize = -1;
    }

    @Override
    public final DotsSharedGroup$TrendingTopicGroup clone() {
        DotsSharedGroup$TrendingTopicGroup clone;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // The strings are immutable and can be shared with the copy, but the submessages are
        // cloned so that changes to the copy's summaries do not reach this object.
        if (appFamilySummary != null) {
            clone.appFamilySummary = appFamilySummary.clone();
        }
        if (appSummary != null) {
            clone.appSummary = appSummary.clone();
        }
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsSharedGroup$TrendingTopicGroup)) {
            return false;
        }
        DotsSharedGroup$TrendingTopicGroup other = (DotsSharedGroup$TrendingTopicGroup) o;
        // Presence bits take part, so a title explicitly set to "" is not equal to one never set,
        // although both hold "". Null and empty unknownFieldData count as the same.
        return (appFamilySummary == null
                    ? other.appFamilySummary == null : appFamilySummary.equals(other.appFamilySummary)) && (appSummary == null
                        ? other.appSummary == null : appSummary.equals(other.appSummary)) && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)
            && (title_.equals(other.title_))
            && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)
            && (contextSentence_.equals(other.contextSentence_))
            && (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? other.unknownFieldData == null
                        || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public final int hashCode() {
        // Presence bits are left out of the hash; this stays consistent with equals, because equal
        // messages have equal field values.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (appFamilySummary == null ? 0 : appFamilySummary.hashCode());
        result = 31 * result + (appSummary == null ? 0 : appSummary.hashCode());
        result = 31 * result + (title_.hashCode());
        result = 31 * result + (contextSentence_.hashCode());
        result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
            ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number, and super.writeTo appends unknown fields
        // last.
        if (appFamilySummary != null) {
            output.writeMessage(2, appFamilySummary);
        }
        if (appSummary != null) {
            output.writeMessage(3, appSummary);
        }
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(4, title_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(5, contextSentence_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // This size becomes the length prefix when the message is nested in another, so it must
        // cover exactly the bytes that writeTo emits, under the same conditions.
        int size = super.computeSerializedSize();
        if (appFamilySummary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, appFamilySummary);
        }
        if (appSummary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, appSummary);
        }
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, title_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, contextSentence_);
        }
        return size;
    }
}
