package com.google.apps.dots.android.modules.model;

/**
 * The kinds of resource the store fetches and caches. linkType$ar$edu is the matching value of the
 * LinkType message enum as its callers count it (see DotsShared$LinkType: number + 1).
 *
 * Order: the ordinals CanonicalBlobResolver switches on (0 apps, 1 posts, 2 sections, 3 forms,
 * 4 attachments, 5 animated, 6 the collection root, 7 family summary, 8 application summary,
 * 9 form templates, 10 layouts, 11 weather, 12 and 17 the id as a URL, 13 available editions,
 * 15 URL post links, 20 live posts, 22 rendered posts, 23 filtered rendered posts); 5, 11, 12 and
 * 17 by name and use (LOTTIE_ANIMATION, WEATHER_FORECAST, and AMP_HTML and WORLD_CUP_TRACKER, whose
 * requests take a URL as id; which of these two is 12 is not shown), the other values in
 * alphabetical order in the ordinals left. StoreRequestKeyCreator pins ATTACHMENT to
 * ordinal 4, COLLECTION_ROOT to 6 and LAYOUT_LINK to 10. Ordinals are stored in the disk cache
 * metadata and hashed into cache keys.
 */
public enum ProtoEnum$LinkType {
  APPLICATION(4),
  POST(6),
  SECTION(5),
  FORM(7),
  ATTACHMENT(8),
  LOTTIE_ANIMATION(23),
  COLLECTION_ROOT(1),
  APPLICATION_FAMILY_SUMMARY(2),
  APPLICATION_SUMMARY(3),
  FORM_TEMPLATE(12),
  LAYOUT_LINK(10),
  WEATHER_FORECAST(29),
  AMP_HTML(14),
  AVAILABLE_EDITIONS(13),
  APPLICATION_FAMILY(9),
  URL_POST_LINK(28),
  CONVERSATIONAL_HEADER(15),
  WORLD_CUP_TRACKER(30),
  COVID_DATA(16),
  COVID_SEARCH(17),
  LIVE_POST(22),
  CROSSWORD_HINTS(18),
  RENDERED_POST(24),
  FILTERED_RENDERED_POST(20),
  CROSSWORD_PUZZLE(19),
  EXPLORE_GROUP(11),
  IMMERSIVE_HEADER(21),
  SWG_AUTH_TOKEN(25),
  TOUGH_TERMS(26),
  TRANSFORM(27);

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

  /** The link type of a message's link type number, or null for one this build doesn't know. */
  public static ProtoEnum$LinkType fromProto(int linkType) {
    return fromProto$ar$edu$10522f9e_0(linkType + 1);
  }
}
