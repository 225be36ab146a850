/*
 * Holds one application record as a protobuf nano message and converts it to and from the protobuf
 * wire format. Scalar and string fields each carry a presence bit in bitField0_. mergeFrom sets
 * that bit when it parses the field, and computeSerializedSize, writeTo and equals all check it.
 * Message fields count as present when non-null, and repeated fields when they hold elements.
 * computeSerializedSize and writeTo walk the same fields in the same ascending field-number order,
 * so the length one reports matches the bytes the other emits. Enum values outside the accepted
 * ranges are kept by the base class as unknown fields and written again after the known ones.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.proto.DotsCategory$Category;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$EntityType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * ExtendableMessageNano supplies unknownFieldData, storeUnknownField and cachedSize. Submessages
 * come in two kinds. Types from this nano package are sized, written and merged with nano calls.
 * Types from com.google.apps.dots.proto are lite messages: they are parsed with their own parser
 * and sized through CodedOutputStream.
 */
public final class DotsShared$Application extends ExtendableMessageNano implements Cloneable {
  private boolean translationEnabled_;
  /**
   * Has no presence bit, unlike the other strings. computeSerializedSize and writeTo include field
   * 1 every time, even when it is empty. A fresh message therefore encodes to two bytes: tag 10
   * and a zero length.
   */
  public String appId;
  /**
   * Enum-typed fields such as this one hold the enum's wire number boxed as an Integer. Null means
   * no value. The field is serialized only when its presence bit is set as well.
   */
  private Integer storeType_;
  /**
   * Public, but assigning it directly leaves bit 0x20 of bitField0_ clear. Without that bit,
   * computeSerializedSize and writeTo skip field 4. Only mergeFrom sets the bit.
   */
  public String name_;
  private Integer category_;
  private Integer entityType_;
  private String longShareUrl_;
  private String externalId_;
  private Integer editionType_;
  private String adTemplateSelection_;
  /**
   * Public like name_, and bound to bit 0x2 in the same way. A value stored here from outside is
   * not serialized unless that bit is also set.
   */
  public String appFamilyId_;
  /**
   * Presence bits for 31 scalar fields, one bit each, numbered in the order the constructor
   * assigns them. For example, 0x1 is untranslatedAppId_, 0x10 is editionType_, 0x20 is name_,
   * 0x4000 is category_, 0x01000000 is storeType_ and 0x40000000 is entityType_. The top bit is
   * not used.
   */
  private int bitField0_;
  /**
   * Repeated field 137 holding nano messages. It starts as an empty array, mergeFrom extends it by
   * appending, and null entries are skipped when sizing and writing.
   */
  private DotsShared$OfferSummary[] offers;
  private String checkoutId_;
  private com.google.apps.dots.proto.DotsShared$Item$Value$Image[] previewImage;
  private com.google.apps.dots.proto.UserWhenProtos$UserWhen updated;
  private com.google.apps.dots.proto.UserWhenProtos$UserWhen created;
  private String shortShareUrl_;
  /**
   * Public and tied to bit 0x80. Writing it from outside without that bit keeps field 40 out of
   * the output.
   */
  public String iconAttachmentId_;
  private String countryCode_;
  /**
   * Carried on the wire as an unsigned 64-bit varint in field 130. hashCode folds its two 32-bit
   * halves together.
   */
  private long earliestPublicationDate_;
  private String dynamicIconAttachmentId_;
  private String description_;
  private String headerBackgroundColor_;
  private String promoIconAttachmentId_;
  /**
   * Public lite submessage for field 105. Null means absent; any non-null value is serialized.
   */
  public com.google.apps.dots.proto.DotsShared$AdFrequencySettings adFrequency;
  /**
   * Repeated string field 95. The elements are written one tag each, not packed.
   */
  private String[] meteredSectionIds;
  /**
   * Repeated string field 90. Public, so callers may replace the array; null elements inside it
   * are skipped when sizing and writing.
   */
  public String[] previewAttachmentId;
  private String analyticsId_;
  private String languageCode_;
  public String[] mediaLibraryAttachmentIdsForSync;
  private com.google.apps.dots.proto.DotsShared$AdFormatSettings videoAdSettings;
  private String[] mediaLibraryAttachmentIds;
  private boolean useHeaderBackgroundImages_;
  private String leadCurationEntityId_;
  private long publicationDate_;
  private String untranslatedAppFamilyId_;
  private String translationCode_;
  private com.google.apps.dots.proto.DotsShared$Item$Value$Image iconImage;
  private String privacyPolicy_;
  /**
   * Nano submessage for field 100. A repeated occurrence on the wire merges into the existing
   * instance instead of replacing it.
   */
  public DotsShared$GoogleSoldAdSettings googleSoldAds;
  private com.google.apps.dots.proto.DotsShared$AdFormatSettings nativeAdSettings;
  public com.google.apps.dots.proto.DotsShared$AdFormatSettings interstitialAdSettings;
  public com.google.apps.dots.proto.DotsShared$AdFormatSettings mrectAdSettings;
  private String headerTextColor_;
  private String untranslatedAppId_;
  private String splashAttachmentId_;
  private boolean useLightHeaderIcons_;
  public com.google.apps.dots.proto.DotsShared$AdFormatSettings leaderboardAdSettings;
  public DotsShared$PublisherSoldAdSettings publisherSoldAds;
  private com.google.apps.dots.proto.DotsShared$MeteredPolicy meteredPolicy;
  /**
   * Nano submessage for field 133. mergeFrom merges into it the same way as googleSoldAds, and
   * clone_2 gives the copy its own clone of it.
   */
  private DotsShared$ClientIcon clientIcon;
  private com.google.apps.dots.proto.DotsShared$Item$Value$Image logoForLightBg;
  private com.google.apps.dots.proto.DotsShared$Item$Value$Image logoForDarkBg;
  private com.google.apps.dots.proto.DotsShared$Item$Value$Image landingPageHeaderSplash;
  private com.google.apps.dots.proto.DotsPostRenderingStyle$Background headerBackground;

