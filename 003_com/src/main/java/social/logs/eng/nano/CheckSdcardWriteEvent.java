/*
 * Holds the result of a write check on external storage, the path tried and a state code, as a
 * protobuf nano message. writeTo and computeSerializedSize skip the same unset fields in the same
 * order; mergeFrom fills the fields from wire tags until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Whether the app could write to its external storage path.
 */
public final class CheckSdcardWriteEvent extends ExtendableMessageNano<CheckSdcardWriteEvent> {
    /**
     * null means the path is absent; an empty string is still written.
     */
    public String externalStorageWritePath = null;
    /**
     * Integer.MIN_VALUE marks the state as unset and is never written.
     */
    public int sdcardCanWriteState = Integer.MIN_VALUE;

    public CheckSdcardWriteEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (externalStorageWritePath != null) {
            output.writeString(1, externalStorageWritePath);
        }
        if (sdcardCanWriteState != Integer.MIN_VALUE) {
            output.writeInt32(2, sdcardCanWriteState);
        }
        // Extension and unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (externalStorageWritePath != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, externalStorageWritePath);
        }
        if (sdcardCanWriteState != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, sdcardCanWriteState);
        }
        return size;
    }

    @Override
    public CheckSdcardWriteEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 10 is field 1 length-delimited (1 << 3 | 2) and 16 is field 2 varint; 0 means
            // the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    externalStorageWritePath = input.readString();
                    break;
                case 16:
                    sdcardCanWriteState = input.readInt32();
                    break;
                default:
                    // Other tags are kept as unknown fields; reading stops when the call returns
                    // false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
