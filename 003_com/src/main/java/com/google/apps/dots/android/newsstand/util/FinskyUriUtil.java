package com.google.apps.dots.android.newsstand.util;

import android.net.Uri;

/** Provides URIs for Finsky activities. */
public final class FinskyUriUtil {

  /**
   * A null docId becomes the text "null" through String.valueOf, and the id is appended without
   * encoding.
   */
  public static String anyDoc(String docId) {
    return "market://details?id=".concat(String.valueOf(docId));
  }

  /** Appends the pcampaignid query parameter for use with campaign links. */
  public static Uri appendCampaignId(Uri uri, String campaignId) {
    return uri.buildUpon().appendQueryParameter("pcampaignid", campaignId).build();
  }
}
