package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each message below records presence with a has-flag per singular field; writeTo and
 * getSerializedSize skip fields whose flag is false, so an unset field is absent from the output
 * rather than written with its default.
 */
public final class NSClient {

  public static final class NewsstandSyncMessage extends MessageMicro {
    /**
     * Values carried in the operation list. mergeFrom stores any int32 it reads, so values outside
     * this set are kept as they are.
     */
    public static final int UNKNOWN = 0;
    public static final int NEWS_LIBRARY_UPDATED = 1;
    public static final int MAGAZINES_LIBRARY_UPDATED = 2;
    public static final int SYNC_OFFLINE_CONTENT = 3;
    public static final int UPDATE_CONFIGURATION = 4;
    /**
     * Starts as a shared immutable empty list and is replaced by an ArrayList on the first add.
     */
    private List<Integer> operation_ = Collections.emptyList();
    public static final int OPERATION_FIELD_NUMBER = 1;
    /**
     * Returns the live list. While it is still the empty default, adding through it throws
     * UnsupportedOperationException; use addOperation instead.
     */
    public List<Integer> getOperationList() { return operation_; }
    public NewsstandSyncMessage addOperation(int value) {
      if (operation_.isEmpty()) { operation_ = new ArrayList<Integer>(); }
      operation_.add(value);
      return this;
    }

    private boolean hasUserId;
    private String userId_ = "";
    public static final int USER_ID_FIELD_NUMBER = 2;
    public boolean hasUserId() { return hasUserId; }
    public String getUserId() { return userId_; }
    public NewsstandSyncMessage setUserId(String value) {
      // The flag is set even for an empty string, so an explicitly set empty value is still
      // written.
      hasUserId = true;
      userId_ = value;
      return this;
    }

    private boolean hasServerSentTime;
    private long serverSentTime_ = 0L;
    public static final int SERVER_SENT_TIME_FIELD_NUMBER = 3;
    public boolean hasServerSentTime() { return hasServerSentTime; }
    public long getServerSentTime() { return serverSentTime_; }
    public NewsstandSyncMessage setServerSentTime(long value) {
      hasServerSentTime = true;
      serverSentTime_ = value;
      return this;
    }

    private List<NewItem> newsAdded_ = Collections.emptyList();
    public static final int NEWS_ADDED_FIELD_NUMBER = 4;
    public List<NewItem> getNewsAddedList() { return newsAdded_; }
    public NewsstandSyncMessage addNewsAdded(NewItem value) {
      // Nulls are rejected so that writeTo and getSerializedSize never meet a null element.
      if (value == null) { throw new NullPointerException(); }
      if (newsAdded_.isEmpty()) { newsAdded_ = new ArrayList<NewItem>(); }
      newsAdded_.add(value);
      return this;
    }

    private List<NewItem> magazinesAdded_ = Collections.emptyList();
    public static final int MAGAZINES_ADDED_FIELD_NUMBER = 5;
    public List<NewItem> getMagazinesAddedList() { return magazinesAdded_; }
    public int getMagazinesAddedCount() { return magazinesAdded_.size(); }
    public NewItem getMagazinesAdded(int i) { return magazinesAdded_.get(i); }
    public NewsstandSyncMessage addMagazinesAdded(NewItem value) {
      if (value == null) { throw new NullPointerException(); }
      if (magazinesAdded_.isEmpty()) { magazinesAdded_ = new ArrayList<NewItem>(); }
      magazinesAdded_.add(value);
      return this;
    }

    private boolean hasMessageId;
    private String messageId_ = "";
    public static final int MESSAGE_ID_FIELD_NUMBER = 6;
    public boolean hasMessageId() { return hasMessageId; }
    public String getMessageId() { return messageId_; }
    public NewsstandSyncMessage setMessageId(String value) {
      hasMessageId = true;
      messageId_ = value;
      return this;
    }

    /**
     * -1 means not yet computed. Setters and adders do not reset it, so after any change the
     * cached value is stale until getSerializedSize runs again.
     */
    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Fields are written in ascending field-number order, and this method must write exactly
      // what getSerializedSize counts, or the size cached for a nested copy of this message will
      // not match its bytes.
      for (int element : getOperationList()) {
        output.writeInt32(OPERATION_FIELD_NUMBER, element);
      }
      if (hasUserId()) {
        output.writeString(USER_ID_FIELD_NUMBER, getUserId());
      }
      if (hasServerSentTime()) {
        // Written as an unsigned varint; a negative long is encoded in 10 bytes.
        output.writeUInt64(SERVER_SENT_TIME_FIELD_NUMBER, getServerSentTime());
      }
      // Nested messages are length-prefixed, and the prefix comes from each element's
      // getCachedSize; an element changed after its size was cached gets a stale prefix, so
      // calling getSerializedSize on this message first refreshes them.
      for (NewItem element : getNewsAddedList()) {
        output.writeMessage(NEWS_ADDED_FIELD_NUMBER, element);
      }
      for (NewItem element : getMagazinesAddedList()) {
        output.writeMessage(MAGAZINES_ADDED_FIELD_NUMBER, element);
      }
      if (hasMessageId()) {
        output.writeString(MESSAGE_ID_FIELD_NUMBER, getMessageId());
      }
    }

