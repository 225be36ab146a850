/*
 * Pairs a string id with at most one of four animation kinds: an AnimationGroup, a
 * KenBurnsAnimation, a TiltPan or a TextFadeIn. oneof_animation_ names the active kind: -1 for
 * none, or 0 to 3 in that order for fields 2 to 5. The getters, serialization, equality and
 * hashing all follow it. mergeFrom reuses an object already held for a kind and sets the case to
 * the kind whose tag it read last, so objects from earlier entries can stay held while inactive.
 * The id has its own presence bit and is written first.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsImmersiveRenderingContent$Storyboard extends ExtendableMessageNano<DotsImmersiveRenderingContent$Storyboard> implements Cloneable {
    /**
     * Shared zero-length array handed out by emptyArray, built once under the common lazy-init
     * lock.
     */
    private static volatile DotsImmersiveRenderingContent$Storyboard[] _emptyArray;
    private DotsImmersiveRenderingContent$AnimationGroup animationGroup;
    private DotsImmersiveRenderingContent$KenBurnsAnimation kenBurns;
    /**
     * Active kind: -1 none, 0 animationGroup, 1 kenBurns, 2 tiltPan, 3 textFadeIn. It is public,
     * and every accessor reads it.
     */
    public int oneof_animation_ = -1;
    /**
     * Bit 1 marks id_ as present; it is the only presence bit in this message.
     */
    private int bitField0_ = 0;
    public String id_ = "";
    private DotsImmersiveRenderingContent$TiltPan tiltPan;
    private DotsImmersiveRenderingContent$TextFadeIn textFadeIn;

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // A string's size is its tag, a varint length and the byte count of its UTF-8 form.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        // Only the active kind adds to the size, matching the single message write in writeTo.
        if (this.oneof_animation_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.animationGroup);
        }
        if (this.oneof_animation_ == 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.kenBurns);
        }
        if (this.oneof_animation_ == 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.tiltPan);
        }
        return this.oneof_animation_ == 3 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, this.textFadeIn) : computeSerializedSize;
    }

    public static DotsImmersiveRenderingContent$Storyboard[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsImmersiveRenderingContent$Storyboard[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 10 is field 1, the id string; tags 18, 26, 34 and 42 are fields 2 to 5, each a
            // length-delimited nested message.
            if (readTag == 0) {
                break;
            }
            if (readTag == 10) {
                this.id_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (readTag == 18) {
                // Merges into the object already held, if any, so a kind that appears twice
                // combines the fields of both entries.
                if (this.animationGroup == null) {
                    this.animationGroup = new DotsImmersiveRenderingContent$AnimationGroup();
                }
                codedInputByteBufferNano.readMessage(this.animationGroup);
                // Setting the case here means the last oneof tag in the input decides the active
                // kind. For example, a kenBurns entry followed by a tiltPan entry leaves case 2,
                // with kenBurns still allocated.
                this.oneof_animation_ = 0;
            } else if (readTag == 26) {
                if (this.kenBurns == null) {
                    this.kenBurns = new DotsImmersiveRenderingContent$KenBurnsAnimation();
                }
                codedInputByteBufferNano.readMessage(this.kenBurns);
                this.oneof_animation_ = 1;
            } else if (readTag == 34) {
                if (this.tiltPan == null) {
                    this.tiltPan = new DotsImmersiveRenderingContent$TiltPan();
                }
                codedInputByteBufferNano.readMessage(this.tiltPan);
                this.oneof_animation_ = 2;
            } else if (readTag != 42) {
                // Tags other than 42 that reach this branch are unrecognized and are stored; a
                // false result ends parsing.
                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                if (this.textFadeIn == null) {
                    this.textFadeIn = new DotsImmersiveRenderingContent$TextFadeIn();
                }
                codedInputByteBufferNano.readMessage(this.textFadeIn);
                this.oneof_animation_ = 3;
            }
        }
        return this;
    }

    public final DotsImmersiveRenderingContent$KenBurnsAnimation getKenBurns() {
        // Returns null unless case 1 is active, even if a kenBurns object is held from an earlier
        // parse.
        if (this.oneof_animation_ == 1) {
            return this.kenBurns;
        }
        return null;
    }

    public final boolean hasKenBurns() {
        return this.oneof_animation_ == 1;
    }

    public final DotsImmersiveRenderingContent$TiltPan getTiltPan() {
        if (this.oneof_animation_ == 2) {
            return this.tiltPan;
        }
        return null;
    }

    public final boolean hasTiltPan() {
        return this.oneof_animation_ == 2;
    }

    public final DotsImmersiveRenderingContent$TextFadeIn getTextFadeIn() {
        if (this.oneof_animation_ == 3) {
            return this.textFadeIn;
        }
        return null;
    }

    public DotsImmersiveRenderingContent$Storyboard() {
        // Starts with all four references null and no kind active, so a new storyboard writes no
        // animation.
        this.animationGroup = null;
        this.oneof_animation_ = -1;
        this.kenBurns = null;
        this.oneof_animation_ = -1;
        this.tiltPan = null;
        this.oneof_animation_ = -1;
        this.textFadeIn = null;
        this.oneof_animation_ = -1;
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes the id if present, then only the active kind's message, then unknown fields.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.id_);
        }
        if (this.oneof_animation_ == 0) {
            codedOutputByteBufferNano.writeMessage(2, this.animationGroup);
        }
        if (this.oneof_animation_ == 1) {
            codedOutputByteBufferNano.writeMessage(3, this.kenBurns);
        }
        if (this.oneof_animation_ == 2) {
            codedOutputByteBufferNano.writeMessage(4, this.tiltPan);
        }
        if (this.oneof_animation_ == 3) {
            codedOutputByteBufferNano.writeMessage(5, this.textFadeIn);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsImmersiveRenderingContent$Storyboard clone() {
        try {
            // Each non-null alternative is cloned, inactive ones included, so the copy keeps the
            // same case and the same leftover objects.
            DotsImmersiveRenderingContent$Storyboard copy = super.clone();
            DotsImmersiveRenderingContent$AnimationGroup group = this.animationGroup;
            if (group != null) {
                copy.animationGroup = group.clone();
            }
            DotsImmersiveRenderingContent$KenBurnsAnimation kenBurns = this.kenBurns;
            if (kenBurns != null) {
                copy.kenBurns = kenBurns.clone();
            }
            DotsImmersiveRenderingContent$TiltPan tiltPan = this.tiltPan;
            if (tiltPan != null) {
                copy.tiltPan = tiltPan.clone();
            }
            DotsImmersiveRenderingContent$TextFadeIn textFadeIn = this.textFadeIn;
            if (textFadeIn != null) {
                copy.textFadeIn = textFadeIn.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final DotsImmersiveRenderingContent$AnimationGroup getAnimationGroup() {
        // Returns null unless case 0 is active, like the other kind getters.
        if (this.oneof_animation_ == 0) {
            return this.animationGroup;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsImmersiveRenderingContent$Storyboard)) {
            return false;
        }
        DotsImmersiveRenderingContent$Storyboard other = (DotsImmersiveRenderingContent$Storyboard) obj;
        // The id's presence bit, its text and the active case must all match before any
        // alternative is compared. The call to id_.equals requires id_ to be non-null.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.id_.equals(other.id_) || this.oneof_animation_ != other.oneof_animation_) {
            return false;
        }
        // The getters return null for inactive kinds, so only the active alternative is actually
        // compared.
        DotsImmersiveRenderingContent$AnimationGroup group = getAnimationGroup();
        if (group == null) {
            if (other.getAnimationGroup() != null) {
                return false;
            }
        } else if (!group.equals(other.getAnimationGroup())) {
            return false;
        }
        DotsImmersiveRenderingContent$KenBurnsAnimation kenBurns = getKenBurns();
        if (kenBurns == null) {
            if (other.getKenBurns() != null) {
                return false;
            }
        } else if (!kenBurns.equals(other.getKenBurns())) {
            return false;
        }
        DotsImmersiveRenderingContent$TiltPan tiltPan = getTiltPan();
        if (tiltPan == null) {
            if (other.getTiltPan() != null) {
                return false;
            }
        } else if (!tiltPan.equals(other.getTiltPan())) {
            return false;
        }
        DotsImmersiveRenderingContent$TextFadeIn textFadeIn = getTextFadeIn();
        if (textFadeIn == null) {
            if (other.getTextFadeIn() != null) {
                return false;
            }
        } else if (!textFadeIn.equals(other.getTextFadeIn())) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + this.id_.hashCode()) * 31;
        DotsImmersiveRenderingContent$AnimationGroup group = this.animationGroup;
        // Inactive kinds count as null, so two storyboards that are equal hash alike even if their
        // leftover objects differ.
        if (this.oneof_animation_ != 0) {
            group = null;
        }
        int hashCode2 = (hashCode + (group == null ? 0 : group.hashCode())) * 31;
        DotsImmersiveRenderingContent$KenBurnsAnimation kenBurns = this.kenBurns;
        if (this.oneof_animation_ != 1) {
            kenBurns = null;
        }
        int hashCode3 = (hashCode2 + (kenBurns == null ? 0 : kenBurns.hashCode())) * 31;
        DotsImmersiveRenderingContent$TiltPan tiltPan = this.tiltPan;
        if (this.oneof_animation_ != 2) {
            tiltPan = null;
        }
        int hashCode4 = (hashCode3 + (tiltPan == null ? 0 : tiltPan.hashCode())) * 31;
        DotsImmersiveRenderingContent$TextFadeIn textFadeIn = this.textFadeIn;
        if (this.oneof_animation_ != 3) {
            textFadeIn = null;
        }
        int hashCode5 = (hashCode4 + (textFadeIn == null ? 0 : textFadeIn.hashCode())) * 31;
        return hashCode5 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
