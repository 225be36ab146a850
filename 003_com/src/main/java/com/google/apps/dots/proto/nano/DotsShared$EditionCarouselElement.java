/*
 * Holds up to two nested summaries in a protobuf nano message: an application summary as field 1
 * and an offer summary as field 2. Presence is tracked by null instead of a bit field. mergeFrom
 * creates each nested message on first sight and merges later occurrences into it, writeTo and
 * computeSerializedSize handle only non-null fields, and clone copies both deeply. equals and
 * hashCode treat a null field as different from any set one and fold in stored unknown fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$EditionCarouselElement extends ExtendableMessageNano<DotsShared$EditionCarouselElement> implements Cloneable {

    /**
     * Null means field 1 is absent. It stays null unless mergeFrom meets tag 10.
     */
    private DotsShared$ApplicationSummary applicationSummary = null; // field 1
    /**
     * Null means field 2 is absent. It is created only when tag 18 is read.
     */
    private DotsShared$OfferSummary offerSummary = null; // field 2

    public DotsShared$EditionCarouselElement() {
        super();
        this.cachedSize = -1;
    }

    public final DotsShared$EditionCarouselElement clone() {
        try {
            final DotsShared$EditionCarouselElement clone = super.clone();
            // Nested messages are cloned so the copy shares no mutable nested state with the
            // original.
            if (applicationSummary != null) clone.applicationSummary = applicationSummary.clone();
            if (offerSummary != null) clone.offerSummary = offerSummary.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DotsShared$EditionCarouselElement)) return false;
        DotsShared$EditionCarouselElement editionCarouselElement = (DotsShared$EditionCarouselElement) o;
        // Two null fields match, and a null field never matches a set one.
        if (applicationSummary == null) {
            if (editionCarouselElement.applicationSummary != null) return false;
        } else if (!applicationSummary.equals(editionCarouselElement.applicationSummary)) return false;

        if (offerSummary == null) {
            if (editionCarouselElement.offerSummary != null) return false;
        } else if (!offerSummary.equals(editionCarouselElement.offerSummary)) return false;

        // Null and empty unknown-field data are treated as equal.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) return unknownFieldData.equals(editionCarouselElement.unknownFieldData);
        else return editionCarouselElement.unknownFieldData == null || editionCarouselElement.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        // A null nested field contributes 0 and a set one its own hashCode, each step multiplied
        // by 31 and ending with the unknown-field hash.
        int hashCode = (17 * 31 + getClass().getName().hashCode()) * 31;
        DotsShared$ApplicationSummary applicationHashCode;
        if (applicationSummary == null) applicationHashCode = null;
        else applicationHashCode = applicationSummary;
        final int n = (hashCode + (applicationHashCode == null ? 0 : applicationHashCode.hashCode())) * 31;
        int hashCode2 = 0;
        DotsShared$OfferSummary offerHashCode;
        if (offerSummary == null) offerHashCode = null;
        else offerHashCode = offerSummary;
        final int n2 = 31 * (n + (offerHashCode == null ? 0 : offerHashCode.hashCode()));
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) hashCode2 = unknownFieldData.hashCode();
        return n2 + hashCode2;
    }

    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
        while (true) {
            final int readTag = in.readTag();
            switch (readTag) {
                case 0:
                    return this;

                default:
                    // Unknown tags are stored for re-serialisation. A false return, such as on an
                    // end-group tag, ends the merge.
                    if (!super.storeUnknownField(in, readTag)) return this;
                    break;

                case 10:
                    // Tag 10 is field 1 as a length-delimited message. A second occurrence merges
                    // into the same instance, so fields it leaves out keep their earlier values.
                    if (applicationSummary == null) applicationSummary = new DotsShared$ApplicationSummary();
                    in.readMessage(applicationSummary);
                    break;

                case 18:
                    // Tag 18 is field 2 and follows the same create-once, merge-afterwards rule.
                    if (offerSummary == null) offerSummary = new DotsShared$OfferSummary();
                    in.readMessage(offerSummary);
                    break;
            }
        }
    }

    public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
        // Fields are written in field-number order, followed by unknown fields and extensions.
        if (applicationSummary != null) out.writeMessage(1, applicationSummary);
        if (offerSummary != null) out.writeMessage(2, offerSummary);
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        // Mirrors writeTo field by field, because the result becomes the cached length prefix when
        // this message is nested.
        int serializedSize = super.computeSerializedSize();
        if (applicationSummary != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, applicationSummary);
        }

        if (offerSummary != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, offerSummary);
        }
        return serializedSize;
    }
}
