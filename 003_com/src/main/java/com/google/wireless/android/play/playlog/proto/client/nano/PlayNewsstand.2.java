package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Messages are declared as nested classes; members of an interface are implicitly public and
 * static.
 */
public interface PlayNewsstand {

    /**
     * This message has eight optional fields. Bit 1 << (n - 1) of bitField0_ records whether field
     * number n has been set: field 1 is 0x01 and field 8 is 0x80.
     */
    final class Config extends ExtendableMessageNano<Config> implements Cloneable {
        private static volatile Config[] _emptyArray;
        private int bitField0_;
        private int curationsPinned_;
        private int magazinesPinned_;
        private boolean miniMode_;
        private int newsPinned_;
        private boolean readNowPinned_;
        private int topicsPinned_;
        private boolean widgetInstalled_;
        private boolean wifiOnlyDownload_;

        /** Returns the empty array, initializing it on first use. */
        public static Config[] emptyArray() {
            // This is double-checked locking. The volatile field lets the unlocked first check see
            // a fully published array. The second check under InternalNano.LAZY_INIT_LOCK keeps
            // two threads from each creating one. All callers share the same zero-length array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Config[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean getWifiOnlyDownload() { return wifiOnlyDownload_; }
        public boolean hasWifiOnlyDownload() { return (bitField0_ & 0x00000001) != 0; }

        /**
         * Resets both the value and the has-bit, so writeTo omits the field afterwards.
         */
        public Config clearWifiOnlyDownload() {
            wifiOnlyDownload_ = false;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public Config setWifiOnlyDownload(boolean value) {
            wifiOnlyDownload_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean getMiniMode() { return miniMode_; }
        public boolean hasMiniMode() { return (bitField0_ & 0x00000002) != 0; }

        public Config clearMiniMode() {
            miniMode_ = false;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public Config setMiniMode(boolean value) {
            miniMode_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean getWidgetInstalled() { return widgetInstalled_; }
        public boolean hasWidgetInstalled() { return (bitField0_ & 0x00000004) != 0; }

        public Config clearWidgetInstalled() {
            widgetInstalled_ = false;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public Config setWidgetInstalled(boolean value) {
            widgetInstalled_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean getReadNowPinned() { return readNowPinned_; }
        public boolean hasReadNowPinned() { return (bitField0_ & 0x00000008) != 0; }

        public Config clearReadNowPinned() {
            readNowPinned_ = false;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public Config setReadNowPinned(boolean value) {
            readNowPinned_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public int getNewsPinned() { return newsPinned_; }
        public boolean hasNewsPinned() { return (bitField0_ & 0x00000010) != 0; }

        public Config clearNewsPinned() {
            newsPinned_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        /**
         * Any int is accepted, including negatives, which encode as 10-byte varints.
         */
        public Config setNewsPinned(int value) {
            newsPinned_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public int getMagazinesPinned() { return magazinesPinned_; }
        public boolean hasMagazinesPinned() { return (bitField0_ & 0x00000020) != 0; }

        public Config clearMagazinesPinned() {
            magazinesPinned_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public Config setMagazinesPinned(int value) {
            magazinesPinned_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public int getTopicsPinned() { return topicsPinned_; }
        public boolean hasTopicsPinned() { return (bitField0_ & 0x00000040) != 0; }

        public Config clearTopicsPinned() {
            topicsPinned_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public Config setTopicsPinned(int value) {
            topicsPinned_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public int getCurationsPinned() { return curationsPinned_; }
        public boolean hasCurationsPinned() { return (bitField0_ & 0x00000080) != 0; }

        public Config clearCurationsPinned() {
            curationsPinned_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        public Config setCurationsPinned(int value) {
            curationsPinned_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Building through clear gives a new instance the same state as a cleared, reused one.
         */
        public Config() {
            clear();
        }

        public Config clear() {
            // Zeroing the has-bits makes every field read as unset; getters then return the
            // defaults assigned below.
            bitField0_ = 0;
            wifiOnlyDownload_ = false;
            miniMode_ = false;
            widgetInstalled_ = false;
            readNowPinned_ = false;
            newsPinned_ = 0;
            magazinesPinned_ = 0;
            topicsPinned_ = 0;
            curationsPinned_ = 0;
            // Drops any unknown fields kept from earlier parsing.
            unknownFieldData = null;
            // -1 marks the cached serialized size as not yet computed, so the next size request
            // recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public Config clone() {
            Config clone;
            try {
                // Object.clone copies the fields shallowly; the strings are immutable and are
                // shared with the copy.
                clone = (Config) super.clone();
            } catch (CloneNotSupportedException e) {
                // This cannot happen, because the class implements Cloneable.
                throw new AssertionError(e);
            }
            return clone;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Config)) {
                return false;
            }
            Config other = (Config) o;
            // The has-bit is compared before the value, so a field explicitly set to its default
            // (false or 0) is not equal to the same field left unset.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
                return false;
            }
            if (wifiOnlyDownload_ != other.wifiOnlyDownload_) {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
                return false;
            }
            if (miniMode_ != other.miniMode_) {
                return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
                return false;
            }
            if (widgetInstalled_ != other.widgetInstalled_) {
                return false;
            }
            if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) {
                return false;
            }
            if (readNowPinned_ != other.readNowPinned_) {
                return false;
            }
            if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) {
                return false;
            }
            if (newsPinned_ != other.newsPinned_) {
                return false;
            }
            if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)) {
                return false;
            }
            if (magazinesPinned_ != other.magazinesPinned_) {
                return false;
            }
            if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)) {
                return false;
            }
            if (topicsPinned_ != other.topicsPinned_) {
                return false;
            }
            if ((bitField0_ & 0x00000080) != (other.bitField0_ & 0x00000080)) {
                return false;
            }
            if (curationsPinned_ != other.curationsPinned_) {
                return false;
            }
            // A null and an empty unknown-field store count as equal; hashCode maps both to 0 to
            // match.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            // Has-bits are left out, so a field set to its default and an unset field hash the
            // same. This still agrees with equals, which only needs equal messages to get equal
            // hashes.
            int result = 17;
            // Mixing in the class name keeps a Config and an Error whose field hashes line up from
            // producing the same result.
            result = 31 * result + getClass().getName().hashCode();
            // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
            result = 31 * result + (wifiOnlyDownload_ ? 1231 : 1237);
            result = 31 * result + (miniMode_ ? 1231 : 1237);
            result = 31 * result + (widgetInstalled_ ? 1231 : 1237);
            result = 31 * result + (readNowPinned_ ? 1231 : 1237);
            result = 31 * result + newsPinned_;
            result = 31 * result + magazinesPinned_;
            result = 31 * result + topicsPinned_;
            result = 31 * result + curationsPinned_;
            result = 31 * result
                    + (unknownFieldData == null || unknownFieldData.isEmpty()
                            ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field number, each only when its has-bit is set.
            // Unknown fields go last via super.writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(1, wifiOnlyDownload_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(2, miniMode_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBool(3, widgetInstalled_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeBool(4, readNowPinned_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, newsPinned_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, magazinesPinned_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, topicsPinned_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, curationsPinned_);
            }
            // Unknown fields kept from parsing are appended after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must test exactly the same has-bits as writeTo, or the predicted size and the
            // bytes actually written disagree.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // A bool field with a number up to 15 always costs 2 bytes: one tag byte and one
                // value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(1, wifiOnlyDownload_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, miniMode_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, widgetInstalled_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, readNowPinned_);
            }
            // int32 values are varints, and a negative one is sign-extended to 10 bytes. So
            // computeInt32Size(5, -1) is 11 (1 tag byte plus 10), while computeInt32Size(5, 1) is
            // 2.
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, newsPinned_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, magazinesPinned_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, topicsPinned_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, curationsPinned_);
            }
            return size;
        }

        @Override
        public Config mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Merging keeps every field the input does not mention. A field that appears more than
            // once keeps its last value. Has-bits are only ever set here, never cleared.
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // So 8 is field 1 as a varint (1<<3|0) and 64 is field 8 (8<<3|0). A known field
                // that arrives with another wire type gets a different tag, falls to default and
                // is kept as an unknown field.
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    case 8:
                        wifiOnlyDownload_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    case 16:
                        miniMode_ = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    case 24:
                        widgetInstalled_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    case 32:
                        readNowPinned_ = input.readBool();
                        bitField0_ |= 0x00000008;
                        break;
                    case 40:
                        newsPinned_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    case 48:
                        magazinesPinned_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    case 56:
                        topicsPinned_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    case 64:
                        curationsPinned_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    default:
                        // storeUnknownField keeps unrecognised fields in unknownFieldData so that
                        // super.writeTo emits them again. It returns false on an end-group tag,
                        // which ends this message when it is nested inside a group.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static Config parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Config(), data);
        }

        public static Config parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until the end of input or an end-group tag, so it can parse a message embedded
            // in a larger stream.
            return new Config().mergeFrom(input);
        }
    }

    /**
     * Same layout as Config, with int32 fields 1 to 3 and string fields 4 to 7. Each has a has-bit
     * in bitField0_ at 1 << (field number - 1).
     */
    final class Error extends ExtendableMessageNano<Error> implements Cloneable {
        private static volatile Error[] _emptyArray;
        private int additional_;
        private int bitField0_;
        private int detail_;
        private String exceptionCauseClassname_;
        private String exceptionCauseLocation_;
        private String exceptionClassname_;
        private String exceptionLocation_;
        private int type_;

        /** Returns the empty array, initializing it on first use. */
        public static Error[] emptyArray() {
            // Same double-checked lazy initialisation as Config.emptyArray.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Error[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getType() { return type_; }
        public boolean hasType() { return (bitField0_ & 0x00000001) != 0; }

        public Error clearType() {
            type_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        /**
         * Any int is accepted. A negative value costs 10 bytes on the wire plus the tag.
         */
        public Error setType(int value) {
            type_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getDetail() { return detail_; }
        public boolean hasDetail() { return (bitField0_ & 0x00000002) != 0; }

        public Error clearDetail() {
            detail_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public Error setDetail(int value) {
            detail_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getAdditional() { return additional_; }
        public boolean hasAdditional() { return (bitField0_ & 0x00000004) != 0; }

        public Error clearAdditional() {
            additional_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public Error setAdditional(int value) {
            additional_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getExceptionClassname() { return exceptionClassname_; }
        public boolean hasExceptionClassname() { return (bitField0_ & 0x00000008) != 0; }

        public Error clearExceptionClassname() {
            exceptionClassname_ = "";
            bitField0_ &= ~0x00000008;
            return this;
        }

        public Error setExceptionClassname(String value) {
            // Rejecting null keeps the string fields non-null. equals and hashCode rely on this
            // when they call methods on them without a check.
            if (value == null) {
                throw new NullPointerException();
            }
            exceptionClassname_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getExceptionLocation() { return exceptionLocation_; }
        public boolean hasExceptionLocation() { return (bitField0_ & 0x00000010) != 0; }

        public Error clearExceptionLocation() {
            exceptionLocation_ = "";
            bitField0_ &= ~0x00000010;
            return this;
        }

        public Error setExceptionLocation(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            exceptionLocation_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getExceptionCauseClassname() { return exceptionCauseClassname_; }
        public boolean hasExceptionCauseClassname() { return (bitField0_ & 0x00000020) != 0; }

        public Error clearExceptionCauseClassname() {
            exceptionCauseClassname_ = "";
            bitField0_ &= ~0x00000020;
            return this;
        }

        public Error setExceptionCauseClassname(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            exceptionCauseClassname_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public String getExceptionCauseLocation() { return exceptionCauseLocation_; }
        public boolean hasExceptionCauseLocation() { return (bitField0_ & 0x00000040) != 0; }

        public Error clearExceptionCauseLocation() {
            exceptionCauseLocation_ = "";
            bitField0_ &= ~0x00000040;
            return this;
        }

        public Error setExceptionCauseLocation(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            exceptionCauseLocation_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * Starts with every has-bit clear and the string fields set to "".
         */
        public Error() {
            clear();
        }

        public Error clear() {
            bitField0_ = 0;
            type_ = 0;
            detail_ = 0;
            additional_ = 0;
            // String fields default to "" rather than null, keeping the non-null rule that equals
            // and hashCode depend on.
            exceptionClassname_ = "";
            exceptionLocation_ = "";
            exceptionCauseClassname_ = "";
            exceptionCauseLocation_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Error clone() {
            Error clone;
            try {
                // Shallow copy as in Config.clone; the exception cannot occur since the class
                // implements Cloneable.
                clone = (Error) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            return clone;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
                return false;
            }
            if (type_ != other.type_) {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
                return false;
            }
            if (detail_ != other.detail_) {
                return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
                return false;
            }
            if (additional_ != other.additional_) {
                return false;
            }
            if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) {
                return false;
            }
            // No null check is made here; this relies on the setters, clear and readString never
            // storing null.
            if (!exceptionClassname_.equals(other.exceptionClassname_)) {
                return false;
            }
            if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) {
                return false;
            }
            if (!exceptionLocation_.equals(other.exceptionLocation_)) {
                return false;
            }
            if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)) {
                return false;
            }
            if (!exceptionCauseClassname_.equals(other.exceptionCauseClassname_)) {
                return false;
            }
            if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)) {
                return false;
            }
            if (!exceptionCauseLocation_.equals(other.exceptionCauseLocation_)) {
                return false;
            }
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + type_;
            result = 31 * result + detail_;
            result = 31 * result + additional_;
            result = 31 * result + exceptionClassname_.hashCode();
            result = 31 * result + exceptionLocation_.hashCode();
            result = 31 * result + exceptionCauseClassname_.hashCode();
            result = 31 * result + exceptionCauseLocation_.hashCode();
            result = 31 * result
                    + (unknownFieldData == null || unknownFieldData.isEmpty()
                            ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, detail_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, additional_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, exceptionClassname_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, exceptionLocation_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, exceptionCauseClassname_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(7, exceptionCauseLocation_);
            }
            // Unknown fields kept from parsing are appended after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, detail_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, additional_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, exceptionClassname_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, exceptionLocation_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, exceptionCauseClassname_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, exceptionCauseLocation_);
            }
            return size;
        }

        @Override
        public Error mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    case 16:
                        detail_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    case 24:
                        additional_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    // Strings are length-delimited (wire type 2), so field 4 has tag 4<<3|2 = 34,
                    // field 5 has 42, and so on up to 58 for field 7.
                    case 34:
                        exceptionClassname_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    case 42:
                        exceptionLocation_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    case 50:
                        exceptionCauseClassname_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    case 58:
                        exceptionCauseLocation_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Error(), data);
        }

        public static Error parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Error().mergeFrom(input);
        }
    }
}
