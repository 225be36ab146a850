/*
 * Nano protobuf message that holds one optional DOMNode in field 1, with its own parse, serialize,
 * size, clone, equality and hash logic. mergeFrom fills the node from wire data, and writeTo and
 * computeSerializedSize emit it back under the same field number. Unknown fields are kept through
 * the superclass, so they survive a read-then-write round trip.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$HtmlContent extends ExtendableMessageNano<DotsPostRendering$HtmlContent> implements Cloneable {
    private DotsPostRendering$DOMNode node = null;

    public DotsPostRendering$HtmlContent() {
        // -1 marks the serialized size as not yet computed, so the size is worked out on first
        // request.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited). Any other tag goes to
            // storeUnknownField, which returns false on an end-group tag and so stops the merge.
            if (readTag == 10) {
                // An existing node is merged into rather than replaced, so two occurrences of
                // field 1 in the input combine their contents.
                DotsPostRendering$DOMNode node = this.node;
                if (node == null) {
                    node = new DotsPostRendering$DOMNode();
                    this.node = node;
                }
                codedInputByteBufferNano.readMessage(node);
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsPostRendering$HtmlContent clone() {
        try {
            DotsPostRendering$HtmlContent content = super.clone();
            DotsPostRendering$DOMNode node = this.node;
            if (node != null) {
                // The node is cloned deeply, so edits to the copy's node tree do not reach the
                // original.
                content.node = node.clone();
            }
            return content;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRendering$HtmlContent)) {
            return false;
        }
        DotsPostRendering$HtmlContent content = (DotsPostRendering$HtmlContent) obj;
        DotsPostRendering$DOMNode node = this.node;
        if (node == null) {
            if (content.node != null) {
                return false;
            }
        } else if (!node.equals(content.node)) {
            return false;
        }
        // A null unknown-field store and an empty one count as equal, so a message that never
        // stored unknown fields equals one whose store was emptied.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return content.unknownFieldData == null || content.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(content.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31. With class-name hash h, node hash n and no unknown fields, the result is
        // ((h+527)*31 + n)*31.
        int result = (getClass().getName().hashCode() + 527) * 31;
        DotsPostRendering$DOMNode node = this.node;
        result = (result + (node == null ? 0 : node.hashCode())) * 31;
        int unknownHash = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownHash = this.unknownFieldData.hashCode();
        }
        return result + unknownHash;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsPostRendering$DOMNode node = this.node;
        if (node != null) {
            codedOutputByteBufferNano.writeMessage(1, node);
        }
        // Unknown fields and extensions come after field 1, matching the superclass size that
        // computeSerializedSize starts from.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsPostRendering$DOMNode node = this.node;
        return node != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, node) : computeSerializedSize;
    }
}
