/*
 * Holds an on/off flag and a period in seconds as a protobuf nano message. writeTo and
 * computeSerializedSize skip the same null fields in the same order; mergeFrom fills the fields
 * from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Whether periodic sync is on for the account, and its period.
 */
public final class PeriodicSyncState extends ExtendableMessageNano<PeriodicSyncState> {
    /**
     * Boxed so that null means absent; false is written as a real value.
     */
    public Boolean enabled = null;
    /**
     * Boxed long, so null means absent; the period goes on the wire as an int64 varint.
     */
    public Long periodSeconds = null;

    public PeriodicSyncState() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (enabled != null) {
            output.writeBool(1, enabled);
        }
        if (periodSeconds != null) {
            // Example: a period of 3600 seconds takes 2 varint bytes after the tag byte.
            output.writeInt64(2, periodSeconds);
        }
        // Extension and unknown fields go after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (enabled != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
        }
        if (periodSeconds != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, periodSeconds);
        }
        return size;
    }

    @Override
    public PeriodicSyncState mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 varint and 16 is field 2 varint, read as 64 bits to match
                // writeInt64.
                case 8:
                    enabled = input.readBool();
                    break;
                case 16:
                    periodSeconds = input.readInt64();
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
