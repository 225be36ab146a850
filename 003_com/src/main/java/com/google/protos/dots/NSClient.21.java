package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for nested micro-protobuf message types. In each type, has-flags record presence, writeTo
 * and getSerializedSize visit fields in ascending field-number order, and mergeFrom dispatches on
 * raw wire tags.
 */
public final class NSClient {
  public static final class Item extends MessageMicro {
    /**
     * A value of -1 means the size has not been computed yet. getSerializedSize overwrites it each
     * time it runs.
     */
    private int cachedSize = -1;

    /**
     * Each field is an independent optional sub-message numbered 1 to 15. Nothing here limits a
     * Value to one kind, so every field whose flag is set is written.
     */
    public static final class Value extends MessageMicro {
      /**
       * Only some field numbers have named constants; they match the numbers used in writeTo.
       */
      public static final int STREAMINGVIDEO_FIELD_NUMBER = 12;
      public static final int TEXT_FIELD_NUMBER = 7;
      public static final int URL_FIELD_NUMBER = 8;
      public static final int VIDEO_FIELD_NUMBER = 9;
      /**
       * A field counts as present only after its setter has run. Serialization checks these flags,
       * never whether the reference is null.
       */
      private boolean hasAltFormat;
      private boolean hasAudio;
      private boolean hasDateTime;
      private boolean hasHtml;
      private boolean hasImage;
      private boolean hasInlineFrame;
      private boolean hasLocation;
      private boolean hasNativeBodies;
      private boolean hasNumber;
      private boolean hasPdf;
      private boolean hasProduct;
      private boolean hasStreamingVideo;
      private boolean hasText;
      private boolean hasUrl;
      private boolean hasVideo;
      private Audio audio_ = null;
      private DateTime dateTime_ = null;
      private Html html_ = null;
      private Image image_ = null;
      private Pdf pdf_ = null;
      private Location location_ = null;
      private Number number_ = null;
      private Text text_ = null;
      private Url url_ = null;
      private Video video_ = null;
      private Product product_ = null;
      private AltFormat altFormat_ = null;
      private StreamingVideo streamingVideo_ = null;
      private InlineFrame inlineFrame_ = null;
      private NativeBodies nativeBodies_ = null;
      /**
       * Setters do not reset cachedSize. After changing a field, call getSerializedSize rather
       * than getCachedSize to get a current value.
       */
      private int cachedSize = -1;

      public static final class InlineFrame extends MessageMicro {
        public static final int ATTACHMENTID_FIELD_NUMBER = 1;
        public static final int EXTERNALRESOURCEURI_FIELD_NUMBER = 5;
        public static final int MAINRESOURCEURI_FIELD_NUMBER = 3;
        public static final int ORIGINALURI_FIELD_NUMBER = 2;
        public static final int RESOURCE_FIELD_NUMBER = 4;
        private boolean hasAttachmentId;
        private boolean hasExternalResourceUri;
        private boolean hasMainResourceUri;
        private boolean hasOriginalUri;
        private String attachmentId_ = "";
        private String originalUri_ = "";
        private String externalResourceUri_ = "";
        private String mainResourceUri_ = "";
        /**
         * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
         * addResource.
         */
        private List<Resource> resource_ = Collections.emptyList();
        private int cachedSize = -1;

        public static final class Resource extends MessageMicro {
          public static final int ATTACHMENTID_FIELD_NUMBER = 2;
          public static final int URI_FIELD_NUMBER = 1;
          private boolean hasAttachmentId;
          private boolean hasUri;
          private String uri_ = "";
          private String attachmentId_ = "";
          private int cachedSize = -1;

          public String getUri() {
            return uri_;
          }

          public boolean hasUri() {
            return hasUri;
          }

          public Resource setUri(String value) {
            hasUri = true;
            uri_ = value;
            return this;
          }

          public String getAttachmentId() {
            return attachmentId_;
          }

          public boolean hasAttachmentId() {
            return hasAttachmentId;
          }

          public Resource setAttachmentId(String value) {
            hasAttachmentId = true;
            attachmentId_ = value;
            return this;
          }

