/*
 * Holds a protobuf nano message with three optional fields: a URL string, a proxy flag and a
 * two-value playback enum. Whether each field is present is tracked by a bit in bitField0_.
 * mergeFrom decodes tags and sets each field's bit. writeTo and computeSerializedSize emit only
 * fields whose bit is set, and they must test the same bits so the computed size equals the bytes
 * written. Input it cannot accept, including an out-of-range enum number, is kept by the
 * superclass as unknown data and written back after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public class DotsAds {

    public static final class VideoMonetizationInfo extends
            ExtendableMessageNano<VideoMonetizationInfo> implements Cloneable {
        public String vastTagUrl_;
        private boolean requiresProxy_;
        private int playbackRestrict_;
        /**
         * Presence bits are 0x1 for vastTagUrl_, 0x2 for requiresProxy_ and 0x4 for
         * playbackRestrict_. A field whose bit is clear is neither written nor counted in the
         * size, even if its value is not the default.
         */
        private int bitField0_;

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 16
            // is field 2 varint and 24 is field 3 varint; a tag of 0 ends the loop.
            while (true) {
                int type = input.readTag();
                switch (type) {
                    case 0:
                        return this;
                    case 10:
                        this.vastTagUrl_ = input.readString();
                        this.bitField0_ = (0x1 | this.bitField0_);
                        continue;
                    case 16:
                        this.requiresProxy_ = input.readBool();
                        this.bitField0_ = (0x2 | this.bitField0_);
                        continue;
                    case 24:
                        // The start position is saved so that an enum number outside 0..1, say 5,
                        // is rewound and kept as an unknown field rather than failing the parse;
                        // playbackRestrict_ and its bit are left as they were.
                        int value = input.getPosition();
                        try {
                            int playbackRestrict = input.readRawVarint32();
                            if ((playbackRestrict < 0) || (playbackRestrict > 1))
                                throw new IllegalArgumentException(playbackRestrict
                                        + " is not a valid enum PlaybackRestrict");
                            this.playbackRestrict_ = playbackRestrict;
                            this.bitField0_ = (0x4 | this.bitField0_);
                            continue;
                        } catch (IllegalArgumentException e) {
                            input.rewindToPosition(value);
                            super.storeUnknownField(input, type);
                        }
                        continue;
                }
                // Unrecognised tags are kept by the superclass for later re-serialisation; a false
                // return ends this message.
                if (super.storeUnknownField(input, type))
                    continue;
                else
                    return this;
            }
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so "abc"
            // under field 1 gives 1 + 1 + 3 = 5 bytes.
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputByteBufferNano.computeStringSize(1, this.vastTagUrl_);
            // When present, field 2 costs one tag byte plus one bool byte, 2 in total.
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputByteBufferNano.computeTagSize(2)
                        + CodedOutputByteBufferNano.computeBoolSizeNoTag(this.requiresProxy_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.playbackRestrict_);
            return size;
        }

        public final VideoMonetizationInfo setVastTagUrl(String vastTagUrl) {
            this.bitField0_ = (0x1 | this.bitField0_);
            this.vastTagUrl_ = vastTagUrl;
            return this;
        }

        /**
         * Stores any int without a range check; the 0..1 check applies only when decoding.
         */
        public final VideoMonetizationInfo setPlaybackRestrict(int value) {
            this.playbackRestrict_ = value;
            this.bitField0_ = (0x4 | this.bitField0_);
            return this;
        }

        public VideoMonetizationInfo() {
            this.vastTagUrl_ = "";
            this.requiresProxy_ = false;
            this.playbackRestrict_ = 0;
            // -1 marks the cached serialized size as not yet computed.
            this.cachedSize = -1;
        }

        @Override
        public final VideoMonetizationInfo clone() {
            VideoMonetizationInfo info;
            try {
                // The fields declared here are a String, ints and a boolean, so the shallow copy
                // from super.clone needs no further copying for them.
                info = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            return info;
        }

        @Override
        public final boolean equals(Object o) {
            boolean result = true;
            if (o == this)
                return result;
            if ((o instanceof VideoMonetizationInfo)) {
                VideoMonetizationInfo info = (VideoMonetizationInfo) o;
                // Presence bits are compared before values, so a field explicitly set to its
                // default differs from one never set. Unknown data is compared only when it is
                // non-empty, so null and empty count as equal.
                if ((0x1 & this.bitField0_) != (0x1 & info.bitField0_))
                    result = false;
                else if (!this.vastTagUrl_.equals(info.vastTagUrl_))
                    result = false;
                else if ((0x2 & this.bitField0_) != (0x2 & info.bitField0_))
                    result = false;
                else if (this.requiresProxy_ != info.requiresProxy_)
                    result = false;
                else if ((0x4 & this.bitField0_) != (0x4 & info.bitField0_))
                    result = false;
                else if (this.playbackRestrict_ != info.playbackRestrict_)
                    result = false;
                else if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
                    result = this.unknownFieldData.equals(info.unknownFieldData);
                else if ((info.unknownFieldData != null)
                        && (!info.unknownFieldData.isEmpty()))
                    result = false;
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public final int hashCode() {
            // The seed 527 is 17 * 31, and the boolean adds 1231 or 1237 as Boolean.hashCode does.
            // Presence bits are not mixed in, which still agrees with equals because equal
            // messages have equal values.
            return 31 * (31 * (31 * (31 * (getClass().getName().hashCode() + 527)
                    + this.vastTagUrl_.hashCode()) + (this.requiresProxy_ ? 1231
                    : 1237)) + this.playbackRestrict_) + (this.unknownFieldData == null ? 0
                    : this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeString(1, this.vastTagUrl_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeBool(2, this.requiresProxy_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeInt32(3, this.playbackRestrict_);
            // Data held by the superclass, including unknown fields kept by mergeFrom, is written
            // after the known fields.
            super.writeTo(output);
        }
    }
}
