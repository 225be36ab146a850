/*
 * Nano message for one counter's summary: computeSerializedSize and writeTo walk fields 1 to 5 in
 * the same order with the same null tests so the cached size matches the output, and mergeFrom
 * reads each tag into the matching field, leaving unknown ones to the base class.
 */
package logs.proto.wireless.performance.mobile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Nano message of one telemetry counter: which counter (1), and the count (2), sum (3), minimum
 * (4) and maximum (5) of the values it recorded. Null fields are absent.
 */
public final class TelemetryMetric extends ExtendableMessageNano<TelemetryMetric> {
    /**
     * Nested message; mergeFrom creates it only when absent, so a second field-1 entry merges into
     * the first instead of replacing it.
     */
    public TelemetryCounterIdentifier identifier;
    /**
     * Boxed so that null leaves the field off the wire; a stored 0 is still written.
     */
    public Integer count;
    public Long sum;
    public Long min;
    public Long max;

    public TelemetryMetric() {
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.identifier != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.identifier);
        }
        if (this.count != null) {
            // The value is unboxed here; the null test above keeps these calls from throwing.
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        if (this.sum != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.sum);
        }
        if (this.min != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.min);
        }
        if (this.max != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.max);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.identifier != null) {
            output.writeMessage(1, this.identifier);
        }
        if (this.count != null) {
            output.writeInt32(2, this.count);
        }
        if (this.sum != null) {
            output.writeInt64(3, this.sum);
        }
        if (this.min != null) {
            output.writeInt64(4, this.min);
        }
        if (this.max != null) {
            output.writeInt64(5, this.max);
        }
        super.writeTo(output);
    }

    @Override
    public final TelemetryMetric mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited (1 × 8 + 2); 16, 24, 32 and 40 are fields 2
                // to 5 as varints, e.g. 3 × 8 + 0 = 24 for sum.
                case 10:
                    if (this.identifier == null) {
                        this.identifier = new TelemetryCounterIdentifier();
                    }
                    input.readMessage(this.identifier);
                    break;
                case 16:
                    // Scalar fields overwrite, so when a tag repeats the last value read wins.
                    this.count = input.readInt32();
                    break;
                case 24:
                    this.sum = input.readInt64();
                    break;
                case 32:
                    this.min = input.readInt64();
                    break;
                case 40:
                    this.max = input.readInt64();
                    break;
                default:
                    // A false return, as on an end-group tag, ends the merge; other unknown fields
                    // are kept for writeTo.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
