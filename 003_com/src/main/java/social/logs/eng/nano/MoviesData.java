/*
 * Wraps one optional nested message, AssetsLoadedEvent, in a protobuf nano message. The outer
 * writeTo writes the nested message as length-delimited field 1 and computeSerializedSize counts
 * it the same way. mergeFrom creates the nested message on first sight and merges into it after
 * that. The nested type declares no fields, so everything it reads is kept as unknown data and
 * written back out unchanged.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The movie maker's data: its assets-loaded event.
 */
public final class MoviesData extends ExtendableMessageNano<MoviesData> {
    /**
     * null means the event is absent and nothing is written for field 1.
     */
    public AssetsLoadedEvent assetsLoadedEvent = null;

    public MoviesData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (assetsLoadedEvent != null) {
            output.writeMessage(1, assetsLoadedEvent);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (assetsLoadedEvent != null) {
            // The nested size includes its length prefix as well as the tag byte.
            size += CodedOutputByteBufferNano.computeMessageSize(1, assetsLoadedEvent);
        }
        return size;
    }

    @Override
    public MoviesData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Created only when first seen; a later field-1 entry merges into the same
                    // instance instead of replacing it.
                    if (assetsLoadedEvent == null) {
                        assetsLoadedEvent = new AssetsLoadedEvent();
                    }
                    // Tag 10 is field 1 length-delimited, and the nested bytes are read into the
                    // event.
                    input.readMessage(assetsLoadedEvent);
                    break;
                default:
                    // Other tags are stored as unknown fields; reading stops when the call returns
                    // false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * The movie maker's assets were loaded (no field is read here).
     */
    public static final class AssetsLoadedEvent extends ExtendableMessageNano<AssetsLoadedEvent> {


        public AssetsLoadedEvent() {
            this.unknownFieldData = null;
            // -1 means the size has not been computed, so the library calls computeSerializedSize
            // when it needs it.
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            // With no declared fields, only stored unknown and extension data is written; a fresh
            // instance writes nothing.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            // This is only the size of the stored unknown and extension data, which is 0 for a
            // fresh instance.
            return size;
        }

        @Override
        public AssetsLoadedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // Every tag but 0 lands here, so any content is kept as unknown fields rather
                    // than dropped.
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
