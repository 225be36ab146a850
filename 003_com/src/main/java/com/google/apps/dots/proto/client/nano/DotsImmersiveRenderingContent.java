/*
 * Holds the protocol buffer message classes for immersive rendering animations. A Storyboard
 * carries an id and at most one active animation, chosen from an AnimationGroup, a
 * KenBurnsAnimation, a TiltPan and a TextFadeIn. An AnimationGroup holds Child entries, and each
 * Child wraps either one Animation or another AnimationGroup, so groups form a tree. An Animation
 * drives one Property through an array of KeyFrame entries, and each KeyFrame may carry a
 * CubicBezier. Scalar fields record presence in a private bitField0_. writeTo emits only present
 * or non-null fields, computeSerializedSize mirrors it, and mergeFrom loops over wire tags,
 * keeping unrecognised tags and enum values as unknown field data.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Acts only as a namespace for the nested message types and the Property constants. It is abstract
 * and its only constructor is private, so it can never be instantiated.
 */
public abstract class DotsImmersiveRenderingContent {

  /**
   * Private, so no code outside this class can create an instance.
   */
  private DotsImmersiveRenderingContent() {
  }

  /**
   * Declares how to fade in a block of text element by element.
   */
  public static final class TextFadeIn extends ExtendableMessageNano<TextFadeIn> implements Cloneable {

    /**
     * How the element's text is split before it is faded in.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Granularity {
      /**
       * Zero is also what an unset or cleared granularity_ holds, so getGranularity returns this
       * constant whenever hasGranularity is false.
       */
      int UNKNOWN_GRANULARITY = 0;
      int BY_LINE = 1;
    }

    /**
     * Shared zero-length array handed out by emptyArray. It is volatile so that the double-checked
     * creation there publishes a fully built array to other threads.
     */
    private static volatile TextFadeIn[] _emptyArray;

    /**
     * Holds one of the Granularity constants. mergeFrom stores only 0 or 1 here, while
     * setGranularity accepts any int without checking it.
     */
    private int granularity_;

    /**
     * Time to wait before the fade-in starts.
     */
    private int delay_;

    /**
     * Time over which each piece of text fades in.
     */
    private int timePerElement_;

    /**
     * Time to wait between animating each piece of text.
     */
    private int pauseBetweenElements_;

    /**
     * Field 5, encoded as an unsigned 32-bit varint like delay_, timePerElement_ and
     * pauseBetweenElements_. The shown code only stores, compares and serialises it.
     */
    private int transitionTime_;

    /**
     * Returns one shared zero-length array and creates it at most once. The first, unsynchronised
     * null check keeps later calls lock-free. The second check, inside the library-wide
     * LAZY_INIT_LOCK, stops two threads that both saw null from each creating an array.
     */
    public static TextFadeIn[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TextFadeIn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns 0 (UNKNOWN_GRANULARITY) when unset, so only hasGranularity can tell an explicit 0
     * from absence.
     */
    public int getGranularity() {
      return granularity_;
    }

    /**
     * Accepts any int. A value outside the Granularity constants is still written by writeTo, but
     * parsing those bytes keeps it as an unknown field and leaves granularity_ unset.
     */
    public TextFadeIn setGranularity(int value) {
      granularity_ = value;
      // Bit 0x1 is what hasGranularity, equals and writeTo consult. Without it, a granularity set
      // to 0 would look unset and would not be written.
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasGranularity() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public TextFadeIn clearGranularity() {
      // Drops the presence bit and resets the value to 0, so for this field a cleared message
      // equals a freshly built one.
      bitField0_ &= ~0x00000001;
      granularity_ = 0;
      return this;
    }

    public int getDelay() {
      return delay_;
    }
    public boolean hasDelay() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public TextFadeIn clearDelay() {
      delay_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }
    /**
     * Setting the delay to 0 still marks it present. It is then written as field 2, and the
     * message becomes unequal to one that has no delay.
     */
    public TextFadeIn setDelay(int value) {
      bitField0_ |= 0x00000002;
      delay_ = value;
      return this;
    }

    public int getTimePerElement() {
      return timePerElement_;
    }
    public boolean hasTimePerElement() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public TextFadeIn clearTimePerElement() {
      timePerElement_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }
    public TextFadeIn setTimePerElement(int value) {
      bitField0_ |= 0x00000004;
      timePerElement_ = value;
      return this;
    }

    public int getPauseBetweenElements() {
      return pauseBetweenElements_;
    }
    public boolean hasPauseBetweenElements() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public TextFadeIn clearPauseBetweenElements() {
      pauseBetweenElements_ = 0;
      bitField0_ &= ~0x00000008;
      return this;
    }
    public TextFadeIn setPauseBetweenElements(int value) {
      bitField0_ |= 0x00000008;
      pauseBetweenElements_ = value;
      return this;
    }

    public int getTransitionTime() {
      return transitionTime_;
    }
    public boolean hasTransitionTime() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public TextFadeIn clearTransitionTime() {
      transitionTime_ = 0;
      bitField0_ &= ~0x00000010;
      return this;
    }
    public TextFadeIn setTransitionTime(int value) {
      bitField0_ |= 0x00000010;
      transitionTime_ = value;
      return this;
    }

    /**
     * Presence bits for the five scalar fields: 0x1 granularity, 0x2 delay, 0x4 timePerElement,
     * 0x8 pauseBetweenElements, 0x10 transitionTime. Whether a field is written depends only on
     * its bit, never on its value.
     */
    private int bitField0_;

    public TextFadeIn() {
      // The constructor relies on clear() to set every field, so any field added later must also
      // be reset there.
      clear();
    }

    public TextFadeIn clear() {
      bitField0_ = 0;
      granularity_ = 0;
      delay_ = 0;
      timePerElement_ = 0;
      pauseBetweenElements_ = 0;
      transitionTime_ = 0;
      // equals and hashCode treat a null unknown-field store and an empty one alike.
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so the next size query recomputes it
      // instead of reusing a stale value.
      cachedSize = -1;
      return this;
    }

    @Override
    public TextFadeIn clone() {
      try {
        // The fields declared in this class are all primitives, so the shallow copy from
        // super.clone needs no further copying of them.
        return super.clone();
      } catch (CloneNotSupportedException e) {
        // This cannot happen because the class implements Cloneable. The checked exception is
        // turned into an error instead of being declared.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut before the field-by-field comparison.
      if (o == this) {
        return true;
      }
      // instanceof also rejects null. The class is final, so no subclass instance can compare
      // equal.
      if (!(o instanceof TextFadeIn)) {
        return false;
      }
      TextFadeIn other = (TextFadeIn) o;
      // Granularity is compared in two steps, presence bit and then value. The remaining fields
      // fold both checks into one condition with the same effect.
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)) {
        return false;
      }
      if (granularity_ != other.granularity_) {
        return false;
      }
      // Presence must match as well as value. A message with delay set to 0 differs from one whose
      // delay was never set, even though both getters return 0.
      if ((bitField0_ & 0x00000002) !=
          (other.bitField0_ & 0x00000002)
          || delay_ != other.delay_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) !=
          (other.bitField0_ & 0x00000004)
          || timePerElement_ != other.timePerElement_) {
        return false;
      }
      if ((bitField0_ & 0x00000008) !=
          (other.bitField0_ & 0x00000008)
          || pauseBetweenElements_ != other.pauseBetweenElements_) {
        return false;
      }
      if ((bitField0_ & 0x00000010) !=
          (other.bitField0_ & 0x00000010)
          || transitionTime_ != other.transitionTime_) {
        return false;
      }
      // An unknown-field store that is null or empty on this side equals one that is null or empty
      // on the other side. Otherwise the two stores must be equal.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Combines the class name and every field value with the usual 17/31 scheme. Presence bits
      // are left out. That still keeps equal messages' hashes equal, but a field explicitly set to
      // zero and an unset one hash alike.
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + granularity_;
      result = 31 * result + delay_;
      result = 31 * result + timePerElement_;
      result = 31 * result + pauseBetweenElements_;
      result = 31 * result + transitionTime_;
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      // Fields are written in field-number order, and only when their presence bit is set.
      // computeSerializedSize must test the same bits, or the size it reports will not match the
      // bytes written.
      if ((bitField0_ & 0x00000001) != 0) {
        // Written as int32, so a negative value passed to setGranularity is sign-extended to ten
        // varint bytes. The uint32 fields below take at most five.
        output.writeInt32(1, granularity_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // uint32 encoding treats the int as unsigned. For example, a delay of 300 becomes the tag
        // byte 0x10 followed by the varint bytes 0xAC 0x02.
        output.writeUInt32(2, delay_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeUInt32(3, timePerElement_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeUInt32(4, pauseBetweenElements_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeUInt32(5, transitionTime_);
      }
      // Unknown fields kept from parsing are appended after the known ones, so they survive a
      // parse-and-write round trip.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the size of the unknown fields and adds one term per present field, mirroring
      // writeTo branch for branch.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, granularity_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, delay_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(3, timePerElement_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, pauseBetweenElements_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(5, transitionTime_);
      }
      return size;
    }

    @Override
    public TextFadeIn mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Reads tags until the input ends. A tag is the field number shifted left by three, ORed
      // with the wire type, so 8, 16, 24, 32 and 40 are fields 1 to 5 as varints.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the parse of this message.
          case 0:
            return this;
          default: {
            // Tags this message does not recognise are kept as unknown fields. A false return
            // means the tag closes an enclosing group, so parsing of this message stops there.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Records where the varint starts so that an unrecognised value can be re-read in full
            // by storeUnknownField.
            int value = input.getPosition();
            int granularity = input.readInt32();
            // Only the two Granularity constants are accepted. A value of 2, for example, leaves
            // granularity_ and its bit untouched and is kept as unknown data instead, so writing
            // the message out again still emits it.
            switch (granularity) {
              case 0:
              case 1:
                granularity_ = granularity;
                bitField0_ |= 0x00000001;
                break;
              default:
                // Rewinding is needed because storeUnknownField reads the field's payload itself.
                // Without it, the stored field would lack its value and the input would be
                // misaligned.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 16: {
            // A later occurrence of the same tag overwrites the earlier value, so the last one in
            // the input wins.
            delay_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            timePerElement_ = input.readUInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 32: {
            pauseBetweenElements_ = input.readUInt32();
            bitField0_ |= 0x00000008;
            break;
          }
          case 40: {
            transitionTime_ = input.readUInt32();
            bitField0_ |= 0x00000010;
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh message and merges the whole array into it. Malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static TextFadeIn parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TextFadeIn(), data);
    }

    public static TextFadeIn parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Reads from the stream's current position until a zero tag or an end-group tag, so the
      // caller decides where parsing starts.
      return new TextFadeIn().mergeFrom(input);
    }
  }

  /**
   * Declares a tilt pan effect.
   */
  public static final class TiltPan extends ExtendableMessageNano<TiltPan> implements Cloneable {

    /**
     * Shared zero-length array returned by emptyArray, created once under the library lock.
     */
    private static volatile TiltPan[] _emptyArray;

    /**
     * The range of the tilt in degrees.
     */
    private float rangeDegrees_;

    /**
     * Uses the same double-checked lazy creation as TextFadeIn.emptyArray.
     */
    public static TiltPan[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TiltPan[0];
          }
        }
      }
      return _emptyArray;
    }

