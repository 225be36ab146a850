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
}
