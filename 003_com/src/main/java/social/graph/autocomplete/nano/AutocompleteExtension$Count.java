/*
 * Holds one labelled counter, made of a string label, a 64-bit value and a data-source enum, and
 * converts it to and from the protobuf wire format with the nano runtime. mergeFrom fills the
 * fields from tags 10, 16 and 24 and keeps everything else as unknown fields. writeTo emits fields
 * 1 to 3 and then the unknown fields, and computeSerializedSize counts the same bytes.
 */
package social.graph.autocomplete.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import social.graph.autocomplete.LoggingEnums;

public final class AutocompleteExtension$Count extends ExtendableMessageNano<AutocompleteExtension$Count> {
    /**
     * Private, with no setter here, so only mergeFrom gives it a value, which is then written back
     * out.
     */
    private LoggingEnums.DataSourceEnum.DataSource dataSource;
    public String label = null;
    public Long value = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited string decoded from UTF-8.
                case 10:
                    this.label = input.readString();
                    break;
                // Tag 16 is field 2, read as a 64-bit varint.
                case 16:
                    this.value = Long.valueOf(input.readRawVarint64());
                    break;
                // Tag 24 is field 3. Values 0 to 7 map to a data source; others are rewound and
                // stored as unknown field 3.
                case 24:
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
                            this.dataSource = LoggingEnums.DataSourceEnum.DataSource.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                default:
                    // A false return means an end-group tag, so parsing stops.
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
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.value != null) {
            output.writeInt64(2, this.value.longValue());
        }
        if (this.dataSource != null && this.dataSource != null) {
            output.writeInt32(3, this.dataSource.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.label != null) {
            // Counts the tag, the varint length and the UTF-8 bytes; "abc" costs 1 + 1 + 3 = 5
            // bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.value != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.value.longValue());
        }
        if (this.dataSource != null && this.dataSource != null) {
            // Adds the tag and the enum's varint value only when a data source was set.
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.dataSource.value);
        }
        return computeSerializedSize;
    }

    public AutocompleteExtension$Count() {
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }
}
