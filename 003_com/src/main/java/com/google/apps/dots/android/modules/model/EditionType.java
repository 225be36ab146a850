/*
 * Maps each edition kind to a fixed integer code held in editionType; the codes are not in
 * declaration order and skip values, so use the field rather than ordinal().
 */
package com.google.apps.dots.android.modules.model;

/**
 * Enumeration of Edition types.
 */
public enum EditionType {
  READ_NOW(1),
  HEADLINES(25),
  SAVED(2),
  NEWS(3),
  SECTION(4),
  MAGAZINE(5),
  TOPIC(6),
  GEOLOCATION(7),
  SEARCH_POSTS(8),
  CURATION(10),
  RELATED_POSTS(9),
  ARTICLE_DRAWER(26),
  ARTICLE_TAILS(15),
  PANOPTIC_FEED(12),
  READ_HISTORY(16),
  FCS_DATASOURCE(17),
  ASSISTANT(18),
  NATIVE_STORE_PAGE(20),
  RELATED_VIDEOS(21),
  NOTIFICATION_HISTORY(23),
  SHARING_HISTORY(24),
  TOPIC_PREVIEW(27);

  public final int editionType;

  EditionType(int editionType) {
    this.editionType = editionType;
  }
}
