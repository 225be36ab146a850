package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A quote pulled out of the text. No caller reads a field of it, so every field is kept as unknown field data: read,
 * written back after the known fields (none) and compared in equals.
 */
public final class DotsPostRendering$PullQuote extends ExtendableMessageNano<DotsPostRendering$PullQuote> implements Cloneable {
    private static volatile DotsPostRendering$PullQuote[] _emptyArray;

    public DotsPostRendering$PullQuote() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static DotsPostRendering$PullQuote[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRendering$PullQuote[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input; a false return from storeUnknownField ends a group.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DotsPostRendering$PullQuote)) {
            return false;
        }
        DotsPostRendering$PullQuote that = (DotsPostRendering$PullQuote) other;
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(that.unknownFieldData);
        }
        return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        return (getClass().getName().hashCode() + 527) * 31
                + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final DotsPostRendering$PullQuote clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
