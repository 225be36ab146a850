/*
 * Gives each element type a fixed integer number and turns numbers back into constants. Each
 * constant passes its number to the constructor, which stores it in the public final field value.
 * getNumber and toString both report that number, and forNumber goes the other way: four equality
 * checks, then a switch, with null for any number that has no case. Declaration order does not
 * follow the numbers, so ordinal(), values() and EnumSet or EnumMap iteration never line up with
 * numeric order. Implementing protobuf's Internal$EnumLite lets protobuf lite messages hold these
 * constants as enum fields through getNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Two lists must agree: a constant's number in its declaration and its case in forNumber. A
 * constant that is declared but has no matching case is never returned by forNumber, so a new
 * constant needs both edits.
 */
public enum DotsConstants$ElementType implements Internal$EnumLite {
    /**
     * Number 0 comes back from forNumber through the first early check, not through the switch.
     */
    UNKNOWN_ELEMENT_TYPE(0),
    /**
     * Number 1 is also answered by an early check before the switch, so the switch has no case for
     * 0 or 1.
     */
    ANY_ELEMENT(1),
    /**
     * Numbers from 1000 to 1052 are spread over this group and the group of content cards further
     * down. forNumber maps 1000, 1001, every number from 1003 to 1040, 1043, 1046 to 1048 and 1050
     * to 1052. So forNumber(1002) returns null.
     */
    BUTTON(1000),
    /**
     * Declared second in this group but numbered 1050, ahead of CARD_COMPONENT at 1001.
     * Declaration order is not numeric order, so values()[3] is SLIDER while values()[6] is
     * CARD_COMPONENT.
     */
    SLIDER(1050),
    SELECTOR(1051),
    EMPTY_AREA(1052),
    CARD_COMPONENT(1001),
    CARD(1003),
    ARTICLE_READING(1005),
    COLLECTION(1006),
    COLLECTION_READING(1007),
    PAGER(1008),
    @Deprecated ARTICLE_BLOCKING_DIALOG(1009),
    ACTIVITY(1010),
    EXTERNAL(1011),
    READING_AD(1012),
    COLLECTION_AD(1013),
    HELP_CALLOUT(1014),
    WEB_PAGE(1015),
    /**
     * A three-digit number declared among the four-digit ones. Its switch case, 205, sits among
     * the other 200s, so where a constant is declared has no effect on lookup.
     */
    CONTAINER_CARD(205),
    CARD_CLUSTER(1004),
    /**
     * Number 171, two below CAROUSEL_CARD_ITEM at 173, which is declared much further down with
     * the other carousel items numbered 173 to 179.
     */
    CAROUSEL_CARD(171),
    ARTICLE_TAIL(202),
    @Deprecated EDITION_SPOTLIGHT_CARD(207),
    @Deprecated EDITION_SPOTLIGHT_CAROUSEL(208),
    /**
     * The three tournament constants take the consecutive numbers 209, 210 and 211, and each has
     * its own switch case.
     */
    TOURNAMENT_WHEEL(209),
    TOURNAMENT_TEAMS(210),
    TOURNAMENT_TIMELINE(211),
    CARD_TABLE(219),
    /**
     * Numbers in this block are not in declaration order: CONTENT_CARD is 1030 but ARTICLE_CARD,
     * declared next, is 1016. Inserting a constant here shifts the ordinals of everything below it
     * but leaves every number unchanged.
     */
    CONTENT_CARD(1030),
    ARTICLE_CARD(1016),
    STANDALONE_CONTENT_CARD(1031),
    LINK_CARD(1032),
    INTERSTITIAL_CARD(1033),
    CONTENT_SUMMARY_CARD(1034),
    COUNTDOWN_CARD(1035),
    GRAPH_CARD(1036),
    /**
     * The map and panel numbers leave gaps. No constant has 1041, 1042, 1044, 1045 or 1049, so
     * forNumber returns null for each of them.
     */
    MAP_CARD(1040),
    MAP_LINK_CARD(1043),
    GARAMOND_PANEL(1046),
    GARAMOND_CAROUSEL(1047),
    STATS_CARD(1048),
    NOTIFICATION(1017),
    REMOTE_UI(1018),
    NATIVE_RENDER(1019),
    SETTING(1020),
    VISUAL_PATH_TERMINATOR(1021),
    MONETIZATION_ELEMENT(1022),
    PURCHASEABLE_ELEMENT(1028),
    SNACKBAR(1023),
    ACTION_ITEM(1024),
    TEXT_INPUT(1025),
    NAVIGATION(1026),
    TAB_ITEM(1027),
    TOOLBAR(1029),
    SYSTEM_NAVIGATION(1037),
    ARTICLE_CHROME_DRAWER(1038),
    HOME_TAB(1039),
    /**
     * The lowest numbers after the two early-checked ones are 2 and 10 to 12. Nothing is numbered
     * 3 to 9, so forNumber(5), for example, falls through to the default and returns null.
     */
    SOURCE_TAG(10),
    TOPIC_TAG(11),
    IMAGE_AREA(12),
    /**
     * The news article card variants are numbered 107, 126 to 133, 170, 182, 183, 193 to 196, 198,
     * 206 and 212. They are declared together but scattered across the low hundreds.
     */
    NEWS_ARTICLE_CARD(107),
    NEWS_ARTICLE_CARD_COMPACT(126),
    NEWS_ARTICLE_CARD_CLUSTER(127),
    NEWS_ARTICLE_CARD_COMPACT_CLUSTER(206),
    NEWS_ARTICLE_CARD_NO_IMAGE(128),
    NEWS_ARTICLE_CARD_NO_IMAGE_COMPACT(129),
    NEWS_ARTICLE_CARD_NO_IMAGE_CLUSTER(130),
    NEWS_ARTICLE_CARD_FULL_IMAGE(131),
    NEWS_ARTICLE_CARD_FULL_IMAGE_COMPACT(132),
    NEWS_ARTICLE_CARD_FULL_IMAGE_CLUSTER(170),
    NEWS_ARTICLE_CARD_ANIMATED(182),
    NEWS_ARTICLE_CARD_VIDEO(183),
    NEWS_ARTICLE_CARD_YOUTUBE(196),
    /**
     * Number 133 ends a consecutive run that starts at 126. No constant has 134, so the switch
     * jumps from case 133 to case 135 and forNumber(134) returns null.
     */
    NEWS_ARTICLE_CARD_TALL(133),
    NEWS_ARTICLE_CARD_NEWSCAST(198),
    NEWS_ARTICLE_CARD_TODAY_WIDGET(193),
    NEWS_ARTICLE_CARD_IMAGE_TODAY_WIDGET(194),
    NEWS_ARTICLE_CARD_NO_IMAGE_TODAY_WIDGET(195),
    NEWS_ARTICLE_CARD_WATCH_APP(212),
    /**
     * The magazine article cards use 103 and 135 to 140. The 135 to 140 run starts right after the
     * unused 134.
     */
    MAGAZINE_ARTICLE_CARD(103),
    MAGAZINE_ARTICLE_CARD_COMPACT(135),
    MAGAZINE_ARTICLE_CARD_CLUSTER(136),
    MAGAZINE_ARTICLE_CARD_NO_IMAGE(137),
    MAGAZINE_ARTICLE_CARD_NO_IMAGE_COMPACT(138),
    MAGAZINE_ARTICLE_CARD_NO_IMAGE_CLUSTER(139),
    MAGAZINE_ARTICLE_CARD_TALL(140),
    /**
     * Numbers 104 to 106 are the switch cases for these table-of-contents cards. The spread
     * variant below uses 150, which only the early check before the switch handles.
     */
    MAGAZINE_TOC_ARTICLE_ITEM_CARD(104),
    MAGAZINE_TOC_PAGE_ITEM_CARD(105),
    MAGAZINE_TOC_PAGES_ITEM_CARD(106),
    /**
     * forNumber returns this constant for 150 through the dedicated if before the switch, and the
     * switch has no case 150. Removing that if would make forNumber(150) return null.
     */
    MAGAZINE_TOC_PAGES_ITEM_CARD_SPREAD(150),
    /**
     * Edition item cards take 144 to 147 and 184. No constant has 142, 143, 148 or 149, so those
     * numbers give null from forNumber.
     */
    EDITION_ITEM_CARD(144),
    EDITION_ITEM_CARD_SOLID_COLOR(145),
    EDITION_LIST_ITEM_CARD(146),
    EDITION_LIST_ITEM_CARD_CLUSTER(147),
    EDITION_ITEM_CARD_CHIP(184),
    CAMPAIGN(214),
    EDITORS_PICKS_CARD(215),
    CAMPAIGN_SUMMARY_CARD(216),
    @Deprecated TRENDING_TOPIC_CARD(217),
    HERO_CAMPAIGN(218),
    /**
     * Issue cards use 110, 111, 156, 187 and 188. The two fixed-height variants sit together at
     * 187 and 188.
     */
    MAGAZINE_ISSUE_CARD(110),
    MAGAZINE_PURCHASEABLE_ISSUE_CARD(111),
    MAGAZINE_EDITION_LIST_ITEM_CARD(156),
    FIXED_HEIGHT_MAGAZINE_ISSUE_CARD(187),
    FIXED_HEIGHT_MAGAZINE_PURCHASEABLE_ISSUE_CARD(188),
    /**
     * Explore cards take 113 to 115. EXPLORE_OFFERS_CARD below takes 151, which only the early
     * check returns.
     */
    EXPLORE_TOPIC_ITEM_CARD(113),
    EXPLORE_FEATURED_CARD(114),
    EXPLORE_STORE_CARD(115),
    /**
     * As with 150, forNumber reaches this constant for 151 only through the if before the switch.
     * Number 152 has no constant and no case, so forNumber(152) is null.
     */
    EXPLORE_OFFERS_CARD(151),
    /**
     * The warm welcome constants are numbered 123, 153 to 155, 157, 158, 160 and 166 and 180, not
     * in declaration order. For example, PII_REQUESTED_WARM_WELCOME_CARD at 153 is declared after
     * CLIENT_UPDATE_CARD at 166.
     */
    WARM_WELCOME_CARD(123),
    CUSTOMIZE_WARM_WELCOME_CARD(157),
    LOW_LIBRARY_WARM_WELCOME_CARD(158),
    CLIENT_UPDATE_CARD(166),
    PII_REQUESTED_WARM_WELCOME_CARD(153),
    FREE_SAMPLE_WARM_WELCOME_CARD(154),
    PURCHASE_TO_READ_WARM_WELCOME_CARD(155),
    ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD(160),
    NOTIFICATION_WARM_WELCOME_CARD(180),
    /**
     * Number 181. Its three buttons are declared far below at 254, 255 and 267.
     */
    ACTIONABLE_INFO_CARD(181),
    /**
     * The carousel item constants use the consecutive run 173 to 179, each with its own case.
     */
    CAROUSEL_CARD_ITEM(173),
    MAGAZINE_ARTICLE_CARD_ITEM_CAROUSEL(174),
    NEWS_ARTICLE_CARD_ITEM_CAROUSEL(175),
    MAGAZINE_CARD_ITEM_CAROUSEL(176),
    EDITION_ITEM_CAROUSEL(177),
    EDITION_ITEM_SOLID_COLOR_CAROUSEL(178),
    EDITION_ITEM_SPORTS_CAROUSEL(179),
    /**
     * From 101 to 275 the switch, together with the early checks, returns a constant for every
     * number except 134, 142, 143, 148, 149, 152, 229 and 230. Numbers 276 to 300 have no
     * constant.
     */
    ARTICLE_TAIL_ENTITY_ITEM_CARD(101),
    CONTINUE_READING_CARD(102),
    OFFER_CARD(108),
    EDITION_ICON_CARD(109),
    REFRESH_BUTTON_CARD(112),
    ARCHIVE_BUTTON_CARD(116),
    ADD_MORE_CARD(117),
    NATIVE_AD_CAROUSEL_CARD(118),
    NATIVE_AD_PALETTE_CARD(119),
    /**
     * The DFP card variants are 159 and 161 to 164. Number 160, between them, belongs to
     * ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD, declared earlier among the warm welcome constants.
     */
    NATIVE_AD_DFP_CARD(159),
    NATIVE_AD_DFP_CARD_NO_DESCRIPTION(161),
    NATIVE_AD_DFP_CARD_NO_IMAGE(162),
    NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION(163),
    NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE(164),
    SOURCE_ITEM_CARD(120),
    SOURCE_LIST_ITEM_CARD(121),
    SOURCE_MAGAZINE_LIST_ITEM_CARD(122),
    CLUSTER_ITEM_CARD(124),
    SPLASH_ITEM_CARD(125),
    SPLASH_ITEM_CARD_COMPACT(141),
    COLLECTION_RECT_AD_CARD(165),
    @Deprecated MAGAZINE_AD_SHELF_CARD(167),
    @Deprecated MAGAZINE_AD_SHELF_ITEM(168),
    EDITION_CAROUSEL_CARD(169),
    ARTICLE_NEWSCAST_CAROUSEL_CARD(199),
    /**
     * Numbered 1605 and 1606 although declared among three-digit constants. They complete the 1600
     * to 1606 run that IMAGE_CARD and its neighbors start further down.
     */
    STORY_PANEL_CARD(1605),
    SECONDARY_CAROUSEL_CARD(1606),
    ARTICLE_CAROUSEL_CARD(172),
    VIDEO_CAROUSEL_CARD(220),
    BRIEFING_HEADER_CARD(185),
    BLACKLIST_ITEM_CARD(186),
    /**
     * Numbers 192 and 197 here and 204 for KNOWLEDGE_CLUSTER_CARD below give three related
     * constants non-adjacent numbers.
     */
    KNOWLEDGE_ITEM_CARD(192),
    KNOWLEDGE_CAROUSEL_CARD(197),
    SPORTS_RECAP_CARD(213),
    CONTEXTUAL_QUESTION_CARD(221),
    ADAPTIVE_BRIEFING_FOOTER(222),
    INTEREST_PICKER_CARD(223),
    INLINE_BLACKLIST_CARD(224),
    FAMOUS_QUOTE_CARD(225),
    /**
     * IMAGE_CARD and IMAGE_CLUSTER_CARD are 1600 and 1601, with 1602 to 1604 following. Together
     * with 1605 and 1606 declared earlier, forNumber covers every number from 1600 to 1606.
     */
    IMAGE_CARD(1600),
    @Deprecated FIREBALL_FILTER(1602),
    LOCAL_TOPIC_CLUSTER(1603),
    FACET_SELECTOR_HEADER(1604),
    /**
     * The three CARD_WITH constants take 189 to 191, one case each.
     */
    CARD_WITH_ANIMATED_IMAGE(189),
    CARD_WITH_STATIC_IMAGE(190),
    CARD_WITH_VIDEO(191),
    ARTICLE_CLUSTER_CARD(200),
    EDITION_CLUSTER_CARD(201),
    @Deprecated NEUE_ARTICLE_CLUSTER_CARD(203),
    KNOWLEDGE_CLUSTER_CARD(204),
    IMAGE_CLUSTER_CARD(1601),
    /**
     * Button numbers run from 226 to 275 with 229 and 230 unused, so forNumber(229) and
     * forNumber(230) return null.
     */
    PII_WARM_WELCOME_CARD_NOT_NOW_BUTTON(226),
    PII_WARM_WELCOME_CARD_NO_THANKS_BUTTON(227),
    PII_WARM_WELCOME_CARD_REGISTER_BUTTON(228),
    /**
     * Number 265 is declared before 231 and 232, which shows again that the list is not sorted by
     * number. Only the switch cases decide which number maps to which constant.
     */
    PSV_CALL_TO_ACTION(265),
    PSV_REQUIRED_DIALOG_VERIFY_BUTTON(231),
    PSV_REQUIRED_DIALOG_DECLINE_BUTTON(232),
    FREE_SAMPLE_WARM_WELCOME_CARD_BUY_BUTTON(233),
    PURCHASE_TO_READ_WARM_WELCOME_CARD_BUY_BUTTON(234),
    NOTIFICATION_WARM_WELCOME_CARD_SETTINGS_BUTTON(251),
    ACTIONABLE_INFO_CARD_PRIMARY_BUTTON(254),
    ACTIONABLE_INFO_CARD_SECONDARY_BUTTON(255),
    ACTIONABLE_INFO_CARD_HEADER_BUTTON(267),
    MAGAZINE_NO_ACCESS_DIALOG_BUY_BUTTON(235),
    ARTICLE_TAIL_BUY_BUTTON(236),
    CUSTOMIZE_BUTTON(237),
    DISMISS_BUTTON(238),
    BUY_BUTTON(239),
    SAVE_BUTTON(240),
    UNSAVE_BUTTON(241),
    DEBUG_BUTTON(242),
    DFP_NATIVE_AD_CALL_TO_ACTION_BUTTON(243),
    MAGAZINE_TOC_COVER_IMAGE(244),
    CLIENT_UPDATE_CARD_UPDATE_BUTTON(245),
    @Deprecated MAGAZINE_AD_SHELF_BUY_BUTTON(246),
    SHARE_BUTTON(247),
    /**
     * Number 262, declared right after SHARE_BUTTON at 247 rather than in numeric position.
     */
    SEND_SHARE_BUTTON(262),
    CLUSTER_BUTTON(248),
    CLUSTER_READ_MORE_BUTTON(249),
    CLUSTER_SHELF_HEADER_BUTTON(250),
    ADAPTIVE_CLUSTER_SHELF_HEADER_BUTTON(266),
    ADAPTIVE_CLUSTER_SHELF_FOOTER_BUTTON(268),
    BOTTOM_NAV_BUTTON(269),
    MOBILE_LANDING_PAGE_PREFERENCE_BUTTON(270),
    PLAY_STORE_BUTTON(252),
    APP_STORE_BUTTON(253),
    SIGN_IN_BUTTON(258),
    @Deprecated ARTICLE_PIVOTS_BUTTON(256),
    CARD_OVERFLOW_MENU_BUTTON(257),
    ARTICLE_DRAWER_BUTTON(264),
    TOPIC_EDITION_BUTTON(271),
    NEWS_EDITION_BUTTON(272),
    TODAY_WIDGET_READ_MORE_BUTTON(259),
    TODAY_WIDGET_SHOW_LESS_BUTTON(260),
    TODAY_WIDGET_SHOW_MORE_BUTTON(261),
    FLOATING_ACTION_BUTTON(263),
    SECTION_HEADER_BUTTON(273),
    FOLLOW_BUTTON(274),
    POLARIS_OPT_IN_BUTTON(275),
    /**
     * Article constants occupy 301 to 317 with no gaps, so forNumber returns a non-null constant
     * for every number in that range.
     */
    NEWS_ARTICLE(301),
    MAGAZINE_ARTICLE(302),
    MAGAZINE_LITE_ARTICLE(303),
    WEB_ARTICLE(304),
    NEWS_ARTICLE_NATIVE(305),
    MAGAZINE_ARTICLE_NATIVE(306),
    MAGAZINE_LITE_ARTICLE_NATIVE(307),
    /**
     * This constant's name carries its own number, 308. It still has a matching case, so 308
     * decodes to it rather than to null.
     */
    @Deprecated DEPRECATED_ELEMENT_TYPE_308(308),
    PLAY_STORE_ARTICLE_READING(309),
    WEB_ARTICLE_AMP(310),
    WEB_ARTICLE_POST_BACKED(311),
    WEB_ARTICLE_POST_BACKED_AMP(312),
    WEB_ARTICLE_UNKNOWN_TYPE(313),
    WEB_ARTICLE_AMP_CCT(314),
    WEB_ARTICLE_AMP_SYSTEM_BROWSER(315),
    WEB_ARTICLE_CCT(316),
    WEB_ARTICLE_SYSTEM_BROWSER(317),
    /**
     * Collection constants cover 400 to 433 with no gaps. Numbers 318 to 399 have no constant.
     */
    READ_NOW_COLLECTION(400),
    NEWS_COLLECTION(401),
    MAGAZINE_COLLECTION(402),
    TOPIC_COLLECTION(403),
    CURATED_TOPIC_COLLECTION(404),
    SECTION_COLLECTION(405),
    SEARCH_COLLECTION(406),
    SAVED_COLLECTION(407),
    RELATED_POSTS_COLLECTION(408),
    DIGEST_COLLECTION(409),
    @Deprecated TRENDING_COLLECTION(410),
    @Deprecated ONBOARDING_COLLECTION(411),
    BRIEFING_COLLECTION(412),
    @Deprecated ARTICLE_PIVOTS_COLLECTION(413),
    ARTICLE_TAILS_COLLECTION(414),
    BLACKLIST_EDITOR_COLLECTION(415),
    READ_HISTORY_COLLECTION(416),
    NATIVE_STORE_SINGLE_PAGE_COLLECTION(417),
    PUBLISHER_INFO_COLLECTION(418),
    NOTIFICATION_HISTORY_COLLECTION(419),
    @Deprecated SHARING_HISTORY_COLLECTION(420),
    RELATED_VIDEOS_COLLECTION(421),
    TOP_STORIES_COLLECTION(422),
    WORLD_CUP_COLLECTION(423),
    ARTICLE_DRAWER_COLLECTION(424),
    TOPIC_PREVIEW_COLLECTION(425),
    VIDEO_HIGHLIGHTS_COLLECTION(426),
    /**
     * Declared between 426 and 427 but numbered 432. The switch lists it in numeric place, between
     * cases 431 and 433.
     */
    @Deprecated VIDEO_SUGGESTIONS_COLLECTION(432),
    INTEREST_PICKER_BROWSE_COLLECTION(427),
    INTEREST_PICKER_SEARCH_COLLECTION(428),
    @Deprecated FIREBALL_FILTER_COLLECTION(429),
    @Deprecated LOCAL_TOPIC_CLUSTER_COLLECTION(430),
    FACET_SELECTOR_COLLECTION(431),
    FOLLOWING_COLLECTION(433),
    /**
     * Reading constants cover 500 to 524 with no gaps, mirroring several collection names in the
     * 400s. For example, SAVED_COLLECTION is 407 and SAVED_READING is 507, an offset of 100.
     */
    READ_NOW_READING(500),
    NEWS_READING(501),
    @Deprecated MAGAZINE_READING(502),
    TOPIC_READING(503),
    CURATED_TOPIC_READING(504),
    SECTION_READING(505),
    SEARCH_READING(506),
    SAVED_READING(507),
    RELATED_POSTS_READING(508),
    DIGEST_READING(509),
    @Deprecated TRENDING_READING(510),
    @Deprecated ONBOARDING_READING(511),
    BRIEFING_READING(512),
    @Deprecated ARTICLE_PIVOTS_READING(513),
    ARTICLE_TAILS_READING(514),
    READ_HISTORY_READING(515),
    NOTIFICATION_HISTORY_READING(516),
    @Deprecated SHARING_HISTORY_READING(517),
    RELATED_VIDEOS_READING(518),
    ARTICLE_DRAWER_READING(519),
    TOPIC_PREVIEW_READING(520),
    VIDEO_HIGHLIGHTS_READING(521),
    @Deprecated FIREBALL_FILTER_READING(522),
    @Deprecated LOCAL_TOPIC_CLUSTER_READING(523),
    FACET_SELECTOR_READING(524),
    /**
     * Numbers 600 to 625 have no gaps, but declaration order differs. AUDIO (623) is declared
     * fifth and METERED_DIALOG (609) after PSV_CHALLENGE_FORM (612).
     */
    OFFERS(600),
    EXPLORE(601),
    EXPLORE_TOPIC(602),
    VIDEO(603),
    AUDIO(623),
    DEFAULT_SUBSCRIPTIONS(604),
    NEWS_SUBSCRIPTIONS(605),
    MAGAZINES_SUBSCRIPTIONS(606),
    CURATION_SUBSCRIPTIONS(607),
    LOCAL_NEWS_SUBSCRIPTIONS(624),
    OFFERS_ONBOARD(608),
    FEATURED_NEWS_EDITIONS(610),
    AUDIO_BAR(611),
    PSV_CHALLENGE_FORM(612),
    METERED_DIALOG(609),
    PSV_REQUIRED_DIALOG(613),
    MAGAZINE_NO_ACCESS_DIALOG(614),
    ONBOARDING_MAGAZINE_OFFERS_QUIZ(615),
    ONBOARDING_NEWS_QUIZ(616),
    ONBOARDING_CURATIONS_QUIZ(617),
    @Deprecated AD_BANNER(618),
    ARTICLE_PREVIEW(619),
    ALL_SUBSCRIPTIONS(620),
    SENDKIT_SHARE_SHEET(621),
    IOS_SHORTCUT(622),
    IOS_CONTEXT_MENU(625),
    /**
     * The pager constants are 690 to 696, consecutive.
     */
    SECTION_PAGER(690),
    EDITION_PAGER(691),
    LIBRARY_PAGER(692),
    READ_NOW_PAGER(693),
    ONBOARDING_PAGER(694),
    TOPIC_PAGER(695),
    NATIVE_STORE_PAGER(696),
    /**
     * Activity constants cover 700 to 723 with no gaps. EXPLORE_SINGLE_TOPIC_HEADER_ACTIVITY at
     * 714 is declared second.
     */
    EXPLORE_SINGLE_TOPIC_ACTIVITY(700),
    EXPLORE_SINGLE_TOPIC_HEADER_ACTIVITY(714),
    HEADER_EDITION_ACTIVITY(701),
    HEADER_PLAIN_EDITION_ACTIVITY(702),
    HOME_ACTIVITY(703),
    MAGAZINE_EDITION_ACTIVITY(704),
    MAGAZINE_READING_ACTIVITY(705),
    @Deprecated MEDIA_DRAWER_ACTIVITY(706),
    ARTICLE_READING_ACTIVITY(707),
    OFFERS_ACTIVITY(708),
    PLAIN_EDITION_ACTIVITY(709),
    SEARCH_ACTIVITY(710),
    TITLE_ISSUES_ACTIVITY(711),
    WEB_PART_ACTIVITY(712),
    YEAR_MONTH_ISSUES_ACTIVITY(713),
    USER_DATA_COLLECTION_ACTIVITY(715),
    NS_ONBOARD_HOST_ACTIVITY(716),
    SETTINGS_ACTIVITY(717),
    @Deprecated ARTICLE_PIVOTS_ACTIVITY(718),
    BLACKLIST_EDITOR_ACTIVITY(719),
    ARTICLE_DRAWER_ACTIVITY(720),
    VIDEO_EDITION_ACTIVITY(721),
    CONTEXTUAL_SEARCH_ACTIVITY(722),
    IMAGE_PAGER_ACTIVITY(723),
    /**
     * Numbers 750 to 766 are used except 755, for which forNumber returns null. TODAY_WIDGET at
     * 761 is declared after 763.
     */
    NEWS_WIDGET(750),
    ANDROID_HOME(751),
    BACKGROUND(752),
    HOME_SCREEN_SHORTCUT(753),
    PLAY_STORE(754),
    PLAY_LIBRARY_WIDGET(756),
    @Deprecated WEAR_APP(757),
    HIGHLIGHTS_HOME_SCREEN_SHORTCUT(758),
    LIBRARY_HOME_SCREEN_SHORTCUT(759),
    BOOKMARKS_HOME_SCREEN_SHORTCUT(760),
    DISCOVER_HOME_SCREEN_SHORTCUT(762),
    HEADLINES_HOME_SCREEN_SHORTCUT(763),
    TODAY_WIDGET(761),
    WATCH_APP(764),
    SLICE(765),
    IMAGE_VIEWER(766),
    /**
     * Ad-related numbers are 800, 801, 803 to 812, 819 and 821 to 827. Lookups of 802, 813 to 818
     * or 820 return null.
     */
    RATING_WIDGET(800),
    DEVELOPER_TAG(801),
    ARTICLE_AD(803),
    FINSKY_PROMOTION_ARTICLE_AD(804),
    NATIVE_AD(805),
    NATIVE_ARTICLE_DFP_AD(806),
    ARTICLE_VIDEO_AD(807),
    COLLECTION_VIDEO_AD(808),
    BACKGROUND_AD(809),
    BACKGROUND_NATIVE_ARTICLE_DFP_AD(810),
    BACKGROUND_NATIVE_COLLECTION_AD(811),
    SPONSORED_ARTICLE_AD(812),
    SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE(819),
    MOBILE_IN_ARTICLE_AD(821),
    BACKGROUND_MOBILE_IN_ARTICLE_AD(822),
    BACKGROUND_ARTICLE_VIDEO_AD(823),
    BACKGROUND_COLLECTION_VIDEO_AD(824),
    NATIVE_VIDEO_AD(825),
    NATIVE_APP_UPGRADE_AD(826),
    ARTICLE_AMP_AD(827),
    /**
     * The three callouts use 900 to 902.
     */
    EDITION_SUBSCRIBE_CALLOUT(900),
    DRAWER_EXPAND_CALLOUT(901),
    SEARCH_CALLOUT(902),
    /**
     * Number 1100 stands alone. The action items follow at 1110 to 1114, so 1101 to 1109 give
     * null.
     */
    ARTICLE_ACTION_DIALOG(1100),
    ARTICLE_ACTION_ITEM(1110),
    BLACKLIST_ACTION_ITEM(1111),
    NAVIGATE_ACTION_ITEM(1112),
    MENU_ACTION_ITEM(1113),
    UPVOTE_ACTION_ITEM(1114),
    /**
     * Snackbars use 1200 and 1201, search elements 1300 to 1302, and purchase options 1400 and
     * 1401.
     */
    METERED_SNACKBAR(1200),
    FAVORITED_SNACKBAR(1201),
    SEARCH_TEXT_INPUT(1300),
    SEARCH_SUGGEST_ITEM(1301),
    ONE_BOX_CARD(1302),
    PURCHASE_OPTIONS_DIALOG(1400),
    PURCHASE_OPTIONS_LIST_ITEM(1401),
    /**
     * Headers take 1500 to 1508. COMPRESSED_HEADER jumps to 1549, just below the 1550 to 1557 card
     * run, so 1509 to 1548 have no constant.
     */
    COLLECTION_HEADER(1500),
    SECTION_HEADER(1501),
    SPORTS_HEADER(1502),
    FULL_SCREEN_HEADER(1503),
    ROUND_ROBIN_TOURNAMENT_HEADER(1504),
    WHEEL_TOURNAMENT_HEADER(1505),
    MEDIA_HEADER(1506),
    IMAGE_HEADER(1507),
    VIDEO_HEADER(1508),
    COMPRESSED_HEADER(1549),
    COLLECTION_CARD(1550),
    TOPIC_REGULAR_CARD(1551),
    TOPIC_COMPACT_CARD(1552),
    PUBLICATION_REGULAR_CARD(1553),
    PUBLICATION_COMPACT_CARD(1554),
    FEED_REGULAR_CARD(1555),
    FEED_COMPACT_CARD(1556),
    ACTION_CHIP_CARD(1557),
    /**
     * Page numbers run 5000 to 5012. ANONYMOUS_SIGN_IN_DIALOG (5090) is declared before
     * COVID19_MAP (5013), so 5013 is the last of the consecutive run even though it is declared
     * after 5090.
     */
    HOME_PAGE(5000),
    PUBLICATION_PAGE(5001),
    TOPIC_PAGE(5002),
    SECTION_PAGE(5003),
    BOOKMARKS_PAGE(5004),
    LIBRARY_PAGE(5005),
    SEARCH_PAGE(5006),
    MAGAZINE_LIBRARY_PAGE(5007),
    WARM_WELCOME_PAGE(5008),
    UNSUPPORTED_BROWSER_PAGE(5009),
    SHARING_TOPIC_PAGE(5010),
    SHARING_PUBLICATION_PAGE(5011),
    PWA(5012),
    ANONYMOUS_SIGN_IN_DIALOG(5090),
    COVID19_MAP(5013),
    /**
     * Notification numbers come in small runs: 5100 to 5102, 5150 to 5152 and 5200 to 5203. Within
     * each run the declaration order differs from numeric order, for example 5152 before 5150.
     */
    AUDIO_NOTIFICATION(5100),
    NEW_ISSUE_NOTIFICATION(5101),
    EDITORIAL_NOTIFICATION(5102),
    PROMOTION_NOTIFICATION(5152),
    NOTIFICATION_SHARE_BUTTON(5150),
    NOTIFICATION_BOOKMARK_BUTTON(5151),
    NOTIFICATION_SETTING(5203),
    NEWS_NOTIFICATION_SETTING(5200),
    MAGAZINE_NOTIFICATION_SETTING(5201),
    PROMO_NOTIFICATION_SETTING(5202),
    /**
     * Push message numbers 5300 to 5314 have no gaps. NOTIFICATION_ELEMENT (5312) is declared
     * before PUSH_MESSAGE_NOTIFICATION (5309).
     */
    PUSH_MESSAGE(5300),
    PING_PUSH_MESSAGE(5301),
    CONFIG_REFRESH_PUSH_MESSAGE(5302),
    REREGISTER_WITH_SERVER_PUSH_MESSAGE(5303),
    DISPLAY_NOTIFICATION_PUSH_MESSAGE(5304),
    DISMISS_NOTIFICATION_PUSH_MESSAGE(5305),
    REFRESH_NOTIFICATION_PREFERENCES_PUSH_MESSAGE(5306),
    LIBRARY_REFRESH_PUSH_MESSAGE(5307),
    NEW_ISSUE_NOTIFICATION_PUSH_MESSAGE(5308),
    NOTIFICATION_ELEMENT(5312),
    PUSH_MESSAGE_NOTIFICATION(5309),
    PUSH_MESSAGE_NOTIFICATION_BUTTON(5310),
    PUSH_MESSAGE_NOTIFICATION_PREFERENCES(5311),
    CLIENT_DISPATCHED_NOTIFICATION(5313),
    PUSH_MESSAGE_REGISTRATION_TASK(5314),
    /**
     * Numbers 5326, 5340 and 5341, each a separate case. Values between them, such as 5327, give
     * null.
     */
    EMAIL(5326),
    INBOUND_SHARE(5340),
    ORIGINATING_CLIENT(5341),
    /**
     * Media numbers are 5400, 5401 and 5410.
     */
    PUBLISHER_VIDEO(5400),
    YOUTUBE_VIDEO(5401),
    CIRCLE_AUDIO(5410),
    /**
     * Numbers 5420 to 5427 have no gaps, though 5427 is declared before 5426.
     */
    CONTENT_EDITION_PICKER_ELEMENT(5420),
    CONTENT_EDITION_SETTINGS_PICKER(5421),
    CONTENT_EDITION_BOTTOM_SHEET(5422),
    CONTENT_EDITION_BOTTOM_SHEET_PICKER(5423),
    CONTENT_EDITION_GOT_IT_CARD_PICKER(5424),
    CONTENT_EDITION_CLIENT_LINK_PICKER(5425),
    CONTENT_EDITION_SETTINGS_DEEPLINK(5427),
    CONTENT_EDITION_BANNER(5426),
    /**
     * The survey pair is 5430 and 5431, and the group below runs 5440 to 5446.
     */
    USER_SURVEY_ELEMENT(5430),
    HATS_SURVEY_ELEMENT(5431),
    CONTEXTUAL_HEADER(5440),
    WEATHER_PREVIEW(5441),
    PANDEMIC_MAP_ELEMENT(5442),
    PANDEMIC_MAP_CARD(5443),
    PANDEMIC_MAP_ACTIVITY(5444),
    COVID_CHART(5445),
    /**
     * Number 5446 is the highest in the enum and also the last case before the default in
     * forNumber.
     */
    COLLAPSIBLE_GROUP_BUTTON(5446),
    // The app chip, whose clicks the article card logs on their own (CardArticleItemHelper). No file
    // gives its number: 2, the lowest the list leaves free. Declared last, so the others keep their
    // ordinals.
    APP_CHIP(2);

