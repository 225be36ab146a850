package com.google.apps.dots.android.newsstand.media;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * The media items of a post. Written here: the id (post id or web page url) of the post whose media
 * a card's media items come from, and the audio playlist's keys (the post and the index of the
 * audio item among the post's audio items).
 */
public final class MediaItemsSource {
  public static final Data$Key<String> DK_POST_ID = Data.key(R.id.MediaItemsSource_postId);
  public static final Data$Key<Integer> DK_AUDIO_INDEX = Data.key(R.id.MediaItemsSource_audioIndex);

  private MediaItemsSource() {}

  /** An audio playlist row's id: the post id and the audio item's index in the post. */
  public static String audioId(String postId, int indexInPost) {
    return postId + "-" + indexInPost;
  }
}
