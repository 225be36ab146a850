/*
 * Plays one VideoItem taken from the launching intent's extras. A "youtube_video" item gets a
 * YouTube player fragment, and any other type gets an embedded MediaView. The YouTube path
 * continues through the initialization and fullscreen callbacks this activity implements. The
 * MediaView path keeps a playback position in streamingProgress across pause and resume. onCreate
 * must run first, because onInitializationSuccess, onPause and onResume read the videoItem it
 * sets, and the pause and resume handlers also use mediaView for streaming items.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.util.VideoItem;
import com.google.apps.dots.android.dotslib.widget.MediaView;

/**
 * Plays a video. Depending on the request, the view is either a YouTube player fragment, or a
 * standard MediaView.
 */
public class VideoPlayerActivity extends DotsActivity implements YouTubePlayer.OnFullscreenListener,
    YouTubePlayer.OnInitializedListener {

  private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";
  /**
   * Request code handed to the YouTube recovery dialog shown from onInitializationFailure.
   */
  private static final int RECOVERY_DIALOG_REQUEST = 1;
  /**
   * Sensor portrait lets the screen follow either portrait direction. Before Gingerbread only
   * fixed portrait is used.
   */
  private static final int PORTRAIT_ORIENTATION =
      Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
          : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
  public static final String VIDEO_ITEM = "videoItem";

  private YouTubePlayerSupportFragment youtubeView;
  private FrameLayout baseLayout;
  private VideoItem videoItem;
  private MediaView mediaView;
  /**
   * Position in milliseconds to seek to on the next prepare. It is saved in onPause for streaming
   * items and reset to 0 on completion, so a finished video plays again from the start.
   */
  private int streamingProgress = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    videoItem = getIntent().getExtras().getParcelable(VIDEO_ITEM);

    baseLayout = new FrameLayout(this);
    baseLayout.setBackgroundColor(Color.BLACK);
    // The id gives the fragment transaction below a container to add the YouTube fragment into.
    baseLayout.setId(R.id.videoPlayer);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    baseLayout.setLayoutParams(params);
    setContentView(baseLayout);
    if ("youtube_video".equals(videoItem.videoType)) {
      youtubeView = YouTubePlayerSupportFragment.newInstance();
      FragmentManager fm = this.getSupportFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      transaction.add(R.id.videoPlayer, youtubeView);
      transaction.show(youtubeView);
      transaction.commit();
      // Initialization is asynchronous, and its result arrives in onInitializationSuccess or
      // onInitializationFailure on this activity.
      youtubeView.initialize(DEVELOPER_KEY, this);
    } else {
      mediaView = new MediaView(this, asyncHelper) {
        @Override
        public void onPrepared(MediaPlayer mp) {
          super.onPrepared(mp);
          // Resumes at the saved position, which is 0 on first play or after the video has
          // completed.
          mp.seekTo(streamingProgress);
        }

        @Override
        public void onCompleted() {
          super.onCompleted();
          streamingProgress = 0;
        };
      };

      params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT);
      params.gravity = Gravity.CENTER;
      mediaView.setLayoutParams(params);
      baseLayout.addView(mediaView, params);
      // For non-YouTube items, videoId holds a media URI rather than a YouTube video id.
      mediaView.setVideoUri(Uri.parse(videoItem.videoId));
    }
  }

  @Override
  public int getActivityTheme() {
    return R.style.Theme_Sherlock_Light_NoActionBar;
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
    if (errorReason.isUserRecoverableError()) {
      errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
    } else {
      Toast.makeText(this, errorReason.toString(), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
    // Configure the player's fullscreen behaviour and listen for fullscreen changes.
    player.addFullscreenControlFlag(8);
    player.addFullscreenControlFlag(4);
    player.setOnFullscreenListener(this);

    // A restored player keeps its own state, so the video is loaded and tracked only for a fresh
    // player. This avoids restarting playback and sending the analytics event twice.
    if (!wasRestored) {
      player.loadVideo(videoItem.videoId);
      // Track user watching video.
      if (videoItem.appId != null) {
        track(videoItem.appId, DotsAnalytics.videoEvent().setVideoItem(videoItem));
      }
    }
  }

  @Override
  public void onFullscreen(boolean isFullscreen) {
    // If we exit the fullscreen mode, to go back to whatever the user had. Mostly they came in from
    // portrait mode, so put them back.
    if (!isFullscreen) {
      setRequestedOrientation(PORTRAIT_ORIENTATION);
    }
  }

  @Override
  protected void onPause() {
    // Only streaming items record a position, and YouTube items never touch mediaView, which is
    // null for them.
    if ("streamingVideo".equals(videoItem.videoType)) {
      streamingProgress = mediaView.getCurrentPosition();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Playback restarts when the activity returns to the foreground, after onPause stored the
    // position.
    if ("streamingVideo".equals(videoItem.videoType)) {
      mediaView.start();
    }
  }
}
