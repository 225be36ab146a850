/*
 * Holds one ad slot as a protocol buffer nano message. It has two optional AdSpace submessages
 * (fields 1 and 2) and an optional int32 share value (field 3), whose presence is tracked by a bit
 * in bitField0_. mergeFrom parses wire data into the fields, and writeTo and computeSerializedSize
 * emit the same fields in the same order, so the two must agree byte for byte. clone, equals and
 * hashCode treat the nested AdSpace objects by value. The presence bit lets an explicit 0 be
 * written and compared apart from an unset value.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$AdSlot extends ExtendableMessageNano<DotsPostRendering$AdSlot> implements Cloneable {
    /**
     * Bit 0 is set only by parsing field 3. writeTo, computeSerializedSize and equals all consult
     * it, so assigning googleSoldInventorySharePercent_ directly without this bit leaves the value
     * out of the output.
     */
    private int bitField0_ = 0;
    public DotsPostRendering$AdSpace googleSoldAdSpace = null;
    public DotsPostRendering$AdSpace publisherSoldAdSpace = null;
    public int googleSoldInventorySharePercent_ = 0;

    /**
     * Reads tags until end of input (tag 0) or a tag that storeUnknownField declines. Each tag is
     * the field number shifted left three bits plus the wire type, so 10 is field 1
     * length-delimited, 18 is field 2 length-delimited and 24 is field 3 as a varint. Calling it
     * on a filled message merges into it rather than replacing it.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // An existing submessage is kept and merged into, so a field repeated in the
                    // stream combines its contents instead of the last occurrence winning.
                    if (this.googleSoldAdSpace == null) {
                        this.googleSoldAdSpace = new DotsPostRendering$AdSpace();
                    }
                    codedInputByteBufferNano.readMessage(this.googleSoldAdSpace);
                    break;
                case 18:
                    if (this.publisherSoldAdSpace == null) {
                        this.publisherSoldAdSpace = new DotsPostRendering$AdSpace();
                    }
                    codedInputByteBufferNano.readMessage(this.publisherSoldAdSpace);
                    break;
                case 24:
                    this.googleSoldInventorySharePercent_ = codedInputByteBufferNano.readRawVarint32();
                    // Records presence, so a parsed 0 still counts as set.
                    this.bitField0_ |= 1;
                    break;
                default:
                    // Unrecognized fields are kept so writeTo can emit them again; a false return
                    // stops parsing here.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public DotsPostRendering$AdSlot() {
        // -1 marks that no size has been cached yet, so the first size query runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final DotsPostRendering$AdSlot clone() {
        // super.clone copies fields shallowly, and each nested AdSpace is then cloned so edits to
        // the copy do not reach this message's submessages. Because the class implements
        // Cloneable, the checked exception is not expected and is turned into an AssertionError.
        try {
            DotsPostRendering$AdSlot slot = super.clone();
            if (this.googleSoldAdSpace != null) {
                slot.googleSoldAdSpace = this.googleSoldAdSpace.clone();
            }
            if (this.publisherSoldAdSpace != null) {
                slot.publisherSoldAdSpace = this.publisherSoldAdSpace.clone();
            }
            return slot;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the class name, both submessages (0 when null) and the share value into a 31-based
        // hash. Unknown data is added only when non-empty, matching equals, which treats null and
        // empty unknown data alike.
        int hash = ((((((this.googleSoldAdSpace == null ? 0 : this.googleSoldAdSpace.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + (this.publisherSoldAdSpace == null ? 0 : this.publisherSoldAdSpace.hashCode())) * 31) + this.googleSoldInventorySharePercent_) * 31;
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return i + hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.googleSoldAdSpace != null) {
            codedOutputByteBufferNano.writeMessage(1, this.googleSoldAdSpace);
        }
        if (this.publisherSoldAdSpace != null) {
            codedOutputByteBufferNano.writeMessage(2, this.publisherSoldAdSpace);
        }
        // Field 3 is written only when its presence bit is set, even if the value is 0.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.googleSoldInventorySharePercent_);
        }
        // Extensions and stored unknown fields follow the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must mirror writeTo field for field, because the cached size becomes the length prefix when
     * this message is nested inside another.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.googleSoldAdSpace != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.googleSoldAdSpace);
        }
        if (this.publisherSoldAdSpace != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.publisherSoldAdSpace);
        }
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.googleSoldInventorySharePercent_) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof DotsPostRendering$AdSlot)) {
                return false;
            }
            DotsPostRendering$AdSlot slot = (DotsPostRendering$AdSlot) obj;
            if (this.googleSoldAdSpace == null) {
                if (slot.googleSoldAdSpace != null) {
                    return false;
                }
            } else if (!this.googleSoldAdSpace.equals(slot.googleSoldAdSpace)) {
                return false;
            }
            if (this.publisherSoldAdSpace == null) {
                if (slot.publisherSoldAdSpace != null) {
                    return false;
                }
            } else if (!this.publisherSoldAdSpace.equals(slot.publisherSoldAdSpace)) {
                return false;
            }
            // A set 0 and an unset field differ here even though their values match.
            if ((this.bitField0_ & 1) != (slot.bitField0_ & 1)) {
                return false;
            }
            if (this.googleSoldInventorySharePercent_ != slot.googleSoldInventorySharePercent_) {
                return false;
            }
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? slot.unknownFieldData == null || slot.unknownFieldData.isEmpty() : this.unknownFieldData.equals(slot.unknownFieldData);
        }
        return true;
    }
}
