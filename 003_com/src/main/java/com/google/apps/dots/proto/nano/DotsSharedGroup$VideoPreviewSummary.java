/*
 * Describes a video preview as a nano protobuf message that embeds a full-protobuf lite
 * StreamingVideo message (field 1) alongside two optional booleans, valid-video (field 2) and
 * auto-playable (field 3). mergeFrom parses the lite message with that message's own parser.
 * writeTo and computeSerializedSize handle it through lite-message calls, while the booleans go
 * through the nano encoder under their presence bits in bitField0_.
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

public final class DotsSharedGroup$VideoPreviewSummary extends ExtendableMessageNano<DotsSharedGroup$VideoPreviewSummary> implements Cloneable {
    /**
     * Bit 1 marks isValidVideo_ as present and bit 2 marks autoPlayable_. A false value with its
     * bit set is still written, while a field whose bit is unset is left off the wire.
     */
    private int bitField0_ = 0;
    public boolean autoPlayable_ = false;
    public com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo streamingVideo = null;
    public boolean isValidVideo_ = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                case 10:
                    // The lite message is parsed with the parser obtained from its default instance.
                    streamingVideo = (com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Tags 16 and 24 are fields 2 and 3 with varint wire type 0 (2<<3 and 3<<3).
                case 16:
                    isValidVideo_ = input.readBool();
                    bitField0_ |= 1;
                    break;
                case 24:
                    autoPlayable_ = input.readBool();
                    bitField0_ |= 2;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public DotsSharedGroup$VideoPreviewSummary() {
        // The value -1 marks the serialized size as not yet computed until getSerializedSize fills
        // it.
        cachedSize = -1;
    }

    @Override
    public final DotsSharedGroup$VideoPreviewSummary clone() {
        DotsSharedGroup$VideoPreviewSummary clone;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (streamingVideo != null) {
            clone.streamingVideo = streamingVideo;
        }
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsSharedGroup$VideoPreviewSummary)) {
            return false;
        }
        DotsSharedGroup$VideoPreviewSummary other = (DotsSharedGroup$VideoPreviewSummary) o;
        // Booleans are compared by value together with their presence bits, so a false that was
        // explicitly set differs from a false that was never read.
        return (streamingVideo == null
                    ? other.streamingVideo == null : streamingVideo.equals(other.streamingVideo)) && (bitField0_ & 1) == (other.bitField0_ & 1)
            && (isValidVideo_ == other.isValidVideo_)
            && (bitField0_ & 2) == (other.bitField0_ & 2)
            && (autoPlayable_ == other.autoPlayable_)
            && (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? other.unknownFieldData == null
                        || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (streamingVideo == null ? 0 : streamingVideo.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (isValidVideo_ ? 1231 : 1237);
        result = 31 * result + (autoPlayable_ ? 1231 : 1237);
        result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
            ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // writeMessageLite is needed because streamingVideo is a full-protobuf lite message, not a
        // nano one. Unknown fields follow through super.writeTo.
        if (streamingVideo != null) {
            output.writeMessageLite(1, streamingVideo);
        }
        if ((bitField0_ & 1) != 0) {
            output.writeBool(2, isValidVideo_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeBool(3, autoPlayable_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (streamingVideo != null) {
            // The lite message is sized with the full-protobuf CodedOutputStream helper, matching
            // writeMessageLite in writeTo.
            size += CodedOutputStream.computeMessageSize(1, streamingVideo);
        }
        if ((bitField0_ & 1) != 0) {
            boolean value = isValidVideo_;
            // A bool is encoded as a one-byte varint, so each present boolean adds its tag size
            // plus 1. Field numbers up to 15 take a one-byte tag, so field 2 adds 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if ((bitField0_ & 2) != 0) {
            boolean value = autoPlayable_;
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        return size;
    }
}
