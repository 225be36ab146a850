/*
 * Holds a failed database upgrade, a partition name and three version numbers, as a protobuf nano
 * message. writeTo and computeSerializedSize go over fields 1 to 4 in the same order and skip
 * every null one. mergeFrom reads tags until the input ends; a field seen twice keeps its last
 * value, and other tags are kept as unknown fields.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A failed database upgrade: the partition and its versions.
 */
public final class DatabaseUpgradeFailure extends ExtendableMessageNano<DatabaseUpgradeFailure> {
    public String partitionName = null;
    /**
     * The version fields are boxed so that null means absent; 0 is written as a real version.
     */
    public Integer oldVersion = null;
    public Integer newVersion = null;
    public Integer failureVersion = null;

    public DatabaseUpgradeFailure() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (partitionName != null) {
            output.writeString(1, partitionName);
        }
        if (oldVersion != null) {
            // Example: an oldVersion of 5 writes tag byte 16 and then the byte 5.
            output.writeInt32(2, oldVersion);
        }
        if (newVersion != null) {
            output.writeInt32(3, newVersion);
        }
        if (failureVersion != null) {
            output.writeInt32(4, failureVersion);
        }
        // Extension and unknown fields are written after the four known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (partitionName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, partitionName);
        }
        if (oldVersion != null) {
            // A negative version still takes 10 bytes as an int32 varint, because it is
            // sign-extended to 64 bits.
            size += CodedOutputByteBufferNano.computeInt32Size(2, oldVersion);
        }
        if (newVersion != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, newVersion);
        }
        if (failureVersion != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, failureVersion);
        }
        return size;
    }

    @Override
    public DatabaseUpgradeFailure mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    partitionName = input.readString();
                    break;
                case 16:
                    oldVersion = input.readInt32();
                    break;
                case 24:
                    newVersion = input.readInt32();
                    break;
                // Tag 32 is field 4 varint (4 << 3 | 0), just as 16 and 24 are fields 2 and 3.
                case 32:
                    failureVersion = input.readInt32();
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
