package com.google.apps.dots.android.newsstand.media;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * The media items of a post. Only the key the article cards fill is written here: the id (post id
 * or web page url) of the post whose media a card's media items come from.
 */
public final class MediaItemsSource {
  public static final Data$Key<String> DK_POST_ID = Data.key(R.id.MediaItemsSource_postId);

  private MediaItemsSource() {}
}
