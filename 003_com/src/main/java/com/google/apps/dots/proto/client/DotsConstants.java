/*
 * Defines the program's shared integer codes as nested source-retention annotation types whose
 * only members are int constants, so callers name a code as, for example,
 * DotsConstants.EventType.CLICK. Each group is its own number space: 1 is VIEW in EventType,
 * POST_NODE in SyncNodeType and MOBILE in NetworkType, so a bare number has meaning only with the
 * group it came from. Every constant is a compile-time constant, so the Java compiler copies its
 * value into each class that reads it, and a number changed here takes effect there only after
 * those classes are recompiled. With SOURCE retention the annotations are dropped at compile time
 * and cannot be found by reflection.
 */
package com.google.apps.dots.proto.client;

import static java.lang.annotation.RetentionPolicy.SOURCE;

import java.lang.annotation.Retention;

/**
 * Namespace for various integer constants. It is not instantiated.
 */
public interface DotsConstants {
  /** Client stat types. */
  @Retention(SOURCE)
  public @interface StatType {
    /**
     * StatType runs 0 to 3 and then jumps to 100-102, and nothing in between is named, so a code
     * such as 4 or 50 matches no constant here. UNKNOWN_STAT is 0, which is also what an int field
     * holds before anything is assigned.
     */
    int UNKNOWN_STAT = 0;
    int IMAGE_LOAD_TIME_MS = 1;
    int IMAGE_LOAD_COUNT = 2;
    int ARTICLE_LOAD_TIME_MS = 3;

    /**
     * This band starts at 100, well clear of the timing and count codes 1-3. A stat added to
     * either band must keep clear of the other's numbers, or two names would stand for one code.
     */
    int ACCEPTED = 100;
    int REJECTED = 101;
    int DISPLAYED = 102;
  }

  /**
   * EventType values are not declared in numeric order. Live codes span 1 to 57, plus 1000 and
   * 1001. The numbers 3, 5, 6, 12, 27, 28 and 29 have no name at all.
   */
  @Retention(SOURCE)
  public @interface EventType {
    /**
     * UNKNOWN_EVENT sits at 0, the int default, so an unset event type reads as unknown rather
     * than as a real event. ANY_EVENT below takes 51 from the same number space as real events,
     * between PSV_VERIFICATION_FLOW_STARTED (50) and the deprecated 52. No new event type may use
     * 51, or it would be confused with the match-all code.
     */
    public static final int UNKNOWN_EVENT = 0;

    //Use EventType.ANY_EVENT to match any type of event.
    public static final int ANY_EVENT = 51;

    public static final int VIEW = 1;
    public static final int CLICK = 2;
    public static final int PAGE_VIEW = 7;
    public static final int BOOKMARK = 8;
    public static final int CONFIG = 9;

    /**
     * The offer codes are 10 and 11, but the metered codes start at 15. 12 is unnamed and 13 and
     * 14 are held by deprecated names, so the two runs are not contiguous.
     */
    public static final int OFFER_ACCEPT = 10;
    public static final int OFFER_DECLINE = 11;
    public static final int METERED_ENTER_PAYMENT = 15;
    public static final int METERED_PURCHASE = 16;
    public static final int METERED_READ = 17;

    /**
     * The AD_ codes fill 18-23 without a gap, and STATS follows directly at 24.
     */
    public static final int AD_IMAGES_SWIPE = 18;
    public static final int AD_PURCHASE_START = 19;
    public static final int AD_PURCHASE_SUCCESS = 20;
    public static final int AD_CLICK = 21;
    public static final int AD_VIEW = 22;
    public static final int AD_LOAD = 23;
    public static final int STATS = 24;

    /**
     * AUTOMATED (1001) is declared before ONBOARDING (1000), and ERROR (38) before the 32-37 run.
     * Declaration order carries no meaning here, so check by number, not by position, when
     * deciding whether a code is free.
     */
    public static final int AUTOMATED = 1001;
    public static final int ONBOARDING = 1000;
    public static final int ERROR = 38;
    public static final int HELP_CALLOUT_DISMISS = 32;
    public static final int HOME_SCREEN_SHORTCUT_ADD = 33;
    public static final int IN_APP_PURCHASE_SUCCESS = 34;
    public static final int ONBOARD_CURATIONS_QUIZ_SUBMIT = 35;
    public static final int ONBOARD_QUIZ_CANCEL_CLICK = 36;
    public static final int ONBOARD_SKIP_CLICK = 37;
    public static final int USER_DATA_COLLECTION_FLOW_SUBMIT = 39;
    public static final int PSV_REQUEST_VERIFIED = 40;
    public static final int PSV_REQUEST_FAILED = 41;
    public static final int SUBSCRIBE = 42;
    public static final int UNSUBSCRIBE = 43;
    public static final int ONBOARD_NEWS_QUIZ_SUBMIT = 44;
    public static final int ONBOARD_MAGAZINE_OFFERS_QUIZ_SUBMIT = 45;
    public static final int HELP_CALLOUT_HIGHLIGHT_CLICK = 46;
    public static final int SET_FIRST_LAUNCH = 47;
    public static final int NATIVE_AD_PURCHASE_SUCCESS = 48;
    public static final int LAUNCH = 49;
    public static final int PSV_VERIFICATION_FLOW_STARTED = 50;
    public static final int OFFER_PURCHASE_FLOW_STARTED = 53;
    public static final int NOTIFICATION_RECEIVE = 54;
    public static final int NOTIFICATION_DISMISS = 55;
    public static final int ARTICLE_LOADED = 56;
    public static final int PREVIEW_PRESS = 57;

