/*
 * A nano protobuf message, NetworkInfo, with four optional fields: network type, subtype,
 * connected flag and signal strength. Bits 1, 2, 4 and 8 of bitField0_ record which fields are
 * present. writeTo and computeSerializedSize include only fields whose bit is set, and mergeFrom
 * sets the bit for each field it reads. equals compares both the presence bits and the values,
 * along with any preserved unknown fields.
 */
package com.google.common.logging.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public interface PlayCommon
{
  public static final class NetworkInfo extends ExtendableMessageNano<NetworkInfo>
    implements Cloneable
  {
    /**
     * Presence bits: 0x1 network type, 0x2 subtype, 0x4 connected flag, 0x8 signal strength.
     */
    private int bitField0_;
    private int networkType_;
    private String networkSubtype_;
    private boolean networkIsConnected_;
    private int signalStrength_;

    public boolean getNetworkIsConnected()
    {
      return this.networkIsConnected_; }

    public NetworkInfo setNetworkIsConnected(boolean value) {
      this.networkIsConnected_ = value;
      // Setting the bit means field 3 is serialized even when the value is false.
      this.bitField0_ |= 4;
      return this;
    }

    public NetworkInfo() {
      clear();
    }

    public NetworkInfo clear() {
      this.bitField0_ = 0;
      this.networkType_ = 0;
      this.networkSubtype_ = "";
      this.networkIsConnected_ = false;
      this.signalStrength_ = 0;
      this.unknownFieldData = null;
      // A cachedSize of -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
      return this;
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(1, this.networkType_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeString(2, this.networkSubtype_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeBool(3, this.networkIsConnected_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeInt32(4, this.signalStrength_);
      }
      // The superclass writes any preserved unknown field data after the known fields.
      super.writeTo(output);
    }

    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.networkType_);
      }

      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.networkSubtype_);
      }

      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.networkIsConnected_);
      }

      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.signalStrength_);
      }
      return size;
    }

    public NetworkInfo mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true) {
        // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is field 1 as
        // a varint, 18 is field 2 length-delimited, 24 is field 3 and 32 is field 4; 0 signals the
        // end of input.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8: {
          // The position is saved so that an out-of-range enum value can be re-read as a raw
          // unknown field.
          int position = input.getPosition();
          int value = input.readInt32();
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
            // Only values 0 through 11 are accepted as the network type.
            this.networkType_ = value;
            this.bitField0_ |= 1;
            break;
          default:
            // Unknown enum value: keep it as an unknown field
            input.rewindToPosition(position);
            // For example, a value of 12 is rewound and stored under tag 8; bit 1 stays clear and
            // networkType_ keeps its old value.
            storeUnknownField(input, tag);
            break;
          }
          break;
        }
        case 18:
          this.networkSubtype_ = input.readString();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.networkIsConnected_ = input.readBool();
          this.bitField0_ |= 4;
          break;
        case 32:
          this.signalStrength_ = input.readInt32();
          this.bitField0_ |= 8;
          break;

        default:
          // Parsing stops and returns this message when the superclass refuses to store the field.
          if (!super.storeUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public NetworkInfo clone()
    {
      try {
        // All own fields are primitives or an immutable String, so the shallow copy from
        // super.clone does not share mutable state through them.
        NetworkInfo cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (!(o instanceof NetworkInfo)) {
        return false;
      }
      NetworkInfo other = (NetworkInfo)o;
      // Presence is compared as well as value, so a field set explicitly to its default does not
      // equal the same field left unset.
      if (!(((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (this.networkType_ == other.networkType_) && ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (this.networkSubtype_.equals(other.networkSubtype_)) && ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (this.networkIsConnected_ == other.networkIsConnected_) && ((this.bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && (this.signalStrength_ == other.signalStrength_))) {
        return false;
      }
      // A null unknown-field container and an empty one count as equal.
      if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
        return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
      }
      return this.unknownFieldData.equals(other.unknownFieldData);
    }

    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.networkType_;
      result = 31 * result + this.networkSubtype_.hashCode();
      result = 31 * result + (this.networkIsConnected_ ? 1231 : 1237);
      result = 31 * result + this.signalStrength_;
      // Null and empty unknown data both hash to 0, matching equals. bitField0_ is left out of the
      // hash, which still keeps equal messages on equal hashes.
      result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }
  }
}
