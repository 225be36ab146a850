/*
 * Encodes and decodes a nano-protobuf message of three int32 fields: a user action (1), an element
 * id (2) and a repeated list of ancestor ids (3). writeTo and computeSerializedSize visit the same
 * fields in the same order and skip the same unset values, so the reported size matches the bytes
 * written. mergeFrom reads tags until the input ends and passes tags it does not recognize to the
 * superclass.
 */
package social.logs.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A user action on a visual element, with the ids of its ancestors up to the root.
 */
public final class SocialVisualElementEvent extends ExtendableMessageNano<SocialVisualElementEvent> {
    /**
     * Integer.MIN_VALUE marks the action as unset, so it is neither written nor counted.
     */
    public int userAction = Integer.MIN_VALUE;
    public Integer elementId = null;
    public int[] pathToRootElementId = new int[0];

    public SocialVisualElementEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (userAction != Integer.MIN_VALUE) {
            output.writeInt32(1, userAction);
        }
        if (elementId != null) {
            output.writeInt32(2, elementId);
        }
        for (int element : pathToRootElementId) {
            output.writeInt32(3, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (userAction != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, userAction);
        }
        if (elementId != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, elementId);
        }
        for (int element : pathToRootElementId) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, element);
        }
        return size;
    }

    @Override
    public SocialVisualElementEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 plus wire type 0 (varint), so fields 1, 2
                // and 3 give 8, 16 and 24.
                case 8:
                    userAction = input.readInt32();
                    break;
                case 16:
                    elementId = input.readInt32();
                    break;
                case 24:
                    // The array is copied and grows by one for each value read, which keeps the
                    // values in wire order.
                    pathToRootElementId = java.util.Arrays.copyOf(pathToRootElementId, pathToRootElementId.length + 1);
                    pathToRootElementId[pathToRootElementId.length - 1] = input.readInt32();
                    break;
                default:
                    // A false return ends parsing and keeps the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
