package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the generated protobuf-micro message classes; each one writes, sizes and parses itself
 * with the same field numbers and wire types.
 */
public final class NSClient {
  /**
   * Fields that are not set are left out on the wire. A field set to "" or 0 is still written,
   * because the has-flag, not the value, decides.
   */
  public static final class WebPageSummary extends MessageMicro {
    
    public static final int LINKID_FIELD_NUMBER = 10;
    private boolean hasLinkId;
    /**
     * Until setLinkId is called this default is returned but never serialized; hasLinkId stays
     * false even though a value is readable.
     */
    private String linkId_ = "";
    public boolean hasLinkId() { return hasLinkId; }
    public String getLinkId() { return linkId_; }
    public WebPageSummary setLinkId(String value) {
      hasLinkId = true;
      linkId_ = value;
      return this;
    }
    
    public static final int TITLE_FIELD_NUMBER = 1;
    private boolean hasTitle;
    private String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public String getTitle() { return title_; }
    public WebPageSummary setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    
    public static final int ABSTRACT_FIELD_NUMBER = 2;
    private boolean hasAbstract;
    private String abstract_ = "";
    public boolean hasAbstract() { return hasAbstract; }
    public String getAbstract() { return abstract_; }
    public WebPageSummary setAbstract(String value) {
      hasAbstract = true;
      abstract_ = value;
      return this;
    }
    
    public static final int PUBLISHER_FIELD_NUMBER = 3;
    private boolean hasPublisher;
    private String publisher_ = "";
    public boolean hasPublisher() { return hasPublisher; }
    public String getPublisher() { return publisher_; }
    public WebPageSummary setPublisher(String value) {
      hasPublisher = true;
      publisher_ = value;
      return this;
    }
    
    public static final int EXTERNALCREATEDMS_FIELD_NUMBER = 4;
    private boolean hasExternalCreatedMs;
    private long externalCreatedMs_ = 0L;
    public boolean hasExternalCreatedMs() { return hasExternalCreatedMs; }
    public long getExternalCreatedMs() { return externalCreatedMs_; }
    public WebPageSummary setExternalCreatedMs(long value) {
      hasExternalCreatedMs = true;
      externalCreatedMs_ = value;
      return this;
    }
    
    public static final int SCREENSHOT_FIELD_NUMBER = 5;
    /**
     * Starts as the shared immutable empty list so messages without screenshots allocate nothing;
     * it is swapped for an ArrayList on the first add.
     */
    private List<Screenshot> screenshot_ =
      Collections.emptyList();
    /**
     * Returns the live backing list. While it is still the empty list, adding through it throws
     * UnsupportedOperationException, so use addScreenshot.
     */
    public List<Screenshot> getScreenshotList() {
      return screenshot_;
    }
    public WebPageSummary addScreenshot(Screenshot value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list is replaced only while empty; after the first add it is never empty again, so
      // later adds reuse the same ArrayList.
      if (screenshot_.isEmpty()) {
        screenshot_ = new ArrayList<Screenshot>();
      }
      screenshot_.add(value);
      return this;
    }
    
    public static final int WEBPAGEURL_FIELD_NUMBER = 6;
    private boolean hasWebPageUrl;
    private String webPageUrl_ = "";
    public boolean hasWebPageUrl() { return hasWebPageUrl; }
    public String getWebPageUrl() { return webPageUrl_; }
    public WebPageSummary setWebPageUrl(String value) {
      hasWebPageUrl = true;
      webPageUrl_ = value;
      return this;
    }
    
    public static final int CLIENTENTITY_FIELD_NUMBER = 7;
    private List<ClientEntity> clientEntity_ =
      Collections.emptyList();
    public List<ClientEntity> getClientEntityList() {
      return clientEntity_;
    }
    public WebPageSummary addClientEntity(ClientEntity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (clientEntity_.isEmpty()) {
        clientEntity_ = new ArrayList<ClientEntity>();
      }
      clientEntity_.add(value);
      return this;
    }
    