    /**
     * Each DEPRECATED_EVENT_TYPE_n name has n as its value. While these are declared, 4, 13, 14,
     * 25, 26, 30, 31 and 52 stay taken, so a new event type must avoid them as well as every live
     * code above.
     */
    public static final int DEPRECATED_EVENT_TYPE_4 = 4;
    public static final int DEPRECATED_EVENT_TYPE_13 = 13;
    public static final int DEPRECATED_EVENT_TYPE_14 = 14;
    public static final int DEPRECATED_EVENT_TYPE_25 = 25;
    public static final int DEPRECATED_EVENT_TYPE_26 = 26;
    public static final int DEPRECATED_EVENT_TYPE_30 = 30;
    public static final int DEPRECATED_EVENT_TYPE_31 = 31;
    public static final int DEPRECATED_EVENT_TYPE_52 = 52;
  }

  /**
   * SyncNodeType covers every integer from 0 to 37 with no gaps, with UNKNOWN at 0, so the next
   * free code is 38.
   */
  @Retention(SOURCE)
  public @interface SyncNodeType {
    public static final int UNKNOWN = 0;
    public static final int POST_NODE = 1;
    public static final int SECTION_NODE = 2;
    public static final int APPLICATION_NODE = 3;
    public static final int APP_FAMILY_NODE = 4;
    public static final int WEB_PAGE_NODE = 5;
    public static final int CLUSTER_NODE = 6;
    public static final int POST_READ_STATE_NODE = 7;
    public static final int OFFER_NODE = 8;
    public static final int POST_METERED_STATE_NODE = 9;
    public static final int GEO_LOCATION_NODE = 10;
    public static final int MERCHANDISING_SHELF_NODE = 11;
    public static final int SEARCH_RESULT_NODE = 12;
    public static final int EXPLORE_GROUP_NODE = 13;
    public static final int CONTINUATION_NODE = 14;
    public static final int FORM_NODE = 15;
    public static final int FORM_TEMPLATE_NODE = 16;
    public static final int READ_NOW_EDITION_SHELF_NODE = 17;
    public static final int EXPERIMENTS_NODE = 18;
    public static final int LAYOUTS_NODE = 19;
    public static final int CLIENT_CONFIG_NODE = 20;
    public static final int ANNOUNCEMENT_NODE = 21;
    public static final int POPULAR_POSTS_NODE = 22;
    /**
     * EXPLORE_LINK_NODE (24) is declared ahead of COLLECTION_NODE (23). Callers compare the
     * numbers, so this order changes nothing.
     */
    public static final int EXPLORE_LINK_NODE = 24;
    public static final int COLLECTION_NODE = 23;
    /**
     * PSV_START (25) and PSV_SUBSCRIPTION (29) lack the _NODE suffix but belong to the same
     * unbroken 0-37 sequence as the node codes.
     */
    public static final int PSV_START = 25;
    public static final int AD_NODE = 26;
    public static final int FINSKY_DOCUMENT_NODE = 27;
    public static final int DATA_COLLECTION_STATUS_NODE = 28;
    public static final int PSV_SUBSCRIPTION = 29;
    public static final int SUGGESTED_EDITIONS_NODE = 30;
    public static final int POST_CLUSTER_NODE = 31;
    public static final int NATIVE_AD_NODE = 32;
    public static final int HEADER_NODE = 33;
    public static final int MAGAZINE_AD_SHELF_NODE = 34;
    public static final int USER_COIN_DATA_NODE = 35;
    public static final int COLLECTION_AD_NODE = 36;
    public static final int SECTION_ADS_NODE = 37;
  }

