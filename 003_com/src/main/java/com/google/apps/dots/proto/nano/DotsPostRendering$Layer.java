/*
 * Nano protobuf message for one canvas layer: three optional strings (an id, a block style id and
 * a layer style id in fields 1 to 3), each guarded by a presence bit in bitField0_, and a repeated
 * BlockGroup array in field 4. mergeFrom sets the bits as it reads, and writeTo and
 * computeSerializedSize emit a string only when its bit is set. Code that assigns one of the
 * public string fields directly must therefore also set its bit, or the value is not written.
 * Block groups are appended on merge and cloned deeply, and emptyArray supplies the shared
 * zero-length array used as the default for Layer arrays.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRendering$Layer extends ExtendableMessageNano<DotsPostRendering$Layer> implements Cloneable {
    /**
     * volatile, so a thread that sees a non-null value also sees a fully built array under the
     * double-checked lock in emptyArray.
     */
    private static volatile DotsPostRendering$Layer[] _emptyArray = null;
    /**
     * Bits 1, 2 and 4 mark fields 1, 2 and 3 as present. For example, a layer that read only the
     * id and the layer style id holds 5.
     */
    public int bitField0_ = 0;
    private String id_ = "";
    public String blockStyleId_ = "";
    public String layerStyleId_ = "";
    public DotsPostRendering$BlockGroup[] blockGroups = DotsPostRendering$BlockGroup.emptyArray();

    /**
     * Double-checked locking on the shared InternalNano lock creates the array once, and every
     * caller gets that same instance. Sharing it is harmless because a zero-length array has no
     * slots to change.
     */
    public static DotsPostRendering$Layer[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRendering$Layer[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsPostRendering$Layer() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    // Tag 10 is field 1. The last occurrence wins, and the bit is set even when
                    // the string is empty.
                    this.id_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                } else if (readTag == 18) {
                    // Tags 18 and 26 are fields 2 and 3 and follow the same last-wins rule,
                    // setting bits 2 and 4.
                    this.blockStyleId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                } else if (readTag == 26) {
                    this.layerStyleId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                } else if (readTag == 34) {
                    // Tag 34 is field 4. The run of consecutive block-group entries is counted to
                    // size one new array that follows the existing groups.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                    DotsPostRendering$BlockGroup[] oldGroups = this.blockGroups;
                    int length = oldGroups == null ? 0 : oldGroups.length;
                    DotsPostRendering$BlockGroup[] newGroups = new DotsPostRendering$BlockGroup[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldGroups, 0, newGroups, 0, length);
                    }
                    // Every group but the last is followed by readTag, which consumes the next
                    // entry's tag. The final one leaves the following tag for the outer loop.
                    while (length < newGroups.length - 1) {
                        DotsPostRendering$BlockGroup group = new DotsPostRendering$BlockGroup();
                        newGroups[length] = group;
                        codedInputByteBufferNano.readMessage(group);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    DotsPostRendering$BlockGroup lastGroup = new DotsPostRendering$BlockGroup();
                    newGroups[length] = lastGroup;
                    codedInputByteBufferNano.readMessage(lastGroup);
                    this.blockGroups = newGroups;
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsPostRendering$Layer clone() {
        try {
            DotsPostRendering$Layer layer = super.clone();
            DotsPostRendering$BlockGroup[] groups = this.blockGroups;
            if (groups != null && groups.length > 0) {
                // Groups are cloned into a fresh array, so the copy does not share group objects
                // with the original.
                layer.blockGroups = new DotsPostRendering$BlockGroup[groups.length];
                int i = 0;
                while (true) {
                    DotsPostRendering$BlockGroup[] currentGroups = this.blockGroups;
                    if (i >= currentGroups.length) {
                        break;
                    }
                    if (currentGroups[i] != null) {
                        layer.blockGroups[i] = currentGroups[i].clone();
                    }
                    i++;
                }
            }
            return layer;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRendering$Layer)) {
            return false;
        }
        DotsPostRendering$Layer layer = (DotsPostRendering$Layer) obj;
        int bits = this.bitField0_;
        int otherBits = layer.bitField0_;
        // A field that is present in one layer but absent in the other makes the layers unequal,
        // even when the strings hold the same text.
        if ((bits & 1) == (otherBits & 1)) {
            String id = this.id_;
            String otherId = layer.id_;
            // Return false unless the ids are equal or both are null.
            if ((id == null || !id.equals(otherId)) && (id != null || otherId != null)) {
                return false;
            }
            if ((bits & 2) != (otherBits & 2)) {
                return false;
            }
            String blockStyleId = this.blockStyleId_;
            String otherBlockStyleId = layer.blockStyleId_;
            if ((blockStyleId != null && blockStyleId.equals(otherBlockStyleId)) || (blockStyleId == null && otherBlockStyleId == null)) {
                // Rereads the bits to check field 3's presence. The value is the same as bits,
                // since nothing changes it in between.
                if ((this.bitField0_ & 4) != (layer.bitField0_ & 4)) {
                    return false;
                }
                String layerStyleId = this.layerStyleId_;
                String otherLayerStyleId = layer.layerStyleId_;
                if ((layerStyleId == null || !layerStyleId.equals(otherLayerStyleId)) && (layerStyleId != null || otherLayerStyleId != null)) {
                    return false;
                }
                // Block groups are compared element by element through InternalNano before the
                // unknown fields.
                if (!InternalNano.equals(this.blockGroups, layer.blockGroups)) {
                    return false;
                }
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    return layer.unknownFieldData == null || layer.unknownFieldData.isEmpty();
                }
                return this.unknownFieldData.equals(layer.unknownFieldData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The strings are hashed whatever their presence bits. Layers that differ only in bits
        // share a hash, and equals still separates them.
        int idHash = this.id_.hashCode();
        int blockStyleHash = this.blockStyleId_.hashCode();
        int layerStyleHash = this.layerStyleId_.hashCode();
        int groupsHash = InternalNano.hashCode(this.blockGroups);
        // Each term folds in as result*31 + hash: the name seed, then id, block style, layer style
        // and groups, multiplied by 31 once more before the unknown-field hash is added.
        return (((((((((getClass().getName().hashCode() + 527) * 31) + idHash) * 31) + blockStyleHash) * 31) + layerStyleHash) * 31) + groupsHash) * 31 + (this.unknownFieldData == null ? 0 : !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int bits = this.bitField0_;
        // Fields are written in number order, 1 to 4, and then the unknown fields.
        // computeSerializedSize below must count the same fields under the same conditions.
        if ((bits & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if ((bits & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.blockStyleId_);
        }
        if ((bits & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.layerStyleId_);
        }
        DotsPostRendering$BlockGroup[] groups = this.blockGroups;
        if (groups != null && groups.length > 0) {
            int i = 0;
            while (true) {
                DotsPostRendering$BlockGroup[] currentGroups = this.blockGroups;
                if (i >= currentGroups.length) {
                    break;
                }
                DotsPostRendering$BlockGroup group = currentGroups[i];
                // Null group slots are skipped, both here and in the size count.
                if (group != null) {
                    codedOutputByteBufferNano.writeMessage(4, group);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int bits = this.bitField0_;
        if ((bits & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        if ((bits & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.blockStyleId_);
        }
        if ((bits & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.layerStyleId_);
        }
        DotsPostRendering$BlockGroup[] groups = this.blockGroups;
        // With no groups, the size is just the superclass part plus whichever strings have their
        // bits set.
        if (groups == null || groups.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        while (true) {
            DotsPostRendering$BlockGroup[] currentGroups = this.blockGroups;
            if (i >= currentGroups.length) {
                return computeSerializedSize;
            }
            DotsPostRendering$BlockGroup group = currentGroups[i];
            if (group != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, group);
            }
            i++;
        }
    }
}
