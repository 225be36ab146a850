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
   * ApplicationSummary is a protobuf-micro message. Each singular field has a has-flag that
   * decides whether it is serialized. The getters return the field default while a field is unset.
   */
  public static final class ApplicationSummary extends MessageMicro {
    public static final int APPFAMILYID_FIELD_NUMBER = 1;
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int APPTYPE_FIELD_NUMBER = 19;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    public static final int ENTITY = 3;
    public static final int HEADERBACKGROUNDCOLOR_FIELD_NUMBER = 20;
    public static final int ICONATTACHMENTID_FIELD_NUMBER = 6;
    public static final int ICONIMAGE_FIELD_NUMBER = 16;
    public static final int METEREDPOLICY_FIELD_NUMBER = 17;
    public static final int METEREDSECTIONIDS_FIELD_NUMBER = 15;
    public static final int PREVIEWATTACHMENTID_FIELD_NUMBER = 18;
    public static final int PUBLICATIONDATE_FIELD_NUMBER = 12;
    public static final int SUBSCRIPTION = 0;
    public static final int TITLE_FIELD_NUMBER = 5;
    public static final int TOPIC = 2;
    public static final int TRENDING = 1;
    public static final int TRENDINGNEWSCATEGORY_FIELD_NUMBER = 10;
    public static final int TRENDINGON_FIELD_NUMBER = 11;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int UPDATETIME_FIELD_NUMBER = 8;
    public static final int USEHEADERBACKGROUNDIMAGES_FIELD_NUMBER = 21;
    public static final int USERROLES_FIELD_NUMBER = 14;

    public String getAppFamilyId() { return appFamilyId_; }
    public boolean hasAppFamilyId() { return hasAppFamilyId; }
    public NSClient.ApplicationSummary setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }
    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";

    public String getAppId() { return appId_; }
    public boolean hasAppId() { return hasAppId; }
    public NSClient.ApplicationSummary setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }
    private boolean hasAppId;
    private String appId_ = "";

    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public NSClient.ApplicationSummary setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    private boolean hasType;
    private int type_ = 0;

    public String getTitle() { return title_; }
    public boolean hasTitle() { return hasTitle; }
    public NSClient.ApplicationSummary setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    private boolean hasTitle;
    private String title_ = "";

    public String getIconAttachmentId() { return iconAttachmentId_; }
    public boolean hasIconAttachmentId() { return hasIconAttachmentId; }
    public NSClient.ApplicationSummary setIconAttachmentId(String value) {
      hasIconAttachmentId = true;
      iconAttachmentId_ = value;
      return this;
    }
    private boolean hasIconAttachmentId;
    private String iconAttachmentId_ = "";

    public boolean hasIconImage() { return hasIconImage; }
    public NSClient.Item.Value.Image getIconImage() { return iconImage_; }
    public NSClient.ApplicationSummary setIconImage(NSClient.Item.Value.Image value) {
      // Message-valued setters reject null. Because of this check, a set has-flag always comes
      // with a non-null value for writeTo and getSerializedSize.
      if (value == null) { throw new NullPointerException(); }
      hasIconImage = true;
      iconImage_ = value;
      return this;
    }
    private boolean hasIconImage;
    /**
     * This stays null until it is set or parsed, so check hasIconImage() before using the getter's
     * result.
     */
    private NSClient.Item.Value.Image iconImage_ = null;

    public List<String> getPreviewAttachmentIdList() { return previewAttachmentId_; }
    public int getPreviewAttachmentIdCount() { return previewAttachmentId_.size(); }
    public String getPreviewAttachmentId(int index) { return previewAttachmentId_.get(index); }
    public NSClient.ApplicationSummary addPreviewAttachmentId(String value) {
      if (value == null) { throw new NullPointerException(); }
      // The field starts as the shared immutable Collections.emptyList(), so the first add swaps
      // in a private ArrayList. While the list is empty, the list returned by
      // getPreviewAttachmentIdList() rejects additions. After the first add, the getter returns
      // this same ArrayList, so changes made through it change the message.
      if (previewAttachmentId_.isEmpty()) {
        previewAttachmentId_ = new ArrayList<String>();
      }
      previewAttachmentId_.add(value);
      return this;
    }
    private List<String> previewAttachmentId_ = Collections.emptyList();

    public String getDescription() { return description_; }
    public boolean hasDescription() { return hasDescription; }
    public NSClient.ApplicationSummary setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }
    private boolean hasDescription;
    private String description_ = "";

    public long getUpdateTime() { return updateTime_; }
    public boolean hasUpdateTime() { return hasUpdateTime; }
    public NSClient.ApplicationSummary setUpdateTime(long value) {
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }
    private boolean hasUpdateTime;
    private long updateTime_ = 0L;

    public List<String> getTrendingNewsCategoryList() { return trendingNewsCategory_; }
    public NSClient.ApplicationSummary addTrendingNewsCategory(String value) {
      if (value == null) { throw new NullPointerException(); }
      // Same lazy swap from the shared empty list to a private ArrayList as in
      // addPreviewAttachmentId.
      if (trendingNewsCategory_.isEmpty()) {
        trendingNewsCategory_ = new ArrayList<String>();
      }
      trendingNewsCategory_.add(value);
      return this;
    }
    private List<String> trendingNewsCategory_ = Collections.emptyList();

    public long getTrendingOn() { return trendingOn_; }
    public boolean hasTrendingOn() { return hasTrendingOn; }
    public NSClient.ApplicationSummary setTrendingOn(long value) {
      hasTrendingOn = true;
      trendingOn_ = value;
      return this;
    }
    private boolean hasTrendingOn;
    private long trendingOn_ = 0L;

    public long getPublicationDate() { return publicationDate_; }
    public boolean hasPublicationDate() { return hasPublicationDate; }
    public NSClient.ApplicationSummary setPublicationDate(long value) {
      hasPublicationDate = true;
      publicationDate_ = value;
      return this;
    }
    private boolean hasPublicationDate;
    private long publicationDate_ = 0L;

    public boolean hasUserRoles() { return hasUserRoles; }
    public NSClient.RoleList getUserRoles() { return userRoles_; }
    public NSClient.ApplicationSummary setUserRoles(NSClient.RoleList value) {
      if (value == null) { throw new NullPointerException(); }
      hasUserRoles = true;
      userRoles_ = value;
      return this;
    }
    private boolean hasUserRoles;
    /**
     * This stays null until it is set or parsed, so check hasUserRoles() before using the getter's
     * result.
     */
    private NSClient.RoleList userRoles_ = null;

    public List<String> getMeteredSectionIdsList() { return meteredSectionIds_; }
    public NSClient.ApplicationSummary addMeteredSectionIds(String value) {
      if (value == null) { throw new NullPointerException(); }
      // Same lazy swap from the shared empty list to a private ArrayList as in
      // addPreviewAttachmentId.
      if (meteredSectionIds_.isEmpty()) {
        meteredSectionIds_ = new ArrayList<String>();
      }
      meteredSectionIds_.add(value);
      return this;
    }
    private List<String> meteredSectionIds_ = Collections.emptyList();

    public boolean hasMeteredPolicy() { return hasMeteredPolicy; }
    public NSClient.MeteredPolicy getMeteredPolicy() { return meteredPolicy_; }
    public NSClient.ApplicationSummary setMeteredPolicy(NSClient.MeteredPolicy value) {
      if (value == null) { throw new NullPointerException(); }
      hasMeteredPolicy = true;
      meteredPolicy_ = value;
      return this;
    }
    private boolean hasMeteredPolicy;
    /**
     * This stays null until it is set or parsed, so check hasMeteredPolicy() before using the
     * getter's result.
     */
    private NSClient.MeteredPolicy meteredPolicy_ = null;

    public boolean hasAppType() { return hasAppType; }
    public NSClient.ApplicationSummary.AppType getAppType() { return appType_; }
    public NSClient.ApplicationSummary setAppType(NSClient.ApplicationSummary.AppType value) {
      if (value == null) { throw new NullPointerException(); }
      hasAppType = true;
      appType_ = value;
      return this;
    }
    private boolean hasAppType;
    /**
     * This stays null until it is set or parsed, so check hasAppType() before using the getter's
     * result.
     */
    private NSClient.ApplicationSummary.AppType appType_ = null;

    public String getHeaderBackgroundColor() { return headerBackgroundColor_; }
    public boolean hasHeaderBackgroundColor() { return hasHeaderBackgroundColor; }
    public NSClient.ApplicationSummary setHeaderBackgroundColor(String value) {
      hasHeaderBackgroundColor = true;
      headerBackgroundColor_ = value;
      return this;
    }
    private boolean hasHeaderBackgroundColor;
    /**
     * If the field is unset, the getter returns "#000000" while hasHeaderBackgroundColor() stays
     * false and nothing is written.
     */
    private String headerBackgroundColor_ = "#000000";

    public boolean getUseHeaderBackgroundImages() { return useHeaderBackgroundImages_; }
    public boolean hasUseHeaderBackgroundImages() { return hasUseHeaderBackgroundImages; }
    public NSClient.ApplicationSummary setUseHeaderBackgroundImages(boolean value) {
      hasUseHeaderBackgroundImages = true;
      useHeaderBackgroundImages_ = value;
      return this;
    }
    private boolean hasUseHeaderBackgroundImages;
    /**
     * If the field is unset, the getter returns true while hasUseHeaderBackgroundImages() stays
     * false and nothing is written.
     */
    private boolean useHeaderBackgroundImages_ = true;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in ascending field-number order. A field is written only when its
      // has-flag is set, even if its value equals the default. Repeated fields are written once
      // per element.
      if (hasAppFamilyId()) { output.writeString(1, getAppFamilyId()); }
      if (hasAppId()) { output.writeString(2, getAppId()); }
      // A negative int32 is sign-extended and takes 10 bytes on the wire.
      if (hasType()) { output.writeInt32(3, getType()); }
      if (hasTitle()) { output.writeString(5, getTitle()); }
      if (hasIconAttachmentId()) { output.writeString(6, getIconAttachmentId()); }
      if (hasDescription()) { output.writeString(7, getDescription()); }
      // Times are encoded as unsigned varints, so a negative long takes the full 10 bytes.
      if (hasUpdateTime()) { output.writeUInt64(8, getUpdateTime()); }
      for (String element : getTrendingNewsCategoryList()) {
        output.writeString(10, element);
      }
      if (hasTrendingOn()) { output.writeUInt64(11, getTrendingOn()); }
      if (hasPublicationDate()) { output.writeUInt64(12, getPublicationDate()); }
      if (hasUserRoles()) { output.writeMessage(14, getUserRoles()); }
      for (String element : getMeteredSectionIdsList()) {
        output.writeString(15, element);
      }
      if (hasIconImage()) { output.writeMessage(16, getIconImage()); }
      if (hasMeteredPolicy()) { output.writeMessage(17, getMeteredPolicy()); }
      for (String element : getPreviewAttachmentIdList()) {
        output.writeString(18, element);
      }
      if (hasAppType()) { output.writeMessage(19, getAppType()); }
      if (hasHeaderBackgroundColor()) { output.writeString(20, getHeaderBackgroundColor()); }
      if (hasUseHeaderBackgroundImages()) { output.writeBool(21, getUseHeaderBackgroundImages()); }
    }

    /**
     * -1 means the size has not been computed yet. Only getSerializedSize updates this value, and
     * the setters leave it as it is, so after a change it can be stale until getSerializedSize
     * runs again.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // The first call triggers a full size computation. Later calls return the stored value.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // This must count exactly the fields that writeTo emits, under the same has-checks, or any
      // length prefix written from it will not match the bytes.
      int size = 0;
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getAppFamilyId());
      }
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAppId());
      }
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getType());
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getTitle());
      }
      if (hasIconAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getIconAttachmentId());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro.computeStringSize(7, getDescription());
      }
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(8, getUpdateTime());
      }
      int dataSize = 0;
      for (String element : getTrendingNewsCategoryList()) {
        dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
      }
      size += dataSize;
      size += getTrendingNewsCategoryList().size() * 1;
      if (hasTrendingOn()) {
        size += CodedOutputStreamMicro.computeUInt64Size(11, getTrendingOn());
      }
      if (hasPublicationDate()) {
        size += CodedOutputStreamMicro.computeUInt64Size(12, getPublicationDate());
      }
      if (hasUserRoles()) {
        size += CodedOutputStreamMicro.computeMessageSize(14, getUserRoles());
      }
      dataSize = 0;
      for (String element : getMeteredSectionIdsList()) {
        dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
      }
      size += dataSize;
      size += getMeteredSectionIdsList().size() * 1;
      if (hasIconImage()) {
        size += CodedOutputStreamMicro.computeMessageSize(16, getIconImage());
      }
      if (hasMeteredPolicy()) {
        size += CodedOutputStreamMicro.computeMessageSize(17, getMeteredPolicy());
      }
      dataSize = 0;
      for (String element : getPreviewAttachmentIdList()) {
        dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
      }
      size += dataSize;
      // Fields 10 and 15 encode their tags in one byte, but field 18's tag is (18 << 3) | 2 = 146,
      // which is at least 128 and so takes a two-byte varint. Keep this multiplier in step with
      // the field number if the field is ever renumbered.
      size += getPreviewAttachmentIdList().size() * 2;
      if (hasAppType()) {
        size += CodedOutputStreamMicro.computeMessageSize(19, getAppType());
      }
      if (hasHeaderBackgroundColor()) {
        size += CodedOutputStreamMicro.computeStringSize(20, getHeaderBackgroundColor());
      }
      if (hasUseHeaderBackgroundImages()) {
        size += CodedOutputStreamMicro.computeBoolSize(21, getUseHeaderBackgroundImages());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public NSClient.ApplicationSummary mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      // Each case value is a wire tag, (field number << 3) | wire type. For example, 146 = (18 <<
      // 3) | 2 is a length-delimited field 18, and 168 = (21 << 3) | 0 is a varint field 21. A
      // singular field that repeats in the input keeps its last value. A repeated field appends
      // each occurrence.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is returned at the end of the input, or at the end of the limit set by
          // readMessage for a nested message.
          case 0:
            return this;
          case 10: {
            setAppFamilyId(input.readString());
            break;
          }
          case 18: {
            setAppId(input.readString());
            break;
          }
          case 24: {
            setType(input.readInt32());
            break;
          }
          case 42: {
            setTitle(input.readString());
            break;
          }
          case 50: {
            setIconAttachmentId(input.readString());
            break;
          }
          case 58: {
            setDescription(input.readString());
            break;
          }
          case 64: {
            setUpdateTime(input.readUInt64());
            break;
          }
          case 82: {
            addTrendingNewsCategory(input.readString());
            break;
          }
          case 88: {
            setTrendingOn(input.readUInt64());
            break;
          }
          case 96: {
            setPublicationDate(input.readUInt64());
            break;
          }
          case 114: {
            // Each occurrence of field 14 builds a fresh RoleList and replaces the previous one
            // through setUserRoles, so repeated occurrences are not merged together. The same
            // holds for fields 16, 17 and 19.
            NSClient.RoleList value = new NSClient.RoleList();
            input.readMessage(value);
            setUserRoles(value);
            break;
          }
          case 122: {
            addMeteredSectionIds(input.readString());
            break;
          }
          case 130: {
            NSClient.Item.Value.Image value = new NSClient.Item.Value.Image();
            input.readMessage(value);
            setIconImage(value);
            break;
          }
          case 138: {
            NSClient.MeteredPolicy value = new NSClient.MeteredPolicy();
            input.readMessage(value);
            setMeteredPolicy(value);
            break;
          }
          case 146: {
            addPreviewAttachmentId(input.readString());
            break;
          }
          case 154: {
            // Field 19 holds an embedded AppType message, which is parsed into a new instance
            // before it is stored.
            NSClient.ApplicationSummary.AppType value = new NSClient.ApplicationSummary.AppType();
            input.readMessage(value);
            setAppType(value);
            break;
          }
          case 162: {
            setHeaderBackgroundColor(input.readString());
            break;
          }
          case 168: {
            setUseHeaderBackgroundImages(input.readBool());
            break;
          }
          default: {
            // When parseUnknownField returns false, parsing stops and the fields read so far are
            // kept. Otherwise the unknown field is consumed and the loop reads the next tag.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * AppType is a nested message. Its wire tags follow the same rule: 8 is varint field 1, 18 is
     * length-delimited field 2, and 26 is length-delimited field 3.
     */
    public static final class AppType extends MessageMicro {
      public static final int APPID_FIELD_NUMBER = 2;
      public static final int ENTITYDATA_FIELD_NUMBER = 3;
      public static final int TYPE_FIELD_NUMBER = 1;
      public static final int NEWS = 1;
      public static final int ENTITY = 2;
      public static final int FEED = 3;
      public static final int READ_NOW = 4;
      public static final int MAGAZINE = 5;
      public static final int UNKNOWN = 6;

      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public NSClient.ApplicationSummary.AppType setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }
      private boolean hasType;
      /**
       * When type is unset, getType() returns 1, the same value as NEWS. The has-flag stays false.
       */
      private int type_ = 1;

      public String getAppId() { return appId_; }
      public boolean hasAppId() { return hasAppId; }
      public NSClient.ApplicationSummary.AppType setAppId(String value) {
        hasAppId = true;
        appId_ = value;
        return this;
      }
      private boolean hasAppId;
      private String appId_ = "";

      public boolean hasEntityData() { return hasEntityData; }
      public NSClient.ApplicationSummary.AppType.EntityData getEntityData() { return entityData_; }
      public NSClient.ApplicationSummary.AppType setEntityData(NSClient.ApplicationSummary.AppType.EntityData value) {
        if (value == null) { throw new NullPointerException(); }
        hasEntityData = true;
        entityData_ = value;
        return this;
      }
      private boolean hasEntityData;
      /**
       * This stays null until it is set or parsed, so check hasEntityData() before using the
       * getter's result.
       */
      private NSClient.ApplicationSummary.AppType.EntityData entityData_ = null;

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType()) { output.writeInt32(1, getType()); }
        if (hasAppId()) { output.writeString(2, getAppId()); }
        if (hasEntityData()) { output.writeMessage(3, getEntityData()); }
      }

      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize.
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasType()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getType());
        }
        if (hasAppId()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getAppId());
        }
        if (hasEntityData()) {
          size += CodedOutputStreamMicro.computeMessageSize(3, getEntityData());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public NSClient.ApplicationSummary.AppType mergeFrom(
          CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8: {
              setType(input.readInt32());
              break;
            }
            case 18: {
              setAppId(input.readString());
              break;
            }
            case 26: {
              NSClient.ApplicationSummary.AppType.EntityData value = new NSClient.ApplicationSummary.AppType.EntityData();
              input.readMessage(value);
              setEntityData(value);
              break;
            }
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }

      /**
       * EntityData is a message with one string field. Its tag 10 is (1 << 3) | 2.
       */
      public static final class EntityData extends MessageMicro {
        public static final int ENTITYID_FIELD_NUMBER = 1;

        public String getEntityId() { return entityId_; }
        public boolean hasEntityId() { return hasEntityId; }
        public NSClient.ApplicationSummary.AppType.EntityData setEntityId(String value) {
          hasEntityId = true;
          entityId_ = value;
          return this;
        }
        private boolean hasEntityId;
        private String entityId_ = "";

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
          if (hasEntityId()) { output.writeString(1, getEntityId()); }
        }

        private int cachedSize = -1;
        @Override
        public int getCachedSize() {
          if (cachedSize < 0) {
            // getSerializedSize sets cachedSize.
            getSerializedSize();
          }
          return cachedSize;
        }

        @Override
        public int getSerializedSize() {
          int size = 0;
          if (hasEntityId()) {
            size += CodedOutputStreamMicro.computeStringSize(1, getEntityId());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public NSClient.ApplicationSummary.AppType.EntityData mergeFrom(
            CodedInputStreamMicro input) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 10: {
                setEntityId(input.readString());
                break;
              }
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

    }

  }

}
