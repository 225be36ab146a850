/*
 * Defines one protocol buffer message, VenusParams, with three optional strings, an optional
 * boolean and two repeated string lists. Bits 1, 2, 4 and 8 of bitField0_ record whether each of
 * the four scalar fields is set. Getters return the stored value either way, which is "" or false
 * after clear. mergeFrom decodes tagged input into these fields and appends to the lists, and
 * writeTo emits set scalars and non-null list elements in field-number order.
 * computeSerializedSize must count the same bytes, and unrecognised fields are kept and written
 * after the known ones.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace for the message class; the private constructor stops it from being
 * instantiated.
 */
public abstract class VenueSubscriptions {
    private VenueSubscriptions() {}

    public static final class VenusParams extends ExtendableMessageNano<VenusParams> implements
            Cloneable {
        /**
         * Lazily created shared zero-length array; it is volatile so the unlocked first check in
         * emptyArray sees a fully built array.
         */
        private static volatile VenusParams[] _emptyArray;

        /**
         * The second null check inside the lock stops two racing threads from each creating an
         * array.
         */
        public static VenusParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VenusParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bits: 1 venueName, 2 snackbarUnlockMessage, 4 snackbarErrorMessage, 8
         * unlockAllContent; the lists have no bit and are written when they contain non-null
         * elements.
         */
        private int bitField0_;
        private String venueName_;

        public String getVenueName() {
            return venueName_;
        }

        public boolean hasVenueName() {
            return (bitField0_ & 1) != 0;
        }

        public VenusParams clearVenueName() {
            venueName_ = "";
            bitField0_ = (bitField0_ & ~1);
            return this;
        }

        /**
         * Null is rejected so the string fields never hold null, which equals and hashCode rely on
         * when they call methods on these strings.
         */
        public VenusParams setVenueName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 1;
            venueName_ = value;
            return this;
        }

        private String snackbarUnlockMessage_;

        public String getSnackbarUnlockMessage() {
            return snackbarUnlockMessage_;
        }

        public boolean hasSnackbarUnlockMessage() {
            return (bitField0_ & 2) != 0;
        }

        public VenusParams clearSnackbarUnlockMessage() {
            snackbarUnlockMessage_ = "";
            bitField0_ = (bitField0_ & ~2);
            return this;
        }