          @Override
          public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // A field is written whenever its has-flag is set, even with an empty string. An
            // explicitly set empty uri still costs 2 bytes: tag 10 and length 0.
            if (hasUri()) {
              output.writeString(1, getUri());
            }
            if (hasAttachmentId()) {
              output.writeString(2, getAttachmentId());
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
            if (hasUri()) {
              // For example, uri "ab" costs 1 tag byte + 1 length byte + 2 content bytes = 4.
              size += CodedOutputStreamMicro.computeStringSize(1, getUri());
            }
            if (hasAttachmentId()) {
              size += CodedOutputStreamMicro.computeStringSize(2, getAttachmentId());
            }
            cachedSize = size;
            return size;
          }

          @Override
          public Resource mergeFrom(CodedInputStreamMicro input) throws IOException {
            // A tag is (field number << 3) | wire type. Every field here uses wire type 2
            // (length-delimited), so field 1 reads as tag 10 and field 2 as tag 18.
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends this message.
                case 0:
                  return this;
                default: {
                  // Unknown tags are skipped, so fields this class does not know are dropped. A
                  // false result stops parsing and keeps what was read so far.
                  if (!parseUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
                case 10: {
                  // If the same field occurs again, the later value overwrites the earlier one.
                  setUri(input.readString());
                  break;
                }
                case 18: {
                  setAttachmentId(input.readString());
                  break;
                }
              }
            }
          }
        }

        public String getAttachmentId() {
          return attachmentId_;
        }

        public boolean hasAttachmentId() {
          return hasAttachmentId;
        }

        public InlineFrame setAttachmentId(String value) {
          hasAttachmentId = true;
          attachmentId_ = value;
          return this;
        }

        public String getOriginalUri() {
          return originalUri_;
        }

        public boolean hasOriginalUri() {
          return hasOriginalUri;
        }

        public InlineFrame setOriginalUri(String value) {
          hasOriginalUri = true;
          originalUri_ = value;
          return this;
        }

        public String getExternalResourceUri() {
          return externalResourceUri_;
        }

        public boolean hasExternalResourceUri() {
          return hasExternalResourceUri;
        }

        public InlineFrame setExternalResourceUri(String value) {
          hasExternalResourceUri = true;
          externalResourceUri_ = value;
          return this;
        }

        public String getMainResourceUri() {
          return mainResourceUri_;
        }

        public boolean hasMainResourceUri() {
          return hasMainResourceUri;
        }

        public InlineFrame setMainResourceUri(String value) {
          hasMainResourceUri = true;
          mainResourceUri_ = value;
          return this;
        }

        /**
         * Returns the live internal list. While it is still the initial empty list, adding through
         * it throws UnsupportedOperationException.
         */
        public List<Resource> getResourceList() {
          return resource_;
        }

        /**
         * Null is rejected so the list never holds an entry that writeTo would pass to
         * writeMessage.
         */
        public InlineFrame addResource(Resource value) {
          if (value == null) {
            throw new NullPointerException();
          }
          // the initial empty list is immutable
          if (resource_.isEmpty()) {
            resource_ = new ArrayList<>();
          }
          resource_.add(value);
          return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
          if (hasAttachmentId()) {
            output.writeString(1, getAttachmentId());
          }
          if (hasOriginalUri()) {
            output.writeString(2, getOriginalUri());
          }
          if (hasMainResourceUri()) {
            output.writeString(3, getMainResourceUri());
          }
          // Each element becomes its own field-4 record, in list order. mergeFrom appends in read
          // order, so the order survives a round trip.
          for (Resource element : getResourceList()) {
            output.writeMessage(4, element);
          }
          // Field 5 is written after the repeated field 4 to keep ascending field-number order.
          if (hasExternalResourceUri()) {
            output.writeString(5, getExternalResourceUri());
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
          if (hasAttachmentId()) {
            size += CodedOutputStreamMicro.computeStringSize(1, getAttachmentId());
          }
          if (hasOriginalUri()) {
            size += CodedOutputStreamMicro.computeStringSize(2, getOriginalUri());
          }
          if (hasMainResourceUri()) {
            size += CodedOutputStreamMicro.computeStringSize(3, getMainResourceUri());
          }
          // A Resource costs its tag byte, its length varint and its own size. An empty Resource
          // counts as 2 bytes.
          for (Resource element : getResourceList()) {
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
          }
          if (hasExternalResourceUri()) {
            size += CodedOutputStreamMicro.computeStringSize(5, getExternalResourceUri());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public InlineFrame mergeFrom(CodedInputStreamMicro input) throws IOException {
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
                setAttachmentId(input.readString());
                break;
              }
              case 18: {
                setOriginalUri(input.readString());
                break;
              }
              case 26: {
                setMainResourceUri(input.readString());
                break;
              }
              // Each tag-34 occurrence appends one new Resource; earlier entries are kept.
              case 34: {
                Resource value = new Resource();
                input.readMessage(value);
                addResource(value);
                break;
              }
              case 42: {
                setExternalResourceUri(input.readString());
                break;
              }
            }
          }
        }
      }