    public static final int THUMBNAIL_FIELD_NUMBER = 8;
    private boolean hasThumbnail;
    /**
     * getThumbnail returns null until a value is set, so check hasThumbnail before using it.
     */
    private Item.Value.Image thumbnail_ = null;
    public boolean hasThumbnail() { return hasThumbnail; }
    public Item.Value.Image getThumbnail() { return thumbnail_; }
    public WebPageSummary setThumbnail(Item.Value.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasThumbnail = true;
      thumbnail_ = value;
      return this;
    }
    
    public static final int PRIMARYIMAGE_FIELD_NUMBER = 9;
    private boolean hasPrimaryImage;
    private Item.Value.Image primaryImage_ = null;
    public boolean hasPrimaryImage() { return hasPrimaryImage; }
    public Item.Value.Image getPrimaryImage() { return primaryImage_; }
    public WebPageSummary setPrimaryImage(Item.Value.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPrimaryImage = true;
      primaryImage_ = value;
      return this;
    }
    
    /**
     * Fields are written in field-number order, not declaration order, so linkId (field 10) goes
     * last. The fields written here must match getSerializedSize exactly, or length prefixes
     * computed from the cached size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasTitle()) {
        output.writeString(1, getTitle());
      }
      if (hasAbstract()) {
        output.writeString(2, getAbstract());
      }
      if (hasPublisher()) {
        output.writeString(3, getPublisher());
      }
      if (hasExternalCreatedMs()) {
        // Written as an unsigned varint, so a negative long takes the full 10 bytes; 300 takes 2
        // bytes plus 1 tag byte.
        output.writeUInt64(4, getExternalCreatedMs());
      }
      for (Screenshot element : getScreenshotList()) {
        output.writeMessage(5, element);
      }
      if (hasWebPageUrl()) {
        output.writeString(6, getWebPageUrl());
      }
      for (ClientEntity element : getClientEntityList()) {
        output.writeMessage(7, element);
      }
      if (hasThumbnail()) {
        output.writeMessage(8, getThumbnail());
      }
      if (hasPrimaryImage()) {
        output.writeMessage(9, getPrimaryImage());
      }
      if (hasLinkId()) {
        output.writeString(10, getLinkId());
      }
    }
    
    /**
     * -1 means not yet computed. Setters do not reset it, so after changing a field call
     * getSerializedSize again before relying on getCachedSize.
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
    
    /**
     * Counts tag, length and payload for each present field. For example, title "abc" adds 1 tag
     * byte + 1 length byte + 3 bytes = 5.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
      }
      if (hasAbstract()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAbstract());
      }
      if (hasPublisher()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getPublisher());
      }
      if (hasExternalCreatedMs()) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(4, getExternalCreatedMs());
      }
      for (Screenshot element : getScreenshotList()) {
        size += CodedOutputStreamMicro.computeMessageSize(5, element);
      }
      if (hasWebPageUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getWebPageUrl());
      }
      for (ClientEntity element : getClientEntityList()) {
        size += CodedOutputStreamMicro.computeMessageSize(7, element);
      }
      if (hasThumbnail()) {
        size += CodedOutputStreamMicro.computeMessageSize(8, getThumbnail());
      }
      if (hasPrimaryImage()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, getPrimaryImage());
      }
      if (hasLinkId()) {
        size += CodedOutputStreamMicro.computeStringSize(10, getLinkId());
      }
      // Stored so that a parent writing this message as a nested field can reuse the size for its
      // length prefix.
      cachedSize = size;
      return size;
    }
    
    /**
     * Merges into this instance: scalar fields are overwritten, repeated fields are appended, and
     * message fields are replaced by the newly read value rather than merged.
     */
    @Override
    public WebPageSummary mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends a normal parse.
          case 0:
            return this;
          // Unrecognized tags go to parseUnknownField. When it returns false, parsing stops and
          // the message is returned as read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is (field number << 3) | wire type. Here 10 = (1 << 3) | 2, meaning field 1 with
          // a length-delimited value.
          case 10: {
            setTitle(input.readString());
            break;
          }
          case 18: {
            setAbstract(input.readString());
            break;
          }
          case 26: {
            setPublisher(input.readString());
            break;
          }
          // 32 = (4 << 3) | 0, meaning field 4 as a varint.
          case 32: {
            setExternalCreatedMs(input.readUInt64());
            break;
          }
          // 42 = (5 << 3) | 2. Each occurrence is a separate nested message appended to the list.
          case 42: {
            Screenshot value = new Screenshot();
            input.readMessage(value);
            addScreenshot(value);
            break;
          }
          case 50: {
            setWebPageUrl(input.readString());
            break;
          }
          case 58: {
            ClientEntity value = new ClientEntity();
            input.readMessage(value);
            addClientEntity(value);
            break;
          }
          // 66 = (8 << 3) | 2. A second occurrence replaces the earlier thumbnail instead of
          // merging into it.
          case 66: {
            Item.Value.Image value = new Item.Value.Image();
            input.readMessage(value);
            setThumbnail(value);
            break;
          }
          case 74: {
            Item.Value.Image value = new Item.Value.Image();
            input.readMessage(value);
            setPrimaryImage(value);
            break;
          }
          case 82: {
            setLinkId(input.readString());
            break;
          }
        }
      }
    }
    
    
    /**
     * One screenshot entry; device holds one of the constants below.
     */
    public static final class Screenshot extends MessageMicro {
      /**
       * Values for the device field. The default 0 equals PHONE, but an unset device is not
       * written, so use hasDevice to tell the two apart.
       */
      public static final int PHONE = 0;
      public static final int TABLET = 1;
      
      public static final int DEVICE_FIELD_NUMBER = 1;
      private boolean hasDevice;
      private int device_ = 0;
      public boolean hasDevice() { return hasDevice; }
      public int getDevice() { return device_; }
      public Screenshot setDevice(int value) {
        hasDevice = true;
        device_ = value;
        return this;
      }
      
      public static final int URL_FIELD_NUMBER = 2;
      private boolean hasUrl;
      private String url_ = "";
      public boolean hasUrl() { return hasUrl; }
      public String getUrl() { return url_; }
      public Screenshot setUrl(String value) {
        hasUrl = true;
        url_ = value;
        return this;
      }
      
      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasDevice()) {
          // Written as an int32 varint, so a negative device value is sign-extended to 10 bytes.
          output.writeInt32(1, getDevice());
        }
        if (hasUrl()) {
          output.writeString(2, getUrl());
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
        if (hasDevice()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getDevice());
        }
        if (hasUrl()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getUrl());
        }
        cachedSize = size;
        return size;
      }
      
      @Override
      public Screenshot mergeFrom(CodedInputStreamMicro input)
          throws IOException {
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
            // 8 = (1 << 3) | 0, meaning device as a varint; 18 = (2 << 3) | 2, meaning url as a
            // length-delimited value.
            case 8: {
              setDevice(input.readInt32());
              break;
            }
            case 18: {
              setUrl(input.readString());
              break;
            }
          }
        }
      }
    }
    
  }
  
  /**
   * Field numbers are not in declaration order: category 1, articles 2, regionCode 3, sections 4,
   * language 5.
   */
  public static final class LiveContent extends MessageMicro {
    
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private boolean hasCategory;
    private int category_ = 0;
    public boolean hasCategory() { return hasCategory; }
    public int getCategory() { return category_; }
    public LiveContent setCategory(int value) {
      hasCategory = true;
      category_ = value;
      return this;
    }
    
    public static final int REGIONCODE_FIELD_NUMBER = 3;
    private boolean hasRegionCode;
    private String regionCode_ = "";
    public boolean hasRegionCode() { return hasRegionCode; }
    public String getRegionCode() { return regionCode_; }
    public LiveContent setRegionCode(String value) {
      hasRegionCode = true;
      regionCode_ = value;
      return this;
    }
    
    public static final int LANGUAGE_FIELD_NUMBER = 5;
    private boolean hasLanguage;
    private String language_ = "";
    public boolean hasLanguage() { return hasLanguage; }
    public String getLanguage() { return language_; }
    public LiveContent setLanguage(String value) {
      hasLanguage = true;
      language_ = value;
      return this;
    }
    
    public static final int ARTICLES_FIELD_NUMBER = 2;
    private List<Article> articles_ =
      Collections.emptyList();
    public List<Article> getArticlesList() {
      return articles_;
    }
    public LiveContent addArticles(Article value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (articles_.isEmpty()) {
        articles_ = new ArrayList<Article>();
      }
      articles_.add(value);
      return this;
    }
    
    public static final int SECTIONS_FIELD_NUMBER = 4;
    private List<NewsSection> sections_ =
      Collections.emptyList();
    public List<NewsSection> getSectionsList() {
      return sections_;
    }
    public LiveContent addSections(NewsSection value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (sections_.isEmpty()) {
        sections_ = new ArrayList<NewsSection>();
      }
      sections_.add(value);
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasCategory()) {
        output.writeInt32(1, getCategory());
      }
      for (Article element : getArticlesList()) {
        output.writeMessage(2, element);
      }
      if (hasRegionCode()) {
        output.writeString(3, getRegionCode());
      }
      for (NewsSection element : getSectionsList()) {
        output.writeMessage(4, element);
      }
      if (hasLanguage()) {
        output.writeString(5, getLanguage());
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
      if (hasCategory()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getCategory());
      }
      for (Article element : getArticlesList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      if (hasRegionCode()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getRegionCode());
      }
      for (NewsSection element : getSectionsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, element);
      }
      if (hasLanguage()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getLanguage());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public LiveContent mergeFrom(CodedInputStreamMicro input)
        throws IOException {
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
          // The tags follow the number order: 8 is field 1 as a varint, 18 is field 2, 26 is field
          // 3, 34 is field 4 and 42 is field 5, each length-delimited.
          case 8: {
            setCategory(input.readInt32());
            break;
          }
          case 18: {
            Article value = new Article();
            input.readMessage(value);
            addArticles(value);
            break;
          }
          case 26: {
            setRegionCode(input.readString());
            break;
          }
          case 34: {
            NewsSection value = new NewsSection();
            input.readMessage(value);
            addSections(value);
            break;
          }
          case 42: {
            setLanguage(input.readString());
            break;
          }
        }
      }
    }
    
    
    /**
     * A section entry with four optional string fields, written as fields 1 to 4.
     */
    public static final class NewsSection extends MessageMicro {
      
      public static final int ID_FIELD_NUMBER = 1;
      private boolean hasId;
      private String id_ = "";
      public boolean hasId() { return hasId; }
      public String getId() { return id_; }
      public NewsSection setId(String value) {
        hasId = true;
        id_ = value;
        return this;
      }
      
      public static final int NAME_FIELD_NUMBER = 2;
      private boolean hasName;
      private String name_ = "";
      public boolean hasName() { return hasName; }
      public String getName() { return name_; }
      public NewsSection setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      
      public static final int REGIONCODE_FIELD_NUMBER = 3;
      private boolean hasRegionCode;
      private String regionCode_ = "";
      public boolean hasRegionCode() { return hasRegionCode; }
      public String getRegionCode() { return regionCode_; }
      public NewsSection setRegionCode(String value) {
        hasRegionCode = true;
        regionCode_ = value;
        return this;
      }
      
      public static final int TOPIC_FIELD_NUMBER = 4;
      private boolean hasTopic;
      private String topic_ = "";
      public boolean hasTopic() { return hasTopic; }
      public String getTopic() { return topic_; }
      public NewsSection setTopic(String value) {
        hasTopic = true;
        topic_ = value;
        return this;
      }
      
      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId()) {
          output.writeString(1, getId());
        }
        if (hasName()) {
          output.writeString(2, getName());
        }
        if (hasRegionCode()) {
          output.writeString(3, getRegionCode());
        }
        if (hasTopic()) {
          output.writeString(4, getTopic());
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
        if (hasId()) {
          size += CodedOutputStreamMicro.computeStringSize(1, getId());
        }
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getName());
        }
        if (hasRegionCode()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getRegionCode());
        }
        if (hasTopic()) {
          size += CodedOutputStreamMicro.computeStringSize(4, getTopic());
        }
        cachedSize = size;
        return size;
      }
      
      @Override
      public NewsSection mergeFrom(CodedInputStreamMicro input)
          throws IOException {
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
            // Fields 1 to 4 are all length-delimited, so their tags are 10, 18, 26 and 34.
            case 10: {
              setId(input.readString());
              break;
            }
            case 18: {
              setName(input.readString());
              break;
            }
            case 26: {
              setRegionCode(input.readString());
              break;
            }
            case 34: {
              setTopic(input.readString());
              break;
            }
          }
        }
      }
    }
    
  }
  
}