  /**
   * GenomeDataSourceId values run from 0 to 80 and are declared out of numeric order. 10, 37 and
   * 52 carry no name, and 32 carries only a deprecated one. Every other number from 0 to 80 is
   * used, so a new source starts at 81 unless one of those gaps is chosen on purpose.
   */
  @Retention(SOURCE)
  public @interface GenomeDataSourceId {
    public static final int UNKNOWN_GENOME_DATA_SOURCE = 0;
    public static final int TOP_RECOMMENDED_POSTS = 1;
    public static final int SUBSCRIBED_MAGAZINE_POSTS = 2;
    public static final int SEEN_POSTS = 3;
    public static final int READ_POSTS = 4;
    public static final int LONG_TAIL_RECOMMENDED_POSTS = 5;
    public static final int MOST_READ_APP_FAMILIES_POSTS = 6;
    public static final int MAGAZINE_SPLASH_CARDS_AND_SHELVES = 7;
    public static final int ADS = 8;
    public static final int LEGACY_SUBSCRIBED_EDITION_POSTS = 9;
    public static final int MINDREADER_POSTS = 11;
    public static final int NEWS_SHELF = 12;
    public static final int FIRST_POSTS = 13;
    public static final int PROMOTIONS = 14;
    public static final int TOPIC_CARDS = 15;
    /**
     * EMPTY is an ordinary code (16), not a zero or absent value. The unset case is
     * UNKNOWN_GENOME_DATA_SOURCE at 0.
     */
    public static final int EMPTY = 16;
    public static final int CURATION_NEWS_POSTS = 17;
    public static final int ENTITY_POSTS = 18;
    public static final int GOOGLE_NEWS_POSTS = 19;
    public static final int UNSUBSCRIBED_MAGAZINE_POSTS = 20;
    public static final int CURATION_EDITION_SHELF = 21;
    public static final int EDITION_HIGHLIGHTS = 22;
    public static final int RECOMMENDED_ARTICLES_FOR_CLUSTER = 23;
    public static final int TOPIC_POSTS = 24;
    public static final int SUBSCRIBED_NEWS_POSTS = 25;
    public static final int SUBSCRIBED_POSTS = 26;
    public static final int ADS_AND_PROMOS = 27;
    public static final int EDITION_SECTION = 28;
    public static final int TOP_NEWS_POSTS = 29;
    /**
     * The deprecated entry holds 32 even though it is declared between 29 and 30, so 32 remains
     * taken.
     */
    public static final int DEPRECATED_GENOME_DATA_SOURCE_ID_32 = 32;
    public static final int SUBSCRIBED_MAGAZINE_ISSUES = 30;
    public static final int EDITION_NATIVE_ADS = 31;
    public static final int EDITION_POPULAR_POST_CLUSTERS = 33;
    public static final int TRENDING_POSTS = 34;
    public static final int PERSONALIZED_SUBSCRIBED_NEWS_POSTS = 35;
    public static final int UNPERSONALIZED_SUBSCRIBED_NEWS_POSTS = 36;
    public static final int HELVETICA_HIGHLIGHTS_MIXER = 38;
    public static final int POST_SEARCH_DATA_SOURCE = 39;
    public static final int SUBSCRIBED_NEWS_EDITIONS = 40;
    public static final int SPORTS_ENTITY_CLUSTERS = 41;
    public static final int BOOKMARKED_POSTS = 42;
    public static final int ALEXANDER_HIGHLIGHTS_MIXER = 44;
    public static final int ENTERTAINMENT_MUSIC_NEWS = 43;
    public static final int BEOWULF_HIGHLIGHTS_MIXER = 45;
    public static final int ENTERTAINMENT_MOVIES_NEWS = 46;
    public static final int ENTERTAINMENT_BOOKS_NEWS = 47;
    public static final int ENTERTAINMENT_MUSIC_DOCUMENTS = 48;
    public static final int ENTERTAINMENT_MOVIES_DOCUMENTS = 49;
    public static final int ENTERTAINMENT_BOOKS_DOCUMENTS = 50;
    public static final int ENTERTAINMENT_TV_NEWS = 51;
    /**
     * In this block the values jump between 53 and 68 in no fixed order.
     * CHARLEMAGNE_HIGHLIGHTS_MIXER is 59 and SPORTS_SUBMIXER is 60, while the two entertainment
     * submixers are 53 and 54.
     */
    public static final int CHARLEMAGNE_HIGHLIGHTS_MIXER = 59;
    public static final int SPORTS_SUBMIXER = 60;
    public static final int PLAY_DOCUMENTS_IN_POST_DATA_SOURCE = 58;
    public static final int ENTERTAINMENT_DOCS_SUBMIXER = 53;
    public static final int ENTERTAINMENT_NEWS_SUBMIXER = 54;
    public static final int SUGGESTED_EDITION_CLUSTERS = 67;
    public static final int SUGGESTED_TOPIC_CLUSTERS = 68;
    public static final int NEWS_EDITIONS = 63;
    public static final int TOPIC_EDITIONS = 64;
    public static final int MAGAZINE_ISSUES = 65;
    public static final int HERO_CAROUSEL = 66;
    // Collection ad data sources
    public static final int COLLECTION_RECT_ADS = 61;
    /**
     * The two collection ad sources are 61 and 62, numerically between SPORTS_SUBMIXER (60) and
     * NEWS_EDITIONS (63), though they are declared after both.
     */
    public static final int COLLECTION_NATIVE_ADS = 62;
    public static final int MINDREADER_SUBSCRIBED_NEWS_POSTS = 55;
    public static final int MINDREADER_EDITION_HIGHLIGHTS = 56;
    public static final int SUGGESTED_SPORT_TEAMS = 57;
    public static final int LONG_READS_NEWS_POSTS = 74;
    public static final int RECOMMENDED_ARTICLES_FROM_POST = 75;
    public static final int MINDREADER_PERSONA_CLUSTERS = 73;
    public static final int EDITORS_PICKS_POSTS = 72;
    public static final int TOP_NEWS_CLUSTERS = 71;
    public static final int NEWS_POSTS = 69;
    public static final int VIDEO_POSTS = 70;
    public static final int LONG_READS_POSTS = 76;
    public static final int GRAB_BAG_CLUSTERS = 79;
    public static final int EDITORIAL_CLUSTERS = 78;
    public static final int CAO_CAO_HIGHLIGHTS_CLUSTERS = 77;
    public static final int EDITION_SHELVES = 80;
  }

  @Retention(SOURCE)
  public @interface DataSourceType {
    /**
     * DataSourceType is a separate three-value space from 0 to 2. Its MINDREADER_DATA_SOURCE (1)
     * is not the same code as GenomeDataSourceId.MINDREADER_POSTS (11) or any other genome id, so
     * converting between the two needs an explicit mapping.
     */
    public static final int UNKNOWN_DATA_SOURCE = 0;
    public static final int MINDREADER_DATA_SOURCE = 1;
    public static final int GATEFOLD_DATA_SOURCE = 2;
  }

  @Retention(SOURCE)
  public @interface AdCreative {
    /**
     * GATEFOLD_CAROUSEL (2) and GATEFOLD_PALETTE (3) echo the names of ElementType's
     * NATIVE_AD_CAROUSEL_CARD (118) and NATIVE_AD_PALETTE_CARD (119) but not their numbers. A
     * creative code cannot be used directly as an element code.
     */
    public static final int UNKNOWN_AD_CREATIVE = 0;
    public static final int DEFAULT_PLAY_PROMO = 1;
    public static final int GATEFOLD_CAROUSEL = 2;
    public static final int GATEFOLD_PALETTE = 3;
    public static final int NATIVE = 4;
  }

  /** Enum for specifying which form factor an ad is designed for. */
  @Retention(SOURCE)
  public @interface AdFormat {
    /**
     * AdFormat is contiguous from 0 to 5, with UNKNOWN_AD_FORMAT at 0, so an unassigned int field
     * reads as unknown.
     */
    public static final int UNKNOWN_AD_FORMAT = 0;
    public static final int MRECT = 1;
    public static final int FULL_PAGE = 2;
    public static final int BANNER = 3;
    public static final int CARD_AD_FORMAT = 4;
    public static final int VIDEO_AD_FORMAT = 5;
  }

