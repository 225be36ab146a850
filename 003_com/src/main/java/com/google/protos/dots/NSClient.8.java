package com.google.protos.dots;

/**
 * Holds the message classes. Each class keeps a has flag per optional field, and only fields whose
 * flag is set are written or counted in the size.
 */
public final class NSClient {

  public static final class SavedPost extends
      com.google.protobuf.micro.MessageMicro {
    // optional string postId = 1;
    public static final int POSTID_FIELD_NUMBER = 1;
    private boolean hasPostId;
    private java.lang.String postId_ = "";
    public boolean hasPostId() { return hasPostId; }
    public java.lang.String getPostId() { return postId_; }
    public SavedPost setPostId(java.lang.String value) {
      hasPostId = true;
      postId_ = value;
      return this;
    }

    // optional bool saved = 2 [default = true];
    public static final int SAVED_FIELD_NUMBER = 2;
    private boolean hasSaved;
    /**
     * Defaults to true while hasSaved is false, so getSaved reports true for an absent field. Only
     * setSaved(false) puts a false on the wire.
     */
    private boolean saved_ = true;
    public boolean hasSaved() { return hasSaved; }
    public boolean getSaved() { return saved_; }
    public SavedPost setSaved(boolean value) {
      hasSaved = true;
      saved_ = value;
      return this;
    }

    // optional ClientTime savedTime = 5;
    public static final int SAVEDTIME_FIELD_NUMBER = 5;
    private boolean hasSavedTime;
    private com.google.protos.dots.NSClient.ClientTime savedTime_ = null;
    public boolean hasSavedTime() { return hasSavedTime; }
    public com.google.protos.dots.NSClient.ClientTime getSavedTime() { return savedTime_; }
    /**
     * Rejects null. If the call throws, hasSavedTime stays as it was.
     */
    public SavedPost setSavedTime(com.google.protos.dots.NSClient.ClientTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSavedTime = true;
      savedTime_ = value;
      return this;
    }

    // optional uint64 timestamp = 6;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private boolean hasTimestamp;
    /**
     * Holds a uint64 in a signed long. Values above Long.MAX_VALUE read back as negative numbers,
     * but they are written and read back bit for bit.
     */
    private long timestamp_ = 0L;
    public boolean hasTimestamp() { return hasTimestamp; }
    public long getTimestamp() { return timestamp_; }
    public SavedPost setTimestamp(long value) {
      hasTimestamp = true;
      timestamp_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Fields are written in ascending field number.
      if (hasPostId()) {
        output.writeString(1, getPostId());
      }
      if (hasSaved()) {
        output.writeBool(2, getSaved());
      }
      if (hasSavedTime()) {
        output.writeMessage(5, getSavedTime());
      }
      if (hasTimestamp()) {
        output.writeUInt64(6, getTimestamp());
      }
    }

    /**
     * -1 means no size has been computed yet. Setters do not reset it, so after a change the
     * cached value stays stale until getSerializedSize runs again.
     */
    private int cachedSize = -1;
    /**
     * Returns the size from the last getSerializedSize call, and computes it only if none has run.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasPostId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getPostId());
      }
      if (hasSaved()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(2, getSaved());
      }
      if (hasSavedTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(5, getSavedTime());
      }
      if (hasTimestamp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt64Size(6, getTimestamp());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SavedPost mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number shifted left three bits, ORed with the wire type. 10 is
        // field 1 length-delimited (1<<3|2), 16 is field 2 as a varint (2<<3|0), 42 is field 5
        // (5<<3|2) and 48 is field 6 (6<<3|0). A known field sent with any other wire type falls
        // to default and is skipped.
        switch (tag) {
          // readTag yields 0 at the end of the input, which ends the merge normally.
          case 0:
            return this;
          // Fields with unrecognised numbers are skipped rather than kept, so writeTo will not
          // reproduce them. A false result, as for an end-group tag, stops parsing and returns
          // what has been read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setPostId(input.readString());
            break;
          }
          case 16: {
            setSaved(input.readBool());
            break;
          }
          case 42: {
            // A fresh instance is filled and then set, so a second field 5 in the input replaces
            // the earlier savedTime rather than merging into it.
            com.google.protos.dots.NSClient.ClientTime value = new com.google.protos.dots.NSClient.ClientTime();
            input.readMessage(value);
            setSavedTime(value);
            break;
          }
          case 48: {
            setTimestamp(input.readUInt64());
            break;
          }
        }
      }
    }
  }

  public static final class ReadNowEditionShelfSummary extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Values for type. setType accepts any int, so a value outside 0..3 is stored and sent
     * unchanged. UNKNOWN equals the field default, so an absent type reads as UNKNOWN.
     */
    public static final int UNKNOWN = 0;
    public static final int NEWS_SUBSCRIPTIONS = 1;
    public static final int MAGAZINES_SUBSCRIPTIONS = 2;
    public static final int MAGAZINES_SPLASH = 3;

    // optional int32 type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public ReadNowEditionShelfSummary setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasType()) {
        // int32 goes out as a varint, so a negative type takes ten bytes on the wire.
        output.writeInt32(1, getType());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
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
      cachedSize = size;
      return size;
    }

