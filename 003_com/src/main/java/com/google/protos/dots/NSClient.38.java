package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each nested class reads and writes the protocol buffer wire format through the micro runtime. A
 * field's number must agree in writeTo, getSerializedSize and the tag cases of mergeFrom.
 */
public final class NSClient {

  /**
   * Every field pairs a value with a has-flag. writeTo and getSerializedSize skip a field only
   * when its flag is clear, so a field set to its default value is still written.
   */
  public static final class TouchDetails extends MessageMicro {
    public static final int NUMTICKSHORIZONTAL_FIELD_NUMBER = 1;
    private boolean hasNumTicksHorizontal;
    private int numTicksHorizontal_ = 0;
    public boolean hasNumTicksHorizontal() {
      return hasNumTicksHorizontal;
    }
    public int getNumTicksHorizontal() {
      return numTicksHorizontal_;
    }
    public TouchDetails setNumTicksHorizontal(int value) {
      hasNumTicksHorizontal = true;
      numTicksHorizontal_ = value;
      return this;
    }

    public static final int NUMTICKSVERTICAL_FIELD_NUMBER = 2;
    private boolean hasNumTicksVertical;
    private int numTicksVertical_ = 0;
    public boolean hasNumTicksVertical() {
      return hasNumTicksVertical;
    }
    public int getNumTicksVertical() {
      return numTicksVertical_;
    }
    public TouchDetails setNumTicksVertical(int value) {
      hasNumTicksVertical = true;
      numTicksVertical_ = value;
      return this;
    }

    public static final int ALLOWFLING_FIELD_NUMBER = 3;
    private boolean hasAllowFling;
    private boolean allowFling_ = false;
    public boolean hasAllowFling() {
      return hasAllowFling;
    }
    public boolean getAllowFling() {
      return allowFling_;
    }
    public TouchDetails setAllowFling(boolean value) {
      hasAllowFling = true;
      allowFling_ = value;
      return this;
    }

    public static final int WRAPAROUND_FIELD_NUMBER = 4;
    private boolean hasWrapAround;
    private boolean wrapAround_ = false;
    public boolean hasWrapAround() {
      return hasWrapAround;
    }
    public boolean getWrapAround() {
      return wrapAround_;
    }
    public TouchDetails setWrapAround(boolean value) {
      hasWrapAround = true;
      wrapAround_ = value;
      return this;
    }

