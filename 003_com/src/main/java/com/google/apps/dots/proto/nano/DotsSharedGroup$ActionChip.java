/*
 * Holds one action chip and reads and writes it in protobuf nano wire format: a client link (field
 * 2) or a selection option (field 3), plus an optional client icon (field 4). The link and the
 * option form a one-of, and oneof_chip_ records which of them was read last. mergeFrom sets that
 * case. writeTo, computeSerializedSize, hashCode and getClientLink read it, so the two size and
 * write methods must keep the same conditions. clone and equals copy and compare the fields
 * together with the case.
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

import java.io.IOException;

public final class DotsSharedGroup$ActionChip extends ExtendableMessageNano<DotsSharedGroup$ActionChip> implements Cloneable {
    private static volatile DotsSharedGroup$ActionChip[] _emptyArray;
    private com.google.apps.dots.proto.DotsSharedGroup$SelectionOption selectionOption;
    public DotsShared$ClientLink clientLink;
    public DotsShared$ClientIcon clientIcon = null;
    /**
     * Holds 0 when clientLink was read last and 1 when selectionOption was, with -1 for neither.
     * The other field is not cleared when the case changes, so writing, hashing and getClientLink
     * go by this value and not by null checks.
     */
    public int oneof_chip_ = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 18:
                    // An existing link object is reused, so a second field-2 record merges into
                    // the first one instead of replacing it.
                    if (this.clientLink == null) {
                        this.clientLink = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.clientLink);
                    this.oneof_chip_ = 0;
                    break;
                case 26:
                    // The selection option is a full-runtime lite message, read through its parser.
                    this.selectionOption = (com.google.apps.dots.proto.DotsSharedGroup$SelectionOption) input.readMessageLite((Parser) com.google.apps.dots.proto.DotsSharedGroup$SelectionOption.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_chip_ = 1;
                    break;
                // The icon is outside the one-of, so reading it leaves oneof_chip_ unchanged.
                case 34:
                    if (this.clientIcon == null) {
                        this.clientIcon = new DotsShared$ClientIcon();
                    }
                    input.readMessage(this.clientIcon);
                    break;
                default:
                    // Unrecognised fields are kept for re-serialization by writeTo; a false
                    // return, such as for an end-group tag, ends the merge.
                    if (super.storeUnknownField(input, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public DotsSharedGroup$ActionChip() {
        this.oneof_chip_ = -1;
        this.clientLink = null;
        this.oneof_chip_ = -1;
        this.cachedSize = -1;
    }

    /**
     * Double-checked lazy initialisation on the volatile field, so every caller shares one
     * zero-length array.
     */
    public static DotsSharedGroup$ActionChip[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsSharedGroup$ActionChip[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Returns null unless the link case is active, even if clientLink still holds an object from
     * an earlier read.
     */
    public final DotsShared$ClientLink getClientLink() {
        if (this.oneof_chip_ == 0) {
            return this.clientLink;
        }
        return null;
    }

    @Override
    public final DotsSharedGroup$ActionChip clone() {
        try {
            // super.clone copies every field shallowly, including oneof_chip_. Icon and link are
            // then deep-cloned, while the selection option object stays shared between the
            // original and the copy.
            DotsSharedGroup$ActionChip clone = super.clone();
            if (this.clientIcon != null) {
                clone.clientIcon = this.clientIcon.clone();
            }
            if (this.clientLink != null) {
                clone.clientLink = this.clientLink.clone();
            }
            if (this.selectionOption != null) {
                clone.selectionOption = this.selectionOption;
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$ActionChip)) {
            return false;
        }
        DotsSharedGroup$ActionChip other = (DotsSharedGroup$ActionChip) obj;
        if (this.clientIcon == null) {
            if (other.clientIcon != null) {
                return false;
            }
        } else if (!this.clientIcon.equals(other.clientIcon)) {
            return false;
        }
        if (this.clientLink == null) {
            if (other.clientLink != null) {
                return false;
            }
        } else if (!this.clientLink.equals(other.clientLink)) {
            return false;
        }
        // Both chips must be in the same case; selectionOption is compared only in case 1. Null
        // and empty unknown-field data count as equal.
        if (this.oneof_chip_ == other.oneof_chip_) {
            if (this.oneof_chip_ == 1) {
                if (this.selectionOption == null) {
                    if (other.selectionOption != null) {
                        return false;
                    }
                } else if (!this.selectionOption.equals(other.selectionOption)) {
                    return false;
                }
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Starts from 527 plus the class-name hash and multiplies by 31 before each field; the
        // link and the option count only when their case is active, matching what writeTo emits.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + (this.clientIcon == null ? 0 : this.clientIcon.hashCode());
        DotsShared$ClientLink clientLink = this.oneof_chip_ == 0 ? this.clientLink : null;
        int hashCode2 = clientLink == null ? 0 : clientLink.hashCode();
        com.google.apps.dots.proto.DotsSharedGroup$SelectionOption selectionOption = this.oneof_chip_ == 1 ? this.selectionOption : null;
        int hashCode3 = ((((hashCode * 31) + hashCode2) * 31) + (selectionOption == null ? 0 : selectionOption.hashCode())) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        } else {
            i = 0;
        }
        return hashCode3 + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.oneof_chip_ == 0) {
            output.writeMessage(2, this.clientLink);
        }
        if (this.oneof_chip_ == 1) {
            output.writeMessageLite(3, this.selectionOption);
        }
        if (this.clientIcon != null) {
            output.writeMessage(4, this.clientIcon);
        }
        super.writeTo(output);
    }

    /**
     * Follows writeTo's conditions field for field; the option's size comes from the full-runtime
     * CodedOutputStream because selectionOption is a lite message.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.oneof_chip_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.clientLink);
        }
        if (this.oneof_chip_ == 1) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.selectionOption);
        }
        if (this.clientIcon != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.clientIcon);
        }
        return computeSerializedSize;
    }
}
