/*
 * Holds one background for rendered post content: at most one content kind (color, image, linear
 * gradient, trapezoid, video or curve), chosen by oneof_content_, plus an optional scale type and
 * storyboard id whose presence is kept in bitField0_. readFrom parses protobuf wire tags into
 * these fields and sets the case or presence bit. The getters, writeTo, computeSerializedSize,
 * equals and hashCode all look only at the field of the active case. clone deep-copies the
 * sub-messages so a copy can be changed on its own.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingStyle$Background extends ExtendableMessageNano<DotsPostRenderingStyle$Background> implements
        Cloneable {
    /**
     * Shared zero-length array, created lazily under the library lock; volatile so the
     * double-checked read in emptyArray sees a fully built array.
     */
    private static volatile DotsPostRenderingStyle$Background[] _emptyArray;
    private String color_;
    private DotsPostRenderingCommon$Image image;
    private DotsPostRenderingCommon$LinearGradient linearGradient;
    private DotsPostRenderingCommon$RightTrapezoid trapezoid;
    private DotsPostRenderingCommon$Video video;
    private DotsPostRenderingCommon$RightCurve curve;
    /**
     * Case of the content oneof: -1 none, 0 color, 1 image, 2 linear gradient, 3 trapezoid, 4
     * video, 5 curve; fields of an earlier case are not cleared when the case changes, so read
     * them through the getters.
     */
    public int oneof_content_ = -1;
    /**
     * Presence bits for optional fields: 2 marks scaleType_, 4 marks storyboardId_; these are the
     * only bits this class sets.
     */
    public int bitField0_ = 0;
    public int scaleType_;
    public String storyboardId_;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Parses into the current object, so fields already set stay unless the input overwrites
        // them.
        return readFrom(input);
    }

    private final DotsPostRenderingStyle$Background readFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type, e.g. 10 = field 1 length-delimited, 40 =
            // field 5 varint, 58 = field 7 length-delimited.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                case 10:
                    this.color_ = input.readString();
                    this.oneof_content_ = 0;
                    break;
                case 18:
                    // An existing sub-message is reused, so a repeated occurrence of field 2
                    // merges into it rather than replacing it.
                    if (this.image == null) {
                        this.image = new DotsPostRenderingCommon$Image();
                    }
                    input.readMessage(this.image);
                    this.oneof_content_ = 1;
                    break;
                case 26:
                    if (this.linearGradient == null) {
                        this.linearGradient = new DotsPostRenderingCommon$LinearGradient();
                    }
                    input.readMessage(this.linearGradient);
                    this.oneof_content_ = 2;
                    break;
                case 34:
                    if (this.trapezoid == null) {
                        this.trapezoid = new DotsPostRenderingCommon$RightTrapezoid();
                    }
                    input.readMessage(this.trapezoid);
                    this.oneof_content_ = 3;
                    break;
                case 40:
                    // The start of the varint is saved so an out-of-range enum can be re-read as
                    // an unknown field: for value 7 the check throws, the input rewinds,
                    // storeUnknownField keeps the raw value, and scaleType_ and bit 2 stay
                    // unchanged.
                    int position = input.getPosition();
                    try {
                        int value = input.readRawVarint32();
                        if (value < 0 || value > 2) {
                            StringBuilder sb = new StringBuilder(46);
                            sb.append(value);
                            sb.append(" is not a valid enum ImageScaleType");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        this.scaleType_ = value;
                        this.bitField0_ |= 2;
                        break;
                    } catch (IllegalArgumentException e) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                    }
                case 50:
                    this.storyboardId_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 58:
                    if (this.video == null) {
                        this.video = new DotsPostRenderingCommon$Video();
                    }
                    input.readMessage(this.video);
                    this.oneof_content_ = 4;
                    break;
                case 66:
                    if (this.curve == null) {
                        this.curve = new DotsPostRenderingCommon$RightCurve();
                    }
                    input.readMessage(this.curve);
                    this.oneof_content_ = 5;
                    break;
                default:
                    // When the base class reports it cannot store the field, parsing stops and the
                    // message is returned as it is.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public final boolean hasScaleType() {
        // Tells an explicit scale type 0 apart from the default 0 that an unset field also holds.
        return (this.bitField0_ & 2) != 0;
    }

    public DotsPostRenderingStyle$Background() {
        // Each reset leaves the case at -1, so a new message has no content selected; cachedSize
        // -1 marks the serialized size as not yet computed.
        this.oneof_content_ = -1;
        this.color_ = "";
        this.oneof_content_ = -1;
        this.image = null;
        this.oneof_content_ = -1;
        this.linearGradient = null;
        this.oneof_content_ = -1;
        this.trapezoid = null;
        this.oneof_content_ = -1;
        this.video = null;
        this.oneof_content_ = -1;
        this.curve = null;
        this.scaleType_ = 0;
        this.storyboardId_ = "";
        this.cachedSize = -1;
    }

    public static DotsPostRenderingStyle$Background[] emptyArray() {
        // Double-checked locking: the lock is taken only while the array is still null.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$Background[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getColor() {
        // Returns "" when another case is active, even if color_ still holds text from an earlier
        // parse.
        return this.oneof_content_ == 0 ? this.color_ : "";
    }

    public final DotsPostRenderingCommon$Image getImage() {
        return this.oneof_content_ == 1 ? this.image : null;
    }

    public final DotsPostRenderingCommon$LinearGradient getLinearGradient() {
        return this.oneof_content_ == 2 ? this.linearGradient : null;
    }

    public final DotsPostRenderingCommon$RightTrapezoid getTrapezoid() {
        return this.oneof_content_ == 3 ? this.trapezoid : null;
    }

    public final DotsPostRenderingCommon$Video getVideo() {
        return this.oneof_content_ == 4 ? this.video : null;
    }

    public final DotsPostRenderingCommon$RightCurve getCurve() {
        return this.oneof_content_ == 5 ? this.curve : null;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in field-number order 1 to 8; only the active oneof field and the optional
        // fields with their presence bit set are written, and super appends any stored unknown
        // fields last.
        if (this.oneof_content_ == 0) {
            output.writeString(1, this.color_);
        }
        if (this.oneof_content_ == 1) {
            output.writeMessage(2, this.image);
        }
        if (this.oneof_content_ == 2) {
            output.writeMessage(3, this.linearGradient);
        }
        if (this.oneof_content_ == 3) {
            output.writeMessage(4, this.trapezoid);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(5, this.scaleType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(6, this.storyboardId_);
        }
        if (this.oneof_content_ == 4) {
            output.writeMessage(7, this.video);
        }
        if (this.oneof_content_ == 5) {
            output.writeMessage(8, this.curve);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Must count exactly what writeTo writes; a mismatch gives wrong length prefixes when this
        // message is nested in another.
        int size = super.computeSerializedSize();
        if (this.oneof_content_ == 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.color_);
        }
        if (this.oneof_content_ == 1) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.image);
        }
        if (this.oneof_content_ == 2) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.linearGradient);
        }
        if (this.oneof_content_ == 3) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.trapezoid);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.scaleType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.storyboardId_);
        }
        if (this.oneof_content_ == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.video);
        }
        if (this.oneof_content_ == 5) {
            // The last case returns early; the result is the same as adding to size and falling
            // through.
            return size + CodedOutputByteBufferNano.computeMessageSize(8, this.curve);
        }
        return size;
    }

    @Override // java.lang.Object, com.google.protobuf.nano.MessageNano
    public final DotsPostRenderingStyle$Background clone() {
        try {
            // super.clone copies fields shallowly; strings are immutable and can be shared, while
            // every non-null sub-message, active or not, is cloned so changes to the copy do not
            // reach the original.
            DotsPostRenderingStyle$Background cloned = super.clone();
            if (this.image != null) {
                cloned.image = (DotsPostRenderingCommon$Image) ((Object) this.image.clone());
            }
            if (this.linearGradient != null) {
                cloned.linearGradient = (DotsPostRenderingCommon$LinearGradient) ((Object) this.linearGradient.clone());
            }
            if (this.trapezoid != null) {
                cloned.trapezoid = (DotsPostRenderingCommon$RightTrapezoid) ((Object) this.trapezoid.clone());
            }
            if (this.video != null) {
                cloned.video = (DotsPostRenderingCommon$Video) ((Object) this.video.clone());
            }
            if (this.curve != null) {
                cloned.curve = (DotsPostRenderingCommon$RightCurve) ((Object) this.curve.clone());
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            // Cannot happen in practice because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsPostRenderingStyle$Background)) {
            return false;
        }
        DotsPostRenderingStyle$Background other = (DotsPostRenderingStyle$Background) o;
        // Differing cases mean unequal; with equal cases, the getter-based checks below compare
        // only the active field, since inactive getters return null on both sides.
        if (this.oneof_content_ != other.oneof_content_) {
            return false;
        }
        if (this.oneof_content_ == 0 && !this.color_.equals(other.color_)) {
            return false;
        }
        if (getImage() == null) {
            if (other.getImage() != null) {
                return false;
            }
        } else if (!getImage().equals(other.getImage())) {
            return false;
        }
        if (getLinearGradient() == null) {
            if (other.getLinearGradient() != null) {
                return false;
            }
        } else if (!getLinearGradient().equals(other.getLinearGradient())) {
            return false;
        }
        if (getTrapezoid() == null) {
            if (other.getTrapezoid() != null) {
                return false;
            }
        } else if (!getTrapezoid().equals(other.getTrapezoid())) {
            return false;
        }
        if (getVideo() == null) {
            if (other.getVideo() != null) {
                return false;
            }
        } else if (!getVideo().equals(other.getVideo())) {
            return false;
        }
        if (getCurve() == null) {
            if (other.getCurve() != null) {
                return false;
            }
        } else if (!getCurve().equals(other.getCurve())) {
            return false;
        }
        // Presence and value are compared separately, so an unset scale type does not equal an
        // explicit 0.
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (this.scaleType_ != other.scaleType_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (!this.storyboardId_.equals(other.storyboardId_)) {
            return false;
        }
        // A null unknown-field store and an empty one count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    public final int hashCode() {
        // Mixes the same case-gated values equals compares, so equal messages hash alike; presence
        // bits are left out, which still keeps that rule.
        int i = 0;
        DotsPostRenderingCommon$Image image2;
        if (this.oneof_content_ != 1) {
            image2 = null;
        } else {
            image2 = this.image;
        }
        // Starts from 527 (17 × 31) plus the class-name hash, then folds in each value as hash ×
        // 31 + value hash; an inactive color counts as "".
        int hashCode = (31 * (((getClass().getName().hashCode() + 527) * 31)
                + (this.oneof_content_ != 0 ? "" : this.color_).hashCode())) + (image2 == null ? 0 : image2.hashCode());
        DotsPostRenderingCommon$LinearGradient linearGradient2;
        if (this.oneof_content_ != 2) {
            linearGradient2 = null;
        } else {
            linearGradient2 = this.linearGradient;
        }
        DotsPostRenderingCommon$RightTrapezoid trapezoid2;
        if (this.oneof_content_ != 3) {
            trapezoid2 = null;
        } else {
            trapezoid2 = this.trapezoid;
        }
        int hashCode2 = (31 * ((hashCode * 31) + (linearGradient2 == null ? 0 : linearGradient2.hashCode())))
                + (trapezoid2 == null ? 0 : trapezoid2.hashCode());
        DotsPostRenderingCommon$Video video2;
        if (this.oneof_content_ != 4) {
            video2 = null;
        } else {
            video2 = this.video;
        }
        DotsPostRenderingCommon$RightCurve curve2;
        if (this.oneof_content_ != 5) {
            curve2 = null;
        } else {
            curve2 = this.curve;
        }
        int hashCode3 = (31 * ((hashCode2 * 31) + (video2 == null ? 0 : video2.hashCode())))
                + (curve2 == null ? 0 : curve2.hashCode());
        // The raw scaleType_ value is added directly as its own hash.
        int hashCode4 = (31 * ((hashCode3 * 31) + this.scaleType_)) + this.storyboardId_.hashCode();
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        // Unknown fields add 0 when null or empty, matching how equals treats them.
        return hashCode4 * 31 + i;
    }
}