    /**
     * Holds the number passed to the constructor and never changes after it, so reading it
     * directly gives the same result as getNumber.
     */
    public final int value;

    /**
     * Internal$EnumLite requires this method. Protobuf lite calls it to get the number written for
     * an enum field, so each constant's number must stay fixed for data written earlier to keep
     * meaning the same constant.
     */
    @Override // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        // Returns the stored number, not ordinal(). For example, BUTTON has ordinal 2 but
        // getNumber returns 1000.
        return this.value;
    }

    /** Returns the constant with the given wire number, or null if there is none. */
    public static DotsConstants$ElementType forNumber(int i) {
        // The checks for 0, 1, 150 and 151 return before the switch, and the switch has no case
        // for any of them. Each if is therefore the only path from its number to a constant.
        if (i == 0) {
            return UNKNOWN_ELEMENT_TYPE;
        }
        if (i == 1) {
            return ANY_ELEMENT;
        }
        // For example, forNumber(150) stops here and returns the spread card, while forNumber(149)
        // passes all four ifs, finds no case in the switch and returns null.
        if (i == 150) {
            return MAGAZINE_TOC_PAGES_ITEM_CARD_SPREAD;
        }
        if (i == 151) {
            return EXPLORE_OFFERS_CARD;
        }
        // Case order inside the switch has no effect on the result, but each case label can appear
        // only once, since Java rejects duplicate case labels at compile time. This keeps the
        // mapping from number to constant unambiguous.
        switch (i) {
            // APP_CHIP is declared last but its case comes first, because the cases run in
            // ascending numeric order.
            case 2:
                return APP_CHIP;
            // Cases jump from 2 to 10. Any number from 3 to 9 reaches the default.
            case 10:
                return SOURCE_TAG;
            case 11:
                return TOPIC_TAG;
            case 12:
                return IMAGE_AREA;
            case 101:
                return ARTICLE_TAIL_ENTITY_ITEM_CARD;
            case 102:
                return CONTINUE_READING_CARD;
            case 103:
                return MAGAZINE_ARTICLE_CARD;
            case 104:
                return MAGAZINE_TOC_ARTICLE_ITEM_CARD;
            case 105:
                return MAGAZINE_TOC_PAGE_ITEM_CARD;
            case 106:
                return MAGAZINE_TOC_PAGES_ITEM_CARD;
            case 107:
                return NEWS_ARTICLE_CARD;
            case 108:
                return OFFER_CARD;
            case 109:
                return EDITION_ICON_CARD;
            case 110:
                return MAGAZINE_ISSUE_CARD;
            case 111:
                return MAGAZINE_PURCHASEABLE_ISSUE_CARD;
            case 112:
                return REFRESH_BUTTON_CARD;
            case 113:
                return EXPLORE_TOPIC_ITEM_CARD;
            case 114:
                return EXPLORE_FEATURED_CARD;
            case 115:
                return EXPLORE_STORE_CARD;
            case 116:
                return ARCHIVE_BUTTON_CARD;
            case 117:
                return ADD_MORE_CARD;
            case 118:
                return NATIVE_AD_CAROUSEL_CARD;
            case 119:
                return NATIVE_AD_PALETTE_CARD;
            case 120:
                return SOURCE_ITEM_CARD;
            case 121:
                return SOURCE_LIST_ITEM_CARD;
            case 122:
                return SOURCE_MAGAZINE_LIST_ITEM_CARD;
            case 123:
                return WARM_WELCOME_CARD;
            case 124:
                return CLUSTER_ITEM_CARD;
            case 125:
                return SPLASH_ITEM_CARD;
            case 126:
                return NEWS_ARTICLE_CARD_COMPACT;
            case 127:
                return NEWS_ARTICLE_CARD_CLUSTER;
            case 128:
                return NEWS_ARTICLE_CARD_NO_IMAGE;
            case 129:
                return NEWS_ARTICLE_CARD_NO_IMAGE_COMPACT;
            case 130:
                return NEWS_ARTICLE_CARD_NO_IMAGE_CLUSTER;
            case 131:
                return NEWS_ARTICLE_CARD_FULL_IMAGE;
            case 132:
                return NEWS_ARTICLE_CARD_FULL_IMAGE_COMPACT;
            case 133:
                return NEWS_ARTICLE_CARD_TALL;
            // No case 134 precedes this one, so 134 falls to the default and returns null.
            case 135:
                return MAGAZINE_ARTICLE_CARD_COMPACT;
            case 136:
                return MAGAZINE_ARTICLE_CARD_CLUSTER;
            case 137:
                return MAGAZINE_ARTICLE_CARD_NO_IMAGE;
            case 138:
                return MAGAZINE_ARTICLE_CARD_NO_IMAGE_COMPACT;
            case 139:
                return MAGAZINE_ARTICLE_CARD_NO_IMAGE_CLUSTER;
            case 140:
                return MAGAZINE_ARTICLE_CARD_TALL;
            case 141:
                return SPLASH_ITEM_CARD_COMPACT;
            // Cases 142 and 143 are absent, and 150 and 151 belong to the early ifs. So the next
            // case after 147 is 153.
            case 144:
                return EDITION_ITEM_CARD;
            case 145:
                return EDITION_ITEM_CARD_SOLID_COLOR;
            case 146:
                return EDITION_LIST_ITEM_CARD;
            case 147:
                return EDITION_LIST_ITEM_CARD_CLUSTER;
            // Case 152 is absent, so forNumber(152) is null even though 150 and 151 map to
            // constants.
            case 153:
                return PII_REQUESTED_WARM_WELCOME_CARD;
            case 154:
                return FREE_SAMPLE_WARM_WELCOME_CARD;
            case 155:
                return PURCHASE_TO_READ_WARM_WELCOME_CARD;
            case 156:
                return MAGAZINE_EDITION_LIST_ITEM_CARD;
            case 157:
                return CUSTOMIZE_WARM_WELCOME_CARD;
            case 158:
                return LOW_LIBRARY_WARM_WELCOME_CARD;
            case 159:
                return NATIVE_AD_DFP_CARD;
            case 160:
                return ADD_TO_HOME_SCREEN_WARM_WELCOME_CARD;
            case 161:
                return NATIVE_AD_DFP_CARD_NO_DESCRIPTION;
            case 162:
                return NATIVE_AD_DFP_CARD_NO_IMAGE;
            case 163:
                return NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION;
            case 164:
                return NATIVE_AD_DFP_CARD_NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE;
            case 165:
                return COLLECTION_RECT_AD_CARD;
            case 166:
                return CLIENT_UPDATE_CARD;
            case 167:
                return MAGAZINE_AD_SHELF_CARD;
            case 168:
                return MAGAZINE_AD_SHELF_ITEM;
            case 169:
                return EDITION_CAROUSEL_CARD;
            case 170:
                return NEWS_ARTICLE_CARD_FULL_IMAGE_CLUSTER;
            case 171:
                return CAROUSEL_CARD;
            case 172:
                return ARTICLE_CAROUSEL_CARD;
            case 173:
                return CAROUSEL_CARD_ITEM;
            case 174:
                return MAGAZINE_ARTICLE_CARD_ITEM_CAROUSEL;
            case 175:
                return NEWS_ARTICLE_CARD_ITEM_CAROUSEL;
            case 176:
                return MAGAZINE_CARD_ITEM_CAROUSEL;
            case 177:
                return EDITION_ITEM_CAROUSEL;
            case 178:
                return EDITION_ITEM_SOLID_COLOR_CAROUSEL;
            case 179:
                return EDITION_ITEM_SPORTS_CAROUSEL;
            case 180:
                return NOTIFICATION_WARM_WELCOME_CARD;
            case 181:
                return ACTIONABLE_INFO_CARD;
            case 182:
                return NEWS_ARTICLE_CARD_ANIMATED;
            case 183:
                return NEWS_ARTICLE_CARD_VIDEO;
            case 184:
                return EDITION_ITEM_CARD_CHIP;
            case 185:
                return BRIEFING_HEADER_CARD;
            case 186:
                return BLACKLIST_ITEM_CARD;
            case 187:
                return FIXED_HEIGHT_MAGAZINE_ISSUE_CARD;
            case 188:
                return FIXED_HEIGHT_MAGAZINE_PURCHASEABLE_ISSUE_CARD;
            case 189:
                return CARD_WITH_ANIMATED_IMAGE;
            case 190:
                return CARD_WITH_STATIC_IMAGE;
            case 191:
                return CARD_WITH_VIDEO;
            case 192:
                return KNOWLEDGE_ITEM_CARD;
            case 193:
                return NEWS_ARTICLE_CARD_TODAY_WIDGET;
            case 194:
                return NEWS_ARTICLE_CARD_IMAGE_TODAY_WIDGET;
            case 195:
                return NEWS_ARTICLE_CARD_NO_IMAGE_TODAY_WIDGET;
            case 196:
                return NEWS_ARTICLE_CARD_YOUTUBE;
            case 197:
                return KNOWLEDGE_CAROUSEL_CARD;
            case 198:
                return NEWS_ARTICLE_CARD_NEWSCAST;
            case 199:
                return ARTICLE_NEWSCAST_CAROUSEL_CARD;
            case 200:
                return ARTICLE_CLUSTER_CARD;
            case 201:
                return EDITION_CLUSTER_CARD;
            case 202:
                return ARTICLE_TAIL;
            case 203:
                return NEUE_ARTICLE_CLUSTER_CARD;
            case 204:
                return KNOWLEDGE_CLUSTER_CARD;
            case 205:
                return CONTAINER_CARD;
            case 206:
                return NEWS_ARTICLE_CARD_COMPACT_CLUSTER;
            case 207:
                return EDITION_SPOTLIGHT_CARD;
            case 208:
                return EDITION_SPOTLIGHT_CAROUSEL;
            case 209:
                return TOURNAMENT_WHEEL;
            case 210:
                return TOURNAMENT_TEAMS;
            case 211:
                return TOURNAMENT_TIMELINE;
            case 212:
                return NEWS_ARTICLE_CARD_WATCH_APP;
            case 213:
                return SPORTS_RECAP_CARD;
            case 214:
                return CAMPAIGN;
            case 215:
                return EDITORS_PICKS_CARD;
            case 216:
                return CAMPAIGN_SUMMARY_CARD;
            case 217:
                return TRENDING_TOPIC_CARD;
            case 218:
                return HERO_CAMPAIGN;
            case 219:
                return CARD_TABLE;
            case 220:
                return VIDEO_CAROUSEL_CARD;
            case 221:
                return CONTEXTUAL_QUESTION_CARD;
            case 222:
                return ADAPTIVE_BRIEFING_FOOTER;
            case 223:
                return INTEREST_PICKER_CARD;
            case 224:
                return INLINE_BLACKLIST_CARD;
            case 225:
                return FAMOUS_QUOTE_CARD;
            case 226:
                return PII_WARM_WELCOME_CARD_NOT_NOW_BUTTON;
            case 227:
                return PII_WARM_WELCOME_CARD_NO_THANKS_BUTTON;
            case 228:
                return PII_WARM_WELCOME_CARD_REGISTER_BUTTON;
            // Cases jump from 228 to 231, so forNumber returns null for 229 and 230.
            case 231:
                return PSV_REQUIRED_DIALOG_VERIFY_BUTTON;
            case 232:
                return PSV_REQUIRED_DIALOG_DECLINE_BUTTON;
            case 233:
                return FREE_SAMPLE_WARM_WELCOME_CARD_BUY_BUTTON;
            case 234:
                return PURCHASE_TO_READ_WARM_WELCOME_CARD_BUY_BUTTON;
            case 235:
                return MAGAZINE_NO_ACCESS_DIALOG_BUY_BUTTON;
            case 236:
                return ARTICLE_TAIL_BUY_BUTTON;
            case 237:
                return CUSTOMIZE_BUTTON;
            case 238:
                return DISMISS_BUTTON;
            case 239:
                return BUY_BUTTON;
            case 240:
                return SAVE_BUTTON;
            case 241:
                return UNSAVE_BUTTON;
            case 242:
                return DEBUG_BUTTON;
            case 243:
                return DFP_NATIVE_AD_CALL_TO_ACTION_BUTTON;
            case 244:
                return MAGAZINE_TOC_COVER_IMAGE;
            case 245:
                return CLIENT_UPDATE_CARD_UPDATE_BUTTON;
            case 246:
                return MAGAZINE_AD_SHELF_BUY_BUTTON;
            case 247:
                return SHARE_BUTTON;
            case 248:
                return CLUSTER_BUTTON;
            case 249:
                return CLUSTER_READ_MORE_BUTTON;
            case 250:
                return CLUSTER_SHELF_HEADER_BUTTON;
            case 251:
                return NOTIFICATION_WARM_WELCOME_CARD_SETTINGS_BUTTON;
            case 252:
                return PLAY_STORE_BUTTON;
            case 253:
                return APP_STORE_BUTTON;
            case 254:
                return ACTIONABLE_INFO_CARD_PRIMARY_BUTTON;
            case 255:
                return ACTIONABLE_INFO_CARD_SECONDARY_BUTTON;
            case 256:
                return ARTICLE_PIVOTS_BUTTON;
            case 257:
                return CARD_OVERFLOW_MENU_BUTTON;
            case 258:
                return SIGN_IN_BUTTON;
            case 259:
                return TODAY_WIDGET_READ_MORE_BUTTON;
            case 260:
                return TODAY_WIDGET_SHOW_LESS_BUTTON;
            case 261:
                return TODAY_WIDGET_SHOW_MORE_BUTTON;
            case 262:
                return SEND_SHARE_BUTTON;
            case 263:
                return FLOATING_ACTION_BUTTON;
            case 264:
                return ARTICLE_DRAWER_BUTTON;
            case 265:
                return PSV_CALL_TO_ACTION;
            case 266:
                return ADAPTIVE_CLUSTER_SHELF_HEADER_BUTTON;
            case 267:
                return ACTIONABLE_INFO_CARD_HEADER_BUTTON;
            case 268:
                return ADAPTIVE_CLUSTER_SHELF_FOOTER_BUTTON;
            case 269:
                return BOTTOM_NAV_BUTTON;
            case 270:
                return MOBILE_LANDING_PAGE_PREFERENCE_BUTTON;
            case 271:
                return TOPIC_EDITION_BUTTON;
            case 272:
                return NEWS_EDITION_BUTTON;
            case 273:
                return SECTION_HEADER_BUTTON;
            case 274:
                return FOLLOW_BUTTON;
            case 275:
                return POLARIS_OPT_IN_BUTTON;
            case 301:
                return NEWS_ARTICLE;
            case 302:
                return MAGAZINE_ARTICLE;
            case 303:
                return MAGAZINE_LITE_ARTICLE;
            case 304:
                return WEB_ARTICLE;
            case 305:
                return NEWS_ARTICLE_NATIVE;
            case 306:
                return MAGAZINE_ARTICLE_NATIVE;
            case 307:
                return MAGAZINE_LITE_ARTICLE_NATIVE;
            // Deprecated and placeholder-named constants keep their cases, and decoding 308 yields
            // a constant rather than null.
            case 308:
                return DEPRECATED_ELEMENT_TYPE_308;
            case 309:
                return PLAY_STORE_ARTICLE_READING;
            case 310:
                return WEB_ARTICLE_AMP;
            case 311:
                return WEB_ARTICLE_POST_BACKED;
            case 312:
                return WEB_ARTICLE_POST_BACKED_AMP;
            case 313:
                return WEB_ARTICLE_UNKNOWN_TYPE;
            case 314:
                return WEB_ARTICLE_AMP_CCT;
            case 315:
                return WEB_ARTICLE_AMP_SYSTEM_BROWSER;
            case 316:
                return WEB_ARTICLE_CCT;
            case 317:
                return WEB_ARTICLE_SYSTEM_BROWSER;
            case 400:
                return READ_NOW_COLLECTION;
            case 401:
                return NEWS_COLLECTION;
            case 402:
                return MAGAZINE_COLLECTION;
            case 403:
                return TOPIC_COLLECTION;
            case 404:
                return CURATED_TOPIC_COLLECTION;
            case 405:
                return SECTION_COLLECTION;
            case 406:
                return SEARCH_COLLECTION;
            case 407:
                return SAVED_COLLECTION;
            case 408:
                return RELATED_POSTS_COLLECTION;
            case 409:
                return DIGEST_COLLECTION;
            case 410:
                return TRENDING_COLLECTION;
            case 411:
                return ONBOARDING_COLLECTION;
            case 412:
                return BRIEFING_COLLECTION;
            case 413:
                return ARTICLE_PIVOTS_COLLECTION;
            case 414:
                return ARTICLE_TAILS_COLLECTION;
            case 415:
                return BLACKLIST_EDITOR_COLLECTION;
            case 416:
                return READ_HISTORY_COLLECTION;
            case 417:
                return NATIVE_STORE_SINGLE_PAGE_COLLECTION;
            case 418:
                return PUBLISHER_INFO_COLLECTION;
            case 419:
                return NOTIFICATION_HISTORY_COLLECTION;
            case 420:
                return SHARING_HISTORY_COLLECTION;
            case 421:
                return RELATED_VIDEOS_COLLECTION;
            case 422:
                return TOP_STORIES_COLLECTION;
            case 423:
                return WORLD_CUP_COLLECTION;
            case 424:
                return ARTICLE_DRAWER_COLLECTION;
            case 425:
                return TOPIC_PREVIEW_COLLECTION;
            case 426:
                return VIDEO_HIGHLIGHTS_COLLECTION;
            case 427:
                return INTEREST_PICKER_BROWSE_COLLECTION;
            case 428:
                return INTEREST_PICKER_SEARCH_COLLECTION;
            case 429:
                return FIREBALL_FILTER_COLLECTION;
            case 430:
                return LOCAL_TOPIC_CLUSTER_COLLECTION;
            case 431:
                return FACET_SELECTOR_COLLECTION;
            // Listed in numeric order here although VIDEO_SUGGESTIONS_COLLECTION is declared
            // between 426 and 427.
            case 432:
                return VIDEO_SUGGESTIONS_COLLECTION;
            case 433:
                return FOLLOWING_COLLECTION;
            case 500:
                return READ_NOW_READING;
            case 501:
                return NEWS_READING;
            case 502:
                return MAGAZINE_READING;
            case 503:
                return TOPIC_READING;
            case 504:
                return CURATED_TOPIC_READING;
            case 505:
                return SECTION_READING;
            case 506:
                return SEARCH_READING;
            case 507:
                return SAVED_READING;
            case 508:
                return RELATED_POSTS_READING;
            case 509:
                return DIGEST_READING;
            case 510:
                return TRENDING_READING;
            case 511:
                return ONBOARDING_READING;
            case 512:
                return BRIEFING_READING;
            case 513:
                return ARTICLE_PIVOTS_READING;
            case 514:
                return ARTICLE_TAILS_READING;
            case 515:
                return READ_HISTORY_READING;
            case 516:
                return NOTIFICATION_HISTORY_READING;
            case 517:
                return SHARING_HISTORY_READING;
            case 518:
                return RELATED_VIDEOS_READING;
            case 519:
                return ARTICLE_DRAWER_READING;
            case 520:
                return TOPIC_PREVIEW_READING;
            case 521:
                return VIDEO_HIGHLIGHTS_READING;
            case 522:
                return FIREBALL_FILTER_READING;
            case 523:
                return LOCAL_TOPIC_CLUSTER_READING;
            case 524:
                return FACET_SELECTOR_READING;
            case 600:
                return OFFERS;
            case 601:
                return EXPLORE;
            case 602:
                return EXPLORE_TOPIC;
            case 603:
                return VIDEO;
            case 604:
                return DEFAULT_SUBSCRIPTIONS;
            case 605:
                return NEWS_SUBSCRIPTIONS;
            case 606:
                return MAGAZINES_SUBSCRIPTIONS;
            case 607:
                return CURATION_SUBSCRIPTIONS;
            case 608:
                return OFFERS_ONBOARD;
            case 609:
                return METERED_DIALOG;
            case 610:
                return FEATURED_NEWS_EDITIONS;
            case 611:
                return AUDIO_BAR;
            case 612:
                return PSV_CHALLENGE_FORM;
            case 613:
                return PSV_REQUIRED_DIALOG;
            case 614:
                return MAGAZINE_NO_ACCESS_DIALOG;
            case 615:
                return ONBOARDING_MAGAZINE_OFFERS_QUIZ;
            case 616:
                return ONBOARDING_NEWS_QUIZ;
            case 617:
                return ONBOARDING_CURATIONS_QUIZ;
            case 618:
                return AD_BANNER;
            case 619:
                return ARTICLE_PREVIEW;
            case 620:
                return ALL_SUBSCRIPTIONS;
            case 621:
                return SENDKIT_SHARE_SHEET;
            case 622:
                return IOS_SHORTCUT;
            case 623:
                return AUDIO;
            case 624:
                return LOCAL_NEWS_SUBSCRIPTIONS;
            case 625:
                return IOS_CONTEXT_MENU;
            case 690:
                return SECTION_PAGER;
            case 691:
                return EDITION_PAGER;
            case 692:
                return LIBRARY_PAGER;
            case 693:
                return READ_NOW_PAGER;
            case 694:
                return ONBOARDING_PAGER;
            case 695:
                return TOPIC_PAGER;
            case 696:
                return NATIVE_STORE_PAGER;
            case 700:
                return EXPLORE_SINGLE_TOPIC_ACTIVITY;
            case 701:
                return HEADER_EDITION_ACTIVITY;
            case 702:
                return HEADER_PLAIN_EDITION_ACTIVITY;
            case 703:
                return HOME_ACTIVITY;
            case 704:
                return MAGAZINE_EDITION_ACTIVITY;
            case 705:
                return MAGAZINE_READING_ACTIVITY;
            case 706:
                return MEDIA_DRAWER_ACTIVITY;
            case 707:
                return ARTICLE_READING_ACTIVITY;
            case 708:
                return OFFERS_ACTIVITY;
            case 709:
                return PLAIN_EDITION_ACTIVITY;
            case 710:
                return SEARCH_ACTIVITY;
            case 711:
                return TITLE_ISSUES_ACTIVITY;
            case 712:
                return WEB_PART_ACTIVITY;
            case 713:
                return YEAR_MONTH_ISSUES_ACTIVITY;
            case 714:
                return EXPLORE_SINGLE_TOPIC_HEADER_ACTIVITY;
            case 715:
                return USER_DATA_COLLECTION_ACTIVITY;
            case 716:
                return NS_ONBOARD_HOST_ACTIVITY;
            case 717:
                return SETTINGS_ACTIVITY;
            case 718:
                return ARTICLE_PIVOTS_ACTIVITY;
            case 719:
                return BLACKLIST_EDITOR_ACTIVITY;
            case 720:
                return ARTICLE_DRAWER_ACTIVITY;
            case 721:
                return VIDEO_EDITION_ACTIVITY;
            case 722:
                return CONTEXTUAL_SEARCH_ACTIVITY;
            case 723:
                return IMAGE_PAGER_ACTIVITY;
            case 750:
                return NEWS_WIDGET;
            case 751:
                return ANDROID_HOME;
            case 752:
                return BACKGROUND;
            case 753:
                return HOME_SCREEN_SHORTCUT;
            case 754:
                return PLAY_STORE;
            // No case 755, so that number returns null.
            case 756:
                return PLAY_LIBRARY_WIDGET;
            case 757:
                return WEAR_APP;
            case 758:
                return HIGHLIGHTS_HOME_SCREEN_SHORTCUT;
            case 759:
                return LIBRARY_HOME_SCREEN_SHORTCUT;
            case 760:
                return BOOKMARKS_HOME_SCREEN_SHORTCUT;
            case 761:
                return TODAY_WIDGET;
            case 762:
                return DISCOVER_HOME_SCREEN_SHORTCUT;
            case 763:
                return HEADLINES_HOME_SCREEN_SHORTCUT;
            case 764:
                return WATCH_APP;
            case 765:
                return SLICE;
            case 766:
                return IMAGE_VIEWER;
            case 800:
                return RATING_WIDGET;
            case 801:
                return DEVELOPER_TAG;
            case 803:
                return ARTICLE_AD;
            case 804:
                return FINSKY_PROMOTION_ARTICLE_AD;
            case 805:
                return NATIVE_AD;
            case 806:
                return NATIVE_ARTICLE_DFP_AD;
            case 807:
                return ARTICLE_VIDEO_AD;
            case 808:
                return COLLECTION_VIDEO_AD;
            case 809:
                return BACKGROUND_AD;
            case 810:
                return BACKGROUND_NATIVE_ARTICLE_DFP_AD;
            case 811:
                return BACKGROUND_NATIVE_COLLECTION_AD;
            case 812:
                return SPONSORED_ARTICLE_AD;
            // Cases 813 to 818 are absent, so forNumber(815), for example, returns null.
            case 819:
                return SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE;
            case 821:
                return MOBILE_IN_ARTICLE_AD;
            case 822:
                return BACKGROUND_MOBILE_IN_ARTICLE_AD;
            case 823:
                return BACKGROUND_ARTICLE_VIDEO_AD;
            case 824:
                return BACKGROUND_COLLECTION_VIDEO_AD;
            case 825:
                return NATIVE_VIDEO_AD;
            case 826:
                return NATIVE_APP_UPGRADE_AD;
            case 827:
                return ARTICLE_AMP_AD;
            case 900:
                return EDITION_SUBSCRIBE_CALLOUT;
            case 901:
                return DRAWER_EXPAND_CALLOUT;
            case 902:
                return SEARCH_CALLOUT;
            case 1000:
                return BUTTON;
            // Case 1002 is absent, so lookup goes from 1001 straight to 1003.
            case 1001:
                return CARD_COMPONENT;
            case 1003:
                return CARD;
            case 1004:
                return CARD_CLUSTER;
            case 1005:
                return ARTICLE_READING;
            case 1006:
                return COLLECTION;
            case 1007:
                return COLLECTION_READING;
            case 1008:
                return PAGER;
            case 1009:
                return ARTICLE_BLOCKING_DIALOG;
            case 1010:
                return ACTIVITY;
            case 1011:
                return EXTERNAL;
            case 1012:
                return READING_AD;
            case 1013:
                return COLLECTION_AD;
            case 1014:
                return HELP_CALLOUT;
            case 1015:
                return WEB_PAGE;
            case 1016:
                return ARTICLE_CARD;
            case 1017:
                return NOTIFICATION;
            case 1018:
                return REMOTE_UI;
            case 1019:
                return NATIVE_RENDER;
            case 1020:
                return SETTING;
            case 1021:
                return VISUAL_PATH_TERMINATOR;
            case 1022:
                return MONETIZATION_ELEMENT;
            case 1023:
                return SNACKBAR;
            case 1024:
                return ACTION_ITEM;
            case 1025:
                return TEXT_INPUT;
            case 1026:
                return NAVIGATION;
            case 1027:
                return TAB_ITEM;
            case 1028:
                return PURCHASEABLE_ELEMENT;
            case 1029:
                return TOOLBAR;
            case 1030:
                return CONTENT_CARD;
            case 1031:
                return STANDALONE_CONTENT_CARD;
            case 1032:
                return LINK_CARD;
            case 1033:
                return INTERSTITIAL_CARD;
            case 1034:
                return CONTENT_SUMMARY_CARD;
            case 1035:
                return COUNTDOWN_CARD;
            case 1036:
                return GRAPH_CARD;
            case 1037:
                return SYSTEM_NAVIGATION;
            case 1038:
                return ARTICLE_CHROME_DRAWER;
            case 1039:
                return HOME_TAB;
            case 1040:
                return MAP_CARD;
            // Cases 1041 and 1042 are absent, as are 1044 and 1045 after this one.
            case 1043:
                return MAP_LINK_CARD;
            case 1046:
                return GARAMOND_PANEL;
            case 1047:
                return GARAMOND_CAROUSEL;
            case 1048:
                return STATS_CARD;
            case 1050:
                return SLIDER;
            case 1051:
                return SELECTOR;
            case 1052:
                return EMPTY_AREA;
            case 1100:
                return ARTICLE_ACTION_DIALOG;
            case 1110:
                return ARTICLE_ACTION_ITEM;
            case 1111:
                return BLACKLIST_ACTION_ITEM;
            case 1112:
                return NAVIGATE_ACTION_ITEM;
            case 1113:
                return MENU_ACTION_ITEM;
            case 1114:
                return UPVOTE_ACTION_ITEM;
            case 1200:
                return METERED_SNACKBAR;
            case 1201:
                return FAVORITED_SNACKBAR;
            case 1300:
                return SEARCH_TEXT_INPUT;
            case 1301:
                return SEARCH_SUGGEST_ITEM;
            case 1302:
                return ONE_BOX_CARD;
            case 1400:
                return PURCHASE_OPTIONS_DIALOG;
            case 1401:
                return PURCHASE_OPTIONS_LIST_ITEM;
            case 1500:
                return COLLECTION_HEADER;
            case 1501:
                return SECTION_HEADER;
            case 1502:
                return SPORTS_HEADER;
            case 1503:
                return FULL_SCREEN_HEADER;
            case 1504:
                return ROUND_ROBIN_TOURNAMENT_HEADER;
            case 1505:
                return WHEEL_TOURNAMENT_HEADER;
            case 1506:
                return MEDIA_HEADER;
            case 1507:
                return IMAGE_HEADER;
            case 1508:
                return VIDEO_HEADER;
            // Cases 1509 to 1548 are absent, so forNumber(1520) reaches the default.
            case 1549:
                return COMPRESSED_HEADER;
            case 1550:
                return COLLECTION_CARD;
            case 1551:
                return TOPIC_REGULAR_CARD;
            case 1552:
                return TOPIC_COMPACT_CARD;
            case 1553:
                return PUBLICATION_REGULAR_CARD;
            case 1554:
                return PUBLICATION_COMPACT_CARD;
            case 1555:
                return FEED_REGULAR_CARD;
            case 1556:
                return FEED_COMPACT_CARD;
            case 1557:
                return ACTION_CHIP_CARD;
            case 1600:
                return IMAGE_CARD;
            case 1601:
                return IMAGE_CLUSTER_CARD;
            case 1602:
                return FIREBALL_FILTER;
            case 1603:
                return LOCAL_TOPIC_CLUSTER;
            case 1604:
                return FACET_SELECTOR_HEADER;
            case 1605:
                return STORY_PANEL_CARD;
            case 1606:
                return SECONDARY_CAROUSEL_CARD;
            case 5000:
                return HOME_PAGE;
            case 5001:
                return PUBLICATION_PAGE;
            case 5002:
                return TOPIC_PAGE;
            case 5003:
                return SECTION_PAGE;
            case 5004:
                return BOOKMARKS_PAGE;
            case 5005:
                return LIBRARY_PAGE;
            case 5006:
                return SEARCH_PAGE;
            case 5007:
                return MAGAZINE_LIBRARY_PAGE;
            case 5008:
                return WARM_WELCOME_PAGE;
            case 5009:
                return UNSUPPORTED_BROWSER_PAGE;
            case 5010:
                return SHARING_TOPIC_PAGE;
            case 5011:
                return SHARING_PUBLICATION_PAGE;
            case 5012:
                return PWA;
            case 5013:
                return COVID19_MAP;
            // This is the only case between 5013 and 5100.
            case 5090:
                return ANONYMOUS_SIGN_IN_DIALOG;
            case 5100:
                return AUDIO_NOTIFICATION;
            case 5101:
                return NEW_ISSUE_NOTIFICATION;
            case 5102:
                return EDITORIAL_NOTIFICATION;
            case 5150:
                return NOTIFICATION_SHARE_BUTTON;
            case 5151:
                return NOTIFICATION_BOOKMARK_BUTTON;
            case 5152:
                return PROMOTION_NOTIFICATION;
            case 5200:
                return NEWS_NOTIFICATION_SETTING;
            case 5201:
                return MAGAZINE_NOTIFICATION_SETTING;
            case 5202:
                return PROMO_NOTIFICATION_SETTING;
            case 5203:
                return NOTIFICATION_SETTING;
            case 5300:
                return PUSH_MESSAGE;
            case 5301:
                return PING_PUSH_MESSAGE;
            case 5302:
                return CONFIG_REFRESH_PUSH_MESSAGE;
            case 5303:
                return REREGISTER_WITH_SERVER_PUSH_MESSAGE;
            case 5304:
                return DISPLAY_NOTIFICATION_PUSH_MESSAGE;
            case 5305:
                return DISMISS_NOTIFICATION_PUSH_MESSAGE;
            case 5306:
                return REFRESH_NOTIFICATION_PREFERENCES_PUSH_MESSAGE;
            case 5307:
                return LIBRARY_REFRESH_PUSH_MESSAGE;
            case 5308:
                return NEW_ISSUE_NOTIFICATION_PUSH_MESSAGE;
            case 5309:
                return PUSH_MESSAGE_NOTIFICATION;
            case 5310:
                return PUSH_MESSAGE_NOTIFICATION_BUTTON;
            case 5311:
                return PUSH_MESSAGE_NOTIFICATION_PREFERENCES;
            case 5312:
                return NOTIFICATION_ELEMENT;
            case 5313:
                return CLIENT_DISPATCHED_NOTIFICATION;
            case 5314:
                return PUSH_MESSAGE_REGISTRATION_TASK;
            case 5326:
                return EMAIL;
            case 5340:
                return INBOUND_SHARE;
            case 5341:
                return ORIGINATING_CLIENT;
            case 5400:
                return PUBLISHER_VIDEO;
            case 5401:
                return YOUTUBE_VIDEO;
            case 5410:
                return CIRCLE_AUDIO;
            case 5420:
                return CONTENT_EDITION_PICKER_ELEMENT;
            case 5421:
                return CONTENT_EDITION_SETTINGS_PICKER;
            case 5422:
                return CONTENT_EDITION_BOTTOM_SHEET;
            case 5423:
                return CONTENT_EDITION_BOTTOM_SHEET_PICKER;
            case 5424:
                return CONTENT_EDITION_GOT_IT_CARD_PICKER;
            case 5425:
                return CONTENT_EDITION_CLIENT_LINK_PICKER;
            case 5426:
                return CONTENT_EDITION_BANNER;
            case 5427:
                return CONTENT_EDITION_SETTINGS_DEEPLINK;
            case 5430:
                return USER_SURVEY_ELEMENT;
            case 5431:
                return HATS_SURVEY_ELEMENT;
            case 5440:
                return CONTEXTUAL_HEADER;
            case 5441:
                return WEATHER_PREVIEW;
            case 5442:
                return PANDEMIC_MAP_ELEMENT;
            case 5443:
                return PANDEMIC_MAP_CARD;
            case 5444:
                return PANDEMIC_MAP_ACTIVITY;
            case 5445:
                return COVID_CHART;
            case 5446:
                return COLLAPSIBLE_GROUP_BUTTON;
            // Any int with no case lands here, including negative numbers and anything above 5446.
            // For example, forNumber(-1) and forNumber(9999) both return null, so callers must
            // check for null before using the result.
            default:
                // Returning null rather than throwing lets a caller decide what to do with a
                // number this enum does not know.
                return null;
        }
    }

    /**
     * Overrides Enum.toString to give the number, so string concatenation and logging show "1000"
     * for BUTTON instead of its name. name() still returns "BUTTON", and Enum.valueOf expects that
     * name, so valueOf(BUTTON.toString()) would throw IllegalArgumentException.
     */
    @Override
    public final String toString() {
        // Converts the stored number to decimal text. For example, APP_CHIP gives "2" and
        // COLLAPSIBLE_GROUP_BUTTON gives "5446".
        return Integer.toString(value);
    }

    /**
     * Enum constructors are implicitly private, so the declared constants are the only instances.
     * Each one runs this constructor once, when the class is initialized.
     */
    DotsConstants$ElementType(int i) {
        // The only place value is written. Since it is final, the number a constant gets here is
        // the one getNumber and toString report from then on.
        this.value = i;
    }
}
