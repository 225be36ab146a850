package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class only; the message types it carries are nested in it.
 */
public final class NSClient {
  /**
   * Micro-protobuf message for one analytics event. Every scalar field is paired with a has-flag,
   * and writeTo and getSerializedSize emit only fields whose flag is set. A field set to its
   * default, such as setPage(0), is still written, while an unset field is skipped and its getter
   * returns the default.
   */
  public static final class AnalyticsEvent extends MessageMicro {
    public static final int ANALYTICSEVENTID_FIELD_NUMBER = 1;
    public static final int SCREEN_FIELD_NUMBER = 29;
    public static final int CATEGORY_FIELD_NUMBER = 16;
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int LABEL_FIELD_NUMBER = 17;
    public static final int VALUE_FIELD_NUMBER = 18;
    public static final int CREATED_FIELD_NUMBER = 3;
    public static final int APPFAMILYID_FIELD_NUMBER = 12;
    public static final int APPFAMILYNAME_FIELD_NUMBER = 13;
    public static final int APPID_FIELD_NUMBER = 4;
    public static final int APPNAME_FIELD_NUMBER = 5;
    public static final int SECTIONID_FIELD_NUMBER = 6;
    public static final int SECTIONNAME_FIELD_NUMBER = 7;
    public static final int POSTID_FIELD_NUMBER = 8;
    public static final int POSTTITLE_FIELD_NUMBER = 9;
    public static final int PAGE_FIELD_NUMBER = 10;
    public static final int STORETYPE_FIELD_NUMBER = 21;
    public static final int ISPAID_FIELD_NUMBER = 23;
    public static final int USERSUBSCRIPTIONTYPE_FIELD_NUMBER = 30;
    /**
     * Values for userSubscriptionType; the field starts at 1 (UNKNOWN) when never set.
     */
    public static final int UNKNOWN = 1;
    public static final int NOT_SUBSCRIBED = 2;
    public static final int FREE = 3;
    public static final int PAID = 4;
    public static final int ISOFFLINE_FIELD_NUMBER = 25;
    public static final int TESTID_FIELD_NUMBER = 27;
    public static final int EXPERIMENTS_FIELD_NUMBER = 19;
    public static final int CUSTOMPREFIXSTRINGS_FIELD_NUMBER = 15;
    public static final int ADDITIONALDATA_FIELD_NUMBER = 11;

    /**
     * Name/value string pair carried in the repeated additionalData field (field 11).
     */
    public static final class NameValuePair extends MessageMicro {
      public static final int NAME_FIELD_NUMBER = 1;
      public static final int VALUE_FIELD_NUMBER = 2;

      public String getName() {
        return name_;
      }
      public boolean hasName() {
        return hasName;
      }
      /**
       * Setting a field marks it present even when the value is "", so it is then serialized as an
       * empty string.
       */
      public NameValuePair setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }

      public String getValue() {
        return value_;
      }
      public boolean hasValue() {
        return hasValue;
      }
      public NameValuePair setValue(String value) {
        hasValue = true;
        value_ = value;
        return this;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
          output.writeString(1, getName());
        }
        if (hasValue) {
          output.writeString(2, getValue());
        }
      }