      /**
       * Two optional orientation variants, each an independent sub-message. Either, both or
       * neither may be set.
       */
      public static final class NativeBodies extends MessageMicro {
        public static final int LANDSCAPENATIVEBODY_FIELD_NUMBER = 2;
        public static final int PORTRAITNATIVEBODY_FIELD_NUMBER = 1;
        private boolean hasLandscapeNativeBody;
        private boolean hasPortraitNativeBody;
        private NativeBody portraitNativeBody_ = null;
        private NativeBody landscapeNativeBody_ = null;
        private int cachedSize = -1;

        public boolean hasPortraitNativeBody() {
          return hasPortraitNativeBody;
        }

        public NativeBody getPortraitNativeBody() {
          return portraitNativeBody_;
        }

        public NativeBodies setPortraitNativeBody(NativeBody value) {
          // Message setters reject null, so a set has-flag always pairs with a non-null message.
          if (value == null) {
            throw new NullPointerException();
          }
          hasPortraitNativeBody = true;
          portraitNativeBody_ = value;
          return this;
        }

        public boolean hasLandscapeNativeBody() {
          return hasLandscapeNativeBody;
        }

        public NativeBody getLandscapeNativeBody() {
          return landscapeNativeBody_;
        }

        public NativeBodies setLandscapeNativeBody(NativeBody value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasLandscapeNativeBody = true;
          landscapeNativeBody_ = value;
          return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
          if (hasPortraitNativeBody()) {
            output.writeMessage(1, getPortraitNativeBody());
          }
          if (hasLandscapeNativeBody()) {
            output.writeMessage(2, getLandscapeNativeBody());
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
          if (hasPortraitNativeBody()) {
            size += CodedOutputStreamMicro.computeMessageSize(1, getPortraitNativeBody());
          }
          if (hasLandscapeNativeBody()) {
            size += CodedOutputStreamMicro.computeMessageSize(2, getLandscapeNativeBody());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public NativeBodies mergeFrom(CodedInputStreamMicro input) throws IOException {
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
              // A second field-1 occurrence replaces the earlier NativeBody rather than merging
              // into it.
              case 10: {
                NativeBody value = new NativeBody();
                input.readMessage(value);
                setPortraitNativeBody(value);
                break;
              }
              case 18: {
                NativeBody value = new NativeBody();
                input.readMessage(value);
                setLandscapeNativeBody(value);
                break;
              }
            }
          }
        }
      }

      public boolean hasAudio() {
        return hasAudio;
      }

      public Audio getAudio() {
        return audio_;
      }

      /**
       * Rejecting null keeps each has-flag paired with a non-null message, which writeTo and
       * getSerializedSize then pass on without checking.
       */
      public Value setAudio(Audio value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasAudio = true;
        audio_ = value;
        return this;
      }

      public boolean hasDateTime() {
        return hasDateTime;
      }

      public DateTime getDateTime() {
        return dateTime_;
      }

      public Value setDateTime(DateTime value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasDateTime = true;
        dateTime_ = value;
        return this;
      }

