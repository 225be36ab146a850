/*
 * Groups Child entries, each an Animation or a further AnimationGroup, under shared timing values:
 * a delay, a repetition count and a delay between repetitions. The scalar fields carry presence
 * bits in bitField0_, which parsing sets and which serialization and equality check. Children are
 * parsed as field 4 and appended to any existing ones. They are serialized in array order with
 * nulls skipped, and clone deep-copies them. Unrecognized fields are kept and written after the
 * known ones.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$AnimationGroup extends ExtendableMessageNano<DotsImmersiveRenderingContent$AnimationGroup> implements Cloneable {
    /**
     * Defaults to the shared zero-length array from Child.emptyArray(). Sizing, writing and
     * cloning also tolerate a null array.
     */
    public DotsImmersiveRenderingContent$AnimationGroup$Child[] children = DotsImmersiveRenderingContent$AnimationGroup$Child.emptyArray();
    /**
     * Presence bits: 1 is delay_, 2 is repetitions_ and 4 is repetitionDelay_. Assigning the
     * public delay_ directly leaves bit 1 clear, so the value is not written until the bit is set.
     */
    private int bitField0_ = 0;
    public int delay_ = 0;
    private int repetitions_ = 0;
    private int repetitionDelay_ = 0;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // delay_ and repetitionDelay_ use uint32 sizing, while repetitions_ uses int32, where
            // a negative value takes 10 bytes. writeTo uses the same pairing.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.delay_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.repetitions_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, this.repetitionDelay_);
        }
        DotsImmersiveRenderingContent$AnimationGroup$Child[] childArray = this.children;
        if (childArray != null && childArray.length > 0) {
            int i = 0;
            while (true) {
                DotsImmersiveRenderingContent$AnimationGroup$Child[] currentChildren = this.children;
                if (i >= currentChildren.length) {
                    break;
                }
                DotsImmersiveRenderingContent$AnimationGroup$Child child = currentChildren[i];
                if (child != null) {
                    // Each non-null child adds its tag, a varint length prefix and its own
                    // serialized size.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, child);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tags 8, 16 and 24 are fields 1 to 3 as varints, 34 is field 4, length-delimited, and
            // 0 marks the end of the input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            if (readTag == 8) {
                this.delay_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.repetitions_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.repetitionDelay_ = codedInputByteBufferNano.readRawVarint32();
                this.bitField0_ |= 4;
            } else if (readTag != 34) {
                // Any tag reaching this branch is unrecognized and is stored; a false result stops
                // parsing.
                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                // Counts the run of consecutive field-4 tags that starts with this one, then
                // rewinds, so the array grows once per run. Example: 1 existing child and 2
                // consecutive entries give a new array of 3, and existing children keep their
                // positions.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                DotsImmersiveRenderingContent$AnimationGroup$Child[] oldChildren = this.children;
                int length = oldChildren == null ? 0 : oldChildren.length;
                DotsImmersiveRenderingContent$AnimationGroup$Child[] newChildren = new DotsImmersiveRenderingContent$AnimationGroup$Child[length + repeatedFieldArrayLength];
                if (length != 0) {
                    System.arraycopy(oldChildren, 0, newChildren, 0, length);
                }
                // Every entry except the last is followed by readTag, which consumes the next
                // field-4 tag of the run. The last entry leaves the next tag for the outer loop.
                while (length < newChildren.length - 1) {
                    newChildren[length] = new DotsImmersiveRenderingContent$AnimationGroup$Child();
                    codedInputByteBufferNano.readMessage(newChildren[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newChildren[length] = new DotsImmersiveRenderingContent$AnimationGroup$Child();
                codedInputByteBufferNano.readMessage(newChildren[length]);
                // The new array replaces children only after every entry of the run is read, so if
                // readMessage throws, children keeps its previous array.
                this.children = newChildren;
            }
        }
        return this;
    }

    public DotsImmersiveRenderingContent$AnimationGroup() {
        // Marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in field-number order with the encodings computeSerializedSize
        // assumed, and unknown fields follow.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeUInt32(1, this.delay_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.repetitions_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeUInt32(3, this.repetitionDelay_);
        }
        DotsImmersiveRenderingContent$AnimationGroup$Child[] childArray = this.children;
        if (childArray != null && childArray.length > 0) {
            int i = 0;
            while (true) {
                DotsImmersiveRenderingContent$AnimationGroup$Child[] currentChildren = this.children;
                if (i >= currentChildren.length) {
                    break;
                }
                DotsImmersiveRenderingContent$AnimationGroup$Child child = currentChildren[i];
                if (child != null) {
                    codedOutputByteBufferNano.writeMessage(4, child);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$AnimationGroup clone() {
        try {
            DotsImmersiveRenderingContent$AnimationGroup copy = super.clone();
            DotsImmersiveRenderingContent$AnimationGroup$Child[] childArray = this.children;
            if (childArray != null && childArray.length > 0) {
                // A new array is needed because super.clone's shallow copy still points at this
                // message's array. Each non-null child is then cloned, and each child clone copies
                // both of its alternatives.
                copy.children = new DotsImmersiveRenderingContent$AnimationGroup$Child[childArray.length];
                int i = 0;
                while (true) {
                    DotsImmersiveRenderingContent$AnimationGroup$Child[] currentChildren = this.children;
                    if (i >= currentChildren.length) {
                        break;
                    }
                    if (currentChildren[i] != null) {
                        copy.children[i] = currentChildren[i].clone();
                    }
                    i++;
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsImmersiveRenderingContent$AnimationGroup)) {
            return false;
        }
        DotsImmersiveRenderingContent$AnimationGroup other = (DotsImmersiveRenderingContent$AnimationGroup) obj;
        // Presence bits and values are both compared, so a present zero and an absent zero differ.
        // Children are compared through InternalNano.equals.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.delay_ != other.delay_ || (this.bitField0_ & 2) != (other.bitField0_ & 2) || this.repetitions_ != other.repetitions_ || (this.bitField0_ & 4) != (other.bitField0_ & 4) || this.repetitionDelay_ != other.repetitionDelay_ || !InternalNano.equals((Object[]) this.children, (Object[]) other.children)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Folds in the class name and then each value with multiplier 31. Presence bits are
        // omitted, which still agrees with equals.
        int hashCode = (((((((((getClass().getName().hashCode() + 527) * 31) + this.delay_) * 31) + this.repetitions_) * 31) + this.repetitionDelay_) * 31) + InternalNano.hashCode(this.children)) * 31;
        return hashCode + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
