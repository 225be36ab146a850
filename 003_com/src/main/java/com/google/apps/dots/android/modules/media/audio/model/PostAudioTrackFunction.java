/*
 * Maps a post to a track for its first audio item. The result is null when the post is null or has
 * no audio items, so callers must handle a null track.
 */
package com.google.apps.dots.android.modules.media.audio.model;

import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PostAudioTrackFunction implements Function<DotsShared$Post, AudioTrackModel> {
  /**
   * This edition is stored in every track the function creates.
   */
  public final Edition edition;

  public PostAudioTrackFunction(Edition edition) {
    this.edition = edition;
  }

  @Override
  public final AudioTrackModel apply(DotsShared$Post post) {
    List<AudioItem> mainAudioItem =
        post == null ? ImmutableList.<AudioItem>of() : PostUtil.getAudioItemsList(post);
    return mainAudioItem.isEmpty() ? null : AudioTrackUtil
        .getPostAudioTrack(mainAudioItem.get(0), edition);
  }
}
