package com.google.apps.dots.android.newsstand.provider;

import android.net.Uri;

import com.google.common.base.Preconditions;

/**
 * Provides globals with the current application content authorities.
 */
public class NSContentUris {

  private static String contentAuthority;
  private static String exportedContentAuthority;
  private static Uri contentUri;
  private static boolean initialized;

  public static void init(String appAuthority) {
    // A second call throws IllegalStateException rather than replacing the values.
    Preconditions.checkState(!initialized);
    contentAuthority = appAuthority;
    contentUri = Uri.parse("content://" + appAuthority);
    exportedContentAuthority = appAuthority + ".exported";
    initialized = true;
  }

  public static String contentAuthority() {
    Preconditions.checkState(initialized);
    return contentAuthority;
  }

  public static String exportedContentAuthority() {
    Preconditions.checkState(initialized);
    return exportedContentAuthority;
  }

  public static Uri contentUri() {
    Preconditions.checkState(initialized);
    return contentUri;
  }

  public static Uri getAttachmentUri(String attachmentId) {
    String uriString = "content://" + exportedContentAuthority() + "/attachment/" + attachmentId;
    return Uri.parse(uriString);
  }

}
