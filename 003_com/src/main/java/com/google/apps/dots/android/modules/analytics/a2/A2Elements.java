package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.Objects;

/**
 * Factories and setters for A2 path elements. Also holds the mappings from card resource ids
 * and activity classes to element types.
 */
public final class A2Elements {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/analytics/a2/A2Elements");

  /**
   * The element type of each native DFP ad card creative layout (the NATIVE_AD_DFP_CARD element
   * type of the same name: default, no description, no image, neither, neither and no icon badge).
   */
  public final ImmutableMap nativeDfpAdCreativeToElementType = ImmutableMap.of(
      ProtoEnum$NativeDfpAdCreative.DEFAULT, DotsConstants$ElementType.NATIVE_AD_DFP_CARD,
      ProtoEnum$NativeDfpAdCreative.NO_DESCRIPTION,
      DotsConstants$ElementType.NATIVE_AD_DFP_CARD_NO_DESCRIPTION,
      ProtoEnum$NativeDfpAdCreative.NO_IMAGE, DotsConstants$ElementType.NATIVE_AD_DFP_CARD_NO_IMAGE,
      ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION,
      DotsConstants$ElementType.NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION,
      ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE,
      DotsConstants$ElementType.NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE);

  public final ImmutableMap cardResourceIdToElementType;
  public final ImmutableMap activityClassToElementType;
  public final A2ContentIds a2ContentIds;

  public A2Elements(ImmutableMap cardResourceIdToElementType,
      ImmutableMap activityClassToElementType,
      A2ContentIds a2ContentIds) {
    this.cardResourceIdToElementType = cardResourceIdToElementType;
    this.activityClassToElementType = activityClassToElementType;
    this.a2ContentIds = a2ContentIds;
  }