        public VenusParams setSnackbarUnlockMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 2;
            snackbarUnlockMessage_ = value;
            return this;
        }

        private String snackbarErrorMessage_;

        public String getSnackbarErrorMessage() {
            return snackbarErrorMessage_;
        }

        public boolean hasSnackbarErrorMessage() {
            return (bitField0_ & 4) != 0;
        }

        public VenusParams clearSnackbarErrorMessage() {
            snackbarErrorMessage_ = "";
            bitField0_ = (bitField0_ & ~4);
            return this;
        }

        public VenusParams setSnackbarErrorMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 4;
            snackbarErrorMessage_ = value;
            return this;
        }

        /**
         * Public, so callers may assign it directly; writeTo and computeSerializedSize accept a
         * null array and skip null elements.
         */
        public String[] unlockedAppIds;

        private boolean unlockAllContent_;

        public boolean getUnlockAllContent() {
            return unlockAllContent_;
        }

        public boolean hasUnlockAllContent() {
            return (bitField0_ & 8) != 0;
        }

        public VenusParams clearUnlockAllContent() {
            unlockAllContent_ = false;
            bitField0_ = (bitField0_ & ~8);
            return this;
        }

        public VenusParams setUnlockAllContent(boolean value) {
            bitField0_ |= 8;
            unlockAllContent_ = value;
            return this;
        }

        /**
         * Follows the same rules as unlockedAppIds but is written as field 7.
         */
        public String[] promoId;

        public VenusParams() {
            clear();
        }

        /**
         * Strings reset to "" and both lists to a shared empty array rather than null, so the
         * getters and equals have values to work with.
         */
        public VenusParams clear() {
            bitField0_ = 0;
            venueName_ = "";
            snackbarUnlockMessage_ = "";
            snackbarErrorMessage_ = "";
            unlockedAppIds = WireFormatNano.EMPTY_STRING_ARRAY;
            unlockAllContent_ = false;
            promoId = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public VenusParams clone() {
            VenusParams cloned;
            try {
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Strings are immutable, so sharing them is harmless; non-empty arrays are copied so
            // element changes on the clone don't reach this object, and an empty array has no
            // elements to change.
            if (this.unlockedAppIds != null && this.unlockedAppIds.length > 0) {
                cloned.unlockedAppIds = this.unlockedAppIds.clone();
            }
            if (this.promoId != null && this.promoId.length > 0) {
                cloned.promoId = this.promoId.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof VenusParams)) {
                return false;
            }
            VenusParams other = (VenusParams) o;
            // An unset field and a field explicitly set to "" or false differ here, because the
            // presence bit and the value are both compared.
            return (bitField0_ & 1) == (other.bitField0_ & 1)
                    && venueName_.equals(other.venueName_)
                    && (bitField0_ & 2) == (other.bitField0_ & 2)
                    && snackbarUnlockMessage_.equals(other.snackbarUnlockMessage_)
                    && (bitField0_ & 4) == (other.bitField0_ & 4)
                    && snackbarErrorMessage_.equals(other.snackbarErrorMessage_)
                    && InternalNano.equals(unlockedAppIds, other.unlockedAppIds)
                    && (bitField0_ & 8) == (other.bitField0_ & 8)
                    && unlockAllContent_ == other.unlockAllContent_
                    && InternalNano.equals(promoId, other.promoId)
                    && ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData
                    .isEmpty())
                    : unknownFieldData.equals(other.unknownFieldData));
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 527 + getClass().getName().hashCode();
            // Presence bits are left out of the hash; equal messages still hash alike because
            // their values are equal too.
            result = prime * result + (venueName_.hashCode());
            result = prime * result + (snackbarUnlockMessage_.hashCode());
            result = prime * result + (snackbarErrorMessage_.hashCode());
            result = prime * result + InternalNano.hashCode(unlockedAppIds);
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            result = prime * result + (unlockAllContent_ ? 1231 : 1237);
            result = prime * result + InternalNano.hashCode(promoId);
            result = prime
                    * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                    : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each set string goes out as a length-delimited field under numbers 1, 3 and 4.
            if ((bitField0_ & 1) != 0) {
                output.writeString(1, this.venueName_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeString(3, this.snackbarUnlockMessage_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeString(4, this.snackbarErrorMessage_);
            }
            // Each non-null element becomes its own field-5 entry, so a list {"a", null, "b"}
            // writes two entries.
            if (this.unlockedAppIds != null && this.unlockedAppIds.length > 0) {
                for (int i = 0; i < this.unlockedAppIds.length; i++) {
                    String element = this.unlockedAppIds[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
            }
            if ((bitField0_ & 8) != 0) {
                output.writeBool(6, this.unlockAllContent_);
            }
            if (this.promoId != null && this.promoId.length > 0) {
                for (int i = 0; i < this.promoId.length; i++) {
                    String element = this.promoId[i];
                    if (element != null) {
                        output.writeString(7, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.venueName_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.snackbarUnlockMessage_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.snackbarErrorMessage_);
            }
            // Counts only non-null elements, matching writeTo; each adds its length-prefixed bytes
            // plus one tag byte, since tag 42 fits in one varint byte. For "ab" and "cde": (1+2) +
            // (1+3) + 2 = 9 bytes.
            if (this.unlockedAppIds != null && this.unlockedAppIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.unlockedAppIds.length; i++) {
                    String element = this.unlockedAppIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(6,
                        this.unlockAllContent_);
            }
            // Same counting for promoId, whose tag 58 also fits in one byte.
            if (this.promoId != null && this.promoId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.promoId.length; i++) {
                    String element = this.promoId[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public VenusParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 10, 26 and 34 are fields 1, 3 and 4 as length-delimited strings; a
                    // later occurrence overwrites an earlier one.
                    case 10:
                        this.venueName_ = input.readString();
                        bitField0_ |= 1;
                        break;
                    case 26:
                        this.snackbarUnlockMessage_ = input.readString();
                        bitField0_ |= 2;
                        break;
                    case 34:
                        this.snackbarErrorMessage_ = input.readString();
                        bitField0_ |= 4;
                        break;
                    // Tag 42 is field 5; arrayLength is how many consecutive entries with this tag
                    // the library finds, starting with this one.
                    case 42:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = this.unlockedAppIds == null ? 0 : this.unlockedAppIds.length;
                        // New entries are appended after those already parsed, so entries split
                        // apart by other fields accumulate over several passes.
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.unlockedAppIds, 0, newArray, 0, i);
                        }
                        // The outer loop has already read the current entry's tag, so each pass
                        // reads a value and then the next tag. The last value is read after the
                        // loop so the following field's tag stays for the outer loop. With 2
                        // existing ids and 3 incoming, the array has length 5, the loop fills
                        // slots 2 and 3, and slot 4 is read last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.unlockedAppIds = newArray;
                        break;
                    // Tag 48 is field 6 with the varint wire type (6 << 3 | 0).
                    case 48:
                        this.unlockAllContent_ = input.readBool();
                        bitField0_ |= 8;
                        break;
                    // Tag 58 is field 7; the entries are appended in the same steps as for
                    // unlockedAppIds.
                    case 58:
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i2 = this.promoId == null ? 0 : this.promoId.length;
                        String[] newArray2 = new String[i2 + arrayLength2];
                        if (i2 != 0) {
                            System.arraycopy(this.promoId, 0, newArray2, 0, i2);
                        }
                        for (; i2 < newArray2.length - 1; i2++) {
                            newArray2[i2] = input.readString();
                            input.readTag();
                        }
                        newArray2[i2] = input.readString();
                        this.promoId = newArray2;
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new VenusParams.
         */
        public static VenusParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VenusParams(), data);
        }

        /**
         * Reads from the stream into a new VenusParams until its tags run out.
         */
        public static VenusParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new VenusParams().mergeFrom(input);
        }
    }

}
