/*
 * Holds a protobuf nano message describing network state: a type code, a subtype string, a
 * connected flag and a signal strength. Each field has a presence bit in bitField0_, which the
 * setter or mergeFrom sets and clear resets. writeTo and computeSerializedSize emit only present
 * fields, so the two must stay in step. mergeFrom reads tagged fields until input ends, keeping
 * unrecognized fields and out-of-range type codes as unknown data, which super.writeTo emits
 * again.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public abstract class PlayCommon {
    public static final class NetworkInfo extends ExtendableMessageNano<NetworkInfo> implements Cloneable {
        /**
         * Presence bits: 1 networkType_, 2 networkSubtype_, 4 networkIsConnected_, 8
         * signalStrength_; a field explicitly set to its default still differs from an unset one
         * in equals and on the wire.
         */
        private int bitField0_;
        private boolean networkIsConnected_;
        private String networkSubtype_;
        private int networkType_;
        private int signalStrength_;

        public boolean getNetworkIsConnected() {
            return this.networkIsConnected_;
        }

        public NetworkInfo setNetworkIsConnected(boolean value) {
            this.bitField0_ |= 4;
            this.networkIsConnected_ = value;
            return this;
        }

        public NetworkInfo() {
            clear();
        }

        /**
         * Resets every value and presence bit; cachedSize -1 marks the cached serialized size as
         * not yet computed.
         */
        public NetworkInfo clear() {
            this.bitField0_ = 0;
            this.networkType_ = 0;
            this.networkSubtype_ = "";
            this.networkIsConnected_ = false;
            this.signalStrength_ = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public NetworkInfo clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so this checked exception cannot arise and is
                // rethrown unchecked.
                throw new AssertionError(e);
            }
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof NetworkInfo)) {
                return false;
            }
            NetworkInfo other = (NetworkInfo) o;
            // A field matches only when both its presence bit and its stored value agree.
            if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.networkType_ != other.networkType_) {
                return false;
            }
            if ((this.bitField0_ & 2) != (other.bitField0_ & 2) || !this.networkSubtype_.equals(other.networkSubtype_)) {
                return false;
            }
            if ((this.bitField0_ & 4) != (other.bitField0_ & 4) || this.networkIsConnected_ != other.networkIsConnected_) {
                return false;
            }
            if ((this.bitField0_ & 8) != (other.bitField0_ & 8) || this.signalStrength_ != other.signalStrength_) {
                return false;
            }
            // A null and an empty unknownFieldData count as equal; otherwise the two must be equal
            // collections.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                    z = false;
                }
                return z;
            } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int hashCode = 0;
            // Mixes the class name and each field value with the multiplier 31, using 1231/1237
            // for the boolean as Boolean.hashCode does; presence bits are not mixed in, and empty
            // unknown data adds 0.
            int hashCode2 = ((((((((getClass().getName().hashCode() + 527) * 31) + this.networkType_) * 31) + this.networkSubtype_.hashCode()) * 31) + (this.networkIsConnected_ ? 1231 : 1237)) * 31 + this.signalStrength_) * 31;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                hashCode = this.unknownFieldData.hashCode();
            }
            return hashCode2 + hashCode;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 are written in ascending order, each only when its presence bit is
            // set.
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.networkType_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(2, this.networkSubtype_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeBool(3, this.networkIsConnected_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeInt32(4, this.signalStrength_);
            }
            // Unknown fields gathered by mergeFrom follow the known ones.
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo exactly so the computed size equals the bytes written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.networkType_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.networkSubtype_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.networkIsConnected_);
            }
            if ((this.bitField0_ & 8) != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.signalStrength_);
            }
            return size;
        }

        public NetworkInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3, ORed with the wire type: 8 is field
                // 1 varint, 18 is field 2 length-delimited (2<<3|2), 24 and 32 are fields 3 and 4
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means end of input; the break leaves the switch and reaches return
                    // this.
                    case 0:
                        break;
                    case 8:
                        // Saves the start of the value so an unaccepted code can be re-read as raw
                        // bytes.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Only type codes 0 through 11 are accepted; a code such as 12 leaves
                        // networkType_ and bit 1 untouched.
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
                                this.networkType_ = value;
                                this.bitField0_ |= 1;
                                continue;
                            default:
                                // Unknown enum value: keep the raw field as unknown data
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    case 18:
                        this.networkSubtype_ = input.readString();
                        this.bitField0_ |= 2;
                        continue;
                    case 24:
                        this.networkIsConnected_ = input.readBool();
                        this.bitField0_ |= 4;
                        continue;
                    case 32:
                        this.signalStrength_ = input.readInt32();
                        this.bitField0_ |= 8;
                        continue;
                    default:
                        // A false result, as for an end-group tag, stops parsing; otherwise the
                        // field is kept and reading goes on.
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }
}
