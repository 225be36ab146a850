/*
 * Holds an explore group summary made of an id string, a title string, an icon image and a client
 * link, and converts it to and from the protobuf wire format. mergeFrom reads tagged fields and
 * records each string's presence in bitField0_. writeTo and computeSerializedSize emit and measure
 * the same fields in field-number order, so they must change together. equals, hashCode and clone
 * cover those four fields plus the unknown field data kept by the base class.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A nano-proto message for an Explore Group summary, containing the id, title, icon image
 * and a ClientLink.
 */
public final class DotsShared$ExploreGroupSummary extends ExtendableMessageNano<DotsShared$ExploreGroupSummary>
        implements Cloneable {
    /**
     * Built lazily and returned by emptyArray; volatile so a thread that sees it non-null also
     * sees the finished array.
     */
    private static volatile DotsShared$ExploreGroupSummary[] _emptyArray;
    /**
     * Presence bits: 0x1 is set once id_ is read, 0x2 once title_ is. A string assigned without
     * its bit is not serialized.
     */
    private int bitField0_ = 0;
    private String id_ = "";
    public String title_ = "";
    public com.google.apps.dots.proto.DotsShared$Item$Value$Image iconImage = null;
    public DotsShared$ClientLink clientLink = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 18, 26 and 34 follow the same
                // pattern for fields 2, 3 and 4. A repeated string overwrites the earlier value.
                case 10:
                    this.id_ = input.readString();
                    this.bitField0_ |= 0x1;
                    break;
                case 18:
                    this.title_ = input.readString();
                    this.bitField0_ |= 0x2;
                    break;
                case 26:
                    // The icon image is a lite message, read with its own parser
                    this.iconImage = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                // An existing link is reused, so a second occurrence merges into it, whereas each
                // icon image occurrence replaces the previous one.
                case 34:
                    if (this.clientLink == null) {
                        this.clientLink = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.clientLink);
                    break;
                // Unrecognised tags are kept by the base class, and super.writeTo writes them out
                // again. A false result ends the merge early, keeping the fields read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    /**
     * Double-checked locking on the library's shared lock, so every caller gets the same
     * zero-length array.
     */
    public static DotsShared$ExploreGroupSummary[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$ExploreGroupSummary[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsShared$ExploreGroupSummary() {
        // -1 marks the serialized size as not yet computed, so the first size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$ExploreGroupSummary clone() {
        try {
            DotsShared$ExploreGroupSummary clone = super.clone();
            // The copy shares the icon image reference, but gets its own clone of the client link.
            if (this.iconImage != null) {
                clone.iconImage = this.iconImage;
            }
            if (this.clientLink != null) {
                clone.clientLink = this.clientLink.clone();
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
        if (!(o instanceof DotsShared$ExploreGroupSummary)) {
            return false;
        }
        DotsShared$ExploreGroupSummary other = (DotsShared$ExploreGroupSummary) o;
        // Strings match only if both their presence bits and their values match, so an unread id
        // differs from an id read as empty. The message fields are compared by null-ness, then by
        // value.
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
            if (this.id_.equals(other.id_) && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                if (this.title_.equals(other.title_)) {
                    if (this.iconImage == null) {
                        if (other.iconImage != null) {
                            return false;
                        }
                    } else if (!this.iconImage.equals(other.iconImage)) {
                        return false;
                    }
                    if (this.clientLink == null) {
                        if (other.clientLink != null) {
                            return false;
                        }
                    } else if (!this.clientLink.equals(other.clientLink)) {
                        return false;
                    }
                    return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; each field then folds in as result * 31 + hash, and absent messages add
        // 0. Presence bits are not hashed, which still keeps equal messages hashing alike.
        int result = (31 * ((31 * ((((527 + getClass().getName().hashCode()) * 31 + this.id_.hashCode()) * 31) + this.title_.hashCode())) + (this.iconImage == null ? 0 : this.iconImage.hashCode()))) + (this.clientLink == null ? 0 : this.clientLink.hashCode());
        return (31 * result) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only present fields are written, in field-number order, and the base class then appends
        // the unknown fields.
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeString(2, this.title_);
        }
        if (this.iconImage != null) {
            output.writeMessageLite(3, this.iconImage);
        }
        if (this.clientLink != null) {
            output.writeMessage(4, this.clientLink);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must total exactly the bytes writeTo emits. The icon is sized with CodedOutputStream
        // because it is a lite message, matching writeMessageLite.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title_);
        }
        if (this.iconImage != null) {
            size += CodedOutputStream.computeMessageSize(3, this.iconImage);
        }
        return this.clientLink != null ? size + CodedOutputByteBufferNano.computeMessageSize(4, this.clientLink) : size;
    }
}
