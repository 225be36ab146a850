package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for nested message types only; it keeps no state of its own.
 */
public final class NSClient {

  public static final class Item extends MessageMicro {

    public static final class Value extends MessageMicro {

      /**
       * Five optional fields, each with a has flag. A field goes on the wire only when its flag is
       * set, not when its value differs from the default.
       */
      public static final class StreamingVideo extends MessageMicro {
        public static final int ATTACHMENTID_FIELD_NUMBER = 1;
        public static final int HEIGHT_FIELD_NUMBER = 4;
        public static final int ORIGINALURI_FIELD_NUMBER = 2;
        public static final int THUMBNAIL_FIELD_NUMBER = 5;
        public static final int WIDTH_FIELD_NUMBER = 3;
        private boolean hasAttachmentId;
        private boolean hasHeight;
        private boolean hasOriginalUri;
        private boolean hasThumbnail;
        private boolean hasWidth;
        private String attachmentId_ = "";
        private String originalUri_ = "";
        private int width_ = 0;
        private int height_ = 0;
        private Image thumbnail_ = null;
        private int cachedSize = -1;

        public String getAttachmentId() {
          return attachmentId_;
        }

        public boolean hasAttachmentId() {
          return hasAttachmentId;
        }

        public StreamingVideo setAttachmentId(String value) {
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

        public StreamingVideo setOriginalUri(String value) {
          hasOriginalUri = true;
          originalUri_ = value;
          return this;
        }

        public int getWidth() {
          return width_;
        }

        public boolean hasWidth() {
          return hasWidth;
        }

        public StreamingVideo setWidth(int value) {
          hasWidth = true;
          width_ = value;
          return this;
        }

        public int getHeight() {
          return height_;
        }

        public boolean hasHeight() {
          return hasHeight;
        }

        public StreamingVideo setHeight(int value) {
          hasHeight = true;
          height_ = value;
          return this;
        }

        public boolean hasThumbnail() {
          return hasThumbnail;
        }

        /**
         * Returns null until a thumbnail is set or parsed.
         */
        public Image getThumbnail() {
          return thumbnail_;
        }

        /**
         * Message setters reject null, so when hasThumbnail() is true, getThumbnail() is non-null.
         */
        public StreamingVideo setThumbnail(Image value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasThumbnail = true;
          thumbnail_ = value;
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
          if (hasWidth()) {
            // Width and height use unsigned varints. A negative int is written as its 32-bit
            // pattern in 5 bytes, and readUInt32 gives the same int back.
            output.writeUInt32(3, getWidth());
          }
          if (hasHeight()) {
            output.writeUInt32(4, getHeight());
          }
          if (hasThumbnail()) {
            output.writeMessage(5, getThumbnail());
          }
        }

        @Override
        public int getCachedSize() {
          // cachedSize starts at -1, meaning it has never been computed. Setters never reset it,
          // so after any change it keeps the old size until getSerializedSize runs again.
          if (cachedSize < 0) {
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
          if (hasWidth()) {
            size += CodedOutputStreamMicro.computeUInt32Size(3, getWidth());
          }
          if (hasHeight()) {
            size += CodedOutputStreamMicro.computeUInt32Size(4, getHeight());
          }
          if (hasThumbnail()) {
            size += CodedOutputStreamMicro.computeMessageSize(5, getThumbnail());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public StreamingVideo mergeFrom(CodedInputStreamMicro input) throws IOException {
          while (true) {
            // Each tag packs the field number and the wire type as (number << 3) | type. So 10 is
            // field 1 length-delimited, and 24 is field 3 varint. A known field with an unexpected
            // wire type, such as field 3 sent as 26, matches no case and goes to the default
            // branch.
            final int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 once the input is used up, which ends the message normally.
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
              case 24: {
                setWidth(input.readUInt32());
                break;
              }
              case 32: {
                setHeight(input.readUInt32());
                break;
              }
              case 42: {
                // A fresh Image is filled and then swapped in. A repeated field 5 therefore
                // replaces the earlier thumbnail instead of merging into it.
                final Image value = new Image();
                input.readMessage(value);
                setThumbnail(value);
                break;
              }
              default: {
                // Unknown fields are skipped. parseUnknownField returns false on an end-group tag,
                // and that also ends this message.
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
            }
          }
        }
      }

      public static final class AltFormat extends MessageMicro {
        public static final int FORMAT_FIELD_NUMBER = 1;
        public static final int INDEX_FIELD_NUMBER = 4;
        public static final int OBJECTID_FIELD_NUMBER = 2;
        /**
         * Values for the format field. format_ starts at TEXT.
         */
        public static final int REPLICA = 2;
        public static final int TEXT = 1;
        public static final int TYPE_FIELD_NUMBER = 3;
        private boolean hasFormat;
        private boolean hasIndex;
        private boolean hasObjectId;
        private boolean hasType;
        /**
         * Getters report these defaults while the field is unset. Only the has flags decide what
         * is written, so a field set explicitly to its default value is still serialized.
         */
        private int format_ = TEXT;
        private String objectId_ = "";
        private int type_ = 10;
        private int index_ = 0;
        private int cachedSize = -1;

        public boolean hasFormat() {
          return hasFormat;
        }

        public int getFormat() {
          return format_;
        }

        public AltFormat setFormat(int value) {
          hasFormat = true;
          format_ = value;
          return this;
        }

        public String getObjectId() {
          return objectId_;
        }

        public boolean hasObjectId() {
          return hasObjectId;
        }

        public AltFormat setObjectId(String value) {
          hasObjectId = true;
          objectId_ = value;
          return this;
        }

        public boolean hasType() {
          return hasType;
        }

        public int getType() {
          return type_;
        }

        public AltFormat setType(int value) {
          hasType = true;
          type_ = value;
          return this;
        }

        public int getIndex() {
          return index_;
        }

        public boolean hasIndex() {
          return hasIndex;
        }

        public AltFormat setIndex(int value) {
          hasIndex = true;
          index_ = value;
          return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
          // int32 fields go out as varints. A negative value sign-extends to 10 bytes, so
          // computeInt32Size(1, -1) is 1 + 10 = 11, while values 0 to 127 take one byte.
          if (hasFormat()) {
            output.writeInt32(1, getFormat());
          }
          if (hasObjectId()) {
            output.writeString(2, getObjectId());
          }
          if (hasType()) {
            output.writeInt32(3, getType());
          }
          if (hasIndex()) {
            output.writeInt32(4, getIndex());
          }
        }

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
          if (hasFormat()) {
            size += CodedOutputStreamMicro.computeInt32Size(1, getFormat());
          }
          if (hasObjectId()) {
            size += CodedOutputStreamMicro.computeStringSize(2, getObjectId());
          }
          if (hasType()) {
            size += CodedOutputStreamMicro.computeInt32Size(3, getType());
          }
          if (hasIndex()) {
            size += CodedOutputStreamMicro.computeInt32Size(4, getIndex());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public AltFormat mergeFrom(CodedInputStreamMicro input) throws IOException {
          while (true) {
            final int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 8: {
                setFormat(input.readInt32());
                break;
              }
              case 18: {
                setObjectId(input.readString());
                break;
              }
              case 24: {
                setType(input.readInt32());
                break;
              }
              case 32: {
                setIndex(input.readInt32());
                break;
              }
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
            }
          }
        }
      }

      /**
       * Eleven optional fields plus the repeated reviews field 12. The field-number constants must
       * match the tags used in mergeFrom and writeTo.
       */
      public static final class Product extends MessageMicro {
        public static final int AVGRATING_FIELD_NUMBER = 10;
        public static final int CATALOGID_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        public static final int HIGHPRICE_FIELD_NUMBER = 8;
        public static final int LOWPRICE_FIELD_NUMBER = 7;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int NUMREVIEWS_FIELD_NUMBER = 11;
        public static final int NUMSTORES_FIELD_NUMBER = 9;
        public static final int QUERY_FIELD_NUMBER = 1;
        public static final int REVIEWS_FIELD_NUMBER = 12;
        public static final int THUMBNAIL_FIELD_NUMBER = 6;
        public static final int URL_FIELD_NUMBER = 5;
        private boolean hasAvgRating;
        private boolean hasCatalogId;
        private boolean hasDescription;
        private boolean hasHighPrice;
        private boolean hasLowPrice;
        private boolean hasName;
        private boolean hasNumReviews;
        private boolean hasNumStores;
        private boolean hasQuery;
        private boolean hasThumbnail;
        private boolean hasUrl;
        private String query_ = "";
        private long catalogId_ = 0L;
        private String name_ = "";
        private String description_ = "";
        private Url url_ = null;
        private Image thumbnail_ = null;
        private String lowPrice_ = "";
        private String highPrice_ = "";
        private int numStores_ = 0;
        private float avgRating_ = 0F;
        private int numReviews_ = 0;
        private List<UserReview> reviews_ = Collections.emptyList();
        private int cachedSize = -1;

        public String getQuery() {
          return query_;
        }

        public boolean hasQuery() {
          return hasQuery;
        }

        public Product setQuery(String value) {
          hasQuery = true;
          query_ = value;
          return this;
        }

        public long getCatalogId() {
          return catalogId_;
        }

        public boolean hasCatalogId() {
          return hasCatalogId;
        }

        public Product setCatalogId(long value) {
          hasCatalogId = true;
          catalogId_ = value;
          return this;
        }

        public String getName() {
          return name_;
        }

        public boolean hasName() {
          return hasName;
        }

        public Product setName(String value) {
          hasName = true;
          name_ = value;
          return this;
        }

        public String getDescription() {
          return description_;
        }

        public boolean hasDescription() {
          return hasDescription;
        }

        public Product setDescription(String value) {
          hasDescription = true;
          description_ = value;
          return this;
        }

        public boolean hasUrl() {
          return hasUrl;
        }

        public Url getUrl() {
          return url_;
        }

        public Product setUrl(Url value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasUrl = true;
          url_ = value;
          return this;
        }

        public boolean hasThumbnail() {
          return hasThumbnail;
        }

        public Image getThumbnail() {
          return thumbnail_;
        }

        public Product setThumbnail(Image value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasThumbnail = true;
          thumbnail_ = value;
          return this;
        }

        public String getLowPrice() {
          return lowPrice_;
        }

        public boolean hasLowPrice() {
          return hasLowPrice;
        }

        public Product setLowPrice(String value) {
          hasLowPrice = true;
          lowPrice_ = value;
          return this;
        }

        public String getHighPrice() {
          return highPrice_;
        }

        public boolean hasHighPrice() {
          return hasHighPrice;
        }

        public Product setHighPrice(String value) {
          hasHighPrice = true;
          highPrice_ = value;
          return this;
        }

        public int getNumStores() {
          return numStores_;
        }

        public boolean hasNumStores() {
          return hasNumStores;
        }

        public Product setNumStores(int value) {
          hasNumStores = true;
          numStores_ = value;
          return this;
        }

        public float getAvgRating() {
          return avgRating_;
        }

        public boolean hasAvgRating() {
          return hasAvgRating;
        }

        public Product setAvgRating(float value) {
          hasAvgRating = true;
          avgRating_ = value;
          return this;
        }

        public int getNumReviews() {
          return numReviews_;
        }

        public boolean hasNumReviews() {
          return hasNumReviews;
        }

        public Product setNumReviews(int value) {
          hasNumReviews = true;
          numReviews_ = value;
          return this;
        }

        /**
         * Returns the live list, not a copy. While empty it is the immutable shared list. After
         * the first addReviews, changes made through it change this message.
         */
        public List<UserReview> getReviewsList() {
          return reviews_;
        }

        /**
         * Rejects null so that writeTo and getSerializedSize never meet a null element. Duplicates
         * are kept, and reviews are written in the order they were added.
         */
        public Product addReviews(UserReview value) {
          if (value == null) {
            throw new NullPointerException();
          }
          // reviews_ starts as the shared immutable empty list, so the first add swaps in a
          // private ArrayList. Adding to the initial list directly would throw
          // UnsupportedOperationException.
          if (reviews_.isEmpty()) {
            reviews_ = new ArrayList<UserReview>();
          }
          reviews_.add(value);
          return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
          if (hasQuery()) {
            output.writeString(1, getQuery());
          }
          if (hasCatalogId()) {
            // The unsigned 64-bit field is held in a signed long, so values above Long.MAX_VALUE
            // read back as negative.
            output.writeUInt64(2, getCatalogId());
          }
          if (hasName()) {
            output.writeString(3, getName());
          }
          if (hasDescription()) {
            output.writeString(4, getDescription());
          }
          if (hasUrl()) {
            output.writeMessage(5, getUrl());
          }
          if (hasThumbnail()) {
            output.writeMessage(6, getThumbnail());
          }
          if (hasLowPrice()) {
            output.writeString(7, getLowPrice());
          }
          if (hasHighPrice()) {
            output.writeString(8, getHighPrice());
          }
          if (hasNumStores()) {
            output.writeUInt32(9, getNumStores());
          }
          if (hasAvgRating()) {
            output.writeFloat(10, getAvgRating());
          }
          if (hasNumReviews()) {
            output.writeUInt32(11, getNumReviews());
          }
          // Each element is written under field 12 as its own length-delimited record. An empty
          // list writes nothing.
          for (final UserReview element : getReviewsList()) {
            output.writeMessage(12, element);
          }
        }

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
          if (hasQuery()) {
            size += CodedOutputStreamMicro.computeStringSize(1, getQuery());
          }
          if (hasCatalogId()) {
            size += CodedOutputStreamMicro.computeUInt64Size(2, getCatalogId());
          }
          if (hasName()) {
            size += CodedOutputStreamMicro.computeStringSize(3, getName());
          }
          if (hasDescription()) {
            size += CodedOutputStreamMicro.computeStringSize(4, getDescription());
          }
          if (hasUrl()) {
            size += CodedOutputStreamMicro.computeMessageSize(5, getUrl());
          }
          if (hasThumbnail()) {
            size += CodedOutputStreamMicro.computeMessageSize(6, getThumbnail());
          }
          if (hasLowPrice()) {
            size += CodedOutputStreamMicro.computeStringSize(7, getLowPrice());
          }
          if (hasHighPrice()) {
            size += CodedOutputStreamMicro.computeStringSize(8, getHighPrice());
          }
          if (hasNumStores()) {
            size += CodedOutputStreamMicro.computeUInt32Size(9, getNumStores());
          }
          if (hasAvgRating()) {
            // A float always costs 5 bytes here: one tag byte plus four fixed bytes, whatever the
            // value.
            size += CodedOutputStreamMicro.computeFloatSize(10, getAvgRating());
          }
          if (hasNumReviews()) {
            size += CodedOutputStreamMicro.computeUInt32Size(11, getNumReviews());
          }
          // Each review adds one tag byte, its length prefix and its body.
          for (final UserReview element : getReviewsList()) {
            size += CodedOutputStreamMicro.computeMessageSize(12, element);
          }
          cachedSize = size;
          return size;
        }

        /**
         * Scalars and submessages overwrite earlier values, while reviews are appended to any
         * already held.
         */
        @Override
        public Product mergeFrom(CodedInputStreamMicro input) throws IOException {
          while (true) {
            final int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 10: {
                setQuery(input.readString());
                break;
              }
              case 16: {
                setCatalogId(input.readUInt64());
                break;
              }
              case 26: {
                setName(input.readString());
                break;
              }
              case 34: {
                setDescription(input.readString());
                break;
              }
              case 42: {
                final Url value = new Url();
                input.readMessage(value);
                setUrl(value);
                break;
              }
              case 50: {
                final Image value = new Image();
                input.readMessage(value);
                setThumbnail(value);
                break;
              }
              case 58: {
                setLowPrice(input.readString());
                break;
              }
              case 66: {
                setHighPrice(input.readString());
                break;
              }
              case 72: {
                setNumStores(input.readUInt32());
                break;
              }
              // Tag 85 is field 10 with wire type 5, a fixed 32-bit value: (10 << 3) | 5 = 85. A
              // float that arrives with any other wire type gets a different tag and is skipped as
              // unknown.
              case 85: {
                setAvgRating(input.readFloat());
                break;
              }
              case 88: {
                setNumReviews(input.readUInt32());
                break;
              }
              case 98: {
                final UserReview value = new UserReview();
                input.readMessage(value);
                addReviews(value);
                break;
              }
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
            }
          }
        }

        /**
         * Carried inside Product as repeated field 12, one record per review.
         */
        public static final class UserReview extends MessageMicro {
          public static final int COMMENT_FIELD_NUMBER = 4;
          public static final int PUBLISHER_FIELD_NUMBER = 1;
          public static final int RATING_FIELD_NUMBER = 3;
          public static final int TITLE_FIELD_NUMBER = 2;
          public static final int URL_FIELD_NUMBER = 5;
          private boolean hasComment;
          private boolean hasPublisher;
          private boolean hasRating;
          private boolean hasTitle;
          private boolean hasUrl;
          private String publisher_ = "";
          private String title_ = "";
          private int rating_ = 0;
          private String comment_ = "";
          private Url url_ = null;
          private int cachedSize = -1;

          public String getPublisher() {
            return publisher_;
          }

          public boolean hasPublisher() {
            return hasPublisher;
          }

          public UserReview setPublisher(String value) {
            hasPublisher = true;
            publisher_ = value;
            return this;
          }

          public String getTitle() {
            return title_;
          }

          public boolean hasTitle() {
            return hasTitle;
          }

          public UserReview setTitle(String value) {
            hasTitle = true;
            title_ = value;
            return this;
          }

          public int getRating() {
            return rating_;
          }

          public boolean hasRating() {
            return hasRating;
          }

          public UserReview setRating(int value) {
            hasRating = true;
            rating_ = value;
            return this;
          }

          public String getComment() {
            return comment_;
          }

          public boolean hasComment() {
            return hasComment;
          }

          public UserReview setComment(String value) {
            hasComment = true;
            comment_ = value;
            return this;
          }

          public boolean hasUrl() {
            return hasUrl;
          }

          public Url getUrl() {
            return url_;
          }

          /**
           * Rejecting null keeps hasUrl() true only while getUrl() is non-null.
           */
          public UserReview setUrl(Url value) {
            if (value == null) {
              throw new NullPointerException();
            }
            hasUrl = true;
            url_ = value;
            return this;
          }

          @Override
          public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasPublisher()) {
              output.writeString(1, getPublisher());
            }
            if (hasTitle()) {
              output.writeString(2, getTitle());
            }
            if (hasRating()) {
              output.writeInt32(3, getRating());
            }
            if (hasComment()) {
              output.writeString(4, getComment());
            }
            if (hasUrl()) {
              output.writeMessage(5, getUrl());
            }
          }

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
            if (hasPublisher()) {
              size += CodedOutputStreamMicro.computeStringSize(1, getPublisher());
            }
            if (hasTitle()) {
              size += CodedOutputStreamMicro.computeStringSize(2, getTitle());
            }
            if (hasRating()) {
              size += CodedOutputStreamMicro.computeInt32Size(3, getRating());
            }
            if (hasComment()) {
              size += CodedOutputStreamMicro.computeStringSize(4, getComment());
            }
            if (hasUrl()) {
              size += CodedOutputStreamMicro.computeMessageSize(5, getUrl());
            }
            cachedSize = size;
            return size;
          }

          @Override
          public UserReview mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
              final int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                case 10: {
                  setPublisher(input.readString());
                  break;
                }
                case 18: {
                  setTitle(input.readString());
                  break;
                }
                case 24: {
                  setRating(input.readInt32());
                  break;
                }
                case 34: {
                  setComment(input.readString());
                  break;
                }
                case 42: {
                  final Url value = new Url();
                  input.readMessage(value);
                  setUrl(value);
                  break;
                }
                default: {
                  if (!parseUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
              }
            }
          }
        }
      }
    }
  }
}
