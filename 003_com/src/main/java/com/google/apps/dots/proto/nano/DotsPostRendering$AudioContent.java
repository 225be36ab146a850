/*
 * Holds audio content as a protocol buffer nano message that embeds a message from the full
 * protobuf lite runtime. Field 1 is an Audio read and written through lite parser and size calls,
 * fields 2 and 3 are DOMNode nano submessages, and field 4 is an optional string with a presence
 * bit. mergeFrom fills the fields from the wire, and writeTo and computeSerializedSize emit them
 * in field order and must agree. clone, equals and hashCode cover all four fields plus unknown
 * data.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingCommon$Audio;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$AudioContent extends ExtendableMessageNano<DotsPostRendering$AudioContent> implements Cloneable {
    public DotsPostRenderingCommon$Audio audio;
    /**
     * Bit 0 marks field 4 as present. writeTo, computeSerializedSize and equals depend on this
     * bit, not on whether the string is empty.
     */
    private int bitField0_ = 0;
    private DotsPostRendering$DOMNode caption = null;
    private DotsPostRendering$DOMNode attribution = null;
    private String accessibilityText_ = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // Parses a fresh Audio with its lite parser and replaces any earlier value,
                    // unlike fields 2 and 3, which merge into an existing node.
                    this.audio = (DotsPostRenderingCommon$Audio) codedInputByteBufferNano.readMessageLite((Parser) DotsPostRenderingCommon$Audio.DEFAULT_INSTANCE.getParserForType());
                    // continue goes straight back to reading the next tag; the default branch's
                    // break reaches the same point by leaving the switch.
                    continue;
                case 18:
                    if (this.caption == null) {
                        this.caption = new DotsPostRendering$DOMNode();
                    }
                    codedInputByteBufferNano.readMessage(this.caption);
                    continue;
                case 26:
                    if (this.attribution == null) {
                        this.attribution = new DotsPostRendering$DOMNode();
                    }
                    codedInputByteBufferNano.readMessage(this.attribution);
                    continue;
                case 34:
                    this.accessibilityText_ = codedInputByteBufferNano.readString();
                    // A parsed empty string still counts as present.
                    this.bitField0_ |= 1;
                    continue;
                default:
                    // Unrecognized fields are kept for re-emission; a false return ends parsing.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public DotsPostRendering$AudioContent() {
        // -1 marks that no size has been cached yet, so the first size query computes it.
        this.cachedSize = -1;
    }

    @Override
    public final DotsPostRendering$AudioContent clone() {
        try {
            DotsPostRendering$AudioContent content = super.clone();
            // The copy refers to the same Audio object rather than a clone; only the DOMNode
            // fields get their own copies.
            if (this.audio != null) {
                content.audio = this.audio;
            }
            if (this.caption != null) {
                content.caption = this.caption.clone();
            }
            if (this.attribution != null) {
                content.attribution = this.attribution.clone();
            }
            return content;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Mixes the class name, then audio, caption and attribution (0 when null), then the
        // string, in 31-based steps. The presence bit is left out, which still keeps equal
        // messages hashing alike, because equals checks the bit only as an extra condition.
        int hash = (((((this.attribution == null ? 0 : this.attribution.hashCode()) + (((this.caption == null ? 0 : this.caption.hashCode()) + (((this.audio == null ? 0 : this.audio.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31)) * 31)) * 31) + this.accessibilityText_.hashCode()) * 31);
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return i + hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.audio != null) {
            codedOutputByteBufferNano.writeMessageLite(1, this.audio);
        }
        if (this.caption != null) {
            codedOutputByteBufferNano.writeMessage(2, this.caption);
        }
        if (this.attribution != null) {
            codedOutputByteBufferNano.writeMessage(3, this.attribution);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(4, this.accessibilityText_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.audio != null) {
            // The lite Audio is sized with the full protobuf CodedOutputStream helper, which
            // counts the tag, length prefix and body as writeMessageLite emits them.
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.audio);
        }
        if (this.caption != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.caption);
        }
        if (this.attribution != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.attribution);
        }
        // Field 4 adds to the size only when its presence bit is set.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.accessibilityText_) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof DotsPostRendering$AudioContent)) {
                return false;
            }
            DotsPostRendering$AudioContent content = (DotsPostRendering$AudioContent) obj;
            if (this.audio == null) {
                if (content.audio != null) {
                    return false;
                }
            } else if (!this.audio.equals(content.audio)) {
                return false;
            }
            if (this.caption == null) {
                if (content.caption != null) {
                    return false;
                }
            } else if (!this.caption.equals(content.caption)) {
                return false;
            }
            if (this.attribution == null) {
                if (content.attribution != null) {
                    return false;
                }
            } else if (!this.attribution.equals(content.attribution)) {
                return false;
            }
            // An explicitly set empty text differs from an unset one.
            if ((this.bitField0_ & 1) != (content.bitField0_ & 1)) {
                return false;
            }
            if (!this.accessibilityText_.equals(content.accessibilityText_)) {
                return false;
            }
            // Null and empty unknown data count as equal; otherwise the stored data must match.
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? content.unknownFieldData == null || content.unknownFieldData.isEmpty() : this.unknownFieldData.equals(content.unknownFieldData);
        }
        return true;
    }
}
