/*
 * Holds one pixel-tracker request as a protobuf nano message and converts it to and from the
 * protobuf wire format. mergeFrom fills the fields from a CodedInputByteBufferNano, writeTo emits
 * them, and computeSerializedSize has to agree byte for byte with writeTo. Presence of the five
 * non-message fields is tracked in bitField0_. mergeFrom and setNumTries set those bits, and
 * writeTo and computeSerializedSize read them. The nested log event counts as present whenever it
 * is non-null. clone, equals and hashCode cover the same fields, plus the unknown fields that the
 * superclass keeps.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand;

import java.io.IOException;

/**
 * The fields are public, so assigning one of the five bit-tracked fields directly leaves its bit
 * clear, and writeTo then skips it. The only setter here that also sets the bit is setNumTries.
 */
public final class DotsClient$PixelTrackerRequest extends ExtendableMessageNano<DotsClient$PixelTrackerRequest> implements Cloneable {

    /**
     * <code>optional string request_url = 1;</code>
     */
    public String requestUrl_ = "";

    /**
     * <code>optional string account = 2;</code>
     */
    public String account_ = "";

    /**
     * <code>optional PlayNewsstandLogEvent play_log_event = 3;</code>
     */
    public PlayNewsstand.PlayNewsstandLogEvent playLogEvent = null;

    /**
     * <code>optional int32 num_tries = 4;</code>
     */
    public int numTries_ = 0;

    /**
     * <code>optional uint64 init_timestamp = 5;</code>
     */
    public long initTimestamp_ = 0L;

    /**
     * <code>optional uint64 request_timestamp = 6;</code>
     */
    public long requestTimestamp_ = 0L;

    public DotsClient$PixelTrackerRequest() {
        // A value of -1 marks the serialized size as not yet computed, so the first size query
        // runs computeSerializedSize.
        cachedSize = -1;
    }

    /**
     * Presence bits are 0x1 requestUrl_, 0x2 account_, 0x4 numTries_, 0x8 initTimestamp_ and 0x10
     * requestTimestamp_. A clear bit omits the field from output even when its value is
     * non-default.
     */
    public int bitField0_ = 0;

    @Override
    public final DotsClient$PixelTrackerRequest clone() {
        DotsClient$PixelTrackerRequest cloned;
        try {
            // The shallow copy carries over the strings, the numbers and bitField0_. The nested
            // event is cloned next so the two messages do not share it. CloneNotSupportedException
            // cannot arise because the class implements Cloneable.
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.playLogEvent != null) {
            cloned.playLogEvent = this.playLogEvent.clone();
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$PixelTrackerRequest)) {
            return false;
        }
        DotsClient$PixelTrackerRequest other = (DotsClient$PixelTrackerRequest) o;
        // A field set on only one side makes the messages unequal. When the bits match, the stored
        // values are still compared, even if neither side has the field set.
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1))) return false;
        else if (!requestUrl_.equals(other.requestUrl_)) return false;

        if (((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2))) return false;
        else if (!account_.equals(other.account_)) return false;

        if (this.playLogEvent == null) {
            if (other.playLogEvent != null) return false;
        } else if (!this.playLogEvent.equals(other.playLogEvent)) return false;

        if (((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4))) return false;
        else if (numTries_ != other.numTries_) return false;

        if (((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8))) return false;
        else if (initTimestamp_ != other.initTimestamp_) return false;

        if (((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10))) return false;
        else if (requestTimestamp_ != other.requestTimestamp_) return false;

        // A null unknown-field store and an empty one are treated as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        // Every field value is mixed in but bitField0_ is not, so messages that equals accepts,
        // which have equal values, always hash alike.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + requestUrl_.hashCode();
        result = 31 * result + account_.hashCode();
        result = 31 * result + (playLogEvent == null ? 0 : playLogEvent.hashCode());
        result = 31 * result + numTries_;
        // A long is folded to an int by XOR of its two halves. For example, 0x100000001 folds to 1
        // ^ 1 = 0.
        result = 31 * result + (int) (initTimestamp_ ^ (initTimestamp_ >>> 32));
        result = 31 * result + (int) (requestTimestamp_ ^ (requestTimestamp_ >>> 32));
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    /**
     * <code>optional int32 num_tries = 4;</code>
     */
    public final DotsClient$PixelTrackerRequest setNumTries(int value) {
        // Setting the bit is what makes writeTo emit field 4, so a value of 0 set here is still
        // written.
        bitField0_ |= 0x4;
        this.numTries_ = value;
        return this;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and 32 is
        // field 4 varint. readTag returns 0 at the end of input, which ends the loop.
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are stored by the superclass and written out again by
                    // super.writeTo. A false result stops parsing and returns what has been read
                    // so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    requestUrl_ = input.readString();
                    bitField0_ |= 0x1;
                    break;
                }
                case 18: {
                    account_ = input.readString();
                    bitField0_ |= 0x2;
                    break;
                }
                case 26: {
                    // A second field-3 record merges into the existing event instead of replacing
                    // it.
                    if (playLogEvent == null) {
                        playLogEvent = new PlayNewsstand.PlayNewsstandLogEvent();
                    }
                    input.readMessage(playLogEvent);
                    break;
                }
                case 32: {
                    // A later occurrence of a scalar field overwrites an earlier one. The bit is
                    // set so the parsed value is written back out.
                    numTries_ = input.readRawVarint32();
                    bitField0_ |= 0x4;
                    break;
                }
                case 40: {
                    initTimestamp_ = input.readRawVarint64();
                    bitField0_ |= 0x8;
                    break;
                }
                case 48: {
                    requestTimestamp_ = input.readRawVarint64();
                    bitField0_ |= 0x10;
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, each one only when present.
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(1, requestUrl_);
        }
        if ((bitField0_ & 0x2) != 0) {
            output.writeString(2, account_);
        }
        if (this.playLogEvent != null) {
            output.writeMessage(3, playLogEvent);
        }
        if ((bitField0_ & 0x4) != 0) {
            output.writeInt32(4, numTries_);
        }
        if ((bitField0_ & 0x8) != 0) {
            output.writeUInt64(5, initTimestamp_);
        }
        if ((bitField0_ & 0x10) != 0) {
            output.writeUInt64(6, requestTimestamp_);
        }
        // Unknown fields and extensions held by the superclass follow the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // This must test exactly the same conditions as writeTo. Otherwise an enclosing message
        // would get a wrong length prefix for this one.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, requestUrl_);
        }
        if ((bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, account_);
        }
        if (this.playLogEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, playLogEvent);
        }
        if ((bitField0_ & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, numTries_);
        }
        if ((bitField0_ & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, initTimestamp_);
        }
        if ((bitField0_ & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, requestTimestamp_);
        }
        return size;
    }

    private static volatile DotsClient$PixelTrackerRequest[] _emptyArray;

    /**
     * Returns one shared zero-length array, created lazily under the library's lock with a double
     * check. The volatile field makes the published array visible to other threads.
     */
    public static DotsClient$PixelTrackerRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsClient$PixelTrackerRequest[0];
                }
            }
        }
        return _emptyArray;
    }
}
