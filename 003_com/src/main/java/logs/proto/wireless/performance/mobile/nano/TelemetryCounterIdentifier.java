/*
 * Nano message with two optional fields where null means absent: computeSerializedSize and writeTo
 * apply the same null checks so the size matches the bytes, and mergeFrom fills the fields from
 * tags 8 and 18, keeping other fields for the base class to write back.
 */
package logs.proto.wireless.performance.mobile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/** Nano message naming a telemetry counter: its kind (1) and its scenario name (2). */
public final class TelemetryCounterIdentifier extends ExtendableMessageNano<TelemetryCounterIdentifier> {
    /**
     * Boxed types let null mark an unset field, apart from a set 0 or an empty string.
     */
    public Integer id;
    public String name;

    public TelemetryCounterIdentifier() {
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.id);
        }
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.id != null) {
            output.writeInt32(1, this.id);
        }
        if (this.name != null) {
            output.writeString(2, this.name);
        }
        super.writeTo(output);
    }

    @Override
    public final TelemetryCounterIdentifier mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint and 18 is field 2 length-delimited; a repeated tag
            // overwrites, so the last value read wins.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.id = input.readInt32();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                default:
                    // Fields other than 1 and 2 are kept for writeTo to emit again; a false
                    // return, as on an end-group tag, ends the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
