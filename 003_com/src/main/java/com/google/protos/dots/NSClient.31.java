package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message classes. It has no state of its own.
 */
public final class NSClient {

  /**
   * Message describing one application. Fields are kept as presence flag plus value, with the
   * defaults set below.
   */
  public static final class Application extends
      MessageMicro {
    /**
     * Field numbers are the wire identity of each field and are not in declaration order.
     * Renumbering one makes previously encoded data decode into the wrong field or be skipped as
     * unknown.
     */
    public static final int APPID_FIELD_NUMBER = 1;
    public static final int APPFAMILYID_FIELD_NUMBER = 49;
    public static final int EXTERNALID_FIELD_NUMBER = 19;
    public static final int CREATED_FIELD_NUMBER = 2;
    public static final int UPDATED_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int TOCNAME_FIELD_NUMBER = 41;
    public static final int DESCRIPTION_FIELD_NUMBER = 26;
    public static final int ICONATTACHMENTID_FIELD_NUMBER = 40;
    public static final int ICONIMAGE_FIELD_NUMBER = 104;
    public static final int PROMOICONATTACHMENTID_FIELD_NUMBER = 94;
    public static final int DYNAMICICONATTACHMENTID_FIELD_NUMBER = 68;
    public static final int SPLASHATTACHMENTID_FIELD_NUMBER = 45;
    public static final int ORDEREDSECTIONID_FIELD_NUMBER = 10;
    public static final int INTERSTITIALADSETTINGS_FIELD_NUMBER = 85;
    public static final int LEADERBOARDADSETTINGS_FIELD_NUMBER = 86;
    public static final int MRECTADSETTINGS_FIELD_NUMBER = 102;
    public static final int GOOGLESOLDADS_FIELD_NUMBER = 100;
    public static final int ADFREQUENCY_FIELD_NUMBER = 105;
    public static final int ADTEMPLATESELECTION_FIELD_NUMBER = 88;
    public static final int PUBLICATIONDATE_FIELD_NUMBER = 24;
    public static final int TOCTEMPLATE_FIELD_NUMBER = 34;
    public static final int TOCHEADERTEMPLATE_FIELD_NUMBER = 53;
    public static final int TOCSPLASHPORTRAITATTACHMENTID_FIELD_NUMBER = 54;
    public static final int TOCSPLASHLANDSCAPEATTACHMENTID_FIELD_NUMBER = 69;
    public static final int TOCSPLASHTYPE_FIELD_NUMBER = 55;
    public static final int SHOWHEADERONFIRSTTOCPAGE_FIELD_NUMBER = 57;
    public static final int CATEGORY_FIELD_NUMBER = 29;
    public static final int PREVIEWATTACHMENTID_FIELD_NUMBER = 90;
    public static final int SHORTSHAREURL_FIELD_NUMBER = 28;
    public static final int LONGSHAREURL_FIELD_NUMBER = 48;
    public static final int ANALYTICSID_FIELD_NUMBER = 23;
    public static final int CHECKOUTID_FIELD_NUMBER = 43;
    public static final int DATACOLLECTIONPOLICY_FIELD_NUMBER = 50;
    public static final int DATACOLLECTIONASKDELAY_FIELD_NUMBER = 51;
    public static final int PRIVACYPOLICY_FIELD_NUMBER = 52;
    public static final int LANGUAGECODE_FIELD_NUMBER = 78;
    public static final int TRANSLATIONCODE_FIELD_NUMBER = 83;
    public static final int TRANSLATIONENABLED_FIELD_NUMBER = 87;
    public static final int COUNTRYCODE_FIELD_NUMBER = 89;
    public static final int METEREDSECTIONIDS_FIELD_NUMBER = 95;
    public static final int METEREDPOLICY_FIELD_NUMBER = 101;
    public static final int ISSUEENTITLEMENT_FIELD_NUMBER = 96;
    public static final int PROMOTIONALOFFERING_FIELD_NUMBER = 97;
    public static final int STOREDINSCS_FIELD_NUMBER = 98;
    public static final int PUBLISHERREFERENCEID_FIELD_NUMBER = 99;
    public static final int STORETYPE_FIELD_NUMBER = 103;
    public static final int HEADERBACKGROUNDCOLOR_FIELD_NUMBER = 107;
    public static final int USEHEADERBACKGROUNDIMAGES_FIELD_NUMBER = 108;
    public static final int MEDIALIBRARYATTACHMENTIDS_FIELD_NUMBER = 109;

    // Data collection policy values
    public static final int DONT_COLLECT = 0;
    public static final int OPT_IN = 1;
    public static final int REQUIRED = 2;

    /**
     * Presence flags separate "never set" from "set to the default value". A getter returns the
     * default either way, so check hasX() when the difference matters.
     */
    private boolean hasAdFrequency;
    private boolean hasAdTemplateSelection;
    private boolean hasAnalyticsId;
    private boolean hasAppFamilyId;
    private boolean hasAppId;
    private boolean hasCategory;
    private boolean hasCheckoutId;
    private boolean hasCountryCode;
    private boolean hasCreated;
    private boolean hasDataCollectionAskDelay;
    private boolean hasDataCollectionPolicy;
    private boolean hasDescription;
    private boolean hasDynamicIconAttachmentId;
    private boolean hasExternalId;
    private boolean hasGoogleSoldAds;
    private boolean hasHeaderBackgroundColor;
    private boolean hasIconAttachmentId;
    private boolean hasIconImage;
    private boolean hasInterstitialAdSettings;
    private boolean hasIssueEntitlement;
    private boolean hasLanguageCode;
    private boolean hasLeaderboardAdSettings;
    private boolean hasLongShareUrl;
    private boolean hasMeteredPolicy;
    private boolean hasMrectAdSettings;
    private boolean hasName;
    private boolean hasPrivacyPolicy;
    private boolean hasPromoIconAttachmentId;
    private boolean hasPublicationDate;
    private boolean hasPublisherReferenceId;
    private boolean hasShortShareUrl;
    private boolean hasShowHeaderOnFirstTocPage;
    private boolean hasSplashAttachmentId;
    private boolean hasStoreType;
    private boolean hasStoredInScs;
    private boolean hasTocHeaderTemplate;
    private boolean hasTocName;
    private boolean hasTocSplashLandscapeAttachmentId;
    private boolean hasTocSplashPortraitAttachmentId;
    private boolean hasTocSplashType;
    private boolean hasTocTemplate;
    private boolean hasTranslationCode;
    private boolean hasTranslationEnabled;
    private boolean hasUpdated;
    private boolean hasUseHeaderBackgroundImages;
    /**
     * Defaults returned while a field is unset. Several are not zero or empty:
     * showHeaderOnFirstTocPage and translationEnabled are true, languageCode is "und", countryCode
     * is "US" and headerBackgroundColor is "#000000".
     */
    private String appId_ = "";
    private String appFamilyId_ = "";
    private String externalId_ = "";
    private UserWhen created_ = null;
    private UserWhen updated_ = null;
    private String name_ = "";
    private String description_ = "";
    private String iconAttachmentId_ = "";
    private Item.Value.Image iconImage_ = null;
    private String promoIconAttachmentId_ = "";
    private String dynamicIconAttachmentId_ = "";
    private String splashAttachmentId_ = "";
    private List<String> orderedSectionId_ = Collections.emptyList();
    private AdFormatSettings interstitialAdSettings_ = null;
    private AdFormatSettings leaderboardAdSettings_ = null;
    private AdFormatSettings mrectAdSettings_ = null;
    private GoogleSoldAdSettings googleSoldAds_ = null;
    private AdFrequencySettings adFrequency_ = null;
    private String adTemplateSelection_ = "";
    private long publicationDate_ = 0L;
    private String tocName_ = "";
    private DisplayTemplate tocTemplate_ = null;
    private DisplayTemplate tocHeaderTemplate_ = null;
    private String tocSplashPortraitAttachmentId_ = "";
    private String tocSplashLandscapeAttachmentId_ = "";
    private int tocSplashType_ = 0;
    private boolean showHeaderOnFirstTocPage_ = true;
    /**
     * Unset category reads as 7, not 0.
     */
    private int category_ = 7;
    private List<String> previewAttachmentId_ = Collections.emptyList();
    private String shortShareUrl_ = "";
    private String longShareUrl_ = "";
    private String analyticsId_ = "";
    private String checkoutId_ = "";
    /**
     * 0 matches DONT_COLLECT, so an unset policy reads the same as an explicit DONT_COLLECT except
     * through hasDataCollectionPolicy().
     */
    private int dataCollectionPolicy_ = 0;
    private long dataCollectionAskDelay_ = 0L;
    private String privacyPolicy_ = "";
    private String languageCode_ = "und";
    private String translationCode_ = "";
    private boolean translationEnabled_ = true;
    private String countryCode_ = "US";
    private List<String> meteredSectionIds_ = Collections.emptyList();
    private MeteredPolicy meteredPolicy_ = null;
    private SubscriberEntitlement issueEntitlement_ = null;
    private List<PromotionalOffering> promotionalOffering_ = Collections.emptyList();
    private boolean storedInScs_ = false;
    private String publisherReferenceId_ = "";
    private int storeType_ = 0;
    private String headerBackgroundColor_ = "#000000";
    private boolean useHeaderBackgroundImages_ = true;
    private List<String> mediaLibraryAttachmentIds_ = Collections.emptyList();

    public String getAppId() {
      return appId_;
    }

    public boolean hasAppId() {
      return hasAppId;
    }

    /**
     * Unlike the message setters in this class, the string setters store the value without a null
     * check.
     */
    public Application setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    public String getAppFamilyId() {
      return appFamilyId_;
    }

    public boolean hasAppFamilyId() {
      return hasAppFamilyId;
    }

    public Application setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    public String getExternalId() {
      return externalId_;
    }

    public boolean hasExternalId() {
      return hasExternalId;
    }

    public Application setExternalId(String value) {
      hasExternalId = true;
      externalId_ = value;
      return this;
    }

    public boolean hasCreated() {
      return hasCreated;
    }

    public UserWhen getCreated() {
      return created_;
    }

    /**
     * Message-typed setters reject null, so a set has-flag always comes with a non-null value.
     */
    public Application setCreated(UserWhen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasCreated = true;
      created_ = value;
      return this;
    }

    public boolean hasUpdated() {
      return hasUpdated;
    }

    public UserWhen getUpdated() {
      return updated_;
    }

    public Application setUpdated(UserWhen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUpdated = true;
      updated_ = value;
      return this;
    }

    public String getName() {
      return name_;
    }

    public boolean hasName() {
      return hasName;
    }

    public Application setName(String value) {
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

    public Application setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }

    public String getIconAttachmentId() {
      return iconAttachmentId_;
    }

    public boolean hasIconAttachmentId() {
      return hasIconAttachmentId;
    }

    public Application setIconAttachmentId(String value) {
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

    public Application setIconImage(Item.Value.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasIconImage = true;
      iconImage_ = value;
      return this;
    }

    public String getPromoIconAttachmentId() {
      return promoIconAttachmentId_;
    }

    public boolean hasPromoIconAttachmentId() {
      return hasPromoIconAttachmentId;
    }

    public Application setPromoIconAttachmentId(String value) {
      hasPromoIconAttachmentId = true;
      promoIconAttachmentId_ = value;
      return this;
    }

    public String getDynamicIconAttachmentId() {
      return dynamicIconAttachmentId_;
    }

    public boolean hasDynamicIconAttachmentId() {
      return hasDynamicIconAttachmentId;
    }

    public Application setDynamicIconAttachmentId(String value) {
      hasDynamicIconAttachmentId = true;
      dynamicIconAttachmentId_ = value;
      return this;
    }

    public String getSplashAttachmentId() {
      return splashAttachmentId_;
    }

    public boolean hasSplashAttachmentId() {
      return hasSplashAttachmentId;
    }

    public Application setSplashAttachmentId(String value) {
      hasSplashAttachmentId = true;
      splashAttachmentId_ = value;
      return this;
    }

    public List<String> getOrderedSectionIdList() {
      return orderedSectionId_;
    }

    /**
     * -1 marks the serialized size as not yet computed.
     */
    private int cachedSize = -1;
  }

  /**
   * Message bundling an Application with its sections, forms, roles, attachment ids and user
   * roles, plus an update time.
   */
  public static final class ApplicationDesign extends
      MessageMicro {
    public static final int APPLICATION_FIELD_NUMBER = 1;
    public static final int SECTION_FIELD_NUMBER = 2;
    public static final int FORM_FIELD_NUMBER = 3;
    public static final int ROLES_FIELD_NUMBER = 4;
    public static final int UPDATEDTIME_FIELD_NUMBER = 5;
    public static final int ATTACHMENTIDS_FIELD_NUMBER = 6;
    public static final int USERROLES_FIELD_NUMBER = 7;

    private boolean hasApplication;
    private boolean hasUpdatedTime;
    private boolean hasUserRoles;
    private Application application_ = null;
    private List<Section> section_ = Collections.emptyList();
    private List<Form> form_ = Collections.emptyList();
    private List<Role> roles_ = Collections.emptyList();
    private long updatedTime_ = 0L;
    private List<String> attachmentIds_ = Collections.emptyList();
    private RoleList userRoles_ = null;

    public boolean hasApplication() {
      return hasApplication;
    }

    public Application getApplication() {
      return application_;
    }

    public ApplicationDesign setApplication(Application value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasApplication = true;
      application_ = value;
      return this;
    }

    public List<Section> getSectionList() {
      return section_;
    }

    /**
     * Null elements are rejected with NullPointerException before the list is touched. The same
     * holds for the other add methods.
     */
    public ApplicationDesign addSection(Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The initial list is the shared immutable empty list, so it is swapped for an ArrayList on
      // the first add. Without this, add would throw.
      if (section_.isEmpty()) {
        section_ = new ArrayList<>();
      }
      section_.add(value);
      return this;
    }

    public List<Form> getFormList() {
      return form_;
    }

    public ApplicationDesign addForm(Form value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (form_.isEmpty()) {
        form_ = new ArrayList<>();
      }
      form_.add(value);
      return this;
    }

    public List<Role> getRolesList() {
      return roles_;
    }

    public ApplicationDesign addRoles(Role value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (roles_.isEmpty()) {
        roles_ = new ArrayList<>();
      }
      roles_.add(value);
      return this;
    }

    public long getUpdatedTime() {
      return updatedTime_;
    }

    public boolean hasUpdatedTime() {
      return hasUpdatedTime;
    }

    public ApplicationDesign setUpdatedTime(long value) {
      hasUpdatedTime = true;
      updatedTime_ = value;
      return this;
    }

    public List<String> getAttachmentIdsList() {
      return attachmentIds_;
    }

    public ApplicationDesign addAttachmentIds(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (attachmentIds_.isEmpty()) {
        attachmentIds_ = new ArrayList<>();
      }
      attachmentIds_.add(value);
      return this;
    }

    public boolean hasUserRoles() {
      return hasUserRoles;
    }

    public RoleList getUserRoles() {
      return userRoles_;
    }

    public ApplicationDesign setUserRoles(RoleList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserRoles = true;
      userRoles_ = value;
      return this;
    }

    /**
     * Only fields whose has-flag is set are written, so an explicitly set default value (for
     * example 0 or "") still goes on the wire. Repeated fields are written in list order, and an
     * empty list writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasApplication()) {
        output.writeMessage(1, getApplication());
      }
      for (Section element : getSectionList()) {
        output.writeMessage(2, element);
      }
      for (Form element : getFormList()) {
        output.writeMessage(3, element);
      }
      for (Role element : getRolesList()) {
        output.writeMessage(4, element);
      }
      if (hasUpdatedTime()) {
        // A negative long is written as its unsigned 64-bit form and takes the full 10 varint
        // bytes.
        output.writeUInt64(5, getUpdatedTime());
      }
      for (String element : getAttachmentIdsList()) {
        output.writeString(6, element);
      }
      if (hasUserRoles()) {
        output.writeMessage(7, getUserRoles());
      }
    }

    /**
     * cachedSize is -1 until getSerializedSize has run once. Setters do not reset it, so after a
     * change call getSerializedSize again before relying on this value.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Also refreshes the cached size of every nested message through computeMessageSize.
     * writeMessage takes length prefixes from those cached sizes, so this must run on the current
     * contents before writeTo.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasApplication()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getApplication());
      }
      for (Section element : getSectionList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      for (Form element : getFormList()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      for (Role element : getRolesList()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, element);
      }
      if (hasUpdatedTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(5, getUpdatedTime());
      }
      {
        int dataSize = 0;
        for (String element : getAttachmentIdsList()) {
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each attachment id is written under tag 50 (field 6, length-delimited), which fits in
        // one byte, so each element adds exactly one tag byte. For example, ids "ab" and "c" give
        // (1+2) + (1+1) data bytes plus 2 tag bytes, 7 in all. This holds only while the field
        // number stays at 15 or below.
        size += 1 * getAttachmentIdsList().size();
      }
      if (hasUserRoles()) {
        size += CodedOutputStreamMicro.computeMessageSize(7, getUserRoles());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Reads tags until the stream or enclosing limit ends. Singular message fields are replaced by
     * a freshly parsed instance, not merged into the existing one. Repeated fields are appended to
     * what is already held, and for scalars the last value read wins.
     */
    @Override
    public ApplicationDesign mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 never occurs as a real field, and readTag yields it at end of input, so this is
          // the normal exit.
          case 0:
            return this;
          // Each case value is (field number << 3) | wire type. 10 is field 1 length-delimited, 18
          // is field 2, 26 is field 3, 34 is field 4, 50 is field 6 and 58 is field 7. Changing a
          // *_FIELD_NUMBER constant without changing the matching case breaks decoding.
          case 10: {
            Application value = new Application();
            input.readMessage(value);
            setApplication(value);
            break;
          }
          case 18: {
            Section value = new Section();
            input.readMessage(value);
            addSection(value);
            break;
          }
          case 26: {
            Form value = new Form();
            input.readMessage(value);
            addForm(value);
            break;
          }
          case 34: {
            Role value = new Role();
            input.readMessage(value);
            addRoles(value);
            break;
          }
          // 40 is field 5 with wire type 0 (varint), so the value comes in as an unsigned 64-bit
          // varint, not length-delimited.
          case 40: {
            setUpdatedTime(input.readUInt64());
            break;
          }
          case 50: {
            addAttachmentIds(input.readString());
            break;
          }
          case 58: {
            RoleList value = new RoleList();
            input.readMessage(value);
            setUserRoles(value);
            break;
          }
          // Unrecognised tags are handed to parseUnknownField. A false return ends parsing and
          // returns what has been read so far.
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
     * -1 marks the serialized size as not yet computed. It is set only by getSerializedSize.
     */
    private int cachedSize = -1;
  }

  /**
   * Message wrapping a single optional Application, used as the element type of
   * ApplicationResults.
   */
  public static final class ApplicationResult extends
      MessageMicro {
    public static final int APPLICATION_FIELD_NUMBER = 1;

    private boolean hasApplication;
    private Application application_ = null;

    public boolean hasApplication() {
      return hasApplication;
    }

    public Application getApplication() {
      return application_;
    }

    public ApplicationResult setApplication(Application value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasApplication = true;
      application_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasApplication()) {
        output.writeMessage(1, getApplication());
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
      if (hasApplication()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getApplication());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ApplicationResult mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            Application value = new Application();
            input.readMessage(value);
            setApplication(value);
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

    private int cachedSize = -1;
  }

  /**
   * Message holding a list of ApplicationResult entries and an optional count. The count is stored
   * and written independently of the list length.
   */
  public static final class ApplicationResults extends
      MessageMicro {
    public static final int APPLICATION_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;

    private boolean hasCount;
    private List<ApplicationResult> application_ = Collections.emptyList();
    private long count_ = 0L;

    public List<ApplicationResult> getApplicationList() {
      return application_;
    }

    public ApplicationResults addApplication(ApplicationResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (application_.isEmpty()) {
        application_ = new ArrayList<>();
      }
      application_.add(value);
      return this;
    }

    public long getCount() {
      return count_;
    }

    public boolean hasCount() {
      return hasCount;
    }

    /**
     * Stored as a Java long but written with writeUInt64, so negative values encode as 10-byte
     * varints.
     */
    public ApplicationResults setCount(long value) {
      hasCount = true;
      count_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (ApplicationResult element : getApplicationList()) {
        output.writeMessage(1, element);
      }
      if (hasCount()) {
        output.writeUInt64(2, getCount());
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
      for (ApplicationResult element : getApplicationList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      if (hasCount()) {
        size += CodedOutputStreamMicro.computeUInt64Size(2, getCount());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ApplicationResults mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            ApplicationResult value = new ApplicationResult();
            input.readMessage(value);
            addApplication(value);
            break;
          }
          // 16 is field 2 with wire type 0 (varint), matching the writeUInt64 in writeTo.
          case 16: {
            setCount(input.readUInt64());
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

    private int cachedSize = -1;
  }

}