  /** Enum for identifying a given ad payload. */
  @Retention(SOURCE)
  public @interface AdType {
    /**
     * AdType starts at 1 and names no 0. An int left at its default therefore matches none of
     * these constants, and a switch whose cases are these constants sends it to its default
     * branch.
     */
    public static final int DFP_NATIVE_ARTICLE_AD = 1;
    public static final int DFP_NATIVE_COLLECTION_AD = 2;
    public static final int DFP_HTML_ARTICLE_AD = 3;
    public static final int DFP_BANNER_AD = 4;
    public static final int DFP_INTERSTITIAL_AD = 5; // Full-Page (aka Full-Screen) DFP Ad.
    public static final int VIDEO_COLLECTION_AD = 6;
    public static final int VIDEO_INTERSTITIAL_AD = 7;
    public static final int GATEFOLD_COLLECTION_AD = 8;
    public static final int DFP_MRECT_COLLECTION_AD = 9;
    public static final int DFP_MRECT_ARTICLE_AD = 10;
    public static final int METERED_VIDEO_AD = 11;
  }

  /** Enum for specifying the creative type of a native DFP ad. */
  @Retention(SOURCE)
  public @interface NativeDfpAdCreative {
    /**
     * Each code from 1 to 4 drops one more part of the card. ElementType's NATIVE_AD_DFP_CARD
     * variants use the same suffixes with values 161-164, which is 160 plus the value here.
     * DEFAULT (0) pairs with 159, not 160, and 160 is ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD, so
     * that arithmetic breaks at 0.
     */
    public static final int DEFAULT = 0;
    public static final int NO_DESCRIPTION = 1;
    public static final int NO_IMAGE = 2;
    public static final int NO_IMAGE_NO_DESCRIPTION = 3;
    public static final int NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE = 4;
  }

  @Retention(SOURCE)
  public @interface FinskyContentTargeting {
    /**
     * UNKNOWN_CONTENT_TARGETING (0) and NONE (1) are distinct codes. A test that checks only one
     * of them does not catch the other.
     */
    public static final int UNKNOWN_CONTENT_TARGETING = 0;
    public static final int NONE = 1;
    public static final int ACTOR_MOVIE = 2;
    public static final int SELF = 3;
  }

  @Retention(SOURCE)
  public @interface PromotionType {
    /**
     * PromotionType puts a real type, FREE_ISSUE, at 0 and UNKNOWN_PROMOTION_TYPE at 7. A field
     * left at its default of 0 therefore reads as FREE_ISSUE, not as unknown. SUGGEST_SPORT_TEAMS
     * comes after the unknown code, at 8.
     */
    public static final int FREE_ISSUE = 0;
    public static final int FREE_LATEST_ISSUE = 1;
    public static final int FREE_NEWS_EDITION = 2;
    public static final int CURATION = 3;
    public static final int ISSUE = 4;
    public static final int LATEST_ISSUE = 5;
    public static final int SUGGESTED_EDITIONS = 6;
    public static final int UNKNOWN_PROMOTION_TYPE = 7;
    public static final int SUGGEST_SPORT_TEAMS = 8;
  }

  @Retention(SOURCE)
  public @interface PromotionPriceOption {
    /**
     * The price options are contiguous from 0 to 4, with the unknown option at 0.
     */
    public static final int UNKNOWN_PRICE_OPTION = 0;
    public static final int BUY_ISSUE = 1;
    public static final int BUY_MONTHLY_SUBSCRIPTION = 2;
    public static final int BUY_YEARLY_SUBSCRIPTION = 3;
    public static final int GET_PREVIEW = 4;
  }

  @Retention(SOURCE)
  public @interface StoreType {
    /**
     * StoreType uses -1 for unknown and starts real stores at 0, so an unset int field (0) reads
     * as STORE_NEWS. Code that means "no store" must assign UNKNOWN_STORE_TYPE explicitly.
     */
    public static final int STORE_NEWS = 0;
    public static final int STORE_MAGAZINE = 1;
    public static final int STORE_CURATION = 2;
    public static final int UNKNOWN_STORE_TYPE = -1;
  }

  @Retention(SOURCE)
  public @interface FinskyPromotionReason {
    /**
     * Promotion reasons are contiguous from 0 to 7, with the unknown reason at 0.
     */
    public static final int UNKNOWN_PROMOTION_REASON = 0;
    public static final int REQUEST = 1;
    public static final int DEFAULT_PROMOTION = 2;
    public static final int SECTION_CATEGORY = 3;
    public static final int ARTICLE_CONTENT = 4;
    public static final int EDITION_CATEGORY = 5;
    public static final int SECTION_ID = 6;
    public static final int EDITION_ID = 7;
  }

  @Retention(SOURCE)
  public @interface ErrorType {
    /**
     * ErrorType uses 1-3 and then jumps to ARTICLE_LOAD_ERROR at 100, the same jump StatType
     * makes. Codes 4-99 are unnamed.
     */
    public static final int UNKNOWN_ERROR_TYPE = 0;
    public static final int SYNC_EDITION_FAILED = 1;
    public static final int ACCOUNT_AUTH_FAILED = 2;
    public static final int GMS_VERIFICATION_ERROR = 3;
    public static final int ARTICLE_LOAD_ERROR = 100;
  }

  @Retention(SOURCE)
  public @interface Category {
    /**
     * Category has no unknown code and puts NEWS at 0, so a default 0 reads as NEWS. Every value
     * from 0 to 37 is named, including DEPRECATED_FINANCE at 19, so the next free code is 38.
     */
    public static final int NEWS = 0;
    public static final int LIFESTYLE = 1;
    public static final int BUSINESS = 2;
    public static final int SCIENCE_TECH = 3;
    public static final int SPORTS = 4;
    public static final int ENTERTAINMENT = 5;
    public static final int DESIGN = 6;
    public static final int OTHER = 7;
    public static final int SEARCH = 8;
    public static final int WEB = 9;
    public static final int BLOGS = 10;
    public static final int PERSONAL = 11;
    public static final int GPLUS = 12;
    public static final int CURATORS = 13;

