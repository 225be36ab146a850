/*
 * Holds one processed network-queue item as a protobuf nano message: a type code, two outcome
 * flags, three counts and a nested media message. writeTo and computeSerializedSize go over fields
 * 1 to 7 in the same order and skip every unset one, so the computed size matches the bytes
 * written. mergeFrom reads tags until the input ends; a scalar seen twice keeps its last value,
 * and the nested message is created once and merged into. Other tags are kept as unknown fields
 * and written back after the known ones.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * One item of the network queue: its kind, outcome, attempts, duration and media.
 */
public final class NetworkQueueItem extends ExtendableMessageNano<NetworkQueueItem> {
    /**
     * Integer.MIN_VALUE marks the type as unset, so that value is never written.
     */
    public int type = Integer.MIN_VALUE;
    /**
     * The flags and counts are boxed so that null means absent; false and 0 are written as real
     * values.
     */
    public Boolean failure = null;
    public Boolean userCanceled = null;
    public Integer numProcessed = null;
    public Integer numAttempts = null;
    /**
     * Held as a 32-bit Integer, so durations above Integer.MAX_VALUE ms cannot be stored here.
     */
    public Integer timeDurationMs = null;
    public ShareQueueItem mediaData = null;

    public NetworkQueueItem() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (type != Integer.MIN_VALUE) {
            output.writeInt32(1, type);
        }
        if (failure != null) {
            output.writeBool(2, failure);
        }
        if (userCanceled != null) {
            output.writeBool(3, userCanceled);
        }
        if (numProcessed != null) {
            // Example: numProcessed of 200 writes tag byte 32, then 2 varint bytes, because 200 is
            // above 127.
            output.writeInt32(4, numProcessed);
        }
        if (numAttempts != null) {
            output.writeInt32(5, numAttempts);
        }
        if (timeDurationMs != null) {
            output.writeInt32(6, timeDurationMs);
        }
        if (mediaData != null) {
            // The nested message is written with its length prefix under field 7.
            output.writeMessage(7, mediaData);
        }
        // Extension and unknown fields go after the seven known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (type != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (failure != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, failure);
        }
        if (userCanceled != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, userCanceled);
        }
        if (numProcessed != null) {
            // A negative count would take 10 value bytes, because int32 varints are sign-extended.
            size += CodedOutputByteBufferNano.computeInt32Size(4, numProcessed);
        }
        if (numAttempts != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, numAttempts);
        }
        if (timeDurationMs != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, timeDurationMs);
        }
        if (mediaData != null) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputByteBufferNano.computeMessageSize(7, mediaData);
        }
        return size;
    }

    @Override
    public NetworkQueueItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6, all varint (field << 3 | 0).
                case 8:
                    type = input.readInt32();
                    break;
                case 16:
                    failure = input.readBool();
                    break;
                case 24:
                    userCanceled = input.readBool();
                    break;
                case 32:
                    numProcessed = input.readInt32();
                    break;
                case 40:
                    numAttempts = input.readInt32();
                    break;
                case 48:
                    timeDurationMs = input.readInt32();
                    break;
                // Tag 58 is field 7 length-delimited (7 << 3 | 2).
                case 58:
                    // Created only on first sight, so a repeated field-7 entry merges into the
                    // existing media message instead of replacing it.
                    if (mediaData == null) {
                        mediaData = new ShareQueueItem();
                    }
                    input.readMessage(mediaData);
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
