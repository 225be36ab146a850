/*
 * Reads and writes the repeated telemetry metric field around the inherited unknown-field store:
 * computeSerializedSize and writeTo both skip null array entries so the computed size matches the
 * written bytes, and mergeFrom appends parsed metrics to the array rather than replacing it.
 */
package logs.proto.wireless.performance.mobile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano form of the system health metric, as the older Primes API writes it: its telemetry metrics
 * (field 11, the lowest the lite message leaves free); every other field is kept as an unknown
 * field, so a metric read from bytes is written back whole.
 */
public final class SystemHealthMetric extends ExtendableMessageNano<SystemHealthMetric> {
    /**
     * Starts empty rather than null so the loops and the arraycopy in mergeFrom need no null
     * check.
     */
    public TelemetryMetric[] telemetryMetrics = new TelemetryMetric[0];

    public SystemHealthMetric() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (TelemetryMetric metric : this.telemetryMetrics) {
            if (metric != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, metric);
            }
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (TelemetryMetric metric : this.telemetryMetrics) {
            if (metric != null) {
                output.writeMessage(11, metric);
            }
        }
        // Unknown fields and extensions held by the base class are written after the telemetry
        // metrics.
        super.writeTo(output);
    }

    @Override
    public final SystemHealthMetric mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 90 is field 11 with wire type 2 (11 × 8 + 2); the library counts the tag-90
                // entries that follow in a row, so 2 held plus 3 read make an array of 5 filled
                // from index 2.
                case 90:
                    int added = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    int length = this.telemetryMetrics.length;
                    TelemetryMetric[] metrics = new TelemetryMetric[length + added];
                    System.arraycopy(this.telemetryMetrics, 0, metrics, 0, length);
                    for (int i = length; i < metrics.length; i++) {
                        metrics[i] = new TelemetryMetric();
                        input.readMessage(metrics[i]);
                        // Each later entry's tag 90 is consumed here; after the last entry the
                        // next tag is left for the loop's own readTag.
                        if (i < metrics.length - 1) {
                            input.readTag();
                        }
                    }
                    this.telemetryMetrics = metrics;
                    break;
                default:
                    // A false return, such as on an end-group tag, stops the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