    public static final int ARCHITECTURE = 14;
    public static final int ARTS = 15;
    public static final int AUTOMOTIVE = 16;
    public static final int CRAFTS_HOBBIES = 17;
    public static final int FASHION_AND_STYLE = 18;
    public static final int DEPRECATED_FINANCE = 19;
    public static final int FOOD_DRINK = 20;
    public static final int GAMES = 21;
    public static final int HEALTH_FITNESS = 22;
    public static final int HOME_GARDEN = 23;
    public static final int MENS = 24;
    public static final int PARENTING = 25;
    public static final int PETS = 26;
    public static final int PHOTOGRAPHY = 27;
    public static final int REAL_ESTATE = 28;
    public static final int SHOPPING = 29;
    public static final int SOCIAL_GOOD = 30;
    public static final int TRAVEL = 31;
    public static final int WOMENS = 32;
    public static final int LOCAL = 33;
    public static final int EVENTS = 34;
    public static final int YOUTUBE = 35;
    public static final int TOP_STORIES = 36;
    public static final int WORLD = 37;
  }

  @Retention(SOURCE)
  public @interface AppFamilyFlag {
    /**
     * AppFamilyFlag values are plain numbers, not bit masks. APPROVED is 6 and SINGLE_APP is 7,
     * and FEATURED | INSTANT gives 5, which is DEPRECATED_IGNORE_WHITELIST, so several flags
     * cannot be packed into one int with OR. No flag uses 0, and 3, 22, 26 and 33 are unnamed.
     */
    public static final int FEATURED = 1;
    public static final int DEPRECATED_LUCKY = 2;
    public static final int INSTANT = 4;
    public static final int DEPRECATED_IGNORE_WHITELIST = 5;
    public static final int APPROVED = 6;
    public static final int SINGLE_APP = 7;
    public static final int ADS_UI = 8;
    public static final int ADS_SERVED = 9;
    public static final int BLOCKED = 10;
    public static final int MANAGED = 11;
    public static final int SEARCHABLE = 12;
    public static final int REVIEWED = 13;

    public static final int APPROVED_FINSKY = 14;

    public static final int PRICING_UI = 15;
    public static final int DEPRECATED_EMAIL_COLLECTION_UI = 16;
    public static final int ALERTS = 17;
    public static final int PSV_SHOW_INTERNAL = 18;
    public static final int PSV_SHOW_EXTERNAL = 19;
    public static final int LUCKY_V2 = 20;
    public static final int STEALTH_APPROVED_FINSKY = 21;
    /**
     * CUSTOM_ADS, HOUSE_ADS and GOOGLE_SOLD_ADS are declared with descending values 25, 24 and 23.
     */
    public static final int CUSTOM_ADS = 25;
    public static final int HOUSE_ADS = 24;
    public static final int GOOGLE_SOLD_ADS = 23;
    public static final int PREMIUM_ARTICLES = 27;
    public static final int ADS_BLOCKED = 28;
    public static final int HIGH_PRIORITY_REFRESH = 29;
    public static final int GOOGLE_NEWS_CURATION = 30;
    public static final int GOOGLE_OWNED_CURATION = 31;
    public static final int CHROMECAST_SECTION_SELECTION_UI = 32;
    public static final int RELATED_FINSKY_DOCS = 34;
    public static final int BLOCK_FROM_HIGHLIGHTS = 35;
    public static final int BLOCK_FROM_TOPICS = 36;
    public static final int NATIVE_ADS = 37;
    public static final int KEEP_CURRENT_POSTS_ONLY = 38;
    public static final int VIDEO_ADS = 39;
    public static final int COLLECTION_ADS = 40;
    public static final int APPROVED_FOR_AMP_SERVING = 41;
    /**
     * ALLOW_NATIVE_RENDERING (42) and DISALLOW_NATIVE_RENDERING (43) are separate flags, so a
     * family can carry both or neither. Nothing here decides which wins when both are present.
     */
    public static final int ALLOW_NATIVE_RENDERING = 42;
    public static final int DISALLOW_NATIVE_RENDERING = 43;
  }

  @Retention(SOURCE)
  public @interface ElementType {
    /**
     * The comment headings below group ElementType codes by kind, not by fixed number range.
     * ANY_ELEMENT (1) shares the number space with real elements, so 1 cannot be given to an
     * element.
     */
    public static final int UNKNOWN_ELEMENT_TYPE = 0;
    public static final int ANY_ELEMENT = 1;
    /**
     * BUTTON and CARD_COMPONENT (1000, 1001) open the range that CARD, CARD_CLUSTER and the
     * top-level parent types continue up to 1019. 1002 is unnamed.
     */
    public static final int BUTTON = 1000;
    public static final int CARD_COMPONENT = 1001;

    // Cards
    public static final int CARD = 1003;
    public static final int CARD_CLUSTER = 1004;
    /**
     * These codes sit under the Cards heading: WARM_WELCOME_CARD (123) and
     * ARTICLE_TAIL_ENTITY_ITEM_CARD (101) fall among the item cards further down, and the three at
     * 200-202 are the only codes in that hundred.
     */
    public static final int WARM_WELCOME_CARD = 123;
    public static final int ARTICLE_CLUSTER_CARD = 200;
    public static final int EDITION_CLUSTER_CARD = 201;
    public static final int ARTICLE_TAIL = 202;
    public static final int ARTICLE_TAIL_ENTITY_ITEM_CARD = 101;
    public static final int CONTINUE_READING_CARD = 102;

