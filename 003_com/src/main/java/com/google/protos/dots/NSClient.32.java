package com.google.protos.dots;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message classes of this package as static nested types.
 */
public final class NSClient {
  /**
   * A MessageMicro message. Each optional field pairs a value with a has-flag that controls
   * serialization, and each repeated field holds a list that is swapped in on its first add.
   * Setters return this so calls can be chained.
   */
  public static final class Application extends MessageMicro {
    // Presence flags for fields whose values and accessors are declared with the rest of this class.
    private boolean hasAppId;
    private boolean hasAppFamilyId;
    private boolean hasExternalId;
    private boolean hasCreated;
    private boolean hasUpdated;
    private boolean hasName;
    private boolean hasDescription;
    private boolean hasIconAttachmentId;
    private boolean hasIconImage;
    private boolean hasPromoIconAttachmentId;
    private boolean hasDynamicIconAttachmentId;
    private boolean hasSplashAttachmentId;

    // repeated string ordered_section_id = 10;
    private List<String> orderedSectionId_ = Collections.emptyList();
    /**
     * Rejects null so writeTo never meets a null element. Values are appended in call order,
     * duplicates are kept, and the same order is used on the wire.
     */
    public Application addOrderedSectionId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list starts as the shared, immutable Collections.emptyList(), so the first add must
      // swap in a private ArrayList before adding. Testing isEmpty() rather than the list's type
      // also replaces a list that was emptied, which just costs one allocation.
      if (orderedSectionId_.isEmpty()) {
        orderedSectionId_ = new ArrayList<String>();
      }
      orderedSectionId_.add(value);
      return this;
    }

    // optional AdFormatSettings interstitial_ad_settings = 85;
    private boolean hasInterstitialAdSettings;
    private AdFormatSettings interstitialAdSettings_ = null;
    /**
     * When this returns false, the getter returns null. Check this flag before using the getter's
     * result.
     */
    public boolean hasInterstitialAdSettings() { return hasInterstitialAdSettings; }
    public AdFormatSettings getInterstitialAdSettings() { return interstitialAdSettings_; }
    /**
     * Rejects null so that the has-flag is never true while the value is null, which writeMessage
     * in writeTo would otherwise receive.
     */
    public Application setInterstitialAdSettings(AdFormatSettings value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasInterstitialAdSettings = true;
      interstitialAdSettings_ = value;
      return this;
    }

    // optional AdFormatSettings leaderboard_ad_settings = 86;
    private boolean hasLeaderboardAdSettings;
    private AdFormatSettings leaderboardAdSettings_ = null;
    public boolean hasLeaderboardAdSettings() { return hasLeaderboardAdSettings; }
    public AdFormatSettings getLeaderboardAdSettings() { return leaderboardAdSettings_; }
    public Application setLeaderboardAdSettings(AdFormatSettings value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLeaderboardAdSettings = true;
      leaderboardAdSettings_ = value;
      return this;
    }

    // optional AdFormatSettings mrect_ad_settings = 102;
    private boolean hasMrectAdSettings;
    private AdFormatSettings mrectAdSettings_ = null;
    public boolean hasMrectAdSettings() { return hasMrectAdSettings; }
    public AdFormatSettings getMrectAdSettings() { return mrectAdSettings_; }
    public Application setMrectAdSettings(AdFormatSettings value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasMrectAdSettings = true;
      mrectAdSettings_ = value;
      return this;
    }

    // optional GoogleSoldAdSettings google_sold_ads = 100;
    private boolean hasGoogleSoldAds;
    private GoogleSoldAdSettings googleSoldAds_ = null;
    public boolean hasGoogleSoldAds() { return hasGoogleSoldAds; }
    public GoogleSoldAdSettings getGoogleSoldAds() { return googleSoldAds_; }
    public Application setGoogleSoldAds(GoogleSoldAdSettings value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasGoogleSoldAds = true;
      googleSoldAds_ = value;
      return this;
    }

    // optional AdFrequencySettings ad_frequency = 105;
    private boolean hasAdFrequency;
    private AdFrequencySettings adFrequency_ = null;
    public boolean hasAdFrequency() { return hasAdFrequency; }
    public AdFrequencySettings getAdFrequency() { return adFrequency_; }
    public Application setAdFrequency(AdFrequencySettings value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAdFrequency = true;
      adFrequency_ = value;
      return this;
    }

