/*
 * Holds a referrer string (field 1), an int source (field 2, Integer.MIN_VALUE when unset) and a
 * nullable Boolean (field 3). Each field is written and sized only when set, in field order.
 * mergeFrom fills the fields from tags 10, 16 and 24 and stores any other tag through the base
 * class.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Where an install or open came from.
 */
public final class Referrer extends ExtendableMessageNano<Referrer> {
    /**
     * Null means absent.
     */
    public String referrer = null;
    /**
     * Integer.MIN_VALUE is the unset marker, so 0 counts as set and is written.
     */
    public int source = Integer.MIN_VALUE;
    /**
     * Boxed so that false can be told apart from unset: false is written and null is not.
     */
    public Boolean urlHandledByApp = null;

    public Referrer() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (referrer != null) {
            output.writeString(1, referrer);
        }
        if (source != Integer.MIN_VALUE) {
            output.writeInt32(2, source);
        }
        if (urlHandledByApp != null) {
            output.writeBool(3, urlHandledByApp);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (referrer != null) {
            // Example: a 20-byte string costs 1 + 1 + 20 = 22 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, referrer);
        }
        if (source != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, source);
        }
        if (urlHandledByApp != null) {
            // A set bool always costs 2 bytes here: one tag byte and one varint byte.
            size += CodedOutputByteBufferNano.computeBoolSize(3, urlHandledByApp);
        }
        return size;
    }

    @Override
    public Referrer mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited, tag 16 is field 2 as a varint and tag 24 is
                // field 3 as a varint. A repeated tag overwrites.
                case 10:
                    referrer = input.readString();
                    break;
                case 16:
                    source = input.readInt32();
                    break;
                case 24:
                    urlHandledByApp = input.readBool();
                    break;
                default:
                    // Unrecognized tags are kept, and a refusal by the base class stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
