package com.google.protos.dots;

/**
 * Holds protocol buffer micro message classes. Each field keeps a separate has-flag, so "unset"
 * and "set to the default value" can be told apart.
 */
public final class NSClient {

  public static final class Item extends com.google.protobuf.micro.MessageMicro {

    public static final class Value extends com.google.protobuf.micro.MessageMicro {

      public static final class Audio extends
          com.google.protobuf.micro.MessageMicro {
        /**
         * Field numbers must stay in step with the tags in mergeFrom, where tag = number * 8 +
         * wire type.
         */
        public static final int ATTACHMENTID_FIELD_NUMBER = 1;
        /**
         * Records whether the field was set or read, apart from its value. When the flag is false,
         * the getter returns the default value ("" here).
         */
        private boolean hasAttachmentId;

        private String attachmentId_ = "";

        public boolean hasAttachmentId() { return hasAttachmentId; }
        public String getAttachmentId() { return attachmentId_; }
        public Audio setAttachmentId(String value) {
          hasAttachmentId = true;
          attachmentId_ = value;
          return this;
        }

        public static final int ORIGINALURI_FIELD_NUMBER = 2;
        private boolean hasOriginalUri;

        private String originalUri_ = "";

        public boolean hasOriginalUri() { return hasOriginalUri; }
        public String getOriginalUri() { return originalUri_; }
        public Audio setOriginalUri(String value) {
          hasOriginalUri = true;
          originalUri_ = value;
          return this;
        }

        public static final int DURATION_FIELD_NUMBER = 3;
        private boolean hasDuration;

        /**
         * Sent as uint32 but held in a Java int, so a value above 2147483647 reads back as a
         * negative number.
         */
        private int duration_ = 0;

        public boolean hasDuration() { return hasDuration; }
        public int getDuration() { return duration_; }
        public Audio setDuration(int value) {
          hasDuration = true;
          duration_ = value;
          return this;
        }

        public static final int THUMBNAIL_FIELD_NUMBER = 4;
        private boolean hasThumbnail;

        /**
         * Stays null until set, so getThumbnail returns null, not an empty Image, while
         * hasThumbnail is false.
         */
        private Image thumbnail_ = null;

        public boolean hasThumbnail() { return hasThumbnail; }
        public Image getThumbnail() { return thumbnail_; }
        public Audio setThumbnail(Image value) {
          // Rejecting null means hasThumbnail is never true with a null thumbnail for writeTo to
          // hand to writeMessage. The string setters do no such check.
          if (value == null) {
            throw new NullPointerException();
          }
          hasThumbnail = true;
          thumbnail_ = value;
          return this;
        }

        public static final int CAPTION_FIELD_NUMBER = 5;
        private boolean hasCaption;

        private String caption_ = "";

        public boolean hasCaption() { return hasCaption; }
        public String getCaption() { return caption_; }
        public Audio setCaption(String value) {
          hasCaption = true;
          caption_ = value;
          return this;
        }

        /**
         * -1 marks the size as not yet computed. Setters leave it untouched, so after any change
         * getSerializedSize must run again before getCachedSize shows the new fields.
         */
        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
          // A negative value is the "not computed" marker. getSerializedSize fills cachedSize as a
          // side effect.
          if (cachedSize < 0) {
            // Compute the size.
            getSerializedSize();
          }
          return cachedSize;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
          // Only fields whose has-flag is set are written. A field set to "" or 0 is still sent,
          // and one never set is left out. The numbers here must match getSerializedSize and the
          // tags in mergeFrom.
          if (hasAttachmentId()) output.writeString(1, getAttachmentId());
          if (hasOriginalUri()) output.writeString(2, getOriginalUri());
          if (hasDuration()) output.writeUInt32(3, getDuration());
          if (hasThumbnail()) output.writeMessage(4, getThumbnail());
          if (hasCaption()) output.writeString(5, getCaption());
        }

        @Override
        public int getSerializedSize() {
          int size = 0;

          if (hasAttachmentId()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(1, getAttachmentId());
          }
          if (hasOriginalUri()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(2, getOriginalUri());
          }
          if (hasDuration()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeUInt32Size(3, getDuration());
          }
          if (hasThumbnail()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeMessageSize(4, getThumbnail());
          }
          if (hasCaption()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(5, getCaption());
          }
          // Cached so getCachedSize can answer without recomputing. The sum must cover exactly the
          // fields writeTo emits, or the size will not match the bytes written.
          cachedSize = size;
          return size;
        }

