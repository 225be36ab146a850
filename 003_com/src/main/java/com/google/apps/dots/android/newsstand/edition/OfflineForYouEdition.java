package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * A posts edition over the fixed "panoptic_highlights_offline" collection.
 */
public class OfflineForYouEdition extends FCSPostsEdition {

  public OfflineForYouEdition() {
    super("panoptic_highlights_offline", true);
    Preconditions.checkArgument(false);
  }

  @Override
  public final boolean isDownloadedOnly() {
    return true;
  }
}
