/*
 * Holds a shared bind data key, made from the TrendingTopic_isTopLevel id, for trending-topic
 * data.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public final class CardTrendingTopic {

  public static final Data$Key SINGLETON_KEY = Data.key(R.id.TrendingTopic_isTopLevel);
}
