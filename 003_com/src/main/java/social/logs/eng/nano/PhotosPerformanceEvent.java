/*
 * Defines a nano protocol buffer message for photo performance logging: an outer event holding an
 * int type code and up to five optional nested event messages, each declared here as a nested
 * class with its own scalar fields. Every class follows the same cycle. The constructor marks each
 * field unset, using null for boxed fields and Integer.MIN_VALUE for enum-like ints, and sets
 * cachedSize to -1. writeTo emits only set fields in ascending field-number order and then lets
 * the superclass append unknown fields, and computeSerializedSize sums exactly those same fields.
 * mergeFrom reads tags until the input ends, and the outer mergeFrom hands each nested field to
 * that class's own mergeFrom through readMessage, so parsing and writing both flow down the tree.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Nothing ties eventType to which nested event is present: each of the six fields is read, written
 * and sized on its own, so any mix of them can be set at once.
 */
public final class PhotosPerformanceEvent extends ExtendableMessageNano<PhotosPerformanceEvent> {
    /**
     * Each nested event stays null until assigned or parsed, and a null nested event is skipped by
     * writeTo and computeSerializedSize.
     */
    public DisplayFrameRateEvent displayFrameRateEvent;
    /**
     * Enum-like code where Integer.MIN_VALUE means unset; mergeFrom only stores the values 1 to 5.
     */
    public int eventType;
    public ImageLoadingCountsEvent imageLoadingCountsEvent;
    public ImageLoadingDetailsEvent imageLoadingDetailsEvent;
    public ImageLoadingLatencyEvent imageLoadingLatencyEvent;
    public StartupThumbnailsLoadedEvent startupThumbnailsLoadedEvent;

    /**
     * Holds one optional double. Because the field is a boxed Double, a value of 0.0 is still
     * written when set, and only null leaves it out of the output.
     */
    public static final class StartupThumbnailsLoadedEvent extends ExtendableMessageNano<StartupThumbnailsLoadedEvent> {
        public Double loadTime;

        public StartupThumbnailsLoadedEvent() {
            this.loadTime = null;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the library calls
            // computeSerializedSize on first use instead of trusting a stale value.
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null check is the only presence test, so setting loadTime back to null removes
            // field 1 from the next write.
            if (this.loadTime != null) {
                output.writeDouble(1, this.loadTime.doubleValue());
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so data from a
            // newer schema survives a parse and write round trip.
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.loadTime != null) {
                // A double is always fixed width, so this adds 9 bytes for any value: 1 tag byte
                // plus 8 data bytes.
                return size + CodedOutputByteBufferNano.computeDoubleSize(1, this.loadTime.doubleValue());
            }
            return size;
        }

        public StartupThumbnailsLoadedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input or the current length limit, which
                // ends the loop normally.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 9 is field 1 shifted left by three, or'd with wire type 1 (64-bit), which is
                // the only encoding accepted for loadTime.
                if (tag == 9) {
                    this.loadTime = Double.valueOf(input.readDouble());
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Describes one image load with optional timing, size, dimensions, success flag and result
     * source. Six fields are boxed and null when absent, and resultSource uses Integer.MIN_VALUE
     * for absent.
     */
    public static final class ImageLoadingDetailsEvent extends ExtendableMessageNano<ImageLoadingDetailsEvent> {
        public Integer imageHeightPixels;
        public Integer imageSizeBytes;
        public Integer imageWidthPixels;
        public Boolean isLoadSuccessful;
        public Long loadingEndNs;
        public Long loadingStartNs;
        /**
         * Only 1 to 4 are ever stored by mergeFrom, and Integer.MIN_VALUE means unset.
         */
        public int resultSource;

        public ImageLoadingDetailsEvent() {
            this.loadingStartNs = null;
            this.loadingEndNs = null;
            this.imageSizeBytes = null;
            this.imageHeightPixels = null;
            this.imageWidthPixels = null;
            this.isLoadSuccessful = null;
            this.resultSource = Integer.MIN_VALUE;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.loadingStartNs != null) {
                // fixed64 costs 8 data bytes for any value, including negatives, while a varint
                // holding a value above 2^56 would need 9 or more.
                output.writeFixed64(1, this.loadingStartNs.longValue());
            }
            if (this.loadingEndNs != null) {
                output.writeFixed64(2, this.loadingEndNs.longValue());
            }
            if (this.imageSizeBytes != null) {
                // writeInt32 sign-extends negative values, so a negative size or dimension takes
                // 10 varint bytes plus the tag byte.
                output.writeInt32(3, this.imageSizeBytes.intValue());
            }
            if (this.imageHeightPixels != null) {
                output.writeInt32(4, this.imageHeightPixels.intValue());
            }
            if (this.imageWidthPixels != null) {
                output.writeInt32(5, this.imageWidthPixels.intValue());
            }
            if (this.isLoadSuccessful != null) {
                output.writeBool(6, this.isLoadSuccessful.booleanValue());
            }
            // This sentinel test must match the one in computeSerializedSize, or the length prefix
            // computed for this message would disagree with the bytes written.
            if (this.resultSource != Integer.MIN_VALUE) {
                output.writeInt32(7, this.resultSource);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            // Must add the same fields under the same conditions as writeTo, because enclosing
            // messages use this total as the length prefix.
            int size = super.computeSerializedSize();
            if (this.loadingStartNs != null) {
                // Each fixed64 field adds 9 bytes: 1 tag byte and 8 data bytes.
                size += CodedOutputByteBufferNano.computeFixed64Size(1, this.loadingStartNs.longValue());
            }
            if (this.loadingEndNs != null) {
                size += CodedOutputByteBufferNano.computeFixed64Size(2, this.loadingEndNs.longValue());
            }
            if (this.imageSizeBytes != null) {
                // For example, imageSizeBytes of 300 adds 3 bytes: 1 tag byte and a 2-byte varint,
                // since 300 falls between 128 and 16383.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.imageSizeBytes.intValue());
            }
            if (this.imageHeightPixels != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.imageHeightPixels.intValue());
            }
            if (this.imageWidthPixels != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.imageWidthPixels.intValue());
            }
            if (this.isLoadSuccessful != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.isLoadSuccessful.booleanValue());
            }
            if (this.resultSource != Integer.MIN_VALUE) {
                // The last field returns early instead of adding to size; the result equals adding
                // and then returning.
                return size + CodedOutputByteBufferNano.computeInt32Size(7, this.resultSource);
            }
            return size;
        }

        public ImageLoadingDetailsEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 9 and 17 are fields 1 and 2 with wire type 1, which matches the fixed64
                    // encoding used by writeTo.
                    case 9:
                        this.loadingStartNs = Long.valueOf(input.readFixed64());
                        break;
                    case 17:
                        this.loadingEndNs = Long.valueOf(input.readFixed64());
                        break;
                    // Tags 24, 32, 40, 48 and 56 are fields 3 to 7 with wire type 0 (varint).
                    case 24:
                        this.imageSizeBytes = Integer.valueOf(input.readInt32());
                        break;
                    case 32:
                        this.imageHeightPixels = Integer.valueOf(input.readInt32());
                        break;
                    case 40:
                        this.imageWidthPixels = Integer.valueOf(input.readInt32());
                        break;
                    case 48:
                        this.isLoadSuccessful = Boolean.valueOf(input.readBool());
                        break;
                    // The varint is always consumed so the stream stays aligned, but values
                    // outside 1 to 4, such as 0 or 5, are dropped and resultSource keeps its
                    // previous value.
                    case 56:
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.resultSource = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        // Unknown or mis-typed tags are kept by the superclass; a false return
                        // ends parsing early and leaves the fields read so far in place.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Records one image load latency with optional duration, veid, network type, result source,
     * proxy flag and sample interval.
     */
    public static final class ImageLoadingLatencyEvent extends ExtendableMessageNano<ImageLoadingLatencyEvent> {
        public Long durationMs;
        /**
         * Integer.MIN_VALUE means unset. The accepted values are 0 to 19 and 100, and 0 is a real
         * stored value that is written back.
         */
        public int networkType;
        public Boolean proxyShownWhileLoading;
        /**
         * Same rule as in ImageLoadingDetailsEvent: only 1 to 4 are stored, and Integer.MIN_VALUE
         * means unset.
         */
        public int resultSource;
        public Integer sampleInterval;
        public Integer veid;

