package com.google.protos.dots;

/**
 * Outer holder only; each nested class below is a separate message type with its own serialization
 * methods.
 */
public final class NSClient {

  /**
   * Four optional int32 fields, each with its own presence flag. An unset field is neither written
   * nor counted in the size, and its getter returns 0.
   */
  public static final class Rectangle extends
      com.google.protobuf.micro.MessageMicro {

    /**
     * The literal numbers in writeTo, getSerializedSize and the mergeFrom tags do not read these
     * constants, so changing a constant alone leaves the wire format unchanged.
     */
    public static final int X_FIELD_NUMBER = 1;
    private boolean hasX;
    private int x_ = 0;

    public int getX() {
      return x_;
    }

    public boolean hasX() {
      return hasX;
    }

    /**
     * This sets presence even for 0, so an explicit 0 is still written: 2 bytes for field 1,
     * against nothing when the field is unset.
     */
    public Rectangle setX(int value) {
      hasX = true;
      x_ = value;
      return this;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private boolean hasY;
    private int y_ = 0;

    public int getY() {
      return y_;
    }

    public boolean hasY() {
      return hasY;
    }

    public Rectangle setY(int value) {
      hasY = true;
      y_ = value;
      return this;
    }

    public static final int WIDTH_FIELD_NUMBER = 3;
    private boolean hasWidth;
    private int width_ = 0;

    public int getWidth() {
      return width_;
    }

    public boolean hasWidth() {
      return hasWidth;
    }

    public Rectangle setWidth(int value) {
      hasWidth = true;
      width_ = value;
      return this;
    }

    public static final int HEIGHT_FIELD_NUMBER = 4;
    private boolean hasHeight;
    private int height_ = 0;

    public int getHeight() {
      return height_;
    }

    public boolean hasHeight() {
      return hasHeight;
    }

    public Rectangle setHeight(int value) {
      hasHeight = true;
      height_ = value;
      return this;
    }

    /**
     * Fields are written in field-number order, each only when its flag is set. This must test the
     * same flags as getSerializedSize, or the computed size will not match the bytes written.
     */
    @Override
    public void writeTo(
        com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasX()) {
        output.writeInt32(1, getX());
      }
      if (hasY()) {
        output.writeInt32(2, getY());
      }
      if (hasWidth()) {
        output.writeInt32(3, getWidth());
      }
      if (hasHeight()) {
        output.writeInt32(4, getHeight());
      }
    }

    /**
     * -1 means not computed yet. Setters do not reset it, so after any change getSerializedSize
     * must run again before the cached value is relied on.
     */
    private int cachedSize = -1;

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
      if (hasX()) {
        // Tag plus varint value; for example, computeInt32Size(1, 5) is 1 + 1 = 2 bytes. A
        // negative int32 is sign-extended to a 10-byte varint, so computeInt32Size(1, -1) is 11.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getX());
      }
      if (hasY()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getY());
      }
      if (hasWidth()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(3, getWidth());
      }
      if (hasHeight()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(4, getHeight());
      }
      cachedSize = size;
      return size;
    }

    /**
     * This reads until readTag returns 0 at end of input. Fields absent from the input keep their
     * current values, and when a field appears twice the later value wins.
     */
    @Override
    public Rectangle mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is fieldNumber << 3 | wireType, with wire type 0 for varint. So 8 = 1<<3|0, 16
        // = 2<<3|0, 24 = 3<<3|0 and 32 = 4<<3|0. A known field number arriving with any other wire
        // type falls to default.
        switch (tag) {
          case 0:
            return this;
          // Java matches case labels by value, so default sitting first changes nothing. An
          // unknown field is skipped, and a false return ends this message's parse at that point.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setX(input.readInt32());
            break;
          }
          case 16: {
            setY(input.readInt32());
            break;
          }
          case 24: {
            setWidth(input.readInt32());
            break;
          }
          case 32: {
            setHeight(input.readInt32());
            break;
          }
        }
      }
    }
  }

  /**
   * Same layout as Rectangle, with only fields 1 and 2 and the same tags 8 and 16.
   */
  public static final class Point extends
      com.google.protobuf.micro.MessageMicro {

    public static final int X_FIELD_NUMBER = 1;
    private boolean hasX;
    private int x_ = 0;

    public int getX() {
      return x_;
    }

    public boolean hasX() {
      return hasX;
    }

    public Point setX(int value) {
      hasX = true;
      x_ = value;
      return this;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private boolean hasY;
    private int y_ = 0;

    public int getY() {
      return y_;
    }

    public boolean hasY() {
      return hasY;
    }

    public Point setY(int value) {
      hasY = true;
      y_ = value;
      return this;
    }

    @Override
    public void writeTo(
        com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasX()) {
        output.writeInt32(1, getX());
      }
      if (hasY()) {
        output.writeInt32(2, getY());
      }
    }

    private int cachedSize = -1;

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
      if (hasX()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getX());
      }
      if (hasY()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getY());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Point mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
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
            setX(input.readInt32());
            break;
          }
          case 16: {
            setY(input.readInt32());
            break;
          }
        }
      }
    }
  }

  /**
   * The type field and the six info fields are independent. Nothing here ties type to which info
   * field is set, so several or none may be present.
   */
  public static final class EditionProto extends
      com.google.protobuf.micro.MessageMicro {

    /**
     * These constants are values for the type field. setType does not check range, so any int,
     * including one outside 0..8, is stored and written back unchanged.
     */
    public static final int UNKNOWN = 0;

    public static final int READ_NOW = 1;

    public static final int SAVED = 2;

    public static final int NEWS = 3;

    public static final int SECTION = 4;

    public static final int MAGAZINE = 5;

    public static final int TOPIC = 6;

    public static final int GEOLOCATION = 7;

    public static final int SEARCH_POSTS = 8;

    public static final int TYPE_FIELD_NUMBER = 1;
    private boolean hasType;
    private int type_ = 0;

    public int getType() {
      return type_;
    }

    public boolean hasType() {
      return hasType;
    }

    public EditionProto setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    public static final int NEWS_FIELD_NUMBER = 2;
    private boolean hasNews;
    private NewsEditionInfo news_ = null;

    public NewsEditionInfo getNews() {
      return news_;
    }

    public boolean hasNews() {
      return hasNews;
    }

    /**
     * Message setters reject null, so a set presence flag always comes with a non-null value for
     * writeTo and getSerializedSize to use.
     */
    public EditionProto setNews(NewsEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasNews = true;
      news_ = value;
      return this;
    }

    public static final int SECTION_FIELD_NUMBER = 3;
    private boolean hasSection;
    private SectionEditionInfo section_ = null;

    public SectionEditionInfo getSection() {
      return section_;
    }

    public boolean hasSection() {
      return hasSection;
    }

    public EditionProto setSection(SectionEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSection = true;
      section_ = value;
      return this;
    }

    public static final int MAGAZINE_FIELD_NUMBER = 4;
    private boolean hasMagazine;
    private MagazineEditionInfo magazine_ = null;

    public MagazineEditionInfo getMagazine() {
      return magazine_;
    }

    public boolean hasMagazine() {
      return hasMagazine;
    }

    public EditionProto setMagazine(MagazineEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasMagazine = true;
      magazine_ = value;
      return this;
    }

    public static final int TOPIC_FIELD_NUMBER = 5;
    private boolean hasTopic;
    private TopicEditionInfo topic_ = null;

    public TopicEditionInfo getTopic() {
      return topic_;
    }

    public boolean hasTopic() {
      return hasTopic;
    }

    public EditionProto setTopic(TopicEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasTopic = true;
      topic_ = value;
      return this;
    }

    public static final int GEOLOCATION_FIELD_NUMBER = 6;
    private boolean hasGeolocation;
    private GeolocationEditionInfo geolocation_ = null;

    public GeolocationEditionInfo getGeolocation() {
      return geolocation_;
    }

    public boolean hasGeolocation() {
      return hasGeolocation;
    }

    public EditionProto setGeolocation(GeolocationEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasGeolocation = true;
      geolocation_ = value;
      return this;
    }

    public static final int SEARCHPOSTS_FIELD_NUMBER = 7;
    private boolean hasSearchPosts;
    private SearchPostsEditionInfo searchPosts_ = null;

    public SearchPostsEditionInfo getSearchPosts() {
      return searchPosts_;
    }

    public boolean hasSearchPosts() {
      return hasSearchPosts;
    }

    public EditionProto setSearchPosts(SearchPostsEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSearchPosts = true;
      searchPosts_ = value;
      return this;
    }

    @Override
    public void writeTo(
        com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Type is a plain varint; each info field goes out as a length-prefixed nested message under
      // its own field number.
      if (hasType()) {
        output.writeInt32(1, getType());
      }
      if (hasNews()) {
        // The length prefix comes from the nested message's cached size. If the nested message
        // changes after sizing and before writing, the prefix and body disagree.
        output.writeMessage(2, getNews());
      }
      if (hasSection()) {
        output.writeMessage(3, getSection());
      }
      if (hasMagazine()) {
        output.writeMessage(4, getMagazine());
      }
      if (hasTopic()) {
        output.writeMessage(5, getTopic());
      }
      if (hasGeolocation()) {
        output.writeMessage(6, getGeolocation());
      }
      if (hasSearchPosts()) {
        output.writeMessage(7, getSearchPosts());
      }
    }

    /**
     * The same -1 sentinel applies; this size covers only this level, with nested sizes folded in
     * through computeMessageSize.
     */
    private int cachedSize = -1;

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
      if (hasType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getType());
      }
      if (hasNews()) {
        // Tag byte plus length varint plus nested size. An empty NewsEditionInfo still costs 2
        // bytes: tag 18 and length 0. Computing this also refreshes the nested cachedSize used by
        // writeMessage.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, getNews());
      }
      if (hasSection()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(3, getSection());
      }
      if (hasMagazine()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(4, getMagazine());
      }
      if (hasTopic()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(5, getTopic());
      }
      if (hasGeolocation()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(6, getGeolocation());
      }
      if (hasSearchPosts()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(7, getSearchPosts());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public EditionProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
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
          // 18 = 2<<3|2, where wire type 2 means length-delimited. A fresh instance is parsed each
          // time, so a repeated occurrence replaces the whole submessage rather than merging into
          // it. The same holds for 26, 34, 42, 50 and 58, which are fields 3 to 7 with wire type
          // 2.
          case 18: {
            NewsEditionInfo value = new NewsEditionInfo();
            input.readMessage(value);
            setNews(value);
            break;
          }
          case 26: {
            SectionEditionInfo value = new SectionEditionInfo();
            input.readMessage(value);
            setSection(value);
            break;
          }
          case 34: {
            MagazineEditionInfo value = new MagazineEditionInfo();
            input.readMessage(value);
            setMagazine(value);
            break;
          }
          case 42: {
            TopicEditionInfo value = new TopicEditionInfo();
            input.readMessage(value);
            setTopic(value);
            break;
          }
          case 50: {
            GeolocationEditionInfo value =
                new GeolocationEditionInfo();
            input.readMessage(value);
            setGeolocation(value);
            break;
          }
          case 58: {
            SearchPostsEditionInfo value =
                new SearchPostsEditionInfo();
            input.readMessage(value);
            setSearchPosts(value);
            break;
          }
        }
      }
    }

    /**
     * The cast is needed because mergeFrom(byte[]) is declared on the base class. Malformed bytes
     * raise InvalidProtocolBufferMicroException instead of returning a partial message.
     */
    public static EditionProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (EditionProto) new EditionProto().mergeFrom(data);
    }

    /**
     * This holds a single optional string. Unset, it reads back as "" and is not written.
     */
    public static final class NewsEditionInfo extends
        com.google.protobuf.micro.MessageMicro {

      public static final int APPID_FIELD_NUMBER = 1;
      private boolean hasAppId;
      private java.lang.String appId_ = "";

      public java.lang.String getAppId() {
        return appId_;
      }

      public boolean hasAppId() {
        return hasAppId;
      }

      public NewsEditionInfo setAppId(java.lang.String value) {
        hasAppId = true;
        appId_ = value;
        return this;
      }

      @Override
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasAppId()) {
          output.writeString(1, getAppId());
        }
      }

      private int cachedSize = -1;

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
        if (hasAppId()) {
          // Tag, length varint and UTF-8 bytes; for example, computeStringSize(1, "abc") is 1 + 1
          // + 3 = 5.
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(1, getAppId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public NewsEditionInfo mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
            // 10 = 1<<3|2, a length-delimited string for field 1.
            case 10: {
              setAppId(input.readString());
              break;
            }
          }
        }
      }
    }

    /**
     * This holds an EditionProto, which can itself hold another SectionEditionInfo. The structure
     * is recursive, and parse depth follows the nesting in the input.
     */
    public static final class SectionEditionInfo extends
        com.google.protobuf.micro.MessageMicro {

      public static final int EDITION_FIELD_NUMBER = 1;
      private boolean hasEdition;
      private EditionProto edition_ = null;

      public EditionProto getEdition() {
        return edition_;
      }

      public boolean hasEdition() {
        return hasEdition;
      }

      public SectionEditionInfo setEdition(EditionProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasEdition = true;
        edition_ = value;
        return this;
      }

      public static final int SECTIONID_FIELD_NUMBER = 2;
      private boolean hasSectionId;
      private java.lang.String sectionId_ = "";

      public java.lang.String getSectionId() {
        return sectionId_;
      }

      public boolean hasSectionId() {
        return hasSectionId;
      }

      public SectionEditionInfo setSectionId(java.lang.String value) {
        hasSectionId = true;
        sectionId_ = value;
        return this;
      }

      @Override
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasEdition()) {
          output.writeMessage(1, getEdition());
        }
        if (hasSectionId()) {
          output.writeString(2, getSectionId());
        }
      }

      private int cachedSize = -1;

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
        if (hasEdition()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeMessageSize(1, getEdition());
        }
        if (hasSectionId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(2, getSectionId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public SectionEditionInfo mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
              // The nested EditionProto is parsed from its own length-limited slice, so its tag-0
              // end stops at the slice boundary and not at the end of the outer input.
              EditionProto value = new EditionProto();
              input.readMessage(value);
              setEdition(value);
              break;
            }
            case 18: {
              setSectionId(input.readString());
              break;
            }
          }
        }
      }
    }

    /**
     * Same layout and tag as NewsEditionInfo, with one string under field 1.
     */
    public static final class MagazineEditionInfo extends
        com.google.protobuf.micro.MessageMicro {

      public static final int APPID_FIELD_NUMBER = 1;
      private boolean hasAppId;
      private java.lang.String appId_ = "";

      public java.lang.String getAppId() {
        return appId_;
      }

      public boolean hasAppId() {
        return hasAppId;
      }

      public MagazineEditionInfo setAppId(java.lang.String value) {
        hasAppId = true;
        appId_ = value;
        return this;
      }

      @Override
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasAppId()) {
          output.writeString(1, getAppId());
        }
      }

      private int cachedSize = -1;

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
        if (hasAppId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(1, getAppId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public MagazineEditionInfo mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
              setAppId(input.readString());
              break;
            }
          }
        }
      }
    }

    /**
     * This wraps one nested message under field 1. With it unset, the message serializes to zero
     * bytes.
     */
    public static final class TopicEditionInfo extends
        com.google.protobuf.micro.MessageMicro {

      public static final int CLIENTENTITY_FIELD_NUMBER = 1;
      private boolean hasClientEntity;
      private ClientEntity clientEntity_ = null;

      public ClientEntity getClientEntity() {
        return clientEntity_;
      }

      public boolean hasClientEntity() {
        return hasClientEntity;
      }

      public TopicEditionInfo setClientEntity(ClientEntity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasClientEntity = true;
        clientEntity_ = value;
        return this;
      }

      @Override
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasClientEntity()) {
          output.writeMessage(1, getClientEntity());
        }
      }

      private int cachedSize = -1;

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
        if (hasClientEntity()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeMessageSize(1, getClientEntity());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public TopicEditionInfo mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
              ClientEntity value = new ClientEntity();
              input.readMessage(value);
              setClientEntity(value);
              break;
            }
          }
        }
      }
    }

    /**
     * Location is field 1, length-delimited; zoom is field 2, a 32-bit float.
     */
    public static final class GeolocationEditionInfo extends
        com.google.protobuf.micro.MessageMicro {

      public static final int LOCATION_FIELD_NUMBER = 1;
      private boolean hasLocation;
      private Item.Value.Location location_ = null;

      public Item.Value.Location getLocation() {
        return location_;
      }

      public boolean hasLocation() {
        return hasLocation;
      }

      public GeolocationEditionInfo setLocation(Item.Value.Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasLocation = true;
        location_ = value;
        return this;
      }

      public static final int ZOOM_FIELD_NUMBER = 2;
      private boolean hasZoom;
      /**
       * Presence is tracked separately, so a zoom of 0F set through setZoom is written while an
       * unset zoom is not.
       */
      private float zoom_ = 0F;

      public float getZoom() {
        return zoom_;
      }

      public boolean hasZoom() {
        return hasZoom;
      }

      public GeolocationEditionInfo setZoom(float value) {
        hasZoom = true;
        zoom_ = value;
        return this;
      }

      @Override
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasLocation()) {
          output.writeMessage(1, getLocation());
        }
        if (hasZoom()) {
          // Floats are fixed 4-byte values, so field 2 always costs 1 + 4 = 5 bytes whatever the
          // zoom.
          output.writeFloat(2, getZoom());
        }
      }

      private int cachedSize = -1;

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
        if (hasLocation()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeMessageSize(1, getLocation());
        }
        if (hasZoom()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeFloatSize(2, getZoom());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public GeolocationEditionInfo mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
              Item.Value.Location value =
                  new Item.Value.Location();
              input.readMessage(value);
              setLocation(value);
              break;
            }
            // 21 = 2<<3|5, where wire type 5 means fixed 32-bit. A zoom sent with another wire
            // type does not match here and is skipped by default.
            case 21: {
              setZoom(input.readFloat());
              break;
            }
          }
        }
      }
    }

    /**
     * This holds one query string under field 1, with tag 10 and the same presence rules as the
     * other string fields.
     */
    public static final class SearchPostsEditionInfo extends
        com.google.protobuf.micro.MessageMicro {

      public static final int QUERY_FIELD_NUMBER = 1;
      private boolean hasQuery;
      private java.lang.String query_ = "";

      public java.lang.String getQuery() {
        return query_;
      }

      public boolean hasQuery() {
        return hasQuery;
      }

      public SearchPostsEditionInfo setQuery(java.lang.String value) {
        hasQuery = true;
        query_ = value;
        return this;
      }

      @Override
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasQuery()) {
          output.writeString(1, getQuery());
        }
      }

      private int cachedSize = -1;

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
        if (hasQuery()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSize(1, getQuery());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public SearchPostsEditionInfo mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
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
              setQuery(input.readString());
              break;
            }
          }
        }
      }
    }
  }

}
