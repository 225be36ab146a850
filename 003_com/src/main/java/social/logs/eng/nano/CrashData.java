/*
 * Holds two optional flags about a crash as a protobuf nano message. writeTo and
 * computeSerializedSize skip the same null fields in the same order; mergeFrom fills the fields
 * from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A crash, and whether the app was in the foreground.
 */
public final class CrashData extends ExtendableMessageNano<CrashData> {
    /**
     * Boxed so that null means absent; false is written as a real value.
     */
    public Boolean crash = null;
    public Boolean foreground = null;

    public CrashData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (crash != null) {
            // A set flag costs 2 bytes: 1 tag byte and 1 varint byte.
            output.writeBool(1, crash);
        }
        if (foreground != null) {
            output.writeBool(2, foreground);
        }
        // Extension and unknown fields go after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (crash != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, crash);
        }
        if (foreground != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, foreground);
        }
        return size;
    }

    @Override
    public CrashData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 varint and 16 is field 2 varint; a repeated tag overwrites the
                // earlier value.
                case 8:
                    crash = input.readBool();
                    break;
                case 16:
                    foreground = input.readBool();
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
