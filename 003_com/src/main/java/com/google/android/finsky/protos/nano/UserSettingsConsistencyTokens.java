/*
 * Holds a protobuf nano message with a repeated field 1 of ConsistencyTokenInfo entries, each a
 * nested message with two optional strings whose presence is tracked in a bit field. The outer
 * mergeFrom appends entries by growing the array once for each run of consecutive field-1 tags.
 * Each entry parses its own strings. writeTo and computeSerializedSize both skip null elements so
 * that they agree. emptyArray on the nested type supplies the shared zero-length default that
 * clear installs.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserSettingsConsistencyTokens extends ExtendableMessageNano<UserSettingsConsistencyTokens> {
    /**
     * Set to the shared empty array by clear; null elements are allowed and are skipped when
     * writing and sizing.
     */
    public ConsistencyTokenInfo[] consistencyTokenInfo;

    public static final class ConsistencyTokenInfo extends ExtendableMessageNano<ConsistencyTokenInfo> {
        /**
         * A lazily created zero-length array, published through volatile so other threads see it
         * only once it is complete.
         */
        private static volatile ConsistencyTokenInfo[] _emptyArray;
        /**
         * Bit 0x1 marks requestHeader_ as set and bit 0x2 marks consistencyToken_; only mergeFrom
         * sets them.
         */
        private int bitField0_;
        private String consistencyToken_;
        private String requestHeader_;

        public ConsistencyTokenInfo() {
            clear();
        }

        /**
         * Double-checked locking on the library lock creates the array at most once.
         */
        public static ConsistencyTokenInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConsistencyTokenInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        @SuppressWarnings("unused")
        public ConsistencyTokenInfo clear() {
            this.bitField0_ = 0;
            // Both strings start empty, with their bits clear, so equals and hashCode call methods
            // on them without null checks.
            this.requestHeader_ = "";
            this.consistencyToken_ = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ConsistencyTokenInfo)) {
                return false;
            }
            ConsistencyTokenInfo other = (ConsistencyTokenInfo) o;
            // Both presence and content are compared, so an explicitly decoded empty string is not
            // equal to the default.
            if ((this.bitField0_ & 1) != (other.bitField0_ & 1) ||
                    !this.requestHeader_.equals(other.requestHeader_) ||
                    (this.bitField0_ & 2) != (other.bitField0_ & 2) ||
                    !this.consistencyToken_.equals(other.consistencyToken_)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                    return true;
                }
                return false;
            } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
                return true;
            } else {
                return false;
            }
        }

        public int hashCode() {
            int i = 0;
            int result = (getClass().getName().hashCode() + 527) * 31;
            // The hash chains the two strings and the unknown data but not the bits, which stays
            // consistent with equals.
            int hashCode = this.requestHeader_.hashCode();
            hashCode = (((result + hashCode) * 31) + this.consistencyToken_.hashCode()) * 31;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                i = this.unknownFieldData.hashCode();
            }
            return hashCode + i;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each string is written only when its bit is set, as a length-delimited field with
            // tag 10 or 18.
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(1, this.requestHeader_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(2, this.consistencyToken_);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.requestHeader_);
            }
            if ((this.bitField0_ & 2) != 0) {
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.consistencyToken_);
            }
            return size;
        }

        public ConsistencyTokenInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings; a
                // repeated tag overwrites the earlier value.
                if (tag == 10) {
                    this.requestHeader_ = input.readString();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    this.consistencyToken_ = input.readString();
                    this.bitField0_ |= 2;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    public UserSettingsConsistencyTokens() {
        clear();
    }

    @SuppressWarnings("unused")
    public UserSettingsConsistencyTokens clear() {
        // Shares the nested type's single empty array, so a fresh instance allocates no array.
        this.consistencyTokenInfo = ConsistencyTokenInfo.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserSettingsConsistencyTokens)) {
            return false;
        }
        UserSettingsConsistencyTokens other = (UserSettingsConsistencyTokens) o;
        // InternalNano.equals compares the arrays element by element using each entry's equals.
        if (!InternalNano.equals(this.consistencyTokenInfo, other.consistencyTokenInfo)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                return true;
            }
            return false;
        } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        // Combines the class name, the array's content hash and the unknown data's hash, which is
        // 0 when that data is null or empty.
        int result = (((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.consistencyTokenInfo)) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.consistencyTokenInfo != null && this.consistencyTokenInfo.length > 0) {
            // Each non-null entry is written with its own tag 10 and a length prefix.
            for (ConsistencyTokenInfo element : this.consistencyTokenInfo) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.consistencyTokenInfo != null && this.consistencyTokenInfo.length > 0) {
            for (ConsistencyTokenInfo element : this.consistencyTokenInfo) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public UserSettingsConsistencyTokens mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1; getRepeatedFieldArrayLength looks ahead and counts the run of
            // consecutive tag-10 entries, including the current one.
            if (tag == 10) {
                int i;
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                if (this.consistencyTokenInfo == null) {
                    i = 0;
                } else {
                    i = this.consistencyTokenInfo.length;
                }
                // e.g. 1 existing entry and a run of 2 give a length of 3; old entries are copied,
                // then indices 1 and 2 are parsed.
                ConsistencyTokenInfo[] newArray = new ConsistencyTokenInfo[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.consistencyTokenInfo, 0, newArray, 0, i);
                }
                // Every entry except the last reads the following tag here, because that tag is
                // known to be another tag 10 in the run.
                while (i < newArray.length - 1) {
                    newArray[i] = new ConsistencyTokenInfo();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                // The last entry is parsed without reading ahead, so the outer loop reads the next
                // tag itself.
                newArray[i] = new ConsistencyTokenInfo();
                input.readMessage(newArray[i]);
                this.consistencyTokenInfo = newArray;
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
