/*
 * Defines two protocol buffer message types: Spacing holds four optional nested Dimension
 * messages, and Dimension holds one float that is either in dp or in sp, plus an optional
 * multiplier. Each message parses itself in mergeFrom by switching on wire tags and serializes
 * itself in writeTo in field-number order. computeSerializedSize reports the byte count and must
 * add up exactly what writeTo emits. Fields that are not recognised are kept in unknownFieldData
 * and written back out after the known ones. clear() puts a message in its empty state, and the
 * constructor calls it, so a new instance has no fields set.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Serves only as a namespace for the two message classes; the private constructor stops it from
 * being instantiated.
 */
public abstract class DotsPostRenderingDimensions {
    private DotsPostRenderingDimensions() {}

    public static final class Spacing extends ExtendableMessageNano<Spacing> implements
            Cloneable {
        /**
         * Lazily created shared zero-length array; it is volatile so the unlocked first check in
         * emptyArray sees a fully built array.
         */
        private static volatile Spacing[] _emptyArray;

        /**
         * Returns one shared instance so callers needing an empty Spacing[] don't allocate; the
         * second null check inside the lock stops two racing threads from each creating one.
         */
        public static Spacing[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Spacing[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Each side is null when absent; writeTo and computeSerializedSize skip null sides, and
         * mergeFrom creates a side the first time its tag is read.
         */
        public Dimension start;
        public Dimension top;
        public Dimension end;
        public Dimension bottom;

        public Spacing() {
            clear();
        }

        public Spacing clear() {
            start = null;
            top = null;
            end = null;
            bottom = null;
            unknownFieldData = null;
            // Setting -1 means the size is computed again rather than reused from before the
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public Spacing clone() {
            Spacing cloned;
            try {
                // The inherited clone copies the side references as they are, so each non-null
                // side is cloned below to keep the copy independent of this object.
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                // Cannot happen while the class implements Cloneable; the AssertionError surfaces
                // it if it ever does.
                throw new AssertionError(e);
            }
            if (this.start != null) {
                cloned.start = this.start.clone();
            }
            if (this.top != null) {
                cloned.top = this.top.clone();
            }
            if (this.end != null) {
                cloned.end = this.end.clone();
            }
            if (this.bottom != null) {
                cloned.bottom = this.bottom.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Spacing)) {
                return false;
            }
            Spacing other = (Spacing) o;
            // A null side never matches a non-null one; null and empty unknown-field data count as
            // equal, so a parsed message with no unknown fields equals a freshly built one.
            return (start == null ? other.start == null : start.equals(other.start))
                    && (top == null ? other.top == null : top.equals(other.top))
                    && (end == null ? other.end == null : end.equals(other.end))
                    && (bottom == null ? other.bottom == null : bottom.equals(other.bottom))
                    && ((unknownFieldData == null || unknownFieldData.isEmpty())
                    ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
                    : unknownFieldData.equals(other.unknownFieldData));
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            // Seeds the hash with the class name and adds 0 for each null side; empty unknown data
            // hashes like null so the result agrees with equals.
            int result = 527 + getClass().getName().hashCode();
            result = prime * result + (start == null ? 0 : start.hashCode());
            result = prime * result + (top == null ? 0 : top.hashCode());
            result = prime * result + (end == null ? 0 : end.hashCode());
            result = prime * result + (bottom == null ? 0 : bottom.hashCode());
            result = prime * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                    : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Sides go out as length-delimited nested messages under field numbers 1 to 4 in
            // ascending order, and unknown fields follow through super.writeTo.
            if (this.start != null) {
                output.writeMessage(1, this.start);
            }
            if (this.top != null) {
                output.writeMessage(2, this.top);
            }
            if (this.end != null) {
                output.writeMessage(3, this.end);
            }
            if (this.bottom != null) {
                output.writeMessage(4, this.bottom);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the unknown-field size given by the superclass, then adds each present
            // side exactly as writeTo would write it.
            int size = super.computeSerializedSize();
            if (this.start != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.start);
            }
            if (this.top != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.top);
            }
            if (this.end != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.end);
            }
            if (this.bottom != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.bottom);
            }
            return size;
        }

