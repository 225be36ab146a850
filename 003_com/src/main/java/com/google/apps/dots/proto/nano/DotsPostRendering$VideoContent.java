/*
 * Holds one video block of rendered post content as a protobuf nano message with four fields: a
 * video message, an accessibility string, and caption and attribution DOM nodes. mergeFrom reads
 * tagged fields from a byte buffer into these members. writeTo and computeSerializedSize emit and
 * size the same fields in ascending field-number order, and equals, hashCode and clone compare,
 * hash and copy them. The accessibility string is written only when bit 1 of bitField0_ is set,
 * which in this code happens when field 2 is parsed.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingCommon$Video;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$VideoContent extends ExtendableMessageNano<DotsPostRendering$VideoContent> implements Cloneable {
    /**
     * Bit 1 records whether accessibilityText_ was set, since its empty default alone cannot tell
     * an unset string from a set empty one.
     */
    private int bitField0_;
    public DotsPostRenderingCommon$Video video = null;
    private String accessibilityText_ = "";
    private DotsPostRendering$DOMNode caption = null;
    private DotsPostRendering$DOMNode attribution = null;

    public DotsPostRendering$VideoContent() {
        this.bitField0_ = 0;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, OR'd with the wire type: 10 is field
            // 1 with wire type 2 (length-delimited), 18 is field 2, 26 is field 3 and 34 is field
            // 4.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // A tag of 0 means the input is exhausted.
                    return this;
                case 10:
                    // A repeated field 1 replaces the earlier video instead of merging into it.
                    this.video = (DotsPostRenderingCommon$Video) input.readMessageLite(DotsPostRenderingCommon$Video.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 18:
                    this.accessibilityText_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 26:
                    // The caption is created only on first sight, so a later occurrence of field 3
                    // merges into the same instance.
                    if (this.caption == null) {
                        this.caption = new DotsPostRendering$DOMNode();
                    }
                    input.readMessage(this.caption);
                    break;
                case 34:
                    if (this.attribution == null) {
                        this.attribution = new DotsPostRendering$DOMNode();
                    }
                    input.readMessage(this.attribution);
                    break;
                default:
                    // Unrecognised tags are kept in unknownFieldData so they survive
                    // re-serialization, and a false return stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.video != null) {
            output.writeMessageLite(1, this.video);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(2, this.accessibilityText_);
        }
        if (this.caption != null) {
            output.writeMessage(3, this.caption);
        }
        if (this.attribution != null) {
            output.writeMessage(4, this.attribution);
        }
        // Stored unknown fields and extensions are written after the known fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        // Each branch must mirror writeTo, or the length prefixes written for enclosing messages
        // will not match the bytes actually emitted.
        int size = super.computeSerializedSize();
        if (this.video != null) {
            size += CodedOutputStream.computeMessageSize(1, this.video);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.accessibilityText_);
        }
        if (this.caption != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.caption);
        }
        if (this.attribution != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(4, this.attribution);
        }
        return size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRendering$VideoContent)) {
            return false;
        }
        DotsPostRendering$VideoContent other = (DotsPostRendering$VideoContent) obj;
        if (this.video == null) {
            if (other.video != null) {
                return false;
            }
        } else if (!this.video.equals(other.video)) {
            return false;
        }
        // Presence is compared as well as the value, so a set empty string is not equal to an
        // unset one.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (!this.accessibilityText_.equals(other.accessibilityText_)) {
            return false;
        }
        if (this.caption == null) {
            if (other.caption != null) {
                return false;
            }
        } else if (!this.caption.equals(other.caption)) {
            return false;
        }
        if (this.attribution == null) {
            if (other.attribution != null) {
                return false;
            }
        } else if (!this.attribution.equals(other.attribution)) {
            return false;
        }
        // A null unknown-field store and an empty one are treated as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                return false;
            }
            return true;
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = getClass().getName().hashCode();
        int hashCode2 = this.video == null ? 0 : this.video.hashCode();
        // The presence bit is not hashed, which keeps hashCode consistent with equals because
        // objects with equal strings and different bits are never equal.
        int hashCode3 = this.accessibilityText_.hashCode();
        int hashCode4 = this.caption == null ? 0 : this.caption.hashCode();
        int hashCode5 = this.attribution == null ? 0 : this.attribution.hashCode();
        int i = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        // Uses the usual multiply-by-31 chain seeded with 17 * 31 = 527 plus the class-name hash.
        return ((((((((hashCode2 + ((hashCode + 527) * 31)) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + i;
    }

    @Override
    public final DotsPostRendering$VideoContent clone() {
        DotsPostRendering$VideoContent clone;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this path is not expected to run.
            throw new AssertionError(e);
        }
        if (this.video != null) {
            // The video is shared by reference with the clone, while caption and attribution are
            // cloned, so a change to the video object shows in both copies.
            clone.video = this.video;
        }
        if (this.caption != null) {
            clone.caption = this.caption.clone();
        }
        if (this.attribution != null) {
            clone.attribution = this.attribution.clone();
        }
        return clone;
    }
}
