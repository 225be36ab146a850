package com.google.apps.dots.android.newsstand.card;

/** Makes content identifiers. */
public final class ContentIdentifierUtil {
  private ContentIdentifierUtil() {}

  /** The identifier of the attachment {@code attachmentId} in the container {@code containerId}. */
  public static ContentIdentifier getContentId(String containerId, String attachmentId) {
    return new ContentIdentifier(containerId, attachmentId);
  }
}