    public static final int ARTICLE_READING = 1005;
    public static final int COLLECTION = 1006;
    public static final int COLLECTION_READING = 1007;
    public static final int PAGER = 1008;

    // TOP LEVEL PARENT ELEMENT TYPES
    public static final int ACTIVITY = 1010;
    public static final int EXTERNAL = 1011;
    public static final int COLLECTION_AD = 1013;
    public static final int READING_AD = 1012;
    public static final int WEB_PAGE = 1015;
    public static final int ARTICLE_CARD = 1016;
    public static final int NOTIFICATION = 1017;
    public static final int NATIVE_RENDER = 1019;
    public static final int REMOTE_UI = 1018;
    /**
     * TOPIC_TAG, IMAGE_AREA and SOURCE_TAG (10-12) are the only codes between ANY_ELEMENT (1) and
     * 101.
     */
    public static final int TOPIC_TAG = 11;
    public static final int IMAGE_AREA = 12;
    public static final int SOURCE_TAG = 10;

    // ACTIVITIES
    public static final int LIBRARY_PAGER = 692;
    public static final int MEDIA_DRAWER_ACTIVITY = 706;
    public static final int EXPLORE_SINGLE_TOPIC_ACTIVITY = 700;
    public static final int HEADER_EDITION_ACTIVITY = 701;
    public static final int PLAIN_EDITION_ACTIVITY = 709;
    public static final int MAGAZINE_EDITION_ACTIVITY = 704;
    public static final int TITLE_ISSUES_ACTIVITY = 711;
    public static final int USER_DATA_COLLECTION_ACTIVITY = 715;
    public static final int OFFERS_ACTIVITY = 708;
    public static final int MAGAZINE_READING_ACTIVITY = 705;
    public static final int HOME_ACTIVITY = 703;
    public static final int SEARCH_ACTIVITY = 710;
    public static final int ARTICLE_READING_ACTIVITY = 707;
    public static final int NS_ONBOARD_HOST_ACTIVITY = 716;
    public static final int WEB_PART_ACTIVITY = 712;
    public static final int EXPLORE_SINGLE_TOPIC_HEADER_ACTIVITY = 714;
    public static final int HEADER_PLAIN_EDITION_ACTIVITY = 702;
    public static final int YEAR_MONTH_ISSUES_ACTIVITY = 713;


    // PAGES
    public static final int BOOKMARKS_PAGE = 5004;
    public static final int HOME_PAGE = 5000;
    public static final int LIBRARY_PAGE = 5005;
    public static final int PUBLICATION_PAGE = 5001;
    public static final int SECTION_PAGE = 5003;
    public static final int TOPIC_PAGE = 5002;
    public static final int SEARCH_PAGE = 5006;

    // PAGERS
    public static final int READ_NOW_PAGER = 693;
    public static final int SECTION_PAGER = 690;
    public static final int TOPIC_PAGER = 695;
    public static final int EDITION_PAGER = 691;
    public static final int ONBOARDING_PAGER = 694;

    // ADS
    public static final int ARTICLE_AD = 803;
    public static final int FINSKY_PROMOTION_ARTICLE_AD = 804;
    public static final int NATIVE_AD = 805;
    public static final int NATIVE_ARTICLE_DFP_AD = 806;
    public static final int AD_BANNER = 618;
    public static final int COLLECTION_RECT_AD_CARD = 165;

    // Home screen shortcuts.
    public static final int BOOKMARKS_HOME_SCREEN_SHORTCUT = 760;
    public static final int HIGHLIGHTS_HOME_SCREEN_SHORTCUT = 758;
    public static final int HOME_SCREEN_SHORTCUT = 753;
    public static final int LIBRARY_HOME_SCREEN_SHORTCUT = 759;

    // Subscription management ui
    public static final int CURATION_SUBSCRIPTIONS = 607;
    public static final int DEFAULT_SUBSCRIPTIONS = 604;
    public static final int MAGAZINES_SUBSCRIPTIONS = 606;
    public static final int NEWS_SUBSCRIPTIONS = 605;

    // Callouts and dialogs
    public static final int OFFERS = 600;
    public static final int VIDEO = 603;
    public static final int EXPLORE = 601;
    public static final int EXPLORE_TOPIC = 602;
    public static final int FEATURED_NEWS_EDITIONS = 610;
    public static final int METERED_DIALOG = 609;
    public static final int MAGAZINE_NO_ACCESS_DIALOG = 614;
    public static final int OFFERS_ONBOARD = 608;
    public static final int ONBOARDING_CURATIONS_QUIZ = 617;
    public static final int ONBOARDING_MAGAZINE_OFFERS_QUIZ = 615;
    public static final int ONBOARDING_NEWS_QUIZ = 616;
    public static final int ARTICLE_PREVIEW = 619;
    public static final int PSV_CHALLENGE_FORM = 612;
    public static final int PSV_REQUIRED_DIALOG = 613;
    public static final int PSV_REQUIRED_DIALOG_VERIFY_BUTTON = 231;
    public static final int PSV_REQUIRED_DIALOG_DECLINE_BUTTON = 232;

    // Most other actions
    public static final int AUDIO_BAR = 611;
    public static final int ARTICLE_TAIL_BUY_BUTTON = 236;
    public static final int CLIENT_UPDATE_CARD_UPDATE_BUTTON = 245;
    public static final int DEBUG_BUTTON = 242;
    public static final int DFP_NATIVE_AD_CALL_TO_ACTION_BUTTON = 243;
    public static final int DRAWER_EXPAND_CALLOUT = 901;
    public static final int HELP_CALLOUT = 1014;
    public static final int BUY_BUTTON = 239;
    public static final int CUSTOMIZE_BUTTON = 237;
    public static final int DISMISS_BUTTON = 238;
    public static final int SAVE_BUTTON = 240;
    public static final int UNSAVE_BUTTON = 241;

