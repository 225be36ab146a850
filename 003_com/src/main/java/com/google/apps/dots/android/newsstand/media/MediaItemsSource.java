package com.google.apps.dots.android.newsstand.media;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The media items of a post. Written here: the id (post id or web page url) of the post whose media
 * a card's media items come from, and the audio playlist's keys (the post and the index of the
 * audio item among the post's audio items).
 */
public final class MediaItemsSource {
  public static final Data$Key<String> DK_POST_ID = Data.key(R.id.MediaItemsSource_postId);
  public static final Data$Key<Integer> DK_AUDIO_INDEX = Data.key(R.id.MediaItemsSource_audioIndex);
  public static final Data$Key<String> DK_AUDIO_ID = Data.key(R.id.MediaItemsSource_audioId);

  private MediaItemsSource() {}

  /** An audio playlist row's id: the post id and the audio item's index in the post. */
  public static String audioId(String postId, int indexInPost) {
    return postId + "-" + indexInPost;
  }

  /**
   * The audio playlist of an edition: one row per audio item of the articles of the edition's
   * reading list, in reading order, keyed by {@link #audioId}. The article rows name their post
   * and its number of audio items (CardArticleItem's DK_POST_ID and DK_NUM_AUDIO). An edition
   * without a reading list has an empty playlist.
   */
  public static DataList getAudioPlaylistForEdition(Context context, Edition edition) {
    DataList readingList = edition.readingList$ar$ds$263dc8cd_0(context);
    if (readingList == null) {
      return new DataList(DK_AUDIO_ID);
    }
    return readingList.filter(new int[] {}, DK_AUDIO_ID.key,
        new BaseListLevelOnlyFilter(Queues.cpu()) {
          @Override
          public boolean load$ar$ds(Data data) {
            return data.containsKey(DK_POST_ID) && data.containsKey(CardArticleItem.DK_NUM_AUDIO);
          }

          @Override
          public List<Data> transform(List<Data> list, RefreshTask refreshTask) {
            List<Data> playlist = new ArrayList<>();
            for (Data article : list) {
              String postId = article.getAsString(DK_POST_ID);
              int numAudio = article.getAsInteger(CardArticleItem.DK_NUM_AUDIO);
              for (int i = 0; i < numAudio; i++) {
                Data row = new Data();
                row.put(DK_AUDIO_ID, audioId(postId, i));
                row.put(DK_POST_ID, postId);
                row.put(DK_AUDIO_INDEX, i);
                playlist.add(row);
              }
            }
            return playlist;
          }
        });
  }
}
