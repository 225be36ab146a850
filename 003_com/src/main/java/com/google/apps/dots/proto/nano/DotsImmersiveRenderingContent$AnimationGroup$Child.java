/*
 * Holds exactly one of two alternatives, an Animation or a nested AnimationGroup, which lets
 * groups contain further groups. oneof_child_ records the active alternative: -1 for none, 0 for
 * animation (field 1) and 1 for animationGroup (field 2). mergeFrom sets the case whenever it
 * reads either field. The getters, has-methods, serialization, equality and hashing all follow
 * that case rather than which reference is non-null, so an object left from an earlier case is
 * ignored.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$AnimationGroup$Child extends ExtendableMessageNano<DotsImmersiveRenderingContent$AnimationGroup$Child> implements Cloneable {
    /**
     * Cached zero-length array, shared as the default value of AnimationGroup.children.
     */
    private static volatile DotsImmersiveRenderingContent$AnimationGroup$Child[] _emptyArray;
    private DotsImmersiveRenderingContent$Animation animation;
    private DotsImmersiveRenderingContent$AnimationGroup animationGroup;
    /**
     * Active case. Both references can be non-null after both fields were parsed, but only the one
     * this value names counts.
     */
    private int oneof_child_ = -1;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.oneof_child_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.animation);
        }
        // At most one of the two message sizes is added, matching writeTo, which writes only the
        // active case.
        return this.oneof_child_ == 1 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, this.animationGroup) : computeSerializedSize;
    }

    public static DotsImmersiveRenderingContent$AnimationGroup$Child[] emptyArray() {
        // Double-checked lazy initialization: the volatile read skips the lock once the array
        // exists, and the shared lock means only one array is created.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsImmersiveRenderingContent$AnimationGroup$Child[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            if (readTag == 10) {
                // An existing Animation is reused, so a repeated field 1 merges into the earlier
                // value instead of replacing it. The case then switches to 0 even if
                // animationGroup was active.
                if (this.animation == null) {
                    this.animation = new DotsImmersiveRenderingContent$Animation();
                }
                codedInputByteBufferNano.readMessage(this.animation);
                this.oneof_child_ = 0;
            } else if (readTag == 18) {
                if (this.animationGroup == null) {
                    this.animationGroup = new DotsImmersiveRenderingContent$AnimationGroup();
                }
                codedInputByteBufferNano.readMessage(this.animationGroup);
                this.oneof_child_ = 1;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public final DotsImmersiveRenderingContent$Animation getAnimation() {
        // Returns null when the other case or no case is active, even if an animation object is
        // still held.
        if (this.oneof_child_ == 0) {
            return this.animation;
        }
        return null;
    }

    public final boolean hasAnimation() {
        return this.oneof_child_ == 0;
    }

    public final DotsImmersiveRenderingContent$AnimationGroup getAnimationGroup() {
        if (this.oneof_child_ == 1) {
            return this.animationGroup;
        }
        return null;
    }

    public final boolean hasAnimationGroup() {
        return this.oneof_child_ == 1;
    }

    public DotsImmersiveRenderingContent$AnimationGroup$Child() {
        // A new Child has no case active and both references null, so it writes no fields.
        this.animation = null;
        this.oneof_child_ = -1;
        this.animationGroup = null;
        this.oneof_child_ = -1;
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.oneof_child_ == 0) {
            codedOutputByteBufferNano.writeMessage(1, this.animation);
        }
        if (this.oneof_child_ == 1) {
            codedOutputByteBufferNano.writeMessage(2, this.animationGroup);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$AnimationGroup$Child clone() {
        try {
            DotsImmersiveRenderingContent$AnimationGroup$Child copy = super.clone();
            DotsImmersiveRenderingContent$Animation animation = this.animation;
            if (animation != null) {
                // Each non-null alternative is deep-copied, including an inactive one, so the copy
                // keeps the same case and the same leftover object.
                copy.animation = animation.clone();
            }
            DotsImmersiveRenderingContent$AnimationGroup group = this.animationGroup;
            if (group != null) {
                copy.animationGroup = group.clone();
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
        if (!(obj instanceof DotsImmersiveRenderingContent$AnimationGroup$Child)) {
            return false;
        }
        DotsImmersiveRenderingContent$AnimationGroup$Child other = (DotsImmersiveRenderingContent$AnimationGroup$Child) obj;
        // Compares through the getters, so only the active alternative matters and an inactive
        // leftover object on either side is ignored.
        DotsImmersiveRenderingContent$Animation animation = getAnimation();
        if (animation == null) {
            if (other.getAnimation() != null) {
                return false;
            }
        } else if (!animation.equals(other.getAnimation())) {
            return false;
        }
        DotsImmersiveRenderingContent$AnimationGroup group = getAnimationGroup();
        if (group == null) {
            if (other.getAnimationGroup() != null) {
                return false;
            }
        } else if (!group.equals(other.getAnimationGroup())) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int hashCode = (getClass().getName().hashCode() + 527) * 31;
        DotsImmersiveRenderingContent$Animation animation = this.animation;
        // The inactive alternative is treated as null, so hashing agrees with the getter-based
        // equals.
        if (this.oneof_child_ != 0) {
            animation = null;
        }
        int hashCode2 = (hashCode + (animation == null ? 0 : animation.hashCode())) * 31;
        DotsImmersiveRenderingContent$AnimationGroup group = this.animationGroup;
        if (this.oneof_child_ != 1) {
            group = null;
        }
        int hashCode3 = (hashCode2 + (group != null ? group.hashCode() : 0)) * 31;
        return hashCode3 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
