/*
 * Holds an optional string (field 1) and a repeated list of PhotosObject entries (field 2), each
 * of which carries an optional media-key string. writeTo and computeSerializedSize walk the same
 * fields under the same null checks, so the size the runtime caches matches the bytes written.
 * mergeFrom reads tags until input ends, appending one nested entry per field-2 occurrence and
 * giving unrecognized tags to the base class.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A share of photos to another app: the app and the shared items.
 */
public final class PhotosAppShare extends ExtendableMessageNano<PhotosAppShare> {
    /**
     * Null means absent, and the field is then left out of both the output and the size.
     */
    public String sharingApp = null;
    /**
     * Starts as a zero-length array, not null, because the loops in writeTo and
     * computeSerializedSize iterate it directly.
     */
    public PhotosObject[] shareSource = new PhotosObject[0];

    public PhotosAppShare() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (sharingApp != null) {
            output.writeString(1, sharingApp);
        }
        // Each element is written as its own length-delimited field-2 entry in array order, and an
        // empty array writes nothing.
        for (PhotosObject element : shareSource) {
            output.writeMessage(2, element);
        }
        // Unknown fields kept from parsing are appended after the known ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo field for field, or the length prefix an enclosing message writes
        // will not match the bytes that follow.
        int size = super.computeSerializedSize();
        if (sharingApp != null) {
            // Example: the string "abc" costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
            size += CodedOutputByteBufferNano.computeStringSize(1, sharingApp);
        }
        for (PhotosObject element : shareSource) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        return size;
    }

    @Override
    public PhotosAppShare mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and a later occurrence
                // overwrites the earlier string.
                case 10:
                    sharingApp = input.readString();
                    break;
                // Tag 18 is field 2, length-delimited. Each entry is parsed into a fresh object
                // and the array grows by one copy, so n entries cost n copies and keep input
                // order.
                case 18: {
                    PhotosObject element = new PhotosObject();
                    input.readMessage(element);
                    shareSource = java.util.Arrays.copyOf(shareSource, shareSource.length + 1);
                    shareSource[shareSource.length - 1] = element;
                    break;
                }
                // Unrecognized tags are kept by the base class. If it refuses one, parsing stops
                // with the message as read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * One shared photo, by its media key.
     */
    public static final class PhotosObject extends ExtendableMessageNano<PhotosObject> {
        /**
         * Null means absent. Tag 10 in the nested mergeFrom fills it, and the last value wins.
         */
        public String mediaKey = null;

        public PhotosObject() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mediaKey != null) {
                output.writeString(1, mediaKey);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: a 7-byte key gives 1 + 1 + 7 = 9 bytes plus any kept unknown fields.
            int size = super.computeSerializedSize();
            if (mediaKey != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, mediaKey);
            }
            return size;
        }

        @Override
        public PhotosObject mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        mediaKey = input.readString();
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
}
