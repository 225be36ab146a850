/*
 * Wraps a BoundVideoView in a Block and passes autoplay commands on to it. fillInData binds the
 * layout, the equality fields, a width / height aspect ratio and a UrlVideoSource built from the
 * URI. onFinishInflate finds the inner view, and every playback method delegates to it, so none of
 * them may run before inflation.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.BoundVideoView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.molecule.internal.view.Block;

public class ImmersiveVideoBlockView extends Block implements AutoplayView {
  /**
   * fillInData places this under BindAdapter.DK_VIEW_EQUALITY_FIELDS; it names the video source
   * key alone, not the aspect ratio.
   */
  private static final int[] EQUALITY_FIELDS = new int[] { R.id.ImmersiveVideoBlockView_videoSource};
  private BoundVideoView videoView;

  public static void fillInData(Data data, Uri videoUri, int width, int height) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__immersive_video_block_view);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    // Float division keeps the fraction, so 1920 by 1080 gives about 1.78; a height of 0 yields
    // infinity or NaN rather than an exception.
    data.putInternal(R.id.ImmersiveVideoBlockView_aspectRatio, (float) width / (float) height);
    data.putInternal(R.id.ImmersiveVideoBlockView_videoSource, new UrlVideoSource(videoUri.toString()));
  }

  public ImmersiveVideoBlockView(Context context) { this(context, null, 0); }
  public ImmersiveVideoBlockView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
  public ImmersiveVideoBlockView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    this.videoView = (BoundVideoView) this.findViewById(R.id.immersive_video_view);
  }

  @Override
  public final boolean isPlaying() {
    return videoView.isPlaying();
  }

  @Override
  public final void togglePlayback(VideoPlayer p, int v, boolean userDriven) {
    // All caller arguments are dropped; the inner toggle always gets null, 3 and false.
    videoView.togglePlayback(null, 3, false);
  }
  @Override
  public final void play(VideoPlayer p, int v, boolean userDriven) {
    // Passes the player on, but replaces v with 2 and userDriven with false.
    videoView.play(p, 2, false);
  }

  @Override
  public final void play(VideoPlayer p, int v, VideoPlaybackPolicy p1) { videoView.play(p, v, p1); }

  @Override
  public final void pause(VideoPlayer p, int v) {
    // Pausing maps to stop on the inner view, with the caller's player and v.
    videoView.stop(p, v);
  }
}