    @Override
    public int getCachedSize() {
      // Computes lazily on first use. Later changes are not reflected; see cachedSize.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        // A negative int32 is sign-extended and takes 10 bytes here, so negative values cost far
        // more than small positive ones.
        for (int element : getOperationList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 1 with varint wire type has tag 8, which fits in one byte, so each element adds
        // exactly one tag byte. For operations {1, 3}: 2 data bytes plus 2 tag bytes = 4.
        size += 1 * getOperationList().size();
      }
      if (hasUserId()) {
        size += CodedOutputStreamMicro.computeStringSize(USER_ID_FIELD_NUMBER, getUserId());
      }
      if (hasServerSentTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(SERVER_SENT_TIME_FIELD_NUMBER, getServerSentTime());
      }
      for (NewItem element : getNewsAddedList()) {
        size += CodedOutputStreamMicro.computeMessageSize(NEWS_ADDED_FIELD_NUMBER, element);
      }
      for (NewItem element : getMagazinesAddedList()) {
        size += CodedOutputStreamMicro.computeMessageSize(MAGAZINES_ADDED_FIELD_NUMBER, element);
      }
      if (hasMessageId()) {
        size += CodedOutputStreamMicro.computeStringSize(MESSAGE_ID_FIELD_NUMBER, getMessageId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public NewsstandSyncMessage mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        // A tag is (field number << 3) | wire type; readTag returns 0 at the end of input, which
        // ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Fields this class does not know are skipped. A false result stops parsing this
            // message and keeps the fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 = field 1, varint. The field is repeated, so every occurrence appends; merging into
          // a message that already has operations adds to them.
          case 8: {
            addOperation(input.readInt32());
            break;
          }
          // 18 = field 2, length-delimited. Singular fields keep the last value read.
          case 18: {
            setUserId(input.readString());
            break;
          }
          // 24 = field 3, varint.
          case 24: {
            setServerSentTime(input.readUInt64());
            break;
          }
          // 34 = field 4, length-delimited. A fresh NewItem is parsed for each occurrence and
          // appended.
          case 34: {
            NewItem value = new NewItem();
            input.readMessage(value);
            addNewsAdded(value);
            break;
          }
          // 42 = field 5, length-delimited.
          case 42: {
            NewItem value = new NewItem();
            input.readMessage(value);
            addMagazinesAdded(value);
            break;
          }
          // 50 = field 6, length-delimited.
          case 50: {
            setMessageId(input.readString());
            break;
          }
        }
      }
    }

