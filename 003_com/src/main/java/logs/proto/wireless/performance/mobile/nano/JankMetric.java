package logs.proto.wireless.performance.mobile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/** Nano form of the jank metric, as the older frame measurements return it; its fields are kept as unknown fields. */
public final class JankMetric extends ExtendableMessageNano<JankMetric> {
    public JankMetric() {
        this.cachedSize = -1;
    }

    @Override
    public final JankMetric mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
