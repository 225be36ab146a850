/*
 * Serializes two optional nested messages, a SocialVisualElementEvent under field 1 and a
 * SocialEventMetadata under field 2, and reads them back in protobuf nano form. Null marks either
 * one as unset and keeps it off the wire.
 */
package social.logs.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A client log entry: the visual element event and its metadata.
 */
public final class SocialClientLogEntry extends ExtendableMessageNano<SocialClientLogEntry> {
    public SocialVisualElementEvent visualElementInfo = null;
    public SocialEventMetadata metadata = null;

    /**
     * A cachedSize of -1 tells the nano runtime the size is not computed yet, and no unknown
     * fields are stored.
     */
    public SocialClientLogEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (visualElementInfo != null) {
            output.writeMessage(1, visualElementInfo);
        }
        if (metadata != null) {
            output.writeMessage(2, metadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (visualElementInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, visualElementInfo);
        }
        // SocialEventMetadata adds no fields to the wire, so a set metadata costs just two bytes
        // here: tag 18 and a zero length.
        if (metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, metadata);
        }
        return size;
    }

    @Override
    public SocialClientLogEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tags 10 and 18 reuse an existing message, so a repeated field or a second
                    // mergeFrom merges into it instead of replacing it. SocialEventMetadata skips
                    // every field it reads.
                    if (visualElementInfo == null) {
                        visualElementInfo = new SocialVisualElementEvent();
                    }
                    input.readMessage(visualElementInfo);
                    break;
                case 18:
                    if (metadata == null) {
                        metadata = new SocialEventMetadata();
                    }
                    input.readMessage(metadata);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