    // optional string ad_template_selection = 88 [default = ""];
    private boolean hasAdTemplateSelection;
    private String adTemplateSelection_ = "";
    public boolean hasAdTemplateSelection() { return hasAdTemplateSelection; }
    public String getAdTemplateSelection() { return adTemplateSelection_; }
    /**
     * Setting "" still marks the field present, so writeTo emits an empty string for field 88;
     * only a field that was never set is skipped.
     */
    public Application setAdTemplateSelection(String value) {
      hasAdTemplateSelection = true;
      adTemplateSelection_ = value;
      return this;
    }

    // optional uint64 publication_date = 24 [default = 0];
    private boolean hasPublicationDate;
    private long publicationDate_ = 0L;
    public boolean hasPublicationDate() { return hasPublicationDate; }
    public long getPublicationDate() { return publicationDate_; }
    /**
     * A Java long holds the uint64 value. Values above Long.MAX_VALUE read back as negative here
     * but are written unsigned by writeUInt64.
     */
    public Application setPublicationDate(long value) {
      hasPublicationDate = true;
      publicationDate_ = value;
      return this;
    }

    // optional string toc_name = 41 [default = ""];
    private boolean hasTocName;
    private String tocName_ = "";
    public boolean hasTocName() { return hasTocName; }
    public String getTocName() { return tocName_; }
    public Application setTocName(String value) {
      hasTocName = true;
      tocName_ = value;
      return this;
    }

    // optional DisplayTemplate toc_template = 34;
    private boolean hasTocTemplate;
    private DisplayTemplate tocTemplate_ = null;
    public boolean hasTocTemplate() { return hasTocTemplate; }
    public DisplayTemplate getTocTemplate() { return tocTemplate_; }
    public Application setTocTemplate(DisplayTemplate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasTocTemplate = true;
      tocTemplate_ = value;
      return this;
    }

    // optional DisplayTemplate toc_header_template = 53;
    private boolean hasTocHeaderTemplate;
    private DisplayTemplate tocHeaderTemplate_ = null;
    public boolean hasTocHeaderTemplate() { return hasTocHeaderTemplate; }
    public DisplayTemplate getTocHeaderTemplate() { return tocHeaderTemplate_; }
    public Application setTocHeaderTemplate(DisplayTemplate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasTocHeaderTemplate = true;
      tocHeaderTemplate_ = value;
      return this;
    }

    // optional string toc_splash_portrait_attachment_id = 54 [default = ""];
    private boolean hasTocSplashPortraitAttachmentId;
    private String tocSplashPortraitAttachmentId_ = "";
    public boolean hasTocSplashPortraitAttachmentId() { return hasTocSplashPortraitAttachmentId; }
    public String getTocSplashPortraitAttachmentId() { return tocSplashPortraitAttachmentId_; }
    public Application setTocSplashPortraitAttachmentId(String value) {
      hasTocSplashPortraitAttachmentId = true;
      tocSplashPortraitAttachmentId_ = value;
      return this;
    }

    // optional string toc_splash_landscape_attachment_id = 69 [default = ""];
    private boolean hasTocSplashLandscapeAttachmentId;
    private String tocSplashLandscapeAttachmentId_ = "";
    public boolean hasTocSplashLandscapeAttachmentId() { return hasTocSplashLandscapeAttachmentId; }
    public String getTocSplashLandscapeAttachmentId() { return tocSplashLandscapeAttachmentId_; }
    public Application setTocSplashLandscapeAttachmentId(String value) {
      hasTocSplashLandscapeAttachmentId = true;
      tocSplashLandscapeAttachmentId_ = value;
      return this;
    }

    // optional int32 toc_splash_type = 55 [default = 0];
    private boolean hasTocSplashType;
    private int tocSplashType_ = 0;
    public boolean hasTocSplashType() { return hasTocSplashType; }
    public int getTocSplashType() { return tocSplashType_; }
    public Application setTocSplashType(int value) {
      hasTocSplashType = true;
      tocSplashType_ = value;
      return this;
    }

