/*
 * Wraps an audio item and the edition it is read in as a track model backed by a post.
 */
package com.google.apps.dots.android.modules.media.audio.model;

import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;

public final class AudioTrackUtil {
  public static AudioTrackModel getPostAudioTrack(AudioItem audioItem, Edition currentEdition) {
    return new PostAudioTrackModel(audioItem, currentEdition);
  }
}
