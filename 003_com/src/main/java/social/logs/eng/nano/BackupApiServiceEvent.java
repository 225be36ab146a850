/*
 * Holds one backup-API call record, a request code and an error code, as a protobuf nano message.
 * writeTo and computeSerializedSize skip the same unset fields in the same order, and mergeFrom
 * fills the fields from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A call to the backup API service: the request and its error.
 */
public final class BackupApiServiceEvent extends ExtendableMessageNano<BackupApiServiceEvent> {
    /**
     * Both int fields use Integer.MIN_VALUE as "unset", so that value can never be sent.
     */
    public int eventRequest = Integer.MIN_VALUE;
    public int eventError = Integer.MIN_VALUE;

    public BackupApiServiceEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (eventRequest != Integer.MIN_VALUE) {
            output.writeInt32(1, eventRequest);
        }
        if (eventError != Integer.MIN_VALUE) {
            output.writeInt32(2, eventError);
        }
        // Extension and unknown fields go last, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (eventRequest != Integer.MIN_VALUE) {
            // Example: an eventRequest of 3 adds 1 tag byte and 1 varint byte, 2 bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, eventRequest);
        }
        if (eventError != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, eventError);
        }
        return size;
    }

    @Override
    public BackupApiServiceEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 16 is field 2 the same way.
                case 8:
                    eventRequest = input.readInt32();
                    break;
                case 16:
                    eventError = input.readInt32();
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
