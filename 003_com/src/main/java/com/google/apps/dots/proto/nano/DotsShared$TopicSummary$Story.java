/*
 * Holds one story entry as a nano protobuf message. It has an optional title (field 1) and url
 * (field 2), both tracked by presence bits in bitField0_, and an optional nested summary message
 * (field 3). mergeFrom reads them from a coded stream, and computeSerializedSize and writeTo emit
 * them in field order under the same conditions, followed by any unknown fields the superclass
 * kept. clone deep-copies only the summary, since the other fields are immutable strings, and
 * equals compares presence as well as values.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.MessageNano;

public final class DotsShared$TopicSummary$Story extends com.google.protobuf.nano.ExtendableMessageNano<DotsShared$TopicSummary$Story> implements Cloneable {
    /**
     * Shared zero-length array returned by emptyArray(), used as the default for repeated story
     * fields such as the one in the topic summary.
     */
    private static volatile DotsShared$TopicSummary$Story[] _emptyArray;
    /**
     * Bit 0x1 marks title_ as present and bit 0x2 marks url_.
     */
    private int bitField0_ = 0;
    private String title_ = "";
    private String url_ = "";
    private DotsShared$Summary summary = null;

    /**
     * Double-checked lazy initialization under the library's shared lock; the volatile field lets
     * callers skip the lock once it is set.
     */
    public static DotsShared$TopicSummary$Story[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$TopicSummary$Story[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsShared$TopicSummary$Story() {
        super();
        cachedSize = -1;
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Presence, not emptiness, decides whether the string counts; a set empty title still
        // costs its tag and a one-byte zero length.
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, title_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, url_);
        }
        if (summary != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(3, summary);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // 10 and 18 are fields 1 and 2 and 26 is field 3, all length-delimited; 0 means end of
            // input.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are kept as unknown fields; a false return, as for an
                    // end-group tag, ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    title_ = input.readString();
                    // The bit is set only after readString returns, so a read that throws leaves
                    // the title marked absent.
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    url_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26: {
                    // Repeated summary entries merge into one instance instead of replacing it.
                    if (summary == null) {
                        summary = new DotsShared$Summary();
                    }
                    input.readMessage(summary);
                    break;
                }
            }
        }
    }

    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(1, title_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(2, url_);
        }
        if (summary != null) {
            output.writeMessage(3, summary);
        }
        super.writeTo(output);
    }

    @Override
    public DotsShared$TopicSummary$Story clone() {
        DotsShared$TopicSummary$Story cloned = null;
        try {
            // super.clone copies shallowly; only summary needs its own copy, since the strings
            // cannot be changed.
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (summary != null) {
            cloned.summary = summary.clone();
        }
        return cloned;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$TopicSummary$Story)) {
            return false;
        }
        DotsShared$TopicSummary$Story other = (DotsShared$TopicSummary$Story) o;
        // Presence is compared before value, so an unset title differs from one read as the empty
        // string.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
            return false;
        }
        if (!title_.equals(other.title_)) {
            return false;
        }
        if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
            return false;
        }
        if (!url_.equals(other.url_)) {
            return false;
        }
        if (summary == null) {
            if (other.summary != null) {
                return false;
            }
        } else if (!summary.equals(other.summary)) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31; the class name seeds the hash so messages of different types with equal
        // fields tend to differ.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + title_.hashCode();
        result = 31 * result + url_.hashCode();
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }
}
