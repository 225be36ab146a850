package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class NSClient {

  /**
   * Application message. Singular fields keep a has-flag, so an unset field can be told apart from
   * one set to its default; only flagged fields are sized and written.
   */
  public static final class Application extends MessageMicro {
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
     * -1 means no size has been computed yet. Any non-negative value is the size as of the last
     * getSerializedSize call.
     */
    private int cachedSize = -1;

    /**
     * Fields are summed in ascending field-number order. The repeated list at field 10 therefore
     * sits between fields 4 and 19. Each non-repeated call such as computeStringSize(n, ...)
     * counts both the tag and the length-prefixed payload.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getAppId());
      }
      if (hasCreated()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getCreated());
      }
      if (hasUpdated()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getUpdated());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getName());
      }
      {
        // Repeated strings are not packed, so every element carries its own tag. The payloads are
        // summed without tags, and the tag bytes are added once per element below. An empty list
        // adds nothing.
        int dataSize = 0;
        for (final String element : getOrderedSectionIdList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 10's tag (10 << 3 | 2 = 82) fits in one varint byte. Example: ["ab", "c"] costs (1
        // + 2) + (1 + 1) payload bytes plus 2 tag bytes, 7 in all.
        size += 1 * getOrderedSectionIdList().size();
      }
      if (hasExternalId()) {
        size += CodedOutputStreamMicro.computeStringSize(19, getExternalId());
      }
      if (hasAnalyticsId()) {
        size += CodedOutputStreamMicro.computeStringSize(23, getAnalyticsId());
      }
      if (hasPublicationDate()) {
        size += CodedOutputStreamMicro.computeUInt64Size(24, getPublicationDate());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro.computeStringSize(26, getDescription());
      }
      if (hasShortShareUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(28, getShortShareUrl());
      }
      if (hasCategory()) {
        size += CodedOutputStreamMicro.computeInt32Size(29, getCategory());
      }
      if (hasTocTemplate()) {
        size += CodedOutputStreamMicro.computeMessageSize(34, getTocTemplate());
      }
      if (hasIconAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(40, getIconAttachmentId());
      }
      if (hasTocName()) {
        size += CodedOutputStreamMicro.computeStringSize(41, getTocName());
      }
      if (hasCheckoutId()) {
        size += CodedOutputStreamMicro.computeStringSize(43, getCheckoutId());
      }
      if (hasSplashAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(45, getSplashAttachmentId());
      }
      if (hasLongShareUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(48, getLongShareUrl());
      }
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(49, getAppFamilyId());
      }
      if (hasDataCollectionPolicy()) {
        size += CodedOutputStreamMicro.computeInt32Size(50, getDataCollectionPolicy());
      }
      if (hasDataCollectionAskDelay()) {
        size += CodedOutputStreamMicro.computeUInt64Size(51, getDataCollectionAskDelay());
      }
      if (hasPrivacyPolicy()) {
        size += CodedOutputStreamMicro.computeStringSize(52, getPrivacyPolicy());
      }
      if (hasTocHeaderTemplate()) {
        size += CodedOutputStreamMicro.computeMessageSize(53, getTocHeaderTemplate());
      }
      if (hasTocSplashPortraitAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(54, getTocSplashPortraitAttachmentId());
      }
      if (hasTocSplashType()) {
        size += CodedOutputStreamMicro.computeInt32Size(55, getTocSplashType());
      }
      if (hasShowHeaderOnFirstTocPage()) {
        size += CodedOutputStreamMicro.computeBoolSize(57, getShowHeaderOnFirstTocPage());
      }
      if (hasDynamicIconAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(68, getDynamicIconAttachmentId());
      }
      if (hasTocSplashLandscapeAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(69, getTocSplashLandscapeAttachmentId());
      }
      if (hasLanguageCode()) {
        size += CodedOutputStreamMicro.computeStringSize(78, getLanguageCode());
      }
      if (hasTranslationCode()) {
        size += CodedOutputStreamMicro.computeStringSize(83, getTranslationCode());
      }
      if (hasInterstitialAdSettings()) {
        size += CodedOutputStreamMicro.computeMessageSize(85, getInterstitialAdSettings());
      }
      if (hasLeaderboardAdSettings()) {
        size += CodedOutputStreamMicro.computeMessageSize(86, getLeaderboardAdSettings());
      }
      if (hasTranslationEnabled()) {
        size += CodedOutputStreamMicro.computeBoolSize(87, getTranslationEnabled());
      }
      if (hasAdTemplateSelection()) {
        size += CodedOutputStreamMicro.computeStringSize(88, getAdTemplateSelection());
      }
      if (hasCountryCode()) {
        size += CodedOutputStreamMicro.computeStringSize(89, getCountryCode());
      }
      {
        int dataSize = 0;
        for (final String element : getPreviewAttachmentIdList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Tags for field numbers 16 through 2047 take two varint bytes. This list's tag is 722 (90
        // << 3 | 2), so each element adds 2 bytes on top of its payload.
        size += 2 * getPreviewAttachmentIdList().size();
      }
      if (hasPromoIconAttachmentId()) {
        size += CodedOutputStreamMicro.computeStringSize(94, getPromoIconAttachmentId());
      }
      {
        int dataSize = 0;
        for (final String element : getMeteredSectionIdsList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 95, tag 762, also takes two tag bytes per element.
        size += 2 * getMeteredSectionIdsList().size();
      }
      if (hasIssueEntitlement()) {
        size += CodedOutputStreamMicro.computeMessageSize(96, getIssueEntitlement());
      }
      // Each offering is a separate length-delimited entry under field 97, sized with its own tag
      // and length prefix.
      for (final PromotionalOffering element : getPromotionalOfferingList()) {
        size += CodedOutputStreamMicro.computeMessageSize(97, element);
      }
      if (hasStoredInScs()) {
        size += CodedOutputStreamMicro.computeBoolSize(98, getStoredInScs());
      }
      if (hasPublisherReferenceId()) {
        size += CodedOutputStreamMicro.computeStringSize(99, getPublisherReferenceId());
      }
      if (hasGoogleSoldAds()) {
        size += CodedOutputStreamMicro.computeMessageSize(100, getGoogleSoldAds());
      }
      if (hasMeteredPolicy()) {
        size += CodedOutputStreamMicro.computeMessageSize(101, getMeteredPolicy());
      }
      if (hasMrectAdSettings()) {
        size += CodedOutputStreamMicro.computeMessageSize(102, getMrectAdSettings());
      }
      if (hasStoreType()) {
        size += CodedOutputStreamMicro.computeInt32Size(103, getStoreType());
      }
      if (hasIconImage()) {
        size += CodedOutputStreamMicro.computeMessageSize(104, getIconImage());
      }
      if (hasAdFrequency()) {
        size += CodedOutputStreamMicro.computeMessageSize(105, getAdFrequency());
      }
      if (hasHeaderBackgroundColor()) {
        size += CodedOutputStreamMicro.computeStringSize(107, getHeaderBackgroundColor());
      }
      if (hasUseHeaderBackgroundImages()) {
        size += CodedOutputStreamMicro.computeBoolSize(108, getUseHeaderBackgroundImages());
      }
      {
        int dataSize = 0;
        for (final String element : getMediaLibraryAttachmentIdsList()) {
          dataSize += CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 109, tag 874, takes two tag bytes per element.
        size += 2 * getMediaLibraryAttachmentIdsList().size();
      }
      // Caches the total so getCachedSize can return it without recomputing. It goes out of date
      // if a field changes afterwards, until this method runs again.
      cachedSize = size;
      return size;
    }

    /**
     * Reads tags until the end of input. Each case value is (field number << 3) | wire type: wire
     * type 2 marks strings and messages, and 0 marks varints. For example, 154 = 19 << 3 | 2 and
     * 192 = 24 << 3 | 0.
     */
    @Override
    public Application mergeFrom(
        final CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means no more input for this message, so parsing stops with the fields read
          // so far.
          case 0:
            return this;
          // Unrecognised tags are passed to parseUnknownField. A false result ends this message.
          // Placing default first does not change which case a tag matches.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // For a singular field that appears more than once, each setter overwrites the earlier
          // value, so the last occurrence wins.
          case 10: {
            setAppId(input.readString());
            break;
          }
          // A fresh UserWhen is parsed and then replaces any earlier value, so two occurrences of
          // field 2 are not combined.
          case 18: {
            final UserWhen value = new UserWhen();
            input.readMessage(value);
            setCreated(value);
            break;
          }
          case 26: {
            final UserWhen value = new UserWhen();
            input.readMessage(value);
            setUpdated(value);
            break;
          }
          case 34: {
            setName(input.readString());
            break;
          }
          // Repeated fields append. Merging into a message that already holds elements keeps those
          // elements and adds the new ones after them.
          case 82: {
            addOrderedSectionId(input.readString());
            break;
          }
          case 154: {
            setExternalId(input.readString());
            break;
          }
          case 186: {
            setAnalyticsId(input.readString());
            break;
          }
          // readUInt64 returns the raw 64 bits as a Java long, so values at or above 2^63 arrive
          // negative.
          case 192: {
            setPublicationDate(input.readUInt64());
            break;
          }
          case 210: {
            setDescription(input.readString());
            break;
          }
          case 226: {
            setShortShareUrl(input.readString());
            break;
          }
          case 232: {
            setCategory(input.readInt32());
            break;
          }
          case 274: {
            final DisplayTemplate value = new DisplayTemplate();
            input.readMessage(value);
            setTocTemplate(value);
            break;
          }
          case 322: {
            setIconAttachmentId(input.readString());
            break;
          }
          case 330: {
            setTocName(input.readString());
            break;
          }
          case 346: {
            setCheckoutId(input.readString());
            break;
          }
          case 362: {
            setSplashAttachmentId(input.readString());
            break;
          }
          case 386: {
            setLongShareUrl(input.readString());
            break;
          }
          case 394: {
            setAppFamilyId(input.readString());
            break;
          }
          case 400: {
            setDataCollectionPolicy(input.readInt32());
            break;
          }
          case 408: {
            setDataCollectionAskDelay(input.readUInt64());
            break;
          }
          case 418: {
            setPrivacyPolicy(input.readString());
            break;
          }
          case 426: {
            final DisplayTemplate value = new DisplayTemplate();
            input.readMessage(value);
            setTocHeaderTemplate(value);
            break;
          }
          case 434: {
            setTocSplashPortraitAttachmentId(input.readString());
            break;
          }
          case 440: {
            setTocSplashType(input.readInt32());
            break;
          }
          case 456: {
            setShowHeaderOnFirstTocPage(input.readBool());
            break;
          }
          case 546: {
            setDynamicIconAttachmentId(input.readString());
            break;
          }
          case 554: {
            setTocSplashLandscapeAttachmentId(input.readString());
            break;
          }
          case 626: {
            setLanguageCode(input.readString());
            break;
          }
          case 666: {
            setTranslationCode(input.readString());
            break;
          }
          case 682: {
            final AdFormatSettings value = new AdFormatSettings();
            input.readMessage(value);
            setInterstitialAdSettings(value);
            break;
          }
          case 690: {
            final AdFormatSettings value = new AdFormatSettings();
            input.readMessage(value);
            setLeaderboardAdSettings(value);
            break;
          }
          case 696: {
            setTranslationEnabled(input.readBool());
            break;
          }
          case 706: {
            setAdTemplateSelection(input.readString());
            break;
          }
          case 714: {
            setCountryCode(input.readString());
            break;
          }
          // Field 90; the tag 722 is the same value that getSerializedSize sizes at 2 bytes per
          // element.
          case 722: {
            addPreviewAttachmentId(input.readString());
            break;
          }
          case 754: {
            setPromoIconAttachmentId(input.readString());
            break;
          }
          case 762: {
            addMeteredSectionIds(input.readString());
            break;
          }
          case 770: {
            final SubscriberEntitlement value = new SubscriberEntitlement();
            input.readMessage(value);
            setIssueEntitlement(value);
            break;
          }
          // Each occurrence of field 97 adds one more offering. Repeated occurrences never
          // overwrite each other.
          case 778: {
            final PromotionalOffering value = new PromotionalOffering();
            input.readMessage(value);
            addPromotionalOffering(value);
            break;
          }
          case 784: {
            setStoredInScs(input.readBool());
            break;
          }
          case 794: {
            setPublisherReferenceId(input.readString());
            break;
          }
          case 802: {
            final GoogleSoldAdSettings value = new GoogleSoldAdSettings();
            input.readMessage(value);
            setGoogleSoldAds(value);
            break;
          }
          case 810: {
            final MeteredPolicy value = new MeteredPolicy();
            input.readMessage(value);
            setMeteredPolicy(value);
            break;
          }
          case 818: {
            final AdFormatSettings value = new AdFormatSettings();
            input.readMessage(value);
            setMrectAdSettings(value);
            break;
          }
          case 824: {
            setStoreType(input.readInt32());
            break;
          }
          case 834: {
            final Item.Value.Image value = new Item.Value.Image();
            input.readMessage(value);
            setIconImage(value);
            break;
          }
          case 842: {
            final AdFrequencySettings value = new AdFrequencySettings();
            input.readMessage(value);
            setAdFrequency(value);
            break;
          }
          case 858: {
            setHeaderBackgroundColor(input.readString());
            break;
          }
          case 864: {
            setUseHeaderBackgroundImages(input.readBool());
            break;
          }
          case 874: {
            addMediaLibraryAttachmentIds(input.readString());
            break;
          }
        }
      }
    }

    /**
     * Promotional offer, holding an entitlement message and a start and end time stored as uint64
     * varints in Java longs.
     */
    public static final class PromotionalOffering extends MessageMicro {
      public static final int ENDDATEMILLIS_FIELD_NUMBER = 3;
      private boolean hasEndDateMillis;
      private boolean hasPromotionalIssueEntitlement;
      private boolean hasStartDateMillis;
      public static final int PROMOTIONALISSUEENTITLEMENT_FIELD_NUMBER = 1;
      private SubscriberEntitlement promotionalIssueEntitlement_ = null;
      public static final int STARTDATEMILLIS_FIELD_NUMBER = 2;
      private long startDateMillis_ = 0L;
      private long endDateMillis_ = 0L;
      private int cachedSize = -1;

      public boolean hasPromotionalIssueEntitlement() {
        return hasPromotionalIssueEntitlement;
      }

      public SubscriberEntitlement getPromotionalIssueEntitlement() {
        return promotionalIssueEntitlement_;
      }

      /**
       * A null entitlement is rejected here. This keeps the has-flag from being set while the
       * value stays null, which writeTo would otherwise pass to writeMessage.
       */
      public PromotionalOffering setPromotionalIssueEntitlement(final SubscriberEntitlement value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasPromotionalIssueEntitlement = true;
        promotionalIssueEntitlement_ = value;
        return this;
      }

      public long getStartDateMillis() {
        return startDateMillis_;
      }

      public boolean hasStartDateMillis() {
        return hasStartDateMillis;
      }

      /**
       * A negative value is encoded as a 10-byte varint, since uint64 keeps all 64 bits.
       */
      public PromotionalOffering setStartDateMillis(final long value) {
        hasStartDateMillis = true;
        startDateMillis_ = value;
        return this;
      }

      public long getEndDateMillis() {
        return endDateMillis_;
      }

      public boolean hasEndDateMillis() {
        return hasEndDateMillis;
      }

      public PromotionalOffering setEndDateMillis(final long value) {
        hasEndDateMillis = true;
        endDateMillis_ = value;
        return this;
      }

      /**
       * Writes fields in the same order and under the same has-flags as getSerializedSize, so the
       * byte count written matches the computed size.
       */
      @Override
      public void writeTo(final CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasPromotionalIssueEntitlement()) {
          output.writeMessage(1, getPromotionalIssueEntitlement());
        }
        if (hasStartDateMillis()) {
          output.writeUInt64(2, getStartDateMillis());
        }
        if (hasEndDateMillis()) {
          output.writeUInt64(3, getEndDateMillis());
        }
      }

      /**
       * Computes the size on first use. Afterwards it returns the stored value, even if a field
       * has changed since then.
       */
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * The sum covers only flagged fields. With nothing set the size is 0, and the message
       * encodes to no bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasPromotionalIssueEntitlement()) {
          size += CodedOutputStreamMicro.computeMessageSize(1, getPromotionalIssueEntitlement());
        }
        if (hasStartDateMillis()) {
          size += CodedOutputStreamMicro.computeUInt64Size(2, getStartDateMillis());
        }
        if (hasEndDateMillis()) {
          size += CodedOutputStreamMicro.computeUInt64Size(3, getEndDateMillis());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public PromotionalOffering mergeFrom(
          final CodedInputStreamMicro input)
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
            // Tag 10 is field 1 with wire type 2. A new entitlement replaces any earlier one.
            case 10: {
              final SubscriberEntitlement value = new SubscriberEntitlement();
              input.readMessage(value);
              setPromotionalIssueEntitlement(value);
              break;
            }
            // Tags 16 and 24 are fields 2 and 3 with wire type 0 (varint).
            case 16: {
              setStartDateMillis(input.readUInt64());
              break;
            }
            case 24: {
              setEndDateMillis(input.readUInt64());
              break;
            }
          }
        }
      }
    }

    /**
     * Entitlement flags for monthly and yearly subscribers. Both default to true when unset.
     */
    public static final class SubscriberEntitlement extends MessageMicro {
      private boolean hasMonthlySubscriber;
      private boolean hasYearlySubscriber;
      public static final int MONTHLYSUBSCRIBER_FIELD_NUMBER = 1;
      /**
       * Defaults are true, so the getter returns true for a field that was never set or read. Only
       * the has-flag shows whether the value came from input or a setter.
       */
      private boolean monthlySubscriber_ = true;
      public static final int YEARLYSUBSCRIBER_FIELD_NUMBER = 2;
      private boolean yearlySubscriber_ = true;
      private int cachedSize = -1;

      public boolean getMonthlySubscriber() {
        return monthlySubscriber_;
      }

      public boolean hasMonthlySubscriber() {
        return hasMonthlySubscriber;
      }

      public SubscriberEntitlement setMonthlySubscriber(final boolean value) {
        hasMonthlySubscriber = true;
        monthlySubscriber_ = value;
        return this;
      }

      public boolean getYearlySubscriber() {
        return yearlySubscriber_;
      }

      public boolean hasYearlySubscriber() {
        return hasYearlySubscriber;
      }

      public SubscriberEntitlement setYearlySubscriber(final boolean value) {
        hasYearlySubscriber = true;
        yearlySubscriber_ = value;
        return this;
      }

      /**
       * Unset fields are skipped. Re-parsing the output gives back true for them through the
       * defaults, not a false value.
       */
      @Override
      public void writeTo(final CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasMonthlySubscriber()) {
          output.writeBool(1, getMonthlySubscriber());
        }
        if (hasYearlySubscriber()) {
          output.writeBool(2, getYearlySubscriber());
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
       * Each flagged boolean costs 2 bytes: a one-byte tag (8 or 16) and a one-byte value.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasMonthlySubscriber()) {
          size += CodedOutputStreamMicro.computeBoolSize(1, getMonthlySubscriber());
        }
        if (hasYearlySubscriber()) {
          size += CodedOutputStreamMicro.computeBoolSize(2, getYearlySubscriber());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public SubscriberEntitlement mergeFrom(
          final CodedInputStreamMicro input)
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
            // Tag 8 is field 1 as a varint. readBool treats any non-zero value as true.
            case 8: {
              setMonthlySubscriber(input.readBool());
              break;
            }
            case 16: {
              setYearlySubscriber(input.readBool());
              break;
            }
          }
        }
      }
    }
  }
}
