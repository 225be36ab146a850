/*
 * Groups integer code sets, each held in a nested annotation type whose fields are implicitly
 * public static final int constants, so callers write values such as
 * DotsConstants.EventType.CLICK. There are no methods, no state and no required call order; the
 * types only give each code family a namespace and a name that can mark an int field or parameter.
 * Every nested type has source retention, so such a mark is dropped at compile time and only the
 * plain int reaches class files. Because the fields are compile-time constants, callers copy the
 * values in when they compile, so a changed value only reaches callers that are recompiled.
 */
package com.google.apps.dots.proto.client.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DotsConstants {
  /**
   * The class is abstract and its only constructor is private, so it cannot be instantiated and no
   * class outside this file can extend it; it exists only as the enclosing namespace for the
   * constant types below.
   */
  private DotsConstants() {}

  /**
   * With source retention the annotation is discarded after compiling, so reflection and runtime
   * checks cannot tell which code family an int belongs to. Only the raw number travels, and the
   * same number means different things in different sets.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface VideoPlaybackBehaviorType {
    /**
     * Zero is kept for an unrecognised behaviour, and 1 and 2 separate automatic from manual
     * playback. EventType has the same split in VIDEO_PLAYBACK_PLAY_AUTO and
     * VIDEO_PLAYBACK_PLAY_MANUAL.
     */
    int BEHAVIOR_TYPE_UNKNOWN = 0;
    int BEHAVIOR_TYPE_AUTOPLAY = 1;
    int BEHAVIOR_TYPE_MANUAL = 2;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ArticleVisualTreatmentType {
    /**
     * Only the zero value is named, so any other number received for this type has no name in this
     * set.
     */
    int UNKNOWN_TREATMENT = 0;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface PurchaseOptionType {
    /**
     * Values 1 to 3 (issue, monthly, yearly) have the same numbers as BUY_ISSUE,
     * BUY_MONTHLY_SUBSCRIPTION and BUY_YEARLY_SUBSCRIPTION in PromotionPriceOption. At 4 they
     * part: OTHER_SUBSCRIPTION here, GET_PREVIEW there. So a number copied between the two sets
     * keeps its meaning only up to 3.
     */
    int PURCHASE_OPTION_UNKNOWN = 0;
    int PURCHASE_OPTION_ISSUE = 1;
    int PURCHASE_OPTION_MONTHLY_SUBSCRIPTION = 2;
    int PURCHASE_OPTION_YEARLY_SUBSCRIPTION = 3;
    int PURCHASE_OPTION_OTHER_SUBSCRIPTION = 4;
    int PURCHASE_OPTION_RENTAL = 5;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface PostReadingAccess {
    /**
     * No constant is 0, so a zero, such as a default-initialised int field, matches no name here.
     * The numbers also differ from ArticleRestrictionType: 2 is METERED_PROTECTED here but
     * PAID_RESTRICTION there, and 3 is PAID_PROTECTED here but METERED_RESTRICTION there. Copying
     * a raw value from one set to the other would swap paid and metered.
     */
    int UNLIMITED = 1;
    int METER_PROTECTED = 2;
    int PAID_PROTECTED = 3;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface GooglePropertiesDistributionMode {
    /**
     * Zero names the default mode, so an unset int field reads as DISTRIBUTION_MODE_DEFAULT rather
     * than as an unknown mode.
     */
    int DISTRIBUTION_MODE_DEFAULT = 0;
    int DISTRIBUTION_MODE_ALL = 1;
    int DISTRIBUTION_MODE_SELECT = 2;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface GoogleProperty {
    /**
     * Zero is UNKNOWN_PROPERTY, so a default-initialised int reads as unknown rather than as one
     * of the two named properties.
     */
    int UNKNOWN_PROPERTY = 0;
    int CHROMECAST = 1;
    int GOOGLE_PLAY = 2;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface AppFamilyFlag {
    /**
     * Flags are plain ordinals, not bit masks. FEATURED 1, DEPRECATED_LUCKY 2 and INSTANT 4 look
     * like powers of two, but 5, 6 and 7 follow, so OR-ing FEATURED (1) with INSTANT (4) gives 5,
     * which is DEPRECATED_IGNORE_WHITELIST. A set of flags therefore has to be held as separate
     * numbers, not folded into one int. No flag takes 0, 3, 22, 26, 33 or 34.
     */
    int FEATURED = 1;
    /**
     * The DEPRECATED_ entries (2, 5 and 16) are still declared, so their numbers stay occupied in
     * this set.
     */
    int DEPRECATED_LUCKY = 2;
    int INSTANT = 4;
    int DEPRECATED_IGNORE_WHITELIST = 5;
    int APPROVED = 6;
    int SINGLE_APP = 7;
    int ADS_UI = 8;
    int ADS_SERVED = 9;
    int BLOCKED = 10;
    int MANAGED = 11;
    int SEARCHABLE = 12;
    int REVIEWED = 13;
    int APPROVED_FINSKY = 14;
    int PRICING_UI = 15;
    int DEPRECATED_EMAIL_COLLECTION_UI = 16;
    int ALERTS = 17;
    int PSV_SHOW_INTERNAL = 18;
    int PSV_SHOW_EXTERNAL = 19;
    int LUCKY_V2 = 20;
    int STEALTH_APPROVED_FINSKY = 21;
    int GOOGLE_SOLD_ADS = 23;
    int HOUSE_ADS = 24;
    int CUSTOM_ADS = 25;
    int PREMIUM_ARTICLES = 27;
    int BLOCK_PUBLISHER_ADS = 28;
    int HIGH_PRIORITY_REFRESH = 29;
    int GOOGLE_NEWS_CURATION = 30;
    int GOOGLE_OWNED_CURATION = 31;
    int CHROMECAST_SECTION_SELECTION_UI = 32;
    int BLOCK_FROM_HIGHLIGHTS = 35;
    int BLOCK_FROM_TOPICS = 36;
    int NATIVE_ADS = 37;
    int KEEP_CURRENT_POSTS_ONLY = 38;
    int VIDEO_ADS = 39;
    int COLLECTION_ADS = 40;
    int APPROVED_FOR_AMP_SERVING = 41;
    int ALLOW_NATIVE_RENDERING = 42;
    int DISALLOW_NATIVE_RENDERING = 43;
    int DISABLE_ALL_PRICES = 44;
    int ALLOW_PSA_IN_PUBLISHER_COLLECTIONS = 45;
    int ALLOW_AMP_ADS = 46;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Category {
    /**
     * NEWS holds 0, so there is no unknown category and a zero int reads as NEWS. Values run
     * without gaps from 0 to WORLD at 37.
     */
    int NEWS = 0;
    int LIFESTYLE = 1;
    int BUSINESS = 2;
    int SCIENCE_TECH = 3;
    int SPORTS = 4;
    int ENTERTAINMENT = 5;
    int DESIGN = 6;
    int OTHER = 7;
    int SEARCH = 8;
    int WEB = 9;
    int BLOGS = 10;
    int PERSONAL = 11;
    int GPLUS = 12;
    int CURATORS = 13;
    int ARCHITECTURE = 14;
    int ARTS = 15;
    int AUTOMOTIVE = 16;
    int CRAFTS_HOBBIES = 17;
    int FASHION_AND_STYLE = 18;
    /**
     * Kept under a deprecated name so that 19 stays taken between FASHION_AND_STYLE 18 and
     * FOOD_DRINK 20.
     */
    int DEPRECATED_FINANCE = 19;
    int FOOD_DRINK = 20;
    int GAMES = 21;
    int HEALTH_FITNESS = 22;
    int HOME_GARDEN = 23;
    int MENS = 24;
    int PARENTING = 25;
    int PETS = 26;
    int PHOTOGRAPHY = 27;
    int REAL_ESTATE = 28;
    int SHOPPING = 29;
    int SOCIAL_GOOD = 30;
    int TRAVEL = 31;
    int WOMENS = 32;
    int LOCAL = 33;
    int EVENTS = 34;
    int YOUTUBE = 35;
    int TOP_STORIES = 36;
    int WORLD = 37;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface StoreType {
    /**
     * The unknown value is -1 because 0 already names STORE_NEWS, unlike sets such as AdFormat
     * where 0 is unknown. A zero-initialised field therefore reads as a news store, not as an
     * unknown one.
     */
    int UNKNOWN_STORE_TYPE = -1;
    int STORE_NEWS = 0;
    int STORE_MAGAZINE = 1;
    int STORE_CURATION = 2;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface StatType {
    int UNKNOWN_STAT = 0;

    /**
     * The codes form two groups: 1 to 5 name image, article and frame rendering measures, and 100
     * to 102 name accepted, rejected and displayed outcomes. Values 6 to 99 are unused.
     */
    int IMAGE_LOAD_TIME_MS = 1;
    int IMAGE_LOAD_COUNT = 2;
    int ARTICLE_LOAD_TIME_MS = 3;
    int NUM_RENDERED_FRAMES = 4;
    int NUM_RENDERED_FRAMES_WHILE_JANKY = 5;

    /**
     * The outcome group starts at 100, apart from the measure group that ends at 5.
     */
    int ACCEPTED = 100;
    int REJECTED = 101;
    int DISPLAYED = 102;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface PromotionPriceOption {
    /**
     * Zero marks an unknown option. PurchaseOptionType shares the numbers 1 to 3 with this set but
     * not 4.
     */
    int UNKNOWN_PRICE_OPTION = 0;
    int BUY_ISSUE = 1;
    int BUY_MONTHLY_SUBSCRIPTION = 2;
    int BUY_YEARLY_SUBSCRIPTION = 3;
    int GET_PREVIEW = 4;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface PromotionType {
    /**
     * Zero is FREE_ISSUE, a real promotion, while the unknown case sits at 7 between
     * SUGGESTED_EDITIONS 6 and SUGGEST_SPORT_TEAMS 8. An unset int field therefore reads as
     * FREE_ISSUE, not as unknown.
     */
    int FREE_ISSUE = 0;
    int FREE_LATEST_ISSUE = 1;
    int FREE_NEWS_EDITION = 2;
    int CURATION = 3;
    int ISSUE = 4;
    int LATEST_ISSUE = 5;
    int SUGGESTED_EDITIONS = 6;
    int UNKNOWN_PROMOTION_TYPE = 7;
    int SUGGEST_SPORT_TEAMS = 8;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface FinskyContentTargeting {
    /**
     * NONE has its own value 1, distinct from the unknown 0, so a missing value and an explicit
     * none can be told apart.
     */
    int UNKNOWN_CONTENT_TARGETING = 0;
    int NONE = 1;
    int ACTOR_MOVIE = 2;
    int SELF = 3;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface SponsoredArticleCreative {
    /**
     * Values 0 to 3 are the BUTTON_ styles and 4 to 7 the NO_BUTTON_ styles, in the same badge
     * order. Each NO_BUTTON_ value is its BUTTON_ twin plus 4, e.g. BUTTON_SPONSORED_BADGE 2 and
     * NO_BUTTON_SPONSORED_BADGE 6. Adding 813 to any value gives the ElementType
     * SPONSORED_ARTICLE_AD_ constant with the same suffix: 6 + 813 = 819,
     * SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE. No value here is reserved for unknown.
     */
    int BUTTON_AD_BADGE = 0;
    int BUTTON_SPONSORED_TEXT_AD_BADGE = 1;
    int BUTTON_SPONSORED_BADGE = 2;
    int BUTTON_SPONSORED_BADGE_UNDER_IMAGE = 3;
    int NO_BUTTON_AD_BADGE = 4;
    int NO_BUTTON_SPONSORED_TEXT_AD_BADGE = 5;
    int NO_BUTTON_SPONSORED_BADGE = 6;
    int NO_BUTTON_SPONSORED_BADGE_UNDER_IMAGE = 7;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface NativeDfpAdCreative {
    /**
     * DEFAULT is 0, so an unset field reads as DEFAULT. The reduced variants 1 to 4 line up with
     * ElementType NATIVE_AD_DFP_CARD_NO_DESCRIPTION through
     * NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE at 161 to 164, an offset of 160.
     * The plain NATIVE_AD_DFP_CARD is 159, not 160, so one offset does not cover all five.
     */
    int DEFAULT = 0;
    int NO_DESCRIPTION = 1;
    int NO_IMAGE = 2;
    int NO_IMAGE_NO_DESCRIPTION = 3;
    int NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE = 4;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface AdCreative {
    /**
     * Zero is kept for an unknown creative, so the named styles start at 1 and run to NATIVE at 4.
     */
    int UNKNOWN_AD_CREATIVE = 0;

    int DEFAULT_PLAY_PROMO = 1;
    int GATEFOLD_CAROUSEL = 2;
    int GATEFOLD_PALETTE = 3;
    int NATIVE = 4;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface AdFormat {
    /**
     * Zero is unknown and the five formats take 1 to 5 without gaps.
     */
    int UNKNOWN_AD_FORMAT = 0;
    int MRECT = 1;
    int FULL_PAGE = 2;
    int BANNER = 3;
    int CARD_AD_FORMAT = 4;
    int VIDEO_AD_FORMAT = 5;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface AdType {
    /**
     * There is no zero constant, so an unset int matches no ad type. Values run from 1 to
     * AMP_ARTICLE_AD at 17 without gaps.
     */
    int DFP_NATIVE_ARTICLE_AD = 1;
    int DFP_NATIVE_COLLECTION_AD = 2;
    int DFP_HTML_ARTICLE_AD = 3;
    int DFP_BANNER_AD = 4;
    int DFP_INTERSTITIAL_AD = 5;
    int VIDEO_COLLECTION_AD = 6;
    int VIDEO_INTERSTITIAL_AD = 7;
    int GATEFOLD_COLLECTION_AD = 8;
    int DFP_MRECT_COLLECTION_AD = 9;
    int DFP_MRECT_ARTICLE_AD = 10;
    int METERED_VIDEO_AD = 11;
    int DFP_NATIVE_APP_INSTALL_ARTICLE_AD = 12;
    int DFP_NATIVE_CONTENT_ARTICLE_AD = 13;
    int SPONSORED_ARTICLE_COLLECTION_AD = 14;
    int NATIVE_VIDEO_COLLECTION_AD = 15;
    int NATIVE_VIDEO_ARTICLE_AD = 16;
    int AMP_ARTICLE_AD = 17;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface FinskyPromotionReason {
    /**
     * Zero is unknown and the seven reasons take 1 to 7 without gaps, so any value above 7 has no
     * name here.
     */
    int UNKNOWN_PROMOTION_REASON = 0;
    int REQUEST = 1;
    int DEFAULT_PROMOTION = 2;
    int SECTION_CATEGORY = 3;
    int ARTICLE_CONTENT = 4;
    int EDITION_CATEGORY = 5;
    int SECTION_ID = 6;
    int EDITION_ID = 7;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface PostClusterType {
    /**
     * Zero is unknown. Value 6 is skipped between BOOKMARKED_ARTICLES 5 and CONFIGURED_ARTICLES 7,
     * so the sixteen names do not map one to one onto 0 to 16.
     */
    int UNKNOWN_POST_CLUSTER_TYPE = 0;
    int RECOMMENDED_ARTICLES = 1;
    int MINDREADER = 2;
    int TOP_NEWS = 3;
    int SPORTS_TEAM = 4;
    int BOOKMARKED_ARTICLES = 5;
    int CONFIGURED_ARTICLES = 7;
    int SUGGESTED_EDITION = 8;
    int RECOMMENDED_RELATED_ARTICLES = 9;
    int PUBLISHER_RELATED_ARTICLES = 10;
    int LOCAL_NEWS_ARTICLES = 11;
    int GOOGLE_TRENDS_ARTICLES = 12;
    int TIMELINE_ARTICLES = 13;
    int SEARCH_ARTICLES = 14;
    int BRIEFING_ARTICLES = 15;
    int LIBRARY_ARTICLES = 16;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface GenomeDataSourceId {
    /**
     * Values are declared out of numeric order, so a number is found by searching, not by
     * position. No name takes 10, 37, 52, 90, 91, 138 or 223, and the highest value is PODCASTS at
     * 255. Each DEPRECATED_GENOME_DATA_SOURCE_ID_ name ends with its own value, e.g.
     * DEPRECATED_GENOME_DATA_SOURCE_ID_43 is 43, and keeps that number occupied.
     */
    int UNKNOWN_GENOME_DATA_SOURCE = 0;

    int TOP_RECOMMENDED_POSTS = 1;
    int SUBSCRIBED_MAGAZINE_POSTS = 2;
    int SEEN_POSTS = 3;
    int READ_POSTS = 4;
    int LONG_TAIL_RECOMMENDED_POSTS = 5;
    int MOST_READ_APP_FAMILIES_POSTS = 6;
    int MAGAZINE_SPLASH_CARDS_AND_SHELVES = 7;
    int ADS = 8;
    int LEGACY_SUBSCRIBED_EDITION_POSTS = 9;
    /**
     * Value 10 is skipped here; MINDREADER_POSTS follows LEGACY_SUBSCRIBED_EDITION_POSTS 9
     * directly with 11.
     */
    int MINDREADER_POSTS = 11;
    int NEWS_SHELF = 12;
    int FIRST_POSTS = 13;
    int PROMOTIONS = 14;
    int TOPIC_CARDS = 15;
    int EMPTY = 16;
    int CURATION_NEWS_POSTS = 17;
    int ENTITY_POSTS = 18;
    int GOOGLE_NEWS_POSTS = 19;
    int UNSUBSCRIBED_MAGAZINE_POSTS = 20;
    int CURATION_EDITION_SHELF = 21;
    int EDITION_HIGHLIGHTS = 22;
    int RECOMMENDED_ARTICLES_FOR_CLUSTER = 23;
    int TOPIC_POSTS = 24;
    int SUBSCRIBED_NEWS_POSTS = 25;
    int SUBSCRIBED_POSTS = 26;
    int ADS_AND_PROMOS = 27;
    int EDITION_SECTION = 28;
    int TOP_NEWS_POSTS = 29;
    int SUBSCRIBED_MAGAZINE_ISSUES = 30;
    int EDITION_NATIVE_ADS = 31;

    /**
     * EDITION_NATIVE_ADS 31 is followed by 33. Value 32 is declared near the end as
     * DEPRECATED_GENOME_DATA_SOURCE_ID_32.
     */
    int EDITION_POPULAR_POST_CLUSTERS = 33;
    int TRENDING_POSTS = 34;
    int PERSONALIZED_SUBSCRIBED_NEWS_POSTS = 35;
    int UNPERSONALIZED_SUBSCRIBED_NEWS_POSTS = 36;
    int HELVETICA_HIGHLIGHTS_MIXER = 38;
    int SUBSCRIBED_NEWS_EDITIONS = 40;
    int SPORTS_ENTITY_CLUSTERS = 41;
    int BOOKMARKED_POSTS = 42;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_43 = 43;
    int ALEXANDER_HIGHLIGHTS_MIXER = 44;
    int BEOWULF_HIGHLIGHTS_MIXER = 45;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_46 = 46;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_47 = 47;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_48 = 48;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_49 = 49;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_50 = 50;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_51 = 51;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_53 = 53;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_54 = 54;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_55 = 55;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_56 = 56;
    int SUGGESTED_SPORT_TEAMS = 57;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_58 = 58;
    int CHARLEMAGNE_HIGHLIGHTS_MIXER = 59;
    int SPORTS_SUBMIXER = 60;
    int COLLECTION_RECT_ADS = 61;
    int COLLECTION_NATIVE_ADS = 62;
    int NEWS_EDITIONS = 63;
    int TOPIC_EDITIONS = 64;
    int MAGAZINE_ISSUES = 65;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_66 = 66;
    int SUGGESTED_EDITION_CLUSTERS = 67;
    int SUGGESTED_TOPIC_CLUSTERS = 68;
    int NEWS_POSTS = 69;
    int VIDEO_POSTS = 70;
    int TOP_NEWS_CLUSTERS = 71;
    int EDITORS_PICKS_POSTS = 72;
    int MINDREADER_PERSONA_CLUSTERS = 73;
    int LONG_READS_NEWS_POSTS = 74;
    int RECOMMENDED_ARTICLES_FROM_POST = 75;
    int LONG_READS_POSTS = 76;
    int CAO_CAO_HIGHLIGHTS_CLUSTERS = 77;
    int EDITORIAL_CLUSTERS = 78;
    int GRAB_BAG_CLUSTERS = 79;
    int EDITION_SHELVES = 80;
    int CAO_CAO_HIGHLIGHTS_CAROUSELS = 81;
    int ENTITY_POSTS_SUBMIXER = 82;
    int STREAM_SEARCH_POSTS = 83;
    int GOOGLE_NOW_POSTS = 84;
    int LOCAL_SEARCH_POSTS = 85;
    int TOPICS_FRESH_CONTENT_POSTS = 86;
    int RECOMMENDED_FOR_YOU_CLUSTERS = 87;
    int DEBUG_CAO_CAO_HIGHLIGHTS_MIXER = 88;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_89 = 89;
    int IDENTITY = 92;
    int GOOGLE_TRENDS = 93;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_94 = 94;
    int CAO_CAO_HIGHLIGHTS_MIXER = 95;
    int LIBRARY_V4_POSTS_CLUSTERS = 96;
    int DIGEST_MIX = 97;
    int LOCAL_NEWS_CLUSTERS = 98;
    int EXPERIMENTAL_CLUSTERS = 99;
    int EXPERIMENTAL_SUBMIXER = 100;
    int SPONSORED_ARTICLE_ADS = 101;
    int GENOME_SEARCH_POSTS = 103;
    /**
     * SEARCH_POSTS 102 is declared after GENOME_SEARCH_POSTS 103. Declaration order says nothing
     * about the value.
     */
    int SEARCH_POSTS = 102;
    int HIGHLIGHTS_FRESH_CONTENT_SERVICE_POSTS = 104;
    int SEARCH_TOPICS = 105;
    int SEARCH_FEEDS = 106;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_107 = 107;
    int SINGLE_SWIPE_POSTS = 108;
    int NEWS_PAPER_SEARCH = 109;
    int MAGAZINES_PAPER_SEARCH = 110;
    int LOCAL_EDITIONS = 111;
    int SEARCH_NEWS = 112;
    int SEARCH_MAGAZINES = 113;
    int SEARCH_MIXER = 114;
    int GOOGLE_TRENDS_MIX = 115;
    int SEARCH_FRESH_CONTENT_SERVICE_POSTS = 116;
    int PIVOT_TOPIC = 117;
    int PIVOT_TOPIC_MIXER = 118;
    int EDITORS_PICKS_MIXER = 119;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_120 = 120;
    int INFO_CARDS = 121;
    int TIMELINE_CLUSTERS = 122;
    int TIMELINE_POSTS = 123;
    int TIMELINE_POSTS_MIXER = 124;
    int MANUAL_CURATION_POSTS_SUBMIXER = 125;
    int CURATIONS_FRESH_CONTENT_SERVICE_POSTS = 126;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_127 = 127;
    int SUGGEST_QUERIES = 128;
    int SUGGEST_TOPICS = 129;
    int SUGGEST_TRENDS = 130;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_131 = 131;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_132 = 132;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_133 = 133;
    int SUGGEST_MIXER = 134;
    int GOOGLE_NEWS_SUBMIXER = 135;
    int RELATED_TOPICS = 136;
    int KNOWLEDGE_CARDS = 137;
    int MORE_PUBLISHER_POSTS = 139;
    int SECTION_LINKED_MAGAZINE_ISSUES = 140;
    int DYNAMIC_MIXER = 141;
    int EDITION_SECTION_MIXER = 142;
    int MINDREADER_EDITION_MIXER = 143;
    int SUMMARIES = 144;
    int SINGLE_DATA_SOURCE_MIXER = 145;
    int CURATION_EDITION_MIXER = 146;
    int SPIKE_CLUSTER = 147;
    int TOPIC_SUMMARIES = 148;
    int CONTEXT_SERVICE_TOPIC_EDITIONS = 149;
    int REALTIME_BOOST_TOPIC_EDITIONS = 150;
    int BRIEFING_MIXER = 151;
    int ACTION_INFO_CARDS = 152;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_163 = 163;
    int GOOGLE_NEWS_DIGEST_POSTS = 164;
    int PERSONALIZED_HEADER = 165;
    int WEATHER = 166;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_167 = 167;
    /**
     * From here down to UPGRADE_ARTICLE_PROMPT, values between 153 and 188 are declared out of
     * numeric order. For example, RECOMMENDED_ARTICLES_FROM_POST_MIXER 153 comes after
     * EDITION_HIGHLIGHTS_MIXER 187.
     */
    int MORE_PUBLISHER_POSTS_MIXER = 154;
    int RELATED_KNOWLEDGE_ITEMS = 155;
    int METERED_MAGAZINE_POSTS = 156;
    int SUGGEST_NEWS = 161;
    int SUGGEST_MAGAZINES = 162;
    int BROAD_TOPICS_FRESH_CONTENT_POSTS = 160;
    int CURATION_SEARCH_TOPICS = 159;
    int KG_SEARCH_TOPICS = 158;
    int CAO_CAO_ML_HIGHLIGHTS_CLUSTERS = 157;
    int JUICER_SUGGESTED_EDITIONS = 183;
    int MINDREADER_METERED_MAGAZINE_POSTS = 181;
    int EDITION_HIGHLIGHTS_MIXER = 187;
    int RECOMMENDED_ARTICLES_FROM_POST_MIXER = 153;
    int SUGGEST_CURATIONS = 182;
    int EXPLORE_FEATURED_NEWS = 177;
    int EXPLORE_DEAL_OF_THE_DAY = 178;
    int EXPLORE_FEATURED_MAGAZINES = 179;
    int EXPLORE_FEATURED_NON_LOCAL_NEWS = 180;
    int FAKE_LATEST_POST_WITH_STREAMING_VIDEO = 170;
    int WIDGET_MIXER = 174;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_172 = 172;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_173 = 173;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_175 = 175;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_176 = 176;
    int SUBSCRIPTION_CARD = 169;
    int GOOGLE_NEWS_ENTITY_POSTS = 168;
    int GOOGLE_NEWS_ENTITY_POSTS_SUBMIXER = 171;
    int READ_HISTORY = 186;
    int UPGRADE_ARTICLE_PROMPT = 188;
    int SKIPPED_DATA_MIXER = 189;
    int DEPRECATED_GENOME_DATA_SOURCE_ID_190 = 190;
    int STORY_POSTS = 191;
    int NATIVE_VIDEO_ADS = 192;
    int SATISFACTION_INFO_CARDS = 193;
    int TOPIC_EDITIONS_BY_MID = 194;
    int FCS_POSTS = 195;
    int SPORTS_TEAM_ROSTER = 196;
    int TWEETS = 197;
    int LOCORUM_EVENTS = 198;
    int LOCORUM_NEWS = 199;
    int LOCORUM_TRAFFIC = 200;
    int IDENTITY_SYNTHETIC_EDITION = 201;
    int STORY_SECTIONS = 202;
    int TWEET_SECTIONS = 203;
    int SMART_TOPIC_SECTION = 205;
    int HIGHLIGHTS_TEAM_TOPIC_POSTS = 204;
    int RECAP = 206;
    int GOOGLE_NEWS_SECTION = 207;
    int AUTHORITATIVE_TOPIC_SECTION = 208;
    int HIGHLIGHTS_TEAM_TOPIC_CAROUSEL = 209;
    int INTENT_CLUSTERS = 210;
    int RECAP_POSTS = 211;
    int TOPIC_FACET_SECTION = 212;
    int MAGAZINE_PROMO_SHELF = 213;
    int NATIVE_APP_UPGRADE_ADS = 214;
    int FCS_PSEUDO_PANOPTIC_FEED = 215;
    int NEWSLET_SUBMIXER = 216;
    int STUBBY = 217;
    int RTB_NEWSLET = 218;
    int FCS_GENOME_DEMO_POSTS = 219;
    int FCS_BROAD_SECTION_CLUSTERS = 220;
    int PANOPTIC = 221;
    int RTB_SUMMARY = 222;
    int RTB_EVENTS = 224;
    int RTB_STORY_TIMELINE = 225;
    int RTB_STORY_CONTEXT = 226;
    int RTB_STORY_UPDATES = 227;
    int ELISSA_HIGHLIGHTS_MIXER = 228;
    int DOT_DOT_CURATION_EDITION_MIXER = 229;
    int SUBSCRIBED_TOPIC_CHANNEL_CLUSTERS = 230;
    int ENTITY_RELATIONSHIP = 231;
    int EXPLORE_MIXER = 238;
    int EXPLORE_CATEGORIES = 239;
    int EXPLORE_CATEGORY_ENTITIES = 233;
    int EXPLORE_CATEGORY_TOPICS = 234;
    int EXPLORE_CATEGORY_NEWS = 235;
    int EXPLORE_CATEGORY_MAGAZINES = 236;
    /**
     * EXPLORE_CATEGORY_MIXER 232 and EXPLORE_MIXER 238 bracket the category values 233 to 236 but
     * are declared apart from them.
     */
    int EXPLORE_CATEGORY_MIXER = 232;
    int SEARCH_FRESH_CONTENT_SERVICE_PANOPTIC_POSTS = 237;
    int ALEXANDER_FCS_CONTENT_STREAM = 184;
    int ALEXANDER_WITH_FCS_HIGHLIGHTS_MIXER = 185;

    /**
     * The entries from here to PODCASTS fill 32, 39 and every value from 240 to 255, in no numeric
     * order.
     */
    int DEPRECATED_GENOME_DATA_SOURCE_ID_39 = 39;

    int DEPRECATED_GENOME_DATA_SOURCE_ID_32 = 32;

    int JALDEX_POST_SEARCH_POSTS = 248;

    int JALDEX_POST_SEARCH_MIXER = 249;

    int BREAKING_NEWS = 250;

    int BACKDROP_MIXER = 247;

    int SEARCH_TOPICS_MIXER = 246;

    int SEARCH_ENTITY_EDITIONS = 245;

    int EXPLORE_INTERNATIONAL_CURATIONS_MIXER = 244;
    int EXPLORE_INTERNATIONAL_CURATIONS = 243;

    int SIMPLEX_VIDEO = 241;
    int NEWSCASTS = 242;

    int STORY_SUMMARIES = 240;

    int ENTITY_EDITION_FEATURED_EDITIONS = 252;
    int ENTITY_EDITION_MIXER = 251;

    int PERSON_KNOWLEDGE = 253;

    int SUGGEST_LOCATIONS = 254;

    /**
     * PODCASTS at 255 is the highest value in this set.
     */
    int PODCASTS = 255;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface DataSourceType {
    /**
     * Zero is unknown, with two named sources at 1 and 2.
     */
    int UNKNOWN_DATA_SOURCE = 0;
    int MINDREADER_DATA_SOURCE = 1;
    int GATEFOLD_DATA_SOURCE = 2;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface SyncNodeType {
    /**
     * Covers every integer from 0 to 69 with exactly one name each, with 0 as an unknown node. The
     * zero here is named plainly UNKNOWN, without the prefixes other sets use.
     */
    int UNKNOWN = 0;
    int POST_NODE = 1;
    int SECTION_NODE = 2;
    int APPLICATION_NODE = 3;
    int APP_FAMILY_NODE = 4;
    int WEB_PAGE_NODE = 5;
    int CLUSTER_NODE = 6;
    int POST_READ_STATE_NODE = 7;
    int OFFER_NODE = 8;
    int POST_METERED_STATE_NODE = 9;
    int GEO_LOCATION_NODE = 10;
    int MERCHANDISING_SHELF_NODE = 11;
    int SEARCH_RESULT_NODE = 12;
    int EXPLORE_GROUP_NODE = 13;
    int CONTINUATION_NODE = 14;
    int FORM_NODE = 15;
    int FORM_TEMPLATE_NODE = 16;
    int READ_NOW_EDITION_SHELF_NODE = 17;
    int EXPERIMENTS_NODE = 18;
    int LAYOUTS_NODE = 19;
    int CLIENT_CONFIG_NODE = 20;
    int ANNOUNCEMENT_NODE = 21;
    int POPULAR_POSTS_NODE = 22;
    int COLLECTION_NODE = 23;
    int EXPLORE_LINK_NODE = 24;
    int PSV_START = 25;
    int AD_NODE = 26;
    int FINSKY_DOCUMENT_NODE = 27;
    int DATA_COLLECTION_STATUS_NODE = 28;
    /**
     * SUGGESTED_EDITIONS_NODE 30 is declared before PSV_SUBSCRIPTION 29. Only the numbers identify
     * the node types, not their order.
     */
    int SUGGESTED_EDITIONS_NODE = 30;
    int PSV_SUBSCRIPTION = 29;
    int POST_CLUSTER_NODE = 31;
    int NATIVE_AD_NODE = 32;
    int HEADER_NODE = 33;
    int MAGAZINE_AD_SHELF_NODE = 34;
    int USER_COIN_DATA_NODE = 35;
    int COLLECTION_AD_NODE = 36;
    int SECTION_ADS_NODE = 37;
    int SECTION_HEADER_NODE = 38;
    int NOTIFICATION_NODE = 39;
    int USER_FEEDBACK_NODE = 40;
    int SUGGEST_SEARCH_RESULTS_NODE = 41;
    int INFO_CARD_NODE = 42;
    int SUGGEST_QUERY_TERM_NODE = 43;

    /**
     * From KNOWLEDGE_CARD on, several names drop the _NODE suffix, but the values carry on the
     * same sequence from 44.
     */
    int KNOWLEDGE_CARD = 44;
    int SUMMARY = 45;
    int IMAGE_NODE = 46;
    int POST_GROUP_NODE = 47;

    int EDITION_GROUP_NODE = 48;
    int TOPIC_SUMMARY = 49;
    int ACTION_INFO_CARD = 50;
    int TTS_NARRATIVE = 51;
    int KNOWLEDGE_ITEM_NODE = 52;
    int KNOWLEDGE_ITEM_GROUP_NODE = 53;
    int BRIEFING_COVER = 54;
    int BRIEFING_FOOTER = 55;
    int SUGGEST_ITEM_NODE = 56;
    int FINSKY_DOCUMENT_GROUP_NODE = 57;
    int PERSONALIZED_HEADER_NODE = 58;
    int SEARCH_LINK_NODE = 59;
    int MULTI_DAY_WEATHER_FORECAST_NODE = 60;
    int SOURCE_BLACKLIST_ITEM_NODE = 61;
    int SOURCE_BLACKLIST_LINK_NODE = 62;
    int TWITTER_TWEET = 63;
    int RECAP_ITEM = 64;
    int RECAP_GROUP = 65;
    int IMMERSIVE_HEADER = 66;

    int AMP_AD_PARAMS_NODE = 67;

    int ARTICLE_SUMMARY_QUOTE_NODE = 68;

    int VIDEO_NODE = 69;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ErrorType {
    /**
     * Codes cluster in ranges: 0 to 4 for sync, account, verification and traversal failures, 100
     * for article loading, 120 and 121 for pixel tracking and launch, and 600 to 618 for received
     * message, validation and notification checks.
     */
    int UNKNOWN_ERROR_TYPE = 0;
    int SYNC_EDITION_FAILED = 1;
    int ACCOUNT_AUTH_FAILED = 2;
    int GMS_VERIFICATION_ERROR = 3;
    int NODE_TRAVERSAL_EXCEPTION = 4;

    int ARTICLE_LOAD_ERROR = 100;

    /**
     * LAUNCH_FAIL_ERROR 121 is declared before PIXEL_TRACKING_ERROR 120.
     */
    int LAUNCH_FAIL_ERROR = 121;
    int PIXEL_TRACKING_ERROR = 120;

    /**
     * UNKNOWN_ERROR 600 is separate from UNKNOWN_ERROR_TYPE 0, so the 600 range has its own
     * unknown entry.
     */
    int UNKNOWN_ERROR = 600;
    int RECEIVE_EMPTY_PAYLOAD = 601;
    int RECEIVE_PARSING_ERROR = 602;
    int RECEIVE_INVALID_MESSAGE = 603;
    int VALIDATION_EXPIRED_MESSAGE = 604;
    int VALIDATION_MISMATCHED_USER_ID = 605;
    int VALIDATION_MISMATCHED_CLIENT_VERSION = 606;
    int VALIDATION_MISMATCHED_DATA_ENVIRONMENT = 607;
    /**
     * The NOTIFICATION_VALIDATION_ codes run from 608 to 617, and NOTIFICATION_CHANNEL_DISABLED
     * closes the range at 618.
     */
    int NOTIFICATION_VALIDATION_INVALID_NOTIFICATION = 608;
    int NOTIFICATION_VALIDATION_ACCESSIBILITY_ENABLED = 609;
    int NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION = 610;
    int NOTIFICATION_VALIDATION_MISMATCHED_PREFERENCES = 611;
    int NOTIFICATION_VALIDATION_DUPLICATE_NOTIFICATION = 612;
    int NOTIFICATION_VALIDATION_ALREADY_DISMISSED_NOTIFICATION = 613;
    int NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_OFFLINE = 614;
    int NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_TIMEOUT = 615;
    int NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400 = 616;
    int NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_500 = 617;
    int NOTIFICATION_CHANNEL_DISABLED = 618;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface NetworkType {
    /**
     * Zero is unknown and the connection kinds take 1 to 10 without gaps.
     */
    int UNKNOWN_NETWORK_TYPE = 0;
    int MOBILE = 1;
    int WIFI = 2;
    int MOBILE_MMS = 3;
    int MOBILE_SUPL = 4;
    int MOBILE_DUN = 5;
    int MOBILE_HIPRI = 6;
    int WIMAX = 7;
    int BLUETOOTH = 8;
    int DUMMY = 9;
    int ETHERNET = 10;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ServerEnvironment {
    /**
     * OTHER_ENVIRONMENT 7 is a named value separate from the unknown 0. Values 0 to 7 have no
     * gaps.
     */
    int UNKNOWN_ENVIRONMENT = 0;
    int PROD = 1;
    int DOGFOOD = 2;
    int INTERNAL = 3;
    int DEMO = 4;
    int STAGING = 5;
    int DEV = 6;
    int OTHER_ENVIRONMENT = 7;
  }

  /**
   * Values are neither contiguous nor declared in order. No name takes 3, 5, 6, 12, 27, 28 or 29.
   * Values 1000 to 1003 form a separate high block of ONBOARDING, AUTOMATED, STATS and FUNNEL.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface EventType {
    /** The event type is not known. */
    int UNKNOWN_EVENT = 0;

    /** An element of the UI was viewed. */
    int VIEW = 1;

    /** An element of the UI was clicked. */
    int CLICK = 2;

    /** A post was saved. */
    int BOOKMARK = 8;

    /**
     * OFFER_ACCEPT 10 and OFFER_DECLINE 11 pair up. The 9 between BOOKMARK 8 and these is CONFIG,
     * declared further down.
     */
    int OFFER_ACCEPT = 10;

    int OFFER_DECLINE = 11;

    int METERED_ENTER_PAYMENT = 15;

    int METERED_PURCHASE = 16;

    int METERED_READ = 17;

    int AD_IMAGES_SWIPE = 18;

    int AD_PURCHASE_START = 19;

    int AD_PURCHASE_SUCCESS = 20;

    int AD_CLICK = 21;

    int AD_VIEW = 22;

    int AD_LOAD = 23;

    int AUTO_STATS = 24;

    /**
     * SET_FIRST_LAUNCH 47 and UNSUBSCRIBE 43 are declared here out of order. The onboarding and
     * help callout values 32 to 46 follow below.
     */
    int SET_FIRST_LAUNCH = 47;

    int UNSUBSCRIBE = 43;

    /**
     * ONBOARDING, STATS and FUNNEL open the 1000 block. AUTOMATED 1001 is declared further down
     * next to LAUNCH.
     */
    int ONBOARDING = 1000;

    int STATS = 1002;

    int FUNNEL = 1003;

    /**
     * These onboarding and help values fill 32 to 37 and 44 to 46. Values 38 to 43 go to ERROR,
     * USER_DATA_COLLECTION_FLOW_SUBMIT, the two PSV_REQUEST_ codes, SUBSCRIBE and UNSUBSCRIBE.
     */
    int HOME_SCREEN_SHORTCUT_ADD = 33;
    int ONBOARD_QUIZ_CANCEL_CLICK = 36;
    int ONBOARD_SKIP_CLICK = 37;
    int ONBOARD_CURATIONS_QUIZ_SUBMIT = 35;
    int ONBOARD_NEWS_QUIZ_SUBMIT = 44;
    int ONBOARD_MAGAZINE_OFFERS_QUIZ_SUBMIT = 45;
    int HELP_CALLOUT_DISMISS = 32;
    int HELP_CALLOUT_HIGHLIGHT_CLICK = 46;

    int CONFIG = 9;
    int PSV_REQUEST_VERIFIED = 40;
    int PSV_REQUEST_FAILED = 41;
    int PSV_VERIFICATION_FLOW_STARTED = 50;
    int SUBSCRIBE = 42;
    int IN_APP_PURCHASE_SUCCESS = 34;
    int PAGE_VIEW = 7;

    int USER_DATA_COLLECTION_FLOW_SUBMIT = 39;

    /** An error occurred. */
    int ERROR = 38;

    /**
     * CANCEL 66 is declared before COMPLETE 65.
     */
    int CANCEL = 66;
    int COMPLETE = 65;

    int ANY_EVENT = 51;
    int LAUNCH = 49;
    int AUTOMATED = 1001;
    int VIDEO_PLAYBACK_VIEW = 86;

    // DEPRECATED EVENTS
    int DEPRECATED_EVENT_TYPE_25 = 25;
    int DEPRECATED_EVENT_TYPE_26 = 26;
    int DEPRECATED_EVENT_TYPE_30 = 30;
    int DEPRECATED_EVENT_TYPE_31 = 31;
    /**
     * The deprecated values run out of order, with 4, 13 and 14 after 31. Each
     * DEPRECATED_EVENT_TYPE_ name ends with its own value and keeps that number occupied.
     */
    int DEPRECATED_EVENT_TYPE_4 = 4;
    int DEPRECATED_EVENT_TYPE_52 = 52;
    int DEPRECATED_EVENT_TYPE_13 = 13;
    int DEPRECATED_EVENT_TYPE_14 = 14;

    /**
     * LAUNCH_FROM_EMAIL takes 100, below the 1000 block. The video play and pause codes then take
     * 101 to 107.
     */
    int LAUNCH_FROM_EMAIL = 100;
    int NATIVE_AD_PURCHASE_SUCCESS = 48;

    int OFFER_PURCHASE_FLOW_STARTED = 53;

    int NOTIFICATION_RECEIVE = 54;

    int NOTIFICATION_DISMISS = 55;

    int ARTICLE_LOADED = 56;

    /**
     * A Preview item was pressed.
     */
    int PREVIEW_PRESS = 57;

    int PIXEL_TRACKING_SUCCESS = 58;

    /**
     * A particular setting has been disabled.
     */
    int SETTING_DISABLED = 59;

    /**
     * A particular setting has been enabled.
     */
    int SETTING_ENABLED = 60;

    /**
     * A particular setting has changed.
     */
    int SETTING_CHANGE = 61;

    /**
     * Android frame rendering statistics.
     */
    int FRAME_RENDER_PERF_REPORT = 62;

    int AD_REQUEST = 63;

    int AD_RECEIVED = 64;

    /**
     * Values 69 to 72 are success and failure pairs for enabling and disabling a preference. The
     * push message action pair 67 and 68 is declared after them.
     */
    int PREFERENCE_ENABLED_SUCCESS = 69;
    int PREFERENCE_ENABLED_FAILURE = 70;
    int PREFERENCE_DISABLED_SUCCESS = 71;
    int PREFERENCE_DISABLED_FAILURE = 72;

    int PUSH_MESSAGE_ACTION_SUCCESS = 67;
    int PUSH_MESSAGE_ACTION_FAILURE = 68;

    /**
     * NETWORK_FETCH 73 stands apart from the outcome pair FETCH_SUCCESS 74 and FETCH_FAILURE 75.
     */
    int NETWORK_FETCH = 73;

    int FETCH_SUCCESS = 74;
    int FETCH_FAILURE = 75;

    int PUSH_MESSAGE_NOTIFICATION_EVENT = 76;

    /**
     * A push notification was displayed to the user.
     */
    int PUSH_MESSAGE_NOTIFICATION_SHOWN = 77;

    /**
     * A push notification was explicitly dismissed by the user.
     */
    int PUSH_MESSAGE_NOTIFICATION_USER_DISMISSED = 78;

    /**
     * A push notification was automatically dismissed by the system.
     */
    int PUSH_MESSAGE_NOTIFICATION_AUTO_DISMISSED = 79;

    /**
     * PUSH_MESSAGE_RECEIVE_SUCCESS 80 and PUSH_MESSAGE_VALIDATION_SUCCESS 81 follow the
     * notification shown and dismissed codes 77 to 79.
     */
    int PUSH_MESSAGE_RECEIVE_SUCCESS = 80;

    int PUSH_MESSAGE_VALIDATION_SUCCESS = 81;

    int NOTIFICATION_PREFERENCE_EVENT = 82;

    int EXPAND = 83;

    int UNBOOKMARK = 84;

    /**
     * Playback progress uses 85 for start, 87 to 89 for the quartile points and 91 for completion.
     * Value 86 is VIDEO_PLAYBACK_VIEW, declared earlier, and 90 is UNMUTED, declared after
     * COMPLETED.
     */
    int VIDEO_PLAYBACK_START = 85;

    int VIDEO_PLAYBACK_PROGRESS_FIRST_QUARTILE = 87;

    int VIDEO_PLAYBACK_PROGRESS_MIDPOINT = 88;

    int VIDEO_PLAYBACK_PROGRESS_THIRD_QUARTILE = 89;

    int VIDEO_PLAYBACK_COMPLETED = 91;

    int VIDEO_PLAYBACK_UNMUTED = 90;

    int VIDEO_PLAYBACK_ERROR = 92;

    /**
     * BLACKLIST_ADD 93 and BLACKLIST_REMOVE 94 pair up, as BOOKMARK 8 and UNBOOKMARK 84 do.
     */
    int BLACKLIST_ADD = 93;

    int BLACKLIST_REMOVE = 94;

    int AD_VIDEO_END = 95;

    int PUSH_MESSAGE_RECEIVE_IMMEDIATE = 96;

    int PUSH_MESSAGE_REGISTRATION_TASK_RUN = 97;

    /**
     * PROMOTION_UNLOCK_PASSIVE 98 and PROMOTION_UNLOCK_ACTIVE 99 are the last values before
     * LAUNCH_FROM_EMAIL at 100.
     */
    int PROMOTION_UNLOCK_PASSIVE = 98;
    int PROMOTION_UNLOCK_ACTIVE = 99;

    int VIDEO_PLAYBACK_EVENT = 101;
    int VIDEO_PLAYBACK_PLAY = 102;
    int VIDEO_PLAYBACK_PAUSE = 103;

    /**
     * Play and pause split by trigger: automatic play 104 and pause 106, manual play 105 and pause
     * 107. In both pairs the manual code is the automatic one plus 1.
     */
    int VIDEO_PLAYBACK_PLAY_AUTO = 104;
    int VIDEO_PLAYBACK_PAUSE_AUTO = 106;

    int VIDEO_PLAYBACK_PLAY_MANUAL = 105;
    int VIDEO_PLAYBACK_PAUSE_MANUAL = 107;
  }

  /**
   * Values are grouped in numeric bands, not declared in order. Cards sit around 101 to 204,
   * buttons around 226 to 261, article kinds at 301 to 312, collections at 400 to 416, reading
   * views at 500 to 515, pagers at 690 to 695, activities at 700 to 719, ads around 803 to 827,
   * and generic components from 1000 up.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ElementType {
    /**
     * Zero is unknown and 1 stands for any element. Values 10 to 12 cover the source tag, topic
     * tag and image area.
     */
    int UNKNOWN_ELEMENT_TYPE = 0;
    int ANY_ELEMENT = 1;

    int SOURCE_TAG = 10;
    int TOPIC_TAG = 11;
    int IMAGE_AREA = 12;

    /**
     * BUTTON 1000 is the generic button. Specific buttons such as SAVE_BUTTON 240 and SHARE_BUTTON
     * 247 use values in the low 200s.
     */
    int BUTTON = 1000;

    int CARD_COMPONENT = 1001;

    int CARD = 1003;
    int CARD_CLUSTER = 1004;
    int READING_AD = 1012;
    int COLLECTION_AD = 1013;
    /**
     * The three headers take 1500 to 1502. The collection, topic, publication and feed cards take
     * 1550 to 1556.
     */
    int COLLECTION_HEADER = 1500;
    int SECTION_HEADER = 1501;
    int SPORTS_HEADER = 1502;
    int HELP_CALLOUT = 1014;
    int EXTERNAL = 1011;
    int WEB_PAGE = 1015;
    int REMOTE_UI = 1018;
    int NOTIFICATION = 1017;
    int PAGER = 1008;
    int ACTIVITY = 1010;
    int ARTICLE_BLOCKING_DIALOG = 1009;
    int COLLECTION_READING = 1007;
    int COLLECTION = 1006;
    int ARTICLE_READING = 1005;
    int ARTICLE_CARD = 1016;
    int COLLECTION_CARD = 1550;
    int PUBLICATION_REGULAR_CARD = 1553;
    int PUBLICATION_COMPACT_CARD = 1554;
    int TOPIC_REGULAR_CARD = 1551;
    int TOPIC_COMPACT_CARD = 1552;
    int MONETIZATION_ELEMENT = 1022;
    int PURCHASEABLE_ELEMENT = 1028;
    int VISUAL_PATH_TERMINATOR = 1021;

    int SNACKBAR = 1023;
    int ACTION_ITEM = 1024;
    /**
     * The callouts take 900 and 902. DRAWER_EXPAND_CALLOUT takes 901 further down.
     */
    int EDITION_SUBSCRIBE_CALLOUT = 900;
    int SEARCH_CALLOUT = 902;
    int TEXT_INPUT = 1025;
    int BUY_BUTTON = 239;
    int NAVIGATION = 1026;
    int TAB_ITEM = 1027;
    int SAVE_BUTTON = 240;
    int UNSAVE_BUTTON = 241;
    int DEBUG_BUTTON = 242;
    int DFP_NATIVE_AD_CALL_TO_ACTION_BUTTON = 243;
    int MAGAZINE_TOC_COVER_IMAGE = 244;
    int MAGAZINE_AD_SHELF_BUY_BUTTON = 246;
    int SHARE_BUTTON = 247;
    int RATING_WIDGET = 800;
    int BACKGROUND_AD = 809;
    int AUDIO_BAR = 611;
    int APP_STORE_BUTTON = 253;
    int ARTICLE_PIVOTS_BUTTON = 256;
    int BACKGROUND = 752;

    int ANDROID_HOME = 751;

    /**
     * ANONYMOUS_SIGN_IN_DIALOG takes 5090, apart from the page values 5000 to 5011.
     */
    int ANONYMOUS_SIGN_IN_DIALOG = 5090;
    int TODAY_WIDGET_READ_MORE_BUTTON = 259;
    int TODAY_WIDGET_SHOW_LESS_BUTTON = 260;
    int TODAY_WIDGET_SHOW_MORE_BUTTON = 261;

    int NATIVE_APP_UPGRADE_AD = 826;
    int NATIVE_VIDEO_AD = 825;

    int ACTIONABLE_INFO_CARD = 181;
    int ACTIONABLE_INFO_CARD_PRIMARY_BUTTON = 254;
    int ACTIONABLE_INFO_CARD_SECONDARY_BUTTON = 255;
    int BACKGROUND_ARTICLE_VIDEO_AD = 823;
    int BACKGROUND_COLLECTION_VIDEO_AD = 824;
    int BACKGROUND_MOBILE_IN_ARTICLE_AD = 822;
    int MOBILE_IN_ARTICLE_AD = 821;
    /**
     * PUBLISHER_VIDEO and YOUTUBE_VIDEO form a 5400 band, separate from VIDEO 603 and
     * CARD_WITH_VIDEO 191.
     */
    int PUBLISHER_VIDEO = 5400;
    int YOUTUBE_VIDEO = 5401;

    /**
     * From here the entries are listed in name order, so their values jump across bands. For
     * example, ADD_MORE_CARD 117 is followed by ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD 160 and
     * AD_BANNER 618.
     */
    int ADD_MORE_CARD = 117;
    int ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD = 160;
    int AD_BANNER = 618;
    int ALL_SUBSCRIPTIONS = 620;
    int ARCHIVE_BUTTON_CARD = 116;
    int ARTICLE_ACTION_DIALOG = 1100;
    int ARTICLE_ACTION_ITEM = 1110;
    int ARTICLE_AD = 803;
    int ARTICLE_AMP_AD = 827;
    int ARTICLE_CAROUSEL_CARD = 172;
    int ARTICLE_CLUSTER_CARD = 200;
    int ARTICLE_PIVOTS_ACTIVITY = 718;
    int ARTICLE_PIVOTS_COLLECTION = 413;
    int ARTICLE_PIVOTS_READING = 513;
    int ARTICLE_PREVIEW = 619;
    int ARTICLE_READING_ACTIVITY = 707;
    int ARTICLE_TAIL = 202;
    int ARTICLE_TAILS_COLLECTION = 414;
    int ARTICLE_TAILS_READING = 514;
    int ARTICLE_TAIL_BUY_BUTTON = 236;
    int ARTICLE_TAIL_ENTITY_ITEM_CARD = 101;
    int ARTICLE_VIDEO_AD = 807;
    int AUDIO_NOTIFICATION = 5100;
    int BACKGROUND_NATIVE_ARTICLE_DFP_AD = 810;
    int BACKGROUND_NATIVE_COLLECTION_AD = 811;
    int BLACKLIST_ACTION_ITEM = 1111;
    int BLACKLIST_EDITOR_ACTIVITY = 719;
    int BLACKLIST_EDITOR_COLLECTION = 415;
    int BLACKLIST_ITEM_CARD = 186;
    int BOOKMARKS_HOME_SCREEN_SHORTCUT = 760;
    int BOOKMARKS_PAGE = 5004;
    int BRIEFING_COLLECTION = 412;
    int BRIEFING_HEADER_CARD = 185;
    int BRIEFING_READING = 512;
    int CARD_OVERFLOW_MENU_BUTTON = 257;
    int CARD_WITH_ANIMATED_IMAGE = 189;
    int CARD_WITH_STATIC_IMAGE = 190;
    int CARD_WITH_VIDEO = 191;
    int CAROUSEL_CARD = 171;
    int CAROUSEL_CARD_ITEM = 173;
    int CLIENT_UPDATE_CARD = 166;
    int CLIENT_UPDATE_CARD_UPDATE_BUTTON = 245;
    int CLUSTER_BUTTON = 248;
    int CLUSTER_ITEM_CARD = 124;
    int CLUSTER_READ_MORE_BUTTON = 249;
    int CLUSTER_SHELF_HEADER_BUTTON = 250;
    int COLLECTION_RECT_AD_CARD = 165;
    int COLLECTION_VIDEO_AD = 808;
    int CONFIG_REFRESH_PUSH_MESSAGE = 5302;
    int CONTINUE_READING_CARD = 102;
    int CURATED_TOPIC_COLLECTION = 404;
    int CURATED_TOPIC_READING = 504;
    int CURATION_SUBSCRIPTIONS = 607;
    int CUSTOMIZE_BUTTON = 237;
    int CUSTOMIZE_WARM_WELCOME_CARD = 157;
    int DEFAULT_SUBSCRIPTIONS = 604;
    int DEVELOPER_TAG = 801;
    int DIGEST_COLLECTION = 409;
    int DIGEST_READING = 509;
    int DISMISS_BUTTON = 238;
    int DISMISS_NOTIFICATION_PUSH_MESSAGE = 5305;
    int DISPLAY_NOTIFICATION_PUSH_MESSAGE = 5304;
    int DRAWER_EXPAND_CALLOUT = 901;
    int EDITION_CAROUSEL_CARD = 169;
    int EDITION_CLUSTER_CARD = 201;
    int EDITION_ICON_CARD = 109;
    int EDITION_ITEM_CARD = 144;
    int EDITION_ITEM_CARD_CHIP = 184;
    int EDITION_ITEM_CARD_SOLID_COLOR = 145;
    int EDITION_ITEM_CAROUSEL = 177;
    int EDITION_ITEM_SOLID_COLOR_CAROUSEL = 178;
    int EDITION_ITEM_SPORTS_CAROUSEL = 179;
    int EDITION_LIST_ITEM_CARD = 146;
    int EDITION_LIST_ITEM_CARD_CLUSTER = 147;
    /**
     * The pagers fill 690 to 695: SECTION 690, EDITION 691, LIBRARY 692, READ_NOW 693, ONBOARDING
     * 694 and TOPIC 695.
     */
    int EDITION_PAGER = 691;
    int EDITORIAL_NOTIFICATION = 5102;
    int EMAIL = 5326;
    int EXPLORE = 601;
    int EXPLORE_FEATURED_CARD = 114;
    int EXPLORE_OFFERS_CARD = 151;
    int EXPLORE_SINGLE_TOPIC_ACTIVITY = 700;
    int EXPLORE_SINGLE_TOPIC_HEADER_ACTIVITY = 714;
    int EXPLORE_STORE_CARD = 115;
    int EXPLORE_TOPIC = 602;
    int EXPLORE_TOPIC_ITEM_CARD = 113;
    int FEATURED_NEWS_EDITIONS = 610;
    int FEED_COMPACT_CARD = 1556;
    int FEED_REGULAR_CARD = 1555;
    int FINSKY_PROMOTION_ARTICLE_AD = 804;
    int FIXED_HEIGHT_MAGAZINE_ISSUE_CARD = 187;
    int FIXED_HEIGHT_MAGAZINE_PURCHASEABLE_ISSUE_CARD = 188;
    int FREE_SAMPLE_WARM_WELCOME_CARD = 154;
    int FREE_SAMPLE_WARM_WELCOME_CARD_BUY_BUTTON = 233;
    int HEADER_EDITION_ACTIVITY = 701;
    int HEADER_PLAIN_EDITION_ACTIVITY = 702;
    int HIGHLIGHTS_HOME_SCREEN_SHORTCUT = 758;
    /**
     * Every _ACTIVITY name here takes a value from 700 to 719, one per value. The generic ACTIVITY
     * is 1010.
     */
    int HOME_ACTIVITY = 703;
    int HOME_PAGE = 5000;
    int HOME_SCREEN_SHORTCUT = 753;
    int KNOWLEDGE_CLUSTER_CARD = 204;
    int KNOWLEDGE_ITEM_CARD = 192;
    int LIBRARY_HOME_SCREEN_SHORTCUT = 759;
    int LIBRARY_PAGE = 5005;
    int LIBRARY_PAGER = 692;
    int LIBRARY_REFRESH_PUSH_MESSAGE = 5307;
    int LOW_LIBRARY_WARM_WELCOME_CARD = 158;
    int MAGAZINES_SUBSCRIPTIONS = 606;
    int MAGAZINE_AD_SHELF_CARD = 167;
    int MAGAZINE_AD_SHELF_ITEM = 168;
    int MAGAZINE_ARTICLE = 302;
    int MAGAZINE_ARTICLE_CARD = 103;
    int MAGAZINE_ARTICLE_CARD_CLUSTER = 136;
    int MAGAZINE_ARTICLE_CARD_COMPACT = 135;
    int MAGAZINE_ARTICLE_CARD_ITEM_CAROUSEL = 174;
    int MAGAZINE_ARTICLE_CARD_NO_IMAGE = 137;
    int MAGAZINE_ARTICLE_CARD_NO_IMAGE_CLUSTER = 139;
    int MAGAZINE_ARTICLE_CARD_NO_IMAGE_COMPACT = 138;
    int MAGAZINE_ARTICLE_CARD_TALL = 140;
    int MAGAZINE_ARTICLE_NATIVE = 306;
    int MAGAZINE_CARD_ITEM_CAROUSEL = 176;
    int MAGAZINE_COLLECTION = 402;
    int MAGAZINE_EDITION_ACTIVITY = 704;
    int MAGAZINE_EDITION_LIST_ITEM_CARD = 156;
    int MAGAZINE_ISSUE_CARD = 110;
    int MAGAZINE_LIBRARY_PAGE = 5007;
    int MAGAZINE_LITE_ARTICLE = 303;
    int MAGAZINE_LITE_ARTICLE_NATIVE = 307;
    int MAGAZINE_NOTIFICATION_SETTING = 5201;
    int MAGAZINE_NO_ACCESS_DIALOG = 614;
    int MAGAZINE_NO_ACCESS_DIALOG_BUY_BUTTON = 235;
    int MAGAZINE_PURCHASEABLE_ISSUE_CARD = 111;
    int MAGAZINE_READING = 502;
    int MAGAZINE_READING_ACTIVITY = 705;
    int MAGAZINE_TOC_ARTICLE_ITEM_CARD = 104;
    int MAGAZINE_TOC_PAGES_ITEM_CARD = 106;
    int MAGAZINE_TOC_PAGES_ITEM_CARD_SPREAD = 150;
    int MAGAZINE_TOC_PAGE_ITEM_CARD = 105;
    int MEDIA_DRAWER_ACTIVITY = 706;
    int METERED_DIALOG = 609;
    int METERED_SNACKBAR = 1200;
    int NATIVE_AD = 805;
    int NATIVE_AD_CAROUSEL_CARD = 118;
    int NATIVE_AD_DFP_CARD = 159;
    int NATIVE_AD_DFP_CARD_NO_DESCRIPTION = 161;
    int NATIVE_AD_DFP_CARD_NO_IMAGE = 162;
    int NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION = 163;
    int NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE = 164;
    int NATIVE_AD_PALETTE_CARD = 119;
    int NATIVE_ARTICLE_DFP_AD = 806;
    int NATIVE_RENDER = 1019;
    int NAVIGATE_ACTION_ITEM = 1112;
    int NEUE_ARTICLE_CLUSTER_CARD = 203;
    /**
     * The article kinds fill every value from 301 to 312. NEWS_ARTICLE 301, MAGAZINE_ARTICLE 302
     * and WEB_ARTICLE 304 each have _NATIVE and other variants elsewhere in that range.
     */
    int NEWS_ARTICLE = 301;
    int NEWS_ARTICLE_CARD = 107;
    int NEWS_ARTICLE_CARD_ANIMATED = 182;
    int NEWS_ARTICLE_CARD_CLUSTER = 127;
    int NEWS_ARTICLE_CARD_COMPACT = 126;
    int NEWS_ARTICLE_CARD_FULL_IMAGE = 131;
    int NEWS_ARTICLE_CARD_FULL_IMAGE_CLUSTER = 170;
    int NEWS_ARTICLE_CARD_FULL_IMAGE_COMPACT = 132;
    int NEWS_ARTICLE_CARD_IMAGE_TODAY_WIDGET = 194;
    int NEWS_ARTICLE_CARD_ITEM_CAROUSEL = 175;
    int NEWS_ARTICLE_CARD_NO_IMAGE = 128;
    int NEWS_ARTICLE_CARD_NO_IMAGE_CLUSTER = 130;
    int NEWS_ARTICLE_CARD_NO_IMAGE_COMPACT = 129;
    int NEWS_ARTICLE_CARD_NO_IMAGE_TODAY_WIDGET = 195;
    int NEWS_ARTICLE_CARD_TALL = 133;
    int NEWS_ARTICLE_CARD_TODAY_WIDGET = 193;
    int NEWS_ARTICLE_CARD_VIDEO = 183;
    int NEWS_ARTICLE_CARD_YOUTUBE = 196;
    int NEWS_ARTICLE_NATIVE = 305;
    int NEWS_COLLECTION = 401;
    int NEWS_NOTIFICATION_SETTING = 5200;
    int NEWS_READING = 501;
    int NEWS_SUBSCRIPTIONS = 605;
    int NEWS_WIDGET = 750;
    int NEW_ISSUE_NOTIFICATION = 5101;
    int NEW_ISSUE_NOTIFICATION_PUSH_MESSAGE = 5308;
    int NOTIFICATION_BOOKMARK_BUTTON = 5151;
    int NOTIFICATION_SETTING = 5203;
    int NOTIFICATION_SHARE_BUTTON = 5150;
    int NOTIFICATION_WARM_WELCOME_CARD = 180;
    int NOTIFICATION_WARM_WELCOME_CARD_SETTINGS_BUTTON = 251;
    int NS_ONBOARD_HOST_ACTIVITY = 716;
    int OFFERS = 600;
    int OFFERS_ACTIVITY = 708;
    int OFFERS_ONBOARD = 608;
    int OFFER_CARD = 108;
    int ONBOARDING_COLLECTION = 411;
    int ONBOARDING_CURATIONS_QUIZ = 617;
    int ONBOARDING_MAGAZINE_OFFERS_QUIZ = 615;
    int ONBOARDING_NEWS_QUIZ = 616;
    int ONBOARDING_PAGER = 694;
    int ONBOARDING_READING = 511;
    int PII_REQUESTED_WARM_WELCOME_CARD = 153;
    int PII_WARM_WELCOME_CARD_NOT_NOW_BUTTON = 226;
    int PII_WARM_WELCOME_CARD_NO_THANKS_BUTTON = 227;
    int PII_WARM_WELCOME_CARD_REGISTER_BUTTON = 228;
    int PING_PUSH_MESSAGE = 5301;
    int PLAIN_EDITION_ACTIVITY = 709;
    int PLAY_LIBRARY_WIDGET = 756;
    int PLAY_STORE = 754;
    int PLAY_STORE_ARTICLE_READING = 309;
    int PLAY_STORE_BUTTON = 252;
    int PROMOTION_NOTIFICATION = 5152;
    int PROMO_NOTIFICATION_SETTING = 5202;
    int PSV_CHALLENGE_FORM = 612;
    int PSV_REQUIRED_DIALOG = 613;
    int PSV_REQUIRED_DIALOG_DECLINE_BUTTON = 232;
    int PSV_REQUIRED_DIALOG_VERIFY_BUTTON = 231;
    int PSV_REQUIRED_WARM_WELCOME_CARD = 152;
    int PSV_WARM_WELCOME_CARD_DECLINE_BUTTON = 230;
    int PSV_WARM_WELCOME_CARD_VERIFY_BUTTON = 229;
    int PUBLICATION_PAGE = 5001;
    int PURCHASE_OPTIONS_DIALOG = 1400;
    int PURCHASE_OPTIONS_LIST_ITEM = 1401;
    int PURCHASE_TO_READ_WARM_WELCOME_CARD = 155;
    int PURCHASE_TO_READ_WARM_WELCOME_CARD_BUY_BUTTON = 234;
    /**
     * PUSH_MESSAGE 5300 heads a band through 5311 that holds every push message kind and
     * notification part. EMAIL at 5326 lies outside it.
     */
    int PUSH_MESSAGE = 5300;
    int PUSH_MESSAGE_NOTIFICATION = 5309;
    int PUSH_MESSAGE_NOTIFICATION_BUTTON = 5310;
    int PUSH_MESSAGE_NOTIFICATION_PREFERENCES = 5311;
    /**
     * Collections and reading views pair by number. From READ_NOW 400 and 500 through
     * ARTICLE_TAILS 414 and 514, each _COLLECTION value is 100 below its _READING twin, e.g. NEWS
     * 401 and 501. READ_HISTORY breaks this with 416 and 515, and BLACKLIST_EDITOR_COLLECTION 415
     * has no reading value, so the offset cannot be assumed.
     */
    int READ_HISTORY_COLLECTION = 416;
    int READ_HISTORY_READING = 515;
    int READ_NOW_COLLECTION = 400;
    int READ_NOW_PAGER = 693;
    int READ_NOW_READING = 500;
    int REFRESH_BUTTON_CARD = 112;
    int REFRESH_NOTIFICATION_PREFERENCES_PUSH_MESSAGE = 5306;
    int RELATED_POSTS_COLLECTION = 408;
    int RELATED_POSTS_READING = 508;
    int REREGISTER_WITH_SERVER_PUSH_MESSAGE = 5303;
    int SAVED_COLLECTION = 407;
    int SAVED_READING = 507;
    int SEARCH_ACTIVITY = 710;
    int SEARCH_COLLECTION = 406;
    int SEARCH_PAGE = 5006;
    int SEARCH_READING = 506;
    int SEARCH_SUGGEST_ITEM = 1301;
    int SEARCH_TEXT_INPUT = 1300;
    int SECTION_COLLECTION = 405;
    int SECTION_PAGE = 5003;
    int SECTION_PAGER = 690;
    int SECTION_READING = 505;
    int SETTING = 1020;
    int SETTINGS_ACTIVITY = 717;
    int SHARING_PUBLICATION_PAGE = 5011;
    int SHARING_TOPIC_PAGE = 5010;
    int SIGN_IN_BUTTON = 258;
    int SOURCE_ITEM_CARD = 120;
    int SOURCE_LIST_ITEM_CARD = 121;
    int SOURCE_MAGAZINE_LIST_ITEM_CARD = 122;
    int SPLASH_ITEM_CARD = 125;
    int SPLASH_ITEM_CARD_COMPACT = 141;
    /**
     * SPONSORED_ARTICLE_AD 812 is followed by its eight badge variants at 813 to 820. Each is 813
     * above the matching SponsoredArticleCreative value.
     */
    int SPONSORED_ARTICLE_AD = 812;
    int SPONSORED_ARTICLE_AD_BUTTON_AD_BADGE = 813;
    int SPONSORED_ARTICLE_AD_BUTTON_SPONSORED_BADGE = 815;
    int SPONSORED_ARTICLE_AD_BUTTON_SPONSORED_BADGE_UNDER_IMAGE = 816;
    int SPONSORED_ARTICLE_AD_BUTTON_SPONSORED_TEXT_AD_BADGE = 814;
    int SPONSORED_ARTICLE_AD_NO_BUTTON_AD_BADGE = 817;
    int SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE = 819;
    int SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE_UNDER_IMAGE = 820;
    int SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_TEXT_AD_BADGE = 818;
    int TITLE_ISSUES_ACTIVITY = 711;
    int TODAY_WIDGET = 761;
    int TOPIC_COLLECTION = 403;
    int TOPIC_PAGE = 5002;
    int TOPIC_PAGER = 695;
    int TOPIC_READING = 503;
    int TRENDING_COLLECTION = 410;
    int TRENDING_READING = 510;
    int UNSUPPORTED_BROWSER_PAGE = 5009;
    int USER_DATA_COLLECTION_ACTIVITY = 715;
    int VIDEO = 603;
    int WARM_WELCOME_CARD = 123;
    int WARM_WELCOME_PAGE = 5008;
    int WEAR_APP = 757;
    int WEB_ARTICLE = 304;
    int WEB_ARTICLE_AMP = 310;
    int WEB_ARTICLE_NATIVE = 308;
    int WEB_ARTICLE_POST_BACKED = 311;
    int WEB_ARTICLE_POST_BACKED_AMP = 312;
    int WEB_PART_ACTIVITY = 712;
    int YEAR_MONTH_ISSUES_ACTIVITY = 713;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ArticleAccessReason {
    /**
     * Zero is unknown and NO_ACCESS has its own value 6, so an unset value and a denial are
     * separate numbers. Values 0 to 8 have no gaps.
     */
    int UNKNOWN_ACCESS = 0;
    int FREE_ACCESS = 1;
    int PAID_ACCESS = 2;
    int PSV_ACCESS = 3;
    int METERED_ACCESS = 4;
    /**
     * The user has previously read this post.
     */
    int PREVIOUSLY_READ = 5;
    int NO_ACCESS = 6;
    int PROMO_ACCESS = 7;
    int RENTAL_ACCESS = 8;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ArticleRestrictionType {
    /**
     * Zero is unknown and 1 means no restriction. PAID at 2 and METERED at 3 are in the opposite
     * order to PostReadingAccess.
     */
    int UNKNOWN_RESTRICTION = 0;
    int NO_RESTRICTION = 1;
    int PAID_RESTRICTION = 2;
    int METERED_RESTRICTION = 3;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface SubscriptionType {
    /**
     * Zero is unknown and NOT_SUBSCRIBED has its own value 1, so an unset field differs from a
     * known non-subscriber. FREE 2 and PAID 3 complete the set.
     */
    int UNKNOWN_SUBCRIPTION_TYPE = 0;
    int NOT_SUBSCRIBED = 1;
    int FREE = 2;
    int PAID = 3;
  }
}