        @Override
        public Audio mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Reads one field at a time until the input ends. Fields already set stay unless the
          // stream carries them again, so this merges into the current state rather than replacing
          // it.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              // readTag gives 0 at the end of input, so parsing ends normally here.
              case 0:
                return this;
              // A tag is the field number shifted left by 3 plus the wire type. For example, 10 =
              // (1 << 3) | 2 is field 1, length-delimited.
              case 10: {
                setAttachmentId(input.readString());
                break;
              }
              case 18: {
                setOriginalUri(input.readString());
                break;
              }
              // 24 = (3 << 3) | 0 is field 3 as a varint.
              case 24: {
                setDuration(input.readUInt32());
                break;
              }
              // 34 = (4 << 3) | 2. A second thumbnail field in the input replaces the earlier
              // Image whole; it is not merged into it.
              case 34: {
                Image value = new Image();
                input.readMessage(value);
                setThumbnail(value);
                break;
              }
              // 42 = (5 << 3) | 2 is field 5, length-delimited.
              case 42: {
                setCaption(input.readString());
                break;
              }
              // Any tag not listed goes to parseUnknownField. When that returns false, parsing
              // stops here and the message keeps what it has read so far.
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
              }
            }
          }
        }
      }

      /**
       * Has a single optional string field. An unset value reads as "" and is not written.
       */
      public static final class Html extends
          com.google.protobuf.micro.MessageMicro {
        public static final int VALUE_FIELD_NUMBER = 1;
        private boolean hasValue;

        private String value_ = "";

        public boolean hasValue() { return hasValue; }
        public String getValue() { return value_; }
        public Html setValue(String value) {
          hasValue = true;
          value_ = value;
          return this;
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
          if (cachedSize < 0) {
            // Compute the size.
            getSerializedSize();
          }
          return cachedSize;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
          if (hasValue()) output.writeString(1, getValue());
        }

        @Override
        public int getSerializedSize() {
          int size = 0;

          if (hasValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(1, getValue());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public Html mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 10: {
                setValue(input.readString());
                break;
              }
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
              }
            }
          }
        }
      }

      /**
       * Has a single optional value field sent as uint64.
       */
      public static final class DateTime extends
          com.google.protobuf.micro.MessageMicro {
        public static final int VALUE_FIELD_NUMBER = 1;
        private boolean hasValue;

        /**
         * Sent as uint64 but held in a Java long, so a value above Long.MAX_VALUE reads back as
         * negative.
         */
        private long value_ = 0L;

        public boolean hasValue() { return hasValue; }
        public long getValue() { return value_; }
        public DateTime setValue(long value) {
          hasValue = true;
          value_ = value;
          return this;
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
          if (cachedSize < 0) {
            // Compute the size.
            getSerializedSize();
          }
          return cachedSize;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
          if (hasValue()) output.writeUInt64(1, getValue());
        }

        @Override
        public int getSerializedSize() {
          int size = 0;

          if (hasValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeUInt64Size(1, getValue());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public DateTime mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              // 8 = (1 << 3) | 0 is field 1 as a varint.
              case 8: {
                setValue(input.readUInt64());
                break;
              }
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
              }
            }
          }
        }
      }

      /**
       * Also embedded in Audio as field 4. All eight fields are optional and written only when
       * their has-flag is set.
       */
      public static final class Image extends
          com.google.protobuf.micro.MessageMicro {
        public static final int ATTACHMENTID_FIELD_NUMBER = 1;
        private boolean hasAttachmentId;

        private String attachmentId_ = "";

        public boolean hasAttachmentId() { return hasAttachmentId; }
        public String getAttachmentId() { return attachmentId_; }
        public Image setAttachmentId(String value) {
          hasAttachmentId = true;
          attachmentId_ = value;
          return this;
        }

        public static final int ORIGINALURI_FIELD_NUMBER = 2;
        private boolean hasOriginalUri;

        private String originalUri_ = "";

        public boolean hasOriginalUri() { return hasOriginalUri; }
        public String getOriginalUri() { return originalUri_; }
        public Image setOriginalUri(String value) {
          hasOriginalUri = true;
          originalUri_ = value;
          return this;
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private boolean hasWidth;

        /**
         * Sent as uint32 in a Java int. The same holds for height: values above 2147483647 read
         * back negative.
         */
        private int width_ = 0;

        public boolean hasWidth() { return hasWidth; }
        public int getWidth() { return width_; }
        public Image setWidth(int value) {
          hasWidth = true;
          width_ = value;
          return this;
        }

        public static final int HEIGHT_FIELD_NUMBER = 4;
        private boolean hasHeight;

        private int height_ = 0;

        public boolean hasHeight() { return hasHeight; }
        public int getHeight() { return height_; }
        public Image setHeight(int value) {
          hasHeight = true;
          height_ = value;
          return this;
        }

        public static final int CAPTION_FIELD_NUMBER = 5;
        private boolean hasCaption;

        private String caption_ = "";

        public boolean hasCaption() { return hasCaption; }
        public String getCaption() { return caption_; }
        public Image setCaption(String value) {
          hasCaption = true;
          caption_ = value;
          return this;
        }

        public static final int FAIRUSE_FIELD_NUMBER = 6;
        private boolean hasFairUse;

        /**
         * getFairUse returns false both when the field is unset and when it is explicitly false.
         * Use hasFairUse to tell the two apart; the same goes for preferAsPrimaryImage.
         */
        private boolean fairUse_ = false;

        public boolean hasFairUse() { return hasFairUse; }
        public boolean getFairUse() { return fairUse_; }
        public Image setFairUse(boolean value) {
          hasFairUse = true;
          fairUse_ = value;
          return this;
        }

        public static final int PREFERASPRIMARYIMAGE_FIELD_NUMBER = 7;
        private boolean hasPreferAsPrimaryImage;

        private boolean preferAsPrimaryImage_ = false;

        public boolean hasPreferAsPrimaryImage() { return hasPreferAsPrimaryImage; }
        public boolean getPreferAsPrimaryImage() { return preferAsPrimaryImage_; }
        public Image setPreferAsPrimaryImage(boolean value) {
          hasPreferAsPrimaryImage = true;
          preferAsPrimaryImage_ = value;
          return this;
        }

        public static final int ATTRIBUTION_FIELD_NUMBER = 8;
        private boolean hasAttribution;

        private String attribution_ = "";

        public boolean hasAttribution() { return hasAttribution; }
        public String getAttribution() { return attribution_; }
        public Image setAttribution(String value) {
          hasAttribution = true;
          attribution_ = value;
          return this;
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
          if (cachedSize < 0) {
            // Compute the size.
            getSerializedSize();
          }
          return cachedSize;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
          if (hasAttachmentId()) output.writeString(1, getAttachmentId());
          if (hasOriginalUri()) output.writeString(2, getOriginalUri());
          if (hasWidth()) output.writeUInt32(3, getWidth());
          if (hasHeight()) output.writeUInt32(4, getHeight());
          if (hasCaption()) output.writeString(5, getCaption());
          // A bool field set to false is still written, because presence follows the has-flag and
          // not the value.
          if (hasFairUse()) output.writeBool(6, getFairUse());
          if (hasPreferAsPrimaryImage()) output.writeBool(7, getPreferAsPrimaryImage());
          if (hasAttribution()) output.writeString(8, getAttribution());
        }

        @Override
        public int getSerializedSize() {
          int size = 0;

          if (hasAttachmentId()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(1, getAttachmentId());
          }
          if (hasOriginalUri()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(2, getOriginalUri());
          }
          if (hasWidth()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeUInt32Size(3, getWidth());
          }
          if (hasHeight()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeUInt32Size(4, getHeight());
          }
          if (hasCaption()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(5, getCaption());
          }
          if (hasFairUse()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeBoolSize(6, getFairUse());
          }
          if (hasPreferAsPrimaryImage()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeBoolSize(7, getPreferAsPrimaryImage());
          }
          if (hasAttribution()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeStringSize(8, getAttribution());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public Image mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 10: {
                setAttachmentId(input.readString());
                break;
              }
              case 18: {
                setOriginalUri(input.readString());
                break;
              }
              // 24 and 32 are fields 3 and 4 as varints.
              case 24: {
                setWidth(input.readUInt32());
                break;
              }
              case 32: {
                setHeight(input.readUInt32());
                break;
              }
              case 42: {
                setCaption(input.readString());
                break;
              }
              // 48 and 56 are the bool fields 6 and 7, also sent as varints.
              case 48: {
                setFairUse(input.readBool());
                break;
              }
              case 56: {
                setPreferAsPrimaryImage(input.readBool());
                break;
              }
              // 66 = (8 << 3) | 2 is the attribution string, length-delimited.
              case 66: {
                setAttribution(input.readString());
                break;
              }
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Pairs a string id with an embedded DisplayTemplate message. Both fields are optional.
   */
  public static final class FormTemplate extends
      com.google.protobuf.micro.MessageMicro {
    public static final int FORMTEMPLATEID_FIELD_NUMBER = 1;
    private boolean hasFormTemplateId;

    private String formTemplateId_ = "";

    public boolean hasFormTemplateId() { return hasFormTemplateId; }
    public String getFormTemplateId() { return formTemplateId_; }
    public FormTemplate setFormTemplateId(String value) {
      hasFormTemplateId = true;
      formTemplateId_ = value;
      return this;
    }

    public static final int TEMPLATE_FIELD_NUMBER = 2;
    private boolean hasTemplate;

    /**
     * Stays null until set, so getTemplate returns null while hasTemplate is false.
     */
    private DisplayTemplate template_ = null;

    public boolean hasTemplate() { return hasTemplate; }
    public DisplayTemplate getTemplate() { return template_; }
    public FormTemplate setTemplate(DisplayTemplate value) {
      // Rejecting null means hasTemplate is never true with a null template for writeTo to hand to
      // writeMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      hasTemplate = true;
      template_ = value;
      return this;
    }

    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasFormTemplateId()) output.writeString(1, getFormTemplateId());
      // The nested template is written as a length-delimited field, so its size must be known
      // before its bytes are written.
      if (hasTemplate()) output.writeMessage(2, getTemplate());
    }

    @Override
    public int getSerializedSize() {
      int size = 0;

      if (hasFormTemplateId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getFormTemplateId());
      }
      if (hasTemplate()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, getTemplate());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public FormTemplate mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            setFormTemplateId(input.readString());
            break;
          }
          // 18 = (2 << 3) | 2. The template is parsed fully into a fresh object before
          // setTemplate, so a repeated template field replaces the earlier one.
          case 18: {
            DisplayTemplate value = new DisplayTemplate();
            input.readMessage(value);
            setTemplate(value);
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
          }
        }
      }
    }
  }
}
