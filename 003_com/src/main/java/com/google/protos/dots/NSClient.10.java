package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message classes. Each message reads and writes protobuf wire format
 * through the micro runtime.
 */
public final class NSClient {

  public static final class LiveContent extends MessageMicro {

    /**
     * One article. The has-flags track which optional fields were set, so only those are written
     * or counted in the size.
     */
    public static final class Article extends MessageMicro {
      // enum Type
      public static final int LINK = 1;
      public static final int POST = 2;

      // optional Type type = 1; int32
      public static final int TYPE_FIELD_NUMBER = 1;
      private boolean hasType;
      /**
       * Defaults to LINK (1), which getType returns while hasType is false. Any int is accepted;
       * values outside the Type constants are neither rejected nor mapped.
       */
      private int type_ = 1;
      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public Article setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }

      // optional PostResult post = 2;
      public static final int POST_FIELD_NUMBER = 2;
      private boolean hasPost;
      private PostResult post_ = null;
      public boolean hasPost() { return hasPost; }
      public PostResult getPost() { return post_; }
      public Article setPost(PostResult value) {
        // Null is refused so that hasPost being true always comes with a non-null post_. writeTo
        // and getSerializedSize rely on that.
        if (value == null) {
          throw new NullPointerException();
        }
        hasPost = true;
        post_ = value;
        return this;
      }

      // optional LiveContent.Article.Link link = 3;
      public static final int LINK_FIELD_NUMBER = 3;
      private boolean hasLink;
      private Link link_ = null;
      public boolean hasLink() { return hasLink; }
      public Link getLink() { return link_; }
      public Article setLink(Link value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasLink = true;
        link_ = value;
        return this;
      }

      // optional string newsSectionId = 5;
      public static final int NEWSSECTIONID_FIELD_NUMBER = 5;
      private boolean hasNewsSectionId;
      /**
       * getNewsSectionId returns "" until a value is set. Check hasNewsSectionId to tell an unset
       * field from a field set to "".
       */
      private String newsSectionId_ = "";
      public String getNewsSectionId() { return newsSectionId_; }
      public boolean hasNewsSectionId() { return hasNewsSectionId; }
      public Article setNewsSectionId(String value) {
        hasNewsSectionId = true;
        newsSectionId_ = value;
        return this;
      }

      // repeated ClientEntity clientEntity = 6;
      public static final int CLIENTENTITY_FIELD_NUMBER = 6;
      /**
       * Starts as the shared immutable empty list. addClientEntity swaps in an ArrayList on the
       * first add.
       */
      private List<ClientEntity> clientEntity_ = Collections.emptyList();
      /**
       * Returns the field itself, not a copy. While it is still the empty list, adding to it
       * directly throws UnsupportedOperationException.
       */
      public List<ClientEntity> getClientEntityList() { return clientEntity_; }
      public Article addClientEntity(ClientEntity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Also true for a list emptied by a caller. Replacing it then loses nothing.
        if (clientEntity_.isEmpty()) {
          clientEntity_ = new ArrayList<ClientEntity>();
        }
        clientEntity_.add(value);
        return this;
      }

      @Override
      public final Article mergeFrom(CodedInputStreamMicro input)
          throws IOException {
        // Merges into this instance. Each singular field read replaces the current value, and each
        // repeated element is appended after the existing ones.
        while (true) {
          // A tag is (fieldNumber << 3) | wireType. Wire type 0 is a varint and 2 is
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // Unrecognised tags are skipped and are not kept. writeTo therefore never writes them
            // back. A false result ends parsing of this message.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // readTag returns 0 at the end of the input, which ends the message.
            case 0:
              return this;
            // 8 = (1 << 3) | 0, the varint for type.
            case 8:
              {
                setType(input.readInt32());
                break;
              }
            // 18 = (2 << 3) | 2. A second post in the input replaces the first; the two are not
            // merged.
            case 18:
              {
                PostResult value = new PostResult();
                input.readMessage(value);
                setPost(value);
                break;
              }
            case 26:
              {
                Link value = new Link();
                input.readMessage(value);
                setLink(value);
                break;
              }
            // 42 = (5 << 3) | 2.
            case 42:
              {
                setNewsSectionId(input.readString());
                break;
              }
            // 50 = (6 << 3) | 2. Every occurrence appends one entity.
            case 50:
              {
                ClientEntity value = new ClientEntity();
                input.readMessage(value);
                addClientEntity(value);
                break;
              }
          }
        }
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        // Fields are written in field-number order. getSerializedSize must count exactly the same
        // fields, or the cached size will not match the bytes written.
        if (hasType()) {
          output.writeInt32(1, getType());
        }
        if (hasPost()) {
          output.writeMessage(2, getPost());
        }
        if (hasLink()) {
          output.writeMessage(3, getLink());
        }
        if (hasNewsSectionId()) {
          output.writeString(5, getNewsSectionId());
        }
        // An empty list writes nothing, so it parses back as empty.
        for (ClientEntity element : getClientEntityList()) {
          output.writeMessage(6, element);
        }
      }

