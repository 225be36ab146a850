/*
 * Defines message classes on the protobuf nano runtime for client-side state: a disk manifest of
 * blob entries with their pins, an edition descriptor with one optional sub-message per edition
 * kind, a mutation log of queued actions, per-account pinned editions, and a recently-read list.
 * Every class follows one pattern. Bits in a private bitField0_ record which optional scalars were
 * set, and clear() resets everything and is called from each constructor. writeTo and
 * computeSerializedSize visit the same present fields in field-number order, and mergeFrom reads
 * tags until the input ends. The static parseFrom methods build a fresh instance and merge into
 * it. Nested messages sit in public fields or arrays and are cloned, compared, hashed and
 * serialized recursively, while enum-typed ints are checked against annotation constants only when
 * read from the wire.
 */
package com.google.apps.dots.proto.client;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Acts only as a namespace for the static nested message classes below; it declares no methods of
 * its own.
 */
public interface DotsClient {

    /**
     * Manifest message with an int32 version as field 1 and a repeated list of BlobEntry records
     * as field 2.
     */
    public static final class DiskManifest extends ExtendableMessageNano<DiskManifest> implements Cloneable {

        /**
         * Shared zero-length array, created on first use. It is volatile so that a thread taking
         * the unlocked fast path in emptyArray sees a fully published array.
         */
        private static volatile DiskManifest[] _emptyArray;

