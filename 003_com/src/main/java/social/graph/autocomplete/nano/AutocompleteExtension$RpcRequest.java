/*
 * Carries the label of one RPC request as its only field and converts it to and from the protobuf
 * wire format with the nano runtime. mergeFrom keeps label numbers it does not know as unknown
 * fields. writeTo re-emits the label and those unknown fields, and computeSerializedSize counts
 * the same bytes so an enclosing message's length prefix matches.
 */
package social.graph.autocomplete.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import social.graph.autocomplete.LoggingEnums;

public final class AutocompleteExtension$RpcRequest extends ExtendableMessageNano<AutocompleteExtension$RpcRequest> {
    public LoggingEnums.RpcLabelEnum.RpcLabel label;

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // One tag byte plus the enum's varint; a label of 4 costs 2 bytes.
        if (this.label != null && this.label != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.label.value);
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.label != null && this.label != null) {
            output.writeInt32(1, this.label.value);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1. Numbers 0 to 8 map to a label; a 9 or higher is rewound and
                // saved as unknown field 1.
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
                default:
                    // The base class keeps unmatched tags; false means an end-group tag, so
                    // parsing returns.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public AutocompleteExtension$RpcRequest() {
        // -1 means no size is cached yet.
        this.cachedSize = -1;
    }
}
