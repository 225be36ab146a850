/*
 * Holds a failed service call, an API code and an optional status code, as a protobuf nano
 * message. writeTo and computeSerializedSize skip the same unset fields in the same order;
 * mergeFrom fills the fields from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A failed Play services call: the API and its status code.
 */
public final class GmsFailureData extends ExtendableMessageNano<GmsFailureData> {
    /**
     * Integer.MIN_VALUE marks the API code as unset and is never written.
     */
    public int gmsApi = Integer.MIN_VALUE;
    /**
     * Boxed so that null means absent, while 0 is written as a real status.
     */
    public Integer statusCode = null;

    public GmsFailureData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (gmsApi != Integer.MIN_VALUE) {
            output.writeInt32(1, gmsApi);
        }
        if (statusCode != null) {
            // A negative status takes 10 varint bytes, because int32 values are sign-extended on
            // the wire.
            output.writeInt32(2, statusCode);
        }
        // Extension and unknown fields go after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (gmsApi != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, gmsApi);
        }
        if (statusCode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, statusCode);
        }
        return size;
    }

    @Override
    public GmsFailureData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 varint and 16 is field 2 varint; a repeated tag overwrites the
                // earlier value.
                case 8:
                    gmsApi = input.readInt32();
                    break;
                case 16:
                    statusCode = input.readInt32();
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
