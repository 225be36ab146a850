package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message classes below. It has no state of its own.
 */
public final class NSClient {

  /**
   * Subscription message. Each optional field pairs a value with a has-flag. A getter returns the
   * field default while its flag is false.
   */
  public static final class Subscription extends
      MessageMicro {
    public static final int SUBSCRIPTIONID_FIELD_NUMBER = 1;
    public static final int APPFAMILYID_FIELD_NUMBER = 2;
    public static final int POSITION_FIELD_NUMBER = 3;
    public static final int UPDATETIME_FIELD_NUMBER = 4;
    public static final int DELETED_FIELD_NUMBER = 5;
    public static final int FIRSTSUBSCRIBEDTIME_FIELD_NUMBER = 6;
    public static final int DATACOLLECTIONCHOICE_FIELD_NUMBER = 7;
    public static final int TRENDINGCATEGORY_FIELD_NUMBER = 8;
    public static final int LANGUAGECODE_FIELD_NUMBER = 9;
    public static final int LASTNOTIFIEDAPPID_FIELD_NUMBER = 10;
    /**
     * There is no field 11. The tags matched in mergeFrom are derived from these numbers, e.g. 12
     * gives tag 98.
     */
    public static final int ORIGINALAPPFAMILYID_FIELD_NUMBER = 12;

    private boolean hasSubscriptionId;
    private String subscriptionId_ = "";
    public boolean hasSubscriptionId() { return hasSubscriptionId; }
    public String getSubscriptionId() { return subscriptionId_; }
    public Subscription setSubscriptionId(String value) {
      hasSubscriptionId = true;
      subscriptionId_ = value;
      return this;
    }

    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    public boolean hasAppFamilyId() { return hasAppFamilyId; }
    public String getAppFamilyId() { return appFamilyId_; }
    public Subscription setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    private boolean hasPosition;
    private long position_ = 0L;
    public boolean hasPosition() { return hasPosition; }
    public long getPosition() { return position_; }
    public Subscription setPosition(long value) {
      hasPosition = true;
      position_ = value;
      return this;
    }

    private boolean hasUpdateTime;
    private long updateTime_ = 0L;
    public boolean hasUpdateTime() { return hasUpdateTime; }
    public long getUpdateTime() { return updateTime_; }
    public Subscription setUpdateTime(long value) {
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }

    private boolean hasDeleted;
    /**
     * The has-flag separates an explicit false from an unset value. Only a set flag causes the
     * field to be written.
     */
    private boolean deleted_ = false;
    public boolean hasDeleted() { return hasDeleted; }
    public boolean getDeleted() { return deleted_; }
    public Subscription setDeleted(boolean value) {
      hasDeleted = true;
      deleted_ = value;
      return this;
    }

    private boolean hasFirstSubscribedTime;
    private long firstSubscribedTime_ = 0L;
    public boolean hasFirstSubscribedTime() { return hasFirstSubscribedTime; }
    public long getFirstSubscribedTime() { return firstSubscribedTime_; }
    public Subscription setFirstSubscribedTime(long value) {
      hasFirstSubscribedTime = true;
      firstSubscribedTime_ = value;
      return this;
    }

    private boolean hasDataCollectionChoice;
    private int dataCollectionChoice_ = 0;
    public boolean hasDataCollectionChoice() { return hasDataCollectionChoice; }
    public int getDataCollectionChoice() { return dataCollectionChoice_; }
    public Subscription setDataCollectionChoice(int value) {
      hasDataCollectionChoice = true;
      dataCollectionChoice_ = value;
      return this;
    }

    private boolean hasTrendingCategory;
    private String trendingCategory_ = "";
    public boolean hasTrendingCategory() { return hasTrendingCategory; }
    public String getTrendingCategory() { return trendingCategory_; }
    public Subscription setTrendingCategory(String value) {
      hasTrendingCategory = true;
      trendingCategory_ = value;
      return this;
    }

    private boolean hasLanguageCode;
    private String languageCode_ = "";
    public boolean hasLanguageCode() { return hasLanguageCode; }
    public String getLanguageCode() { return languageCode_; }
    public Subscription setLanguageCode(String value) {
      hasLanguageCode = true;
      languageCode_ = value;
      return this;
    }

    private boolean hasLastNotifiedAppId;
    private String lastNotifiedAppId_ = "";
    public boolean hasLastNotifiedAppId() { return hasLastNotifiedAppId; }
    public String getLastNotifiedAppId() { return lastNotifiedAppId_; }
    public Subscription setLastNotifiedAppId(String value) {
      hasLastNotifiedAppId = true;
      lastNotifiedAppId_ = value;
      return this;
    }

    private boolean hasOriginalAppFamilyId;
    private String originalAppFamilyId_ = "";
    public boolean hasOriginalAppFamilyId() { return hasOriginalAppFamilyId; }
    public String getOriginalAppFamilyId() { return originalAppFamilyId_; }
    public Subscription setOriginalAppFamilyId(String value) {
      hasOriginalAppFamilyId = true;
      originalAppFamilyId_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasSubscriptionId()) {
        output.writeString(1, getSubscriptionId());
      }
      if (hasAppFamilyId()) {
        output.writeString(2, getAppFamilyId());
      }
      if (hasPosition()) {
        // Encoded as an unsigned 64-bit varint, so a negative long takes the full 10 bytes.
        output.writeUInt64(3, getPosition());
      }
      if (hasUpdateTime()) {
        output.writeUInt64(4, getUpdateTime());
      }
      if (hasDeleted()) {
        output.writeBool(5, getDeleted());
      }
      if (hasFirstSubscribedTime()) {
        output.writeUInt64(6, getFirstSubscribedTime());
      }
      if (hasDataCollectionChoice()) {
        // A negative int32 is sign-extended to 64 bits and takes 10 bytes on the wire.
        output.writeInt32(7, getDataCollectionChoice());
      }
      if (hasTrendingCategory()) {
        output.writeString(8, getTrendingCategory());
      }
      if (hasLanguageCode()) {
        output.writeString(9, getLanguageCode());
      }
      if (hasLastNotifiedAppId()) {
        output.writeString(10, getLastNotifiedAppId());
      }
      if (hasOriginalAppFamilyId()) {
        output.writeString(12, getOriginalAppFamilyId());
      }
    }

