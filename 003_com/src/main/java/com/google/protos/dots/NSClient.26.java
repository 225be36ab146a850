package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class NSClient {

  public static final class DisplayTemplate extends MessageMicro {

    public static final int DEFAULT = 0;
    public static final int CUSTOM = 1;
    public static final int NONE = 2;

    public static final int MAINTEMPLATE_FIELD_NUMBER = 4;
    private boolean hasMainTemplate;
    private com.google.protos.dots.NSClient.DisplayTemplate.Template mainTemplate_ = null;
    public boolean hasMainTemplate() {
      return hasMainTemplate;
    }
    public com.google.protos.dots.NSClient.DisplayTemplate.Template getMainTemplate() {
      return mainTemplate_;
    }
    public DisplayTemplate setMainTemplate(com.google.protos.dots.NSClient.DisplayTemplate.Template value) {
      // Null is rejected so writeTo never has to write a null nested message.
      if (value == null) {
        throw new NullPointerException();
      }
      // Once set, hasMainTemplate stays true for the life of this object; nothing in this class
      // resets it.
      hasMainTemplate = true;
      mainTemplate_ = value;
      return this;
    }

    public static final int PHONETEMPLATE_FIELD_NUMBER = 5;
    private boolean hasPhoneTemplate;
    private com.google.protos.dots.NSClient.DisplayTemplate.Template phoneTemplate_ = null;
    public boolean hasPhoneTemplate() {
      return hasPhoneTemplate;
    }
    public com.google.protos.dots.NSClient.DisplayTemplate.Template getPhoneTemplate() {
      return phoneTemplate_;
    }
    public DisplayTemplate setPhoneTemplate(com.google.protos.dots.NSClient.DisplayTemplate.Template value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPhoneTemplate = true;
      phoneTemplate_ = value;
      return this;
    }

    /**
     * -1 means not yet computed; only getSerializedSize overwrites it.
     */
    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      // Only fields whose has flag is set are written, in ascending field number; a field set to
      // its default value is still written.
      if (hasMainTemplate()) {
        output.writeMessage(4, getMainTemplate());
      }
      if (hasPhoneTemplate()) {
        output.writeMessage(5, getPhoneTemplate());
      }
    }

    @Override
    public int getCachedSize() {
      // Computes at most once; after that it returns the size from the last getSerializedSize
      // call, even if setters have run since.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Must match writeTo field for field, or an enclosing message's length prefix will not match
      // the bytes written.
      int size = 0;
      if (hasMainTemplate()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getMainTemplate());
      }
      if (hasPhoneTemplate()) {
        size += CodedOutputStreamMicro.computeMessageSize(5, getPhoneTemplate());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public com.google.protos.dots.NSClient.DisplayTemplate mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted.
          case 0:
            return this;
          default: {
            // A false result ends this message, as on an end-group tag; other unknown fields are
            // skipped and parsing continues.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is (field number << 3) | wire type: 34 is field 4 and 42 is field 5, both wire
          // type 2 (length-delimited).
          case 34: {
            com.google.protos.dots.NSClient.DisplayTemplate.Template value =
              new com.google.protos.dots.NSClient.DisplayTemplate.Template();
            input.readMessage(value);
            // A repeated field 4 replaces the earlier Template with a freshly parsed one rather
            // than merging into it.
            setMainTemplate(value);
            break;
          }
          case 42: {
            com.google.protos.dots.NSClient.DisplayTemplate.Template value =
              new com.google.protos.dots.NSClient.DisplayTemplate.Template();
            input.readMessage(value);
            setPhoneTemplate(value);
            break;
          }
        }
      }
    }

    public static final class Template extends MessageMicro {

      public static final int NONE = 0;
      public static final int SCRUBBER = 1;
      public static final int OUTLINE = 2;

      public static final int TEMPLATETYPE_FIELD_NUMBER = 1;
      private boolean hasTemplateType;
      private int templateType_ = 0;
      public boolean hasTemplateType() {
        return hasTemplateType;
      }
      public int getTemplateType() {
        return templateType_;
      }
      /**
       * Any int is stored unchecked, including values outside the constants above, and written
       * as-is.
       */
      public Template setTemplateType(int value) {
        hasTemplateType = true;
        templateType_ = value;
        return this;
      }

      public static final int TEMPLATE_FIELD_NUMBER = 2;
      private boolean hasTemplate;
      private java.lang.String template_ = "";
      public boolean hasTemplate() {
        return hasTemplate;
      }
      public java.lang.String getTemplate() {
        return template_;
      }
      public Template setTemplate(java.lang.String value) {
        hasTemplate = true;
        template_ = value;
        return this;
      }

      public static final int USESCOLUMNS_FIELD_NUMBER = 3;
      private boolean hasUsesColumns;
      /**
       * Defaults to true, so getUsesColumns reads true when the field was never set; only
       * hasUsesColumns tells unset from an explicit true.
       */
      private boolean usesColumns_ = true;
      public boolean hasUsesColumns() {
        return hasUsesColumns;
      }
      public boolean getUsesColumns() {
        return usesColumns_;
      }
      public Template setUsesColumns(boolean value) {
        hasUsesColumns = true;
        usesColumns_ = value;
        return this;
      }

      public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 4;
      private boolean hasBackgroundColor;
      /**
       * Returned by the getter while unset; hasBackgroundColor distinguishes this default from an
       * explicitly set "#ffffff".
       */
      private java.lang.String backgroundColor_ = "#ffffff";
      public boolean hasBackgroundColor() {
        return hasBackgroundColor;
      }
      public java.lang.String getBackgroundColor() {
        return backgroundColor_;
      }
      public Template setBackgroundColor(java.lang.String value) {
        hasBackgroundColor = true;
        backgroundColor_ = value;
        return this;
      }

      public static final int ZOOMABLE_FIELD_NUMBER = 5;
      private boolean hasZoomable;
      private boolean zoomable_ = false;
      public boolean hasZoomable() {
        return hasZoomable;
      }
      public boolean getZoomable() {
        return zoomable_;
      }
      public Template setZoomable(boolean value) {
        hasZoomable = true;
        zoomable_ = value;
        return this;
      }

      public static final int LANDSCAPEDISPLAY_FIELD_NUMBER = 6;
      private boolean hasLandscapeDisplay;
      private com.google.protos.dots.NSClient.DisplayTarget landscapeDisplay_ = null;
      public boolean hasLandscapeDisplay() {
        return hasLandscapeDisplay;
      }
      public com.google.protos.dots.NSClient.DisplayTarget getLandscapeDisplay() {
        return landscapeDisplay_;
      }
      public Template setLandscapeDisplay(com.google.protos.dots.NSClient.DisplayTarget value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasLandscapeDisplay = true;
        landscapeDisplay_ = value;
        return this;
      }

      public static final int PORTRAITDISPLAY_FIELD_NUMBER = 7;
      private boolean hasPortraitDisplay;
      private com.google.protos.dots.NSClient.DisplayTarget portraitDisplay_ = null;
      public boolean hasPortraitDisplay() {
        return hasPortraitDisplay;
      }
      public com.google.protos.dots.NSClient.DisplayTarget getPortraitDisplay() {
        return portraitDisplay_;
      }
      public Template setPortraitDisplay(com.google.protos.dots.NSClient.DisplayTarget value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasPortraitDisplay = true;
        portraitDisplay_ = value;
        return this;
      }

      public static final int CHROMESTYLE_FIELD_NUMBER = 8;
      private boolean hasChromeStyle;
      private int chromeStyle_ = 0;
      public boolean hasChromeStyle() {
        return hasChromeStyle;
      }
      public int getChromeStyle() {
        return chromeStyle_;
      }
      public Template setChromeStyle(int value) {
        hasChromeStyle = true;
        chromeStyle_ = value;
        return this;
      }

      public static final int SUPPRESSTEXTSIZECONTROLS_FIELD_NUMBER = 9;
      private boolean hasSuppressTextSizeControls;
      private boolean suppressTextSizeControls_ = false;
      public boolean hasSuppressTextSizeControls() {
        return hasSuppressTextSizeControls;
      }
      public boolean getSuppressTextSizeControls() {
        return suppressTextSizeControls_;
      }
      public Template setSuppressTextSizeControls(boolean value) {
        hasSuppressTextSizeControls = true;
        suppressTextSizeControls_ = value;
        return this;
      }

      private int cachedSize = -1;
      @Override
      public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
        if (hasTemplateType()) {
          output.writeInt32(1, getTemplateType());
        }
        if (hasTemplate()) {
          output.writeString(2, getTemplate());
        }
        if (hasUsesColumns()) {
          output.writeBool(3, getUsesColumns());
        }
        if (hasBackgroundColor()) {
          output.writeString(4, getBackgroundColor());
        }
        if (hasZoomable()) {
          output.writeBool(5, getZoomable());
        }
        if (hasLandscapeDisplay()) {
          output.writeMessage(6, getLandscapeDisplay());
        }
        if (hasPortraitDisplay()) {
          output.writeMessage(7, getPortraitDisplay());
        }
        if (hasChromeStyle()) {
          output.writeInt32(8, getChromeStyle());
        }
        if (hasSuppressTextSizeControls()) {
          output.writeBool(9, getSuppressTextSizeControls());
        }
      }

      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasTemplateType()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getTemplateType());
        }
        if (hasTemplate()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getTemplate());
        }
        if (hasUsesColumns()) {
          size += CodedOutputStreamMicro.computeBoolSize(3, getUsesColumns());
        }
        if (hasBackgroundColor()) {
          size += CodedOutputStreamMicro.computeStringSize(4, getBackgroundColor());
        }
        if (hasZoomable()) {
          size += CodedOutputStreamMicro.computeBoolSize(5, getZoomable());
        }
        if (hasLandscapeDisplay()) {
          size += CodedOutputStreamMicro.computeMessageSize(6, getLandscapeDisplay());
        }
        if (hasPortraitDisplay()) {
          size += CodedOutputStreamMicro.computeMessageSize(7, getPortraitDisplay());
        }
        if (hasChromeStyle()) {
          size += CodedOutputStreamMicro.computeInt32Size(8, getChromeStyle());
        }
        if (hasSuppressTextSizeControls()) {
          size += CodedOutputStreamMicro.computeBoolSize(9, getSuppressTextSizeControls());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public com.google.protos.dots.NSClient.DisplayTemplate.Template mergeFrom(
          CodedInputStreamMicro input) throws java.io.IOException {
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
            // 8 is field 1 varint, 18 field 2 string, 24 field 3, 34 field 4 string, 40 field 5,
            // 50 and 58 fields 6 and 7 as messages, 64 and 72 fields 8 and 9 as varints.
            case 8: {
              setTemplateType(input.readInt32());
              break;
            }
            case 18: {
              setTemplate(input.readString());
              break;
            }
            case 24: {
              setUsesColumns(input.readBool());
              break;
            }
            case 34: {
              setBackgroundColor(input.readString());
              break;
            }
            case 40: {
              setZoomable(input.readBool());
              break;
            }
            case 50: {
              com.google.protos.dots.NSClient.DisplayTarget value = new com.google.protos.dots.NSClient.DisplayTarget();
              input.readMessage(value);
              // A second field 6 replaces the earlier DisplayTarget instead of merging into it;
              // scalar fields likewise keep the last value read.
              setLandscapeDisplay(value);
              break;
            }
            case 58: {
              com.google.protos.dots.NSClient.DisplayTarget value = new com.google.protos.dots.NSClient.DisplayTarget();
              input.readMessage(value);
              setPortraitDisplay(value);
              break;
            }
            case 64: {
              setChromeStyle(input.readInt32());
              break;
            }
            case 72: {
              setSuppressTextSizeControls(input.readBool());
              break;
            }
          }
        }
      }
    }
  }

  public static final class DisplayTarget extends MessageMicro {

    public static final int NONE = 0;
    public static final int FIT_BEST = 1;
    public static final int FIT_WIDTH = 2;
    public static final int FIT_HEIGHT = 3;

    public static final int SHOULDDISPLAY_FIELD_NUMBER = 1;
    private boolean hasShouldDisplay;
    /**
     * Defaults to true, so an unset shouldDisplay reads as true but is left out of the output.
     */
    private boolean shouldDisplay_ = true;
    public boolean hasShouldDisplay() {
      return hasShouldDisplay;
    }
    public boolean getShouldDisplay() {
      return shouldDisplay_;
    }
    public DisplayTarget setShouldDisplay(boolean value) {
      hasShouldDisplay = true;
      shouldDisplay_ = value;
      return this;
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private boolean hasWidth;
    private int width_ = 0;
    public boolean hasWidth() {
      return hasWidth;
    }
    public int getWidth() {
      return width_;
    }
    public DisplayTarget setWidth(int value) {
      hasWidth = true;
      width_ = value;
      return this;
    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    private boolean hasHeight;
    private int height_ = 0;
    public boolean hasHeight() {
      return hasHeight;
    }
    public int getHeight() {
      return height_;
    }
    public DisplayTarget setHeight(int value) {
      hasHeight = true;
      height_ = value;
      return this;
    }

    public static final int SCALING_FIELD_NUMBER = 4;
    private boolean hasScaling;
    private int scaling_ = 0;
    public boolean hasScaling() {
      return hasScaling;
    }
    public int getScaling() {
      return scaling_;
    }
    /**
     * Any int is stored without range checking; unrecognised values are written and read back
     * unchanged.
     */
    public DisplayTarget setScaling(int value) {
      hasScaling = true;
      scaling_ = value;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasShouldDisplay()) {
        output.writeBool(1, getShouldDisplay());
      }
      if (hasWidth()) {
        output.writeInt32(2, getWidth());
      }
      if (hasHeight()) {
        output.writeInt32(3, getHeight());
      }
      if (hasScaling()) {
        output.writeInt32(4, getScaling());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasShouldDisplay()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getShouldDisplay());
      }
      if (hasWidth()) {
        // A negative width sign-extends to a ten-byte varint; values 0 to 127 take one byte plus
        // the one-byte tag.
        size += CodedOutputStreamMicro.computeInt32Size(2, getWidth());
      }
      if (hasHeight()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getHeight());
      }
      if (hasScaling()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getScaling());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public com.google.protos.dots.NSClient.DisplayTarget mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            setShouldDisplay(input.readBool());
            break;
          }
          case 16: {
            setWidth(input.readInt32());
            break;
          }
          case 24: {
            setHeight(input.readInt32());
            break;
          }
          case 32: {
            setScaling(input.readInt32());
            break;
          }
        }
      }
    }
  }

  public static final class DeviceFeatures extends MessageMicro {

    public static final int DEVICE_FIELD_NUMBER = 1;
    private boolean hasDevice;
    private int device_ = 0;
    public boolean hasDevice() {
      return hasDevice;
    }
    public int getDevice() {
      return device_;
    }
    public DeviceFeatures setDevice(int value) {
      hasDevice = true;
      device_ = value;
      return this;
    }

    public static final int FEATURE_FIELD_NUMBER = 2;
    private java.util.List<java.lang.Integer> feature_ = java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, not a copy; before the first addFeature it is the immutable
     * empty list.
     */
    public java.util.List<java.lang.Integer> getFeatureList() {
      return feature_;
    }
    public DeviceFeatures addFeature(int value) {
      // feature_ starts as the shared immutable empty list, so the first add swaps in an
      // ArrayList; adding to the initial list would throw UnsupportedOperationException.
      if (feature_.isEmpty()) {
        feature_ = new java.util.ArrayList<java.lang.Integer>();
      }
      feature_.add(value);
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasDevice()) {
        output.writeInt32(1, getDevice());
      }
      // One tag is written per element, in list order, so duplicates are kept and read back as
      // separate entries.
      for (java.lang.Integer element : getFeatureList()) {
        output.writeInt32(2, element);
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Must count exactly what writeTo emits, under the same conditions, because this size
      // becomes the length prefix when the message is nested.
      int size = 0;
      if (hasDevice()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getDevice());
      }
      {
        int dataSize = 0;
        for (java.lang.Integer element : getFeatureList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each element carries its own one-byte tag because writeTo emits field 2 unpacked, and
        // tag 16 (field 2, varint) fits in one byte. Example: features 3 and 300 cost (1+1) +
        // (2+1) = 5 bytes.
        size += 1 * getFeatureList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public com.google.protos.dots.NSClient.DeviceFeatures mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            setDevice(input.readInt32());
            break;
          }
          case 16: {
            // Only unpacked elements (tag 16) land here; a packed field 2 arrives as tag 18 and
            // goes to parseUnknownField instead.
            addFeature(input.readInt32());
            break;
          }
        }
      }
    }
  }

}
