/*
 * Defines protocol-buffer message classes for post rendering: media wrappers (audio, image, video)
 * that point at an AttachmentRef, a linear gradient with nested color stops and a line segment,
 * and two colored shapes sized by an external Dimension message. Every class follows one pattern.
 * clear() sets the defaults, has-bits in bitField0_ record which optional scalars were set, and
 * writeTo() and computeSerializedSize() walk the same fields in the same order so the computed
 * size matches the bytes written. mergeFrom() reads tags until end of input and keeps tags it does
 * not recognise as unknown fields, so they are written back out. Nested messages are deep-copied
 * by clone() and compared field by field in equals().
 */
package com.google.apps.dots.proto.client.nano;

import com.google.apps.dots.proto.nano.DotsAds;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace for the nested message classes: it is abstract and its sole
 * constructor is private, so it can never be instantiated or subclassed from outside.
 */
public abstract class DotsPostRenderingCommon {
    private DotsPostRenderingCommon() {
    }

    /**
     * Message with one optional sub-message, attachment (field 1). It has no has-bit field;
     * presence is shown by attachment being non-null.
     */
    public static final class Audio extends ExtendableMessageNano<Audio> implements Cloneable {
        /**
         * Shared zero-length array, created on first use by emptyArray() and then reused, so
         * callers that need an empty Audio[] do not allocate one each time.
         */
        private static volatile Audio[] _emptyArray;
        public AttachmentRef attachment;

