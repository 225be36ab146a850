/*
 * Defines protocol buffer nano message classes that describe immersive animations as a tree. A
 * Storyboard carries an id plus an AnimationGroup, a KenBurnsAnimation or a TiltPan. An
 * AnimationGroup holds Child entries, each wrapping an Animation or a nested AnimationGroup, and
 * an Animation drives one View property through KeyFrames that may carry a CubicBezier timing
 * function. The message classes share one cycle: clear() resets fields and the cachedSize marker,
 * setters and parsing set presence bits in bitField0_, computeSerializedSize() and writeTo() emit
 * set fields in field-number order followed by unknown fields, and mergeFrom() dispatches on wire
 * tags, merging nested messages and appending repeated ones. Parsing starts at a static parseFrom,
 * which builds a fresh instance and hands it to mergeFrom.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Acts only as a namespace: every nested type is static, and the interface declares no methods of
 * its own.
 */
public interface DotsImmersiveRendering {

  /**
   * SOURCE retention means these are plain compile-time int constants; Animation stores the chosen
   * value in an int field, so nothing at runtime restricts it to this list.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface Property {
      /**
       * Values of Animation.property: which property of the View an animation modifies.
       */
      int UNKNOWN_PROPERTY = 0;
      int TRANSLATE_X = 1;
      int TRANSLATE_Y = 2;
      int SCALE_X = 3;
      int SCALE_Y = 4;
      int ANCHOR_X = 5;
      int ANCHOR_Y = 6;
      int OPACITY = 7;
      int CLIP_INSET_TOP = 8;
      int CLIP_INSET_RIGHT = 9;
      int CLIP_INSET_BOTTOM = 10;
      int CLIP_INSET_LEFT = 11;
  }

  /**
   * A tilt/pan animation.
   */
  public static final class TiltPan extends
      ExtendableMessageNano<TiltPan> implements Cloneable {

    /**
     * Shared zero-length array, built on first use. It is volatile so the double-checked locking
     * in emptyArray() hands other threads a fully built array.
     */
    private static volatile TiltPan[] _emptyArray;
    /**
     * One empty array can serve every caller because a zero-length array has no elements that
     * could be changed.
     */
    public static TiltPan[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // This second null check, made under the lock, stops two threads that both saw null from
          // each creating an array.
          if (_emptyArray == null) {
            _emptyArray = new TiltPan[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Starts from clear() so a new instance is in the same state as a cleared one, with cachedSize
     * at -1.
     */
    public TiltPan() {
      clear();
    }

    /**
     * TiltPan has no fields of its own, so clearing only drops unknown fields kept from parsing
     * and resets cachedSize to -1, the marker that makes MessageNano recompute the serialized size
     * on next use.
     */
    public TiltPan clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public TiltPan clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        // Cloneable is implemented, so super.clone() cannot throw here; the AssertionError only
        // marks that unreachable path.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TiltPan)) {
        return false;
      }
      TiltPan other = (TiltPan) o;
      // Null and empty unknown-field data count as the same, so a parsed message that carried no
      // unknown fields equals a freshly built one.
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      return superEquals;
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      // The class name seeds the hash, so empty messages of different classes in this file usually
      // hash apart. TiltPan has no fields, so only unknown fields can change its hash.
      int hashCode = getClass().getName().hashCode() + 527;
      return (hashCode * 31) + superHash;
    }

    @Override
    public TiltPan mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // With no known fields, every nonzero tag goes to storeUnknownField, which keeps the field's
      // bytes so the inherited writeTo can emit them again. Tag 0 means the input is exhausted.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            {
              // A false result means the tag closes an enclosing group, so parsing of this message
              // stops there.
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
            }
        }
      }
    }

    public static TiltPan parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // MessageNano.mergeFrom reads the whole array and reports malformed or truncated bytes as
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new TiltPan(), data);
    }

    public static TiltPan parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads from the stream's current position until its end or a group end tag; any IOException
      // propagates unchanged.
      return new TiltPan().mergeFrom(input);
    }
  }

  /**
   * Animate the position of an image card's contents to be panning like in a Ken Burns effect.
   */
  public static final class KenBurnsAnimation extends
      ExtendableMessageNano<KenBurnsAnimation> implements Cloneable {

    /**
     * Lazily created shared empty array, built the same way as TiltPan's.
     */
    private static volatile KenBurnsAnimation[] _emptyArray;
    public static KenBurnsAnimation[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KenBurnsAnimation[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The only values mergeFrom stores in panDirection_; other numbers read from the wire go to
     * unknown fields. 0 is both the default and PAN_DIRECTION_X_AND_Y, so hasPanDirection() is
     * what separates an explicit 0 from an unset field.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PanDirection {
      int PAN_DIRECTION_X_AND_Y = 0;
      int PAN_DIRECTION_X = 1;
      int PAN_DIRECTION_Y = 2;
    }

    /**
     * Presence bits: 0x1 for duration and 0x2 for panDirection. A setter or a parsed field sets a
     * bit and the matching clear method removes it. writeTo and computeSerializedSize check only
     * these bits, so a field explicitly set to 0 is still written.
     */
    private int bitField0_;
    private int duration_;
    private int panDirection_;

    public KenBurnsAnimation() {
      clear();
    }

    /**
     * Resets both values and all presence bits, so nothing but unknown fields added later would be
     * written.
     */
    public KenBurnsAnimation clear() {
      bitField0_ = 0;
      duration_ = 0;
      panDirection_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public int getDuration() {
      return duration_;
    }

    public boolean hasDuration() {
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Resets the value as well as the bit, so a cleared field reads back as 0 and equals a field
     * that was never set.
     */
    public KenBurnsAnimation clearDuration() {
      duration_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Any int is accepted. The field is serialized as uint32, so -1 goes out as the unsigned
     * varint 4294967295 and reads back as -1.
     */
    public KenBurnsAnimation setDuration(
        int value) {
      duration_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public int getPanDirection() {
      return panDirection_;
    }

    /**
     * No range check is made here; the value is stored and written as given.
     */
    public KenBurnsAnimation setPanDirection(
        int value) {
      panDirection_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public boolean hasPanDirection() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public KenBurnsAnimation clearPanDirection() {
      bitField0_ = (bitField0_ & ~0x00000002);
      panDirection_ = 0;
      return this;
    }

    @Override
    public KenBurnsAnimation clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof KenBurnsAnimation)) {
        return false;
      }
      KenBurnsAnimation other = (KenBurnsAnimation) o;
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      // Presence must match as well as value, so a duration explicitly set to 0 does not equal an
      // unset duration.
      return superEquals
          && ((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.duration_ == other.duration_
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && this.panDirection_ == other.panDirection_;
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      int hashCode = getClass().getName().hashCode() + 527;
      // Presence bits are left out, so explicitly-zero and unset fields hash alike. That agrees
      // with equals, which only needs equal objects to share a hash.
      hashCode = (hashCode * 31) + this.duration_;
      hashCode = (hashCode * 31) + this.panDirection_;
      return (hashCode * 31) + superHash;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
        throws IOException {
      // Fields go out in field-number order, ahead of unknown fields. The set of fields written
      // must match computeSerializedSize, whose cached total is used as this message's length
      // prefix when it is nested in another.
      if ((this.bitField0_ & 0x00000001) != 0) {
        // Tag byte 8 plus a varint: a duration of 300 needs two varint bytes, so three bytes in
        // all.
        output.writeUInt32(1, this.duration_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        // int32 encoding sign-extends negative values to ten varint bytes; each PanDirection value
        // 0 to 2 takes one byte after tag 16.
        output.writeInt32(2, this.panDirection_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the unknown-field bytes counted by the superclass, then adds each present
      // field. A duration of 300 with panDirection 1 gives 3 + 2 = 5 bytes.
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, this.duration_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, this.panDirection_);
      }
      return size;
    }

    @Override
    public KenBurnsAnimation mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        // A tag combines field number and wire type as (field << 3) | type: 8 is field 1 as a
        // varint and 16 is field 2 as a varint. A known field arriving with another wire type
        // falls to default and is kept as unknown.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          case 8:
            {
              // A repeated occurrence overwrites the earlier value, so the last one in the input
              // wins.
              this.duration_ = input.readUInt32();
              this.bitField0_ |= 0x00000001;
              break;
            }
          case 16:
            {
              // The position is saved before the varint so that an unrecognized value can be read
              // again in full by storeUnknownField.
              int initialPos = input.getPosition();
              int value = input.readInt32();
              switch (value) {
                case PanDirection.PAN_DIRECTION_X_AND_Y:
                case PanDirection.PAN_DIRECTION_X:
                case PanDirection.PAN_DIRECTION_Y:
                  {
                    this.panDirection_ = value;
                    this.bitField0_ |= 0x00000002;
                    break;
                  }
                default:
                  {
                    // Unknown enum values are kept as unknown fields.
                    input.rewindToPosition(initialPos);
                    // The value is kept under its original tag, and panDirection_ and its bit stay
                    // as they were, so an earlier accepted value survives.
                    storeUnknownField(input, tag);
                    break;
                  }
              }
              break;
            }
        }
      }
    }

    public static KenBurnsAnimation parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Builds a fresh instance so no state from an earlier parse leaks into the result.
      return MessageNano.mergeFrom(new KenBurnsAnimation(), data);
    }

    public static KenBurnsAnimation parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new KenBurnsAnimation().mergeFrom(input);
    }
  }

  /**
   * A cubic bezier easing function.
   */
  public static final class CubicBezier extends
      ExtendableMessageNano<CubicBezier> implements Cloneable {

    /**
     * Lazily created shared empty array, as in the other message classes.
     */
    private static volatile CubicBezier[] _emptyArray;
    public static CubicBezier[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CubicBezier[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark x1, y1, x2 and y2 as present, following field numbers 1 to
     * 4.
     */
    private int bitField0_;
    // x1, y1, x2 and y2 are the control point coordinates of a cubic bezier curve.
    private float x1_;
    private float y1_;
    private float x2_;
    private float y2_;

    public CubicBezier() {
      clear();
    }

    /**
     * Zeroes all four coordinates and their bits, so an unset curve writes no coordinate fields.
     */
    public CubicBezier clear() {
      bitField0_ = 0;
      x1_ = 0F;
      y1_ = 0F;
      x2_ = 0F;
      y2_ = 0F;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public float getX1() {
      return x1_;
    }

    public boolean hasX1() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public CubicBezier clearX1() {
      x1_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Any float is stored, including NaN and infinities; no range check on control points happens
     * here.
     */
    public CubicBezier setX1(float value) {
      x1_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public float getY1() {
      return y1_;
    }

    public boolean hasY1() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public CubicBezier clearY1() {
      y1_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public CubicBezier setY1(float value) {
      y1_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public float getX2() {
      return x2_;
    }

    public boolean hasX2() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public CubicBezier clearX2() {
      x2_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public CubicBezier setX2(float value) {
      x2_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public float getY2() {
      return y2_;
    }

    public boolean hasY2() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public CubicBezier clearY2() {
      y2_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public CubicBezier setY2(float value) {
      y2_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    @Override
    public CubicBezier clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof CubicBezier)) {
        return false;
      }
      CubicBezier other = (CubicBezier) o;
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      // Floats compare by floatToIntBits, so NaN equals NaN here while 0.0F and -0.0F differ,
      // unlike the == operator.
      return superEquals
          && ((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && Float.floatToIntBits(this.x1_)
              == Float.floatToIntBits(other.x1_)
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && Float.floatToIntBits(this.y1_)
              == Float.floatToIntBits(other.y1_)
          && ((this.bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
          && Float.floatToIntBits(this.x2_)
              == Float.floatToIntBits(other.x2_)
          && ((this.bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
          && Float.floatToIntBits(this.y2_)
              == Float.floatToIntBits(other.y2_);
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      int hashCode = getClass().getName().hashCode() + 527;
      // Uses the same bit patterns as equals, so floats that equals treats as the same also hash
      // the same.
      hashCode = (hashCode * 31) + Float.floatToIntBits(this.x1_);
      hashCode = (hashCode * 31) + Float.floatToIntBits(this.y1_);
      hashCode = (hashCode * 31) + Float.floatToIntBits(this.x2_);
      hashCode = (hashCode * 31) + Float.floatToIntBits(this.y2_);
      return (hashCode * 31) + superHash;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
        throws IOException {
      // Each coordinate is fixed32: one tag byte plus four data bytes, so a curve with all four
      // coordinates set writes 20 bytes.
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeFloat(1, this.x1_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeFloat(2, this.y1_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        output.writeFloat(3, this.x2_);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        output.writeFloat(4, this.y2_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // computeFloatSize depends only on the field number, so the total grows by 5 bytes for each
      // present coordinate and not with the values.
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(1, this.x1_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(2, this.y1_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(3, this.x2_);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(4, this.y2_);
      }
      return size;
    }

    @Override
    public CubicBezier mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        // Floats use wire type 5, so the tags are (n << 3) | 5: 13, 21, 29 and 37 for fields 1 to
        // 4.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          case 13:
            {
              this.x1_ = input.readFloat();
              this.bitField0_ |= 0x00000001;
              break;
            }
          case 21:
            {
              this.y1_ = input.readFloat();
              this.bitField0_ |= 0x00000002;
              break;
            }
          case 29:
            {
              this.x2_ = input.readFloat();
              this.bitField0_ |= 0x00000004;
              break;
            }
          case 37:
            {
              this.y2_ = input.readFloat();
              this.bitField0_ |= 0x00000008;
              break;
            }
        }
      }
    }

    public static CubicBezier parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CubicBezier(), data);
    }

    public static CubicBezier parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CubicBezier().mergeFrom(input);
    }
  }

  /**
   * A keyframe within an {@link Animation}: a time, a value and an optional
   * {@link CubicBezier} timing function.
   */
  public static final class KeyFrame extends
      ExtendableMessageNano<KeyFrame> implements Cloneable {

    /**
     * Lazily created shared empty array; Animation.clear() uses it as the initial keyframes value.
     */
    private static volatile KeyFrame[] _emptyArray;
    public static KeyFrame[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KeyFrame[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 0x1 marks time and 0x2 marks value; timingFunction needs no bit because null already means
     * absent.
     */
    private int bitField0_;
    private float time_;
    private float value_;
    /**
     * Optional nested curve held in a public, mutable field; writeTo emits it only when the
     * reference is non-null.
     */
    public CubicBezier timingFunction;

    public KeyFrame() {
      clear();
    }

    /**
     * Drops the curve reference instead of clearing the curve, so another holder of the old
     * CubicBezier sees no change.
     */
    public KeyFrame clear() {
      bitField0_ = 0;
      time_ = 0F;
      value_ = 0F;
      timingFunction = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public float getTime() {
      return time_;
    }

    public boolean hasTime() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public KeyFrame clearTime() {
      time_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public KeyFrame setTime(float value) {
      time_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public float getValue() {
      return value_;
    }

    public boolean hasValue() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public KeyFrame clearValue() {
      value_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public KeyFrame setValue(float value) {
      value_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    @Override
    public KeyFrame clone() {
      KeyFrame cloned = null;
      try {
        // super.clone() copies only the reference, so the curve is cloned below to keep the copy
        // from sharing a mutable CubicBezier with this keyframe.
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (timingFunction != null) {
        cloned.timingFunction = timingFunction.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof KeyFrame)) {
        return false;
      }
      KeyFrame other = (KeyFrame) o;
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      // Curves compare through CubicBezier.equals, so two keyframes with separately built but
      // identical curves are equal.
      return superEquals
          && ((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && Float.floatToIntBits(this.time_)
              == Float.floatToIntBits(other.time_)
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && Float.floatToIntBits(this.value_)
              == Float.floatToIntBits(other.value_)
          && (this.timingFunction == null ?
              other.timingFunction == null
              : this.timingFunction.equals(other.timingFunction));
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      int hashCode = getClass().getName().hashCode() + 527;
      hashCode = (hashCode * 31) + Float.floatToIntBits(this.time_);
      hashCode = (hashCode * 31) + Float.floatToIntBits(this.value_);
      // An absent curve contributes 0, matching equals, which treats two null curves as equal.
      hashCode = (hashCode * 31)
          + (this.timingFunction == null ? 0 : this.timingFunction.hashCode());
      return (hashCode * 31) + superHash;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
        throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeFloat(1, this.time_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeFloat(2, this.value_);
      }
      // writeMessage emits tag 26, the curve's length, then its bytes: with all four coordinates
      // set that is 1 + 1 + 20 = 22 bytes, the same figure computeMessageSize adds below.
      if (this.timingFunction != null) {
        output.writeMessage(3, this.timingFunction);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(1, this.time_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(2, this.value_);
      }
      if (this.timingFunction != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, this.timingFunction);
      }
      return size;
    }

    @Override
    public KeyFrame mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // 13 and 21 are fields 1 and 2 as fixed32 floats; 26 is field 3 as length-delimited, (3 <<
        // 3) | 2.
        switch (tag) {
          case 0:
            return this;
          default:
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          case 13:
            {
              this.time_ = input.readFloat();
              this.bitField0_ |= 0x00000001;
              break;
            }
          case 21:
            {
              this.value_ = input.readFloat();
              this.bitField0_ |= 0x00000002;
              break;
            }
          case 26:
            {
              // An existing curve is reused, so a second field-3 entry merges into the first:
              // coordinates it carries overwrite, the rest keep their earlier values.
              if (this.timingFunction == null) {
                this.timingFunction = new CubicBezier();
              }
              // readMessage reads the length prefix and confines CubicBezier.mergeFrom to that
              // many bytes before this loop continues.
              input.readMessage(this.timingFunction);
              break;
            }
        }
      }
    }

    public static KeyFrame parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KeyFrame(), data);
    }

    public static KeyFrame parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new KeyFrame().mergeFrom(input);
    }
  }

  /**
   * An animation alters one property of a View through a series of keyframes.
   */
  public static final class Animation extends
      ExtendableMessageNano<Animation> implements Cloneable {

    /**
     * Lazily created shared empty array; AnimationGroup.Child builds its Animation instances
     * directly and does not use it.
     */
    private static volatile Animation[] _emptyArray;
    public static Animation[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Animation[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits 0x1 to 0x10 mark delay, duration, repetitions, repetitionDelay and property, following
     * field numbers 1 to 5; keyframes is repeated and needs no bit.
     */
    private int bitField0_;
    // The delay before this animation begins.
    private int delay_;
    // The duration of the animation.
    private int duration_;
    // How many times to repeat the animation.
    private int repetitions_;
    // The amount to delay between repetitions.
    private int repetitionDelay_;
    // Which property of the View this animation should modify.
    private int property_;
    /**
     * Public array that parsing replaces with a larger one instead of growing in place; writeTo
     * and computeSerializedSize skip null elements.
     */
    public KeyFrame[] keyframes;

    public Animation() {
      clear();
    }

    /**
     * keyframes gets the shared KeyFrame.emptyArray() rather than null, so readers normally see an
     * empty array; the loops elsewhere still guard against null because callers can assign the
     * public field directly.
     */
    public Animation clear() {
      bitField0_ = 0;
      delay_ = 0;
      duration_ = 0;
      repetitions_ = 0;
      repetitionDelay_ = 0;
      property_ = 0;
      keyframes = KeyFrame.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    // The delay before this animation begins.
    public int getDelay() {
      return delay_;
    }

    // The delay before this animation begins.
    public boolean hasDelay() {
      return (bitField0_ & 0x00000001) != 0;
    }

    // The delay before this animation begins.
    public Animation clearDelay() {
      delay_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // The delay before this animation begins.
    public Animation setDelay(int value) {
      delay_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    // The duration of the animation.
    public int getDuration() {
      return duration_;
    }

    // The duration of the animation.
    public boolean hasDuration() {
      return (bitField0_ & 0x00000002) != 0;
    }

    // The duration of the animation.
    public Animation clearDuration() {
      duration_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // The duration of the animation.
    public Animation setDuration(int value) {
      duration_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    // How many times to repeat the animation.
    public int getRepetitions() {
      return repetitions_;
    }

    // How many times to repeat the animation.
    public boolean hasRepetitions() {
      return (bitField0_ & 0x00000004) != 0;
    }

    // How many times to repeat the animation.
    public Animation clearRepetitions() {
      repetitions_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // How many times to repeat the animation.
    public Animation setRepetitions(int value) {
      repetitions_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    // The amount to delay between repetitions.
    public int getRepetitionDelay() {
      return repetitionDelay_;
    }

    // The amount to delay between repetitions.
    public boolean hasRepetitionDelay() {
      return (bitField0_ & 0x00000008) != 0;
    }

    // The amount to delay between repetitions.
    public Animation clearRepetitionDelay() {
      repetitionDelay_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // The amount to delay between repetitions.
    public Animation setRepetitionDelay(int value) {
      repetitionDelay_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    // Which property of the View this animation should modify.
    public int getProperty() {
      return property_;
    }

    /**
     * Accepts any int; only the values listed in Property are accepted back by mergeFrom.
     */
    public Animation setProperty(int value) {
      property_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    public boolean hasProperty() {
      return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * Resets to 0, which is also Property.UNKNOWN_PROPERTY, so hasProperty() is the only way to
     * tell an explicit UNKNOWN_PROPERTY from an unset field.
     */
    public Animation clearProperty() {
      bitField0_ = (bitField0_ & ~0x00000010);
      property_ = 0;
      return this;
    }

    @Override
    public Animation clone() {
      Animation cloned = null;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Builds a new array of cloned keyframes so edits to the copy's keyframes do not reach this
      // one. A null slot stays null, and an empty array is left shared because nothing in it can
      // change.
      if (keyframes != null && keyframes.length > 0) {
        cloned.keyframes = new KeyFrame[keyframes.length];
        for (int i = 0; i < keyframes.length; i++) {
          if (keyframes[i] != null) {
            cloned.keyframes[i] = keyframes[i].clone();
          }
        }
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Animation)) {
        return false;
      }
      Animation other = (Animation) o;
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      // InternalNano.equals treats a null array like an empty one and skips null elements, so only
      // the non-null keyframes are compared, in order.
      return superEquals
          && ((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.delay_ == other.delay_
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && this.duration_ == other.duration_
          && ((this.bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
          && this.repetitions_ == other.repetitions_
          && ((this.bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
          && this.repetitionDelay_ == other.repetitionDelay_
          && ((this.bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
          && this.property_ == other.property_
          && com.google.protobuf.nano.InternalNano
              .equals(this.keyframes, other.keyframes);
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      int hashCode = getClass().getName().hashCode() + 527;
      hashCode = (hashCode * 31) + this.delay_;
      hashCode = (hashCode * 31) + this.duration_;
      hashCode = (hashCode * 31) + this.repetitions_;
      hashCode = (hashCode * 31) + this.repetitionDelay_;
      hashCode = (hashCode * 31) + this.property_;
      // InternalNano.hashCode also skips null elements, which keeps this hash consistent with that
      // equality.
      hashCode = (hashCode * 31)
          + com.google.protobuf.nano.InternalNano.hashCode(this.keyframes);
      return (hashCode * 31) + superHash;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
        throws IOException {
      if ((this.bitField0_ & 0x00000001) != 0) {
        // delay, duration and repetitionDelay go out as uint32 and repetitions as int32: a delay
        // of -1 takes a 5-byte varint, while repetitions of -1 takes 10.
        output.writeUInt32(1, this.delay_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeUInt32(2, this.duration_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, this.repetitions_);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        output.writeUInt32(4, this.repetitionDelay_);
      }
      if ((this.bitField0_ & 0x00000010) != 0) {
        output.writeInt32(5, this.property_);
      }
      // Each non-null keyframe becomes its own field-6 entry with tag 50 and its own length
      // prefix, in array order.
      if (this.keyframes != null && this.keyframes.length > 0) {
        for (int i = 0; i < this.keyframes.length; i++) {
          KeyFrame element = this.keyframes[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo branch for branch, including the skipped null keyframes; any mismatch
      // would make a parent's length prefix disagree with the bytes actually written.
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, this.delay_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, this.duration_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, this.repetitions_);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, this.repetitionDelay_);
      }
      if ((this.bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(5, this.property_);
      }
      if (this.keyframes != null && this.keyframes.length > 0) {
        for (int i = 0; i < this.keyframes.length; i++) {
          KeyFrame element = this.keyframes[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      return size;
    }

    @Override
    public Animation mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // The varint fields 1 to 5 arrive as tags 8, 16, 24, 32 and 40; keyframes are
        // length-delimited field 6, tag 50.
        switch (tag) {
          case 0:
            return this;
          default:
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          case 8:
            {
              this.delay_ = input.readUInt32();
              this.bitField0_ |= 0x00000001;
              break;
            }
          case 16:
            {
              this.duration_ = input.readUInt32();
              this.bitField0_ |= 0x00000002;
              break;
            }
          case 24:
            {
              // readInt32 keeps the sign, so repetitions written as -1 reads back as -1.
              this.repetitions_ = input.readInt32();
              this.bitField0_ |= 0x00000004;
              break;
            }
          case 32:
            {
              this.repetitionDelay_ = input.readUInt32();
              this.bitField0_ |= 0x00000008;
              break;
            }
          case 40:
            {
              // Saved so that a property number outside Property can be rewound and kept whole as
              // an unknown field.
              int initialPos = input.getPosition();
              int value = input.readInt32();
              switch (value) {
                // Only the twelve Property values 0 to 11 are stored; any other number reaches the
                // default branch.
                case Property.UNKNOWN_PROPERTY:
                case Property.TRANSLATE_X:
                case Property.TRANSLATE_Y:
                case Property.SCALE_X:
                case Property.SCALE_Y:
                case Property.ANCHOR_X:
                case Property.ANCHOR_Y:
                case Property.OPACITY:
                case Property.CLIP_INSET_TOP:
                case Property.CLIP_INSET_RIGHT:
                case Property.CLIP_INSET_BOTTOM:
                case Property.CLIP_INSET_LEFT:
                  {
                    this.property_ = value;
                    this.bitField0_ |= 0x00000010;
                    break;
                  }
                default:
                  {
                    // Unknown enum values are kept as unknown fields.
                    input.rewindToPosition(initialPos);
                    // The number is kept as unknown field 5 and written again after the known
                    // fields, while property_ keeps any earlier accepted value.
                    storeUnknownField(input, tag);
                    break;
                  }
              }
              break;
            }
          case 50:
            {
              // getRepeatedFieldArrayLength counts how many tag-50 entries follow each other from
              // here, then restores the position, so one array of the right size is allocated per
              // run.
              int arrayLength = WireFormatNano
                  .getRepeatedFieldArrayLength(input, 50);
              // New keyframes go after any already held, so merging two inputs concatenates their
              // keyframe lists.
              int i = this.keyframes == null ?
                  0 : this.keyframes.length;
              KeyFrame[] newArray = new KeyFrame[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.keyframes, 0, newArray, 0, i);
              }
              // Example: with 2 keyframes held and a run of 3, newArray has 5 slots. Slots 2 and 3
              // are each read and followed by readTag, which consumes the next tag 50 already
              // counted; slot 4 is read below.
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new KeyFrame();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new KeyFrame();
              // Skipping readTag for the final entry leaves whatever tag follows the run for the
              // outer loop to read.
              input.readMessage(newArray[i]);
              // The field is replaced only after every entry has been read, so an IOException
              // partway through leaves the previous array in place.
              this.keyframes = newArray;
              break;
            }
        }
      }
    }

    public static Animation parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Animation(), data);
    }

    public static Animation parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Animation().mergeFrom(input);
    }
  }

  /**
   * An animation group holds a series of child animations, which may themselves be
   * animation groups. An animation group does not define any keyframes itself.
   */
  public static final class AnimationGroup extends
      ExtendableMessageNano<AnimationGroup> implements Cloneable {

    /**
     * Lazily created shared empty array, as in the other message classes.
     */
    private static volatile AnimationGroup[] _emptyArray;
    public static AnimationGroup[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnimationGroup[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 0x1 marks delay, 0x2 repetitions and 0x4 repetitionDelay, for fields 1 to 3; a group has no
     * duration field, and children need no bit.
     */
    private int bitField0_;
    // The delay before this group begins.
    private int delay_;
    // How many times to repeat the group.
    private int repetitions_;
    // The amount to delay between repetitions.
    private int repetitionDelay_;
    /**
     * Public array of Child entries, each wrapping an Animation or a further AnimationGroup, which
     * lets groups nest to any depth.
     */
    public Child[] children;

    public AnimationGroup() {
      clear();
    }

    /**
     * children gets the shared Child.emptyArray() rather than null, like keyframes in Animation.
     */
    public AnimationGroup clear() {
      bitField0_ = 0;
      delay_ = 0;
      repetitions_ = 0;
      repetitionDelay_ = 0;
      children = Child.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    // The delay before this group begins.
    public int getDelay() {
      return delay_;
    }

    // The delay before this group begins.
    public boolean hasDelay() {
      return (bitField0_ & 0x00000001) != 0;
    }

    // The delay before this group begins.
    public AnimationGroup clearDelay() {
      delay_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // The delay before this group begins.
    public AnimationGroup setDelay(int value) {
      delay_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    // How many times to repeat the group.
    public int getRepetitions() {
      return repetitions_;
    }

    // How many times to repeat the group.
    public boolean hasRepetitions() {
      return (bitField0_ & 0x00000002) != 0;
    }

    // How many times to repeat the group.
    public AnimationGroup clearRepetitions() {
      repetitions_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // How many times to repeat the group.
    public AnimationGroup setRepetitions(int value) {
      repetitions_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    // The amount to delay between repetitions.
    public int getRepetitionDelay() {
      return repetitionDelay_;
    }

    // The amount to delay between repetitions.
    public boolean hasRepetitionDelay() {
      return (bitField0_ & 0x00000004) != 0;
    }

    // The amount to delay between repetitions.
    public AnimationGroup clearRepetitionDelay() {
      repetitionDelay_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // The amount to delay between repetitions.
    public AnimationGroup setRepetitionDelay(int value) {
      repetitionDelay_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    @Override
    public AnimationGroup clone() {
      AnimationGroup cloned = null;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Children are cloned one by one, and each Child clone clones its own Animation or
      // AnimationGroup, so the whole tree below this group is copied; a null slot stays null.
      if (this.children != null && this.children.length > 0) {
        cloned.children = new Child[this.children.length];
        for (int i = 0; i < this.children.length; i++) {
          if (this.children[i] != null) {
            cloned.children[i] = this.children[i].clone();
          }
        }
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AnimationGroup)) {
        return false;
      }
      AnimationGroup other = (AnimationGroup) o;
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      // children compare through Child.equals, which descends into nested groups, so the cost
      // grows with the size of the whole tree.
      return superEquals
          && ((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.delay_ == other.delay_
          && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
          && this.repetitions_ == other.repetitions_
          && ((this.bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
          && this.repetitionDelay_ == other.repetitionDelay_
          && com.google.protobuf.nano.InternalNano
              .equals(this.children, other.children);
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      int hashCode = getClass().getName().hashCode() + 527;
      hashCode = (hashCode * 31) + this.delay_;
      hashCode = (hashCode * 31) + this.repetitions_;
      hashCode = (hashCode * 31) + this.repetitionDelay_;
      hashCode = (hashCode * 31)
          + com.google.protobuf.nano.InternalNano.hashCode(this.children);
      return (hashCode * 31) + superHash;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
        throws IOException {
      // repetitions goes out as int32 and the other two as uint32, as in Animation; children
      // follow as repeated field 4 under tag 34.
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeUInt32(1, this.delay_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, this.repetitions_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        output.writeUInt32(3, this.repetitionDelay_);
      }
      if (this.children != null && this.children.length > 0) {
        for (int i = 0; i < this.children.length; i++) {
          Child element = this.children[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Each child's size takes in every group nested below it, because computeMessageSize asks
      // the child for its own serialized size, recursively.
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, this.delay_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, this.repetitions_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(3, this.repetitionDelay_);
      }
      if (this.children != null && this.children.length > 0) {
        for (int i = 0; i < this.children.length; i++) {
          Child element = this.children[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public AnimationGroup mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags 8, 16 and 24 carry the three varint fields; 34 is field 4, length-delimited, with
        // one Child per entry.
        switch (tag) {
          case 0:
            return this;
          default:
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          case 8:
            {
              this.delay_ = input.readUInt32();
              this.bitField0_ |= 0x00000001;
              break;
            }
          case 16:
            {
              this.repetitions_ = input.readInt32();
              this.bitField0_ |= 0x00000002;
              break;
            }
          case 24:
            {
              this.repetitionDelay_ = input.readUInt32();
              this.bitField0_ |= 0x00000004;
              break;
            }
          case 34:
            {
              // As in Animation.mergeFrom, the run of consecutive tag-34 entries is counted first
              // and appended after existing children. With none held and a run of 1, the loop body
              // never runs and the single slot is filled by the final read below.
              int arrayLength = WireFormatNano
                  .getRepeatedFieldArrayLength(input, 34);
              int i = this.children == null ?
                  0 : this.children.length;
              Child[] newArray = new Child[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.children, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new Child();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              // Last one without readTag.
              newArray[i] = new Child();
              // The final child is read without a following readTag, leaving the next tag for the
              // outer loop.
              input.readMessage(newArray[i]);
              this.children = newArray;
              break;
            }
        }
      }
    }

    public static AnimationGroup parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnimationGroup(), data);
    }

    public static AnimationGroup parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AnimationGroup().mergeFrom(input);
    }

    public static final class Child extends
        ExtendableMessageNano<Child> implements Cloneable {

      /**
       * Lazily created shared empty array, used by AnimationGroup.clear() for its children field.
       */
      private static volatile Child[] _emptyArray;
      public static Child[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Child[0];
            }
          }
        }
        return _emptyArray;
      }

      private int oneof_child_ = -1;
      /**
       * Child has no presence bits: each of its two fields counts as present exactly when its
       * reference is non-null.
       */
      public Animation animation;
      public AnimationGroup animationGroup;

      public Child() {
        clear();
      }

      /**
       * Drops both references, so a cleared Child writes nothing besides unknown fields it may
       * gather later.
       */
      public Child clear() {
        animation = null;
        animationGroup = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public Child clone() {
        Child cloned = null;
        try {
          cloned = super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        // Each nested message present is cloned; cloning an AnimationGroup recurses through its
        // own children.
        if (animation != null) {
          cloned.animation = animation.clone();
        }
        if (animationGroup != null) {
          cloned.animationGroup = animationGroup.clone();
        }
        return cloned;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Child)) {
          return false;
        }
        Child other = (Child) o;
        boolean superEquals = (this.unknownFieldData == null
            || this.unknownFieldData.isEmpty()) ?
            (other.unknownFieldData == null
            || other.unknownFieldData.isEmpty()) :
                this.unknownFieldData.equals(other.unknownFieldData);
        // Both fields take part, each compared through its class's equals or as a pair of nulls.
        return superEquals
            && (this.animation == null ?
                other.animation == null
                : this.animation.equals(other.animation))
            && (this.animationGroup == null ?
                other.animationGroup == null
                : this.animationGroup.equals(other.animationGroup));
      }

      @Override
      public int hashCode() {
        int superHash = (unknownFieldData == null
                  || unknownFieldData.isEmpty()) ?
            0 :
            unknownFieldData.hashCode();
        int hashCode = getClass().getName().hashCode() + 527;
        hashCode = (hashCode * 31)
            + (this.animation == null ? 0 : this.animation.hashCode());
        hashCode = (hashCode * 31)
            + (this.animationGroup == null ? 0 : this.animationGroup.hashCode());
        return (hashCode * 31) + superHash;
      }

      @Override
      public void writeTo(
              CodedOutputByteBufferNano output)
          throws IOException {
        // Each non-null reference is written: animation as field 1 under tag 10, animationGroup as
        // field 2 under tag 18.
        if (this.animation != null) {
          output.writeMessage(1, this.animation);
        }
        if (this.animationGroup != null) {
          output.writeMessage(2, this.animationGroup);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.animation != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, this.animation);
        }
        if (this.animationGroup != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(2, this.animationGroup);
        }
        return size;
      }

      @Override
      public Child mergeFrom(
              CodedInputByteBufferNano input)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          // 10 and 18 are fields 1 and 2, both length-delimited; a repeated entry merges into the
          // message already held.
          switch (tag) {
            case 0:
              return this;
            default:
              {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
            case 10:
              {
                if (this.animation == null) {
                  this.animation = new Animation();
                }
                input.readMessage(this.animation);
                break;
              }
            case 18:
              {
                if (this.animationGroup == null) {
                  // Creating a nested AnimationGroup lets the parse recurse: its mergeFrom can
                  // create further Child and AnimationGroup objects, one level for each level of
                  // nesting in the input.
                  this.animationGroup = new AnimationGroup();
                }
                input.readMessage(this.animationGroup);
                break;
              }
          }
        }
      }

      public static Child parseFrom(byte[] data)
          throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Child(), data);
      }

      public static Child parseFrom(CodedInputByteBufferNano input)
          throws IOException {
        return new Child().mergeFrom(input);
      }
    }
  }

  /**
   * <pre>
   * A storyboard: an id together with an animation group, a Ken Burns animation
   * or a tilt/pan animation.
   * </pre>
   */
  public static final class Storyboard extends
      ExtendableMessageNano<Storyboard> implements Cloneable {

    /**
     * Lazily created shared empty array, as in the other message classes.
     */
    private static volatile Storyboard[] _emptyArray;
    public static Storyboard[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Storyboard[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Only bit 0x1 is used, marking id as present; the three nested messages count as present when
     * non-null.
     */
    private int bitField0_;
    /**
     * Never null: clear() and clearId() set the empty string, setId rejects null and readString
     * returns a string, which lets equals and hashCode call methods on it directly.
     */
    private java.lang.String id_;
    private int oneof_animation_ = -1;
    public AnimationGroup animationGroup;
    public KenBurnsAnimation kenBurns;
    public TiltPan tiltPan;

    public Storyboard() {
      clear();
    }

    /**
     * Resets id to the empty string and drops all three nested messages, leaving only cachedSize
     * to be recomputed.
     */
    public Storyboard clear() {
      bitField0_ = 0;
      id_ = "";
      animationGroup = null;
      kenBurns = null;
      tiltPan = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public java.lang.String getId() {
      return id_;
    }

    public boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public Storyboard clearId() {
      id_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Storyboard setId(
        java.lang.String value) {
      // The null check comes before any assignment, so a failed call leaves both id_ and its bit
      // unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    @Override
    public Storyboard clone() {
      Storyboard cloned = null;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Each of the three nested messages is cloned when present; a cloned AnimationGroup brings a
      // deep copy of its whole tree of children.
      if (animationGroup != null) {
        cloned.animationGroup = animationGroup.clone();
      }
      if (kenBurns != null) {
        cloned.kenBurns = kenBurns.clone();
      }
      if (tiltPan != null) {
        cloned.tiltPan = tiltPan.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Storyboard)) {
        return false;
      }
      Storyboard other = (Storyboard) o;
      boolean superEquals = (this.unknownFieldData == null
          || this.unknownFieldData.isEmpty()) ?
          (other.unknownFieldData == null
          || other.unknownFieldData.isEmpty()) :
              this.unknownFieldData.equals(other.unknownFieldData);
      // The presence bit is checked before String.equals, so an unset id and an id explicitly set
      // to the empty string are not equal.
      return superEquals
          && ((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
          && this.id_.equals(other.id_)
          && (this.animationGroup == null ?
              other.animationGroup == null
              : this.animationGroup.equals(other.animationGroup))
          && (this.kenBurns == null ?
              other.kenBurns == null
              : this.kenBurns.equals(other.kenBurns))
          && (this.tiltPan == null ?
              other.tiltPan == null
              : this.tiltPan.equals(other.tiltPan));
    }

    @Override
    public int hashCode() {
      int superHash = (unknownFieldData == null
                || unknownFieldData.isEmpty()) ?
          0 :
          unknownFieldData.hashCode();
      int hashCode = getClass().getName().hashCode() + 527;
      // id hashes by content; presence is not part of the hash, as in the other classes.
      hashCode = (hashCode * 31) + this.id_.hashCode();
      hashCode = (hashCode * 31)
          + (this.animationGroup == null ? 0 : this.animationGroup.hashCode());
      hashCode = (hashCode * 31)
          + (this.kenBurns == null ? 0 : this.kenBurns.hashCode());
      hashCode = (hashCode * 31)
          + (this.tiltPan == null ? 0 : this.tiltPan.hashCode());
      return (hashCode * 31) + superHash;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
        throws IOException {
      // id goes out as length-prefixed UTF-8 under tag 10, followed by whichever of animationGroup
      // (tag 18), kenBurns (tag 26) and tiltPan (tag 34) are non-null.
      if ((this.bitField0_ & 0x00000001) != 0) {
        output.writeString(1, this.id_);
      }
      if (this.animationGroup != null) {
        output.writeMessage(2, this.animationGroup);
      }
      if (this.kenBurns != null) {
        output.writeMessage(3, this.kenBurns);
      }
      if (this.tiltPan != null) {
        output.writeMessage(4, this.tiltPan);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // computeStringSize counts UTF-8 bytes rather than chars: an id of "ab" costs 1 tag byte + 1
      // length byte + 2 = 4 bytes.
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.id_);
      }
      if (this.animationGroup != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, this.animationGroup);
      }
      if (this.kenBurns != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, this.kenBurns);
      }
      if (this.tiltPan != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.tiltPan);
      }
      return size;
    }

    @Override
    public Storyboard mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // 10 is field 1 (id), and 18, 26 and 34 are fields 2 to 4; all are length-delimited, (n <<
        // 3) | 2.
        switch (tag) {
          case 0:
            return this;
          default:
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          case 10:
            {
              // readString decodes UTF-8 and replaces any earlier id.
              this.id_ = input.readString();
              this.bitField0_ |= 0x00000001;
              break;
            }
          case 18:
            {
              // Nested messages are created on first sight and merged into afterwards, so two
              // field-2 entries combine into one AnimationGroup, with the second entry's children
              // appended after the first's.
              if (this.animationGroup == null) {
                this.animationGroup = new AnimationGroup();
              }
              input.readMessage(this.animationGroup);
              break;
            }
          case 26:
            {
              if (this.kenBurns == null) {
                this.kenBurns = new KenBurnsAnimation();
              }
              input.readMessage(this.kenBurns);
              break;
            }
          case 34:
            {
              if (this.tiltPan == null) {
                this.tiltPan = new TiltPan();
              }
              input.readMessage(this.tiltPan);
              break;
            }
        }
      }
    }

    public static Storyboard parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Entry point for a serialized storyboard; the whole animation tree below it is built during
      // this single call.
      return MessageNano.mergeFrom(new Storyboard(), data);
    }

    public static Storyboard parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Storyboard().mergeFrom(input);
    }
  }
}