      @Override
      public int getCachedSize() {
        // -1 means no size has been computed yet. Setters do not reset cachedSize, so
        // getSerializedSize must run again after any change for the cached value to match.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasName) {
          size += CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasValue) {
          size += CodedOutputStreamMicro.computeStringSize(2, getValue());
        }
        cachedSize = size;
        return size;
      }

      /**
       * Reads tags until the input ends. A field read twice keeps the last value, and repeated
       * fields append.
       */
      @Override
      public NameValuePair mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the merge.
            case 0: return this;
            default: {
              // Unknown fields are skipped so newer senders stay readable; a false return stops
              // the merge at that tag.
              if (!parseUnknownField(input, tag)) return this;
              break;
            }
            // Tag is field number shifted left 3, OR the wire type: 1<<3|2 = 10 and 2<<3|2 = 18,
            // both length-delimited strings.
            case 10: {
              setName(input.readString());
              break;
            }
            case 18: {
              setValue(input.readString());
              break;
            }
          }
        }
      }

      private boolean hasName;
      private String name_ = "";
      private boolean hasValue;
      private String value_ = "";
      private int cachedSize = -1;
    }

    public String getAnalyticsEventId() {
      return analyticsEventId_;
    }
    public boolean hasAnalyticsEventId() {
      return hasAnalyticsEventId;
    }
    public AnalyticsEvent setAnalyticsEventId(String value) {
      hasAnalyticsEventId = true;
      analyticsEventId_ = value;
      return this;
    }

    public String getScreen() {
      return screen_;
    }
    public boolean hasScreen() {
      return hasScreen;
    }
    public AnalyticsEvent setScreen(String value) {
      hasScreen = true;
      screen_ = value;
      return this;
    }

    public String getCategory() {
      return category_;
    }
    public boolean hasCategory() {
      return hasCategory;
    }
    public AnalyticsEvent setCategory(String value) {
      hasCategory = true;
      category_ = value;
      return this;
    }

    public String getAction() {
      return action_;
    }
    public boolean hasAction() {
      return hasAction;
    }
    public AnalyticsEvent setAction(String value) {
      hasAction = true;
      action_ = value;
      return this;
    }

    public String getLabel() {
      return label_;
    }
    public boolean hasLabel() {
      return hasLabel;
    }
    public AnalyticsEvent setLabel(String value) {
      hasLabel = true;
      label_ = value;
      return this;
    }

    public long getValue() {
      return value_;
    }
    public boolean hasValue() {
      return hasValue;
    }
    public AnalyticsEvent setValue(long value) {
      hasValue = true;
      value_ = value;
      return this;
    }

    public long getCreated() {
      return created_;
    }
    public boolean hasCreated() {
      return hasCreated;
    }
    public AnalyticsEvent setCreated(long value) {
      hasCreated = true;
      created_ = value;
      return this;
    }

    public String getAppFamilyId() {
      return appFamilyId_;
    }
    public boolean hasAppFamilyId() {
      return hasAppFamilyId;
    }
    public AnalyticsEvent setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    public String getAppFamilyName() {
      return appFamilyName_;
    }
    public boolean hasAppFamilyName() {
      return hasAppFamilyName;
    }
    public AnalyticsEvent setAppFamilyName(String value) {
      hasAppFamilyName = true;
      appFamilyName_ = value;
      return this;
    }

    public String getAppId() {
      return appId_;
    }
    public boolean hasAppId() {
      return hasAppId;
    }
    public AnalyticsEvent setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    public String getAppName() {
      return appName_;
    }
    public boolean hasAppName() {
      return hasAppName;
    }
    public AnalyticsEvent setAppName(String value) {
      hasAppName = true;
      appName_ = value;
      return this;
    }

    public String getSectionId() {
      return sectionId_;
    }
    public boolean hasSectionId() {
      return hasSectionId;
    }
    public AnalyticsEvent setSectionId(String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }

    public String getSectionName() {
      return sectionName_;
    }
    public boolean hasSectionName() {
      return hasSectionName;
    }
    public AnalyticsEvent setSectionName(String value) {
      hasSectionName = true;
      sectionName_ = value;
      return this;
    }

    public String getPostId() {
      return postId_;
    }
    public boolean hasPostId() {
      return hasPostId;
    }
    public AnalyticsEvent setPostId(String value) {
      hasPostId = true;
      postId_ = value;
      return this;
    }

    public String getPostTitle() {
      return postTitle_;
    }
    public boolean hasPostTitle() {
      return hasPostTitle;
    }
    public AnalyticsEvent setPostTitle(String value) {
      hasPostTitle = true;
      postTitle_ = value;
      return this;
    }

    public int getPage() {
      return page_;
    }
    public boolean hasPage() {
      return hasPage;
    }
    public AnalyticsEvent setPage(int value) {
      hasPage = true;
      page_ = value;
      return this;
    }

    public int getStoreType() {
      return storeType_;
    }
    public boolean hasStoreType() {
      return hasStoreType;
    }
    public AnalyticsEvent setStoreType(int value) {
      hasStoreType = true;
      storeType_ = value;
      return this;
    }

    public boolean getIsPaid() {
      return isPaid_;
    }
    public boolean hasIsPaid() {
      return hasIsPaid;
    }
    public AnalyticsEvent setIsPaid(boolean value) {
      hasIsPaid = true;
      isPaid_ = value;
      return this;
    }

    public boolean hasUserSubscriptionType() {
      return hasUserSubscriptionType;
    }
    public int getUserSubscriptionType() {
      return userSubscriptionType_;
    }
    public AnalyticsEvent setUserSubscriptionType(int value) {
      hasUserSubscriptionType = true;
      userSubscriptionType_ = value;
      return this;
    }

    public boolean getIsOffline() {
      return isOffline_;
    }
    public boolean hasIsOffline() {
      return hasIsOffline;
    }
    public AnalyticsEvent setIsOffline(boolean value) {
      hasIsOffline = true;
      isOffline_ = value;
      return this;
    }

    public String getTestId() {
      return testId_;
    }
    public boolean hasTestId() {
      return hasTestId;
    }
    public AnalyticsEvent setTestId(String value) {
      hasTestId = true;
      testId_ = value;
      return this;
    }

    public String getExperiments() {
      return experiments_;
    }
    public boolean hasExperiments() {
      return hasExperiments;
    }
    public AnalyticsEvent setExperiments(String value) {
      hasExperiments = true;
      experiments_ = value;
      return this;
    }

    public List<String> getCustomPrefixStringsList() {
      return customPrefixStrings_;
    }
    /**
     * A null is rejected before the list is touched, so a failed call leaves the list unchanged.
     */
    public AnalyticsEvent addCustomPrefixStrings(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The initial list is the immutable Collections.emptyList(), so the first add swaps in an
      // ArrayList.
      if (customPrefixStrings_.isEmpty()) {
        customPrefixStrings_ = new ArrayList<String>();
      }
      customPrefixStrings_.add(value);
      return this;
    }

    /**
     * Returns the live list. While empty it is the immutable shared list, so additions must go
     * through addAdditionalData.
     */
    public List<NameValuePair> getAdditionalDataList() {
      return additionalData_;
    }
    public int getAdditionalDataCount() {
      return additionalData_.size();
    }
    /**
     * An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
     */
    public NameValuePair getAdditionalData(int index) {
      return additionalData_.get(index);
    }
    public AnalyticsEvent addAdditionalData(NameValuePair value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (additionalData_.isEmpty()) {
        additionalData_ = new ArrayList<NameValuePair>();
      }
      additionalData_.add(value);
      return this;
    }

    /**
     * Fields are written in ascending field-number order, not in the order the constants are
     * declared. The set of fields written here must match getSerializedSize exactly, or a length
     * prefix computed from it would disagree with the bytes.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAnalyticsEventId) {
        output.writeString(1, getAnalyticsEventId());
      }
      if (hasAction) {
        output.writeString(2, getAction());
      }
      if (hasCreated) {
        output.writeUInt64(3, getCreated());
      }
      if (hasAppId) {
        output.writeString(4, getAppId());
      }
      if (hasAppName) {
        output.writeString(5, getAppName());
      }
      if (hasSectionId) {
        output.writeString(6, getSectionId());
      }
      if (hasSectionName) {
        output.writeString(7, getSectionName());
      }
      if (hasPostId) {
        output.writeString(8, getPostId());
      }
      if (hasPostTitle) {
        output.writeString(9, getPostTitle());
      }
      if (hasPage) {
        output.writeUInt32(10, getPage());
      }
      // Each pair is written as a length-delimited nested message under field 11, one entry per
      // element, in list order.
      for (NameValuePair element : getAdditionalDataList()) {
        output.writeMessage(11, element);
      }
      if (hasAppFamilyId) {
        output.writeString(12, getAppFamilyId());
      }
      if (hasAppFamilyName) {
        output.writeString(13, getAppFamilyName());
      }
      for (String element : getCustomPrefixStringsList()) {
        output.writeString(15, element);
      }
      if (hasCategory) {
        output.writeString(16, getCategory());
      }
      if (hasLabel) {
        output.writeString(17, getLabel());
      }
      if (hasValue) {
        output.writeUInt64(18, getValue());
      }
      if (hasExperiments) {
        output.writeString(19, getExperiments());
      }
      if (hasStoreType) {
        output.writeUInt32(21, getStoreType());
      }
      if (hasIsPaid) {
        output.writeBool(23, getIsPaid());
      }
      if (hasIsOffline) {
        output.writeBool(25, getIsOffline());
      }
      if (hasTestId) {
        output.writeString(27, getTestId());
      }
      if (hasScreen) {
        output.writeString(29, getScreen());
      }
      // Written as signed int32, so a negative value takes 10 bytes on the wire while 1..4 take
      // one.
      if (hasUserSubscriptionType) {
        output.writeInt32(30, getUserSubscriptionType());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Must cover the same fields, with the same encodings, as writeTo.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAnalyticsEventId) {
        size += CodedOutputStreamMicro.computeStringSize(1, getAnalyticsEventId());
      }
      if (hasAction) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAction());
      }
      if (hasCreated) {
        size += CodedOutputStreamMicro.computeUInt64Size(3, getCreated());
      }
      if (hasAppId) {
        size += CodedOutputStreamMicro.computeStringSize(4, getAppId());
      }
      if (hasAppName) {
        size += CodedOutputStreamMicro.computeStringSize(5, getAppName());
      }
      if (hasSectionId) {
        size += CodedOutputStreamMicro.computeStringSize(6, getSectionId());
      }
      if (hasSectionName) {
        size += CodedOutputStreamMicro.computeStringSize(7, getSectionName());
      }
      if (hasPostId) {
        size += CodedOutputStreamMicro.computeStringSize(8, getPostId());
      }
      if (hasPostTitle) {
        size += CodedOutputStreamMicro.computeStringSize(9, getPostTitle());
      }
      if (hasPage) {
        size += CodedOutputStreamMicro.computeUInt32Size(10, getPage());
      }
      for (NameValuePair element : getAdditionalDataList()) {
        size += CodedOutputStreamMicro.computeMessageSize(11, element);
      }
      if (hasAppFamilyId) {
        size += CodedOutputStreamMicro.computeStringSize(12, getAppFamilyId());
      }
      if (hasAppFamilyName) {
        size += CodedOutputStreamMicro.computeStringSize(13, getAppFamilyName());
      }
      {
        // Field 15's tag is 15<<3|2 = 122, below 128, so each element's tag fits in one varint
        // byte. Only the length prefix and UTF-8 bytes are summed per element, and the tags are
        // added separately below. An empty list adds 0.
        int dataSize = 0;
        for (String element : getCustomPrefixStringsList()) {
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * getCustomPrefixStringsList().size();
      }
      if (hasCategory) {
        size += CodedOutputStreamMicro.computeStringSize(16, getCategory());
      }
      if (hasLabel) {
        size += CodedOutputStreamMicro.computeStringSize(17, getLabel());
      }
      if (hasValue) {
        size += CodedOutputStreamMicro.computeUInt64Size(18, getValue());
      }
      if (hasExperiments) {
        size += CodedOutputStreamMicro.computeStringSize(19, getExperiments());
      }
      if (hasStoreType) {
        size += CodedOutputStreamMicro.computeUInt32Size(21, getStoreType());
      }
      if (hasIsPaid) {
        size += CodedOutputStreamMicro.computeBoolSize(23, getIsPaid());
      }
      if (hasIsOffline) {
        size += CodedOutputStreamMicro.computeBoolSize(25, getIsOffline());
      }
      if (hasTestId) {
        size += CodedOutputStreamMicro.computeStringSize(27, getTestId());
      }
      if (hasScreen) {
        size += CodedOutputStreamMicro.computeStringSize(29, getScreen());
      }
      if (hasUserSubscriptionType) {
        size += CodedOutputStreamMicro.computeInt32Size(30, getUserSubscriptionType());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Same tag scheme as NameValuePair. A field number of 16 or more gives a tag of at least 128,
     * which is still a single int here.
     */
    @Override
    public AnalyticsEvent mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: return this;
          default: {
            if (!parseUnknownField(input, tag)) return this;
            break;
          }
          // 1<<3|2 = 10; string fields all use wire type 2.
          case 10: {
            setAnalyticsEventId(input.readString());
            break;
          }
          case 18: {
            setAction(input.readString());
            break;
          }
          // 3<<3|0 = 24; varint wire type for uint64.
          case 24: {
            setCreated(input.readUInt64());
            break;
          }
          case 34: {
            setAppId(input.readString());
            break;
          }
          case 42: {
            setAppName(input.readString());
            break;
          }
          case 50: {
            setSectionId(input.readString());
            break;
          }
          case 58: {
            setSectionName(input.readString());
            break;
          }
          case 66: {
            setPostId(input.readString());
            break;
          }
          case 74: {
            setPostTitle(input.readString());
            break;
          }
          case 80: {
            setPage(input.readUInt32());
            break;
          }
          // 11<<3|2 = 90. Each occurrence parses into a fresh pair and is appended, so repeated
          // entries accumulate rather than merge.
          case 90: {
            NameValuePair value = new NameValuePair();
            input.readMessage(value);
            addAdditionalData(value);
            break;
          }
          case 98: {
            setAppFamilyId(input.readString());
            break;
          }
          case 106: {
            setAppFamilyName(input.readString());
            break;
          }
          // 15<<3|2 = 122; each occurrence appends one string.
          case 122: {
            addCustomPrefixStrings(input.readString());
            break;
          }
          // 16<<3|2 = 130, the first tag here that needs two varint bytes.
          case 130: {
            setCategory(input.readString());
            break;
          }
          case 138: {
            setLabel(input.readString());
            break;
          }
          case 144: {
            setValue(input.readUInt64());
            break;
          }
          case 154: {
            setExperiments(input.readString());
            break;
          }
          case 168: {
            setStoreType(input.readUInt32());
            break;
          }
          case 184: {
            setIsPaid(input.readBool());
            break;
          }
          case 200: {
            setIsOffline(input.readBool());
            break;
          }
          case 218: {
            setTestId(input.readString());
            break;
          }
          case 234: {
            setScreen(input.readString());
            break;
          }
          // 30<<3|0 = 240; read as signed int32 to match writeInt32.
          case 240: {
            setUserSubscriptionType(input.readInt32());
            break;
          }
        }
      }
    }

    private boolean hasAnalyticsEventId;
    private String analyticsEventId_ = "";
    private boolean hasScreen;
    private String screen_ = "";
    private boolean hasCategory;
    private String category_ = "";
    private boolean hasAction;
    private String action_ = "";
    private boolean hasLabel;
    private String label_ = "";
    private boolean hasValue;
    private long value_ = 0L;
    private boolean hasCreated;
    private long created_ = 0L;
    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    private boolean hasAppFamilyName;
    private String appFamilyName_ = "";
    private boolean hasAppId;
    private String appId_ = "";
    private boolean hasAppName;
    private String appName_ = "";
    private boolean hasSectionId;
    private String sectionId_ = "";
    private boolean hasSectionName;
    private String sectionName_ = "";
    private boolean hasPostId;
    private String postId_ = "";
    private boolean hasPostTitle;
    private String postTitle_ = "";
    private boolean hasPage;
    private int page_ = 0;
    private boolean hasStoreType;
    private int storeType_ = 0;
    private boolean hasIsPaid;
    private boolean isPaid_ = false;
    private boolean hasUserSubscriptionType;
    /**
     * Default 1 equals UNKNOWN, so an unset field reads as UNKNOWN.
     */
    private int userSubscriptionType_ = 1;
    private boolean hasIsOffline;
    private boolean isOffline_ = false;
    private boolean hasTestId;
    private String testId_ = "";
    private boolean hasExperiments;
    private String experiments_ = "";
    /**
     * Both lists start as the shared immutable empty list; the add methods replace them on first
     * use.
     */
    private List<String> customPrefixStrings_ = Collections.emptyList();
    private List<NameValuePair> additionalData_ = Collections.emptyList();
    private int cachedSize = -1;
  }

}
