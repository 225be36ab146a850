/*
 * Holds four optional protobuf-lite images, an animated and a fallback image for each of day and
 * night, as fields 1 to 4 and converts them to and from the nano wire format. Presence is simply a
 * non-null field. writeTo, computeSerializedSize, equals and hashCode each check the four fields
 * in the same order, day animated, night animated, day fallback, night fallback. mergeFrom
 * replaces a field with a newly parsed message rather than merging into it.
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

/**
 * Stores timed conversational header image data: an animated and a fallback image for both day and night.
 */
public final class DotsConversationalHeaders$TimedImage extends ExtendableMessageNano<DotsConversationalHeaders$TimedImage> implements Cloneable {
    /**
     * Field 1; the wire order is day animated, night animated, day fallback, night fallback, which
     * differs from the declaration order here.
     */
    public com.google.apps.dots.proto.DotsShared$AnimatedVectorImage dayAnimatedImage;
    public com.google.apps.dots.proto.DotsShared$Item$Value$Image dayFallbackImage;
    public com.google.apps.dots.proto.DotsShared$AnimatedVectorImage nightAnimatedImage;
    public com.google.apps.dots.proto.DotsShared$Item$Value$Image nightFallbackImage;

    public DotsConversationalHeaders$TimedImage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsConversationalHeaders$TimedImage clone() {
        try {
            DotsConversationalHeaders$TimedImage cloned = super.clone();
            // All four images are copied by reference, so the clone shares the image objects with
            // this message.
            if (this.dayAnimatedImage != null) {
                cloned.dayAnimatedImage = this.dayAnimatedImage;
            }
            if (this.nightAnimatedImage != null) {
                cloned.nightAnimatedImage = this.nightAnimatedImage;
            }
            if (this.dayFallbackImage != null) {
                cloned.dayFallbackImage = this.dayFallbackImage;
            }
            if (this.nightFallbackImage != null) {
                cloned.nightFallbackImage = this.nightFallbackImage;
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.dayAnimatedImage != null) {
            // writeMessageLite writes the lite message as a length-delimited field, and a null
            // field is skipped.
            output.writeMessageLite(1, this.dayAnimatedImage);
        }
        if (this.nightAnimatedImage != null) {
            output.writeMessageLite(2, this.nightAnimatedImage);
        }
        if (this.dayFallbackImage != null) {
            output.writeMessageLite(3, this.dayFallbackImage);
        }
        if (this.nightFallbackImage != null) {
            output.writeMessageLite(4, this.nightFallbackImage);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.dayAnimatedImage != null) {
            // Lite messages are sized with CodedOutputStream, matching writeMessageLite, and each
            // branch pairs with a writeTo branch.
            size += CodedOutputStream.computeMessageSize(1, this.dayAnimatedImage);
        }
        if (this.nightAnimatedImage != null) {
            size += CodedOutputStream.computeMessageSize(2, this.nightAnimatedImage);
        }
        if (this.dayFallbackImage != null) {
            size += CodedOutputStream.computeMessageSize(3, this.dayFallbackImage);
        }
        if (this.nightFallbackImage != null) {
            return size + CodedOutputStream.computeMessageSize(4, this.nightFallbackImage);
        }
        return size;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsConversationalHeaders$TimedImage)) {
            return false;
        }
        DotsConversationalHeaders$TimedImage other = (DotsConversationalHeaders$TimedImage) o;
        // A null image equals only null; otherwise the lite message's own equals decides.
        if (this.dayAnimatedImage == null) {
            if (other.dayAnimatedImage != null) {
                return false;
            }
        } else if (!this.dayAnimatedImage.equals(other.dayAnimatedImage)) {
            return false;
        }
        if (this.nightAnimatedImage == null) {
            if (other.nightAnimatedImage != null) {
                return false;
            }
        } else if (!this.nightAnimatedImage.equals(other.nightAnimatedImage)) {
            return false;
        }
        if (this.dayFallbackImage == null) {
            if (other.dayFallbackImage != null) {
                return false;
            }
        } else if (!this.dayFallbackImage.equals(other.dayFallbackImage)) {
            return false;
        }
        if (this.nightFallbackImage == null) {
            if (other.nightFallbackImage != null) {
                return false;
            }
        } else if (!this.nightFallbackImage.equals(other.nightFallbackImage)) {
            return false;
        }
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null) {
            return true;
        }
        return other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        int i = 0;
        // Null images hash as 0, and the fields are folded in wire order from 527 with multiplier
        // 31.
        int result = ((((((((getClass().getName().hashCode() + 527) * 31) + (this.dayAnimatedImage == null ? 0 : this.dayAnimatedImage.hashCode())) * 31) + (this.nightAnimatedImage == null ? 0 : this.nightAnimatedImage.hashCode())) * 31) + (this.dayFallbackImage == null ? 0 : this.dayFallbackImage.hashCode())) * 31 + (this.nightFallbackImage == null ? 0 : this.nightFallbackImage.hashCode())) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited.
                case 10:
                    // The field is replaced by the newly parsed message, so a second field-1
                    // record discards the first instead of merging with it.
                    this.dayAnimatedImage = (com.google.apps.dots.proto.DotsShared$AnimatedVectorImage) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 18:
                    this.nightAnimatedImage = (com.google.apps.dots.proto.DotsShared$AnimatedVectorImage) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 26:
                    this.dayFallbackImage = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 34:
                    this.nightFallbackImage = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                default:
                    // Unknown tags are stored by the base class; when storeUnknownField returns
                    // false, parsing stops and the message is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