        /**
         * Returns the same zero-length array on every call after the first; clear() uses it as the
         * default for repeated fields so they are never null after a reset. The outer null test
         * skips the lock once the array exists. The inner test, under the library's lazy-init
         * lock, stops two racing threads from each creating their own.
         */
        public static DiskManifest[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiskManifest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Presence flags for the optional scalars; here only bit 0x1, for version. writeTo,
         * computeSerializedSize and equals test this bit instead of comparing with 0, so a version
         * explicitly set to 0 is still written and still counts as present.
         */
        private int bitField0_;

        /**
         * Meaningful only together with bit 0x1. When that bit is clear, the value is 0 and is not
         * serialized.
         */
        private int version_;

        public int getVersion() {

            return version_;
        }

        /**
         * Stores any int, including 0 or negatives, and sets bit 0x1. It returns this so setters
         * can be chained.
         */
        public DiskManifest setVersion(int value) {

            version_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        /**
         * Reports whether version was set or parsed, which getVersion alone cannot show because an
         * unset field also reads 0.
         */
        public boolean hasVersion() {

            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Zeroes the value and removes bit 0x1, so writeTo omits field 1 and equals treats this
         * message like one whose version was never set.
         */
        public DiskManifest clearVersion() {

            version_ = 0;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }
        /**
         * Repeated field 2, in the order read or assigned. clear() leaves it as the shared empty
         * array. writeTo, computeSerializedSize and clone skip null slots, so a null placed here
         * by a caller is dropped on serialization.
         */
        public BlobEntry entry[];

        /**
         * Delegates to clear(), so a new manifest starts with version unset, an empty entry array,
         * no unknown fields and a stale cached size.
         */
        public DiskManifest() {

            clear();
        }

        /**
         * Restores the freshly constructed state and returns this. Setting cachedSize to -1 marks
         * the cached serialized size as stale, so the library recomputes it before the next
         * length-prefixed write.
         */
        public DiskManifest clear() {

            bitField0_ = 0;
            version_ = 0;
            entry = BlobEntry.emptyArray();
            unknownFieldData = null;
            // Must be reset here because any change to the fields makes an earlier size wrong. A
            // stale size would give a wrong length prefix when this message is nested in another.
            cachedSize = -1;
            return this;
        }

        /**
         * Produces a copy whose entry array and BlobEntry elements are new objects, so editing the
         * clone's entries does not touch this manifest. The primitive version and the presence
         * bits come across through super.clone().
         */
        @Override
        public DiskManifest clone() {

            DiskManifest cloned;
            try {
                // Shallow copy from the superclass chain. It copies the primitives and leaves the
                // clone pointing at this object's entry array until the block below replaces it.
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e) {
                // Cannot occur while the class implements Cloneable. It is turned into an error so
                // that clone() need not declare the checked exception.
                throw new AssertionError(e);
            }
            // A zero-length array is left shared with the original. This is harmless because a
            // zero-length array has no slots that could be changed.
            if (this.entry != null && this.entry.length > 0) {
                cloned.entry = new BlobEntry[this.entry.length];
                for (int i = 0; i < this.entry.length; i++) {
                    if (this.entry[i] != null)
                        cloned.entry[i] = this.entry[i].clone();
                }
            }
            return cloned;
        }

        /**
         * Two manifests are equal when their version presence bits and values match, their entry
         * arrays match element by element in order, and their unknown fields match.
         */
        @Override
        public boolean equals(Object o) {

            // Identity short-circuit; it also makes a message equal to itself without walking its
            // entries.
            if (o == this)
                return true;

            if (o instanceof DiskManifest) {
                DiskManifest other = (DiskManifest) o;
                // A null unknown-field store and an empty one are treated as the same. This lets a
                // parsed message with no unknown fields compare equal to one built by hand.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && version_ == other.version_ && InternalNano.equals(entry, other.entry) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
            }
            return false;
        }

        /**
         * Combines the fields with multiplier 31, starting from 527 plus the class-name hash.
         * Presence bits are not hashed. This stays consistent with equals, because equal messages
         * also have equal values, but an unset version and one set to 0 hash alike.
         */
        @Override
        public int hashCode() {

            // Seeding with the class name keeps differently typed messages with the same field
            // values from producing the same hash.
            int result = 527 + getClass().getName().hashCode();
            result = result * 31 + version_;
            // Hashes the entries through their own hashCode in array order, so reordering entries
            // changes the result.
            result = result * 31 + InternalNano.hashCode(entry);
            result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes version as field 1 only when bit 0x1 is set, then every non-null entry as a
         * length-delimited field 2, and finally whatever unknown fields the superclass holds. Its
         * field order and conditions must stay in step with computeSerializedSize, whose cached
         * result supplies the length prefix when this message is nested.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            // Presence, not the value, decides whether field 1 appears. A set version of 0 is
            // written as two bytes, tag 8 followed by 0.
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, version_);
            }
            // Each element gets its own field-2 tag and length prefix, so the output has one
            // record per entry rather than a packed block.
            if (this.entry != null && this.entry.length > 0) {
                for (int i = 0; i < this.entry.length; i++) {
                    BlobEntry element = this.entry[i];
                    if (element != null)
                        output.writeMessage(2, element);
                }
            }
            // Unknown fields are written last, after all known fields, which preserves data this
            // class does not model.
            super.writeTo(output);
        }

        /**
         * Returns the exact number of bytes writeTo will produce. For version 5 and no entries it
         * returns 2: one tag byte for field 1 and one varint byte for 5.
         */
        @Override
        protected int computeSerializedSize() {

            // Starts from the superclass total, which covers the stored unknown fields, so the
            // result matches the trailing super.writeTo call.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                // Adds the tag and varint width of version. A negative int32 takes ten varint
                // bytes because it is sign-extended to 64 bits.
                size += CodedOutputByteBufferNano.computeInt32Size(1, version_);
            }
            if (this.entry != null && this.entry.length > 0) {
                for (int i = 0; i < this.entry.length; i++) {
                    BlobEntry element = this.entry[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            return size;
        }

        /**
         * Loops over tags until readTag returns 0, which marks the end of input or of the current
         * length limit. Each full tag is (field number << 3) | wire type, so 8 is field 1 as a
         * varint and 18 is field 2 length-delimited. Scalars overwrite any earlier value, while
         * entries are appended, so merging into a populated manifest accumulates entries.
         */
        @Override
        public DiskManifest mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                // A tag of 0 means no more data, which is how a nested message stops at the end of
                // its length-prefixed slice.
                int tag = input.readTag();
                switch (tag) {
                // Normal end of input; this returns the merged message.
                case 0:
                    return this;
                default:
                    {
                        // Any tag not handled below is stored as an unknown field so that writeTo
                        // can emit it again. A false return from the superclass ends the parse at
                        // once.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                // Field 1, varint. A later occurrence replaces an earlier one, so the last value
                // read wins.
                case 8:
                    {
                        version_ = input.readInt32();
                        bitField0_ |= 0x1;
                        break;
                    }
                // Field 2, length-delimited. One or more BlobEntry records follow.
                case 18:
                    {
                        // Counts how many field-2 tags appear back to back, starting with the one
                        // just read, so the array is reallocated once per run instead of once per
                        // element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing entries are kept. New ones start at the current length, which
                        // makes repeated merges append.
                        int i = this.entry == null ? 0 : this.entry.length;
                        // Example: two existing entries and a run of three field-2 records give a
                        // five-slot array; slots 0–1 are copied and slots 2–4 are parsed.
                        BlobEntry[] newArray = new BlobEntry[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.entry, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by readTag, which consumes the
                        // next field-2 tag of the same run before the next element is read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new BlobEntry();
                            input.readMessage(newArray[i]);
                            // The tag read here is discarded because getRepeatedFieldArrayLength
                            // already established that it is another field-2 tag.
                            input.readTag();
                        }
                        // The last element is read without a following readTag, so the outer
                        // loop's readTag picks up whatever tag comes next.
                        newArray[i] = new BlobEntry();
                        input.readMessage(newArray[i]);
                        // The array is swapped in only after all elements are read. If a read
                        // throws, this message keeps its previous entries.
                        this.entry = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new manifest. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static DiskManifest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new DiskManifest(), data);
        }

        /**
         * Parses from a stream the caller already holds, reading until its end or current limit.
         * The stream's position advances past what was consumed.
         */
        public static DiskManifest parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new DiskManifest().mergeFrom(input);
        }

        /**
         * One stored blob: key and eTag bytes, an int64 offset, size and four timestamps, a
         * repeated Pin list and a Location code, using field numbers 1 through 10.
         */
        public static final class BlobEntry extends ExtendableMessageNano<BlobEntry> implements Cloneable {

            /**
             * Lazily created shared zero-length BlobEntry array. The manifest's clear() uses it
             * for its entry field.
             */
            private static volatile BlobEntry[] _emptyArray;

            /**
             * Same double-checked initialization as the outer class. After the first call, every
             * caller receives the same array instance.
             */
            public static BlobEntry[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BlobEntry[0];
                        }
                    }
                }
                return _emptyArray;
            }
            /**
             * One presence bit per optional scalar, from 0x1 for key, field 1, through 0x80 for
             * expiration, field 8, and 0x100 for location, field 10. The pin list has no bit; an
             * empty array means no pins.
             */
            private int bitField0_;

            /**
             * Never null after construction. clear() and clearKey use the library's shared empty
             * byte array, and setKey refuses null.
             */
            private byte[] key_;

            public byte[] getKey() {

                return key_;
            }

            /**
             * Keeps the caller's array itself, not a copy, so later writes into that array change
             * this entry's key. Null is rejected before any state changes.
             */
            public BlobEntry setKey(byte[] value) {

                if (value != null) {
                    key_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                // Thrown only for a null argument. The field and its bit are left as they were.
                throw new NullPointerException();
            }

            public boolean hasKey() {

                return (bitField0_ & 0x1) != 0;
            }

            /**
             * Resets to the shared empty byte array and clears bit 0x1. writeTo then omits field
             * 1, even though the value is also an empty array when key was set to zero bytes.
             */
            public BlobEntry clearKey() {

                // Because the presence bit is cleared, an unset key and a key explicitly set to
                // zero bytes still differ under equals.
                key_ = WireFormatNano.EMPTY_BYTES;
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            /**
             * Int64 value for field 2. Any long is accepted; a negative one is encoded as ten
             * varint bytes.
             */
            private long offset_;

            public long getOffset() {

                return offset_;
            }

            /**
             * Sets bit 0x2. Zero is stored and serialized like any other value once set.
             */
            public BlobEntry setOffset(long value) {

                offset_ = value;
                bitField0_ |= 0x2;
                return this;
            }

            public boolean hasOffset() {

                return (bitField0_ & 0x2) != 0;
            }

            public BlobEntry clearOffset() {

                offset_ = 0;
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            /**
             * Int64 value for field 3, with presence bit 0x4. Nothing here relates it to offset or
             * to the key length.
             */
            private long size_;

            public long getSize() {

                return size_;
            }

            /**
             * Stores the value unchecked; negatives and values larger than any blob are accepted.
             */
            public BlobEntry setSize(long value) {

                size_ = value;
                bitField0_ |= 0x4;
                return this;
            }

            public boolean hasSize() {

                return (bitField0_ & 0x4) != 0;
            }

            public BlobEntry clearSize() {

                size_ = 0;
                bitField0_ = (bitField0_ & ~0x4);
                return this;
            }

            /**
             * Int64 for field 4 under bit 0x8. Like the other timestamps, its unit is not fixed by
             * this class.
             */
            private long readTime_;

            public long getReadTime() {

                return readTime_;
            }

            /**
             * Sets bit 0x8. The flags for fields 1–8 are the powers of two 0x1 through 0x80 in
             * field order.
             */
            public BlobEntry setReadTime(long value) {

                readTime_ = value;
                bitField0_ |= 0x8;
                return this;
            }

            public boolean hasReadTime() {

                return (bitField0_ & 0x8) != 0;
            }

            public BlobEntry clearReadTime() {

                readTime_ = 0;
                bitField0_ = (bitField0_ & ~0x8);
                return this;
            }

            /**
             * Int64 for field 5 under bit 0x10.
             */
            private long writeTime_;

            public long getWriteTime() {

                return writeTime_;
            }

            /**
             * Sets bit 0x10 and returns this for chaining.
             */
            public BlobEntry setWriteTime(long value) {

                writeTime_ = value;
                bitField0_ |= 0x10;
                return this;
            }

            public boolean hasWriteTime() {

                return (bitField0_ & 0x10) != 0;
            }

            public BlobEntry clearWriteTime() {

                writeTime_ = 0;
                bitField0_ = (bitField0_ & ~0x10);
                return this;
            }

            /**
             * Second byte-array field, field 6. Like key, it defaults to the shared empty array
             * and is never null after clear().
             */
            private byte[] eTag_;

            public byte[] getETag() {

                return eTag_;
            }

            /**
             * Stores the array by reference and sets bit 0x20. Null throws before any change.
             */
            public BlobEntry setETag(byte[] value) {

                if (value != null) {
                    eTag_ = value;
                    bitField0_ |= 0x20;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasETag() {

                return (bitField0_ & 0x20) != 0;
            }

            /**
             * Resets to the shared empty array and drops bit 0x20, so writeTo omits field 6.
             */
            public BlobEntry clearETag() {

                eTag_ = WireFormatNano.EMPTY_BYTES;
                bitField0_ = (bitField0_ & ~0x20);
                return this;
            }

            /**
             * Int64 for field 7, presence bit 0x40.
             */
            private long lastModified_;

            public long getLastModified() {

                return lastModified_;
            }

            /**
             * Sets bit 0x40; any long is accepted.
             */
            public BlobEntry setLastModified(long value) {

                lastModified_ = value;
                bitField0_ |= 0x40;
                return this;
            }

            public boolean hasLastModified() {

                return (bitField0_ & 0x40) != 0;
            }

            public BlobEntry clearLastModified() {

                lastModified_ = 0;
                bitField0_ = (bitField0_ & ~0x40);
                return this;
            }

            /**
             * Int64 for field 8, presence bit 0x80, the last of the eight int64-and-bytes fields
             * that precede the pin list.
             */
            private long expiration_;

            public long getExpiration() {

                return expiration_;
            }

            /**
             * Sets bit 0x80. The value is written as a varint, so large positive values take more
             * bytes: 2^35 needs six.
             */
            public BlobEntry setExpiration(long value) {

                expiration_ = value;
                bitField0_ |= 0x80;
                return this;
            }

            public boolean hasExpiration() {

                return (bitField0_ & 0x80) != 0;
            }

            public BlobEntry clearExpiration() {

                expiration_ = 0;
                bitField0_ = (bitField0_ & ~0x80);
                return this;
            }

            /**
             * Repeated field 9 of Pin messages. It is reset to Pin's shared empty array, and clone
             * copies each element separately.
             */
            public Pin pin[];

            /**
             * Holds a Location code under bit 0x100. mergeFrom keeps only 0, 1 or 2 from the wire,
             * but setLocation stores any int.
             */
            private int location_;

            public int getLocation() {

                return location_;
            }

            /**
             * No range check happens here. A value outside Location is still serialized as field
             * 10 and is dropped again when read back.
             */
            public BlobEntry setLocation(int value) {

                location_ = value;
                bitField0_ |= 0x100;
                return this;
            }

            public boolean hasLocation() {

                return (bitField0_ & 0x100) != 0;
            }

            /**
             * Resets to 0, which is also Location.BLOBS_FILE, and clears bit 0x100. hasLocation
             * therefore separates "set to BLOBS_FILE" from "unset".
             */
            public BlobEntry clearLocation() {

                location_ = 0;
                bitField0_ = (bitField0_ & ~0x100);
                return this;
            }

            /**
             * Delegates to clear(), so a new entry has no fields present and empty key, eTag and
             * pin arrays.
             */
            public BlobEntry() {

                clear();
            }

            /**
             * Resets every field to its default and returns this, so a parsed entry can be reused
             * for another mergeFrom.
             */
            public BlobEntry clear() {

                bitField0_ = 0;
                // The shared empty byte array is used rather than null, so getKey and getETag
                // return a usable array on a fresh entry.
                key_ = WireFormatNano.EMPTY_BYTES;
                offset_ = 0;
                size_ = 0;
                readTime_ = 0;
                writeTime_ = 0;
                eTag_ = WireFormatNano.EMPTY_BYTES;
                lastModified_ = 0;
                expiration_ = 0;
                // Replaces the pin array rather than clearing its elements, so Pin objects held
                // elsewhere keep their contents.
                pin = Pin.emptyArray();
                location_ = 0;
                unknownFieldData = null;
                // Marks the cached size stale after the reset, as every mutation path here must.
                cachedSize = -1;
                return this;
            }

            /**
             * Copies the pin array and each non-null Pin. The key_ and eTag_ arrays come through
             * super.clone() by reference, so writing into those bytes on one entry shows in the
             * other; replacing them through the setters does not.
             */
            @Override
            public BlobEntry clone() {

                BlobEntry cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                // An empty pin array is left shared, since it has no elements to diverge.
                if (this.pin != null && this.pin.length > 0) {
                    cloned.pin = new Pin[this.pin.length];
                    for (int i = 0; i < this.pin.length; i++) {
                        if (this.pin[i] != null)
                            cloned.pin[i] = this.pin[i].clone();
                    }
                }
                return cloned;
            }

            /**
             * Equal when each presence bit and value pair matches, the byte fields match by
             * content, pins match element by element in order, and unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof BlobEntry) {
                    BlobEntry other = (BlobEntry) o;
                    // Arrays.equals compares key and eTag by content, so two entries with distinct
                    // but identical byte arrays are equal.
                    return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && Arrays.equals(key_, other.key_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && offset_ == other.offset_ && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && size_ == other.size_ && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && readTime_ == other.readTime_ && ((bitField0_ & 0x10) == (other.bitField0_ & 0x10)) && writeTime_ == other.writeTime_ && ((bitField0_ & 0x20) == (other.bitField0_ & 0x20)) && Arrays.equals(eTag_, other.eTag_) && ((bitField0_ & 0x40) == (other.bitField0_ & 0x40)) && lastModified_ == other.lastModified_ && ((bitField0_ & 0x80) == (other.bitField0_ & 0x80)) && expiration_ == other.expiration_ && InternalNano.equals(pin, other.pin) && ((bitField0_ & 0x100) == (other.bitField0_ & 0x100)) && location_ == other.location_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Folds each field into the result with multiplier 31, reading byte arrays by content
             * and pins by their own hashes. Presence bits are not included.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + Arrays.hashCode(key_);
                // A long is folded as value XOR (value >>> 32), the same mixing Long.hashCode
                // uses. This lets the high half count: an offset of 1L << 32 contributes 1, not 0.
                result = result * 31 + (int) (offset_ ^ offset_ >>> 32);
                result = result * 31 + (int) (size_ ^ size_ >>> 32);
                result = result * 31 + (int) (readTime_ ^ readTime_ >>> 32);
                result = result * 31 + (int) (writeTime_ ^ writeTime_ >>> 32);
                // Hashes eTag by content, consistent with Arrays.equals in equals.
                result = result * 31 + Arrays.hashCode(eTag_);
                result = result * 31 + (int) (lastModified_ ^ lastModified_ >>> 32);
                result = result * 31 + (int) (expiration_ ^ expiration_ >>> 32);
                // Pin hashes are combined in order, so the same pins in a different order usually
                // give a different result.
                result = result * 31 + InternalNano.hashCode(pin);
                result = result * 31 + location_;
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Emits fields in field-number order, with the pin list between expiration (8) and
             * location (10). Bytes go out length-delimited and numbers as varints.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if ((bitField0_ & 0x1) != 0) {
                    // A set key of zero bytes is still written, as a tag followed by a zero
                    // length.
                    output.writeBytes(1, key_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    output.writeInt64(2, offset_);
                }
                if ((bitField0_ & 0x4) != 0) {
                    output.writeInt64(3, size_);
                }
                if ((bitField0_ & 0x8) != 0) {
                    output.writeInt64(4, readTime_);
                }
                if ((bitField0_ & 0x10) != 0) {
                    output.writeInt64(5, writeTime_);
                }
                if ((bitField0_ & 0x20) != 0) {
                    output.writeBytes(6, eTag_);
                }
                if ((bitField0_ & 0x40) != 0) {
                    output.writeInt64(7, lastModified_);
                }
                if ((bitField0_ & 0x80) != 0) {
                    output.writeInt64(8, expiration_);
                }
                // Each non-null Pin becomes its own field-9 record with a length prefix taken from
                // that Pin's cached size.
                if (this.pin != null && this.pin.length > 0) {
                    for (int i = 0; i < this.pin.length; i++) {
                        Pin element = this.pin[i];
                        if (element != null)
                            output.writeMessage(9, element);
                    }
                }
                // Location is written after the pins, as field 10, tag 80, when its bit is set.
                if ((bitField0_ & 0x100) != 0) {
                    output.writeInt32(10, location_);
                }
                // Unknown fields are appended after all known ones.
                super.writeTo(output);
            }

            /**
             * Must account for exactly the fields writeTo emits, under the same conditions. For
             * example, a 3-byte key costs 5 bytes: one tag byte, one length byte and three data
             * bytes.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x1) != 0) {
                    // Covers the tag, the length varint and the raw bytes of the key.
                    size += CodedOutputByteBufferNano.computeBytesSize(1, key_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, offset_);
                }
                if ((bitField0_ & 0x4) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(3, size_);
                }
                if ((bitField0_ & 0x8) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, readTime_);
                }
                if ((bitField0_ & 0x10) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, writeTime_);
                }
                if ((bitField0_ & 0x20) != 0) {
                    size += CodedOutputByteBufferNano.computeBytesSize(6, eTag_);
                }
                if ((bitField0_ & 0x40) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(7, lastModified_);
                }
                if ((bitField0_ & 0x80) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(8, expiration_);
                }
                // Each pin adds its tag, its length varint and its own serialized size. This call
                // also refreshes the pin's cached size, which writeTo relies on.
                if (this.pin != null && this.pin.length > 0) {
                    for (int i = 0; i < this.pin.length; i++) {
                        Pin element = this.pin[i];
                        if (element != null)
                            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                    }
                }
                if ((bitField0_ & 0x100) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(10, location_);
                }
                return size;
            }

            /**
             * Tags 10 and 50 are the byte fields 1 and 6. Tags 16, 24, 32, 40, 56 and 64 are the
             * int64 varints for fields 2–5, 7 and 8. Tag 74 starts a run of pins, and 80 is
             * location. Byte and number fields overwrite, while pins are appended to any already
             * present.
             */
            @Override
            public BlobEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // (1 << 3) | 2 = 10: field 1, length-delimited. readBytes returns the key's
                    // bytes.
                    case 10:
                        {
                            key_ = input.readBytes();
                            bitField0_ |= 0x1;
                            break;
                        }
                    // (2 << 3) | 0 = 16: field 2 as a varint, read as int64.
                    case 16:
                        {
                            offset_ = input.readInt64();
                            bitField0_ |= 0x2;
                            break;
                        }
                    case 24:
                        {
                            size_ = input.readInt64();
                            bitField0_ |= 0x4;
                            break;
                        }
                    case 32:
                        {
                            readTime_ = input.readInt64();
                            bitField0_ |= 0x8;
                            break;
                        }
                    case 40:
                        {
                            writeTime_ = input.readInt64();
                            bitField0_ |= 0x10;
                            break;
                        }
                    // Tag 50 is field 6, length-delimited, holding the eTag bytes.
                    case 50:
                        {
                            eTag_ = input.readBytes();
                            bitField0_ |= 0x20;
                            break;
                        }
                    case 56:
                        {
                            lastModified_ = input.readInt64();
                            bitField0_ |= 0x40;
                            break;
                        }
                    case 64:
                        {
                            expiration_ = input.readInt64();
                            bitField0_ |= 0x80;
                            break;
                        }
                    // (9 << 3) | 2 = 74: one or more Pin messages.
                    case 74:
                        {
                            // Measures the run of consecutive tag-74 records so the pin array
                            // grows only once. Existing pins are copied to the front of the new
                            // array.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                            int i = this.pin == null ? 0 : this.pin.length;
                            Pin[] newArray = new Pin[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.pin, 0, newArray, 0, i);
                            }
                            // Every pin except the last consumes the following tag-74 before the
                            // next is read. The final pin leaves the next tag for the outer loop.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new Pin();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // Last pin of the run, read without the trailing readTag.
                            newArray[i] = new Pin();
                            input.readMessage(newArray[i]);
                            this.pin = newArray;
                            break;
                        }
                    // (10 << 3) | 0 = 80: the location code as a varint.
                    case 80:
                        {
                            // The value is kept only if it is one of the three Location constants.
                            // A wire value of 7 is read and discarded, leaving location_ and bit
                            // 0x100 as they were.
                            int value = input.readInt32();
                            switch (value) {
                            case Location.BLOBS_FILE:
                            case Location.PERM:
                            case Location.CACHE:
                                location_ = value;
                                bitField0_ |= 0x100;
                                break;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Builds a new entry from a full byte array. Malformed data raises
             * InvalidProtocolBufferNanoException.
             */
            public static BlobEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new BlobEntry(), data);
            }

            /**
             * Builds a new entry from the caller's stream, reading to its end or current limit.
             */
            public static BlobEntry parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new BlobEntry().mergeFrom(input);
            }

            /**
             * Pair of int32 identifiers: pinId as field 1 and snapshotId as field 2, each with its
             * own presence bit.
             */
            public static final class Pin extends ExtendableMessageNano<Pin> implements Cloneable {

                private static volatile Pin[] _emptyArray;

                public static Pin[] emptyArray() {

                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Pin[0];
                            }
                        }
                    }
                    return _emptyArray;
                }
                /**
                 * Bit 0x1 marks pinId and bit 0x2 marks snapshotId as set.
                 */
                private int bitField0_;

                /**
                 * Int32 for field 1. It defaults to 0, and 0 is written only when bit 0x1 is set.
                 */
                private int pinId_;

                public int getPinId() {

                    return pinId_;
                }

                /**
                 * Stores any int, including 0 and negatives, and sets bit 0x1.
                 */
                public Pin setPinId(int value) {

                    pinId_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }

                public boolean hasPinId() {

                    return (bitField0_ & 0x1) != 0;
                }

                public Pin clearPinId() {

                    pinId_ = 0;
                    bitField0_ = (bitField0_ & ~0x1);
                    return this;
                }

                /**
                 * Int32 for field 2 under bit 0x2.
                 */
                private int snapshotId_;

                public int getSnapshotId() {

                    return snapshotId_;
                }

                /**
                 * Sets bit 0x2 and returns this for chaining.
                 */
                public Pin setSnapshotId(int value) {

                    snapshotId_ = value;
                    bitField0_ |= 0x2;
                    return this;
                }

                public boolean hasSnapshotId() {

                    return (bitField0_ & 0x2) != 0;
                }

                public Pin clearSnapshotId() {

                    snapshotId_ = 0;
                    bitField0_ = (bitField0_ & ~0x2);
                    return this;
                }

                /**
                 * Delegates to clear(), so both ids start unset.
                 */
                public Pin() {

                    clear();
                }

                /**
                 * Zeroes both ids, clears the bits and unknown fields, and marks the cached size
                 * stale.
                 */
                public Pin clear() {

                    bitField0_ = 0;
                    pinId_ = 0;
                    snapshotId_ = 0;
                    unknownFieldData = null;
                    cachedSize = -1;
                    return this;
                }

                /**
                 * Pin has only primitive fields, so super.clone() alone gives an independent copy
                 * of both ids and the bits.
                 */
                @Override
                public Pin clone() {

                    Pin cloned;
                    try {
                        cloned = super.clone();
                    }
                    catch (CloneNotSupportedException e) {
                        throw new AssertionError(e);
                    }
                    // No nested messages or arrays need deep copying here.
                    return cloned;
                }

                /**
                 * Equal when both presence bits and both ids match, along with the unknown fields.
                 */
                @Override
                public boolean equals(Object o) {

                    if (o == this)
                        return true;

                    if (o instanceof Pin) {
                        Pin other = (Pin) o;
                        // Unlike hashCode, this compares presence bits, so a Pin with pinId
                        // explicitly 0 is not equal to one with pinId unset.
                        return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && pinId_ == other.pinId_ && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && snapshotId_ == other.snapshotId_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                    }
                    return false;
                }

                /**
                 * Hashes both ids and the unknown fields but not the presence bits. Pins that
                 * differ only in presence therefore hash alike but are not equal.
                 */
                @Override
                public int hashCode() {

                    int result = 527 + getClass().getName().hashCode();
                    // The int is added directly, so pinId 1 and pinId 2 differ in hash by exactly
                    // 31 times 31 times 31 before overflow wraps.
                    result = result * 31 + pinId_;
                    result = result * 31 + snapshotId_;
                    result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                    return result;
                }

                /**
                 * Writes pinId as field 1 and snapshotId as field 2 when their bits are set, then
                 * the unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                    // A set pinId of 0 is written as the two bytes 8 and 0.
                    if ((bitField0_ & 0x1) != 0) {
                        output.writeInt32(1, pinId_);
                    }
                    if ((bitField0_ & 0x2) != 0) {
                        output.writeInt32(2, snapshotId_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Matches writeTo. With both ids set to small positive values such as 3 and 4 it
                 * returns 4: two bytes per field.
                 */
                @Override
                protected int computeSerializedSize() {

                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x1) != 0) {
                        // A negative pinId is sign-extended to 64 bits, so it takes ten varint
                        // bytes plus one tag byte.
                        size += CodedOutputByteBufferNano.computeInt32Size(1, pinId_);
                    }
                    if ((bitField0_ & 0x2) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, snapshotId_);
                    }
                    return size;
                }