  /**
   * Sets each field to its schema default. Because every presence bit is cleared, the defaults
   * read back from the fields but are not serialized. Only appId and any non-empty repeated or
   * non-null message field would be written.
   */
  public DotsShared$Application() {
    super();
    // Clearing the bits first is what makes the defaults below count as unset. The bit checks in
    // computeSerializedSize, writeTo and equals all treat them as absent.
    bitField0_ = 0;
    appId = "";
    untranslatedAppId_ = "";
    appFamilyId_ = "";
    untranslatedAppFamilyId_ = "";
    externalId_ = "";
    // Stores the constant's numeric value rather than the enum object. mergeFrom, writeTo and
    // hashCode all work on that number.
    editionType_ = DotsEditionType$EditionType.UNKNOWN == null
        ? null : Integer.valueOf(DotsEditionType$EditionType.UNKNOWN.value);
    created = null;
    updated = null;
    name_ = "";
    description_ = "";
    clientIcon = null;
    iconAttachmentId_ = "";
    iconImage = null;
    logoForLightBg = null;
    logoForDarkBg = null;
    landingPageHeaderSplash = null;
    promoIconAttachmentId_ = "";
    dynamicIconAttachmentId_ = "";
    splashAttachmentId_ = "";
    publisherSoldAds = null;
    googleSoldAds = null;
    interstitialAdSettings = null;
    leaderboardAdSettings = null;
    mrectAdSettings = null;
    nativeAdSettings = null;
    videoAdSettings = null;
    adFrequency = null;
    adTemplateSelection_ = "";
    publicationDate_ = 0L;
    earliestPublicationDate_ = 0L;
    category_ = DotsCategory$Category.OTHER == null
        ? null : Integer.valueOf(DotsCategory$Category.OTHER.value);
    // Repeated fields start as empty arrays rather than null. The length checks in sizing, writing
    // and cloning skip empty arrays, and mergeFrom handles both empty and null.
    previewAttachmentId = WireFormatNano.EMPTY_STRING_ARRAY;
    previewImage = new com.google.apps.dots.proto.DotsShared$Item$Value$Image[0];
    shortShareUrl_ = "";
    longShareUrl_ = "";
    analyticsId_ = "";
    checkoutId_ = "";
    privacyPolicy_ = "";
    // Non-empty defaults such as "und", "US" and the "#000000" colours below are what a reader
    // sees when a parsed message lacked the field. They still stay out of the output until their
    // bit is set.
    languageCode_ = "und";
    translationCode_ = "";
    // Boolean defaults differ per field: translationEnabled_ and useHeaderBackgroundImages_ start
    // true, while useLightHeaderIcons_ starts false.
    translationEnabled_ = true;
    countryCode_ = "US";
    meteredSectionIds = WireFormatNano.EMPTY_STRING_ARRAY;
    meteredPolicy = null;
    storeType_ = DotsConstants$StoreType.STORE_NEWS == null
        ? null : Integer.valueOf(DotsConstants$StoreType.STORE_NEWS.value);
    headerBackgroundColor_ = "#000000";
    useHeaderBackgroundImages_ = true;
    headerTextColor_ = "#000000";
    useLightHeaderIcons_ = false;
    headerBackground = null;
    mediaLibraryAttachmentIds = WireFormatNano.EMPTY_STRING_ARRAY;
    mediaLibraryAttachmentIdsForSync = WireFormatNano.EMPTY_STRING_ARRAY;
    leadCurationEntityId_ = "";
    entityType_ = DotsShared$EntityType.UNKNOWN_ENTITY == null
        ? null : Integer.valueOf(DotsShared$EntityType.UNKNOWN_ENTITY.value);
    offers = DotsShared$OfferSummary.emptyArray();
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Counted unconditionally. For an empty appId this is 1 tag byte plus 1 length byte, 2 bytes
    // in all.
    size += CodedOutputByteBufferNano.computeStringSize(1, appId);
    if (created != null) {
      // created and updated are lite messages. They are sized through CodedOutputStream and count
      // whenever they are non-null, with no presence bit.
      size += CodedOutputStream.computeMessageSize(2, created);
    }
    if (updated != null) {
      size += CodedOutputStream.computeMessageSize(3, updated);
    }
    // String fields count only when their presence bit is set, so a public field such as name_
    // filled in directly without its bit adds nothing.
    if ((bitField0_ & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, name_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(19, externalId_);
    }
    if ((bitField0_ & 0x00020000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(23, analyticsId_);
    }
    if ((bitField0_ & 0x00001000) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(24, publicationDate_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(26, description_);
    }
    if ((bitField0_ & 0x00008000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(28, shortShareUrl_);
    }
    if ((bitField0_ & 0x00004000) != 0) {
      // The enum needs both its bit and a non-null value. For example, category 5 adds 2 tag
      // bytes, because field 29 gives tag 232, which is above 127, plus 1 value byte, 3 in all.
      if (category_ != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(29, category_);
      }
    }
    if ((bitField0_ & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(40, iconAttachmentId_);
    }
    if ((bitField0_ & 0x00040000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(43, checkoutId_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(45, splashAttachmentId_);
    }
    if ((bitField0_ & 0x00010000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(48, longShareUrl_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(49, appFamilyId_);
    }
    if ((bitField0_ & 0x00080000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(52, privacyPolicy_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(68, dynamicIconAttachmentId_);
    }
    if ((bitField0_ & 0x00100000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(78, languageCode_);
    }
    if ((bitField0_ & 0x00200000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(83, translationCode_);
    }
    if (interstitialAdSettings != null) {
      size += CodedOutputStream.computeMessageSize(85, interstitialAdSettings);
    }
    if (leaderboardAdSettings != null) {
      size += CodedOutputStream.computeMessageSize(86, leaderboardAdSettings);
    }
    if ((bitField0_ & 0x00400000) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(87, translationEnabled_);
    }
    if ((bitField0_ & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(88, adTemplateSelection_);
    }
    if ((bitField0_ & 0x00800000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(89, countryCode_);
    }
    if (previewAttachmentId != null && previewAttachmentId.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < previewAttachmentId.length; i++) {
        String element = previewAttachmentId[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Every non-null element has its own tag. Field 90 yields tag 722, which takes two varint
      // bytes because 128 <= 722 < 16384, hence 2 per element on top of the length-prefixed
      // strings. With ids "a" and "bc" the total is 2+3 for data plus 4 for tags, 9 bytes.
      size += 2 * dataCount;
    }
    if ((bitField0_ & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(94, promoIconAttachmentId_);
    }
    if (meteredSectionIds != null && meteredSectionIds.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < meteredSectionIds.length; i++) {
        String element = meteredSectionIds[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Field 95 yields tag 762, also two varint bytes per non-null element.
      size += 2 * dataCount;
    }
    if (googleSoldAds != null) {
      // googleSoldAds is a nano type, so the nano size helper is used here, while the lite
      // neighbours go through CodedOutputStream.
      size += CodedOutputByteBufferNano.computeMessageSize(100, googleSoldAds);
    }
    if (meteredPolicy != null) {
      size += CodedOutputStream.computeMessageSize(101, meteredPolicy);
    }
    if (mrectAdSettings != null) {
      size += CodedOutputStream.computeMessageSize(102, mrectAdSettings);
    }
    if ((bitField0_ & 0x01000000) != 0) {
      if (storeType_ != null) {
        // A negative int32 is sign-extended to 64 bits on the wire. storeType -1 therefore adds 2
        // tag bytes for tag 824 plus 10 value bytes.
        size += CodedOutputByteBufferNano.computeInt32Size(103, storeType_);
      }
    }
    if (iconImage != null) {
      size += CodedOutputStream.computeMessageSize(104, iconImage);
    }
    if (adFrequency != null) {
      size += CodedOutputStream.computeMessageSize(105, adFrequency);
    }
    if ((bitField0_ & 0x02000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(107, headerBackgroundColor_);
    }
    if ((bitField0_ & 0x04000000) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(108, useHeaderBackgroundImages_);
    }
    if (mediaLibraryAttachmentIds != null && mediaLibraryAttachmentIds.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < mediaLibraryAttachmentIds.length; i++) {
        String element = mediaLibraryAttachmentIds[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Field 109 yields tag 874, also two bytes each.
      size += 2 * dataCount;
    }
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(110, untranslatedAppId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(111, untranslatedAppFamilyId_);
    }
    if (previewImage != null && previewImage.length > 0) {
      for (int i = 0; i < previewImage.length; i++) {
        com.google.apps.dots.proto.DotsShared$Item$Value$Image element = previewImage[i];
        if (element != null) {
          // Message elements are sized one call each. computeMessageSize already includes each
          // element's tag and length prefix, so no separate tag count is added here.
          size += CodedOutputStream.computeMessageSize(116, element);
        }
      }
    }
    if ((bitField0_ & 0x20000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(123, leadCurationEntityId_);
    }
    if (nativeAdSettings != null) {
      size += CodedOutputStream.computeMessageSize(126, nativeAdSettings);
    }
    if ((bitField0_ & 0x40000000) != 0) {
      if (entityType_ != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(128, entityType_);
      }
    }
    if (videoAdSettings != null) {
      size += CodedOutputStream.computeMessageSize(129, videoAdSettings);
    }
    if ((bitField0_ & 0x00002000) != 0) {
      // An unsigned varint. A value of 0 takes 1 byte; the widest 64-bit values take 10.
      size += CodedOutputByteBufferNano.computeUInt64Size(130, earliestPublicationDate_);
    }
    if (clientIcon != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(133, clientIcon);
    }
    if (mediaLibraryAttachmentIdsForSync != null && mediaLibraryAttachmentIdsForSync.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < mediaLibraryAttachmentIdsForSync.length; i++) {
        String element = mediaLibraryAttachmentIdsForSync[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Field 134 yields tag 1074, again two bytes per element.
      size += 2 * dataCount;
    }
    if (publisherSoldAds != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(135, publisherSoldAds);
    }
    if (offers != null && offers.length > 0) {
      for (int i = 0; i < offers.length; i++) {
        DotsShared$OfferSummary element = offers[i];
        if (element != null) {
          // Each non-null offer adds its own tag, length prefix and body. Null slots contribute
          // nothing, so an array of three entries with one null is sized as two messages.
          size += CodedOutputByteBufferNano.computeMessageSize(137, element);
        }
      }
    }
    if (logoForLightBg != null) {
      size += CodedOutputStream.computeMessageSize(138, logoForLightBg);
    }
    if (logoForDarkBg != null) {
      size += CodedOutputStream.computeMessageSize(139, logoForDarkBg);
    }
    if (landingPageHeaderSplash != null) {
      size += CodedOutputStream.computeMessageSize(140, landingPageHeaderSplash);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      if (editionType_ != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(141, editionType_);
      }
    }
    if ((bitField0_ & 0x08000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(142, headerTextColor_);
    }
    if (headerBackground != null) {
      size += CodedOutputStream.computeMessageSize(143, headerBackground);
    }
    if ((bitField0_ & 0x10000000) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(144, useLightHeaderIcons_);
    }
    return size;
  }

  @Override
  public final DotsShared$Application clone() throws CloneNotSupportedException {
    return clone_2();
  }

  /**
   * Starts from the field-by-field copy made by super.clone, so primitives, strings, enum numbers
   * and bitField0_ carry over unchanged. Then it replaces some references. clientIcon,
   * publisherSoldAds, googleSoldAds and each offer are cloned. Non-empty string arrays are copied.
   * previewImage gets a new array filled with the same image instances. The lite message fields
   * keep pointing at the same objects as the source.
   */
  private DotsShared$Application clone_2() throws CloneNotSupportedException {
    DotsShared$Application clone = null;
    try {
      clone = (DotsShared$Application) super.clone();
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so the checked exception is rethrown unchecked rather than
      // declared by callers of clone_2.
      throw new AssertionError(e);
    }
    if (created != null) {
      clone.created = created;
    }
    if (updated != null) {
      clone.updated = updated;
    }
    if (clientIcon != null) {
      clone.clientIcon = clientIcon.clone();
    }
    if (iconImage != null) {
      clone.iconImage = iconImage;
    }
    if (logoForLightBg != null) {
      clone.logoForLightBg = logoForLightBg;
    }
    if (logoForDarkBg != null) {
      clone.logoForDarkBg = logoForDarkBg;
    }
    if (landingPageHeaderSplash != null) {
      clone.landingPageHeaderSplash = landingPageHeaderSplash;
    }
    if (publisherSoldAds != null) {
      clone.publisherSoldAds = publisherSoldAds.clone();
    }
    if (googleSoldAds != null) {
      clone.googleSoldAds = googleSoldAds.clone();
    }
    if (interstitialAdSettings != null) {
      clone.interstitialAdSettings = interstitialAdSettings;
    }
    if (leaderboardAdSettings != null) {
      clone.leaderboardAdSettings = leaderboardAdSettings;
    }
    if (mrectAdSettings != null) {
      clone.mrectAdSettings = mrectAdSettings;
    }
    if (nativeAdSettings != null) {
      clone.nativeAdSettings = nativeAdSettings;
    }
    if (videoAdSettings != null) {
      clone.videoAdSettings = videoAdSettings;
    }
    if (adFrequency != null) {
      clone.adFrequency = adFrequency;
    }
    if (previewAttachmentId != null && previewAttachmentId.length > 0) {
      // Empty arrays keep the reference copied by super.clone. Only non-empty string arrays get an
      // array of their own.
      clone.previewAttachmentId = previewAttachmentId.clone();
    }
    if (previewImage != null && previewImage.length > 0) {
      // A fresh array of the same length, so changing slots in the copy leaves the original's
      // array alone. Null slots stay null.
      clone.previewImage = new com.google.apps.dots.proto.DotsShared$Item$Value$Image[previewImage.length];
      for (int i = 0; i < previewImage.length; i++) {
        if (previewImage[i] != null) {
          clone.previewImage[i] = previewImage[i];
        }
      }
    }
    if (meteredSectionIds != null && meteredSectionIds.length > 0) {
      clone.meteredSectionIds = meteredSectionIds.clone();
    }
    if (meteredPolicy != null) {
      clone.meteredPolicy = meteredPolicy;
    }
    if (headerBackground != null) {
      clone.headerBackground = headerBackground;
    }
    if (mediaLibraryAttachmentIds != null && mediaLibraryAttachmentIds.length > 0) {
      clone.mediaLibraryAttachmentIds = mediaLibraryAttachmentIds.clone();
    }
    if (mediaLibraryAttachmentIdsForSync != null && mediaLibraryAttachmentIdsForSync.length > 0) {
      clone.mediaLibraryAttachmentIdsForSync = mediaLibraryAttachmentIdsForSync.clone();
    }
    if (offers != null && offers.length > 0) {
      // Unlike previewImage, each non-null offer is cloned, so the copy's offers can be changed
      // independently.
      clone.offers = new DotsShared$OfferSummary[offers.length];
      for (int i = 0; i < offers.length; i++) {
        if (offers[i] != null) {
          clone.offers[i] = offers[i].clone();
        }
      }
    }
    return clone;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Also rejects null, since instanceof is false for null.
    if (!(o instanceof DotsShared$Application)) {
      return false;
    }
    DotsShared$Application other = (DotsShared$Application) o;
    // appId has no presence bit, so only its value is compared, with null matching only null.
    if (appId == null) {
      if (other.appId != null) {
        return false;
      }
    } else if (!appId.equals(other.appId)) {
      return false;
    }
    if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
      return false;
    }
    if (!untranslatedAppId_.equals(other.untranslatedAppId_)) {
      return false;
    }
    if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
      return false;
    }
    if (!appFamilyId_.equals(other.appFamilyId_)) {
      return false;
    }
    if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
      return false;
    }
    if (!untranslatedAppFamilyId_.equals(other.untranslatedAppFamilyId_)) {
      return false;
    }
    if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) {
      return false;
    }
    if (!externalId_.equals(other.externalId_)) {
      return false;
    }
    if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) {
      return false;
    }
    if (editionType_ != other.editionType_) {
      return false;
    }
    // Message fields have no bits. Null matches only null, otherwise the submessages' own equals
    // decides.
    if (created == null) {
      if (other.created != null) {
        return false;
      }
    } else if (!created.equals(other.created)) {
      return false;
    }
    if (updated == null) {
      if (other.updated != null) {
        return false;
      }
    } else if (!updated.equals(other.updated)) {
      return false;
    }
    if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)) {
      return false;
    }
    if (!name_.equals(other.name_)) {
      return false;
    }
    if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)) {
      return false;
    }
    if (!description_.equals(other.description_)) {
      return false;
    }
    if (clientIcon == null) {
      if (other.clientIcon != null) {
        return false;
      }
    } else if (!clientIcon.equals(other.clientIcon)) {
      return false;
    }
    if ((bitField0_ & 0x00000080) != (other.bitField0_ & 0x00000080)) {
      return false;
    }
    if (!iconAttachmentId_.equals(other.iconAttachmentId_)) {
      return false;
    }
    if (iconImage == null) {
      if (other.iconImage != null) {
        return false;
      }
    } else if (!iconImage.equals(other.iconImage)) {
      return false;
    }
    if (logoForLightBg == null) {
      if (other.logoForLightBg != null) {
        return false;
      }
    } else if (!logoForLightBg.equals(other.logoForLightBg)) {
      return false;
    }
    if (logoForDarkBg == null) {
      if (other.logoForDarkBg != null) {
        return false;
      }
    } else if (!logoForDarkBg.equals(other.logoForDarkBg)) {
      return false;
    }
    if (landingPageHeaderSplash == null) {
      if (other.landingPageHeaderSplash != null) {
        return false;
      }
    } else if (!landingPageHeaderSplash.equals(other.landingPageHeaderSplash)) {
      return false;
    }
    if ((bitField0_ & 0x00000100) != (other.bitField0_ & 0x00000100)) {
      return false;
    }
    if (!promoIconAttachmentId_.equals(other.promoIconAttachmentId_)) {
      return false;
    }
    if ((bitField0_ & 0x00000200) != (other.bitField0_ & 0x00000200)) {
      return false;
    }
    if (!dynamicIconAttachmentId_.equals(other.dynamicIconAttachmentId_)) {
      return false;
    }
    if ((bitField0_ & 0x00000400) != (other.bitField0_ & 0x00000400)) {
      return false;
    }
    if (!splashAttachmentId_.equals(other.splashAttachmentId_)) {
      return false;
    }
    if (publisherSoldAds == null) {
      if (other.publisherSoldAds != null) {
        return false;
      }
    } else if (!publisherSoldAds.equals(other.publisherSoldAds)) {
      return false;
    }
    if (googleSoldAds == null) {
      if (other.googleSoldAds != null) {
        return false;
      }
    } else if (!googleSoldAds.equals(other.googleSoldAds)) {
      return false;
    }
    if (interstitialAdSettings == null) {
      if (other.interstitialAdSettings != null) {
        return false;
      }
    } else if (!interstitialAdSettings.equals(other.interstitialAdSettings)) {
      return false;
    }
    if (leaderboardAdSettings == null) {
      if (other.leaderboardAdSettings != null) {
        return false;
      }
    } else if (!leaderboardAdSettings.equals(other.leaderboardAdSettings)) {
      return false;
    }
    if (mrectAdSettings == null) {
      if (other.mrectAdSettings != null) {
        return false;
      }
    } else if (!mrectAdSettings.equals(other.mrectAdSettings)) {
      return false;
    }
    if (nativeAdSettings == null) {
      if (other.nativeAdSettings != null) {
        return false;
      }
    } else if (!nativeAdSettings.equals(other.nativeAdSettings)) {
      return false;
    }
    if (videoAdSettings == null) {
      if (other.videoAdSettings != null) {
        return false;
      }
    } else if (!videoAdSettings.equals(other.videoAdSettings)) {
      return false;
    }
    if (adFrequency == null) {
      if (other.adFrequency != null) {
        return false;
      }
    } else if (!adFrequency.equals(other.adFrequency)) {
      return false;
    }
    if ((bitField0_ & 0x00000800) != (other.bitField0_ & 0x00000800)) {
      return false;
    }
    if (!adTemplateSelection_.equals(other.adTemplateSelection_)) {
      return false;
    }
    if ((bitField0_ & 0x00001000) != (other.bitField0_ & 0x00001000)) {
      return false;
    }
    if (publicationDate_ != other.publicationDate_) {
      return false;
    }
    if ((bitField0_ & 0x00002000) != (other.bitField0_ & 0x00002000)) {
      return false;
    }
    if (earliestPublicationDate_ != other.earliestPublicationDate_) {
      return false;
    }
    if ((bitField0_ & 0x00004000) != (other.bitField0_ & 0x00004000)) {
      return false;
    }
    if (category_ != other.category_) {
      return false;
    }
    // Repeated fields are compared element by element through InternalNano, not by array
    // reference.
    if (!InternalNano.equals(previewAttachmentId, other.previewAttachmentId)) {
      return false;
    }
    if (!InternalNano.equals(previewImage, other.previewImage)) {
      return false;
    }
    if ((bitField0_ & 0x00008000) != (other.bitField0_ & 0x00008000)) {
      return false;
    }
    if (!shortShareUrl_.equals(other.shortShareUrl_)) {
      return false;
    }
    if ((bitField0_ & 0x00010000) != (other.bitField0_ & 0x00010000)) {
      return false;
    }
    if (!longShareUrl_.equals(other.longShareUrl_)) {
      return false;
    }
    if ((bitField0_ & 0x00020000) != (other.bitField0_ & 0x00020000)) {
      return false;
    }
    if (!analyticsId_.equals(other.analyticsId_)) {
      return false;
    }
    if ((bitField0_ & 0x00040000) != (other.bitField0_ & 0x00040000)) {
      return false;
    }
    if (!checkoutId_.equals(other.checkoutId_)) {
      return false;
    }
    if ((bitField0_ & 0x00080000) != (other.bitField0_ & 0x00080000)) {
      return false;
    }
    if (!privacyPolicy_.equals(other.privacyPolicy_)) {
      return false;
    }
    if ((bitField0_ & 0x00100000) != (other.bitField0_ & 0x00100000)) {
      return false;
    }
    if (!languageCode_.equals(other.languageCode_)) {
      return false;
    }
    if ((bitField0_ & 0x00200000) != (other.bitField0_ & 0x00200000)) {
      return false;
    }
    if (!translationCode_.equals(other.translationCode_)) {
      return false;
    }
    if ((bitField0_ & 0x00400000) != (other.bitField0_ & 0x00400000)) {
      return false;
    }
    if (translationEnabled_ != other.translationEnabled_) {
      return false;
    }
    if ((bitField0_ & 0x00800000) != (other.bitField0_ & 0x00800000)) {
      return false;
    }
    if (!countryCode_.equals(other.countryCode_)) {
      return false;
    }
    if (!InternalNano.equals(meteredSectionIds, other.meteredSectionIds)) {
      return false;
    }
    if (meteredPolicy == null) {
      if (other.meteredPolicy != null) {
        return false;
      }
    } else if (!meteredPolicy.equals(other.meteredPolicy)) {
      return false;
    }
    if ((bitField0_ & 0x01000000) != (other.bitField0_ & 0x01000000)) {
      return false;
    }
    if (storeType_ != other.storeType_) {
      return false;
    }
    if ((bitField0_ & 0x02000000) != (other.bitField0_ & 0x02000000)) {
      return false;
    }
    if (!headerBackgroundColor_.equals(other.headerBackgroundColor_)) {
      return false;
    }
    if ((bitField0_ & 0x04000000) != (other.bitField0_ & 0x04000000)) {
      return false;
    }
    if (useHeaderBackgroundImages_ != other.useHeaderBackgroundImages_) {
      return false;
    }
    if ((bitField0_ & 0x08000000) != (other.bitField0_ & 0x08000000)) {
      return false;
    }
    if (!headerTextColor_.equals(other.headerTextColor_)) {
      return false;
    }
    if (headerBackground == null) {
      if (other.headerBackground != null) {
        return false;
      }
    } else if (!headerBackground.equals(other.headerBackground)) {
      return false;
    }
    if ((bitField0_ & 0x10000000) != (other.bitField0_ & 0x10000000)) {
      return false;
    }
    if (useLightHeaderIcons_ != other.useLightHeaderIcons_) {
      return false;
    }
    if (!InternalNano.equals(mediaLibraryAttachmentIds, other.mediaLibraryAttachmentIds)) {
      return false;
    }
    if (!InternalNano.equals(mediaLibraryAttachmentIdsForSync, other.mediaLibraryAttachmentIdsForSync)) {
      return false;
    }
    if ((bitField0_ & 0x20000000) != (other.bitField0_ & 0x20000000)) {
      return false;
    }
    if (!leadCurationEntityId_.equals(other.leadCurationEntityId_)) {
      return false;
    }
    if ((bitField0_ & 0x40000000) != (other.bitField0_ & 0x40000000)) {
      return false;
    }
    if (entityType_ != other.entityType_) {
      return false;
    }
    if (!InternalNano.equals(offers, other.offers)) {
      return false;
    }
    // Stored unknown fields count too, and a null list and an empty one are treated as the same.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + ((appId == null) ? 0 : appId.hashCode());
    result = 31 * result + untranslatedAppId_.hashCode();
    result = 31 * result + appFamilyId_.hashCode();
    result = 31 * result + untranslatedAppFamilyId_.hashCode();
    result = 31 * result + externalId_.hashCode();
    // Unset enum values leave the hash untouched.
    if (editionType_ != null) {
      result = 31 * result + editionType_.intValue();
    }
    result = 31 * result + ((created == null) ? 0 : created.hashCode());
    result = 31 * result + ((updated == null) ? 0 : updated.hashCode());
    result = 31 * result + name_.hashCode();
    result = 31 * result + description_.hashCode();
    result = 31 * result + ((clientIcon == null) ? 0 : clientIcon.hashCode());
    result = 31 * result + iconAttachmentId_.hashCode();
    result = 31 * result + ((iconImage == null) ? 0 : iconImage.hashCode());
    result = 31 * result + ((logoForLightBg == null) ? 0 : logoForLightBg.hashCode());
    result = 31 * result + ((logoForDarkBg == null) ? 0 : logoForDarkBg.hashCode());
    result = 31 * result + ((landingPageHeaderSplash == null) ? 0 : landingPageHeaderSplash.hashCode());
    result = 31 * result + promoIconAttachmentId_.hashCode();
    result = 31 * result + dynamicIconAttachmentId_.hashCode();
    result = 31 * result + splashAttachmentId_.hashCode();
    result = 31 * result + ((publisherSoldAds == null) ? 0 : publisherSoldAds.hashCode());
    result = 31 * result + ((googleSoldAds == null) ? 0 : googleSoldAds.hashCode());
    result = 31 * result + ((interstitialAdSettings == null) ? 0 : interstitialAdSettings.hashCode());
    result = 31 * result + ((leaderboardAdSettings == null) ? 0 : leaderboardAdSettings.hashCode());
    result = 31 * result + ((mrectAdSettings == null) ? 0 : mrectAdSettings.hashCode());
    result = 31 * result + ((nativeAdSettings == null) ? 0 : nativeAdSettings.hashCode());
    result = 31 * result + ((videoAdSettings == null) ? 0 : videoAdSettings.hashCode());
    result = 31 * result + ((adFrequency == null) ? 0 : adFrequency.hashCode());
    result = 31 * result + adTemplateSelection_.hashCode();
    // Folds a long by xoring its high 32 bits into the low ones. For example, 1L << 32 becomes
    // 0x100000001, whose int cast is 1.
    result = 31 * result + (int) (publicationDate_ ^ (publicationDate_ >>> 32));
    result = 31 * result + (int) (earliestPublicationDate_ ^ (earliestPublicationDate_ >>> 32));
    if (category_ != null) {
      result = 31 * result + category_.intValue();
    }
    result = 31 * result + InternalNano.hashCode(previewAttachmentId);
    result = 31 * result + InternalNano.hashCode(previewImage);
    result = 31 * result + shortShareUrl_.hashCode();
    result = 31 * result + longShareUrl_.hashCode();
    result = 31 * result + analyticsId_.hashCode();
    result = 31 * result + checkoutId_.hashCode();
    result = 31 * result + privacyPolicy_.hashCode();
    result = 31 * result + languageCode_.hashCode();
    result = 31 * result + translationCode_.hashCode();
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    result = 31 * result + (translationEnabled_ ? 1231 : 1237);
    result = 31 * result + countryCode_.hashCode();
    result = 31 * result + InternalNano.hashCode(meteredSectionIds);
    result = 31 * result + ((meteredPolicy == null) ? 0 : meteredPolicy.hashCode());
    if (storeType_ != null) {
      result = 31 * result + storeType_.intValue();
    }
    result = 31 * result + headerBackgroundColor_.hashCode();
    result = 31 * result + (useHeaderBackgroundImages_ ? 1231 : 1237);
    result = 31 * result + headerTextColor_.hashCode();
    result = 31 * result + ((headerBackground == null) ? 0 : headerBackground.hashCode());
    result = 31 * result + (useLightHeaderIcons_ ? 1231 : 1237);
    result = 31 * result + InternalNano.hashCode(mediaLibraryAttachmentIds);
    result = 31 * result + InternalNano.hashCode(mediaLibraryAttachmentIdsForSync);
    result = 31 * result + leadCurationEntityId_.hashCode();
    if (entityType_ != null) {
      result = 31 * result + entityType_.intValue();
    }
    result = 31 * result + InternalNano.hashCode(offers);
    // Null and empty unknown-field lists both contribute 0, matching how equals treats them.
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
                      throws IOException {
    // Written every time, as in computeSerializedSize, even when empty.
    output.writeString(1, appId);
    if (created != null) {
      // Lite messages use writeMessageLite. The nano types further down use writeMessage.
      output.writeMessageLite(2, created);
    }
    if (updated != null) {
      output.writeMessageLite(3, updated);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      output.writeString(4, name_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeString(19, externalId_);
    }
    if ((bitField0_ & 0x00020000) != 0) {
      output.writeString(23, analyticsId_);
    }
    if ((bitField0_ & 0x00001000) != 0) {
      output.writeUInt64(24, publicationDate_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      output.writeString(26, description_);
    }
    if ((bitField0_ & 0x00008000) != 0) {
      output.writeString(28, shortShareUrl_);
    }
    if ((bitField0_ & 0x00004000) != 0) {
      if (category_ != null) {
        // The boxed value is unboxed for writeInt32. The null check beside the bit test keeps that
        // unboxing from running on an absent value.
        output.writeInt32(29, category_);
      }
    }
    if ((bitField0_ & 0x00000080) != 0) {
      output.writeString(40, iconAttachmentId_);
    }
    if ((bitField0_ & 0x00040000) != 0) {
      output.writeString(43, checkoutId_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      output.writeString(45, splashAttachmentId_);
    }
    if ((bitField0_ & 0x00010000) != 0) {
      output.writeString(48, longShareUrl_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(49, appFamilyId_);
    }
    if ((bitField0_ & 0x00080000) != 0) {
      output.writeString(52, privacyPolicy_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      output.writeString(68, dynamicIconAttachmentId_);
    }
    if ((bitField0_ & 0x00100000) != 0) {
      output.writeString(78, languageCode_);
    }
    if ((bitField0_ & 0x00200000) != 0) {
      output.writeString(83, translationCode_);
    }
    if (interstitialAdSettings != null) {
      output.writeMessageLite(85, interstitialAdSettings);
    }
    if (leaderboardAdSettings != null) {
      output.writeMessageLite(86, leaderboardAdSettings);
    }
    if ((bitField0_ & 0x00400000) != 0) {
      output.writeBool(87, translationEnabled_);
    }
    if ((bitField0_ & 0x00000800) != 0) {
      output.writeString(88, adTemplateSelection_);
    }
    if ((bitField0_ & 0x00800000) != 0) {
      output.writeString(89, countryCode_);
    }
    if (previewAttachmentId != null && previewAttachmentId.length > 0) {
      for (int i = 0; i < previewAttachmentId.length; i++) {
        String element = previewAttachmentId[i];
        if (element != null) {
          // Written unpacked, one tag 722 per element. This matches the 2 tag bytes per element
          // counted in computeSerializedSize, and both skip null elements.
          output.writeString(90, element);
        }
      }
    }
    if ((bitField0_ & 0x00000100) != 0) {
      output.writeString(94, promoIconAttachmentId_);
    }
    if (meteredSectionIds != null && meteredSectionIds.length > 0) {
      for (int i = 0; i < meteredSectionIds.length; i++) {
        String element = meteredSectionIds[i];
        if (element != null) {
          output.writeString(95, element);
        }
      }
    }
    if (googleSoldAds != null) {
      output.writeMessage(100, googleSoldAds);
    }
    if (meteredPolicy != null) {
      output.writeMessageLite(101, meteredPolicy);
    }
    if (mrectAdSettings != null) {
      output.writeMessageLite(102, mrectAdSettings);
    }
    if ((bitField0_ & 0x01000000) != 0) {
      if (storeType_ != null) {
        output.writeInt32(103, storeType_);
      }
    }
    if (iconImage != null) {
      output.writeMessageLite(104, iconImage);
    }
    if (adFrequency != null) {
      output.writeMessageLite(105, adFrequency);
    }
    if ((bitField0_ & 0x02000000) != 0) {
      output.writeString(107, headerBackgroundColor_);
    }
    if ((bitField0_ & 0x04000000) != 0) {
      output.writeBool(108, useHeaderBackgroundImages_);
    }
    if (mediaLibraryAttachmentIds != null && mediaLibraryAttachmentIds.length > 0) {
      for (int i = 0; i < mediaLibraryAttachmentIds.length; i++) {
        String element = mediaLibraryAttachmentIds[i];
        if (element != null) {
          output.writeString(109, element);
        }
      }
    }
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeString(110, untranslatedAppId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(111, untranslatedAppFamilyId_);
    }
    if (previewImage != null && previewImage.length > 0) {
      for (int i = 0; i < previewImage.length; i++) {
        com.google.apps.dots.proto.DotsShared$Item$Value$Image element = previewImage[i];
        if (element != null) {
          // Each image gets its own tag 930 and length prefix.
          output.writeMessageLite(116, element);
        }
      }
    }
    if ((bitField0_ & 0x20000000) != 0) {
      output.writeString(123, leadCurationEntityId_);
    }
    if (nativeAdSettings != null) {
      output.writeMessageLite(126, nativeAdSettings);
    }
    if ((bitField0_ & 0x40000000) != 0) {
      if (entityType_ != null) {
        output.writeInt32(128, entityType_);
      }
    }
    if (videoAdSettings != null) {
      output.writeMessageLite(129, videoAdSettings);
    }
    if ((bitField0_ & 0x00002000) != 0) {
      output.writeUInt64(130, earliestPublicationDate_);
    }
    if (clientIcon != null) {
      output.writeMessage(133, clientIcon);
    }
    if (mediaLibraryAttachmentIdsForSync != null && mediaLibraryAttachmentIdsForSync.length > 0) {
      for (int i = 0; i < mediaLibraryAttachmentIdsForSync.length; i++) {
        String element = mediaLibraryAttachmentIdsForSync[i];
        if (element != null) {
          output.writeString(134, element);
        }
      }
    }
    if (publisherSoldAds != null) {
      output.writeMessage(135, publisherSoldAds);
    }
    if (offers != null && offers.length > 0) {
      for (int i = 0; i < offers.length; i++) {
        DotsShared$OfferSummary element = offers[i];
        if (element != null) {
          output.writeMessage(137, element);
        }
      }
    }
    if (logoForLightBg != null) {
      output.writeMessageLite(138, logoForLightBg);
    }
    if (logoForDarkBg != null) {
      output.writeMessageLite(139, logoForDarkBg);
    }
    if (landingPageHeaderSplash != null) {
      output.writeMessageLite(140, landingPageHeaderSplash);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      if (editionType_ != null) {
        output.writeInt32(141, editionType_);
      }
    }
    if ((bitField0_ & 0x08000000) != 0) {
      output.writeString(142, headerTextColor_);
    }
    if (headerBackground != null) {
      output.writeMessageLite(143, headerBackground);
    }
    if ((bitField0_ & 0x10000000) != 0) {
      output.writeBool(144, useLightHeaderIcons_);
    }
    // Runs last so any unknown fields come after every known field.
    super.writeTo(output);
  }

  @Override
  public final MessageNano mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // storeUnknownField returns false for a tag that ends the current message, such as an
          // end-group tag, and parsing stops there. Otherwise the field is kept and the loop goes
          // on.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // No bit to set, since appId is always serialized.
          appId = input.readString();
          break;
        }
        case 18: {
          // Lite submessages are parsed whole with their own parser and replace any earlier value;
          // fields from two occurrences are not combined.
          created = (com.google.apps.dots.proto.UserWhenProtos$UserWhen) input.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 26: {
          updated = (com.google.apps.dots.proto.UserWhenProtos$UserWhen) input.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 34: {
          name_ = input.readString();
          bitField0_ |= 0x00000020;
          break;
        }
        case 154: {
          externalId_ = input.readString();
          bitField0_ |= 0x00000008;
          break;
        }
        case 186: {
          analyticsId_ = input.readString();
          bitField0_ |= 0x00020000;
          break;
        }
        case 192: {
          // Read as a raw 64-bit varint. An unsigned value above Long.MAX_VALUE comes out as a
          // negative long.
          publicationDate_ = input.readRawVarint64();
          bitField0_ |= 0x00001000;
          break;
        }
        case 210: {
          description_ = input.readString();
          bitField0_ |= 0x00000040;
          break;
        }
        case 226: {
          shortShareUrl_ = input.readString();
          bitField0_ |= 0x00008000;
          break;
        }
        case 232: {
          // 232 is field 29 read as a varint. Values 0 to 37 are accepted for category_.
          // The position before the value is saved so that an unrecognized value can be reread
          // whole by storeUnknownField.
          int value = input.getPosition();
          int temp = input.readRawVarint32();
          switch (temp) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37: {
              // An accepted value stores the number and marks the field present. A value such as
              // 40 falls to the default branch and leaves category_ and bit 0x4000 as they were.
              category_ = temp;
              bitField0_ |= 0x00004000;
              break;
            }
            default: {
              // Unrecognized enum values are kept as unknown fields.
              input.rewindToPosition(value);
              storeUnknownField(input, tag);
              break;
            }
          }
          break;
        }
        case 322: {
          iconAttachmentId_ = input.readString();
          bitField0_ |= 0x00000080;
          break;
        }
        case 346: {
          checkoutId_ = input.readString();
          bitField0_ |= 0x00040000;
          break;
        }
        case 362: {
          splashAttachmentId_ = input.readString();
          bitField0_ |= 0x00000400;
          break;
        }
        case 386: {
          longShareUrl_ = input.readString();
          bitField0_ |= 0x00010000;
          break;
        }
        case 394: {
          appFamilyId_ = input.readString();
          bitField0_ |= 0x00000002;
          break;
        }
        case 418: {
          privacyPolicy_ = input.readString();
          bitField0_ |= 0x00080000;
          break;
        }
        case 546: {
          dynamicIconAttachmentId_ = input.readString();
          bitField0_ |= 0x00000200;
          break;
        }
        case 626: {
          languageCode_ = input.readString();
          bitField0_ |= 0x00100000;
          break;
        }
        case 666: {
          translationCode_ = input.readString();
          bitField0_ |= 0x00200000;
          break;
        }
        case 682: {
          interstitialAdSettings = (com.google.apps.dots.proto.DotsShared$AdFormatSettings) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AdFormatSettings.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 690: {
          leaderboardAdSettings = (com.google.apps.dots.proto.DotsShared$AdFormatSettings) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AdFormatSettings.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 696: {
          translationEnabled_ = input.readBool();
          bitField0_ |= 0x00400000;
          break;
        }
        case 706: {
          adTemplateSelection_ = input.readString();
          bitField0_ |= 0x00000800;
          break;
        }
        case 714: {
          countryCode_ = input.readString();
          bitField0_ |= 0x00800000;
          break;
        }
        case 722: {
          // Counts how many entries with tag 722 follow back to back, including the current one,
          // and leaves the input positioned to read the first value.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 722);
          int i = previewAttachmentId == null ? 0 : previewAttachmentId.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(previewAttachmentId, 0, newArray, 0, i);
          }
          // Every element but the last is followed by a readTag that consumes the next identical
          // tag. The last is not, so the outer loop's readTag sees whatever follows the run. With
          // 3 existing ids and a run of 2, newArray has 5 slots: the loop fills slot 3 and slot 4
          // is read below.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          previewAttachmentId = newArray;
          break;
        }
        case 754: {
          promoIconAttachmentId_ = input.readString();
          bitField0_ |= 0x00000100;
          break;
        }
        case 762: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 762);
          int i = meteredSectionIds == null ? 0 : meteredSectionIds.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(meteredSectionIds, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          meteredSectionIds = newArray;
          break;
        }
        case 802: {
          // Nano submessages merge into an existing instance. A second occurrence of field 100
          // adds its fields to the earlier ones instead of replacing them.
          if (googleSoldAds == null) {
            googleSoldAds = new DotsShared$GoogleSoldAdSettings();
          }
          input.readMessage(googleSoldAds);
          break;
        }
        case 810: {
          meteredPolicy = (com.google.apps.dots.proto.DotsShared$MeteredPolicy) input.readMessageLite((Parser) com.google.apps.dots.proto.DotsShared$MeteredPolicy.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 818: {
          mrectAdSettings = (com.google.apps.dots.proto.DotsShared$AdFormatSettings) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AdFormatSettings.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 824: {
          // Tag 824 is field 103 as a varint. Accepted values run from -1 to 2. A negative int32
          // arrives sign-extended, and readRawVarint32 keeps its low 32 bits, which yields -1
          // here.
          int value = input.getPosition();
          int temp = input.readRawVarint32();
          switch (temp) {
            case -1:
            case 0:
            case 1:
            case 2: {
              storeType_ = temp;
              bitField0_ |= 0x01000000;
              break;
            }
            default: {
              // Rewinding to the saved position lets storeUnknownField reread the whole varint, so
              // the rejected store type is kept and written back out.
              input.rewindToPosition(value);
              storeUnknownField(input, tag);
              break;
            }
          }
          break;
        }
        case 834: {
          iconImage = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 842: {
          adFrequency = (com.google.apps.dots.proto.DotsShared$AdFrequencySettings) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AdFrequencySettings.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 858: {
          headerBackgroundColor_ = input.readString();
          bitField0_ |= 0x02000000;
          break;
        }
        case 864: {
          useHeaderBackgroundImages_ = input.readBool();
          bitField0_ |= 0x04000000;
          break;
        }
        case 874: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 874);
          int i = mediaLibraryAttachmentIds == null ? 0 : mediaLibraryAttachmentIds.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(mediaLibraryAttachmentIds, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          mediaLibraryAttachmentIds = newArray;
          break;
        }
        case 882: {
          untranslatedAppId_ = input.readString();
          bitField0_ |= 0x00000001;
          break;
        }
        case 890: {
          untranslatedAppFamilyId_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
        case 930: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 930);
          int i = previewImage == null ? 0 : previewImage.length;
          com.google.apps.dots.proto.DotsShared$Item$Value$Image[] newArray =
              new com.google.apps.dots.proto.DotsShared$Item$Value$Image[i + arrayLength];
          if (i != 0) {
            System.arraycopy(previewImage, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
            input.readTag();
          }
          newArray[i] = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
          previewImage = newArray;
          break;
        }
        case 986: {
          leadCurationEntityId_ = input.readString();
          bitField0_ |= 0x20000000;
          break;
        }
        case 1010: {
          nativeAdSettings = (com.google.apps.dots.proto.DotsShared$AdFormatSettings) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AdFormatSettings.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 1024: {
          // Tag 1024 is field 128 as a varint. Only 0 to 2 are taken as entity types; other
          // numbers are kept as unknown fields.
          int value = input.getPosition();
          int temp = input.readRawVarint32();
          switch (temp) {
            case 0:
            case 1:
            case 2: {
              entityType_ = temp;
              bitField0_ |= 0x40000000;
              break;
            }
            default: {
              input.rewindToPosition(value);
              storeUnknownField(input, tag);
              break;
            }
          }
          break;
        }
        case 1034: {
          videoAdSettings = (com.google.apps.dots.proto.DotsShared$AdFormatSettings) input.readMessageLite(com.google.apps.dots.proto.DotsShared$AdFormatSettings.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 1040: {
          earliestPublicationDate_ = input.readRawVarint64();
          bitField0_ |= 0x00002000;
          break;
        }
        case 1066: {
          // Merges like googleSoldAds: repeated occurrences of field 133 build on one instance.
          if (clientIcon == null) {
            clientIcon = new DotsShared$ClientIcon();
          }
          input.readMessage(clientIcon);
          break;
        }
        case 1074: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 1074);
          int i = mediaLibraryAttachmentIdsForSync == null ? 0 : mediaLibraryAttachmentIdsForSync.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(mediaLibraryAttachmentIdsForSync, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          mediaLibraryAttachmentIdsForSync = newArray;
          break;
        }
        case 1082: {
          if (publisherSoldAds == null) {
            publisherSoldAds = new DotsShared$PublisherSoldAdSettings();
          }
          input.readMessage(publisherSoldAds);
          break;
        }
        case 1098: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 1098);
          int i = offers == null ? 0 : offers.length;
          DotsShared$OfferSummary[] newArray = new DotsShared$OfferSummary[i + arrayLength];
          if (i != 0) {
            System.arraycopy(offers, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            // Each offer is a fresh nano instance filled by readMessage, so offers parsed in
            // separate runs never share objects.
            newArray[i] = new DotsShared$OfferSummary();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new DotsShared$OfferSummary();
          input.readMessage(newArray[i]);
          offers = newArray;
          break;
        }
        case 1106: {
          logoForLightBg = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 1114: {
          logoForDarkBg = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 1122: {
          landingPageHeaderSplash = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 1128: {
          // Tag 1128 is field 141 as a varint. Edition types 0 to 7 are accepted and set bit 0x10;
          // anything else is stored as an unknown field.
          int value = input.getPosition();
          int temp = input.readRawVarint32();
          switch (temp) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
              editionType_ = temp;
              bitField0_ |= 0x00000010;
              break;
            }
            default: {
              input.rewindToPosition(value);
              storeUnknownField(input, tag);
              break;
            }
          }
          break;
        }
        case 1138: {
          headerTextColor_ = input.readString();
          bitField0_ |= 0x08000000;
          break;
        }
        case 1146: {
          headerBackground = (com.google.apps.dots.proto.DotsPostRenderingStyle$Background) input.readMessageLite(com.google.apps.dots.proto.DotsPostRenderingStyle$Background.DEFAULT_INSTANCE.getParserForType());
          break;
        }
        case 1152: {
          // Tag 1152 is field 144 as a varint, the highest field number this parser recognizes.
          useLightHeaderIcons_ = input.readBool();
          bitField0_ |= 0x10000000;
          break;
        }
      }
    }
  }

}
