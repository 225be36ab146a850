package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/** Card data keys of extra values a card's metadata reads. */
public final class ExtraData {
  /** The story cluster of the card, put in the card's data. */
  public static final Data$Key<String> STORY_CLUSTER_DK = Data.key(R.id.ExtraData_storyCluster);

  private ExtraData() {}
}
