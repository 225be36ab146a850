/*
 * Hosts a YouTube player fragment inside a FrameLayout and exposes it through the VideoPlayer
 * interface. play finds or creates one YTFragment under the tag "youtube_fragment" in the
 * activity's FragmentManager, adds it to the container with the fixed id, and moves the fragment's
 * player view into this view if it sits somewhere else. The fragment creates the YouTube player
 * lazily on its first play and queues a seek until a video starts. pause, getCurrentPosition and
 * seekTo delegate to the fragment, so they depend on an earlier play.
 */
package com.google.apps.dots.android.molecule.internal.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.util.Util;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.apps.dots.android.molecule.R;

import java.lang.reflect.Field;

public class YouTubeVideoView extends FrameLayout implements VideoPlayer<YouTubeVideoSource> {

  // Fixed container ID that the YTFragment is added to.
  private static final int VIEW_ID = R.id.molecule__yt_video_view;
  /**
   * Stays null until the first play assigns or creates the fragment.
   */
  private YTFragment youTubeFragment;

  public static class YTFragment extends YouTubePlayerFragment implements YouTubePlayer.PlayerStateChangeListener {
    private YouTubePlayer youTubePlayer;
    private String youTubeVideoId;
    /**
     * A value of -1 means no seek is queued; seekToMillis sets it only while the player is null.
     */
    private int seekToTimeOnLoad = -1;

    public YTFragment() {
      // Sets a superclass field through reflection; any exception is ignored, so the fragment
      // still works without it.
      applyTextureViewWorkaround();
    }

    /**
     * The first call starts initialization, which loads the id stored here once the player is
     * ready; later calls load the video directly.
     */
    public void play(String youTubeVideoId) {
      this.youTubeVideoId = youTubeVideoId;
      if (youTubePlayer != null) {
        youTubePlayer.loadVideo(youTubeVideoId);
      } else {
        initialize();
      }
    }

    public void pause() {
      if (youTubePlayer != null) {
        youTubePlayer.pause();
      }
    }

    public long getCurrentPosition() {
      // Returns -1 before a player exists.
      return youTubePlayer == null ? -1 : youTubePlayer.getCurrentTimeMillis();
    }

    public void seekToMillis(int timeInMs) {
      if (youTubePlayer != null) {
        youTubePlayer.seekToMillis(timeInMs);
      } else {
        seekToTimeOnLoad = timeInMs;
      }
    }

    /**
     * Initializes the player with the app's API key and loads the pending video once ready.
     */
    private void initialize() {
      // Calls the superclass version because this class's public override throws. On success it
      // keeps the player, hides the fullscreen button, loads the id from the latest play, and
      // registers this fragment for state changes.
      super.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                            boolean wasRestored) {
          YTFragment.this.youTubePlayer = youTubePlayer;
          youTubePlayer.setShowFullscreenButton(false);
          youTubePlayer.loadVideo(youTubeVideoId);
          youTubePlayer.setPlayerStateChangeListener(YTFragment.this);
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider,
                                            YouTubeInitializationResult youTubeInitializationResult) {
          // On failure the player stays null, so pause and seek do nothing and the next play tries
          // to initialize again.
          Log.w("YT error", youTubeInitializationResult.name());
        }
      });
    }

    @Override
    public void initialize(String s, YouTubePlayer.OnInitializedListener onInitializedListener) {
      // Stops outside callers from initializing the player with their own key or listener; only
      // the private method above can do it.
      throw new UnsupportedOperationException();
    }

    /*
     * YouTubePlayer.PlayerStateChangeListener
     */

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(String s) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
      // Applies a seek queued before the player existed once playback starts, then clears it so it
      // runs only once.
      if (seekToTimeOnLoad >= 0) {
        youTubePlayer.seekToMillis(seekToTimeOnLoad);
        seekToTimeOnLoad = -1;
      }
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
      Log.w("YT error", errorReason.name());
    }

    @TargetApi(14)
    private void applyTextureViewWorkaround() {
      try {
        Field flagField = getClass().getSuperclass().getDeclaredField("f");
        flagField.setAccessible(true);
        flagField.set(this, true);
      } catch (Exception e) { /* If anything fails, we just can't apply the workaround */
      }
    }
  }

  public YouTubeVideoView(Context context) {
    this(context, null, 0);
  }

  public YouTubeVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The fragment transaction in play uses this fixed id as its container.
    setId(VIEW_ID);
    setBackgroundColor(Color.BLACK);
    setSaveEnabled(false);
  }

  @Override
  public void play(YouTubeVideoSource videoSource) {
    // The fragment container must be in the view hierarchy, so the view must be attached first;
    // the context must also be an Activity, or the cast below fails.
    Util.checkPrecondition(getParent() != null, "Cannot load video until attached to parent");
    FragmentManager fragmentManager = ((Activity) getContext()).getFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag("youtube_fragment");
    // Reuses the tagged fragment only if it is a YTFragment and this view has none yet or already
    // holds that same fragment.
    if (fragment instanceof YTFragment && (youTubeFragment == null || fragment.equals(youTubeFragment))) {
      youTubeFragment = (YTFragment) fragment;
      // If the fragment is already added, move its player view into this view.
      if (youTubeFragment.isAdded()) {
        View playerView = youTubeFragment.getView();
        Util.checkPrecondition(playerView != null);
        // A player view still attached to another parent is detached before being added here,
        // since a view can have only one parent.
        if (playerView.getParent() != null && !playerView.getParent().equals(this)) {
          ((ViewGroup) playerView.getParent()).removeView(playerView);
          addView(playerView);
        } else if (playerView.getParent() == null) {
          addView(playerView);
        }
        youTubeFragment.play(videoSource.youTubeId);
        return;
      }
      // YTFragment is not added yet; it is added below.
    } else {
      if (youTubeFragment != null) {
        // This view holds a fragment that no longer matches the tagged one, so it refuses to
        // create a second one.
        throw new IllegalStateException();
      }
      youTubeFragment = new YTFragment();
    }
    // Create an added YTFragment if we didn't already have one added.
    fragmentManager.beginTransaction().add(VIEW_ID, youTubeFragment, "youtube_fragment").commit();
    // Runs the add synchronously so the fragment is attached before play is called on it.
    fragmentManager.executePendingTransactions();
    youTubeFragment.play(videoSource.youTubeId);
  }

  @Override
  public void pause() {
    youTubeFragment.pause();
  }

  @Override
  public View view() {
    return this;
  }

  @Override
  public long getCurrentPosition() {
    return youTubeFragment.getCurrentPosition();
  }

  @Override
  public void seekTo(long position) {
    // Narrows the position to int milliseconds, as the fragment's API requires.
    youTubeFragment.seekToMillis((int)position);
  }

  @Override
  public void release() {

  }
}
