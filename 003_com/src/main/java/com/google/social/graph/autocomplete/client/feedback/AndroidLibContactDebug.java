/*
 * Holds the selection strings and the column projection for reading phone and email rows of
 * contact data. These are built once in a static block, together with a single shared instance.
 */
package com.google.social.graph.autocomplete.client.feedback;

import com.google.common.collect.Lists;

import java.util.List;

public final class AndroidLibContactDebug {
  /**
   * Resolves to mimetype = 'vnd.android.cursor.item/phone_v2'. EMAIL_SELECTION below follows the
   * same pattern with email_v2.
   */
  public static final String PHONE_SELECTION = String.format(
      "%s = '%s'",
      "mimetype", "vnd.android.cursor.item/phone_v2");

  public static final String EMAIL_SELECTION = String.format(
      "%s = '%s'",
      "mimetype", "vnd.android.cursor.item/email_v2");

  public static final boolean HAS_TIMES_USED;

  public static final List<String> PROJECTION;

  // Singleton
  public static AndroidLibContactDebug instance;

  static {
    HAS_TIMES_USED = true;

    // A mutable ArrayList, so the times_used columns can be appended. With HAS_TIMES_USED true,
    // the projection ends up with 15 columns.
    List<String> projection = Lists.newArrayList(
        "data1",
        "data2",
        "account_type",
        "account_name",
        "mimetype",
        "times_contacted",
        "last_time_contacted",
        "contact_id",
        "lookup",
        "display_name",
        "phonebook_label",
        "photo_thumb_uri",
        "starred"
        );
    if (HAS_TIMES_USED) {
      projection.add("times_used");
      projection.add("last_time_used");
    }
    PROJECTION = projection;
    instance = new AndroidLibContactDebug();
  }

  AndroidLibContactDebug() {}
}
