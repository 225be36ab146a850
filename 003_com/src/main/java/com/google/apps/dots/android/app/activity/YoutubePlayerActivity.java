/*
 * Plays one YouTube video, whose id comes from the launching intent, in a centered player on a
 * translucent background. onCreate builds the layout, starts asynchronous player initialization
 * with this activity as the callback, and sizes the player. On success the player gets fullscreen
 * handling and loads the video. The fullscreen field, set in onFullscreen, decides in doLayout
 * whether the player fills the screen or is windowed at 16:9. A failed initialization shows either
 * a recovery dialog, whose result retries initialization, or a toast.
 */
package com.google.apps.dots.android.app.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.apps.currents.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnFullscreenListener,
    YouTubePlayer.OnInitializedListener {
  private static final int RECOVERY_DIALOG_REQUEST = 1;
  public static final String VIDEO_ID = "videoId";

  /**
   * Sensor-driven portrait is used from Gingerbread on; older releases fall back to fixed
   * portrait.
   */
  private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD
      ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

  private static String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";

  private String videoId;
  private DisplayMetrics metrics;
  private boolean fullscreen;
  private RelativeLayout baseLayout;
  private YouTubePlayerView playerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidUtil util = DotsDepend.getInstance(AndroidUtil.class);
    metrics = util.getMetrics();
    baseLayout = new RelativeLayout(this);
    baseLayout.setBackgroundColor(getResources().getColor(R.color.translucent_offblack));
    setContentView(baseLayout);
    videoId = getIntent().getExtras().getString(VIDEO_ID);
    playerView = new YouTubePlayerView(this);
    // Initialization finishes later through onInitializationSuccess or onInitializationFailure,
    // both implemented here.
    playerView.initialize(DEVELOPER_KEY, this);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    playerView.setLayoutParams(params);
    baseLayout.addView(playerView);
    // doLayout casts and edits the layout params set just above, so it must run after
    // setLayoutParams; fullscreen is still false here, so the windowed size applies.
    doLayout();
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
      boolean wasRestored) {
    player.addFullscreenControlFlag(8);
    player.addFullscreenControlFlag(4);
    player.setOnFullscreenListener(this);
    // When wasRestored is true the player has resumed its earlier state, so loading the video
    // again would restart it.
    if (!wasRestored) {
      player.loadVideo(videoId);
    }
  }

  @Override
  public void onInitializationFailure(
      YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
    if (errorReason.isUserRecoverableError()) {
      // The outcome of this dialog returns through onActivityResult under this request code.
      errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
    } else {
      String errorMessage = errorReason.toString();
      Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode == RECOVERY_DIALOG_REQUEST) {
      // Retry initialization if user performed a recovery action
      playerView.initialize(DEVELOPER_KEY, this);
    }
  }

  private void doLayout() {
    RelativeLayout.LayoutParams playerParams =
        (RelativeLayout.LayoutParams) playerView.getLayoutParams();
    if (fullscreen) {
      // In fullscreen the player is laid out across the whole screen.
      playerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
      playerParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
    } else {
      // Otherwise 90% of the screen width with a 16:9 aspect ratio.
      playerParams.width = (int) (metrics.widthPixels * .9);
      // Example: a 1080-pixel-wide screen gives a width of 972 and a height of 972 * 9 / 16 = 546,
      // since integer division truncates 546.75.
      playerParams.height = playerParams.width * 9 / 16;
    }
  }

  // Called when the player enters or leaves fullscreen mode
  @Override
  public void onFullscreen(boolean isFullscreen) {
    fullscreen = isFullscreen;
    if (!fullscreen) {
      // Only leaving fullscreen sets the orientation, locking the activity back to portrait;
      // entering fullscreen leaves it unchanged.
      setRequestedOrientation(PORTRAIT_ORIENTATION);
    }
    doLayout();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Re-applies the size that matches the current fullscreen state after a configuration change.
    doLayout();
  }

}
