/*
 * Holds four optional int32 counts, photos and videos with totals and uploaded amounts, as fields
 * 1 to 4. Each is a nullable Integer, so 0 is written while null is left out. writeTo,
 * computeSerializedSize and mergeFrom handle the four fields in the same order with the same
 * tests. The code does not relate the counts to each other, so an uploaded count above its total
 * is stored and written as given.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The photos and videos of a shared item, and how many were uploaded.
 */
public final class ShareQueueItem extends ExtendableMessageNano<ShareQueueItem> {
    /**
     * Null means never set. Tags 8, 16, 24 and 32 fill these four fields in order.
     */
    public Integer numPhotos = null;
    public Integer numPhotosUploaded = null;
    public Integer numVideos = null;
    public Integer numVideosUploaded = null;

    public ShareQueueItem() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field number, and the base class then appends any unknown
        // fields kept from parsing.
        if (numPhotos != null) {
            output.writeInt32(1, numPhotos);
        }
        if (numPhotosUploaded != null) {
            output.writeInt32(2, numPhotosUploaded);
        }
        if (numVideos != null) {
            output.writeInt32(3, numVideos);
        }
        if (numVideosUploaded != null) {
            output.writeInt32(4, numVideosUploaded);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (numPhotos != null) {
            // Example: numPhotos 3 and numPhotosUploaded 2 add 2 + 2 = 4 bytes, and a null field
            // adds 0.
            size += CodedOutputByteBufferNano.computeInt32Size(1, numPhotos);
        }
        if (numPhotosUploaded != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, numPhotosUploaded);
        }
        if (numVideos != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, numVideos);
        }
        if (numVideosUploaded != null) {
            // A negative count takes 1 + 10 bytes, because int32 negatives are written as 64-bit
            // varints.
            size += CodedOutputByteBufferNano.computeInt32Size(4, numVideosUploaded);
        }
        return size;
    }

    @Override
    public ShareQueueItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type 0. A repeated tag
                // overwrites.
                case 8:
                    numPhotos = input.readInt32();
                    break;
                case 16:
                    numPhotosUploaded = input.readInt32();
                    break;
                case 24:
                    numVideos = input.readInt32();
                    break;
                case 32:
                    numVideosUploaded = input.readInt32();
                    break;
                default:
                    // Anything else is kept by the base class, and a refusal ends parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
