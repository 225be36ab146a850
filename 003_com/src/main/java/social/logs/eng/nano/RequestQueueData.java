/*
 * Holds a nested NetworkQueueItem (field 1), an int status (field 2, Integer.MIN_VALUE when
 * unset), a nullable failure count (field 3) and a nested ShareQueueItem (field 4). writeTo emits
 * the set fields in field-number order, and computeSerializedSize adds the same fields under the
 * same tests. mergeFrom reads each nested message into the existing instance when one is present
 * and creates it otherwise.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A request queue's item and state.
 */
public final class RequestQueueData extends ExtendableMessageNano<RequestQueueData> {
    /**
     * Null means absent for both nested fields.
     */
    public NetworkQueueItem networkQueueItem = null;
    /**
     * Integer.MIN_VALUE is the unset marker, and any other value is written.
     */
    public int status = Integer.MIN_VALUE;
    /**
     * Boxed, so a count of 0 is still written.
     */
    public Integer numFailures = null;
    public ShareQueueItem shareQueueItem = null;

    public RequestQueueData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (networkQueueItem != null) {
            // Writes a tag, a length prefix from the nested message's size, and then its bytes.
            output.writeMessage(1, networkQueueItem);
        }
        if (status != Integer.MIN_VALUE) {
            output.writeInt32(2, status);
        }
        if (numFailures != null) {
            output.writeInt32(3, numFailures);
        }
        if (shareQueueItem != null) {
            output.writeMessage(4, shareQueueItem);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (networkQueueItem != null) {
            // Example: a nested message with a 4-byte body costs 1 tag + 1 length + 4 = 6.
            size += CodedOutputByteBufferNano.computeMessageSize(1, networkQueueItem);
        }
        if (status != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, status);
        }
        if (numFailures != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, numFailures);
        }
        if (shareQueueItem != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, shareQueueItem);
        }
        return size;
    }

    @Override
    public RequestQueueData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited.
                case 10:
                    // A nested message seen again is merged into the same instance rather than
                    // replaced, so fields from an earlier occurrence stay unless overwritten.
                    if (networkQueueItem == null) {
                        networkQueueItem = new NetworkQueueItem();
                    }
                    input.readMessage(networkQueueItem);
                    break;
                case 16:
                    status = input.readInt32();
                    break;
                case 24:
                    // Tag 24 is field 3 as a varint. The field becomes non-null once read, even
                    // when the value is 0.
                    numFailures = input.readInt32();
                    break;
                // Tag 34 = 4 << 3 | 2, merged the same way as field 1.
                case 34:
                    if (shareQueueItem == null) {
                        shareQueueItem = new ShareQueueItem();
                    }
                    input.readMessage(shareQueueItem);
                    break;
                default:
                    // Other tags are stored by the base class, and a refusal stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
