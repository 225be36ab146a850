package com.google.wireless.android.play.playlog.proto.client.nano;

import com.google.common.logging.client.nano.PlayCommon;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface PlayNewsstand {
    /**
     * Top-level log event. Nested messages are null when absent. The two scalar fields track
     * presence in bitField0_: bit 1 is serverEnvironment and bit 2 is deviceTag.
     */
    public static final class PlayNewsstandLogEvent extends ExtendableMessageNano<PlayNewsstandLogEvent> implements Cloneable {
        private static volatile PlayNewsstandLogEvent[] _emptyArray;
        public Action action;
        private int bitField0_;
        public Config config;
        private String deviceTag_;
        public Error error;
        public PlayCommon.NetworkInfo networkStatus;
        public Referrer referrer;
        private int serverEnvironment_;
        public SessionInfo sessionInfo;
        public Stats stats;

        /**
         * Lazily builds one shared zero-length array. The double-checked lock relies on the field
         * being volatile so other threads see the finished array.
         */
        public static PlayNewsstandLogEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PlayNewsstandLogEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getServerEnvironment() {
            return this.serverEnvironment_;
        }

        public boolean hasServerEnvironment() {
            return (this.bitField0_ & 1) != 0;
        }

        public PlayNewsstandLogEvent clearServerEnvironment() {
            this.serverEnvironment_ = 0;
            // -2 is ~1, so only the serverEnvironment bit is cleared.
            this.bitField0_ &= -2;
            return this;
        }

        public PlayNewsstandLogEvent setServerEnvironment(int value) {
            this.serverEnvironment_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public String getDeviceTag() {
            return this.deviceTag_;
        }

        public boolean hasDeviceTag() {
            return (this.bitField0_ & 2) != 0;
        }

        public PlayNewsstandLogEvent clearDeviceTag() {
            // Reset to "" rather than null so equals, hashCode and writeTo can use deviceTag_
            // without a null check.
            this.deviceTag_ = "";
            // -3 is ~2, so only the deviceTag bit is cleared.
            this.bitField0_ &= -3;
            return this;
        }

        public PlayNewsstandLogEvent setDeviceTag(String value) {
            // Null is rejected to keep deviceTag_ non-null for equals, hashCode and serialisation.
            if (value == null) {
                throw new NullPointerException();
            }
            this.deviceTag_ = value;
            this.bitField0_ |= 2;
            return this;
        }

        /**
         * The constructor goes through clear so every field starts at its default and the size
         * cache starts stale.
         */
        public PlayNewsstandLogEvent() {
            clear();
        }

        public PlayNewsstandLogEvent clear() {
            this.bitField0_ = 0;
            this.action = null;
            this.sessionInfo = null;
            this.referrer = null;
            this.serverEnvironment_ = 0;
            this.networkStatus = null;
            this.error = null;
            this.config = null;
            this.stats = null;
            this.deviceTag_ = "";
            this.unknownFieldData = null;
            // -1 marks the cached serialized size as stale so it is recomputed on next use.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public PlayNewsstandLogEvent clone() {
            try {
                // super.clone copies references only. Each non-null nested message is cloned
                // below, so edits to the copy's sub-messages do not reach the original.
                PlayNewsstandLogEvent cloned = super.clone();
                if (this.action != null) {
                    cloned.action = this.action.clone();
                }
                if (this.sessionInfo != null) {
                    cloned.sessionInfo = this.sessionInfo.clone();
                }
                if (this.referrer != null) {
                    cloned.referrer = this.referrer.clone();
                }
                if (this.networkStatus != null) {
                    cloned.networkStatus = this.networkStatus.clone();
                }
                if (this.error != null) {
                    cloned.error = this.error.clone();
                }
                if (this.config != null) {
                    cloned.config = this.config.clone();
                }
                if (this.stats != null) {
                    cloned.stats = this.stats.clone();
                }
                return cloned;
            } catch (CloneNotSupportedException e) {
                // Cannot happen, since the class implements Cloneable.
                throw new AssertionError(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PlayNewsstandLogEvent)) {
                return false;
            }
            PlayNewsstandLogEvent other = (PlayNewsstandLogEvent) o;
            if (this.action == null) {
                if (other.action != null) {
                    return false;
                }
            } else if (!this.action.equals(other.action)) {
                return false;
            }
            if (this.sessionInfo == null) {
                if (other.sessionInfo != null) {
                    return false;
                }
            } else if (!this.sessionInfo.equals(other.sessionInfo)) {
                return false;
            }
            if (this.referrer == null) {
                if (other.referrer != null) {
                    return false;
                }
            } else if (!this.referrer.equals(other.referrer)) {
                return false;
            }
            // The presence bit is compared as well as the value. A field explicitly set to 0 is
            // not equal to one never set, though both read as 0.
            if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.serverEnvironment_ == other.serverEnvironment_) {
                if (this.networkStatus == null) {
                    if (other.networkStatus != null) {
                        return false;
                    }
                } else if (!this.networkStatus.equals(other.networkStatus)) {
                    return false;
                }
                if (this.error == null) {
                    if (other.error != null) {
                        return false;
                    }
                } else if (!this.error.equals(other.error)) {
                    return false;
                }
                if (this.config == null) {
                    if (other.config != null) {
                        return false;
                    }
                } else if (!this.config.equals(other.config)) {
                    return false;
                }
                if (this.stats == null) {
                    if (other.stats != null) {
                        return false;
                    }
                } else if (!this.stats.equals(other.stats)) {
                    return false;
                }
                if ((this.bitField0_ & 2) == (other.bitField0_ & 2) && this.deviceTag_.equals(other.deviceTag_)) {
                    // Null and empty unknown-field data count as equal. hashCode maps both to 0 to
                    // stay consistent with this.
                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                    }
                    return this.unknownFieldData.equals(other.unknownFieldData);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Presence bits are not hashed. Objects differing only in a bit may collide, but equal
            // objects always hash alike.
            int hashCode = (getClass().getName().hashCode() + 527) * 31;
            int hashCode2 = (this.action == null ? 0 : this.action.hashCode()) + hashCode;
            int hashCode3 = ((this.sessionInfo == null ? 0 : this.sessionInfo.hashCode()) + (hashCode2 * 31)) * 31;
            int hashCode4 = ((((this.referrer == null ? 0 : this.referrer.hashCode()) + hashCode3) * 31) + this.serverEnvironment_) * 31;
            int hashCode5 = (this.networkStatus == null ? 0 : this.networkStatus.hashCode()) + hashCode4;
            int hashCode6 = ((this.error == null ? 0 : this.error.hashCode()) + (hashCode5 * 31)) * 31;
            int hashCode7 = ((this.config == null ? 0 : this.config.hashCode()) + hashCode6) * 31;
            int hashCode8 = (((this.stats == null ? 0 : this.stats.hashCode()) + hashCode7) * 31) + this.deviceTag_.hashCode();
            return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + (hashCode8 * 31);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order. computeSerializedSize must test
            // exactly the same conditions, or the cached size will not match the bytes written.
            if (this.action != null) {
                output.writeMessage(1, this.action);
            }
            if (this.sessionInfo != null) {
                output.writeMessage(2, this.sessionInfo);
            }
            if (this.referrer != null) {
                output.writeMessage(3, this.referrer);
            }
            // A scalar is written only when its presence bit is set, so an explicit 0 is still
            // emitted and an unset field is not.
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(4, this.serverEnvironment_);
            }
            if (this.networkStatus != null) {
                output.writeMessage(5, this.networkStatus);
            }
            if (this.error != null) {
                output.writeMessage(6, this.error);
            }
            if (this.config != null) {
                output.writeMessage(7, this.config);
            }
            if (this.stats != null) {
                output.writeMessage(8, this.stats);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(9, this.deviceTag_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The base size covers unknown fields and extensions, which writeTo emits last via
            // super.writeTo.
            int size = super.computeSerializedSize();
            if (this.action != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.action);
            }
            if (this.sessionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.sessionInfo);
            }
            if (this.referrer != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.referrer);
            }
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.serverEnvironment_);
            }
            if (this.networkStatus != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.networkStatus);
            }
            if (this.error != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.error);
            }
            if (this.config != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.config);
            }
            if (this.stats != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.stats);
            }
            if ((this.bitField0_ & 2) != 0) {
                // Early return for the last field; the result equals adding and falling through.
                return size + CodedOutputByteBufferNano.computeStringSize(9, this.deviceTag_);
            }
            return size;
        }

        @Override
        public PlayNewsstandLogEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number shifted left 3, ORed with the wire type. So 10 is
                // field 1 length-delimited (1<<3|2), 32 is field 4 varint (4<<3|0) and 74 is field
                // 9 (9<<3|2). A tag of 0 means the input is exhausted.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A nested message is merged into the instance already held, so a field
                        // that appears twice is combined, not replaced.
                        if (this.action == null) {
                            this.action = new Action();
                        }
                        input.readMessage(this.action);
                        break;
                    case 18:
                        if (this.sessionInfo == null) {
                            this.sessionInfo = new SessionInfo();
                        }
                        input.readMessage(this.sessionInfo);
                        break;
                    case 26:
                        if (this.referrer == null) {
                            this.referrer = new Referrer();
                        }
                        input.readMessage(this.referrer);
                        break;
                    case 32:
                        this.serverEnvironment_ = input.readInt32();
                        this.bitField0_ |= 1;
                        break;
                    case 42:
                        if (this.networkStatus == null) {
                            this.networkStatus = new PlayCommon.NetworkInfo();
                        }
                        input.readMessage(this.networkStatus);
                        break;
                    case 50:
                        if (this.error == null) {
                            this.error = new Error();
                        }
                        input.readMessage(this.error);
                        break;
                    case 58:
                        if (this.config == null) {
                            this.config = new Config();
                        }
                        input.readMessage(this.config);
                        break;
                    case 66:
                        if (this.stats == null) {
                            this.stats = new Stats();
                        }
                        input.readMessage(this.stats);
                        break;
                    case 74:
                        this.deviceTag_ = input.readString();
                        this.bitField0_ |= 2;
                        break;
                    // Unrecognised fields are kept so they are written back out. A false result
                    // stops parsing and returns what has been read so far.
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a plain
         * IOException.
         */
        public static PlayNewsstandLogEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PlayNewsstandLogEvent(), data);
        }

        public static PlayNewsstandLogEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PlayNewsstandLogEvent().mergeFrom(input);
        }
    }

    /**
     * Holds a repeated list of Stat under field 1. The array is never null after clear, but may
     * hold null entries if set directly.
     */
    public static final class Stats extends ExtendableMessageNano<Stats> implements Cloneable {
        private static volatile Stats[] _emptyArray;
        public Stat[] stat;

        /**
         * A single statistic: field 1 is an int32 type and field 2 an int64 value. Presence bits
         * are 1 for statType and 2 for value.
         */
        public static final class Stat extends ExtendableMessageNano<Stat> implements Cloneable {
            private static volatile Stat[] _emptyArray;
            private int bitField0_;
            private int statType_;
            private long value_;

            public static Stat[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Stat[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public int getStatType() {
                return this.statType_;
            }

            public boolean hasStatType() {
                return (this.bitField0_ & 1) != 0;
            }

            public Stat clearStatType() {
                this.statType_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Stat setStatType(int value) {
                this.statType_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public long getValue() {
                return this.value_;
            }

            public boolean hasValue() {
                return (this.bitField0_ & 2) != 0;
            }

            public Stat clearValue() {
                this.value_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public Stat setValue(long value) {
                this.value_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * The constructor goes through clear so both presence bits start unset.
             */
            public Stat() {
                clear();
            }

            public Stat clear() {
                this.bitField0_ = 0;
                this.statType_ = 0;
                this.value_ = 0;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            @Override
            public Stat clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Stat)) {
                    return false;
                }
                Stat other = (Stat) o;
                // Both presence bits and both values must match; a set zero differs from an unset
                // field.
                if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.statType_ == other.statType_ && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.value_ == other.value_) {
                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                    }
                    return this.unknownFieldData.equals(other.unknownFieldData);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The long is folded into an int as (int)(v ^ v >>> 32), so a value of 1L<<32
                // hashes the same as 1.
                int hashCode = ((((((getClass().getName().hashCode() + 527) * 31) + this.statType_) * 31) + ((int) (this.value_ ^ (this.value_ >>> 32)))) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
                return hashCode;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt32(1, this.statType_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt64(2, this.value_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, this.statType_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    // Early return for the last field, mirroring the order in writeTo.
                    return size + CodedOutputByteBufferNano.computeInt64Size(2, this.value_);
                }
                return size;
            }

            @Override
            public Stat mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.statType_ = input.readInt32();
                            this.bitField0_ |= 1;
                            break;
                        case 16:
                            this.value_ = input.readInt64();
                            this.bitField0_ |= 2;
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }

            public static Stat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Stat(), data);
            }

            public static Stat parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Stat().mergeFrom(input);
            }
        }

        public static Stats[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Stats[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The constructor goes through clear so stat starts as the shared empty array.
         */
        public Stats() {
            clear();
        }

        public Stats clear() {
            // Starts as the shared empty array, not null. The null checks elsewhere still cover a
            // caller assigning null to the public field.
            this.stat = Stat.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public Stats clone() {
            try {
                Stats cloned = super.clone();
                // Null entries stay null in the copy. An empty array is left shared rather than
                // copied, which is harmless because it has no slots.
                if (this.stat != null && this.stat.length > 0) {
                    cloned.stat = new Stat[this.stat.length];
                    for (int i = 0; i < this.stat.length; i++) {
                        if (this.stat[i] != null) {
                            cloned.stat[i] = this.stat[i].clone();
                        }
                    }
                }
                return cloned;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Stats)) {
                return false;
            }
            Stats other = (Stats) o;
            if (InternalNano.equals(this.stat, other.stat)) {
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                }
                return this.unknownFieldData.equals(other.unknownFieldData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hashCode = ((InternalNano.hashCode(this.stat) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
            return hashCode;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are skipped, so a write-and-parse round trip drops them and shortens
            // the array.
            if (this.stat != null && this.stat.length > 0) {
                for (int i = 0; i < this.stat.length; i++) {
                    Stat element = this.stat[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must skip the same null entries as writeTo so the computed size matches the output.
            if (this.stat != null && this.stat.length > 0) {
                for (int i = 0; i < this.stat.length; i++) {
                    Stat element = this.stat[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public Stats mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts how many field-1 entries sit back to back starting with this one,
                        // so the array grows once per run instead of once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New elements are appended after any already held, so merging twice
                        // concatenates. For example, 2 held plus a run of 3 gives an array of 5,
                        // with the parsed ones at indexes 2 to 4.
                        int i = this.stat == null ? 0 : this.stat.length;
                        Stat[] newArray = new Stat[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.stat, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by reading its successor's tag.
                        // The last one is not, so the outer loop's readTag sees whatever follows
                        // the run.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Stat();
                            input.readMessage(newArray[i]);
                            // The result is ignored because the counted run guarantees this next
                            // tag is 10.
                            input.readTag();
                            i++;
                        }
                        // Runs even when the run length is 1, because the loop above stops one
                        // short of the end.
                        newArray[i] = new Stat();
                        input.readMessage(newArray[i]);
                        this.stat = newArray;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static Stats parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Stats(), data);
        }

        public static Stats parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Stats().mergeFrom(input);
        }
    }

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
                clone = super.clone();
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
                clone = super.clone();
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

    /**
     * Message with three optional fields, each tracked by a bit in bitField0_: 0x1 sessionId, 0x2
     * sessionTimeMillis, 0x4 eventNumber. Getters return the default when a field is unset, so use
     * the has methods to tell an absent field from one set to its default.
     */
    public final static class SessionInfo extends ExtendableMessageNano<SessionInfo> implements Cloneable {

        /**
         * A zero-length array holds nothing to change, so one shared instance serves every caller.
         */
        private static volatile SessionInfo[] _emptyArray;

        /** Presence bits for the optional fields. */
        private int bitField0_;

        private String sessionId_;

        private long sessionTimeMillis_;

        private int eventNumber_;

        public static SessionInfo[] emptyArray() {
            // Double-checked locking: the volatile field makes the array created inside the lock
            // visible to threads that skip the lock.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SessionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clearing restores "" as well as dropping the bit, so the getter never returns null and
         * equals can compare values directly.
         */
        public SessionInfo clearSessionId() {
            sessionId_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public SessionInfo setSessionId(String value) {
            // Null is rejected so the string field stays non-null, which equals and hashCode rely
            // on.
            if (value == null) {
                throw new NullPointerException();
            }
            sessionId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public long getSessionTimeMillis() {
            return sessionTimeMillis_;
        }

        public boolean hasSessionTimeMillis() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public SessionInfo clearSessionTimeMillis() {
            sessionTimeMillis_ = 0L;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public SessionInfo setSessionTimeMillis(long value) {
            sessionTimeMillis_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getEventNumber() {
            return eventNumber_;
        }

        public boolean hasEventNumber() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public SessionInfo clearEventNumber() {
            eventNumber_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public SessionInfo setEventNumber(int value) {
            eventNumber_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public SessionInfo() {
            // Starting from clear() puts every field at its default with all presence bits off.
            clear();
        }

        public SessionInfo clear() {
            bitField0_ = 0;
            sessionId_ = "";
            sessionTimeMillis_ = 0L;
            eventNumber_ = 0;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, since any size cached before
            // clearing no longer applies.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            // Only fields whose presence bit is set are written, in ascending field-number order.
            // Unknown fields follow through super.writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, sessionId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(2, sessionTimeMillis_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, eventNumber_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields writeTo emits, or the length prefix written for
            // this message inside an enclosing message would not match its bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, sessionId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, sessionTimeMillis_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, eventNumber_);
            }
            return size;
        }

        @Override
        public SessionInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is
                // field 2 varint and 24 is field 3 varint. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are kept so super.writeTo can write them back. A false
                        // result ends parsing of this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        sessionId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        sessionTimeMillis_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        eventNumber_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static SessionInfo parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SessionInfo(), data);
        }

        public static SessionInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new SessionInfo().mergeFrom(input);
        }

        @Override
        public SessionInfo clone() {
            try {
                // The own fields are primitives or strings, so the shallow copy shares nothing the
                // copy can change through its setters.
                final SessionInfo cloned = super.clone();
                return cloned;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SessionInfo)) {
                return false;
            }
            final SessionInfo other = (SessionInfo) o;
            // Both the presence bit and the value must match, so a field set to "" differs from an
            // absent one.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001) || !sessionId_.equals(other.sessionId_)) {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002) || sessionTimeMillis_ != other.sessionTimeMillis_) {
                return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004) || eventNumber_ != other.eventNumber_) {
                return false;
            }
            // A null unknown-field store and an empty one count as equal, matching hashCode, which
            // maps both to 0.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // The class name seeds the hash, so different message types with equal field values
            // tend to hash differently.
            int result = 527 + getClass().getName().hashCode();
            // hashCode ignores presence bits. This stays consistent with equals because messages
            // that are equal also have equal values. An absent field and one set to its default
            // hash the same.
            result = PRIME * result + sessionId_.hashCode();
            // This folds the 64-bit value into 32 bits as Long.hashCode does. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            result = PRIME * result + (int) (sessionTimeMillis_ ^ (sessionTimeMillis_ >>> 32));
            result = PRIME * result + eventNumber_;
            result = PRIME * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Message with two optional submessages. Absence is shown by a null field rather than a
     * presence bit.
     */
    public final static class Referrer extends ExtendableMessageNano<Referrer> implements Cloneable {

        private static volatile Referrer[] _emptyArray;

        public Action action;

        public SessionInfo sessionInfo;

        public static Referrer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Referrer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Referrer() {
            clear();
        }

        public Referrer clear() {
            action = null;
            sessionInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            // A null submessage is absent and is not written. computeSerializedSize applies the
            // same test.
            if (action != null) {
                output.writeMessage(1, action);
            }
            if (sessionInfo != null) {
                output.writeMessage(2, sessionInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (action != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, action);
            }
            if (sessionInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, sessionInfo);
            }
            return size;
        }

        @Override
        public Referrer mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated field-1 entry merges into the existing Action instead of
                        // replacing it. Later scalar values overwrite earlier ones, and later
                        // targets are appended.
                        if (action == null) {
                            action = new Action();
                        }
                        input.readMessage(action);
                        break;
                    }
                    case 18: {
                        if (sessionInfo == null) {
                            sessionInfo = new SessionInfo();
                        }
                        input.readMessage(sessionInfo);
                        break;
                    }
                }
            }
        }

        public static Referrer parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Referrer(), data);
        }

        public static Referrer parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new Referrer().mergeFrom(input);
        }

        @Override
        public Referrer clone() {
            Referrer cloned;
            try {
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Submessages are cloned too, so changing the copy's action or sessionInfo leaves the
            // original untouched.
            if (action != null) {
                cloned.action = action.clone();
            }
            if (sessionInfo != null) {
                cloned.sessionInfo = sessionInfo.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Referrer)) {
                return false;
            }
            final Referrer other = (Referrer) o;
            // Two null submessages are equal. A null on only one side is not.
            if (action == null) {
                if (other.action != null) {
                    return false;
                }
            } else if (!action.equals(other.action)) {
                return false;
            }
            if (sessionInfo == null) {
                if (other.sessionInfo != null) {
                    return false;
                }
            } else if (!sessionInfo.equals(other.sessionInfo)) {
                return false;
            }
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 527 + getClass().getName().hashCode();
            result = PRIME * result + (action == null ? 0 : action.hashCode());
            result = PRIME * result + (sessionInfo == null ? 0 : sessionInfo.hashCode());
            result = PRIME * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Message with four optional scalar fields tracked in bitField0_ (0x1 eventType, 0x2
     * searchQuery, 0x4 translateLanguage, 0x8 pageNumber) and a repeated target of Elements kept
     * as a public array.
     */
    public final static class Action extends ExtendableMessageNano<Action> implements Cloneable {

        private static volatile Action[] _emptyArray;

        /** Presence bits for the optional fields. */
        private int bitField0_;

        private int eventType_;

        public Element[] target;

        private String searchQuery_;

        private String translateLanguage_;

        private int pageNumber_;

        public static Action[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Action[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getEventType() {
            return eventType_;
        }

        public boolean hasEventType() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Action clearEventType() {
            eventType_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public Action setEventType(int value) {
            eventType_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getSearchQuery() {
            return searchQuery_;
        }

        public boolean hasSearchQuery() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public Action clearSearchQuery() {
            searchQuery_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public Action setSearchQuery(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            searchQuery_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getTranslateLanguage() {
            return translateLanguage_;
        }

        public boolean hasTranslateLanguage() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public Action clearTranslateLanguage() {
            translateLanguage_ = "";
            bitField0_ &= ~0x00000004;
            return this;
        }

        public Action setTranslateLanguage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            translateLanguage_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getPageNumber() {
            return pageNumber_;
        }

        public boolean hasPageNumber() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public Action clearPageNumber() {
            pageNumber_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public Action setPageNumber(int value) {
            pageNumber_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public Action() {
            clear();
        }

        public Action clear() {
            bitField0_ = 0;
            eventType_ = 0;
            // The shared empty array stands for "no targets" without allocating. The public field
            // may still be set to null, and writeTo, computeSerializedSize and mergeFrom all
            // accept that.
            target = Element.emptyArray();
            searchQuery_ = "";
            translateLanguage_ = "";
            pageNumber_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, eventType_);
            }
            // Null entries in the target array are skipped. computeSerializedSize skips the same
            // entries so the computed size agrees with the bytes written.
            if (target != null && target.length > 0) {
                for (int i = 0; i < target.length; i++) {
                    Element element = target[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, searchQuery_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(4, translateLanguage_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(5, pageNumber_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, eventType_);
            }
            if (target != null && target.length > 0) {
                for (int i = 0; i < target.length; i++) {
                    Element element = target[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, searchQuery_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, translateLanguage_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, pageNumber_);
            }
            return size;
        }

        @Override
        public Action mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags here: 8 is field 1 varint, 18 is field 2 length-delimited, 26 and 34
                    // are fields 3 and 4 length-delimited, and 40 is field 5 varint.
                    case 8: {
                        eventType_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Appends the run of consecutive field-2 entries to the existing targets.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // A null target counts as zero existing entries.
                        int i = target == null ? 0 : target.length;
                        Element[] newArray = new Element[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(target, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by another field-2 tag that was
                        // already counted, so readTag only consumes it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Element();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without a trailing readTag, so the tag after
                        // the run is left for the readTag at the top of the loop. For example,
                        // with 2 existing targets and a run of 3, newArray has 5 slots: slots 2
                        // and 3 are read in the loop and slot 4 is read here.
                        newArray[i] = new Element();
                        input.readMessage(newArray[i]);
                        target = newArray;
                        break;
                    }
                    case 26: {
                        searchQuery_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 34: {
                        translateLanguage_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 40: {
                        pageNumber_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static Action parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Action(), data);
        }

        public static Action parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new Action().mergeFrom(input);
        }

        @Override
        public Action clone() {
            Action cloned;
            try {
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // A fresh array is made so that replacing elements in the copy does not touch the
            // original. Null slots stay null, and an empty array is left as it is.
            if (target != null && target.length > 0) {
                cloned.target = new Element[target.length];
                for (int i = 0; i < target.length; i++) {
                    if (target[i] != null) {
                        cloned.target[i] = target[i].clone();
                    }
                }
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Action)) {
                return false;
            }
            final Action other = (Action) o;
            // For each scalar field, the presence bit and the value must both agree. Targets are
            // compared element by element through InternalNano.equals.
            if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001) || eventType_ != other.eventType_)
                    || !InternalNano.equals(target, other.target)
                    || (bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                    || !searchQuery_.equals(other.searchQuery_)
                    || (bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                    || !translateLanguage_.equals(other.translateLanguage_)
                    || (bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
                    || pageNumber_ != other.pageNumber_) {
                return false;
            }
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 527 + getClass().getName().hashCode();
            result = PRIME * result + eventType_;
            // InternalNano.hashCode pairs with the InternalNano.equals call in equals, so matching
            // target arrays hash alike.
            result = PRIME * result + InternalNano.hashCode(target);
            result = PRIME * result + searchQuery_.hashCode();
            result = PRIME * result + translateLanguage_.hashCode();
            result = PRIME * result + pageNumber_;
            result = PRIME * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

  /**
   * Nano protobuf message with nine optional fields. The five int32 scalars track presence in
   * bitField0_ bits 0x01 to 0x10. The four nested messages count as present when non-null.
   */
  final class Element extends ExtendableMessageNano<Element> implements Cloneable {
    private static volatile Element[] _emptyArray;
    public ClientAnalytics clientAnalytics;
    public SourceAnalytics sourceAnalytics;
    public AdInfo adInfo;
    private int parentIndex_;
    private int syncNodeIndex_;
    private int elementType_;
    private int syncNodeType_;
    public ContentId contentId;
    private int positionWithinParent_;
    private int bitField0_;

    /**
     * Double-checked lazy initialisation. The volatile field makes the published array visible to
     * other threads, and one shared zero-length array serves all callers.
     */
    public static Element[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Element[0];
          }
        }
      }
      return _emptyArray;
    }

    public Element() {
      clear();
    }

    public int getElementType() {
      return elementType_;
    }

    public boolean hasElementType() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public Element clearElementType() {
      elementType_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    public Element setElementType(int value) {
      elementType_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public int getSyncNodeType() {
      return syncNodeType_;
    }

    public boolean hasSyncNodeType() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public Element clearSyncNodeType() {
      syncNodeType_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    public Element setSyncNodeType(int value) {
      syncNodeType_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public int getPositionWithinParent() {
      return positionWithinParent_;
    }

    public boolean hasPositionWithinParent() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public Element clearPositionWithinParent() {
      positionWithinParent_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    public Element setPositionWithinParent(int value) {
      positionWithinParent_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public int getParentIndex() {
      return parentIndex_;
    }

    public boolean hasParentIndex() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public Element clearParentIndex() {
      // Must match the reset value in clear(). equals compares parentIndex_ even when it is unset,
      // so a different default here would make a cleared field unequal to a fresh one.
      parentIndex_ = 1;
      bitField0_ &= ~0x00000008;
      return this;
    }

    public Element setParentIndex(int value) {
      parentIndex_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    public int getSyncNodeIndex() {
      return syncNodeIndex_;
    }

    public boolean hasSyncNodeIndex() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public Element clearSyncNodeIndex() {
      syncNodeIndex_ = 0;
      bitField0_ &= ~0x00000010;
      return this;
    }

    public Element setSyncNodeIndex(int value) {
      syncNodeIndex_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    public Element clear() {
      elementType_ = 0;
      syncNodeType_ = 0;
      contentId = null;
      positionWithinParent_ = 0;
      clientAnalytics = null;
      sourceAnalytics = null;
      adInfo = null;
      // parentIndex_ resets to 1, not 0, so getParentIndex() returns 1 while hasParentIndex() is
      // false. clearParentIndex() uses the same value, and the two must stay in step.
      parentIndex_ = 1;
      syncNodeIndex_ = 0;
      bitField0_ = 0;
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so a reused message does not report a
      // stale size.
      cachedSize = -1;
      return this;
    }

    /**
     * super.clone copies references, so each nested message is cloned to keep the copy independent
     * of the original.
     */
    public Element clone() {
      try {
        Element result = super.clone();
        if (contentId != null) {
          result.contentId = contentId.clone();
        }
        if (clientAnalytics != null) {
          result.clientAnalytics = clientAnalytics.clone();
        }
        if (sourceAnalytics != null) {
          result.sourceAnalytics = sourceAnalytics.clone();
        }
        if (adInfo != null) {
          result.adInfo = adInfo.clone();
        }
        return result;
      } catch (CloneNotSupportedException e) {
        // Unreachable in practice, because the class implements Cloneable.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Element)) {
        return false;
      }
      Element other = (Element) o;
      // The presence bit is compared before the value. An unset field and one explicitly set to
      // its reset value (0, or 1 for parentIndex) are therefore unequal, even though their getters
      // agree.
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
        return false;
      }
      if (elementType_ != other.elementType_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
        return false;
      }
      if (syncNodeType_ != other.syncNodeType_) {
        return false;
      }
      if (contentId == null) {
        if (other.contentId != null) {
          return false;
        }
      } else if (!contentId.equals(other.contentId)) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
        return false;
      }
      if (positionWithinParent_ != other.positionWithinParent_) {
        return false;
      }
      if (clientAnalytics == null) {
        if (other.clientAnalytics != null) {
          return false;
        }
      } else if (!clientAnalytics.equals(other.clientAnalytics)) {
        return false;
      }
      if (sourceAnalytics == null) {
        if (other.sourceAnalytics != null) {
          return false;
        }
      } else if (!sourceAnalytics.equals(other.sourceAnalytics)) {
        return false;
      }
      if (adInfo == null) {
        if (other.adInfo != null) {
          return false;
        }
      } else if (!adInfo.equals(other.adInfo)) {
        return false;
      }
      if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) {
        return false;
      }
      if (parentIndex_ != other.parentIndex_) {
        return false;
      }
      if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) {
        return false;
      }
      if (syncNodeIndex_ != other.syncNodeIndex_) {
        return false;
      }
      // A null unknownFieldData and an empty one count as equal, so a message that parsed no
      // unknown fields matches a freshly built one.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
      // Presence bits are left out of the hash. Set-to-default and unset messages hash alike but
      // differ under equals, which the hashCode contract allows. Unset scalars contribute their
      // reset value, so the resets in clear() feed the hash.
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + elementType_;
      result = 31 * result + syncNodeType_;
      result = 31 * result + (contentId == null ? 0 : contentId.hashCode());
      result = 31 * result + positionWithinParent_;
      result = 31 * result + (clientAnalytics == null ? 0 : clientAnalytics.hashCode());
      result = 31 * result + (sourceAnalytics == null ? 0 : sourceAnalytics.hashCode());
      result = 31 * result + (adInfo == null ? 0 : adInfo.hashCode());
      result = 31 * result + parentIndex_;
      result = 31 * result + syncNodeIndex_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Fields are written in ascending field number. Scalars are written only when their presence
     * bit is set, and messages only when non-null. An explicitly set 0 is still written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, elementType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, syncNodeType_);
      }
      if (contentId != null) {
        output.writeMessage(3, contentId);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(4, positionWithinParent_);
      }
      if (clientAnalytics != null) {
        output.writeMessage(5, clientAnalytics);
      }
      if (sourceAnalytics != null) {
        output.writeMessage(6, sourceAnalytics);
      }
      if (adInfo != null) {
        output.writeMessage(7, adInfo);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(8, parentIndex_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeInt32(9, syncNodeIndex_);
      }
      // Unknown fields kept from parsing are appended after the known ones, so they survive a
      // parse and serialize round trip.
      super.writeTo(output);
    }

    /**
     * The conditions here must mirror writeTo exactly, or the size cached for this message would
     * not match the bytes written.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        // Negative int32 values are sign-extended to a 10-byte varint. setElementType(5) costs 2
        // bytes (tag plus value), while setElementType(-1) costs 11.
        size += CodedOutputByteBufferNano.computeInt32Size(1, elementType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, syncNodeType_);
      }
      if (contentId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, contentId);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, positionWithinParent_);
      }
      if (clientAnalytics != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, clientAnalytics);
      }
      if (sourceAnalytics != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, sourceAnalytics);
      }
      if (adInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, adInfo);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, parentIndex_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, syncNodeIndex_);
      }
      return size;
    }

    /**
     * Tags are (fieldNumber << 3) | wireType: 8 is field 1 as a varint, and 26 is field 3
     * length-delimited. A scalar that appears twice keeps the last value read. Fields absent from
     * the input keep their current values, so calling this on a populated message merges rather
     * than replaces.
     */
    @Override
    public Element mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // A known field number with an unexpected wire type also lands here (field 1 sent as
            // fixed32 gives tag 13) and is kept as unknown data rather than set. storeUnknownField
            // returns false on an end-group tag, which ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            elementType_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            syncNodeType_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // A second occurrence of field 3 merges into the existing ContentId instead of
            // replacing it. The same holds for fields 5 to 7.
            if (contentId == null) {
              contentId = new ContentId();
            }
            input.readMessage(contentId);
            break;
          }
          case 32: {
            positionWithinParent_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            if (clientAnalytics == null) {
              clientAnalytics = new ClientAnalytics();
            }
            input.readMessage(clientAnalytics);
            break;
          }
          case 50: {
            if (sourceAnalytics == null) {
              sourceAnalytics = new SourceAnalytics();
            }
            input.readMessage(sourceAnalytics);
            break;
          }
          case 58: {
            if (adInfo == null) {
              adInfo = new AdInfo();
            }
            input.readMessage(adInfo);
            break;
          }
          case 64: {
            parentIndex_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          }
          case 72: {
            syncNodeIndex_ = input.readInt32();
            bitField0_ |= 0x00000010;
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes. An empty array yields a
     * message with every field unset and parentIndex reading 1.
     */
    public static Element parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Element(), data);
    }

    public static Element parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Element().mergeFrom(input);
    }
  }

  /**
   * Three optional int32 fields whose presence is tracked in bitField0_ bits 0x1 to 0x4. All reset
   * to 0.
   */
  final class AdInfo extends ExtendableMessageNano<AdInfo> implements Cloneable {
    private static volatile AdInfo[] _emptyArray;
    private int adFormat_;
    private int width_;
    private int height_;
    private int bitField0_;

    public static AdInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AdInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public AdInfo() {
      clear();
    }

    public int getAdFormat() {
      return adFormat_;
    }

    public boolean hasAdFormat() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public AdInfo clearAdFormat() {
      adFormat_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    public AdInfo setAdFormat(int value) {
      adFormat_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public int getWidth() {
      return width_;
    }

    public boolean hasWidth() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public AdInfo clearWidth() {
      width_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    public AdInfo setWidth(int value) {
      width_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public int getHeight() {
      return height_;
    }

    public boolean hasHeight() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public AdInfo clearHeight() {
      height_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    public AdInfo setHeight(int value) {
      height_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public AdInfo clear() {
      adFormat_ = 0;
      width_ = 0;
      height_ = 0;
      bitField0_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * AdInfo has only int fields, so the shallow copy from super.clone needs no per-field cloning
     * here.
     */
    public AdInfo clone() {
      try {
        AdInfo result = super.clone();
        return result;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AdInfo)) {
        return false;
      }
      AdInfo other = (AdInfo) o;
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
        return false;
      }
      if (adFormat_ != other.adFormat_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
        return false;
      }
      if (width_ != other.width_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
        return false;
      }
      if (height_ != other.height_) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(other.unknownFieldData);
    }

    /**
     * Like Element, the hash ignores presence bits, so an unset width and a width set to 0 hash
     * the same but are unequal.
     */
    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + adFormat_;
      result = 31 * result + width_;
      result = 31 * result + height_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, adFormat_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, width_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, height_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, adFormat_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, width_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, height_);
      }
      return size;
    }

    @Override
    public AdInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            adFormat_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            width_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            height_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static AdInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AdInfo(), data);
    }

    public static AdInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new AdInfo().mergeFrom(input);
    }
  }
    public static final class ClientAnalytics extends
            ExtendableMessageNano<ClientAnalytics> implements Cloneable {
        private static volatile ClientAnalytics[] _emptyArray;
        /**
         * Double-checked locking: the volatile field makes the array created under the lock
         * visible to threads that skip the lock. Every caller gets the same zero-length instance.
         */
        public static ClientAnalytics[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClientAnalytics[0];
                    }
                }
            }
            return _emptyArray;
        }

        private boolean minified_;
        private boolean pinned_;
        private boolean markedRead_;
        private int subscriptionType_;
        public ArticleMonetizationInfo articleMonetizationInfo;

        /**
         * Presence bits: 0x01 minified, 0x02 pinned, 0x04 markedRead and 0x08 subscriptionType.
         * articleMonetizationInfo uses null instead.
         */
        private int bitField0_;
        public boolean getMinified() {
            return minified_;
        }
        public boolean hasMinified() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * Clearing resets both the value and its presence bit, and writeTo skips the field until
         * it is set again.
         */
        public ClientAnalytics clearMinified() {
            minified_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        public ClientAnalytics setMinified(boolean value) {
            minified_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean getPinned() {
            return pinned_;
        }
        public boolean hasPinned() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ClientAnalytics clearPinned() {
            pinned_ = false;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public ClientAnalytics setPinned(boolean value) {
            pinned_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean getMarkedRead() {
            return markedRead_;
        }
        public boolean hasMarkedRead() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ClientAnalytics clearMarkedRead() {
            markedRead_ = false;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public ClientAnalytics setMarkedRead(boolean value) {
            markedRead_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getSubscriptionType() {
            return subscriptionType_;
        }
        public boolean hasSubscriptionType() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public ClientAnalytics clearSubscriptionType() {
            subscriptionType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        public ClientAnalytics setSubscriptionType(int value) {
            subscriptionType_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * All field defaults come from clear(), so a new instance and a cleared one are identical.
         */
        public ClientAnalytics() {
            clear();
        }

        public ClientAnalytics clear() {
            bitField0_ = 0;
            minified_ = false;
            pinned_ = false;
            markedRead_ = false;
            subscriptionType_ = 0;
            articleMonetizationInfo = null;
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is recomputed after clearing.
            cachedSize = -1;
            return this;
        }

        @Override
        public ClientAnalytics clone() {
            ClientAnalytics cloned;
            try {
                // This shallow copy shares every reference field. The class implements Cloneable,
                // so the exception cannot occur.
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Clone mutable fields
            if (this.articleMonetizationInfo != null) {
              // The nested message is copied so that changes made through the clone do not reach
              // this instance.
              cloned.articleMonetizationInfo = this.articleMonetizationInfo.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClientAnalytics)) {
                return false;
            }
            ClientAnalytics other = (ClientAnalytics) o;
            // Presence counts toward equality, so an unset field and one set to its default value
            // compare unequal.
            if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001))
                    || (minified_ != other.minified_)) {
                return false;
            }
            if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002))
                    || (pinned_ != other.pinned_)) {
                return false;
            }
            if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004))
                    || (markedRead_ != other.markedRead_)) {
                return false;
            }
            if (((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008))
                    || (subscriptionType_ != other.subscriptionType_)) {
                return false;
            }
            if (articleMonetizationInfo == null) {
                if (other.articleMonetizationInfo != null) {
                    return false;
                }
            } else if (!articleMonetizationInfo.equals(other.articleMonetizationInfo)) {
                return false;
            }

            // Null and empty unknown-field data are treated alike, which matches hashCode mapping
            // both to 0.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
                return unknownFieldData.equals(other.unknownFieldData);
            }
        }

        @Override
        public int hashCode() {
            // Presence bits are left out of the hash. Instances that differ only in presence may
            // collide, but equals still tells them apart. 1231 and 1237 are the values
            // Boolean.hashCode uses.
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (minified_ ? 1231 : 1237);
            result = 31 * result + (pinned_ ? 1231 : 1237);
            result = 31 * result + (markedRead_ ? 1231 : 1237);
            result = 31 * result + subscriptionType_;
            result = 31 * result + 
                    (articleMonetizationInfo == null ? 0 : articleMonetizationInfo.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only fields whose presence bit is set are written, in field-number order. Unknown
            // fields follow through super.writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(1, minified_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(2, pinned_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBool(3, markedRead_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, subscriptionType_);
            }
            // Message fields use null in place of a presence bit. A non-null but empty message is
            // still written, as a zero-length entry.
            if (articleMonetizationInfo != null) {
                output.writeMessage(5, articleMonetizationInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown fields that super.writeTo emits after the known
            // ones. Every condition below must mirror writeTo, or the size will disagree with the
            // bytes written.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, minified_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, pinned_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, markedRead_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // A negative value takes ten bytes as an int32 varint, and computeInt32Size counts
                // it that way.
                size += CodedOutputByteBufferNano.computeInt32Size(4, subscriptionType_);
            }
            if (articleMonetizationInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, articleMonetizationInfo);
            }
            return size;
        }

        @Override
        public ClientAnalytics mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag means the input is exhausted, so the message is complete.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized fields are kept in unknownFieldData, so writeTo emits them
                        // again. A false return stops parsing this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type, so 8, 16, 24 and 32 are fields 1
                    // to 4 as varints. Reading a field sets its presence bit, so a value sent
                    // explicitly as false or 0 still reports present and is written back out.
                    case 8: {
                        minified_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        pinned_ = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        markedRead_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        subscriptionType_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Tag 42 is field 5 with wire type 2 ((5 << 3) | 2). A repeated occurrence
                    // merges into the existing message instead of replacing it.
                    case 42: {
                        if (articleMonetizationInfo == null) {
                            articleMonetizationInfo = new ArticleMonetizationInfo();
                        }
                        input.readMessage(articleMonetizationInfo);
                        break;
                    }
                }
            }
        }

        public static ClientAnalytics parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete message from the array. Malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new ClientAnalytics(), data);
        }

        public static ClientAnalytics parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the input ends, so the input must hold only this message.
            return new ClientAnalytics().mergeFrom(input);
        }
    }

    public static final class ArticleMonetizationInfo extends
            ExtendableMessageNano<ArticleMonetizationInfo> implements Cloneable {
        private static volatile ArticleMonetizationInfo[] _emptyArray;
        public static ArticleMonetizationInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ArticleMonetizationInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int restrictionType_;
        private int accessReason_;
        private int remainingReads_;
        public String[] promoId;

        /**
         * Presence bits: 0x01 restrictionType, 0x02 accessReason and 0x04 remainingReads. promoId
         * has no bit; its length counts instead.
         */
        private int bitField0_;
        public int getRestrictionType() {
            return restrictionType_;
        }
        public boolean hasRestrictionType() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public ArticleMonetizationInfo clearRestrictionType() {
            restrictionType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        public ArticleMonetizationInfo setRestrictionType(int value) {
            restrictionType_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getAccessReason() {
            return accessReason_;
        }
        public boolean hasAccessReason() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ArticleMonetizationInfo clearAccessReason() {
            accessReason_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public ArticleMonetizationInfo setAccessReason(int value) {
            accessReason_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getRemainingReads() {
            return remainingReads_;
        }
        public boolean hasRemainingReads() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ArticleMonetizationInfo clearRemainingReads() {
            remainingReads_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public ArticleMonetizationInfo setRemainingReads(int value) {
            remainingReads_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public ArticleMonetizationInfo() {
            clear();
        }

        public ArticleMonetizationInfo clear() {
            bitField0_ = 0;
            restrictionType_ = 0;
            accessReason_ = 0;
            remainingReads_ = 0;
            // The repeated field defaults to a shared empty array, not null. The methods below
            // still check for null.
            promoId = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ArticleMonetizationInfo clone() {
            ArticleMonetizationInfo cloned;
            try {
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Clone mutable fields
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
            if (!(o instanceof ArticleMonetizationInfo)) {
                return false;
            }
            ArticleMonetizationInfo other = (ArticleMonetizationInfo) o;
            if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001))
                    || (restrictionType_ != other.restrictionType_)) {
                return false;
            }
            if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002))
                    || (accessReason_ != other.accessReason_)) {
                return false;
            }
            if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004))
                    || (remainingReads_ != other.remainingReads_)) {
                return false;
            }
            // Compares the two arrays element by element rather than by reference.
            if (!InternalNano.equals(promoId, other.promoId)) {
                return false;
            }

            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
                return unknownFieldData.equals(other.unknownFieldData);
            }
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + restrictionType_;
            result = 31 * result + accessReason_;
            result = 31 * result + remainingReads_;
            result = 31 * result + InternalNano.hashCode(promoId);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, restrictionType_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, accessReason_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, remainingReads_);
            }
            if (promoId != null && promoId.length > 0) {
                for (int i = 0; i < promoId.length; i++) {
                    String element = promoId[i];
                    // Null entries are dropped without error. computeSerializedSize skips the same
                    // entries, and the two must stay in step.
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, restrictionType_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, accessReason_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, remainingReads_);
            }
            if (promoId != null && promoId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < promoId.length; i++) {
                    String element = promoId[i];
                    // Null elements are skipped here exactly as in writeTo, so the computed size
                    // always equals the bytes written.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element costs one tag byte because 34 is below 128 and fits in a single
                // varint byte. Any field number up to 15 keeps this true; a higher number would
                // make this multiplier wrong.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public ArticleMonetizationInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 8, 16 and 24 are fields 1 to 3 as varints. Parsing sets the presence
                    // bit even when the value read is 0.
                    case 8: {
                        restrictionType_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        accessReason_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        remainingReads_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        // Counts how many consecutive field-4 entries follow, each tagged 34 ((4
                        // << 3) | 2, length-delimited), so the array is grown once per run rather
                        // than once per string.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // New strings are appended after any already held, so repeated merges and
                        // separated runs of field 4 accumulate rather than replace.
                        int i = promoId == null ? 0 : promoId.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(promoId, 0, newArray, 0, i);
                        }
                        // Each string except the last is followed by reading the next tag, which
                        // the count above has shown to be 34. The last is read without a tag so
                        // the outer loop's readTag sees the following field. Example: two strings
                        // already held and a run of three gives a length-5 array, with indices 2
                        // and 3 filled here and index 4 after the loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        promoId = newArray;
                        break;
                    }
                }
            }
        }

        public static ArticleMonetizationInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArticleMonetizationInfo(), data);
        }

        public static ArticleMonetizationInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new ArticleMonetizationInfo().mergeFrom(input);
        }
    }

    public static final class SourceAnalytics extends
            ExtendableMessageNano<SourceAnalytics> implements Cloneable {
        private static volatile SourceAnalytics[] _emptyArray;
        public static SourceAnalytics[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SourceAnalytics[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int genomeDataSourceId_;
        private int genomeRootMixerId_;
        private int dynamicRootMixerAnalyticsId_;
        public SourceAdInfo sourceAdInfo;
        public FinskyPromotionInfo finskyPromotionInfo;
        public PromotionInfo promotionInfo;
        private String clusterId_;
        private int clusterType_;
        private String googleTrendsCategory_;
        private boolean mergeServerGwsError_;
        public FCSAnalytics fcsAnalyticsInfo;

        /**
         * One presence bit per scalar field, from 0x01 for genomeDataSourceId to 0x40 for
         * mergeServerGwsError. The message fields use null instead.
         */
        private int bitField0_;
        public int getGenomeDataSourceId() {
            return genomeDataSourceId_;
        }
        public boolean hasGenomeDataSourceId() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public SourceAnalytics clearGenomeDataSourceId() {
            genomeDataSourceId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        public SourceAnalytics setGenomeDataSourceId(int value) {
            genomeDataSourceId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getGenomeRootMixerId() {
            return genomeRootMixerId_;
        }
        public boolean hasGenomeRootMixerId() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public SourceAnalytics clearGenomeRootMixerId() {
            genomeRootMixerId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public SourceAnalytics setGenomeRootMixerId(int value) {
            genomeRootMixerId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getDynamicRootMixerAnalyticsId() {
            return dynamicRootMixerAnalyticsId_;
        }
        public boolean hasDynamicRootMixerAnalyticsId() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public SourceAnalytics clearDynamicRootMixerAnalyticsId() {
            dynamicRootMixerAnalyticsId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public SourceAnalytics setDynamicRootMixerAnalyticsId(int value) {
            dynamicRootMixerAnalyticsId_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getClusterId() {
            return clusterId_;
        }
        public boolean hasClusterId() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public SourceAnalytics clearClusterId() {
            // Clearing restores the empty string rather than null. With the setter rejecting null,
            // getClusterId never returns null.
            clusterId_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        public SourceAnalytics setClusterId(String value) {
            // Null is rejected before the presence bit is set, so a failed call leaves both the
            // value and its bit unchanged.
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            clusterId_ = value;
            return this;
        }

        public int getClusterType() {
            return clusterType_;
        }
        public boolean hasClusterType() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public SourceAnalytics clearClusterType() {
            clusterType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }
        public SourceAnalytics setClusterType(int value) {
            clusterType_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getGoogleTrendsCategory() {
            return googleTrendsCategory_;
        }
        public boolean hasGoogleTrendsCategory() {
            return (bitField0_ & 0x00000020) != 0;
        }
        public SourceAnalytics clearGoogleTrendsCategory() {
            // As with clusterId, clearing stores the empty string, so the getter never returns
            // null.
            googleTrendsCategory_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }
        public SourceAnalytics setGoogleTrendsCategory(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            googleTrendsCategory_ = value;
            return this;
        }

        public boolean getMergeServerGwsError() {
            return mergeServerGwsError_;
        }
        public boolean hasMergeServerGwsError() {
            return (bitField0_ & 0x00000040) != 0;
        }
        public SourceAnalytics clearMergeServerGwsError() {
            mergeServerGwsError_ = false;
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }
        public SourceAnalytics setMergeServerGwsError(boolean value) {
            mergeServerGwsError_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public SourceAnalytics() {
            clear();
        }

        public SourceAnalytics clear() {
            bitField0_ = 0;
            genomeDataSourceId_ = 0;
            genomeRootMixerId_ = 0;
            dynamicRootMixerAnalyticsId_ = 0;
            sourceAdInfo = null;
            finskyPromotionInfo = null;
            promotionInfo = null;
            clusterId_ = "";
            clusterType_ = 0;
            googleTrendsCategory_ = "";
            mergeServerGwsError_ = false;
            fcsAnalyticsInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public SourceAnalytics clone() {
            SourceAnalytics cloned;
            try {
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Clone mutable fields
            if (this.sourceAdInfo != null) {
              cloned.sourceAdInfo = this.sourceAdInfo.clone();
            }
            if (this.finskyPromotionInfo != null) {
              cloned.finskyPromotionInfo = this.finskyPromotionInfo.clone();
            }
            if (this.promotionInfo != null) {
              cloned.promotionInfo = this.promotionInfo.clone();
            }
            if (this.fcsAnalyticsInfo != null) {
              cloned.fcsAnalyticsInfo = this.fcsAnalyticsInfo.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SourceAnalytics)) {
                return false;
            }
            SourceAnalytics other = (SourceAnalytics) o;
            // Presence bits and stored values are compared separately. Two messages with a field
            // unset still differ if their stored values differ, and a field set to its default
            // value differs from one left unset.
            if (((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
            && (genomeDataSourceId_ == other.genomeDataSourceId_)
            && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
            && (genomeRootMixerId_ == other.genomeRootMixerId_)
            && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
            && (dynamicRootMixerAnalyticsId_ == other.dynamicRootMixerAnalyticsId_)
            && (sourceAdInfo == null ? other.sourceAdInfo == null :
                    sourceAdInfo.equals(other.sourceAdInfo))
            && (finskyPromotionInfo == null ? other.finskyPromotionInfo == null :
                    finskyPromotionInfo.equals(other.finskyPromotionInfo))
            && (promotionInfo == null ? other.promotionInfo == null :
                    promotionInfo.equals(other.promotionInfo))
            && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8))
            && clusterId_.equals(other.clusterId_)
            && ((bitField0_ & 0x10) == (other.bitField0_ & 0x10))
            && (clusterType_ == other.clusterType_)
            && ((bitField0_ & 0x20) == (other.bitField0_ & 0x20))
            && googleTrendsCategory_.equals(other.googleTrendsCategory_)
            && ((bitField0_ & 0x40) == (other.bitField0_ & 0x40))
            && (mergeServerGwsError_ == other.mergeServerGwsError_)
            && (fcsAnalyticsInfo == null ? other.fcsAnalyticsInfo == null :
                    fcsAnalyticsInfo.equals(other.fcsAnalyticsInfo))) {
                // A null and an empty unknown-field store count as equal, matching hashCode, which
                // yields 0 for both.
                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                }
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Seeding with the class name keeps messages of different types with the same contents
            // from hashing alike. Presence bits are left out; that only adds collisions, since
            // equals still tells such messages apart.
            int result = 17;
            int hashCode = getClass().getName().hashCode();
            result = 31 * result + hashCode;
            result = 31 * result + genomeDataSourceId_;
            result = 31 * result + genomeRootMixerId_;
            result = 31 * result + dynamicRootMixerAnalyticsId_;
            result = 31 * result + (sourceAdInfo == null ? 0 : sourceAdInfo.hashCode());
            result = 31 * result + (finskyPromotionInfo == null ? 0 : finskyPromotionInfo.hashCode());
            result = 31 * result + (promotionInfo == null ? 0 : promotionInfo.hashCode());
            result = 31 * result + clusterId_.hashCode();
            result = 31 * result + clusterType_;
            result = 31 * result + googleTrendsCategory_.hashCode();
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            result = 31 * result + (mergeServerGwsError_ ? 1231 : 1237);
            result = 31 * result + (fcsAnalyticsInfo == null ? 0 : fcsAnalyticsInfo.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                    0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Fields are written in ascending field-number order, whatever their bit order. Each
            // guard here must match the one in computeSerializedSize, or the length written ahead
            // of a nested message will not match its bytes.
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, genomeDataSourceId_);
            }
            if (sourceAdInfo != null) {
                output.writeMessage(2, sourceAdInfo);
            }
            if (finskyPromotionInfo != null) {
                output.writeMessage(3, finskyPromotionInfo);
            }
            if (promotionInfo != null) {
                output.writeMessage(4, promotionInfo);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(5, clusterId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeInt32(6, clusterType_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(7, genomeRootMixerId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeString(8, googleTrendsCategory_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeBool(9, mergeServerGwsError_);
            }
            if (fcsAnalyticsInfo != null) {
                output.writeMessage(10, fcsAnalyticsInfo);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt32(11, dynamicRootMixerAnalyticsId_);
            }
            // Unknown fields and extensions read earlier are written after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Start from the size of unknown fields and extensions so the total matches everything
            // writeTo emits, including super.writeTo.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, genomeDataSourceId_);
            }
            if (sourceAdInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, sourceAdInfo);
            }
            if (finskyPromotionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, finskyPromotionInfo);
            }
            if (promotionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, promotionInfo);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, clusterId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, clusterType_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, genomeRootMixerId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, googleTrendsCategory_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, mergeServerGwsError_);
            }
            if (fcsAnalyticsInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, fcsAnalyticsInfo);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, dynamicRootMixerAnalyticsId_);
            }
            return size;
        }

        @Override
        public SourceAnalytics mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is the field number shifted left by 3 plus the wire type. For example, 8
                // is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 88
                // is field 11 as a varint (11<<3|0). A known field number arriving with another
                // wire type gives a different tag, lands in default and is kept as unknown data.
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this; // done
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Otherwise the field is kept, so it survives a later writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this; // done
                        }
                        break;
                    }
                    case 8: {
                        genomeDataSourceId_ = input.readInt32();
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        // A repeated occurrence of a message field is merged into the existing
                        // instance, not replaced. Scalar fields simply keep the last value read.
                        if (sourceAdInfo == null) {
                            sourceAdInfo = new SourceAdInfo();
                        }
                        input.readMessage(sourceAdInfo);
                        break;
                    }
                    case 26: {
                        if (finskyPromotionInfo == null) {
                            finskyPromotionInfo = new FinskyPromotionInfo();
                        }
                        input.readMessage(finskyPromotionInfo);
                        break;
                    }
                    case 34: {
                        if (promotionInfo == null) {
                            promotionInfo = new PromotionInfo();
                        }
                        input.readMessage(promotionInfo);
                        break;
                    }
                    case 42: {
                        clusterId_ = input.readString();
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 48: {
                        clusterType_ = input.readInt32();
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 56: {
                        genomeRootMixerId_ = input.readInt32();
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 66: {
                        googleTrendsCategory_ = input.readString();
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 72: {
                        mergeServerGwsError_ = input.readBool();
                        bitField0_ |= 0x40;
                        break;
                    }
                    case 82: {
                        if (fcsAnalyticsInfo == null) {
                            fcsAnalyticsInfo = new FCSAnalytics();
                        }
                        input.readMessage(fcsAnalyticsInfo);
                        break;
                    }
                    case 88: {
                        dynamicRootMixerAnalyticsId_ = input.readInt32();
                        bitField0_ |= 0x4;
                        break;
                    }
                }
            }
        }

        public static SourceAnalytics parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
            // message.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SourceAnalytics(), data);
        }

        public static SourceAnalytics parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until tag 0 or an end-group tag.
            return new SourceAnalytics().mergeFrom(input);
        }

        /**
         * Presence of each field is shown only by a non-null reference; there are no presence
         * bits. docEntity is repeated, the other four fields are single messages.
         */
        public static final class FCSAnalytics extends
                ExtendableMessageNano<FCSAnalytics> implements Cloneable {

            private static volatile FCSAnalytics[] _emptyArray;
            /**
             * Double-checked locking: the volatile field lets the unlocked first read see a fully
             * built array, and the second check under the lock keeps two threads from each
             * creating one. A zero-length array holds nothing to mutate, so one instance is shared
             * by all callers.
             */
            public static FCSAnalytics[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (
                            InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FCSAnalytics[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public QueryInformation newsstandQuery;

            public ScoringInformation scoringInformation;

            public DocumentEntity[] docEntity;

            public UserLocation userLocation;

            public ExperimentalSignals experimentalSignals;

            /**
             * Calling clear makes a new instance start in the same state as a cleared one.
             */
            public FCSAnalytics() {
                clear();
            }

            /**
             * Resets every field to absent and returns this for chaining. docEntity becomes the
             * shared empty array, not null. cachedSize -1 marks the serialized size as not yet
             * computed.
             */
            public FCSAnalytics clear() {
                newsstandQuery = null;
                scoringInformation = null;
                docEntity = DocumentEntity.emptyArray();
                userLocation = null;
                experimentalSignals = null;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public FCSAnalytics clone() {
                FCSAnalytics cloned;
                try {
                    // super.clone copies fields shallowly, so each submessage is then cloned and
                    // the copy shares no nested message with the original.
                    // CloneNotSupportedException cannot occur because the class implements
                    // Cloneable.
                    cloned = super.clone();
                } catch (CloneNotSupportedException ex) {
                    throw new AssertionError(ex);
                }
                if (newsstandQuery != null) {
                    cloned.newsstandQuery = newsstandQuery.clone();
                }
                if (scoringInformation != null) {
                    cloned.scoringInformation = scoringInformation.clone();
                }
                // An empty docEntity stays pointing at the same zero-length array, and null slots
                // stay null in the copy.
                if (docEntity != null && docEntity.length > 0) {
                    cloned.docEntity = new DocumentEntity[docEntity.length];
                    for (int i = 0; i < docEntity.length; i++) {
                        if (docEntity[i] != null) {
                            cloned.docEntity[i] = docEntity[i].clone();
                        }
                    }
                }
                if (userLocation != null) {
                    cloned.userLocation = userLocation.clone();
                }
                if (experimentalSignals != null) {
                    cloned.experimentalSignals = experimentalSignals.clone();
                }
                return cloned;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof FCSAnalytics)) {
                    return false;
                }
                FCSAnalytics other = (FCSAnalytics) o;
                if ((newsstandQuery == null ? other.newsstandQuery == null :
                        newsstandQuery.equals(other.newsstandQuery))
                && (scoringInformation == null ? other.scoringInformation == null :
                        scoringInformation.equals(other.scoringInformation))
                && InternalNano.equals(docEntity, other.docEntity)
                && (userLocation == null ? other.userLocation == null :
                        userLocation.equals(other.userLocation))
                && (experimentalSignals == null ? other.experimentalSignals == null :
                        experimentalSignals.equals(other.experimentalSignals))) {
                    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                    }
                    return unknownFieldData.equals(other.unknownFieldData);
                }
                return false;
            }

            @Override
            public int hashCode() {
                int result = 17;
                int hashCode = getClass().getName().hashCode();
                result = 31 * result + hashCode;
                result = 31 * result + (newsstandQuery == null ? 0 : newsstandQuery.hashCode());
                result = 31 * result + (scoringInformation == null ? 0 : scoringInformation.hashCode());
                result = 31 * result + InternalNano.hashCode(docEntity);
                result = 31 * result + (userLocation == null ? 0 : userLocation.hashCode());
                result = 31 * result + (experimentalSignals == null ? 0 : experimentalSignals.hashCode());
                result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                        0 : unknownFieldData.hashCode());
                return result;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if (newsstandQuery != null) {
                    output.writeMessage(1, newsstandQuery);
                }
                if (scoringInformation != null) {
                    output.writeMessage(2, scoringInformation);
                }
                // Null elements are skipped here and in computeSerializedSize alike, so a partly
                // filled array still serializes consistently. Each element goes out as its own
                // field-3 entry.
                if (docEntity != null && docEntity.length > 0) {
                    for (int i = 0; i < docEntity.length; i++) {
                        DocumentEntity element = docEntity[i];
                        if (element != null) {
                            output.writeMessage(3, element);
                        }
                    }
                }
                if (userLocation != null) {
                    output.writeMessage(4, userLocation);
                }
                if (experimentalSignals != null) {
                    // Field 7 follows field 4 so output stays in ascending field-number order.
                    output.writeMessage(7, experimentalSignals);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (newsstandQuery != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, newsstandQuery);
                }
                if (scoringInformation != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, scoringInformation);
                }
                if (docEntity != null && docEntity.length > 0) {
                    for (int i = 0; i < docEntity.length; i++) {
                        DocumentEntity element = docEntity[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                        }
                    }
                }
                if (userLocation != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, userLocation);
                }
                if (experimentalSignals != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, experimentalSignals);
                }
                return size;
            }

            @Override
            public FCSAnalytics mergeFrom(
                    CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this; // done
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this; // done
                            }
                            break;
                        }
                        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited.
                        case 10: {
                            if (newsstandQuery == null) {
                                newsstandQuery = new QueryInformation();
                            }
                            input.readMessage(newsstandQuery);
                            break;
                        }
                        case 18: {
                            if (scoringInformation == null) {
                                scoringInformation = new ScoringInformation();
                            }
                            input.readMessage(scoringInformation);
                            break;
                        }
                        case 26: {
                            // getRepeatedFieldArrayLength counts how many tag-26 entries follow
                            // back to back and returns the stream to where it was. That lets the
                            // array be sized once for the whole run instead of growing per
                            // element.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            // New entries are appended after any already held, so merging twice
                            // concatenates. For example, 2 existing entries and a run of 3 give a
                            // 5-slot array filled at indices 2, 3 and 4.
                            int i = docEntity == null ? 0 : docEntity.length;
                            DocumentEntity[] newArray = new DocumentEntity[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(docEntity, 0, newArray, 0, i);
                            }
                            // Every element but the last is followed by readTag, which consumes
                            // the tag-26 that starts the next element; the count above guarantees
                            // that tag is there.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new DocumentEntity();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // Last one without readTag.
                            newArray[i] = new DocumentEntity();
                            // The tag after the last element belongs to the outer loop, which must
                            // read it itself; consuming it here would lose that field.
                            input.readMessage(newArray[i]);
                            docEntity = newArray;
                            break;
                        }
                        case 34: {
                            if (userLocation == null) {
                                userLocation = new UserLocation();
                            }
                            input.readMessage(userLocation);
                            break;
                        }
                        // 58 is field 7, length-delimited (7<<3|2). Field numbers 5 and 6 reach
                        // default and are kept as unknown data.
                        case 58: {
                            if (experimentalSignals == null) {
                                experimentalSignals = new ExperimentalSignals();
                            }
                            input.readMessage(experimentalSignals);
                            break;
                        }
                    }
                }
            }

            public static FCSAnalytics parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano.mergeFrom(new FCSAnalytics(), data);
            }

            public static FCSAnalytics parseFrom(
                    CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new FCSAnalytics().mergeFrom(input);
            }

            /**
             * Both fields are optional nested messages, fields 1 and 2, present when non-null.
             */
            public static final class ExperimentalSignals extends
                    ExtendableMessageNano<ExperimentalSignals> implements Cloneable {

                private static volatile ExperimentalSignals[] _emptyArray;
                public static ExperimentalSignals[] emptyArray() {
                    // Lazily initializes the empty array
                    if (_emptyArray == null) {
                        synchronized (
                                InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new ExperimentalSignals[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public PersonalizationSignals personalizationSignals;

                public WebkickSignals webkickSignals;

                public ExperimentalSignals() {
                    clear();
                }

                public ExperimentalSignals clear() {
                    personalizationSignals = null;
                    webkickSignals = null;
                    unknownFieldData = null;
                    cachedSize = -1;
                    return this;
                }

                @Override
                public ExperimentalSignals clone() {
                    ExperimentalSignals cloned;
                    try {
                        cloned = super.clone();
                    } catch (CloneNotSupportedException ex) {
                        throw new AssertionError(ex);
                    }
                    if (personalizationSignals != null) {
                        cloned.personalizationSignals = personalizationSignals.clone();
                    }
                    if (webkickSignals != null) {
                        cloned.webkickSignals = webkickSignals.clone();
                    }
                    return cloned;
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof ExperimentalSignals)) {
                        return false;
                    }
                    ExperimentalSignals other = (ExperimentalSignals) o;
                    if ((personalizationSignals == null ? other.personalizationSignals == null :
                            personalizationSignals.equals(other.personalizationSignals))
                    && (webkickSignals == null ? other.webkickSignals == null :
                            webkickSignals.equals(other.webkickSignals))) {
                        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                        }
                        return unknownFieldData.equals(other.unknownFieldData);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    int result = 17;
                    int hashCode = getClass().getName().hashCode();
                    result = 31 * result + hashCode;
                    result = 31 * result + (personalizationSignals == null ? 0 : personalizationSignals.hashCode());
                    result = 31 * result + (webkickSignals == null ? 0 : webkickSignals.hashCode());
                    result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                            0 : unknownFieldData.hashCode());
                    return result;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output)
                        throws java.io.IOException {
                    if (personalizationSignals != null) {
                        output.writeMessage(1, personalizationSignals);
                    }
                    if (webkickSignals != null) {
                        output.writeMessage(2, webkickSignals);
                    }
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (personalizationSignals != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, personalizationSignals);
                    }
                    if (webkickSignals != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, webkickSignals);
                    }
                    return size;
                }

                @Override
                public ExperimentalSignals mergeFrom(
                        CodedInputByteBufferNano input) throws java.io.IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this; // done
                            default: {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this; // done
                                }
                                break;
                            }
                            // Tags 10 and 18 are fields 1 and 2, length-delimited. A repeated
                            // occurrence is merged into the existing instance.
                            case 10: {
                                if (personalizationSignals == null) {
                                    personalizationSignals = new PersonalizationSignals();
                                }
                                input.readMessage(personalizationSignals);
                                break;
                            }
                            case 18: {
                                if (webkickSignals == null) {
                                    webkickSignals = new WebkickSignals();
                                }
                                input.readMessage(webkickSignals);
                                break;
                            }
                        }
                    }
                }

                public static ExperimentalSignals parseFrom(byte[] data)
                        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                    return com.google.protobuf.nano.MessageNano.mergeFrom(new ExperimentalSignals(), data);
                }

                public static ExperimentalSignals parseFrom(
                        CodedInputByteBufferNano input)
                        throws java.io.IOException {
                    return new ExperimentalSignals().mergeFrom(input);
                }

        public static final class WebkickSignals extends
            ExtendableMessageNano<WebkickSignals> implements Cloneable {

          private static volatile WebkickSignals[] _emptyArray;
          private int bitField0_;

          /**
           * Returns one shared zero-length array. Double-checked locking on the volatile field
           * creates it at most once across threads. Callers must not rely on getting a fresh
           * array.
           */
          public static WebkickSignals[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
              synchronized (
                  InternalNano.LAZY_INIT_LOCK) {
                // Checks again under the lock, because another thread may have created the array
                // between the first check and taking the lock.
                if (_emptyArray == null) {
                  _emptyArray = new WebkickSignals[0];
                }
              }
            }
            return _emptyArray;
          }

          // optional float visits_entropy = 1;
          private float visitsEntropy_;
          public float getVisitsEntropy() {
            return visitsEntropy_;
          }
          public boolean hasVisitsEntropy() {
            return ((bitField0_ & 0x00000001) != 0);
          }
          /**
           * Clearing restores 0 and drops the presence bit, so hasVisitsEntropy returns false
           * again.
           */
          public WebkickSignals clearVisitsEntropy() {
            visitsEntropy_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          /**
           * Setting any value, including 0, marks the field present, so it is serialized.
           */
          public WebkickSignals setVisitsEntropy(float value) {
            visitsEntropy_ = value;
            bitField0_ |= 0x00000001;
            return this;
          }

          // optional float rarity_score = 2;
          private float rarityScore_;
          public float getRarityScore() {
            return rarityScore_;
          }
          public boolean hasRarityScore() {
            return ((bitField0_ & 0x00000002) != 0);
          }
          public WebkickSignals clearRarityScore() {
            rarityScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
          }
          public WebkickSignals setRarityScore(float value) {
            rarityScore_ = value;
            bitField0_ |= 0x00000002;
            return this;
          }

          // optional float diversity_boost = 3;
          private float diversityBoost_;
          public float getDiversityBoost() {
            return diversityBoost_;
          }
          public boolean hasDiversityBoost() {
            return ((bitField0_ & 0x00000004) != 0);
          }
          public WebkickSignals clearDiversityBoost() {
            diversityBoost_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }
          public WebkickSignals setDiversityBoost(float value) {
            diversityBoost_ = value;
            bitField0_ |= 0x00000004;
            return this;
          }

          // optional int32 news_cluster_size = 4;
          private int newsClusterSize_;
          public int getNewsClusterSize() {
            return newsClusterSize_;
          }
          public boolean hasNewsClusterSize() {
            return ((bitField0_ & 0x00000008) != 0);
          }
          /**
           * Same pattern as the float fields, using bit 0x08 for field 4.
           */
          public WebkickSignals clearNewsClusterSize() {
            newsClusterSize_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          public WebkickSignals setNewsClusterSize(int value) {
            newsClusterSize_ = value;
            bitField0_ |= 0x00000008;
            return this;
          }

          // optional float realtime_feedback_boost = 5;
          private float realtimeFeedbackBoost_;
          public float getRealtimeFeedbackBoost() {
            return realtimeFeedbackBoost_;
          }
          public boolean hasRealtimeFeedbackBoost() {
            return ((bitField0_ & 0x00000010) != 0);
          }
          public WebkickSignals clearRealtimeFeedbackBoost() {
            realtimeFeedbackBoost_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
          }
          public WebkickSignals setRealtimeFeedbackBoost(float value) {
            realtimeFeedbackBoost_ = value;
            bitField0_ |= 0x00000010;
            return this;
          }

          /**
           * Starts from the cleared state: all fields unset and the size not yet computed.
           */
          public WebkickSignals() {
            clear();
          }

          /**
           * Resets every field to its default, clears all presence bits, and drops any kept
           * unknown fields. Returns this so calls can chain.
           */
          public WebkickSignals clear() {
            // Clearing the bits first means every has method returns false after this call.
            bitField0_ = 0;
            visitsEntropy_ = 0F;
            rarityScore_ = 0F;
            diversityBoost_ = 0F;
            newsClusterSize_ = 0;
            realtimeFeedbackBoost_ = 0F;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size request
            // recomputes it after the reset.
            cachedSize = -1;
            return this;
          }

          /**
           * super.clone makes a shallow copy. That is enough here because every field is a
           * primitive.
           */
          @Override
          public WebkickSignals clone() {
            try {
              return super.clone();
            } catch (CloneNotSupportedException e) {
              // This class implements Cloneable, so CloneNotSupportedException cannot occur.
              // Reaching this line means a broken invariant, not bad input.
              throw new AssertionError(e);
            }
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (!(o instanceof WebkickSignals)) {
              return false;
            }
            WebkickSignals other = (WebkickSignals) o;
            // The presence bit and the value must both match. So a field explicitly set to 0 is
            // not equal to an unset field, even though both getters return 0.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                || Float.floatToIntBits(visitsEntropy_) != Float.floatToIntBits(other.visitsEntropy_)) {
              return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                || Float.floatToIntBits(rarityScore_) != Float.floatToIntBits(other.rarityScore_)) {
              return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                || Float.floatToIntBits(diversityBoost_) != Float.floatToIntBits(other.diversityBoost_)) {
              return false;
            }
            if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
                || newsClusterSize_ != other.newsClusterSize_) {
              return false;
            }
            if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
                || Float.floatToIntBits(realtimeFeedbackBoost_) != Float.floatToIntBits(other.realtimeFeedbackBoost_)) {
              return false;
            }
            // A null unknownFieldData and an empty one count as equal. hashCode gives 0 for both
            // to match.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
              return unknownFieldData.equals(other.unknownFieldData);
            }
          }

          @Override
          public int hashCode() {
            // Presence bits are left out, so set-to-default and unset fields hash the same. That
            // is allowed, because equal objects still get equal hashes.
            int result = 17;
            // Mixing in the class name keeps different message types with the same field values
            // from hashing alike.
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result
                + Float.floatToIntBits(visitsEntropy_);
            result = 31 * result
                + Float.floatToIntBits(rarityScore_);
            result = 31 * result
                + Float.floatToIntBits(diversityBoost_);
            result = 31 * result + newsClusterSize_;
            result = 31 * result
                + Float.floatToIntBits(realtimeFeedbackBoost_);
            result = 31 * result
                + (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? 0 : unknownFieldData.hashCode());
            return result;
          }

          @Override
          public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
            // Only fields whose presence bit is set are written. A value explicitly set to 0 is
            // still written, and fields go out in field-number order.
            if ((bitField0_ & 0x00000001) != 0) {
              output.writeFloat(1, visitsEntropy_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
              output.writeFloat(2, rarityScore_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
              output.writeFloat(3, diversityBoost_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
              output.writeInt32(4, newsClusterSize_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
              output.writeFloat(5, realtimeFeedbackBoost_);
            }
            // Unknown fields kept from parsing are appended after the known ones.
            super.writeTo(output);
          }

          @Override
          protected int computeSerializedSize() {
            // Each condition here must match writeTo exactly, or the computed size will not match
            // the bytes written. A float field costs 5 bytes: a 1-byte tag plus 4 data bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(1, visitsEntropy_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(2, rarityScore_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(3, diversityBoost_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
              // A negative int32 is sign-extended to a 10-byte varint, so it costs 11 bytes with
              // its tag instead of 2 to 6.
              size += CodedOutputByteBufferNano
                  .computeInt32Size(4, newsClusterSize_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(5, realtimeFeedbackBoost_);
            }
            return size;
          }

          @Override
          public WebkickSignals mergeFrom(
                  CodedInputByteBufferNano input)
              throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the parse normally.
                case 0:
                  return this;
                default: {
                  // Unrecognised tags are kept in unknownFieldData so they are written out again.
                  // A false return, such as for an end-group tag, stops parsing here.
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
                // Tag 13 is field 1 with wire type 5: (1 << 3) | 5 = 13, a fixed 4-byte float.
                // Changing a field number or type changes this constant.
                case 13: {
                  // A repeated field number overwrites the earlier value, so the last occurrence
                  // wins.
                  visitsEntropy_ = input.readFloat();
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 21 is (2 << 3) | 5, field 2 as a fixed 4-byte float.
                case 21: {
                  rarityScore_ = input.readFloat();
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 29 is (3 << 3) | 5, field 3 as a fixed 4-byte float.
                case 29: {
                  diversityBoost_ = input.readFloat();
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 32 is (4 << 3) | 0, field 4 as a varint, so it ends in 0 rather than 5 like
                // the float fields.
                case 32: {
                  newsClusterSize_ = input.readInt32();
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 45 is (5 << 3) | 5, field 5 as a fixed 4-byte float.
                case 45: {
                  realtimeFeedbackBoost_ = input.readFloat();
                  bitField0_ |= 0x00000010;
                  break;
                }
              }
            }
          }

          /**
           * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
           */
          public static WebkickSignals parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebkickSignals(), data);
          }

          /**
           * Reads until the input reports end of data. For an embedded message, the caller must
           * limit the input to that message's length first.
           */
          public static WebkickSignals parseFrom(
                  CodedInputByteBufferNano input)
              throws IOException {
            return new WebkickSignals().mergeFrom(input);
          }
        }

        /**
         * Holds per-field presence bits in bitField0_, one bit per scalar field in declaration
         * order, from 0x0001 up to 0x2000 for hubMatchScore.
         */
        public static final class PersonalizationSignals extends
            ExtendableMessageNano<PersonalizationSignals> implements Cloneable {

          private static volatile PersonalizationSignals[] _emptyArray;
          private int bitField0_;

          /**
           * Same shared, lazily created zero-length array pattern as in WebkickSignals.
           */
          public static PersonalizationSignals[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
              synchronized (
                  InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                  _emptyArray = new PersonalizationSignals[0];
                }
              }
            }
            return _emptyArray;
          }

          private float domainMatchScore_;
          public float getDomainMatchScore() {
            return domainMatchScore_;
          }
          public boolean hasDomainMatchScore() {
            return ((bitField0_ & 0x00000001) != 0);
          }
          public PersonalizationSignals clearDomainMatchScore() {
            domainMatchScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          public PersonalizationSignals setDomainMatchScore(float value) {
            domainMatchScore_ = value;
            bitField0_ |= 0x00000001;
            return this;
          }

          /**
           * A boolean field. Clearing it resets it to false and drops bit 0x02, so false-and-unset
           * can still be told apart from false-and-set.
           */
          private boolean domainPrefixMatch_;
          public boolean getDomainPrefixMatch() {
            return domainPrefixMatch_;
          }
          public boolean hasDomainPrefixMatch() {
            return ((bitField0_ & 0x00000002) != 0);
          }
          public PersonalizationSignals clearDomainPrefixMatch() {
            domainPrefixMatch_ = false;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
          }
          public PersonalizationSignals setDomainPrefixMatch(boolean value) {
            domainPrefixMatch_ = value;
            bitField0_ |= 0x00000002;
            return this;
          }

          private int newsTopic_;
          public int getNewsTopic() {
            return newsTopic_;
          }
          public boolean hasNewsTopic() {
            return ((bitField0_ & 0x00000004) != 0);
          }
          public PersonalizationSignals clearNewsTopic() {
            newsTopic_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }
          public PersonalizationSignals setNewsTopic(int value) {
            newsTopic_ = value;
            bitField0_ |= 0x00000004;
            return this;
          }

          private float newsInterestLevel_;
          public float getNewsInterestLevel() {
            return newsInterestLevel_;
          }
          public boolean hasNewsInterestLevel() {
            return ((bitField0_ & 0x00000008) != 0);
          }
          public PersonalizationSignals clearNewsInterestLevel() {
            newsInterestLevel_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          public PersonalizationSignals setNewsInterestLevel(float value) {
            newsInterestLevel_ = value;
            bitField0_ |= 0x00000008;
            return this;
          }

          private float newsTopicPromotion_;
          public float getNewsTopicPromotion() {
            return newsTopicPromotion_;
          }
          public boolean hasNewsTopicPromotion() {
            return ((bitField0_ & 0x00000010) != 0);
          }
          public PersonalizationSignals clearNewsTopicPromotion() {
            newsTopicPromotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
          }
          public PersonalizationSignals setNewsTopicPromotion(float value) {
            newsTopicPromotion_ = value;
            bitField0_ |= 0x00000010;
            return this;
          }

          private float newsTopicDemotion_;
          public float getNewsTopicDemotion() {
            return newsTopicDemotion_;
          }
          public boolean hasNewsTopicDemotion() {
            return ((bitField0_ & 0x00000020) != 0);
          }
          public PersonalizationSignals clearNewsTopicDemotion() {
            newsTopicDemotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
          }
          public PersonalizationSignals setNewsTopicDemotion(float value) {
            newsTopicDemotion_ = value;
            bitField0_ |= 0x00000020;
            return this;
          }

          private float localInterestMatchScore_;
          public float getLocalInterestMatchScore() {
            return localInterestMatchScore_;
          }
          public boolean hasLocalInterestMatchScore() {
            return ((bitField0_ & 0x00000040) != 0);
          }
          public PersonalizationSignals clearLocalInterestMatchScore() {
            localInterestMatchScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
          }
          public PersonalizationSignals setLocalInterestMatchScore(float value) {
            localInterestMatchScore_ = value;
            bitField0_ |= 0x00000040;
            return this;
          }

          private float localPopularityScore_;
          public float getLocalPopularityScore() {
            return localPopularityScore_;
          }
          public boolean hasLocalPopularityScore() {
            return ((bitField0_ & 0x00000080) != 0);
          }
          public PersonalizationSignals clearLocalPopularityScore() {
            localPopularityScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
          }
          public PersonalizationSignals setLocalPopularityScore(float value) {
            localPopularityScore_ = value;
            bitField0_ |= 0x00000080;
            return this;
          }

          private float userToStoryDistance_;
          public float getUserToStoryDistance() {
            return userToStoryDistance_;
          }
          public boolean hasUserToStoryDistance() {
            return ((bitField0_ & 0x00000100) != 0);
          }
          public PersonalizationSignals clearUserToStoryDistance() {
            userToStoryDistance_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
          }
          public PersonalizationSignals setUserToStoryDistance(float value) {
            userToStoryDistance_ = value;
            bitField0_ |= 0x00000100;
            return this;
          }

          private int storyLocationFeatureType_;
          public int getStoryLocationFeatureType() {
            return storyLocationFeatureType_;
          }
          public boolean hasStoryLocationFeatureType() {
            return ((bitField0_ & 0x00000200) != 0);
          }
          public PersonalizationSignals clearStoryLocationFeatureType() {
            storyLocationFeatureType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
          }
          public PersonalizationSignals setStoryLocationFeatureType(int value) {
            storyLocationFeatureType_ = value;
            bitField0_ |= 0x00000200;
            return this;
          }

          private boolean isLocalPublisher_;
          public boolean getIsLocalPublisher() {
            return isLocalPublisher_;
          }
          public boolean hasIsLocalPublisher() {
            return ((bitField0_ & 0x00000400) != 0);
          }
          public PersonalizationSignals clearIsLocalPublisher() {
            isLocalPublisher_ = false;
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
          }
          public PersonalizationSignals setIsLocalPublisher(boolean value) {
            isLocalPublisher_ = value;
            bitField0_ |= 0x00000400;
            return this;
          }

          private float languageDemotion_;
          public float getLanguageDemotion() {
            return languageDemotion_;
          }
          public boolean hasLanguageDemotion() {
            return ((bitField0_ & 0x00000800) != 0);
          }
          public PersonalizationSignals clearLanguageDemotion() {
            languageDemotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
          }
          public PersonalizationSignals setLanguageDemotion(float value) {
            languageDemotion_ = value;
            bitField0_ |= 0x00000800;
            return this;
          }

          private float countryDemotion_;
          public float getCountryDemotion() {
            return countryDemotion_;
          }
          public boolean hasCountryDemotion() {
            return ((bitField0_ & 0x00001000) != 0);
          }
          public PersonalizationSignals clearCountryDemotion() {
            countryDemotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
          }
          public PersonalizationSignals setCountryDemotion(float value) {
            countryDemotion_ = value;
            bitField0_ |= 0x00001000;
            return this;
          }

          /**
           * This array has no presence bit. An empty array means no entries, and it is public, so
           * callers may replace it directly.
           */
          public DocumentHub[] documentHubs;

          /**
           * Uses bit 0x2000, the fourteenth bit, after countryDemotion's 0x1000. documentHubs
           * takes no bit.
           */
          private float hubMatchScore_;
          public float getHubMatchScore() {
            return hubMatchScore_;
          }
          public boolean hasHubMatchScore() {
            return ((bitField0_ & 0x00002000) != 0);
          }
          public PersonalizationSignals clearHubMatchScore() {
            hubMatchScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00002000);
            return this;
          }
          public PersonalizationSignals setHubMatchScore(float value) {
            hubMatchScore_ = value;
            bitField0_ |= 0x00002000;
            return this;
          }

          public PersonalizationSignals() {
            clear();
          }

          public PersonalizationSignals clear() {
            bitField0_ = 0;
            domainMatchScore_ = 0F;
            domainPrefixMatch_ = false;
            newsTopic_ = 0;
            newsInterestLevel_ = 0F;
            newsTopicPromotion_ = 0F;
            newsTopicDemotion_ = 0F;
            localInterestMatchScore_ = 0F;
            localPopularityScore_ = 0F;
            userToStoryDistance_ = 0F;
            storyLocationFeatureType_ = 0;
            isLocalPublisher_ = false;
            languageDemotion_ = 0F;
            countryDemotion_ = 0F;
            // Uses the shared empty array rather than null, so code that reads documentHubs after
            // clear can take its length without a null check.
            documentHubs = DocumentHub.emptyArray();
            hubMatchScore_ = 0F;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
          }

          /**
           * After the shallow super.clone, the documentHubs array would be shared with the copy.
           * It is rebuilt below so that changing one message's entries does not affect the other.
           */
          @Override
          public PersonalizationSignals clone() {
            PersonalizationSignals cloned;
            try {
              cloned = super.clone();
            } catch (CloneNotSupportedException e) {
              throw new AssertionError(e);
            }
            // A null or zero-length array is left as copied. A zero-length array has no elements
            // to share, and a null one stays null.
            if (this.documentHubs != null && this.documentHubs.length > 0) {
              cloned.documentHubs = new DocumentHub[this.documentHubs.length];
              for (int i = 0; i < this.documentHubs.length; i++) {
                // Null entries stay null in the copy instead of failing on clone.
                if (this.documentHubs[i] != null) {
                  cloned.documentHubs[i] = this.documentHubs[i].clone();
                }
              }
            }
            return cloned;
          }

                    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (!(o instanceof PersonalizationSignals)) {
                            return false;
                        }
                        PersonalizationSignals other = (PersonalizationSignals) o;
                        // Presence bits are compared as well as values, so an unset field and a
                        // field explicitly set to the same value are not equal. Floats are
                        // compared by bit pattern: NaN equals NaN, but 0.0f and -0.0f differ.
                        return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
                                && (Float.floatToIntBits(domainMatchScore_) == Float
                                        .floatToIntBits(other.domainMatchScore_)))
                                && ((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
                                && ((domainPrefixMatch_ == other.domainPrefixMatch_))
                                && ((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
                                && ((newsTopic_ == other.newsTopic_))
                                && ((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
                                && (Float.floatToIntBits(newsInterestLevel_) == Float
                                        .floatToIntBits(other.newsInterestLevel_))
                                && ((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
                                && (Float.floatToIntBits(newsTopicPromotion_) == Float
                                        .floatToIntBits(other.newsTopicPromotion_))
                                && ((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))
                                && (Float.floatToIntBits(newsTopicDemotion_) == Float
                                        .floatToIntBits(other.newsTopicDemotion_))
                                && ((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))
                                && (Float.floatToIntBits(localInterestMatchScore_) == Float
                                        .floatToIntBits(other.localInterestMatchScore_))
                                && ((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))
                                && (Float.floatToIntBits(localPopularityScore_) == Float
                                        .floatToIntBits(other.localPopularityScore_))
                                && ((bitField0_ & 0x00000100) == (other.bitField0_ & 0x00000100))
                                && (Float.floatToIntBits(userToStoryDistance_) == Float
                                        .floatToIntBits(other.userToStoryDistance_))
                                && ((bitField0_ & 0x00000200) == (other.bitField0_ & 0x00000200))
                                && ((storyLocationFeatureType_ == other.storyLocationFeatureType_))
                                && ((bitField0_ & 0x00000400) == (other.bitField0_ & 0x00000400))
                                && ((isLocalPublisher_ == other.isLocalPublisher_))
                                && ((bitField0_ & 0x00000800) == (other.bitField0_ & 0x00000800))
                                && (Float.floatToIntBits(languageDemotion_) == Float
                                        .floatToIntBits(other.languageDemotion_))
                                && ((bitField0_ & 0x00001000) == (other.bitField0_ & 0x00001000))
                                && (Float.floatToIntBits(countryDemotion_) == Float
                                        .floatToIntBits(other.countryDemotion_))
                                && (InternalNano.equals(documentHubs, other.documentHubs))
                                && ((bitField0_ & 0x00002000) == (other.bitField0_ & 0x00002000))
                                && (Float.floatToIntBits(hubMatchScore_) == Float
                                        .floatToIntBits(other.hubMatchScore_))
                                && (((unknownFieldData == null) || unknownFieldData.isEmpty())
                                        ? ((other.unknownFieldData == null)
                                                || other.unknownFieldData.isEmpty())
                                        : unknownFieldData.equals(other.unknownFieldData));
                    }

                    /**
                     * Presence bits are left out of the hash. Equal messages still hash equally
                     * because equals also requires equal values. Messages that differ only in
                     * presence simply collide.
                     */
                    @Override
                    public int hashCode() {
                        int result = 17;
                        // Mixing in the class name keeps a message of another type with the same
                        // field values from hashing the same.
                        result = (31 * result) + getClass().getName().hashCode();
                        result = (31 * result) + Float.floatToIntBits(domainMatchScore_);
                        // 1231 and 1237 follow the java.lang.Boolean hashCode convention for true
                        // and false.
                        result = (31 * result) + ((domainPrefixMatch_) ? 1231 : 1237);
                        result = (31 * result) + newsTopic_;
                        result = (31 * result) + Float.floatToIntBits(newsInterestLevel_);
                        result = (31 * result) + Float.floatToIntBits(newsTopicPromotion_);
                        result = (31 * result) + Float.floatToIntBits(newsTopicDemotion_);
                        result = (31 * result) + Float.floatToIntBits(localInterestMatchScore_);
                        result = (31 * result) + Float.floatToIntBits(localPopularityScore_);
                        result = (31 * result) + Float.floatToIntBits(userToStoryDistance_);
                        result = (31 * result) + storyLocationFeatureType_;
                        result = (31 * result) + ((isLocalPublisher_) ? 1231 : 1237);
                        result = (31 * result) + Float.floatToIntBits(languageDemotion_);
                        result = (31 * result) + Float.floatToIntBits(countryDemotion_);
                        result = (31 * result) + InternalNano.hashCode(documentHubs);
                        result = (31 * result) + Float.floatToIntBits(hubMatchScore_);
                        // Mirrors equals: a null or empty store contributes 0, so both cases hash
                        // alike.
                        result = (31 * result)
                                + (((unknownFieldData == null) || unknownFieldData.isEmpty()) ? 0
                                        : unknownFieldData.hashCode());
                        return result;
                    }

                    /**
                     * Fields are emitted in ascending field-number order, with the repeated field
                     * 16 between fields 15 and 17. Any unknown fields kept from parsing follow all
                     * known ones.
                     */
                    @Override
                    public void writeTo(CodedOutputByteBufferNano output)
                            throws IOException {
                        if ((bitField0_ & 0x00000001) != 0) {
                            output.writeFloat(3, domainMatchScore_);
                        }
                        if ((bitField0_ & 0x00000002) != 0) {
                            output.writeBool(4, domainPrefixMatch_);
                        }
                        if ((bitField0_ & 0x00000004) != 0) {
                            output.writeInt32(5, newsTopic_);
                        }
                        if ((bitField0_ & 0x00000008) != 0) {
                            output.writeFloat(6, newsInterestLevel_);
                        }
                        if ((bitField0_ & 0x00000010) != 0) {
                            output.writeFloat(7, newsTopicPromotion_);
                        }
                        if ((bitField0_ & 0x00000020) != 0) {
                            output.writeFloat(8, newsTopicDemotion_);
                        }
                        if ((bitField0_ & 0x00000040) != 0) {
                            output.writeFloat(9, localInterestMatchScore_);
                        }
                        if ((bitField0_ & 0x00000080) != 0) {
                            output.writeFloat(10, localPopularityScore_);
                        }
                        if ((bitField0_ & 0x00000100) != 0) {
                            output.writeFloat(11, userToStoryDistance_);
                        }
                        if ((bitField0_ & 0x00000200) != 0) {
                            output.writeInt32(12, storyLocationFeatureType_);
                        }
                        if ((bitField0_ & 0x00000400) != 0) {
                            output.writeBool(13, isLocalPublisher_);
                        }
                        if ((bitField0_ & 0x00000800) != 0) {
                            output.writeFloat(14, languageDemotion_);
                        }
                        if ((bitField0_ & 0x00001000) != 0) {
                            output.writeFloat(15, countryDemotion_);
                        }
                        if ((documentHubs != null) && (documentHubs.length > 0)) {
                            for (int i = 0; i < documentHubs.length; i++) {
                                DocumentHub element = documentHubs[i];
                                // A null slot is skipped rather than throwing, so a sparse array
                                // writes only its present messages.
                                if (element != null) {
                                    output.writeMessage(16, element);
                                }
                            }
                        }
                        if ((bitField0_ & 0x00002000) != 0) {
                            output.writeFloat(17, hubMatchScore_);
                        }
                        // Re-emits the unknown fields captured during mergeFrom, so data from a
                        // newer schema survives a parse/write round trip.
                        super.writeTo(output);
                    }

                    /**
                     * Must add exactly the bytes writeTo emits, under the same presence and null
                     * checks. A mismatch leaves a buffer sized from this value too small or too
                     * large for the real output.
                     */
                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        if ((bitField0_ & 0x00000001) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(3, domainMatchScore_);
                        }
                        if ((bitField0_ & 0x00000002) != 0) {
                            size += CodedOutputByteBufferNano.computeBoolSize(4, domainPrefixMatch_);
                        }
                        if ((bitField0_ & 0x00000004) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(5, newsTopic_);
                        }
                        if ((bitField0_ & 0x00000008) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(6, newsInterestLevel_);
                        }
                        if ((bitField0_ & 0x00000010) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(7,
                                    newsTopicPromotion_);
                        }
                        if ((bitField0_ & 0x00000020) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(8,
                                    newsTopicDemotion_);
                        }
                        if ((bitField0_ & 0x00000040) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(9,
                                    localInterestMatchScore_);
                        }
                        if ((bitField0_ & 0x00000080) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(10,
                                    localPopularityScore_);
                        }
                        if ((bitField0_ & 0x00000100) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(11,
                                    userToStoryDistance_);
                        }
                        if ((bitField0_ & 0x00000200) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(12,
                                    storyLocationFeatureType_);
                        }
                        if ((bitField0_ & 0x00000400) != 0) {
                            size += CodedOutputByteBufferNano.computeBoolSize(13, isLocalPublisher_);
                        }
                        if ((bitField0_ & 0x00000800) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(14,
                                    languageDemotion_);
                        }
                        if ((bitField0_ & 0x00001000) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(15,
                                    countryDemotion_);
                        }
                        if ((documentHubs != null) && (documentHubs.length > 0)) {
                            for (int i = 0; i < documentHubs.length; i++) {
                                DocumentHub element = documentHubs[i];
                                if (element != null) {
                                    size += CodedOutputByteBufferNano.computeMessageSize(16,
                                            element);
                                }
                            }
                        }
                        if ((bitField0_ & 0x00002000) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(17, hubMatchScore_);
                        }
                        return size;
                    }

                    /**
                     * Reads tags until end of input. When a scalar field appears more than once,
                     * the last value wins. Repeated field 16 is appended to any existing array
                     * rather than replacing it.
                     */
                    @Override
                    public PersonalizationSignals mergeFrom(
                            CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                            // Each tag is (fieldNumber << 3) | wireType. For example 29 = 3*8 + 5
                            // (32-bit float), 32 = 4*8 + 0 (varint) and 130 = 16*8 + 2
                            // (length-delimited).
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted, so parsing ends normally.
                                case 0:
                                    return this;
                                default: {
                                    // Unrecognized tags are kept for later re-serialization. A
                                    // false return means an end-group tag, which closes this
                                    // message.
                                    if (!super.storeUnknownField(input, tag)) {
                                        return this;
                                    }
                                    break;
                                }
                                case 29: {
                                    domainMatchScore_ = input.readFloat();
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 32: {
                                    domainPrefixMatch_ = input.readBool();
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 40: {
                                    newsTopic_ = input.readInt32();
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 53: {
                                    newsInterestLevel_ = input.readFloat();
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                case 61: {
                                    newsTopicPromotion_ = input.readFloat();
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                case 69: {
                                    newsTopicDemotion_ = input.readFloat();
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                case 77: {
                                    localInterestMatchScore_ = input.readFloat();
                                    bitField0_ |= 0x00000040;
                                    break;
                                }
                                case 85: {
                                    localPopularityScore_ = input.readFloat();
                                    bitField0_ |= 0x00000080;
                                    break;
                                }
                                case 93: {
                                    userToStoryDistance_ = input.readFloat();
                                    bitField0_ |= 0x00000100;
                                    break;
                                }
                                case 96: {
                                    storyLocationFeatureType_ = input.readInt32();
                                    bitField0_ |= 0x00000200;
                                    break;
                                }
                                case 104: {
                                    isLocalPublisher_ = input.readBool();
                                    bitField0_ |= 0x00000400;
                                    break;
                                }
                                case 117: {
                                    languageDemotion_ = input.readFloat();
                                    bitField0_ |= 0x00000800;
                                    break;
                                }
                                case 125: {
                                    countryDemotion_ = input.readFloat();
                                    bitField0_ |= 0x00001000;
                                    break;
                                }
                                case 130: {
                                    // Counts this tag and the immediately following run of
                                    // identical 130 tags, so the array grows once per run. The
                                    // count is at least 1 because the current tag already matched.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                            130);
                                    // Starts after any elements from earlier runs, so split runs
                                    // in the stream accumulate into one array.
                                    int i = ((documentHubs == null) ? 0 : documentHubs.length);
                                    DocumentHub[] newArray =
                                            new DocumentHub[i + arrayLength];
                                    if (i != 0) {
                                        System.arraycopy(documentHubs, 0, newArray, 0, i);
                                    }
                                    // Every element except the last is followed by a readTag that
                                    // consumes the next 130 in the run. The last is read without
                                    // one, so the outer loop's readTag sees the tag after the run.
                                    for (; i < newArray.length - 1; i++) {
                                        newArray[i] = new DocumentHub();
                                        input.readMessage(newArray[i]);
                                        input.readTag();
                                    }
                                    // With arrayLength 1, the loop body never runs and only this
                                    // read happens, leaving i equal to the old length.
                                    newArray[i] = new DocumentHub();
                                    input.readMessage(newArray[i]);
                                    documentHubs = newArray;
                                    break;
                                }
                                case 141: {
                                    hubMatchScore_ = input.readFloat();
                                    bitField0_ |= 0x00002000;
                                    break;
                                }
                            }
                        }
                    }

                    /**
                     * Throws InvalidProtocolBufferNanoException when the bytes do not form a valid
                     * message.
                     */
                    public static PersonalizationSignals parseFrom(byte[] data)
                            throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new PersonalizationSignals(), data);
                    }

                    /**
                     * Reads until the input ends or an end-group tag appears. It does not check
                     * that the stream was fully consumed.
                     */
                    public static PersonalizationSignals parseFrom(
                            CodedInputByteBufferNano input) throws IOException {
                        return new PersonalizationSignals().mergeFrom(input);
                    }

          public static final class DocumentHub extends
              ExtendableMessageNano<DocumentHub> implements Cloneable {
            private static volatile DocumentHub[] _emptyArray;
            /**
             * Double-checked lazy init. The volatile field lets the unlocked first read see a
             * fully built array, and the second check under the lock stops two threads from both
             * creating one. The same zero-length instance is returned on every call.
             */
            public static DocumentHub[] emptyArray() {
              // Lazily initializes the empty array
              if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                    _emptyArray = new DocumentHub[0];
                  }
                }
              }
              return _emptyArray;
            }

            // optional uint64 hub_id = 1;
            private long hubId_;
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public long getHubId() {
              // Returns 0 when unset. Use hasHubId() to tell an unset field from an explicit 0.
              return hubId_;
            }
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public boolean hasHubId() {
              return ((bitField0_ & 0x00000001) != 0);
            }
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public DocumentHub clearHubId() {
              // Resets to the default and drops the presence bit, so writeTo omits the field.
              hubId_ = 0L;
              bitField0_ = (bitField0_ & ~0x00000001);
              return this;
            }
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public DocumentHub setHubId(long value) {
              // Any value, including 0, marks the field present so it is serialized.
              hubId_ = value;
              bitField0_ |= 0x00000001;
              return this;
            }

            // optional float explicit_interaction_score = 2;
            private float explicitInteractionScore_;
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public float getExplicitInteractionScore() {
              return explicitInteractionScore_;
            }
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public boolean hasExplicitInteractionScore() {
              return ((bitField0_ & 0x00000002) != 0);
            }
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public DocumentHub clearExplicitInteractionScore() {
              // Same clear pattern as hub_id: default value plus the presence bit removed.
              explicitInteractionScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000002);
              return this;
            }
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public DocumentHub setExplicitInteractionScore(float value) {
              // Same set pattern as hub_id: a 0F value still sets the presence bit.
              explicitInteractionScore_ = value;
              bitField0_ |= 0x00000002;
              return this;
            }

            // optional float implicit_interaction_score = 3;
            private float implicitInteractionScore_;
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public float getImplicitInteractionScore() {
              return implicitInteractionScore_;
            }
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public boolean hasImplicitInteractionScore() {
              return ((bitField0_ & 0x00000004) != 0);
            }
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public DocumentHub clearImplicitInteractionScore() {
              implicitInteractionScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public DocumentHub setImplicitInteractionScore(float value) {
              implicitInteractionScore_ = value;
              bitField0_ |= 0x00000004;
              return this;
            }

            // optional float narrowness_score = 4;
            private float narrownessScore_;
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public float getNarrownessScore() {
              return narrownessScore_;
            }
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public boolean hasNarrownessScore() {
              return ((bitField0_ & 0x00000008) != 0);
            }
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public DocumentHub clearNarrownessScore() {
              narrownessScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000008);
              return this;
            }
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public DocumentHub setNarrownessScore(float value) {
              narrownessScore_ = value;
              bitField0_ |= 0x00000008;
              return this;
            }

            // optional float frequency_of_update_score = 5;
            private float frequencyOfUpdateScore_;
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public float getFrequencyOfUpdateScore() {
              return frequencyOfUpdateScore_;
            }
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public boolean hasFrequencyOfUpdateScore() {
              return ((bitField0_ & 0x00000010) != 0);
            }
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public DocumentHub clearFrequencyOfUpdateScore() {
              frequencyOfUpdateScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000010);
              return this;
            }
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public DocumentHub setFrequencyOfUpdateScore(float value) {
              frequencyOfUpdateScore_ = value;
              bitField0_ |= 0x00000010;
              return this;
            }

            // optional float background_chrome = 6;
            private float backgroundChrome_;
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public float getBackgroundChrome() {
              return backgroundChrome_;
            }
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public boolean hasBackgroundChrome() {
              return ((bitField0_ & 0x00000020) != 0);
            }
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public DocumentHub clearBackgroundChrome() {
              backgroundChrome_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000020);
              return this;
            }
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public DocumentHub setBackgroundChrome(float value) {
              backgroundChrome_ = value;
              bitField0_ |= 0x00000020;
              return this;
            }

            // optional float match_score = 7;
            private float matchScore_;
            /**
             * <code>optional float match_score = 7;</code>
             */
            public float getMatchScore() {
              return matchScore_;
            }
            /**
             * <code>optional float match_score = 7;</code>
             */
            public boolean hasMatchScore() {
              return ((bitField0_ & 0x00000040) != 0);
            }
            /**
             * <code>optional float match_score = 7;</code>
             */
            public DocumentHub clearMatchScore() {
              matchScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000040);
              return this;
            }
            /**
             * <code>optional float match_score = 7;</code>
             */
            public DocumentHub setMatchScore(float value) {
              matchScore_ = value;
              bitField0_ |= 0x00000040;
              return this;
            }

            // optional float background_chrome_score = 8;
            private float backgroundChromeScore_;
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public float getBackgroundChromeScore() {
              return backgroundChromeScore_;
            }
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public boolean hasBackgroundChromeScore() {
              return ((bitField0_ & 0x00000080) != 0);
            }
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public DocumentHub clearBackgroundChromeScore() {
              backgroundChromeScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000080);
              return this;
            }
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public DocumentHub setBackgroundChromeScore(float value) {
              backgroundChromeScore_ = value;
              bitField0_ |= 0x00000080;
              return this;
            }

            /**
             * Presence bits: 0x01 hub_id, 0x02 explicit_interaction_score, 0x04
             * implicit_interaction_score, 0x08 narrowness_score, 0x10 frequency_of_update_score,
             * 0x20 background_chrome, 0x40 match_score, 0x80 background_chrome_score. Each has,
             * set and clear method touches only its own bit.
             */
            private int bitField0_;
            public DocumentHub() {
              // Starts from the state clear() produces, with every field unset.
              clear();
            }

            public DocumentHub clear() {
              // Presence bits are zeroed so every has*() returns false after the reset.
              bitField0_ = 0;
              hubId_ = 0L;
              explicitInteractionScore_ = 0F;
              implicitInteractionScore_ = 0F;
              narrownessScore_ = 0F;
              frequencyOfUpdateScore_ = 0F;
              backgroundChrome_ = 0F;
              matchScore_ = 0F;
              backgroundChromeScore_ = 0F;
              // Unknown fields read earlier are dropped as part of the reset.
              unknownFieldData = null;
              // -1 marks the serialized size as not yet computed, so any size cached before the
              // reset is discarded.
              cachedSize = -1;
              return this;
            }

            @Override
            public DocumentHub clone() {
              try {
                // The class implements Cloneable, so the catch below is not expected to run on any
                // input.
                return super.clone();
              } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
              }
            }

            @Override
            public boolean equals(Object o) {
              if (o == this) {
                return true;
              }
              if (!(o instanceof DocumentHub)) {
                return false;
              }
              DocumentHub other = (DocumentHub) o;
              // Presence bits are compared along with values, so a field explicitly set to 0 is
              // not equal to one that was never set. Floats compare by bit pattern: NaN equals
              // NaN, but 0.0F and -0.0F differ.
              if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
                  && hubId_ == other.hubId_
                  && ((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
                  && Float.floatToIntBits(explicitInteractionScore_)
                  == Float.floatToIntBits(other.explicitInteractionScore_)
                  && ((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
                  && Float.floatToIntBits(implicitInteractionScore_)
                  == Float.floatToIntBits(other.implicitInteractionScore_)
                  && ((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
                  && Float.floatToIntBits(narrownessScore_)
                  == Float.floatToIntBits(other.narrownessScore_)
                  && ((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
                  && Float.floatToIntBits(frequencyOfUpdateScore_)
                  == Float.floatToIntBits(other.frequencyOfUpdateScore_)
                  && ((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))
                  && Float.floatToIntBits(backgroundChrome_)
                  == Float.floatToIntBits(other.backgroundChrome_)
                  && ((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))
                  && Float.floatToIntBits(matchScore_)
                  == Float.floatToIntBits(other.matchScore_)
                  && ((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))
                  && Float.floatToIntBits(backgroundChromeScore_)
                  == Float.floatToIntBits(other.backgroundChromeScore_)) {
                // A null store and an empty store of unknown fields count as the same. This
                // matches hashCode, which maps both to 0.
                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                  return unknownFieldData.equals(other.unknownFieldData);
                }
              }
              return false;
            }

            @Override
            public int hashCode() {
              int result = 17;
              // The class name is mixed in so messages of different types with identical field
              // values hash apart. Presence bits are left out, which stays consistent with equals
              // because they only narrow equality.
              result = 31 * result + getClass().getName().hashCode();
              // Folds the 64-bit value into 32 bits. For example, 0x100000001L gives 1 ^ 1 = 0.
              result = 31 * result + (int) (hubId_ ^ (hubId_ >>> 32));
              result = 31 * result + Float.floatToIntBits(explicitInteractionScore_);
              result = 31 * result + Float.floatToIntBits(implicitInteractionScore_);
              result = 31 * result + Float.floatToIntBits(narrownessScore_);
              result = 31 * result + Float.floatToIntBits(frequencyOfUpdateScore_);
              result = 31 * result + Float.floatToIntBits(backgroundChrome_);
              result = 31 * result + Float.floatToIntBits(matchScore_);
              result = 31 * result + Float.floatToIntBits(backgroundChromeScore_);
              result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
              return result;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
              // Only fields whose presence bit is set are written, in ascending field number. A
              // field set to its default value is still written.
              if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt64(1, hubId_);
              }
              if ((bitField0_ & 0x00000002) != 0) {
                output.writeFloat(2, explicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000004) != 0) {
                output.writeFloat(3, implicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000008) != 0) {
                output.writeFloat(4, narrownessScore_);
              }
              if ((bitField0_ & 0x00000010) != 0) {
                output.writeFloat(5, frequencyOfUpdateScore_);
              }
              if ((bitField0_ & 0x00000020) != 0) {
                output.writeFloat(6, backgroundChrome_);
              }
              if ((bitField0_ & 0x00000040) != 0) {
                output.writeFloat(7, matchScore_);
              }
              if ((bitField0_ & 0x00000080) != 0) {
                output.writeFloat(8, backgroundChromeScore_);
              }
              // Unknown fields are emitted after all known fields.
              super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
              // The presence checks below must mirror writeTo exactly, or the size will disagree
              // with the bytes written. Example: hub_id = 300 takes a one-byte tag plus a two-byte
              // varint, 3 bytes in all. Each set float adds 5 bytes: one tag byte and four data
              // bytes.
              int size = super.computeSerializedSize();
              if ((bitField0_ & 0x00000001) != 0) {
                // A hub_id that reads as negative costs the full 10-byte varint, so 11 bytes with
                // its tag.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, hubId_);
              }
              if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, explicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(3, implicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(4, narrownessScore_);
              }
              if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, frequencyOfUpdateScore_);
              }
              if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(6, backgroundChrome_);
              }
              if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(7, matchScore_);
              }
              if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(8, backgroundChromeScore_);
              }
              return size;
            }

            @Override
            public DocumentHub mergeFrom(CodedInputByteBufferNano input) throws IOException {
              // Fields merge into the current state. A field seen twice ends with the last value
              // read, and fields absent from the input keep their prior values and presence bits.
              while (true) {
                int tag = input.readTag();
                switch (tag) {
                  // A zero tag means the input is exhausted, so parsing stops with whatever fields
                  // were read.
                  case 0:
                    return this;
                  // Unrecognized tags are stored in unknownFieldData so they are written back out
                  // by super.writeTo. A false return means an end-group tag was read, which ends
                  // this message.
                  default: {
                    if (!super.storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
                  }
                  // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                  case 8: {
                    // A uint64 is held in a signed long, so values above Long.MAX_VALUE read back
                    // as negative numbers.
                    hubId_ = input.readUInt64();
                    bitField0_ |= 0x00000001;
                    break;
                  }
                  // Tag 21 is field 2 with wire type 5 (fixed32): (2 << 3) | 5 = 21. Each float
                  // case follows the same rule up to field 8, where (8 << 3) | 5 = 69. A float
                  // field sent with any other wire type falls to default and is kept as unknown
                  // data.
                  case 21: {
                    explicitInteractionScore_ = input.readFloat();
                    bitField0_ |= 0x00000002;
                    break;
                  }
                  case 29: {
                    implicitInteractionScore_ = input.readFloat();
                    bitField0_ |= 0x00000004;
                    break;
                  }
                  case 37: {
                    narrownessScore_ = input.readFloat();
                    bitField0_ |= 0x00000008;
                    break;
                  }
                  case 45: {
                    frequencyOfUpdateScore_ = input.readFloat();
                    bitField0_ |= 0x00000010;
                    break;
                  }
                  case 53: {
                    backgroundChrome_ = input.readFloat();
                    bitField0_ |= 0x00000020;
                    break;
                  }
                  case 61: {
                    matchScore_ = input.readFloat();
                    bitField0_ |= 0x00000040;
                    break;
                  }
                  case 69: {
                    backgroundChromeScore_ = input.readFloat();
                    bitField0_ |= 0x00000080;
                    break;
                  }
                }
              }
            }

            public static DocumentHub parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
              // Throws InvalidProtocolBufferNanoException on malformed bytes. Parsing into a fresh
              // instance means no prior state is merged in.
              return MessageNano.mergeFrom(new DocumentHub(), data);
            }

            public static DocumentHub parseFrom(CodedInputByteBufferNano input)
                throws IOException {
              // Reads until end of input or an end-group tag.
              return new DocumentHub().mergeFrom(input);
            }
          }

        }
            }

      /**
       * One optional field, with the same presence-bit, equality and merge rules as DocumentHub.
       */
      public static final class UserLocation extends
          ExtendableMessageNano<UserLocation> implements Cloneable {
        private static volatile UserLocation[] _emptyArray;
        public static UserLocation[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new UserLocation[0];
              }
            }
          }
          return _emptyArray;
        }

        // optional int64 user_city_mid = 1;
        private long userCityMid_;
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public long getUserCityMid() {
          // Returns 0 when unset. Use hasUserCityMid() to tell an unset field from an explicit 0.
          return userCityMid_;
        }
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public boolean hasUserCityMid() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public UserLocation clearUserCityMid() {
          userCityMid_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public UserLocation setUserCityMid(long value) {
          // Any value, including 0, marks the field present so it is serialized.
          userCityMid_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }

        private int bitField0_;
        public UserLocation() {
          clear();
        }

        public UserLocation clear() {
          bitField0_ = 0;
          userCityMid_ = 0L;
          unknownFieldData = null;
          // -1 discards any size cached before the reset.
          cachedSize = -1;
          return this;
        }

        @Override
        public UserLocation clone() {
          try {
            return super.clone();
          } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
          }
        }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (!(o instanceof UserLocation)) {
            return false;
          }
          UserLocation other = (UserLocation) o;
          // A user_city_mid explicitly set to 0 is not equal to one that was never set.
          if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
              && userCityMid_ == other.userCityMid_) {
            // A null store and an empty store of unknown fields count as the same, matching the 0
            // used for both in hashCode.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
              return unknownFieldData.equals(other.unknownFieldData);
            }
          }
          return false;
        }

        @Override
        public int hashCode() {
          int result = 17;
          result = 31 * result + getClass().getName().hashCode();
          // Folds the 64-bit value into 32 bits the same way as DocumentHub's hub_id.
          result = 31 * result + (int) (userCityMid_ ^ (userCityMid_ >>> 32));
          result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
          return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((bitField0_ & 0x00000001) != 0) {
            // int64 is written as a varint, so a negative value always takes 10 bytes plus the
            // one-byte tag.
            output.writeInt64(1, userCityMid_);
          }
          super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // This check must match writeTo. Example: user_city_mid = 5 adds 2 bytes, and -1 adds
          // 11.
          if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, userCityMid_);
          }
          return size;
        }

        @Override
        public UserLocation mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint). Repeated occurrences leave the last
              // value read.
              case 8: {
                userCityMid_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              }
            }
          }
        }

        public static UserLocation parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
          // Throws InvalidProtocolBufferNanoException on malformed bytes and parses into a fresh
          // instance.
          return MessageNano.mergeFrom(new UserLocation(), data);
        }

        public static UserLocation parseFrom(CodedInputByteBufferNano input)
            throws IOException {
          return new UserLocation().mergeFrom(input);
        }
      }

      /**
       * A message with three optional fields whose presence is tracked in bitField0_ rather than
       * by nonzero values.
       */
      public static final class DocumentEntity extends
          ExtendableMessageNano<DocumentEntity> implements Cloneable {

        private static volatile DocumentEntity[] _emptyArray;
        /**
         * Double-checked lazy init: the volatile field lets readers skip the lock once the array
         * is published. The single zero-length array is shared by every caller.
         */
        public static DocumentEntity[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new DocumentEntity[0];
              }
            }
          }
          return _emptyArray;
        }
    
        /**
         * optional int64 mid = 1;
         */
        private long mid_;
        public long getMid() {
          return mid_;
        }
        /**
         * optional int64 mid = 1;
         */
        public boolean hasMid() {
          return (bitField0_ & 0x00000001) != 0;
        }
        public DocumentEntity clearMid() {
          // The value is zeroed as well as the bit, so equals can compare the values of unset
          // fields.
          mid_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        public DocumentEntity setMid(long value) {
          mid_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }
    
        /**
         * optional float topicality = 2;
         */
        private float topicality_;
        public float getTopicality() {
          return topicality_;
        }
        /**
         * optional float topicality = 2;
         */
        public boolean hasTopicality() {
          return (bitField0_ & 0x00000002) != 0;
        }
        public DocumentEntity clearTopicality() {
          topicality_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        public DocumentEntity setTopicality(float value) {
          topicality_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }
    
        /**
         * optional float interest_score = 3;
         */
        private float interestScore_;
        public float getInterestScore() {
          return interestScore_;
        }
        /**
         * optional float interest_score = 3;
         */
        public boolean hasInterestScore() {
          return (bitField0_ & 0x00000004) != 0;
        }
        public DocumentEntity clearInterestScore() {
          interestScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        public DocumentEntity setInterestScore(float value) {
          interestScore_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }
    
        /**
         * Has-bits: 0x1 mid_, 0x2 topicality_, 0x4 interestScore_. A value counts as present only
         * through its bit, never because it is nonzero.
         */
        private int bitField0_;
    
        /**
         * Starting from clear() gives the same initial state that clear() restores, including
         * cachedSize = -1.
         */
        public DocumentEntity() {
          clear();
        }
    
        /**
         * Resets to the freshly constructed state. All bits are cleared, values return to 0,
         * unknown fields are dropped, and cachedSize is set to -1, meaning no size has been
         * computed yet.
         */
        public DocumentEntity clear() {
          bitField0_ = 0;
          mid_ = 0L;
          topicality_ = 0F;
          interestScore_ = 0F;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }
    
        @Override
        public DocumentEntity clone() {
          try {
            return super.clone();
          } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run. It only
            // satisfies the checked exception.
            throw new AssertionError(e);
          }
        }
    
        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (!(o instanceof DocumentEntity)) {
            return false;
          }
          DocumentEntity other = (DocumentEntity) o;
          // The has-bits are compared before the values, so a field set to 0 never equals an unset
          // one. Comparing the values of unset fields is sound only because every path that leaves
          // a bit clear also leaves the value at 0.
          if (!
              ((this.bitField0_ & 0x00000001) ==
                  (other.bitField0_ & 0x00000001))) {
            return false;
          }
          if (this.mid_
              != other.mid_) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000002) ==
                  (other.bitField0_ & 0x00000002))) {
            return false;
          }
          // floatToIntBits makes NaN equal to NaN and 0.0F unequal to -0.0F. This matches
          // hashCode, which hashes the same bits.
          if (
              Float.floatToIntBits(this.topicality_)
              != Float.floatToIntBits(other.topicality_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000004) ==
                  (other.bitField0_ & 0x00000004))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.interestScore_)
              != Float.floatToIntBits(other.interestScore_)) {
            return false;
          }
          // A null and an empty unknown-field set count as equal here. hashCode maps both to 0 to
          // stay consistent.
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return unknownFieldData.equals(other.unknownFieldData);
        }
    
        @Override
        public int hashCode() {
          int result = 17;
          result = 31 * result + getClass().getName().hashCode();
          // The long is folded into an int by XOR-ing its two halves, e.g. mid_ = 0x1_00000001L
          // gives 1 ^ 1 = 0. The has-bits are left out of the hash, so a set zero and an unset
          // field collide; this is allowed because equals is the stricter test.
          result = (31 * result + (int) (mid_ ^ (mid_ >>> 32)));
          result = 31 * result + Float.floatToIntBits(topicality_);
          result = 31 * result + Float.floatToIntBits(interestScore_);
          result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
          return result;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          // Only fields whose has-bit is set are written, in field-number order. Unknown fields
          // kept from parsing are appended after them by super.writeTo.
          if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, mid_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            output.writeFloat(2, topicality_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            output.writeFloat(3, interestScore_);
          }
          super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
          // Each branch must mirror writeTo exactly, or the written bytes will not match the
          // computed size. A float field takes 5 bytes (a 1-byte tag plus 4 data bytes). An int64
          // varint takes 1 to 10 bytes: mid_ = 1 costs 2 bytes in total, and any negative value
          // costs 11.
          int size = super.computeSerializedSize();
          if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, mid_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, topicality_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(3, interestScore_);
          }
          return size;
        }
    
        @Override
        public DocumentEntity mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by 3, OR'd with the wire type: 8 is field
            // 1 as a varint (0), and 21 and 29 are fields 2 and 3 as 32-bit fixed values (5). A
            // known field arriving with any other wire type falls to the default branch and is
            // kept as an unknown field. If a tag repeats, the last value wins.
            switch (tag) {
              // A zero tag means the input is exhausted, so parsing stops with whatever fields
              // were read so far.
              case 0:
                return this;
              default: {
                // A false return ends this message, for example at an end-group tag, without
                // consuming anything further.
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              case 8: {
                mid_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              }
              case 21: {
                topicality_ = input.readFloat();
                bitField0_ |= 0x00000002;
                break;
              }
              case 29: {
                interestScore_ = input.readFloat();
                bitField0_ |= 0x00000004;
                break;
              }
            }
          }
        }
    
        public static DocumentEntity parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
          // Builds a fresh message, so fields absent from data stay unset. A malformed input
          // surfaces as InvalidProtocolBufferNanoException.
          return MessageNano.mergeFrom(new DocumentEntity(), data);
        }
    
        public static DocumentEntity parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
          // Reads until the input ends or an end-group tag is reached, not up to a length limit.
          return new DocumentEntity().mergeFrom(input);
        }
      }

      /**
       * A message with five optional scoring fields; presence is tracked in bitField0_.
       */
      public static final class ScoringInformation extends
          ExtendableMessageNano<ScoringInformation> implements Cloneable {

        private static volatile ScoringInformation[] _emptyArray;
        /**
         * Same double-checked, volatile lazy init as DocumentEntity.emptyArray, shared through the
         * common nano lock.
         */
        public static ScoringInformation[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new ScoringInformation[0];
              }
            }
          }
          return _emptyArray;
        }
    
        /**
         * optional float fcs_score = 1;
         */
        private float fcsScore_;
        public float getFcsScore() {
          return fcsScore_;
        }
        /**
         * optional float fcs_score = 1;
         */
        public boolean hasFcsScore() {
          return (bitField0_ & 0x00000001) != 0;
        }
        public ScoringInformation clearFcsScore() {
          fcsScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        public ScoringInformation setFcsScore(float value) {
          fcsScore_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }
    
        /**
         * optional float popularity_score = 2;
         */
        private float popularityScore_;
        public float getPopularityScore() {
          return popularityScore_;
        }
        /**
         * optional float popularity_score = 2;
         */
        public boolean hasPopularityScore() {
          return (bitField0_ & 0x00000002) != 0;
        }
        public ScoringInformation clearPopularityScore() {
          popularityScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        public ScoringInformation setPopularityScore(float value) {
          popularityScore_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }
    
        /**
         * optional float freshness_score = 3;
         */
        private float freshnessScore_;
        public float getFreshnessScore() {
          return freshnessScore_;
        }
        /**
         * optional float freshness_score = 3;
         */
        public boolean hasFreshnessScore() {
          return (bitField0_ & 0x00000004) != 0;
        }
        public ScoringInformation clearFreshnessScore() {
          freshnessScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        public ScoringInformation setFreshnessScore(float value) {
          freshnessScore_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }
    
        /**
         * optional int64 doc_creation_date = 4;
         */
        private long docCreationDate_;
        public long getDocCreationDate() {
          return docCreationDate_;
        }
        /**
         * optional int64 doc_creation_date = 4;
         */
        public boolean hasDocCreationDate() {
          return (bitField0_ & 0x00000008) != 0;
        }
        public ScoringInformation clearDocCreationDate() {
          docCreationDate_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }
        public ScoringInformation setDocCreationDate(long value) {
          docCreationDate_ = value;
          bitField0_ |= 0x00000008;
          return this;
        }
    
        /**
         * optional float interest_match_score = 5;
         */
        private float interestMatchScore_;
        public float getInterestMatchScore() {
          return interestMatchScore_;
        }
        /**
         * optional float interest_match_score = 5;
         */
        public boolean hasInterestMatchScore() {
          return (bitField0_ & 0x00000010) != 0;
        }
        public ScoringInformation clearInterestMatchScore() {
          interestMatchScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }
        public ScoringInformation setInterestMatchScore(float value) {
          interestMatchScore_ = value;
          bitField0_ |= 0x00000010;
          return this;
        }
    
        /**
         * Has-bits: 0x1 fcsScore_, 0x2 popularityScore_, 0x4 freshnessScore_, 0x8
         * docCreationDate_, 0x10 interestMatchScore_.
         */
        private int bitField0_;
    
        public ScoringInformation() {
          clear();
        }
    
        public ScoringInformation clear() {
          bitField0_ = 0;
          fcsScore_ = 0F;
          popularityScore_ = 0F;
          freshnessScore_ = 0F;
          docCreationDate_ = 0L;
          interestMatchScore_ = 0F;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }
    
        @Override
        public ScoringInformation clone() {
          try {
            return super.clone();
          } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
          }
        }
    
        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (!(o instanceof ScoringInformation)) {
            return false;
          }
          ScoringInformation other = (ScoringInformation) o;
          if (!
              ((this.bitField0_ & 0x00000001) ==
                  (other.bitField0_ & 0x00000001))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.fcsScore_)
              != Float.floatToIntBits(other.fcsScore_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000002) ==
                  (other.bitField0_ & 0x00000002))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.popularityScore_)
              != Float.floatToIntBits(other.popularityScore_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000004) ==
                  (other.bitField0_ & 0x00000004))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.freshnessScore_)
              != Float.floatToIntBits(other.freshnessScore_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000008) ==
                  (other.bitField0_ & 0x00000008))) {
            return false;
          }
          if (this.docCreationDate_
              != other.docCreationDate_) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000010) ==
                  (other.bitField0_ & 0x00000010))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.interestMatchScore_)
              != Float.floatToIntBits(other.interestMatchScore_)) {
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
          result = 31 * result + Float.floatToIntBits(fcsScore_);
          result = 31 * result + Float.floatToIntBits(popularityScore_);
          result = 31 * result + Float.floatToIntBits(freshnessScore_);
          result = (31 * result + (int) (docCreationDate_ ^ (docCreationDate_ >>> 32)));
          result = 31 * result + Float.floatToIntBits(interestMatchScore_);
          result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
          return result;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          // Only set fields are written, in ascending field number, and unknown fields follow via
          // super.writeTo.
          if ((bitField0_ & 0x00000001) != 0) {
            output.writeFloat(1, fcsScore_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            output.writeFloat(2, popularityScore_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            output.writeFloat(3, freshnessScore_);
          }
          if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt64(4, docCreationDate_);
          }
          if ((bitField0_ & 0x00000010) != 0) {
            output.writeFloat(5, interestMatchScore_);
          }
          super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
          // Must stay branch-for-branch with writeTo. Each set float adds 5 bytes, and
          // docCreationDate_ adds 1 tag byte plus 1 to 10 varint bytes; a negative value always
          // takes the full 10.
          int size = super.computeSerializedSize();
          if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(1, fcsScore_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, popularityScore_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(3, freshnessScore_);
          }
          if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, docCreationDate_);
          }
          if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(5, interestMatchScore_);
          }
          return size;
        }
    
        @Override
        public ScoringInformation mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            // Tags are field number << 3 | wire type: 13 = 1<<3|5, 21 = 2<<3|5, 29 = 3<<3|5
            // (fixed32 floats), 32 = 4<<3|0 (varint int64), 45 = 5<<3|5. Any other encoding of
            // these fields is stored as unknown data instead.
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              case 13: {
                fcsScore_ = input.readFloat();
                bitField0_ |= 0x00000001;
                break;
              }
              case 21: {
                popularityScore_ = input.readFloat();
                bitField0_ |= 0x00000002;
                break;
              }
              case 29: {
                freshnessScore_ = input.readFloat();
                bitField0_ |= 0x00000004;
                break;
              }
              case 32: {
                docCreationDate_ = input.readInt64();
                bitField0_ |= 0x00000008;
                break;
              }
              case 45: {
                interestMatchScore_ = input.readFloat();
                bitField0_ |= 0x00000010;
                break;
              }
            }
          }
        }
    
        public static ScoringInformation parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new ScoringInformation(), data);
        }
    
        public static ScoringInformation parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
          return new ScoringInformation().mergeFrom(input);
        }
      }

            /**
             * Two optional int32 fields tracked by bitField0_ bits 0x1 and 0x2, plus a repeated
             * TopicConfig list that is never null after clear().
             */
            public static final class QueryInformation extends ExtendableMessageNano<QueryInformation>
                    implements Cloneable {
                private static volatile QueryInformation[] _emptyArray;
                private int bitField0_;

                public static QueryInformation[] emptyArray() {
                    // Lazily initializes the empty array
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new QueryInformation[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                // optional int32 request_type = 1;
                private int requestType_;

                public int getRequestType() {
                    return requestType_;
                }

                public boolean hasRequestType() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public QueryInformation clearRequestType() {
                    requestType_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                public QueryInformation setRequestType(int value) {
                    requestType_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                // optional int32 corpus_type = 2;
                private int corpusType_;

                public int getCorpusType() {
                    return corpusType_;
                }

                public boolean hasCorpusType() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public QueryInformation clearCorpusType() {
                    corpusType_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                public QueryInformation setCorpusType(int value) {
                    corpusType_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                // repeated TopicConfig topic_config = 3;
                public TopicConfig[] topicConfig;

                /**
                 * The constructor goes through clear() so that a new instance and a cleared one
                 * start from identical defaults.
                 */
                public QueryInformation() {
                    clear();
                }

                public QueryInformation clear() {
                    bitField0_ = 0;
                    requestType_ = 0;
                    corpusType_ = 0;
                    // A shared zero-length array stands for "no entries", so readers can loop
                    // without a null check.
                    topicConfig = TopicConfig.emptyArray();
                    unknownFieldData = null;
                    // -1 marks the serialized size as not yet computed, so the next size query
                    // recomputes it instead of reusing a stale value.
                    cachedSize = -1;
                    return this;
                }

                @Override
                public QueryInformation clone() {
                    QueryInformation cloned;
                    try {
                        cloned = super.clone();
                    } catch (CloneNotSupportedException e) {
                        throw new AssertionError(e);
                    }
                    // super.clone() copies the array reference, so a new array is built here.
                    // Otherwise editing the clone's entries would change the original. Null slots
                    // stay null, and an empty array is left shared.
                    if (this.topicConfig != null && this.topicConfig.length > 0) {
                        cloned.topicConfig = new TopicConfig[this.topicConfig.length];
                        for (int i = 0; i < this.topicConfig.length; i++) {
                            if (this.topicConfig[i] != null) {
                                cloned.topicConfig[i] = this.topicConfig[i].clone();
                            }
                        }
                    }
                    return cloned;
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof QueryInformation)) {
                        return false;
                    }
                    QueryInformation other = (QueryInformation) o;
                    // A field counts as equal only if it is set on both sides or on neither.
                    // Values are compared only when set, so a set 0 never equals an unset field.
                    if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
                        if ((bitField0_ & 0x00000001) != 0) {
                            if (!(requestType_ == other.requestType_)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                    if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
                        if ((bitField0_ & 0x00000002) != 0) {
                            if (!(corpusType_ == other.corpusType_)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                    if (!InternalNano.equals(topicConfig, other.topicConfig)) {
                        return false;
                    }
                    // An absent and an empty unknown-field store count as equal, matching
                    // hashCode, which hashes both as 0.
                    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                    }
                    return unknownFieldData.equals(other.unknownFieldData);
                }

                @Override
                public int hashCode() {
                    int result = 17;
                    result = 31 * result + getClass().getName().hashCode();
                    // Unset fields still feed the hash. This stays consistent with equals because
                    // every path that clears a has-bit also resets the value to its default, and
                    // only setters and mergeFrom set the bit.
                    result = 31 * result + requestType_;
                    result = 31 * result + corpusType_;
                    result = 31 * result + InternalNano.hashCode(topicConfig);
                    // Null and empty unknown data both hash to 0, keeping hashCode in line with
                    // equals.
                    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                    return result;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Only fields whose has-bit is set are written, so a field explicitly set to 0
                    // is still sent, while one never set is not.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, requestType_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, corpusType_);
                    }
                    if (topicConfig != null && topicConfig.length > 0) {
                        for (int i = 0; i < topicConfig.length; i++) {
                            TopicConfig element = topicConfig[i];
                            // Null slots are skipped here and in computeSerializedSize alike, so
                            // the two always agree.
                            if (element != null) {
                                output.writeMessage(3, element);
                            }
                        }
                    }
                    // Unknown fields are written after the known ones, in the same order
                    // computeSerializedSize counts them.
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        // A negative int32 is encoded as a 10-byte varint. For example,
                        // requestType_ = -1 takes 1 tag byte + 10 = 11 bytes.
                        size += CodedOutputByteBufferNano.computeInt32Size(1, requestType_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, corpusType_);
                    }
                    if (topicConfig != null && topicConfig.length > 0) {
                        for (int i = 0; i < topicConfig.length; i++) {
                            TopicConfig element = topicConfig[i];
                            if (element != null) {
                                size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                            }
                        }
                    }
                    return size;
                }

                @Override
                public QueryInformation mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted, so parsing ends normally.
                            case 0:
                                return this;
                            // A tag is field number << 3 | wire type. 8 is field 1 as a varint,
                            // and 16 is field 2 as a varint.
                            case 8: {
                                requestType_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                corpusType_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                // Each topic_config entry on the wire is its own tag-26 record
                                // (field 3, length-delimited: 3 << 3 | 2 = 26). This counts how
                                // many such records follow in a row, starting with the one whose
                                // tag was just read. The loop below relies on the count being at
                                // least 1.
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                                // New entries are appended to any already parsed, so merging twice
                                // keeps both sets. The existing array is copied, never changed in
                                // place.
                                int i = topicConfig == null ? 0 : topicConfig.length;
                                TopicConfig[] newArray = new TopicConfig[i + arrayLength];
                                if (i != 0) {
                                    System.arraycopy(topicConfig, 0, newArray, 0, i);
                                }
                                // Every entry but the last is followed by a readTag() call. That
                                // call only steps over the next tag-26 prefix that
                                // getRepeatedFieldArrayLength already counted. Removing it would
                                // make the next readMessage read a tag as a length.
                                for (; i < newArray.length - 1; i++) {
                                    newArray[i] = new TopicConfig();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                }
                                // The last entry is read without consuming the following tag. The
                                // readTag() at the top of the outer loop must see that tag, or the
                                // next field would be lost.
                                newArray[i] = new TopicConfig();
                                input.readMessage(newArray[i]);
                                topicConfig = newArray;
                                break;
                            }
                            default: {
                                // Unrecognised tags are kept as unknown fields so they survive a
                                // later writeTo. A false return ends this message's parse, and the
                                // fields read so far are kept.
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                        }
                    }
                }

                /**
                 * The byte[] form reports malformed input as InvalidProtocolBufferNanoException.
                 * The stream form lets IOException through.
                 */
                public static QueryInformation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new QueryInformation(), data);
                }

                public static QueryInformation parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new QueryInformation().mergeFrom(input);
                }

                /**
                 * Holds a single repeated int64 list. It has no has-bits, so an empty list and an
                 * absent field are the same.
                 */
                public static final class TopicConfig extends ExtendableMessageNano<TopicConfig>
                        implements Cloneable {
                    private static volatile TopicConfig[] _emptyArray;

                    public static TopicConfig[] emptyArray() {
                        // Lazily initializes the empty array
                        if (_emptyArray == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                if (_emptyArray == null) {
                                    _emptyArray = new TopicConfig[0];
                                }
                            }
                        }
                        return _emptyArray;
                    }

                    // repeated int64 mid = 1;
                    public long[] mid;

                    public TopicConfig() {
                        clear();
                    }

                    public TopicConfig clear() {
                        // The shared empty long array stands for "no values", so mid starts
                        // non-null.
                        mid = WireFormatNano.EMPTY_LONG_ARRAY;
                        unknownFieldData = null;
                        cachedSize = -1;
                        return this;
                    }

                    @Override
                    public TopicConfig clone() {
                        TopicConfig cloned;
                        try {
                            cloned = super.clone();
                        } catch (CloneNotSupportedException e) {
                            throw new AssertionError(e);
                        }
                        // The long array is copied so the clone and the original never share mid.
                        // An empty array is left as is.
                        if (this.mid != null && this.mid.length > 0) {
                            cloned.mid = this.mid.clone();
                        }
                        return cloned;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (!(o instanceof TopicConfig)) {
                            return false;
                        }
                        TopicConfig other = (TopicConfig) o;
                        if (!InternalNano.equals(mid, other.mid)) {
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
                        result = 31 * result + InternalNano.hashCode(mid);
                        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                        return result;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        // Values are always written unpacked, one tag-8 record each. mergeFrom
                        // accepts both this and the packed tag-10 form.
                        if (mid != null && mid.length > 0) {
                            for (int i = 0; i < mid.length; i++) {
                                output.writeInt64(1, mid[i]);
                            }
                        }
                        super.writeTo(output);
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        if (mid != null && mid.length > 0) {
                            // This must match writeTo byte for byte, since the cached size is used
                            // as the length prefix when this message is nested.
                            int dataSize = 0;
                            for (int i = 0; i < mid.length; i++) {
                                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(mid[i]);
                            }
                            size += dataSize;
                            // writeTo emits mid unpacked, one tag per value. The tag for field 1
                            // as a varint fits in one byte, so each element adds 1. For mid = {1,
                            // 300}: dataSize 1 + 2 = 3, plus 2 tag bytes = 5.
                            size += 1 * mid.length;
                        }
                        return size;
                    }

                    @Override
                    public TopicConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    return this;
                                case 8: {
                                    // Unpacked form of mid: tag 8 is field 1 with varint wire type
                                    // (1 << 3 | 0). Each value carries its own tag, and the run of
                                    // consecutive tags is counted first.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                                    int i = mid == null ? 0 : mid.length;
                                    long[] newArray = new long[i + arrayLength];
                                    if (i != 0) {
                                        System.arraycopy(mid, 0, newArray, 0, i);
                                    }
                                    // As in QueryInformation's topic_config case, readTag() here
                                    // only steps over an already counted tag-8 prefix. The final
                                    // value below is read without it, so the outer loop sees the
                                    // next real tag.
                                    for (; i < newArray.length - 1; i++) {
                                        newArray[i] = input.readInt64();
                                        input.readTag();
                                    }
                                    newArray[i] = input.readInt64();
                                    mid = newArray;
                                    break;
                                }
                                case 10: {
                                    // Packed form of mid: tag 10 is field 1 with length-delimited
                                    // wire type (1 << 3 | 2). The length is a byte count, not a
                                    // value count, because each varint takes 1 to 10 bytes.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    int valuesSize = 0;
                                    int startPos = input.getPosition();
                                    // This first pass only counts the values inside the limit so
                                    // the array can be sized once. For example, a 3-byte payload
                                    // holding 1 and 300 counts 2 values (1 byte + 2 bytes).
                                    while (input.getBytesUntilLimit() > 0) {
                                        input.readInt64();
                                        valuesSize++;
                                    }
                                    // Rewinding to startPos lets the second pass read the same
                                    // bytes again, this time storing them. Both passes must read
                                    // the same way or the count will not match.
                                    input.rewindToPosition(startPos);
                                    int i = mid == null ? 0 : mid.length;
                                    long[] newArray = new long[i + valuesSize];
                                    if (i != 0) {
                                        System.arraycopy(mid, 0, newArray, 0, i);
                                    }
                                    // Unlike the unpacked case, no tags sit between packed values,
                                    // so every value, including the last, is read back to back.
                                    for (; i < newArray.length; i++) {
                                        newArray[i] = input.readInt64();
                                    }
                                    mid = newArray;
                                    // This restores the outer limit saved by pushLimit. It must
                                    // come after all packed values are read, or reads past the
                                    // payload would run into the enclosing message.
                                    input.popLimit(limit);
                                    break;
                                }
                                default: {
                                    if (!super.storeUnknownField(input, tag)) {
                                        return this;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    public static TopicConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new TopicConfig(), data);
                    }

                    public static TopicConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
                        return new TopicConfig().mergeFrom(input);
                    }
                }
            }
        }

        /**
         * Seven optional fields, each with its own bitField0_ bit from 0x1 (field 1) to 0x40
         * (field 7). The bit, not the value, decides whether a field is written or compared.
         */
        public static final class PromotionInfo extends ExtendableMessageNano<PromotionInfo>
                implements Cloneable {
            private static volatile PromotionInfo[] _emptyArray;
            private int bitField0_;

            public static PromotionInfo[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new PromotionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // optional string promotion_id = 1;
            private String promotionId_;

            public String getPromotionId() {
                return promotionId_;
            }

            public boolean hasPromotionId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public PromotionInfo clearPromotionId() {
                // Cleared strings become "" rather than null, so getters, equals and hashCode
                // never see null.
                promotionId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * A null value is rejected before any state changes, so the has-bit is never set over
             * a null string.
             */
            public PromotionInfo setPromotionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                promotionId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            // optional int32 type = 2;
            private int type_;

            public int getType() {
                return type_;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public PromotionInfo clearType() {
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public PromotionInfo setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            // optional int32 price_option = 3;
            private int priceOption_;

            public int getPriceOption() {
                return priceOption_;
            }

            public boolean hasPriceOption() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public PromotionInfo clearPriceOption() {
                priceOption_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public PromotionInfo setPriceOption(int value) {
                priceOption_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            // optional int64 price_micros = 4;
            private long priceMicros_;

            public long getPriceMicros() {
                return priceMicros_;
            }

            public boolean hasPriceMicros() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public PromotionInfo clearPriceMicros() {
                priceMicros_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public PromotionInfo setPriceMicros(long value) {
                priceMicros_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            // optional string app_family_id = 5;
            private String appFamilyId_;

            public String getAppFamilyId() {
                return appFamilyId_;
            }

            public boolean hasAppFamilyId() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public PromotionInfo clearAppFamilyId() {
                appFamilyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public PromotionInfo setAppFamilyId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appFamilyId_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            // optional string app_id = 6;
            private String appId_;

            public String getAppId() {
                return appId_;
            }

            public boolean hasAppId() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public PromotionInfo clearAppId() {
                appId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public PromotionInfo setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appId_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            // optional bool custom_text = 7;
            private boolean customText_;

            public boolean getCustomText() {
                return customText_;
            }

            public boolean hasCustomText() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public PromotionInfo clearCustomText() {
                customText_ = false;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public PromotionInfo setCustomText(boolean value) {
                customText_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public PromotionInfo() {
                clear();
            }

            public PromotionInfo clear() {
                bitField0_ = 0;
                promotionId_ = "";
                type_ = 0;
                priceOption_ = 0;
                priceMicros_ = 0L;
                appFamilyId_ = "";
                appId_ = "";
                customText_ = false;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public PromotionInfo clone() {
                // A field-by-field copy is enough here, since every field is a primitive or an
                // immutable String.
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PromotionInfo)) {
                    return false;
                }
                PromotionInfo other = (PromotionInfo) o;
                if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        // equals can call equals() on the field directly, because the setter,
                        // clear and readString never leave it null.
                        if (!promotionId_.equals(other.promotionId_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
                    if ((bitField0_ & 0x00000002) != 0) {
                        if (!(type_ == other.type_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
                    if ((bitField0_ & 0x00000004) != 0) {
                        if (!(priceOption_ == other.priceOption_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
                    if ((bitField0_ & 0x00000008) != 0) {
                        if (!(priceMicros_ == other.priceMicros_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))) {
                    if ((bitField0_ & 0x00000010) != 0) {
                        if (!appFamilyId_.equals(other.appFamilyId_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))) {
                    if ((bitField0_ & 0x00000020) != 0) {
                        if (!appId_.equals(other.appId_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))) {
                    if ((bitField0_ & 0x00000040) != 0) {
                        if (!(customText_ == other.customText_)) {
                            return false;
                        }
                    }
                } else {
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
                // The string fields are never null here, because clear uses "" and the setters
                // reject null, so no null check is needed.
                result = 31 * result + promotionId_.hashCode();
                result = 31 * result + type_;
                result = 31 * result + priceOption_;
                // This folds the 64-bit value into 32 bits by XORing its high and low halves, the
                // same result Long.hashCode gives.
                result = 31 * result + ((int) (priceMicros_ ^ (priceMicros_ >>> 32)));
                result = 31 * result + appFamilyId_.hashCode();
                result = 31 * result + appId_.hashCode();
                // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
                result = 31 * result + (customText_ ? 1231 : 1237);
                result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, promotionId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, type_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, priceOption_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, priceMicros_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeString(5, appFamilyId_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeString(6, appId_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeBool(7, customText_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, promotionId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, type_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, priceOption_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, priceMicros_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, appFamilyId_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, appId_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeBoolSize(7, customText_);
                }
                return size;
            }

            @Override
            public PromotionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tags here: 10, 42 and 50 are fields 1, 5 and 6 as length-delimited
                        // strings, and 16, 24, 32 and 56 are fields 2, 3, 4 and 7 as varints.
                        case 10: {
                            promotionId_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            type_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            priceOption_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            priceMicros_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            appFamilyId_ = input.readString();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            appId_ = input.readString();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            customText_ = input.readBool();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static PromotionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new PromotionInfo(), data);
            }

            public static PromotionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new PromotionInfo().mergeFrom(input);
            }
        }
        /**
         * Message with seven optional fields, numbered 1 to 7 on the wire in declaration order,
         * each with its own presence bit.
         */
        public static final class FinskyPromotionInfo
                extends ExtendableMessageNano<FinskyPromotionInfo> implements Cloneable {
            private static volatile FinskyPromotionInfo[] _emptyArray;
            /**
             * Uses double-checked lazy initialization. The field is volatile so other threads see
             * the fully built array. Every caller gets the same zero-length instance.
             */
            public static FinskyPromotionInfo[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FinskyPromotionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Holds one presence bit per field, from 0x1 for reason_ up to 0x40 for
             * targetedCategory_. Every method that touches a field must use that field's mask:
             * has, clear, set, equals, writeTo, computeSerializedSize and mergeFrom.
             */
            private int bitField0_;
            private int reason_;
            private int contentTargeting_;
            private String sourceFullDocId_;
            private int offerType_;
            private String offerCurrencyCode_;
            private long offerPriceMicros_;
            private int targetedCategory_;

            /**
             * Returns 0 when unset; hasReason() tells an unset field from an explicit 0.
             */
            public int getReason() {
                return reason_;
            }

            public boolean hasReason() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Restores the default and clears the bit, so hasReason() becomes false and
             * getReason() returns 0.
             */
            public FinskyPromotionInfo clearReason() {
                reason_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public FinskyPromotionInfo setReason(int value) {
                reason_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public int getContentTargeting() {
                return contentTargeting_;
            }

            public boolean hasContentTargeting() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public FinskyPromotionInfo clearContentTargeting() {
                contentTargeting_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            public FinskyPromotionInfo setContentTargeting(int value) {
                contentTargeting_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public String getSourceFullDocId() {
                return sourceFullDocId_;
            }

            public boolean hasSourceFullDocId() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public FinskyPromotionInfo clearSourceFullDocId() {
                sourceFullDocId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Null is rejected, so string fields are never null. equals, hashCode and writeTo call
             * methods on them without checking.
             */
            public FinskyPromotionInfo setSourceFullDocId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sourceFullDocId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public int getOfferType() {
                return offerType_;
            }

            public boolean hasOfferType() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public FinskyPromotionInfo clearOfferType() {
                offerType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            public FinskyPromotionInfo setOfferType(int value) {
                offerType_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public String getOfferCurrencyCode() {
                return offerCurrencyCode_;
            }

            public boolean hasOfferCurrencyCode() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public FinskyPromotionInfo clearOfferCurrencyCode() {
                offerCurrencyCode_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            public FinskyPromotionInfo setOfferCurrencyCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                offerCurrencyCode_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Returns 0 when unset; hasOfferPriceMicros() tells an unset field from an explicit 0.
             */
            public long getOfferPriceMicros() {
                return offerPriceMicros_;
            }

            public boolean hasOfferPriceMicros() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public FinskyPromotionInfo clearOfferPriceMicros() {
                offerPriceMicros_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * Any long is accepted, negative values included. Those are written as 10-byte
             * varints.
             */
            public FinskyPromotionInfo setOfferPriceMicros(long value) {
                offerPriceMicros_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public int getTargetedCategory() {
                return targetedCategory_;
            }

            public boolean hasTargetedCategory() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public FinskyPromotionInfo clearTargetedCategory() {
                targetedCategory_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }
            public FinskyPromotionInfo setTargetedCategory(int value) {
                targetedCategory_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Calls clear so that a new instance starts with defaults and no presence bits.
             */
            public FinskyPromotionInfo() {
                super();
                clear();
            }

            /**
             * Resets every field to its default and drops all presence bits and stored unknown
             * fields. Strings go back to "" rather than null, which equals and hashCode rely on.
             */
            public FinskyPromotionInfo clear() {
                bitField0_ = 0;
                reason_ = 0;
                contentTargeting_ = 0;
                sourceFullDocId_ = "";
                offerType_ = 0;
                offerCurrencyCode_ = "";
                offerPriceMicros_ = 0L;
                targetedCategory_ = 0;
                unknownFieldData = null;
                // -1 marks the cached serialized size as not yet computed.
                cachedSize = -1;
                return this;
            }

            /**
             * The class implements Cloneable, so this catch is not expected to run, and
             * AssertionError marks that case as impossible.
             */
            @Override
            public FinskyPromotionInfo clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            /**
             * A field matches only if both its presence bit and its value match. So an unset field
             * and a field explicitly set to its default are not equal. Null and empty
             * unknown-field data count as the same.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof FinskyPromotionInfo)) {
                    return false;
                }
                FinskyPromotionInfo other = (FinskyPromotionInfo) o;
                if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
                    this.reason_ != other.reason_)
                    return false;
                if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
                    this.contentTargeting_ != other.contentTargeting_)
                    return false;
                if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) ||
                    !this.sourceFullDocId_.equals(other.sourceFullDocId_))
                    return false;
                if (((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) ||
                    this.offerType_ != other.offerType_)
                    return false;
                if (((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) ||
                    !this.offerCurrencyCode_.equals(other.offerCurrencyCode_))
                    return false;
                if (((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)) ||
                    this.offerPriceMicros_ != other.offerPriceMicros_)
                    return false;
                if (((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)) ||
                    this.targetedCategory_ != other.targetedCategory_)
                    return false;

                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                    return unknownFieldData.equals(other.unknownFieldData);
                }
            }

            /**
             * Presence bits are left out, yet equal objects still hash equally, because an unset
             * field always holds its default here. The class name is mixed in so that different
             * message types with the same values usually hash apart.
             */
            @Override
            public int hashCode() {
                int result = 17;
                result = 31 * result + getClass().getName().hashCode();
                result = 31 * result + reason_;
                result = 31 * result + contentTargeting_;
                result = 31 * result + sourceFullDocId_.hashCode();
                result = 31 * result + offerType_;
                result = 31 * result + offerCurrencyCode_.hashCode();
                // Folds the 64-bit value into 32 bits the same way Long.hashCode does. For
                // example, 0x100000002L gives 1 ^ 2 = 3.
                result = 31 * result + (int) (offerPriceMicros_ ^ (offerPriceMicros_ >>> 32));
                result = 31 * result + targetedCategory_;

                result = 31 * result + ((unknownFieldData == null ||
                    unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes only fields whose presence bit is set, in ascending field-number order, and
             * then the unknown fields through super. computeSerializedSize must test the same bits
             * and use the matching size methods, or the computed length will not match the bytes
             * written.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, this.reason_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, this.contentTargeting_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, this.sourceFullDocId_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, this.offerType_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeString(5, this.offerCurrencyCode_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, this.offerPriceMicros_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(7, this.targetedCategory_);
                }
                super.writeTo(output);
            }

            /**
             * Must mirror writeTo field for field. A negative int32 takes 10 bytes, because it is
             * encoded as a sign-extended 64-bit varint.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, this.reason_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, this.contentTargeting_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceFullDocId_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, this.offerType_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, this.offerCurrencyCode_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, this.offerPriceMicros_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, this.targetedCategory_);
                }
                return size;
            }

            /**
             * Reads tags until the input ends or an end-group tag arrives. Each tag is (field
             * number << 3) | wire type, so 8 is field 1 as a varint. If a field appears twice, the
             * last value wins. Fields missing from the input keep whatever this object already
             * held, so parse into a fresh or cleared instance unless merging is wanted.
             */
            @Override
            public FinskyPromotionInfo mergeFrom(
                    CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // Done.
                            return this;
                        // storeUnknownField keeps unrecognized fields so that super.writeTo writes
                        // them back out. It returns false on an end-group tag, which ends this
                        // message.
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                // Done.
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            this.reason_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            this.contentTargeting_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // 26 = (3 << 3) | 2, which is field 3 as a length-delimited string.
                        case 26: {
                            this.sourceFullDocId_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            this.offerType_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            this.offerCurrencyCode_ = input.readString();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // 48 = (6 << 3) | 0, which is field 6 as a varint. This must stay in step
                        // with writeInt64 in writeTo and computeInt64Size.
                        case 48: {
                            this.offerPriceMicros_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            this.targetedCategory_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                    }
                }
            }

            /**
             * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
             */
            public static FinskyPromotionInfo parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new FinskyPromotionInfo(), data);
            }

            /**
             * Reads until the input ends or an end-group tag arrives, starting from a fresh
             * instance so no earlier values leak in.
             */
            public static FinskyPromotionInfo parseFrom(
                    CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new FinskyPromotionInfo().mergeFrom(input);
            }
        }

        /**
         * Message with two optional fields: adCreative_ (bit 0x1, field 1) and
         * nativeDfpShowSponsoredBar_ (bit 0x2, field 2).
         */
        public static final class SourceAdInfo
                extends ExtendableMessageNano<SourceAdInfo> implements Cloneable {
            private static volatile SourceAdInfo[] _emptyArray;
            public static SourceAdInfo[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SourceAdInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Bit 0x1 tracks adCreative_ and bit 0x2 tracks nativeDfpShowSponsoredBar_.
             */
            private int bitField0_;
            private int adCreative_;
            private boolean nativeDfpShowSponsoredBar_;

            public int getAdCreative() {
                return adCreative_;
            }

            public boolean hasAdCreative() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public SourceAdInfo clearAdCreative() {
                adCreative_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public SourceAdInfo setAdCreative(int value) {
                adCreative_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Returns false when unset; hasNativeDfpShowSponsoredBar() tells an unset field from
             * an explicit false.
             */
            public boolean getNativeDfpShowSponsoredBar() {
                return nativeDfpShowSponsoredBar_;
            }

            public boolean hasNativeDfpShowSponsoredBar() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public SourceAdInfo clearNativeDfpShowSponsoredBar() {
                nativeDfpShowSponsoredBar_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            public SourceAdInfo setNativeDfpShowSponsoredBar(boolean value) {
                nativeDfpShowSponsoredBar_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public SourceAdInfo() {
                super();
                clear();
            }

            /**
             * Resets both fields to their defaults and clears the presence bits and the unknown
             * fields. -1 marks the cached size as not yet computed.
             */
            public SourceAdInfo clear() {
                bitField0_ = 0;
                adCreative_ = 0;
                nativeDfpShowSponsoredBar_ = false;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * The class implements Cloneable, so this catch is not expected to run.
             */
            @Override
            public SourceAdInfo clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            /**
             * Both the presence bit and the value must match for each field. Null and empty
             * unknown-field data count as equal.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof SourceAdInfo)) {
                    return false;
                }
                SourceAdInfo other = (SourceAdInfo) o;
                if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
                    this.adCreative_ != other.adCreative_)
                    return false;
                if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
                    this.nativeDfpShowSponsoredBar_ != other.nativeDfpShowSponsoredBar_)
                    return false;

                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                    return unknownFieldData.equals(other.unknownFieldData);
                }
            }

            @Override
            public int hashCode() {
                int result = 17;
                result = 31 * result + getClass().getName().hashCode();
                result = 31 * result + adCreative_;
                // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
                result = 31 * result + (nativeDfpShowSponsoredBar_ ? 1231 : 1237);

                result = 31 * result + ((unknownFieldData == null ||
                    unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes set fields in field-number order and then the unknown fields.
             * computeSerializedSize must test the same bits.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, this.adCreative_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeBool(2, this.nativeDfpShowSponsoredBar_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, this.adCreative_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeBoolSize(2, this.nativeDfpShowSponsoredBar_);
                }
                return size;
            }

            @Override
            public SourceAdInfo mergeFrom(
                    CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // Done.
                            return this;
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                // Done.
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            this.adCreative_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // 16 = (2 << 3) | 0, which is field 2 with the bool sent as a varint.
                            this.nativeDfpShowSponsoredBar_ = input.readBool();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }

            public static SourceAdInfo parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new SourceAdInfo(), data);
            }

            public static SourceAdInfo parseFrom(
                    CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new SourceAdInfo().mergeFrom(input);
            }
        }

    }

    /**
     * Message whose accessors here use presence bits 0x1 for appFamilyId_ through 0x200 for
     * entityId_. A single int holds at most 32 such bits.
     */
    public static final class ContentId extends
            ExtendableMessageNano<ContentId> implements Cloneable {
        private static volatile ContentId[] _emptyArray;
        public static ContentId[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ContentId[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int storeType_;
        /**
         * Each accessor pair below owns one bit of this int. A new field needs a bit no other
         * field uses.
         */
        private int bitField0_;
        private String serverAnalyticsId_;
        private String appFamilyId_;
        private String appId_;
        private String sectionId_;
        private String postId_;
        private String itemId_;
        private String webUrl_;
        private String exploreId_;
        private String searchQuery_;
        private String offerId_;
        private String notificationId_;
        private String ampUrl_;
        private String pixelTrackingUrl_;
        private String finskyFullDocId_;
        private String pushMessageId_;
        private String adUnitPath_;
        private String entityId_;
        private String domain_;

        public String getAppFamilyId() {
            return appFamilyId_;
        }

        public boolean hasAppFamilyId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores "" and clears bit 0x1, so hasAppFamilyId() becomes false.
         */
        public ContentId clearAppFamilyId() {
            appFamilyId_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        /**
         * Null is rejected, so this field is never null. Clearing sets it back to "".
         */
        public ContentId setAppFamilyId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appFamilyId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getAppId() {
            return appId_;
        }

        public boolean hasAppId() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ContentId clearAppId() {
            appId_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public ContentId setAppId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getSectionId() {
            return sectionId_;
        }

        public boolean hasSectionId() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ContentId clearSectionId() {
            sectionId_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public ContentId setSectionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sectionId_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getPostId() {
            return postId_;
        }

        public boolean hasPostId() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ContentId clearPostId() {
            postId_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        public ContentId setPostId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            postId_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getItemId() {
            return itemId_;
        }

        public boolean hasItemId() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public ContentId clearItemId() {
            itemId_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }
        public ContentId setItemId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            itemId_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getWebUrl() {
            return webUrl_;
        }

        public boolean hasWebUrl() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public ContentId clearWebUrl() {
            webUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }
        public ContentId setWebUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            webUrl_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public String getExploreId() {
            return exploreId_;
        }

        public boolean hasExploreId() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public ContentId clearExploreId() {
            exploreId_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }
        public ContentId setExploreId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            exploreId_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public String getSearchQuery() {
            return searchQuery_;
        }

        public boolean hasSearchQuery() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public ContentId clearSearchQuery() {
            searchQuery_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }
        public ContentId setSearchQuery(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            searchQuery_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public String getOfferId() {
            return offerId_;
        }

        public boolean hasOfferId() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public ContentId clearOfferId() {
            offerId_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }
        public ContentId setOfferId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            offerId_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        /**
         * Returns "" when unset; hasEntityId() tells an unset field from an explicit empty string.
         */
        public String getEntityId() {
            return entityId_;
        }

        public boolean hasEntityId() {
            return (bitField0_ & 0x00000200) != 0;
        }

        public ContentId clearEntityId() {
            entityId_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }
        /**
         * Null is rejected. Bit 0x200 records that the field was set, even when it is set to "".
         */
        public ContentId setEntityId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            entityId_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public String getDomain() {
            return domain_;
        }

        public boolean hasDomain() {
            return (bitField0_ & 0x00000400) != 0;
        }

        public ContentId clearDomain() {
            // Resetting to "" as well as clearing the bit keeps a cleared field equal to one that
            // was never set.
            domain_ = "";
            bitField0_ &= ~0x00000400;
            return this;
        }

        public ContentId setDomain(String domain) {
            // Null is rejected so the field never holds null, which equals and hashCode depend on.
            // The other string setters follow the same rule.
            if (domain == null) {
                throw new NullPointerException();
            } else {
                domain_ = domain;
                bitField0_ |= 0x00000400;
                return this;
            }
        }

        public String getFinskyFullDocId() {
            return finskyFullDocId_;
        }

        public boolean hasFinskyFullDocId() {
            return (bitField0_ & 0x00000800) != 0;
        }

        public ContentId clearFinskyFullDocId() {
            finskyFullDocId_ = "";
            bitField0_ &= ~0x00000800;
            return this;
        }

        public ContentId setFinskyFullDocId(String finskyFullDocId) {
            if (finskyFullDocId == null) {
                throw new NullPointerException();
            } else {
                finskyFullDocId_ = finskyFullDocId;
                bitField0_ |= 0x00000800;
                return this;
            }
        }

        public String getAdUnitPath() {
            return adUnitPath_;
        }

        public boolean hasAdUnitPath() {
            return (bitField0_ & 0x00001000) != 0;
        }

        public ContentId clearAdUnitPath() {
            adUnitPath_ = "";
            bitField0_ &= ~0x00001000;
            return this;
        }

        public ContentId setAdUnitPath(String adUnitPath) {
            if (adUnitPath == null) {
                throw new NullPointerException();
            } else {
                adUnitPath_ = adUnitPath;
                bitField0_ |= 0x00001000;
                return this;
            }
        }

        public int getStoreType() {
            return storeType_;
        }

        public boolean hasStoreType() {
            return (bitField0_ & 0x00002000) != 0;
        }

        public ContentId clearStoreType() {
            // 0 matches the value clear() gives, so a cleared store type compares equal to an
            // unset one.
            storeType_ = 0;
            bitField0_ &= ~0x00002000;
            return this;
        }

        /**
         * An int needs no null check. Any value, including 0, sets the presence bit, so an
         * explicitly set 0 is still written while a cleared one is not.
         */
        public ContentId setStoreType(int storeType) {
            storeType_ = storeType;
            bitField0_ |= 0x00002000;
            return this;
        }

        public String getNotificationId() {
            return notificationId_;
        }

        public boolean hasNotificationId() {
            return (bitField0_ & 0x00004000) != 0;
        }

        public ContentId clearNotificationId() {
            notificationId_ = "";
            bitField0_ &= ~0x00004000;
            return this;
        }

        public ContentId setNotificationId(String notificationId) {
            if (notificationId == null) {
                throw new NullPointerException();
            } else {
                notificationId_ = notificationId;
                bitField0_ |= 0x00004000;
                return this;
            }
        }

        public String getPushMessageId() {
            return pushMessageId_;
        }

        public boolean hasPushMessageId() {
            return (bitField0_ & 0x00008000) != 0;
        }

        public ContentId clearPushMessageId() {
            pushMessageId_ = "";
            bitField0_ &= ~0x00008000;
            return this;
        }

        public ContentId setPushMessageId(String pushMessageId) {
            if (pushMessageId == null) {
                throw new NullPointerException();
            } else {
                pushMessageId_ = pushMessageId;
                bitField0_ |= 0x00008000;
                return this;
            }
        }

        public String getPixelTrackingUrl() {
            return pixelTrackingUrl_;
        }

        public boolean hasPixelTrackingUrl() {
            return (bitField0_ & 0x00010000) != 0;
        }

        public ContentId clearPixelTrackingUrl() {
            pixelTrackingUrl_ = "";
            bitField0_ &= ~0x00010000;
            return this;
        }

        public ContentId setPixelTrackingUrl(String pixelTrackingUrl) {
            if (pixelTrackingUrl == null) {
                throw new NullPointerException();
            } else {
                pixelTrackingUrl_ = pixelTrackingUrl;
                bitField0_ |= 0x00010000;
                return this;
            }
        }

        public String getAmpUrl() {
            return ampUrl_;
        }

        public boolean hasAmpUrl() {
            return (bitField0_ & 0x00020000) != 0;
        }

        public ContentId clearAmpUrl() {
            ampUrl_ = "";
            bitField0_ &= ~0x00020000;
            return this;
        }

        public ContentId setAmpUrl(String ampUrl) {
            if (ampUrl == null) {
                throw new NullPointerException();
            } else {
                ampUrl_ = ampUrl;
                bitField0_ |= 0x00020000;
                return this;
            }
        }

        public String getServerAnalyticsId() {
            return serverAnalyticsId_;
        }

        public boolean hasServerAnalyticsId() {
            return (bitField0_ & 0x00040000) != 0;
        }

        public ContentId clearServerAnalyticsId() {
            serverAnalyticsId_ = "";
            bitField0_ &= ~0x00040000;
            return this;
        }

        public ContentId setServerAnalyticsId(String serverAnalyticsId) {
            if (serverAnalyticsId == null) {
                throw new NullPointerException();
            } else {
                serverAnalyticsId_ = serverAnalyticsId;
                bitField0_ |= 0x00040000;
                return this;
            }
        }

        public ContentId() {
            // Starting from clear() means a new message has no fields present and no null strings.
            clear();
        }

        public ContentId clear() {
            // Resetting every string to "" and storeType_ to 0 means no field is ever null. equals
            // and hashCode rely on this, since they call methods on the strings without null
            // checks.
            bitField0_ = 0;
            appFamilyId_ = "";
            appId_ = "";
            sectionId_ = "";
            postId_ = "";
            itemId_ = "";
            webUrl_ = "";
            exploreId_ = "";
            searchQuery_ = "";
            offerId_ = "";
            entityId_ = "";
            domain_ = "";
            finskyFullDocId_ = "";
            adUnitPath_ = "";
            storeType_ = 0;
            notificationId_ = "";
            pushMessageId_ = "";
            pixelTrackingUrl_ = "";
            ampUrl_ = "";
            serverAnalyticsId_ = "";
            // Dropping unknown field data makes a cleared message equal to a newly built one.
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is worked out again after a
            // clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public ContentId clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException ex) {
                // This cannot happen while the class implements Cloneable. The AssertionError
                // makes it fail loudly if that ever changes.
                throw new AssertionError(ex);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ContentId)) {
                return false;
            }
            ContentId other = (ContentId) o;
            // Two messages are equal only if the same fields are present and each field holds the
            // same value. Absent fields are still compared by value, which works because clearing
            // always resets them to the default.
            if ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                if (!appFamilyId_.equals(other.appFamilyId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                if (!appId_.equals(other.appId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                if (!sectionId_.equals(other.sectionId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) {
                if (!postId_.equals(other.postId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x10) == (other.bitField0_ & 0x10)) {
                if (!itemId_.equals(other.itemId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x20) == (other.bitField0_ & 0x20)) {
                if (!webUrl_.equals(other.webUrl_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x40) == (other.bitField0_ & 0x40)) {
                if (!exploreId_.equals(other.exploreId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x80) == (other.bitField0_ & 0x80)) {
                if (!searchQuery_.equals(other.searchQuery_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x100) == (other.bitField0_ & 0x100)) {
                if (!offerId_.equals(other.offerId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x200) == (other.bitField0_ & 0x200)) {
                if (!entityId_.equals(other.entityId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x400) == (other.bitField0_ & 0x400)) {
                if (!domain_.equals(other.domain_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x800) == (other.bitField0_ & 0x800)) {
                if (!finskyFullDocId_.equals(other.finskyFullDocId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x1000) == (other.bitField0_ & 0x1000)) {
                if (!adUnitPath_.equals(other.adUnitPath_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x2000) == (other.bitField0_ & 0x2000)) {
                if (storeType_ != other.storeType_) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x4000) == (other.bitField0_ & 0x4000)) {
                if (!notificationId_.equals(other.notificationId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x8000) == (other.bitField0_ & 0x8000)) {
                if (!pushMessageId_.equals(other.pushMessageId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x10000) == (other.bitField0_ & 0x10000)) {
                if (!pixelTrackingUrl_.equals(other.pixelTrackingUrl_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x20000) == (other.bitField0_ & 0x20000)) {
                if (!ampUrl_.equals(other.ampUrl_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x40000) == (other.bitField0_ & 0x40000)) {
                if (!serverAnalyticsId_.equals(other.serverAnalyticsId_)) {
                    return false;
                }
            } else {
                return false;
            }
            // Null and empty unknown field data count as the same here, matching hashCode, which
            // uses 0 for both.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            int result = 17;
            // Mixing in the class name separates this hash from other message types whose field
            // values happen to match.
            result = 31 * result + getClass().getName().hashCode();
            // Presence bits are left out of the hash, so a field set to "" hashes the same as an
            // unset one. equals still tells them apart, which a hash is allowed to do.
            result = 31 * result + appFamilyId_.hashCode();
            result = 31 * result + appId_.hashCode();
            result = 31 * result + sectionId_.hashCode();
            result = 31 * result + postId_.hashCode();
            result = 31 * result + itemId_.hashCode();
            result = 31 * result + webUrl_.hashCode();
            result = 31 * result + exploreId_.hashCode();
            result = 31 * result + searchQuery_.hashCode();
            result = 31 * result + offerId_.hashCode();
            result = 31 * result + entityId_.hashCode();
            result = 31 * result + domain_.hashCode();
            result = 31 * result + finskyFullDocId_.hashCode();
            result = 31 * result + adUnitPath_.hashCode();
            result = 31 * result + storeType_;
            result = 31 * result + notificationId_.hashCode();
            result = 31 * result + pushMessageId_.hashCode();
            result = 31 * result + pixelTrackingUrl_.hashCode();
            result = 31 * result + ampUrl_.hashCode();
            result = 31 * result + serverAnalyticsId_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, appFamilyId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, appId_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(3, sectionId_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(4, postId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeString(5, itemId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeString(6, webUrl_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeString(7, exploreId_);
            }
            if ((bitField0_ & 0x80) != 0) {
                output.writeString(8, searchQuery_);
            }
            if ((bitField0_ & 0x100) != 0) {
                output.writeString(9, offerId_);
            }
            if ((bitField0_ & 0x800) != 0) {
                output.writeString(10, finskyFullDocId_);
            }
            if ((bitField0_ & 0x1000) != 0) {
                output.writeString(11, adUnitPath_);
            }
            if ((bitField0_ & 0x2000) != 0) {
                // A negative store type is encoded by writeInt32 as a ten-byte varint.
                output.writeInt32(12, storeType_);
            }
            if ((bitField0_ & 0x4000) != 0) {
                output.writeString(13, notificationId_);
            }
            if ((bitField0_ & 0x10000) != 0) {
                output.writeString(14, pixelTrackingUrl_);
            }
            if ((bitField0_ & 0x20000) != 0) {
                output.writeString(15, ampUrl_);
            }
            if ((bitField0_ & 0x40000) != 0) {
                output.writeString(16, serverAnalyticsId_);
            }
            if ((bitField0_ & 0x200) != 0) {
                output.writeString(17, entityId_);
            }
            if ((bitField0_ & 0x400) != 0) {
                output.writeString(18, domain_);
            }
            if ((bitField0_ & 0x8000) != 0) {
                output.writeString(19, pushMessageId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown fields, which super.writeTo appends after the
            // known ones.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, appFamilyId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, appId_);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, sectionId_);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, postId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, itemId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, webUrl_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, exploreId_);
            }
            if ((bitField0_ & 0x80) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, searchQuery_);
            }
            if ((bitField0_ & 0x100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9, offerId_);
            }
            if ((bitField0_ & 0x800) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10, finskyFullDocId_);
            }
            if ((bitField0_ & 0x1000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(11, adUnitPath_);
            }
            if ((bitField0_ & 0x2000) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, storeType_);
            }
            if ((bitField0_ & 0x4000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(13, notificationId_);
            }
            if ((bitField0_ & 0x10000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(14, pixelTrackingUrl_);
            }
            if ((bitField0_ & 0x20000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(15, ampUrl_);
            }
            if ((bitField0_ & 0x40000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(16, serverAnalyticsId_);
            }
            if ((bitField0_ & 0x200) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(17, entityId_);
            }
            if ((bitField0_ & 0x400) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(18, domain_);
            }
            if ((bitField0_ & 0x8000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(19, pushMessageId_);
            }
            return size;
        }

        @Override
        public ContentId mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by three, ORed with the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 96 is field 12 with type
                // 0 (varint), and 154 is 19 * 8 + 2. If a field repeats in the input, its last
                // value wins.
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    case 10:
                        appFamilyId_ = input.readString();
                        bitField0_ |= 0x1;
                        break;
                    case 18:
                        appId_ = input.readString();
                        bitField0_ |= 0x2;
                        break;
                    case 26:
                        sectionId_ = input.readString();
                        bitField0_ |= 0x4;
                        break;
                    case 34:
                        postId_ = input.readString();
                        bitField0_ |= 0x8;
                        break;
                    case 42:
                        itemId_ = input.readString();
                        bitField0_ |= 0x10;
                        break;
                    case 50:
                        webUrl_ = input.readString();
                        bitField0_ |= 0x20;
                        break;
                    case 58:
                        exploreId_ = input.readString();
                        bitField0_ |= 0x40;
                        break;
                    case 66:
                        searchQuery_ = input.readString();
                        bitField0_ |= 0x80;
                        break;
                    case 74:
                        offerId_ = input.readString();
                        bitField0_ |= 0x100;
                        break;
                    case 82:
                        finskyFullDocId_ = input.readString();
                        bitField0_ |= 0x800;
                        break;
                    case 90:
                        adUnitPath_ = input.readString();
                        bitField0_ |= 0x1000;
                        break;
                    case 96:
                        storeType_ = input.readInt32();
                        bitField0_ |= 0x2000;
                        break;
                    case 106:
                        notificationId_ = input.readString();
                        bitField0_ |= 0x4000;
                        break;
                    case 114:
                        pixelTrackingUrl_ = input.readString();
                        bitField0_ |= 0x10000;
                        break;
                    case 122:
                        ampUrl_ = input.readString();
                        bitField0_ |= 0x20000;
                        break;
                    case 130:
                        serverAnalyticsId_ = input.readString();
                        bitField0_ |= 0x40000;
                        break;
                    case 138:
                        entityId_ = input.readString();
                        bitField0_ |= 0x200;
                        break;
                    case 146:
                        domain_ = input.readString();
                        bitField0_ |= 0x400;
                        break;
                    case 154:
                        pushMessageId_ = input.readString();
                        bitField0_ |= 0x8000;
                        break;
                    // Unrecognised tags are kept as unknown fields so they are written back out by
                    // super.writeTo. A false result means the tag ends the message, so parsing
                    // stops there.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Always starts from a new instance, so the result holds only what the bytes contain.
         * Malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static ContentId parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentId(), input);
        }

        /**
         * Reads until the buffer reports tag 0 or an ending tag, so a shared buffer is consumed up
         * to that point.
         */
        public static ContentId parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ContentId().mergeFrom(input);
        }
    }
}
