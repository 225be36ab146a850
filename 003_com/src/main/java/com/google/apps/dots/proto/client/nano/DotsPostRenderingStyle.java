/*
 * Defines nano protocol buffer messages for post styling, plus groups of int constants used as
 * enum values. Most messages keep each optional scalar in a private slot with a presence bit in
 * bitField0_. Some keep a oneof case number instead, and message-typed fields count as present
 * when non-null. The has/clear/set accessors, equals, hashCode, writeTo and computeSerializedSize
 * all read that same state, so they agree on which fields exist. Parsing goes top-down:
 * PostRenderingStyleConfig reads Style, Style reads FontFamily and StyleSet, and StyleSet reads
 * the per-element style messages. Each mergeFrom switches on the wire tag and hands tags it does
 * not know to the superclass, which keeps them as unknown fields. Serialization walks the same
 * tree in field-number order.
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
 * Namespace holder only: the private constructor means no instance is ever created. Everything
 * useful is a nested constant group or a nested static message class.
 */
public abstract class DotsPostRenderingStyle {
   private DotsPostRenderingStyle() {
   }

   /**
    * These constant groups have source retention, so they do not exist at run time. The fields
    * that carry these numbers are plain ints, and the setters store any int. Only the mergeFrom
    * methods filter values, each with its own list of accepted cases.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface ImageScaleType {
      /**
       * Background.mergeFrom accepts exactly these three numbers, 0 to 2, for field 5. Any other
       * value read from the wire is not stored in scaleType_.
       */
      int CONTAIN = 0;
      int COVER = 1;
      int STRETCH = 2;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface Alignment {
      /**
       * Zero is the unknown value. HorizontalRuleStyle and BlockStyle give their alignment ints
       * the default 2, the number CENTER has here, while BlockStyle defaults text alignment to 1,
       * the number START has. Their parsers accept 0 to 4.
       */
      int UNKNOWN_ALIGNMENT = 0;
      int START = 1;
      int CENTER = 2;
      int END = 3;
      int JUSTIFIED = 4;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface VerticalAlignment {
      /**
       * PublisherMetadataContentStyle.mergeFrom accepts exactly this range, 0 to 3, for its field
       * 6.
       */
      int UNKNOWN_VERTICAL_ALIGNMENT = 0;
      int VERTICAL_ALIGNMENT_TOP = 1;
      int VERTICAL_ALIGNMENT_CENTER = 2;
      int VERTICAL_ALIGNMENT_BOTTOM = 3;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface Direction {
      /**
       * BlockStyle keeps text direction as a plain int defaulting to 1, the number LTR has here,
       * and its parser accepts 0 to 2.
       */
      int UNKNOWN_DIRECTION = 0;
      int LTR = 1;
      int RTL = 2;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface TextTransform {
      /**
       * SpanStyle defaults its transform to 1, the number NONE has, so a span whose transform was
       * never set reads as NONE rather than the zero unknown value.
       */
      int UNKNOWN_TEXT_TRANSFORM = 0;
      int NONE = 1;
      int CAPITALIZE = 2;
      int UPPERCASE = 3;
      int LOWERCASE = 4;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface Visibility {
      /**
       * VISIBLE is 0, so BlockStyle's zero default for visibility_ coincides with it.
       */
      int VISIBLE = 0;
      int INVISIBLE = 1;
      int GONE = 2;
   }

   /**
    * Background message with a oneof whose case is held in oneof_content_: -1 for none, 0 color, 1
    * image, 2 linear gradient, 3 trapezoid, 4 video and 5 curve. On the wire these cases are
    * fields 1, 2, 3, 4, 7 and 8. Switching case rewrites only the case number, so references
    * stored for earlier cases stay in their fields. Getters, equals, hashCode and writeTo consult
    * the case number and ignore those leftovers. scaleType (field 5, bit 2) and storyboardId
    * (field 6, bit 4) are ordinary optional fields outside the oneof.
    */
   public static final class Background extends ExtendableMessageNano<Background> implements Cloneable {
      /**
       * Shared zero-length array returned by emptyArray. It is volatile so that a thread which
       * reads the non-null reference also sees the fully built array.
       */
      private static volatile Background[] _emptyArray;
      /**
       * Case number of the content oneof; -1 means no case is selected. The initializer and
       * clear() both set it to -1.
       */
      private int oneof_content_ = -1;
      /**
       * Presence bits for the two non-oneof scalars: 2 marks scaleType_ and 4 marks storyboardId_.
       * The oneof does not use this word.
       */
      private int bitField0_;
      private String storyboardId_;
      private int scaleType_;
      private DotsPostRenderingCommon.Image image;
      private DotsPostRenderingCommon.LinearGradient linearGradient;
      private DotsPostRenderingCommon.RightTrapezoid trapezoid;
      private DotsPostRenderingCommon.Video video;
      private DotsPostRenderingCommon.RightCurve curve;
      private String color_;

      /**
       * Double-checked lazy initialization. The unlocked null test keeps the common path free of
       * locking. The second test, inside the shared InternalNano.LAZY_INIT_LOCK, stops two racing
       * threads from each storing their own array. Every caller receives the same instance, which
       * is why repeated fields default to it instead of allocating.
       */
      public static Background[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new Background[0];
               }
            }
         }

         return _emptyArray;
      }

      /**
       * Returns color_ only while case 0 is selected. Under any other case, or none, it returns
       * the empty string even if color_ still holds text from an earlier setColor.
       */
      public String getColor() {
         return this.oneof_content_ == 0?this.color_:"";
      }

      public boolean hasColor() {
         return this.oneof_content_ == 0;
      }

      /**
       * Resets the whole oneof to -1, not only color. If image or any other case is active, this
       * also makes that case's has-method return false. color_ keeps its string but is no longer
       * read by any method.
       */
      public DotsPostRenderingStyle.Background clearColor() {
         this.oneof_content_ = -1;
         return this;
      }

      /**
       * Null is rejected before any state changes, so a failed call leaves the previous case
       * selected. On success the case becomes 0, which makes every other case getter return null
       * from then on.
       */
      public DotsPostRenderingStyle.Background setColor(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.oneof_content_ = -1;
            this.oneof_content_ = 0;
            this.color_ = value;
            return this;
         }
      }

      /**
       * Null unless case 1 is selected, even when the image field still references an object from
       * before a case switch.
       */
      public DotsPostRenderingCommon.Image getImage() {
         return this.oneof_content_ == 1?this.image:null;
      }

      public boolean hasImage() {
         return this.oneof_content_ == 1;
      }

      /**
       * A null argument clears the oneof only when image is the selected case. For example,
       * setImage(null) while video is selected leaves video selected and just drops the stored
       * image reference. A non-null value selects case 1 without nulling the other case fields.
       */
      public DotsPostRenderingStyle.Background setImage(DotsPostRenderingCommon.Image value) {
         if(value == null) {
            if(this.oneof_content_ == 1) {
               this.oneof_content_ = -1;
            }

            this.image = null;
         } else {
            this.oneof_content_ = -1;
            this.oneof_content_ = 1;
            this.image = value;
         }

         return this;
      }

      /**
       * Null unless case 2 is selected.
       */
      public DotsPostRenderingCommon.LinearGradient getLinearGradient() {
         return this.oneof_content_ == 2?this.linearGradient:null;
      }

      public boolean hasLinearGradient() {
         return this.oneof_content_ == 2;
      }

      /**
       * Same null rule as setImage, for case 2. Clearing only happens when the linear gradient is
       * the selected case; a non-null value selects case 2 and is written as field 3.
       */
      public DotsPostRenderingStyle.Background setLinearGradient(DotsPostRenderingCommon.LinearGradient value) {
         if(value == null) {
            if(this.oneof_content_ == 2) {
               this.oneof_content_ = -1;
            }

            this.linearGradient = null;
         } else {
            this.oneof_content_ = -1;
            this.oneof_content_ = 2;
            this.linearGradient = value;
         }

         return this;
      }

      /**
       * Null unless case 3 is selected.
       */
      public DotsPostRenderingCommon.RightTrapezoid getTrapezoid() {
         return this.oneof_content_ == 3?this.trapezoid:null;
      }

      public boolean hasTrapezoid() {
         return this.oneof_content_ == 3;
      }

      /**
       * Selects case 3, written as field 4, for a non-null value. Null resets the case only if the
       * trapezoid is the one selected, and always nulls the trapezoid slot.
       */
      public DotsPostRenderingStyle.Background setTrapezoid(DotsPostRenderingCommon.RightTrapezoid value) {
         if(value == null) {
            if(this.oneof_content_ == 3) {
               this.oneof_content_ = -1;
            }

            this.trapezoid = null;
         } else {
            this.oneof_content_ = -1;
            this.oneof_content_ = 3;
            this.trapezoid = value;
         }

         return this;
      }

      /**
       * Null unless case 4 is selected.
       */
      public DotsPostRenderingCommon.Video getVideo() {
         return this.oneof_content_ == 4?this.video:null;
      }

      public boolean hasVideo() {
         return this.oneof_content_ == 4;
      }

      /**
       * Selects case 4 for a non-null value; on the wire this case is field 7, after scaleType and
       * storyboardId. Null only deselects when video is the selected case.
       */
      public DotsPostRenderingStyle.Background setVideo(DotsPostRenderingCommon.Video value) {
         if(value == null) {
            if(this.oneof_content_ == 4) {
               this.oneof_content_ = -1;
            }

            this.video = null;
         } else {
            this.oneof_content_ = -1;
            this.oneof_content_ = 4;
            this.video = value;
         }

         return this;
      }

      /**
       * Null unless case 5 is selected.
       */
      public DotsPostRenderingCommon.RightCurve getCurve() {
         return this.oneof_content_ == 5?this.curve:null;
      }

      public boolean hasCurve() {
         return this.oneof_content_ == 5;
      }

      /**
       * Selects case 5, field 8 on the wire, for a non-null value. Null resets the oneof only when
       * the curve is the selected case.
       */
      public DotsPostRenderingStyle.Background setCurve(DotsPostRenderingCommon.RightCurve value) {
         if(value == null) {
            if(this.oneof_content_ == 5) {
               this.oneof_content_ = -1;
            }

            this.curve = null;
         } else {
            this.oneof_content_ = -1;
            this.oneof_content_ = 5;
            this.curve = value;
         }

         return this;
      }

      /**
       * Returns 0 when unset, which is also CONTAIN's number, so only hasScaleType tells an
       * explicit 0 from absence.
       */
      public int getScaleType() {
         return this.scaleType_;
      }

      /**
       * Any int is stored and written by writeTo. Only mergeFrom limits values to 0 to 2. A
       * negative value would be encoded by writeInt32 as a ten-byte varint. When read back, it
       * falls outside 0 to 2 and lands among the unknown fields instead of scaleType_.
       */
      public DotsPostRenderingStyle.Background setScaleType(int value) {
         this.scaleType_ = value;
         this.bitField0_ |= 2;
         return this;
      }

      public boolean hasScaleType() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * -3 is the complement of 2, so only the scale-type bit is cleared and the storyboard bit
       * survives.
       */
      public DotsPostRenderingStyle.Background clearScaleType() {
         this.bitField0_ &= -3;
         this.scaleType_ = 0;
         return this;
      }

      /**
       * Empty string when unset, because clear() starts it at "" and the setter refuses null. It
       * is therefore never null.
       */
      public String getStoryboardId() {
         return this.storyboardId_;
      }

      public boolean hasStoryboardId() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * -5 is the complement of 4, dropping only the storyboard presence bit.
       */
      public DotsPostRenderingStyle.Background clearStoryboardId() {
         this.storyboardId_ = "";
         this.bitField0_ &= -5;
         return this;
      }

      /**
       * The presence bit is set only after the null check passes, so a rejected call leaves both
       * value and bit unchanged.
       */
      public DotsPostRenderingStyle.Background setStoryboardId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 4;
            this.storyboardId_ = value;
            return this;
         }
      }

      /**
       * Delegates to clear() so that all fields start from their defaults. Apart from
       * oneof_content_, the fields rely on clear() rather than on declaration initializers.
       */
      public Background() {
         this.clear();
      }

      /**
       * Resets to an empty message and returns this for chaining. The repeated -1 assignments all
       * leave the oneof deselected and each case slot null. Setting unknownFieldData to null drops
       * any fields kept from earlier parsing. Setting cachedSize to -1 marks the cached serialized
       * size as stale, so the next size query recomputes it.
       */
      public DotsPostRenderingStyle.Background clear() {
         this.bitField0_ = 0;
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
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * super.clone() yields a shallow copy. Each non-null message slot is then cloned, so the
       * copy shares no mutable sub-message with this one; all five slots are handled, whichever
       * case is selected. Strings need no copying. The class implements Cloneable, so the catch
       * path, which rethrows as AssertionError, is not expected to run.
       */
      public DotsPostRenderingStyle.Background clone() {
         DotsPostRenderingStyle.Background cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.image != null) {
            cloned.image = this.image.clone();
         }

         if(this.linearGradient != null) {
            cloned.linearGradient = this.linearGradient.clone();
         }

         if(this.trapezoid != null) {
            cloned.trapezoid = this.trapezoid.clone();
         }

         if(this.video != null) {
            cloned.video = this.video.clone();
         }

         if(this.curve != null) {
            cloned.curve = this.curve.clone();
         }

         return cloned;
      }

      /**
       * Equal means the same oneof case with an equal value for it, the same presence and value
       * for scaleType and for storyboardId, and equivalent unknown fields. Sub-messages are
       * compared through the getters, so a reference left over from an earlier case does not
       * affect the result.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.Background)) {
            return false;
         } else {
            DotsPostRenderingStyle.Background other = (DotsPostRenderingStyle.Background)o;
            // The case numbers must match first. After that, color_ is compared only under case 0,
            // so leftover text from a previous color does not count.
            if(this.oneof_content_ != other.oneof_content_) {
               return false;
            } else if(this.oneof_content_ == 0 && !this.color_.equals(other.color_)) {
               return false;
            } else if(this.getImage() == null?other.getImage() != null:!this.getImage().equals(other.getImage())) {
               return false;
            } else if(this.getLinearGradient() == null?other.getLinearGradient() != null:!this.getLinearGradient().equals(other.getLinearGradient())) {
               return false;
            } else if(this.getTrapezoid() == null?other.getTrapezoid() != null:!this.getTrapezoid().equals(other.getTrapezoid())) {
               return false;
            } else if(this.getVideo() == null?other.getVideo() != null:!this.getVideo().equals(other.getVideo())) {
               return false;
            } else if(this.getCurve() == null?other.getCurve() != null:!this.getCurve().equals(other.getCurve())) {
               return false;
            } else if((this.bitField0_ & 2) == (other.bitField0_ & 2) && this.scaleType_ == other.scaleType_) {
               if((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
                  return false;
               } else if(!this.storyboardId_.equals(other.storyboardId_)) {
                  return false;
               } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                  return this.unknownFieldData.equals(other.unknownFieldData);
               } else {
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
               }
            } else {
               return false;
            }
         }
      }

      /**
       * Follows the 17/31 scheme used by every class here: the class name first, then each field,
       * then unknown fields. Each oneof member is masked to its default unless its case is
       * selected, so leftovers do not change the hash. Example: with only color "red" set, the
       * chain mixes hash("red"), then 0 for each of the five message slots, then scaleType_ 0 and
       * the hash of the empty storyboardId. Presence bits are not mixed in, which stays consistent
       * with equals.
       */
      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         String color = this.color_;
         if(this.oneof_content_ != 0) {
            color = "";
         }

         result1 = 31 * result1 + color.hashCode();
         DotsPostRenderingCommon.Image image = this.image;
         if(this.oneof_content_ != 1) {
            image = null;
         }

         result1 = 31 * result1 + (image == null?0:image.hashCode());
         DotsPostRenderingCommon.LinearGradient linearGradient = this.linearGradient;
         if(this.oneof_content_ != 2) {
            linearGradient = null;
         }

         result1 = 31 * result1 + (linearGradient == null?0:linearGradient.hashCode());
         DotsPostRenderingCommon.RightTrapezoid trapezoid = this.trapezoid;
         if(this.oneof_content_ != 3) {
            trapezoid = null;
         }

         result1 = 31 * result1 + (trapezoid == null?0:trapezoid.hashCode());
         DotsPostRenderingCommon.Video video = this.video;
         if(this.oneof_content_ != 4) {
            video = null;
         }

         result1 = 31 * result1 + (video == null?0:video.hashCode());
         DotsPostRenderingCommon.RightCurve curve = this.curve;
         if(this.oneof_content_ != 5) {
            curve = null;
         }

         result1 = 31 * result1 + (curve == null?0:curve.hashCode());
         result1 = 31 * result1 + this.scaleType_;
         result1 = 31 * result1 + this.storyboardId_.hashCode();
         // This last multiply leaves room for the unknown-field hash, which is added as code and
         // stays 0 when there are no unknown fields.
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes fields in field-number order 1 to 8. That is the first four oneof cases, then
       * scaleType (5) and storyboardId (6), then video (7) and curve (8). Only the selected case
       * is emitted, so parsing the bytes restores the same case. super.writeTo appends stored
       * unknown fields last. Any change here must be mirrored in computeSerializedSize.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(this.oneof_content_ == 0) {
            output.writeString(1, this.color_);
         }

         if(this.oneof_content_ == 1) {
            output.writeMessage(2, this.image);
         }

         if(this.oneof_content_ == 2) {
            output.writeMessage(3, this.linearGradient);
         }

         if(this.oneof_content_ == 3) {
            output.writeMessage(4, this.trapezoid);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeInt32(5, this.scaleType_);
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeString(6, this.storyboardId_);
         }

         if(this.oneof_content_ == 4) {
            output.writeMessage(7, this.video);
         }

         if(this.oneof_content_ == 5) {
            output.writeMessage(8, this.curve);
         }

         super.writeTo(output);
      }

      /**
       * Starts from the superclass size for unknown fields and adds each field under the same
       * condition writeTo uses. A parent message prefixes this message with that size, so any
       * mismatch would make the prefix disagree with the bytes actually written.
       */
      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if(this.oneof_content_ == 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.color_);
         }

         if(this.oneof_content_ == 1) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.image);
         }

         if(this.oneof_content_ == 2) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.linearGradient);
         }

         if(this.oneof_content_ == 3) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.trapezoid);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.scaleType_);
         }

         if((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.storyboardId_);
         }

         if(this.oneof_content_ == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.video);
         }

         if(this.oneof_content_ == 5) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.curve);
         }

         return size;
      }

      /**
       * Reads tags until readTag returns 0 at the end of input, or until the superclass declines a
       * tag, such as an end-group marker. It merges into the current state rather than clearing
       * it, so calling it twice accumulates. A tag is field number shifted left three bits, ORed
       * with the wire type. For example, 10 is field 1 length-delimited, 40 is field 5 varint and
       * 66 is field 8 length-delimited.
       */
      public DotsPostRenderingStyle.Background mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            // A color record both stores the text and selects case 0, replacing whichever case an
            // earlier record chose. The last oneof record on the wire therefore wins.
            case 10:
               this.color_ = input.readString();
               this.oneof_content_ = 0;
               break;
            case 18:
               // If the slot already holds an object, the incoming bytes are merged into it rather
               // than replacing it. Otherwise a fresh Image is created first, because readMessage
               // needs a target.
               if(this.image == null) {
                  this.image = new DotsPostRenderingCommon.Image();
               }

               input.readMessage(this.image);
               this.oneof_content_ = 1;
               break;
            case 26:
               if(this.linearGradient == null) {
                  this.linearGradient = new DotsPostRenderingCommon.LinearGradient();
               }

               input.readMessage(this.linearGradient);
               this.oneof_content_ = 2;
               break;
            case 34:
               if(this.trapezoid == null) {
                  this.trapezoid = new DotsPostRenderingCommon.RightTrapezoid();
               }

               input.readMessage(this.trapezoid);
               this.oneof_content_ = 3;
               break;
            // Remembers the position before the varint so that an unaccepted value can be re-read
            // from there. Values 0 to 2 are stored and set bit 2.
            case 40: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
                  this.scaleType_ = value;
                  this.bitField0_ |= 2;
                  // continue returns to the outer while loop. A break would only leave the inner
                  // switch, and control would then fall through into case 50 below.
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            // Tag 50 is field 6, length-delimited. The string replaces any earlier value and sets
            // presence bit 4.
            case 50:
               this.storyboardId_ = input.readString();
               this.bitField0_ |= 4;
               break;
            case 58:
               if(this.video == null) {
                  this.video = new DotsPostRenderingCommon.Video();
               }

               input.readMessage(this.video);
               this.oneof_content_ = 4;
               break;
            case 66:
               if(this.curve == null) {
                  this.curve = new DotsPostRenderingCommon.RightCurve();
               }

               input.readMessage(this.curve);
               this.oneof_content_ = 5;
               break;
            // Unknown tags are stored for re-emission by writeTo. A false result means the tag
            // ended the message, so parsing stops and returns.
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      /**
       * Builds a fresh message and lets MessageNano.mergeFrom parse the whole array. Malformed
       * bytes raise InvalidProtocolBufferNanoException.
       */
      public static DotsPostRenderingStyle.Background parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.Background(), data);
      }

      /**
       * Reads from the stream's current position, within whatever limit the stream already has,
       * into a new Background.
       */
      public static DotsPostRenderingStyle.Background parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.Background()).mergeFrom(input);
      }
   }

   /**
    * Font entry. The attachment reference is field 1 and counts as present when non-null. Weight
    * is field 2 (bit 1), the italic flag is field 3 (bit 2) and the local name is field 4 (bit 4).
    */
   public static final class Font extends ExtendableMessageNano<DotsPostRenderingStyle.Font> implements Cloneable {
      private static volatile DotsPostRenderingStyle.Font[] _emptyArray;
      private int bitField0_;
      private int fontWeight_;
      private boolean isItalic_;
      private String fontLocalName_;
      /**
       * Public and tracked only by null-ness: assigning null removes it both from the wire output
       * and from equals and hashCode.
       */
      public DotsPostRenderingCommon.AttachmentRef attachment;

      public static DotsPostRenderingStyle.Font[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.Font[0];
               }
            }
         }

         return _emptyArray;
      }

      /**
       * 0 when unset; hasFontWeight separates that from an explicit 0.
       */
      public int getFontWeight() {
         return this.fontWeight_;
      }

      public boolean hasFontWeight() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.Font clearFontWeight() {
         this.fontWeight_ = 0;
         this.bitField0_ &= -2;
         return this;
      }

      /**
       * Stores any int; this message applies no enum filtering to weight, either here or in
       * mergeFrom.
       */
      public DotsPostRenderingStyle.Font setFontWeight(int value) {
         this.bitField0_ |= 1;
         this.fontWeight_ = value;
         return this;
      }

      /**
       * false when unset; hasIsItalic separates that from an explicit false, which writeTo still
       * emits as field 3.
       */
      public boolean getIsItalic() {
         return this.isItalic_;
      }

      public boolean hasIsItalic() {
         return (this.bitField0_ & 2) != 0;
      }

      public DotsPostRenderingStyle.Font clearIsItalic() {
         this.isItalic_ = false;
         this.bitField0_ &= -3;
         return this;
      }

      public DotsPostRenderingStyle.Font setIsItalic(boolean value) {
         this.bitField0_ |= 2;
         this.isItalic_ = value;
         return this;
      }

      public String getFontLocalName() {
         return this.fontLocalName_;
      }

      public boolean hasFontLocalName() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * Restores the empty string and drops bit 4, so the name is left out of writeTo and compares
       * as absent.
       */
      public DotsPostRenderingStyle.Font clearFontLocalName() {
         this.fontLocalName_ = "";
         this.bitField0_ &= -5;
         return this;
      }

      /**
       * Null is rejected before the presence bit is touched.
       */
      public DotsPostRenderingStyle.Font setFontLocalName(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 4;
            this.fontLocalName_ = value;
            return this;
         }
      }

      public Font() {
         this.clear();
      }

      /**
       * Resets attachment to null and the scalars to 0, false and "", clears the presence bits and
       * the unknown fields, and marks the cached size stale.
       */
      public DotsPostRenderingStyle.Font clear() {
         this.bitField0_ = 0;
         this.attachment = null;
         this.fontWeight_ = 0;
         this.isItalic_ = false;
         this.fontLocalName_ = "";
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * Only attachment needs a deep copy. The remaining fields are primitives or strings, which
       * the shallow copy already carries.
       */
      public DotsPostRenderingStyle.Font clone() {
         DotsPostRenderingStyle.Font cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.attachment != null) {
            cloned.attachment = this.attachment.clone();
         }

         return cloned;
      }

      /**
       * Presence bits are compared before each value. A font with weight explicitly set to 0
       * therefore differs from one whose weight was never set, even though both getters return 0.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.Font)) {
            return false;
         } else {
            DotsPostRenderingStyle.Font other = (DotsPostRenderingStyle.Font)o;
            if(this.attachment == null?other.attachment != null:!this.attachment.equals(other.attachment)) {
               return false;
            } else if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(this.fontWeight_ != other.fontWeight_) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(this.isItalic_ != other.isItalic_) {
               return false;
            } else if((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
               return false;
            } else if(!this.fontLocalName_.equals(other.fontLocalName_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + (this.attachment == null?0:this.attachment.hashCode());
         result1 = 31 * result1 + this.fontWeight_;
         // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
         result1 = 31 * result1 + (this.isItalic_?1231:1237);
         result1 = 31 * result1 + this.fontLocalName_.hashCode();
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * The attachment is written whenever non-null. The three scalars are written only when their
       * presence bits are set, in field order 2, 3 and 4, followed by unknown fields.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(this.attachment != null) {
            output.writeMessage(1, this.attachment);
         }

         if((this.bitField0_ & 1) != 0) {
            output.writeInt32(2, this.fontWeight_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeBool(3, this.isItalic_);
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeString(4, this.fontLocalName_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if(this.attachment != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.attachment);
         }

         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.fontWeight_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.isItalic_);
         }

         if((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.fontLocalName_);
         }

         return size;
      }

      /**
       * Tags handled: 10 is the attachment (field 1, length-delimited), 16 is weight (field 2,
       * varint), 24 is italic (field 3, varint) and 34 is the local name (field 4,
       * length-delimited).
       */
      public DotsPostRenderingStyle.Font mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            // A second field 1 record merges into the existing attachment instead of replacing it.
            case 10:
               if(this.attachment == null) {
                  this.attachment = new DotsPostRenderingCommon.AttachmentRef();
               }

               input.readMessage(this.attachment);
               break;
            case 16:
               this.fontWeight_ = input.readInt32();
               this.bitField0_ |= 1;
               break;
            case 24:
               this.isItalic_ = input.readBool();
               this.bitField0_ |= 2;
               break;
            case 34:
               this.fontLocalName_ = input.readString();
               this.bitField0_ |= 4;
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.Font parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.Font(), data);
      }

      public static DotsPostRenderingStyle.Font parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.Font()).mergeFrom(input);
      }
   }

   /**
    * Named group of fonts: id is field 1 with bit 1, and the repeated font list is field 2. There
    * are no per-element presence bits; list membership is the array itself.
    */
   public static final class FontFamily extends ExtendableMessageNano<DotsPostRenderingStyle.FontFamily> implements Cloneable {
      private static volatile DotsPostRenderingStyle.FontFamily[] _emptyArray;
      private int bitField0_;
      private String id_;
      /**
       * Never null after clear(), which installs the shared empty array. Callers add fonts by
       * assigning a new array, not by writing into the shared one.
       */
      public DotsPostRenderingStyle.Font[] font;

      public static DotsPostRenderingStyle.FontFamily[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.FontFamily[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.FontFamily clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      /**
       * The id is stored only after the null check; a rejected call changes nothing.
       */
      public DotsPostRenderingStyle.FontFamily setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      public FontFamily() {
         this.clear();
      }

      /**
       * The font list is reset to the shared empty array rather than null, so loops over it need
       * no null check after construction.
       */
      public DotsPostRenderingStyle.FontFamily clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.font = DotsPostRenderingStyle.Font.emptyArray();
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * A fresh array is allocated only when there are elements, so an empty list stays the shared
       * instance, which has no slots to alter. Null elements stay null in the copy; the others are
       * cloned one by one.
       */
      public DotsPostRenderingStyle.FontFamily clone() {
         DotsPostRenderingStyle.FontFamily cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.font != null && this.font.length > 0) {
            cloned.font = new DotsPostRenderingStyle.Font[this.font.length];

            for(int i = 0; i < this.font.length; ++i) {
               if(this.font[i] != null) {
                  cloned.font[i] = this.font[i].clone();
               }
            }
         }

         return cloned;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.FontFamily)) {
            return false;
         } else {
            DotsPostRenderingStyle.FontFamily other = (DotsPostRenderingStyle.FontFamily)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if(!InternalNano.equals(this.font, other.font)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         // InternalNano.hashCode follows the same rules as InternalNano.equals, skipping null
         // elements, so equal lists give equal hashes.
         result1 = 31 * result1 + InternalNano.hashCode(this.font);
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         // Each non-null element becomes its own tag-2 record in array order; null elements are
         // left out.
         if(this.font != null && this.font.length > 0) {
            for(int i = 0; i < this.font.length; ++i) {
               DotsPostRenderingStyle.Font element = this.font[i];
               if(element != null) {
                  output.writeMessage(2, element);
               }
            }
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         // Adds one tag-plus-length-prefixed record size per non-null element, matching the
         // records writeTo emits.
         if(this.font != null && this.font.length > 0) {
            for(int i = 0; i < this.font.length; ++i) {
               DotsPostRenderingStyle.Font element = this.font[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(2, element);
               }
            }
         }

         return size;
      }

      /**
       * Tag 10 is the id; tag 18 starts a run of font records. Fonts parsed here are appended
       * after any fonts already in the array.
       */
      public DotsPostRenderingStyle.FontFamily mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18: {
               // getRepeatedFieldArrayLength looks ahead, counts how many consecutive tag-18
               // records start here (this one included), then rewinds. The array is then grown
               // once per run. Example: with 2 fonts already held and 3 consecutive records on the
               // wire, newArray gets 5 slots. The loop fills indexes 2 and 3, and index 4 is read
               // after the loop.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
               int i = this.font == null?0:this.font.length;
               DotsPostRenderingStyle.Font[] newArray = new DotsPostRenderingStyle.Font[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.font, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.Font();
                  input.readMessage(newArray[i]);
                  // Consumes the tag in front of the next record of the run; the count taken above
                  // means it is another tag 18.
                  input.readTag();
                  ++i;
               }

               // The last element is read without consuming a following tag, so the outer loop's
               // readTag sees whatever comes next.
               newArray[i] = new DotsPostRenderingStyle.Font();
               input.readMessage(newArray[i]);
               this.font = newArray;
               break;
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.FontFamily parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.FontFamily(), data);
      }

      public static DotsPostRenderingStyle.FontFamily parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.FontFamily()).mergeFrom(input);
      }
   }

   /**
    * Horizontal rule style. Two public dimension messages, length (field 1) and thickness (field
    * 2), count as present when non-null. The scalars are color (field 3, bit 1), alignment (field
    * 4, bit 2) and id (field 5, bit 4).
    */
   public static final class HorizontalRuleStyle extends ExtendableMessageNano<DotsPostRenderingStyle.HorizontalRuleStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.HorizontalRuleStyle[] _emptyArray;
      private int bitField0_;
      private String color_;
      /**
       * Defaults to 2 in clear() and clearAlignment, not 0, so an unset alignment reads as 2.
       */
      private int alignment_;
      private String id_;
      public DotsPostRenderingDimensions.Dimension length;
      public DotsPostRenderingDimensions.Dimension thickness;

      public static DotsPostRenderingStyle.HorizontalRuleStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.HorizontalRuleStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getColor() {
         return this.color_;
      }

      public boolean hasColor() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.HorizontalRuleStyle clearColor() {
         this.color_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.HorizontalRuleStyle setColor(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.color_ = value;
            return this;
         }
      }

      /**
       * Returns 2 when alignment was never set or was cleared; check hasAlignment to know whether
       * a value came from the message.
       */
      public int getAlignment() {
         return this.alignment_;
      }

      /**
       * Any int is stored; only values 0 to 4 survive a parse into this field.
       */
      public DotsPostRenderingStyle.HorizontalRuleStyle setAlignment(int value) {
         this.alignment_ = value;
         this.bitField0_ |= 2;
         return this;
      }

      public boolean hasAlignment() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * Unlike most clear methods here, this one restores 2 rather than 0, matching clear().
       * Afterwards getAlignment returns 2 while hasAlignment is false.
       */
      public DotsPostRenderingStyle.HorizontalRuleStyle clearAlignment() {
         this.bitField0_ &= -3;
         this.alignment_ = 2;
         return this;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 4) != 0;
      }

      public DotsPostRenderingStyle.HorizontalRuleStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -5;
         return this;
      }

      public DotsPostRenderingStyle.HorizontalRuleStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 4;
            this.id_ = value;
            return this;
         }
      }

      public HorizontalRuleStyle() {
         this.clear();
      }

      /**
       * Resets the dimensions to null, the strings to "" and alignment to 2, and clears all three
       * presence bits.
       */
      public DotsPostRenderingStyle.HorizontalRuleStyle clear() {
         this.bitField0_ = 0;
         this.length = null;
         this.thickness = null;
         this.color_ = "";
         this.alignment_ = 2;
         this.id_ = "";
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * length and thickness are cloned when present; the color and id strings are carried over by
       * the shallow copy.
       */
      public DotsPostRenderingStyle.HorizontalRuleStyle clone() {
         DotsPostRenderingStyle.HorizontalRuleStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.length != null) {
            cloned.length = this.length.clone();
         }

         if(this.thickness != null) {
            cloned.thickness = this.thickness.clone();
         }

         return cloned;
      }

      /**
       * Message fields are compared by null-ness and equals. Each scalar is compared by presence
       * bit first and then by value, so an alignment explicitly set to 2 differs from the default
       * 2.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.HorizontalRuleStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.HorizontalRuleStyle other = (DotsPostRenderingStyle.HorizontalRuleStyle)o;
            if(this.length == null?other.length != null:!this.length.equals(other.length)) {
               return false;
            } else if(this.thickness == null?other.thickness != null:!this.thickness.equals(other.thickness)) {
               return false;
            } else if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.color_.equals(other.color_)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(this.alignment_ != other.alignment_) {
               return false;
            } else if((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      /**
       * Presence bits are left out. That is why an explicit alignment of 2 and the unset default
       * hash alike, though equals tells them apart.
       */
      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + (this.length == null?0:this.length.hashCode());
         result1 = 31 * result1 + (this.thickness == null?0:this.thickness.hashCode());
         result1 = 31 * result1 + this.color_.hashCode();
         result1 = 31 * result1 + this.alignment_;
         result1 = 31 * result1 + this.id_.hashCode();
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Emits length (1), thickness (2), color (3), alignment (4) and id (5) in that order, each
       * only when present, then any unknown fields.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(this.length != null) {
            output.writeMessage(1, this.length);
         }

         if(this.thickness != null) {
            output.writeMessage(2, this.thickness);
         }

         if((this.bitField0_ & 1) != 0) {
            output.writeString(3, this.color_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeInt32(4, this.alignment_);
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeString(5, this.id_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if(this.length != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.length);
         }

         if(this.thickness != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.thickness);
         }

         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.color_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.alignment_);
         }

         if((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.id_);
         }

         return size;
      }

      /**
       * Tags handled: 10 and 18 are the two dimensions, 26 is color, 32 is the alignment varint
       * and 42 is the id.
       */
      public DotsPostRenderingStyle.HorizontalRuleStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               if(this.length == null) {
                  this.length = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.length);
               break;
            case 18:
               if(this.thickness == null) {
                  this.thickness = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.thickness);
               break;
            case 26:
               this.color_ = input.readString();
               this.bitField0_ |= 1;
               break;
            // Remembers the position before reading the varint. Only the five values 0 to 4 become
            // alignment_; an unaccepted value is re-read from that position.
            case 32: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  this.alignment_ = value;
                  this.bitField0_ |= 2;
                  // continue skips to the next tag. Without it, control would fall into case 42
                  // and read the id string from the wrong bytes.
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            case 42:
               this.id_ = input.readString();
               this.bitField0_ |= 4;
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.HorizontalRuleStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.HorizontalRuleStyle(), data);
      }

      public static DotsPostRenderingStyle.HorizontalRuleStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.HorizontalRuleStyle()).mergeFrom(input);
      }
   }

   /**
    * Image style: id is field 1 (bit 1), elevation field 2 and corner radius field 4 are dimension
    * messages present when non-null, and tint color is field 5 (bit 2).
    */
   public static final class ImageStyle extends ExtendableMessageNano<DotsPostRenderingStyle.ImageStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.ImageStyle[] _emptyArray;
      private int bitField0_;
      private String id_;
      private String tintColor_;
      /**
       * Public dimension slots; assigning null removes each one from the output and from
       * comparison.
       */
      public DotsPostRenderingDimensions.Dimension elevation;
      public DotsPostRenderingDimensions.Dimension cornerRadius;

      public static DotsPostRenderingStyle.ImageStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.ImageStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.ImageStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.ImageStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      /**
       * Empty string when unset, never null.
       */
      public String getTintColor() {
         return this.tintColor_;
      }

      public boolean hasTintColor() {
         return (this.bitField0_ & 2) != 0;
      }

      public DotsPostRenderingStyle.ImageStyle clearTintColor() {
         this.tintColor_ = "";
         this.bitField0_ &= -3;
         return this;
      }

      public DotsPostRenderingStyle.ImageStyle setTintColor(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 2;
            this.tintColor_ = value;
            return this;
         }
      }

      public ImageStyle() {
         this.clear();
      }

      /**
       * Resets id and tint color to "", the two dimensions to null and both presence bits to zero.
       */
      public DotsPostRenderingStyle.ImageStyle clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.elevation = null;
         this.cornerRadius = null;
         this.tintColor_ = "";
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * elevation and cornerRadius are cloned when present; the strings are carried over by the
       * shallow copy.
       */
      public DotsPostRenderingStyle.ImageStyle clone() {
         DotsPostRenderingStyle.ImageStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.elevation != null) {
            cloned.elevation = this.elevation.clone();
         }

         if(this.cornerRadius != null) {
            cloned.cornerRadius = this.cornerRadius.clone();
         }

         return cloned;
      }

      /**
       * The order of checks follows the field order: id, the two dimensions, then tint color. Each
       * scalar is checked by presence before value.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.ImageStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.ImageStyle other = (DotsPostRenderingStyle.ImageStyle)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if(this.elevation == null?other.elevation != null:!this.elevation.equals(other.elevation)) {
               return false;
            } else if(this.cornerRadius == null?other.cornerRadius != null:!this.cornerRadius.equals(other.cornerRadius)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(!this.tintColor_.equals(other.tintColor_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         result1 = 31 * result1 + (this.elevation == null?0:this.elevation.hashCode());
         result1 = 31 * result1 + (this.cornerRadius == null?0:this.cornerRadius.hashCode());
         result1 = 31 * result1 + this.tintColor_.hashCode();
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes id (1), elevation (2), corner radius (4) and tint color (5), in that order, when
       * present.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         if(this.elevation != null) {
            output.writeMessage(2, this.elevation);
         }

         if(this.cornerRadius != null) {
            output.writeMessage(4, this.cornerRadius);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeString(5, this.tintColor_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         if(this.elevation != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.elevation);
         }

         if(this.cornerRadius != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.cornerRadius);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.tintColor_);
         }

         return size;
      }

      /**
       * Tags handled: 10 is id, 18 elevation, 34 corner radius and 42 tint color. A repeated
       * dimension record merges into the existing object.
       */
      public DotsPostRenderingStyle.ImageStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18:
               if(this.elevation == null) {
                  this.elevation = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.elevation);
               break;
            case 34:
               if(this.cornerRadius == null) {
                  this.cornerRadius = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.cornerRadius);
               break;
            case 42:
               this.tintColor_ = input.readString();
               this.bitField0_ |= 2;
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.ImageStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.ImageStyle(), data);
      }

      public static DotsPostRenderingStyle.ImageStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.ImageStyle()).mergeFrom(input);
      }
   }

   /**
    * Publisher metadata style with two independent oneofs. oneof_logo_size_ picks logo width (0,
    * field 2) or logo height (1, field 4). oneof_logo_max_size_ picks max width (0, field 3) or
    * max height (1, field 5). Setting a width case therefore never affects the max-size choice. id
    * is field 1 (bit 1) and logo vertical alignment is field 6 (bit 2).
    */
   public static final class PublisherMetadataContentStyle extends ExtendableMessageNano<DotsPostRenderingStyle.PublisherMetadataContentStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.PublisherMetadataContentStyle[] _emptyArray;
      private int bitField0_;
      /**
       * -1 means neither width nor height is selected.
       */
      private int oneof_logo_size_ = -1;
      /**
       * -1 means neither max width nor max height is selected.
       */
      private int oneof_logo_max_size_ = -1;
      private String id_;
      private int logoVerticalAlignment_;
      private DotsPostRenderingDimensions.Dimension logoWidth;
      private DotsPostRenderingDimensions.Dimension logoHeight;
      private DotsPostRenderingDimensions.Dimension logoMaxWidth;
      private DotsPostRenderingDimensions.Dimension logoMaxHeight;

      public static DotsPostRenderingStyle.PublisherMetadataContentStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.PublisherMetadataContentStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.PublisherMetadataContentStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.PublisherMetadataContentStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      /**
       * Null unless the size oneof selects width.
       */
      public DotsPostRenderingDimensions.Dimension getLogoWidth() {
         return this.oneof_logo_size_ == 0?this.logoWidth:null;
      }

      public boolean hasLogoWidth() {
         return this.oneof_logo_size_ == 0;
      }

      /**
       * A non-null value selects width in the size oneof and leaves the max-size oneof untouched.
       * Null deselects only if width is the current choice.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle setLogoWidth(DotsPostRenderingDimensions.Dimension value) {
         if(value == null) {
            if(this.oneof_logo_size_ == 0) {
               this.oneof_logo_size_ = -1;
            }

            this.logoWidth = null;
         } else {
            this.oneof_logo_size_ = -1;
            this.oneof_logo_size_ = 0;
            this.logoWidth = value;
         }

         return this;
      }

      /**
       * Null unless the size oneof selects height.
       */
      public DotsPostRenderingDimensions.Dimension getLogoHeight() {
         return this.oneof_logo_size_ == 1?this.logoHeight:null;
      }

      public boolean hasLogoHeight() {
         return this.oneof_logo_size_ == 1;
      }

      /**
       * Selects height (case 1) for a non-null value, replacing a width choice without nulling the
       * stored width. Null deselects only when height is current.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle setLogoHeight(DotsPostRenderingDimensions.Dimension value) {
         if(value == null) {
            if(this.oneof_logo_size_ == 1) {
               this.oneof_logo_size_ = -1;
            }

            this.logoHeight = null;
         } else {
            this.oneof_logo_size_ = -1;
            this.oneof_logo_size_ = 1;
            this.logoHeight = value;
         }

         return this;
      }

      /**
       * Null unless the max-size oneof selects max width.
       */
      public DotsPostRenderingDimensions.Dimension getLogoMaxWidth() {
         return this.oneof_logo_max_size_ == 0?this.logoMaxWidth:null;
      }

      public boolean hasLogoMaxWidth() {
         return this.oneof_logo_max_size_ == 0;
      }

      /**
       * Selects max width (case 0 of the second oneof) for a non-null value. Null only deselects
       * when max width is the current choice.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle setLogoMaxWidth(DotsPostRenderingDimensions.Dimension value) {
         if(value == null) {
            if(this.oneof_logo_max_size_ == 0) {
               this.oneof_logo_max_size_ = -1;
            }

            this.logoMaxWidth = null;
         } else {
            this.oneof_logo_max_size_ = -1;
            this.oneof_logo_max_size_ = 0;
            this.logoMaxWidth = value;
         }

         return this;
      }

      /**
       * Null unless the max-size oneof selects max height.
       */
      public DotsPostRenderingDimensions.Dimension getLogoMaxHeight() {
         return this.oneof_logo_max_size_ == 1?this.logoMaxHeight:null;
      }

      public boolean hasLogoMaxHeight() {
         return this.oneof_logo_max_size_ == 1;
      }

      /**
       * Selects max height (case 1) of the max-size oneof for a non-null value. Null deselects
       * only when max height is current.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle setLogoMaxHeight(DotsPostRenderingDimensions.Dimension value) {
         if(value == null) {
            if(this.oneof_logo_max_size_ == 1) {
               this.oneof_logo_max_size_ = -1;
            }

            this.logoMaxHeight = null;
         } else {
            this.oneof_logo_max_size_ = -1;
            this.oneof_logo_max_size_ = 1;
            this.logoMaxHeight = value;
         }

         return this;
      }

      /**
       * 0 when unset, the same number as the unknown vertical alignment.
       */
      public int getLogoVerticalAlignment() {
         return this.logoVerticalAlignment_;
      }

      /**
       * Stores any int; mergeFrom accepts only 0 to 3 for field 6.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle setLogoVerticalAlignment(int value) {
         this.logoVerticalAlignment_ = value;
         this.bitField0_ |= 2;
         return this;
      }

      public boolean hasLogoVerticalAlignment() {
         return (this.bitField0_ & 2) != 0;
      }

      public DotsPostRenderingStyle.PublisherMetadataContentStyle clearLogoVerticalAlignment() {
         this.bitField0_ &= -3;
         this.logoVerticalAlignment_ = 0;
         return this;
      }

      public PublisherMetadataContentStyle() {
         this.clear();
      }

      /**
       * Resets both oneofs to -1 and nulls all four dimension slots, along with id, alignment,
       * presence bits and unknown fields.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.oneof_logo_size_ = -1;
         this.logoWidth = null;
         this.oneof_logo_size_ = -1;
         this.logoHeight = null;
         this.oneof_logo_max_size_ = -1;
         this.logoMaxWidth = null;
         this.oneof_logo_max_size_ = -1;
         this.logoMaxHeight = null;
         this.logoVerticalAlignment_ = 0;
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * All four dimension slots are cloned when non-null, whichever oneof case is selected.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle clone() {
         DotsPostRenderingStyle.PublisherMetadataContentStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.logoWidth != null) {
            cloned.logoWidth = this.logoWidth.clone();
         }

         if(this.logoHeight != null) {
            cloned.logoHeight = this.logoHeight.clone();
         }

         if(this.logoMaxWidth != null) {
            cloned.logoMaxWidth = this.logoMaxWidth.clone();
         }

         if(this.logoMaxHeight != null) {
            cloned.logoMaxHeight = this.logoMaxHeight.clone();
         }

         return cloned;
      }

      /**
       * The four dimension slots are compared as stored objects, one after another. id and
       * vertical alignment are compared by presence bit and then by value.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.PublisherMetadataContentStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.PublisherMetadataContentStyle other = (DotsPostRenderingStyle.PublisherMetadataContentStyle)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if(this.logoWidth == null?other.logoWidth != null:!this.logoWidth.equals(other.logoWidth)) {
               return false;
            } else if(this.logoHeight == null?other.logoHeight != null:!this.logoHeight.equals(other.logoHeight)) {
               return false;
            } else if(this.logoMaxWidth == null?other.logoMaxWidth != null:!this.logoMaxWidth.equals(other.logoMaxWidth)) {
               return false;
            } else if(this.logoMaxHeight == null?other.logoMaxHeight != null:!this.logoMaxHeight.equals(other.logoMaxHeight)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(this.logoVerticalAlignment_ != other.logoVerticalAlignment_) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      /**
       * Each dimension contributes to the hash only when its oneof case is selected; otherwise it
       * counts as null, contributing 0.
       */
      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         DotsPostRenderingDimensions.Dimension logoWidth = this.logoWidth;
         if(this.oneof_logo_size_ != 0) {
            logoWidth = null;
         }

         result1 = 31 * result1 + (logoWidth == null?0:logoWidth.hashCode());
         DotsPostRenderingDimensions.Dimension logoHeight = this.logoHeight;
         if(this.oneof_logo_size_ != 1) {
            logoHeight = null;
         }

         result1 = 31 * result1 + (logoHeight == null?0:logoHeight.hashCode());
         DotsPostRenderingDimensions.Dimension logoMaxWidth = this.logoMaxWidth;
         if(this.oneof_logo_max_size_ != 0) {
            logoMaxWidth = null;
         }

         result1 = 31 * result1 + (logoMaxWidth == null?0:logoMaxWidth.hashCode());
         DotsPostRenderingDimensions.Dimension logoMaxHeight = this.logoMaxHeight;
         if(this.oneof_logo_max_size_ != 1) {
            logoMaxHeight = null;
         }

         result1 = 31 * result1 + (logoMaxHeight == null?0:logoMaxHeight.hashCode());
         result1 = 31 * result1 + this.logoVerticalAlignment_;
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Field order interleaves the two oneofs: width (2) and max width (3) come before height (4)
       * and max height (5). Each is written only when its own oneof selects it, so at most one
       * from each pair appears.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         if(this.oneof_logo_size_ == 0) {
            output.writeMessage(2, this.logoWidth);
         }

         if(this.oneof_logo_max_size_ == 0) {
            output.writeMessage(3, this.logoMaxWidth);
         }

         if(this.oneof_logo_size_ == 1) {
            output.writeMessage(4, this.logoHeight);
         }

         if(this.oneof_logo_max_size_ == 1) {
            output.writeMessage(5, this.logoMaxHeight);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeInt32(6, this.logoVerticalAlignment_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         if(this.oneof_logo_size_ == 0) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.logoWidth);
         }

         if(this.oneof_logo_max_size_ == 0) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.logoMaxWidth);
         }

         if(this.oneof_logo_size_ == 1) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.logoHeight);
         }

         if(this.oneof_logo_max_size_ == 1) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.logoMaxHeight);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.logoVerticalAlignment_);
         }

         return size;
      }

      /**
       * Tags 18 and 34 select the size cases and tags 26 and 42 select the max-size cases. A later
       * record of the same oneof overrides an earlier one's case.
       */
      public DotsPostRenderingStyle.PublisherMetadataContentStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18:
               if(this.logoWidth == null) {
                  this.logoWidth = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.logoWidth);
               this.oneof_logo_size_ = 0;
               break;
            case 26:
               if(this.logoMaxWidth == null) {
                  this.logoMaxWidth = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.logoMaxWidth);
               this.oneof_logo_max_size_ = 0;
               break;
            case 34:
               if(this.logoHeight == null) {
                  this.logoHeight = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.logoHeight);
               this.oneof_logo_size_ = 1;
               break;
            case 42:
               if(this.logoMaxHeight == null) {
                  this.logoMaxHeight = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.logoMaxHeight);
               this.oneof_logo_max_size_ = 1;
               break;
            // The varint is read after remembering the position. Values 0 to 3 are stored with bit
            // 2; others are re-read from that position for storage.
            case 48: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
                  this.logoVerticalAlignment_ = value;
                  this.bitField0_ |= 2;
                  // continue is required here: without it, control would fall into the default
                  // branch and process the same tag a second time.
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.PublisherMetadataContentStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.PublisherMetadataContentStyle(), data);
      }

      public static DotsPostRenderingStyle.PublisherMetadataContentStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.PublisherMetadataContentStyle()).mergeFrom(input);
      }
   }

   /**
    * Chevron style holding two optional strings: id is field 1 (bit 1) and color is field 2 (bit
    * 2).
    */
   public static final class ChevronStyle extends ExtendableMessageNano<DotsPostRenderingStyle.ChevronStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.ChevronStyle[] _emptyArray;
      private int bitField0_;
      private String id_;
      private String color_;

      public static DotsPostRenderingStyle.ChevronStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.ChevronStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.ChevronStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.ChevronStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      /**
       * Empty string when unset; hasColor distinguishes an explicit empty string, which writeTo
       * still emits.
       */
      public String getColor() {
         return this.color_;
      }

      public boolean hasColor() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * Restores "" and drops bit 2, so color no longer takes part in writeTo or in the presence
       * comparison of equals.
       */
      public DotsPostRenderingStyle.ChevronStyle clearColor() {
         this.color_ = "";
         this.bitField0_ &= -3;
         return this;
      }

      public DotsPostRenderingStyle.ChevronStyle setColor(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 2;
            this.color_ = value;
            return this;
         }
      }

      public ChevronStyle() {
         this.clear();
      }

      /**
       * Both strings go back to "" and both presence bits are cleared.
       */
      public DotsPostRenderingStyle.ChevronStyle clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.color_ = "";
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * The shallow copy is complete here, since the only fields are strings and ints.
       */
      public DotsPostRenderingStyle.ChevronStyle clone() {
         DotsPostRenderingStyle.ChevronStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         return cloned;
      }

      /**
       * Each string is compared by presence bit first and then by value.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.ChevronStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.ChevronStyle other = (DotsPostRenderingStyle.ChevronStyle)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(!this.color_.equals(other.color_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         result1 = 31 * result1 + this.color_.hashCode();
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Each string is written only when its bit is set: id as field 1, color as field 2.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.color_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.color_);
         }

         return size;
      }

      /**
       * Tag 10 is id and tag 18 is color. A repeated record overwrites the earlier string.
       */
      public DotsPostRenderingStyle.ChevronStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18:
               this.color_ = input.readString();
               this.bitField0_ |= 2;
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.ChevronStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.ChevronStyle(), data);
      }

      public static DotsPostRenderingStyle.ChevronStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.ChevronStyle()).mergeFrom(input);
      }
   }

   /**
    * Block style with the largest set of optional scalars here. The presence bits are 1 id, 2
    * block alignment, 4 text direction, 8 text alignment, 16 visibility, 32 line-height
    * multiplier, 64 max text lines and 128 storyboard id. Bit order does not follow field numbers:
    * max text lines is field 13 under bit 64, and storyboard id is field 12 under bit 128. margin,
    * padding, maxWidth and lineHeight are public message slots present when non-null. background
    * is a repeated list of Background messages, field 6.
    */
   public static final class BlockStyle extends ExtendableMessageNano<DotsPostRenderingStyle.BlockStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.BlockStyle[] _emptyArray;
      private int bitField0_;
      private String id_;
      public DotsPostRenderingDimensions.Spacing margin;
      public DotsPostRenderingDimensions.Spacing padding;
      public DotsPostRenderingDimensions.Dimension maxWidth;
      /**
       * Defaults to 2, the CENTER number, through clear() and clearBlockAlignment.
       */
      private int blockAlignment_;
      /**
       * Never null after clear(); it starts as Background's shared empty array.
       */
      public DotsPostRenderingStyle.Background[] background;
      /**
       * Defaults to 1, the LTR number.
       */
      private int textDirection_;
      /**
       * Defaults to 1, the START number.
       */
      private int textAlignment_;
      private int visibility_;
      public DotsPostRenderingDimensions.Dimension lineHeight;
      /**
       * Plain float with no range check; 0.0 when unset.
       */
      private float lineHeightMultiplier_;
      /**
       * Written as an unsigned 32-bit varint. A negative int round-trips through writeUInt32 and
       * readUInt32 as the same bits, but costs five bytes.
       */
      private int maxTextLines_;
      private String storyboardId_;

      public static DotsPostRenderingStyle.BlockStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.BlockStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.BlockStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.BlockStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      /**
       * Returns 2 when never set or cleared; use hasBlockAlignment to know whether the message
       * supplied it.
       */
      public int getBlockAlignment() {
         return this.blockAlignment_;
      }

      /**
       * Any int is stored; a parse keeps only 0 to 4 for field 5.
       */
      public DotsPostRenderingStyle.BlockStyle setBlockAlignment(int value) {
         this.blockAlignment_ = value;
         this.bitField0_ |= 2;
         return this;
      }

      public boolean hasBlockAlignment() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * Restores 2, not 0, while clearing bit 2.
       */
      public DotsPostRenderingStyle.BlockStyle clearBlockAlignment() {
         this.bitField0_ &= -3;
         this.blockAlignment_ = 2;
         return this;
      }

      /**
       * Returns 1 when unset.
       */
      public int getTextDirection() {
         return this.textDirection_;
      }

      /**
       * Any int is stored; mergeFrom keeps only 0 to 2 for field 7.
       */
      public DotsPostRenderingStyle.BlockStyle setTextDirection(int value) {
         this.textDirection_ = value;
         this.bitField0_ |= 4;
         return this;
      }

      public boolean hasTextDirection() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * Restores 1 while clearing bit 4, matching clear().
       */
      public DotsPostRenderingStyle.BlockStyle clearTextDirection() {
         this.bitField0_ &= -5;
         this.textDirection_ = 1;
         return this;
      }

      /**
       * Returns 1 when unset.
       */
      public int getTextAlignment() {
         return this.textAlignment_;
      }

      /**
       * Any int is stored; mergeFrom keeps only 0 to 4 for field 8.
       */
      public DotsPostRenderingStyle.BlockStyle setTextAlignment(int value) {
         this.textAlignment_ = value;
         this.bitField0_ |= 8;
         return this;
      }

      public boolean hasTextAlignment() {
         return (this.bitField0_ & 8) != 0;
      }

      /**
       * Restores 1 while clearing bit 8.
       */
      public DotsPostRenderingStyle.BlockStyle clearTextAlignment() {
         this.bitField0_ &= -9;
         this.textAlignment_ = 1;
         return this;
      }

      public int getVisibility() {
         return this.visibility_;
      }

      /**
       * Any int is stored; mergeFrom keeps only 0 to 2 for field 9.
       */
      public DotsPostRenderingStyle.BlockStyle setVisibility(int value) {
         this.visibility_ = value;
         this.bitField0_ |= 16;
         return this;
      }

      public boolean hasVisibility() {
         return (this.bitField0_ & 16) != 0;
      }

      /**
       * Restores 0 while clearing bit 16.
       */
      public DotsPostRenderingStyle.BlockStyle clearVisibility() {
         this.bitField0_ &= -17;
         this.visibility_ = 0;
         return this;
      }

      public float getLineHeightMultiplier() {
         return this.lineHeightMultiplier_;
      }

      public boolean hasLineHeightMultiplier() {
         return (this.bitField0_ & 32) != 0;
      }

      public DotsPostRenderingStyle.BlockStyle clearLineHeightMultiplier() {
         this.lineHeightMultiplier_ = 0.0F;
         this.bitField0_ &= -33;
         return this;
      }

      /**
       * Sets bit 32. Any float, including NaN, is stored and written as four fixed bytes under tag
       * 93.
       */
      public DotsPostRenderingStyle.BlockStyle setLineHeightMultiplier(float value) {
         this.bitField0_ |= 32;
         this.lineHeightMultiplier_ = value;
         return this;
      }

      public int getMaxTextLines() {
         return this.maxTextLines_;
      }

      public boolean hasMaxTextLines() {
         return (this.bitField0_ & 64) != 0;
      }

      public DotsPostRenderingStyle.BlockStyle clearMaxTextLines() {
         this.maxTextLines_ = 0;
         this.bitField0_ &= -65;
         return this;
      }

      /**
       * Sets bit 64. Example: 3 is written as tag 104 followed by the single byte 3.
       */
      public DotsPostRenderingStyle.BlockStyle setMaxTextLines(int value) {
         this.bitField0_ |= 64;
         this.maxTextLines_ = value;
         return this;
      }

      public String getStoryboardId() {
         return this.storyboardId_;
      }

      public boolean hasStoryboardId() {
         return (this.bitField0_ & 128) != 0;
      }

      public DotsPostRenderingStyle.BlockStyle clearStoryboardId() {
         this.storyboardId_ = "";
         this.bitField0_ &= -129;
         return this;
      }

      /**
       * Sets bit 128 only after the null check succeeds.
       */
      public DotsPostRenderingStyle.BlockStyle setStoryboardId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 128;
            this.storyboardId_ = value;
            return this;
         }
      }

      public BlockStyle() {
         this.clear();
      }

      /**
       * Restores every default: the alignment ints to 2, 1 and 1, visibility to 0, the float and
       * line count to 0, the strings to "", the message slots to null and the background list to
       * the shared empty array.
       */
      public DotsPostRenderingStyle.BlockStyle clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.margin = null;
         this.padding = null;
         this.maxWidth = null;
         this.blockAlignment_ = 2;
         this.background = DotsPostRenderingStyle.Background.emptyArray();
         this.textDirection_ = 1;
         this.textAlignment_ = 1;
         this.visibility_ = 0;
         this.lineHeight = null;
         this.lineHeightMultiplier_ = 0.0F;
         this.maxTextLines_ = 0;
         this.storyboardId_ = "";
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * Clones each present message slot and each non-null background element into a fresh array.
       * An empty background list keeps the shared instance.
       */
      public DotsPostRenderingStyle.BlockStyle clone() {
         DotsPostRenderingStyle.BlockStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.margin != null) {
            cloned.margin = this.margin.clone();
         }

         if(this.padding != null) {
            cloned.padding = this.padding.clone();
         }

         if(this.maxWidth != null) {
            cloned.maxWidth = this.maxWidth.clone();
         }

         if(this.background != null && this.background.length > 0) {
            cloned.background = new DotsPostRenderingStyle.Background[this.background.length];

            for(int i = 0; i < this.background.length; ++i) {
               if(this.background[i] != null) {
                  cloned.background[i] = this.background[i].clone();
               }
            }
         }

         if(this.lineHeight != null) {
            cloned.lineHeight = this.lineHeight.clone();
         }

         return cloned;
      }

      /**
       * Goes through the fields in declaration order, checking each scalar's presence bit before
       * its value. Message slots are compared by null-ness and equals, and the background lists
       * through InternalNano.equals, which ignores null elements.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.BlockStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.BlockStyle other = (DotsPostRenderingStyle.BlockStyle)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if(this.margin == null?other.margin != null:!this.margin.equals(other.margin)) {
               return false;
            } else if(this.padding == null?other.padding != null:!this.padding.equals(other.padding)) {
               return false;
            } else if(this.maxWidth == null?other.maxWidth != null:!this.maxWidth.equals(other.maxWidth)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(this.blockAlignment_ != other.blockAlignment_) {
               return false;
            } else if(!InternalNano.equals(this.background, other.background)) {
               return false;
            } else if((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
               return false;
            } else if(this.textDirection_ != other.textDirection_) {
               return false;
            } else if((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
               return false;
            } else if(this.textAlignment_ != other.textAlignment_) {
               return false;
            } else if((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
               return false;
            } else if(this.visibility_ != other.visibility_) {
               return false;
            } else if(this.lineHeight == null?other.lineHeight != null:!this.lineHeight.equals(other.lineHeight)) {
               return false;
            } else if((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
               // floatToIntBits makes NaN equal to NaN but 0.0 unequal to -0.0, unlike the ==
               // operator.
               return false;
            } else if(Float.floatToIntBits(this.lineHeightMultiplier_) != Float.floatToIntBits(other.lineHeightMultiplier_)) {
               return false;
            } else if((this.bitField0_ & 64) != (other.bitField0_ & 64)) {
               return false;
            } else if(this.maxTextLines_ != other.maxTextLines_) {
               return false;
            } else if((this.bitField0_ & 128) != (other.bitField0_ & 128)) {
               return false;
            } else if(!this.storyboardId_.equals(other.storyboardId_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      /**
       * The float is mixed in through floatToIntBits, the same conversion equals uses, so the two
       * stay consistent.
       */
      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         result1 = 31 * result1 + (this.margin == null?0:this.margin.hashCode());
         result1 = 31 * result1 + (this.padding == null?0:this.padding.hashCode());
         result1 = 31 * result1 + (this.maxWidth == null?0:this.maxWidth.hashCode());
         result1 = 31 * result1 + this.blockAlignment_;
         result1 = 31 * result1 + InternalNano.hashCode(this.background);
         result1 = 31 * result1 + this.textDirection_;
         result1 = 31 * result1 + this.textAlignment_;
         result1 = 31 * result1 + this.visibility_;
         result1 = 31 * result1 + (this.lineHeight == null?0:this.lineHeight.hashCode());
         result1 = 31 * result1 + Float.floatToIntBits(this.lineHeightMultiplier_);
         result1 = 31 * result1 + this.maxTextLines_;
         result1 = 31 * result1 + this.storyboardId_.hashCode();
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes fields 1 to 13 in number order, each only when present. Field 12 (bit 128) is
       * therefore written before field 13 (bit 64). Background elements become separate field-6
       * records, with null ones left out.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         if(this.margin != null) {
            output.writeMessage(2, this.margin);
         }

         if(this.padding != null) {
            output.writeMessage(3, this.padding);
         }

         if(this.maxWidth != null) {
            output.writeMessage(4, this.maxWidth);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeInt32(5, this.blockAlignment_);
         }

         if(this.background != null && this.background.length > 0) {
            for(int i = 0; i < this.background.length; ++i) {
               DotsPostRenderingStyle.Background element = this.background[i];
               if(element != null) {
                  output.writeMessage(6, element);
               }
            }
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeInt32(7, this.textDirection_);
         }

         if((this.bitField0_ & 8) != 0) {
            output.writeInt32(8, this.textAlignment_);
         }

         if((this.bitField0_ & 16) != 0) {
            output.writeInt32(9, this.visibility_);
         }

         if(this.lineHeight != null) {
            output.writeMessage(10, this.lineHeight);
         }

         if((this.bitField0_ & 32) != 0) {
            output.writeFloat(11, this.lineHeightMultiplier_);
         }

         if((this.bitField0_ & 128) != 0) {
            output.writeString(12, this.storyboardId_);
         }

         if((this.bitField0_ & 64) != 0) {
            output.writeUInt32(13, this.maxTextLines_);
         }

         super.writeTo(output);
      }

      /**
       * Mirrors writeTo field for field. Max text lines is sized with computeUInt32Size to match
       * writeUInt32, not the int32 helper.
       */
      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         if(this.margin != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.margin);
         }

         if(this.padding != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.padding);
         }

         if(this.maxWidth != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.maxWidth);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.blockAlignment_);
         }

         if(this.background != null && this.background.length > 0) {
            for(int i = 0; i < this.background.length; ++i) {
               DotsPostRenderingStyle.Background element = this.background[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(6, element);
               }
            }
         }

         if((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.textDirection_);
         }

         if((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.textAlignment_);
         }

         if((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.visibility_);
         }

         if(this.lineHeight != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.lineHeight);
         }

         if((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(11, this.lineHeightMultiplier_);
         }

         if((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.storyboardId_);
         }

         if((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(13, this.maxTextLines_);
         }

         return size;
      }

      /**
       * Tags handled: 10 id, 18 margin, 26 padding, 34 max width, 40 block alignment, 50
       * background run, 56 text direction, 64 text alignment, 72 visibility, 82 line height, 93
       * multiplier, 98 storyboard id and 104 max lines. 93 is field 11 with wire type 5, a fixed
       * 32-bit value.
       */
      public DotsPostRenderingStyle.BlockStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18:
               if(this.margin == null) {
                  this.margin = new DotsPostRenderingDimensions.Spacing();
               }

               input.readMessage(this.margin);
               break;
            case 26:
               if(this.padding == null) {
                  this.padding = new DotsPostRenderingDimensions.Spacing();
               }

               input.readMessage(this.padding);
               break;
            case 34:
               if(this.maxWidth == null) {
                  this.maxWidth = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.maxWidth);
               break;
            // Saves the position before the varint; only 0 to 4 become blockAlignment_ with bit 2.
            case 40: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  this.blockAlignment_ = value;
                  this.bitField0_ |= 2;
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            // Appends a run of consecutive background records after any already held, growing the
            // array once per run. Example: one element held and two records ahead gives a 3-slot
            // array. Index 1 is read in the loop, which also consumes the next tag, and index 2 is
            // read after it.
            case 50: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
               int i = this.background == null?0:this.background.length;
               DotsPostRenderingStyle.Background[] newArray = new DotsPostRenderingStyle.Background[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.background, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.Background();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.Background();
               input.readMessage(newArray[i]);
               this.background = newArray;
               break;
            }
            // Text direction accepts 0 to 2; anything else is rewound and kept in raw form.
            case 56: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
                  this.textDirection_ = value;
                  this.bitField0_ |= 4;
                  continue;
               // Rewinding lets storeUnknownField re-read the value, so tag and value are kept
               // together and super.writeTo emits them again unchanged.
               default:
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            // Text alignment accepts 0 to 4, the same range as block alignment, and sets bit 8.
            case 64: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  this.textAlignment_ = value;
                  this.bitField0_ |= 8;
                  continue;
               // As with direction, the original varint is re-read from the saved position and
               // kept among unknown fields.
               default:
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            // Visibility accepts 0 to 2 and sets bit 16.
            case 72: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
                  this.visibility_ = value;
                  this.bitField0_ |= 16;
                  continue;
               // The rejected visibility varint is re-read from the saved position so the raw tag
               // and value survive a round trip.
               default:
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            case 82:
               if(this.lineHeight == null) {
                  this.lineHeight = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.lineHeight);
               break;
            // Reads four little-endian bytes as the float and sets bit 32.
            case 93:
               this.lineHeightMultiplier_ = input.readFloat();
               this.bitField0_ |= 32;
               break;
            case 98:
               this.storyboardId_ = input.readString();
               this.bitField0_ |= 128;
               break;
            // Tag 104 is field 13, varint, read as unsigned into maxTextLines_ with bit 64.
            case 104:
               this.maxTextLines_ = input.readUInt32();
               this.bitField0_ |= 64;
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.BlockStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.BlockStyle(), data);
      }

      public static DotsPostRenderingStyle.BlockStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.BlockStyle()).mergeFrom(input);
      }
   }

   /**
    * Span style. The presence bits run from 1 to 2048 in field order for the twelve scalars, id
    * through letter spacing. fontSize (field 3) and backgroundColorPadding (field 14) are message
    * slots present when non-null. The five boolean flags are independent, each with its own bit.
    */
   public static final class SpanStyle extends ExtendableMessageNano<DotsPostRenderingStyle.SpanStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.SpanStyle[] _emptyArray;
      private int bitField0_;
      private String id_;
      private String fontFamilyId_;
      private String textColor_;
      private String backgroundColor_;
      /**
       * 0 when unset; any int is stored and parsed without filtering.
       */
      private int fontWeight_;
      private boolean italic_;
      private boolean underline_;
      private boolean superscript_;
      private boolean subscript_;
      private boolean strikethrough_;
      /**
       * Defaults to 1, the NONE number.
       */
      private int textTransform_;
      /**
       * Plain float, 0.0 when unset, written as a fixed 32-bit field 13.
       */
      private float letterSpacing_;
      public DotsPostRenderingDimensions.Dimension fontSize;
      public DotsPostRenderingDimensions.Spacing backgroundColorPadding;

      public static DotsPostRenderingStyle.SpanStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.SpanStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.SpanStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      /**
       * Empty string when unset, never null.
       */
      public String getFontFamilyId() {
         return this.fontFamilyId_;
      }

      public boolean hasFontFamilyId() {
         return (this.bitField0_ & 2) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearFontFamilyId() {
         this.fontFamilyId_ = "";
         this.bitField0_ &= -3;
         return this;
      }

      public DotsPostRenderingStyle.SpanStyle setFontFamilyId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 2;
            this.fontFamilyId_ = value;
            return this;
         }
      }

      /**
       * Empty string when unset; hasTextColor tells an explicit "" apart.
       */
      public String getTextColor() {
         return this.textColor_;
      }

      public boolean hasTextColor() {
         return (this.bitField0_ & 4) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearTextColor() {
         this.textColor_ = "";
         this.bitField0_ &= -5;
         return this;
      }

      public DotsPostRenderingStyle.SpanStyle setTextColor(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 4;
            this.textColor_ = value;
            return this;
         }
      }

      /**
       * Empty string when unset; hasBackgroundColor tells an explicit "" apart.
       */
      public String getBackgroundColor() {
         return this.backgroundColor_;
      }

      public boolean hasBackgroundColor() {
         return (this.bitField0_ & 8) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearBackgroundColor() {
         this.backgroundColor_ = "";
         this.bitField0_ &= -9;
         return this;
      }

      public DotsPostRenderingStyle.SpanStyle setBackgroundColor(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 8;
            this.backgroundColor_ = value;
            return this;
         }
      }

      /**
       * Returns 0 both when unset and when explicitly zero.
       */
      public int getFontWeight() {
         return this.fontWeight_;
      }

      public boolean hasFontWeight() {
         return (this.bitField0_ & 16) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearFontWeight() {
         this.fontWeight_ = 0;
         this.bitField0_ &= -17;
         return this;
      }

      public DotsPostRenderingStyle.SpanStyle setFontWeight(int value) {
         this.bitField0_ |= 16;
         this.fontWeight_ = value;
         return this;
      }

      /**
       * false when unset; hasItalic tells an explicit false, which is still written, from absence.
       */
      public boolean getItalic() {
         return this.italic_;
      }

      public boolean hasItalic() {
         return (this.bitField0_ & 32) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearItalic() {
         this.italic_ = false;
         this.bitField0_ &= -33;
         return this;
      }

      /**
       * Sets bit 32 and stores the flag; an explicit false is emitted by writeTo as field 7.
       */
      public DotsPostRenderingStyle.SpanStyle setItalic(boolean value) {
         this.bitField0_ |= 32;
         this.italic_ = value;
         return this;
      }

      public boolean getUnderline() {
         return this.underline_;
      }

      public boolean hasUnderline() {
         return (this.bitField0_ & 64) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearUnderline() {
         this.underline_ = false;
         this.bitField0_ &= -65;
         return this;
      }

      /**
       * Sets bit 64; the flag becomes field 8.
       */
      public DotsPostRenderingStyle.SpanStyle setUnderline(boolean value) {
         this.bitField0_ |= 64;
         this.underline_ = value;
         return this;
      }

      public boolean getSuperscript() {
         return this.superscript_;
      }

      public boolean hasSuperscript() {
         return (this.bitField0_ & 128) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearSuperscript() {
         this.superscript_ = false;
         this.bitField0_ &= -129;
         return this;
      }

      /**
       * Sets bit 128; the flag becomes field 9.
       */
      public DotsPostRenderingStyle.SpanStyle setSuperscript(boolean value) {
         this.bitField0_ |= 128;
         this.superscript_ = value;
         return this;
      }

      public boolean getSubscript() {
         return this.subscript_;
      }

      public boolean hasSubscript() {
         return (this.bitField0_ & 256) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearSubscript() {
         this.subscript_ = false;
         this.bitField0_ &= -257;
         return this;
      }

      /**
       * Sets bit 256; the flag becomes field 10.
       */
      public DotsPostRenderingStyle.SpanStyle setSubscript(boolean value) {
         this.bitField0_ |= 256;
         this.subscript_ = value;
         return this;
      }

      public boolean getStrikethrough() {
         return this.strikethrough_;
      }

      public boolean hasStrikethrough() {
         return (this.bitField0_ & 512) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearStrikethrough() {
         this.strikethrough_ = false;
         this.bitField0_ &= -513;
         return this;
      }

      /**
       * Sets bit 512; the flag becomes field 11.
       */
      public DotsPostRenderingStyle.SpanStyle setStrikethrough(boolean value) {
         this.bitField0_ |= 512;
         this.strikethrough_ = value;
         return this;
      }

      /**
       * Returns 1 when unset.
       */
      public int getTextTransform() {
         return this.textTransform_;
      }

      /**
       * Any int is stored; mergeFrom keeps only 0 to 4 for field 12.
       */
      public DotsPostRenderingStyle.SpanStyle setTextTransform(int value) {
         this.textTransform_ = value;
         this.bitField0_ |= 1024;
         return this;
      }

      public boolean hasTextTransform() {
         return (this.bitField0_ & 1024) != 0;
      }

      /**
       * -1025 is the complement of 1024. The value returns to 1, the same default clear() uses.
       */
      public DotsPostRenderingStyle.SpanStyle clearTextTransform() {
         this.bitField0_ &= -1025;
         this.textTransform_ = 1;
         return this;
      }

      public float getLetterSpacing() {
         return this.letterSpacing_;
      }

      public boolean hasLetterSpacing() {
         return (this.bitField0_ & 2048) != 0;
      }

      public DotsPostRenderingStyle.SpanStyle clearLetterSpacing() {
         this.letterSpacing_ = 0.0F;
         this.bitField0_ &= -2049;
         return this;
      }

      /**
       * Sets bit 2048; any float is stored, including negatives and NaN.
       */
      public DotsPostRenderingStyle.SpanStyle setLetterSpacing(float value) {
         this.bitField0_ |= 2048;
         this.letterSpacing_ = value;
         return this;
      }

      public SpanStyle() {
         this.clear();
      }

      /**
       * Resets all twelve scalars to their defaults, with textTransform_ returning to 1, nulls
       * both message slots, and clears the presence bits and unknown fields.
       */
      public DotsPostRenderingStyle.SpanStyle clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.fontFamilyId_ = "";
         this.fontSize = null;
         this.textColor_ = "";
         this.backgroundColor_ = "";
         this.backgroundColorPadding = null;
         this.fontWeight_ = 0;
         this.italic_ = false;
         this.underline_ = false;
         this.superscript_ = false;
         this.subscript_ = false;
         this.strikethrough_ = false;
         this.textTransform_ = 1;
         this.letterSpacing_ = 0.0F;
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * fontSize and backgroundColorPadding are cloned when present; everything else is primitive
       * or a string.
       */
      public DotsPostRenderingStyle.SpanStyle clone() {
         DotsPostRenderingStyle.SpanStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.fontSize != null) {
            cloned.fontSize = this.fontSize.clone();
         }

         if(this.backgroundColorPadding != null) {
            cloned.backgroundColorPadding = this.backgroundColorPadding.clone();
         }

         return cloned;
      }

      /**
       * Checks presence before value for each scalar, in declaration order, with fontSize and
       * backgroundColorPadding compared by null-ness and equals. letterSpacing uses
       * floatToIntBits, so NaN matches NaN.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.SpanStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.SpanStyle other = (DotsPostRenderingStyle.SpanStyle)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(!this.fontFamilyId_.equals(other.fontFamilyId_)) {
               return false;
            } else if(this.fontSize == null?other.fontSize != null:!this.fontSize.equals(other.fontSize)) {
               return false;
            } else if((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
               return false;
            } else if(!this.textColor_.equals(other.textColor_)) {
               return false;
            } else if((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
               return false;
            } else if(!this.backgroundColor_.equals(other.backgroundColor_)) {
               return false;
            } else if(this.backgroundColorPadding == null?other.backgroundColorPadding != null:!this.backgroundColorPadding.equals(other.backgroundColorPadding)) {
               return false;
            } else if((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
               return false;
            } else if(this.fontWeight_ != other.fontWeight_) {
               return false;
            } else if((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
               return false;
            } else if(this.italic_ != other.italic_) {
               return false;
            } else if((this.bitField0_ & 64) != (other.bitField0_ & 64)) {
               return false;
            } else if(this.underline_ != other.underline_) {
               return false;
            } else if((this.bitField0_ & 128) != (other.bitField0_ & 128)) {
               return false;
            } else if(this.superscript_ != other.superscript_) {
               return false;
            } else if((this.bitField0_ & 256) != (other.bitField0_ & 256)) {
               return false;
            } else if(this.subscript_ != other.subscript_) {
               return false;
            } else if((this.bitField0_ & 512) != (other.bitField0_ & 512)) {
               return false;
            } else if(this.strikethrough_ != other.strikethrough_) {
               return false;
            } else if((this.bitField0_ & 1024) != (other.bitField0_ & 1024)) {
               return false;
            } else if(this.textTransform_ != other.textTransform_) {
               return false;
            } else if((this.bitField0_ & 2048) != (other.bitField0_ & 2048)) {
               return false;
            } else if(Float.floatToIntBits(this.letterSpacing_) != Float.floatToIntBits(other.letterSpacing_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      /**
       * Booleans contribute 1231 or 1237 and the float its raw bits. The presence bits are not
       * included, so an explicit false hashes like an unset flag.
       */
      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         result1 = 31 * result1 + this.fontFamilyId_.hashCode();
         result1 = 31 * result1 + (this.fontSize == null?0:this.fontSize.hashCode());
         result1 = 31 * result1 + this.textColor_.hashCode();
         result1 = 31 * result1 + this.backgroundColor_.hashCode();
         result1 = 31 * result1 + (this.backgroundColorPadding == null?0:this.backgroundColorPadding.hashCode());
         result1 = 31 * result1 + this.fontWeight_;
         result1 = 31 * result1 + (this.italic_?1231:1237);
         result1 = 31 * result1 + (this.underline_?1231:1237);
         result1 = 31 * result1 + (this.superscript_?1231:1237);
         result1 = 31 * result1 + (this.subscript_?1231:1237);
         result1 = 31 * result1 + (this.strikethrough_?1231:1237);
         result1 = 31 * result1 + this.textTransform_;
         result1 = 31 * result1 + Float.floatToIntBits(this.letterSpacing_);
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes fields 1 to 14 in order. backgroundColorPadding is field 14, so it comes last even
       * though it sits beside backgroundColor in the field list.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.fontFamilyId_);
         }

         if(this.fontSize != null) {
            output.writeMessage(3, this.fontSize);
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeString(4, this.textColor_);
         }

         if((this.bitField0_ & 8) != 0) {
            output.writeString(5, this.backgroundColor_);
         }

         if((this.bitField0_ & 16) != 0) {
            output.writeInt32(6, this.fontWeight_);
         }

         if((this.bitField0_ & 32) != 0) {
            output.writeBool(7, this.italic_);
         }

         if((this.bitField0_ & 64) != 0) {
            output.writeBool(8, this.underline_);
         }

         if((this.bitField0_ & 128) != 0) {
            output.writeBool(9, this.superscript_);
         }

         if((this.bitField0_ & 256) != 0) {
            output.writeBool(10, this.subscript_);
         }

         if((this.bitField0_ & 512) != 0) {
            output.writeBool(11, this.strikethrough_);
         }

         if((this.bitField0_ & 1024) != 0) {
            output.writeInt32(12, this.textTransform_);
         }

         if((this.bitField0_ & 2048) != 0) {
            output.writeFloat(13, this.letterSpacing_);
         }

         if(this.backgroundColorPadding != null) {
            output.writeMessage(14, this.backgroundColorPadding);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.fontFamilyId_);
         }

         if(this.fontSize != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.fontSize);
         }

         if((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.textColor_);
         }

         if((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.backgroundColor_);
         }

         if((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.fontWeight_);
         }

         if((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.italic_);
         }

         if((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(8, this.underline_);
         }

         if((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(9, this.superscript_);
         }

         if((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(10, this.subscript_);
         }

         if((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(11, this.strikethrough_);
         }

         if((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.textTransform_);
         }

         if((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(13, this.letterSpacing_);
         }

         if(this.backgroundColorPadding != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.backgroundColorPadding);
         }

         return size;
      }

      /**
       * Tag 109 is field 13 with wire type 5, the fixed 32-bit float. Tag 114 is field 14,
       * length-delimited.
       */
      public DotsPostRenderingStyle.SpanStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18:
               this.fontFamilyId_ = input.readString();
               this.bitField0_ |= 2;
               break;
            case 26:
               if(this.fontSize == null) {
                  this.fontSize = new DotsPostRenderingDimensions.Dimension();
               }

               input.readMessage(this.fontSize);
               break;
            case 34:
               this.textColor_ = input.readString();
               this.bitField0_ |= 4;
               break;
            case 42:
               this.backgroundColor_ = input.readString();
               this.bitField0_ |= 8;
               break;
            case 48:
               this.fontWeight_ = input.readInt32();
               this.bitField0_ |= 16;
               break;
            case 56:
               this.italic_ = input.readBool();
               this.bitField0_ |= 32;
               break;
            case 64:
               this.underline_ = input.readBool();
               this.bitField0_ |= 64;
               break;
            case 72:
               this.superscript_ = input.readBool();
               this.bitField0_ |= 128;
               break;
            case 80:
               this.subscript_ = input.readBool();
               this.bitField0_ |= 256;
               break;
            case 88:
               this.strikethrough_ = input.readBool();
               this.bitField0_ |= 512;
               break;
            // Remembers the position, then keeps values 0 to 4 as the transform with bit 1024.
            case 96: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  this.textTransform_ = value;
                  this.bitField0_ |= 1024;
                  // continue goes back to the outer loop; without it control would fall into the
                  // letter-spacing case and read a float from the wrong bytes.
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            case 109:
               this.letterSpacing_ = input.readFloat();
               this.bitField0_ |= 2048;
               break;
            case 114:
               if(this.backgroundColorPadding == null) {
                  this.backgroundColorPadding = new DotsPostRenderingDimensions.Spacing();
               }

               input.readMessage(this.backgroundColorPadding);
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.SpanStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.SpanStyle(), data);
      }

      public static DotsPostRenderingStyle.SpanStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.SpanStyle()).mergeFrom(input);
      }
   }

   /**
    * Layer style with an id (field 1, bit 1) and a content alignment int (field 2, bit 2) that
    * defaults to 1.
    */
   public static final class LayerStyle extends ExtendableMessageNano<DotsPostRenderingStyle.LayerStyle> implements Cloneable {
      private static volatile DotsPostRenderingStyle.LayerStyle[] _emptyArray;
      private int bitField0_;
      private String id_;
      private int contentAlignment_;

      public static DotsPostRenderingStyle.LayerStyle[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.LayerStyle[0];
               }
            }
         }

         return _emptyArray;
      }

      public String getId() {
         return this.id_;
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.LayerStyle clearId() {
         this.id_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      public DotsPostRenderingStyle.LayerStyle setId(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
            return this;
         }
      }

      /**
       * Returns 1 when unset; use hasContentAlignment to know whether the message supplied it.
       */
      public int getContentAlignment() {
         return this.contentAlignment_;
      }

      /**
       * Any int is stored; a parse keeps only 0 to 3.
       */
      public DotsPostRenderingStyle.LayerStyle setContentAlignment(int value) {
         this.contentAlignment_ = value;
         this.bitField0_ |= 2;
         return this;
      }

      public boolean hasContentAlignment() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * Restores 1 while clearing bit 2, matching clear().
       */
      public DotsPostRenderingStyle.LayerStyle clearContentAlignment() {
         this.bitField0_ &= -3;
         this.contentAlignment_ = 1;
         return this;
      }

      public LayerStyle() {
         this.clear();
      }

      /**
       * id returns to "", content alignment to 1, and the presence bits and unknown fields are
       * cleared.
       */
      public DotsPostRenderingStyle.LayerStyle clear() {
         this.bitField0_ = 0;
         this.id_ = "";
         this.contentAlignment_ = 1;
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * The shallow copy is enough, since the only fields are a string and ints.
       */
      public DotsPostRenderingStyle.LayerStyle clone() {
         DotsPostRenderingStyle.LayerStyle cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         return cloned;
      }

      /**
       * Compares each field's presence bit and then its value.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.LayerStyle)) {
            return false;
         } else {
            DotsPostRenderingStyle.LayerStyle other = (DotsPostRenderingStyle.LayerStyle)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.id_.equals(other.id_)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(this.contentAlignment_ != other.contentAlignment_) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.id_.hashCode();
         result1 = 31 * result1 + this.contentAlignment_;
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Each field is written only when its presence bit is set, in order 1 then 2.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.contentAlignment_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.contentAlignment_);
         }

         return size;
      }

      /**
       * Tag 16 is field 2, varint. Values 0 to 3 are kept and anything else is rewound and stored
       * raw.
       */
      public DotsPostRenderingStyle.LayerStyle mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.id_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 16: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
                  this.contentAlignment_ = value;
                  this.bitField0_ |= 2;
                  // continue returns to the outer loop so that control does not fall through into
                  // the default branch.
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.LayerStyle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.LayerStyle(), data);
      }

      public static DotsPostRenderingStyle.LayerStyle parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.LayerStyle()).mergeFrom(input);
      }
   }

   /**
    * Condition message: viewportMinWidthDp is field 1 (bit 1, int32), userAgentPattern field 2
    * (bit 2, string) and platform field 3 (bit 4, accepted values 0 to 3). This message only
    * stores the values; it does not evaluate them.
    */
   public static final class Condition extends ExtendableMessageNano<DotsPostRenderingStyle.Condition> implements Cloneable {
      private static volatile DotsPostRenderingStyle.Condition[] _emptyArray;
      private int bitField0_;
      private int viewportMinWidthDp_;
      private String userAgentPattern_;
      private int platform_;

      public static DotsPostRenderingStyle.Condition[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.Condition[0];
               }
            }
         }

         return _emptyArray;
      }

      /**
       * 0 when unset; any int, including a negative one, can be set.
       */
      public int getViewportMinWidthDp() {
         return this.viewportMinWidthDp_;
      }

      public boolean hasViewportMinWidthDp() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.Condition clearViewportMinWidthDp() {
         this.viewportMinWidthDp_ = 0;
         this.bitField0_ &= -2;
         return this;
      }

      /**
       * Sets bit 1. A negative width is written by writeInt32 as a ten-byte varint and reads back
       * as the same int.
       */
      public DotsPostRenderingStyle.Condition setViewportMinWidthDp(int value) {
         this.bitField0_ |= 1;
         this.viewportMinWidthDp_ = value;
         return this;
      }

      /**
       * Empty string when unset. The text is stored as given; nothing here compiles or checks it.
       */
      public String getUserAgentPattern() {
         return this.userAgentPattern_;
      }

      public boolean hasUserAgentPattern() {
         return (this.bitField0_ & 2) != 0;
      }

      public DotsPostRenderingStyle.Condition clearUserAgentPattern() {
         this.userAgentPattern_ = "";
         this.bitField0_ &= -3;
         return this;
      }

      /**
       * Null is rejected; any other string, including "", is stored with bit 2.
       */
      public DotsPostRenderingStyle.Condition setUserAgentPattern(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 2;
            this.userAgentPattern_ = value;
            return this;
         }
      }

      /**
       * 0 when unset.
       */
      public int getPlatform() {
         return this.platform_;
      }

      /**
       * Stores any int; mergeFrom keeps only 0 to 3 for field 3.
       */
      public DotsPostRenderingStyle.Condition setPlatform(int value) {
         this.platform_ = value;
         this.bitField0_ |= 4;
         return this;
      }

      public boolean hasPlatform() {
         return (this.bitField0_ & 4) != 0;
      }

      public DotsPostRenderingStyle.Condition clearPlatform() {
         this.bitField0_ &= -5;
         this.platform_ = 0;
         return this;
      }

      public Condition() {
         this.clear();
      }

      /**
       * All three fields go back to 0 or "", and the presence bits and unknown fields are cleared.
       */
      public DotsPostRenderingStyle.Condition clear() {
         this.bitField0_ = 0;
         this.viewportMinWidthDp_ = 0;
         this.userAgentPattern_ = "";
         this.platform_ = 0;
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * The shallow copy is enough: the only fields are ints and a string.
       */
      public DotsPostRenderingStyle.Condition clone() {
         DotsPostRenderingStyle.Condition cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         return cloned;
      }

      /**
       * Presence bit before value for each of the three fields.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.Condition)) {
            return false;
         } else {
            DotsPostRenderingStyle.Condition other = (DotsPostRenderingStyle.Condition)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(this.viewportMinWidthDp_ != other.viewportMinWidthDp_) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(!this.userAgentPattern_.equals(other.userAgentPattern_)) {
               return false;
            } else if((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
               return false;
            } else if(this.platform_ != other.platform_) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.viewportMinWidthDp_;
         result1 = 31 * result1 + this.userAgentPattern_.hashCode();
         result1 = 31 * result1 + this.platform_;
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes the width (1), pattern (2) and platform (3) when their bits are set.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.viewportMinWidthDp_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.userAgentPattern_);
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.platform_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.viewportMinWidthDp_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.userAgentPattern_);
         }

         if((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.platform_);
         }

         return size;
      }

      /**
       * Tag 8 is field 1 varint, 18 is field 2 length-delimited and 24 is field 3 varint.
       */
      public DotsPostRenderingStyle.Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 8:
               this.viewportMinWidthDp_ = input.readInt32();
               this.bitField0_ |= 1;
               break;
            case 18:
               this.userAgentPattern_ = input.readString();
               this.bitField0_ |= 2;
               break;
            // The platform varint is checked against 0 to 3 after its position is saved.
            case 24: {
               int temp = input.getPosition();
               int value = input.readInt32();
               switch(value) {
               case 0:
               case 1:
               case 2:
               case 3:
                  this.platform_ = value;
                  this.bitField0_ |= 4;
                  // continue moves straight to the next tag. Without it, control would fall into
                  // the default branch, where the same tag would be handled again.
                  continue;
               default:
                  // Unrecognized enum values are kept as unknown fields.
                  input.rewindToPosition(temp);
                  this.storeUnknownField(input, tag);
                  continue;
               }
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.Condition parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.Condition(), data);
      }

      public static DotsPostRenderingStyle.Condition parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.Condition()).mergeFrom(input);
      }
   }

   /**
    * Groups a condition (field 1) with repeated lists of each style kind: article backgrounds 2,
    * block 3, span 4, image 5, horizontal rule 6, layer 7, storyboards 8, publisher metadata 9 and
    * chevron 10. The declaration order of the lists differs from the field numbers; writeTo and
    * computeSerializedSize follow the numbers.
    */
   public static final class StyleSet extends ExtendableMessageNano<DotsPostRenderingStyle.StyleSet> implements Cloneable {
      private static volatile DotsPostRenderingStyle.StyleSet[] _emptyArray;
      /**
       * Public and present when non-null; there is no presence bit.
       */
      public DotsPostRenderingStyle.Condition condition;
      public DotsPostRenderingStyle.Background[] articleBackground;
      public DotsPostRenderingStyle.BlockStyle[] blockStyles;
      public DotsPostRenderingStyle.SpanStyle[] spanStyles;
      public DotsPostRenderingStyle.ImageStyle[] imageStyles;
      public DotsPostRenderingStyle.HorizontalRuleStyle[] horizontalRuleStyles;
      public DotsPostRenderingStyle.PublisherMetadataContentStyle[] publisherMetadataStyles;
      public DotsPostRenderingStyle.ChevronStyle[] chevronStyles;
      public DotsPostRenderingStyle.LayerStyle[] layerStyles;
      /**
       * Elements of this list come from another message set, so this class only stores, copies,
       * compares and serializes them as messages.
       */
      public DotsImmersiveRenderingContent.Storyboard[] storyboards;

      public static DotsPostRenderingStyle.StyleSet[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.StyleSet[0];
               }
            }
         }

         return _emptyArray;
      }

      public StyleSet() {
         this.clear();
      }

      /**
       * Every list is reset to its element type's shared empty array and the condition to null, so
       * after construction no list is null.
       */
      public DotsPostRenderingStyle.StyleSet clear() {
         this.condition = null;
         this.articleBackground = DotsPostRenderingStyle.Background.emptyArray();
         this.blockStyles = DotsPostRenderingStyle.BlockStyle.emptyArray();
         this.spanStyles = DotsPostRenderingStyle.SpanStyle.emptyArray();
         this.imageStyles = DotsPostRenderingStyle.ImageStyle.emptyArray();
         this.horizontalRuleStyles = DotsPostRenderingStyle.HorizontalRuleStyle.emptyArray();
         this.publisherMetadataStyles = DotsPostRenderingStyle.PublisherMetadataContentStyle.emptyArray();
         this.chevronStyles = DotsPostRenderingStyle.ChevronStyle.emptyArray();
         this.layerStyles = DotsPostRenderingStyle.LayerStyle.emptyArray();
         this.storyboards = DotsImmersiveRenderingContent.Storyboard.emptyArray();
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * Each non-empty list is copied into a fresh array with its non-null elements cloned. Empty
       * lists keep their shared empty instances, and the condition is cloned when present.
       */
      public DotsPostRenderingStyle.StyleSet clone() {
         DotsPostRenderingStyle.StyleSet cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.condition != null) {
            cloned.condition = this.condition.clone();
         }

         int i;
         if(this.articleBackground != null && this.articleBackground.length > 0) {
            cloned.articleBackground = new DotsPostRenderingStyle.Background[this.articleBackground.length];

            for(i = 0; i < this.articleBackground.length; ++i) {
               if(this.articleBackground[i] != null) {
                  cloned.articleBackground[i] = this.articleBackground[i].clone();
               }
            }
         }

         if(this.blockStyles != null && this.blockStyles.length > 0) {
            cloned.blockStyles = new DotsPostRenderingStyle.BlockStyle[this.blockStyles.length];

            for(i = 0; i < this.blockStyles.length; ++i) {
               if(this.blockStyles[i] != null) {
                  cloned.blockStyles[i] = this.blockStyles[i].clone();
               }
            }
         }

         if(this.spanStyles != null && this.spanStyles.length > 0) {
            cloned.spanStyles = new DotsPostRenderingStyle.SpanStyle[this.spanStyles.length];

            for(i = 0; i < this.spanStyles.length; ++i) {
               if(this.spanStyles[i] != null) {
                  cloned.spanStyles[i] = this.spanStyles[i].clone();
               }
            }
         }

         if(this.imageStyles != null && this.imageStyles.length > 0) {
            cloned.imageStyles = new DotsPostRenderingStyle.ImageStyle[this.imageStyles.length];

            for(i = 0; i < this.imageStyles.length; ++i) {
               if(this.imageStyles[i] != null) {
                  cloned.imageStyles[i] = this.imageStyles[i].clone();
               }
            }
         }

         if(this.horizontalRuleStyles != null && this.horizontalRuleStyles.length > 0) {
            cloned.horizontalRuleStyles = new DotsPostRenderingStyle.HorizontalRuleStyle[this.horizontalRuleStyles.length];

            for(i = 0; i < this.horizontalRuleStyles.length; ++i) {
               if(this.horizontalRuleStyles[i] != null) {
                  cloned.horizontalRuleStyles[i] = this.horizontalRuleStyles[i].clone();
               }
            }
         }

         if(this.publisherMetadataStyles != null && this.publisherMetadataStyles.length > 0) {
            cloned.publisherMetadataStyles = new DotsPostRenderingStyle.PublisherMetadataContentStyle[this.publisherMetadataStyles.length];

            for(i = 0; i < this.publisherMetadataStyles.length; ++i) {
               if(this.publisherMetadataStyles[i] != null) {
                  cloned.publisherMetadataStyles[i] = this.publisherMetadataStyles[i].clone();
               }
            }
         }

         if(this.chevronStyles != null && this.chevronStyles.length > 0) {
            cloned.chevronStyles = new DotsPostRenderingStyle.ChevronStyle[this.chevronStyles.length];

            for(i = 0; i < this.chevronStyles.length; ++i) {
               if(this.chevronStyles[i] != null) {
                  cloned.chevronStyles[i] = this.chevronStyles[i].clone();
               }
            }
         }

         if(this.layerStyles != null && this.layerStyles.length > 0) {
            cloned.layerStyles = new DotsPostRenderingStyle.LayerStyle[this.layerStyles.length];

            for(i = 0; i < this.layerStyles.length; ++i) {
               if(this.layerStyles[i] != null) {
                  cloned.layerStyles[i] = this.layerStyles[i].clone();
               }
            }
         }

         if(this.storyboards != null && this.storyboards.length > 0) {
            cloned.storyboards = new DotsImmersiveRenderingContent.Storyboard[this.storyboards.length];

            for(i = 0; i < this.storyboards.length; ++i) {
               if(this.storyboards[i] != null) {
                  cloned.storyboards[i] = this.storyboards[i].clone();
               }
            }
         }

         return cloned;
      }

      /**
       * The condition is compared by null-ness and equals; each list goes through
       * InternalNano.equals, which skips null elements and treats null like empty.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.StyleSet)) {
            return false;
         } else {
            DotsPostRenderingStyle.StyleSet other = (DotsPostRenderingStyle.StyleSet)o;
            if(this.condition == null?other.condition != null:!this.condition.equals(other.condition)) {
               return false;
            } else if(!InternalNano.equals(this.articleBackground, other.articleBackground)) {
               return false;
            } else if(!InternalNano.equals(this.blockStyles, other.blockStyles)) {
               return false;
            } else if(!InternalNano.equals(this.spanStyles, other.spanStyles)) {
               return false;
            } else if(!InternalNano.equals(this.imageStyles, other.imageStyles)) {
               return false;
            } else if(!InternalNano.equals(this.horizontalRuleStyles, other.horizontalRuleStyles)) {
               return false;
            } else if(!InternalNano.equals(this.publisherMetadataStyles, other.publisherMetadataStyles)) {
               return false;
            } else if(!InternalNano.equals(this.chevronStyles, other.chevronStyles)) {
               return false;
            } else if(!InternalNano.equals(this.layerStyles, other.layerStyles)) {
               return false;
            } else if(!InternalNano.equals(this.storyboards, other.storyboards)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      /**
       * Each list contributes InternalNano.hashCode, whose null rules match InternalNano.equals.
       */
      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + (this.condition == null?0:this.condition.hashCode());
         result1 = 31 * result1 + InternalNano.hashCode(this.articleBackground);
         result1 = 31 * result1 + InternalNano.hashCode(this.blockStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.spanStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.imageStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.horizontalRuleStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.publisherMetadataStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.chevronStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.layerStyles);
         result1 = 31 * result1 + InternalNano.hashCode(this.storyboards);
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes the condition, then each list as one record per non-null element. Layer styles (7)
       * and storyboards (8) come before publisher metadata (9) and chevrons (10) to keep
       * field-number order.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(this.condition != null) {
            output.writeMessage(1, this.condition);
         }

         int i;
         if(this.articleBackground != null && this.articleBackground.length > 0) {
            for(i = 0; i < this.articleBackground.length; ++i) {
               DotsPostRenderingStyle.Background element = this.articleBackground[i];
               if(element != null) {
                  output.writeMessage(2, element);
               }
            }
         }

         if(this.blockStyles != null && this.blockStyles.length > 0) {
            for(i = 0; i < this.blockStyles.length; ++i) {
               DotsPostRenderingStyle.BlockStyle element = this.blockStyles[i];
               if(element != null) {
                  output.writeMessage(3, element);
               }
            }
         }

         if(this.spanStyles != null && this.spanStyles.length > 0) {
            for(i = 0; i < this.spanStyles.length; ++i) {
               DotsPostRenderingStyle.SpanStyle element = this.spanStyles[i];
               if(element != null) {
                  output.writeMessage(4, element);
               }
            }
         }

         if(this.imageStyles != null && this.imageStyles.length > 0) {
            for(i = 0; i < this.imageStyles.length; ++i) {
               DotsPostRenderingStyle.ImageStyle element = this.imageStyles[i];
               if(element != null) {
                  output.writeMessage(5, element);
               }
            }
         }

         if(this.horizontalRuleStyles != null && this.horizontalRuleStyles.length > 0) {
            for(i = 0; i < this.horizontalRuleStyles.length; ++i) {
               DotsPostRenderingStyle.HorizontalRuleStyle element = this.horizontalRuleStyles[i];
               if(element != null) {
                  output.writeMessage(6, element);
               }
            }
         }

         if(this.layerStyles != null && this.layerStyles.length > 0) {
            for(i = 0; i < this.layerStyles.length; ++i) {
               DotsPostRenderingStyle.LayerStyle element = this.layerStyles[i];
               if(element != null) {
                  output.writeMessage(7, element);
               }
            }
         }

         if(this.storyboards != null && this.storyboards.length > 0) {
            for(i = 0; i < this.storyboards.length; ++i) {
               DotsImmersiveRenderingContent.Storyboard element = this.storyboards[i];
               if(element != null) {
                  output.writeMessage(8, element);
               }
            }
         }

         if(this.publisherMetadataStyles != null && this.publisherMetadataStyles.length > 0) {
            for(i = 0; i < this.publisherMetadataStyles.length; ++i) {
               DotsPostRenderingStyle.PublisherMetadataContentStyle element = this.publisherMetadataStyles[i];
               if(element != null) {
                  output.writeMessage(9, element);
               }
            }
         }

         if(this.chevronStyles != null && this.chevronStyles.length > 0) {
            for(i = 0; i < this.chevronStyles.length; ++i) {
               DotsPostRenderingStyle.ChevronStyle element = this.chevronStyles[i];
               if(element != null) {
                  output.writeMessage(10, element);
               }
            }
         }

         super.writeTo(output);
      }

      /**
       * Sums record sizes in the same order and under the same conditions as writeTo.
       */
      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if(this.condition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.condition);
         }

         int i;
         if(this.articleBackground != null && this.articleBackground.length > 0) {
            for(i = 0; i < this.articleBackground.length; ++i) {
               DotsPostRenderingStyle.Background element = this.articleBackground[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(2, element);
               }
            }
         }

         if(this.blockStyles != null && this.blockStyles.length > 0) {
            for(i = 0; i < this.blockStyles.length; ++i) {
               DotsPostRenderingStyle.BlockStyle element = this.blockStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(3, element);
               }
            }
         }

         if(this.spanStyles != null && this.spanStyles.length > 0) {
            for(i = 0; i < this.spanStyles.length; ++i) {
               DotsPostRenderingStyle.SpanStyle element = this.spanStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(4, element);
               }
            }
         }

         if(this.imageStyles != null && this.imageStyles.length > 0) {
            for(i = 0; i < this.imageStyles.length; ++i) {
               DotsPostRenderingStyle.ImageStyle element = this.imageStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(5, element);
               }
            }
         }

         if(this.horizontalRuleStyles != null && this.horizontalRuleStyles.length > 0) {
            for(i = 0; i < this.horizontalRuleStyles.length; ++i) {
               DotsPostRenderingStyle.HorizontalRuleStyle element = this.horizontalRuleStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(6, element);
               }
            }
         }

         if(this.layerStyles != null && this.layerStyles.length > 0) {
            for(i = 0; i < this.layerStyles.length; ++i) {
               DotsPostRenderingStyle.LayerStyle element = this.layerStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(7, element);
               }
            }
         }

         if(this.storyboards != null && this.storyboards.length > 0) {
            for(i = 0; i < this.storyboards.length; ++i) {
               DotsImmersiveRenderingContent.Storyboard element = this.storyboards[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(8, element);
               }
            }
         }

         if(this.publisherMetadataStyles != null && this.publisherMetadataStyles.length > 0) {
            for(i = 0; i < this.publisherMetadataStyles.length; ++i) {
               DotsPostRenderingStyle.PublisherMetadataContentStyle element = this.publisherMetadataStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(9, element);
               }
            }
         }

         if(this.chevronStyles != null && this.chevronStyles.length > 0) {
            for(i = 0; i < this.chevronStyles.length; ++i) {
               DotsPostRenderingStyle.ChevronStyle element = this.chevronStyles[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(10, element);
               }
            }
         }

         return size;
      }

      /**
       * Tag 10 merges into the condition. Each list tag (18, 26, 34, 42, 50, 58, 66, 74 and 82)
       * starts a run appended to the existing list, sized by looking ahead at how many consecutive
       * records share that tag.
       */
      public DotsPostRenderingStyle.StyleSet mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               if(this.condition == null) {
                  this.condition = new DotsPostRenderingStyle.Condition();
               }

               input.readMessage(this.condition);
               break;
            case 18: {
               // Example: an empty list with 4 background records ahead gives a 4-slot array. The
               // loop reads indexes 0 to 2, consuming the tag in front of each following record,
               // and index 3 is read after the loop.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
               int i = this.articleBackground == null?0:this.articleBackground.length;
               DotsPostRenderingStyle.Background[] newArray = new DotsPostRenderingStyle.Background[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.articleBackground, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.Background();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.Background();
               input.readMessage(newArray[i]);
               this.articleBackground = newArray;
               break;
            }
            case 26: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
               int i = this.blockStyles == null?0:this.blockStyles.length;
               DotsPostRenderingStyle.BlockStyle[] newArray = new DotsPostRenderingStyle.BlockStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.blockStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.BlockStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.BlockStyle();
               input.readMessage(newArray[i]);
               this.blockStyles = newArray;
               break;
            }
            case 34: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
               int i = this.spanStyles == null?0:this.spanStyles.length;
               DotsPostRenderingStyle.SpanStyle[] newArray = new DotsPostRenderingStyle.SpanStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.spanStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.SpanStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.SpanStyle();
               input.readMessage(newArray[i]);
               this.spanStyles = newArray;
               break;
            }
            case 42: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
               int i = this.imageStyles == null?0:this.imageStyles.length;
               DotsPostRenderingStyle.ImageStyle[] newArray = new DotsPostRenderingStyle.ImageStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.imageStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.ImageStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.ImageStyle();
               input.readMessage(newArray[i]);
               this.imageStyles = newArray;
               break;
            }
            case 50: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
               int i = this.horizontalRuleStyles == null?0:this.horizontalRuleStyles.length;
               DotsPostRenderingStyle.HorizontalRuleStyle[] newArray = new DotsPostRenderingStyle.HorizontalRuleStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.horizontalRuleStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.HorizontalRuleStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.HorizontalRuleStyle();
               input.readMessage(newArray[i]);
               this.horizontalRuleStyles = newArray;
               break;
            }
            case 58: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
               int i = this.layerStyles == null?0:this.layerStyles.length;
               DotsPostRenderingStyle.LayerStyle[] newArray = new DotsPostRenderingStyle.LayerStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.layerStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.LayerStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.LayerStyle();
               input.readMessage(newArray[i]);
               this.layerStyles = newArray;
               break;
            }
            // Storyboard records are parsed by the Storyboard class's own readMessage merge and
            // appended like the other lists.
            case 66: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
               int i = this.storyboards == null?0:this.storyboards.length;
               DotsImmersiveRenderingContent.Storyboard[] newArray = new DotsImmersiveRenderingContent.Storyboard[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.storyboards, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsImmersiveRenderingContent.Storyboard();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsImmersiveRenderingContent.Storyboard();
               input.readMessage(newArray[i]);
               this.storyboards = newArray;
               break;
            }
            case 74: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
               int i = this.publisherMetadataStyles == null?0:this.publisherMetadataStyles.length;
               DotsPostRenderingStyle.PublisherMetadataContentStyle[] newArray = new DotsPostRenderingStyle.PublisherMetadataContentStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.publisherMetadataStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.PublisherMetadataContentStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.PublisherMetadataContentStyle();
               input.readMessage(newArray[i]);
               this.publisherMetadataStyles = newArray;
               break;
            }
            case 82: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
               int i = this.chevronStyles == null?0:this.chevronStyles.length;
               DotsPostRenderingStyle.ChevronStyle[] newArray = new DotsPostRenderingStyle.ChevronStyle[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.chevronStyles, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.ChevronStyle();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.ChevronStyle();
               input.readMessage(newArray[i]);
               this.chevronStyles = newArray;
               break;
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.StyleSet parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.StyleSet(), data);
      }

      public static DotsPostRenderingStyle.StyleSet parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.StyleSet()).mergeFrom(input);
      }
   }

   /**
    * Top-level style: a repeated font family list (field 1) and a repeated style set list (field
    * 2). Both start as shared empty arrays and parsed elements are appended.
    */
   public static final class Style extends ExtendableMessageNano<DotsPostRenderingStyle.Style> implements Cloneable {
      private static volatile DotsPostRenderingStyle.Style[] _emptyArray;
      public DotsPostRenderingStyle.FontFamily[] fontFamily;
      public DotsPostRenderingStyle.StyleSet[] styleSets;

      public static DotsPostRenderingStyle.Style[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.Style[0];
               }
            }
         }

         return _emptyArray;
      }

      public Style() {
         this.clear();
      }

      /**
       * Both lists go back to their shared empty arrays; there are no scalar fields or presence
       * bits to reset.
       */
      public DotsPostRenderingStyle.Style clear() {
         this.fontFamily = DotsPostRenderingStyle.FontFamily.emptyArray();
         this.styleSets = DotsPostRenderingStyle.StyleSet.emptyArray();
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * Each non-empty list is deep-copied element by element, and null elements stay null.
       */
      public DotsPostRenderingStyle.Style clone() {
         DotsPostRenderingStyle.Style cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         int i;
         if(this.fontFamily != null && this.fontFamily.length > 0) {
            cloned.fontFamily = new DotsPostRenderingStyle.FontFamily[this.fontFamily.length];

            for(i = 0; i < this.fontFamily.length; ++i) {
               if(this.fontFamily[i] != null) {
                  cloned.fontFamily[i] = this.fontFamily[i].clone();
               }
            }
         }

         if(this.styleSets != null && this.styleSets.length > 0) {
            cloned.styleSets = new DotsPostRenderingStyle.StyleSet[this.styleSets.length];

            for(i = 0; i < this.styleSets.length; ++i) {
               if(this.styleSets[i] != null) {
                  cloned.styleSets[i] = this.styleSets[i].clone();
               }
            }
         }

         return cloned;
      }

      /**
       * Both lists are compared through InternalNano.equals, then the unknown fields.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.Style)) {
            return false;
         } else {
            DotsPostRenderingStyle.Style other = (DotsPostRenderingStyle.Style)o;
            if(!InternalNano.equals(this.fontFamily, other.fontFamily)) {
               return false;
            } else if(!InternalNano.equals(this.styleSets, other.styleSets)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + InternalNano.hashCode(this.fontFamily);
         result1 = 31 * result1 + InternalNano.hashCode(this.styleSets);
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Font families are written first as field-1 records, then style sets as field-2 records;
       * null elements are left out.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(this.fontFamily != null && this.fontFamily.length > 0) {
            for(int i = 0; i < this.fontFamily.length; ++i) {
               DotsPostRenderingStyle.FontFamily element = this.fontFamily[i];
               if(element != null) {
                  output.writeMessage(1, element);
               }
            }
         }

         if(this.styleSets != null && this.styleSets.length > 0) {
            for(int i = 0; i < this.styleSets.length; ++i) {
               DotsPostRenderingStyle.StyleSet element = this.styleSets[i];
               if(element != null) {
                  output.writeMessage(2, element);
               }
            }
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if(this.fontFamily != null && this.fontFamily.length > 0) {
            for(int i = 0; i < this.fontFamily.length; ++i) {
               DotsPostRenderingStyle.FontFamily element = this.fontFamily[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
               }
            }
         }

         if(this.styleSets != null && this.styleSets.length > 0) {
            for(int i = 0; i < this.styleSets.length; ++i) {
               DotsPostRenderingStyle.StyleSet element = this.styleSets[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(2, element);
               }
            }
         }

         return size;
      }

      /**
       * Tag 10 starts a run of font family records and tag 18 a run of style sets. Each run grows
       * its array once and appends after any existing entries.
       */
      public DotsPostRenderingStyle.Style mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10: {
               // Example: with 1 family held and 2 records ahead, the array grows to 3. Index 1 is
               // read in the loop, which also consumes the next tag, and index 2 is read after it.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
               int i = this.fontFamily == null?0:this.fontFamily.length;
               DotsPostRenderingStyle.FontFamily[] newArray = new DotsPostRenderingStyle.FontFamily[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.fontFamily, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.FontFamily();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.FontFamily();
               input.readMessage(newArray[i]);
               this.fontFamily = newArray;
               break;
            }
            case 18: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
               int i = this.styleSets == null?0:this.styleSets.length;
               DotsPostRenderingStyle.StyleSet[] newArray = new DotsPostRenderingStyle.StyleSet[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.styleSets, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.StyleSet();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.StyleSet();
               input.readMessage(newArray[i]);
               this.styleSets = newArray;
               break;
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.Style parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.Style(), data);
      }

      public static DotsPostRenderingStyle.Style parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.Style()).mergeFrom(input);
      }
   }

   /**
    * A pair of optional strings: pattern is field 1 (bit 1) and replacement is field 2 (bit 2).
    * This class only carries them; it does not apply either one.
    */
   public static final class PatternTransform extends ExtendableMessageNano<DotsPostRenderingStyle.PatternTransform> implements Cloneable {
      private static volatile DotsPostRenderingStyle.PatternTransform[] _emptyArray;
      private int bitField0_;
      private String pattern_;
      private String replacement_;

      public static DotsPostRenderingStyle.PatternTransform[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.PatternTransform[0];
               }
            }
         }

         return _emptyArray;
      }

      /**
       * Empty string when unset, never null.
       */
      public String getPattern() {
         return this.pattern_;
      }

      public boolean hasPattern() {
         return (this.bitField0_ & 1) != 0;
      }

      public DotsPostRenderingStyle.PatternTransform clearPattern() {
         this.pattern_ = "";
         this.bitField0_ &= -2;
         return this;
      }

      /**
       * Null is rejected; any other string is stored as given, without validation, with bit 1.
       */
      public DotsPostRenderingStyle.PatternTransform setPattern(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.pattern_ = value;
            return this;
         }
      }

      /**
       * Empty string when unset; hasReplacement tells an explicit "" apart.
       */
      public String getReplacement() {
         return this.replacement_;
      }

      public boolean hasReplacement() {
         return (this.bitField0_ & 2) != 0;
      }

      public DotsPostRenderingStyle.PatternTransform clearReplacement() {
         this.replacement_ = "";
         this.bitField0_ &= -3;
         return this;
      }

      /**
       * Sets bit 2 after the null check; an explicit "" is still written as field 2.
       */
      public DotsPostRenderingStyle.PatternTransform setReplacement(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 2;
            this.replacement_ = value;
            return this;
         }
      }

      public PatternTransform() {
         this.clear();
      }

      /**
       * Both strings go back to "" and both presence bits are cleared.
       */
      public DotsPostRenderingStyle.PatternTransform clear() {
         this.bitField0_ = 0;
         this.pattern_ = "";
         this.replacement_ = "";
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * The shallow copy is complete, since both fields are strings.
       */
      public DotsPostRenderingStyle.PatternTransform clone() {
         DotsPostRenderingStyle.PatternTransform cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         return cloned;
      }

      /**
       * Each string is compared by presence bit and then by value.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.PatternTransform)) {
            return false;
         } else {
            DotsPostRenderingStyle.PatternTransform other = (DotsPostRenderingStyle.PatternTransform)o;
            if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
               return false;
            } else if(!this.pattern_.equals(other.pattern_)) {
               return false;
            } else if((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
               return false;
            } else if(!this.replacement_.equals(other.replacement_)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + this.pattern_.hashCode();
         result1 = 31 * result1 + this.replacement_.hashCode();
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes pattern (1) then replacement (2), each only when its bit is set.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.pattern_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.replacement_);
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.pattern_);
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.replacement_);
         }

         return size;
      }

      /**
       * Tag 10 is the pattern and tag 18 the replacement. A repeated record overwrites the earlier
       * string.
       */
      public DotsPostRenderingStyle.PatternTransform mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               this.pattern_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 18:
               this.replacement_ = input.readString();
               this.bitField0_ |= 2;
               break;
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      public static DotsPostRenderingStyle.PatternTransform parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.PatternTransform(), data);
      }

      public static DotsPostRenderingStyle.PatternTransform parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.PatternTransform()).mergeFrom(input);
      }
   }

   /**
    * Root of the tree: defaultArticleStyle (field 1) and mediaArticleStyleOverrides (field 2) are
    * Style messages present when non-null, and patternTransforms (field 3) is a repeated list.
    * This class only holds them; it does not combine the two styles.
    */
   public static final class PostRenderingStyleConfig extends ExtendableMessageNano<DotsPostRenderingStyle.PostRenderingStyleConfig> implements Cloneable {
      private static volatile DotsPostRenderingStyle.PostRenderingStyleConfig[] _emptyArray;
      public DotsPostRenderingStyle.Style defaultArticleStyle;
      public DotsPostRenderingStyle.Style mediaArticleStyleOverrides;
      /**
       * Never null after clear(); it starts as PatternTransform's shared empty array.
       */
      public DotsPostRenderingStyle.PatternTransform[] patternTransforms;

      public static DotsPostRenderingStyle.PostRenderingStyleConfig[] emptyArray() {
         if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(_emptyArray == null) {
                  _emptyArray = new DotsPostRenderingStyle.PostRenderingStyleConfig[0];
               }
            }
         }

         return _emptyArray;
      }

      public PostRenderingStyleConfig() {
         this.clear();
      }

      /**
       * Both Style slots go to null and the transform list to the shared empty array.
       */
      public DotsPostRenderingStyle.PostRenderingStyleConfig clear() {
         this.defaultArticleStyle = null;
         this.mediaArticleStyleOverrides = null;
         this.patternTransforms = DotsPostRenderingStyle.PatternTransform.emptyArray();
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }

      /**
       * Both Style slots are cloned when present, and the transform list is copied element by
       * element when non-empty.
       */
      public DotsPostRenderingStyle.PostRenderingStyleConfig clone() {
         DotsPostRenderingStyle.PostRenderingStyleConfig cloned;
         try {
            cloned = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if(this.defaultArticleStyle != null) {
            cloned.defaultArticleStyle = this.defaultArticleStyle.clone();
         }

         if(this.mediaArticleStyleOverrides != null) {
            cloned.mediaArticleStyleOverrides = this.mediaArticleStyleOverrides.clone();
         }

         if(this.patternTransforms != null && this.patternTransforms.length > 0) {
            cloned.patternTransforms = new DotsPostRenderingStyle.PatternTransform[this.patternTransforms.length];

            for(int i = 0; i < this.patternTransforms.length; ++i) {
               if(this.patternTransforms[i] != null) {
                  cloned.patternTransforms[i] = this.patternTransforms[i].clone();
               }
            }
         }

         return cloned;
      }

      /**
       * Compares the two Style slots by null-ness and equals, then the transform lists through
       * InternalNano.equals.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof DotsPostRenderingStyle.PostRenderingStyleConfig)) {
            return false;
         } else {
            DotsPostRenderingStyle.PostRenderingStyleConfig other = (DotsPostRenderingStyle.PostRenderingStyleConfig)o;
            if(this.defaultArticleStyle == null?other.defaultArticleStyle != null:!this.defaultArticleStyle.equals(other.defaultArticleStyle)) {
               return false;
            } else if(this.mediaArticleStyleOverrides == null?other.mediaArticleStyleOverrides != null:!this.mediaArticleStyleOverrides.equals(other.mediaArticleStyleOverrides)) {
               return false;
            } else if(!InternalNano.equals(this.patternTransforms, other.patternTransforms)) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }

      public int hashCode() {
         int code = 0;
         int result = 17;
         int result1 = 31 * result + this.getClass().getName().hashCode();
         result1 = 31 * result1 + (this.defaultArticleStyle == null?0:this.defaultArticleStyle.hashCode());
         result1 = 31 * result1 + (this.mediaArticleStyleOverrides == null?0:this.mediaArticleStyleOverrides.hashCode());
         result1 = 31 * result1 + InternalNano.hashCode(this.patternTransforms);
         result1 = 31 * result1;
         if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            code = this.unknownFieldData.hashCode();
         }

         return result1 + code;
      }

      /**
       * Writes the default style (1), the overrides (2), then one field-3 record per non-null
       * transform.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(this.defaultArticleStyle != null) {
            output.writeMessage(1, this.defaultArticleStyle);
         }

         if(this.mediaArticleStyleOverrides != null) {
            output.writeMessage(2, this.mediaArticleStyleOverrides);
         }

         if(this.patternTransforms != null && this.patternTransforms.length > 0) {
            for(int i = 0; i < this.patternTransforms.length; ++i) {
               DotsPostRenderingStyle.PatternTransform element = this.patternTransforms[i];
               if(element != null) {
                  output.writeMessage(3, element);
               }
            }
         }

         super.writeTo(output);
      }

      protected int computeSerializedSize() {
         int size = super.computeSerializedSize();
         if(this.defaultArticleStyle != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.defaultArticleStyle);
         }

         if(this.mediaArticleStyleOverrides != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.mediaArticleStyleOverrides);
         }

         if(this.patternTransforms != null && this.patternTransforms.length > 0) {
            for(int i = 0; i < this.patternTransforms.length; ++i) {
               DotsPostRenderingStyle.PatternTransform element = this.patternTransforms[i];
               if(element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(3, element);
               }
            }
         }

         return size;
      }

      /**
       * Tags 10 and 18 merge into the existing Style objects, creating them on first sight. Tag 26
       * appends a run of transforms.
       */
      public DotsPostRenderingStyle.PostRenderingStyleConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               return this;
            case 10:
               if(this.defaultArticleStyle == null) {
                  this.defaultArticleStyle = new DotsPostRenderingStyle.Style();
               }

               input.readMessage(this.defaultArticleStyle);
               break;
            case 18:
               if(this.mediaArticleStyleOverrides == null) {
                  this.mediaArticleStyleOverrides = new DotsPostRenderingStyle.Style();
               }

               input.readMessage(this.mediaArticleStyleOverrides);
               break;
            case 26: {
               // Example: no transforms held and 2 records ahead gives a 2-slot array. Index 0 is
               // read in the loop, consuming the next tag, and index 1 after it.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
               int i = this.patternTransforms == null?0:this.patternTransforms.length;
               DotsPostRenderingStyle.PatternTransform[] newArray = new DotsPostRenderingStyle.PatternTransform[i + arrayLength];
               if(i != 0) {
                  System.arraycopy(this.patternTransforms, 0, newArray, 0, i);
               }

               while(i < newArray.length - 1) {
                  newArray[i] = new DotsPostRenderingStyle.PatternTransform();
                  input.readMessage(newArray[i]);
                  input.readTag();
                  ++i;
               }

               newArray[i] = new DotsPostRenderingStyle.PatternTransform();
               input.readMessage(newArray[i]);
               this.patternTransforms = newArray;
               break;
            }
            default:
               if(!super.storeUnknownField(input, tag)) {
                  return this;
               }
            }
         }
      }

      /**
       * Parses a whole byte array into a new config. Invalid bytes raise
       * InvalidProtocolBufferNanoException, and this is the entry point that reaches every nested
       * message above.
       */
      public static DotsPostRenderingStyle.PostRenderingStyleConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new DotsPostRenderingStyle.PostRenderingStyleConfig(), data);
      }

      public static DotsPostRenderingStyle.PostRenderingStyleConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
         return (new DotsPostRenderingStyle.PostRenderingStyleConfig()).mergeFrom(input);
      }
   }
}
