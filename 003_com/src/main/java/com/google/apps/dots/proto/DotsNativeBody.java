/*
 * Defines the messages that describe a native body: a NativeBody holds a version number and a root
 * NativeBodyPart, and each part can carry child parts, event handlers, an appearance and optional
 * detail messages for layout, scrolling, images, media, web content, touch, switches, PDFs,
 * timers, flippers and activators. Every type extends the protobuf nano MessageNano and follows
 * one cycle. mergeFrom reads tagged fields from a CodedInputByteBufferNano until tag 0.
 * getSerializedSize totals the encoded length and stores it in cachedSize, and writeTo then emits
 * fields in ascending field-number order. Scalar fields mark their presence in a private
 * bitField0_, which is set only by mergeFrom or by a setter, while message and array fields count
 * as present when they are non-null. clone deep-copies nested messages and arrays, and equals and
 * hashCode compare field values without looking at presence bits.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

/**
 * Acts only as a namespace for the nested message classes below and declares no methods of its
 * own.
 */
public interface DotsNativeBody {
  /**
   * Holds four int32 values, fields 1 to 4, for x, y, width and height. It has getters but no
   * setters, so its presence bits are set only by mergeFrom, and a Rectangle made with new
   * serializes to zero bytes even though its getters return 0.
   */
  public static final class Rectangle extends MessageNano
      implements java.lang.Cloneable {
    /**
     * A zero-length array of this type; with no slots to change, it can be shared by any holder
     * without copying.
     */
    public static final com.google.apps.dots.proto.DotsNativeBody.Rectangle[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 x = 1 [default = 0];</code>
     */
    private int x_;

    public int getX() { return x_; }

    /**
     * <code>optional int32 y = 2 [default = 0];</code>
     */
    private int y_;

    public int getY() { return y_; }

    /**
     * <code>optional int32 width = 3 [default = 0];</code>
     */
    private int width_;

    public int getWidth() { return width_; }

    /**
     * <code>optional int32 height = 4 [default = 0];</code>
     */
    private int height_;

    public int getHeight() { return height_; }

    /**
     * Presence bits: 0x1 for x, 0x2 for y, 0x4 for width and 0x8 for height. writeTo and
     * getSerializedSize test these bits, not the values, so an explicit 0 read from input is
     * written back while a constructor default of 0 is not.
     */
    private int bitField0_;

    /**
     * The zeros here match the declared defaults, so the getters return 0 for any field that
     * mergeFrom never saw.
     */
    public Rectangle() {
      x_ = 0;
      y_ = 0;
      width_ = 0;
      height_ = 0;
    }

    /**
     * A field-by-field copy from super.clone is complete here because every field is a primitive.
     * The catch turns the checked CloneNotSupportedException into an AssertionError, since the
     * class implements Cloneable and the exception is not expected.
     */
    public com.google.apps.dots.proto.DotsNativeBody.Rectangle clone() {
      try {
        Rectangle cloned = (Rectangle) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares the four values and ignores bitField0_. A Rectangle parsed from an explicit x of 0
     * therefore equals a fresh one, even though only the parsed one writes field 1.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.Rectangle)) { return false; }
      final DotsNativeBody.Rectangle other = (DotsNativeBody.Rectangle) o;
      return ((x_ == other.x_) && (y_ == other.y_)
          && (width_ == other.width_) && (height_ == other.height_))
          && true;
    }

    /**
     * Starts from 31 * 17 = 527 and folds in each value in field order. For an all-zero rectangle
     * this gives 527, then 16337, then 506447, then 15699857.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.x_).hashCode());
      result = (31 * result) + (Integer.valueOf(this.y_).hashCode());
      result = (31 * result) + (Integer.valueOf(this.width_).hashCode());
      result = (31 * result) + (Integer.valueOf(this.height_).hashCode());
      return result;
    }

    /**
     * Writes each set field as a varint under its field number, in the order 1 to 4. A field whose
     * bit is clear adds nothing to the output.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, y_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, width_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(4, height_);
      }
    }

    /**
     * Must test exactly the same bits as writeTo. The total stored in cachedSize becomes this
     * message's length prefix when a parent such as LayoutDetails writes it as a nested field, so
     * any mismatch would corrupt the parent's encoding.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, y_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, width_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(4, height_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Loops on readTag until it returns 0 at the end of input. A tag is the field number shifted
     * left by three bits and ORed with the wire type, so 8, 16, 24 and 32 are fields 1 to 4 as
     * varints. When a field repeats, the last value read wins.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.Rectangle mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Any other tag goes to parseUnknownField, which skips it. A false result, meaning an
          // end-group tag, stops parsing. Java matches case labels by value, so listing default
          // before the numbered cases does not change which branch runs.
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is (1 << 3) | 0, field 1 as a varint. Setting bit 0x1 right after the read is
          // what makes writeTo emit x again.
          case 8: {
            x_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            y_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            width_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 32: {
            height_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds two int32 coordinates, fields 1 and 2. Unlike Rectangle it has setters, and each setter
   * marks its presence bit, so a value set in code is serialized even when it equals 0.
   */
  public static final class Point extends MessageNano
      implements java.lang.Cloneable {
    /**
     * A zero-length array of Point, shareable because it has no slots to change.
     */
    public static final com.google.apps.dots.proto.DotsNativeBody.Point[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 x = 1;</code>
     */
    private int x_;

    public int getX() { return x_; }

    /**
     * Stores the value and sets bit 0x1 so writeTo emits field 1. It returns this so calls can be
     * chained, as in new Point().setX(5).setY(7).
     */
    public DotsNativeBody.Point setX(int value) {
      x_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional int32 y = 2;</code>
     */
    private int y_;

    public int getY() { return y_; }

    /**
     * Like setX, but for field 2 and bit 0x2.
     */
    public DotsNativeBody.Point setY(int value) {
      y_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * Bit 0x1 marks x and bit 0x2 marks y. A Point created with new and never set or parsed has
     * both bits clear and encodes to zero bytes.
     */
    private int bitField0_;

    /**
     * Both coordinates default to 0, so getX and getY return 0 when the matching field was never
     * read or set.
     */
    public Point() {
      x_ = 0;
      y_ = 0;
    }

    /**
     * Both fields are ints, so the shallow copy from super.clone is already independent of the
     * original.
     */
    public com.google.apps.dots.proto.DotsNativeBody.Point clone() {
      try {
        Point cloned = (Point) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares only x and y. A Point whose setX(0) was called equals a fresh Point, although only
     * the first one writes field 1.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.Point)) { return false; }
      final DotsNativeBody.Point other = (DotsNativeBody.Point) o;
      return ((x_ == other.x_) && (y_ == other.y_))
          && true;
    }

    /**
     * Folds x and then y into 527. For x = 5 and y = 7: 527 + 5 = 532, then 31 * 532 + 7 = 16499.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.x_).hashCode());
      result = (31 * result) + (Integer.valueOf(this.y_).hashCode());
      return result;
    }

    /**
     * Writes a field only when its bit is set, x before y, each as a varint with its field number.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, y_);
      }
    }

    /**
     * Sums the same fields that writeTo emits and keeps the total in cachedSize. When Point is
     * nested in ScrollDetails or SnapControl, this value becomes the length prefix.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, y_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags 8 and 16 are fields 1 and 2 as varints. Each read sets the matching bit so the value
     * round-trips, and other tags are skipped as unknown fields.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.Point mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            x_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            y_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }
  }

  /**
   * Groups the scrolling and zoom settings: an optional start offset (Point, field 1), a repeated
   * list of SnapControl (field 2), zoom maximum, minimum and initial values (fields 3, 5 and 6, as
   * floats) and an optional scroll extent (Rectangle, field 4).
   */
  public static final class ScrollDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final
        com.google.apps.dots.proto.DotsNativeBody.ScrollDetails[]
        EMPTY_ARRAY = {};

    /**
     * This field has no presence bit; hasInitialOffset just checks for null. mergeFrom creates the
     * Point the first time tag 10 appears.
     */
    private com.google.apps.dots.proto.DotsNativeBody.Point initialOffset_;

    public com.google.apps.dots.proto.DotsNativeBody.Point getInitialOffset() {
      return initialOffset_;
    }

    public boolean hasInitialOffset() { return initialOffset_ != null; }

    /**
     * Public and mutable. It starts as SnapControl.EMPTY_ARRAY, not null, and mergeFrom replaces
     * it with a longer array each time a run of field-2 entries is read, keeping the entries
     * already held.
     */
    public com.google.apps.dots.proto.DotsNativeBody.SnapControl[] snap;

    private float zoomMax_;

    /**
     * Returns 4.0f when field 3 was never read. Call hasZoomMax to tell that default apart from an
     * explicit 4.0f.
     */
    public float getZoomMax() { return zoomMax_; }

    /**
     * Tests bit 0x1, which only mergeFrom sets, since this class has no zoom setters.
     */
    public boolean hasZoomMax() { return (bitField0_ & 0x00000001) != 0; }

    private float zoomMin_;

    /**
     * Returns the default 1.0f unless field 5 was read; hasZoomMax and hasZoomMin check separate
     * bits.
     */
    public float getZoomMin() { return zoomMin_; }

    public boolean hasZoomMin() { return (bitField0_ & 0x00000002) != 0; }

    /**
     * Like initialOffset_, its presence is the null check in hasScrollExtent, and mergeFrom
     * creates it on the first tag 34.
     */
    private com.google.apps.dots.proto.DotsNativeBody.Rectangle scrollExtent_;

    public com.google.apps.dots.proto.DotsNativeBody.Rectangle
            getScrollExtent() {
      return scrollExtent_;
    }

    public boolean hasScrollExtent() { return scrollExtent_ != null; }

    /**
     * Defaults to 1.0f. It is tracked by bit 0x4 and carried as field 6.
     */
    private float zoomInitial_;

    /**
     * Bit 0x1 is zoomMax (field 3), 0x2 is zoomMin (field 5) and 0x4 is zoomInitial (field 6). The
     * message fields and the snap array have no bits.
     */
    private int bitField0_;

    /**
     * These defaults are what the getters return for absent fields. The presence bits stay clear,
     * so none of the defaults is written by writeTo.
     */
    public ScrollDetails() {
      initialOffset_ = null;
      snap = com.google.apps.dots.proto.DotsNativeBody.SnapControl
          .EMPTY_ARRAY;
      zoomMax_ = 4.0f;
      zoomMin_ = 1.0f;
      zoomInitial_ = 1.0f;
      scrollExtent_ = null;
    }

    /**
     * super.clone copies only references, so the Point, each SnapControl and the Rectangle are
     * cloned again below. Without this, changing the copy's offset would also change the original.
     */
    public com.google.apps.dots.proto.DotsNativeBody.ScrollDetails clone() {
      com.google.apps.dots.proto.DotsNativeBody.ScrollDetails cloned;
      try {
        cloned = (com.google.apps.dots.proto.DotsNativeBody.ScrollDetails)
            super.clone();
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (initialOffset_ != null) {
        cloned.initialOffset_ = initialOffset_.
            clone();
      }
      // An empty snap array stays shared with the original, normally EMPTY_ARRAY, which is
      // harmless because it has no slots. A non-empty one gets a new array with each element
      // cloned, and null slots stay null.
      if (snap != null && snap.length > 0) {
        cloned.snap = new
            com.google.apps.dots.proto.DotsNativeBody.SnapControl[snap.length];
        for (int i = 0; i < snap.length; i++) {
          if (snap[i] != null) {
            cloned.snap[i] = snap[i].clone();
          }
        }
      }
      if (scrollExtent_ != null) {
        cloned.scrollExtent_ = scrollExtent_.
            clone();
      }
      return cloned;
    }

    /**
     * Compares the nested messages with their own equals, the snap arrays element by element
     * through Arrays.equals, and the three floats with ==. Presence bits play no part.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.ScrollDetails)) { return false; }
      final DotsNativeBody.ScrollDetails other =
          (DotsNativeBody.ScrollDetails) o;
      return (((initialOffset_ == null) ? other.initialOffset_ == null
          : initialOffset_.equals(other.initialOffset_))
          && Arrays.equals(snap, other.snap)
          && (zoomMax_ == other.zoomMax_)
          && (zoomMin_ == other.zoomMin_)
          && (zoomInitial_ == other.zoomInitial_)
          && ((scrollExtent_ == null) ? other.scrollExtent_ == null
          : scrollExtent_.equals(other.scrollExtent_)))
          && true;
    }

    /**
     * Folds snap in element order, so [a, b] and [b, a] usually hash differently. A null array
     * multiplies result by 31, while an empty one leaves it unchanged.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (initialOffset_ == null ? 0
          : initialOffset_.hashCode());
      if (this.snap == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.snap.length; i++) {
          result = (31 * result) + (this.snap[i] == null ? 0
              : this.snap[i].hashCode());
        }
      }
      // floatToIntBits hashes the float's IEEE bit pattern. The default 1.0f, for example,
      // contributes 0x3F800000, which is 1065353216.
      result = (31 * result) + Float.floatToIntBits(this.zoomMax_);
      result = (31 * result) + Float.floatToIntBits(this.zoomMin_);
      result = (31 * result) + Float.floatToIntBits(this.zoomInitial_);
      result = (31 * result) + (scrollExtent_ == null ? 0
          : scrollExtent_.hashCode());
      return result;
    }

    /**
     * Emits fields in the order 1 to 6. Each snap entry is written as its own length-delimited
     * field 2, and message fields are written whenever they are non-null.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (initialOffset_ != null) {
        output.writeMessage(1, initialOffset_);
      }
      // The null check only guards a public array that a caller could set to null; the constructor
      // and mergeFrom always leave it non-null.
      if (snap != null) {
        for (int i = 0; i < snap.length; i++) {
          output.writeMessage(2, snap[i]);
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeFloat(3, zoomMax_);
      }
      if (scrollExtent_ != null) {
        output.writeMessage(4, scrollExtent_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeFloat(5, zoomMin_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeFloat(6, zoomInitial_);
      }
    }

    /**
     * Mirrors writeTo branch for branch. For message fields, computeMessageSize also sizes the
     * nested message, which refreshes that message's cachedSize before writeTo uses it.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (initialOffset_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, initialOffset_);
      }
      if (snap != null) {
        for (int i = 0; i < snap.length; i++) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(2, snap[i]);
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(3, zoomMax_);
      }
      if (scrollExtent_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, scrollExtent_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(5, zoomMin_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(6, zoomInitial_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags used here: 10 is field 1, 18 is field 2 and 34 is field 4, all length-delimited (wire
     * type 2). Tags 29, 45 and 53 are fields 3, 5 and 6 as fixed 32-bit floats (wire type 5).
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.ScrollDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A second field 1 merges into the existing Point instead of replacing it, so an x from
          // the first occurrence and a y from the second can both survive.
          case 10: {
            if (initialOffset_ == null) {
              initialOffset_ = new
                  com.google.apps.dots.proto.DotsNativeBody.Point();
            }
            input.readMessage(initialOffset_);
            break;
          }
          case 18: {
            // Grow the array by the number of consecutive entries with this tag.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            // Appends after the entries already held. With 2 snaps held and 3 consecutive tag-18
            // entries ahead, arrayLength is 3, newArray has 5 slots, the old 2 are copied over and
            // reading starts at index 2.
            int i = snap == null ? 0 : snap.length;
            com.google.apps.dots.proto.DotsNativeBody.SnapControl[]
                newArray = new
                com.google.apps.dots.proto.DotsNativeBody.SnapControl[i
                + arrayLength];
            if (snap != null) {
              java.lang.System.arraycopy(snap, 0, newArray, 0, i);
            }
            snap = newArray;
            // Reads every new entry but the last here, each followed by readTag to use up the next
            // tag-18 key already counted. In the example above, this reads indexes 2 and 3.
            for (; i < snap.length - 1; i++) {
              snap[i] = new
                  com.google.apps.dots.proto.DotsNativeBody.SnapControl();
              input.readMessage(snap[i]);
              input.readTag();
            }
            // The last entry, index 4 in the example, is read without taking a tag, so the outer
            // loop's readTag sees whatever field follows the run.
            snap[i] = new
                com.google.apps.dots.proto.DotsNativeBody.SnapControl();
            input.readMessage(snap[i]);
            break;
          }
          // Tag 29 is (3 << 3) | 5, field 3 as a little-endian 32-bit float.
          case 29: {
            zoomMax_ = input.readFloat();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 34 is (4 << 3) | 2. Like initialOffset_, the Rectangle is reused on repeats, so
          // the fields of later occurrences overwrite or add to those of earlier ones.
          case 34: {
            if (scrollExtent_ == null) {
              scrollExtent_ = new
                  com.google.apps.dots.proto.DotsNativeBody.Rectangle();
            }
            input.readMessage(scrollExtent_);
            break;
          }
          // Tag 45 is (5 << 3) | 5. It sets bit 0x2 so zoomMin is written back even when it equals
          // the 1.0f default.
          case 45: {
            zoomMin_ = input.readFloat();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 53 is (6 << 3) | 5, field 6, with bit 0x4.
          case 53: {
            zoomInitial_ = input.readFloat();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds an int type (field 1), which on input is limited to the one known value 0, and an
   * optional Point (field 2) named unzoomedPoint.
   */
  public static final class SnapControl extends MessageNano
      implements java.lang.Cloneable {
    /**
     * ScrollDetails starts its snap array from this shared zero-length array.
     */
    public static final com.google.apps.dots.proto.DotsNativeBody.SnapControl[]
        EMPTY_ARRAY = {};

    private int type_;

    public int getType() { return type_; }

    /**
     * Stores any int without checking it, unlike mergeFrom, which maps unknown values to 0. It
     * sets bit 0x1 so the value is written.
     */
    public DotsNativeBody.SnapControl setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    private com.google.apps.dots.proto.DotsNativeBody.Point unzoomedPoint_;

    public com.google.apps.dots.proto.DotsNativeBody.Point getUnzoomedPoint() {
      return unzoomedPoint_;
    }

    /**
     * Rejects null with NullPointerException. Presence of this field is the null check, so this
     * setter cannot clear it, and no presence bit is involved.
     */
    public SnapControl setUnzoomedPoint(
            com.google.apps.dots.proto.DotsNativeBody.Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      unzoomedPoint_ = value;
      return this;
    }

    public boolean hasUnzoomedPoint() { return unzoomedPoint_ != null; }

    /**
     * Only bit 0x1 is used, for type. unzoomedPoint's presence is its non-null value.
     */
    private int bitField0_;

    /**
     * With type_ at 0 and no point, a new SnapControl serializes to zero bytes.
     */
    public SnapControl() {
      type_ = 0;
      unzoomedPoint_ = null;
    }

    /**
     * Clones the nested Point so the copy and the original do not share a mutable coordinate
     * object.
     */
    public com.google.apps.dots.proto.DotsNativeBody.SnapControl clone() {
      com.google.apps.dots.proto.DotsNativeBody.SnapControl cloned;
      try {
        cloned = (com.google.apps.dots.proto.DotsNativeBody.SnapControl)
            super.clone();
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (unzoomedPoint_ != null) {
        cloned.unzoomedPoint_ = unzoomedPoint_.
            clone();
      }
      return cloned;
    }

    /**
     * Compares type and then the Point by value, treating two null points as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.SnapControl)) { return false; }
      final DotsNativeBody.SnapControl other =
          (DotsNativeBody.SnapControl) o;
      return ((type_ == other.type_)
          && ((unzoomedPoint_ == null) ? other.unzoomedPoint_ == null
          : unzoomedPoint_.equals(other.unzoomedPoint_)))
          && true;
    }

    /**
     * With type 0 and no point, this is 527 for the type, then 31 * 527 + 0 = 16337.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.type_).hashCode());
      result = (31 * result) + (unzoomedPoint_ == null ? 0
          : unzoomedPoint_.hashCode());
      return result;
    }

    /**
     * Writes type only when its bit is set, and the Point whenever it is non-null, as
     * length-delimited field 2.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, type_);
      }
      if (unzoomedPoint_ != null) {
        output.writeMessage(2, unzoomedPoint_);
      }
    }

    /**
     * Adds the varint size of field 1 when set, and the tag, length prefix and body of the Point
     * when present.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type_);
      }
      if (unzoomedPoint_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, unzoomedPoint_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited Point. Unknown tags
     * are skipped.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.SnapControl mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Unknown enum values fall back to 0.
            int value = input.readInt32();
            // Only 0 is kept as read. A wire value of 3, for example, is stored as 0 with bit 0x1
            // still set, so a later writeTo emits field 1 with 0, not 3.
            switch (value) {
              case 0:
                type_ = value;
                break;
              default:
                type_ = 0;
                break;
            }
            bitField0_ |= 0x00000001;
            break;
          }
          // Reuses an existing Point, so repeated field-2 entries merge their coordinates into one
          // object.
          case 18: {
            if (unzoomedPoint_ == null) {
              unzoomedPoint_ = new
                  com.google.apps.dots.proto.DotsNativeBody.Point();
            }
            input.readMessage(unzoomedPoint_);
            break;
          }
        }
      }
    }
  }

  /**
   * Holds a string field id (field 1) and an int index (field 2). Both are scalars with presence
   * bits, and there are no setters, so both are filled only by mergeFrom.
   */
  public static final class ImageDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.ImageDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string image_field_id = 1 [default = ""];</code>
     */
    private java.lang.String imageFieldId_;

    public java.lang.String getImageFieldId() { return imageFieldId_; }

    /**
     * <code>optional int32 image_value_index = 2 [default = 0];</code>
     */
    private int imageValueIndex_;

    public int getImageValueIndex() { return imageValueIndex_; }

    /**
     * Bit 0x1 marks imageFieldId and bit 0x2 marks imageValueIndex.
     */
    private int bitField0_;

    /**
     * The empty-string default means getImageFieldId returns "" rather than null when field 1 is
     * absent.
     */
    public ImageDetails() {
      imageFieldId_ = "";
      imageValueIndex_ = 0;
    }

    /**
     * String is immutable and the index is primitive, so the shallow copy is independent of the
     * original.
     */
    public com.google.apps.dots.proto.DotsNativeBody.ImageDetails clone() {
      try {
        ImageDetails cloned = (ImageDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares the strings null-safely, which also covers a null imageFieldId_ that the
     * constructor never produces.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.ImageDetails)) { return false; }
      final DotsNativeBody.ImageDetails other =
          (DotsNativeBody.ImageDetails) o;
      return ((imageFieldId_ == null) ? other.imageFieldId_ == null
          : imageFieldId_.equals(other.imageFieldId_))
          && ((imageValueIndex_ == other.imageValueIndex_))
          && true;
    }

    /**
     * With "" and 0, "".hashCode() is 0, so this gives 527, then 16337.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (imageFieldId_ == null ? 0
          : imageFieldId_.hashCode());
      result = (31 * result) + (Integer.valueOf(this.imageValueIndex_)
          .hashCode());
      return result;
    }

    /**
     * Writes the string as length-prefixed UTF-8 under field 1 and the index as a varint under
     * field 2, each only when its bit is set.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, imageFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, imageValueIndex_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, imageFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, imageValueIndex_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 10 is (1 << 3) | 2, the length-delimited string. Tag 16 is field 2 as a varint.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.ImageDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            imageFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            imageValueIndex_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds a string video field id (field 1) and two booleans (fields 2 and 3) with different
   * defaults: forceFullscreen is false and enableControls is true.
   */
  public static final class MediaDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.MediaDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string video_field_id = 1 [default = ""];</code>
     */
    private java.lang.String videoFieldId_;

    public java.lang.String getVideoFieldId() { return videoFieldId_; }

    /**
     * <code>optional bool force_fullscreen = 2 [default = false];</code>
     */
    private boolean forceFullscreen_;

    public boolean getForceFullscreen() { return forceFullscreen_; }

    /**
     * <code>optional bool enable_controls = 3 [default = true];</code>
     */
    private boolean enableControls_;

    public boolean getEnableControls() { return enableControls_; }

    /**
     * Bits 0x1, 0x2 and 0x4 track fields 1, 2 and 3 in that order.
     */
    private int bitField0_;

    /**
     * enableControls_ starts true, so getEnableControls returns true when field 3 is absent, and
     * only an explicit false read from input turns it off.
     */
    public MediaDetails() {
      videoFieldId_ = "";
      forceFullscreen_ = false;
      enableControls_ = true;
    }

    /**
     * All fields are primitives or immutable strings, so super.clone alone gives an independent
     * copy.
     */
    public com.google.apps.dots.proto.DotsNativeBody.MediaDetails clone() {
      try {
        MediaDetails cloned = (MediaDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares the three values regardless of their presence bits.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.MediaDetails)) { return false; }
      final DotsNativeBody.MediaDetails other =
          (DotsNativeBody.MediaDetails) o;
      return ((videoFieldId_ == null) ? other.videoFieldId_ == null
          : videoFieldId_.equals(other.videoFieldId_))
          && ((forceFullscreen_ == other.forceFullscreen_))
          && ((enableControls_ == other.enableControls_))
          && true;
    }

    /**
     * Booleans add 1 for true and 2 for false. For "", false, true: 527, then 31 * 527 + 2 =
     * 16339, then 31 * 16339 + 1 = 506510.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (videoFieldId_ == null ? 0
          : videoFieldId_.hashCode());
      result = (31 * result) + (this.forceFullscreen_ ? 1 : 2);
      result = (31 * result) + (this.enableControls_ ? 1 : 2);
      return result;
    }

    /**
     * writeBool encodes each boolean as a one-byte varint, 0 or 1, after its tag.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, videoFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, forceFullscreen_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(3, enableControls_);
      }
    }

    /**
     * Each boolean field costs one tag byte plus one value byte when set, as computed by
     * computeBoolSize.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, videoFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, forceFullscreen_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, enableControls_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags 10, 16 and 24 are fields 1, 2 and 3. readBool treats any non-zero varint as true.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.MediaDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            videoFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            forceFullscreen_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            enableControls_ = input.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds a string web field id (field 1), a transparent-background flag (field 2) and an int
   * scroll type (field 3) that input limits to 0 or 1.
   */
  public static final class WebDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.WebDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string web_field_id = 1 [default = ""];</code>
     */
    private java.lang.String webFieldId_;

    public java.lang.String getWebFieldId() { return webFieldId_; }

    /**
     * <code>optional bool transparent_background = 2 [default = false];
     * </code>
     */
    private boolean transparentBackground_;

    public boolean getTransparentBackground() {
      return transparentBackground_;
    }

    /**
     * Has no setter, so it changes only through mergeFrom. It keeps 0 unless field 3 carries 1.
     */
    private int scrollType_;

    public int getScrollType() { return scrollType_; }

    /**
     * Bit 0x1 is webFieldId, 0x2 is transparentBackground and 0x4 is scrollType.
     */
    private int bitField0_;

    /**
     * All three defaults make the message encode to zero bytes until mergeFrom sets a bit.
     */
    public WebDetails() {
      webFieldId_ = "";
      transparentBackground_ = false;
      scrollType_ = 0;
    }

    /**
     * The fields are a string, a boolean and an int, so the shallow copy is complete.
     */
    public com.google.apps.dots.proto.DotsNativeBody.WebDetails clone() {
      try {
        WebDetails cloned = (WebDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares all three values, ignoring presence, so a parsed scrollType of 0 equals the
     * default.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.WebDetails)) { return false; }
      final DotsNativeBody.WebDetails other =
          (DotsNativeBody.WebDetails) o;
      return ((webFieldId_ == null) ? other.webFieldId_ == null
          : webFieldId_.equals(other.webFieldId_))
          && ((transparentBackground_ == other.transparentBackground_))
          && ((scrollType_ == other.scrollType_))
          && true;
    }

    /**
     * For the defaults "", false, 0: 527, then 31 * 527 + 2 = 16339, then 31 * 16339 + 0 = 506509.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (webFieldId_ == null ? 0
          : webFieldId_.hashCode());
      result = (31 * result) + (this.transparentBackground_ ? 1 : 2);
      result = (31 * result) + (Integer.valueOf(this.scrollType_).hashCode
          ());
      return result;
    }

    /**
     * The scroll type is written as a plain int32 varint under field 3.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, webFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, transparentBackground_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, scrollType_);
      }
    }

    /**
     * Matches writeTo field by field. A string field adds its tag, length varint and UTF-8 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, webFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, transparentBackground_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, scrollType_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 24 is field 3 as a varint; it goes through the enum check below instead of being stored
     * directly.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.WebDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            webFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            transparentBackground_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            // Unknown enum values fall back to 0.
            int value = input.readInt32();
            // Values 0 and 1 are kept. Any other value, such as 2, is stored as 0 with bit 0x4
            // still set, so it is written back as 0.
            switch (value) {
              case 0:
              case 1:
                scrollType_ = value;
                break;
              default:
                scrollType_ = 0;
                break;
            }
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds two int32 tick counts, horizontal and vertical (fields 1 and 2), and two booleans,
   * allowFling and wrapAround (fields 3 and 4), all defaulting to zero or false.
   */
  public static final class TouchDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.TouchDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 num_ticks_horizontal = 1 [default = 0];</code>
     */
    private int numTicksHorizontal_;

    public int getNumTicksHorizontal() { return numTicksHorizontal_; }

    /**
     * <code>optional int32 num_ticks_vertical = 2 [default = 0];</code>
     */
    private int numTicksVertical_;

    public int getNumTicksVertical() { return numTicksVertical_; }

    /**
     * <code>optional bool allow_fling = 3 [default = false];</code>
     */
    private boolean allowFling_;

    public boolean getAllowFling() { return allowFling_; }

    /**
     * <code>optional bool wrap_around = 4 [default = false];</code>
     */
    private boolean wrapAround_;

    public boolean getWrapAround() { return wrapAround_; }

    /**
     * Bits 0x1 through 0x8 track fields 1 through 4 in order.
     */
    private int bitField0_;

    /**
     * With every default at zero or false and no bits set, a new TouchDetails encodes to zero
     * bytes.
     */
    public TouchDetails() {
      numTicksHorizontal_ = 0;
      numTicksVertical_ = 0;
      allowFling_ = false;
      wrapAround_ = false;
    }

    /**
     * All four fields are primitives, so super.clone's copy is already independent.
     */
    public com.google.apps.dots.proto.DotsNativeBody.TouchDetails clone() {
      try {
        TouchDetails cloned = (TouchDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Field-by-field value comparison with no range checks. Negative tick counts are accepted and
     * compared like any other int.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.TouchDetails)) { return false; }
      final DotsNativeBody.TouchDetails other =
          (DotsNativeBody.TouchDetails) o;
      return ((numTicksHorizontal_ == other.numTicksHorizontal_)
          && (numTicksVertical_ == other.numTicksVertical_)
          && (allowFling_ == other.allowFling_)
          && (wrapAround_ == other.wrapAround_))
          && true;
    }

    /**
     * For the defaults 0, 0, false, false: 527, then 16337, then 31 * 16337 + 2 = 506449, then 31
     * * 506449 + 2 = 15699921.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.numTicksHorizontal_)
          .hashCode());
      result = (31 * result) + (Integer.valueOf(this.numTicksVertical_)
          .hashCode());
      result = (31 * result) + (this.allowFling_ ? 1 : 2);
      result = (31 * result) + (this.wrapAround_ ? 1 : 2);
      return result;
    }

    /**
     * Ints are written as varints; a negative int32 takes ten bytes on the wire.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, numTicksHorizontal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, numTicksVertical_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(3, allowFling_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeBool(4, wrapAround_);
      }
    }

    /**
     * computeInt32Size accounts for that ten-byte form, so negative counts still size correctly.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, numTicksHorizontal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, numTicksVertical_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, allowFling_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(4, wrapAround_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags 8, 16, 24 and 32 map to fields 1 to 4, all varints. Each read overwrites the field and
     * sets its bit.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.TouchDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            numTicksHorizontal_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            numTicksVertical_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            allowFling_ = input.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
          case 32: {
            wrapAround_ = input.readBool();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds a state count (field 1), an initial state (field 2) and a loopAround flag (field 3) that
   * defaults to true.
   */
  public static final class SwitchDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.SwitchDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 state_count = 1 [default = 0];</code>
     */
    private int stateCount_;

    public int getStateCount() { return stateCount_; }

    /**
     * <code>optional int32 initial_state = 2 [default = 0];</code>
     */
    private int initialState_;

    /**
     * No check ties initialState to stateCount here. mergeFrom stores whatever int is read, so any
     * range rule has to be applied by the code that uses these values.
     */
    public int getInitialState() { return initialState_; }

    /**
     * <code>optional bool loop_around = 3 [default = true];</code>
     */
    private boolean loopAround_;

    public boolean getLoopAround() { return loopAround_; }

    /**
     * Bits 0x1, 0x2 and 0x4 mark stateCount, initialState and loopAround.
     */
    private int bitField0_;

    /**
     * loopAround_ starts true, so getLoopAround reports true when field 3 is absent from the
     * input.
     */
    public SwitchDetails() {
      stateCount_ = 0;
      initialState_ = 0;
      loopAround_ = true;
    }

    /**
     * Two ints and a boolean, so the shallow copy is complete.
     */
    public com.google.apps.dots.proto.DotsNativeBody.SwitchDetails clone() {
      try {
        SwitchDetails cloned = (SwitchDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares the three values; presence bits are not consulted.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.SwitchDetails)) { return false; }
      final DotsNativeBody.SwitchDetails other =
          (DotsNativeBody.SwitchDetails) o;
      return ((stateCount_ == other.stateCount_)
          && (initialState_ == other.initialState_)
          && (loopAround_ == other.loopAround_))
          && true;
    }

    /**
     * For 0, 0, true: 527, then 16337, then 31 * 16337 + 1 = 506448.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.stateCount_).hashCode());
      result = (31 * result) + (Integer.valueOf(this.initialState_)
          .hashCode());
      result = (31 * result) + (this.loopAround_ ? 1 : 2);
      return result;
    }

    /**
     * Fields go out in the order 1, 2, 3 when set. loopAround is encoded as one varint byte.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, stateCount_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, initialState_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(3, loopAround_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, stateCount_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, initialState_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, loopAround_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints. Values are stored exactly as read.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.SwitchDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            stateCount_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            initialState_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            loopAround_ = input.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds a string PDF field id (field 1), a uint32 page number (field 2) and a background colour
   * string (field 3) whose default is "#FFFFFF".
   */
  public static final class PdfDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.PdfDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string pdf_field_id = 1 [default = ""];</code>
     */
    private java.lang.String pdfFieldId_;

    public java.lang.String getPdfFieldId() { return pdfFieldId_; }

    /**
     * <code>optional uint32 page = 2 [default = 0];</code>
     */
    private int page_;

    /**
     * Field 2 is unsigned on the wire but held in a Java int, so values above Integer.MAX_VALUE
     * read back negative; 4294967295, for example, returns -1. readUInt32 and writeUInt32 keep the
     * same 32 bits, so round trips are exact.
     */
    public int getPage() { return page_; }

    /**
     * <code>optional string background_color = 3 [default = "#FFFFFF"];
     * </code>
     */
    private java.lang.String backgroundColor_;

    /**
     * Returns "#FFFFFF" when field 3 was never read. There is no has-method, so an explicit
     * "#FFFFFF" looks the same to a caller.
     */
    public java.lang.String getBackgroundColor() {
      return backgroundColor_;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark pdfFieldId, page and backgroundColor.
     */
    private int bitField0_;

    /**
     * The colour default is not written back unless mergeFrom read field 3, because its bit starts
     * clear.
     */
    public PdfDetails() {
      pdfFieldId_ = "";
      page_ = 0;
      backgroundColor_ = "#FFFFFF";
    }

    /**
     * Strings are immutable and page is an int, so the shallow copy suffices.
     */
    public com.google.apps.dots.proto.DotsNativeBody.PdfDetails clone() {
      try {
        PdfDetails cloned = (PdfDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Both strings are compared null-safely and page with ==, independent of presence bits.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.PdfDetails)) { return false; }
      final DotsNativeBody.PdfDetails other =
          (DotsNativeBody.PdfDetails) o;
      return ((pdfFieldId_ == null) ? other.pdfFieldId_ == null
          : pdfFieldId_.equals(other.pdfFieldId_))
          && ((page_ == other.page_))
          && ((backgroundColor_ == null) ? other.backgroundColor_ == null
          : backgroundColor_.equals(other.backgroundColor_))
          && true;
    }

    /**
     * Folds in pdfFieldId, then page, then backgroundColor, with 0 standing in for any null
     * string.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (pdfFieldId_ == null ? 0
          : pdfFieldId_.hashCode());
      result = (31 * result) + (Integer.valueOf(this.page_).hashCode());
      result = (31 * result) + (backgroundColor_ == null ? 0
          : backgroundColor_.hashCode());
      return result;
    }

    /**
     * writeUInt32 encodes page as an unsigned varint, so a negative int such as -1 takes five
     * bytes rather than the ten that writeInt32 would use.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, pdfFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeUInt32(2, page_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, backgroundColor_);
      }
    }

    /**
     * Uses computeUInt32Size to match the writeUInt32 call in writeTo; int32 sizing would
     * overstate the length of negative values.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, pdfFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, page_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, backgroundColor_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 26 is (3 << 3) | 2, the length-delimited colour string. Tag 16 reads page as uint32.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.PdfDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            pdfFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            page_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            backgroundColor_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds one int32, delayMillis, as field 1, defaulting to 0.
   */
  public static final class TimerDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.TimerDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 delay_millis = 1 [default = 0];</code>
     */
    private int delayMillis_;

    public int getDelayMillis() { return delayMillis_; }

    /**
     * Only bit 0x1 is used, marking delayMillis.
     */
    private int bitField0_;

    public TimerDetails() {
      delayMillis_ = 0;
    }

    /**
     * A single int field, so super.clone alone produces an independent copy.
     */
    public com.google.apps.dots.proto.DotsNativeBody.TimerDetails clone() {
      try {
        TimerDetails cloned = (TimerDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares delayMillis alone; a parsed 0 and the default 0 are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.TimerDetails)) { return false; }
      final DotsNativeBody.TimerDetails other =
          (DotsNativeBody.TimerDetails) o;
      return ((delayMillis_ == other.delayMillis_))
          && true;
    }

    /**
     * For delayMillis of 250 this gives 527 + 250 = 777.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.delayMillis_)
          .hashCode());
      return result;
    }

    /**
     * Writes field 1 only when it was read from input, since no setter exists to set bit 0x1.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, delayMillis_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, delayMillis_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 8 is field 1 as a varint. A negative delay is stored as read.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.TimerDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            delayMillis_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds an initial state (field 1) and a loopAround flag (field 2, default true). SwitchDetails
   * has similar fields, but its numbering differs: there loopAround is field 3.
   */
  public static final class FlipperDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.FlipperDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 initial_state = 1 [default = 0];</code>
     */
    private int initialState_;

    public int getInitialState() { return initialState_; }

    /**
     * <code>optional bool loop_around = 2 [default = true];</code>
     */
    private boolean loopAround_;

    public boolean getLoopAround() { return loopAround_; }

    /**
     * Bit 0x1 is initialState and bit 0x2 is loopAround.
     */
    private int bitField0_;

    /**
     * loopAround_ defaults to true, as in SwitchDetails, so getLoopAround is true when field 2 is
     * absent.
     */
    public FlipperDetails() {
      initialState_ = 0;
      loopAround_ = true;
    }

    /**
     * An int and a boolean, so the shallow copy is complete.
     */
    public com.google.apps.dots.proto.DotsNativeBody.FlipperDetails clone() {
      try {
        FlipperDetails cloned = (FlipperDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares both values, ignoring whether either was present on the wire.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.FlipperDetails)) { return false; }
      final DotsNativeBody.FlipperDetails other =
          (DotsNativeBody.FlipperDetails) o;
      return ((initialState_ == other.initialState_)
          && (loopAround_ == other.loopAround_))
          && true;
    }

    /**
     * For 0 and true: 527, then 31 * 527 + 1 = 16338.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.initialState_)
          .hashCode());
      result = (31 * result) + (this.loopAround_ ? 1 : 2);
      return result;
    }

    /**
     * Writes initialState as a varint under field 1 and loopAround as a boolean under field 2,
     * each only when set.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, initialState_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, loopAround_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, initialState_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, loopAround_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 16 here is loopAround, field 2, whereas in SwitchDetails tag 16 is initialState, so the
     * two types cannot parse each other's bytes interchangeably.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.FlipperDetails mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            initialState_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            loopAround_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds two booleans, respectBoundaries (field 1) and respectVisibility (field 2), both
   * defaulting to true.
   */
  public static final class ActivatorDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.ActivatorDetails[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional bool respect_boundaries = 1 [default = true];</code>
     */
    private boolean respectBoundaries_;

    public boolean getRespectBoundaries() { return respectBoundaries_; }

    /**
     * <code>optional bool respect_visibility = 2 [default = true];</code>
     */
    private boolean respectVisibility_;

    public boolean getRespectVisibility() { return respectVisibility_; }

    /**
     * Bit 0x1 marks respectBoundaries and bit 0x2 marks respectVisibility.
     */
    private int bitField0_;

    /**
     * Because both default to true, an absent field reads as true, and only an explicit false from
     * the input changes a getter's result.
     */
    public ActivatorDetails() {
      respectBoundaries_ = true;
      respectVisibility_ = true;
    }

    /**
     * Two booleans, so the shallow copy is complete.
     */
    public com.google.apps.dots.proto.DotsNativeBody.ActivatorDetails clone() {
      try {
        ActivatorDetails cloned = (ActivatorDetails) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares both flags by value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.ActivatorDetails)) { return false; }
      final DotsNativeBody.ActivatorDetails other =
          (DotsNativeBody.ActivatorDetails) o;
      return ((respectBoundaries_ == other.respectBoundaries_)
          && (respectVisibility_ == other.respectVisibility_))
          && true;
    }

    /**
     * For true and true: 527 + 1 = 528, then 31 * 528 + 1 = 16369.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (this.respectBoundaries_ ? 1 : 2);
      result = (31 * result) + (this.respectVisibility_ ? 1 : 2);
      return result;
    }

    /**
     * Each flag costs two bytes when written, one for the tag and one for the value.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(1, respectBoundaries_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, respectVisibility_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, respectBoundaries_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, respectVisibility_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags 8 and 16 are fields 1 and 2 as varints, each read with readBool.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.ActivatorDetails
            mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            respectBoundaries_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            respectVisibility_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }
  }

  /**
   * The root message: an int32 version (field 1) and the root NativeBodyPart (field 2), from which
   * the whole part tree hangs.
   */
  public static final class NativeBody extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.NativeBody[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional int32 native_body_version = 1 [default = 0];</code>
     */
    private int nativeBodyVersion_;

    /**
     * Null until tag 18 is read. hasRootPart is the only presence test, since message fields have
     * no bit.
     */
    private com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart rootPart_;

    public com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart getRootPart() {
      return rootPart_;
    }

    public boolean hasRootPart() { return rootPart_ != null; }

    /**
     * Only bit 0x1 is used, for nativeBodyVersion_. It is set when field 1 is read, so the version
     * is written back even when it is 0.
     */
    private int bitField0_;

    /**
     * A new NativeBody has no root part and version 0, and encodes to zero bytes.
     */
    public NativeBody() {
      nativeBodyVersion_ = 0;
      rootPart_ = null;
    }

    /**
     * Cloning rootPart_ copies the whole tree, because NativeBodyPart.clone clones each child in
     * turn.
     */
    public com.google.apps.dots.proto.DotsNativeBody.NativeBody clone() {
      com.google.apps.dots.proto.DotsNativeBody.NativeBody cloned;
      try {
        cloned = (com.google.apps.dots.proto.DotsNativeBody.NativeBody)
            super.clone();
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (rootPart_ != null) {
        cloned.rootPart_ = rootPart_.clone();
      }
      return cloned;
    }

    /**
     * rootPart_.equals compares the entire part tree recursively, so the cost grows with the
     * number of parts.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.NativeBody)) { return false; }
      final DotsNativeBody.NativeBody other =
          (DotsNativeBody.NativeBody) o;
      return ((nativeBodyVersion_ == other.nativeBodyVersion_)
          && ((rootPart_ == null) ? other.rootPart_ == null
          : rootPart_.equals(other.rootPart_)))
          && true;
    }

    /**
     * Hashing recurses through every part and its detail messages, and the result is computed on
     * every call, not cached.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (Integer.valueOf(this.nativeBodyVersion_)
          .hashCode());
      result = (31 * result) + (rootPart_ == null ? 0 : rootPart_.hashCode());
      return result;
    }

    /**
     * Writes the version, if its bit is set, and then the root part as length-delimited field 2.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, nativeBodyVersion_);
      }
      if (rootPart_ != null) {
        output.writeMessage(2, rootPart_);
      }
    }

    /**
     * computeMessageSize on the root sizes the whole tree, storing each part's cachedSize on the
     * way so writeTo can emit correct length prefixes.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, nativeBodyVersion_);
      }
      if (rootPart_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, rootPart_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 8 is the version and tag 18 the root part. Repeated tag-18 entries merge into the same
     * root instead of replacing it.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.NativeBody mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            nativeBodyVersion_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            if (rootPart_ == null) {
              rootPart_ = new
                  com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart();
            }
            input.readMessage(rootPart_);
            break;
          }
        }
      }
    }
  }

  /**
   * A node of the part tree. It holds a string id (field 1), an int type (field 3), child parts
   * (field 4), event handlers (field 11), an appearance (field 12) and up to eleven optional
   * detail messages, each under its own field number from 5 to 18.
   */
  public static final class NativeBodyPart extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string part_id = 1 [default = ""];</code>
     */
    private java.lang.String partId_;

    /**
     * Returns "" when field 1 was never read, since the constructor sets the empty string.
     */
    public java.lang.String getPartId() { return partId_; }

    /**
     * Stored from field 3. mergeFrom accepts only 0 to 12 and maps anything else to 0, and there
     * is no setter.
     */
    private int type_;

    public int getType() { return type_; }

    /**
     * Tests bit 0x2, separating an absent type from an explicit 0, which otherwise read the same
     * through getType.
     */
    public boolean hasType() { return (bitField0_ & 0x00000002) != 0; }

    private com.google.apps.dots.proto.DotsNativeBody.LayoutDetails layoutDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.LayoutDetails getLayoutDetails() {
      return layoutDetails_;
    }

    /**
     * Rejects null with NullPointerException, so the layout cannot be cleared through this method.
     * It sets no bit, because presence is the non-null value.
     */
    public NativeBodyPart
            setLayoutDetails(com.google.apps.dots.proto.DotsNativeBody.LayoutDetails
            value) {
      if (value == null) {
        throw new NullPointerException();
      }
      layoutDetails_ = value;
      return this;
    }

    public boolean hasLayoutDetails() { return layoutDetails_ != null; }

    /**
     * No has-method exists for appearance; getAppearance returns null when field 12 is absent, so
     * callers must null-check.
     */
    private com.google.apps.dots.proto.DotsNativeBody.Appearance appearance_;

    public com.google.apps.dots.proto.DotsNativeBody.Appearance getAppearance() {
      return appearance_;
    }

    /**
     * Created by mergeFrom on the first tag 42 and reused for later occurrences.
     */
    private com.google.apps.dots.proto.DotsNativeBody.ScrollDetails scrollDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.ScrollDetails getScrollDetails() {
      return scrollDetails_;
    }

    public boolean hasScrollDetails() { return scrollDetails_ != null; }

    /**
     * Like the other detail fields, it is null when its field is absent and has no presence bit.
     */
    private com.google.apps.dots.proto.DotsNativeBody.ImageDetails imageDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.ImageDetails getImageDetails() {
      return imageDetails_;
    }

    private com.google.apps.dots.proto.DotsNativeBody.MediaDetails mediaDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.MediaDetails getMediaDetails() {
      return mediaDetails_;
    }

    private com.google.apps.dots.proto.DotsNativeBody.WebDetails webDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.WebDetails getWebDetails() {
      return webDetails_;
    }

    /**
     * Same rule as setLayoutDetails: null is rejected and the field cannot be cleared this way.
     */
    public NativeBodyPart
            setWebDetails(com.google.apps.dots.proto.DotsNativeBody.WebDetails
            value) {
      if (value == null) {
        throw new NullPointerException();
      }
      webDetails_ = value;
      return this;
    }

    /**
     * hasTouchDetails is its null check, set up by mergeFrom on tag 130.
     */
    private com.google.apps.dots.proto.DotsNativeBody.TouchDetails touchDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.TouchDetails getTouchDetails() {
      return touchDetails_;
    }

    public boolean hasTouchDetails() { return touchDetails_ != null; }

    private com.google.apps.dots.proto.DotsNativeBody.SwitchDetails switchDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.SwitchDetails getSwitchDetails() {
      return switchDetails_;
    }

    private com.google.apps.dots.proto.DotsNativeBody.PdfDetails pdfDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.PdfDetails getPdfDetails() {
      return pdfDetails_;
    }

    private com.google.apps.dots.proto.DotsNativeBody.TimerDetails timerDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.TimerDetails getTimerDetails() {
      return timerDetails_;
    }

    /**
     * hasFlipperDetails only checks for null; tag 138 creates the message.
     */
    private com.google.apps.dots.proto.DotsNativeBody.FlipperDetails flipperDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.FlipperDetails getFlipperDetails() {
      return flipperDetails_;
    }

    public boolean hasFlipperDetails() { return flipperDetails_ != null; }

    /**
     * hasActivatorDetails only checks for null; tag 146 creates the message.
     */
    private com.google.apps.dots.proto.DotsNativeBody.ActivatorDetails activatorDetails_;

    public com.google.apps.dots.proto.DotsNativeBody.ActivatorDetails
            getActivatorDetails() {
      return activatorDetails_;
    }

    public boolean hasActivatorDetails() {
      return activatorDetails_ != null;
    }

    /**
     * Public repeated field 11. It starts as EventHandler.EMPTY_ARRAY, and mergeFrom grows it by
     * appending, so handlers keep their wire order.
     */
    public com.google.apps.dots.proto.DotsNativeBody.EventHandler[] eventHandler;

    /**
     * Public repeated field 4 holding nested parts. Parsing, sizing, cloning, equals and hashCode
     * all recurse through it, so their call depth follows the nesting depth of the tree.
     */
    public NativeBodyPart[] children;

    /**
     * Bit 0x1 is partId and bit 0x2 is type; every other field signals presence by being non-null
     * or non-empty.
     */
    private int bitField0_;

    /**
     * Every detail message starts null and both arrays start empty, so a new part encodes to zero
     * bytes.
     */
    public NativeBodyPart() {
      partId_ = "";
      type_ = 0;
      layoutDetails_ = null;
      appearance_ = null;
      scrollDetails_ = null;
      imageDetails_ = null;
      mediaDetails_ = null;
      webDetails_ = null;
      touchDetails_ = null;
      switchDetails_ = null;
      pdfDetails_ = null;
      timerDetails_ = null;
      flipperDetails_ = null;
      activatorDetails_ = null;
      eventHandler = com.google.apps.dots.proto.DotsNativeBody.EventHandler
          .EMPTY_ARRAY;
      children = com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart
          .EMPTY_ARRAY;
    }

    /**
     * Copies every non-null sub-message and both arrays element by element. Because each child is
     * cloned with this same method, the copy shares no mutable objects with the original tree.
     */
    public com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart
            clone() {
      com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart cloned;
      try {
        cloned =
            (com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart) super
                .clone();
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (layoutDetails_ != null) {
        cloned.layoutDetails_ = layoutDetails_.clone();
      }
      // An empty eventHandler array stays shared with the original, normally EMPTY_ARRAY. A
      // non-empty one is rebuilt, with null slots left null.
      if (eventHandler != null && eventHandler.length > 0) {
        cloned.eventHandler = new
            com.google.apps.dots.proto.DotsNativeBody.EventHandler[eventHandler.length];
        for (int i = 0; i < eventHandler.length; i++) {
          if (eventHandler[i] != null) {
            cloned.eventHandler[i] = eventHandler[i].clone();
          }
        }
      }
      if (appearance_ != null) {
        cloned.appearance_ = appearance_.clone();
      }
      // Each child's clone recurses through its own children, so this one loop copies the whole
      // subtree.
      if (children != null && children.length > 0) {
        cloned.children = new
            com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart[children.length];
        for (int i = 0; i < children.length; i++) {
          if (children[i] != null) {
            cloned.children[i] = children[i].clone();
          }
        }
      }
      if (scrollDetails_ != null) {
        cloned.scrollDetails_ = scrollDetails_.clone();
      }
      if (imageDetails_ != null) {
        cloned.imageDetails_ = imageDetails_.clone();
      }
      if (mediaDetails_ != null) {
        cloned.mediaDetails_ = mediaDetails_.clone();
      }
      if (webDetails_ != null) {
        cloned.webDetails_ = webDetails_.clone();
      }
      if (touchDetails_ != null) {
        cloned.touchDetails_ = touchDetails_.clone();
      }
      if (switchDetails_ != null) {
        cloned.switchDetails_ = switchDetails_.clone();
      }
      if (pdfDetails_ != null) {
        cloned.pdfDetails_ = pdfDetails_.clone();
      }
      if (timerDetails_ != null) {
        cloned.timerDetails_ = timerDetails_.clone();
      }
      if (flipperDetails_ != null) {
        cloned.flipperDetails_ = flipperDetails_.clone();
      }
      if (activatorDetails_ != null) {
        cloned.activatorDetails_ = activatorDetails_.clone();
      }
      return cloned;
    }

    /**
     * Compares every field, using Arrays.equals for eventHandler and children, which calls each
     * element's equals and so recurses down the tree. Presence bits are not compared.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.NativeBodyPart)) { return false; }
      final DotsNativeBody.NativeBodyPart other =
          (DotsNativeBody.NativeBodyPart) o;
      return ((partId_ == null) ? other.partId_ == null
          : partId_.equals(other.partId_))
          && (type_ == other.type_)
          && ((layoutDetails_ == null) ? other.layoutDetails_ == null
          : layoutDetails_.equals(other.layoutDetails_))
          && Arrays.equals(eventHandler, other.eventHandler)
          && ((appearance_ == null) ? other.appearance_ == null
          : appearance_.equals(other.appearance_))
          && Arrays.equals(children, other.children)
          && ((scrollDetails_ == null) ? other.scrollDetails_ == null
          : scrollDetails_.equals(other.scrollDetails_))
          && ((imageDetails_ == null) ? other.imageDetails_ == null
          : imageDetails_.equals(other.imageDetails_))
          && ((mediaDetails_ == null) ? other.mediaDetails_ == null
          : mediaDetails_.equals(other.mediaDetails_))
          && ((webDetails_ == null) ? other.webDetails_ == null
          : webDetails_.equals(other.webDetails_))
          && ((touchDetails_ == null) ? other.touchDetails_ == null
          : touchDetails_.equals(other.touchDetails_))
          && ((switchDetails_ == null) ? other.switchDetails_ == null
          : switchDetails_.equals(other.switchDetails_))
          && ((pdfDetails_ == null) ? other.pdfDetails_ == null
          : pdfDetails_.equals(other.pdfDetails_))
          && ((timerDetails_ == null) ? other.timerDetails_ == null
          : timerDetails_.equals(other.timerDetails_))
          && ((flipperDetails_ == null) ? other.flipperDetails_ == null
          : flipperDetails_.equals(other.flipperDetails_))
          && ((activatorDetails_ == null) ? other.activatorDetails_ == null
          : activatorDetails_.equals(other.activatorDetails_))
          && true;
    }

    /**
     * Folds fields in a fixed order (partId, type, layout, handlers, appearance, children, then
     * the remaining details), which differs from field-number order. Any change must keep every
     * field that equals compares included here.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (partId_ == null ? 0
          : partId_.hashCode());
      result = (31 * result) + (Integer.valueOf(this.type_).hashCode());
      result = (31 * result) + (layoutDetails_ == null ? 0
          : layoutDetails_.hashCode());
      // A null eventHandler array multiplies result by 31, while an empty array adds nothing, so
      // the two hash differently even though equals is the same for both as long as the other side
      // matches.
      if (this.eventHandler == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.eventHandler.length; i++) {
          result = (31 * result) + (this.eventHandler[i] == null ? 0
              : this.eventHandler[i].hashCode());
        }
      }
      result = (31 * result) + (appearance_ == null ? 0
          : appearance_.hashCode());
      if (this.children == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.children.length; i++) {
          result = (31 * result) + (this.children[i] == null ? 0
              : this.children[i].hashCode());
        }
      }
      result = (31 * result) + (scrollDetails_ == null ? 0
          : scrollDetails_.hashCode());
      result = (31 * result) + (imageDetails_ == null ? 0
          : imageDetails_.hashCode());
      result = (31 * result) + (mediaDetails_ == null ? 0
          : mediaDetails_.hashCode());
      result = (31 * result) + (webDetails_ == null ? 0
          : webDetails_.hashCode());
      result = (31 * result) + (touchDetails_ == null ? 0
          : touchDetails_.hashCode());
      result = (31 * result) + (switchDetails_ == null ? 0
          : switchDetails_.hashCode());
      result = (31 * result) + (pdfDetails_ == null ? 0
          : pdfDetails_.hashCode());
      result = (31 * result) + (timerDetails_ == null ? 0
          : timerDetails_.hashCode());
      result = (31 * result) + (flipperDetails_ == null ? 0
          : flipperDetails_.hashCode());
      result = (31 * result) + (activatorDetails_ == null ? 0
          : activatorDetails_.hashCode());
      return result;
    }

    /**
     * Emits fields in ascending number: 1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18.
     * Numbers 2 and 7 are never written, and their tags fall into mergeFrom's default branch and
     * are skipped.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, partId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(3, type_);
      }
      // Each child is written as its own length-delimited field 4 entry, using the cachedSize set
      // when getSerializedSize sized it.
      if (children != null) {
        for (int i = 0; i < children.length; i++) {
          output.writeMessage(4, children[i]);
        }
      }
      if (scrollDetails_ != null) {
        output.writeMessage(5, scrollDetails_);
      }
      if (imageDetails_ != null) {
        output.writeMessage(6, imageDetails_);
      }
      if (layoutDetails_ != null) {
        output.writeMessage(8, layoutDetails_);
      }
      if (mediaDetails_ != null) {
        output.writeMessage(9, mediaDetails_);
      }
      if (webDetails_ != null) {
        output.writeMessage(10, webDetails_);
      }
      // Handlers are written one per field-11 entry, in array order.
      if (eventHandler != null) {
        for (int i = 0; i < eventHandler.length; i++) {
          output.writeMessage(11, eventHandler[i]);
        }
      }
      if (appearance_ != null) {
        output.writeMessage(12, appearance_);
      }
      if (switchDetails_ != null) {
        output.writeMessage(13, switchDetails_);
      }
      if (pdfDetails_ != null) {
        output.writeMessage(14, pdfDetails_);
      }
      if (timerDetails_ != null) {
        output.writeMessage(15, timerDetails_);
      }
      if (touchDetails_ != null) {
        output.writeMessage(16, touchDetails_);
      }
      if (flipperDetails_ != null) {
        output.writeMessage(17, flipperDetails_);
      }
      if (activatorDetails_ != null) {
        output.writeMessage(18, activatorDetails_);
      }
    }

    /**
     * Must cover the same fields and conditions as writeTo. computeMessageSize on children and
     * details also refreshes their cachedSize before writeTo reads it.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, partId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, type_);
      }
      if (children != null) {
        for (int i = 0; i < children.length; i++) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(4, children[i]);
        }
      }
      if (scrollDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, scrollDetails_);
      }
      if (imageDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(6, imageDetails_);
      }
      if (layoutDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(8, layoutDetails_);
      }
      if (mediaDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(9, mediaDetails_);
      }
      if (webDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(10, webDetails_);
      }
      if (eventHandler != null) {
        for (int i = 0; i < eventHandler.length; i++) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(11, eventHandler[i]);
        }
      }
      if (appearance_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(12, appearance_);
      }
      if (switchDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(13, switchDetails_);
      }
      if (pdfDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(14, pdfDetails_);
      }
      if (timerDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(15, timerDetails_);
      }
      if (touchDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(16, touchDetails_);
      }
      if (flipperDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(17, flipperDetails_);
      }
      if (activatorDetails_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(18, activatorDetails_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags are field << 3 | wire type: 10 is field 1, 24 is field 3 as a varint, and 34 through
     * 146 are fields 4 to 18 as length-delimited messages. Tags 130, 138 and 146 take two bytes on
     * the wire, but readTag returns the decoded int, so one case each is enough.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            partId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 24: {
            // Unknown enum values fall back to 0.
            int value = input.readInt32();
            // Values 0 through 12 are kept. Any other value, such as 13, is stored as 0 with bit
            // 0x2 still set, so writeTo later emits type 0.
            switch (value) {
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
              case 12:
                type_ = value;
                break;
              default:
                type_ = 0;
                break;
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 34: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 34);
            // Appends to existing children. With 1 child held and 2 consecutive tag-34 entries
            // ahead, newArray has 3 slots, the old child is copied to index 0 and reading starts
            // at index 1.
            int i = children == null ? 0 : children.length;
            NativeBodyPart[] newArray = new
                com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart
                    [i + arrayLength];
            if (children != null) {
              java.lang.System.arraycopy(children, 0, newArray, 0, i);
            }
            children = newArray;
            // Reads all but the last new child, each followed by readTag to use up the next tag 34
            // already counted by getRepeatedFieldArrayLength; in the example this reads only index
            // 1.
            for (; i < children.length - 1; i++) {
              children[i] = new
                  com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart();
              input.readMessage(children[i]);
              input.readTag();
            }
            // The final child is read without taking a tag, leaving the following key for the
            // outer loop.
            children[i] = new
                com.google.apps.dots.proto.DotsNativeBody.NativeBodyPart();
            input.readMessage(children[i]);
            break;
          }
          // Tag 42 is (5 << 3) | 2. An existing ScrollDetails is merged into, so its snap array
          // keeps growing across repeated occurrences.
          case 42: {
            if (scrollDetails_ == null) {
              scrollDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.ScrollDetails();
            }
            input.readMessage(scrollDetails_);
            break;
          }
          case 50: {
            if (imageDetails_ == null) {
              imageDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.ImageDetails();
            }
            input.readMessage(imageDetails_);
            break;
          }
          // Tag 66 is (8 << 3) | 2, the layout message, reused if already present.
          case 66: {
            if (layoutDetails_ == null) {
              layoutDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.LayoutDetails();
            }
            input.readMessage(layoutDetails_);
            break;
          }
          case 74: {
            if (mediaDetails_ == null) {
              mediaDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.MediaDetails();
            }
            input.readMessage(mediaDetails_);
            break;
          }
          case 82: {
            if (webDetails_ == null) {
              webDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.WebDetails();
            }
            input.readMessage(webDetails_);
            break;
          }
          // Tag 90 is (11 << 3) | 2. This uses the same grow-and-append scheme as children,
          // keeping existing handlers in front.
          case 90: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 90);
            int i = eventHandler == null ? 0 : eventHandler.length;
            com.google.apps.dots.proto.DotsNativeBody.EventHandler[]
                newArray = new
                com.google.apps.dots.proto.DotsNativeBody.EventHandler[i
                + arrayLength];
            if (eventHandler != null) {
              java.lang.System.arraycopy(eventHandler, 0, newArray, 0, i);
            }
            eventHandler = newArray;
            // All but the last new handler are read here, each followed by readTag to use up the
            // counted tag 90.
            for (; i < eventHandler.length - 1; i++) {
              eventHandler[i] = new
                  com.google.apps.dots.proto.DotsNativeBody.EventHandler();
              input.readMessage(eventHandler[i]);
              input.readTag();
            }
            // The last handler is read without taking a tag, so the outer readTag sees the next
            // field.
            eventHandler[i] = new
                com.google.apps.dots.proto.DotsNativeBody.EventHandler();
            input.readMessage(eventHandler[i]);
            break;
          }
          case 98: {
            if (appearance_ == null) {
              appearance_ = new
                  com.google.apps.dots.proto.DotsNativeBody.Appearance();
            }
            input.readMessage(appearance_);
            break;
          }
          case 106: {
            if (switchDetails_ == null) {
              switchDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.SwitchDetails();
            }
            input.readMessage(switchDetails_);
            break;
          }
          case 114: {
            if (pdfDetails_ == null) {
              pdfDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.PdfDetails();
            }
            input.readMessage(pdfDetails_);
            break;
          }
          case 122: {
            if (timerDetails_ == null) {
              timerDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.TimerDetails();
            }
            input.readMessage(timerDetails_);
            break;
          }
          // Tag 130 is (16 << 3) | 2, the touch details, reused on repeats.
          case 130: {
            if (touchDetails_ == null) {
              touchDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.TouchDetails();
            }
            input.readMessage(touchDetails_);
            break;
          }
          case 138: {
            if (flipperDetails_ == null) {
              flipperDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.FlipperDetails();
            }
            input.readMessage(flipperDetails_);
            break;
          }
          // Tag 146 is (18 << 3) | 2, the highest field number this message reads.
          case 146: {
            if (activatorDetails_ == null) {
              activatorDetails_ = new
                  com.google.apps.dots.proto.DotsNativeBody.ActivatorDetails();
            }
            input.readMessage(activatorDetails_);
            break;
          }
        }
      }
    }
  }

  /**
   * Holds an optional location Rectangle (field 1) and a matchParentExtent flag (field 2, default
   * false).
   */
  public static final class LayoutDetails extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.LayoutDetails[]
        EMPTY_ARRAY = {};

    private com.google.apps.dots.proto.DotsNativeBody.Rectangle
            location_;

    public com.google.apps.dots.proto.DotsNativeBody.Rectangle
            getLocation() {
      return location_;
    }

    /**
     * Rejects null, so the location cannot be cleared here. It sets no bit, since presence is the
     * non-null reference.
     */
    public LayoutDetails
            setLocation(com.google.apps.dots.proto.DotsNativeBody.Rectangle
            value) {
      if (value == null) {
        throw new NullPointerException();
      }
      location_ = value;
      return this;
    }

    public boolean hasLocation() { return location_ != null; }

    /**
     * <code>optional bool match_parent_extent = 2 [default = false];
     * </code>
     */
    private boolean matchParentExtent_;

    public boolean getMatchParentExtent() { return matchParentExtent_; }

    /**
     * Only bit 0x1 is used, for matchParentExtent; location has no bit.
     */
    private int bitField0_;

    /**
     * A new LayoutDetails has no location and encodes to zero bytes.
     */
    public LayoutDetails() {
      location_ = null;
      matchParentExtent_ = false;
    }

    /**
     * Clones the Rectangle so edits to the copy's location do not reach the original.
     */
    public com.google.apps.dots.proto.DotsNativeBody.LayoutDetails clone() {
      com.google.apps.dots.proto.DotsNativeBody.LayoutDetails cloned;
      try {
        cloned =
            (com.google.apps.dots.proto.DotsNativeBody.LayoutDetails) super
                .clone();
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (location_ != null) {
        cloned.location_ = location_.clone();
      }
      return cloned;
    }

    /**
     * Compares the location by value, with two nulls counted as equal, and then the flag.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.LayoutDetails)) { return false; }
      final DotsNativeBody.LayoutDetails other =
          (DotsNativeBody.LayoutDetails) o;
      return ((location_ == null) ? other.location_ == null
          : location_.equals(other.location_))
          && ((matchParentExtent_ == other.matchParentExtent_))
          && true;
    }

    /**
     * For no location and false: 527 + 0 = 527, then 31 * 527 + 2 = 16339.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (location_ == null ? 0
          : location_.hashCode());
      result = (31 * result) + (this.matchParentExtent_ ? 1 : 2);
      return result;
    }

    /**
     * The Rectangle is written as length-delimited field 1 with its cachedSize as the length, so
     * getSerializedSize must run first.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (location_ != null) {
        output.writeMessage(1, location_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(2, matchParentExtent_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (location_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, location_);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, matchParentExtent_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 10 merges into an existing Rectangle and tag 16 reads the flag.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.LayoutDetails
            mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (location_ == null) {
              location_ = new
                  com.google.apps.dots.proto.DotsNativeBody.Rectangle();
            }
            input.readMessage(location_);
            break;
          }
          case 16: {
            matchParentExtent_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds a visible flag (field 1, default true) and a background colour string (field 2, default
   * ""). Each has a has-method backed by a presence bit.
   */
  public static final class Appearance extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.Appearance[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional bool visible = 1 [default = true];</code>
     */
    private boolean visible_;

    /**
     * Returns true both when field 1 is absent and when it is explicitly true; hasVisible tells
     * the two apart.
     */
    public boolean getVisible() { return visible_; }

    /**
     * Tests bit 0x1, which only mergeFrom sets, since there is no setter.
     */
    public boolean hasVisible() { return (bitField0_ & 0x00000001) != 0; }

    /**
     * <code>optional string background_color = 2 [default = ""];</code>
     */
    private java.lang.String backgroundColor_;

    public java.lang.String getBackgroundColor() {
      return backgroundColor_;
    }

    /**
     * Tests bit 0x2, so an explicit empty string from the input still counts as present.
     */
    public boolean hasBackgroundColor() {
      return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Bit 0x1 marks visible and bit 0x2 marks backgroundColor.
     */
    private int bitField0_;

    /**
     * visible_ starts true, so a part without this field set is treated as visible by any caller
     * reading getVisible.
     */
    public Appearance() {
      visible_ = true;
      backgroundColor_ = "";
    }

    /**
     * A boolean and an immutable string, so the shallow copy is complete.
     */
    public com.google.apps.dots.proto.DotsNativeBody.Appearance clone() {
      try {
        Appearance cloned = (Appearance) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares values only; an explicit visible true equals the default true.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.Appearance)) { return false; }
      final DotsNativeBody.Appearance other =
          (DotsNativeBody.Appearance) o;
      return ((visible_ == other.visible_)
          && ((backgroundColor_ == null) ? other.backgroundColor_ == null
          : backgroundColor_.equals(other.backgroundColor_)))
          && true;
    }

    /**
     * For true and "": 527 + 1 = 528, then 31 * 528 + 0 = 16368.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (this.visible_ ? 1 : 2);
      result = (31 * result) + (backgroundColor_ == null ? 0
          : backgroundColor_.hashCode());
      return result;
    }

    /**
     * Writes visible as a varint boolean under field 1 and the colour as a length-delimited string
     * under field 2.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(1, visible_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, backgroundColor_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, visible_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, backgroundColor_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 8 reads visible and tag 18, (2 << 3) | 2, reads the colour string.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.Appearance mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            visible_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            backgroundColor_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }
  }

  /**
   * Pairs an optional EventFilter (field 1) with a repeated list of Event messages (field 2) named
   * dispatchEvent. It has no scalar fields and so no presence bits.
   */
  public static final class EventHandler extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.EventHandler[]
        EMPTY_ARRAY = {};

    private
            com.google.apps.dots.proto.DotsNativeBody.EventFilter
            eventFilter_;

    public com.google.apps.dots.proto.DotsNativeBody.EventFilter
            getEventFilter() {
      return eventFilter_;
    }

    public boolean hasEventFilter() { return eventFilter_ != null; }

    /**
     * Public and mutable. It starts as Event.EMPTY_ARRAY, and mergeFrom appends to it in wire
     * order.
     */
    public com.google.apps.dots.proto.DotsNativeBody.Event[] dispatchEvent;

    /**
     * With no filter and an empty list, a new EventHandler encodes to zero bytes.
     */
    public EventHandler() {
      eventFilter_ = null;
      dispatchEvent = com.google.apps.dots.proto.DotsNativeBody.Event
          .EMPTY_ARRAY;
    }

    /**
     * Clones the filter and each Event so the copy shares no mutable messages with the original.
     */
    public com.google.apps.dots.proto.DotsNativeBody.EventHandler clone() {
      com.google.apps.dots.proto.DotsNativeBody.EventHandler cloned;
      try {
        cloned =
            (com.google.apps.dots.proto.DotsNativeBody.EventHandler) super
                .clone();
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (eventFilter_ != null) {
        cloned.eventFilter_ = eventFilter_.clone();
      }
      // An empty list stays shared with the original, while a non-empty one is rebuilt slot by
      // slot, with null slots kept null.
      if (dispatchEvent != null && dispatchEvent.length > 0) {
        cloned.dispatchEvent = new
            com.google.apps.dots.proto.DotsNativeBody.Event[dispatchEvent.length];
        for (int i = 0; i < dispatchEvent.length; i++) {
          if (dispatchEvent[i] != null) {
            cloned.dispatchEvent[i] = dispatchEvent[i].clone();
          }
        }
      }
      return cloned;
    }

    /**
     * Compares the filter by value and the event lists element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.EventHandler)) { return false; }
      final DotsNativeBody.EventHandler other =
          (DotsNativeBody.EventHandler) o;
      return ((eventFilter_ == null) ? other.eventFilter_ == null
          : eventFilter_.equals(other.eventFilter_))
          && Arrays.equals(dispatchEvent, other.dispatchEvent)
          && true;
    }

    /**
     * Events are folded in order, so reordering the list usually changes the hash. A null list
     * multiplies by 31, while an empty one adds nothing.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (eventFilter_ == null ? 0
          : eventFilter_.hashCode());
      if (this.dispatchEvent == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < this.dispatchEvent.length; i++) {
          result = (31 * result) + (this.dispatchEvent[i] == null ? 0
              : this.dispatchEvent[i].hashCode());
        }
      }
      return result;
    }

    /**
     * Writes the filter first, then each event as its own field-2 entry.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (eventFilter_ != null) {
        output.writeMessage(1, eventFilter_);
      }
      if (dispatchEvent != null) {
        for (int i = 0; i < dispatchEvent.length; i++) {
          output.writeMessage(2, dispatchEvent[i]);
        }
      }
    }

    /**
     * Adds each event's tag, length prefix and body, storing each event's cachedSize as a side
     * effect.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (eventFilter_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, eventFilter_);
      }
      if (dispatchEvent != null) {
        for (int i = 0; i < dispatchEvent.length; i++) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(2, dispatchEvent[i]);
        }
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 10 is the filter, merged into an existing one if present. Tag 18 starts a run of events.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.EventHandler
            mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (eventFilter_ == null) {
              eventFilter_ = new
                  com.google.apps.dots.proto.DotsNativeBody.EventFilter();
            }
            input.readMessage(eventFilter_);
            break;
          }
          case 18: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            // Appends after existing events. With none held and 3 consecutive tag-18 entries, the
            // new array has 3 slots and reading starts at index 0.
            int i = dispatchEvent == null ? 0 : dispatchEvent.length;
            com.google.apps.dots.proto.DotsNativeBody.Event[] newArray = new
                com.google.apps.dots.proto.DotsNativeBody.Event[i + arrayLength];
            if (dispatchEvent != null) {
              java.lang.System.arraycopy(dispatchEvent, 0, newArray, 0, i);
            }
            dispatchEvent = newArray;
            // Reads all but the last new event, calling readTag after each to use up the counted
            // tag 18.
            for (; i < dispatchEvent.length - 1; i++) {
              dispatchEvent[i] = new
                  com.google.apps.dots.proto.DotsNativeBody.Event();
              input.readMessage(dispatchEvent[i]);
              input.readTag();
            }
            // The final event is read without taking a tag, so the outer loop reads the next
            // field's key.
            dispatchEvent[i] = new
                com.google.apps.dots.proto.DotsNativeBody.Event();
            input.readMessage(dispatchEvent[i]);
            break;
          }
        }
      }
    }
  }

  /**
   * Holds one string, uri, as field 1, defaulting to "".
   */
  public static final class Event extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.Event[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string uri = 1 [default = ""];</code>
     */
    private java.lang.String uri_;

    public java.lang.String getUri() { return uri_; }

    /**
     * Only bit 0x1 is used, marking uri, and it is set only by mergeFrom.
     */
    private int bitField0_;

    /**
     * A new Event has uri "" and encodes to zero bytes until field 1 is parsed.
     */
    public Event() {
      uri_ = "";
    }

    /**
     * The only field is an immutable string, so the shallow copy suffices.
     */
    public com.google.apps.dots.proto.DotsNativeBody.Event clone() {
      try {
        Event cloned = (Event) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares the uri strings null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.Event)) { return false; }
      final DotsNativeBody.Event other =
          (DotsNativeBody.Event) o;
      return ((uri_ == null) ? other.uri_ == null
          : uri_.equals(other.uri_))
          && true;
    }

    /**
     * An empty uri hashes to 527 + 0 = 527.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (uri_ == null ? 0
          : uri_.hashCode());
      return result;
    }

    /**
     * Writes uri as length-prefixed UTF-8 under field 1 when its bit is set, including an
     * explicitly read empty string.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, uri_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, uri_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 10 is (1 << 3) | 2, the uri string. Every other tag is skipped.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.Event mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            uri_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }
  }

  /**
   * Holds one string, uriFilter, as field 1, defaulting to "". Its encoding is identical to
   * Event's, but it is a separate type.
   */
  public static final class EventFilter extends MessageNano
      implements java.lang.Cloneable {
    public static final com.google.apps.dots.proto.DotsNativeBody.EventFilter[]
        EMPTY_ARRAY = {};

    /**
     * <code>optional string uri_filter = 1 [default = ""];</code>
     */
    private java.lang.String uriFilter_;

    public java.lang.String getUriFilter() { return uriFilter_; }

    /**
     * Only bit 0x1 is used, marking uriFilter.
     */
    private int bitField0_;

    /**
     * A new EventFilter has uriFilter "" and encodes to zero bytes.
     */
    public EventFilter() {
      uriFilter_ = "";
    }

    /**
     * The only field is an immutable string, so super.clone's copy is independent.
     */
    public com.google.apps.dots.proto.DotsNativeBody.EventFilter clone() {
      try {
        EventFilter cloned = (EventFilter) super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
    }

    /**
     * Compares uriFilter alone, null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (!(o instanceof DotsNativeBody.EventFilter)) { return false; }
      final DotsNativeBody.EventFilter other =
          (DotsNativeBody.EventFilter) o;
      return ((uriFilter_ == null) ? other.uriFilter_ == null
          : uriFilter_.equals(other.uriFilter_))
          && true;
    }

    /**
     * An empty filter hashes to 527.
     */
    @Override
    public int hashCode() {
      int result = (31 * 17) + (uriFilter_ == null ? 0
          : uriFilter_.hashCode());
      return result;
    }

    /**
     * Writes uriFilter under field 1 only when mergeFrom read it.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, uriFilter_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, uriFilter_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tag 10 reads the filter string, and unknown tags are skipped until readTag returns 0.
     */
    @Override
    public com.google.apps.dots.proto.DotsNativeBody.EventFilter
            mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            uriFilter_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }
  }
}
