/*
 * Builds analytics paths (A2Path) whose target element carries a numeric element type, plus
 * optional content IDs, ad info and client analytics, for screens, cards, buttons, dialogs and
 * ads. Most factories call create, which takes a path from A2Path.create and stamps the element
 * type on its target. Richer factories then fill the target's ContentId through contentId, which
 * attaches one on first use. Lookup tables map ad creatives, card layout resources and activity
 * classes to element types, and AD_ELEMENTS limits which types createAdElementWithData accepts.
 * Helpers such as setSyncNodeInfo and addPurchaseOptionInfo modify an element the caller already
 * holds. Static initializers run in textual order, so the creative maps are built before the
 * static block that reads them.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;
import com.google.apps.dots.android.newsstand.activity.MagazineEditionActivity;
import com.google.apps.dots.android.newsstand.activity.PlainEditionActivity;
import com.google.apps.dots.android.newsstand.activity.magazines.WebPartActivity;
import com.google.apps.dots.android.newsstand.callout.NSCalloutHelper;
import com.google.apps.dots.android.newsstand.card.EditionCollectionWelcomeCard;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.home.explore.ExploreSingleTopicActivity;
import com.google.apps.dots.android.newsstand.home.explore.ExploreSingleTopicHeaderActivity;
import com.google.apps.dots.android.newsstand.home.explore.OffersActivity;
import com.google.apps.dots.android.newsstand.home.magazines.TitleIssuesActivity;
import com.google.apps.dots.android.newsstand.home.magazines.YearMonthIssuesActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.media.MediaDrawerActivity;
import com.google.apps.dots.android.newsstand.onboard.NSOnboardHostActivity;
import com.google.apps.dots.android.newsstand.pii.UserDataCollectionActivity;
import com.google.apps.dots.android.newsstand.preference.SettingsActivity;
import com.google.apps.dots.android.newsstand.preference.blacklist.BlacklistEditorActivity;
import com.google.apps.dots.android.newsstand.reading.ArticleReadingActivity;
import com.google.apps.dots.android.newsstand.reading.pivots.ArticlePivotsActivity;
import com.google.apps.dots.android.newsstand.search.SearchActivity;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.model.ProtoEnum$SponsoredArticleCreative;
import com.google.apps.dots.proto.client.nano.DotsShared;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

import java.util.Map;
import java.util.Set;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSet$Builder;
public final class A2Elements {

  /**
   * Shared by the ad factories, for error logging, and by the map builder, for info logging.
   */
  private static final Logd logd = Logd.get(A2Elements.class);

  /**
   * Maps each native ad creative variant to its element type; these values also go into
   * AD_ELEMENTS, and a creative with no entry here makes dfpNativeAdCard log an error and return
   * null.
   */
  private static final ImmutableMap<ProtoEnum$NativeDfpAdCreative, Integer>
      NATIVE_CREATIVE_TO_ELEMENT =
          new ImmutableMap$Builder<ProtoEnum$NativeDfpAdCreative, Integer>()
              .put(ProtoEnum$NativeDfpAdCreative.DEFAULT, 159)
              .put(ProtoEnum$NativeDfpAdCreative.NO_DESCRIPTION, 161)
              .put(ProtoEnum$NativeDfpAdCreative.NO_IMAGE, 162)
              .put(ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION, 163)
              .put(ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE, 164)
              .build();

  /**
   * Sponsored-article counterpart of NATIVE_CREATIVE_TO_ELEMENT, read by sponsoredArticleAdCard;
   * its values are also copied into AD_ELEMENTS.
   */
  private static final ImmutableMap<ProtoEnum$SponsoredArticleCreative, Integer>
      SPONSORED_ARTICLE_CREATIVE_TO_ELEMENT =
          new ImmutableMap$Builder<ProtoEnum$SponsoredArticleCreative, Integer>()
              .put(ProtoEnum$SponsoredArticleCreative.BUTTON_AD_BADGE, 813)
              .put(ProtoEnum$SponsoredArticleCreative.BUTTON_AD_SPONSORED_TEXT_AD_BADGE, 814)
              .put(ProtoEnum$SponsoredArticleCreative.BUTTON_SPONSORED_BADGE, 815)
              .put(ProtoEnum$SponsoredArticleCreative.BUTTON_SPONSORED_BADGE_UNDER_IMAGE, 816)
              .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_AD_BADGE, 817)
              .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_SPONSORED_TEXT_AD_BADGE, 818)
              .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_SPONSORED_BADGE, 819)
              .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_SPONSORED_BADGE_UNDER_IMAGE, 820)
              .build();

  /**
   * Allow-list checked by createAdElementWithData; an ad element type not added here fails that
   * method's precondition with IllegalArgumentException.
   */
  private static final Set<Integer> AD_ELEMENTS;

  static {
    // Runs only after the two creative maps above are assigned, because static initializers
    // execute in textual order; moving this block above them would read null maps.
    ImmutableSet$Builder<Integer> adElementsBuilder = ImmutableSet.builder();
    adElementsBuilder.addAll(NATIVE_CREATIVE_TO_ELEMENT.values());
    adElementsBuilder.addAll(SPONSORED_ARTICLE_CREATIVE_TO_ELEMENT.values());
    // Types that the ad factories below pass directly, such as 806, 821, 825 and 827, must appear
    // in this list; ImmutableSet ignores repeats, so overlap with the map values does no harm.
    adElementsBuilder.add(810);
    adElementsBuilder.add(811);
    adElementsBuilder.add(822);
    adElementsBuilder.add(823);
    adElementsBuilder.add(824);
    adElementsBuilder.add(806);
    adElementsBuilder.add(821);
    adElementsBuilder.add(807);
    adElementsBuilder.add(808);
    adElementsBuilder.add(825);
    adElementsBuilder.add(827);
    AD_ELEMENTS = adElementsBuilder.build();
  }

  /**
   * Keys are layout resource IDs, looked up by card(). Several layouts share one element type; for
   * example, three knowledge layouts all map to 192. Repeated values are fine, but a repeated key
   * would make Guava's build() throw during class initialization.
   */
  private static final Map<Integer, Integer> CARD_ELEMENT_TYPES =
      new FilteredImmutableMapBuilder()
          .put(R.layout.card_article_item, 107)
          .put(R.layout.card_article_item_content, 127)
          .put(R.layout.card_article_item_content_n2_hero, 127)
          .put(R.layout.card_article_item_wide, 127)
          .put(R.layout.card_article_item_no_image, 128)
          .put(R.layout.card_article_item_no_image_content, 130)
          .put(R.layout.card_article_item_compact, 126)
          .put(R.layout.card_article_item_compact_cluster, 127)
          .put(R.layout.card_article_item_mini, 126)
          .put(R.layout.card_article_item_newscast, 126)
          .put(R.layout.card_article_item_mini_cluster, 127)
          .put(R.layout.card_article_carousel_item, 175)
          .put(R.layout.card_continue_reading, 102)
          .put(R.layout.card_magazine_toc_article_item, 104)
          .put(R.layout.card_magazine_toc_page_item, 105)
          .put(R.layout.card_magazine_toc_pages_item, 106)
          .put(R.layout.card_magazine_toc_spread_item, 150)
          .put(R.layout.card_magazine_item, 110)
          .put(R.layout.card_magazine_purchaseable_item, 111)
          .put(R.layout.card_magazine_fixed_height_item, 187)
          .put(R.layout.card_magazine_purchaseable_fixed_height_item, 188)
          .put(R.layout.card_source_item, 144)
          .put(R.layout.card_source_item_chip, 184)
          .put(R.layout.card_source_list_item, 146)
          .put(R.layout.card_source_list_item_cluster, 147)
          .put(R.layout.card_source_magazine_list_item, 156)
          .put(R.layout.card_article_cluster_item, 200)
          .put(R.layout.card_edition_cluster_item, 201)
          .put(R.layout.card_knowledge_cluster_item, 204)
          .put(R.layout.card_carousel, 171)
          .put(R.layout.article_card_carousel, 172)
          .put(R.layout.edition_card_carousel, 169)
          .put(R.layout.card_splash_item_magazine, 125)
          .put(R.layout.card_splash_item_magazine_compact, 141)
          .put(R.layout.card_offer_item, 108)
          .put(R.layout.explore_topics_list_item, 113)
          .put(R.layout.card_admob_ad, 165)
          .put(R.layout.list_footer, 249)
          .put(R.layout.list_footer_edition, 249)
          .put(R.layout.shelf_header, 250)
          .put(R.layout.shelf_header_briefing_light, 185)
          .put(R.layout.card_blacklist_item, 186)
          .put(R.layout.card_knowledge_item, 192)
          .put(R.layout.card_knowledge_item_list, 192)
          .put(R.layout.card_knowledge_item_carousel, 192)
          .build();

  /**
   * Looked up by exact runtime class in activityRoot, so a subclass of a listed activity is not
   * found and gets an empty path.
   */
  private static Map<Class<? extends Context>, Integer> activityMap =
      ImmutableMap.<Class<? extends Context>, Integer>builder()
          .put(ExploreSingleTopicActivity.class, 700)
          .put(ExploreSingleTopicHeaderActivity.class, 714)
          .put(HeaderEditionActivity.class, 701)
          .put(HomeActivity.class, 703)
          .put(MagazineEditionActivity.class, 704)
          .put(MediaDrawerActivity.class, 706)
          .put(ArticleReadingActivity.class, 707)
          .put(OffersActivity.class, 708)
          .put(PlainEditionActivity.class, 709)
          .put(SearchActivity.class, 710)
          .put(TitleIssuesActivity.class, 711)
          .put(WebPartActivity.class, 712)
          .put(YearMonthIssuesActivity.class, 713)
          .put(UserDataCollectionActivity.class, 715)
          .put(NSOnboardHostActivity.class, 716)
          .put(SettingsActivity.class, 717)
          .put(ArticlePivotsActivity.class, 718)
          .put(BlacklistEditorActivity.class, 719)
          .build();

  /**
   * Shared by the reading-screen factories below, each of which passes a fixed article element
   * type.
   */
  private static A2Path articleReading(int articleType) {
    return create(articleType);
  }

  /**
   * Native and non-native variants differ only in element type: 301/305 for news, 302/306 for
   * magazine, 303/307 for magazine text.
   */
  public static A2Path newsArticleReading() {
    return articleReading(301);
  }

  public static A2Path nativeNewsArticleReading() {
    return articleReading(305);
  }

  public static A2Path magazineArticleReading() {
    return articleReading(302);
  }

  public static A2Path nativeMagazineArticleReading() {
    return articleReading(306);
  }

  public static A2Path magazineTextArticleReading() {
    return articleReading(303);
  }

  public static A2Path nativeMagazineTextArticleReading() {
    return articleReading(307);
  }

  /**
   * Chooses one of four types from the two flags: magazine with native gives 312, magazine alone
   * gives 311, native alone gives 310, and neither gives 304.
   */
  public static A2Path webArticleReading(boolean magazine, boolean nativeArticle) {
    if (magazine) {
      return create(nativeArticle
          ? 312
          : 311);
    } else {
      return create(nativeArticle
          ? 310
          : 304);
    }
  }

  public static A2Path meterDialog() {
    return create(609);
  }

  public static A2Path meterSnackbar() {
    return create(1200);
  }

  public static A2Path psvRequiredDialog() {
    return create(613);
  }

  public static A2Path magazineNoAccessDialog() {
    return create(614);
  }

  public static A2Path magazineNoAccessDialogBuyButton() {
    return create(235);
  }

  public static A2Path onboardingMagazineOffersQuiz() {
    return create(615);
  }

  public static A2Path onboardingNewsQuiz() {
    return create(616);
  }

  public static A2Path onboardingCurationsQuiz() {
    return create(617);
  }

  /**
   * contentId returns the same attached ContentId on both calls, so the post ID and item ID end up
   * on one object.
   */
  public static A2Path video(String postId, String itemId) {
    A2Path path = create(603);
    contentId(path.target()).setPostId(postId);
    contentId(path.target()).setItemId(itemId);
    return path;
  }

  public static A2Path audioBar() {
    return create(611);
  }

  public static A2Path psvChallengeForm() {
    return create(612);
  }

  /**
   * Element type 0 is also the fallback that card and editionCollectionWarmWelcomeCard return when
   * they find no mapping.
   */
  public static A2Path unknown() {
    return create(0);
  }

  public static A2Path sectionPager() {
    return create(690);
  }

  public static A2Path libraryPager() {
    return create(692);
  }

  public static A2Path onboardingPager() {
    return create(694);
  }

  /**
   * Copies sync-node metadata onto an existing element. The contentId is replaced outright by one
   * built from the node. Whenever analytics data is present, sourceAnalytics is assigned even if
   * that field is null. The element type is overwritten only when the node explicitly carries one,
   * so a type set earlier by create otherwise survives.
   */
  public static void setSyncNodeInfo(PlayNewsstand.Element target, DotsSyncV3$Node source) {
    target.setSyncNodeType(source.getType());
    target.contentId = A2ContentIds.from(source);
    DotsShared.AnalyticsNodeData analyticsNodeData = source.analyticsNodeData_;
    if (analyticsNodeData != null) {
      target.sourceAnalytics = analyticsNodeData.sourceAnalytics;
      if (analyticsNodeData.hasElementType()) {
        target.setElementType(analyticsNodeData.getElementType());
      }
    }
  }

  /**
   * Attaches a ClientAnalytics on first use and returns it, so repeated calls share and modify the
   * same instance. articleMonetizationInfo, setArticleVisualTreatmentType and
   * addPurchaseOptionInfo all go through here.
   */
  public static PlayNewsstand.ClientAnalytics clientAnalytics(PlayNewsstand.Element target) {
    if (target.clientAnalytics == null) {
      target.clientAnalytics = new PlayNewsstand.ClientAnalytics();
    }
    return target.clientAnalytics;
  }

  /**
   * Same attach-on-first-use pattern one level deeper: creating the monetization info also creates
   * ClientAnalytics if it was absent.
   */
  public static PlayNewsstand.ArticleMonetizationInfo articleMonetizationInfo(
      PlayNewsstand.Element target) {
    PlayNewsstand.ClientAnalytics clientAnalytics = clientAnalytics(target);
    if (clientAnalytics.articleMonetizationInfo == null) {
      clientAnalytics.articleMonetizationInfo = new PlayNewsstand.ArticleMonetizationInfo();
    }
    return clientAnalytics.articleMonetizationInfo;
  }

  /**
   * A null treatment type clears the field instead of leaving an old value; either way the element
   * gains a ClientAnalytics object.
   */
  public static void setArticleVisualTreatmentType(PlayNewsstand.Element target,
      Integer treatmentType) {
    if (treatmentType != null) {
      clientAnalytics(target).setArticleVisualTreatmentType(treatmentType);
    } else {
      clientAnalytics(target).clearArticleVisualTreatmentType();
    }
  }

  /**
   * Derives a PurchaseOptionInfo from an offer. Rental terms take priority over subscription terms
   * when both exist. Subscription terms count only when their period has both a unit and a count.
   * Anything else is a single payment, type 1. Price and currency are copied only when the offer
   * has them.
   */
  public static void addPurchaseOptionInfo(PlayNewsstand.Element target,
      DotsShared$OfferSummary offerSummary, String appFamilyId) {
    // Fails fast, before anything is attached: NullPointerException for a null offer,
    // IllegalArgumentException for a null or empty app family ID.
    Preconditions.checkNotNull(offerSummary);
    Preconditions.checkArgument(!Strings.isNullOrEmpty(appFamilyId));
    PlayNewsstand.PurchaseOptionInfo purchaseOptionInfo =
        new PlayNewsstand.PurchaseOptionInfo().setAppFamilyId(appFamilyId);
    if (offerSummary.hasMicros()) {
      purchaseOptionInfo.setPriceMicros(offerSummary.getMicros());
    }
    if (offerSummary.hasCurrencyCode()) {
      purchaseOptionInfo.setCurrencyCode(offerSummary.getCurrencyCode());
    }
    if (offerSummary.rentalTerms != null && offerSummary.rentalTerms.rentalPeriod != null) {
      // Rental.
      purchaseOptionInfo.setPurchaseOptionType(5);
      DotsShared.Period rentalPeriod = offerSummary.rentalTerms.rentalPeriod;
      // Period unit 1 counts days, unit 2 counts weeks.
      if (rentalPeriod.getUnit() == 1) {
        purchaseOptionInfo.setRentalDays(rentalPeriod.getCount());
      } else if (rentalPeriod.getUnit() == 2) {
        // Weeks become days by multiplying by 7, so unit 2 with a count of 3 gives 21 rental days.
        // Any other unit sets no rental days, but the type stays 5.
        purchaseOptionInfo.setRentalDays(rentalPeriod.getCount() * 7);
      }
    } else if (offerSummary.subscriptionTerms != null
        && offerSummary.subscriptionTerms.recurringPeriod != null
        && offerSummary.subscriptionTerms.recurringPeriod.hasCount()
        && offerSummary.subscriptionTerms.recurringPeriod.hasUnit()) {
      // Subscription.
      DotsShared.Period recurringPeriod = offerSummary.subscriptionTerms.recurringPeriod;
      // Only a count of exactly 1 selects type 2 (unit 3) or type 3 (unit 4). Unit 3 with a count
      // of 2 falls through to type 4, as does any other unit.
      if (recurringPeriod.getUnit() == 3 && recurringPeriod.getCount() == 1) {
        purchaseOptionInfo.setPurchaseOptionType(2);
      } else if (recurringPeriod.getUnit() == 4 && recurringPeriod.getCount() == 1) {
        purchaseOptionInfo.setPurchaseOptionType(3);
      } else {
        purchaseOptionInfo.setPurchaseOptionType(4);
      }
    } else {
      // Single payment.
      purchaseOptionInfo.setPurchaseOptionType(1);
    }
    // Assignment replaces any earlier purchase option on this element, so only the last call's
    // result is kept.
    clientAnalytics(target).purchaseOptionInfo = purchaseOptionInfo;
  }

  /**
   * Attaches a ContentId on first use, so factories can set several ID fields through repeated
   * calls on the same object.
   */
  public static PlayNewsstand.ContentId contentId(PlayNewsstand.Element target) {
    if (target.contentId == null) {
      target.contentId = new PlayNewsstand.ContentId();
    }
    return target.contentId;
  }

  /**
   * Most factories here start from this: a path from A2Path.create whose target receives the given
   * element type.
   */
  public static A2Path create(int elementType) {
    A2Path path = A2Path.create();
    path.target().setElementType(elementType);
    return path;
  }

  public static A2Path piiEditionWelcomeRegisterButton() {
    return create(228);
  }

  /**
   * Returns 227 when positive is true and 226 otherwise; the two button factories below use the
   * same flag-to-type pattern with their own pairs.
   */
  public static A2Path piiEditionWelcomeNegativeButton(boolean positive) {
    return create(positive
        ? 227
        : 226);
  }

  public static A2Path psvEditionWelcomeButton(boolean positive) {
    return create(positive
        ? 229
        : 230);
  }

  public static A2Path psvRequiredDialogButton(boolean positive) {
    return create(positive
        ? 231
        : 232);
  }

  public static A2Path freeSampleWelcomeBuyButton() {
    return create(233);
  }

  public static A2Path purchaseToReadWelcomeBuyButton() {
    return create(234);
  }

  public static A2Path magazineTocCoverImage() {
    return create(244);
  }

  public static A2Path articleTail() {
    return create(202);
  }

  public static A2Path articleTailBuyButton() {
    return create(236);
  }

  public static A2Path exploreFeaturedCard() {
    return create(114);
  }

  public static A2Path exploreStoreCard() {
    return create(115);
  }

  public static A2Path exploreOffersCard() {
    return create(151);
  }

  public static A2Path customizeWarmWelcomeCard() {
    return create(157);
  }

  public static A2Path lowLibraryWarmWelcomeCard() {
    return create(158);
  }

  public static A2Path clientUpdateCard() {
    return create(166);
  }

  public static A2Path dismissButton() {
    return create(238);
  }

  public static A2Path customizeButton() {
    return create(237);
  }

  public static A2Path clientUpdateButton() {
    return create(245);
  }

  public static A2Path saveButton() {
    return create(240);
  }

  public static A2Path unsaveButton() {
    return create(241);
  }

  public static A2Path shareButton() {
    return create(247);
  }

  public static A2Path cardOverflowMenuButton() {
    return create(257);
  }

  public static A2Path purchaseOptionsDialog() {
    return create(1400);
  }

  public static A2Path purchaseOptionsListItem() {
    return create(1401);
  }

  /**
   * @param contentId must not be {@code null}.
   * @param elementType when {@code null} the generic blacklist action element (1111) is used.
   */
  public static A2Path blacklistAction(PlayNewsstand.ContentId contentId, Integer elementType) {
    Preconditions.checkNotNull(contentId);
    A2Path a2Path = create(elementType == null
        ? 1111
        : elementType);
    // The caller's ContentId object is attached by reference, so later changes to it show up in
    // this path's target.
    a2Path.target().contentId = contentId;
    return a2Path;
  }

  /**
   * @param contentId when {@code null}, the contentId isn't set.
   * @param elementType when {@code null} the generic navigate action element (1112) is used.
   */
  public static A2Path navigateAction(PlayNewsstand.ContentId contentId,
      Integer elementType) {
    A2Path a2Path = create(elementType == null
        ? 1112
        : elementType);
    if (contentId != null) {
      a2Path.target().contentId = contentId;
    }
    return a2Path;
  }

  /**
   * Unlike the other factories, this sets no element type, only a sync node type and a ContentId
   * that holds just the section ID.
   */
  public static A2Path sectionNode(String sectionId) {
    A2Path a2Path = A2Path.create();
    a2Path.target().setSyncNodeType(2);
    PlayNewsstand.ContentId contentId = new PlayNewsstand.ContentId().setSectionId(sectionId);
    a2Path.target().contentId = contentId;
    return a2Path;
  }

  public static A2Path editionCollectionWarmWelcomeCard(
      EditionCollectionWelcomeCard welcomeCardType) {
    // Checked first because switching on a null enum throws NullPointerException; null and
    // unmapped welcome types both yield the unknown element.
    if (welcomeCardType == null) {
      return A2Elements.unknown();
    }
    switch (welcomeCardType) {
      case PII_OPTIONAL:
        return create(153);
      case PSV_PENDING:
        return create(152);
      case PURCHASE_TO_READ:
        return create(155);
      case FREE_SAMPLE:
        return create(154);
      default:
        return A2Elements.unknown();
    }
  }

  /**
   * The three action-info-card factories differ only in element type; each stores the server
   * analytics ID on the target's ContentId.
   */
  public static A2Path actionInfoCard(String serverAnalyticsId) {
    A2Path a2Path = create(181);
    contentId(a2Path.target()).setServerAnalyticsId(serverAnalyticsId);
    return a2Path;
  }

  public static A2Path actionInfoCardPrimaryButton(String serverAnalyticsId) {
    A2Path a2Path = create(254);
    contentId(a2Path.target()).setServerAnalyticsId(serverAnalyticsId);
    return a2Path;
  }

  public static A2Path actionInfoCardSecondaryButton(String serverAnalyticsId) {
    A2Path a2Path = create(255);
    contentId(a2Path.target()).setServerAnalyticsId(serverAnalyticsId);
    return a2Path;
  }

  /**
   * The ID is stored with the prefix in front, so "abc" becomes "notificationPreferences:abc"; a
   * null or empty ID leaves no server analytics ID.
   */
  public static A2Path pushMessageNotificationPreferences(String serverAnalyticsId) {
    A2Path a2Path = create(5311);
    if (!Strings.isNullOrEmpty(serverAnalyticsId)) {
      String prefix = "notificationPreferences:";
      String analyticsId = String.valueOf(serverAnalyticsId);
      contentId(a2Path.target())
          .setServerAnalyticsId((analyticsId.length() != 0) ? prefix.concat(analyticsId)
              : new String(prefix));
    }
    return a2Path;
  }

  public static A2Path helpCallout(NSCalloutHelper.CalloutType type) {
    // Only EDITION_SUBSCRIBE has an element. Any other type throws IllegalStateException, and a
    // null type throws NullPointerException at the switch.
    switch (type) {
      case EDITION_SUBSCRIBE:
        return create(900);
    }
    throw new IllegalStateException("Unknown CalloutType: " + type.toString());
  }

  /**
   * Returns null after logging an error when the creative has no entry in
   * NATIVE_CREATIVE_TO_ELEMENT, so callers must handle a missing path; no AdInfo is attached.
   */
  public static A2Path dfpNativeAdCard(ProtoEnum$NativeDfpAdCreative creative, String itemId,
      String adUnitPath, String postId, String postTitle) {
    Integer elementType = NATIVE_CREATIVE_TO_ELEMENT.get(creative);
    if (elementType == null) {
      logd.e("Creative type %s not recognized.", creative);
      return null;
    }
    return createAdElementWithData(elementType, itemId, adUnitPath, postId, null);
  }

  /**
   * 825 is registered in AD_ELEMENTS, so the precondition in createAdElementWithData passes.
   */
  public static A2Path dfpNativeVideoAdCard(String itemId, String adUnitPath, String postId) {
    return createAdElementWithData(825, itemId, adUnitPath, postId,
        null);
  }

  /**
   * Same null-on-unknown-creative contract as dfpNativeAdCard, using the sponsored-article table.
   */
  public static A2Path sponsoredArticleAdCard(ProtoEnum$SponsoredArticleCreative creative,
      String itemId, String adUnitPath, String postId, String postTitle) {
    Integer elementType = SPONSORED_ARTICLE_CREATIVE_TO_ELEMENT.get(creative);
    if (elementType == null) {
      logd.e("Creative type %s not recognized.", creative);
      return null;
    }
    return createAdElementWithData(elementType, itemId, adUnitPath, postId, null);
  }

  public static A2Path nativeArticleDfpAd(String itemId, String adUnitPath, String postId,
      PlayNewsstand.AdInfo adInfo) {
    return createAdElementWithData(806, itemId, adUnitPath, postId,
        adInfo);
  }

  public static A2Path mobileInArticleAd(String itemId, String adUnitPath,
      String postId, PlayNewsstand.AdInfo adInfo) {
    return createAdElementWithData(
        821, itemId, adUnitPath, postId, adInfo);
  }

  /**
   * No ad unit path and no AdInfo are recorded for this ad type.
   */
  public static A2Path articleAmpAd(String itemId, String postId) {
    return createAdElementWithData(827, itemId, null, postId, null);
  }

  /**
   * Common builder for ad paths. The precondition rejects any type outside AD_ELEMENTS with
   * IllegalArgumentException before a path is made. A ContentId is always attached, even when
   * every ID argument is null or empty, because only non-empty IDs are copied into it. AdInfo is
   * attached only when it is non-null.
   */
  public static A2Path createAdElementWithData(int adElementType, String itemId,
      String adUnitPath, String postId, PlayNewsstand.AdInfo adInfo) {
    Preconditions.checkArgument(AD_ELEMENTS.contains(adElementType),
        "%s has not been registered as an ad element.", adElementType);
    A2Path a2Path = create(adElementType);
    PlayNewsstand.ContentId contentId = contentId(a2Path.target());
    if (!Strings.isNullOrEmpty(itemId)) {
      contentId.setItemId(itemId);
    }
    if (!Strings.isNullOrEmpty(adUnitPath)) {
      contentId.setAdUnitPath(adUnitPath);
    }
    if (!Strings.isNullOrEmpty(postId)) {
      contentId.setPostId(postId);
    }
    if (adInfo != null) {
      a2Path.target().adInfo = adInfo;
    }
    return a2Path;
  }

  /**
   * Layout IDs absent from CARD_ELEMENT_TYPES fall back to unknown, type 0, rather than null.
   */
  public static A2Path card(Integer cardLayoutResId) {
    Integer elementType = CARD_ELEMENT_TYPES.get(cardLayoutResId);
    if (elementType == null) {
      return unknown();
    }
    return create(elementType);
  }

  /**
   * Gives the same type as card(R.layout.card_article_cluster_item) without the map lookup;
   * knowledgeClusterCard likewise matches its layout's 204.
   */
  public static A2Path articleClusterCard() {
    return create(200);
  }

  public static A2Path knowledgeClusterCard() {
    return create(204);
  }

  /**
   * Activities not listed in activityMap get A2Path.empty() instead of the unknown element; a null
   * activity throws NullPointerException at getClass.
   */
  public static A2Path activityRoot(Activity activity) {
    Integer activityElement = activityMap.get(activity.getClass());
    if (activityElement != null) {
      return create(activityElement);
    }
    return A2Path.empty();
  }

  /**
   * Thin wrapper over Guava's ImmutableMap builder that drops entries whose key equals toFilter
   * and logs at info level instead. put returns this, so calls chain.
   */
  private static class FilteredImmutableMapBuilder {
    private ImmutableMap$Builder<Integer, Integer> mapBuilder = ImmutableMap.builder();
    /**
     * Keys equal to this value are never stored in the map.
     */
    private int toFilter = 0xdeadbeef;

    public FilteredImmutableMapBuilder put(int key, int value) {
      if (key != toFilter) {
        mapBuilder.put(key, value);
      } else {
        logd.i("skipped key");
      }
      return this;
    }

    /**
     * Delegates to Guava, so a duplicate key among the accepted entries throws here.
     */
    public ImmutableMap<Integer, Integer> build() {
      return mapBuilder.build();
    }
  }
}
