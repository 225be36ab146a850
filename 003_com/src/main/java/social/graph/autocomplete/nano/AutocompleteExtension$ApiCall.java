/*
 * Holds one logged API call, made of an optional label enum and an optional item count, and
 * converts it to and from the protobuf wire format through the nano runtime. mergeFrom reads tags
 * until the input ends. writeTo emits the set fields in field-number order, then the unknown
 * fields the base class kept. computeSerializedSize must count exactly the bytes writeTo writes,
 * so that an enclosing message's length prefix is correct.
 */
package social.graph.autocomplete.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import social.graph.autocomplete.LoggingEnums;

public final class AutocompleteExtension$ApiCall extends ExtendableMessageNano<AutocompleteExtension$ApiCall> {
    /**
     * Null means the field is absent, and both writeTo and computeSerializedSize skip it, so an
     * explicit 0 is still sent on the wire.
     */
    public Integer itemCount = null;
    public LoggingEnums.ApiLabelEnum.ApiLabel label;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Values 0 to 9 map to a label. Any other number is
                // re-read from the saved position into the unknown fields, so it survives a later
                // writeTo; a raw 12, for example, is kept as unknown field 1.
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
                        case 9:
                            this.label = LoggingEnums.ApiLabelEnum.ApiLabel.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 16:
                    this.itemCount = Integer.valueOf(input.readRawVarint32());
                    break;
                default:
                    // A false return means the tag closes a group, so parsing of this message
                    // stops.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.label != null && this.label != null) {
            output.writeInt32(1, this.label.value);
        }
        if (this.itemCount != null) {
            output.writeInt32(2, this.itemCount.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.label != null && this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.label.value);
        }
        // Adds one tag byte plus the varint; an itemCount of 5 adds 2 bytes.
        if (this.itemCount != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.itemCount.intValue());
        }
        return computeSerializedSize;
    }

    public AutocompleteExtension$ApiCall() {
        // -1 marks the size as not yet computed, so the first size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }
}
