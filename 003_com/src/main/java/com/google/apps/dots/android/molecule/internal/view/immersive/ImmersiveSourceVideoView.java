/*
 * Plays the URL video source given to the constructor, muted, on a texture view, and supplies a
 * storyboard id and animator for immersive storyboards. Every playback method passes that same
 * source. The two-argument toggle checks isPlaying and then either stops playback or starts muted
 * playback.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;

import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.modules.video.streaming.VideoTextureView;
import com.google.apps.dots.android.molecule.internal.animation.Animatable;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapperUtil;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;

public final class ImmersiveSourceVideoView extends VideoTextureView implements AutoplayView, Animatable {
  private final String storyboardId;
  private final UrlVideoSource videoSource;

  @Override
  public final void togglePlayback(final VideoPlayer player, int v, boolean userDriven) {
    // The caller's player and v are not passed on; both stop and playMuted receive null and the
    // fixed value 3.
    if (this.isPlaying()) {
      this.stop(null, 3);
      return;
    }
    this.playMuted(null, videoSource, 3);
  }

  @Override
  public final void pause(final VideoPlayer videoPlayer, int v) {
    stop(videoPlayer, v);
  }

  @Override
  public final void play(final VideoPlayer videoPlayer, int v, boolean userDriven) {
    // Ignores the caller's v and userDriven, and always starts muted with the fixed value 2.
    playMuted(videoPlayer, videoSource, 2);
  }

  @Override
  public final void play(final VideoPlayer player, final int v, VideoPlaybackPolicy p) {
    // Unlike the other play overload, this passes the caller's v along with the policy.
    playWithPolicy(player, videoSource, p, v);
  }

  @Override
  public final AnimationWrapper getAnimator(DotsImmersiveRenderingContent$Storyboard storyboard) {
    // The animator is built from the storyboard and targets this view itself.
    return AnimationWrapperUtil.createAnimator(storyboard, this);
  }

  @Override
  public final String getStoryboardId() {
    return storyboardId;
  }

  public ImmersiveSourceVideoView(Context context, UrlVideoSource videoSource, String storyboardId) {
    super(context);
    this.videoSource = videoSource;
    this.storyboardId = storyboardId;
  }
}
