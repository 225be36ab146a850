/*
 * Holds the logged result of one RPC, made of a label, a status code, latency and an error code,
 * and converts it to and from the protobuf wire format with the nano runtime. mergeFrom passes
 * straight to mergeFields, which reads tags until the input ends. The status is kept as a plain
 * int with a sentinel for unset, so writeTo and computeSerializedSize both test against that
 * sentinel. The two output methods must check the same fields the same way to produce matching
 * byte counts.
 */
package social.graph.autocomplete.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import social.graph.autocomplete.LoggingEnums;

public final class AutocompleteExtension$RpcResponse extends ExtendableMessageNano<AutocompleteExtension$RpcResponse> {
    /**
     * Private, with no setter here, so it gets a value only from tag 32 in mergeFields.
     */
    private Long errorCode = null;
    public LoggingEnums.RpcLabelEnum.RpcLabel label;
    public Long latencyUsec = null;
    /**
     * Integer.MIN_VALUE means unset; any other value, 0 included, is written as field 2.
     */
    public int status = Integer.MIN_VALUE;

    /**
     * Reads fields until the end of input or an end-group tag. Unknown tags and out-of-range enum
     * numbers are kept as unknown fields, so they are re-emitted by writeTo.
     */
    private final AutocompleteExtension$RpcResponse mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1. Label numbers 0 to 8 are accepted; any other number is kept as
                // raw unknown bytes.
                case 8:
                    int position = input.getPosition();
                    int rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.label = LoggingEnums.RpcLabelEnum.RpcLabel.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 16 is field 2. Status values 0 to 11 are stored; any other value is thrown
                // and caught just below, which leaves status unchanged.
                case 16:
                    position = input.getPosition();
                    try {
                        int value = input.readRawVarint32();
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
                                this.status = value;
                                break;
                            default:
                                // For a raw 12 this builds the message "12 is not a valid enum
                                // RpcStatus".
                                StringBuilder sb = new StringBuilder(41);
                                sb.append(value);
                                sb.append(" is not a valid enum RpcStatus");
                                throw new IllegalArgumentException(sb.toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // Rewinding to before the varint lets the whole field, tag included, be
                        // stored as unknown field 2.
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    }
                    break;
                // Tags 24 and 32 are fields 3 and 4, both read as 64-bit varints.
                case 24:
                    this.latencyUsec = Long.valueOf(input.readRawVarint64());
                    break;
                case 32:
                    this.errorCode = Long.valueOf(input.readRawVarint64());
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

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.label != null && this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.label.value);
        }
        // Skips only the sentinel. A negative status would cost a 10-byte varint plus its tag, and
        // writeTo writes the same.
        if (this.status != Integer.MIN_VALUE) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
        }
        if (this.latencyUsec != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, this.latencyUsec.longValue());
        }
        if (this.errorCode != null) {
            // The error code adds its tag plus a 64-bit varint size when present.
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(4, this.errorCode.longValue());
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.label != null && this.label != null) {
            output.writeInt32(1, this.label.value);
        }
        if (this.status != Integer.MIN_VALUE) {
            output.writeInt32(2, this.status);
        }
        if (this.latencyUsec != null) {
            output.writeInt64(3, this.latencyUsec.longValue());
        }
        if (this.errorCode != null) {
            output.writeInt64(4, this.errorCode.longValue());
        }
        // Unknown fields, including rejected status values, are written after the known fields.
        super.writeTo(output);
    }

    /**
     * Returns this same instance once the fields are merged in.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }

    public AutocompleteExtension$RpcResponse() {
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }
}
