/*
 * Nano protobuf message for an image block: a lite Image in field 1, caption and attribution
 * DOMNodes in fields 2 and 3, an accessibility string in field 4 and a DOMElement link in field 5.
 * mergeFrom reads them by tag, writeTo emits them in field order, and computeSerializedSize must
 * add up exactly the same fields, so these three change together. The accessibility string has a
 * presence bit in bitField0_ that decides whether it is written and that takes part in equality.
 * Unknown fields pass through the superclass.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$ImageContent extends ExtendableMessageNano<DotsPostRendering$ImageContent> implements Cloneable {
    /**
     * A full lite protobuf message, parsed with its own parser rather than merged, and shared by
     * reference in clone.
     */
    public DotsPostRenderingCommon$Image image;
    /**
     * Bit 1 records that field 4 was read. writeTo and computeSerializedSize include
     * accessibilityText_ only while this bit is set.
     */
    private int bitField0_ = 0;
    public DotsPostRendering$DOMNode caption = null;
    public DotsPostRendering$DOMNode attribution = null;
    /**
     * Starts as the empty string, so hashCode can call hashCode on it before any text is read.
     */
    private String accessibilityText_ = "";
    public DotsPostRendering$DOMElement link = null;

    public DotsPostRendering$ImageContent() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Tag 10 is field 1. A repeated occurrence replaces the earlier image instead of
                // merging into it, unlike the DOMNode and DOMElement fields below.
                this.image = (DotsPostRenderingCommon$Image) codedInputByteBufferNano.readMessageLite(DotsPostRenderingCommon$Image.DEFAULT_INSTANCE.getParserForType());
            } else if (readTag == 18) {
                // Tag 18 is field 2. An existing caption is reused, so later occurrences merge
                // into it.
                DotsPostRendering$DOMNode caption = this.caption;
                if (caption == null) {
                    caption = new DotsPostRendering$DOMNode();
                    this.caption = caption;
                }
                codedInputByteBufferNano.readMessage(caption);
            } else if (readTag == 26) {
                // Tag 26 is field 3 and merges the same way as the caption.
                DotsPostRendering$DOMNode attribution = this.attribution;
                if (attribution == null) {
                    attribution = new DotsPostRendering$DOMNode();
                    this.attribution = attribution;
                }
                codedInputByteBufferNano.readMessage(attribution);
            } else if (readTag == 34) {
                // Tag 34 is field 4. The last occurrence wins, and setting the bit makes even an
                // empty string count as present.
                this.accessibilityText_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (readTag == 42) {
                // Tag 42 is field 5 and merges into any existing link.
                DotsPostRendering$DOMElement link = this.link;
                if (link == null) {
                    link = new DotsPostRendering$DOMElement();
                    this.link = link;
                }
                codedInputByteBufferNano.readMessage(link);
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsPostRendering$ImageContent clone() {
        try {
            DotsPostRendering$ImageContent content = super.clone();
            DotsPostRenderingCommon$Image image = this.image;
            if (image != null) {
                // The copy shares the same image object rather than a clone, so changes made to
                // that object show through both messages.
                content.image = image;
            }
            DotsPostRendering$DOMNode caption = this.caption;
            if (caption != null) {
                // Caption, attribution and link are cloned deeply, so the copy's node trees are
                // independent of the original's.
                content.caption = caption.clone();
            }
            DotsPostRendering$DOMNode attribution = this.attribution;
            if (attribution != null) {
                content.attribution = attribution.clone();
            }
            DotsPostRendering$DOMElement link = this.link;
            if (link != null) {
                content.link = link.clone();
            }
            return content;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRendering$ImageContent)) {
            return false;
        }
        DotsPostRendering$ImageContent content = (DotsPostRendering$ImageContent) obj;
        DotsPostRenderingCommon$Image image = this.image;
        if (image == null) {
            if (content.image != null) {
                return false;
            }
        } else if (!image.equals(content.image)) {
            return false;
        }
        DotsPostRendering$DOMNode caption = this.caption;
        if (caption == null) {
            if (content.caption != null) {
                return false;
            }
        } else if (!caption.equals(content.caption)) {
            return false;
        }
        DotsPostRendering$DOMNode attribution = this.attribution;
        if (attribution == null) {
            if (content.attribution != null) {
                return false;
            }
        } else if (!attribution.equals(content.attribution)) {
            return false;
        }
        int bits = this.bitField0_;
        int otherBits = content.bitField0_;
        // The presence bits for field 4 must match before the strings are compared, so a
        // set-but-empty text is not equal to an unset one.
        if ((bits & 1) == (otherBits & 1)) {
            String text = this.accessibilityText_;
            String otherText = content.accessibilityText_;
            // The texts match when they are equal or both null. Any mismatch falls through to the
            // final return false.
            if ((text != null && text.equals(otherText)) || (text == null && otherText == null)) {
                DotsPostRendering$DOMElement link = this.link;
                if (link == null) {
                    if (content.link != null) {
                        return false;
                    }
                } else if (!link.equals(content.link)) {
                    return false;
                }
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    return content.unknownFieldData == null || content.unknownFieldData.isEmpty();
                }
                return this.unknownFieldData.equals(content.unknownFieldData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded as in the sibling messages: each field folds in as result*31 + fieldHash, with 0
        // for a null message field.
        int result = getClass().getName().hashCode() + 527;
        DotsPostRenderingCommon$Image image = this.image;
        result = (result * 31) + (image == null ? 0 : image.hashCode());
        DotsPostRendering$DOMNode caption = this.caption;
        result = (result * 31) + (caption == null ? 0 : caption.hashCode());
        DotsPostRendering$DOMNode attribution = this.attribution;
        result = (result * 31) + (attribution == null ? 0 : attribution.hashCode());
        // Hashed whether or not bit 1 is set. Two messages that differ only in that bit share a
        // hash, and equals still tells them apart.
        result = (result * 31) + this.accessibilityText_.hashCode();
        DotsPostRendering$DOMElement link = this.link;
        result = ((result * 31) + (link == null ? 0 : link.hashCode())) * 31;
        int unknownHash = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownHash = this.unknownFieldData.hashCode();
        }
        return result + unknownHash;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsPostRenderingCommon$Image image = this.image;
        if (image != null) {
            // The lite image is written with writeMessageLite and sized with
            // CodedOutputStream.computeMessageSize, the matching pair for lite messages.
            codedOutputByteBufferNano.writeMessageLite(1, image);
        }
        DotsPostRendering$DOMNode caption = this.caption;
        if (caption != null) {
            codedOutputByteBufferNano.writeMessage(2, caption);
        }
        DotsPostRendering$DOMNode attribution = this.attribution;
        if (attribution != null) {
            codedOutputByteBufferNano.writeMessage(3, attribution);
        }
        int bits = this.bitField0_;
        // The text is emitted only when its presence bit is set.
        if ((bits & 1) != 0) {
            codedOutputByteBufferNano.writeString(4, this.accessibilityText_);
        }
        DotsPostRendering$DOMElement link = this.link;
        if (link != null) {
            codedOutputByteBufferNano.writeMessage(5, link);
        }
        // Unknown fields and extensions are written last, after field 5.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsPostRenderingCommon$Image image = this.image;
        if (image != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, image);
        }
        DotsPostRendering$DOMNode caption = this.caption;
        if (caption != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, caption);
        }
        DotsPostRendering$DOMNode attribution = this.attribution;
        if (attribution != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, attribution);
        }
        int bits = this.bitField0_;
        if ((bits & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.accessibilityText_);
        }
        DotsPostRendering$DOMElement link = this.link;
        // Every field added here must be the one writeTo emits under the same condition, or the
        // cached size will not match the bytes written.
        return link != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, link) : computeSerializedSize;
    }
}