    // optional bool show_header_on_first_toc_page = 57 [default = true];
    private boolean hasShowHeaderOnFirstTocPage;
    /**
     * Unset, this reads true but is not written. Calling the setter with true marks it present,
     * and field 57 is then written even though the value matches the default.
     */
    private boolean showHeaderOnFirstTocPage_ = true;
    public boolean hasShowHeaderOnFirstTocPage() { return hasShowHeaderOnFirstTocPage; }
    public boolean getShowHeaderOnFirstTocPage() { return showHeaderOnFirstTocPage_; }
    public Application setShowHeaderOnFirstTocPage(boolean value) {
      hasShowHeaderOnFirstTocPage = true;
      showHeaderOnFirstTocPage_ = value;
      return this;
    }

    // optional int32 category = 29 [default = 7];
    private boolean hasCategory;
    /**
     * An unset category reads as 7 yet is omitted by writeTo. hasCategory() is the only way to
     * tell an explicit 7 from the default.
     */
    private int category_ = 7;
    public boolean hasCategory() { return hasCategory; }
    public int getCategory() { return category_; }
    public Application setCategory(int value) {
      hasCategory = true;
      category_ = value;
      return this;
    }

    // repeated string preview_attachment_id = 90;
    private List<String> previewAttachmentId_ = Collections.emptyList();
    /**
     * Returns the live list, not a copy. Before the first add it is the immutable empty list, so
     * callers must add through addPreviewAttachmentId rather than through this list.
     */
    public List<String> getPreviewAttachmentIdList() { return previewAttachmentId_; }
    public Application addPreviewAttachmentId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (previewAttachmentId_.isEmpty()) {
        previewAttachmentId_ = new ArrayList<String>();
      }
      previewAttachmentId_.add(value);
      return this;
    }

    // optional string short_share_url = 28 [default = ""];
    private boolean hasShortShareUrl;
    private String shortShareUrl_ = "";
    public boolean hasShortShareUrl() { return hasShortShareUrl; }
    public String getShortShareUrl() { return shortShareUrl_; }
    public Application setShortShareUrl(String value) {
      hasShortShareUrl = true;
      shortShareUrl_ = value;
      return this;
    }

    // optional string long_share_url = 48 [default = ""];
    private boolean hasLongShareUrl;
    private String longShareUrl_ = "";
    public boolean hasLongShareUrl() { return hasLongShareUrl; }
    public String getLongShareUrl() { return longShareUrl_; }
    public Application setLongShareUrl(String value) {
      hasLongShareUrl = true;
      longShareUrl_ = value;
      return this;
    }

    // optional string analytics_id = 23 [default = ""];
    private boolean hasAnalyticsId;
    private String analyticsId_ = "";
    public boolean hasAnalyticsId() { return hasAnalyticsId; }
    public String getAnalyticsId() { return analyticsId_; }
    public Application setAnalyticsId(String value) {
      hasAnalyticsId = true;
      analyticsId_ = value;
      return this;
    }

    // optional string checkout_id = 43 [default = ""];
    private boolean hasCheckoutId;
    private String checkoutId_ = "";
    public boolean hasCheckoutId() { return hasCheckoutId; }
    public String getCheckoutId() { return checkoutId_; }
    public Application setCheckoutId(String value) {
      hasCheckoutId = true;
      checkoutId_ = value;
      return this;
    }

    // optional int32 data_collection_policy = 50 [default = 0];
    private boolean hasDataCollectionPolicy;
    private int dataCollectionPolicy_ = 0;
    public boolean hasDataCollectionPolicy() { return hasDataCollectionPolicy; }
    public int getDataCollectionPolicy() { return dataCollectionPolicy_; }
    public Application setDataCollectionPolicy(int value) {
      hasDataCollectionPolicy = true;
      dataCollectionPolicy_ = value;
      return this;
    }

    // optional uint64 data_collection_ask_delay = 51 [default = 0];
    private boolean hasDataCollectionAskDelay;
    /**
     * Stored as a long; the same unsigned reading applies as for publication date, and it is
     * written with writeUInt64 on field 51.
     */
    private long dataCollectionAskDelay_ = 0L;
    public boolean hasDataCollectionAskDelay() { return hasDataCollectionAskDelay; }
    public long getDataCollectionAskDelay() { return dataCollectionAskDelay_; }
    public Application setDataCollectionAskDelay(long value) {
      hasDataCollectionAskDelay = true;
      dataCollectionAskDelay_ = value;
      return this;
    }

    // optional string privacy_policy = 52 [default = ""];
    private boolean hasPrivacyPolicy;
    private String privacyPolicy_ = "";
    public boolean hasPrivacyPolicy() { return hasPrivacyPolicy; }
    public String getPrivacyPolicy() { return privacyPolicy_; }
    public Application setPrivacyPolicy(String value) {
      hasPrivacyPolicy = true;
      privacyPolicy_ = value;
      return this;
    }

    // optional string language_code = 78 [default = "und"];
    private boolean hasLanguageCode;
    /**
     * Defaults to "und" when unset; the default is never written, and only an explicit set puts
     * field 78 on the wire.
     */
    private String languageCode_ = "und";
    public boolean hasLanguageCode() { return hasLanguageCode; }
    public String getLanguageCode() { return languageCode_; }
    public Application setLanguageCode(String value) {
      hasLanguageCode = true;
      languageCode_ = value;
      return this;
    }

    // optional string translation_code = 83 [default = ""];
    private boolean hasTranslationCode;
    private String translationCode_ = "";
    public boolean hasTranslationCode() { return hasTranslationCode; }
    public String getTranslationCode() { return translationCode_; }
    public Application setTranslationCode(String value) {
      hasTranslationCode = true;
      translationCode_ = value;
      return this;
    }

    // optional bool translation_enabled = 87 [default = true];
    private boolean hasTranslationEnabled;
    /**
     * Defaults to true while unset. Only setTranslationEnabled causes field 87 to be written.
     */
    private boolean translationEnabled_ = true;
    public boolean hasTranslationEnabled() { return hasTranslationEnabled; }
    public boolean getTranslationEnabled() { return translationEnabled_; }
    public Application setTranslationEnabled(boolean value) {
      hasTranslationEnabled = true;
      translationEnabled_ = value;
      return this;
    }

    // optional string country_code = 89 [default = "US"];
    private boolean hasCountryCode;
    /**
     * Defaults to "US" when unset. As with the other defaults, it is visible through the getter
     * but not serialized.
     */
    private String countryCode_ = "US";
    public boolean hasCountryCode() { return hasCountryCode; }
    public String getCountryCode() { return countryCode_; }
    public Application setCountryCode(String value) {
      hasCountryCode = true;
      countryCode_ = value;
      return this;
    }

    // repeated string metered_section_ids = 95;
    private List<String> meteredSectionIds_ = Collections.emptyList();
    /**
     * Returns the live list. It stays the immutable empty list until the first add.
     */
    public List<String> getMeteredSectionIdsList() { return meteredSectionIds_; }
    /**
     * Rejects null and keeps duplicates and insertion order, which writeTo reproduces as repeated
     * field 95.
     */
    public Application addMeteredSectionIds(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (meteredSectionIds_.isEmpty()) {
        meteredSectionIds_ = new ArrayList<String>();
      }
      meteredSectionIds_.add(value);
      return this;
    }

    // optional MeteredPolicy metered_policy = 101;
    private boolean hasMeteredPolicy;
    private MeteredPolicy meteredPolicy_ = null;
    public boolean hasMeteredPolicy() { return hasMeteredPolicy; }
    public MeteredPolicy getMeteredPolicy() { return meteredPolicy_; }
    public Application setMeteredPolicy(MeteredPolicy value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasMeteredPolicy = true;
      meteredPolicy_ = value;
      return this;
    }

    // optional SubscriberEntitlement issue_entitlement = 96;
    private boolean hasIssueEntitlement;
    private SubscriberEntitlement issueEntitlement_ = null;
    public boolean hasIssueEntitlement() { return hasIssueEntitlement; }
    public SubscriberEntitlement getIssueEntitlement() { return issueEntitlement_; }
    public Application setIssueEntitlement(SubscriberEntitlement value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasIssueEntitlement = true;
      issueEntitlement_ = value;
      return this;
    }

    // repeated PromotionalOffering promotional_offering = 97;
    private List<PromotionalOffering> promotionalOffering_ = Collections.emptyList();
    /**
     * Returns the live list. It stays the immutable empty list until the first add.
     */
    public List<PromotionalOffering> getPromotionalOfferingList() { return promotionalOffering_; }
    /**
     * Rejects null; each added offering becomes one field-97 message, in insertion order.
     */
    public Application addPromotionalOffering(PromotionalOffering value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (promotionalOffering_.isEmpty()) {
        promotionalOffering_ = new ArrayList<PromotionalOffering>();
      }
      promotionalOffering_.add(value);
      return this;
    }

    // optional bool stored_in_scs = 98 [default = false];
    private boolean hasStoredInScs;
    /**
     * Defaults to false. Setting false explicitly still writes field 98.
     */
    private boolean storedInScs_ = false;
    public boolean hasStoredInScs() { return hasStoredInScs; }
    public boolean getStoredInScs() { return storedInScs_; }
    public Application setStoredInScs(boolean value) {
      hasStoredInScs = true;
      storedInScs_ = value;
      return this;
    }

    // optional string publisher_reference_id = 99 [default = ""];
    private boolean hasPublisherReferenceId;
    private String publisherReferenceId_ = "";
    public boolean hasPublisherReferenceId() { return hasPublisherReferenceId; }
    public String getPublisherReferenceId() { return publisherReferenceId_; }
    public Application setPublisherReferenceId(String value) {
      hasPublisherReferenceId = true;
      publisherReferenceId_ = value;
      return this;
    }

    // optional int32 store_type = 103 [default = 0];
    private boolean hasStoreType;
    private int storeType_ = 0;
    public boolean hasStoreType() { return hasStoreType; }
    public int getStoreType() { return storeType_; }
    public Application setStoreType(int value) {
      hasStoreType = true;
      storeType_ = value;
      return this;
    }

    // optional string header_background_color = 107 [default = "#000000"];
    private boolean hasHeaderBackgroundColor;
    /**
     * Defaults to "#000000"; the string is stored and written as given, with no format check here.
     */
    private String headerBackgroundColor_ = "#000000";
    public boolean hasHeaderBackgroundColor() { return hasHeaderBackgroundColor; }
    public String getHeaderBackgroundColor() { return headerBackgroundColor_; }
    public Application setHeaderBackgroundColor(String value) {
      hasHeaderBackgroundColor = true;
      headerBackgroundColor_ = value;
      return this;
    }

    // optional bool use_header_background_images = 108 [default = true];
    private boolean hasUseHeaderBackgroundImages;
    private boolean useHeaderBackgroundImages_ = true;
    public boolean hasUseHeaderBackgroundImages() { return hasUseHeaderBackgroundImages; }
    public boolean getUseHeaderBackgroundImages() { return useHeaderBackgroundImages_; }
    public Application setUseHeaderBackgroundImages(boolean value) {
      hasUseHeaderBackgroundImages = true;
      useHeaderBackgroundImages_ = value;
      return this;
    }

    // repeated string media_library_attachment_ids = 109;
    private List<String> mediaLibraryAttachmentIds_ = Collections.emptyList();
    /**
     * Returns the live list. It stays the immutable empty list until the first add.
     */
    public List<String> getMediaLibraryAttachmentIdsList() { return mediaLibraryAttachmentIds_; }
    /**
     * Rejects null and keeps duplicates and insertion order, which writeTo reproduces as repeated
     * field 109.
     */
    public Application addMediaLibraryAttachmentIds(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (mediaLibraryAttachmentIds_.isEmpty()) {
        mediaLibraryAttachmentIds_ = new ArrayList<String>();
      }
      mediaLibraryAttachmentIds_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAppId()) {
        output.writeString(1, getAppId());
      }
      if (hasCreated()) {
        output.writeMessage(2, getCreated());
      }
      if (hasUpdated()) {
        output.writeMessage(3, getUpdated());
      }
      if (hasName()) {
        output.writeString(4, getName());
      }
      // A repeated field is written as one field-10 entry per element, in list order. An empty
      // list writes nothing at all.
      for (String element : getOrderedSectionIdList()) {
        output.writeString(10, element);
      }
      if (hasExternalId()) {
        output.writeString(19, getExternalId());
      }
      if (hasAnalyticsId()) {
        output.writeString(23, getAnalyticsId());
      }
      if (hasPublicationDate()) {
        output.writeUInt64(24, getPublicationDate());
      }
      if (hasDescription()) {
        output.writeString(26, getDescription());
      }
      if (hasShortShareUrl()) {
        output.writeString(28, getShortShareUrl());
      }
      if (hasCategory()) {
        output.writeInt32(29, getCategory());
      }
      if (hasTocTemplate()) {
        output.writeMessage(34, getTocTemplate());
      }
      if (hasIconAttachmentId()) {
        output.writeString(40, getIconAttachmentId());
      }
      if (hasTocName()) {
        output.writeString(41, getTocName());
      }
      if (hasCheckoutId()) {
        output.writeString(43, getCheckoutId());
      }
      if (hasSplashAttachmentId()) {
        output.writeString(45, getSplashAttachmentId());
      }
      if (hasLongShareUrl()) {
        output.writeString(48, getLongShareUrl());
      }
      if (hasAppFamilyId()) {
        output.writeString(49, getAppFamilyId());
      }
      if (hasDataCollectionPolicy()) {
        output.writeInt32(50, getDataCollectionPolicy());
      }
      if (hasDataCollectionAskDelay()) {
        output.writeUInt64(51, getDataCollectionAskDelay());
      }
      if (hasPrivacyPolicy()) {
        output.writeString(52, getPrivacyPolicy());
      }
      if (hasTocHeaderTemplate()) {
        output.writeMessage(53, getTocHeaderTemplate());
      }
      if (hasTocSplashPortraitAttachmentId()) {
        output.writeString(54, getTocSplashPortraitAttachmentId());
      }
      if (hasTocSplashType()) {
        output.writeInt32(55, getTocSplashType());
      }
      if (hasShowHeaderOnFirstTocPage()) {
        output.writeBool(57, getShowHeaderOnFirstTocPage());
      }
      if (hasDynamicIconAttachmentId()) {
        output.writeString(68, getDynamicIconAttachmentId());
      }
      if (hasTocSplashLandscapeAttachmentId()) {
        output.writeString(69, getTocSplashLandscapeAttachmentId());
      }
      if (hasLanguageCode()) {
        output.writeString(78, getLanguageCode());
      }
      if (hasTranslationCode()) {
        output.writeString(83, getTranslationCode());
      }
      if (hasInterstitialAdSettings()) {
        output.writeMessage(85, getInterstitialAdSettings());
      }
      if (hasLeaderboardAdSettings()) {
        output.writeMessage(86, getLeaderboardAdSettings());
      }
      if (hasTranslationEnabled()) {
        output.writeBool(87, getTranslationEnabled());
      }
      if (hasAdTemplateSelection()) {
        output.writeString(88, getAdTemplateSelection());
      }
      if (hasCountryCode()) {
        output.writeString(89, getCountryCode());
      }
      // Written between fields 89 and 94 to keep the ascending order, one entry per attachment id.
      for (String element : getPreviewAttachmentIdList()) {
        output.writeString(90, element);
      }
      if (hasPromoIconAttachmentId()) {
        output.writeString(94, getPromoIconAttachmentId());
      }
      // One field-95 entry per id, placed after field 94.
      for (String element : getMeteredSectionIdsList()) {
        output.writeString(95, element);
      }
      if (hasIssueEntitlement()) {
        output.writeMessage(96, getIssueEntitlement());
      }
      // Each offering is written as a separate nested message under field 97. Only the add method
      // fills this list, so no element is null.
      for (PromotionalOffering element : getPromotionalOfferingList()) {
        output.writeMessage(97, element);
      }
      if (hasStoredInScs()) {
        output.writeBool(98, getStoredInScs());
      }
      if (hasPublisherReferenceId()) {
        output.writeString(99, getPublisherReferenceId());
      }
      if (hasGoogleSoldAds()) {
        output.writeMessage(100, getGoogleSoldAds());
      }
      if (hasMeteredPolicy()) {
        output.writeMessage(101, getMeteredPolicy());
      }
      if (hasMrectAdSettings()) {
        output.writeMessage(102, getMrectAdSettings());
      }
      if (hasStoreType()) {
        output.writeInt32(103, getStoreType());
      }
      if (hasIconImage()) {
        output.writeMessage(104, getIconImage());
      }
      if (hasAdFrequency()) {
        output.writeMessage(105, getAdFrequency());
      }
      if (hasHeaderBackgroundColor()) {
        output.writeString(107, getHeaderBackgroundColor());
      }
      if (hasUseHeaderBackgroundImages()) {
        output.writeBool(108, getUseHeaderBackgroundImages());
      }
      // The last write, since 109 is the highest field number.
      for (String element : getMediaLibraryAttachmentIdsList()) {
        output.writeString(109, element);
      }
    }

    /**
     * -1 marks the size as not yet computed; any value of zero or more is taken as current. No
     * setter or add method here resets it, so a size cached before a later change is still
     * returned afterwards.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // Only the -1 sentinel triggers a computation. A cached size is never recomputed here, even
      // if fields have changed since.
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
  }

}