      @Override
      public int getCachedSize() { 
        // A negative value means the size has never been computed.
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * The setters do not reset this. After a change, call getSerializedSize again before relying
       * on getCachedSize.
       */
      private int cachedSize = -1;
      @Override
      public int getSerializedSize() {
        // Each field costs its tag plus its payload. For example, type = 2 gives 1 tag byte + 1
        // value byte = 2. newsSectionId "abc" gives 1 tag + 1 length + 3 bytes = 5.
        int size = 0;
        if (hasType()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getType());
        }
        if (hasPost()) {
          size += CodedOutputStreamMicro.computeMessageSize(2, getPost());
        }
        if (hasLink()) {
          size += CodedOutputStreamMicro.computeMessageSize(3, getLink());
        }
        if (hasNewsSectionId()) {
          size += CodedOutputStreamMicro.computeStringSize(5, getNewsSectionId());
        }
        for (ClientEntity element : getClientEntityList()) {
          size += CodedOutputStreamMicro.computeMessageSize(6, element);
        }
        // Stored so that getCachedSize can skip recomputing the size.
        cachedSize = size;
        return size;
      }

      /**
       * A linked item. Its fields are declared out of number order, but they are written in number
       * order.
       */
      public static final class Link extends MessageMicro {
        // enum Type
        public static final int WEB_PAGE = 0;
        public static final int YOUTUBE_VIDEO = 1;

        // optional string url = 1;
        public static final int URL_FIELD_NUMBER = 1;
        private boolean hasUrl;
        private String url_ = "";
        public String getUrl() { return url_; }
        public boolean hasUrl() { return hasUrl; }
        public Link setUrl(String value) {
          hasUrl = true;
          url_ = value;
          return this;
        }

        // optional string youTubeId = 11;
        public static final int YOUTUBEID_FIELD_NUMBER = 11;
        private boolean hasYouTubeId;
        private String youTubeId_ = "";
        public String getYouTubeId() { return youTubeId_; }
        public boolean hasYouTubeId() { return hasYouTubeId; }
        public Link setYouTubeId(String value) {
          hasYouTubeId = true;
          youTubeId_ = value;
          return this;
        }

        // optional string title = 2;
        public static final int TITLE_FIELD_NUMBER = 2;
        private boolean hasTitle;
        private String title_ = "";
        public String getTitle() { return title_; }
        public boolean hasTitle() { return hasTitle; }
        public Link setTitle(String value) {
          hasTitle = true;
          title_ = value;
          return this;
        }

        // optional string abstract = 3;
        public static final int ABSTRACT_FIELD_NUMBER = 3;
        private boolean hasAbstract;
        private String abstract_ = "";
        public String getAbstract() { return abstract_; }
        public boolean hasAbstract() { return hasAbstract; }
        public Link setAbstract(String value) {
          hasAbstract = true;
          abstract_ = value;
          return this;
        }

        // optional string publisher = 10;
        public static final int PUBLISHER_FIELD_NUMBER = 10;
        private boolean hasPublisher;
        private String publisher_ = "";
        public String getPublisher() { return publisher_; }
        public boolean hasPublisher() { return hasPublisher; }
        public Link setPublisher(String value) {
          hasPublisher = true;
          publisher_ = value;
          return this;
        }

        // optional Item.Value.Image primaryImage = 9;
        public static final int PRIMARYIMAGE_FIELD_NUMBER = 9;
        private boolean hasPrimaryImage;
        private Item.Value.Image primaryImage_ = null;
        public boolean hasPrimaryImage() { return hasPrimaryImage; }
        public Item.Value.Image getPrimaryImage() { return primaryImage_; }
        public Link setPrimaryImage(Item.Value.Image value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasPrimaryImage = true;
          primaryImage_ = value;
          return this;
        }

        // optional uint64 externalCreated = 5;
        public static final int EXTERNALCREATED_FIELD_NUMBER = 5;
        private boolean hasExternalCreated;
        /**
         * Holds a uint64 in a signed long. Values above Long.MAX_VALUE read back as negative
         * numbers, although their bits are preserved.
         */
        private long externalCreated_ = 0L;
        public long getExternalCreated() { return externalCreated_; }
        public boolean hasExternalCreated() { return hasExternalCreated; }
        public Link setExternalCreated(long value) {
          hasExternalCreated = true;
          externalCreated_ = value;
          return this;
        }