      public boolean hasHtml() {
        return hasHtml;
      }

      public Html getHtml() {
        return html_;
      }

      public Value setHtml(Html value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasHtml = true;
        html_ = value;
        return this;
      }

      public boolean hasImage() {
        return hasImage;
      }

      public Image getImage() {
        return image_;
      }

      public Value setImage(Image value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasImage = true;
        image_ = value;
        return this;
      }

      public boolean hasPdf() {
        return hasPdf;
      }

      public Pdf getPdf() {
        return pdf_;
      }

      public Value setPdf(Pdf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasPdf = true;
        pdf_ = value;
        return this;
      }

      public boolean hasLocation() {
        return hasLocation;
      }

      public Location getLocation() {
        return location_;
      }

      public Value setLocation(Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasLocation = true;
        location_ = value;
        return this;
      }

      public boolean hasNumber() {
        return hasNumber;
      }

      public Number getNumber() {
        return number_;
      }

      public Value setNumber(Number value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasNumber = true;
        number_ = value;
        return this;
      }

      public boolean hasText() {
        return hasText;
      }

      public Text getText() {
        return text_;
      }

      public Value setText(Text value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasText = true;
        text_ = value;
        return this;
      }

      public boolean hasUrl() {
        return hasUrl;
      }

      public Url getUrl() {
        return url_;
      }

      public Value setUrl(Url value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasUrl = true;
        url_ = value;
        return this;
      }

      public boolean hasVideo() {
        return hasVideo;
      }

      public Video getVideo() {
        return video_;
      }

      public Value setVideo(Video value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasVideo = true;
        video_ = value;
        return this;
      }

      public boolean hasProduct() {
        return hasProduct;
      }

      public Product getProduct() {
        return product_;
      }

      public Value setProduct(Product value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasProduct = true;
        product_ = value;
        return this;
      }

      public boolean hasAltFormat() {
        return hasAltFormat;
      }

      public AltFormat getAltFormat() {
        return altFormat_;
      }

      public Value setAltFormat(AltFormat value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasAltFormat = true;
        altFormat_ = value;
        return this;
      }

      public boolean hasStreamingVideo() {
        return hasStreamingVideo;
      }

      public StreamingVideo getStreamingVideo() {
        return streamingVideo_;
      }

      public Value setStreamingVideo(StreamingVideo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasStreamingVideo = true;
        streamingVideo_ = value;
        return this;
      }

      public boolean hasInlineFrame() {
        return hasInlineFrame;
      }

      public InlineFrame getInlineFrame() {
        return inlineFrame_;
      }

      public Value setInlineFrame(InlineFrame value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasInlineFrame = true;
        inlineFrame_ = value;
        return this;
      }

      public boolean hasNativeBodies() {
        return hasNativeBodies;
      }

      public NativeBodies getNativeBodies() {
        return nativeBodies_;
      }

      public Value setNativeBodies(NativeBodies value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasNativeBodies = true;
        nativeBodies_ = value;
        return this;
      }