    /**
     * Fields are written in ascending field-number order.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasNumTicksHorizontal()) {
        output.writeInt32(1, getNumTicksHorizontal());
      }
      if (hasNumTicksVertical()) {
        output.writeInt32(2, getNumTicksVertical());
      }
      if (hasAllowFling()) {
        output.writeBool(3, getAllowFling());
      }
      if (hasWrapAround()) {
        output.writeBool(4, getWrapAround());
      }
    }

    /**
     * -1 means not yet computed. Setters do not reset it, so after a change it describes the
     * earlier state until getSerializedSize runs again.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasNumTicksHorizontal()) {
        // Example: the value 5 costs 2 bytes, one tag byte and one varint byte. A negative value
        // is sign-extended to 10 varint bytes, so the field then costs 11.
        size += CodedOutputStreamMicro.computeInt32Size(1, getNumTicksHorizontal());
      }
      if (hasNumTicksVertical()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getNumTicksVertical());
      }
      if (hasAllowFling()) {
        // A bool is always one varint byte, so each set bool field costs 2 bytes.
        size += CodedOutputStreamMicro.computeBoolSize(3, getAllowFling());
      }
      if (hasWrapAround()) {
        size += CodedOutputStreamMicro.computeBoolSize(4, getWrapAround());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public TouchDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
      // Reads tags until the input ends. Fields may arrive in any order, and when a scalar field
      // appears more than once, the last value read wins.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 when the input is exhausted.
          case 0:
            return this;
          // Tags not listed below go to parseUnknownField. A false return stops parsing and keeps
          // whatever was already read. The position of this label in the switch does not affect
          // matching.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag = field number << 3 | wire type. 8 is field 1 as a varint (wire type 0), and 16,
          // 24 and 32 are fields 2, 3 and 4. Changing a field number means changing its case here
          // as well.
          case 8: {
            setNumTicksHorizontal(input.readInt32());
            break;
          }
          case 16: {
            setNumTicksVertical(input.readInt32());
            break;
          }
          case 24: {
            setAllowFling(input.readBool());
            break;
          }
          case 32: {
            setWrapAround(input.readBool());
            break;
          }
        }
      }
    }

  }

  public static final class WebDetails extends MessageMicro {
    public static final int SNAP_TO_PAGES = 1;
    public static final int NATIVE = 0;
    public static final int WEBFIELDID_FIELD_NUMBER = 1;
    private boolean hasWebFieldId;
    private String webFieldId_ = "";
    public boolean hasWebFieldId() {
      return hasWebFieldId;
    }
    public String getWebFieldId() {
      return webFieldId_;
    }
    public WebDetails setWebFieldId(String value) {
      hasWebFieldId = true;
      webFieldId_ = value;
      return this;
    }

    public static final int TRANSPARENTBACKGROUND_FIELD_NUMBER = 2;
    private boolean hasTransparentBackground;
    private boolean transparentBackground_ = false;
    public boolean hasTransparentBackground() {
      return hasTransparentBackground;
    }
    public boolean getTransparentBackground() {
      return transparentBackground_;
    }
    public WebDetails setTransparentBackground(boolean value) {
      hasTransparentBackground = true;
      transparentBackground_ = value;
      return this;
    }

    public static final int SCROLLTYPE_FIELD_NUMBER = 3;
    private boolean hasScrollType;
    private int scrollType_ = 0;
    public boolean hasScrollType() {
      return hasScrollType;
    }
    public int getScrollType() {
      return scrollType_;
    }
    public WebDetails setScrollType(int value) {
      hasScrollType = true;
      scrollType_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasWebFieldId()) {
        output.writeString(1, getWebFieldId());
      }
      if (hasTransparentBackground()) {
        output.writeBool(2, getTransparentBackground());
      }
      if (hasScrollType()) {
        output.writeInt32(3, getScrollType());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasWebFieldId()) {
        // A string costs tag + length varint + UTF-8 bytes; "abc" gives 1 + 1 + 3 = 5.
        size += CodedOutputStreamMicro.computeStringSize(1, getWebFieldId());
      }
      if (hasTransparentBackground()) {
        size += CodedOutputStreamMicro.computeBoolSize(2, getTransparentBackground());
      }
      if (hasScrollType()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getScrollType());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public WebDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 is field 1 with wire type 2 (length-delimited), the encoding strings use.
          case 10: {
            setWebFieldId(input.readString());
            break;
          }
          case 16: {
            setTransparentBackground(input.readBool());
            break;
          }
          case 24: {
            setScrollType(input.readInt32());
            break;
          }
        }
      }
    }

  }

  public static final class MediaDetails extends MessageMicro {
    public static final int VIDEOFIELDID_FIELD_NUMBER = 1;
    private boolean hasVideoFieldId;
    private String videoFieldId_ = "";
    public boolean hasVideoFieldId() {
      return hasVideoFieldId;
    }
    public String getVideoFieldId() {
      return videoFieldId_;
    }
    public MediaDetails setVideoFieldId(String value) {
      hasVideoFieldId = true;
      videoFieldId_ = value;
      return this;
    }

    public static final int FORCEFULLSCREEN_FIELD_NUMBER = 2;
    private boolean hasForceFullscreen;
    private boolean forceFullscreen_ = false;
    public boolean hasForceFullscreen() {
      return hasForceFullscreen;
    }
    public boolean getForceFullscreen() {
      return forceFullscreen_;
    }
    public MediaDetails setForceFullscreen(boolean value) {
      hasForceFullscreen = true;
      forceFullscreen_ = value;
      return this;
    }

    public static final int ENABLECONTROLS_FIELD_NUMBER = 3;
    private boolean hasEnableControls;
    /**
     * Defaults to true: getEnableControls reports true while the field is unset. Only
     * hasEnableControls tells unset apart from explicitly true.
     */
    private boolean enableControls_ = true;
    public boolean hasEnableControls() {
      return hasEnableControls;
    }
    public boolean getEnableControls() {
      return enableControls_;
    }
    public MediaDetails setEnableControls(boolean value) {
      hasEnableControls = true;
      enableControls_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasVideoFieldId()) {
        output.writeString(1, getVideoFieldId());
      }
      if (hasForceFullscreen()) {
        output.writeBool(2, getForceFullscreen());
      }
      if (hasEnableControls()) {
        output.writeBool(3, getEnableControls());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasVideoFieldId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getVideoFieldId());
      }
      if (hasForceFullscreen()) {
        size += CodedOutputStreamMicro.computeBoolSize(2, getForceFullscreen());
      }
      if (hasEnableControls()) {
        size += CodedOutputStreamMicro.computeBoolSize(3, getEnableControls());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public MediaDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setVideoFieldId(input.readString());
            break;
          }
          case 16: {
            setForceFullscreen(input.readBool());
            break;
          }
          case 24: {
            setEnableControls(input.readBool());
            break;
          }
        }
      }
    }

  }

  public static final class ImageDetails extends MessageMicro {
    public static final int IMAGEFIELDID_FIELD_NUMBER = 1;
    private boolean hasImageFieldId;
    private String imageFieldId_ = "";
    public boolean hasImageFieldId() {
      return hasImageFieldId;
    }
    public String getImageFieldId() {
      return imageFieldId_;
    }
    public ImageDetails setImageFieldId(String value) {
      hasImageFieldId = true;
      imageFieldId_ = value;
      return this;
    }

    public static final int IMAGEVALUEINDEX_FIELD_NUMBER = 2;
    private boolean hasImageValueIndex;
    private int imageValueIndex_ = 0;
    public boolean hasImageValueIndex() {
      return hasImageValueIndex;
    }
    public int getImageValueIndex() {
      return imageValueIndex_;
    }
    public ImageDetails setImageValueIndex(int value) {
      hasImageValueIndex = true;
      imageValueIndex_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasImageFieldId()) {
        output.writeString(1, getImageFieldId());
      }
      if (hasImageValueIndex()) {
        output.writeInt32(2, getImageValueIndex());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasImageFieldId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getImageFieldId());
      }
      if (hasImageValueIndex()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getImageValueIndex());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ImageDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setImageFieldId(input.readString());
            break;
          }
          case 16: {
            setImageValueIndex(input.readInt32());
            break;
          }
        }
      }
    }

  }

  public static final class SnapControl extends MessageMicro {
    public static final int UNZOOMED = 0;

    public static final int TYPE_FIELD_NUMBER = 1;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() {
      return hasType;
    }
    public int getType() {
      return type_;
    }
    public SnapControl setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    public static final int UNZOOMEDPOINT_FIELD_NUMBER = 2;
    private boolean hasUnzoomedPoint;
    /**
     * Stays null until set or parsed; check hasUnzoomedPoint before dereferencing
     * getUnzoomedPoint.
     */
    private Point unzoomedPoint_ = null;
    public boolean hasUnzoomedPoint() {
      return hasUnzoomedPoint;
    }
    public Point getUnzoomedPoint() {
      return unzoomedPoint_;
    }
    public SnapControl setUnzoomedPoint(Point value) {
      // Message-typed setters reject null. The string setters have no such check and store what
      // they are given.
      if (value == null) {
        throw new NullPointerException();
      }
      hasUnzoomedPoint = true;
      unzoomedPoint_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasType()) {
        output.writeInt32(1, getType());
      }
      if (hasUnzoomedPoint()) {
        output.writeMessage(2, getUnzoomedPoint());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getType());
      }
      if (hasUnzoomedPoint()) {
        // A nested message costs tag + length varint + body; a 3-byte body gives 1 + 1 + 3 = 5.
        size += CodedOutputStreamMicro.computeMessageSize(2, getUnzoomedPoint());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SnapControl mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setType(input.readInt32());
            break;
          }
          // 18 is field 2, length-delimited. A fresh Point is parsed and replaces any earlier one,
          // so repeated occurrences are not combined into the existing value.
          case 18: {
            Point value = new Point();
            input.readMessage(value);
            setUnzoomedPoint(value);
            break;
          }
        }
      }
    }

  }

  public static final class ScrollDetails extends MessageMicro {
    public static final int INITIALOFFSET_FIELD_NUMBER = 1;
    private boolean hasInitialOffset;
    private Point initialOffset_ = null;
    public boolean hasInitialOffset() {
      return hasInitialOffset;
    }
    public Point getInitialOffset() {
      return initialOffset_;
    }
    public ScrollDetails setInitialOffset(Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasInitialOffset = true;
      initialOffset_ = value;
      return this;
    }

    public static final int SNAP_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list. addSnap swaps in an ArrayList on the first add,
     * because the empty list cannot be added to.
     */
    private List<SnapControl> snap_ = Collections.emptyList();
    /**
     * Returns the field itself, not a copy. While it is empty, it cannot be modified; once an
     * element has been added, changes made through it alter this message.
     */
    public List<SnapControl> getSnapList() {
      return snap_;
    }
    public ScrollDetails addSnap(SnapControl value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // This also replaces a list that a caller emptied through getSnapList, so earlier references
      // stop tracking this message.
      if (snap_.isEmpty()) {
        snap_ = new ArrayList<SnapControl>();
      }
      snap_.add(value);
      return this;
    }

    public static final int ZOOMMAX_FIELD_NUMBER = 3;
    private boolean hasZoomMax;
    /**
     * When the field is unset, getZoomMax returns 4; getZoomMin and getZoomInitial return 1.
     */
    private float zoomMax_ = 4f;
    public boolean hasZoomMax() {
      return hasZoomMax;
    }
    public float getZoomMax() {
      return zoomMax_;
    }
    public ScrollDetails setZoomMax(float value) {
      hasZoomMax = true;
      zoomMax_ = value;
      return this;
    }

    public static final int SCROLLEXTENT_FIELD_NUMBER = 4;
    private boolean hasScrollExtent;
    private Rectangle scrollExtent_ = null;
    public boolean hasScrollExtent() {
      return hasScrollExtent;
    }
    public Rectangle getScrollExtent() {
      return scrollExtent_;
    }
    public ScrollDetails setScrollExtent(Rectangle value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasScrollExtent = true;
      scrollExtent_ = value;
      return this;
    }

    public static final int ZOOMMIN_FIELD_NUMBER = 5;
    private boolean hasZoomMin;
    private float zoomMin_ = 1f;
    public boolean hasZoomMin() {
      return hasZoomMin;
    }
    public float getZoomMin() {
      return zoomMin_;
    }
    public ScrollDetails setZoomMin(float value) {
      hasZoomMin = true;
      zoomMin_ = value;
      return this;
    }

    public static final int ZOOMINITIAL_FIELD_NUMBER = 6;
    private boolean hasZoomInitial;
    private float zoomInitial_ = 1f;
    public boolean hasZoomInitial() {
      return hasZoomInitial;
    }
    public float getZoomInitial() {
      return zoomInitial_;
    }
    public ScrollDetails setZoomInitial(float value) {
      hasZoomInitial = true;
      zoomInitial_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasInitialOffset()) {
        output.writeMessage(1, getInitialOffset());
      }
      // Each element is written as its own field-2 entry, in list order. An empty list writes
      // nothing.
      for (SnapControl element : getSnapList()) {
        output.writeMessage(2, element);
      }
      if (hasZoomMax()) {
        output.writeFloat(3, getZoomMax());
      }
      if (hasScrollExtent()) {
        output.writeMessage(4, getScrollExtent());
      }
      if (hasZoomMin()) {
        output.writeFloat(5, getZoomMin());
      }
      if (hasZoomInitial()) {
        output.writeFloat(6, getZoomInitial());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasInitialOffset()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getInitialOffset());
      }
      for (SnapControl element : getSnapList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      if (hasZoomMax()) {
        // A float is a fixed 4 bytes, so this field always costs 5 bytes, whatever the value.
        size += CodedOutputStreamMicro.computeFloatSize(3, getZoomMax());
      }
      if (hasScrollExtent()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getScrollExtent());
      }
      if (hasZoomMin()) {
        size += CodedOutputStreamMicro.computeFloatSize(5, getZoomMin());
      }
      if (hasZoomInitial()) {
        size += CodedOutputStreamMicro.computeFloatSize(6, getZoomInitial());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ScrollDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            Point value = new Point();
            input.readMessage(value);
            setInitialOffset(value);
            break;
          }
          case 18: {
            // Each occurrence appends a new element, so merging the same input twice doubles the
            // list.
            SnapControl value = new SnapControl();
            input.readMessage(value);
            addSnap(value);
            break;
          }
          // 29 = 3 << 3 | 5: field 3 with wire type 5 (fixed 32-bit), the encoding floats use. 45
          // and 53 are fields 5 and 6 in the same form.
          case 29: {
            setZoomMax(input.readFloat());
            break;
          }
          // 34 is field 4, length-delimited. Like the Point fields, a later occurrence replaces
          // the Rectangle rather than combining with it.
          case 34: {
            Rectangle value = new Rectangle();
            input.readMessage(value);
            setScrollExtent(value);
            break;
          }
          case 45: {
            setZoomMin(input.readFloat());
            break;
          }
          case 53: {
            setZoomInitial(input.readFloat());
            break;
          }
        }
      }
    }

  }

  public static final class Appearance extends MessageMicro {
    public static final int VISIBLE_FIELD_NUMBER = 1;
    private boolean hasVisible;
    /**
     * Defaults to true, so getVisible reports true until a false value is set or parsed.
     */
    private boolean visible_ = true;
    public boolean hasVisible() {
      return hasVisible;
    }
    public boolean getVisible() {
      return visible_;
    }
    public Appearance setVisible(boolean value) {
      hasVisible = true;
      visible_ = value;
      return this;
    }

    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 2;
    private boolean hasBackgroundColor;
    private String backgroundColor_ = "";
    public boolean hasBackgroundColor() {
      return hasBackgroundColor;
    }
    public String getBackgroundColor() {
      return backgroundColor_;
    }
    public Appearance setBackgroundColor(String value) {
      hasBackgroundColor = true;
      backgroundColor_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasVisible()) {
        output.writeBool(1, getVisible());
      }
      if (hasBackgroundColor()) {
        output.writeString(2, getBackgroundColor());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasVisible()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getVisible());
      }
      if (hasBackgroundColor()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getBackgroundColor());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Appearance mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Unlike most classes here, field 1 is a bool: tag 8 is a varint, and field 2's tag 18
          // is length-delimited for the string.
          case 8: {
            setVisible(input.readBool());
            break;
          }
          case 18: {
            setBackgroundColor(input.readString());
            break;
          }
        }
      }
    }

  }

}
