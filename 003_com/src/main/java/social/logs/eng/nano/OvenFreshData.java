/*
 * Holds a status code and an optional retry count as a protobuf nano message. writeTo and
 * computeSerializedSize skip the same unset fields in the same order; mergeFrom fills the fields
 * from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The state of a fresh-content fetch and its retries.
 */
public final class OvenFreshData extends ExtendableMessageNano<OvenFreshData> {
    /**
     * Integer.MIN_VALUE marks the status as unset and is never written.
     */
    public int status = Integer.MIN_VALUE;
    /**
     * Boxed so that null means absent, while 0 retries is written as a real count.
     */
    public Integer retryCount = null;

    public OvenFreshData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (status != Integer.MIN_VALUE) {
            output.writeInt32(1, status);
        }
        if (retryCount != null) {
            // Example: a retryCount of 3 writes tag byte 16 and then the byte 3, 2 bytes in all.
            output.writeInt32(2, retryCount);
        }
        // Extension and unknown fields go after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (status != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        }
        if (retryCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, retryCount);
        }
        return size;
    }

    @Override
    public OvenFreshData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 varint and 16 is field 2 varint; a repeated tag overwrites the
                // earlier value.
                case 8:
                    status = input.readInt32();
                    break;
                case 16:
                    retryCount = input.readInt32();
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
