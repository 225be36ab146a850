/*
 * Holds a oneof of two nested summary messages, a post summary as field 1 or a web page summary as
 * field 2, with oneof_target_summary_ recording which one is selected: -1 for neither, 0 for the
 * post summary and 1 for the web page summary. mergeFrom selects a side as it reads it. The
 * getters, equals, hashCode, writeTo and computeSerializedSize all look only at the selected side,
 * so an object left in the other field is ignored.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$MessageAction$Target$BookmarkDetails extends ExtendableMessageNano<DotsShared$MessageAction$Target$BookmarkDetails> implements Cloneable {
    /**
     * Public, so a writer that selects side 0 or 1 must first make the matching field non-null,
     * since writeTo and computeSerializedSize use it without checking.
     */
    public int oneof_target_summary_ = -1;
    public DotsShared$PostSummary summary;
    private DotsShared$WebPageSummary webPageSummary;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                // Reading one side selects it but leaves the other field's object in place. A
                // repeated tag merges into the existing instance while its side is still selected.
                if (this.summary == null || this.oneof_target_summary_ != 0) {
                    this.summary = new DotsShared$PostSummary();
                }
                codedInputByteBufferNano.readMessage(this.summary);
                this.oneof_target_summary_ = 0;
            } else if (readTag == 18) {
                // Reading field 2 after field 1 creates a new web page summary because the
                // selector is still 0. The earlier post summary stays in its field, but getSummary
                // then returns null.
                if (this.webPageSummary == null || this.oneof_target_summary_ != 1) {
                    this.webPageSummary = new DotsShared$WebPageSummary();
                }
                codedInputByteBufferNano.readMessage(this.webPageSummary);
                this.oneof_target_summary_ = 1;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public DotsShared$MessageAction$Target$BookmarkDetails() {
        // Both sides start empty and the selector starts at -1, so a new instance writes only
        // unknown fields.
        this.summary = null;
        this.webPageSummary = null;
        this.cachedSize = -1;
    }

    /**
     * Returns null unless side 0 is selected, even when summary still holds an object from an
     * earlier read.
     */
    public final DotsShared$PostSummary getSummary() {
        if (this.oneof_target_summary_ == 0) {
            return this.summary;
        }
        return null;
    }

    public final DotsShared$WebPageSummary getWebPageSummary() {
        if (this.oneof_target_summary_ == 1) {
            return this.webPageSummary;
        }
        return null;
    }

    @Override
    public final DotsShared$MessageAction$Target$BookmarkDetails clone() {
        try {
            DotsShared$MessageAction$Target$BookmarkDetails details = super.clone();
            DotsShared$PostSummary postSummary = this.summary;
            if (postSummary != null) {
                // Both fields are cloned whether or not they are selected, so the copy keeps the
                // same selector and the same inactive object.
                details.summary = postSummary.clone();
            }
            DotsShared$WebPageSummary webPageSummary = this.webPageSummary;
            if (webPageSummary != null) {
                details.webPageSummary = webPageSummary.clone();
            }
            return details;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$MessageAction$Target$BookmarkDetails)) {
            return false;
        }
        DotsShared$MessageAction$Target$BookmarkDetails details = (DotsShared$MessageAction$Target$BookmarkDetails) obj;
        // Only the field selected by the oneof is compared, as in hashCode.
        DotsShared$PostSummary postSummary = getSummary();
        if (postSummary == null) {
            if (details.getSummary() != null) {
                return false;
            }
        } else if (!postSummary.equals(details.getSummary())) {
            return false;
        }
        DotsShared$WebPageSummary webPageSummary = getWebPageSummary();
        if (webPageSummary == null) {
            if (details.getWebPageSummary() != null) {
                return false;
            }
        } else if (!webPageSummary.equals(details.getWebPageSummary())) {
            return false;
        }
        // If this side has non-empty unknown data, it must equal the other side's. Otherwise the
        // other side must have none, and null and empty count as the same.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(details.unknownFieldData);
        }
        if (details.unknownFieldData == null || details.unknownFieldData.isEmpty()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seed 527 is 17 * 31; each side adds its hash, or 0 when it is not selected, after the
        // running value is multiplied by 31.
        int hashCode = (527 + getClass().getName().hashCode()) * 31;
        // Only the field selected by the oneof contributes to the hash.
        DotsShared$PostSummary postSummary = this.oneof_target_summary_ == 0 ? this.summary : null;
        int i = 0;
        int hashCode2 = (hashCode + (postSummary == null ? 0 : postSummary.hashCode())) * 31;
        DotsShared$WebPageSummary webPageSummary = this.oneof_target_summary_ == 1 ? this.webPageSummary : null;
        int hashCode3 = (hashCode2 + (webPageSummary == null ? 0 : webPageSummary.hashCode())) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The selector holds one value, so at most one side is written; -1 writes nothing here.
        if (this.oneof_target_summary_ == 0) {
            codedOutputByteBufferNano.writeMessage(1, this.summary);
        }
        if (this.oneof_target_summary_ == 1) {
            codedOutputByteBufferNano.writeMessage(2, this.webPageSummary);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Mirrors writeTo's selector checks so that the computed size matches the bytes written.
        if (this.oneof_target_summary_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.summary);
        }
        return this.oneof_target_summary_ == 1 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, this.webPageSummary) : computeSerializedSize;
    }
}
