/*
 * Holds a message with a repeated list of context cards (field 1) and an optional continuation
 * summary from the full protobuf lite runtime (field 2), and converts it to and from the wire
 * format. mergeFrom appends card entries and replaces the continuation. writeTo and
 * computeSerializedSize emit the cards first, then the continuation, then the unknown fields kept
 * by the base class. clone deep-copies the cards but shares the continuation object, and equals
 * and hashCode compare the cards in order through the nano runtime's array helpers.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSharedGroup$ContextSummary extends ExtendableMessageNano<DotsSharedGroup$ContextSummary>
        implements Cloneable {
    /**
     * A lite-runtime message, null when absent; it is parsed, written and sized with lite calls.
     */
    private com.google.apps.dots.proto.DotsShared$ContinuationSummary contextContinuation;
    /**
     * Starts as the shared zero-length card array. Parsing replaces it with a larger array rather
     * than writing into it.
     */
    private DotsSharedGroup$ContextCard[] contextCards;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                // Append the run of consecutive entries to the existing array; the last one is read without its following tag.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                // Example: with no cards yet and 4 consecutive field-1 entries, length is 0 and
                // the new array holds 4. The loop fills indices 0 to 2, consuming each following
                // tag of 10, and index 3 is read after the loop. A later, separate run of field 1
                // appends again.
                DotsSharedGroup$ContextCard[] cards = this.contextCards;
                int length = cards == null ? 0 : cards.length;
                DotsSharedGroup$ContextCard[] newCards = new DotsSharedGroup$ContextCard[length + repeatedFieldArrayLength];
                if (length != 0) {
                    System.arraycopy(cards, 0, newCards, 0, length);
                }
                while (length < newCards.length - 1) {
                    newCards[length] = new DotsSharedGroup$ContextCard();
                    codedInputByteBufferNano.readMessage(newCards[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newCards[length] = new DotsSharedGroup$ContextCard();
                codedInputByteBufferNano.readMessage(newCards[length]);
                this.contextCards = newCards;
            } else if (readTag == 18) {
                // Each field-2 entry is parsed into a new object, so the last one wins instead of
                // merging.
                this.contextContinuation = (com.google.apps.dots.proto.DotsShared$ContinuationSummary) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$ContinuationSummary.DEFAULT_INSTANCE.getParserForType());
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
        return this;
    }

    /**
     * Starts with no cards, using the shared empty array, no continuation, and a cached size of -1
     * meaning not yet computed.
     */
    public DotsSharedGroup$ContextSummary() {
        this.contextCards = DotsSharedGroup$ContextCard.emptyArray();
        this.contextContinuation = null;
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsSharedGroup$ContextSummary clone() {
        try {
            // After the shallow super.clone, each non-null card is cloned into a new array of the
            // same length, and null entries stay null. The continuation is assigned by reference,
            // so both copies share it.
            DotsSharedGroup$ContextSummary summary = super.clone();
            DotsSharedGroup$ContextCard[] cards = this.contextCards;
            if (cards != null && cards.length > 0) {
                summary.contextCards = new DotsSharedGroup$ContextCard[cards.length];
                int i = 0;
                while (true) {
                    DotsSharedGroup$ContextCard[] currentCards = this.contextCards;
                    if (i >= currentCards.length) {
                        break;
                    }
                    if (currentCards[i] != null) {
                        summary.contextCards[i] = currentCards[i].clone();
                    }
                    i++;
                }
            }
            com.google.apps.dots.proto.DotsShared$ContinuationSummary continuationSummary = this.contextContinuation;
            if (continuationSummary != null) {
                summary.contextContinuation = continuationSummary;
            }
            return summary;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$ContextSummary)) {
            return false;
        }
        DotsSharedGroup$ContextSummary other = (DotsSharedGroup$ContextSummary) obj;
        // Cards are compared element by element and in order, so the same cards in a different
        // order are not equal.
        if (!InternalNano.equals(this.contextCards, other.contextCards)) {
            return false;
        }
        com.google.apps.dots.proto.DotsShared$ContinuationSummary continuationSummary = this.contextContinuation;
        if (continuationSummary == null) {
            if (other.contextContinuation != null) {
                return false;
            }
        } else if (!continuationSummary.equals(other.contextContinuation)) {
            return false;
        }
        // An empty unknown-field holder counts the same as none, on either side.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public final int hashCode() {
        // Starts at 527 (17·31) plus the class-name hash, then folds in the card array hash and
        // the continuation hash (0 when absent) with multiply-by-31, then adds the unknown fields.
        int hashCode = ((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.contextCards)) * 31) + (this.contextContinuation == null ? 0 : this.contextContinuation.hashCode()))) * 31;
        return hashCode + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsSharedGroup$ContextCard[] cards = this.contextCards;
        // Null cards are skipped here and in computeSerializedSize, so each non-null card becomes
        // one field-1 entry and both methods agree.
        if (cards != null && cards.length > 0) {
            int i = 0;
            while (true) {
                DotsSharedGroup$ContextCard[] currentCards = this.contextCards;
                if (i >= currentCards.length) {
                    break;
                }
                DotsSharedGroup$ContextCard card = currentCards[i];
                if (card != null) {
                    codedOutputByteBufferNano.writeMessage(1, card);
                }
                i++;
            }
        }
        com.google.apps.dots.proto.DotsShared$ContinuationSummary continuationSummary = this.contextContinuation;
        if (continuationSummary != null) {
            // The continuation is written after all the cards, as field 2, with the lite writer.
            codedOutputByteBufferNano.writeMessageLite(2, continuationSummary);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsSharedGroup$ContextCard[] cards = this.contextCards;
        if (cards != null && cards.length > 0) {
            int i = 0;
            while (true) {
                DotsSharedGroup$ContextCard[] currentCards = this.contextCards;
                if (i >= currentCards.length) {
                    break;
                }
                DotsSharedGroup$ContextCard card = currentCards[i];
                if (card != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, card);
                }
                i++;
            }
        }
        com.google.apps.dots.proto.DotsShared$ContinuationSummary continuationSummary = this.contextContinuation;
        // The continuation's size, tag included, comes from the lite CodedOutputStream, matching
        // writeMessageLite in writeTo.
        return continuationSummary != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(2, continuationSummary) : computeSerializedSize;
    }
}
