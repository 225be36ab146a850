package com.google.apps.dots.android.modules.util;

import android.net.Uri;

public final class FinskyUriUtil {
  public static String anyDoc(String pkg) {
    return "market://details?id=" + pkg;
  }

  /** Adds the campaign ID to the URI as the "pcampaignid" query parameter. */
  public static Uri appendCampaignId(Uri uri, String pcampaignId) {
    // An existing pcampaignid is not replaced. A second one is appended after it.
    return uri.buildUpon().appendQueryParameter("pcampaignid", pcampaignId).build();
  }
}
