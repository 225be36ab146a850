/*
 * Holds two int32 fields: a tile count (field 1) as a nullable Integer and an orientation (field
 * 2) as a primitive int with Integer.MIN_VALUE for unset. writeTo and computeSerializedSize apply
 * the same presence tests, so they must change together. mergeFrom assigns each tag's value, and
 * the last one wins.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The suggestions screen started: how many tiles and in which orientation.
 */
public final class PhotosSuggestionsEvent extends ExtendableMessageNano<PhotosSuggestionsEvent> {
    /**
     * Null means absent, while 0 is a present value and is written.
     */
    public Integer suggestionTilesAmount = null;
    /**
     * Integer.MIN_VALUE marks unset and is never written. Any other value, including 0, is.
     */
    public int orientation = Integer.MIN_VALUE;

    public PhotosSuggestionsEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in field-number order, then the base class adds any unknown fields.
        if (suggestionTilesAmount != null) {
            output.writeInt32(1, suggestionTilesAmount);
        }
        if (orientation != Integer.MIN_VALUE) {
            output.writeInt32(2, orientation);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (suggestionTilesAmount != null) {
            // Example: 12 tiles cost 1 tag byte + 1 varint byte = 2. A negative count costs 1 +
            // 10, because int32 negatives are sign-extended to 64 bits.
            size += CodedOutputByteBufferNano.computeInt32Size(1, suggestionTilesAmount);
        }
        if (orientation != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, orientation);
        }
        return size;
    }

    @Override
    public PhotosSuggestionsEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type 0, and tag 16 is field 2.
                case 8:
                    suggestionTilesAmount = input.readInt32();
                    break;
                case 16:
                    orientation = input.readInt32();
                    break;
                default:
                    // Other tags are kept by the base class. A refusal stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