    @Override
    public ReadNowEditionShelfSummary mergeFrom(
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
          // Tag 8 is field 1 as a varint (1<<3|0).
          case 8: {
            setType(input.readInt32());
            break;
          }
        }
      }
    }
  }

  /**
   * Has no fields. It serializes to zero bytes, and its mergeFrom skips every field it reads.
   */
  public static final class SearchResultSummary extends
      com.google.protobuf.micro.MessageMicro {

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      cachedSize = size;
      return size;
    }

    @Override
    public SearchResultSummary mergeFrom(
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
        }
      }
    }
  }

  public static final class ExploreGroupSummary extends
      com.google.protobuf.micro.MessageMicro {
    // optional string id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private java.lang.String id_ = "";
    public boolean hasId() { return hasId; }
    public java.lang.String getId() { return id_; }
    public ExploreGroupSummary setId(java.lang.String value) {
      hasId = true;
      id_ = value;
      return this;
    }

    // optional string title = 2;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean hasTitle;
    private java.lang.String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public ExploreGroupSummary setTitle(java.lang.String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    // optional Item.Value.Image iconImage = 3;
    public static final int ICONIMAGE_FIELD_NUMBER = 3;
    private boolean hasIconImage;
    private com.google.protos.dots.NSClient.Item.Value.Image iconImage_ = null;
    public boolean hasIconImage() { return hasIconImage; }
    public com.google.protos.dots.NSClient.Item.Value.Image getIconImage() { return iconImage_; }
    public ExploreGroupSummary setIconImage(com.google.protos.dots.NSClient.Item.Value.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasIconImage = true;
      iconImage_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeString(1, getId());
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasIconImage()) {
        output.writeMessage(3, getIconImage());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getId());
      }
      if (hasTitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getTitle());
      }
      if (hasIconImage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getIconImage());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ExploreGroupSummary mergeFrom(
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
          // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited (n<<3|2). A repeated
          // occurrence replaces the earlier value.
          case 10: {
            setId(input.readString());
            break;
          }
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 26: {
            com.google.protos.dots.NSClient.Item.Value.Image value = new com.google.protos.dots.NSClient.Item.Value.Image();
            input.readMessage(value);
            setIconImage(value);
            break;
          }
        }
      }
    }
  }

  public static final class MerchandisingShelfSummary extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Values for type. DEFAULT is 0, the same as the field default, so an absent type reads as
     * DEFAULT. Other ints are accepted and sent unchanged.
     */
    public static final int DEFAULT = 0;
    public static final int RECOMMENDED = 1;
    public static final int FEATURED = 2;
    public static final int DEAL_OF_THE_DAY = 3;
    public static final int MAGAZINES_GENERIC = 4;
    public static final int NEWS_GENERIC = 5;

    // optional int32 type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public MerchandisingShelfSummary setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    // optional string title = 2;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean hasTitle;
    private java.lang.String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public MerchandisingShelfSummary setTitle(java.lang.String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    // optional string subtitle = 3;
    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private boolean hasSubtitle;
    private java.lang.String subtitle_ = "";
    public boolean hasSubtitle() { return hasSubtitle; }
    public java.lang.String getSubtitle() { return subtitle_; }
    public MerchandisingShelfSummary setSubtitle(java.lang.String value) {
      hasSubtitle = true;
      subtitle_ = value;
      return this;
    }

    // optional string storePath = 4;
    public static final int STORE_PATH_FIELD_NUMBER = 4;
    private boolean hasStorePath;
    private java.lang.String storePath_ = "";
    public boolean hasStorePath() { return hasStorePath; }
    public java.lang.String getStorePath() { return storePath_; }
    public MerchandisingShelfSummary setStorePath(java.lang.String value) {
      hasStorePath = true;
      storePath_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasType()) {
        output.writeInt32(1, getType());
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasSubtitle()) {
        output.writeString(3, getSubtitle());
      }
      if (hasStorePath()) {
        output.writeString(4, getStorePath());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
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
      if (hasTitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getTitle());
      }
      if (hasSubtitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getSubtitle());
      }
      if (hasStorePath()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getStorePath());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public MerchandisingShelfSummary mergeFrom(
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
          // Tags 8, 18, 26 and 34 are fields 1 to 4 (n<<3). type uses wire type 0 and the three
          // strings use wire type 2.
          case 8: {
            setType(input.readInt32());
            break;
          }
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 26: {
            setSubtitle(input.readString());
            break;
          }
          case 34: {
            setStorePath(input.readString());
            break;
          }
        }
      }
    }
  }

  public static final class GeoLocationSummary extends
      com.google.protobuf.micro.MessageMicro {
    // optional Item.Value.Location center = 1;
    public static final int CENTER_FIELD_NUMBER = 1;
    private boolean hasCenter;
    private com.google.protos.dots.NSClient.Item.Value.Location center_ = null;
    public boolean hasCenter() { return hasCenter; }
    public com.google.protos.dots.NSClient.Item.Value.Location getCenter() { return center_; }
    public GeoLocationSummary setCenter(com.google.protos.dots.NSClient.Item.Value.Location value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasCenter = true;
      center_ = value;
      return this;
    }

    // repeated ClientEntity clientEntity = 2;
    public static final int CLIENTENTITY_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list, and the first addClientEntity swaps in an
     * ArrayList. Until then, adding through getClientEntityList throws
     * UnsupportedOperationException.
     */
    private java.util.List<com.google.protos.dots.NSClient.ClientEntity> clientEntity_ =
      java.util.Collections.emptyList();
    /**
     * Returns the live list, not a copy, so changes made through it change what is written.
     */
    public java.util.List<com.google.protos.dots.NSClient.ClientEntity> getClientEntityList() {
      return clientEntity_;
    }
    public GeoLocationSummary addClientEntity(com.google.protos.dots.NSClient.ClientEntity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Also runs if the list was emptied through getClientEntityList. A new ArrayList then
      // replaces it, and any reference a caller kept no longer tracks this message.
      if (clientEntity_.isEmpty()) {
        clientEntity_ = new java.util.ArrayList<com.google.protos.dots.NSClient.ClientEntity>();
      }
      clientEntity_.add(value);
      return this;
    }

    // optional int32 zoom = 3;
    public static final int ZOOM_FIELD_NUMBER = 3;
    private boolean hasZoom;
    private int zoom_ = 0;
    public boolean hasZoom() { return hasZoom; }
    public int getZoom() { return zoom_; }
    public GeoLocationSummary setZoom(int value) {
      hasZoom = true;
      zoom_ = value;
      return this;
    }

    // optional int32 storiesCount = 4;
    public static final int STORIESCOUNT_FIELD_NUMBER = 4;
    private boolean hasStoriesCount;
    private int storiesCount_ = 0;
    public boolean hasStoriesCount() { return hasStoriesCount; }
    public int getStoriesCount() { return storiesCount_; }
    public GeoLocationSummary setStoriesCount(int value) {
      hasStoriesCount = true;
      storiesCount_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasCenter()) {
        output.writeMessage(1, getCenter());
      }
      // Each element is written as its own field-2 entry in list order. An empty list writes
      // nothing.
      for (com.google.protos.dots.NSClient.ClientEntity element : getClientEntityList()) {
        output.writeMessage(2, element);
      }
      if (hasZoom()) {
        output.writeInt32(3, getZoom());
      }
      if (hasStoriesCount()) {
        output.writeInt32(4, getStoriesCount());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasCenter()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getCenter());
      }
      for (com.google.protos.dots.NSClient.ClientEntity element : getClientEntityList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      if (hasZoom()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getZoom());
      }
      if (hasStoriesCount()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getStoriesCount());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public GeoLocationSummary mergeFrom(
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
          // Tag 10 is field 1, length-delimited. A later center replaces an earlier one.
          case 10: {
            com.google.protos.dots.NSClient.Item.Value.Location value = new com.google.protos.dots.NSClient.Item.Value.Location();
            input.readMessage(value);
            setCenter(value);
            break;
          }
          // Repeated entries append, so merging into a message that already has entities keeps the
          // old ones ahead of the new.
          case 18: {
            com.google.protos.dots.NSClient.ClientEntity value = new com.google.protos.dots.NSClient.ClientEntity();
            input.readMessage(value);
            addClientEntity(value);
            break;
          }
          // Tags 24 and 32 are fields 3 and 4 as varints (n<<3|0).
          case 24: {
            setZoom(input.readInt32());
            break;
          }
          case 32: {
            setStoriesCount(input.readInt32());
            break;
          }
        }
      }
    }
  }

  public static final class ClusterSummary extends
      com.google.protobuf.micro.MessageMicro {
    // optional string title = 1;
    public static final int TITLE_FIELD_NUMBER = 1;
    private boolean hasTitle;
    private java.lang.String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public ClusterSummary setTitle(java.lang.String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    // optional string id = 2;
    public static final int ID_FIELD_NUMBER = 2;
    private boolean hasId;
    private java.lang.String id_ = "";
    public boolean hasId() { return hasId; }
    public java.lang.String getId() { return id_; }
    public ClusterSummary setId(java.lang.String value) {
      hasId = true;
      id_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasTitle()) {
        output.writeString(1, getTitle());
      }
      if (hasId()) {
        output.writeString(2, getId());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasTitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getTitle());
      }
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ClusterSummary mergeFrom(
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
          // Tags 10 and 18 are fields 1 and 2 as length-delimited strings.
          case 10: {
            setTitle(input.readString());
            break;
          }
          case 18: {
            setId(input.readString());
            break;
          }
        }
      }
    }
  }

}