    public float getRangeDegrees() {
      return rangeDegrees_;
    }
    public boolean hasRangeDegrees() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public TiltPan clearRangeDegrees() {
      // Resets the value to 0F as well as dropping bit 0x1, so after clearing, equals treats this
      // field like that of a new TiltPan.
      rangeDegrees_ = 0F;
      bitField0_ &= ~0x00000001;
      return this;
    }
    public TiltPan setRangeDegrees(float value) {
      bitField0_ |= 0x00000001;
      rangeDegrees_ = value;
      return this;
    }

    /**
     * Only bit 0x1 is used, for rangeDegrees_.
     */
    private int bitField0_;

    public TiltPan() {
      // clear() is the only place that sets the defaults; the constructor just delegates to it.
      clear();
    }

    public TiltPan clear() {
      bitField0_ = 0;
      rangeDegrees_ = 0F;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public TiltPan clone() {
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
      if (!(o instanceof TiltPan)) {
        return false;
      }
      TiltPan other = (TiltPan) o;
      // Floats are compared by their bit patterns. Two NaN ranges therefore compare equal, while
      // 0.0F and -0.0F compare unequal, unlike with the == operator.
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || Float.floatToIntBits(rangeDegrees_)
          != Float.floatToIntBits(other.rangeDegrees_)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      // floatToIntBits keeps the hash in line with the bit-pattern comparison in equals.
      result = 31 * result + Float.floatToIntBits(rangeDegrees_);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        // A float is always written as four little-endian bytes after its tag, whatever its value.
        output.writeFloat(1, rangeDegrees_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(1, rangeDegrees_);
      }
      return size;
    }

    @Override
    public TiltPan mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Loops until the end of input or a closing group tag. Only tag 13 is matched, so a range
      // sent with any other wire type is kept as an unknown field.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 13 is field 1 with wire type 5 (1 << 3 | 5), the fixed 32-bit encoding used for
          // floats.
          case 13: {
            rangeDegrees_ = input.readFloat();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static TiltPan parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TiltPan(), data);
    }

