/*
 * Holds source information as a nano protocol buffer message made of four nested messages: a
 * justification, breaking-news signals, a repeated list of shares and a past notification.
 * mergeFrom reads tagged fields into these slots, writeTo and computeSerializedSize walk them in
 * field order under matching null checks, and equals, hashCode and clone cover the same four slots
 * plus the inherited unknown-field data. Only the justification is a nano message, and it is
 * merged and deep-cloned. The other three are full-protobuf messages that are parsed with their
 * own parsers and are replaced when read again.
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

public final class DotsShared$SourceInfo extends ExtendableMessageNano<DotsShared$SourceInfo> implements Cloneable {
    public DotsShared$SourceInfo$Justification justification;
    private com.google.apps.dots.proto.DotsShared$SourceInfo$BreakingNewsSignals breakingNewsSignals;
    /**
     * Never null after construction; elements read from the wire are appended, and null elements
     * are skipped on output.
     */
    public com.google.apps.dots.proto.DotsShared$SourceInfo$Share[] share;
    public com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification pastNotification;

    public DotsShared$SourceInfo() {
        this.justification = null;
        this.breakingNewsSignals = null;
        this.share = new com.google.apps.dots.proto.DotsShared$SourceInfo$Share[0];
        this.pastNotification = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The justification is created lazily and then merged in place, so several
                    // occurrences of field 1 combine.
                    if (this.justification == null) {
                        this.justification = new DotsShared$SourceInfo$Justification();
                    }
                    input.readMessage(this.justification);
                    break;
                case 18:
                    // A later occurrence of field 2 replaces the earlier breaking-news signals
                    // instead of merging with them.
                    this.breakingNewsSignals = (com.google.apps.dots.proto.DotsShared$SourceInfo$BreakingNewsSignals) input.readMessageLite((Parser<com.google.apps.dots.proto.DotsShared$SourceInfo$BreakingNewsSignals>)com.google.apps.dots.proto.DotsShared$SourceInfo$BreakingNewsSignals.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 26:
                    // Looks ahead to count how many consecutive field-3 entries follow, starting
                    // with the current one, then rewinds so they can be read in a batch.
                    int expectedLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.share == null ? 0 : this.share.length;
                    // The new array keeps the existing shares and adds room for the batch; for
                    // example, 2 existing shares and 3 on the wire give length 5, with indices 0
                    // and 1 copied.
                    com.google.apps.dots.proto.DotsShared$SourceInfo$Share[] newArray = new com.google.apps.dots.proto.DotsShared$SourceInfo$Share[i + expectedLength];
                    if (i != 0) {
                        System.arraycopy(this.share, 0, newArray, 0, i);
                    }
                    int index = i;
                    // Every element except the last is followed by another field-3 tag, which
                    // readTag consumes; in the example above, indices 2 and 3 are filled this way.
                    while (index < newArray.length - 1) {
                        newArray[index] = (com.google.apps.dots.proto.DotsShared$SourceInfo$Share) input.readMessageLite((Parser<com.google.apps.dots.proto.DotsShared$SourceInfo$Share>)com.google.apps.dots.proto.DotsShared$SourceInfo$Share.DEFAULT_INSTANCE.getParserForType());
                        input.readTag();
                        index++;
                    }
                    // The last element is read without consuming a tag, so the next loop iteration
                    // reads whatever tag follows the batch.
                    newArray[index] = (com.google.apps.dots.proto.DotsShared$SourceInfo$Share) input.readMessageLite((Parser<com.google.apps.dots.proto.DotsShared$SourceInfo$Share>)com.google.apps.dots.proto.DotsShared$SourceInfo$Share.DEFAULT_INSTANCE.getParserForType());
                    this.share = newArray;
                    break;
                case 34:
                    // A later past notification replaces the earlier one.
                    this.pastNotification = (com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification) input.readMessageLite((Parser<com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification>)com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification.DEFAULT_INSTANCE.getParserForType());
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.justification != null) {
            output.writeMessage(1, this.justification);
        }
        if (this.breakingNewsSignals != null) {
            output.writeMessageLite(2, this.breakingNewsSignals);
        }
        // Each non-null share is written as its own field-3 entry, which is the form mergeFrom's
        // batch read expects.
        if (this.share != null && this.share.length > 0) {
            for (int i = 0; i < this.share.length; i++) {
                com.google.apps.dots.proto.DotsShared$SourceInfo$Share element = this.share[i];
                if (element != null) {
                    output.writeMessageLite(3, element);
                }
            }
        }
        if (this.pastNotification != null) {
            output.writeMessageLite(4, this.pastNotification);
        }
        // Unknown fields from parsing are appended after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.justification != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.justification);
        }
        if (this.breakingNewsSignals != null) {
            size += CodedOutputStream.computeMessageSize(2, this.breakingNewsSignals);
        }
        if (this.share != null && this.share.length > 0) {
            for (int i = 0; i < this.share.length; i++) {
                com.google.apps.dots.proto.DotsShared$SourceInfo$Share element = this.share[i];
                if (element != null) {
                    size += CodedOutputStream.computeMessageSize(3, element);
                }
            }
        }
        if (this.pastNotification != null) {
            // Returns early with the past-notification size included, giving the same total as
            // adding it to size.
            return size + CodedOutputStream.computeMessageSize(4, this.pastNotification);
        }
        return size;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof DotsShared$SourceInfo)) {
                return false;
            }
            DotsShared$SourceInfo that = (DotsShared$SourceInfo) other;
            if (this.justification == null) {
                if (that.justification != null) {
                    return false;
                }
            } else if (!this.justification.equals(that.justification)) {
                return false;
            }
            if (this.breakingNewsSignals == null) {
                if (that.breakingNewsSignals != null) {
                    return false;
                }
            } else if (!this.breakingNewsSignals.equals(that.breakingNewsSignals)) {
                return false;
            }
            // Compares the share arrays element by element, including length.
            if (!InternalNano.equals(this.share, that.share)) {
                return false;
            }
            if (this.pastNotification == null) {
                if (that.pastNotification != null) {
                    return false;
                }
            } else if (!this.pastNotification.equals(that.pastNotification)) {
                return false;
            }
            // A null unknown-field store and an empty one are treated as equal.
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                return this.unknownFieldData.equals(that.unknownFieldData);
            }
            return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class name hash plus 527, then folds each field as hash * 31 + fieldHash,
        // with 0 for a null field, in the same order as equals.
        int upToJustification = ((getClass().getName().hashCode() + 527) * 31) + (this.justification == null ? 0 : this.justification.hashCode());
        int upToBreakingNews = (upToJustification * 31) + (this.breakingNewsSignals == null ? 0 : this.breakingNewsSignals.hashCode());
        int upToPastNotification = (((upToBreakingNews * 31) + InternalNano.hashCode(this.share)) * 31) + (this.pastNotification == null ? 0 : this.pastNotification.hashCode());
        // Null and empty unknown-field stores both contribute 0, matching equals.
        return (upToPastNotification * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final DotsShared$SourceInfo clone() {
        try {
            DotsShared$SourceInfo other = super.clone();
            if (this.justification != null) {
                // Only the justification is deep-cloned; the breaking-news signals and past
                // notification references are assigned as they are.
                other.justification = this.justification.clone();
            }
            if (this.breakingNewsSignals != null) {
                other.breakingNewsSignals = this.breakingNewsSignals;
            }
            if (this.share != null && this.share.length > 0) {
                // The clone gets its own share array of the same length, but each slot refers to
                // the original's share object, and null slots stay null.
                other.share = new com.google.apps.dots.proto.DotsShared$SourceInfo$Share[this.share.length];
                for (int i = 0; i < this.share.length; i++) {
                    if (this.share[i] != null) {
                        other.share[i] = this.share[i];
                    }
                }
            }
            if (this.pastNotification != null) {
                other.pastNotification = this.pastNotification;
            }
            return other;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