        @Override
        public Spacing mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted, which ends parsing.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unrecognised tags are stored as unknown fields so they survive a later
                        // writeTo; when storing returns false, parsing of this message stops.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 10 is field 1 with wire type 2, a length-delimited message (1 << 3 | 2 =
                    // 10); 18, 26 and 34 are fields 2, 3 and 4 in the same way.
                    case 10:
                        // An existing side is merged into rather than replaced, so if field 1
                        // appears twice its contents combine.
                        if (this.start == null) {
                            this.start = new Dimension();
                        }
                        input.readMessage(this.start);
                        break;
                    case 18:
                        if (this.top == null) {
                            this.top = new Dimension();
                        }
                        input.readMessage(this.top);
                        break;
                    case 26:
                        if (this.end == null) {
                            this.end = new Dimension();
                        }
                        input.readMessage(this.end);
                        break;
                    case 34:
                        if (this.bottom == null) {
                            this.bottom = new Dimension();
                        }
                        input.readMessage(this.bottom);
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new Spacing.
         */
        public static Spacing parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Spacing(), data);
        }

        /**
         * Reads from the stream into a new Spacing until its tags run out.
         */
        public static Spacing parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Spacing().mergeFrom(input);
        }
    }

    public static final class Dimension extends ExtendableMessageNano<Dimension>
            implements Cloneable {
        private static volatile Dimension[] _emptyArray;

        public static Dimension[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Dimension[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Only bit 4 is used, and it marks the multiplier as set; dp and sp track presence through
         * oneof_unit_ instead.
         */
        private int bitField0_;
        /**
         * Selected unit: -1 none, 0 dp, 1 sp; dp_ and sp_ are only read when this selects them, so
         * an old value left in the other slot is ignored.
         */
        private int oneof_unit_ = -1;
        private float dp_;

        /**
         * Gives 0 whenever dp isn't the selected unit: after setSp(12f), getDp() is 0 even if dp_
         * still holds an earlier value.
         */
        public float getDp() {
            if (oneof_unit_ == 0) {
                return dp_;
            } else {
                return 0f;
            }
        }

        public boolean hasDp() {
            return oneof_unit_ == 0;
        }

        /**
         * Resets the unit choice to none whatever it was, so this also drops a set sp; dp_ keeps
         * its bits but is no longer read.
         */
        public Dimension clearDp() {
            oneof_unit_ = -1;
            return this;
        }

        /**
         * Selecting dp replaces any sp choice: setSp(2f).setDp(4f) leaves hasSp() false and
         * getSp() returning 0.
         */
        public Dimension setDp(float value) {
            oneof_unit_ = -1;
            oneof_unit_ = 0;
            dp_ = value;
            return this;
        }

        private float sp_;

        public float getSp() {
            if (oneof_unit_ == 1) {
                return sp_;
            } else {
                return 0f;
            }
        }

        public boolean hasSp() {
            return oneof_unit_ == 1;
        }

        public Dimension clearSp() {
            oneof_unit_ = -1;
            return this;
        }

        public Dimension setSp(float value) {
            oneof_unit_ = -1;
            oneof_unit_ = 1;
            sp_ = value;
            return this;
        }

        private float multiplier_;

        /**
         * Unlike dp and sp, this returns the stored value whether or not the bit is set, which is
         * 0 after clear or clearMultiplier.
         */
        public float getMultiplier() {
            return multiplier_;
        }

        public boolean hasMultiplier() {
            return (bitField0_ & 4) != 0;
        }

        public Dimension clearMultiplier() {
            multiplier_ = 0f;
            bitField0_ = (bitField0_ & ~4);
            return this;
        }

        public Dimension setMultiplier(float value) {
            bitField0_ |= 4;
            multiplier_ = value;
            return this;
        }

        public Dimension() {
            clear();
        }

        /**
         * Returns every field to its unset state and marks the cached size as stale; the
         * constructor relies on this.
         */
        public Dimension clear() {
            bitField0_ = 0;
            oneof_unit_ = -1;
            dp_ = 0f;
            oneof_unit_ = -1;
            sp_ = 0f;
            multiplier_ = 0f;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Dimension clone() {
            Dimension cloned;
            try {
                // A shallow copy is enough because every field declared here is a primitive.
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Dimension)) {
                return false;
            }
            Dimension other = (Dimension) o;
            // Floats are compared by bit pattern, so NaN equals NaN but 0f and -0f differ; dp_ or
            // sp_ only counts when its unit is selected, while the multiplier is compared by both
            // presence bit and value.
            return oneof_unit_ == other.oneof_unit_
                    && ((oneof_unit_ != 0) || Float.floatToIntBits(dp_) == Float
                    .floatToIntBits(other.dp_))
                    && oneof_unit_ == other.oneof_unit_
                    && ((oneof_unit_ != 1) || Float.floatToIntBits(sp_) == Float
                    .floatToIntBits(other.sp_))
                    && (bitField0_ & 4) == (other.bitField0_ & 4)
                    && Float.floatToIntBits(multiplier_) == Float
                    .floatToIntBits(other.multiplier_)
                    && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData
                    .isEmpty())
                    : unknownFieldData.equals(other.unknownFieldData));
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 527 + getClass().getName().hashCode();
            // An unselected unit slot hashes as 0f, so an old value left there can't make equal
            // messages hash differently.
            result = prime
                    * result
                    + Float.floatToIntBits(oneof_unit_ == 0 ? dp_ : 0f);
            result = prime * result
                    + Float.floatToIntBits(oneof_unit_ == 1 ? sp_ : 0f);
            result = prime * result + Float.floatToIntBits(multiplier_);
            result = prime
                    * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                    : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // At most one of dp (field 1) or sp (field 2) is written, since oneof_unit_ holds a
            // single choice.
            if (oneof_unit_ == 0) {
                output.writeFloat(1, this.dp_);
            }
            if (oneof_unit_ == 1) {
                output.writeFloat(2, this.sp_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeFloat(3, this.multiplier_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each present float adds 5 bytes, one tag byte and four data bytes, so dp plus a
            // multiplier gives 10 bytes plus any unknown-field size.
            if (oneof_unit_ == 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(1, this.dp_);
            }
            if (oneof_unit_ == 1) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, this.sp_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(3,
                        this.multiplier_);
            }
            return size;
        }

        @Override
        public Dimension mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 13 is field 1 with wire type 5, a 32-bit float (1 << 3 | 5 = 13); 21 and
                    // 29 are fields 2 and 3. If both dp and sp appear, the later one wins because
                    // each read overwrites oneof_unit_.
                    case 13:
                        this.dp_ = input.readFloat();
                        oneof_unit_ = 0;
                        break;
                    case 21:
                        this.sp_ = input.readFloat();
                        oneof_unit_ = 1;
                        break;
                    case 29:
                        this.multiplier_ = input.readFloat();
                        bitField0_ |= 4;
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new Dimension.
         */
        public static Dimension parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Dimension(), data);
        }

        /**
         * Reads from the stream into a new Dimension until its tags run out.
         */
        public static Dimension parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Dimension().mergeFrom(input);
        }
    }

}
