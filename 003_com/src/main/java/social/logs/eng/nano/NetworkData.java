/*
 * Holds the network a request used, two int codes and two speeds as doubles, as a protobuf nano
 * message. writeTo and computeSerializedSize go over fields 1 to 4 in the same order and skip
 * every unset one. mergeFrom reads varint tags for the codes and 64-bit tags for the speeds until
 * the input ends. An unset code is Integer.MIN_VALUE, and an unset speed is null.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The network a request went over: its type, speed bucket and measured speeds.
 */
public final class NetworkData extends ExtendableMessageNano<NetworkData> {
    /**
     * Both int codes use Integer.MIN_VALUE as "unset", so that value is never written.
     */
    public int networkType = Integer.MIN_VALUE;
    public int networkSpeedBucket = Integer.MIN_VALUE;
    /**
     * Boxed so that null means absent; 0.0 is written as a real speed.
     */
    public Double networkSpeedMbps = null;
    public Double initialNetworkSpeedMbps = null;

    public NetworkData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (networkType != Integer.MIN_VALUE) {
            output.writeInt32(1, networkType);
        }
        if (networkSpeedBucket != Integer.MIN_VALUE) {
            output.writeInt32(2, networkSpeedBucket);
        }
        if (networkSpeedMbps != null) {
            // A double is written as 8 fixed bytes, so a set speed always costs 9 bytes with its
            // tag.
            output.writeDouble(3, networkSpeedMbps);
        }
        if (initialNetworkSpeedMbps != null) {
            output.writeDouble(4, initialNetworkSpeedMbps);
        }
        // Extension and unknown fields go after the four known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (networkType != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, networkType);
        }
        if (networkSpeedBucket != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, networkSpeedBucket);
        }
        if (networkSpeedMbps != null) {
            // Always 9 bytes per set speed, whatever its value, because doubles use fixed width.
            size += CodedOutputByteBufferNano.computeDoubleSize(3, networkSpeedMbps);
        }
        if (initialNetworkSpeedMbps != null) {
            size += CodedOutputByteBufferNano.computeDoubleSize(4, initialNetworkSpeedMbps);
        }
        return size;
    }

    @Override
    public NetworkData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with varint wire type.
                case 8:
                    networkType = input.readInt32();
                    break;
                case 16:
                    networkSpeedBucket = input.readInt32();
                    break;
                // Tag 25 is field 3 with the 64-bit wire type (3 << 3 | 1), and 33 is field 4 the
                // same way; a double sent under a varint tag would fall to the unknown-field
                // branch.
                case 25:
                    networkSpeedMbps = input.readDouble();
                    break;
                case 33:
                    initialNetworkSpeedMbps = input.readDouble();
                    break;
                default:
                    // Unrecognised tags are stored as unknown fields; reading stops when the call
                    // returns false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
