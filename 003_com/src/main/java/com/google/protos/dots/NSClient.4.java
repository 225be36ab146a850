package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holds the message classes of this protocol. Each field keeps a has-flag next to its value, and
 * only fields whose flag is set are written or counted in the size.
 */
public final class NSClient {
  
  // ---------------------------------------------------------------
  // ClientConfig
  // ---------------------------------------------------------------
  
  public static final class ClientConfig extends MessageMicro {
    /**
     * Four independent int32 version numbers. Any subset may be present, and a getter returns 0
     * for an absent field.
     */
    public static final class CacheVersion extends MessageMicro {
    
      // optional int32 collectionVersion = 1;
      public static final int COLLECTIONVERSION_FIELD_NUMBER = 1;
      /**
       * This flag, not the value, decides whether field 1 goes on the wire, so an explicit 0 is
       * still written.
       */
      private boolean hasCollectionVersion;
      private int collectionVersion_ = 0;
      public boolean hasCollectionVersion() { return hasCollectionVersion; }
      public int getCollectionVersion() { return collectionVersion_; }
      public CacheVersion setCollectionVersion(int value) {
        hasCollectionVersion = true;
        collectionVersion_ = value;
        return this;
      }
    
      // optional int32 blobVersion = 2;
      public static final int BLOBVERSION_FIELD_NUMBER = 2;
      private boolean hasBlobVersion;
      private int blobVersion_ = 0;
      public boolean hasBlobVersion() { return hasBlobVersion; }
      public int getBlobVersion() { return blobVersion_; }
      public CacheVersion setBlobVersion(int value) {
        hasBlobVersion = true;
        blobVersion_ = value;
        return this;
      }
    
      // optional int32 attachmentVersion = 3;
      public static final int ATTACHMENTVERSION_FIELD_NUMBER = 3;
      private boolean hasAttachmentVersion;
      private int attachmentVersion_ = 0;
      public boolean hasAttachmentVersion() { return hasAttachmentVersion; }
      public int getAttachmentVersion() { return attachmentVersion_; }
      public CacheVersion setAttachmentVersion(int value) {
        hasAttachmentVersion = true;
        attachmentVersion_ = value;
        return this;
      }
    
      // optional int32 uriVersion = 4;
      public static final int URIVERSION_FIELD_NUMBER = 4;
      private boolean hasUriVersion;
      private int uriVersion_ = 0;
      public boolean hasUriVersion() { return hasUriVersion; }
      public int getUriVersion() { return uriVersion_; }
      public CacheVersion setUriVersion(int value) {
        hasUriVersion = true;
        uriVersion_ = value;
        return this;
      }
    
      /**
       * Reads tags until the input ends. A field seen twice keeps its last value, and fields
       * absent from the input keep whatever this object already held.
       */
      @Override
      public CacheVersion mergeFrom(CodedInputStreamMicro input)
          throws IOException {
        // A tag is (field number << 3) | wire type. For example, field 1 as a varint is (1 << 3) |
        // 0 = 8, and field 4 as a varint is 32.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted, so the message is complete.
            case 0:
              return this;
            default: {
              // Tags with no case here, including a matching number with an unexpected wire type,
              // are handed to parseUnknownField. When it reports false, this message stops parsing
              // and keeps what it has read so far.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              setCollectionVersion(input.readInt32());
              break;
            }
            case 16: {
              setBlobVersion(input.readInt32());
              break;
            }
            case 24: {
              setAttachmentVersion(input.readInt32());
              break;
            }
            case 32: {
              setUriVersion(input.readInt32());
              break;
            }
          }
        }
      }
    