    /**
     * Shared sentinel: -1 until getSerializedSize first runs.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // -1 marks a size not yet computed. Setters do not reset it, so after changing a field, call
      // getSerializedSize again before relying on the cached value.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // This must count exactly the fields writeTo emits, under the same has-flags. A mismatch
      // corrupts the length prefix when this message is nested in another.
      int size = 0;
      if (hasSubscriptionId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getSubscriptionId());
      }
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAppFamilyId());
      }
      if (hasPosition()) {
        size += CodedOutputStreamMicro.computeUInt64Size(3, getPosition());
      }
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(4, getUpdateTime());
      }
      if (hasDeleted()) {
        size += CodedOutputStreamMicro.computeBoolSize(5, getDeleted());
      }
      if (hasFirstSubscribedTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(6, getFirstSubscribedTime());
      }
      if (hasDataCollectionChoice()) {
        size += CodedOutputStreamMicro.computeInt32Size(7, getDataCollectionChoice());
      }
      if (hasTrendingCategory()) {
        size += CodedOutputStreamMicro.computeStringSize(8, getTrendingCategory());
      }
      if (hasLanguageCode()) {
        size += CodedOutputStreamMicro.computeStringSize(9, getLanguageCode());
      }
      if (hasLastNotifiedAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(10, getLastNotifiedAppId());
      }
      if (hasOriginalAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(12, getOriginalAppFamilyId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Subscription mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      // Reads one tag at a time until the input ends. A tag is (field number << 3) | wire type. So
      // 10 is field 1 with wire type 2 (length-delimited), and 24 is field 3 with wire type 0
      // (varint). Tag 0 means end of input. A scalar field seen twice keeps the last value read.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised tags are skipped here. A false result ends the message (an end-group
            // tag), so parsing stops there rather than reading on.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setSubscriptionId(input.readString());
            break;
          }
          case 18: {
            setAppFamilyId(input.readString());
            break;
          }
          case 24: {
            setPosition(input.readUInt64());
            break;
          }
          case 32: {
            setUpdateTime(input.readUInt64());
            break;
          }
          case 40: {
            setDeleted(input.readBool());
            break;
          }
          case 48: {
            setFirstSubscribedTime(input.readUInt64());
            break;
          }
          case 56: {
            setDataCollectionChoice(input.readInt32());
            break;
          }
          case 66: {
            setTrendingCategory(input.readString());
            break;
          }
          case 74: {
            setLanguageCode(input.readString());
            break;
          }
          case 82: {
            setLastNotifiedAppId(input.readString());
            break;
          }
          // Field 12 with wire type 2 gives 12 << 3 | 2 = 98. These case values must change
          // together with the field number constants above.
          case 98: {
            setOriginalAppFamilyId(input.readString());
            break;
          }
        }
      }
    }


  }

  /**
   * SectionSnapshot message: an optional section id and a repeated string field 2, kept in
   * insertion order.
   */
  public static final class SectionSnapshot extends
      MessageMicro {
    public static final int SECTIONID_FIELD_NUMBER = 1;
    public static final int ORDEREDPOST_FIELD_NUMBER = 2;

    private boolean hasSectionId;
    private String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public String getSectionId() { return sectionId_; }
    public SectionSnapshot setSectionId(String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }

    /**
     * Starts as the shared empty list from Collections.emptyList, which rejects add. The getter
     * returns the internal list itself, so callers must append through addOrderedPost.
     */
    private List<String> orderedPost_ = Collections.emptyList();
    public List<String> getOrderedPostList() {
      return orderedPost_;
    }
    public SectionSnapshot addOrderedPost(String value) {
      // Null is rejected before the list is touched, so the list never holds null.
      if (value == null) {
        throw new NullPointerException();
      }
      // The immutable empty list cannot grow, so it is replaced by an ArrayList before the first
      // add.
      if (orderedPost_.isEmpty()) {
        orderedPost_ = new ArrayList<>();
      }
      orderedPost_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasSectionId()) {
        output.writeString(1, getSectionId());
      }
      for (String element : getOrderedPostList()) {
        output.writeString(2, element);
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
      if (hasSectionId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getSectionId());
      }
      {
        // Each element is sized as a length varint plus its UTF-8 bytes, with no tag. For example,
        // "ab" costs 1 + 2 = 3 here, and the tag byte added below makes 4 in all.
        int dataSize = 0;
        for (String element : getOrderedPostList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each orderedPost element costs exactly one tag byte. Tag 18 (field 2, length-delimited)
        // fits in a single varint byte. A field number above 15 would need two bytes per tag, so
        // this constant is tied to the field number.
        size += 1 * getOrderedPostList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SectionSnapshot mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      // Parsing into a snapshot that already holds posts appends to them, because orderedPost is
      // never cleared here.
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
            setSectionId(input.readString());
            break;
          }
          case 18: {
            addOrderedPost(input.readString());
            break;
          }
        }
      }
    }


  }

  /**
   * Section message. Message-typed fields start as null and their setters reject null, so check
   * the has-flag before dereferencing a getter result.
   */
  public static final class Section extends
      MessageMicro {
    public static final int APPID_FIELD_NUMBER = 1;
    public static final int SECTIONID_FIELD_NUMBER = 2;
    public static final int CREATED_FIELD_NUMBER = 4;
    public static final int UPDATED_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int FORMID_FIELD_NUMBER = 8;
    public static final int DATASOURCE_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 11;
    public static final int DISPLAYOPTIONS_FIELD_NUMBER = 12;
    public static final int EXTERNALID_FIELD_NUMBER = 15;
    public static final int HIDDEN_FIELD_NUMBER = 25;
    public static final int FLAG_FIELD_NUMBER = 27;
    public static final int SHOWFAVICON_FIELD_NUMBER = 29;
    public static final int LANGUAGECODE_FIELD_NUMBER = 30;
    public static final int TRANSLATIONCODE_FIELD_NUMBER = 31;
    public static final int VISIBILITYUPDATE_FIELD_NUMBER = 32;
    public static final int SYNCSTRATEGY_FIELD_NUMBER = 33;
    public static final int CORRESPONDINGIMAGESECTIONID_FIELD_NUMBER = 34;
    public static final int CORRESPONDINGTEXTSECTIONID_FIELD_NUMBER = 35;
    public static final int FEATURES_FIELD_NUMBER = 36;
    public static final int HIDETIMEPUBLISHEDINSUMMARY_FIELD_NUMBER = 37;
    public static final int SYNCIMAGETRANSFORM_FIELD_NUMBER = 42;
    public static final int HIDDENGOTOMENU_FIELD_NUMBER = 43;
    public static final int STOREDINSCS_FIELD_NUMBER = 45;
    public static final int ISMETERED_FIELD_NUMBER = 46;
    public static final int SECTIONLEVELATTACHMENTIDS_FIELD_NUMBER = 47;
    public static final int SHOWTOPICTAGS_FIELD_NUMBER = 48;

    public static final int DEFAULT = 0;
    public static final int RSS = 1;
    public static final int SOCIAL = 2;
    private boolean hasAppId;
    private String appId_ = "";
    public boolean hasAppId() { return hasAppId; }
    public String getAppId() { return appId_; }
    public Section setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    private boolean hasSectionId;
    private String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public String getSectionId() { return sectionId_; }
    public Section setSectionId(String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }

    private boolean hasCreated;
    /**
     * Null until setCreated is called, so getCreated returns null while hasCreated is false.
     */
    private UserWhen created_ = null;
    public boolean hasCreated() { return hasCreated; }
    public UserWhen getCreated() { return created_; }
    public Section setCreated(UserWhen value) {
      // The check comes before the has-flag is set, so a rejected null leaves the previous value
      // and flag unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      hasCreated = true;
      created_ = value;
      return this;
    }

    private boolean hasUpdated;
    private UserWhen updated_ = null;
    public boolean hasUpdated() { return hasUpdated; }
    public UserWhen getUpdated() { return updated_; }
    public Section setUpdated(UserWhen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUpdated = true;
      updated_ = value;
      return this;
    }

    private boolean hasName;
    private String name_ = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name_; }
    public Section setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    private boolean hasFormId;
    private String formId_ = "";
    public boolean hasFormId() { return hasFormId; }
    public String getFormId() { return formId_; }
    public Section setFormId(String value) {
      hasFormId = true;
      formId_ = value;
      return this;
    }

    private boolean hasDataSource;
    private DataSource dataSource_ = null;
    public boolean hasDataSource() { return hasDataSource; }
    public DataSource getDataSource() { return dataSource_; }
    public Section setDataSource(DataSource value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasDataSource = true;
      dataSource_ = value;
      return this;
    }

    private boolean hasHidden;
    private boolean hidden_ = false;
    public boolean hasHidden() { return hasHidden; }
    public boolean getHidden() { return hidden_; }
    public Section setHidden(boolean value) {
      hasHidden = true;
      hidden_ = value;
      return this;
    }

    private boolean hasHideTimePublishedInSummary;
    private boolean hideTimePublishedInSummary_ = false;
    public boolean hasHideTimePublishedInSummary() { return hasHideTimePublishedInSummary; }
    public boolean getHideTimePublishedInSummary() { return hideTimePublishedInSummary_; }
    public Section setHideTimePublishedInSummary(boolean value) {
      hasHideTimePublishedInSummary = true;
      hideTimePublishedInSummary_ = value;
      return this;
    }

    /**
     * Same pattern as orderedPost: the shared empty list is replaced on the first addFlag, and the
     * getter returns the internal list.
     */
    private List<Integer> flag_ = Collections.emptyList();
    public List<Integer> getFlagList() {
      return flag_;
    }
    public Section addFlag(int value) {
      if (flag_.isEmpty()) {
        flag_ = new ArrayList<>();
      }
      // Values are stored boxed. A flag added twice appears twice.
      flag_.add(Integer.valueOf(value));
      return this;
    }

    /**
     * Values for type. These numbers overlap with other constant sets in this class; for example,
     * 3 is both COVER and TABLOID_TOC_ON_ONE_POST. Which field holds the value decides its
     * meaning.
     */
    public static final int POSTS = 0;
    public static final int IMAGES_REQUIRED = 1;
    public static final int HIDE_TOC_ON_ONE_POST = 2;
    public static final int COVER = 3;
    public static final int ARTICLES = 5;
    public static final int VIDEOS = 6;
    public static final int PRODUCTS = 7;
    public static final int PHOTOS = 8;
    public static final int SMART = 9;
    public static final int TEXT_EXTRACTION = 10;
    public static final int NEWS = 11;
    private boolean hasType;
    /**
     * Defaults to 1, so getType returns 1 even when hasType is false. Check hasType to tell an
     * explicit value from the default.
     */
    private int type_ = 1;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    /**
     * Any int is accepted. The value is not checked against the constants above.
     */
    public Section setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    private boolean hasDisplayOptions;
    private DisplayOptions displayOptions_ = null;
    public boolean hasDisplayOptions() { return hasDisplayOptions; }
    public DisplayOptions getDisplayOptions() { return displayOptions_; }
    public Section setDisplayOptions(DisplayOptions value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasDisplayOptions = true;
      displayOptions_ = value;
      return this;
    }

    private boolean hasExternalId;
    private String externalId_ = "";
    public boolean hasExternalId() { return hasExternalId; }
    public String getExternalId() { return externalId_; }
    public Section setExternalId(String value) {
      hasExternalId = true;
      externalId_ = value;
      return this;
    }

    private boolean hasShowFavicon;
    private boolean showFavicon_ = false;
    public boolean hasShowFavicon() { return hasShowFavicon; }
    public boolean getShowFavicon() { return showFavicon_; }
    public Section setShowFavicon(boolean value) {
      hasShowFavicon = true;
      showFavicon_ = value;
      return this;
    }

    private boolean hasLanguageCode;
    private String languageCode_ = "";
    public boolean hasLanguageCode() { return hasLanguageCode; }
    public String getLanguageCode() { return languageCode_; }
    public Section setLanguageCode(String value) {
      hasLanguageCode = true;
      languageCode_ = value;
      return this;
    }

    private boolean hasTranslationCode;
    private String translationCode_ = "";
    public boolean hasTranslationCode() { return hasTranslationCode; }
    public String getTranslationCode() { return translationCode_; }
    public Section setTranslationCode(String value) {
      hasTranslationCode = true;
      translationCode_ = value;
      return this;
    }

    private boolean hasVisibilityUpdate;
    private UserWhen visibilityUpdate_ = null;
    public boolean hasVisibilityUpdate() { return hasVisibilityUpdate; }
    public UserWhen getVisibilityUpdate() { return visibilityUpdate_; }
    public Section setVisibilityUpdate(UserWhen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasVisibilityUpdate = true;
      visibilityUpdate_ = value;
      return this;
    }

    private boolean hasCorrespondingImageSectionId;
    private String correspondingImageSectionId_ = "";
    public boolean hasCorrespondingImageSectionId() { return hasCorrespondingImageSectionId; }
    public String getCorrespondingImageSectionId() { return correspondingImageSectionId_; }
    public Section setCorrespondingImageSectionId(String value) {
      hasCorrespondingImageSectionId = true;
      correspondingImageSectionId_ = value;
      return this;
    }

    private boolean hasCorrespondingTextSectionId;
    private String correspondingTextSectionId_ = "";
    public boolean hasCorrespondingTextSectionId() { return hasCorrespondingTextSectionId; }
    public String getCorrespondingTextSectionId() { return correspondingTextSectionId_; }
    public Section setCorrespondingTextSectionId(String value) {
      hasCorrespondingTextSectionId = true;
      correspondingTextSectionId_ = value;
      return this;
    }

    public static final int UNSPECIFIED = 0;
    public static final int ORIGINAL = 1;
    /**
     * Values for syncStrategy are the two constants just above. The default 0 equals UNSPECIFIED.
     */
    private boolean hasSyncStrategy;
    private int syncStrategy_ = 0;
    public boolean hasSyncStrategy() { return hasSyncStrategy; }
    public int getSyncStrategy() { return syncStrategy_; }
    public Section setSyncStrategy(int value) {
      hasSyncStrategy = true;
      syncStrategy_ = value;
      return this;
    }

    public static final int UNHIDE_ON_CONTENT = 1;
    public static final int ZOOMABLE = 2;
    public static final int TABLOID_TOC_ON_ONE_POST = 3;
    private boolean hasSyncImageTransform;
    private int syncImageTransform_ = 0;
    public boolean hasSyncImageTransform() { return hasSyncImageTransform; }
    public int getSyncImageTransform() { return syncImageTransform_; }
    public Section setSyncImageTransform(int value) {
      hasSyncImageTransform = true;
      syncImageTransform_ = value;
      return this;
    }

    private List<Integer> features_ = Collections.emptyList();
    public List<Integer> getFeaturesList() {
      return features_;
    }

    private boolean hasHiddenGotoMenu;
    private boolean hiddenGotoMenu_ = false;

    private boolean hasStoredInScs;
    private boolean storedInScs_ = false;

    private boolean hasIsMetered;
    private boolean isMetered_ = false;

    private List<String> sectionLevelAttachmentIds_ = Collections.emptyList();

    private boolean hasShowTopicTags;
    /**
     * Defaults to true, unlike the other boolean fields, which default to false.
     */
    private boolean showTopicTags_ = true;

    private int cachedSize = -1;
  }

}
