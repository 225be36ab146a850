/*
 * Holds an experiment type and an experiment value as int32 fields 1 and 2, each using
 * Integer.MIN_VALUE as its unset marker. A new instance writes nothing until a field is assigned.
 * mergeFrom sets fields from tags 8 and 16 and leaves other tags to the base class, and the
 * writing and sizing paths use identical tests.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A signed-out experiment and its value.
 */
public final class SignedOutExperimentEvent extends ExtendableMessageNano<SignedOutExperimentEvent> {
    /**
     * A primitive int has no null, so Integer.MIN_VALUE is tested instead, and 0 is a present
     * value.
     */
    public int experimentType = Integer.MIN_VALUE;
    public int experimentValue = Integer.MIN_VALUE;

    public SignedOutExperimentEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are tested on their own, so either can be written without the other.
        if (experimentType != Integer.MIN_VALUE) {
            output.writeInt32(1, experimentType);
        }
        if (experimentValue != Integer.MIN_VALUE) {
            output.writeInt32(2, experimentValue);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (experimentType != Integer.MIN_VALUE) {
            // Example: type 1 and value -1 cost 2 + 11 bytes, since a negative int32 is encoded as
            // a 10-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, experimentType);
        }
        if (experimentValue != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, experimentValue);
        }
        return size;
    }

    @Override
    public SignedOutExperimentEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2. The last value read wins.
                case 8:
                    experimentType = input.readInt32();
                    break;
                case 16:
                    experimentValue = input.readInt32();
                    break;
                default:
                    // Unrecognized tags are kept, and parsing stops if the base class refuses one.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
