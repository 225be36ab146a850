package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class NSClient {
  /**
   * Constants from several separate value sets share this class, and equal numbers across sets
   * mean different things. AGREED, ANDROID and AUTO are all 1.
   */
  public static final int AGREED = 1;
  public static final int ALL = 0;
  public static final int ANDROID = 1;
  public static final int ANDROID_HD_PAD = 6;
  public static final int ANDROID_HD_SMALL_PAD = 7;
  public static final int ANDROID_PAD = 2;
  public static final int ANDROID_SMALL_PAD = 5;
  public static final int APPLICATION_FAMILY_LINK = 9;
  public static final int APPLICATION_FAMILY_SUMMARY_LINK = 2;
  public static final int APPLICATION_LINK = 4;
  public static final int APPLICATION_SUMMARY_LINK = 3;
  public static final int APPROVED_CURRENTS = 1;
  public static final int APPROVED_FINSKY = 2;
  public static final int ARCHITECTURE = 14;
  public static final int ARTS = 15;
  public static final int ATTACHMENT_LINK = 8;
  public static final int AUTO = 1;
  public static final int AUTOMOTIVE = 16;
  public static final int BLOGS = 10;
  public static final int BUSINESS = 2;
  public static final int COLLECTION_ROOT_LINK = 1;
  public static final int CRAFTS_HOBBIES = 17;
  public static final int CURATORS = 13;
  public static final int CUSTOM = 2;
  public static final int DECLINED = 2;
  public static final int DEPRECATED_FINANCE = 19;
  public static final int DESIGN = 6;
  public static final int DONT_COLLECT = 0;
  public static final int ENTERTAINMENT = 5;
  public static final int EVENTS = 34;
  public static final int EXPLORE_GROUP_LINK = 11;
  public static final int FASHION_AND_STYLE = 18;
  public static final int FOOD_DRINK = 20;
  public static final int FORM_LINK = 7;
  public static final int FORM_TEMPLATE_LINK = 12;
  public static final int FREE = 1;
  public static final int FREEMIUM = 2;
  public static final int GAMES = 21;
  public static final int GPLUS = 12;
  public static final int HEALTH_FITNESS = 22;
  public static final int HOME_GARDEN = 23;
  public static final int INTERACTIVE = 1;
  public static final int IPAD = 4;
  public static final int IPHONE = 3;
  public static final int LAYOUT_LINK = 10;
  public static final int LIFESTYLE = 1;
  public static final int LOCAL = 33;
  public static final int MENS = 24;
  public static final int METERED = 3;
  public static final int MULTIPLE = 1;
  public static final int NEWS = 0;
  public static final int NONE = 0;
  public static final int NOT_ASKED = 0;
  public static final int OPT_IN = 1;
  public static final int OTHER = 7;
  public static final int PARENTING = 25;
  public static final int PERSONAL = 11;
  public static final int PETS = 26;
  public static final int PHOTOGRAPHY = 27;
  public static final int POST_LINK = 6;
  public static final int REAL_ESTATE = 28;
  public static final int REQUIRED = 2;
  public static final int SCIENCE_TECH = 3;
  public static final int SEARCH = 8;
  public static final int SECTION_LINK = 5;
  public static final int SHOPPING = 29;
  public static final int SINGLE = 0;
  public static final int SOCIAL_GOOD = 30;
  public static final int SPORTS = 4;
  public static final int STORE_MAGAZINE = 1;
  public static final int STORE_NEWS = 0;
  public static final int TOP_STORIES = 36;
  public static final int TRAVEL = 31;
  public static final int UNAPPROVED = 5;
  public static final int UNAPPROVED_CURRENTS = 3;
  public static final int UNAPPROVED_FINSKY = 4;
  public static final int UNKNOWN_LINK = 0;
  public static final int WEB = 9;
  public static final int WEB_BROWSER = 0;
  public static final int WOMENS = 32;
  public static final int WORLD = 37;
  public static final int YOUTUBE = 35;

  /**
   * This is a holder for constants and message classes and is never instantiated.
   */
  private NSClient() {}
  /**
   * A message holding repeated field 1 of ClientAction. Links and ReadingPositionsUpdate follow
   * the same pattern for their element types.
   */
  public static final class ClientActionLog extends
      MessageMicro {
    public static final int ACTIONS_FIELD_NUMBER = 1;
    private java.util.List<ClientAction> actions_ =
      java.util.Collections.emptyList();
    
    /**
     * -1 means the size has not been computed yet. Only getSerializedSize updates it; addActions
     * leaves it unchanged.
     */
    private int cachedSize = -1;
    
    /**
     * Returns the live list, not a copy, so changes made through it show up in writeTo and
     * getSerializedSize.
     */
    public java.util.List<ClientAction> getActionsList() {
      return actions_;
    }
    
    public ClientActionLog addActions(ClientAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The initial list is the shared immutable Collections.emptyList(). The first add swaps in
      // an ArrayList, and until then adding through getActionsList throws
      // UnsupportedOperationException.
      if (actions_.isEmpty()) {
        actions_ = new java.util.ArrayList<ClientAction>();
      }
      actions_.add(value);
      return this;
    }
    
    @Override
    public ClientActionLog mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. A tag of 0 means
        // the input is used up.
        switch (tag) {
          case 0:
            return this;
          default: {
            // Any tag not listed goes to parseUnknownField. A false result ends parsing early and
            // returns what has been read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            ClientAction value = new ClientAction();
            input.readMessage(value);
            addActions(value);
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // This must emit exactly the elements getSerializedSize counts. An empty list writes
      // nothing.
      for (ClientAction element : getActionsList()) {
        output.writeMessage(1, element);
      }
    }
    
    @Override
    public int getCachedSize() {
      // The size is computed on first use only. Later calls return the stored value even if fields
      // have changed since.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      for (ClientAction element : getActionsList()) {
        // Each element costs a tag byte, a length varint and its own size. For example, a 5-byte
        // ClientAction adds 1 + 1 + 5 = 7.
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
  }
  
  /**
   * One client action. Each field has a has-flag, and only flagged fields are serialized or
   * counted.
   */
  public static final class ClientAction extends
      MessageMicro {
    public static final int URI_FIELD_NUMBER = 1;
    private boolean hasUri;
    private java.lang.String uri_ = "";
    public static final int METHOD_FIELD_NUMBER = 2;
    private boolean hasMethod;
    /**
     * With no method set, getMethod returns 0, the same value as POST.
     */
    private int method_ = 0;
    public static final int POST = 0;
    public static final int DELETE = 1;
    public static final int ACTION_TIME_FIELD_NUMBER = 3;
    private boolean hasActionTime;
    /**
     * This stays null until set or parsed, so check hasActionTime before using getActionTime.
     */
    private ClientTime actionTime_ = null;
    public static final int ACTION_TIMESTAMP_FIELD_NUMBER = 4;
    private boolean hasActionTimestamp;
    private long actionTimestamp_ = 0L;
    public static final int BODY_FIELD_NUMBER = 5;
    private boolean hasBody;
    /**
     * Defaults to EMPTY, so getBody returns a value even while hasBody is false.
     */
    private com.google.protobuf.micro.ByteStringMicro body_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public static final int SIMULATION_HINT_FIELD_NUMBER = 6;
    private boolean hasSimulationHint;
    private Node simulationHint_ = null;
    
    /**
     * -1 means not yet computed. The setters never reset it, so after a change only a new
     * getSerializedSize call brings it up to date.
     */
    private int cachedSize = -1;
    
    public boolean hasUri() {
      return hasUri;
    }
    public java.lang.String getUri() {
      return uri_;
    }
    public ClientAction setUri(java.lang.String value) {
      hasUri = true;
      uri_ = value;
      return this;
    }
    
    public boolean hasMethod() {
      return hasMethod;
    }
    public int getMethod() {
      return method_;
    }
    public ClientAction setMethod(int value) {
      hasMethod = true;
      method_ = value;
      return this;
    }
    
    public boolean hasActionTime() {
      return hasActionTime;
    }
    public ClientTime getActionTime() {
      return actionTime_;
    }
    public ClientAction setActionTime(ClientTime value) {
      // Null is refused, so hasActionTime being true always comes with a non-null value for
      // writeTo.
      if (value == null) {
        throw new NullPointerException();
      }
      hasActionTime = true;
      actionTime_ = value;
      return this;
    }
    
    public boolean hasActionTimestamp() {
      return hasActionTimestamp;
    }
    public long getActionTimestamp() {
      return actionTimestamp_;
    }
    public ClientAction setActionTimestamp(long value) {
      hasActionTimestamp = true;
      actionTimestamp_ = value;
      return this;
    }
    
    public boolean hasBody() {
      return hasBody;
    }
    public com.google.protobuf.micro.ByteStringMicro getBody() {
      return body_;
    }
    public ClientAction setBody(com.google.protobuf.micro.ByteStringMicro value) {
      hasBody = true;
      body_ = value;
      return this;
    }
    
    public boolean hasSimulationHint() {
      return hasSimulationHint;
    }
    public Node getSimulationHint() {
      return simulationHint_;
    }
    public ClientAction setSimulationHint(Node value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSimulationHint = true;
      simulationHint_ = value;
      return this;
    }
    /**
     * Resets both the flag and the value, so field 6 is no longer written.
     */
    public ClientAction clearSimulationHint() {
      hasSimulationHint = false;
      simulationHint_ = null;
      return this;
    }
    
    @Override
    public ClientAction mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tags are (field number << 3) | wire type. Here 16 and 32 are varints for fields 2 and 4,
        // and 10, 26, 42 and 50 are length-delimited fields 1, 3, 5 and 6.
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
            setUri(input.readString());
            break;
          }
          case 16: {
            // The int32 is stored as read. Nothing here limits it to POST or DELETE.
            setMethod(input.readInt32());
            break;
          }
          case 26: {
             // A fresh ClientTime is parsed each time field 3 appears, so a later occurrence
             // replaces the earlier one rather than merging into it.
             ClientTime value = new ClientTime();
            input.readMessage(value);
            setActionTime(value);
            break;
          }
          case 32: {
            // The uint64 value lands in a signed long, so values of 2^63 and above read back as
            // negative numbers.
            setActionTimestamp(input.readUInt64());
            break;
          }
          case 42: {
            setBody(input.readBytes());
            break;
          }
          case 50: {
             // As with field 3, a repeated field 6 replaces the earlier Node instead of merging
             // into it.
             Node value = new Node();
            input.readMessage(value);
            setSimulationHint(value);
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Only fields whose has-flag is set are written, in ascending field-number order. A field
      // explicitly set to its default value, such as setMethod(0), is still written.
      if (hasUri) {
        output.writeString(1, getUri());
      }
      if (hasMethod) {
        output.writeInt32(2, getMethod());
      }
      if (hasActionTime) {
        output.writeMessage(3, getActionTime());
      }
      if (hasActionTimestamp) {
        output.writeUInt64(4, getActionTimestamp());
      }
      if (hasBody) {
        output.writeBytes(5, getBody());
      }
      if (hasSimulationHint) {
        output.writeMessage(6, getSimulationHint());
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
      // This must check the same flags and field numbers as writeTo. For example, a uri of "abc"
      // adds 1 tag byte, 1 length byte and 3 bytes, for 5.
      if (hasUri) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getUri());
      }
      if (hasMethod) {
        // A negative method is sign-extended to a 10-byte varint, so with its tag it adds 11
        // bytes.
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getMethod());
      }
      if (hasActionTime) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getActionTime());
      }
      if (hasActionTimestamp) {
        // Values that read back negative encode as 10-byte varints, 11 bytes with the tag.
        size += CodedOutputStreamMicro
          .computeUInt64Size(4, getActionTimestamp());
      }
      if (hasBody) {
        size += CodedOutputStreamMicro
          .computeBytesSize(5, getBody());
      }
      if (hasSimulationHint) {
        size += CodedOutputStreamMicro
          .computeMessageSize(6, getSimulationHint());
      }
      cachedSize = size;
      return size;
    }
  }
  
  public static final class Links extends
      MessageMicro {
    public static final int LINK_FIELD_NUMBER = 1;
    private java.util.List<Link> link_ =
      java.util.Collections.emptyList();
    
    private int cachedSize = -1;
    
    public java.util.List<Link> getLinkList() {
      return link_;
    }
    
    public Links addLink(Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list starts as the immutable empty list, and the first add replaces it with an
      // ArrayList.
      if (link_.isEmpty()) {
        link_ = new java.util.ArrayList<Link>();
      }
      link_.add(value);
      return this;
    }
    
    @Override
    public Links mergeFrom(
        CodedInputStreamMicro input)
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
            Link value = new Link();
            input.readMessage(value);
            addLink(value);
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (Link element : getLinkList()) {
        output.writeMessage(1, element);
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
      for (Link element : getLinkList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
  }
  
  /**
   * Field 2 takes the LOCAL, SCS, FIFE and EXTERNAL values below, and fields 4 and 6 are uint64
   * values held in longs.
   */
  public static final class Link extends
      MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private java.lang.String id_ = "";
    public static final int LINK_TYPE_FIELD_NUMBER = 2;
    private boolean hasLinkType;
    private int linkType_ = 0;
    /**
     * Inside Link, a plain LOCAL means this 0, not NSClient.LOCAL (33).
     */
    public static final int LOCAL = 0;
    public static final int SCS = 1;
    public static final int FIFE = 2;
    public static final int EXTERNAL = 3;
    public static final int URI_FIELD_NUMBER = 3;
    private boolean hasUri;
    private java.lang.String uri_ = "";
    public static final int VERSION_FIELD_NUMBER = 4;
    private boolean hasVersion;
    private long version_ = 0L;
    public static final int URI_TYPE_FIELD_NUMBER = 5;
    private boolean hasUriType;
    private int uriType_ = 0;
    public static final int EXPIRES_MILLIS_FIELD_NUMBER = 6;
    private boolean hasExpiresMillis;
    private long expiresMillis_ = 0L;
    
    private int cachedSize = -1;
    
    public boolean hasId() {
      return hasId;
    }
    public java.lang.String getId() {
      return id_;
    }
    public Link setId(java.lang.String value) {
      hasId = true;
      id_ = value;
      return this;
    }
    
    public boolean hasLinkType() {
      return hasLinkType;
    }
    public int getLinkType() {
      return linkType_;
    }
    public Link setLinkType(int value) {
      hasLinkType = true;
      linkType_ = value;
      return this;
    }
    
    public boolean hasUri() {
      return hasUri;
    }
    public java.lang.String getUri() {
      return uri_;
    }
    public Link setUri(java.lang.String value) {
      hasUri = true;
      uri_ = value;
      return this;
    }
    
    public boolean hasVersion() {
      return hasVersion;
    }
    public long getVersion() {
      return version_;
    }
    public Link setVersion(long value) {
      hasVersion = true;
      version_ = value;
      return this;
    }
    
    public boolean hasUriType() {
      return hasUriType;
    }
    public int getUriType() {
      return uriType_;
    }
    public Link setUriType(int value) {
      hasUriType = true;
      uriType_ = value;
      return this;
    }
    
    public boolean hasExpiresMillis() {
      return hasExpiresMillis;
    }
    public long getExpiresMillis() {
      return expiresMillis_;
    }
    public Link setExpiresMillis(long value) {
      hasExpiresMillis = true;
      expiresMillis_ = value;
      return this;
    }
    
    @Override
    public Link mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // This uses the same tag scheme: 10 and 26 are the strings of fields 1 and 3, and 16, 32,
        // 40 and 48 are varints for fields 2, 4, 5 and 6.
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
            setId(input.readString());
            break;
          }
          case 16: {
            setLinkType(input.readInt32());
            break;
          }
          case 26: {
            setUri(input.readString());
            break;
          }
          case 32: {
            // The uint64 lands in a signed long. Versions of 2^63 and above come back negative.
            setVersion(input.readUInt64());
            break;
          }
          case 40: {
            setUriType(input.readInt32());
            break;
          }
          case 48: {
            setExpiresMillis(input.readUInt64());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId) {
        output.writeString(1, getId());
      }
      if (hasLinkType) {
        output.writeInt32(2, getLinkType());
      }
      if (hasUri) {
        output.writeString(3, getUri());
      }
      if (hasVersion) {
        output.writeUInt64(4, getVersion());
      }
      if (hasUriType) {
        output.writeInt32(5, getUriType());
      }
      if (hasExpiresMillis) {
        output.writeUInt64(6, getExpiresMillis());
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
      // This counts the same flagged fields as writeTo, so the two must change together.
      if (hasId) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getId());
      }
      if (hasLinkType) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getLinkType());
      }
      if (hasUri) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getUri());
      }
      if (hasVersion) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(4, getVersion());
      }
      if (hasUriType) {
        size += CodedOutputStreamMicro
          .computeInt32Size(5, getUriType());
      }
      if (hasExpiresMillis) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(6, getExpiresMillis());
      }
      cachedSize = size;
      return size;
    }
  }
  
  public static final class ReadingPositionsUpdate extends
      MessageMicro {
    public static final int POSITIONS_FIELD_NUMBER = 1;
    private java.util.List<ReadingPosition> positions_ =
      java.util.Collections.emptyList();
    
    private int cachedSize = -1;
    
    public java.util.List<ReadingPosition> getPositionsList() {
      return positions_;
    }
    
    public ReadingPositionsUpdate addPositions(ReadingPosition value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The first add replaces the immutable empty list with an ArrayList.
      if (positions_.isEmpty()) {
        positions_ = new java.util.ArrayList<ReadingPosition>();
      }
      positions_.add(value);
      return this;
    }
    
    @Override
    public ReadingPositionsUpdate mergeFrom(
        CodedInputStreamMicro input)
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
            ReadingPosition value = new ReadingPosition();
            input.readMessage(value);
            addPositions(value);
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (ReadingPosition element : getPositionsList()) {
        output.writeMessage(1, element);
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
      for (ReadingPosition element : getPositionsList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
  }
  
  public static final class Node extends
      MessageMicro {
    public static final int SELF_FIELD_NUMBER = 1;
    private boolean hasSelf;
    private Link self_ = null;
    public static final int INCOMPLETE_FIELD_NUMBER = 2;
    private boolean hasIncomplete;
    private boolean incomplete_ = false;
    public static final int TYPE_FIELD_NUMBER = 3;
    private boolean hasType;
    private int type_ = 0;
    /**
     * Node type values are numbered apart from the FIELD_NUMBER constants below.
     * CLIENT_CONFIG_NODE and READ_NOW_EDITION_SHELF_SUMMARY_FIELD_NUMBER are both 20 without
     * clashing.
     */
    public static final int UNKNOWN = 0;
    public static final int POST_NODE = 1;
    public static final int SECTION_NODE = 2;
    public static final int APPLICATION_NODE = 3;
    public static final int APP_FAMILY_NODE = 4;
    public static final int WEB_PAGE_NODE = 5;
    public static final int CLUSTER_NODE = 6;
    public static final int POST_READ_STATE_NODE = 7;
    public static final int OFFER_NODE = 8;
    public static final int POST_METERED_STATE_NODE = 9;
    public static final int GEO_LOCATION_NODE = 10;
    public static final int MERCHANDISING_SHELF_NODE = 11;
    public static final int SEARCH_RESULT_NODE = 12;
    public static final int EXPLORE_GROUP_NODE = 13;
    public static final int CONTINUATION_NODE = 14;
    public static final int FORM_NODE = 15;
    public static final int FORM_TEMPLATE_NODE = 16;
    public static final int READ_NOW_EDITION_SHELF_NODE = 17;
    public static final int EXPERIMENTS_NODE = 18;
    public static final int ANNOUNCEMENT_NODE = 21;
    public static final int CLIENT_CONFIG_NODE = 20;
    public static final int LAYOUTS_NODE = 19;
    public static final int READ_NOW_EDITION_SHELF_SUMMARY_FIELD_NUMBER = 20;
    private boolean hasReadNowEditionShelfSummary;
    public static final int SECTION_SUMMARY_FIELD_NUMBER = 7;
    private boolean hasSectionSummary;
    public static final int APP_SUMMARY_FIELD_NUMBER = 8;
    private boolean hasAppSummary;
    public static final int APP_FAMILY_SUMMARY_FIELD_NUMBER = 9;
    private boolean hasAppFamilySummary;
    public static final int WEB_PAGE_SUMMARY_FIELD_NUMBER = 10;
    private boolean hasWebPageSummary;
    public static final int CLUSTER_SUMMARY_FIELD_NUMBER = 11;
    private boolean hasClusterSummary;
    public static final int OFFER_SUMMARY_FIELD_NUMBER = 13;
    private boolean hasOfferSummary;
    public static final int MERCHANDISING_SHELF_SUMMARY_FIELD_NUMBER = 16;
    private boolean hasMerchandisingShelfSummary;
    public static final int SEARCH_RESULT_SUMMARY_FIELD_NUMBER = 17;
    private boolean hasSearchResultSummary;
    public static final int EXPLORE_GROUP_SUMMARY_FIELD_NUMBER = 18;
    private boolean hasExploreGroupSummary;
    public static final int POST_SUMMARY_FIELD_NUMBER = 6;
    private boolean hasPostSummary;
    public static final int PURCHASE_SUMMARY_FIELD_NUMBER = 21;
    private boolean hasPurchaseSummary;
    public static final int ANNOUNCEMENT_SUMMARY_FIELD_NUMBER = 24;
    private boolean hasAnnouncementSummary;
    public static final int POST_READ_STATE_FIELD_NUMBER = 12;
    private boolean hasPostReadState;
    public static final int POST_METERED_STATE_FIELD_NUMBER = 14;
    private boolean hasPostMeteredState;
    public static final int GEO_LOCATION_SUMMARY_FIELD_NUMBER = 15;
    private boolean hasGeoLocationSummary;
    public static final int CLIENT_CONFIG_FIELD_NUMBER = 23;
    private boolean hasClientConfig;
    public static final int RESOURCE_FIELD_NUMBER = 4;
    public static final int CHILD_FIELD_NUMBER = 5;
    public static final int FORM_FIELD_NUMBER = 19;
    private boolean hasForm;
    public static final int EXPERIMENTS_FIELD_NUMBER = 22;
    private boolean hasExperiments;
  }

}