        /**
         * Uses double-checked locking: the volatile field makes a fully built array visible to
         * other threads, and the second null test inside the lock stops two racing threads from
         * both creating it. The lock object belongs to the protobuf library and is shared by all
         * message types.
         */
        public static Audio[] emptyArray() {
            if (Audio._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Audio._emptyArray == null) {
                        Audio._emptyArray = new Audio[0];
                    }
                }
            }
            return Audio._emptyArray;
        }

        public Audio() {
            // Delegates to clear() so that a fresh instance and a reset instance have exactly the
            // same default state.
            this.clear();
        }

        /**
         * Resets the message in place and returns it for chaining, so an instance can be reused
         * for another parse without reallocating.
         */
        public Audio clear() {
            this.attachment = null;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it rather than returning a stale value from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Produces a copy whose nested message is independent of the original, so mutating the
         * clone's attachment cannot change this instance.
         */
        public Audio clone() {
            Audio result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so super.clone() cannot throw here; the
                // AssertionError only wraps an impossible case.
                throw new AssertionError(e);
            }
            // super.clone() copies fields shallowly, which would leave both objects sharing one
            // AttachmentRef; cloning it separately breaks that link.
            if (this.attachment != null) {
                result.attachment = this.attachment.clone();
            }
            return result;
        }

        /**
         * Two Audio objects are equal when their attachments are both null or compare equal, and
         * their unknown fields match. A null unknown-field store and an empty one count as the
         * same, so a parsed message with no unknown tags equals a freshly built one.
         */
        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof Audio) {
                final Audio other = (Audio) o;
                if (((this.attachment == null) ? (other.attachment == null) : this.attachment.equals(other.attachment))) {
                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                        equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                    }
                    else {
                        equals = this.unknownFieldData.equals(other.unknownFieldData);
                    }
                }
            }
            return equals;
        }

        /**
         * Seeds with the class name so that different message types with identical field values
         * tend to hash differently. Null and empty unknown-field stores both contribute 0,
         * matching how equals() treats them.
         */
        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + ((this.attachment == null) ? 0 : this.attachment.hashCode());
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes attachment as field 1 only when present, then lets the base class append the
         * retained unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.attachment != null) {
                output.writeMessage(1, this.attachment);
            }
            super.writeTo(output);
        }

        /**
         * Must add up exactly the bytes writeTo() emits, because callers size buffers and length
         * prefixes from it. For example, an attachment whose body is 12 bytes adds 1 tag byte, 1
         * length byte and 12 body bytes, 14 in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.attachment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.attachment);
            }
            return size;
        }

        /**
         * Reads tag after tag until the input is exhausted. Fields already set are overwritten or
         * merged into rather than reset, so calling this on a populated instance combines old and
         * new data.
         */
        public Audio mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // readTag() returns 0 at the end of the input, which ends the message.
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1 shifted left by three bits with wire type 2
                    // (length-delimited): (1 << 3) | 2 = 10.
                    case 10: {
                        // An existing attachment is reused, so a second occurrence of field 1
                        // merges into the first instead of replacing it, as the protobuf wire
                        // rules require for sub-messages.
                        if (this.attachment == null) {
                            this.attachment = new AttachmentRef();
                        }
                        input.readMessage(this.attachment);
                        continue;
                    }
                    default: {
                        // Unrecognised tags are kept by the base class so they survive a round
                        // trip. A false return stops the loop and returns the message as read so
                        // far.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance; malformed input raises
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static Audio parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Audio(), data);
        }

        /**
         * Parses from an already positioned stream into a new instance, reading until end of input
         * or until the base class refuses a tag.
         */
        public static Audio parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Audio().mergeFrom(input);
        }
    }

    /**
     * Image message: optional attachment (field 1) plus four optional scalars, width, height,
     * imageStyleId and isAnimatedGif (fields 2 to 5), whose presence is kept in bitField0_.
     */
    public static final class Image extends ExtendableMessageNano<Image> implements Cloneable {
        private static volatile Image[] _emptyArray;
        /**
         * Has-bits: 0x1 width, 0x2 height, 0x4 imageStyleId, 0x8 isAnimatedGif. A set bit means
         * the field is serialized even if its value equals the default.
         */
        private int bitField0_;
        public AttachmentRef attachment;
        private int width_;
        private int height_;
        private String imageStyleId_;
        private boolean isAnimatedGif_;

        public static Image[] emptyArray() {
            if (Image._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Image._emptyArray == null) {
                        Image._emptyArray = new Image[0];
                    }
                }
            }
            return Image._emptyArray;
        }

        /**
         * Returns 0 when width was never set; only hasWidth() tells an explicit 0 from an absent
         * value.
         */
        public int getWidth() {
            return this.width_;
        }

        public boolean hasWidth() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public Image clearWidth() {
            this.width_ = 0;
            // 0xFFFFFFFE is every bit except 0x1, so the AND clears only the width bit and leaves
            // the other has-bits alone.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Sets the has-bit before storing, so even setWidth(0) marks the field present and
         * writeTo() will emit it.
         */
        public Image setWidth(final int value) {
            this.bitField0_ |= 0x1;
            this.width_ = value;
            return this;
        }

        public int getHeight() {
            return this.height_;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 0x2) != 0x0;
        }

        public Image clearHeight() {
            this.height_ = 0;
            // 0xFFFFFFFD keeps every bit but 0x2, clearing only the height has-bit.
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }

        public Image setHeight(final int value) {
            this.bitField0_ |= 0x2;
            this.height_ = value;
            return this;
        }

        /**
         * Returns "" when unset, never null, because clear() and clearImageStyleId() store the
         * empty string.
         */
        public String getImageStyleId() {
            return this.imageStyleId_;
        }

        public boolean hasImageStyleId() {
            return (this.bitField0_ & 0x4) != 0x0;
        }

        public Image clearImageStyleId() {
            this.imageStyleId_ = "";
            // 0xFFFFFFFB clears only the 0x4 has-bit for imageStyleId.
            this.bitField0_ &= 0xFFFFFFFB;
            return this;
        }

        /**
         * Rejects null so that imageStyleId_ is never null; equals() and hashCode() call methods
         * on it without checking.
         */
        public Image setImageStyleId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x4;
            this.imageStyleId_ = value;
            return this;
        }

        public boolean getIsAnimatedGif() {
            return this.isAnimatedGif_;
        }

        public boolean hasIsAnimatedGif() {
            return (this.bitField0_ & 0x8) != 0x0;
        }

        public Image clearIsAnimatedGif() {
            this.isAnimatedGif_ = false;
            // 0xFFFFFFF7 clears only the 0x8 has-bit.
            this.bitField0_ &= 0xFFFFFFF7;
            return this;
        }

        /**
         * An explicit false still sets the has-bit, so a false flag is written out and
         * distinguishable from an absent one.
         */
        public Image setIsAnimatedGif(final boolean value) {
            this.bitField0_ |= 0x8;
            this.isAnimatedGif_ = value;
            return this;
        }

        public Image() {
            this.clear();
        }

        /**
         * Zeroing bitField0_ marks all four scalars absent in one step; the value fields are reset
         * too so getters return defaults.
         */
        public Image clear() {
            this.bitField0_ = 0;
            this.attachment = null;
            this.width_ = 0;
            this.height_ = 0;
            this.imageStyleId_ = "";
            this.isAnimatedGif_ = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Only attachment needs a deep copy: the scalars are primitives and the string is
         * immutable, so sharing it is harmless.
         */
        public Image clone() {
            Image result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.attachment != null) {
                result.attachment = this.attachment.clone();
            }
            return result;
        }

        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof Image) {
                final Image other = (Image) o;
                if (((this.attachment == null) ? (other.attachment == null) : this.attachment.equals(other.attachment))) {
                    // Each has-bit is compared before its value, so an Image with width explicitly
                    // set to 0 is not equal to one where width was never set, even though both
                    // hold 0.
                    if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                        if (this.width_ == other.width_) {
                            if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                                if (this.height_ == other.height_) {
                                    if ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                                        if (this.imageStyleId_.equals(other.imageStyleId_)) {
                                            if ((this.bitField0_ & 0x8) == (other.bitField0_ & 0x8)) {
                                                if (this.isAnimatedGif_ == other.isAnimatedGif_) {
                                                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                                        equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                                                    }
                                                    else {
                                                        equals = this.unknownFieldData.equals(other.unknownFieldData);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return equals;
        }

        /**
         * Folds each field in with multiplier 31, wrapping silently on int overflow. Has-bits are
         * not included, which stays consistent with equals() because equal objects also have equal
         * values.
         */
        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + ((this.attachment == null) ? 0 : this.attachment.hashCode());
            result = result * 31 + this.width_;
            result = result * 31 + this.height_;
            result = result * 31 + this.imageStyleId_.hashCode();
            // 1231 and 1237 are the same constants Boolean.hashCode() uses for true and false.
            result = result * 31 + (this.isAnimatedGif_ ? 1231 : 1237);
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Emits fields in ascending field-number order, skipping any whose has-bit (or non-null
         * test for attachment) says absent, then appends unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.attachment != null) {
                output.writeMessage(1, this.attachment);
            }
            if ((this.bitField0_ & 0x1) != 0x0) {
                // int32 is varint-encoded, so small non-negative widths take one or two bytes
                // while a negative value takes ten.
                output.writeInt32(2, this.width_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                output.writeInt32(3, this.height_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                output.writeString(4, this.imageStyleId_);
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                output.writeBool(5, this.isAnimatedGif_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo() condition by condition. For example, with only width = 640 set the
         * result is 1 tag byte plus a 2-byte varint for 640, 3 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.attachment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.attachment);
            }
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.width_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.height_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.imageStyleId_);
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isAnimatedGif_);
            }
            return size;
        }

        public Image mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if (this.attachment == null) {
                            this.attachment = new AttachmentRef();
                        }
                        input.readMessage(this.attachment);
                        continue;
                    }
                    // 16 is (2 << 3) | 0, field 2 as a varint. If the field occurs more than once,
                    // the last value read wins.
                    case 16: {
                        this.width_ = input.readInt32();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // 24 is (3 << 3) | 0, field 3 (height) as a varint.
                    case 24: {
                        this.height_ = input.readInt32();
                        this.bitField0_ |= 0x2;
                        continue;
                    }
                    // 34 is (4 << 3) | 2, field 4 as a length-delimited string.
                    case 34: {
                        this.imageStyleId_ = input.readString();
                        this.bitField0_ |= 0x4;
                        continue;
                    }
                    // 40 is (5 << 3) | 0, field 5 as a varint-encoded boolean.
                    case 40: {
                        this.isAnimatedGif_ = input.readBool();
                        this.bitField0_ |= 0x8;
                        continue;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static Image parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Image(), data);
        }

        public static Image parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Image().mergeFrom(input);
        }
    }

    /**
     * Video message: attachment (field 1), youtubeId (2), width (4), height (5), a thumbnail Image
     * (6) and a DotsAds.VideoMonetizationInfo (7). The three scalars use has-bits; the three
     * sub-messages use non-null presence.
     */
    public static final class Video extends ExtendableMessageNano<Video> implements Cloneable {
        private static volatile Video[] _emptyArray;
        /**
         * Has-bits: 0x1 youtubeId, 0x2 width, 0x4 height. These positions differ from Image's,
         * where 0x1 is width, so masks cannot be copied between the two classes.
         */
        private int bitField0_;
        public AttachmentRef attachment;
        private String youtubeId_;
        private int width_;
        private int height_;
        /**
         * Thumbnail reuses the Image message, so a thumbnail carries its own attachment, size and
         * style.
         */
        public Image thumbnail;
        public DotsAds.VideoMonetizationInfo monetizationInfo;

        public static Video[] emptyArray() {
            if (Video._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Video._emptyArray == null) {
                        Video._emptyArray = new Video[0];
                    }
                }
            }
            return Video._emptyArray;
        }

        /**
         * Returns "" when unset, never null.
         */
        public String getYoutubeId() {
            return this.youtubeId_;
        }

        public boolean hasYoutubeId() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public Video clearYoutubeId() {
            this.youtubeId_ = "";
            // Clears only the 0x1 has-bit, leaving width and height flags intact.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Rejects null so youtubeId_ stays non-null for equals(), hashCode() and writeTo().
         */
        public Video setYoutubeId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x1;
            this.youtubeId_ = value;
            return this;
        }

        public int getWidth() {
            return this.width_;
        }

        public boolean hasWidth() {
            return (this.bitField0_ & 0x2) != 0x0;
        }

        public Video clearWidth() {
            this.width_ = 0;
            // 0xFFFFFFFD clears only the width has-bit 0x2.
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }

        public Video setWidth(final int value) {
            this.bitField0_ |= 0x2;
            this.width_ = value;
            return this;
        }

        public int getHeight() {
            return this.height_;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 0x4) != 0x0;
        }

        public Video clearHeight() {
            this.height_ = 0;
            // 0xFFFFFFFB clears only the height has-bit 0x4.
            this.bitField0_ &= 0xFFFFFFFB;
            return this;
        }

        public Video setHeight(final int value) {
            this.bitField0_ |= 0x4;
            this.height_ = value;
            return this;
        }

        public Video() {
            this.clear();
        }

        /**
         * Drops all three sub-messages and resets the scalars and their has-bits, so a reused
         * instance carries nothing over from its previous contents.
         */
        public Video clear() {
            this.bitField0_ = 0;
            this.attachment = null;
            this.youtubeId_ = "";
            this.width_ = 0;
            this.height_ = 0;
            this.thumbnail = null;
            this.monetizationInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Deep-copies attachment, thumbnail and monetizationInfo so none of them is shared between
         * the copy and the original.
         */
        public Video clone() {
            Video result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.attachment != null) {
                result.attachment = this.attachment.clone();
            }
            if (this.thumbnail != null) {
                result.thumbnail = this.thumbnail.clone();
            }
            if (this.monetizationInfo != null) {
                result.monetizationInfo = this.monetizationInfo.clone();
            }
            return result;
        }

        /**
         * Compares attachment, then each scalar's has-bit and value, then thumbnail and
         * monetizationInfo by their own equals(), and unknown fields last; the first mismatch
         * leaves the result false.
         */
        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof Video) {
                final Video other = (Video) o;
                if (((this.attachment == null) ? (other.attachment == null) : this.attachment.equals(other.attachment))) {
                    if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                        if (this.youtubeId_.equals(other.youtubeId_)) {
                            if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                                if (this.width_ == other.width_) {
                                    if ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                                        if (this.height_ == other.height_) {
                                            if (((this.thumbnail == null) ? (other.thumbnail == null) : this.thumbnail.equals(other.thumbnail))) {
                                                if (((this.monetizationInfo == null) ? (other.monetizationInfo == null) : this.monetizationInfo.equals(other.monetizationInfo))) {
                                                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                                        equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                                                    }
                                                    else {
                                                        equals = this.unknownFieldData.equals(other.unknownFieldData);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return equals;
        }

        /**
         * Field order in the hash matches the order equals() checks; a null sub-message
         * contributes 0.
         */
        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + ((this.attachment == null) ? 0 : this.attachment.hashCode());
            result = result * 31 + this.youtubeId_.hashCode();
            result = result * 31 + this.width_;
            result = result * 31 + this.height_;
            result = result * 31 + ((this.thumbnail == null) ? 0 : this.thumbnail.hashCode());
            result = result * 31 + ((this.monetizationInfo == null) ? 0 : this.monetizationInfo.hashCode());
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Field numbers go 1, 2, 4, 5, 6, 7 with no field 3, so width is written as field 4 even
         * though its has-bit is 0x2.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.attachment != null) {
                output.writeMessage(1, this.attachment);
            }
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeString(2, this.youtubeId_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                output.writeInt32(4, this.width_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                output.writeInt32(5, this.height_);
            }
            if (this.thumbnail != null) {
                output.writeMessage(6, this.thumbnail);
            }
            if (this.monetizationInfo != null) {
                output.writeMessage(7, this.monetizationInfo);
            }
            super.writeTo(output);
        }

        /**
         * Each term mirrors a branch of writeTo(). For example, youtubeId "abc" alone costs 1 tag
         * byte, 1 length byte and 3 bytes of text, 5 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.attachment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.attachment);
            }
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.youtubeId_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.width_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.height_);
            }
            if (this.thumbnail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.thumbnail);
            }
            if (this.monetizationInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.monetizationInfo);
            }
            return size;
        }

        public Video mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if (this.attachment == null) {
                            this.attachment = new AttachmentRef();
                        }
                        input.readMessage(this.attachment);
                        continue;
                    }
                    // 18 is (2 << 3) | 2, field 2 as a length-delimited string.
                    case 18: {
                        this.youtubeId_ = input.readString();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // 32 is (4 << 3) | 0, field 4 (width) as a varint.
                    case 32: {
                        this.width_ = input.readInt32();
                        this.bitField0_ |= 0x2;
                        continue;
                    }
                    // 40 is (5 << 3) | 0, field 5 here (height). The same tag means isAnimatedGif
                    // in Image; each class decodes tags only within its own switch.
                    case 40: {
                        this.height_ = input.readInt32();
                        this.bitField0_ |= 0x4;
                        continue;
                    }
                    // 50 is (6 << 3) | 2. An existing thumbnail is merged into rather than
                    // replaced.
                    case 50: {
                        if (this.thumbnail == null) {
                            this.thumbnail = new Image();
                        }
                        input.readMessage(this.thumbnail);
                        continue;
                    }
                    // 58 is (7 << 3) | 2, the monetization sub-message, which is also merged into
                    // when already present.
                    case 58: {
                        if (this.monetizationInfo == null) {
                            this.monetizationInfo = new DotsAds.VideoMonetizationInfo();
                        }
                        input.readMessage(this.monetizationInfo);
                        continue;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static Video parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Video(), data);
        }

        public static Video parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Video().mergeFrom(input);
        }
    }

    /**
     * AttachmentRef holds three optional strings, attachmentId, attachmentUrl and originalUri
     * (fields 1 to 3), each with its own has-bit. It is the shared reference type used by Audio,
     * Image and Video.
     */
    public static final class AttachmentRef extends ExtendableMessageNano<AttachmentRef> implements Cloneable {
        private static volatile AttachmentRef[] _emptyArray;
        /**
         * Has-bits: 0x1 attachmentId, 0x2 attachmentUrl, 0x4 originalUri.
         */
        private int bitField0_;
        private String attachmentId_;
        private String attachmentUrl_;
        private String originalUri_;

        public static AttachmentRef[] emptyArray() {
            if (AttachmentRef._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (AttachmentRef._emptyArray == null) {
                        AttachmentRef._emptyArray = new AttachmentRef[0];
                    }
                }
            }
            return AttachmentRef._emptyArray;
        }

        /**
         * Returns "" when unset; pair with hasAttachmentId() to tell absence from an explicit
         * empty string.
         */
        public String getAttachmentId() {
            return this.attachmentId_;
        }

        public boolean hasAttachmentId() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public AttachmentRef clearAttachmentId() {
            this.attachmentId_ = "";
            // Clears only the 0x1 has-bit.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Null is refused, so every string field stays non-null.
         */
        public AttachmentRef setAttachmentId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x1;
            this.attachmentId_ = value;
            return this;
        }

        public String getAttachmentUrl() {
            return this.attachmentUrl_;
        }

        public boolean hasAttachmentUrl() {
            return (this.bitField0_ & 0x2) != 0x0;
        }

        public AttachmentRef clearAttachmentUrl() {
            this.attachmentUrl_ = "";
            // Clears only the 0x2 has-bit for attachmentUrl.
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }

        public AttachmentRef setAttachmentUrl(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x2;
            this.attachmentUrl_ = value;
            return this;
        }

        public String getOriginalUri() {
            return this.originalUri_;
        }

        public boolean hasOriginalUri() {
            return (this.bitField0_ & 0x4) != 0x0;
        }

        public AttachmentRef clearOriginalUri() {
            this.originalUri_ = "";
            // Clears only the 0x4 has-bit for originalUri.
            this.bitField0_ &= 0xFFFFFFFB;
            return this;
        }

        public AttachmentRef setOriginalUri(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x4;
            this.originalUri_ = value;
            return this;
        }

        public AttachmentRef() {
            this.clear();
        }

        public AttachmentRef clear() {
            this.bitField0_ = 0;
            this.attachmentId_ = "";
            this.attachmentUrl_ = "";
            this.originalUri_ = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A shallow copy is enough because all fields are immutable strings or primitives; no
         * nested message needs separate cloning.
         */
        public AttachmentRef clone() {
            AttachmentRef result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            return result;
        }

        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof AttachmentRef) {
                final AttachmentRef other = (AttachmentRef) o;
                // For each string the has-bit is compared first, so a field set to "" differs from
                // one never set.
                if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                    if (this.attachmentId_.equals(other.attachmentId_)) {
                        if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                            if (this.attachmentUrl_.equals(other.attachmentUrl_)) {
                                if ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                                    if (this.originalUri_.equals(other.originalUri_)) {
                                        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                            equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                                        }
                                        else {
                                            equals = this.unknownFieldData.equals(other.unknownFieldData);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return equals;
        }

        /**
         * Each string contributes its own hash; since setters and clear() never store null, no
         * null guard is needed.
         */
        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + this.attachmentId_.hashCode();
            result = result * 31 + this.attachmentUrl_.hashCode();
            result = result * 31 + this.originalUri_.hashCode();
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes each present string in field order 1, 2, 3. An explicitly set "" is still
         * written, as a zero-length string.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeString(1, this.attachmentId_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                output.writeString(2, this.attachmentUrl_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                output.writeString(3, this.originalUri_);
            }
            super.writeTo(output);
        }

        /**
         * For example, attachmentId "abc" and attachmentUrl "xy" give (1 + 1 + 3) + (1 + 1 + 2) =
         * 9 bytes before unknown fields.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.attachmentId_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.attachmentUrl_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.originalUri_);
            }
            return size;
        }

        public AttachmentRef mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // 10 is (1 << 3) | 2. Here field 1 is read as a string, whereas in the media
                    // classes the same tag carries the attachment sub-message.
                    case 10: {
                        this.attachmentId_ = input.readString();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // 18 is (2 << 3) | 2, attachmentUrl.
                    case 18: {
                        this.attachmentUrl_ = input.readString();
                        this.bitField0_ |= 0x2;
                        continue;
                    }
                    // 26 is (3 << 3) | 2, originalUri.
                    case 26: {
                        this.originalUri_ = input.readString();
                        this.bitField0_ |= 0x4;
                        continue;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static AttachmentRef parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttachmentRef(), data);
        }

        public static AttachmentRef parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AttachmentRef().mergeFrom(input);
        }
    }

    /**
     * LinearGradient: an optional float angle (field 1), a repeated list of ColorStop (field 2)
     * and an optional LineSegment endPoints (field 3). The two helper messages are nested inside
     * this class.
     */
    public static final class LinearGradient extends ExtendableMessageNano<LinearGradient> implements Cloneable {
        private static volatile LinearGradient[] _emptyArray;
        private int bitField0_;
        private float angle_;
        /**
         * After clear() this is the shared zero-length array rather than null, so callers can
         * iterate it without a null check. Parsing replaces it with a new, longer array instead of
         * growing it in place.
         */
        public ColorStop[] colorStops;
        public LineSegment endPoints;

        public static LinearGradient[] emptyArray() {
            if (LinearGradient._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (LinearGradient._emptyArray == null) {
                        LinearGradient._emptyArray = new LinearGradient[0];
                    }
                }
            }
            return LinearGradient._emptyArray;
        }

        /**
         * Returns 0.0f when unset; hasAngle() tells an explicit 0 from absence.
         */
        public float getAngle() {
            return this.angle_;
        }

        public boolean hasAngle() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public LinearGradient clearAngle() {
            this.angle_ = 0.0f;
            // Clears only the angle has-bit 0x1.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        public LinearGradient setAngle(final float value) {
            this.bitField0_ |= 0x1;
            this.angle_ = value;
            return this;
        }

        public LinearGradient() {
            this.clear();
        }

        public LinearGradient clear() {
            this.bitField0_ = 0;
            this.angle_ = 0.0f;
            // Uses the shared empty array, which has no slots to write into, so handing it to
            // several instances is harmless.
            this.colorStops = ColorStop.emptyArray();
            this.endPoints = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Gives the copy its own colorStops array with each element cloned; null elements stay
         * null in the copy. An empty array is left shared, which is harmless because it cannot
         * hold anything.
         */
        public LinearGradient clone() {
            LinearGradient result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.colorStops != null && this.colorStops.length > 0) {
                result.colorStops = new ColorStop[this.colorStops.length];
                for (int i = 0; i < this.colorStops.length; ++i) {
                    if (this.colorStops[i] != null) {
                        result.colorStops[i] = this.colorStops[i].clone();
                    }
                }
            }
            if (this.endPoints != null) {
                result.endPoints = this.endPoints.clone();
            }
            return result;
        }

        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof LinearGradient) {
                final LinearGradient other = (LinearGradient) o;
                if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                    // Compares bit patterns instead of using ==, so NaN equals NaN while 0.0f and
                    // -0.0f differ; hashCode() uses the same bits, keeping the two methods
                    // consistent.
                    if (Float.floatToIntBits(this.angle_) == Float.floatToIntBits(other.angle_)) {
                        // Compares the two arrays with the library's helper, and hashCode() uses
                        // the matching InternalNano.hashCode so equal arrays hash equally.
                        if (InternalNano.equals(this.colorStops, other.colorStops)) {
                            if (((this.endPoints == null) ? (other.endPoints == null) : this.endPoints.equals(other.endPoints))) {
                                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                    equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                                }
                                else {
                                    equals = this.unknownFieldData.equals(other.unknownFieldData);
                                }
                            }
                        }
                    }
                }
            }
            return equals;
        }

        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + Float.floatToIntBits(this.angle_);
            result = result * 31 + InternalNano.hashCode(this.colorStops);
            result = result * 31 + ((this.endPoints == null) ? 0 : this.endPoints.hashCode());
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes angle first, then one separate field-2 entry per non-null ColorStop in array
         * order, then endPoints. Null elements are skipped, so they vanish in a round trip.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                // A float is fixed32 on the wire: 1 tag byte plus 4 value bytes, 5 in all.
                output.writeFloat(1, this.angle_);
            }
            if (this.colorStops != null && this.colorStops.length > 0) {
                for (int i = 0; i < this.colorStops.length; ++i) {
                    final ColorStop element = this.colorStops[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.endPoints != null) {
                output.writeMessage(3, this.endPoints);
            }
            super.writeTo(output);
        }

        /**
         * Must skip the same null elements writeTo() skips. For example, angle set plus two
         * ColorStops, each with a 2-character color and a position (body 1+1+2 + 5 = 9 bytes,
         * entry 1+1+9 = 11), totals 5 + 22 = 27 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeFloatSize(1, this.angle_);
            }
            if (this.colorStops != null && this.colorStops.length > 0) {
                for (int i = 0; i < this.colorStops.length; ++i) {
                    final ColorStop element = this.colorStops[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.endPoints != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.endPoints);
            }
            return size;
        }

        public LinearGradient mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // 13 is (1 << 3) | 5, field 1 with wire type 5 (32-bit fixed), the float
                    // angle.
                    case 13: {
                        this.angle_ = input.readFloat();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // 18 is (2 << 3) | 2. Consecutive ColorStop entries are read as one batch so
                    // the array is resized once per run instead of once per element.
                    case 18: {
                        // The library counts how many consecutive field-2 entries start here,
                        // including the one whose tag was just read, and then returns the stream
                        // to this position so they can be read for real.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starting at the current length makes new stops append after any already
                        // present, so a second run of field 2 later in the input extends the list
                        // rather than replacing it.
                        int i = (this.colorStops == null) ? 0 : this.colorStops.length;
                        // For example, 2 existing stops and a run of 3 give a 5-slot array; slots
                        // 0 and 1 are copied and slots 2 to 4 are filled below.
                        final ColorStop[] newArray = new ColorStop[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.colorStops, 0, newArray, 0, i);
                        }
                        // Fills every slot but the last. After each element, readTag() consumes
                        // the next element's tag, which is known to be 18 because the run was
                        // counted in advance.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ColorStop();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        // The last element is read without consuming the following tag, so the
                        // outer loop's readTag() sees whatever field comes after the run.
                        newArray[i] = new ColorStop();
                        input.readMessage(newArray[i]);
                        // The field is swapped only after the whole run has been read; if a read
                        // throws partway through, colorStops still holds the previous array.
                        this.colorStops = newArray;
                        continue;
                    }
                    // 26 is (3 << 3) | 2. An existing endPoints is merged into, not replaced.
                    case 26: {
                        if (this.endPoints == null) {
                            this.endPoints = new LineSegment();
                        }
                        input.readMessage(this.endPoints);
                        continue;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static LinearGradient parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LinearGradient(), data);
        }

        public static LinearGradient parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LinearGradient().mergeFrom(input);
        }

        /**
         * LineSegment: four optional floats x1, y1, x2, y2 (fields 1 to 4), used as
         * LinearGradient's endPoints. Each coordinate has its own has-bit, so an unset coordinate
         * is distinguishable from 0.
         */
        public static final class LineSegment extends ExtendableMessageNano<LineSegment> implements Cloneable {
            private static volatile LineSegment[] _emptyArray;
            /**
             * Has-bits: 0x1 x1, 0x2 y1, 0x4 x2, 0x8 y2.
             */
            private int bitField0_;
            private float x1_;
            private float y1_;
            private float x2_;
            private float y2_;

            public static LineSegment[] emptyArray() {
                if (LineSegment._emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (LineSegment._emptyArray == null) {
                            LineSegment._emptyArray = new LineSegment[0];
                        }
                    }
                }
                return LineSegment._emptyArray;
            }

            public float getX1() {
                return this.x1_;
            }

            public boolean hasX1() {
                return (this.bitField0_ & 0x1) != 0x0;
            }

            public LineSegment clearX1() {
                this.x1_ = 0.0f;
                // Clears only the 0x1 bit for x1.
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public LineSegment setX1(final float value) {
                this.bitField0_ |= 0x1;
                this.x1_ = value;
                return this;
            }

            public float getY1() {
                return this.y1_;
            }

            public boolean hasY1() {
                return (this.bitField0_ & 0x2) != 0x0;
            }

            public LineSegment clearY1() {
                this.y1_ = 0.0f;
                // Clears only the 0x2 bit for y1.
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public LineSegment setY1(final float value) {
                this.bitField0_ |= 0x2;
                this.y1_ = value;
                return this;
            }

            public float getX2() {
                return this.x2_;
            }

            public boolean hasX2() {
                return (this.bitField0_ & 0x4) != 0x0;
            }

            public LineSegment clearX2() {
                this.x2_ = 0.0f;
                // Clears only the 0x4 bit for x2.
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public LineSegment setX2(final float value) {
                this.bitField0_ |= 0x4;
                this.x2_ = value;
                return this;
            }

            public float getY2() {
                return this.y2_;
            }

            public boolean hasY2() {
                return (this.bitField0_ & 0x8) != 0x0;
            }

            public LineSegment clearY2() {
                this.y2_ = 0.0f;
                // 0xFFFFFFF7 clears only the 0x8 bit for y2.
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }

            public LineSegment setY2(final float value) {
                this.bitField0_ |= 0x8;
                this.y2_ = value;
                return this;
            }

            public LineSegment() {
                this.clear();
            }

            /**
             * Zeroes all four coordinates and their has-bits together, so no coordinate counts as
             * present afterwards.
             */
            public LineSegment clear() {
                this.bitField0_ = 0;
                this.x1_ = 0.0f;
                this.y1_ = 0.0f;
                this.x2_ = 0.0f;
                this.y2_ = 0.0f;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            /**
             * All fields are primitives, so the shallow copy from super.clone() is already
             * independent of the original.
             */
            public LineSegment clone() {
                LineSegment result;
                try {
                    result = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return result;
            }

            public boolean equals(Object o) {
                boolean equals = false;
                if (o == this) {
                    equals = true;
                }
                else if (o instanceof LineSegment) {
                    final LineSegment other = (LineSegment) o;
                    // Checks each has-bit and then the float bits. A coordinate set to NaN in both
                    // objects compares equal, while 0.0f against -0.0f does not.
                    if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                        if (Float.floatToIntBits(this.x1_) == Float.floatToIntBits(other.x1_)) {
                            if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                                if (Float.floatToIntBits(this.y1_) == Float.floatToIntBits(other.y1_)) {
                                    if ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                                        if (Float.floatToIntBits(this.x2_) == Float.floatToIntBits(other.x2_)) {
                                            if ((this.bitField0_ & 0x8) == (other.bitField0_ & 0x8)) {
                                                if (Float.floatToIntBits(this.y2_) == Float.floatToIntBits(other.y2_)) {
                                                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                                        equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                                                    }
                                                    else {
                                                        equals = this.unknownFieldData.equals(other.unknownFieldData);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return equals;
            }

            /**
             * Float bit patterns are hashed, matching the bit comparison in equals().
             */
            public int hashCode() {
                int result = this.getClass().getName().hashCode() + 527;
                result = result * 31 + Float.floatToIntBits(this.x1_);
                result = result * 31 + Float.floatToIntBits(this.y1_);
                result = result * 31 + Float.floatToIntBits(this.x2_);
                result = result * 31 + Float.floatToIntBits(this.y2_);
                result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
                return result;
            }

            /**
             * Each present coordinate costs 5 bytes (1 tag + 4 value), so a fully set segment is
             * 20 bytes before unknown fields.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((this.bitField0_ & 0x1) != 0x0) {
                    output.writeFloat(1, this.x1_);
                }
                if ((this.bitField0_ & 0x2) != 0x0) {
                    output.writeFloat(2, this.y1_);
                }
                if ((this.bitField0_ & 0x4) != 0x0) {
                    output.writeFloat(3, this.x2_);
                }
                if ((this.bitField0_ & 0x8) != 0x0) {
                    output.writeFloat(4, this.y2_);
                }
                super.writeTo(output);
            }

            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((this.bitField0_ & 0x1) != 0x0) {
                    size += CodedOutputByteBufferNano.computeFloatSize(1, this.x1_);
                }
                if ((this.bitField0_ & 0x2) != 0x0) {
                    size += CodedOutputByteBufferNano.computeFloatSize(2, this.y1_);
                }
                if ((this.bitField0_ & 0x4) != 0x0) {
                    size += CodedOutputByteBufferNano.computeFloatSize(3, this.x2_);
                }
                if ((this.bitField0_ & 0x8) != 0x0) {
                    size += CodedOutputByteBufferNano.computeFloatSize(4, this.y2_);
                }
                return size;
            }

            public LineSegment mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // 13 is (1 << 3) | 5; the following cases are 21, 29 and 37, fields 2, 3
                        // and 4 with the same 32-bit fixed wire type.
                        case 13: {
                            this.x1_ = input.readFloat();
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        case 21: {
                            this.y1_ = input.readFloat();
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                        case 29: {
                            this.x2_ = input.readFloat();
                            this.bitField0_ |= 0x4;
                            continue;
                        }
                        case 37: {
                            this.y2_ = input.readFloat();
                            this.bitField0_ |= 0x8;
                            continue;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            public static LineSegment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new LineSegment(), data);
            }

            public static LineSegment parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new LineSegment().mergeFrom(input);
            }
        }

        /**
         * ColorStop: an optional color string (field 1) and an optional float position (field 2),
         * the element type of LinearGradient.colorStops.
         */
        public static final class ColorStop extends ExtendableMessageNano<ColorStop> implements Cloneable {
            private static volatile ColorStop[] _emptyArray;
            /**
             * Has-bits: 0x1 color, 0x2 position.
             */
            private int bitField0_;
            private String color_;
            private float position_;

            public static ColorStop[] emptyArray() {
                if (ColorStop._emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (ColorStop._emptyArray == null) {
                            ColorStop._emptyArray = new ColorStop[0];
                        }
                    }
                }
                return ColorStop._emptyArray;
            }

            /**
             * Returns "" when no color was set; the string is stored as given, with no parsing or
             * validation here.
             */
            public String getColor() {
                return this.color_;
            }

            public boolean hasColor() {
                return (this.bitField0_ & 0x1) != 0x0;
            }

            public ColorStop clearColor() {
                this.color_ = "";
                // Clears only the 0x1 has-bit for color.
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            /**
             * Null is refused so color_ stays non-null for equals(), hashCode() and writeTo().
             */
            public ColorStop setColor(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.color_ = value;
                return this;
            }

            /**
             * Returns 0.0f when unset; hasPosition() distinguishes an explicit 0 position from
             * absence.
             */
            public float getPosition() {
                return this.position_;
            }

            public boolean hasPosition() {
                return (this.bitField0_ & 0x2) != 0x0;
            }

            public ColorStop clearPosition() {
                this.position_ = 0.0f;
                // Clears only the 0x2 has-bit for position.
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public ColorStop setPosition(final float value) {
                this.bitField0_ |= 0x2;
                this.position_ = value;
                return this;
            }

            public ColorStop() {
                this.clear();
            }

            public ColorStop clear() {
                this.bitField0_ = 0;
                this.color_ = "";
                this.position_ = 0.0f;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            /**
             * The string is immutable and position is primitive, so the shallow copy is enough.
             */
            public ColorStop clone() {
                ColorStop result;
                try {
                    result = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return result;
            }

            public boolean equals(Object o) {
                boolean equals = false;
                if (o == this) {
                    equals = true;
                }
                else if (o instanceof ColorStop) {
                    final ColorStop other = (ColorStop) o;
                    // The color has-bit and string are compared first, then the position has-bit
                    // and float bits, so NaN positions match each other but 0.0f and -0.0f do not.
                    if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                        if (this.color_.equals(other.color_)) {
                            if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                                if (Float.floatToIntBits(this.position_) == Float.floatToIntBits(other.position_)) {
                                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                        equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                                    }
                                    else {
                                        equals = this.unknownFieldData.equals(other.unknownFieldData);
                                    }
                                }
                            }
                        }
                    }
                }
                return equals;
            }

            /**
             * Hashes the color string and the raw float bits, consistent with equals().
             */
            public int hashCode() {
                int result = this.getClass().getName().hashCode() + 527;
                result = result * 31 + this.color_.hashCode();
                result = result * 31 + Float.floatToIntBits(this.position_);
                result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes color then position, each only when its has-bit is set, then any unknown
             * fields.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((this.bitField0_ & 0x1) != 0x0) {
                    output.writeString(1, this.color_);
                }
                if ((this.bitField0_ & 0x2) != 0x0) {
                    output.writeFloat(2, this.position_);
                }
                super.writeTo(output);
            }

            /**
             * For example, color "ab" and a position give (1 + 1 + 2) + 5 = 9 bytes.
             */
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((this.bitField0_ & 0x1) != 0x0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.color_);
                }
                if ((this.bitField0_ & 0x2) != 0x0) {
                    size += CodedOutputByteBufferNano.computeFloatSize(2, this.position_);
                }
                return size;
            }

            public ColorStop mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // 10 is (1 << 3) | 2, the color string.
                        case 10: {
                            this.color_ = input.readString();
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // 21 is (2 << 3) | 5, the float position.
                        case 21: {
                            this.position_ = input.readFloat();
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            public static ColorStop parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ColorStop(), data);
            }

            public static ColorStop parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ColorStop().mergeFrom(input);
            }
        }
    }

    /**
     * RightTrapezoid: an optional color string (field 1) and an optional triangleHeight (field 2)
     * of type DotsPostRenderingDimensions.Dimension, whose presence is shown by non-null.
     */
    public static final class RightTrapezoid extends ExtendableMessageNano<RightTrapezoid> implements Cloneable {
        private static volatile RightTrapezoid[] _emptyArray;
        /**
         * Only bit 0x1 is used, for color; triangleHeight needs no bit because null means absent.
         */
        private int bitField0_;
        private String color_;
        public DotsPostRenderingDimensions.Dimension triangleHeight;

        public static RightTrapezoid[] emptyArray() {
            if (RightTrapezoid._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RightTrapezoid._emptyArray == null) {
                        RightTrapezoid._emptyArray = new RightTrapezoid[0];
                    }
                }
            }
            return RightTrapezoid._emptyArray;
        }

        /**
         * Returns "" when color is unset.
         */
        public String getColor() {
            return this.color_;
        }

        public boolean hasColor() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public RightTrapezoid clearColor() {
            this.color_ = "";
            // Clears only the color has-bit.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Null is refused so color_ stays non-null.
         */
        public RightTrapezoid setColor(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x1;
            this.color_ = value;
            return this;
        }

        public RightTrapezoid() {
            this.clear();
        }

        /**
         * Drops triangleHeight and clears the color flag, returning the instance to its default
         * state.
         */
        public RightTrapezoid clear() {
            this.bitField0_ = 0;
            this.color_ = "";
            this.triangleHeight = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Deep-copies triangleHeight so the copy's dimension can be changed without touching the
         * original.
         */
        public RightTrapezoid clone() {
            RightTrapezoid result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.triangleHeight != null) {
                result.triangleHeight = this.triangleHeight.clone();
            }
            return result;
        }

        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof RightTrapezoid) {
                final RightTrapezoid other = (RightTrapezoid) o;
                // The color has-bit and value must match, then triangleHeight by its own equals()
                // (or both null), then unknown fields.
                if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                    if (this.color_.equals(other.color_)) {
                        if (((this.triangleHeight == null) ? (other.triangleHeight == null) : this.triangleHeight.equals(other.triangleHeight))) {
                            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                            }
                            else {
                                equals = this.unknownFieldData.equals(other.unknownFieldData);
                            }
                        }
                    }
                }
            }
            return equals;
        }

        /**
         * The color hash comes first and a null triangleHeight contributes 0, following the same
         * order as equals().
         */
        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + this.color_.hashCode();
            result = result * 31 + ((this.triangleHeight == null) ? 0 : this.triangleHeight.hashCode());
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes color as field 1 and triangleHeight as a length-delimited field 2.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeString(1, this.color_);
            }
            if (this.triangleHeight != null) {
                output.writeMessage(2, this.triangleHeight);
            }
            super.writeTo(output);
        }

        /**
         * For example, color "ab" and a triangleHeight with a 3-byte body give (1 + 1 + 2) + (1 +
         * 1 + 3) = 9 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.color_);
            }
            if (this.triangleHeight != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.triangleHeight);
            }
            return size;
        }

        public RightTrapezoid mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // 10 is (1 << 3) | 2, the color string; a repeat occurrence overwrites it.
                    case 10: {
                        this.color_ = input.readString();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // 18 is (2 << 3) | 2. An existing triangleHeight is merged into, so repeated
                    // occurrences combine.
                    case 18: {
                        if (this.triangleHeight == null) {
                            this.triangleHeight = new DotsPostRenderingDimensions.Dimension();
                        }
                        input.readMessage(this.triangleHeight);
                        continue;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static RightTrapezoid parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RightTrapezoid(), data);
        }

        public static RightTrapezoid parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RightTrapezoid().mergeFrom(input);
        }
    }

    /**
     * RightCurve: the same layout as RightTrapezoid, a color string (field 1) plus a Dimension
     * sub-message (field 2), here named curveRadius.
     */
    public static final class RightCurve extends ExtendableMessageNano<RightCurve> implements Cloneable {
        private static volatile RightCurve[] _emptyArray;
        /**
         * Only bit 0x1 is used, for color; curveRadius presence is its non-null state.
         */
        private int bitField0_;
        private String color_;
        public DotsPostRenderingDimensions.Dimension curveRadius;

        public static RightCurve[] emptyArray() {
            if (RightCurve._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RightCurve._emptyArray == null) {
                        RightCurve._emptyArray = new RightCurve[0];
                    }
                }
            }
            return RightCurve._emptyArray;
        }

        /**
         * Returns "" when color is unset.
         */
        public String getColor() {
            return this.color_;
        }

        public boolean hasColor() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public RightCurve clearColor() {
            this.color_ = "";
            // Clears only the color has-bit.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Null is refused, keeping color_ non-null for the methods that dereference it.
         */
        public RightCurve setColor(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x1;
            this.color_ = value;
            return this;
        }

        public RightCurve() {
            this.clear();
        }

        /**
         * Drops curveRadius and clears the color flag so nothing survives a reuse.
         */
        public RightCurve clear() {
            this.bitField0_ = 0;
            this.color_ = "";
            this.curveRadius = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * curveRadius is cloned separately because the shallow copy would otherwise share it.
         */
        public RightCurve clone() {
            RightCurve result;
            try {
                result = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.curveRadius != null) {
                result.curveRadius = this.curveRadius.clone();
            }
            return result;
        }

        public boolean equals(Object o) {
            boolean equals = false;
            if (o == this) {
                equals = true;
            }
            else if (o instanceof RightCurve) {
                final RightCurve other = (RightCurve) o;
                // Color presence and value must match first, then curveRadius (both null or
                // equal), then unknown fields.
                if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                    if (this.color_.equals(other.color_)) {
                        if (((this.curveRadius == null) ? (other.curveRadius == null) : this.curveRadius.equals(other.curveRadius))) {
                            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                equals = (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
                            }
                            else {
                                equals = this.unknownFieldData.equals(other.unknownFieldData);
                            }
                        }
                    }
                }
            }
            return equals;
        }

        /**
         * Combines the color hash, the curveRadius hash (0 when null) and the unknown-field hash
         * with multiplier 31.
         */
        public int hashCode() {
            int result = this.getClass().getName().hashCode() + 527;
            result = result * 31 + this.color_.hashCode();
            result = result * 31 + ((this.curveRadius == null) ? 0 : this.curveRadius.hashCode());
            result = result * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return result;
        }

        /**
         * Emits color then curveRadius, each only when present, then unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeString(1, this.color_);
            }
            if (this.curveRadius != null) {
                output.writeMessage(2, this.curveRadius);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo(): a color string costs tag, length and text bytes, and curveRadius
         * costs tag, length prefix and its own body size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.color_);
            }
            if (this.curveRadius != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.curveRadius);
            }
            return size;
        }

        public RightCurve mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // 10 is (1 << 3) | 2, the color string.
                    case 10: {
                        this.color_ = input.readString();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // 18 is (2 << 3) | 2. An existing curveRadius is merged into rather than
                    // replaced.
                    case 18: {
                        if (this.curveRadius == null) {
                            this.curveRadius = new DotsPostRenderingDimensions.Dimension();
                        }
                        input.readMessage(this.curveRadius);
                        continue;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static RightCurve parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RightCurve(), data);
        }

        public static RightCurve parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RightCurve().mergeFrom(input);
        }
    }
}