  /**
   * Returns a builder seeded from the element's client analytics, or an empty one when presence
   * bit 0x10 is clear. Edits to it reach the element only after it is built and stored back, as
   * the setters below do.
   */
  public static PlayNewsstand$ClientAnalytics$Builder clientAnalytics(
      PlayNewsstand$Element$Builder e) {
    PlayNewsstand$Element element = e.instance;
    if ((element.bitField0_ & 0x10) != 0) {
      GeneratedMessageLite clientAnalytics = element.clientAnalytics_;
      return (PlayNewsstand$ClientAnalytics$Builder) (clientAnalytics == null
          ? PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE : clientAnalytics).toBuilder();
    }
    return
        PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Same pattern as clientAnalytics, for the content id, whose presence bit is 4.
   */
  public static PlayNewsstand$ContentId$Builder contentId(PlayNewsstand$Element$Builder e) {
    PlayNewsstand$Element element = e.instance;
    if ((element.bitField0_ & 4) != 0) {
      GeneratedMessageLite contentId = element.contentId_;
      return (PlayNewsstand$ContentId$Builder) (contentId == null
          ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId).toBuilder();
    }
    return PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
  }

  /** The help callout of the given type: the element type named after it (EDITION_SUBSCRIBE_CALLOUT...). */
  public static A2Path helpCallout(Enum<?> calloutType) {
    return create(DotsConstants$ElementType.valueOf(calloutType.name() + "_CALLOUT"));
  }

  /** The older onboarding's pager of pages. */
  public static A2Path onboardingPager() {
    return create(DotsConstants$ElementType.ONBOARDING_PAGER);
  }

  public static A2Path onboardingCurationsQuiz() {
    return create(DotsConstants$ElementType.ONBOARDING_CURATIONS_QUIZ);
  }

  public static A2Path onboardingMagazineOffersQuiz() {
    return create(DotsConstants$ElementType.ONBOARDING_MAGAZINE_OFFERS_QUIZ);
  }

  public static A2Path create(DotsConstants$ElementType elementType) {
    A2Path p = A2Path.create();
    PlayNewsstand$Element$Builder e = p.target();
    // copyOnWrite must come before any direct write to instance, so a message already built from
    // this builder is not changed in place.
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    // Bit 1 is the element type's presence bit.
    element.elementType_ = elementType.value;
    element.bitField0_ |= 1;
    return p;
  }

  /**
   * A selecting element (a filter row, a pager page) of the given type: the content picked (left
   * unset when null) and its position within its parent.
   */
  public final A2Path selectElement(DotsConstants$ElementType elementType,
      PlayNewsstand$ContentId contentId, int positionWithinParent) {
    A2Path p = create(elementType);
    if (contentId != null) {
      p.target().setContentId(contentId);
    }
    p.target().setPositionWithinParent(positionWithinParent);
    return p;
  }

  /**
   * Read-modify-write: the target keeps its other client analytics fields, and only the action
   * type is replaced. Throws on an empty path, since target() does.
   */
  public static final void setActionType$ar$ds$fb0f55b5_0(A2Path p,
      DotsConstants$ActionType actionType) {
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(e);
    ca.copyOnWrite();
    PlayNewsstand$ClientAnalytics analytics = ca.instance;
    analytics.actionType_ = actionType.value;
    analytics.bitField0_ |= 0x4000;
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    // The rebuilt message replaces the old one, and bit 0x10 marks it present.
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  /**
   * Replaces the whole content id instead of merging into it, then sets the action type. A null
   * contentId throws after the element builder has been copied but before any field changes.
   */
  public static void setActionTypeAndContentId(A2Path p, DotsConstants$ActionType actionType,
      PlayNewsstand$ContentId contentId) {
    PlayNewsstand$Element$Builder e = p.target();
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    Objects.requireNonNull(contentId);
    element.contentId_ = contentId;
    element.bitField0_ |= 4;
    setActionType$ar$ds$fb0f55b5_0(p, actionType);
  }

  /**
   * The content id carries only appId, and any content id already on the target is discarded. A
   * null appId throws.
   */
  public static void setNavigationInfo(A2Path p, String appId) {
    PlayNewsstand$ContentId$Builder cid =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    cid.copyOnWrite();
    PlayNewsstand$ContentId id = cid.instance;
    Objects.requireNonNull(appId);
    id.bitField0_ |= 2;
    id.appId_ = appId;
    setActionTypeAndContentId(p, DotsConstants$ActionType.NAVIGATE_ACTION,
        cid.build());
  }

  /**
   * Sets the video url on the element's content id (videoUrl_, presence bit 1 << 26 by its place
   * in the message's field table), keeping the content id's other fields, as setContentIdAppId
   * does for the app id. A null url throws.
   */
  public static void setVideoUrl(PlayNewsstand$Element$Builder e, String videoUrl) {
    PlayNewsstand$ContentId$Builder cid = contentId(e);
    cid.copyOnWrite();
    PlayNewsstand$ContentId id = cid.instance;
    Objects.requireNonNull(videoUrl);
    id.bitField0_ |= 0x4000000;
    id.videoUrl_ = videoUrl;
    putContentId(e, cid);
  }

  /**
   * Sets the app id on the target's content id, keeping the content id's other fields (the
   * interest picker's cards log the edition they stand for). A null appId throws.
   */
  public static void setContentIdAppId(A2Path p, String appId) {
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ContentId$Builder cid = contentId(e);
    cid.copyOnWrite();
    PlayNewsstand$ContentId id = cid.instance;
    Objects.requireNonNull(appId);
    id.bitField0_ |= 2;
    id.appId_ = appId;
    putContentId(e, cid);
  }

  /**
   * Sets the serverAnalyticsId on the target's content id, keeping its other fields, as
   * setContentIdAppId does. The shrinker folded the id in; no file gives it, so it is empty.
   */
  public static void setServerAnalyticsId$ar$ds(A2Path p) {
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ContentId$Builder cid = contentId(e);
    cid.copyOnWrite();
    PlayNewsstand$ContentId id = cid.instance;
    id.bitField0_ |= 0x2000000;
    id.serverAnalyticsId_ = "";
    putContentId(e, cid);
  }

  /** Puts the built content id back on the element (presence bit 4). */
  private static void putContentId(
      PlayNewsstand$Element$Builder e, PlayNewsstand$ContentId$Builder cid) {
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.contentId_ = cid.build();
    element.bitField0_ |= 4;
  }

  public static void setNavigationInfo(A2Path p, PlayNewsstand$ContentId contentId) {
    setActionTypeAndContentId(p, DotsConstants$ActionType.NAVIGATE_ACTION, contentId);
  }

  /** setContentCardShapeType$ar$ds$ar$edu under the name some callers use. */
  public static void setContentCardShapeType$ar$edu(A2Path p, int shapeType) {
    setContentCardShapeType$ar$ds$ar$edu(p, shapeType);
  }

  /** {@code shapeType} is the shape type's number plus one. */
  public static final void setContentCardShapeType$ar$ds$ar$edu(A2Path p, int shapeType) {
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(p.target());
    ca.copyOnWrite();
    PlayNewsstand$ClientAnalytics analytics = ca.instance;
    // Stored minus one: passing 3 records 2, and passing 0 records -1.
    analytics.contentCardShapeType_ = shapeType - 1;
    analytics.bitField0_ |= 0x800;
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  /**
   * Records the text the user typed (SearchEditorActionListener: the submitted query) in the
   * element's client analytics (inputText, presence bit 1 << 18 by its place in the message's field
   * table), as setContentCardMediaType does for the media type. A null text throws.
   */
  public final void setUserInput(PlayNewsstand$Element$Builder e, String inputText) {
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(e);
    ca.copyOnWrite();
    PlayNewsstand$ClientAnalytics analytics = ca.instance;
    Objects.requireNonNull(inputText);
    analytics.inputText_ = inputText;
    analytics.bitField0_ |= 0x40000;
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  /**
   * Records the card's media type in the target's client analytics (contentCardMediaType,
   * presence bit 0x1000 by its place in the message's field table), as setContentCardShapeType
   * does for the shape. {@code mediaType} is the type's number plus one (CardTweetItem passes 5
   * for a video, which VideoAnalyticsUtil records as 4), so it is stored minus one.
   */
  public final void setContentCardMediaType(PlayNewsstand$Element$Builder e, int mediaType) {
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(e);
    ca.copyOnWrite();
    PlayNewsstand$ClientAnalytics analytics = ca.instance;
    analytics.contentCardMediaType_ = mediaType - 1;
    analytics.bitField0_ |= 0x1000;
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  /**
   * Records an article card's media type from the card's video type (1: none; 2 streaming, 3
   * YouTube, 4 animated GIF, 5 preview: a video) and whether it shows an image, with the numbers
   * CardTweetItem uses: 5 for a video, 3 for an image, 2 for text only.
   */
  public final void setContentCardMediaType(A2Path p, int videoType, boolean hasImage) {
    setContentCardMediaType(p.target(), videoType != 1 ? 5 : hasImage ? 3 : 2);
  }

  /**
   * Makes sure the target's client analytics carries an article monetization info (presence bit
   * 0x10), adding an empty one when it has none, so the info can be filled in later.
   */
  public final void articleMonetizationInfo$ar$ds(PlayNewsstand$Element$Builder target) {
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(target);
    if ((ca.instance.bitField0_ & 0x10) == 0) {
      ca.copyOnWrite();
      PlayNewsstand$ClientAnalytics analytics = ca.instance;
      analytics.articleMonetizationInfo_ = PlayNewsstand$ArticleMonetizationInfo.DEFAULT_INSTANCE;
      analytics.bitField0_ |= 0x10;
    }
    target.copyOnWrite();
    PlayNewsstand$Element element = target.instance;
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  /** Records a numeric preference's new value in the target's client analytics. */
  public static void setPreferenceValue(A2Path p, float value) {
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(p.target());
    ca.copyOnWrite();
    PlayNewsstand$ClientAnalytics analytics = ca.instance;
    analytics.preferenceValue_ = value;
    analytics.bitField0_ |= 0x8000;
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  public static final A2Path sectionPager$ar$ds() {
    return create(DotsConstants$ElementType.SECTION_PAGER);
  }

  /** menuActionItem$ar$ds under the instance form most callers use. */
  public final A2Path menuActionItem(DotsConstants$ActionType actionType) {
    return menuActionItem$ar$ds(actionType);
  }

  public static final A2Path menuActionItem$ar$ds(DotsConstants$ActionType actionType) {
    A2Path p = create(DotsConstants$ElementType.MENU_ACTION_ITEM);
    setActionType$ar$ds$fb0f55b5_0(p, actionType);
    return p;
  }

  /**
   * serverAnalyticsId is set on the target's existing content id, so its other fields survive. On
   * a new path that id starts empty.
   */
  public static final A2Path actionInfoCard$ar$ds(String tag) {
    return actionInfoCardPart(DotsConstants$ElementType.ACTIONABLE_INFO_CARD, tag);
  }

  /** The video ad of an article: an ad element with the ad id as item id, its ad unit and post. */
  public static final A2Path articleVideoAd(String adId, String adUnitPath, String postId) {
    return createAdElementWithData(DotsConstants$ElementType.ARTICLE_VIDEO_AD, adId, adUnitPath, postId, null);
  }

  /** The video ad of a collection, tagged as {@link #articleVideoAd} is. */
  public static final A2Path collectionVideoAd(String adId, String adUnitPath, String postId) {
    return createAdElementWithData(DotsConstants$ElementType.COLLECTION_VIDEO_AD, adId, adUnitPath, postId, null);
  }

  /**
   * An ad element: its content id carries the item id, the post id and the ad unit path when given;
   * the element carries the ad info when given.
   */
  public static final A2Path createAdElementWithData(DotsConstants$ElementType elementType, String itemId,
      String adUnitPath, String postId, PlayNewsstand$AdInfo adInfo) {
    A2Path p = create(elementType);
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ContentId$Builder cid = contentId(e);
    cid.copyOnWrite();
    PlayNewsstand$ContentId id = cid.instance;
    if (itemId != null && !itemId.isEmpty()) {
      // Bit 0x80 marks itemId, bit 8 postId.
      id.bitField0_ |= 0x80;
      id.itemId_ = itemId;
    }
    if (postId != null && !postId.isEmpty()) {
      id.bitField0_ |= 8;
      id.postId_ = postId;
    }
    if (adUnitPath != null && !adUnitPath.isEmpty()) {
      cid.setAdUnitPath(adUnitPath);
    }
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.contentId_ = cid.build();
    element.bitField0_ |= 4;
    if (adInfo != null) {
      e.setAdInfo(adInfo);
    }
    return p;
  }

  /** The actionable info card's primary button, its content id's serverAnalyticsId the tag. */
  public static final A2Path actionInfoCardPrimaryButton(String tag) {
    return actionInfoCardPart(DotsConstants$ElementType.ACTIONABLE_INFO_CARD_PRIMARY_BUTTON, tag);
  }

  /** The actionable info card's secondary button, its content id's serverAnalyticsId the tag. */
  public static final A2Path actionInfoCardSecondaryButton(String tag) {
    return actionInfoCardPart(DotsConstants$ElementType.ACTIONABLE_INFO_CARD_SECONDARY_BUTTON, tag);
  }

  /** The actionable info card's header button, its content id's serverAnalyticsId the tag. */
  public static final A2Path actionInfoCardHeaderButton(String tag) {
    return actionInfoCardPart(DotsConstants$ElementType.ACTIONABLE_INFO_CARD_HEADER_BUTTON, tag);
  }

  /** As actionInfoCard$ar$ds, for an element of the card. */
  private static A2Path actionInfoCardPart(DotsConstants$ElementType type, String tag) {
    A2Path p = create(type);
    PlayNewsstand$Element$Builder e = p.target();
    PlayNewsstand$ContentId$Builder cid = contentId(p.target());
    cid.copyOnWrite();
    PlayNewsstand$ContentId id = cid.instance;
    Objects.requireNonNull(tag);
    id.bitField0_ |= 0x2000000;
    id.serverAnalyticsId_ = tag;
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.contentId_ = cid.build();
    element.bitField0_ |= 4;
    return p;
  }

  /** The article tail's element. */
  public final A2Path articleTail() {
    return create(DotsConstants$ElementType.ARTICLE_TAIL);
  }

  public static final A2Path articleClusterCard$ar$ds() {
    return create(DotsConstants$ElementType.ARTICLE_CLUSTER_CARD);
  }

  public static final A2Path unknown$ar$ds() {
    return create(DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE);
  }

  /** setActionType$ar$ds under the name most callers use. */
  public static void setActionType(A2Path p, DotsConstants$ActionType actionType) {
    setActionType$ar$ds$fb0f55b5_0(p, actionType);
  }

  /** A button, with the action it performs. */
  public static A2Path button(DotsConstants$ActionType actionType) {
    A2Path p = create(DotsConstants$ElementType.BUTTON);
    setActionType$ar$ds$fb0f55b5_0(p, actionType);
    return p;
  }

  /**
   * A navigate button (the World Cup screen's topic button; this form drops the content id its
   * caller reads).
   */
  public static A2Path navigateButton$51666RRD5TJMURR7DHIIUTR9E9IMOPBJECNM2RJ4E9NMIP1FE1M62U9FE1M62UBCDTJIUS3IDTQ6UBQGDHGNIJJ5ETPN6T31DPI28GRFDPQ6ARJK95I3MAACCDNMQBR7DTNMER355TGN0S3J5TI6UT3J5TGMSP3IDTKM8BRDDTI7AR35ECNM2RJ1DHSN8QB3ECNM2CHF84P50OBKD0TG____0() {
    return button(DotsConstants$ActionType.NAVIGATE_ACTION);
  }

  /** The article toolbar's publisher information button: a button that navigates. */
  public static A2Path publisherInfoToolbarButton() {
    return button(DotsConstants$ActionType.NAVIGATE_ACTION);
  }

  public static A2Path buyButton() {
    return create(DotsConstants$ElementType.BUY_BUTTON);
  }

  /** The buy button of one purchase option, which its target's client analytics carry. */
  public static A2Path buyButton(PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo) {
    A2Path p = buyButton();
    setPurchaseOptionInfo(p.target(), purchaseOptionInfo);
    return p;
  }

  /** Puts the purchase option on the element's client analytics, keeping its other fields. */
  public static void setPurchaseOptionInfo(
      PlayNewsstand$Element$Builder e, PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo) {
    PlayNewsstand$ClientAnalytics$Builder ca = clientAnalytics(e);
    ca.setPurchaseOptionInfo(purchaseOptionInfo);
    e.copyOnWrite();
    PlayNewsstand$Element element = e.instance;
    element.clientAnalytics_ = ca.build();
    element.bitField0_ |= 0x10;
  }

  public static A2Path dismissButton() {
    return create(DotsConstants$ElementType.DISMISS_BUTTON);
  }

  public static A2Path customizeWarmWelcomeCard() {
    return create(DotsConstants$ElementType.CUSTOMIZE_WARM_WELCOME_CARD);
  }

  public static A2Path lowLibraryWarmWelcomeCard() {
    return create(DotsConstants$ElementType.LOW_LIBRARY_WARM_WELCOME_CARD);
  }

  public static A2Path customizeButton() {
    return create(DotsConstants$ElementType.CUSTOMIZE_BUTTON);
  }

  public static A2Path saveButton() {
    return create(DotsConstants$ElementType.SAVE_BUTTON);
  }

  public static A2Path unsaveButton() {
    return create(DotsConstants$ElementType.UNSAVE_BUTTON);
  }

  public static A2Path shareButton() {
    return create(DotsConstants$ElementType.SHARE_BUTTON);
  }

  public static A2Path articleActionDialog() {
    return create(DotsConstants$ElementType.ARTICLE_ACTION_DIALOG);
  }

  public static A2Path cardOverflowMenuButton() {
    return create(DotsConstants$ElementType.CARD_OVERFLOW_MENU_BUTTON);
  }

  public static A2Path libraryPager() {
    return create(DotsConstants$ElementType.LIBRARY_PAGER);
  }

  public static A2Path meterSnackbar() {
    return create(DotsConstants$ElementType.METERED_SNACKBAR);
  }

  public static A2Path favoritedSnackbar() {
    return create(DotsConstants$ElementType.FAVORITED_SNACKBAR);
  }

  public static A2Path purchaseOptionsDialog() {
    return create(DotsConstants$ElementType.PURCHASE_OPTIONS_DIALOG);
  }

  public static A2Path magazineNoAccessDialog() {
    return create(DotsConstants$ElementType.MAGAZINE_NO_ACCESS_DIALOG);
  }

  public static A2Path magazineNoAccessDialogBuyButton() {
    return create(DotsConstants$ElementType.MAGAZINE_NO_ACCESS_DIALOG_BUY_BUTTON);
  }

  public static A2Path psvCallToAction() {
    return create(DotsConstants$ElementType.PSV_CALL_TO_ACTION);
  }

  public static A2Path psvRequiredDialog() {
    return create(DotsConstants$ElementType.PSV_REQUIRED_DIALOG);
  }

  /** The verify (true) or decline (false) button of the PSV-required dialog. */
  public static A2Path psvRequiredDialogButton(boolean verify) {
    return create(verify
        ? DotsConstants$ElementType.PSV_REQUIRED_DIALOG_VERIFY_BUTTON
        : DotsConstants$ElementType.PSV_REQUIRED_DIALOG_DECLINE_BUTTON);
  }
}
