package com.google.protos.dots;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This holder class only groups the message types, each a self-contained micro protobuf message.
 */
public final class NSClient {
  public static final class TermsOfServiceProfile extends MessageMicro {

    // optional string name = 1;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value. Setting an empty string still marks the field
     * present, and writeTo emits it.
     */
    private boolean hasName;
    private String name_ = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name_; }
    public TermsOfServiceProfile setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    // optional string contactEmail = 2;
    public static final int CONTACTEMAIL_FIELD_NUMBER = 2;
    private boolean hasContactEmail;
    private String contactEmail_ = "";
    public boolean hasContactEmail() { return hasContactEmail; }
    public String getContactEmail() { return contactEmail_; }
    public TermsOfServiceProfile setContactEmail(String value) {
      hasContactEmail = true;
      contactEmail_ = value;
      return this;
    }

    // optional string title = 3;
    public static final int TITLE_FIELD_NUMBER = 3;
    private boolean hasTitle;
    private String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public String getTitle() { return title_; }
    public TermsOfServiceProfile setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    // optional string organization = 4;
    public static final int ORGANIZATION_FIELD_NUMBER = 4;
    private boolean hasOrganization;
    private String organization_ = "";
    public boolean hasOrganization() { return hasOrganization; }
    public String getOrganization() { return organization_; }
    public TermsOfServiceProfile setOrganization(String value) {
      hasOrganization = true;
      organization_ = value;
      return this;
    }

