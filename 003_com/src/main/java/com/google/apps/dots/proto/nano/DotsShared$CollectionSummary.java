/*
 * Holds a collection identifier and a title as an extendable protobuf nano message. mergeFrom
 * reads them from tags 10 and 18, and writeTo writes them back only when their presence bits in
 * bitField0_ are set. computeSerializedSize mirrors writeTo, and equals and hashCode cover both
 * strings plus any stored unknown fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$CollectionSummary extends ExtendableMessageNano<DotsShared$CollectionSummary> implements Cloneable {
    /**
     * Bit 0x1 marks collectionId_ as read and bit 0x2 marks title_. Only mergeFrom sets them.
     */
    private int bitField0_ = 0;

    private String collectionId_ = ""; // field 1
    private String title_ = ""; // field 2

    public DotsShared$CollectionSummary() {
        super();
        this.cachedSize = -1;
    }

    public final DotsShared$CollectionSummary clone() {
        try {
            // A shallow copy is enough because both fields are immutable strings and there are no
            // nested messages.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DotsShared$CollectionSummary)) return false;
        final DotsShared$CollectionSummary other = (DotsShared$CollectionSummary) o;
        // A field is equal only when both its presence bit and its value match.
        if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1) || !collectionId_.equals(other.collectionId_)) return false;
        else if ((bitField0_ & 0x2) != (other.bitField0_ & 0x2) || !title_.equals(other.title_)) return false;

        if (unknownFieldData != null && !unknownFieldData.isEmpty()) return unknownFieldData.equals(other.unknownFieldData);
        else return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        // Folds in the class name and then each string with the factor 31. Presence bits take no
        // part.
        final int n = (17 * 31 + getClass().getName().hashCode()) * 31 + collectionId_.hashCode();
        final int n2 = 31 * (n * 31 + title_.hashCode());
        int unknownDataHash = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) unknownDataHash = unknownFieldData.hashCode();
        return n2 + unknownDataHash;
    }

    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // Unknown tags are stored so writeTo can emit them again. A false return ends
                    // the merge.
                    if (!super.storeUnknownField(in, tag)) return this;
                    break;

                case 10:
                    // A later occurrence of the same field overwrites the earlier value.
                    collectionId_ = in.readString();
                    bitField0_ |= 0x1;
                    break;

                case 18:
                    title_ = in.readString();
                    bitField0_ |= 0x2;
                    break;
            }
        }
    }

    public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
        if ((bitField0_ & 0x1) != 0) {
            out.writeString(1, collectionId_);
        }

        if ((bitField0_ & 0x2) != 0) {
            out.writeString(2, title_);
        }

        // Unknown fields and extensions follow the known ones.
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        // Must count exactly the bytes writeTo writes, because the result becomes the cached size
        // used when this message is nested in another.
        int serializedSize = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, collectionId_);
        }

        if ((bitField0_ & 0x2) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, title_);
        }

        return serializedSize;
    }
}