      /**
       * Fields are written in ascending field-number order. Unset fields produce no bytes, so an
       * empty message serializes to zero bytes.
       */
      @Override
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        if (hasCollectionVersion()) {
          // A negative int32 is sign-extended to a 10-byte varint. With field 1, -1 takes 11 bytes
          // and 1 takes 2 bytes.
          output.writeInt32(1, getCollectionVersion());
        }
        if (hasBlobVersion()) {
          output.writeInt32(2, getBlobVersion());
        }
        if (hasAttachmentVersion()) {
          output.writeInt32(3, getAttachmentVersion());
        }
        if (hasUriVersion()) {
          output.writeInt32(4, getUriVersion());
        }
      }
    
      /**
       * -1 means no size has been computed yet. Setters do not reset this, so call
       * getSerializedSize again after changing a field.
       */
      private int cachedSize = -1;
      /**
       * Returns the size from the last getSerializedSize call and computes it only if none has
       * been made. A parent's writeMessage relies on this value for the length prefix.
       */
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
    
      /**
       * The total must equal the bytes writeTo emits, because it is cached and used as the length
       * prefix when this message is nested. Add a term here for every field added to writeTo.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasCollectionVersion()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(1, getCollectionVersion());
        }
        if (hasBlobVersion()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(2, getBlobVersion());
        }
        if (hasAttachmentVersion()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getAttachmentVersion());
        }
        if (hasUriVersion()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(4, getUriVersion());
        }
        cachedSize = size;
        return size;
      }
    }
    
    // optional uint64 syncFrequencyMillis = 1;
    public static final int SYNCFREQUENCYMILLIS_FIELD_NUMBER = 1;
    /**
     * uint64 is carried in a Java long. Wire values above Long.MAX_VALUE read back as negative
     * longs.
     */
    private boolean hasSyncFrequencyMillis;
    private long syncFrequencyMillis_ = 0L;
    public boolean hasSyncFrequencyMillis() { return hasSyncFrequencyMillis; }
    public long getSyncFrequencyMillis() { return syncFrequencyMillis_; }
    public ClientConfig setSyncFrequencyMillis(long value) {
      hasSyncFrequencyMillis = true;
      syncFrequencyMillis_ = value;
      return this;
    }
    
    // optional CacheVersion cacheVersion = 2;
    public static final int CACHEVERSION_FIELD_NUMBER = 2;
    private boolean hasCacheVersion;
    /**
     * This stays null until a value is set or parsed, so check hasCacheVersion before
     * dereferencing.
     */
    private CacheVersion cacheVersion_ = null;
    public boolean hasCacheVersion() { return hasCacheVersion; }
    public CacheVersion getCacheVersion() { return cacheVersion_; }
    /**
     * A null argument throws NullPointerException, so a set has-flag always comes with a non-null
     * message.
     */
    public ClientConfig setCacheVersion(CacheVersion value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasCacheVersion = true;
      cacheVersion_ = value;
      return this;
    }
    
    // optional string userId = 3;
    public static final int USERID_FIELD_NUMBER = 3;
    private boolean hasUserId;
    private String userId_ = "";
    public boolean hasUserId() { return hasUserId; }
    public String getUserId() { return userId_; }
    /**
     * Unlike setCacheVersion, this setter does not check for null.
     */
    public ClientConfig setUserId(String value) {
      hasUserId = true;
      userId_ = value;
      return this;
    }
    
    // optional bool disableNewsstand = 4 [default = false];
    public static final int DISABLENEWSSTAND_FIELD_NUMBER = 4;
    private boolean hasDisableNewsstand;
    private boolean disableNewsstand_ = false;
    public boolean hasDisableNewsstand() { return hasDisableNewsstand; }
    public boolean getDisableNewsstand() { return disableNewsstand_; }
    public ClientConfig setDisableNewsstand(boolean value) {
      hasDisableNewsstand = true;
      disableNewsstand_ = value;
      return this;
    }
    
    // optional bool enableMagazines = 5 [default = false];
    public static final int ENABLEMAGAZINES_FIELD_NUMBER = 5;
    private boolean hasEnableMagazines;
    private boolean enableMagazines_ = false;
    public boolean hasEnableMagazines() { return hasEnableMagazines; }
    public boolean getEnableMagazines() { return enableMagazines_; }
    public ClientConfig setEnableMagazines(boolean value) {
      hasEnableMagazines = true;
      enableMagazines_ = value;
      return this;
    }
    
    /**
     * Tags are 8, 18, 26, 32 and 40, which are fields 1 to 5. 18 and 26 are wire type 2, the
     * length-delimited encoding of a nested message and a string.
     */
    @Override
    public ClientConfig mergeFrom(CodedInputStreamMicro input)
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
          case 8: {
            setSyncFrequencyMillis(input.readUInt64());
            break;
          }
          // A fresh CacheVersion is built for each occurrence. A second field-2 entry replaces the
          // earlier object instead of merging into it.
          case 18: {
            CacheVersion value = new CacheVersion();
            input.readMessage(value);
            setCacheVersion(value);
            break;
          }
          case 26: {
            setUserId(input.readString());
            break;
          }
          case 32: {
            setDisableNewsstand(input.readBool());
            break;
          }
          case 40: {
            setEnableMagazines(input.readBool());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Field order here matches getSerializedSize, and both must list the same fields.
      if (hasSyncFrequencyMillis()) {
        output.writeUInt64(1, getSyncFrequencyMillis());
      }
      if (hasCacheVersion()) {
        output.writeMessage(2, getCacheVersion());
      }
      if (hasUserId()) {
        output.writeString(3, getUserId());
      }
      if (hasDisableNewsstand()) {
        output.writeBool(4, getDisableNewsstand());
      }
      if (hasEnableMagazines()) {
        output.writeBool(5, getEnableMagazines());
      }
    }
    
    private int cachedSize = -1;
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
      if (hasSyncFrequencyMillis()) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(1, getSyncFrequencyMillis());
      }
      // computeMessageSize calls the nested getSerializedSize, which refreshes that message's
      // cachedSize before writeTo needs it.
      if (hasCacheVersion()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getCacheVersion());
      }
      if (hasUserId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getUserId());
      }
      // A bool takes 1 tag byte and 1 value byte. It is still written when false, if it was set
      // explicitly.
      if (hasDisableNewsstand()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(4, getDisableNewsstand());
      }
      if (hasEnableMagazines()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(5, getEnableMagazines());
      }
      cachedSize = size;
      return size;
    }
  }
  
  // ---------------------------------------------------------------
  // Experiments
  // ---------------------------------------------------------------
  
  public static final class Experiments extends MessageMicro {
    // optional string experimentIds = 1;
    public static final int EXPERIMENTIDS_FIELD_NUMBER = 1;
    private boolean hasExperimentIds;
    private String experimentIds_ = "";
    public boolean hasExperimentIds() { return hasExperimentIds; }
    public String getExperimentIds() { return experimentIds_; }
    public Experiments setExperimentIds(String value) {
      hasExperimentIds = true;
      experimentIds_ = value;
      return this;
    }
    
    @Override
    public Experiments mergeFrom(CodedInputStreamMicro input)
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
          // 10 = (1 << 3) | 2, which is field 1 as a length-delimited string.
          case 10: {
            setExperimentIds(input.readString());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasExperimentIds()) {
        output.writeString(1, getExperimentIds());
      }
    }
    
    private int cachedSize = -1;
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
      // A string costs a tag, a varint length and its UTF-8 bytes. "ab" on field 1 is 1 + 1 + 2 =
      // 4 bytes.
      if (hasExperimentIds()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getExperimentIds());
      }
      cachedSize = size;
      return size;
    }
  }
  
  // ---------------------------------------------------------------
  // UserDemographics
  // ---------------------------------------------------------------
  
  public static final class UserDemographics extends MessageMicro {
    // optional string gender = 2;
    public static final int GENDER_FIELD_NUMBER = 2;
    private boolean hasGender;
    private String gender_ = "";
    public boolean hasGender() { return hasGender; }
    public String getGender() { return gender_; }
    public UserDemographics setGender(String value) {
      hasGender = true;
      gender_ = value;
      return this;
    }
    
    // optional int32 ageRange = 3;
    public static final int AGERANGE_FIELD_NUMBER = 3;
    private boolean hasAgeRange;
    private int ageRange_ = 0;
    public boolean hasAgeRange() { return hasAgeRange; }
    public int getAgeRange() { return ageRange_; }
    public UserDemographics setAgeRange(int value) {
      hasAgeRange = true;
      ageRange_ = value;
      return this;
    }
    
    @Override
    public UserDemographics mergeFrom(CodedInputStreamMicro input)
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
          // 18 = (2 << 3) | 2 for gender, and 24 = (3 << 3) | 0 for ageRange.
          case 18: {
            setGender(input.readString());
            break;
          }
          case 24: {
            setAgeRange(input.readInt32());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasGender()) {
        output.writeString(2, getGender());
      }
      if (hasAgeRange()) {
        output.writeInt32(3, getAgeRange());
      }
    }
    
    private int cachedSize = -1;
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
      if (hasGender()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getGender());
      }
      if (hasAgeRange()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getAgeRange());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * The byte-array mergeFrom inherited from MessageMicro returns MessageMicro, hence the cast.
     * Malformed input surfaces as InvalidProtocolBufferMicroException.
     */
    public static UserDemographics parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserDemographics) new UserDemographics().mergeFrom(data);
    }
  }
  
  // ---------------------------------------------------------------
  // SectionSummary
  // ---------------------------------------------------------------
  
  public static final class SectionSummary extends MessageMicro {
    // optional string sectionId = 1;
    public static final int SECTIONID_FIELD_NUMBER = 1;
    private boolean hasSectionId;
    private String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public String getSectionId() { return sectionId_; }
    public SectionSummary setSectionId(String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }
    
    // optional string title = 2;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean hasTitle;
    private String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public String getTitle() { return title_; }
    public SectionSummary setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    
    // optional bool isMetered = 3 [default = false];
    public static final int ISMETERED_FIELD_NUMBER = 3;
    private boolean hasIsMetered;
    private boolean isMetered_ = false;
    public boolean hasIsMetered() { return hasIsMetered; }
    public boolean getIsMetered() { return isMetered_; }
    public SectionSummary setIsMetered(boolean value) {
      hasIsMetered = true;
      isMetered_ = value;
      return this;
    }
    
    // optional uint64 updated = 4;
    public static final int UPDATED_FIELD_NUMBER = 4;
    /**
     * An unsigned 64-bit value parsed with readUInt64. Negative longs here stand for values above
     * Long.MAX_VALUE.
     */
    private boolean hasUpdated;
    private long updated_ = 0L;
    public boolean hasUpdated() { return hasUpdated; }
    public long getUpdated() { return updated_; }
    public SectionSummary setUpdated(long value) {
      hasUpdated = true;
      updated_ = value;
      return this;
    }
    
    // optional bool showTopicTags = 5 [default = true];
    public static final int SHOWTOPICTAGS_FIELD_NUMBER = 5;
    private boolean hasShowTopicTags;
    /**
     * The default is true, so getShowTopicTags returns true while hasShowTopicTags is false. Only
     * an explicit set puts field 5 on the wire.
     */
    private boolean showTopicTags_ = true;
    public boolean hasShowTopicTags() { return hasShowTopicTags; }
    public boolean getShowTopicTags() { return showTopicTags_; }
    public SectionSummary setShowTopicTags(boolean value) {
      hasShowTopicTags = true;
      showTopicTags_ = value;
      return this;
    }
    
    @Override
    public SectionSummary mergeFrom(CodedInputStreamMicro input)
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
          // Tags 10 and 18 are the strings for fields 1 and 2. Tags 24, 32 and 40 are the varints
          // for fields 3, 4 and 5.
          case 10: {
            setSectionId(input.readString());
            break;
          }
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 24: {
            setIsMetered(input.readBool());
            break;
          }
          case 32: {
            setUpdated(input.readUInt64());
            break;
          }
          case 40: {
            setShowTopicTags(input.readBool());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasSectionId()) {
        output.writeString(1, getSectionId());
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasIsMetered()) {
        output.writeBool(3, getIsMetered());
      }
      if (hasUpdated()) {
        output.writeUInt64(4, getUpdated());
      }
      if (hasShowTopicTags()) {
        output.writeBool(5, getShowTopicTags());
      }
    }
    
    private int cachedSize = -1;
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
      if (hasSectionId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getSectionId());
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getTitle());
      }
      if (hasIsMetered()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(3, getIsMetered());
      }
      if (hasUpdated()) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(4, getUpdated());
      }
      if (hasShowTopicTags()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(5, getShowTopicTags());
      }
      cachedSize = size;
      return size;
    }
  }
  
  // ---------------------------------------------------------------
  // MeteredPolicy
  // ---------------------------------------------------------------
  
  public static final class MeteredPolicy extends MessageMicro {
    // optional Period period = 1;
    public static final int PERIOD_FIELD_NUMBER = 1;
    private boolean hasPeriod;
    private Period period_ = null;
    public boolean hasPeriod() { return hasPeriod; }
    public Period getPeriod() { return period_; }
    /**
     * A null argument throws NullPointerException, so hasPeriod is never true with a null period.
     */
    public MeteredPolicy setPeriod(Period value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPeriod = true;
      period_ = value;
      return this;
    }
    
    // optional int32 maxArticleCount = 2;
    public static final int MAXARTICLECOUNT_FIELD_NUMBER = 2;
    private boolean hasMaxArticleCount;
    private int maxArticleCount_ = 0;
    public boolean hasMaxArticleCount() { return hasMaxArticleCount; }
    public int getMaxArticleCount() { return maxArticleCount_; }
    public MeteredPolicy setMaxArticleCount(int value) {
      hasMaxArticleCount = true;
      maxArticleCount_ = value;
      return this;
    }
    
    @Override
    public MeteredPolicy mergeFrom(CodedInputStreamMicro input)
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
          // 10 = (1 << 3) | 2, a length-delimited nested Period. A repeated entry replaces the
          // earlier Period.
          case 10: {
            Period value = new Period();
            input.readMessage(value);
            setPeriod(value);
            break;
          }
          case 16: {
            setMaxArticleCount(input.readInt32());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasPeriod()) {
        output.writeMessage(1, getPeriod());
      }
      if (hasMaxArticleCount()) {
        output.writeInt32(2, getMaxArticleCount());
      }
    }
    
    private int cachedSize = -1;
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
      // The nested size is recomputed here, which also refreshes Period's cached size used by
      // writeMessage.
      if (hasPeriod()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getPeriod());
      }
      if (hasMaxArticleCount()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getMaxArticleCount());
      }
      cachedSize = size;
      return size;
    }
    
  }
  
  // ---------------------------------------------------------------
  // Period
  // ---------------------------------------------------------------
  
  public static final class Period extends MessageMicro {
    /**
     * These constants are the values stored in unit. UNKNOWN equals the unset default of 0, so it
     * is indistinguishable from an absent unit except through hasUnit.
     */
    public static final int UNKNOWN = 0;
    public static final int DAY = 1;
    public static final int WEEK = 2;
    public static final int MONTH = 3;
    public static final int YEAR = 4;
    public static final int SECOND = 5;
    
    // optional int32 unit = 1; one of the unit constants above
    public static final int UNIT_FIELD_NUMBER = 1;
    private boolean hasUnit;
    private int unit_ = 0;
    public boolean hasUnit() { return hasUnit; }
    public int getUnit() { return unit_; }
    /**
     * Any int is accepted, including values outside 0 to 5. Readers must handle unrecognized units
     * themselves.
     */
    public Period setUnit(int value) {
      hasUnit = true;
      unit_ = value;
      return this;
    }
    
    // optional int32 count = 2;
    public static final int COUNT_FIELD_NUMBER = 2;
    private boolean hasCount;
    private int count_ = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count_; }
    public Period setCount(int value) {
      hasCount = true;
      count_ = value;
      return this;
    }
    
    @Override
    public Period mergeFrom(CodedInputStreamMicro input)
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
          // 8 is field 1 (unit) and 16 is field 2 (count), both varints.
          case 8: {
            setUnit(input.readInt32());
            break;
          }
          case 16: {
            setCount(input.readInt32());
            break;
          }
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // A unit set explicitly to UNKNOWN (0) is still written, because the has-flag is set.
      if (hasUnit()) {
        output.writeInt32(1, getUnit());
      }
      if (hasCount()) {
        output.writeInt32(2, getCount());
      }
    }
    
    private int cachedSize = -1;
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
      if (hasUnit()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getUnit());
      }
      if (hasCount()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getCount());
      }
      cachedSize = size;
      return size;
    }
  }
  
}