    public static final int MAGAZINE_AD_SHELF_BUY_BUTTON = 246;
    public static final int SHARE_BUTTON = 247;

    // WARM WELCOME CARDS
    public static final int ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD = 160;
    public static final int PII_WARM_WELCOME_CARD_NOT_NOW_BUTTON = 226;
    public static final int PII_WARM_WELCOME_CARD_NO_THANKS_BUTTON = 227;
    public static final int PII_WARM_WELCOME_CARD_REGISTER_BUTTON = 228;
    public static final int PSV_WARM_WELCOME_CARD_VERIFY_BUTTON = 229;
    public static final int PSV_WARM_WELCOME_CARD_DECLINE_BUTTON = 230;
    public static final int PII_REQUESTED_WARM_WELCOME_CARD = 153;
    public static final int CUSTOMIZE_WARM_WELCOME_CARD = 157;
    public static final int EDITION_SUBSCRIBE_CALLOUT = 900;
    public static final int SEARCH_CALLOUT = 902;
    public static final int FREE_SAMPLE_WARM_WELCOME_CARD_BUY_BUTTON = 233;
    public static final int PURCHASE_TO_READ_WARM_WELCOME_CARD = 155;
    public static final int PURCHASE_TO_READ_WARM_WELCOME_CARD_BUY_BUTTON = 234;
    public static final int PSV_REQUIRED_WARM_WELCOME_CARD = 152;
    public static final int FREE_SAMPLE_WARM_WELCOME_CARD = 154;
    public static final int NATIVE_AD_DFP_CARD = 159;
    public static final int NATIVE_AD_DFP_CARD_NO_DESCRIPTION = 161;
    public static final int NATIVE_AD_DFP_CARD_NO_IMAGE = 162;
    public static final int NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION = 163;
    public static final int NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE = 164;
    public static final int MAGAZINE_EDITION_LIST_ITEM_CARD = 156;
    public static final int NATIVE_AD_CAROUSEL_CARD = 118;
    public static final int NATIVE_AD_PALETTE_CARD = 119;
    // IN-TOC
    public static final int MAGAZINE_TOC_COVER_IMAGE = 244;
    public static final int MAGAZINE_TOC_ARTICLE_ITEM_CARD = 104;
    public static final int MAGAZINE_TOC_PAGE_ITEM_CARD = 105;
    public static final int MAGAZINE_TOC_PAGES_ITEM_CARD = 106;

    public static final int SPLASH_ITEM_CARD = 125;
    public static final int SPLASH_ITEM_CARD_COMPACT = 141;
    public static final int SOURCE_ITEM_CARD = 120;

    public static final int MAGAZINE_ARTICLE_CARD = 103;
    public static final int MAGAZINE_ARTICLE_CARD_CLUSTER = 136;
    public static final int MAGAZINE_ARTICLE_CARD_COMPACT = 135;
    public static final int MAGAZINE_ARTICLE_CARD_NO_IMAGE = 137;
    public static final int MAGAZINE_ARTICLE_CARD_NO_IMAGE_CLUSTER = 139;
    public static final int MAGAZINE_ARTICLE_CARD_NO_IMAGE_COMPACT = 138;
    public static final int MAGAZINE_ARTICLE_CARD_TALL = 140;

    public static final int NEWS_ARTICLE_CARD_COMPACT = 126;
    /**
     * Each article type has a native counterpart equal to its code plus 4: NEWS_ARTICLE 301 goes
     * to 305, MAGAZINE_ARTICLE 302 to 306, MAGAZINE_LITE_ARTICLE 303 to 307 and WEB_ARTICLE 304 to
     * 308.
     */
    public static final int MAGAZINE_LITE_ARTICLE = 303;
    public static final int NEWS_ARTICLE = 301;
    public static final int WEB_ARTICLE = 304;
    public static final int MAGAZINE_ARTICLE_NATIVE = 306;
    public static final int MAGAZINE_ARTICLE = 302;
    public static final int MAGAZINE_LITE_ARTICLE_NATIVE = 307;
    public static final int NEWS_ARTICLE_NATIVE = 305;
    public static final int WEB_ARTICLE_NATIVE = 308;
    public static final int NEWS_ARTICLE_CARD = 107;
    public static final int MAGAZINE_ISSUE_CARD = 110;
    public static final int MAGAZINE_PURCHASEABLE_ISSUE_CARD = 111;

    public static final int NEWS_ARTICLE_CARD_NO_IMAGE = 128;
    public static final int NEWS_ARTICLE_CARD_NO_IMAGE_CLUSTER = 130;
    public static final int NEWS_ARTICLE_CARD_NO_IMAGE_COMPACT = 129;
    public static final int NEWS_ARTICLE_CARD_FULL_IMAGE = 131;
    public static final int NEWS_ARTICLE_CARD_FULL_IMAGE_COMPACT = 132;
    /**
     * NEWS_ARTICLE_CARD_FULL_IMAGE_CLUSTER is 170, outside the 128-133 run of its sibling
     * variants.
     */
    public static final int NEWS_ARTICLE_CARD_FULL_IMAGE_CLUSTER = 170;
    public static final int NEWS_ARTICLE_CARD_TALL = 133;

    public static final int MAGAZINE_NO_ACCESS_DIALOG_BUY_BUTTON = 235;
    public static final int OFFER_CARD = 108;

    public static final int EDITION_ITEM_CARD = 144;
    public static final int EDITION_ITEM_CARD_SOLID_COLOR = 145;
    public static final int EDITION_LIST_ITEM_CARD = 146;
    public static final int EDITION_LIST_ITEM_CARD_CLUSTER = 147;
    public static final int EXPLORE_OFFERS_CARD = 151;
    public static final int SOURCE_LIST_ITEM_CARD = 121;
    public static final int SOURCE_MAGAZINE_LIST_ITEM_CARD = 122;

