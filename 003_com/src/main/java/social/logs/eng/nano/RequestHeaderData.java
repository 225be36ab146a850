/*
 * Holds a repeated list of 64-bit values as field 1. Each element is written as its own
 * tag-and-varint pair, not as a packed block. mergeFrom appends each value read under tag 8,
 * keeping order and duplicates, and writeTo and computeSerializedSize iterate the same array.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The header of a request batch: the mobile experiments it ran under.
 */
public final class RequestHeaderData extends ExtendableMessageNano<RequestHeaderData> {
    /**
     * Never null, because the loops iterate it directly. An empty array writes and sizes to
     * nothing.
     */
    public long[] enabledMobileExperiment = new long[0];

    public RequestHeaderData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // One tag per element, so n values write n tags in array order.
        for (long element : enabledMobileExperiment) {
            output.writeInt64(1, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (long element : enabledMobileExperiment) {
            // Example: values 5 and 300 cost (1 + 1) + (1 + 2) = 5 bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(1, element);
        }
        return size;
    }

    @Override
    public RequestHeaderData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each value grows the array by one copy. A packed run of field 1 would arrive
                // under tag 10, which is not matched here and goes to the unknown-field path.
                case 8:
                    enabledMobileExperiment = java.util.Arrays.copyOf(enabledMobileExperiment, enabledMobileExperiment.length + 1);
                    enabledMobileExperiment[enabledMobileExperiment.length - 1] = input.readInt64();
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
