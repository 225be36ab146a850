/*
 * Holds a mutable protocol buffer message with ten fields that can be read from and written to the
 * protobuf wire format. Whether each string or number field is set is tracked by one bit in
 * bitField0_, while the three nested messages count as set when they are non-null. mergeFrom sets
 * values and bits, writeTo and computeSerializedSize check the same bits in the same field order,
 * and clear resets everything. equals compares both the bits and the values, so a field that is
 * set to its default value does not equal the same field left unset.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class WatchAction extends ExtendableMessageNano<WatchAction> {
    /**
     * Shared zero-length array, created lazily under the library lock with a double check;
     * volatile makes the finished array visible to every thread.
     */
    private static volatile WatchAction[] _emptyArray;
    private String appId_;
    private long availabilityEndDateSecond_;
    /**
     * Presence bits: 1 appId_, 2 uri_, 4 restriction_, 8 availabilityEndDateSecond_, 16
     * distributorTitle_, 32 contentAvailabilityMessage_, 64 offerMessage_.
     */
    private int bitField0_;
    private String contentAvailabilityMessage_;
    private String distributorTitle_;
    /**
     * The message fields are public and have no presence bit; null means absent.
     */
    public Common.Image icon;
    public Link link;
    public Common.Image logo;
    private String offerMessage_;
    private int restriction_;
    private String uri_;

    public static WatchAction[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WatchAction[0];
                }
            }
        }
        return _emptyArray;
    }

    public WatchAction() {
        clear();
    }

    /**
     * Clearing bitField0_ marks every scalar as absent, so the defaults assigned here are never
     * serialized. A cachedSize of -1 makes the serialized size be computed again.
     */
    public WatchAction clear() {
        this.bitField0_ = 0;
        this.appId_ = "";
        this.uri_ = "";
        this.restriction_ = 0;
        this.availabilityEndDateSecond_ = 0;
        this.link = null;
        this.icon = null;
        this.logo = null;
        this.distributorTitle_ = "";
        this.contentAvailabilityMessage_ = "";
        this.offerMessage_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WatchAction)) {
            return false;
        }
        WatchAction other = (WatchAction) o;
        // A field matches only when its presence bit and its value both match. For example, an
        // appId_ of "" with bit 1 set differs from "" with bit 1 clear.
        if (((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.appId_.equals(other.appId_)) || ((this.bitField0_ & 2) != (other.bitField0_ & 2) || !this.uri_.equals(other.uri_)) || ((this.bitField0_ & 4) != (other.bitField0_ & 4) || this.restriction_ != other.restriction_) || (this.bitField0_ & 8) != (other.bitField0_ & 8) || this.availabilityEndDateSecond_ != other.availabilityEndDateSecond_) {
            return false;
        }
        if (this.link == null) {
            if (other.link != null) {
                return false;
            }
        } else if (!this.link.equals(other.link)) {
            return false;
        }
        if (this.icon == null) {
            if (other.icon != null) {
                return false;
            }
        } else if (!this.icon.equals(other.icon)) {
            return false;
        }
        if (this.logo == null) {
            if (other.logo != null) {
                return false;
            }
        } else if (!this.logo.equals(other.logo)) {
            return false;
        }
        if (((this.bitField0_ & 16) != (other.bitField0_ & 16) || !this.distributorTitle_.equals(other.distributorTitle_)) || ((this.bitField0_ & 32) != (other.bitField0_ & 32) || !this.contentAvailabilityMessage_.equals(other.contentAvailabilityMessage_)) || (this.bitField0_ & 64) != (other.bitField0_ & 64) || !this.offerMessage_.equals(other.offerMessage_)) {
            return false;
        }
        // A null map of unknown fields and an empty one are treated as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                return false;
            }
        } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        int i = 0;
        // Each step multiplies by 31 and adds the next field, starting from the class name. The
        // long is folded to an int by XOR of its high and low 32 bits. Null nested messages add 0.
        int result = (((((((((((getClass().getName().hashCode() + 527) * 31) + this.appId_.hashCode()) * 31) + this.uri_.hashCode()) * 31) + this.restriction_) * 31) + ((int) (this.availabilityEndDateSecond_ ^ (this.availabilityEndDateSecond_ >>> 32)))) * 31) + (this.link == null ? 0 : this.link.hashCode())) * 31;
        if (this.icon == null) {
            hashCode = 0;
        } else {
            hashCode = this.icon.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.logo != null) {
            i = this.logo.hashCode();
        }
        result = (((((((result + i) * 31) + this.distributorTitle_.hashCode()) * 31) + this.contentAvailabilityMessage_.hashCode()) * 31) + this.offerMessage_.hashCode()) * 31;
        // Empty and null unknown fields both add 0, which matches equals.
        return result + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
    }

    /**
     * Fields are written in ascending field number, and only the present ones. super.writeTo then
     * appends any unknown fields that were kept during parsing.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.appId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.uri_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.restriction_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt64(4, this.availabilityEndDateSecond_);
        }
        if (this.link != null) {
            output.writeMessage(5, this.link);
        }
        if (this.icon != null) {
            output.writeMessage(6, this.icon);
        }
        if (this.logo != null) {
            output.writeMessage(7, this.logo);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(8, this.distributorTitle_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(9, this.contentAvailabilityMessage_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(10, this.offerMessage_);
        }
        super.writeTo(output);
    }

    /**
     * Must test exactly the same conditions as writeTo, since the computed size is used as the
     * length prefix when this message is nested. Any mismatch would corrupt the encoding.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.appId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.uri_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.restriction_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.availabilityEndDateSecond_);
        }
        if (this.link != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.link);
        }
        if (this.icon != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.icon);
        }
        if (this.logo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.logo);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.distributorTitle_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.contentAvailabilityMessage_);
        }
        if ((this.bitField0_ & 64) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(10, this.offerMessage_);
        }
        return size;
    }

    /**
     * Each tag is the field number shifted left 3, ORed with the wire type. For example, 10 is
     * field 1 with wire type 2 (length-delimited), and 24 is field 3 with wire type 0 (varint).
     * Values are merged into the current state: scalars are overwritten and nested messages are
     * merged.
     */
    public WatchAction mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended, so the loop exits and returns this.
                case 0:
                    break;
                case 10:
                    this.appId_ = input.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.uri_ = input.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 24: {
                    // The position is saved before the varint is read, so that an unrecognised
                    // value can be re-read as a raw unknown field.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Only 0 through 3 are accepted. A value of 5, for example, is rewound and
                    // stored as unknown, and restriction_ and bit 4 stay as they were.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.restriction_ = value;
                            this.bitField0_ |= 4;
                            continue;
                        default:
                            // Unknown enum value: keep it as an unknown field
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            continue;
                    }
                }
                case 32:
                    this.availabilityEndDateSecond_ = input.readInt64();
                    this.bitField0_ |= 8;
                    continue;
                case 42:
                    // The existing instance is reused, so a repeated occurrence of the field
                    // merges into it rather than replacing it.
                    if (this.link == null) {
                        this.link = new Link();
                    }
                    input.readMessage(this.link);
                    continue;
                case 50:
                    if (this.icon == null) {
                        this.icon = new Common.Image();
                    }
                    input.readMessage(this.icon);
                    continue;
                case 58:
                    if (this.logo == null) {
                        this.logo = new Common.Image();
                    }
                    input.readMessage(this.logo);
                    continue;
                case 66:
                    this.distributorTitle_ = input.readString();
                    this.bitField0_ |= 16;
                    continue;
                case 74:
                    this.contentAvailabilityMessage_ = input.readString();
                    this.bitField0_ |= 32;
                    continue;
                case 82:
                    this.offerMessage_ = input.readString();
                    this.bitField0_ |= 64;
                    continue;
                default:
                    // Unrecognised tags are kept for re-serialization. If storeUnknownField
                    // returns false, parsing stops just as it does at tag 0.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