                /**
                 * Tag 8 is field 1 and tag 16 is field 2, both varints. A repeated occurrence
                 * overwrites the earlier value.
                 */
                @Override
                public Pin mergeFrom(CodedInputByteBufferNano input) throws IOException {

                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            return this;
                        default:
                            {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                        // (1 << 3) | 0: the pinId varint.
                        case 8:
                            {
                                pinId_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            }
                        // (2 << 3) | 0: the snapshotId varint.
                        case 16:
                            {
                                snapshotId_ = input.readInt32();
                                bitField0_ |= 0x2;
                                break;
                            }
                        }
                    }
                }

                /**
                 * Parses one Pin from a complete byte array.
                 */
                public static Pin parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                    return MessageNano.mergeFrom(new Pin(), data);
                }

                /**
                 * Parses one Pin from the caller's stream until its end or limit.
                 */
                public static Pin parseFrom(CodedInputByteBufferNano input) throws IOException {

                    return new Pin().mergeFrom(input);
                }
            }

            /**
             * Source-retention annotation naming the location_ codes. It performs no check at run
             * time; the switch in BlobEntry.mergeFrom is where incoming codes are filtered.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface Location {

                /**
                 * 0 is also the default that clear() leaves in location_, so an unset location
                 * reads as BLOBS_FILE.
                 */
                int BLOBS_FILE = 0;
                int PERM = 1;
                int CACHE = 2;
            }
        }
    }

    /**
     * Edition descriptor: an EditionType code in field 1 plus optional sub-messages in fields 2–9,
     * one for each edition kind that carries data. Nothing in this class ties the type code to
     * which sub-message is set, so a message can hold none, one or several.
     */
    public static final class EditionProto extends ExtendableMessageNano<EditionProto> implements Cloneable {

        private static volatile EditionProto[] _emptyArray;

        public static EditionProto[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EditionProto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Source-retention constants 0–10 for type_. mergeFrom accepts exactly these values and
         * drops any other code read from the wire.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface EditionType {

            /**
             * 0 is also the default type_ after clear(), so only hasType separates "type UNKNOWN"
             * from "no type".
             */
            int UNKNOWN = 0;
            int READ_NOW = 1;
            int SAVED = 2;
            int NEWS = 3;
            int SECTION = 4;
            int MAGAZINE = 5;
            int TOPIC = 6;
            int GEOLOCATION = 7;
            int SEARCH_POSTS = 8;
            int RELATED_POSTS = 9;
            int CURATION = 10;
        }
        /**
         * Only bit 0x1, for type. The sub-messages use null for absence instead of a bit.
         */
        private int bitField0_;

        /**
         * Int32 type code, present when bit 0x1 is set.
         */
        private int type_;

        public int getType() {

            return type_;
        }

        /**
         * Stores any int without checking it against EditionType and sets bit 0x1. An out-of-range
         * code is serialized and then dropped on reparse.
         */
        public EditionProto setType(int value) {

            type_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public boolean hasType() {

            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Resets type to 0 and clears bit 0x1, so field 1 is not written.
         */
        public EditionProto clearType() {

            type_ = 0;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        /**
         * Sub-message fields have no presence bits. Null means absent, and clone, equals,
         * hashCode, writeTo and computeSerializedSize each test for null.
         */
        public NewsEditionInfo news;

        public SectionEditionInfo section;

        public MagazineEditionInfo magazine;

        public TopicEditionInfo topic;

        public GeolocationEditionInfo geolocation;

        public SearchPostsEditionInfo searchPosts;

        public RelatedPostsEditionInfo relatedPosts;

        /**
         * Field 9. It is created on demand by mergeFrom when tag 74 appears.
         */
        public CuratedTopicEditionInfo curatedTopic;

        /**
         * Delegates to clear(), so a new edition has no type and all eight sub-messages null.
         */
        public EditionProto() {

            clear();
        }

        /**
         * Sets every sub-message to null rather than clearing them in place, so instances held
         * elsewhere keep their data.
         */
        public EditionProto clear() {

            bitField0_ = 0;
            type_ = 0;
            news = null;
            section = null;
            magazine = null;
            topic = null;
            geolocation = null;
            searchPosts = null;
            relatedPosts = null;
            curatedTopic = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Deep-clones each non-null sub-message, so the copy shares no mutable nested message with
         * the original; type_ and the bits come through super.clone().
         */
        @Override
        public EditionProto clone() {

            EditionProto cloned;
            try {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Each clone call recurses. A SectionEditionInfo clones its own nested EditionProto in
            // turn.
            if (this.news != null)
                cloned.news = this.news.clone();
            if (this.section != null)
                cloned.section = this.section.clone();
            if (this.magazine != null)
                cloned.magazine = this.magazine.clone();
            if (this.topic != null)
                cloned.topic = this.topic.clone();
            if (this.geolocation != null)
                cloned.geolocation = this.geolocation.clone();
            if (this.searchPosts != null)
                cloned.searchPosts = this.searchPosts.clone();
            if (this.relatedPosts != null)
                cloned.relatedPosts = this.relatedPosts.clone();
            if (this.curatedTopic != null)
                cloned.curatedTopic = this.curatedTopic.clone();
            return cloned;
        }

        /**
         * Equal when type presence and value match, each sub-message is null in both or equal in
         * both, and the unknown fields match.
         */
        @Override
        public boolean equals(Object o) {

            if (o == this)
                return true;

            if (o instanceof EditionProto) {
                EditionProto other = (EditionProto) o;
                // Each sub-message comparison delegates to that class's equals, so nested editions
                // inside a section are compared recursively.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && type_ == other.type_ && (news == null ? other.news == null : news.equals(other.news)) && (section == null ? other.section == null : section.equals(other.section)) && (magazine == null ? other.magazine == null : magazine.equals(other.magazine)) && (topic == null ? other.topic == null : topic.equals(other.topic)) && (geolocation == null ? other.geolocation == null : geolocation.equals(other.geolocation)) && (searchPosts == null ? other.searchPosts == null : searchPosts.equals(other.searchPosts)) && (relatedPosts == null ? other.relatedPosts == null : relatedPosts.equals(other.relatedPosts)) && (curatedTopic == null ? other.curatedTopic == null : curatedTopic.equals(other.curatedTopic)) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
            }
            return false;
        }

        /**
         * Combines type_, each sub-message's hash (0 when null) and the unknown fields with
         * multiplier 31. The presence bit for type is not hashed.
         */
        @Override
        public int hashCode() {

            int result = 527 + getClass().getName().hashCode();
            result = result * 31 + type_;
            // An absent sub-message adds 0 at its position, the same as a present one whose hash
            // happens to be 0.
            result = result * 31 + (news == null ? 0 : news.hashCode());
            result = result * 31 + (section == null ? 0 : section.hashCode());
            result = result * 31 + (magazine == null ? 0 : magazine.hashCode());
            result = result * 31 + (topic == null ? 0 : topic.hashCode());
            result = result * 31 + (geolocation == null ? 0 : geolocation.hashCode());
            result = result * 31 + (searchPosts == null ? 0 : searchPosts.hashCode());
            result = result * 31 + (relatedPosts == null ? 0 : relatedPosts.hashCode());
            result = result * 31 + (curatedTopic == null ? 0 : curatedTopic.hashCode());
            result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes type as field 1 when set, then each non-null sub-message as a length-delimited
         * field 2 through 9 in that order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, type_);
            }
            // Nested messages are written with a length prefix taken from their cached size, which
            // computeSerializedSize must have filled in first.
            if (this.news != null) {
                output.writeMessage(2, this.news);
            }
            if (this.section != null) {
                output.writeMessage(3, this.section);
            }
            if (this.magazine != null) {
                output.writeMessage(4, this.magazine);
            }
            if (this.topic != null) {
                output.writeMessage(5, this.topic);
            }
            if (this.geolocation != null) {
                output.writeMessage(6, this.geolocation);
            }
            if (this.searchPosts != null) {
                output.writeMessage(7, this.searchPosts);
            }
            if (this.relatedPosts != null) {
                output.writeMessage(8, this.relatedPosts);
            }
            if (this.curatedTopic != null) {
                output.writeMessage(9, this.curatedTopic);
            }
            // Unknown fields are written after field 9.
            super.writeTo(output);
        }

        /**
         * Sums the type field and the length-prefixed size of each non-null sub-message. This call
         * also refreshes each sub-message's cached size, which writeTo then reads.
         */
        @Override
        protected int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
            }
            // For a sub-message whose own content is 3 bytes, this adds 5: one tag byte, one
            // length byte and the three content bytes.
            if (this.news != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.news);
            }
            if (this.section != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.section);
            }
            if (this.magazine != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.magazine);
            }
            if (this.topic != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.topic);
            }
            if (this.geolocation != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.geolocation);
            }
            if (this.searchPosts != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.searchPosts);
            }
            if (this.relatedPosts != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.relatedPosts);
            }
            if (this.curatedTopic != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, this.curatedTopic);
            }
            return size;
        }

        /**
         * Tag 8 carries the type code. Tags 18, 26, 34, 42, 50, 58, 66 and 74 are fields 2–9, each
         * a length-delimited sub-message.
         */
        @Override
        public EditionProto mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                // (1 << 3) | 0 = 8: the type code as a varint.
                case 8:
                    {
                        // The varint is always consumed but kept only when it is one of the eleven
                        // EditionType values. A code such as 42 leaves type_ and bit 0x1
                        // unchanged.
                        int value = input.readInt32();
                        switch (value) {
                        case EditionType.UNKNOWN:
                        case EditionType.READ_NOW:
                        case EditionType.SAVED:
                        case EditionType.NEWS:
                        case EditionType.SECTION:
                        case EditionType.MAGAZINE:
                        case EditionType.TOPIC:
                        case EditionType.GEOLOCATION:
                        case EditionType.SEARCH_POSTS:
                        case EditionType.RELATED_POSTS:
                        case EditionType.CURATION:
                            type_ = value;
                            bitField0_ |= 0x1;
                            break;
                        }
                        break;
                    }
                // (2 << 3) | 2 = 18: the news sub-message.
                case 18:
                    {
                        // An existing sub-message is reused, so a second occurrence of the same
                        // field merges into the first: its scalars overwrite and its repeated
                        // fields append.
                        if (news == null) {
                            news = new NewsEditionInfo();
                        }
                        input.readMessage(news);
                        break;
                    }
                case 26:
                    {
                        if (section == null) {
                            section = new SectionEditionInfo();
                        }
                        input.readMessage(section);
                        break;
                    }
                case 34:
                    {
                        if (magazine == null) {
                            magazine = new MagazineEditionInfo();
                        }
                        input.readMessage(magazine);
                        break;
                    }
                case 42:
                    {
                        if (topic == null) {
                            topic = new TopicEditionInfo();
                        }
                        input.readMessage(topic);
                        break;
                    }
                case 50:
                    {
                        if (geolocation == null) {
                            geolocation = new GeolocationEditionInfo();
                        }
                        input.readMessage(geolocation);
                        break;
                    }
                case 58:
                    {
                        if (searchPosts == null) {
                            searchPosts = new SearchPostsEditionInfo();
                        }
                        input.readMessage(searchPosts);
                        break;
                    }
                case 66:
                    {
                        if (relatedPosts == null) {
                            relatedPosts = new RelatedPostsEditionInfo();
                        }
                        input.readMessage(relatedPosts);
                        break;
                    }
                // (9 << 3) | 2 = 74: the curatedTopic sub-message, the last known field.
                case 74:
                    {
                        if (curatedTopic == null) {
                            curatedTopic = new CuratedTopicEditionInfo();
                        }
                        input.readMessage(curatedTopic);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new EditionProto.
         */
        public static EditionProto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new EditionProto(), data);
        }

        /**
         * Parses from the caller's stream into a new EditionProto.
         */
        public static EditionProto parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new EditionProto().mergeFrom(input);
        }

        /**
         * Sub-message with a single optional string, appId, as field 1 (tag 10).
         */
        public static final class NewsEditionInfo extends ExtendableMessageNano<NewsEditionInfo> implements Cloneable {

            private static volatile NewsEditionInfo[] _emptyArray;

            public static NewsEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new NewsEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            /**
             * Only bit 0x1, for appId.
             */
            private int bitField0_;

            private String appId_;

            public String getAppId() {

                return appId_;
            }

            /**
             * Rejects null with NullPointerException before changing anything. An empty string is
             * accepted and still marks the field present.
             */
            public NewsEditionInfo setAppId(String value) {

                if (value != null) {
                    appId_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasAppId() {

                return (bitField0_ & 0x1) != 0;
            }

            /**
             * Resets to the empty string rather than null, so equals and hashCode can call String
             * methods on appId_ without a null test.
             */
            public NewsEditionInfo clearAppId() {

                appId_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public NewsEditionInfo() {

                clear();
            }

            /**
             * Resets appId to the empty string, clears the bit and unknown fields, and marks the
             * size stale.
             */
            public NewsEditionInfo clear() {

                bitField0_ = 0;
                appId_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Strings are immutable, so the shallow copy from super.clone() already gives an
             * independent message.
             */
            @Override
            public NewsEditionInfo clone() {

                NewsEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return cloned;
            }

            /**
             * Equal when presence and text of appId match, together with the unknown fields.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof NewsEditionInfo) {
                    NewsEditionInfo other = (NewsEditionInfo) o;
                    // Calls appId_.equals directly, which relies on the field staying non-null;
                    // the setter and clear() both keep it that way.
                    return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && appId_.equals(other.appId_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Hashes the string's content and the unknown fields, but not the presence bit.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + appId_.hashCode();
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes appId as a length-delimited UTF-8 field 1 only when its bit is set; an empty
             * but set string is written with length 0.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, appId_);
                }
                super.writeTo(output);
            }

            /**
             * Size follows the UTF-8 encoding, not the character count. "ab" costs 4 bytes in all:
             * tag, length and two data bytes.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, appId_);
                }
                return size;
            }

            /**
             * Reads tag 10 into appId, overwriting any earlier value; other tags go to the
             * unknown-field store.
             */
            @Override
            public NewsEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // (1 << 3) | 2 = 10: appId, length-delimited.
                    case 10:
                        {
                            appId_ = input.readString();
                            bitField0_ |= 0x1;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a whole byte array into a new NewsEditionInfo.
             */
            public static NewsEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new NewsEditionInfo(), data);
            }

            /**
             * Parses from the caller's stream into a new NewsEditionInfo.
             */
            public static NewsEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new NewsEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Pairs a nested EditionProto (field 1) with a sectionId string (field 2). Because
         * EditionProto has a section field of this type, editions can nest, and clone, equals,
         * hashCode and serialization all recurse through that nesting.
         */
        public static final class SectionEditionInfo extends ExtendableMessageNano<SectionEditionInfo> implements Cloneable {

            private static volatile SectionEditionInfo[] _emptyArray;

            public static SectionEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SectionEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            private int bitField0_;

            private String sectionId_;

            public String getSectionId() {

                return sectionId_;
            }

            /**
             * Null is rejected; otherwise the value is stored and bit 0x1 is set.
             */
            public SectionEditionInfo setSectionId(String value) {

                if (value != null) {
                    sectionId_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasSectionId() {

                return (bitField0_ & 0x1) != 0;
            }

            public SectionEditionInfo clearSectionId() {

                sectionId_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }
            /**
             * Field 1, nested edition. Null means absent, and it has no presence bit.
             */
            public EditionProto edition;

            public SectionEditionInfo() {

                clear();
            }

            /**
             * Drops the nested edition reference and resets sectionId to the empty string.
             */
            public SectionEditionInfo clear() {

                bitField0_ = 0;
                edition = null;
                sectionId_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Deep-clones the nested edition when present, so the copy can be changed without
             * affecting this section's edition.
             */
            @Override
            public SectionEditionInfo clone() {

                SectionEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                if (this.edition != null)
                    cloned.edition = this.edition.clone();
                return cloned;
            }

            /**
             * Compares the nested edition first, recursing into EditionProto.equals, then
             * sectionId with its presence bit, then the unknown fields.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof SectionEditionInfo) {
                    SectionEditionInfo other = (SectionEditionInfo) o;
                    // Both editions null counts as a match; exactly one null does not.
                    return (edition == null ? other.edition == null : edition.equals(other.edition)) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && sectionId_.equals(other.sectionId_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Nested edition hash first, 0 when absent, then sectionId and the unknown fields.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + (edition == null ? 0 : edition.hashCode());
                result = result * 31 + sectionId_.hashCode();
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes the nested edition as field 1 with a length prefix from its cached size, then
             * sectionId as field 2 when set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if (this.edition != null) {
                    output.writeMessage(1, this.edition);
                }
                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(2, sectionId_);
                }
                super.writeTo(output);
            }

            /**
             * Must be computed before writeTo, because it stores the nested edition's size that
             * writeTo uses as the length prefix.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if (this.edition != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.edition);
                }
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, sectionId_);
                }
                return size;
            }

            /**
             * Tag 10 merges into the existing edition or a new one; tag 18 overwrites sectionId
             * and sets its bit.
             */
            @Override
            public SectionEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // (1 << 3) | 2 = 10: the nested edition, read within its length-prefixed
                    // slice.
                    case 10:
                        {
                            if (edition == null) {
                                edition = new EditionProto();
                            }
                            input.readMessage(edition);
                            break;
                        }
                    case 18:
                        {
                            sectionId_ = input.readString();
                            bitField0_ |= 0x1;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new SectionEditionInfo, recursing into any
             * nested edition.
             */
            public static SectionEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new SectionEditionInfo(), data);
            }

            public static SectionEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new SectionEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Sub-message with an appId string (field 1) and an inLiteMode flag (field 2), each with
         * its own presence bit.
         */
        public static final class MagazineEditionInfo extends ExtendableMessageNano<MagazineEditionInfo> implements Cloneable {

            private static volatile MagazineEditionInfo[] _emptyArray;

            public static MagazineEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MagazineEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            private int bitField0_;

            private String appId_;

            public String getAppId() {

                return appId_;
            }

            /**
             * Rejects null; otherwise it stores the string and sets bit 0x1.
             */
            public MagazineEditionInfo setAppId(String value) {

                if (value != null) {
                    appId_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasAppId() {

                return (bitField0_ & 0x1) != 0;
            }

            public MagazineEditionInfo clearAppId() {

                appId_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            /**
             * Boolean for field 2 under bit 0x2. It reads false both when unset and when
             * explicitly false.
             */
            private boolean inLiteMode_;

            public boolean getInLiteMode() {

                return inLiteMode_;
            }

            /**
             * Setting false still sets bit 0x2, so an explicit false is serialized and
             * hasInLiteMode reports true.
             */
            public MagazineEditionInfo setInLiteMode(boolean value) {

                inLiteMode_ = value;
                bitField0_ |= 0x2;
                return this;
            }

            public boolean hasInLiteMode() {

                return (bitField0_ & 0x2) != 0;
            }

            /**
             * Resets to false and clears bit 0x2, so field 2 is omitted from the output.
             */
            public MagazineEditionInfo clearInLiteMode() {

                inLiteMode_ = false;
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            public MagazineEditionInfo() {

                clear();
            }

            /**
             * Resets appId to empty, inLiteMode to false, clears both bits and unknown fields, and
             * marks the size stale.
             */
            public MagazineEditionInfo clear() {

                bitField0_ = 0;
                appId_ = "";
                inLiteMode_ = false;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public MagazineEditionInfo clone() {

                MagazineEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return cloned;
            }

            /**
             * Equal when both fields match in presence and value, together with the unknown
             * fields.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof MagazineEditionInfo) {
                    MagazineEditionInfo other = (MagazineEditionInfo) o;
                    return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && appId_.equals(other.appId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && inLiteMode_ == other.inLiteMode_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Hashes appId, the flag and the unknown fields, without the presence bits.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + appId_.hashCode();
                // Booleans fold in as 1231 for true and 1237 for false, the values
                // Boolean.hashCode uses.
                result = result * 31 + (inLiteMode_ ? 1231 : 1237);
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes appId as field 1 and inLiteMode as field 2 when their bits are set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, appId_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    output.writeBool(2, inLiteMode_);
                }
                super.writeTo(output);
            }

            /**
             * Adds each present field's size. A set flag always costs 2 bytes, one tag byte and
             * one varint byte, whether true or false.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, appId_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    // A boolean occupies a one-byte varint after its tag.
                    size += CodedOutputByteBufferNano.computeBoolSize(2, inLiteMode_);
                }
                return size;
            }

            /**
             * Tag 10 is appId. Tag 16 is field 2 as a varint, read as a boolean where any nonzero
             * value means true.
             */
            @Override
            public MagazineEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 10:
                        {
                            appId_ = input.readString();
                            bitField0_ |= 0x1;
                            break;
                        }
                    // (2 << 3) | 0 = 16: the inLiteMode varint.
                    case 16:
                        {
                            inLiteMode_ = input.readBool();
                            bitField0_ |= 0x2;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new MagazineEditionInfo.
             */
            public static MagazineEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new MagazineEditionInfo(), data);
            }

            public static MagazineEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new MagazineEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Sub-message wrapping one DotsShared.ClientEntity as field 1. It has no scalar fields and
         * so no presence bits.
         */
        public static final class TopicEditionInfo extends ExtendableMessageNano<TopicEditionInfo> implements Cloneable {

            private static volatile TopicEditionInfo[] _emptyArray;

            public static TopicEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new TopicEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            /**
             * Field 1; null means absent.
             */
            public DotsShared.ClientEntity clientEntity;

            public TopicEditionInfo() {

                clear();
            }

            /**
             * Drops the entity reference and unknown fields and marks the size stale; there is no
             * bitField0_ to reset.
             */
            public TopicEditionInfo clear() {

                clientEntity = null;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Deep-clones the entity when present, so the copy holds its own instance.
             */
            @Override
            public TopicEditionInfo clone() {

                TopicEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                if (this.clientEntity != null)
                    cloned.clientEntity = this.clientEntity.clone();
                return cloned;
            }

            /**
             * Equal when both entities are null or equal, and the unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof TopicEditionInfo) {
                    TopicEditionInfo other = (TopicEditionInfo) o;
                    return (clientEntity == null ? other.clientEntity == null : clientEntity.equals(other.clientEntity)) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + (clientEntity == null ? 0 : clientEntity.hashCode());
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes the entity as a length-delimited field 1 when non-null, then the unknown
             * fields.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if (this.clientEntity != null) {
                    output.writeMessage(1, this.clientEntity);
                }
                super.writeTo(output);
            }

            /**
             * Adds the entity's tag, length prefix and size when present, and refreshes the
             * entity's cached size in the process.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if (this.clientEntity != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientEntity);
                }
                return size;
            }

            /**
             * Tag 10 merges into the existing entity or a new one, so repeated occurrences
             * combine.
             */
            @Override
            public TopicEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // (1 << 3) | 2 = 10: the entity message.
                    case 10:
                        {
                            if (clientEntity == null) {
                                clientEntity = new DotsShared.ClientEntity();
                            }
                            input.readMessage(clientEntity);
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new TopicEditionInfo.
             */
            public static TopicEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new TopicEditionInfo(), data);
            }

            public static TopicEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new TopicEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Sub-message with a location message as field 1 and a float zoom as field 2.
         */
        public static final class GeolocationEditionInfo extends ExtendableMessageNano<GeolocationEditionInfo> implements Cloneable {

            private static volatile GeolocationEditionInfo[] _emptyArray;

            public static GeolocationEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GeolocationEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            /**
             * Only bit 0x1, for zoom. Location uses null for absence.
             */
            private int bitField0_;
            /**
             * Field 1, nested location message of type DotsShared.Item.Value.Location; null when
             * absent.
             */
            public DotsShared.Item.Value.Location location;

            private float zoom_;

            public float getZoom() {

                return zoom_;
            }

            /**
             * Accepts any float, including NaN and infinities, and sets bit 0x1.
             */
            public GeolocationEditionInfo setZoom(float value) {

                zoom_ = value;
                bitField0_ |= 0x1;
                return this;
            }

            public boolean hasZoom() {

                return (bitField0_ & 0x1) != 0;
            }

            /**
             * Resets zoom to 0 and clears the bit, so field 2 is omitted.
             */
            public GeolocationEditionInfo clearZoom() {

                zoom_ = 0F;
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public GeolocationEditionInfo() {

                clear();
            }

            /**
             * Clears location and zoom, the bit and the unknown fields, and marks the size stale.
             */
            public GeolocationEditionInfo clear() {

                bitField0_ = 0;
                location = null;
                zoom_ = 0F;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Deep-clones the location when present; zoom and the bit are copied by super.clone().
             */
            @Override
            public GeolocationEditionInfo clone() {

                GeolocationEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                if (this.location != null)
                    cloned.location = this.location.clone();
                return cloned;
            }

            /**
             * Equal when location matches by value or is null in both, zoom matches in presence
             * and bit pattern, and the unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof GeolocationEditionInfo) {
                    GeolocationEditionInfo other = (GeolocationEditionInfo) o;
                    // Compares zoom through Float.floatToIntBits, so NaN equals NaN while 0.0 and
                    // -0.0 differ, unlike the == operator.
                    return (location == null ? other.location == null : location.equals(other.location)) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && Float.floatToIntBits(zoom_) == Float.floatToIntBits(other.zoom_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Hashes location, zoom's bit pattern and the unknown fields, in line with the
             * bit-pattern test in equals.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + (location == null ? 0 : location.hashCode());
                // Uses the same raw bits as equals, so values equal there also hash equally.
                result = result * 31 + Float.floatToIntBits(zoom_);
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes location as field 1 when non-null and zoom as field 2 when its bit is set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if (this.location != null) {
                    output.writeMessage(1, this.location);
                }
                if ((bitField0_ & 0x1) != 0) {
                    output.writeFloat(2, zoom_);
                }
                super.writeTo(output);
            }

            /**
             * Mirrors writeTo, starting from the unknown-field size.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if (this.location != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
                }
                if ((bitField0_ & 0x1) != 0) {
                    // A float is fixed-width, so a set zoom always costs 5 bytes: one tag byte and
                    // four data bytes, whatever its value.
                    size += CodedOutputByteBufferNano.computeFloatSize(2, zoom_);
                }
                return size;
            }

            /**
             * Tag 10 merges the location message. Tag 21 reads zoom as a fixed 32-bit float.
             */
            @Override
            public GeolocationEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 10:
                        {
                            if (location == null) {
                                location = new DotsShared.Item.Value.Location();
                            }
                            input.readMessage(location);
                            break;
                        }
                    // (2 << 3) | 5 = 21: field 2 with wire type 5, the 32-bit fixed encoding used
                    // for floats.
                    case 21:
                        {
                            zoom_ = input.readFloat();
                            bitField0_ |= 0x1;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new GeolocationEditionInfo.
             */
            public static GeolocationEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new GeolocationEditionInfo(), data);
            }

            public static GeolocationEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new GeolocationEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Sub-message holding a single query string as field 1.
         */
        public static final class SearchPostsEditionInfo extends ExtendableMessageNano<SearchPostsEditionInfo> implements Cloneable {

            private static volatile SearchPostsEditionInfo[] _emptyArray;

            public static SearchPostsEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SearchPostsEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            private int bitField0_;

            private String query_;

            public String getQuery() {

                return query_;
            }

            /**
             * Rejects null. An empty query is accepted and marks the field present, so it is
             * written with length 0.
             */
            public SearchPostsEditionInfo setQuery(String value) {

                if (value != null) {
                    query_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasQuery() {

                return (bitField0_ & 0x1) != 0;
            }

            /**
             * Resets to the empty string and clears bit 0x1.
             */
            public SearchPostsEditionInfo clearQuery() {

                query_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public SearchPostsEditionInfo() {

                clear();
            }

            /**
             * Resets query, its bit and the unknown fields, and marks the size stale.
             */
            public SearchPostsEditionInfo clear() {

                bitField0_ = 0;
                query_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public SearchPostsEditionInfo clone() {

                SearchPostsEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return cloned;
            }

            /**
             * Equal when query matches in presence and content and the unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof SearchPostsEditionInfo) {
                    SearchPostsEditionInfo other = (SearchPostsEditionInfo) o;
                    return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && query_.equals(other.query_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + query_.hashCode();
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes query as length-delimited field 1 when its bit is set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, query_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, query_);
                }
                return size;
            }

            /**
             * Tag 10 overwrites query and sets its bit; other tags are kept as unknown fields.
             */
            @Override
            public SearchPostsEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 10:
                        {
                            query_ = input.readString();
                            bitField0_ |= 0x1;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new SearchPostsEditionInfo.
             */
            public static SearchPostsEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new SearchPostsEditionInfo(), data);
            }

            public static SearchPostsEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new SearchPostsEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Sub-message holding a single postId string as field 1.
         */
        public static final class RelatedPostsEditionInfo extends ExtendableMessageNano<RelatedPostsEditionInfo> implements Cloneable {

            private static volatile RelatedPostsEditionInfo[] _emptyArray;

            public static RelatedPostsEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new RelatedPostsEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            private int bitField0_;

            private String postId_;

            public String getPostId() {

                return postId_;
            }

            /**
             * Rejects null and otherwise stores the string with bit 0x1.
             */
            public RelatedPostsEditionInfo setPostId(String value) {

                if (value != null) {
                    postId_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasPostId() {

                return (bitField0_ & 0x1) != 0;
            }

            public RelatedPostsEditionInfo clearPostId() {

                postId_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public RelatedPostsEditionInfo() {

                clear();
            }

            /**
             * Resets postId to empty, clears the bit and unknown fields, and marks the size stale.
             */
            public RelatedPostsEditionInfo clear() {

                bitField0_ = 0;
                postId_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public RelatedPostsEditionInfo clone() {

                RelatedPostsEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return cloned;
            }

            /**
             * Equal when postId matches in presence and content and the unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof RelatedPostsEditionInfo) {
                    RelatedPostsEditionInfo other = (RelatedPostsEditionInfo) o;
                    return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && postId_.equals(other.postId_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + postId_.hashCode();
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes postId as field 1 only when its bit is set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, postId_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, postId_);
                }
                return size;
            }

            /**
             * Tag 10 overwrites postId; a later occurrence replaces an earlier one.
             */
            @Override
            public RelatedPostsEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 10:
                        {
                            postId_ = input.readString();
                            bitField0_ |= 0x1;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new RelatedPostsEditionInfo.
             */
            public static RelatedPostsEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new RelatedPostsEditionInfo(), data);
            }

            public static RelatedPostsEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new RelatedPostsEditionInfo().mergeFrom(input);
            }
        }

        /**
         * Sub-message with four optional strings, fields 1–4, whose presence bits are 0x1, 0x2,
         * 0x4 and 0x8 in field order.
         */
        public static final class CuratedTopicEditionInfo extends ExtendableMessageNano<CuratedTopicEditionInfo> implements Cloneable {

            private static volatile CuratedTopicEditionInfo[] _emptyArray;

            public static CuratedTopicEditionInfo[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new CuratedTopicEditionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }
            /**
             * Bits 0x1–0x8 track appFamilyId, appId, description and leadCurationClientEntityId
             * respectively.
             */
            private int bitField0_;

            private String appFamilyId_;

            public String getAppFamilyId() {

                return appFamilyId_;
            }

            /**
             * Rejects null and sets bit 0x1. The other three setters follow the same rule with
             * their own bits.
             */
            public CuratedTopicEditionInfo setAppFamilyId(String value) {

                if (value != null) {
                    appFamilyId_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasAppFamilyId() {

                return (bitField0_ & 0x1) != 0;
            }

            public CuratedTopicEditionInfo clearAppFamilyId() {

                appFamilyId_ = "";
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            private String appId_;

            public String getAppId() {

                return appId_;
            }

            /**
             * Sets bit 0x2; it is independent of appFamilyId, and either may be present without
             * the other.
             */
            public CuratedTopicEditionInfo setAppId(String value) {

                if (value != null) {
                    appId_ = value;
                    bitField0_ |= 0x2;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasAppId() {

                return (bitField0_ & 0x2) != 0;
            }

            public CuratedTopicEditionInfo clearAppId() {

                appId_ = "";
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            private String description_;

            public String getDescription() {

                return description_;
            }

            /**
             * Sets bit 0x4 for description. Long text is accepted, and its UTF-8 length sets the
             * size of the length prefix.
             */
            public CuratedTopicEditionInfo setDescription(String value) {

                if (value != null) {
                    description_ = value;
                    bitField0_ |= 0x4;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasDescription() {

                return (bitField0_ & 0x4) != 0;
            }

            public CuratedTopicEditionInfo clearDescription() {

                description_ = "";
                bitField0_ = (bitField0_ & ~0x4);
                return this;
            }

            private String leadCurationClientEntityId_;

            public String getLeadCurationClientEntityId() {

                return leadCurationClientEntityId_;
            }

            /**
             * Sets bit 0x8 for the lead entity id string.
             */
            public CuratedTopicEditionInfo setLeadCurationClientEntityId(String value) {

                if (value != null) {
                    leadCurationClientEntityId_ = value;
                    bitField0_ |= 0x8;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasLeadCurationClientEntityId() {

                return (bitField0_ & 0x8) != 0;
            }

            public CuratedTopicEditionInfo clearLeadCurationClientEntityId() {

                leadCurationClientEntityId_ = "";
                bitField0_ = (bitField0_ & ~0x8);
                return this;
            }

            public CuratedTopicEditionInfo() {

                clear();
            }

            /**
             * Resets all four strings to empty, clears every bit and the unknown fields, and marks
             * the size stale.
             */
            public CuratedTopicEditionInfo clear() {

                bitField0_ = 0;
                appFamilyId_ = "";
                appId_ = "";
                description_ = "";
                leadCurationClientEntityId_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * All four fields are immutable strings, so the shallow copy is already independent.
             */
            @Override
            public CuratedTopicEditionInfo clone() {

                CuratedTopicEditionInfo cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                return cloned;
            }

            /**
             * Compares each of the four strings together with its presence bit, then the unknown
             * fields.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof CuratedTopicEditionInfo) {
                    CuratedTopicEditionInfo other = (CuratedTopicEditionInfo) o;
                    return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && appFamilyId_.equals(other.appFamilyId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && appId_.equals(other.appId_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && description_.equals(other.description_) && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && leadCurationClientEntityId_.equals(other.leadCurationClientEntityId_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Hashes the four strings in field order plus the unknown fields, without presence
             * bits.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + appFamilyId_.hashCode();
                result = result * 31 + appId_.hashCode();
                result = result * 31 + description_.hashCode();
                result = result * 31 + leadCurationClientEntityId_.hashCode();
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes each set string in field order 1 to 4, then the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if ((bitField0_ & 0x1) != 0) {
                    output.writeString(1, appFamilyId_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    output.writeString(2, appId_);
                }
                if ((bitField0_ & 0x4) != 0) {
                    output.writeString(3, description_);
                }
                if ((bitField0_ & 0x8) != 0) {
                    output.writeString(4, leadCurationClientEntityId_);
                }
                super.writeTo(output);
            }

            /**
             * For appId "ab" alone it returns 4 bytes: tag, length and two data bytes.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, appFamilyId_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, appId_);
                }
                if ((bitField0_ & 0x4) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, description_);
                }
                if ((bitField0_ & 0x8) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, leadCurationClientEntityId_);
                }
                return size;
            }

            /**
             * Tags 10, 18, 26 and 34 are fields 1–4, all length-delimited. Each occurrence
             * overwrites its string and sets its bit.
             */
            @Override
            public CuratedTopicEditionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // (1 << 3) | 2 = 10: appFamilyId.
                    case 10:
                        {
                            appFamilyId_ = input.readString();
                            bitField0_ |= 0x1;
                            break;
                        }
                    case 18:
                        {
                            appId_ = input.readString();
                            bitField0_ |= 0x2;
                            break;
                        }
                    case 26:
                        {
                            description_ = input.readString();
                            bitField0_ |= 0x4;
                            break;
                        }
                    case 34:
                        {
                            leadCurationClientEntityId_ = input.readString();
                            bitField0_ |= 0x8;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new CuratedTopicEditionInfo.
             */
            public static CuratedTopicEditionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new CuratedTopicEditionInfo(), data);
            }

            public static CuratedTopicEditionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new CuratedTopicEditionInfo().mergeFrom(input);
            }
        }
    }

    /**
     * Message holding an account string, a batch endpoint URI string, a repeated list of
     * DotsSyncV3.ClientAction messages, a last HTTP failure time and a try count, as fields 1
     * through 5.
     */
    public static final class MutationLog extends ExtendableMessageNano<MutationLog> implements Cloneable {

        private static volatile MutationLog[] _emptyArray;

        public static MutationLog[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MutationLog[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Bits 0x1, 0x2, 0x4 and 0x8 mark account, batchEndpointUri, lastHttpFailureTime and
         * numTries as set; the action list has no bit.
         */
        private int bitField0_;

        private String account_;

        public String getAccount() {

            return account_;
        }

        /**
         * Rejects null. An empty account string is accepted and marks the field present.
         */
        public MutationLog setAccount(String value) {

            if (value != null) {
                account_ = value;
                bitField0_ |= 0x1;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasAccount() {

            return (bitField0_ & 0x1) != 0;
        }

        public MutationLog clearAccount() {

            account_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        /**
         * String for field 2, kept non-null by its setter and by clear().
         */
        private String batchEndpointUri_;

        public String getBatchEndpointUri() {

            return batchEndpointUri_;
        }

        /**
         * Stores the URI text as given; it is neither parsed nor validated here.
         */
        public MutationLog setBatchEndpointUri(String value) {

            if (value != null) {
                batchEndpointUri_ = value;
                bitField0_ |= 0x2;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasBatchEndpointUri() {

            return (bitField0_ & 0x2) != 0;
        }

        public MutationLog clearBatchEndpointUri() {

            batchEndpointUri_ = "";
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }
        /**
         * Repeated field 3, kept in wire order. clear() sets it to the library-provided empty
         * ClientAction array.
         */
        public DotsSyncV3.ClientAction action[];

        /**
         * Int64 for field 4 under bit 0x4. It defaults to 0 when unset.
         */
        private long lastHttpFailureTime_;

        public long getLastHttpFailureTime() {

            return lastHttpFailureTime_;
        }

        /**
         * Sets bit 0x4; any long is stored.
         */
        public MutationLog setLastHttpFailureTime(long value) {

            lastHttpFailureTime_ = value;
            bitField0_ |= 0x4;
            return this;
        }

        public boolean hasLastHttpFailureTime() {

            return (bitField0_ & 0x4) != 0;
        }

        public MutationLog clearLastHttpFailureTime() {

            lastHttpFailureTime_ = 0;
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        /**
         * Int32 for field 5 under bit 0x8.
         */
        private int numTries_;

        public int getNumTries() {

            return numTries_;
        }

        /**
         * Stores the count as given; nothing in this class increments or bounds it.
         */
        public MutationLog setNumTries(int value) {

            numTries_ = value;
            bitField0_ |= 0x8;
            return this;
        }

        public boolean hasNumTries() {

            return (bitField0_ & 0x8) != 0;
        }

        public MutationLog clearNumTries() {

            numTries_ = 0;
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        public MutationLog() {

            clear();
        }

        /**
         * Resets both strings, the action array, both numbers, the bits and the unknown fields,
         * and marks the size stale.
         */
        public MutationLog clear() {

            bitField0_ = 0;
            account_ = "";
            batchEndpointUri_ = "";
            action = DotsSyncV3.ClientAction.emptyArray();
            lastHttpFailureTime_ = 0;
            numTries_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Deep-copies the action array and each non-null action; the strings and numbers come
         * through super.clone().
         */
        @Override
        public MutationLog clone() {

            MutationLog cloned;
            try {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // An empty action array stays shared with the original, since it cannot change.
            if (this.action != null && this.action.length > 0) {
                cloned.action = new DotsSyncV3.ClientAction[this.action.length];
                for (int i = 0; i < this.action.length; i++) {
                    if (this.action[i] != null)
                        cloned.action[i] = this.action[i].clone();
                }
            }
            return cloned;
        }

        /**
         * Equal when each scalar's presence and value match, actions match element by element in
         * order, and the unknown fields match.
         */
        @Override
        public boolean equals(Object o) {

            if (o == this)
                return true;

            if (o instanceof MutationLog) {
                MutationLog other = (MutationLog) o;
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && account_.equals(other.account_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && batchEndpointUri_.equals(other.batchEndpointUri_) && InternalNano.equals(action, other.action) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && lastHttpFailureTime_ == other.lastHttpFailureTime_ && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && numTries_ == other.numTries_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
            }
            return false;
        }

        /**
         * Combines the two strings, the action hashes, both numbers and the unknown fields with
         * multiplier 31.
         */
        @Override
        public int hashCode() {

            int result = 527 + getClass().getName().hashCode();
            result = result * 31 + account_.hashCode();
            result = result * 31 + batchEndpointUri_.hashCode();
            result = result * 31 + InternalNano.hashCode(action);
            // Folds the 64-bit failure time the same way Long.hashCode does, so both halves affect
            // the hash.
            result = result * 31 + (int) (lastHttpFailureTime_ ^ lastHttpFailureTime_ >>> 32);
            result = result * 31 + numTries_;
            result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes the two strings as fields 1 and 2, each action as its own field 3, then the
         * failure time and try count as fields 4 and 5, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, account_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, batchEndpointUri_);
            }
            // Each non-null action becomes a separate length-delimited record, prefixed with that
            // action's cached size.
            if (this.action != null && this.action.length > 0) {
                for (int i = 0; i < this.action.length; i++) {
                    DotsSyncV3.ClientAction element = this.action[i];
                    if (element != null)
                        output.writeMessage(3, element);
                }
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt64(4, lastHttpFailureTime_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeInt32(5, numTries_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field, and refreshes each action's cached size as it goes.
         */
        @Override
        protected int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, account_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, batchEndpointUri_);
            }
            if (this.action != null && this.action.length > 0) {
                for (int i = 0; i < this.action.length; i++) {
                    DotsSyncV3.ClientAction element = this.action[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, lastHttpFailureTime_);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, numTries_);
            }
            return size;
        }

        /**
         * Tags 10 and 18 are the two strings, 26 starts a run of actions, and 32 and 40 are the
         * int64 and int32 varints. Actions are appended to any already present.
         */
        @Override
        public MutationLog mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 10:
                    {
                        account_ = input.readString();
                        bitField0_ |= 0x1;
                        break;
                    }
                case 18:
                    {
                        batchEndpointUri_ = input.readString();
                        bitField0_ |= 0x2;
                        break;
                    }
                case 26:
                    {
                        // Counts the consecutive tag-26 records so the action array is reallocated
                        // once. With one existing action and a run of two, the new array has three
                        // slots.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.action == null ? 0 : this.action.length;
                        DotsSyncV3.ClientAction[] newArray = new DotsSyncV3.ClientAction[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.action, 0, newArray, 0, i);
                        }
                        // All actions but the last consume the following tag-26; the last leaves
                        // the next tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DotsSyncV3.ClientAction();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new DotsSyncV3.ClientAction();
                        input.readMessage(newArray[i]);
                        this.action = newArray;
                        break;
                    }
                case 32:
                    {
                        lastHttpFailureTime_ = input.readInt64();
                        bitField0_ |= 0x4;
                        break;
                    }
                case 40:
                    {
                        numTries_ = input.readInt32();
                        bitField0_ |= 0x8;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new MutationLog.
         */
        public static MutationLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new MutationLog(), data);
        }

        /**
         * Parses from the caller's stream into a new MutationLog.
         */
        public static MutationLog parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new MutationLog().mergeFrom(input);
        }
    }

    /**
     * Top-level message holding a list of Pinned records (field 1) and a highestPinId counter
     * (field 2).
     */
    public static final class PinnedAccounts extends ExtendableMessageNano<PinnedAccounts> implements Cloneable {

        private static volatile PinnedAccounts[] _emptyArray;

        public static PinnedAccounts[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PinnedAccounts[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Repeated field 1 with no presence bit; an empty array means no records.
         */
        public Pinned pinned[];
        /**
         * Only bit 0x1, for highestPinId.
         */
        private int bitField0_;

        private int highestPinId_;

        public int getHighestPinId() {

            return highestPinId_;
        }

        /**
         * Stores the value and sets bit 0x1. This class does not compare it with the pin ids
         * inside the records.
         */
        public PinnedAccounts setHighestPinId(int value) {

            highestPinId_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public boolean hasHighestPinId() {

            return (bitField0_ & 0x1) != 0;
        }

        public PinnedAccounts clearHighestPinId() {

            highestPinId_ = 0;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public PinnedAccounts() {

            clear();
        }

        /**
         * Resets the list to Pinned's shared empty array, zeroes the counter and clears its bit.
         */
        public PinnedAccounts clear() {

            bitField0_ = 0;
            pinned = Pinned.emptyArray();
            highestPinId_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Deep-copies the Pinned array and each non-null record, which in turn clones its items.
         */
        @Override
        public PinnedAccounts clone() {

            PinnedAccounts cloned;
            try {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.pinned != null && this.pinned.length > 0) {
                cloned.pinned = new Pinned[this.pinned.length];
                for (int i = 0; i < this.pinned.length; i++) {
                    if (this.pinned[i] != null)
                        cloned.pinned[i] = this.pinned[i].clone();
                }
            }
            return cloned;
        }

        /**
         * Equal when the records match in order, the counter matches in presence and value, and
         * the unknown fields match.
         */
        @Override
        public boolean equals(Object o) {

            if (o == this)
                return true;

            if (o instanceof PinnedAccounts) {
                PinnedAccounts other = (PinnedAccounts) o;
                // The list is compared before the counter, so differing records decide the result
                // without reading highestPinId.
                return InternalNano.equals(pinned, other.pinned) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && highestPinId_ == other.highestPinId_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
            }
            return false;
        }

        /**
         * Combines the record hashes, the counter and the unknown fields, without the presence
         * bit.
         */
        @Override
        public int hashCode() {

            int result = 527 + getClass().getName().hashCode();
            result = result * 31 + InternalNano.hashCode(pinned);
            result = result * 31 + highestPinId_;
            result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes each non-null record as field 1, then the counter as field 2 when set, then the
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (this.pinned != null && this.pinned.length > 0) {
                for (int i = 0; i < this.pinned.length; i++) {
                    Pinned element = this.pinned[i];
                    if (element != null)
                        output.writeMessage(1, element);
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(2, highestPinId_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo, adding each record's length-prefixed size and the counter's varint
         * size.
         */
        @Override
        protected int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (this.pinned != null && this.pinned.length > 0) {
                for (int i = 0; i < this.pinned.length; i++) {
                    Pinned element = this.pinned[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, highestPinId_);
            }
            return size;
        }

        /**
         * Tag 10 starts a run of Pinned records that are appended. Tag 16 overwrites highestPinId.
         */
        @Override
        public PinnedAccounts mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 10:
                    {
                        // Here the repeated field is field 1, so its tag is 10. Two existing
                        // records and a run of four give a six-slot array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.pinned == null ? 0 : this.pinned.length;
                        Pinned[] newArray = new Pinned[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.pinned, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Pinned();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Pinned();
                        input.readMessage(newArray[i]);
                        this.pinned = newArray;
                        break;
                    }
                // (2 << 3) | 0 = 16: the highestPinId varint.
                case 16:
                    {
                        highestPinId_ = input.readInt32();
                        bitField0_ |= 0x1;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new PinnedAccounts.
         */
        public static PinnedAccounts parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new PinnedAccounts(), data);
        }

        public static PinnedAccounts parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new PinnedAccounts().mergeFrom(input);
        }
    }

    /**
     * Message with an account string (field 2) and a list of PinnedItem records (field 1).
     */
    public static final class Pinned extends ExtendableMessageNano<Pinned> implements Cloneable {

        private static volatile Pinned[] _emptyArray;

        /**
         * Lazily created shared empty Pinned array. PinnedAccounts.clear() uses it for its pinned
         * field.
         */
        public static Pinned[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Pinned[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Per-edition record: the edition as field 1, then two timestamps, two ids, a progress
         * float and two enum codes as fields 2–8.
         */
        public static final class PinnedItem extends ExtendableMessageNano<PinnedItem> implements Cloneable {

            private static volatile PinnedItem[] _emptyArray;

            public static PinnedItem[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new PinnedItem[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Source-retention codes for pinnedVersion_. Parsing keeps only 0 and 1.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface PinnedVersion {

                int FULL = 0;
                int MAGAZINE_LITE_ONLY = 1;
            }

            /**
             * Source-retention codes 0–6 for pinnedState_. Parsing drops any other value.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface PinnedState {

                int UNKNOWN = 0;
                int NEVER_PINNED = 1;
                int USER_PINNED = 2;
                int USER_UNPINNED = 3;
                int AUTO_PINNED = 4;
                int AUTO_UNPINNED = 5;
                int SYSTEM_PINNED = 6;
            }
            /**
             * Field 1; null means no edition, and it has no presence bit.
             */
            public EditionProto edition;
            /**
             * Bits 0x1 through 0x40 cover fields 2–8 in order: lastSynced, snapshotId, pinId,
             * lastSyncStarted, lastSyncProgressAtFailure, pinnedVersion and pinnedState.
             */
            private int bitField0_;

            private long lastSynced_;

            public long getLastSynced() {

                return lastSynced_;
            }

            /**
             * Stores any long and sets bit 0x1.
             */
            public PinnedItem setLastSynced(long value) {

                lastSynced_ = value;
                bitField0_ |= 0x1;
                return this;
            }

            public boolean hasLastSynced() {

                return (bitField0_ & 0x1) != 0;
            }

            public PinnedItem clearLastSynced() {

                lastSynced_ = 0;
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            private int snapshotId_;

            public int getSnapshotId() {

                return snapshotId_;
            }

            /**
             * Sets bit 0x2. This class does not relate the id to any Pin's snapshotId.
             */
            public PinnedItem setSnapshotId(int value) {

                snapshotId_ = value;
                bitField0_ |= 0x2;
                return this;
            }

            public boolean hasSnapshotId() {

                return (bitField0_ & 0x2) != 0;
            }

            public PinnedItem clearSnapshotId() {

                snapshotId_ = 0;
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            private int pinId_;

            public int getPinId() {

                return pinId_;
            }

            /**
             * Sets bit 0x4 for the int32 pin id.
             */
            public PinnedItem setPinId(int value) {

                pinId_ = value;
                bitField0_ |= 0x4;
                return this;
            }

            public boolean hasPinId() {

                return (bitField0_ & 0x4) != 0;
            }

            public PinnedItem clearPinId() {

                pinId_ = 0;
                bitField0_ = (bitField0_ & ~0x4);
                return this;
            }

            private long lastSyncStarted_;

            public long getLastSyncStarted() {

                return lastSyncStarted_;
            }

            /**
             * Stores any long and sets bit 0x8; it is not compared with lastSynced here.
             */
            public PinnedItem setLastSyncStarted(long value) {

                lastSyncStarted_ = value;
                bitField0_ |= 0x8;
                return this;
            }

            public boolean hasLastSyncStarted() {

                return (bitField0_ & 0x8) != 0;
            }

            public PinnedItem clearLastSyncStarted() {

                lastSyncStarted_ = 0;
                bitField0_ = (bitField0_ & ~0x8);
                return this;
            }

            /**
             * Float for field 6 under bit 0x10. It defaults to 0 and is not range-limited here.
             */
            private float lastSyncProgressAtFailure_;

            public float getLastSyncProgressAtFailure() {

                return lastSyncProgressAtFailure_;
            }

            /**
             * Any float is stored, including NaN, and bit 0x10 is set.
             */
            public PinnedItem setLastSyncProgressAtFailure(float value) {

                lastSyncProgressAtFailure_ = value;
                bitField0_ |= 0x10;
                return this;
            }

            public boolean hasLastSyncProgressAtFailure() {

                return (bitField0_ & 0x10) != 0;
            }

            public PinnedItem clearLastSyncProgressAtFailure() {

                lastSyncProgressAtFailure_ = 0F;
                bitField0_ = (bitField0_ & ~0x10);
                return this;
            }

            private int pinnedVersion_;

            public int getPinnedVersion() {

                return pinnedVersion_;
            }

            /**
             * No range check here; any int is stored, although parsing keeps only PinnedVersion
             * values.
             */
            public PinnedItem setPinnedVersion(int value) {

                pinnedVersion_ = value;
                bitField0_ |= 0x20;
                return this;
            }

            public boolean hasPinnedVersion() {

                return (bitField0_ & 0x20) != 0;
            }

            public PinnedItem clearPinnedVersion() {

                pinnedVersion_ = 0;
                bitField0_ = (bitField0_ & ~0x20);
                return this;
            }

            private int pinnedState_;

            public int getPinnedState() {

                return pinnedState_;
            }

            /**
             * Stores any int under bit 0x40. Parsing keeps only the seven PinnedState codes.
             */
            public PinnedItem setPinnedState(int value) {

                pinnedState_ = value;
                bitField0_ |= 0x40;
                return this;
            }

            public boolean hasPinnedState() {

                return (bitField0_ & 0x40) != 0;
            }

            public PinnedItem clearPinnedState() {

                pinnedState_ = 0;
                bitField0_ = (bitField0_ & ~0x40);
                return this;
            }

            public PinnedItem() {

                clear();
            }

            /**
             * Drops the edition reference, zeroes every scalar, clears all bits and unknown
             * fields, and marks the size stale.
             */
            public PinnedItem clear() {

                bitField0_ = 0;
                edition = null;
                lastSynced_ = 0;
                snapshotId_ = 0;
                pinId_ = 0;
                lastSyncStarted_ = 0;
                lastSyncProgressAtFailure_ = 0F;
                pinnedVersion_ = 0;
                pinnedState_ = 0;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Deep-clones the edition; every other field is primitive and is copied by
             * super.clone().
             */
            @Override
            public PinnedItem clone() {

                PinnedItem cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                if (this.edition != null)
                    cloned.edition = this.edition.clone();
                return cloned;
            }

            /**
             * Equal when editions match or are both null, each scalar matches in presence and
             * value, and the unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof PinnedItem) {
                    PinnedItem other = (PinnedItem) o;
                    return (edition == null ? other.edition == null : edition.equals(other.edition)) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && lastSynced_ == other.lastSynced_ && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && snapshotId_ == other.snapshotId_ && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && pinId_ == other.pinId_ && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && lastSyncStarted_ == other.lastSyncStarted_ && ((bitField0_ & 0x10) == (other.bitField0_ & 0x10)) && Float.floatToIntBits(lastSyncProgressAtFailure_) == Float.floatToIntBits(other.lastSyncProgressAtFailure_) && ((bitField0_ & 0x20) == (other.bitField0_ & 0x20)) && pinnedVersion_ == other.pinnedVersion_ && ((bitField0_ & 0x40) == (other.bitField0_ & 0x40)) && pinnedState_ == other.pinnedState_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Combines the edition hash, each scalar and the unknown fields, without the presence
             * bits.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + (edition == null ? 0 : edition.hashCode());
                result = result * 31 + (int) (lastSynced_ ^ lastSynced_ >>> 32);
                result = result * 31 + snapshotId_;
                result = result * 31 + pinId_;
                result = result * 31 + (int) (lastSyncStarted_ ^ lastSyncStarted_ >>> 32);
                // Hashes the float's raw bits, consistent with the floatToIntBits comparison in
                // equals.
                result = result * 31 + Float.floatToIntBits(lastSyncProgressAtFailure_);
                result = result * 31 + pinnedVersion_;
                result = result * 31 + pinnedState_;
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes the edition as field 1 when non-null, then each set scalar from field 2 to
             * field 8, then the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if (this.edition != null) {
                    output.writeMessage(1, this.edition);
                }
                if ((bitField0_ & 0x1) != 0) {
                    output.writeInt64(2, lastSynced_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    output.writeInt32(3, snapshotId_);
                }
                if ((bitField0_ & 0x4) != 0) {
                    output.writeInt32(4, pinId_);
                }
                if ((bitField0_ & 0x8) != 0) {
                    output.writeInt64(5, lastSyncStarted_);
                }
                if ((bitField0_ & 0x10) != 0) {
                    // The progress float is written as a fixed four-byte value after its tag.
                    output.writeFloat(6, lastSyncProgressAtFailure_);
                }
                if ((bitField0_ & 0x20) != 0) {
                    output.writeInt32(7, pinnedVersion_);
                }
                if ((bitField0_ & 0x40) != 0) {
                    output.writeInt32(8, pinnedState_);
                }
                super.writeTo(output);
            }

            /**
             * Mirrors writeTo. With only pinnedState set to 4 it returns 2 bytes: one tag byte and
             * one varint byte.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if (this.edition != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.edition);
                }
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, lastSynced_);
                }
                if ((bitField0_ & 0x2) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, snapshotId_);
                }
                if ((bitField0_ & 0x4) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, pinId_);
                }
                if ((bitField0_ & 0x8) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, lastSyncStarted_);
                }
                if ((bitField0_ & 0x10) != 0) {
                    // A set progress value always adds 5 bytes, however large or small.
                    size += CodedOutputByteBufferNano.computeFloatSize(6, lastSyncProgressAtFailure_);
                }
                if ((bitField0_ & 0x20) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, pinnedVersion_);
                }
                if ((bitField0_ & 0x40) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(8, pinnedState_);
                }
                return size;
            }

            /**
             * Tag 10 merges the edition. Tags 16, 24, 32 and 40 are the varints for fields 2–5, 53
             * is the fixed 32-bit float, and 56 and 64 are the two checked enum codes.
             */
            @Override
            public PinnedItem mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 10:
                        {
                            if (edition == null) {
                                edition = new EditionProto();
                            }
                            input.readMessage(edition);
                            break;
                        }
                    case 16:
                        {
                            lastSynced_ = input.readInt64();
                            bitField0_ |= 0x1;
                            break;
                        }
                    case 24:
                        {
                            snapshotId_ = input.readInt32();
                            bitField0_ |= 0x2;
                            break;
                        }
                    case 32:
                        {
                            pinId_ = input.readInt32();
                            bitField0_ |= 0x4;
                            break;
                        }
                    case 40:
                        {
                            lastSyncStarted_ = input.readInt64();
                            bitField0_ |= 0x8;
                            break;
                        }
                    // (6 << 3) | 5 = 53: field 6 as a fixed 32-bit float.
                    case 53:
                        {
                            lastSyncProgressAtFailure_ = input.readFloat();
                            bitField0_ |= 0x10;
                            break;
                        }
                    // (7 << 3) | 0 = 56: pinnedVersion as a varint.
                    case 56:
                        {
                            // Only FULL and MAGAZINE_LITE_ONLY are stored. A wire value of 2 is
                            // consumed and ignored, leaving the field and bit 0x20 unchanged.
                            int value = input.readInt32();
                            switch (value) {
                            case PinnedVersion.FULL:
                            case PinnedVersion.MAGAZINE_LITE_ONLY:
                                pinnedVersion_ = value;
                                bitField0_ |= 0x20;
                                break;
                            }
                            break;
                        }
                    // (8 << 3) | 0 = 64: pinnedState as a varint.
                    case 64:
                        {
                            // Values 0–6 are stored with bit 0x40. A value such as 9 is read and
                            // discarded.
                            int value = input.readInt32();
                            switch (value) {
                            case PinnedState.UNKNOWN:
                            case PinnedState.NEVER_PINNED:
                            case PinnedState.USER_PINNED:
                            case PinnedState.USER_UNPINNED:
                            case PinnedState.AUTO_PINNED:
                            case PinnedState.AUTO_UNPINNED:
                            case PinnedState.SYSTEM_PINNED:
                                pinnedState_ = value;
                                bitField0_ |= 0x40;
                                break;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new PinnedItem.
             */
            public static PinnedItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new PinnedItem(), data);
            }

            public static PinnedItem parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new PinnedItem().mergeFrom(input);
            }
        }
        /**
         * Only bit 0x1, for account.
         */
        private int bitField0_;

        private String account_;

        public String getAccount() {

            return account_;
        }

        /**
         * Rejects null and otherwise stores the account with bit 0x1.
         */
        public Pinned setAccount(String value) {

            if (value != null) {
                account_ = value;
                bitField0_ |= 0x1;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasAccount() {

            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Resets account to empty and clears its bit, so field 2 is omitted.
         */
        public Pinned clearAccount() {

            account_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }
        /**
         * Repeated field 1 of PinnedItem records, reset to PinnedItem's shared empty array by
         * clear().
         */
        public PinnedItem item[];

        public Pinned() {

            clear();
        }

        /**
         * Resets the item list and account, clears the bit and unknown fields, and marks the size
         * stale.
         */
        public Pinned clear() {

            bitField0_ = 0;
            item = PinnedItem.emptyArray();
            account_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Deep-copies the item array and each non-null item, each of which clones its edition.
         */
        @Override
        public Pinned clone() {

            Pinned cloned;
            try {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.item != null && this.item.length > 0) {
                cloned.item = new PinnedItem[this.item.length];
                for (int i = 0; i < this.item.length; i++) {
                    if (this.item[i] != null)
                        cloned.item[i] = this.item[i].clone();
                }
            }
            return cloned;
        }

        /**
         * Equal when items match in order, account matches in presence and content, and the
         * unknown fields match.
         */
        @Override
        public boolean equals(Object o) {

            if (o == this)
                return true;

            if (o instanceof Pinned) {
                Pinned other = (Pinned) o;
                return InternalNano.equals(item, other.item) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && account_.equals(other.account_) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
            }
            return false;
        }

        /**
         * Combines the item hashes, the account text and the unknown fields.
         */
        @Override
        public int hashCode() {

            int result = 527 + getClass().getName().hashCode();
            result = result * 31 + InternalNano.hashCode(item);
            result = result * 31 + account_.hashCode();
            result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Items go first as field 1, then account as field 2, even though account is declared
         * before item in this class.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    PinnedItem element = this.item[i];
                    if (element != null)
                        output.writeMessage(1, element);
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(2, account_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo and refreshes each item's cached size for the length prefixes.
         */
        @Override
        protected int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    PinnedItem element = this.item[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, account_);
            }
            return size;
        }

        /**
         * Tag 10 starts a run of items that are appended; tag 18 overwrites account.
         */
        @Override
        public Pinned mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 10:
                    {
                        // Counts consecutive tag-10 items, grows the array once, and copies any
                        // existing items to its front.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.item == null ? 0 : this.item.length;
                        PinnedItem[] newArray = new PinnedItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.item, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PinnedItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PinnedItem();
                        input.readMessage(newArray[i]);
                        this.item = newArray;
                        break;
                    }
                case 18:
                    {
                        account_ = input.readString();
                        bitField0_ |= 0x1;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new Pinned.
         */
        public static Pinned parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new Pinned(), data);
        }

        public static Pinned parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new Pinned().mergeFrom(input);
        }
    }

    /**
     * Message holding a list of RecentlyReadItem records as repeated field 1. It has no scalar
     * fields and so no bitField0_.
     */
    public static final class RecentlyRead extends ExtendableMessageNano<RecentlyRead> implements Cloneable {

        private static volatile RecentlyRead[] _emptyArray;

        public static RecentlyRead[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecentlyRead[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Record pairing an edition (field 1) with a lastRead int64 (field 2).
         */
        public static final class RecentlyReadItem extends ExtendableMessageNano<RecentlyReadItem> implements Cloneable {

            private static volatile RecentlyReadItem[] _emptyArray;

            public static RecentlyReadItem[] emptyArray() {

                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new RecentlyReadItem[0];
                        }
                    }
                }
                return _emptyArray;
            }
            /**
             * Field 1; null means absent.
             */
            public EditionProto edition;
            private int bitField0_;

            private long lastRead_;

            public long getLastRead() {

                return lastRead_;
            }

            /**
             * Stores any long and sets bit 0x1; the list is not reordered by this value here.
             */
            public RecentlyReadItem setLastRead(long value) {

                lastRead_ = value;
                bitField0_ |= 0x1;
                return this;
            }

            public boolean hasLastRead() {

                return (bitField0_ & 0x1) != 0;
            }

            public RecentlyReadItem clearLastRead() {

                lastRead_ = 0;
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            public RecentlyReadItem() {

                clear();
            }

            /**
             * Drops the edition, zeroes lastRead, clears the bit and unknown fields, and marks the
             * size stale.
             */
            public RecentlyReadItem clear() {

                bitField0_ = 0;
                edition = null;
                lastRead_ = 0;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Deep-clones the edition when present; lastRead and the bit come through
             * super.clone().
             */
            @Override
            public RecentlyReadItem clone() {

                RecentlyReadItem cloned;
                try {
                    cloned = super.clone();
                }
                catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                if (this.edition != null)
                    cloned.edition = this.edition.clone();
                return cloned;
            }

            /**
             * Equal when editions match or are both null, lastRead matches in presence and value,
             * and the unknown fields match.
             */
            @Override
            public boolean equals(Object o) {

                if (o == this)
                    return true;

                if (o instanceof RecentlyReadItem) {
                    RecentlyReadItem other = (RecentlyReadItem) o;
                    return (edition == null ? other.edition == null : edition.equals(other.edition)) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && lastRead_ == other.lastRead_ && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
                }
                return false;
            }

            /**
             * Folds lastRead as value XOR (value >>> 32), matching Long.hashCode, after the
             * edition's hash.
             */
            @Override
            public int hashCode() {

                int result = 527 + getClass().getName().hashCode();
                result = result * 31 + (edition == null ? 0 : edition.hashCode());
                result = result * 31 + (int) (lastRead_ ^ lastRead_ >>> 32);
                result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes the edition as field 1 and lastRead as field 2 when set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {

                if (this.edition != null) {
                    output.writeMessage(1, this.edition);
                }
                if ((bitField0_ & 0x1) != 0) {
                    output.writeInt64(2, lastRead_);
                }
                super.writeTo(output);
            }

            /**
             * Mirrors writeTo and refreshes the edition's cached size.
             */
            @Override
            protected int computeSerializedSize() {

                int size = super.computeSerializedSize();
                if (this.edition != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.edition);
                }
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, lastRead_);
                }
                return size;
            }

            /**
             * Tag 10 merges into the existing edition or a new one; tag 16 overwrites lastRead.
             */
            @Override
            public RecentlyReadItem mergeFrom(CodedInputByteBufferNano input) throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // (1 << 3) | 2 = 10: the nested edition.
                    case 10:
                        {
                            if (edition == null) {
                                edition = new EditionProto();
                            }
                            input.readMessage(edition);
                            break;
                        }
                    // (2 << 3) | 0 = 16: the lastRead varint.
                    case 16:
                        {
                            lastRead_ = input.readInt64();
                            bitField0_ |= 0x1;
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a new RecentlyReadItem.
             */
            public static RecentlyReadItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

                return MessageNano.mergeFrom(new RecentlyReadItem(), data);
            }

            public static RecentlyReadItem parseFrom(CodedInputByteBufferNano input) throws IOException {

                return new RecentlyReadItem().mergeFrom(input);
            }
        }
        /**
         * Repeated field 1, kept in the order read or assigned. Nothing here sorts it by lastRead.
         */
        public RecentlyReadItem item[];

        public RecentlyRead() {

            clear();
        }

        /**
         * There are no presence bits to reset, only the array, the unknown fields and the cached
         * size.
         */
        public RecentlyRead clear() {

            item = RecentlyReadItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Deep-copies the item array and each non-null item.
         */
        @Override
        public RecentlyRead clone() {

            RecentlyRead cloned;
            try {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.item != null && this.item.length > 0) {
                cloned.item = new RecentlyReadItem[this.item.length];
                for (int i = 0; i < this.item.length; i++) {
                    if (this.item[i] != null)
                        cloned.item[i] = this.item[i].clone();
                }
            }
            return cloned;
        }

        /**
         * Equal when the items match element by element in order and the unknown fields match.
         */
        @Override
        public boolean equals(Object o) {

            if (o == this)
                return true;

            if (o instanceof RecentlyRead) {
                RecentlyRead other = (RecentlyRead) o;
                return InternalNano.equals(item, other.item) && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData));
            }
            return false;
        }

        /**
         * Combines the item hashes in order with the unknown-field hash.
         */
        @Override
        public int hashCode() {

            int result = 527 + getClass().getName().hashCode();
            result = result * 31 + InternalNano.hashCode(item);
            result = result * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes each non-null item as its own length-delimited field 1, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    RecentlyReadItem element = this.item[i];
                    if (element != null)
                        output.writeMessage(1, element);
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds each item's tag, length prefix and size. It also refreshes the items' cached sizes
         * that writeTo reads.
         */
        @Override
        protected int computeSerializedSize() {

            int size = super.computeSerializedSize();
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    RecentlyReadItem element = this.item[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            return size;
        }

        /**
         * Tag 10 starts a run of items appended to the list; every other tag goes to the
         * unknown-field store.
         */
        @Override
        public RecentlyRead mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 10:
                    {
                        // With no existing items and a run of three, the new array has three
                        // slots. The first two reads consume the following tag-10, and the third
                        // does not.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.item == null ? 0 : this.item.length;
                        RecentlyReadItem[] newArray = new RecentlyReadItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.item, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RecentlyReadItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new RecentlyReadItem();
                        input.readMessage(newArray[i]);
                        this.item = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new RecentlyRead.
         */
        public static RecentlyRead parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new RecentlyRead(), data);
        }

        /**
         * Parses from the caller's stream into a new RecentlyRead, reading until its end or
         * current limit.
         */
        public static RecentlyRead parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new RecentlyRead().mergeFrom(input);
        }
    }
}
