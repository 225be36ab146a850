package com.google.android.libraries.social.sendkit.ui;

import com.google.common.collect.ImmutableMap;

/**
 * The phone's contacts query over the contacts provider's data rows: the columns the contacts list
 * reads, and the row selections for the methods the share UI offers (emails and phone numbers,
 * either one, or names only).
 */
public final class AllContactsUtil$AllContactsQueryWithData {
  private static final String EMAIL = "vnd.android.cursor.item/email_v2";
  private static final String PHONE = "vnd.android.cursor.item/phone_v2";
  private static final String NAME = "vnd.android.cursor.item/name";
  private static final String HAS_NAME = "display_name IS NOT NULL AND display_name != ''";

  public static final String[] PROJECTION = {
    "contact_id", "display_name", "mimetype", "data1", "data4", "photo_thumb_uri", "starred"
  };

  public static final ImmutableMap<String, Integer> PROJECTION_INDEX;

  static {
    ImmutableMap.Builder<String, Integer> builder = ImmutableMap.builder();
    for (int i = 0; i < PROJECTION.length; i++) {
      builder.put(PROJECTION[i], i);
    }
    PROJECTION_INDEX = builder.buildOrThrow();
  }

  public static final String SELECTION_NO_VISIBLE_GROUP_FILTER =
      HAS_NAME + " AND mimetype IN ('" + EMAIL + "', '" + PHONE + "')";
  public static final String SELECTION_WITHOUT_PHONE_NUMBERS =
      HAS_NAME + " AND mimetype = '" + EMAIL + "'";
  public static final String SELECTION_WITHOUT_EMAILS = HAS_NAME + " AND mimetype = '" + PHONE + "'";
  public static final String SELECTION_WITHOUT_PHONE_NUMBERS_AND_EMAILS =
      HAS_NAME + " AND mimetype = '" + NAME + "'";

  private AllContactsUtil$AllContactsQueryWithData() {}
}
