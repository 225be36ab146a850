package com.google.apps.dots.android.modules.provider;

import android.net.Uri;

/**
 * The attachments' content uris: the app's own (content authority, "attachment/") and the one it
 * hands to other apps and to the article web views (the exported authority, "att/").
 */
public final class DatabaseConstants$Attachments {
  public final Uri contentUri;
  public final Uri exportedContentUri;

  public DatabaseConstants$Attachments(Uri contentUri, Uri exportedContentUri) {
    this.contentUri = contentUri;
    this.exportedContentUri = exportedContentUri;
  }
}