        // optional Item.Value.Image thumbnail = 7;
        public static final int THUMBNAIL_FIELD_NUMBER = 7;
        private boolean hasThumbnail;
        private Item.Value.Image thumbnail_ = null;
        public boolean hasThumbnail() { return hasThumbnail; }
        public Item.Value.Image getThumbnail() { return thumbnail_; }
        public Link setThumbnail(Item.Value.Image value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasThumbnail = true;
          thumbnail_ = value;
          return this;
        }

        // optional LiveContent.Article.Link.MetaData metadata = 8;
        public static final int METADATA_FIELD_NUMBER = 8;
        private boolean hasMetadata;
        private MetaData metadata_ = null;
        public boolean hasMetadata() { return hasMetadata; }
        public MetaData getMetadata() { return metadata_; }
        public Link setMetadata(MetaData value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasMetadata = true;
          metadata_ = value;
          return this;
        }

        // optional string linkId = 13;
        public static final int LINKID_FIELD_NUMBER = 13;
        private boolean hasLinkId;
        private String linkId_ = "";
        public String getLinkId() { return linkId_; }
        public boolean hasLinkId() { return hasLinkId; }
        public Link setLinkId(String value) {
          hasLinkId = true;
          linkId_ = value;
          return this;
        }

        // optional LiveContent.Article.Link.Type type = 12; int32
        public static final int TYPE_FIELD_NUMBER = 12;
        private boolean hasType;
        private int type_ = 0;
        public boolean hasType() { return hasType; }
        public int getType() { return type_; }
        public Link setType(int value) {
          hasType = true;
          type_ = value;
          return this;
        }