        public ImageLoadingLatencyEvent() {
            this.durationMs = null;
            this.veid = null;
            this.networkType = Integer.MIN_VALUE;
            this.resultSource = Integer.MIN_VALUE;
            this.proxyShownWhileLoading = null;
            this.sampleInterval = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.durationMs != null) {
                // durationMs is a varint here, so 1500 costs 3 bytes: 1 tag byte plus 2 value
                // bytes. A negative value costs 11 bytes in all.
                output.writeInt64(1, this.durationMs.longValue());
            }
            if (this.veid != null) {
                output.writeInt32(2, this.veid.intValue());
            }
            // The field is written only when it differs from the sentinel, so a parsed network
            // type of 0 is kept on output.
            if (this.networkType != Integer.MIN_VALUE) {
                output.writeInt32(3, this.networkType);
            }
            if (this.resultSource != Integer.MIN_VALUE) {
                output.writeInt32(4, this.resultSource);
            }
            if (this.proxyShownWhileLoading != null) {
                output.writeBool(5, this.proxyShownWhileLoading.booleanValue());
            }
            if (this.sampleInterval != null) {
                output.writeInt32(6, this.sampleInterval.intValue());
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.durationMs != null) {
                // Each branch mirrors the matching branch in writeTo, so the two methods must
                // change together.
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.durationMs.longValue());
            }
            if (this.veid != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.veid.intValue());
            }
            if (this.networkType != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.networkType);
            }
            if (this.resultSource != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.resultSource);
            }
            if (this.proxyShownWhileLoading != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.proxyShownWhileLoading.booleanValue());
            }
            if (this.sampleInterval != null) {
                // The early return on the last field gives the same total as adding it and then
                // returning.
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.sampleInterval.intValue());
            }
            return size;
        }

        public ImageLoadingLatencyEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6, each with wire type 0.
                    case 8:
                        this.durationMs = Long.valueOf(input.readInt64());
                        break;
                    case 16:
                        this.veid = Integer.valueOf(input.readInt32());
                        break;
                    // The value is always consumed, but only 0 to 19 and 100 are stored. For
                    // example, 20 or 99 is dropped and networkType keeps its prior value, which is
                    // Integer.MIN_VALUE on a fresh object.
                    case 24:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 100:
                                this.networkType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    // Values outside 1 to 4, including 0, are dropped without error.
                    case 32:
                        int value2 = input.readInt32();
                        switch (value2) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.resultSource = value2;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 40:
                        this.proxyShownWhileLoading = Boolean.valueOf(input.readBool());
                        break;
                    case 48:
                        this.sampleInterval = Integer.valueOf(input.readInt32());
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

    /**
     * Counts total and blank images over a duration. The field numbers differ from
     * ImageLoadingLatencyEvent even for fields with the same names: veid is field 3 here but field
     * 2 there, and durationMs is field 5 here.
     */
    public static final class ImageLoadingCountsEvent extends ExtendableMessageNano<ImageLoadingCountsEvent> {
        public Long blankImageCount;
        public Long durationMs;
        public int networkType;
        public Long totalImageCount;
        public Integer veid;

        public ImageLoadingCountsEvent() {
            this.totalImageCount = null;
            this.blankImageCount = null;
            this.veid = null;
            this.networkType = Integer.MIN_VALUE;
            this.durationMs = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All long counts are int64 varints, so any negative count is written as 10 value
            // bytes.
            if (this.totalImageCount != null) {
                output.writeInt64(1, this.totalImageCount.longValue());
            }
            if (this.blankImageCount != null) {
                output.writeInt64(2, this.blankImageCount.longValue());
            }
            if (this.veid != null) {
                output.writeInt32(3, this.veid.intValue());
            }
            if (this.networkType != Integer.MIN_VALUE) {
                output.writeInt32(4, this.networkType);
            }
            if (this.durationMs != null) {
                output.writeInt64(5, this.durationMs.longValue());
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.totalImageCount != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.totalImageCount.longValue());
            }
            if (this.blankImageCount != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.blankImageCount.longValue());
            }
            if (this.veid != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.veid.intValue());
            }
            if (this.networkType != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.networkType);
            }
            if (this.durationMs != null) {
                // For example, durationMs of 100 adds 2 bytes: 1 tag byte and a 1-byte varint,
                // since 100 is below 128.
                return size + CodedOutputByteBufferNano.computeInt64Size(5, this.durationMs.longValue());
            }
            return size;
        }

        public ImageLoadingCountsEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.totalImageCount = Long.valueOf(input.readInt64());
                        break;
                    case 16:
                        this.blankImageCount = Long.valueOf(input.readInt64());
                        break;
                    case 24:
                        this.veid = Integer.valueOf(input.readInt32());
                        break;
                    // Accepts the same network type set as ImageLoadingLatencyEvent (0 to 19 and
                    // 100), and both lists must be kept in step by hand.
                    case 32:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 100:
                                this.networkType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 40:
                        this.durationMs = Long.valueOf(input.readInt64());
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

    /**
     * Reports frame rendering over a duration, with frame and drop counts, image counts, veId,
     * user action and network type. It has nine fields, two of them enum-like ints using the
     * Integer.MIN_VALUE sentinel.
     */
    public static final class DisplayFrameRateEvent extends ExtendableMessageNano<DisplayFrameRateEvent> {
        public Long blankImageCount;
        public Long durationMs;
        public Long frameDropEvents;
        public Long maxFramesDropped;
        public int networkType;
        public Long totalFramesCount;
        public Long totalImageCount;
        /**
         * Only 1 to 3 are stored by mergeFrom, and Integer.MIN_VALUE means unset.
         */
        public int userAction;
        public Integer veId;

        public DisplayFrameRateEvent() {
            this.totalFramesCount = null;
            this.frameDropEvents = null;
            this.maxFramesDropped = null;
            this.durationMs = null;
            this.veId = null;
            this.userAction = Integer.MIN_VALUE;
            this.totalImageCount = null;
            this.blankImageCount = null;
            this.networkType = Integer.MIN_VALUE;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.totalFramesCount != null) {
                output.writeInt64(1, this.totalFramesCount.longValue());
            }
            if (this.frameDropEvents != null) {
                output.writeInt64(2, this.frameDropEvents.longValue());
            }
            if (this.maxFramesDropped != null) {
                output.writeInt64(3, this.maxFramesDropped.longValue());
            }
            if (this.durationMs != null) {
                output.writeInt64(4, this.durationMs.longValue());
            }
            if (this.veId != null) {
                output.writeInt32(5, this.veId.intValue());
            }
            // userAction and networkType are the only fields gated by the sentinel rather than by
            // null.
            if (this.userAction != Integer.MIN_VALUE) {
                output.writeInt32(6, this.userAction);
            }
            if (this.totalImageCount != null) {
                output.writeInt64(7, this.totalImageCount.longValue());
            }
            if (this.blankImageCount != null) {
                output.writeInt64(8, this.blankImageCount.longValue());
            }
            if (this.networkType != Integer.MIN_VALUE) {
                output.writeInt32(9, this.networkType);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.totalFramesCount != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.totalFramesCount.longValue());
            }
            if (this.frameDropEvents != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.frameDropEvents.longValue());
            }
            if (this.maxFramesDropped != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.maxFramesDropped.longValue());
            }
            if (this.durationMs != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.durationMs.longValue());
            }
            if (this.veId != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.veId.intValue());
            }
            if (this.userAction != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.userAction);
            }
            if (this.totalImageCount != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.totalImageCount.longValue());
            }
            if (this.blankImageCount != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.blankImageCount.longValue());
            }
            if (this.networkType != Integer.MIN_VALUE) {
                // The last field returns early, giving the same total as adding it and then
                // returning.
                return size + CodedOutputByteBufferNano.computeInt32Size(9, this.networkType);
            }
            return size;
        }

        public DisplayFrameRateEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.totalFramesCount = Long.valueOf(input.readInt64());
                        break;
                    case 16:
                        this.frameDropEvents = Long.valueOf(input.readInt64());
                        break;
                    case 24:
                        this.maxFramesDropped = Long.valueOf(input.readInt64());
                        break;
                    case 32:
                        this.durationMs = Long.valueOf(input.readInt64());
                        break;
                    case 40:
                        this.veId = Integer.valueOf(input.readInt32());
                        break;
                    // Tag 48 is field 6 as a varint. Values other than 1, 2 or 3 are read and then
                    // dropped.
                    case 48:
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                this.userAction = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    // Tags 56 and 64 are fields 7 and 8 with wire type 0, and they follow
                    // userAction in field order even though they are counts.
                    case 56:
                        this.totalImageCount = Long.valueOf(input.readInt64());
                        break;
                    case 64:
                        this.blankImageCount = Long.valueOf(input.readInt64());
                        break;
                    // Tag 72 is field 9 as a varint, checked against the same network set (0 to 19
                    // and 100) used by the other two events.
                    case 72:
                        int value2 = input.readInt32();
                        switch (value2) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 100:
                                this.networkType = value2;
                                break;
                            default:
                                break;
                        }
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

    /**
     * A fresh outer event has no type and no nested events, so writing it emits only unknown
     * fields, and there are none yet.
     */
    public PhotosPerformanceEvent() {
        this.eventType = Integer.MIN_VALUE;
        this.startupThumbnailsLoadedEvent = null;
        this.displayFrameRateEvent = null;
        this.imageLoadingCountsEvent = null;
        this.imageLoadingLatencyEvent = null;
        this.imageLoadingDetailsEvent = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Sentinel check shared with computeSerializedSize, which keeps the byte count and the
        // written bytes in agreement.
        if (this.eventType != Integer.MIN_VALUE) {
            output.writeInt32(1, this.eventType);
        }
        if (this.startupThumbnailsLoadedEvent != null) {
            // writeMessage writes the tag, then the nested size as a varint length prefix, then
            // the nested message's own writeTo output.
            output.writeMessage(2, this.startupThumbnailsLoadedEvent);
        }
        if (this.displayFrameRateEvent != null) {
            output.writeMessage(3, this.displayFrameRateEvent);
        }
        if (this.imageLoadingCountsEvent != null) {
            output.writeMessage(4, this.imageLoadingCountsEvent);
        }
        if (this.imageLoadingLatencyEvent != null) {
            output.writeMessage(5, this.imageLoadingLatencyEvent);
        }
        if (this.imageLoadingDetailsEvent != null) {
            output.writeMessage(6, this.imageLoadingDetailsEvent);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // Each nested message contributes its tag, its length prefix and its own computed size, so
        // the nested sizes are computed first.
        int size = super.computeSerializedSize();
        if (this.eventType != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventType);
        }
        if (this.startupThumbnailsLoadedEvent != null) {
            // For example, a startup event whose only content is loadTime has a size of 9, so this
            // adds 1 tag byte, 1 length byte and 9 bytes, which is 11 in all.
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.startupThumbnailsLoadedEvent);
        }
        if (this.displayFrameRateEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.displayFrameRateEvent);
        }
        if (this.imageLoadingCountsEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.imageLoadingCountsEvent);
        }
        if (this.imageLoadingLatencyEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.imageLoadingLatencyEvent);
        }
        if (this.imageLoadingDetailsEvent != null) {
            // The early return on the last field equals adding it and then returning.
            return size + CodedOutputByteBufferNano.computeMessageSize(6, this.imageLoadingDetailsEvent);
        }
        return size;
    }

    public PhotosPerformanceEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; only 1 to 5 are stored, and other values are
                    // consumed and ignored.
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.eventType = value;
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 18 is field 2 with wire type 2 (length-delimited). An existing instance is
                // reused, so if the field appears twice, the later occurrence merges its fields
                // into the earlier one instead of replacing it.
                case 18:
                    if (this.startupThumbnailsLoadedEvent == null) {
                        this.startupThumbnailsLoadedEvent = new StartupThumbnailsLoadedEvent();
                    }
                    // readMessage limits reading to the length prefix and runs the nested
                    // mergeFrom, so the nested loop's tag 0 marks the end of this nested message,
                    // not of the whole input.
                    input.readMessage(this.startupThumbnailsLoadedEvent);
                    break;
                // Tags 26, 34, 42 and 50 are fields 3 to 6 with wire type 2, and each follows the
                // same create-if-null, then merge pattern.
                case 26:
                    if (this.displayFrameRateEvent == null) {
                        this.displayFrameRateEvent = new DisplayFrameRateEvent();
                    }
                    input.readMessage(this.displayFrameRateEvent);
                    break;
                case 34:
                    if (this.imageLoadingCountsEvent == null) {
                        this.imageLoadingCountsEvent = new ImageLoadingCountsEvent();
                    }
                    input.readMessage(this.imageLoadingCountsEvent);
                    break;
                case 42:
                    if (this.imageLoadingLatencyEvent == null) {
                        this.imageLoadingLatencyEvent = new ImageLoadingLatencyEvent();
                    }
                    input.readMessage(this.imageLoadingLatencyEvent);
                    break;
                case 50:
                    if (this.imageLoadingDetailsEvent == null) {
                        this.imageLoadingDetailsEvent = new ImageLoadingDetailsEvent();
                    }
                    input.readMessage(this.imageLoadingDetailsEvent);
                    break;
                default:
                    // Unknown tags at the outer level are kept in the outer message, not in any
                    // nested one, and a false return stops parsing with the fields read so far
                    // kept.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
