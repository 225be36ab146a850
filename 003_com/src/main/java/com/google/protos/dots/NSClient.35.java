package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class NSClient  {
  public static final class ReadingPosition extends
      MessageMicro {

    // optional string app_id = 1;
    public static final int APPID_FIELD_NUMBER = 1;
    /**
     * The has-flag, not the value, decides whether the field is written. A field set to "" is
     * still serialized, while one never set is left out.
     */
    private boolean hasAppId;
    private java.lang.String appId_ = "";
    public boolean hasAppId() { return hasAppId; }
    public java.lang.String getAppId() { return appId_; }
    public ReadingPosition setAppId(java.lang.String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

     // optional string section_id = 2;
    public static final int SECTIONID_FIELD_NUMBER = 2;
    private boolean hasSectionId;
    private java.lang.String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public java.lang.String getSectionId() { return sectionId_; }
    public ReadingPosition setSectionId(java.lang.String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }

    // optional string post_id = 3;
    public static final int POSTID_FIELD_NUMBER = 3;
    private boolean hasPostId;
    private java.lang.String postId_ = "";
    public boolean hasPostId() { return hasPostId; }
    public java.lang.String getPostId() { return postId_; }
    public ReadingPosition setPostId(java.lang.String value) {
      hasPostId = true;
      postId_ = value;
      return this;
    }

    // optional string entry_type = 4;
    public static final int ENTRYTYPE_FIELD_NUMBER = 4;
    private boolean hasEntryType;
    private java.lang.String entryType_ = "";
    public boolean hasEntryType() { return hasEntryType; }
    public java.lang.String getEntryType() { return entryType_; }
    public ReadingPosition setEntryType(java.lang.String value) {
      hasEntryType = true;
      entryType_ = value;
      return this;
    }

    // optional float page_fraction = 5;
    public static final int PAGEFRACTION_FIELD_NUMBER = 5;
    private boolean hasPageFraction;
    private float pageFraction_ = 0F;
    public boolean hasPageFraction() { return hasPageFraction; }
    public float getPageFraction() { return pageFraction_; }
    public ReadingPosition setPageFraction(float value) {
      hasPageFraction = true;
      pageFraction_ = value;
      return this;
    }

    // optional string post_format = 6;
    public static final int POSTFORMAT_FIELD_NUMBER = 6;
    private boolean hasPostFormat;
    private java.lang.String postFormat_ = "";
    public boolean hasPostFormat() { return hasPostFormat; }
    public java.lang.String getPostFormat() { return postFormat_; }
    public ReadingPosition setPostFormat(java.lang.String value) {
      hasPostFormat = true;
      postFormat_ = value;
      return this;
    }

    // optional uint64 time_elapsed_millis = 7;
    public static final int TIMEELAPSEDMILLIS_FIELD_NUMBER = 7;
    private boolean hasTimeElapsedMillis;
    private long timeElapsedMillis_ = 0L;
    public boolean hasTimeElapsedMillis() { return hasTimeElapsedMillis; }
    public long getTimeElapsedMillis() { return timeElapsedMillis_; }
    public ReadingPosition setTimeElapsedMillis(long value) {
      hasTimeElapsedMillis = true;
      timeElapsedMillis_ = value;
      return this;
    }

    // optional uint64 event_timestamp_millis = 8;
    public static final int EVENTTIMESTAMPMILLIS_FIELD_NUMBER = 8;
    private boolean hasEventTimestampMillis;
    private long eventTimestampMillis_ = 0L;
    public boolean hasEventTimestampMillis() { return hasEventTimestampMillis; }
    public long getEventTimestampMillis() { return eventTimestampMillis_; }
    public ReadingPosition setEventTimestampMillis(long value) {
      hasEventTimestampMillis = true;
      eventTimestampMillis_ = value;
      return this;
    }

    // optional uint64 received_timestamp_millis = 9;
    public static final int RECEIVEDTIMESTAMPMILLIS_FIELD_NUMBER = 9;
    private boolean hasReceivedTimestampMillis;
    private long receivedTimestampMillis_ = 0L;
    public boolean hasReceivedTimestampMillis() { return hasReceivedTimestampMillis; }
    public long getReceivedTimestampMillis() { return receivedTimestampMillis_; }
    public ReadingPosition setReceivedTimestampMillis(long value) {
      hasReceivedTimestampMillis = true;
      receivedTimestampMillis_ = value;
      return this;
    }

    /**
     * Writes only the fields whose has-flag is set, in field-number order. Each condition here
     * must match the one in getSerializedSize, or the cached size will not equal the bytes
     * written.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasAppId()) {
        output.writeString(1, getAppId());
      }
      if (hasSectionId()) {
        output.writeString(2, getSectionId());
      }
      if (hasPostId()) {
        output.writeString(3, getPostId());
      }
      if (hasEntryType()) {
        output.writeString(4, getEntryType());
      }
      if (hasPageFraction()) {
        output.writeFloat(5, getPageFraction());
      }
      if (hasPostFormat()) {
        output.writeString(6, getPostFormat());
      }
      if (hasTimeElapsedMillis()) {
        output.writeUInt64(7, getTimeElapsedMillis());
      }
      if (hasEventTimestampMillis()) {
        output.writeUInt64(8, getEventTimestampMillis());
      }
      if (hasReceivedTimestampMillis()) {
        output.writeUInt64(9, getReceivedTimestampMillis());
      }
    }

    /**
     * -1 means the size has not been computed. None of the setters reset it, so after any change
     * call getSerializedSize before relying on getCachedSize.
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
     * Recomputes the size from the current field values on every call and stores it in cachedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAppId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getAppId());
      }
      if (hasSectionId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(2, getSectionId());
      }
      if (hasPostId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getPostId());
      }
      if (hasEntryType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getEntryType());
      }
      if (hasPageFraction()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeFloatSize(5, getPageFraction());
      }
      if (hasPostFormat()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getPostFormat());
      }
      if (hasTimeElapsedMillis()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt64Size(7, getTimeElapsedMillis());
      }
      if (hasEventTimestampMillis()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt64Size(8, getEventTimestampMillis());
      }
      if (hasReceivedTimestampMillis()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt64Size(9, getReceivedTimestampMillis());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Merges into the current state without clearing it. A singular field seen twice keeps the
     * last value read.
     */
    @Override
    public ReadingPosition mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // A tag packs field number and wire type as (field << 3) | type. For example, 18 is field
        // 2 with type 2 (length-delimited), and 56 is field 7 with type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 marks the end of the input, so parsing stops here.
          case 0:
            return this;
          default: {
            // Unknown tags are skipped. A false result from parseUnknownField ends this message,
            // for example at an end-group tag.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setAppId(input.readString());
            break;
          }
          case 18: {
            setSectionId(input.readString());
            break;
          }
          case 26: {
            setPostId(input.readString());
            break;
          }
          case 34: {
            setEntryType(input.readString());
            break;
          }
          // Tag 45 is field 5 with wire type 5, a fixed 32-bit value (5 << 3 | 5). A field 5
          // arriving with any other wire type falls to default and is skipped as unknown.
          case 45: {
            setPageFraction(input.readFloat());
            break;
          }
          case 50: {
            setPostFormat(input.readString());
            break;
          }
          // uint64 is held in a signed long. Wire values above Long.MAX_VALUE therefore read as
          // negative numbers.
          case 56: {
            setTimeElapsedMillis(input.readUInt64());
            break;
          }
          case 64: {
            setEventTimestampMillis(input.readUInt64());
            break;
          }
          case 72: {
            setReceivedTimestampMillis(input.readUInt64());
            break;
          }
        }
      }
    }

  }

  public static final class AnalyticsEvents extends
      MessageMicro {

       // repeated AnalyticsEvent events = 1;
    public static final int EVENTS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. getEventsList returns this same object, so adding
     * through it before the first addEvents throws UnsupportedOperationException.
     */
    private java.util.List<AnalyticsEvent> events_ =
        java.util.Collections.emptyList();
    public java.util.List<AnalyticsEvent> getEventsList() {
      return events_;
    }

    /**
     * Null is rejected because every element is written out as a message.
     */
    public AnalyticsEvents addEvents(AnalyticsEvent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Swaps the immutable empty list for a mutable one on the first add. An empty ArrayList is
      // also replaced, which does no harm.
      if (events_.isEmpty()) {
        events_ = new java.util.ArrayList<AnalyticsEvent>();
      }
      events_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (AnalyticsEvent element : getEventsList()) {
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
      for (AnalyticsEvent element : getEventsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public AnalyticsEvents mergeFrom(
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
            // Each occurrence of tag 10 is appended as a new element, so repeated entries
            // accumulate rather than replace one another.
            AnalyticsEvent addMessageMicro = new AnalyticsEvent();
            input.readMessage(addMessageMicro);
            addEvents(addMessageMicro);
            break;
          }
        }
      }
    }

  }

  public static final class SectionIds extends
      MessageMicro {

    // repeated string section_id = 1;
    public static final int SECTIONID_FIELD_NUMBER = 1;
    /**
     * Uses the same lazy-list rule as AnalyticsEvents.events_. The returned list is immutable
     * until the first addSectionId.
     */
    private java.util.List<java.lang.String> sectionId_ =
        java.util.Collections.emptyList();
    public java.util.List<java.lang.String> getSectionIdList() {
      return sectionId_;
    }

    public SectionIds addSectionId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (sectionId_.isEmpty()) {
        sectionId_ = new java.util.ArrayList<java.lang.String>();
      }
      sectionId_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (java.lang.String element : getSectionIdList()) {
        output.writeString(1, element);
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
      {
        int dataSize = 0;
        // Sums the string sizes without their tags. The tag bytes are added separately below.
        for (java.lang.String element : getSectionIdList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Every element of field 1 has the one-byte tag 10 (1 << 3 | 2), so each element adds one
        // tag byte. This holds only while the field number stays at 15 or below.
        size += 1 * getSectionIdList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SectionIds mergeFrom(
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
            // Field 1 is read one string per tag and is never packed.
            addSectionId(input.readString());
            break;
          }
        }
      }
    }

  }

  public static final class PopularPost extends
      MessageMicro {

    // optional string post_id = 1;
    public static final int POSTID_FIELD_NUMBER = 1;
    private boolean hasPostId;
    private java.lang.String postId_ = "";
    public boolean hasPostId() { return hasPostId; }
    public java.lang.String getPostId() { return postId_; }
    public PopularPost setPostId(java.lang.String value) {
      hasPostId = true;
      postId_ = value;
      return this;
    }

    // optional PopularityInfo popularity_info = 2;
    public static final int POPULARITYINFO_FIELD_NUMBER = 2;
    private boolean hasPopularityInfo;
    private PopularityInfo popularityInfo_ = null;
    public boolean hasPopularityInfo() { return hasPopularityInfo; }
    public PopularityInfo getPopularityInfo() { return popularityInfo_; }
    public PopularPost setPopularityInfo(PopularityInfo value) {
      // Null is rejected because writeTo would emit this field as a message whenever the has-flag
      // is set.
      if (value == null) {  
        throw new NullPointerException();  
      }
      hasPopularityInfo = true;
      popularityInfo_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasPostId()) {
        output.writeString(1, getPostId());
      }
      if (hasPopularityInfo()) {
        output.writeMessage(2, getPopularityInfo());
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
      if (hasPostId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getPostId());
      }
      if (hasPopularityInfo()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, getPopularityInfo());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public PopularPost mergeFrom(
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
            setPostId(input.readString());
            break;
          }
          case 18: {
            // A second field 2 replaces the earlier PopularityInfo with a fresh one. Its fields
            // are not merged into the existing object.
            PopularityInfo value = new PopularityInfo();
            input.readMessage(value);
            setPopularityInfo(value);
            break;
          }
        }
      }
    }
  } 

  public static final class PopularityInfo extends
      MessageMicro {

    // optional int64 count = 1;
    public static final int COUNT_FIELD_NUMBER = 1;
    private boolean hasCount;
    private long count_ = 0L;
    public boolean hasCount() { return hasCount; }
    public long getCount() { return count_; }
    public PopularityInfo setCount(long value) {
      hasCount = true;
      count_ = value;
      return this;
    }

    // optional uint64 creation_time_millis = 2;
    public static final int CREATIONTIMEMILLIS_FIELD_NUMBER = 2;
    private boolean hasCreationTimeMillis;
    private long creationTimeMillis_ = 0L;
    public boolean hasCreationTimeMillis() { return hasCreationTimeMillis; }
    public long getCreationTimeMillis() { return creationTimeMillis_; }
    public PopularityInfo setCreationTimeMillis(long value) {
      hasCreationTimeMillis = true;
      creationTimeMillis_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasCount()) {
        // A negative count is still written as a varint. Under protobuf int64 encoding this takes
        // ten bytes.
        output.writeInt64(1, getCount());
      }
      if (hasCreationTimeMillis()) {
        output.writeUInt64(2, getCreationTimeMillis());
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
      if (hasCount()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(1, getCount());
      }
      if (hasCreationTimeMillis()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt64Size(2, getCreationTimeMillis());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PopularityInfo mergeFrom(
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
          // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2 as a varint.
          case 8: {
            setCount(input.readInt64());
            break;
          }
          case 16: {
            setCreationTimeMillis(input.readUInt64());
            break;
          }
        }
      }
    }
  } 
}
