/*
 * Holds a batch of requests, an optional nested header message and a list of request strings, as a
 * protobuf nano message. writeTo writes the header, then each string as its own field-2 entry;
 * computeSerializedSize sums the same parts. mergeFrom merges a header into any existing one and
 * appends each string read, so the list keeps wire order.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A batch of network requests: its header and the requests' names.
 */
public final class BatchRequestData extends ExtendableMessageNano<BatchRequestData> {
    public RequestHeaderData header = null;
    /**
     * Starts as an empty array, not null, so the loops need no null check; a null element would
     * fail when written.
     */
    public String[] request = new String[0];

    public BatchRequestData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        // Each element is written as a separate field-2 entry; an empty array writes nothing.
        for (String element : request) {
            output.writeString(2, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        for (String element : request) {
            size += CodedOutputByteBufferNano.computeStringSize(2, element);
        }
        return size;
    }

    @Override
    public BatchRequestData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field-1 entry is merged into the header already present instead
                    // of replacing it.
                    if (header == null) {
                        header = new RequestHeaderData();
                    }
                    // Tag 10 is field 1 length-delimited; the nested message's bytes are read into
                    // the header.
                    input.readMessage(header);
                    break;
                case 18:
                    // The array grows by one per string read, so three field-2 entries give an
                    // array of length three in wire order.
                    request = java.util.Arrays.copyOf(request, request.length + 1);
                    request[request.length - 1] = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