        @Override
        public final Link mergeFrom(CodedInputStreamMicro input)
            throws IOException {
          // Same merge rules as Article.mergeFrom. Singular fields are replaced, and unknown tags
          // are skipped.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              case 0:
                return this;
              case 10:
                {
                  setUrl(input.readString());
                  break;
                }
              case 18:
                {
                  setTitle(input.readString());
                  break;
                }
              case 26:
                {
                  setAbstract(input.readString());
                  break;
                }
              // 40 = (5 << 3) | 0, the varint externalCreated.
              case 40:
                {
                  setExternalCreated(input.readUInt64());
                  break;
                }
              // 58 = (7 << 3) | 2. A repeated thumbnail replaces the earlier one rather than
              // merging with it.
              case 58:
                {
                  Item.Value.Image value = new Item.Value.Image();
                  input.readMessage(value);
                  setThumbnail(value);
                  break;
                }
              case 66:
                {
                  MetaData value = new MetaData();
                  input.readMessage(value);
                  setMetadata(value);
                  break;
                }
              case 74:
                {
                  Item.Value.Image value = new Item.Value.Image();
                  input.readMessage(value);
                  setPrimaryImage(value);
                  break;
                }
              case 82:
                {
                  setPublisher(input.readString());
                  break;
                }
              case 90:
                {
                  setYouTubeId(input.readString());
                  break;
                }
              // 96 = (12 << 3) | 0. Every tag here is below 128, so each fits in one byte.
              case 96:
                {
                  setType(input.readInt32());
                  break;
                }
              // 106 = (13 << 3) | 2.
              case 106:
                {
                  setLinkId(input.readString());
                  break;
                }
            }
          }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output)
            throws IOException {
          // Written in field-number order, 1 to 13, regardless of the order of the declarations
          // above.
          if (hasUrl()) {
            output.writeString(1, getUrl());
          }
          if (hasTitle()) {
            output.writeString(2, getTitle());
          }
          if (hasAbstract()) {
            output.writeString(3, getAbstract());
          }
          if (hasExternalCreated()) {
            output.writeUInt64(5, getExternalCreated());
          }
          if (hasThumbnail()) {
            output.writeMessage(7, getThumbnail());
          }
          if (hasMetadata()) {
            output.writeMessage(8, getMetadata());
          }
          if (hasPrimaryImage()) {
            output.writeMessage(9, getPrimaryImage());
          }
          if (hasPublisher()) {
            output.writeString(10, getPublisher());
          }
          if (hasYouTubeId()) {
            output.writeString(11, getYouTubeId());
          }
          if (hasType()) {
            output.writeInt32(12, getType());
          }
          if (hasLinkId()) {
            output.writeString(13, getLinkId());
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

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
          int size = 0;
          if (hasUrl()) {
            size += CodedOutputStreamMicro.computeStringSize(1, getUrl());
          }
          if (hasTitle()) {
            size += CodedOutputStreamMicro.computeStringSize(2, getTitle());
          }
          if (hasAbstract()) {
            size += CodedOutputStreamMicro.computeStringSize(3, getAbstract());
          }
          if (hasExternalCreated()) {
            // The uint64 varint takes 1 to 10 bytes. For example, 300 takes 2 bytes and a negative
            // long takes 10.
            size += CodedOutputStreamMicro.computeUInt64Size(5, getExternalCreated());
          }
          if (hasThumbnail()) {
            size += CodedOutputStreamMicro.computeMessageSize(7, getThumbnail());
          }
          if (hasMetadata()) {
            size += CodedOutputStreamMicro.computeMessageSize(8, getMetadata());
          }
          if (hasPrimaryImage()) {
            size += CodedOutputStreamMicro.computeMessageSize(9, getPrimaryImage());
          }
          if (hasPublisher()) {
            size += CodedOutputStreamMicro.computeStringSize(10, getPublisher());
          }
          if (hasYouTubeId()) {
            size += CodedOutputStreamMicro.computeStringSize(11, getYouTubeId());
          }
          if (hasType()) {
            // A negative type is encoded as a 10-byte varint, because int32 is sign-extended to 64
            // bits.
            size += CodedOutputStreamMicro.computeInt32Size(12, getType());
          }
          if (hasLinkId()) {
            size += CodedOutputStreamMicro.computeStringSize(13, getLinkId());
          }
          cachedSize = size;
          return size;
        }

        /**
         * Holds only a repeated list of thumbnails.
         */
        public static final class MetaData extends MessageMicro {

          /**
           * One thumbnail entry. Its type defaults to PHONE (1) while unset.
           */
          public static final class Thumbnail extends MessageMicro {
            // enum Type
            public static final int PHONE = 1;
            public static final int TABLET = 2;

            // optional LiveContent.Article.Link.MetaData.Thumbnail.Type type = 1; int32
            public static final int TYPE_FIELD_NUMBER = 1;
            private boolean hasType;
            private int type_ = 1;
            public boolean hasType() { return hasType; }
            public int getType() { return type_; }
            public Thumbnail setType(int value) {
              hasType = true;
              type_ = value;
              return this;
            }

            // optional string url = 2;
            public static final int URL_FIELD_NUMBER = 2;
            private boolean hasUrl;
            private String url_ = "";
            public String getUrl() { return url_; }
            public boolean hasUrl() { return hasUrl; }
            public Thumbnail setUrl(String value) {
              hasUrl = true;
              url_ = value;
              return this;
            }

            @Override
            public final Thumbnail mergeFrom(CodedInputStreamMicro input)
                throws IOException {
              while (true) {
                int tag = input.readTag();
                switch (tag) {
                  default: {
                    if (!parseUnknownField(input, tag)) {
                      return this;
                    }
                    break;
                  }
                  case 0:
                    return this;
                  // 8 = (1 << 3) | 0.
                  case 8:
                    {
                      setType(input.readInt32());
                      break;
                    }
                  // 18 = (2 << 3) | 2.
                  case 18:
                    {
                      setUrl(input.readString());
                      break;
                    }
                }
              }
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
              if (hasType()) {
                output.writeInt32(1, getType());
              }
              if (hasUrl()) {
                output.writeString(2, getUrl());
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

            private int cachedSize = -1;
            @Override
            public int getSerializedSize() {
              int size = 0;
              if (hasType()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getType());
              }
              if (hasUrl()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getUrl());
              }
              cachedSize = size;
              return size;
            }

          }

          // repeated LiveContent.Article.Link.MetaData.Thumbnail thumbnails = 1;
          public static final int THUMBNAILS_FIELD_NUMBER = 1;
          /**
           * Same lazy list as Article.clientEntity_. The list returned while empty is immutable.
           */
          private List<Thumbnail> thumbnails_ = Collections.emptyList();
          public List<Thumbnail> getThumbnailsList() { return thumbnails_; }
          public MetaData addThumbnails(Thumbnail value) {
            if (value == null) {
              throw new NullPointerException();
            }
            if (thumbnails_.isEmpty()) {
              thumbnails_ = new ArrayList<Thumbnail>();
            }
            thumbnails_.add(value);
            return this;
          }

          @Override
          public final MetaData mergeFrom(CodedInputStreamMicro input)
              throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                default: {
                  if (!parseUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
                case 0:
                  return this;
                // 10 = (1 << 3) | 2. Each occurrence appends one thumbnail.
                case 10:
                  {
                    Thumbnail value = new Thumbnail();
                    input.readMessage(value);
                    addThumbnails(value);
                    break;
                  }
              }
            }
          }

          @Override
          public void writeTo(CodedOutputStreamMicro output)
              throws IOException {
            for (Thumbnail element : getThumbnailsList()) {
              output.writeMessage(1, element);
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

          private int cachedSize = -1;
          @Override
          public int getSerializedSize() {
            int size = 0;
            // Each element costs 1 tag byte + its length varint + its own size. For example, a
            // thumbnail of 5 bytes adds 7.
            for (Thumbnail element : getThumbnailsList()) {
              size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
          }

        }
      }
    }
  }
}
