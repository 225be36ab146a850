package com.google.apps.dots.android.modules.model;

/**
 * The kinds of resource the store fetches and caches. linkType$ar$edu is the matching value of the
 * LinkType message enum as its callers count it (see DotsShared$LinkType: number + 1).
 *
 * Order: the values the old message classes number (UNKNOWN_LINK 0 ... FORM_TEMPLATE_LINK 12) in
 * alphabetical order, then the newer values. StoreRequestKeyCreator pins ATTACHMENT to ordinal 4,
 * COLLECTION_ROOT to 6 and LAYOUT_LINK to 10, which this order keeps. Ordinals are stored in the
 * disk cache metadata and hashed into cache keys: append new values only.
 */
public enum ProtoEnum$LinkType {
  APPLICATION(4),
  APPLICATION_FAMILY(9),
  APPLICATION_FAMILY_SUMMARY(2),
  APPLICATION_SUMMARY(3),
  ATTACHMENT(8),
  AVAILABLE_EDITIONS(13),
  COLLECTION_ROOT(1),
  EXPLORE_GROUP(11),
  FORM(7),
  FORM_TEMPLATE(12),
  LAYOUT_LINK(10),
  POST(6),
  SECTION(5),
  AMP_HTML(14),
  CONVERSATIONAL_HEADER(15),
  COVID_DATA(16),
  COVID_SEARCH(17),
  CROSSWORD_HINTS(18),
  CROSSWORD_PUZZLE(19),
  FILTERED_RENDERED_POST(20),
  IMMERSIVE_HEADER(21),
  LIVE_POST(22),
  LOTTIE_ANIMATION(23),
  RENDERED_POST(24),
  SWG_AUTH_TOKEN(25),
  TOUGH_TERMS(26),
  TRANSFORM(27),
  URL_POST_LINK(28),
  WEATHER_FORECAST(29),
  WORLD_CUP_TRACKER(30);

  public final int linkType$ar$edu;

  ProtoEnum$LinkType(int number) {
    this.linkType$ar$edu = number + 1;
  }

  /** The link type of a message value (number + 1), or null for one this build doesn't know. */
  public static ProtoEnum$LinkType fromProto$ar$edu$10522f9e_0(int linkType) {
    for (ProtoEnum$LinkType type : values()) {
      if (type.linkType$ar$edu == linkType) {
        return type;
      }
    }
    return null;
  }
}