      /**
       * Fields are written in field-number order 1 to 15. pdf is therefore written last, although
       * its flag and member sit among the others.
       */
      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
	if (hasAudio()) {
          output.writeMessage(1, getAudio());
        }
	if (hasDateTime()) {
          output.writeMessage(2, getDateTime());
        }
	if (hasHtml()) {
          output.writeMessage(3, getHtml());
        }
	if (hasImage()) {
          output.writeMessage(4, getImage());
        }
	if (hasLocation()) {
          output.writeMessage(5, getLocation());
        }
	if (hasNumber()) {
          output.writeMessage(6, getNumber());
        }
	if (hasText()) {
          output.writeMessage(7, getText());
        }
	if (hasUrl()) {
          output.writeMessage(8, getUrl());
        }
	if (hasVideo()) {
          output.writeMessage(9, getVideo());
        }
	if (hasProduct()) {
          output.writeMessage(10, getProduct());
        }
	if (hasAltFormat()) {
          output.writeMessage(11, getAltFormat());
        }
	if (hasStreamingVideo()) {
          output.writeMessage(12, getStreamingVideo());
        }
	if (hasInlineFrame()) {
          output.writeMessage(13, getInlineFrame());
        }
	if (hasNativeBodies()) {
          output.writeMessage(14, getNativeBodies());
        }
	if (hasPdf()) {
          output.writeMessage(15, getPdf());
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
        // computeMessageSize counts the tag, the length varint and the child's size. An empty
        // child at field 15 costs tag 122 (1 byte) + length 0 (1 byte) = 2 bytes. Field numbers up
        // to 15 fit in a one-byte tag; field 16 (tag 130) would need two.
        if (hasAudio()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(1, getAudio());
        }
        if (hasDateTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, getDateTime());
        }
        if (hasHtml()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(3, getHtml());
        }
        if (hasImage()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(4, getImage());
        }
        if (hasLocation()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(5, getLocation());
        }
        if (hasNumber()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(6, getNumber());
        }
        if (hasText()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(7, getText());
        }
        if (hasUrl()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(8, getUrl());
        }
        if (hasVideo()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(9, getVideo());
        }
        if (hasProduct()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(10, getProduct());
        }
        if (hasAltFormat()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(11, getAltFormat());
        }
        if (hasStreamingVideo()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(12, getStreamingVideo());
        }
        if (hasInlineFrame()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(13, getInlineFrame());
        }
        if (hasNativeBodies()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(14, getNativeBodies());
        }
        if (hasPdf()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(15, getPdf());
        }
        // Cached so that a later getCachedSize can reuse the result without walking every
        // sub-message again.
        cachedSize = size;
        return size;
      }

      @Override
      public Value mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default:
              {
                // A false result ends parsing early. The fields already set stay set.
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
            // Tags are field << 3 | 2: 10 is field 1 (Audio) and 122 is field 15 (Pdf), and each
            // step of 8 moves up one field number.
            case 10: {
              // Each occurrence parses into a fresh instance. A repeated tag replaces the earlier
              // sub-message instead of merging into it.
              Audio value = new Audio();
              input.readMessage(value);
              setAudio(value);
              break;
            }
            case 18: {
              DateTime value = new DateTime();
              input.readMessage(value);
              setDateTime(value);
              break;
            }
            case 26: {
              Html value = new Html();
              input.readMessage(value);
              setHtml(value);
              break;
            }
            case 34: {
              Image value = new Image();
              input.readMessage(value);
              setImage(value);
              break;
            }
	    case 42: {
              Location value = new Location();
              input.readMessage(value);
              setLocation(value);
              break;
            }
            case 50: {
              Number value = new Number();
              input.readMessage(value);
              setNumber(value);
              break;
            }
            case 58: {
              Text value = new Text();
              input.readMessage(value);
              setText(value);
              break;
            }
	    case 66: {
              Url value = new Url();
              input.readMessage(value);
              setUrl(value);
              break;
            }
            case 74: {
              Video value = new Video();
              input.readMessage(value);
              setVideo(value);
              break;
            }
            case 82: {
              Product value = new Product();
              input.readMessage(value);
              setProduct(value);
              break;
            }
	    case 90: {
              AltFormat value = new AltFormat();
              input.readMessage(value);
              setAltFormat(value);
              break;
            }
            case 98: {
              StreamingVideo value = new StreamingVideo();
              input.readMessage(value);
              setStreamingVideo(value);
              break;
            }
            case 106: {
              InlineFrame value = new InlineFrame();
              input.readMessage(value);
              setInlineFrame(value);
              break;
            }
	    case 114: {
              NativeBodies value = new NativeBodies();
              input.readMessage(value);
              setNativeBodies(value);
              break;
            }
            // Field 15 is the highest number that still fits in a one-byte tag (122 < 128).
            case 122: {
              Pdf value = new Pdf();
              input.readMessage(value);
              setPdf(value);
              break;
            }
          }
        }
      }

      /**
       * Builds and fills a new Value and returns it; the receiver is neither read nor changed.
       * mergeFrom(byte[]) comes from MessageMicro.
       */
      public Value parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (Value)(Value)
          new Value().mergeFrom(data);
      }

    }
  }
}
