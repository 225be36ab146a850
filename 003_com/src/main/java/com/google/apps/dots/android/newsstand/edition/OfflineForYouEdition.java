/*
 * A fixed variant of the FCS posts edition, built on "panoptic_highlights_offline" with true and
 * marked as downloaded-only.
 */
package com.google.apps.dots.android.newsstand.edition;

public class OfflineForYouEdition extends FCSPostsEdition {

  public OfflineForYouEdition() {
    super("panoptic_highlights_offline", true);
  }

  @Override
  public final boolean isDownloadedOnly() {
    return true;
  }
}