    /**
     * Fields are written in field-number order and only when present, so an instance with nothing
     * set serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasName()) {
        output.writeString(1, getName());
      }
      if (hasContactEmail()) {
        output.writeString(2, getContactEmail());
      }
      if (hasTitle()) {
        output.writeString(3, getTitle());
      }
      if (hasOrganization()) {
        output.writeString(4, getOrganization());
      }
    }

    /**
     * A value of -1 means the size has not been computed yet. Setters and add methods do not reset
     * it, so a size cached before a change stays stale until getSerializedSize runs again.
     */
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
      // This only computes the size when none is cached. After a mutation it returns the old
      // value.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getName());
      }
      if (hasContactEmail()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getContactEmail());
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getTitle());
      }
      if (hasOrganization()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getOrganization());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public TermsOfServiceProfile mergeFrom(CodedInputStreamMicro input) throws IOException {
      // Merging overwrites optional fields with the last value read and appends to repeated
      // fields. A second merge into the same instance therefore accumulates list entries.
      int tag = 0;
      while (true) {
        tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the merge.
          case 0:
            return this;
          default: {
            // parseUnknownField skips fields this message does not know. It returns false on an
            // end-group tag, which also ends this message.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left by 3, ORed with the wire type. 10 = (1 << 3) |
          // 2 is field 1, length-delimited.
          case 10: {
            setName(input.readString());
            break;
          }
          case 18: {
            setContactEmail(input.readString());
            break;
          }
          case 26: {
            setTitle(input.readString());
            break;
          }
          case 34: {
            setOrganization(input.readString());
            break;
          }
        }
      }
    }
  }

  /**
   * This message bundles files, user and scheduling data. Repeated fields keep their insertion
   * order on the wire.
   */
  public static final class SyncHandshake extends MessageMicro {

    // repeated SyncFile file = 1;
    public static final int FILE_FIELD_NUMBER = 1;
    /**
     * The shared empty list marks "no elements" and must not be added to. addFile swaps in a
     * private ArrayList on the first add.
     */
    private List<SyncFile> file_ = java.util.Collections.emptyList();
    public List<SyncFile> getFileList() { return file_; }
    public SyncHandshake addFile(SyncFile value) {
      // Nulls are refused here so writeTo and getSerializedSize never meet a null element.
      if (value == null) {
        throw new NullPointerException();
      }
      // The swap happens only while the list is empty. Later adds go to the same ArrayList, which
      // getFileList returns directly.
      if (file_.isEmpty()) {
        file_ = new ArrayList<SyncFile>();
      }
      file_.add(value);
      return this;
    }

    // optional string userId = 2;
    public static final int USERID_FIELD_NUMBER = 2;
    private boolean hasUserId;
    private String userId_ = "";
    public boolean hasUserId() { return hasUserId; }
    public String getUserId() { return userId_; }
    public SyncHandshake setUserId(String value) {
      hasUserId = true;
      userId_ = value;
      return this;
    }

    // optional int32 layoutEngineVersion = 3 [default = 1];
    public static final int LAYOUTENGINEVERSION_FIELD_NUMBER = 3;
    private boolean hasLayoutEngineVersion;
    /**
     * When the field is unset, the getter returns the default 1, but writeTo omits the field. Only
     * an explicit set puts it on the wire, even if the value set is 1.
     */
    private int layoutEngineVersion_ = 1;
    public boolean hasLayoutEngineVersion() { return hasLayoutEngineVersion; }
    public int getLayoutEngineVersion() { return layoutEngineVersion_; }
    public SyncHandshake setLayoutEngineVersion(int value) {
      hasLayoutEngineVersion = true;
      layoutEngineVersion_ = value;
      return this;
    }

    // repeated int32 category = 4;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    private List<Integer> category_ = java.util.Collections.emptyList();
    public List<Integer> getCategoryList() { return category_; }
    public SyncHandshake addCategory(int value) {
      if (category_.isEmpty()) {
        category_ = new ArrayList<Integer>();
      }
      category_.add(value);
      return this;
    }

    // optional int32 defaultSyncIntervalMinutes = 5;
    public static final int DEFAULTSYNCINTERVALMINUTES_FIELD_NUMBER = 5;
    private boolean hasDefaultSyncIntervalMinutes;
    private int defaultSyncIntervalMinutes_ = 0;
    public boolean hasDefaultSyncIntervalMinutes() { return hasDefaultSyncIntervalMinutes; }
    public int getDefaultSyncIntervalMinutes() { return defaultSyncIntervalMinutes_; }
    public SyncHandshake setDefaultSyncIntervalMinutes(int value) {
      hasDefaultSyncIntervalMinutes = true;
      defaultSyncIntervalMinutes_ = value;
      return this;
    }

    // optional int32 timeElapsedSinceActiveMinutes = 6;
    public static final int TIMEELAPSEDSINCEACTIVEMINUTES_FIELD_NUMBER = 6;
    private boolean hasTimeElapsedSinceActiveMinutes;
    private int timeElapsedSinceActiveMinutes_ = 0;
    public boolean hasTimeElapsedSinceActiveMinutes() { return hasTimeElapsedSinceActiveMinutes; }
    public int getTimeElapsedSinceActiveMinutes() { return timeElapsedSinceActiveMinutes_; }
    public SyncHandshake setTimeElapsedSinceActiveMinutes(int value) {
      hasTimeElapsedSinceActiveMinutes = true;
      timeElapsedSinceActiveMinutes_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (SyncFile element : getFileList()) {
        // The length prefix of a nested message comes from the element's cached size. Call
        // getSerializedSize on the parent before writeTo so every nested size is current.
        output.writeMessage(1, element);
      }
      if (hasUserId()) {
        output.writeString(2, getUserId());
      }
      if (hasLayoutEngineVersion()) {
        output.writeInt32(3, getLayoutEngineVersion());
      }
      // Categories are written unpacked, one tag per value. This must match the per-element tag
      // count added in getSerializedSize.
      for (int element : getCategoryList()) {
        output.writeInt32(4, element);
      }
      if (hasDefaultSyncIntervalMinutes()) {
        output.writeInt32(5, getDefaultSyncIntervalMinutes());
      }
      if (hasTimeElapsedSinceActiveMinutes()) {
        output.writeInt32(6, getTimeElapsedSinceActiveMinutes());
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
      for (SyncFile element : getFileList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      if (hasUserId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getUserId());
      }
      if (hasLayoutEngineVersion()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getLayoutEngineVersion());
      }
      int dataSize = 0;
      for (int element : getCategoryList()) {
        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
      }
      size += dataSize;
      // Each category value gets its own one-byte tag, because field 4 with varint wire type is
      // tag 32, below 128. For example, categories [1, 300] give a data size of 1 + 2 = 3 plus 2
      // tag bytes, 5 in all. Negative values take 10 data bytes each.
      size += 1 * getCategoryList().size();
      if (hasDefaultSyncIntervalMinutes()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getDefaultSyncIntervalMinutes());
      }
      if (hasTimeElapsedSinceActiveMinutes()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getTimeElapsedSinceActiveMinutes());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SyncHandshake mergeFrom(CodedInputStreamMicro input) throws IOException {
      int tag = 0;
      while (true) {
        tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag-10 occurrence parses into a fresh SyncFile and appends it, so repeated
          // entries are never merged together.
          case 10: {
            SyncFile element = new SyncFile();
            input.readMessage(element);
            addFile(element);
            break;
          }
          case 18: {
            setUserId(input.readString());
            break;
          }
          case 24: {
            setLayoutEngineVersion(input.readInt32());
            break;
          }
          // Tag 32 is field 4 with varint wire type, so each occurrence appends one category.
          case 32: {
            addCategory(input.readInt32());
            break;
          }
          case 40: {
            setDefaultSyncIntervalMinutes(input.readInt32());
            break;
          }
          case 48: {
            setTimeElapsedSinceActiveMinutes(input.readInt32());
            break;
          }
        }
      }
    }
  }

  /**
   * This message carries one file. Each field is optional and written only when its flag is set.
   */
  public static final class SyncFile extends MessageMicro {

    // optional string filename = 1;
    public static final int FILENAME_FIELD_NUMBER = 1;
    private boolean hasFilename;
    private String filename_ = "";
    public boolean hasFilename() { return hasFilename; }
    public String getFilename() { return filename_; }
    public SyncFile setFilename(String value) {
      hasFilename = true;
      filename_ = value;
      return this;
    }

    // optional fixed64 hash = 2;
    public static final int HASH_FIELD_NUMBER = 2;
    private boolean hasHash;
    /**
     * Stored as a Java long. Values above 2^63 - 1 show up as negative numbers but round-trip
     * unchanged.
     */
    private long hash_ = 0L;
    public boolean hasHash() { return hasHash; }
    public long getHash() { return hash_; }
    public SyncFile setHash(long value) {
      hasHash = true;
      hash_ = value;
      return this;
    }

    // optional bytes content = 3;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private boolean hasContent;
    private ByteStringMicro content_ = ByteStringMicro.EMPTY;
    public boolean hasContent() { return hasContent; }
    public ByteStringMicro getContent() { return content_; }
    public SyncFile setContent(ByteStringMicro value) {
      hasContent = true;
      content_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasFilename()) {
        output.writeString(1, getFilename());
      }
      if (hasHash()) {
        output.writeFixed64(2, getHash());
      }
      if (hasContent()) {
        output.writeBytes(3, getContent());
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
      if (hasFilename()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getFilename());
      }
      if (hasHash()) {
        // A fixed64 always costs 9 bytes here: a 1-byte tag plus 8 data bytes, whatever the value.
        size += CodedOutputStreamMicro.computeFixed64Size(2, getHash());
      }
      if (hasContent()) {
        size += CodedOutputStreamMicro.computeBytesSize(3, getContent());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SyncFile mergeFrom(CodedInputStreamMicro input) throws IOException {
      int tag = 0;
      while (true) {
        tag = input.readTag();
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
            setFilename(input.readString());
            break;
          }
          // Tag 17 = (2 << 3) | 1 is field 2 with the fixed 64-bit wire type. The hash is read as
          // 8 little-endian bytes.
          case 17: {
            setHash(input.readFixed64());
            break;
          }
          case 26: {
            setContent(input.readBytes());
            break;
          }
        }
      }
    }
  }

  /**
   * This message is only a list wrapper. An empty list serializes to zero bytes.
   */
  public static final class Subscriptions extends MessageMicro {

    // repeated Subscription subscription = 1;
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    private List<Subscription> subscription_ = java.util.Collections.emptyList();
    public List<Subscription> getSubscriptionList() { return subscription_; }
    public Subscriptions addSubscription(Subscription value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (subscription_.isEmpty()) {
        subscription_ = new ArrayList<Subscription>();
      }
      subscription_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (Subscription element : getSubscriptionList()) {
        output.writeMessage(1, element);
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
      for (Subscription element : getSubscriptionList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Subscriptions mergeFrom(CodedInputStreamMicro input) throws IOException {
      int tag = 0;
      while (true) {
        tag = input.readTag();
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
            Subscription element = new Subscription();
            input.readMessage(element);
            addSubscription(element);
            break;
          }
        }
      }
    }
  }

  /**
   * This message is only a list wrapper. Its results are written in the order they were added.
   */
  public static final class SubscriptionResults extends MessageMicro {

    // repeated SubscriptionResult result = 1;
    public static final int RESULT_FIELD_NUMBER = 1;
    private List<SubscriptionResult> result_ = java.util.Collections.emptyList();
    public List<SubscriptionResult> getResultList() { return result_; }
    public SubscriptionResults addResult(SubscriptionResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (result_.isEmpty()) {
        result_ = new ArrayList<SubscriptionResult>();
      }
      result_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (SubscriptionResult element : getResultList()) {
        output.writeMessage(1, element);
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
      for (SubscriptionResult element : getResultList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SubscriptionResults mergeFrom(CodedInputStreamMicro input) throws IOException {
      int tag = 0;
      while (true) {
        tag = input.readTag();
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
            SubscriptionResult element = new SubscriptionResult();
            input.readMessage(element);
            addResult(element);
            break;
          }
        }
      }
    }
  }

  /**
   * This message pairs a Subscription with an update time. Either field may be absent.
   */
  public static final class SubscriptionResult extends MessageMicro {

    // optional Subscription subscription = 1;
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    private boolean hasSubscription;
    /**
     * This stays null until set, so callers must check hasSubscription before using
     * getSubscription.
     */
    private Subscription subscription_ = null;
    public boolean hasSubscription() { return hasSubscription; }
    public Subscription getSubscription() { return subscription_; }
    public SubscriptionResult setSubscription(Subscription value) {
      // A null is refused so that a true hasSubscription always comes with an object that writeTo
      // can serialize.
      if (value == null) {
        throw new NullPointerException();
      }
      hasSubscription = true;
      subscription_ = value;
      return this;
    }

    // optional uint64 updateTime = 3;
    public static final int UPDATETIME_FIELD_NUMBER = 3;
    /**
     * Unsigned on the wire but held in a signed long. A negative long encodes as a 10-byte varint.
     */
    private boolean hasUpdateTime;
    private long updateTime_ = 0L;
    public boolean hasUpdateTime() { return hasUpdateTime; }
    public long getUpdateTime() { return updateTime_; }
    public SubscriptionResult setUpdateTime(long value) {
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasSubscription()) {
        output.writeMessage(1, getSubscription());
      }
      if (hasUpdateTime()) {
        output.writeUInt64(3, getUpdateTime());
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
      if (hasSubscription()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getSubscription());
      }
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(3, getUpdateTime());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SubscriptionResult mergeFrom(CodedInputStreamMicro input) throws IOException {
      int tag = 0;
      while (true) {
        tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A later tag-10 occurrence replaces the earlier Subscription instead of merging into
          // it.
          case 10: {
            Subscription element = new Subscription();
            input.readMessage(element);
            setSubscription(element);
            break;
          }
          // Tag 24 is field 3, varint. Field 2 is not defined here, so its tags go to the default
          // branch.
          case 24: {
            setUpdateTime(input.readUInt64());
            break;
          }
        }
      }
    }
  }

}
