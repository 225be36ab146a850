/*
 * Holds an event code and its duration in milliseconds as a protobuf nano message. writeTo and
 * computeSerializedSize skip the same unset fields in the same order; mergeFrom fills the fields
 * from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * How long a timed event took.
 */
public final class Duration extends ExtendableMessageNano<Duration> {
    /**
     * Integer.MIN_VALUE marks the code as unset and is never written.
     */
    public int eventCode = Integer.MIN_VALUE;
    /**
     * Boxed long, so null means absent; 0 ms is written as a real value.
     */
    public Long durationMs = null;

    public Duration() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (eventCode != Integer.MIN_VALUE) {
            output.writeInt32(1, eventCode);
        }
        if (durationMs != null) {
            // Written as an int64 varint; for example 1500 ms takes 2 value bytes after the 1 tag
            // byte.
            output.writeInt64(2, durationMs);
        }
        // Extension and unknown fields come after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (eventCode != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, eventCode);
        }
        if (durationMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, durationMs);
        }
        return size;
    }

    @Override
    public Duration mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    eventCode = input.readInt32();
                    break;
                // Tag 16 is field 2 varint, read back as a 64-bit value to match writeInt64.
                case 16:
                    durationMs = input.readInt64();
                    break;
                default:
                    // Unrecognised tags are stored as unknown fields; reading stops when the call
                    // returns false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