    /**
     * The cast is needed because the byte-array mergeFrom returns the base type. Malformed input
     * raises InvalidProtocolBufferMicroException.
     */
    public static NewsstandSyncMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (NewsstandSyncMessage) new NewsstandSyncMessage().mergeFrom(data);
    }

    /**
     * Holds two optional strings. The same type is used for both the news and magazine lists.
     */
    public static final class NewItem extends MessageMicro {
      private boolean hasAppFamilyId;
      private String appFamilyId_ = "";
      public static final int APP_FAMILY_ID_FIELD_NUMBER = 1;
      public boolean hasAppFamilyId() { return hasAppFamilyId; }
      public String getAppFamilyId() { return appFamilyId_; }
      public NewItem setAppFamilyId(String value) {
        hasAppFamilyId = true;
        appFamilyId_ = value;
        return this;
      }

      private boolean hasAppId;
      private String appId_ = "";
      public static final int APP_ID_FIELD_NUMBER = 2;
      public boolean hasAppId() { return hasAppId; }
      public String getAppId() { return appId_; }
      public NewItem setAppId(String value) {
        hasAppId = true;
        appId_ = value;
        return this;
      }

      private int cachedSize = -1;
      @Override
      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasAppFamilyId()) {
          output.writeString(APP_FAMILY_ID_FIELD_NUMBER, getAppFamilyId());
        }
        if (hasAppId()) {
          output.writeString(APP_ID_FIELD_NUMBER, getAppId());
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
        if (hasAppFamilyId()) {
          size += CodedOutputStreamMicro.computeStringSize(APP_FAMILY_ID_FIELD_NUMBER, getAppFamilyId());
        }
        if (hasAppId()) {
          size += CodedOutputStreamMicro.computeStringSize(APP_ID_FIELD_NUMBER, getAppId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public NewItem mergeFrom(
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
            // 10 = field 1, length-delimited; 18 = field 2, length-delimited.
            case 10: {
              setAppFamilyId(input.readString());
              break;
            }
            case 18: {
              setAppId(input.readString());
              break;
            }
          }
        }
      }

    }
  }

  /**
   * The type defaults to 0, which equals SYNC_NOW. getType() therefore returns SYNC_NOW when the
   * field was never set; only hasType tells the two apart.
   */
  public static final class C2dmMessage extends MessageMicro {
    public static final int SYNC_NOW = 0;
    public static final int NOTIFY_NEW_APP = 1;
    private boolean hasType;
    private int type_ = 0;
    public static final int TYPE_FIELD_NUMBER = 1;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public C2dmMessage setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    private boolean hasAppTitle;
    private String appTitle_ = "";
    public static final int APPTITLE_FIELD_NUMBER = 2;
    public boolean hasAppTitle() { return hasAppTitle; }
    public String getAppTitle() { return appTitle_; }
    public C2dmMessage setAppTitle(String value) {
      hasAppTitle = true;
      appTitle_ = value;
      return this;
    }

    private boolean hasAppThumbnailAttachmentId;
    private String appThumbnailAttachmentId_ = "";
    public static final int APPTHUMBNAILATTACHMENTID_FIELD_NUMBER = 3;
    public boolean hasAppThumbnailAttachmentId() { return hasAppThumbnailAttachmentId; }
    public String getAppThumbnailAttachmentId() { return appThumbnailAttachmentId_; }
    public C2dmMessage setAppThumbnailAttachmentId(String value) {
      hasAppThumbnailAttachmentId = true;
      appThumbnailAttachmentId_ = value;
      return this;
    }

    private boolean hasAppId;
    private String appId_ = "";
    public static final int APPID_FIELD_NUMBER = 4;
    public boolean hasAppId() { return hasAppId; }
    public String getAppId() { return appId_; }
    public C2dmMessage setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    public static final int APPFAMILYID_FIELD_NUMBER = 5;
    public boolean hasAppFamilyId() { return hasAppFamilyId; }
    public String getAppFamilyId() { return appFamilyId_; }
    public C2dmMessage setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasType()) {
        output.writeInt32(TYPE_FIELD_NUMBER, getType());
      }
      if (hasAppTitle()) {
        output.writeString(APPTITLE_FIELD_NUMBER, getAppTitle());
      }
      if (hasAppThumbnailAttachmentId()) {
        output.writeString(APPTHUMBNAILATTACHMENTID_FIELD_NUMBER, getAppThumbnailAttachmentId());
      }
      if (hasAppId()) {
        output.writeString(APPID_FIELD_NUMBER, getAppId());
      }
      if (hasAppFamilyId()) {
        output.writeString(APPFAMILYID_FIELD_NUMBER, getAppFamilyId());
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
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(TYPE_FIELD_NUMBER, getType());
      }
      if (hasAppTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(APPTITLE_FIELD_NUMBER, getAppTitle());
      }
      if (hasAppThumbnailAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(APPTHUMBNAILATTACHMENTID_FIELD_NUMBER, getAppThumbnailAttachmentId());
      }
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(APPID_FIELD_NUMBER, getAppId());
      }
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(APPFAMILYID_FIELD_NUMBER, getAppFamilyId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public C2dmMessage mergeFrom(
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
          // Any int32 is accepted, including values other than SYNC_NOW and NOTIFY_NEW_APP.
          case 8: {
            setType(input.readInt32());
            break;
          }
          case 18: {
            setAppTitle(input.readString());
            break;
          }
          // 26 = field 3, length-delimited; 34 and 42 are fields 4 and 5 of the same wire type.
          case 26: {
            setAppThumbnailAttachmentId(input.readString());
            break;
          }
          case 34: {
            setAppId(input.readString());
            break;
          }
          case 42: {
            setAppFamilyId(input.readString());
            break;
          }
        }
      }
    }

  }

  /**
   * Four optional strings. Each is written only when its has-flag is set.
   */
  public static final class LocalizedCategory extends MessageMicro {
    private boolean hasId;
    private String id_ = "";
    public static final int ID_FIELD_NUMBER = 1;
    public boolean hasId() { return hasId; }
    public String getId() { return id_; }
    public LocalizedCategory setId(String value) {
      hasId = true;
      id_ = value;
      return this;
    }

    private boolean hasTitle;
    private String title_ = "";
    public static final int TITLE_FIELD_NUMBER = 2;
    public boolean hasTitle() { return hasTitle; }
    public String getTitle() { return title_; }
    public LocalizedCategory setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    private boolean hasDescription;
    private String description_ = "";
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }
    public LocalizedCategory setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }

    private boolean hasLocale;
    private String locale_ = "";
    public static final int LOCALE_FIELD_NUMBER = 4;
    public boolean hasLocale() { return hasLocale; }
    public String getLocale() { return locale_; }
    public LocalizedCategory setLocale(String value) {
      hasLocale = true;
      locale_ = value;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeString(ID_FIELD_NUMBER, getId());
      }
      if (hasTitle()) {
        output.writeString(TITLE_FIELD_NUMBER, getTitle());
      }
      if (hasDescription()) {
        output.writeString(DESCRIPTION_FIELD_NUMBER, getDescription());
      }
      if (hasLocale()) {
        output.writeString(LOCALE_FIELD_NUMBER, getLocale());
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
      if (hasId()) {
        size += CodedOutputStreamMicro.computeStringSize(ID_FIELD_NUMBER, getId());
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(TITLE_FIELD_NUMBER, getTitle());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro.computeStringSize(DESCRIPTION_FIELD_NUMBER, getDescription());
      }
      if (hasLocale()) {
        size += CodedOutputStreamMicro.computeStringSize(LOCALE_FIELD_NUMBER, getLocale());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public LocalizedCategory mergeFrom(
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
          case 10: {
            setId(input.readString());
            break;
          }
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 26: {
            setDescription(input.readString());
            break;
          }
          case 34: {
            setLocale(input.readString());
            break;
          }
        }
      }
    }

  }

  /**
   * Holds a repeated category list. The wire order is kept in the list.
   */
  public static final class LocalizedCategoryResults extends MessageMicro {
    private List<LocalizedCategory> category_ = Collections.emptyList();
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public List<LocalizedCategory> getCategoryList() { return category_; }
    public LocalizedCategoryResults addCategory(LocalizedCategory value) {
      if (value == null) { throw new NullPointerException(); }
      if (category_.isEmpty()) { category_ = new ArrayList<LocalizedCategory>(); }
      category_.add(value);
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (LocalizedCategory element : getCategoryList()) {
        output.writeMessage(CATEGORY_FIELD_NUMBER, element);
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
      for (LocalizedCategory element : getCategoryList()) {
        size += CodedOutputStreamMicro.computeMessageSize(CATEGORY_FIELD_NUMBER, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public LocalizedCategoryResults mergeFrom(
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
          // 10 = field 1, length-delimited. Each occurrence is parsed into its own
          // LocalizedCategory and appended.
          case 10: {
            LocalizedCategory value = new LocalizedCategory();
            input.readMessage(value);
            addCategory(value);
            break;
          }
        }
      }
    }

  }

  public static final class ClientEntityResult extends MessageMicro {
    private boolean hasClientEntity;
    /**
     * Null until set. getClientEntity returns null whenever hasClientEntity is false.
     */
    private ClientEntity clientEntity_ = null;
    public static final int CLIENTENTITY_FIELD_NUMBER = 1;
    public boolean hasClientEntity() { return hasClientEntity; }
    public ClientEntity getClientEntity() { return clientEntity_; }
    public ClientEntityResult setClientEntity(ClientEntity value) {
      // Null is rejected, so hasClientEntity being true always means a non-null entity.
      if (value == null) { throw new NullPointerException(); }
      hasClientEntity = true;
      clientEntity_ = value;
      return this;
    }

    private List<PostSummary> postSummaries_ = Collections.emptyList();
    public static final int POSTSUMMARIES_FIELD_NUMBER = 2;
    public List<PostSummary> getPostSummariesList() { return postSummaries_; }
    public ClientEntityResult addPostSummaries(PostSummary value) {
      if (value == null) { throw new NullPointerException(); }
      if (postSummaries_.isEmpty()) { postSummaries_ = new ArrayList<PostSummary>(); }
      postSummaries_.add(value);
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasClientEntity()) {
        output.writeMessage(CLIENTENTITY_FIELD_NUMBER, getClientEntity());
      }
      for (PostSummary element : getPostSummariesList()) {
        output.writeMessage(POSTSUMMARIES_FIELD_NUMBER, element);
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
      if (hasClientEntity()) {
        size += CodedOutputStreamMicro.computeMessageSize(CLIENTENTITY_FIELD_NUMBER, getClientEntity());
      }
      for (PostSummary element : getPostSummariesList()) {
        size += CodedOutputStreamMicro.computeMessageSize(POSTSUMMARIES_FIELD_NUMBER, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ClientEntityResult mergeFrom(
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
          // 10 = field 1, length-delimited. A repeated occurrence replaces the earlier entity
          // instead of merging into it.
          case 10: {
            ClientEntity value = new ClientEntity();
            input.readMessage(value);
            setClientEntity(value);
            break;
          }
          // 18 = field 2, length-delimited. Each occurrence appends one PostSummary.
          case 18: {
            PostSummary value = new PostSummary();
            input.readMessage(value);
            addPostSummaries(value);
            break;
          }
        }
      }
    }

  }

}