    public static final int MAGAZINE_TOC_PAGES_ITEM_CARD_SPREAD = 150;
    public static final int CLUSTER_ITEM_CARD = 124;

    /**
     * ARTICLE_BLOCKING_DIALOG (1009) fills the slot between PAGER (1008) and ACTIVITY (1010) in
     * the top-level range.
     */
    public static final int ARTICLE_BLOCKING_DIALOG = 1009;

    public static final int NEWS_ARTICLE_CARD_CLUSTER = 127;
    public static final int EDITION_CAROUSEL_CARD = 169;

    /**
     * CURATED_TOPIC_COLLECTION and CURATED_TOPIC_READING (404, 504) fill the slot between TOPIC
     * and SECTION in the collection and reading pairs below.
     */
    public static final int CURATED_TOPIC_COLLECTION = 404;
    public static final int CURATED_TOPIC_READING = 504;

    // Widgets and other external entry points
    public static final int NEWS_WIDGET = 750;
    public static final int ANDROID_HOME = 751;
    public static final int BACKGROUND = 752;
    public static final int PLAY_STORE = 754;
    public static final int PLAY_LIBRARY_WIDGET = 756;
    public static final int WEAR_APP = 757;
    public static final int RATING_WIDGET = 800;

    // DEBUG MENU
    public static final int DEVELOPER_TAG = 801;

    public static final int EXPLORE_FEATURED_CARD = 114;
    public static final int EXPLORE_STORE_CARD = 115;

    public static final int CLIENT_UPDATE_CARD = 166;
    public static final int REFRESH_BUTTON_CARD = 112;
    public static final int ADD_MORE_CARD = 117;
    public static final int ARCHIVE_BUTTON_CARD = 116;
    public static final int EXPLORE_TOPIC_ITEM_CARD = 113;

    public static final int MAGAZINE_AD_SHELF_CARD = 167;
    public static final int MAGAZINE_AD_SHELF_ITEM = 168;
    public static final int EDITION_ICON_CARD = 109;

    /**
     * Notifications use 5100-5102, and their action buttons use 5150-5151.
     */
    public static final int AUDIO_NOTIFICATION = 5100;
    public static final int NEW_ISSUE_NOTIFICATION = 5101;
    public static final int EDITORIAL_NOTIFICATION = 5102;
    public static final int NOTIFICATION_SHARE_BUTTON = 5150;
    public static final int NOTIFICATION_BOOKMARK_BUTTON = 5151;

    /**
     * The nine ..._COLLECTION codes from 400 to 408 each have a ..._READING code exactly 100
     * higher, from 500 to 508. For example, SAVED_COLLECTION 407 pairs with SAVED_READING 507.
     * COLLECTION (1006) and COLLECTION_READING (1007) do not follow this rule.
     */
    public static final int NEWS_READING = 501;
    public static final int MAGAZINE_READING = 502;
    public static final int NEWS_COLLECTION = 401;

    public static final int READ_NOW_COLLECTION = 400;
    public static final int READ_NOW_READING = 500;
    public static final int MAGAZINE_COLLECTION = 402;
    public static final int TOPIC_COLLECTION = 403;
    public static final int TOPIC_READING = 503;
    public static final int SECTION_COLLECTION = 405;
    public static final int SECTION_READING = 505;
    public static final int SEARCH_COLLECTION = 406;
    public static final int SEARCH_READING = 506;
    public static final int SAVED_COLLECTION = 407;
    public static final int SAVED_READING = 507;
    public static final int RELATED_POSTS_COLLECTION = 408;
    public static final int RELATED_POSTS_READING = 508;

    /**
     * This card is declared last but is numbered among the warm welcome cards at 158, between 157
     * and 159.
     */
    public static final int LOW_LIBRARY_WARM_WELCOME_CARD = 158;
  }

  /** Server environments. */
  @Retention(SOURCE)
  public @interface ServerEnvironment {
    /**
     * Server environments are contiguous from 0 to 7. UNKNOWN_ENVIRONMENT (0) and
     * OTHER_ENVIRONMENT (7) are distinct codes.
     */
    public static final int UNKNOWN_ENVIRONMENT = 0;
    public static final int PROD = 1;
    public static final int DOGFOOD = 2;
    public static final int INTERNAL = 3;
    public static final int DEMO = 4;
    public static final int STAGING = 5;
    public static final int DEV = 6;
    public static final int OTHER_ENVIRONMENT = 7;
  }

  @Retention(SOURCE)
  public @interface NetworkType {
    /**
     * Network types are contiguous from 0 to 10, with UNKNOWN_NETWORK_TYPE at 0.
     */
    public static final int UNKNOWN_NETWORK_TYPE = 0;
    public static final int MOBILE = 1;
    public static final int WIFI = 2;
    public static final int MOBILE_MMS = 3;
    public static final int MOBILE_SUPL = 4;
    public static final int MOBILE_DUN = 5;
    public static final int MOBILE_HIPRI = 6;
    public static final int WIMAX = 7;
    public static final int BLUETOOTH = 8;
    public static final int DUMMY = 9;
    public static final int ETHERNET = 10;
  }

  // Subscription types.
  @Retention(SOURCE)
  public @interface SubscriptionType {
    /**
     * UNKNOWN_SUBCRIPTION_TYPE (0) is distinct from NOT_SUBSCRIBED (1), so a default 0 does not
     * read as "not subscribed".
     */
    public static final int UNKNOWN_SUBCRIPTION_TYPE = 0;
    public static final int NOT_SUBSCRIBED = 1;
    public static final int FREE = 2;
    public static final int PAID = 3;
  }
}
