/*
 * Holds an int event type (field 1) and an optional long byte count (field 2), both encoded as
 * varints. The int uses Integer.MIN_VALUE to mean unset and the boxed Long uses null, and writeTo,
 * computeSerializedSize and mergeFrom all depend on those markers.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A device storage management event, and the bytes it freed.
 */
public final class PhotosDeviceManagementEvent extends ExtendableMessageNano<PhotosDeviceManagementEvent> {
    /**
     * Integer.MIN_VALUE is the unset marker, and only that value is skipped. 0 and negatives are
     * written, and a negative int32 takes a 10-byte varint.
     */
    public int eventType = Integer.MIN_VALUE;
    /**
     * Boxed so that 0 can be told apart from unset.
     */
    public Long localBytesDeleted = null;

    public PhotosDeviceManagementEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (eventType != Integer.MIN_VALUE) {
            output.writeInt32(1, eventType);
        }
        if (localBytesDeleted != null) {
            // The boxed value is unboxed for writeInt64, and the null test above keeps that from
            // throwing.
            output.writeInt64(2, localBytesDeleted);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (eventType != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, eventType);
        }
        if (localBytesDeleted != null) {
            // Example: 300 costs 1 tag byte + 2 varint bytes = 3.
            size += CodedOutputByteBufferNano.computeInt64Size(2, localBytesDeleted);
        }
        return size;
    }

    @Override
    public PhotosDeviceManagementEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and tag 16 is field 2. A repeated tag overwrites
                // the earlier value.
                case 8:
                    eventType = input.readInt32();
                    break;
                case 16:
                    localBytesDeleted = input.readInt64();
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
