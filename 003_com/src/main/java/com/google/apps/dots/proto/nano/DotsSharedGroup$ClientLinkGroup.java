/*
 * Holds a protocol-buffer message made of an optional nested group-info message, an optional
 * body-text string and a repeated list of client-link messages, and converts it to and from the
 * binary wire format through the nano runtime. mergeFrom fills the fields from a byte stream.
 * writeTo and computeSerializedSize emit fields 1, 2 and 3 in that order, then any unknown fields
 * kept by the base class. equals, hashCode and clone treat the nested messages as values, and the
 * body text counts as present only while bit 1 of bitField0_ is set.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSharedGroup$ClientLinkGroup extends ExtendableMessageNano<DotsSharedGroup$ClientLinkGroup>
        implements Cloneable {
    /**
     * Presence bits, where value 1 marks bodyText_ as set. mergeFrom sets it, and writeTo and
     * computeSerializedSize skip the text while it is clear, so assigning bodyText_ directly
     * without setting this bit leaves the text out of the output.
     */
    private int bitField0_;
    public String bodyText_;
    public DotsShared$ClientLink[] clientLink;
    public DotsSharedGroup$GroupInfo groupInfo;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input has ended, so parsing stops and returns this message.
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                if (this.groupInfo == null) {
                    this.groupInfo = new DotsSharedGroup$GroupInfo();
                }
                codedInputByteBufferNano.readMessage(this.groupInfo);
            } else if (readTag == 18) {
                // A later occurrence of field 2 replaces the earlier text.
                this.bodyText_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (readTag == 26) {
                // Append the run of consecutive entries to the existing array; the last one is read without its following tag.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                DotsShared$ClientLink[] links = this.clientLink;
                int length = links == null ? 0 : links.length;
                // Example: with 2 links already held and 3 consecutive field-3 entries ahead, the
                // new array has 5 slots. The loop fills indices 2 and 3, each time consuming the
                // next tag, which is known to be 26, and index 4 is filled after the loop.
                DotsShared$ClientLink[] newLinks = new DotsShared$ClientLink[length + repeatedFieldArrayLength];
                if (length != 0) {
                    System.arraycopy(links, 0, newLinks, 0, length);
                }
                while (length < newLinks.length - 1) {
                    newLinks[length] = new DotsShared$ClientLink();
                    codedInputByteBufferNano.readMessage(newLinks[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newLinks[length] = new DotsShared$ClientLink();
                codedInputByteBufferNano.readMessage(newLinks[length]);
                this.clientLink = newLinks;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
        return this;
    }

    /**
     * Starts with no group info, empty text with its presence bit clear, the shared zero-length
     * link array, and a cached size of -1 meaning not yet computed.
     */
    public DotsSharedGroup$ClientLinkGroup() {
        this.groupInfo = null;
        this.bodyText_ = "";
        this.bitField0_ = 0;
        this.clientLink = DotsShared$ClientLink.emptyArray();
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsSharedGroup$ClientLinkGroup clone() {
        try {
            // super.clone copies fields shallowly, so the group info and each non-null link are
            // cloned below to make the copy independent. Null entries stay null, and a zero-length
            // array stays shared.
            DotsSharedGroup$ClientLinkGroup group = super.clone();
            DotsSharedGroup$GroupInfo info = this.groupInfo;
            if (info != null) {
                group.groupInfo = info.clone();
            }
            DotsShared$ClientLink[] links = this.clientLink;
            if (links != null && links.length > 0) {
                group.clientLink = new DotsShared$ClientLink[links.length];
                int i = 0;
                while (true) {
                    DotsShared$ClientLink[] currentLinks = this.clientLink;
                    if (i >= currentLinks.length) {
                        break;
                    }
                    if (currentLinks[i] != null) {
                        group.clientLink[i] = currentLinks[i].clone();
                    }
                    i++;
                }
            }
            return group;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$ClientLinkGroup)) {
            return false;
        }
        DotsSharedGroup$ClientLinkGroup other = (DotsSharedGroup$ClientLinkGroup) obj;
        DotsSharedGroup$GroupInfo info = this.groupInfo;
        if (info == null) {
            if (other.groupInfo != null) {
                return false;
            }
        } else if (!info.equals(other.groupInfo)) {
            return false;
        }
        // Presence counts as well as content: two messages with the same text but a different bit
        // 1 are not equal.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.bodyText_.equals(other.bodyText_) || !InternalNano.equals(this.clientLink, other.clientLink)) {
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
        DotsSharedGroup$GroupInfo info = this.groupInfo;
        // Starts at 527 (17·31) plus the class-name hash and folds in each field with
        // multiply-by-31. The presence bit is left out, which still agrees with equals because
        // equal messages have equal fields.
        int hashCode = (((((((getClass().getName().hashCode() + 527) * 31) + (info == null ? 0 : info.hashCode())) * 31) + this.bodyText_.hashCode()) * 31) + InternalNano.hashCode(this.clientLink)) * 31;
        return hashCode + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsSharedGroup$GroupInfo info = this.groupInfo;
        if (info != null) {
            // Fields go out in number order. Null link entries are skipped both here and in
            // computeSerializedSize, so the two methods stay in step.
            codedOutputByteBufferNano.writeMessage(1, info);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(2, this.bodyText_);
        }
        DotsShared$ClientLink[] links = this.clientLink;
        if (links != null && links.length > 0) {
            int i = 0;
            while (true) {
                DotsShared$ClientLink[] currentLinks = this.clientLink;
                if (i >= currentLinks.length) {
                    break;
                }
                DotsShared$ClientLink link = currentLinks[i];
                if (link != null) {
                    codedOutputByteBufferNano.writeMessage(3, link);
                }
                i++;
            }
        }
        // Unknown fields captured during parsing are written last.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        // Counts exactly the fields writeTo emits, under the same conditions, starting from the
        // bytes of the unknown fields.
        int computeSerializedSize = super.computeSerializedSize();
        DotsSharedGroup$GroupInfo info = this.groupInfo;
        if (info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, info);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.bodyText_);
        }
        DotsShared$ClientLink[] links = this.clientLink;
        if (links == null || links.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        while (true) {
            DotsShared$ClientLink[] currentLinks = this.clientLink;
            if (i >= currentLinks.length) {
                return computeSerializedSize;
            }
            DotsShared$ClientLink link = currentLinks[i];
            if (link != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, link);
            }
            i++;
        }
    }
}
