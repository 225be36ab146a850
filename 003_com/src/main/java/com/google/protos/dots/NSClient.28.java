package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NSClient {

  /**
   * Hand-written micro-protobuf message. Each optional field has a has-flag that is set by its
   * setter and by mergeFrom. Only flagged fields are serialized, and the getter returns the field
   * default when the flag is clear.
   */
  public static final class AppFamilySummary extends MessageMicro {
    public static final int APPFAMILYID_FIELD_NUMBER = 1;
    public static final int CHILDID_FIELD_NUMBER = 2;
    public static final int UPDATETIME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    public static final int CATEGORY_FIELD_NUMBER = 6;
    public static final int ICONATTACHMENTID_FIELD_NUMBER = 7;
    public static final int ICONIMAGE_FIELD_NUMBER = 23;
    public static final int PREVIEWATTACHMENTID_FIELD_NUMBER = 8;
    public static final int SHORTSHAREURL_FIELD_NUMBER = 9;
    public static final int LONGSHAREURL_FIELD_NUMBER = 10;
    public static final int MARKETURL_FIELD_NUMBER = 11;
    public static final int APPSTOREURL_FIELD_NUMBER = 12;
    public static final int ANALYTICSID_FIELD_NUMBER = 13;
    public static final int DATACOLLECTIONPOLICY_FIELD_NUMBER = 14;
    public static final int DATACOLLECTIONASKDELAY_FIELD_NUMBER =
        15;
    public static final int PRIVACYPOLICY_FIELD_NUMBER = 16;
    public static final int ISSUETYPE_FIELD_NUMBER = 17;
    public static final int ISPICKOFWEEK_FIELD_NUMBER = 18;
    public static final int APPANALYTICSID_FIELD_NUMBER = 19;
    public static final int STORETYPE_FIELD_NUMBER = 20;
    public static final int PRICINGMODEL_FIELD_NUMBER = 21;
    public static final int METEREDPOLICY_FIELD_NUMBER = 22;
    public static final int PRICINGLEARNMOREURL_FIELD_NUMBER = 24;
    public static final int PRICINGLEARNMORELABEL_FIELD_NUMBER = 25;
    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    /**
     * Starts as the shared immutable empty list. addChildId swaps in a mutable list on first use.
     */
    private List<String> childId_ = Collections.emptyList();
    private boolean hasUpdateTime;
    private long updateTime_ = 0L;
    private boolean hasName;
    private String name_ = "";
    private boolean hasDescription;
    private String description_ = "";
    private boolean hasCategory;
    /**
     * Returned by getCategory while hasCategory is false. A fresh message reports 7 here, and
     * writeTo does not emit the field.
     */
    private int category_ = 7;
    private boolean hasIconAttachmentId;
    private String iconAttachmentId_ = "";
    private boolean hasIconImage;
    private Item.Value.Image iconImage_ = null;
    private boolean hasPreviewAttachmentId;
    private String previewAttachmentId_ = "";
    private boolean hasShortShareUrl;
    private String shortShareUrl_ = "";
    private boolean hasLongShareUrl;
    private String longShareUrl_ = "";
    private boolean hasMarketUrl;
    private String marketUrl_ = "";
    private boolean hasAppStoreUrl;
    private String appStoreUrl_ = "";
    private boolean hasAnalyticsId;
    private String analyticsId_ = "";
    private boolean hasAppAnalyticsId;
    private String appAnalyticsId_ = "";
    private boolean hasDataCollectionPolicy;
    private int dataCollectionPolicy_ = 0;
    private boolean hasDataCollectionAskDelay;
    private long dataCollectionAskDelay_ = 0L;
    private boolean hasPrivacyPolicy;
    private String privacyPolicy_ = "";
    private boolean hasIssueType;
    private int issueType_ = 0;
    private boolean hasIsPickOfWeek;
    private boolean isPickOfWeek_ = false;
    private boolean hasStoreType;
    private int storeType_ = 0;
    private boolean hasPricingModel;
    /**
     * Returned by getPricingModel while hasPricingModel is false. A fresh message reports 1, and
     * writeTo does not emit the field.
     */
    private int pricingModel_ = 1;
    private boolean hasMeteredPolicy;
    private MeteredPolicy meteredPolicy_ = null;
    private boolean hasPricingLearnMoreUrl;
    private String pricingLearnMoreUrl_ = "";
    private boolean hasPricingLearnMoreLabel;
    private String pricingLearnMoreLabel_ = "";
    private int cachedSize = -1;

    public String getAppFamilyId() {
      return appFamilyId_;
    }

    public boolean hasAppFamilyId() {
      return hasAppFamilyId;
    }

    public AppFamilySummary setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    /**
     * Returns the live backing list. While no element has been added it is the immutable empty
     * list.
     */
    public List<String> getChildIdList() {
      return childId_;
    }

    public int getChildIdCount() {
      return childId_.size();
    }

    public String getChildId(int index) {
      return childId_.get(index);
    }

    public AppFamilySummary addChildId(String value) {
      // Null elements are rejected here so that writeTo and getSerializedSize never meet one in
      // the list.
      if (value == null) {
        throw new NullPointerException();
      }
      // Collections.emptyList() cannot be added to, so the first add replaces it with an
      // ArrayList. After that the list never becomes empty again, because this class removes
      // nothing.
      if (childId_.isEmpty()) {
        childId_ = new ArrayList<>();
      }
      childId_.add(value);
      return this;
    }

    public long getUpdateTime() {
      return updateTime_;
    }

    public boolean hasUpdateTime() {
      return hasUpdateTime;
    }

    public AppFamilySummary setUpdateTime(long value) {
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }

    public String getName() {
      return name_;
    }

    public boolean hasName() {
      return hasName;
    }

    public AppFamilySummary setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    public String getDescription() {
      return description_;
    }

    public boolean hasDescription() {
      return hasDescription;
    }

    public AppFamilySummary setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }

    public boolean hasCategory() {
      return hasCategory;
    }

    public int getCategory() {
      return category_;
    }

    public AppFamilySummary setCategory(int value) {
      hasCategory = true;
      category_ = value;
      return this;
    }

    public String getIconAttachmentId() {
      return iconAttachmentId_;
    }

    public boolean hasIconAttachmentId() {
      return hasIconAttachmentId;
    }

    public AppFamilySummary setIconAttachmentId(String value) {
      hasIconAttachmentId = true;
      iconAttachmentId_ = value;
      return this;
    }

    public boolean hasIconImage() {
      return hasIconImage;
    }

    public Item.Value.Image getIconImage() {
      return iconImage_;
    }

    public AppFamilySummary setIconImage(Item.Value.Image value) {
      // Rejects null because writeTo and getSerializedSize dereference the message whenever
      // hasIconImage is true.
      if (value == null) {
        throw new NullPointerException();
      }
      hasIconImage = true;
      iconImage_ = value;
      return this;
    }

    public String getPreviewAttachmentId() {
      return previewAttachmentId_;
    }

    public boolean hasPreviewAttachmentId() {
      return hasPreviewAttachmentId;
    }

    public AppFamilySummary setPreviewAttachmentId(String value) {
      hasPreviewAttachmentId = true;
      previewAttachmentId_ = value;
      return this;
    }

    public String getShortShareUrl() {
      return shortShareUrl_;
    }

    public boolean hasShortShareUrl() {
      return hasShortShareUrl;
    }

    public AppFamilySummary setShortShareUrl(String value) {
      hasShortShareUrl = true;
      shortShareUrl_ = value;
      return this;
    }

    public String getLongShareUrl() {
      return longShareUrl_;
    }

    public boolean hasLongShareUrl() {
      return hasLongShareUrl;
    }

    public AppFamilySummary setLongShareUrl(String value) {
      hasLongShareUrl = true;
      longShareUrl_ = value;
      return this;
    }

    public String getMarketUrl() {
      return marketUrl_;
    }

    public boolean hasMarketUrl() {
      return hasMarketUrl;
    }

    public AppFamilySummary setMarketUrl(String value) {
      hasMarketUrl = true;
      marketUrl_ = value;
      return this;
    }

    public String getAppStoreUrl() {
      return appStoreUrl_;
    }

    public boolean hasAppStoreUrl() {
      return hasAppStoreUrl;
    }

    public AppFamilySummary setAppStoreUrl(String value) {
      hasAppStoreUrl = true;
      appStoreUrl_ = value;
      return this;
    }

    public String getAnalyticsId() {
      return analyticsId_;
    }

    public boolean hasAnalyticsId() {
      return hasAnalyticsId;
    }

    public AppFamilySummary setAnalyticsId(String value) {
      hasAnalyticsId = true;
      analyticsId_ = value;
      return this;
    }

    public String getAppAnalyticsId() {
      return appAnalyticsId_;
    }

    public boolean hasAppAnalyticsId() {
      return hasAppAnalyticsId;
    }

    public AppFamilySummary setAppAnalyticsId(String value) {
      hasAppAnalyticsId = true;
      appAnalyticsId_ = value;
      return this;
    }

    public boolean hasDataCollectionPolicy() {
      return hasDataCollectionPolicy;
    }

    public int getDataCollectionPolicy() {
      return dataCollectionPolicy_;
    }

    public AppFamilySummary setDataCollectionPolicy(int value) {
      hasDataCollectionPolicy = true;
      dataCollectionPolicy_ = value;
      return this;
    }

    public long getDataCollectionAskDelay() {
      return dataCollectionAskDelay_;
    }

    public boolean hasDataCollectionAskDelay() {
      return hasDataCollectionAskDelay;
    }

    public AppFamilySummary setDataCollectionAskDelay(long value) {
      hasDataCollectionAskDelay = true;
      dataCollectionAskDelay_ = value;
      return this;
    }

    public String getPrivacyPolicy() {
      return privacyPolicy_;
    }

    public boolean hasPrivacyPolicy() {
      return hasPrivacyPolicy;
    }

    public AppFamilySummary setPrivacyPolicy(String value) {
      hasPrivacyPolicy = true;
      privacyPolicy_ = value;
      return this;
    }

    public boolean hasIssueType() {
      return hasIssueType;
    }

    public int getIssueType() {
      return issueType_;
    }

    public AppFamilySummary setIssueType(int value) {
      hasIssueType = true;
      issueType_ = value;
      return this;
    }

    public boolean getIsPickOfWeek() {
      return isPickOfWeek_;
    }

    public boolean hasIsPickOfWeek() {
      return hasIsPickOfWeek;
    }

    public AppFamilySummary setIsPickOfWeek(boolean value) {
      hasIsPickOfWeek = true;
      isPickOfWeek_ = value;
      return this;
    }

    public boolean hasStoreType() {
      return hasStoreType;
    }

    public int getStoreType() {
      return storeType_;
    }

    public AppFamilySummary setStoreType(int value) {
      hasStoreType = true;
      storeType_ = value;
      return this;
    }

    public boolean hasPricingModel() {
      return hasPricingModel;
    }

    public int getPricingModel() {
      return pricingModel_;
    }

    public AppFamilySummary setPricingModel(int value) {
      hasPricingModel = true;
      pricingModel_ = value;
      return this;
    }

    public boolean hasMeteredPolicy() {
      return hasMeteredPolicy;
    }

    public MeteredPolicy getMeteredPolicy() {
      return meteredPolicy_;
    }

    public AppFamilySummary setMeteredPolicy(MeteredPolicy value) {
      // Rejects null because writeTo and getSerializedSize dereference the message whenever
      // hasMeteredPolicy is true.
      if (value == null) {
        throw new NullPointerException();
      }
      hasMeteredPolicy = true;
      meteredPolicy_ = value;
      return this;
    }

    public String getPricingLearnMoreUrl() {
      return pricingLearnMoreUrl_;
    }

    public boolean hasPricingLearnMoreUrl() {
      return hasPricingLearnMoreUrl;
    }

    public AppFamilySummary setPricingLearnMoreUrl(String value) {
      hasPricingLearnMoreUrl = true;
      pricingLearnMoreUrl_ = value;
      return this;
    }

    public String getPricingLearnMoreLabel() {
      return pricingLearnMoreLabel_;
    }

    public boolean hasPricingLearnMoreLabel() {
      return hasPricingLearnMoreLabel;
    }

    public AppFamilySummary setPricingLearnMoreLabel(String value) {
      hasPricingLearnMoreLabel = true;
      pricingLearnMoreLabel_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAppFamilyId()) {
        output.writeString(1, getAppFamilyId());
      }
      for (String element : getChildIdList()) {
        output.writeString(2, element);
      }
      if (hasUpdateTime()) {
        // Written as unsigned. A negative long therefore encodes as a 10-byte varint plus the
        // 1-byte tag.
        output.writeUInt64(3, getUpdateTime());
      }
      if (hasName()) {
        output.writeString(4, getName());
      }
      if (hasDescription()) {
        output.writeString(5, getDescription());
      }
      if (hasCategory()) {
        // A negative int32 is sign-extended on the wire and takes 10 bytes plus the tag. A value
        // from 0 to 127 takes 1 byte plus the tag.
        output.writeInt32(6, getCategory());
      }
      if (hasIconAttachmentId()) {
        output.writeString(7, getIconAttachmentId());
      }
      if (hasPreviewAttachmentId()) {
        output.writeString(8, getPreviewAttachmentId());
      }
      if (hasShortShareUrl()) {
        output.writeString(9, getShortShareUrl());
      }
      if (hasLongShareUrl()) {
        output.writeString(10, getLongShareUrl());
      }
      if (hasMarketUrl()) {
        output.writeString(11, getMarketUrl());
      }
      if (hasAppStoreUrl()) {
        output.writeString(12, getAppStoreUrl());
      }
      if (hasAnalyticsId()) {
        output.writeString(13, getAnalyticsId());
      }
      if (hasDataCollectionPolicy()) {
        output.writeInt32(14, getDataCollectionPolicy());
      }
      if (hasDataCollectionAskDelay()) {
        output.writeUInt64(15, getDataCollectionAskDelay());
      }
      if (hasPrivacyPolicy()) {
        output.writeString(16, getPrivacyPolicy());
      }
      if (hasIssueType()) {
        output.writeInt32(17, getIssueType());
      }
      if (hasIsPickOfWeek()) {
        output.writeBool(18, getIsPickOfWeek());
      }
      if (hasAppAnalyticsId()) {
        output.writeString(19, getAppAnalyticsId());
      }
      if (hasStoreType()) {
        output.writeInt32(20, getStoreType());
      }
      if (hasPricingModel()) {
        output.writeInt32(21, getPricingModel());
      }
      if (hasMeteredPolicy()) {
        output.writeMessage(22, getMeteredPolicy());
      }
      if (hasIconImage()) {
        output.writeMessage(23, getIconImage());
      }
      if (hasPricingLearnMoreUrl()) {
        output.writeString(24, getPricingLearnMoreUrl());
      }
      if (hasPricingLearnMoreLabel()) {
        output.writeString(25, getPricingLearnMoreLabel());
      }
    }

    @Override
    public int getCachedSize() {
      // -1 marks a size not yet computed.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Must count exactly the bytes writeTo emits, field for field. Any field added to or removed
      // from one method has to be mirrored in the other.
      int size = 0;
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getAppFamilyId());
      }
      {
        int dataSize = 0;
        for (String element : getChildIdList()) {
          dataSize +=
              CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each childId element costs one tag byte because field 2's tag, 18, fits in a single
        // varint byte. This constant must change if the field number moves to 16 or above, since
        // those tags take two bytes. With childIds "a" and "bc" the total is 2 + 3 + 2 = 7 bytes.
        size += 1 * getChildIdList().size();
      }
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(3, getUpdateTime());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getName());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getDescription());
      }
      if (hasCategory()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getCategory());
      }
      if (hasIconAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(7, getIconAttachmentId());
      }
      if (hasPreviewAttachmentId()) {
        size +=
            CodedOutputStreamMicro.computeStringSize(8, getPreviewAttachmentId());
      }
      if (hasShortShareUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(9, getShortShareUrl());
      }
      if (hasLongShareUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(10, getLongShareUrl());
      }
      if (hasMarketUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(11, getMarketUrl());
      }
      if (hasAppStoreUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(12, getAppStoreUrl());
      }
      if (hasAnalyticsId()) {
        size += CodedOutputStreamMicro.computeStringSize(13, getAnalyticsId());
      }
      if (hasDataCollectionPolicy()) {
        size +=
            CodedOutputStreamMicro.computeInt32Size(14, getDataCollectionPolicy());
      }
      if (hasDataCollectionAskDelay()) {
        size +=
            CodedOutputStreamMicro.computeUInt64Size(
                15, getDataCollectionAskDelay());
      }
      if (hasPrivacyPolicy()) {
        size += CodedOutputStreamMicro.computeStringSize(16, getPrivacyPolicy());
      }
      if (hasIssueType()) {
        size += CodedOutputStreamMicro.computeInt32Size(17, getIssueType());
      }
      if (hasIsPickOfWeek()) {
        size += CodedOutputStreamMicro.computeBoolSize(18, getIsPickOfWeek());
      }
      if (hasAppAnalyticsId()) {
        size += CodedOutputStreamMicro.computeStringSize(19, getAppAnalyticsId());
      }
      if (hasStoreType()) {
        size += CodedOutputStreamMicro.computeInt32Size(20, getStoreType());
      }
      if (hasPricingModel()) {
        size += CodedOutputStreamMicro.computeInt32Size(21, getPricingModel());
      }
      if (hasMeteredPolicy()) {
        size += CodedOutputStreamMicro.computeMessageSize(22, getMeteredPolicy());
      }
      if (hasIconImage()) {
        size += CodedOutputStreamMicro.computeMessageSize(23, getIconImage());
      }
      if (hasPricingLearnMoreUrl()) {
        size +=
            CodedOutputStreamMicro.computeStringSize(24, getPricingLearnMoreUrl());
      }
      if (hasPricingLearnMoreLabel()) {
        size +=
            CodedOutputStreamMicro.computeStringSize(
                25, getPricingLearnMoreLabel());
      }
      // The cached value is refreshed only here. None of the setters or adders reset it, so after
      // a change this method must run again before getCachedSize is relied on.
      cachedSize = size;
      return size;
    }

    @Override
    public AppFamilySummary mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // A tag is (field number << 3) | wire type. Wire type 0 is varint and 2 is
        // length-delimited. So 10 is field 1 as a string, 24 is field 3 as a varint, and 48 is
        // field 6 as a varint. Each case value must match both the field number and the read call,
        // or the field falls through to default.
        switch (tag) {
          case 0:
            return this;
          case 10:
            {
              setAppFamilyId(input.readString());
              break;
            }
          case 18:
            {
              addChildId(input.readString());
              break;
            }
          case 24:
            {
              setUpdateTime(input.readUInt64());
              break;
            }
          case 34:
            {
              setName(input.readString());
              break;
            }
          case 42:
            {
              setDescription(input.readString());
              break;
            }
          case 48:
            {
              setCategory(input.readInt32());
              break;
            }
          case 58:
            {
              setIconAttachmentId(input.readString());
              break;
            }
          case 66:
            {
              setPreviewAttachmentId(input.readString());
              break;
            }
          case 74:
            {
              setShortShareUrl(input.readString());
              break;
            }
          case 82:
            {
              setLongShareUrl(input.readString());
              break;
            }
          case 90:
            {
              setMarketUrl(input.readString());
              break;
            }
          case 98:
            {
              setAppStoreUrl(input.readString());
              break;
            }
          case 106:
            {
              setAnalyticsId(input.readString());
              break;
            }
          case 112:
            {
              setDataCollectionPolicy(input.readInt32());
              break;
            }
          case 120:
            {
              setDataCollectionAskDelay(input.readUInt64());
              break;
            }
          // Fields 16 and up have tags of 128 or more, which take two varint bytes. For example,
          // 16 << 3 | 2 = 130. The compute*Size calls used in getSerializedSize account for this.
          case 130:
            {
              setPrivacyPolicy(input.readString());
              break;
            }
          case 136:
            {
              setIssueType(input.readInt32());
              break;
            }
          case 144:
            {
              setIsPickOfWeek(input.readBool());
              break;
            }
          case 154:
            {
              setAppAnalyticsId(input.readString());
              break;
            }
          case 160:
            {
              setStoreType(input.readInt32());
              break;
            }
          case 168:
            {
              setPricingModel(input.readInt32());
              break;
            }
          // A repeated occurrence of field 22 or 23 replaces the earlier message with a freshly
          // parsed one rather than merging into it.
          case 178:
            {
              MeteredPolicy value = new MeteredPolicy();
              input.readMessage(value);
              setMeteredPolicy(value);
              break;
            }
          case 186:
            {
              Item.Value.Image value = new Item.Value.Image();
              input.readMessage(value);
              setIconImage(value);
              break;
            }
          case 194:
            {
              setPricingLearnMoreUrl(input.readString());
              break;
            }
          case 202:
            {
              setPricingLearnMoreLabel(input.readString());
              break;
            }
          // Unrecognized tags are skipped and reading continues. Parsing stops only when
          // parseUnknownField returns false.
          default:
            {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
        }
      }
    }
  }

  /**
   * Micro-protobuf message that holds a single repeated field of ApplicationSummaryResult messages
   * under field number 1.
   */
  public static final class ApplicationSummaryResults extends MessageMicro {
    public static final int RESULT_FIELD_NUMBER = 1;
    private List<ApplicationSummaryResult> result_ = Collections.emptyList();

    public List<ApplicationSummaryResult> getResultList() {
      return result_;
    }

    public ApplicationSummaryResults addResult(ApplicationSummaryResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The first add replaces the immutable empty list with a mutable one.
      if (result_.isEmpty()) {
        result_ = new ArrayList<>();
      }
      result_.add(value);
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (ApplicationSummaryResult element : getResultList()) {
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

    @Override
    public int getSerializedSize() {
      int size = 0;
      // Sums one length-prefixed entry per element. This must match the writeMessage loop in
      // writeTo.
      for (ApplicationSummaryResult element : getResultList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ApplicationSummaryResults mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1 with wire type 2. Each occurrence is parsed into a new element and
          // appended, so order on the wire is kept.
          case 10:
            {
              ApplicationSummaryResult value = new ApplicationSummaryResult();
              input.readMessage(value);
              addResult(value);
              break;
            }
          default:
            {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
        }
      }
    }
  }
}