    public static TiltPan parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new TiltPan().mergeFrom(input);
    }
  }

  /**
   * Declares properties for a pan and zoom effect across an image.
   */
  public static final class KenBurnsAnimation extends ExtendableMessageNano<KenBurnsAnimation> implements Cloneable {

    /**
     * The direction in which to pan across the image.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PanDirection {
      /** Pan diagonal. */
      int PAN_DIRECTION_X_AND_Y = 0;
      /** Pan horizontally. */
      int PAN_DIRECTION_X = 1;
      /** Pan vertically. */
      int PAN_DIRECTION_Y = 2;
    }

    private static volatile KenBurnsAnimation[] _emptyArray;

    /**
     * Wire field 3 but presence bit 0x1. Bits here follow declaration order, not field numbers, so
     * duration_ is field 1 yet uses bit 0x2.
     */
    private int startDuration_;

    /**
     * The time to pan across the image.
     */
    private int duration_;

    /**
     * The direction in which the camera will pan across the image.
     */
    private int panDirection_;

    /**
     * The number of loops across the image.
     */
    private int numLoops_;

    /**
     * The initial scale to show the image at.
     */
    private float startScale_;

    /**
     * The target scale that the image should zoom to.
     */
    private float endScale_;

    public static KenBurnsAnimation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KenBurnsAnimation[0];
          }
        }
      }
      return _emptyArray;
    }

    public int getStartDuration() {
      return startDuration_;
    }
    public boolean hasStartDuration() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public KenBurnsAnimation clearStartDuration() {
      startDuration_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }
    public KenBurnsAnimation setStartDuration(int value) {
      bitField0_ |= 0x00000001;
      startDuration_ = value;
      return this;
    }

    public int getDuration() {
      return duration_;
    }
    public boolean hasDuration() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public KenBurnsAnimation clearDuration() {
      duration_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }
    public KenBurnsAnimation setDuration(int value) {
      bitField0_ |= 0x00000002;
      duration_ = value;
      return this;
    }

    /**
     * Returns 0 (PAN_DIRECTION_X_AND_Y) when unset, so callers need hasPanDirection to tell an
     * explicit diagonal pan from no direction.
     */
    public int getPanDirection() {
      return panDirection_;
    }

    /**
     * Not range-checked. Any int is stored and later written, but only 0 to 2 come back into this
     * field when those bytes are parsed.
     */
    public KenBurnsAnimation setPanDirection(int value) {
      panDirection_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasPanDirection() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public KenBurnsAnimation clearPanDirection() {
      bitField0_ &= ~0x00000004;
      panDirection_ = 0;
      return this;
    }

    public int getNumLoops() {
      return numLoops_;
    }
    public boolean hasNumLoops() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public KenBurnsAnimation clearNumLoops() {
      numLoops_ = 0;
      bitField0_ &= ~0x00000008;
      return this;
    }
    public KenBurnsAnimation setNumLoops(int value) {
      bitField0_ |= 0x00000008;
      numLoops_ = value;
      return this;
    }

    public float getStartScale() {
      return startScale_;
    }
    public boolean hasStartScale() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public KenBurnsAnimation clearStartScale() {
      startScale_ = 0F;
      bitField0_ &= ~0x00000010;
      return this;
    }
    public KenBurnsAnimation setStartScale(float value) {
      bitField0_ |= 0x00000010;
      startScale_ = value;
      return this;
    }

    public float getEndScale() {
      return endScale_;
    }
    public boolean hasEndScale() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public KenBurnsAnimation clearEndScale() {
      endScale_ = 0F;
      bitField0_ &= ~0x00000020;
      return this;
    }
    public KenBurnsAnimation setEndScale(float value) {
      bitField0_ |= 0x00000020;
      endScale_ = value;
      return this;
    }

    /**
     * Presence bits: 0x1 startDuration, 0x2 duration, 0x4 panDirection, 0x8 numLoops, 0x10
     * startScale, 0x20 endScale.
     */
    private int bitField0_;

    public KenBurnsAnimation() {
      clear();
    }

    /**
     * Resets all six values. A cleared pan direction reads as PAN_DIRECTION_X_AND_Y through the
     * getter, while hasPanDirection is false.
     */
    public KenBurnsAnimation clear() {
      bitField0_ = 0;
      startDuration_ = 0;
      duration_ = 0;
      panDirection_ = 0;
      numLoops_ = 0;
      startScale_ = 0F;
      endScale_ = 0F;
      unknownFieldData = null;
      cachedSize = -1;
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
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || startDuration_ != other.startDuration_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) !=
          (other.bitField0_ & 0x00000002)
          || duration_ != other.duration_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) !=
          (other.bitField0_ & 0x00000004)
          || panDirection_ != other.panDirection_) {
        return false;
      }
      if ((bitField0_ & 0x00000008) !=
          (other.bitField0_ & 0x00000008)
          || numLoops_ != other.numLoops_) {
        return false;
      }
      // The scales use bit-pattern comparison, so NaN matches NaN and 0.0F differs from -0.0F.
      if ((bitField0_ & 0x00000010) !=
          (other.bitField0_ & 0x00000010)
          || Float.floatToIntBits(startScale_)
          != Float.floatToIntBits(other.startScale_)) {
        return false;
      }
      if ((bitField0_ & 0x00000020) !=
          (other.bitField0_ & 0x00000020)
          || Float.floatToIntBits(endScale_)
          != Float.floatToIntBits(other.endScale_)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Presence bits are left out of the hash. For example, setNumLoops(0) and an untouched
      // message hash alike but compare unequal.
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + startDuration_;
      result = 31 * result + duration_;
      result = 31 * result + panDirection_;
      result = 31 * result + numLoops_;
      result = 31 * result + Float.floatToIntBits(startScale_);
      result = 31 * result + Float.floatToIntBits(endScale_);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      // Output goes in field-number order, so duration_ (field 1, bit 0x2) is written before
      // startDuration_ (field 3, bit 0x1). Any change to a bit or a field number must be repeated
      // in computeSerializedSize and mergeFrom.
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeUInt32(1, duration_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(2, panDirection_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeUInt32(3, startDuration_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        // numLoops_ is written as signed int32, so a negative loop count costs ten varint bytes,
        // whereas the durations use unsigned encoding.
        output.writeInt32(4, numLoops_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeFloat(5, startScale_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeFloat(6, endScale_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Uses the same field order and bits as writeTo, so each branch matches one write.
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, duration_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, panDirection_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(3, startDuration_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(4, numLoops_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(5, startScale_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(6, endScale_);
      }
      return size;
    }

    @Override
    public KenBurnsAnimation mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1, duration_, and it sets bit 0x2, the bit writeTo checks before
          // writing field 1.
          case 8: {
            duration_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 16: {
            // Records the offset before the varint so an unknown direction can be rewound and kept
            // whole.
            int value = input.getPosition();
            int panDirection = input.readInt32();
            // Accepts only the three PanDirection constants. A value of 3, for example, is stored
            // as an unknown field and hasPanDirection stays false.
            switch (panDirection) {
              case 0:
              case 1:
              case 2:
                panDirection_ = panDirection;
                bitField0_ |= 0x00000004;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 24: {
            startDuration_ = input.readUInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 32: {
            // Read as signed int32, matching the writeInt32 in writeTo.
            numLoops_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          }
          // 45 is field 5 with wire type 5 (5 << 3 | 5), and 53 below is field 6 in the same way.
          case 45: {
            startScale_ = input.readFloat();
            bitField0_ |= 0x00000010;
            break;
          }
          case 53: {
            endScale_ = input.readFloat();
            bitField0_ |= 0x00000020;
            break;
          }
        }
      }
    }

    public static KenBurnsAnimation parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a new KenBurnsAnimation; a parse failure is reported as
      // InvalidProtocolBufferNanoException.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new KenBurnsAnimation(), data);
    }

    public static KenBurnsAnimation parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new KenBurnsAnimation().mergeFrom(input);
    }
  }

  /**
   * Holds four optional floats x1, y1, x2 and y2, each with its own presence bit. KeyFrame embeds
   * one as timingFunction and serialises it as a nested message.
   */
  public static final class CubicBezier extends ExtendableMessageNano<CubicBezier> implements Cloneable {

    private static volatile CubicBezier[] _emptyArray;

    /**
     * <code>optional float x1 = 1 [default = 0];</code>
     */
    private float x1_;

    /**
     * <code>optional float y1 = 2 [default = 0];</code>
     */
    private float y1_;

    /**
     * <code>optional float x2 = 3 [default = 0];</code>
     */
    private float x2_;

    /**
     * <code>optional float y2 = 4 [default = 0];</code>
     */
    private float y2_;

    public static CubicBezier[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CubicBezier[0];
          }
        }
      }
      return _emptyArray;
    }

    public float getX1() {
      return x1_;
    }
    public boolean hasX1() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public CubicBezier clearX1() {
      x1_ = 0F;
      bitField0_ &= ~0x00000001;
      return this;
    }
    public CubicBezier setX1(float value) {
      bitField0_ |= 0x00000001;
      x1_ = value;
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
      bitField0_ &= ~0x00000002;
      return this;
    }
    public CubicBezier setY1(float value) {
      bitField0_ |= 0x00000002;
      y1_ = value;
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
      bitField0_ &= ~0x00000004;
      return this;
    }
    public CubicBezier setX2(float value) {
      bitField0_ |= 0x00000004;
      x2_ = value;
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
      bitField0_ &= ~0x00000008;
      return this;
    }
    public CubicBezier setY2(float value) {
      bitField0_ |= 0x00000008;
      y2_ = value;
      return this;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark x1, y1, x2 and y2 as present, in that order.
     */
    private int bitField0_;

    public CubicBezier() {
      clear();
    }

    /**
     * Clears every coordinate and its bit, so a reused instance does not carry values over into
     * the next parse.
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
      // Each coordinate must match in both presence and float bit pattern.
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || Float.floatToIntBits(x1_)
          != Float.floatToIntBits(other.x1_)) {
        return false;
      }
      if ((bitField0_ & 0x00000002) !=
          (other.bitField0_ & 0x00000002)
          || Float.floatToIntBits(y1_)
          != Float.floatToIntBits(other.y1_)) {
        return false;
      }
      if ((bitField0_ & 0x00000004) !=
          (other.bitField0_ & 0x00000004)
          || Float.floatToIntBits(x2_)
          != Float.floatToIntBits(other.x2_)) {
        return false;
      }
      if ((bitField0_ & 0x00000008) !=
          (other.bitField0_ & 0x00000008)
          || Float.floatToIntBits(y2_)
          != Float.floatToIntBits(other.y2_)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + Float.floatToIntBits(x1_);
      result = 31 * result + Float.floatToIntBits(y1_);
      result = 31 * result + Float.floatToIntBits(x2_);
      result = 31 * result + Float.floatToIntBits(y2_);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      // Each present coordinate adds one tag byte and four data bytes, so a fully set curve
      // serialises to 20 bytes plus any unknown fields.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeFloat(1, x1_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeFloat(2, y1_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeFloat(3, x2_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeFloat(4, y2_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(1, x1_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(2, y1_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(3, x2_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(4, y2_);
      }
      return size;
    }

    @Override
    public CubicBezier mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tags 13, 21, 29 and 37 are fields 1 to 4 with the fixed 32-bit wire type 5. A
          // coordinate sent with another wire type falls to default and is kept as unknown.
          case 13: {
            x1_ = input.readFloat();
            bitField0_ |= 0x00000001;
            break;
          }
          case 21: {
            y1_ = input.readFloat();
            bitField0_ |= 0x00000002;
            break;
          }
          case 29: {
            x2_ = input.readFloat();
            bitField0_ |= 0x00000004;
            break;
          }
          case 37: {
            y2_ = input.readFloat();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    public static CubicBezier parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CubicBezier(), data);
    }

    public static CubicBezier parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new CubicBezier().mergeFrom(input);
    }
  }

  /**
   * Pairs a time with a value and an optional CubicBezier. Animation keeps an ordered array of
   * these.
   */
  public static final class KeyFrame extends ExtendableMessageNano<KeyFrame> implements Cloneable {

    private static volatile KeyFrame[] _emptyArray;

    /**
     * <code>optional float time = 1 [default = 0];</code>
     */
    private float time_;

    /**
     * <code>optional float value = 2 [default = 0];</code>
     */
    private float value_;

    /**
     * Public and without a presence bit: null means absent, and writeTo, equals, hashCode and
     * clone all key off that null check.
     */
    public CubicBezier timingFunction;

    public static KeyFrame[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KeyFrame[0];
          }
        }
      }
      return _emptyArray;
    }

    public float getTime() {
      return time_;
    }

    public boolean hasTime() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public KeyFrame clearTime() {
      time_ = 0F;
      bitField0_ &= ~0x00000001;
      return this;
    }

    public KeyFrame setTime(float value) {
      bitField0_ |= 0x00000001;
      time_ = value;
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
      bitField0_ &= ~0x00000002;
      return this;
    }

    public KeyFrame setValue(float value) {
      bitField0_ |= 0x00000002;
      value_ = value;
      return this;
    }

    /**
     * Bit 0x1 marks time_ and bit 0x2 marks value_. timingFunction has no bit.
     */
    private int bitField0_;

    public KeyFrame() {
      clear();
    }

    public KeyFrame clear() {
      bitField0_ = 0;
      time_ = 0F;
      value_ = 0F;
      // Only the reference is dropped; the nested message is not cleared, so a CubicBezier also
      // held elsewhere keeps its values.
      timingFunction = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public KeyFrame clone() {
      KeyFrame clone;
      try {
        clone = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }

      // Deep-copies the nested curve so that editing the clone's timingFunction does not change
      // this key frame; super.clone alone would share it.
      if (timingFunction != null) {
        clone.timingFunction = timingFunction.clone();
      }

      return clone;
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
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || Float.floatToIntBits(time_)
          != Float.floatToIntBits(other.time_)) {
        return false;
      }
      if ((bitField0_ & 0x00000002) !=
          (other.bitField0_ & 0x00000002)
          || Float.floatToIntBits(value_)
          != Float.floatToIntBits(other.value_)) {
        return false;
      }
      // Nested curves are compared by value through CubicBezier.equals, and two nulls count as
      // equal.
      if (timingFunction == null) {
        if (other.timingFunction != null) {
          return false;
        }
      } else if (!timingFunction.equals(other.timingFunction)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + Float.floatToIntBits(time_);
      result = 31 * result + Float.floatToIntBits(value_);
      result = 31 * result + (timingFunction == null ? 0 : timingFunction.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeFloat(1, time_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeFloat(2, value_);
      }
      // The nested message is written as field 3, with a length prefix, whenever it is non-null,
      // even if none of its own fields are set.
      if (timingFunction != null) {
        output.writeMessage(3, timingFunction);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(1, time_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(2, value_);
      }
      if (timingFunction != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, timingFunction);
      }
      return size;
    }

    @Override
    public KeyFrame mergeFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 13: {
            time_ = input.readFloat();
            bitField0_ |= 0x00000001;
            break;
          }
          case 21: {
            value_ = input.readFloat();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 26 is field 3, length-delimited. An existing timingFunction is merged into rather
          // than replaced, so two occurrences of field 3 combine their coordinates, with the later
          // one winning per coordinate.
          case 26: {
            if (timingFunction == null) {
              timingFunction = new CubicBezier();
            }
            input.readMessage(timingFunction);
            break;
          }
        }
      }
    }

    public static KeyFrame parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new KeyFrame(), data);
    }

    public static KeyFrame parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new KeyFrame().mergeFrom(input);
    }
  }

  /**
   * Properties an Animation can drive. SOURCE retention means the annotation only documents int
   * fields and parameters and is gone at run time. Animation.mergeFrom accepts exactly the values
   * 0 to 11 listed here.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Property {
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
   * Defines a single animation with the option to be started with a delay
   */
  public static final class Animation extends ExtendableMessageNano<Animation> implements Cloneable {

    private static volatile Animation[] _emptyArray;

    /**
     * The delay before the animation starts.
     */
    private int delay_;

    /**
     * The total duration of the animation
     */
    private int duration_;

    /**
     * The number of times the animation should be repeated.
     */
    private int repetitions_;

    /**
     * The amount of time between repetitions of this animation.
     */
    private int repetitionDelay_;

    /**
     * The animated property, one of {@link Property}.
     */
    private int property_;

    /**
     * A sequence of animation keyframes.
     */
    public KeyFrame[] keyframes;

    public static Animation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Animation[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns 0 when unset; hasDelay separates an explicit zero delay from none.
     */
    public int getDelay() {
      return delay_;
    }
    public boolean hasDelay() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Animation clearDelay() {
      delay_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }
    public Animation setDelay(int value) {
      bitField0_ |= 0x00000001;
      delay_ = value;
      return this;
    }

    public int getDuration() {
      return duration_;
    }
    public boolean hasDuration() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Animation clearDuration() {
      duration_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }
    public Animation setDuration(int value) {
      bitField0_ |= 0x00000002;
      duration_ = value;
      return this;
    }

    public int getRepetitions() {
      return repetitions_;
    }
    public boolean hasRepetitions() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public Animation clearRepetitions() {
      repetitions_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }
    /**
     * repetitions_ is signed, so a negative count is kept as given and written as a ten-byte int32
     * varint.
     */
    public Animation setRepetitions(int value) {
      bitField0_ |= 0x00000004;
      repetitions_ = value;
      return this;
    }

    public int getRepetitionDelay() {
      return repetitionDelay_;
    }
    public boolean hasRepetitionDelay() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public Animation clearRepetitionDelay() {
      repetitionDelay_ = 0;
      bitField0_ &= ~0x00000008;
      return this;
    }
    public Animation setRepetitionDelay(int value) {
      bitField0_ |= 0x00000008;
      repetitionDelay_ = value;
      return this;
    }

    /**
     * Returns a Property constant. 0 (UNKNOWN_PROPERTY) is also what an unset property reads as.
     */
    public int getProperty() {
      return property_;
    }

    /**
     * Not range-checked. A value above 11 is written out, but parsing it back keeps it as an
     * unknown field rather than in property_.
     */
    public Animation setProperty(int value) {
      property_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasProperty() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public Animation clearProperty() {
      bitField0_ &= ~0x00000010;
      property_ = 0;
      return this;
    }

    /**
     * Bits: 0x1 delay, 0x2 duration, 0x4 repetitions, 0x8 repetitionDelay, 0x10 property.
     * keyframes has no bit; an empty array means no key frames.
     */
    private int bitField0_;

    public Animation() {
      clear();
    }

    public Animation clear() {
      bitField0_ = 0;
      delay_ = 0;
      duration_ = 0;
      repetitions_ = 0;
      repetitionDelay_ = 0;
      property_ = 0;
      // keyframes is reset to the shared empty array rather than null, so keyframes.length can be
      // read straight after clear without a null check.
      keyframes = KeyFrame.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Animation clone() {
      Animation clone;
      try {
        clone = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }

      // Builds a new array and clones each non-null KeyFrame, which in turn clones its curve, so
      // the copy shares no nested message with the original. Null slots stay null.
      if (keyframes != null && keyframes.length > 0) {
        clone.keyframes = new KeyFrame[keyframes.length];
        for (int i = 0; i < keyframes.length; i++) {
          if (keyframes[i] != null) {
            clone.keyframes[i] = keyframes[i].clone();
          }
        }
      }

      return clone;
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
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || delay_ != other.delay_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) !=
          (other.bitField0_ & 0x00000002)
          || duration_ != other.duration_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) !=
          (other.bitField0_ & 0x00000004)
          || repetitions_ != other.repetitions_) {
        return false;
      }
      if ((bitField0_ & 0x00000008) !=
          (other.bitField0_ & 0x00000008)
          || repetitionDelay_ != other.repetitionDelay_) {
        return false;
      }
      if ((bitField0_ & 0x00000010) !=
          (other.bitField0_ & 0x00000010)
          || property_ != other.property_) {
        return false;
      }
      // The keyframe arrays are compared element by element through the library helper, so order
      // matters.
      if (!com.google.protobuf.nano.InternalNano.equals(keyframes,
          other.keyframes)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + delay_;
      result = 31 * result + duration_;
      result = 31 * result + repetitions_;
      result = 31 * result + repetitionDelay_;
      result = 31 * result + property_;
      // The array hash comes from the same helper, so it stays consistent with the array
      // comparison in equals.
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(keyframes);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeUInt32(1, delay_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeUInt32(2, duration_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        // repetitions_ is signed int32 on the wire, unlike the three unsigned timing fields.
        output.writeInt32(3, repetitions_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeUInt32(4, repetitionDelay_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeInt32(5, property_);
      }
      // Each non-null KeyFrame becomes its own field-6 entry, in array order. Null slots are
      // skipped, so they vanish after a round trip and later indexes shift down.
      if (keyframes != null && keyframes.length > 0) {
        for (int i = 0; i < keyframes.length; i++) {
          KeyFrame element = keyframes[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, delay_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, duration_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, repetitions_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, repetitionDelay_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(5, property_);
      }
      // Must skip exactly the null slots writeTo skips, or the computed size would disagree with
      // the bytes written.
      if (keyframes != null && keyframes.length > 0) {
        for (int i = 0; i < keyframes.length; i++) {
          KeyFrame element = keyframes[i];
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
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            delay_ = input.readUInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            duration_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            repetitions_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 32: {
            repetitionDelay_ = input.readUInt32();
            bitField0_ |= 0x00000008;
            break;
          }
          case 40: {
            // Records where the varint starts so an unsupported property can be rewound and stored
            // as unknown.
            int value = input.getPosition();
            int property = input.readInt32();
            // Cases 0 to 11 match the Property constants. A value of 12, for example, leaves
            // property_ and its bit unset.
            switch (property) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
                property_ = property;
                bitField0_ |= 0x00000010;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 50: {
            // 50 is field 6, length-delimited. The helper counts how many field-6 tags follow back
            // to back and then rewinds, so the array grows once per run rather than once per
            // element.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 50);
            // New elements are appended after any existing ones, so key frames from several runs
            // or merges accumulate. For example, 2 existing plus a run of 3 gives an array of 5,
            // with slots 2 to 4 filled below.
            int i = keyframes == null ? 0 : keyframes.length;
            KeyFrame[] newArray = new KeyFrame[i + arrayLength];
            if (i != 0) {
              System.arraycopy(keyframes, 0, newArray, 0, i);
            }
            // Every element but the last consumes the next tag, which is known to be another 50.
            // The last element is read without it, so the outer loop's readTag sees the tag after
            // the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new KeyFrame();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new KeyFrame();
            input.readMessage(newArray[i]);
            // The field is replaced only after every element has been read; an exception while
            // reading leaves the old array in place.
            keyframes = newArray;
            break;
          }
        }
      }
    }

    public static Animation parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole byte array into a new Animation, including its nested key frames and
      // curves.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Animation(), data);
    }

    public static Animation parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new Animation().mergeFrom(input);
    }
  }

  /**
   * Holds an ordered list of Child entries plus shared delay and repetition settings. A Child can
   * hold another AnimationGroup, so groups nest as deeply as the input describes.
   */
  public static final class AnimationGroup extends ExtendableMessageNano<AnimationGroup> implements Cloneable {

    /**
     * Holds one of an Animation or a nested AnimationGroup, or neither. oneof_child_ selects
     * which: -1 for none, 0 for animation, 1 for animationGroup.
     */
    public static final class Child extends ExtendableMessageNano<Child> implements Cloneable {

      private static volatile Child[] _emptyArray;
      /**
       * Case selector for the two members. The getters, hashCode and writeTo look only at this
       * value, not at which reference is non-null.
       */
      private int oneof_child_ = -1;
      private Animation animation;
      private AnimationGroup animationGroup;

      /**
       * Same lazy shared empty array; AnimationGroup.clear uses it to reset children.
       */
      public static Child[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (
              com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Child[0];
            }
          }
        }
        return _emptyArray;
      }

      public Animation getAnimation() {
        // Returns null whenever the active member is not the animation, even if the animation
        // field still holds an object from earlier.
        if (oneof_child_ == 0) {
          return animation;
        }
        return null;
      }

      /**
       * Depends only on the case value, which mergeFrom also sets when it reads field 1.
       */
      public boolean hasAnimation() {
        return oneof_child_ == 0;
      }

      public Child setAnimation(Animation animation) {
        // Passing null clears the case only when the animation is the active member, so a null
        // never unselects an active group.
        if (animation == null) {
          if (oneof_child_ == 0) {
            oneof_child_ = -1;
          }
          this.animation = null;
        } else {
          // Selecting this member switches the case but leaves the animationGroup reference in
          // place, where only the case check in getAnimationGroup hides it.
          oneof_child_ = -1;
          oneof_child_ = 0;
          this.animation = animation;
        }
        return this;
      }

      public AnimationGroup getAnimationGroup() {
        if (oneof_child_ == 1) {
          return animationGroup;
        }
        return null;
      }

      public boolean hasAnimationGroup() {
        return oneof_child_ == 1;
      }

      /**
       * Mirror of setAnimation for case 1. Setting a group after an animation makes getAnimation
       * return null from then on.
       */
      public Child setAnimationGroup(AnimationGroup animationGroup) {
        if (animationGroup == null) {
          if (oneof_child_ == 1) {
            oneof_child_ = -1;
          }
          this.animationGroup = null;
        } else {
          oneof_child_ = -1;
          oneof_child_ = 1;
          this.animationGroup = animationGroup;
        }
        return this;
      }

      public Child() {
        clear();
      }

      /**
       * Resets the case to none and drops both member references.
       */
      public Child clear() {
        oneof_child_ = -1;
        animation = null;
        oneof_child_ = -1;
        animationGroup = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public Child clone() {
        Child clone;
        try {
          clone = super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }

        // Deep-copies whichever member references are non-null, active or not, so the clone keeps
        // the same case and shares no nested message.
        if (animation != null) {
          clone.animation = animation.clone();
        }
        if (animationGroup != null) {
          clone.animationGroup = animationGroup.clone();
        }

        return clone;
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
        if (animation == null) {
          if (other.animation != null) {
            return false;
          }
        } else if (!animation.equals(other.animation)) {
          return false;
        }
        if (animationGroup == null) {
          if (other.animationGroup != null) {
            return false;
          }
        } else if (!animationGroup.equals(other.animationGroup)) {
          return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return unknownFieldData.equals(other.unknownFieldData);
        }
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = result * 31 + getClass().getName().hashCode();
        // Only the active member contributes to the hash; an inactive reference left over is
        // ignored.
        Animation __pointer_animation = oneof_child_ == 0 ? animation : null;
        result = 31 * result + (__pointer_animation == null ? 0 : __pointer_animation.hashCode());
        AnimationGroup __pointer_animationGroup = oneof_child_ == 1 ? animationGroup : null;
        result = 31 * result + (__pointer_animationGroup == null ? 0 : __pointer_animationGroup.hashCode());
        result = 31 * result +
            ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Only the active member is written: field 1 for an animation, field 2 for a group. With
        // the case at -1, the entry serialises as just its unknown fields.
        if (oneof_child_ == 0) {
          output.writeMessage(1, animation);
        }
        if (oneof_child_ == 1) {
          output.writeMessage(2, animationGroup);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Checks the same case values as writeTo, so the size matches the bytes written.
        if (oneof_child_ == 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, animation);
        }
        if (oneof_child_ == 1) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(2, animationGroup);
        }
        return size;
      }

      @Override
      public Child mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. The bytes merge into any existing Animation,
            // which then becomes the active member, so if fields 1 and 2 both appear the later one
            // decides the case.
            case 10: {
              if (animation == null) {
                animation = new Animation();
              }
              input.readMessage(animation);
              oneof_child_ = 0;
              break;
            }
            // Tag 18 is field 2. Parsing the nested group recurses through
            // AnimationGroup.mergeFrom, which may parse further Child entries in turn.
            case 18: {
              if (animationGroup == null) {
                animationGroup = new AnimationGroup();
              }
              input.readMessage(animationGroup);
              oneof_child_ = 1;
              break;
            }
          }
        }
      }

      public static Child parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new Child(), data);
      }

      public static Child parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
        return new Child().mergeFrom(input);
      }
    }

    private static volatile AnimationGroup[] _emptyArray;

    /**
     * The delay before the group starts.
     */
    private int delay_;

    /**
     * The number of times the group should be repeated.
     */
    private int repetitions_;

    /**
     * The amount of time between each repetition.
     */
    private int repetitionDelay_;

    /**
     * Ordered children. As with keyframes in Animation, clear sets this to the shared empty array,
     * and null slots are skipped when writing.
     */
    public Child[] children;

    public static AnimationGroup[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnimationGroup[0];
          }
        }
      }
      return _emptyArray;
    }

    public int getDelay() {
      return delay_;
    }
    public boolean hasDelay() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public AnimationGroup clearDelay() {
      delay_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }
    public AnimationGroup setDelay(int value) {
      bitField0_ |= 0x00000001;
      delay_ = value;
      return this;
    }

    public int getRepetitions() {
      return repetitions_;
    }
    public boolean hasRepetitions() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public AnimationGroup clearRepetitions() {
      repetitions_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }
    public AnimationGroup setRepetitions(int value) {
      bitField0_ |= 0x00000002;
      repetitions_ = value;
      return this;
    }

    public int getRepetitionDelay() {
      return repetitionDelay_;
    }
    public boolean hasRepetitionDelay() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public AnimationGroup clearRepetitionDelay() {
      repetitionDelay_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }
    public AnimationGroup setRepetitionDelay(int value) {
      bitField0_ |= 0x00000004;
      repetitionDelay_ = value;
      return this;
    }

    /**
     * Bits: 0x1 delay, 0x2 repetitions, 0x4 repetitionDelay.
     */
    private int bitField0_;

    public AnimationGroup() {
      clear();
    }

    /**
     * children becomes the shared empty array, so it is never null right after construction or
     * clear.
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

    @Override
    public AnimationGroup clone() {
      AnimationGroup clone;
      try {
        clone = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }

      // Clones each non-null Child, and through it each nested Animation or group, so the whole
      // tree below this group is copied.
      if (children != null && children.length > 0) {
        clone.children = new Child[children.length];
        for (int i = 0; i < children.length; i++) {
          if (children[i] != null) {
            clone.children[i] = children[i].clone();
          }
        }
      }

      return clone;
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
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || delay_ != other.delay_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) !=
          (other.bitField0_ & 0x00000002)
          || repetitions_ != other.repetitions_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) !=
          (other.bitField0_ & 0x00000004)
          || repetitionDelay_ != other.repetitionDelay_) {
        return false;
      }
      // Children are compared element by element through the library helper, so their order
      // matters.
      if (!com.google.protobuf.nano.InternalNano.equals(children,
          other.children)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + delay_;
      result = 31 * result + repetitions_;
      result = 31 * result + repetitionDelay_;
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(children);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeUInt32(1, delay_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // repetitions_ is signed int32, while delay_ and repetitionDelay_ use unsigned encoding.
        output.writeInt32(2, repetitions_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeUInt32(3, repetitionDelay_);
      }
      // Each non-null Child is written as its own field-4 entry, in order.
      if (children != null && children.length > 0) {
        for (int i = 0; i < children.length; i++) {
          Child element = children[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, delay_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, repetitions_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(3, repetitionDelay_);
      }
      // Sizes each non-null Child exactly as writeTo writes it.
      if (children != null && children.length > 0) {
        for (int i = 0; i < children.length; i++) {
          Child element = children[i];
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
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            delay_ = input.readUInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            repetitions_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            repetitionDelay_ = input.readUInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            // 34 is field 4, length-delimited. Counting, appending and tag handling follow the
            // same steps as the keyframes case in Animation.mergeFrom.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 34);
            // Existing children are kept and the new run is appended, so merging two inputs
            // concatenates their child lists.
            int i = children == null ? 0 : children.length;
            Child[] newArray = new Child[i + arrayLength];
            if (i != 0) {
              System.arraycopy(children, 0, newArray, 0, i);
            }
            // All but the last Child consume the following repeated tag, and the last leaves the
            // next tag for the outer loop. For a run of one, the loop body does not run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Child();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Child();
            input.readMessage(newArray[i]);
            children = newArray;
            break;
          }
        }
      }
    }

    public static AnimationGroup parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Entry point for a byte array holding a serialized group and its whole child tree.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AnimationGroup(), data);
    }

    public static AnimationGroup parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new AnimationGroup().mergeFrom(input);
    }
  }

  /**
   * A storyboard holding one kind of animation for an immersive view element.
   */
  public static final class Storyboard extends ExtendableMessageNano<Storyboard> implements Cloneable {

    private static volatile Storyboard[] _emptyArray;
    /**
     * Selects the active animation: -1 none, 0 animationGroup, 1 kenBurns, 2 tiltPan, 3
     * textFadeIn. The getters, hashCode, writeTo and computeSerializedSize follow this value
     * rather than the references.
     */
    private int oneof_animation_ = -1;

    /**
     * The id of the storyboard for reference.
     */
    private String id_;

    /**
     * After members are switched, several of these four references can be non-null at once. Only
     * the one named by oneof_animation_ counts for reading and writing.
     */
    private AnimationGroup animationGroup;
    private KenBurnsAnimation kenBurns;
    private TiltPan tiltPan;
    private TextFadeIn textFadeIn;

    public static Storyboard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Storyboard[0];
          }
        }
      }
      return _emptyArray;
    }

    public String getId() {
      return id_;
    }
    public boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Resetting the value and clearing bit 0x1 makes hasId false and stops writeTo from emitting
     * field 1.
     */
    public Storyboard clearId() {
      id_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }
    public Storyboard setId(String value) {
      // Rejects null, so id_ stays non-null; equals and hashCode call id_.equals and id_.hashCode
      // without a null check.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
      return this;
    }

    /**
     * Returns null unless case 0 is active.
     */
    public AnimationGroup getAnimationGroup() {
      if (oneof_animation_ == 0) {
        return animationGroup;
      }
      return null;
    }

    public boolean hasAnimationGroup() {
      return oneof_animation_ == 0;
    }

    /**
     * A non-null argument selects case 0. A null argument clears the case only if case 0 was
     * active, so it never unselects another member.
     */
    public Storyboard setAnimationGroup(AnimationGroup animationGroup) {
      if (animationGroup == null) {
        if (oneof_animation_ == 0) {
          oneof_animation_ = -1;
        }
        this.animationGroup = null;
      } else {
        oneof_animation_ = -1;
        oneof_animation_ = 0;
        this.animationGroup = animationGroup;
      }
      return this;
    }

    public KenBurnsAnimation getKenBurns() {
      if (oneof_animation_ == 1) {
        return kenBurns;
      }
      return null;
    }

    public boolean hasKenBurns() {
      return oneof_animation_ == 1;
    }

    /**
     * For example, after setAnimationGroup(g) and then setKenBurns(k), getKenBurns returns k,
     * getAnimationGroup returns null, and writeTo emits only field 3.
     */
    public Storyboard setKenBurns(KenBurnsAnimation kenBurns) {
      if (kenBurns == null) {
        if (oneof_animation_ == 1) {
          oneof_animation_ = -1;
        }
        this.kenBurns = null;
      } else {
        oneof_animation_ = -1;
        oneof_animation_ = 1;
        this.kenBurns = kenBurns;
      }
      return this;
    }

    public TiltPan getTiltPan() {
      if (oneof_animation_ == 2) {
        return tiltPan;
      }
      return null;
    }

    public boolean hasTiltPan() {
      return oneof_animation_ == 2;
    }

    /**
     * Follows the same switching rules as the other members, for case 2.
     */
    public Storyboard setTiltPan(TiltPan tiltPan) {
      if (tiltPan == null) {
        if (oneof_animation_ == 2) {
          oneof_animation_ = -1;
        }
        this.tiltPan = null;
      } else {
        oneof_animation_ = -1;
        oneof_animation_ = 2;
        this.tiltPan = tiltPan;
      }
      return this;
    }

    public TextFadeIn getTextFadeIn() {
      if (oneof_animation_ == 3) {
        return textFadeIn;
      }
      return null;
    }

    public boolean hasTextFadeIn() {
      return oneof_animation_ == 3;
    }

    /**
     * Follows the same switching rules, for case 3.
     */
    public Storyboard setTextFadeIn(TextFadeIn textFadeIn) {
      if (textFadeIn == null) {
        if (oneof_animation_ == 3) {
          oneof_animation_ = -1;
        }
        this.textFadeIn = null;
      } else {
        oneof_animation_ = -1;
        oneof_animation_ = 3;
        this.textFadeIn = textFadeIn;
      }
      return this;
    }

    /**
     * Only bit 0x1 is used, for id_. The animation members rely on oneof_animation_ instead.
     */
    private int bitField0_;

    public Storyboard() {
      clear();
    }

    /**
     * Resets the id, the case and all four member references.
     */
    public Storyboard clear() {
      bitField0_ = 0;
      id_ = "";
      oneof_animation_ = -1;
      animationGroup = null;
      oneof_animation_ = -1;
      kenBurns = null;
      oneof_animation_ = -1;
      tiltPan = null;
      oneof_animation_ = -1;
      textFadeIn = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Storyboard clone() {
      Storyboard clone;
      try {
        clone = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }

      // Each non-null member is cloned, so the copy keeps the same case and shares no nested
      // message with the original.
      if (animationGroup != null) {
        clone.animationGroup = animationGroup.clone();
      }
      if (kenBurns != null) {
        clone.kenBurns = kenBurns.clone();
      }
      if (tiltPan != null) {
        clone.tiltPan = tiltPan.clone();
      }
      if (textFadeIn != null) {
        clone.textFadeIn = textFadeIn.clone();
      }

      return clone;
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
      // The id must match in both presence and content.
      if ((bitField0_ & 0x00000001) !=
          (other.bitField0_ & 0x00000001)
          || !id_.equals(other.id_)) {
        return false;
      }
      if (animationGroup == null) {
        if (other.animationGroup != null) {
          return false;
        }
      } else if (!animationGroup.equals(other.animationGroup)) {
        return false;
      }
      if (kenBurns == null) {
        if (other.kenBurns != null) {
          return false;
        }
      } else if (!kenBurns.equals(other.kenBurns)) {
        return false;
      }
      if (tiltPan == null) {
        if (other.tiltPan != null) {
          return false;
        }
      } else if (!tiltPan.equals(other.tiltPan)) {
        return false;
      }
      if (textFadeIn == null) {
        if (other.textFadeIn != null) {
          return false;
        }
      } else if (!textFadeIn.equals(other.textFadeIn)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = result * 31 + getClass().getName().hashCode();
      result = 31 * result + id_.hashCode();
      // Only the active member enters the hash; an inactive reference left by an earlier setter is
      // ignored.
      AnimationGroup __pointer_animationGroup = oneof_animation_ == 0 ? animationGroup : null;
      result = 31 * result + (__pointer_animationGroup == null ? 0 : __pointer_animationGroup.hashCode());
      KenBurnsAnimation __pointer_kenBurns = oneof_animation_ == 1 ? kenBurns : null;
      result = 31 * result + (__pointer_kenBurns == null ? 0 : __pointer_kenBurns.hashCode());
      TiltPan __pointer_tiltPan = oneof_animation_ == 2 ? tiltPan : null;
      result = 31 * result + (__pointer_tiltPan == null ? 0 : __pointer_tiltPan.hashCode());
      TextFadeIn __pointer_textFadeIn = oneof_animation_ == 3 ? textFadeIn : null;
      result = 31 * result + (__pointer_textFadeIn == null ? 0 : __pointer_textFadeIn.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        // id_ is written as a length-prefixed UTF-8 string in field 1.
        output.writeString(1, id_);
      }
      // At most one of these four branches runs, so the output holds at most one animation field,
      // numbered 2 to 5 for cases 0 to 3.
      if (oneof_animation_ == 0) {
        output.writeMessage(2, animationGroup);
      }
      if (oneof_animation_ == 1) {
        output.writeMessage(3, kenBurns);
      }
      if (oneof_animation_ == 2) {
        output.writeMessage(4, tiltPan);
      }
      if (oneof_animation_ == 3) {
        output.writeMessage(5, textFadeIn);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, id_);
      }
      // Checks the same case values as writeTo, so the size matches the bytes emitted.
      if (oneof_animation_ == 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, animationGroup);
      }
      if (oneof_animation_ == 1) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, kenBurns);
      }
      if (oneof_animation_ == 2) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, tiltPan);
      }
      if (oneof_animation_ == 3) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, textFadeIn);
      }
      return size;
    }

    @Override
    public Storyboard mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1, length-delimited, read as a string.
          case 10: {
            id_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tags 18, 26, 34 and 42 are fields 2 to 5, length-delimited. Each one merges into its
          // member, creating it if needed, and then selects it. If several appear, the last one
          // read decides the case, while earlier members stay referenced but inactive.
          case 18: {
            if (animationGroup == null) {
              animationGroup = new AnimationGroup();
            }
            input.readMessage(animationGroup);
            oneof_animation_ = 0;
            break;
          }
          case 26: {
            if (kenBurns == null) {
              kenBurns = new KenBurnsAnimation();
            }
            input.readMessage(kenBurns);
            oneof_animation_ = 1;
            break;
          }
          case 34: {
            if (tiltPan == null) {
              tiltPan = new TiltPan();
            }
            input.readMessage(tiltPan);
            oneof_animation_ = 2;
            break;
          }
          case 42: {
            if (textFadeIn == null) {
              textFadeIn = new TextFadeIn();
            }
            input.readMessage(textFadeIn);
            oneof_animation_ = 3;
            break;
          }
        }
      }
    }

    public static Storyboard parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole byte array into a new Storyboard, building nested groups, animations and
      // key frames along the way.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Storyboard(), data);
    }

    public static Storyboard parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new Storyboard().mergeFrom(input);
    }
  }
}
