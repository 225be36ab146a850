package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NSClient {
  /**
   * Holds an optional percent. An unset field reads as 0 and is left out of the encoded bytes, so
   * unset and explicitly 0 differ only through hasPercent.
   */
  public static final class GoogleSoldAdSettings extends MessageMicro {
    public static final int PERCENT_FIELD_NUMBER = 1;
    private boolean hasPercent;
    private float percent_ = 0F;
    private int cachedSize = -1;
    public float getPercent() { return percent_; }
    public boolean hasPercent() { return hasPercent; }
    public GoogleSoldAdSettings setPercent(float value) {
      hasPercent = true;
      percent_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasPercent()) {
        output.writeFloat(1, getPercent());
      }
    }
    
    public int getCachedSize() {
      // cachedSize starts at -1, meaning not yet computed. Setters do not reset it, so after a
      // change call getSerializedSize to refresh it.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasPercent()) {
        // Tag 1 plus a fixed 4-byte payload, so this adds 5 whenever percent is set, whatever its
        // value.
        size += CodedOutputStreamMicro.computeFloatSize(1, getPercent());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Merges into this object rather than clearing it. A field that appears again overwrites the
     * earlier value, so the last occurrence wins.
     */
    public GoogleSoldAdSettings mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is what readTag returns at the end of input, so a zero-length buffer yields a
          // message with every has-flag false.
          case 0:
            return this;
          default: {
            // When parseUnknownField returns false, parsing stops and the fields read so far are
            // kept. Fields it skips are not kept on this object, so writeTo never emits them
            // again.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 13 is field 1 with wire type 5 (1 << 3 | 5), a 4-byte little-endian float. A float
          // arriving under any other wire type goes to the default branch instead.
          case 13: {
            setPercent(input.readFloat());
            break;
          }
        }
      }
    }
  }
  public static final class AdContent extends MessageMicro {
    public static final int ADSYSTEM_FIELD_NUMBER = 9;
    private boolean hasAdSystem;
    private int adSystem_ = 0;
    public static final int PHONEUNITS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. The first add swaps in a private ArrayList, so
     * the getter's list cannot be added to until then.
     */
    private java.util.List<AdUnit> phoneUnits_ = java.util.Collections.emptyList();
    public static final int TABLETUNITS_FIELD_NUMBER = 2;
    private java.util.List<AdUnit> tabletUnits_ = java.util.Collections.emptyList();
    public static final int PUBLISHERID_FIELD_NUMBER = 6;
    private boolean hasPublisherId;
    private String publisherId_ = "";
    public static final int ISREADY_FIELD_NUMBER = 3;
    private boolean hasIsReady;
    /**
     * isReady defaults to true, so getIsReady reports true for a message that never carried field
     * 3. Check hasIsReady to tell the two apart.
     */
    private boolean isReady_ = true;
    public static final int PHONETEMPLATE_FIELD_NUMBER = 4;
    private boolean hasPhoneTemplate;
    private String phoneTemplate_ = "";
    public static final int TABLETTEMPLATE_FIELD_NUMBER = 5;
    private boolean hasTabletTemplate;
    private String tabletTemplate_ = "";
    public static final int ADTEMPLATEID_FIELD_NUMBER = 7;
    private boolean hasAdTemplateId;
    private String adTemplateId_ = "";
    public static final int HOUSEADSENABLED_FIELD_NUMBER = 8;
    private boolean hasHouseAdsEnabled;
    private boolean houseAdsEnabled_ = false;
    private int cachedSize = -1;
    public boolean hasAdSystem() { return hasAdSystem; }
    public int getAdSystem() { return adSystem_; }
    public AdContent setAdSystem(int value) {
      hasAdSystem = true;
      adSystem_ = value;
      return this;
    }
    
    /**
     * Returns the live backing list, not a copy. Changes made through it after the first add show
     * up in writeTo and in later sizes.
     */
    public java.util.List<AdUnit> getPhoneUnitsList() {
      return phoneUnits_;
    }
    public AdContent addPhoneUnits(AdUnit value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // An empty list here is either the shared immutable empty list or an ArrayList with nothing
      // in it. Either way a new ArrayList replaces it, so the immutable one is never added to.
      if (phoneUnits_.isEmpty()) {
        phoneUnits_ = new java.util.ArrayList<AdUnit>();
      }
      phoneUnits_.add(value);
      return this;
    }
    
    public java.util.List<AdUnit> getTabletUnitsList() {
      return tabletUnits_;
    }
    public AdContent addTabletUnits(AdUnit value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (tabletUnits_.isEmpty()) {
        tabletUnits_ = new java.util.ArrayList<AdUnit>();
      }
      tabletUnits_.add(value);
      return this;
    }
    
    public String getPublisherId() { return publisherId_; }
    public boolean hasPublisherId() { return hasPublisherId; }
    public AdContent setPublisherId(String value) {
      hasPublisherId = true;
      publisherId_ = value;
      return this;
    }
    public boolean getIsReady() { return isReady_; }
    public boolean hasIsReady() { return hasIsReady; }
    public AdContent setIsReady(boolean value) {
      hasIsReady = true;
      isReady_ = value;
      return this;
    }
    
    public String getPhoneTemplate() { return phoneTemplate_; }
    public boolean hasPhoneTemplate() { return hasPhoneTemplate; }
    public AdContent setPhoneTemplate(String value) {
      hasPhoneTemplate = true;
      phoneTemplate_ = value;
      return this;
    }
    public String getTabletTemplate() { return tabletTemplate_; }
    public boolean hasTabletTemplate() { return hasTabletTemplate; }
    public AdContent setTabletTemplate(String value) {
      hasTabletTemplate = true;
      tabletTemplate_ = value;
      return this;
    }
    public String getAdTemplateId() { return adTemplateId_; }
    public boolean hasAdTemplateId() { return hasAdTemplateId; }
    public AdContent setAdTemplateId(String value) {
      hasAdTemplateId = true;
      adTemplateId_ = value;
      return this;
    }
    public boolean getHouseAdsEnabled() { return houseAdsEnabled_; }
    public boolean hasHouseAdsEnabled() { return hasHouseAdsEnabled; }
    public AdContent setHouseAdsEnabled(boolean value) {
      hasHouseAdsEnabled = true;
      houseAdsEnabled_ = value;
      return this;
    }
    
    /**
     * Fields go out in ascending field number, with repeated units in list order.
     * getSerializedSize must add up exactly the same fields, or the length prefix written for this
     * message by a parent will not match its bytes.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (AdUnit element : getPhoneUnitsList()) {
        output.writeMessage(1, element);
      }
      for (AdUnit element : getTabletUnitsList()) {
        output.writeMessage(2, element);
      }
      if (hasIsReady()) {
        output.writeBool(3, getIsReady());
      }
      if (hasPhoneTemplate()) {
        output.writeString(4, getPhoneTemplate());
      }
      if (hasTabletTemplate()) {
        output.writeString(5, getTabletTemplate());
      }
      if (hasPublisherId()) {
        output.writeString(6, getPublisherId());
      }
      if (hasAdTemplateId()) {
        output.writeString(7, getAdTemplateId());
      }
      if (hasHouseAdsEnabled()) {
        output.writeBool(8, getHouseAdsEnabled());
      }
      if (hasAdSystem()) {
        output.writeInt32(9, getAdSystem());
      }
    }
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      for (AdUnit element : getPhoneUnitsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      for (AdUnit element : getTabletUnitsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      if (hasIsReady()) {
        size += CodedOutputStreamMicro.computeBoolSize(3, getIsReady());
      }
      if (hasPhoneTemplate()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getPhoneTemplate());
      }
      if (hasTabletTemplate()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getTabletTemplate());
      }
      if (hasPublisherId()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getPublisherId());
      }
      if (hasAdTemplateId()) {
        size += CodedOutputStreamMicro.computeStringSize(7, getAdTemplateId());
      }
      if (hasHouseAdsEnabled()) {
        // A bool is one tag byte plus one value byte: 2 bytes.
        size += CodedOutputStreamMicro.computeBoolSize(8, getHouseAdsEnabled());
      }
      if (hasAdSystem()) {
        // A negative adSystem is sign-extended to a 10-byte varint, so setAdSystem(-1) adds 11
        // bytes, not 2.
        size += CodedOutputStreamMicro.computeInt32Size(9, getAdSystem());
      }
      cachedSize = size;
      return size;
    }
    
    public AdContent mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited). Each occurrence
          // parses into a fresh AdUnit and is appended, so duplicates are kept.
          case 10: {
            AdUnit value = new AdUnit();
            input.readMessage(value);
            addPhoneUnits(value);
            break;
          }
          case 18: {
            AdUnit value = new AdUnit();
            input.readMessage(value);
            addTabletUnits(value);
            break;
          }
          // 50 is field 6, type 2 (6 << 3 | 2). The case order here does not matter, since each
          // tag maps to exactly one case.
          case 50: {
            setPublisherId(input.readString());
            break;
          }
          case 24: {
            setIsReady(input.readBool());
            break;
          }
          case 34: {
            setPhoneTemplate(input.readString());
            break;
          }
          case 42: {
            setTabletTemplate(input.readString());
            break;
          }
          case 58: {
            setAdTemplateId(input.readString());
            break;
          }
          // 64 is field 8 as a varint (8 << 3 | 0), and 72 below is field 9 (9 << 3 | 0).
          case 64: {
            setHouseAdsEnabled(input.readBool());
            break;
          }
          case 72: {
            setAdSystem(input.readInt32());
            break;
          }
        }
      }
    }
  }
  public static final class AdFrequencySettings extends MessageMicro {
    public static final int MIN_FIELD_NUMBER = 1;
    private boolean hasMin;
    private int min_ = 0;
    public static final int MAX_FIELD_NUMBER = 2;
    private boolean hasMax;
    private int max_ = 0;
    public static final int EVERY_FIELD_NUMBER = 3;
    private boolean hasEvery;
    /**
     * every, page and articleFrequency default to 4, 2 and 2 when unset. Since unset fields are
     * not written, a receiver sees only its own defaults for them.
     */
    private int every_ = 4;
    public static final int PAGE_FIELD_NUMBER = 4;
    private boolean hasPage;
    private int page_ = 2;
    public static final int ARTICLEFREQUENCY_FIELD_NUMBER = 5;
    private boolean hasArticleFrequency;
    private int articleFrequency_ = 2;
    private int cachedSize = -1;
    public int getMin() { return min_; }
    public boolean hasMin() { return hasMin; }
    public AdFrequencySettings setMin(int value) {
      hasMin = true;
      min_ = value;
      return this;
    }
    public int getMax() { return max_; }
    public boolean hasMax() { return hasMax; }
    public AdFrequencySettings setMax(int value) {
      hasMax = true;
      max_ = value;
      return this;
    }
    public int getEvery() { return every_; }
    public boolean hasEvery() { return hasEvery; }
    public AdFrequencySettings setEvery(int value) {
      hasEvery = true;
      every_ = value;
      return this;
    }
    public int getPage() { return page_; }
    public boolean hasPage() { return hasPage; }
    public AdFrequencySettings setPage(int value) {
      hasPage = true;
      page_ = value;
      return this;
    }
    public int getArticleFrequency() { return articleFrequency_; }
    public boolean hasArticleFrequency() { return hasArticleFrequency; }
    public AdFrequencySettings setArticleFrequency(int value) {
      hasArticleFrequency = true;
      articleFrequency_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasMin()) {
        output.writeInt32(1, getMin());
      }
      if (hasMax()) {
        output.writeInt32(2, getMax());
      }
      if (hasEvery()) {
        output.writeInt32(3, getEvery());
      }
      if (hasPage()) {
        output.writeInt32(4, getPage());
      }
      if (hasArticleFrequency()) {
        output.writeInt32(5, getArticleFrequency());
      }
    }
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasMin()) {
        // Any negative min costs 11 bytes (1 tag plus a 10-byte varint). Values 0 to 127 cost 2.
        size += CodedOutputStreamMicro.computeInt32Size(1, getMin());
      }
      if (hasMax()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getMax());
      }
      if (hasEvery()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getEvery());
      }
      if (hasPage()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getPage());
      }
      if (hasArticleFrequency()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getArticleFrequency());
      }
      cachedSize = size;
      return size;
    }
    
    public AdFrequencySettings mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Tags 8, 16, 24, 32 and 40 are fields 1 to 5, each as a varint (field << 3 | 0).
          case 8: {
            setMin(input.readInt32());
            break;
          }
          case 16: {
            setMax(input.readInt32());
            break;
          }
          case 24: {
            setEvery(input.readInt32());
            break;
          }
          case 32: {
            setPage(input.readInt32());
            break;
          }
          case 40: {
            setArticleFrequency(input.readInt32());
            break;
          }
        }
      }
    }
  }
  public static final class AdFormatSettings extends MessageMicro {
    /**
     * Named values for adSystem. setAdSystem does not check against them, so any int is stored and
     * written as is.
     */
    public static final int NONE = 0;
    public static final int DFP_SMALLBIZ = 1;
    public static final int DFP_DART = 2;
    public static final int ADSENSE = 3;
    public static final int CUSTOM = 4;
    public static final int GOOGLE_MANAGED = 5;
    
    public static final int ADSYSTEM_FIELD_NUMBER = 1;
    private boolean hasAdSystem;
    private int adSystem_ = 0;
    public static final int ADSETTINGS_FIELD_NUMBER = 2;
    private boolean hasAdSettings;
    private String adSettings_ = "";
    public static final int PHONETEMPLATE_FIELD_NUMBER = 3;
    private boolean hasPhoneTemplate;
    private String phoneTemplate_ = "";
    public static final int TABLETTEMPLATE_FIELD_NUMBER = 4;
    private boolean hasTabletTemplate;
    private String tabletTemplate_ = "";
    public static final int PUBSOLD_FIELD_NUMBER = 8;
    private boolean hasPubSold;
    private AdContent pubSold_ = null;
    public static final int GOOGLESOLD_FIELD_NUMBER = 9;
    private boolean hasGoogleSold;
    private AdContent googleSold_ = null;
    private int cachedSize = -1;
    public boolean hasAdSystem() { return hasAdSystem; }
    public int getAdSystem() { return adSystem_; }
    public AdFormatSettings setAdSystem(int value) {
      hasAdSystem = true;
      adSystem_ = value;
      return this;
    }
    
    public String getAdSettings() { return adSettings_; }
    public boolean hasAdSettings() { return hasAdSettings; }
    public AdFormatSettings setAdSettings(String value) {
      hasAdSettings = true;
      adSettings_ = value;
      return this;
    }
    public String getPhoneTemplate() { return phoneTemplate_; }
    public boolean hasPhoneTemplate() { return hasPhoneTemplate; }
    public AdFormatSettings setPhoneTemplate(String value) {
      hasPhoneTemplate = true;
      phoneTemplate_ = value;
      return this;
    }
    public String getTabletTemplate() { return tabletTemplate_; }
    public boolean hasTabletTemplate() { return hasTabletTemplate; }
    public AdFormatSettings setTabletTemplate(String value) {
      hasTabletTemplate = true;
      tabletTemplate_ = value;
      return this;
    }
    public boolean hasPubSold() { return hasPubSold; }
    /**
     * Returns null, not an empty AdContent, when field 8 was never set.
     */
    public AdContent getPubSold() { return pubSold_; }
    /**
     * Rejects null so that hasPubSold true always comes with a non-null pubSold. writeTo and
     * getSerializedSize depend on that when the flag is set.
     */
    public AdFormatSettings setPubSold(AdContent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPubSold = true;
      pubSold_ = value;
      return this;
    }
    public boolean hasGoogleSold() { return hasGoogleSold; }
    public AdContent getGoogleSold() { return googleSold_; }
    public AdFormatSettings setGoogleSold(AdContent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasGoogleSold = true;
      googleSold_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAdSystem()) {
        output.writeInt32(1, getAdSystem());
      }
      if (hasAdSettings()) {
        output.writeString(2, getAdSettings());
      }
      if (hasPhoneTemplate()) {
        output.writeString(3, getPhoneTemplate());
      }
      if (hasTabletTemplate()) {
        output.writeString(4, getTabletTemplate());
      }
      if (hasPubSold()) {
        output.writeMessage(8, getPubSold());
      }
      if (hasGoogleSold()) {
        output.writeMessage(9, getGoogleSold());
      }
    }
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      if (hasAdSystem()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getAdSystem());
      }
      if (hasAdSettings()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAdSettings());
      }
      if (hasPhoneTemplate()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getPhoneTemplate());
      }
      if (hasTabletTemplate()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getTabletTemplate());
      }
      // computeMessageSize covers the nested message's own size plus its length prefix and tag, so
      // nested sizes are computed on each call.
      if (hasPubSold()) {
        size += CodedOutputStreamMicro.computeMessageSize(8, getPubSold());
      }
      if (hasGoogleSold()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, getGoogleSold());
      }
      cachedSize = size;
      return size;
    }
    
    public AdFormatSettings mergeFrom(CodedInputStreamMicro input) throws IOException {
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
            setAdSystem(input.readInt32());
            break;
          }
          case 18: {
            setAdSettings(input.readString());
            break;
          }
          // Tags 26 and 34 are fields 3 and 4 here, type 2. Tag 34 means field 4 in AdContent but
          // field 4 in a different message here, so each message keeps its own tag table.
          case 26: {
            setPhoneTemplate(input.readString());
            break;
          }
          case 34: {
            setTabletTemplate(input.readString());
            break;
          }
          // Tags 66 and 74 are fields 8 and 9, type 2. A repeated occurrence parses into a new
          // AdContent and replaces the earlier one rather than merging into it.
          case 66: {
            AdContent value = new AdContent();
            input.readMessage(value);
            setPubSold(value);
            break;
          }
          case 74: {
            AdContent value = new AdContent();
            input.readMessage(value);
            setGoogleSold(value);
            break;
          }
        }
      }
    }
  }
  public static final class PopularPostsResult extends MessageMicro {
    public static final int POPULARPOSTS_FIELD_NUMBER = 1;
    /**
     * Same lazy-list rule as in AdContent: stays the immutable empty list until the first
     * addPopularPosts.
     */
    private java.util.List<PopularPost> popularPosts_ = java.util.Collections.emptyList();
    public static final int POPULARITYINFO_FIELD_NUMBER = 2;
    private boolean hasPopularityInfo;
    private PopularityInfo popularityInfo_ = null;
    private int cachedSize = -1;
    public java.util.List<PopularPost> getPopularPostsList() {
      return popularPosts_;
    }
    /**
     * Null elements are refused, so every element later written by writeTo is non-null.
     */
    public PopularPostsResult addPopularPosts(PopularPost value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (popularPosts_.isEmpty()) {
        popularPosts_ = new java.util.ArrayList<PopularPost>();
      }
      popularPosts_.add(value);
      return this;
    }
    
    public boolean hasPopularityInfo() { return hasPopularityInfo; }
    public PopularityInfo getPopularityInfo() { return popularityInfo_; }
    public PopularPostsResult setPopularityInfo(PopularityInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPopularityInfo = true;
      popularityInfo_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (PopularPost element : getPopularPostsList()) {
        output.writeMessage(1, element);
      }
      if (hasPopularityInfo()) {
        output.writeMessage(2, getPopularityInfo());
      }
    }
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public int getSerializedSize() {
      int size = 0;
      for (PopularPost element : getPopularPostsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      if (hasPopularityInfo()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getPopularityInfo());
      }
      cachedSize = size;
      return size;
    }
    
    public PopularPostsResult mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Each field-1 record becomes a new PopularPost appended in arrival order, so list order
          // follows the input.
          case 10: {
            PopularPost value = new PopularPost();
            input.readMessage(value);
            addPopularPosts(value);
            break;
          }
          // A second field-2 record replaces the earlier PopularityInfo instead of being merged
          // into it.
          case 18: {
            PopularityInfo value = new PopularityInfo();
            input.readMessage(value);
            setPopularityInfo(value);
            break;
          }
        }
      }
    }
  }
}
