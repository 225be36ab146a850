/*
 * A FrameLayout that shows the current audio item's title, source icon, elapsed time, duration and
 * play/pause controls, and keeps them in step with status bundles from an AudioReceiver that is
 * registered only while the view is attached. evaluateAudioState reads the bundle keys
 * "audio_item", "duration", "progress" and "status", each independently, and from the status
 * enables, disables, shows or hides the bar. The buttons and seek bar do not change playback state
 * in the view; they send requests through AudioUtil, and the view changes when the next bundle
 * arrives. animationScope owns the delayed auto-hide and thumb-fade runnables, and postScope owns
 * the post and edition loads for the current item. Touches on the bar cancel any pending auto-hide
 * and schedule it again.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.animation.BaseAnimatorListener;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.newsstand.navigation.ReadingIntentBuilder;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Objects;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * Shows audio playing information.
 */
public class AudioControlBar extends FrameLayout {
  /**
   * Image alpha on the 0–255 scale used by playButton.setAlpha(int), so a disabled play button is
   * drawn at 75/255 opacity.
   */
  private static final int DISABLED_ALPHA = 75;
  /**
   * Time the seek-bar thumb stays fully visible after a drag ends, or after a prepared status
   * arrives with auto-hide on, before it starts to fade.
   */
  private static final long HIDE_THUMB_DELAY = 1000L;
  private static final long ANIMATION_DURATION = 200L;
  private static final long THUMB_FADE_ANIMATION_DURATION = 500L;
  /**
   * Fallback delay used by scheduleAutoHideIfNeeded when autoHideDuration is zero or negative.
   */
  private static final long AUTO_HIDE_DEFAULT_DURATION = 5000;

  private FrameLayout audioPlayerView;
  private TextView titleText;
  private TextView progressText;
  private TextView durationText;
  private CacheableAttachmentView favicon;
  private ProgressBar preparing;
  private SeekBar seekBar;
  private ImageButton playButton;
  /**
   * Set only by playing (3) and paused (4) statuses; the play button reads it to choose between
   * pause and play.
   */
  private boolean isPlaying;
  private boolean autoHide = false;
  /**
   * Last status code read from a bundle.
   */
  private int status = 0;

  private final AudioReceiver audioReceiver;
  /**
   * Delayed hideRunnable and hideThumbRunnable are posted on this scope's token, so stopping or
   * restarting it drops them.
   */
  private final AsyncScope animationScope = AsyncScope.user();
  /**
   * Restarted for each new item so load callbacks for an older item cannot overwrite the current
   * title or icon.
   */
  private final AsyncScope postScope = AsyncScope.user();
  private final Runnable hideRunnable;
  private final Runnable hideThumbRunnable;
  private MediaItem audioItem;
  private Edition readingEdition;
  private Edition owningEdition;
  /**
   * Held as Object so the ObjectAnimator is only created on JELLY_BEAN and later; it stays null on
   * older releases, and every cast of it is behind the same SDK check.
   */
  private Object fadeOutThumb;
  /**
   * Optional callback run on every touch that reaches onInterceptTouchEvent.
   */
  private Runnable interactionRunnable;
  private long autoHideDuration = AUTO_HIDE_DEFAULT_DURATION;
  /**
   * The state requested by the last show or hide call; it changes at once, before the slide
   * animation finishes.
   */
  private boolean isShowing;
  /**
   * True while the user drags the seek bar; progress updates from bundles are ignored during that
   * time.
   */
  private boolean isTrackingTouch;

  /**
   * Because the layout is inflated with attachToRoot set to true, inflate returns this bar itself,
   * so audioPlayerView and this are the same view. Listeners, the receiver and the runnables are
   * all created here, before setupButtons and setupSeekBar use the fields.
   */
  @TargetApi(VERSION_CODES.JELLY_BEAN)
  public AudioControlBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    LayoutInflater layoutInflater = LayoutInflater.from(context);

    // inflate the player and cache a handful of views
    audioPlayerView = (FrameLayout) layoutInflater.inflate(R.layout.audio_player, this, true);
    titleText = (TextView) audioPlayerView.findViewById(R.id.title);
    progressText = (TextView) audioPlayerView.findViewById(R.id.progress_text);
    durationText = (TextView) audioPlayerView.findViewById(R.id.duration_text);
    favicon = (CacheableAttachmentView) audioPlayerView.findViewById(R.id.favicon);
    audioPlayerView.findViewById(R.id.story_info_overlay).setOnClickListener(
        new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            // The overlay opens the story only when both the item and the edition it is read in
            // are known; otherwise the click does nothing.
            if (audioItem != null && readingEdition != null) {
              new ReadingIntentBuilder(activity, readingEdition)
                  .setPostId(audioItem.postId)
                  .start();
            }
          }
        });
    seekBar = (SeekBar) audioPlayerView.findViewById(R.id.seekBar);
    preparing = (ProgressBar) audioPlayerView.findViewById(R.id.preparing);
    // Every update from the player, whether a broadcast or the first status reply, goes through
    // evaluateAudioState.
    audioReceiver = new AudioReceiver() {
      @Override
      protected void onReceiveUpdate(Bundle bundle) {
        evaluateAudioState(bundle);
      }
    };
    hideRunnable = new Runnable() {
      @Override
      public void run() {
        hide();
      }
    };

    if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
      // Fades the thumb drawable's alpha from 255 to 0 over 500 ms, invalidating the seek bar on
      // every frame so that each new alpha value is redrawn.
      ObjectAnimator fadeOut = ObjectAnimator.ofInt(seekBar.getThumb(), "alpha", 255, 0);
      fadeOut.addUpdateListener(new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
          seekBar.invalidate();
        }
      });
      fadeOut.setDuration(THUMB_FADE_ANIMATION_DURATION);
      fadeOutThumb = fadeOut;
    }
    hideThumbRunnable = new Runnable() {
      @Override
      public void run() {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
          ((ObjectAnimator) fadeOutThumb).start();
        }
      }
    };

    setupButtons(audioPlayerView);
    setupSeekBar();
    // Starting from the real visibility means the first show or hide call compares against the
    // true state.
    isShowing = getVisibility() == VISIBLE;
  }

  public AudioControlBar(Context context) {
    this(context, null, 0);
  }

  public AudioControlBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with the unregister in onDetachedFromWindow; AudioReceiver ignores a second register
    // while it is already registered.
    audioReceiver.register(getContext());
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops the scopes first, so no auto-hide, thumb fade or post callback runs on the detached
    // view.
    animationScope.stop();
    postScope.stop();
    audioReceiver.unregister(getContext());
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    // Any touch inside the bar, including touches on its children, restarts the auto-hide timer;
    // returning false leaves the events to the children.
    animationScope.token().removeCallbacks(hideRunnable);
    scheduleAutoHideIfNeeded();
    if (interactionRunnable != null) {
      interactionRunnable.run();
    }
    return false;
  }

  public void setInteractionRunnable(Runnable interactionRunnable) {
    this.interactionRunnable = interactionRunnable;
  }

  /**
   * Acts only when at least one of the three values differs, compared with null-safe equality. A
   * null item updates the fields but leaves the title and favicon as they were.
   */
  private void updateInfo(MediaItem audioItem, Edition readingEdition, Edition owningEdition) {
    if (!Objects.equal(this.audioItem, audioItem)
        || !Objects.equal(this.readingEdition, readingEdition)
        || !Objects.equal(this.owningEdition, owningEdition)) {
      this.audioItem = audioItem;
      this.readingEdition = readingEdition;
      this.owningEdition = owningEdition;
      if (this.audioItem != null) {
        // Get the title on posts.
        postScope.restart();
        // Restarting postScope just before this means that a slower load for a previous item is
        // dropped and does not set its title.
        postScope.token().addCallback(NSDepend.postStore().get(postScope.token(),
            audioItem.postId), new NullingCallback<DotsShared$Post>() {
          @Override
          public void onSuccess(DotsShared$Post result) {
            // A missing post clears both the title and the favicon.
            if (result == null) {
              // Clear title and favicon
              titleText.setText("");
              favicon.setImageBitmap(null);
            } else {
              DotsShared$PostSummary summary = result.getSummary();
              titleText.setText(summary.getTitle());
            }
          }
        });
        // Get the icon on editions.
        if (owningEdition != null) {
          // The icon comes from the owning edition. A null summary shows the launcher icon, and a
          // null owningEdition leaves the favicon unchanged.
          postScope.token().addCallback(owningEdition.editionSummaryFuture(postScope.token()),
              new NullingCallback<EditionSummary>() {
                @Override
                public void onSuccess(EditionSummary result) {
                  if (result == null) {
                    favicon.setImageResource(R.mipmap.ic_launcher_newsstand);
                  } else {
                    result.iconId().apply(favicon);
                  }
                }
              });
        }
      }
    }
  }

  /**
   * Sets up the various buttons.
   */
  private void setupButtons(View audioPlayerView) {
    // Play/Pause button
    playButton = (ImageButton) audioPlayerView.findViewById(R.id.play_button);
    // The button starts dimmed and stays that way until setEnabled(true) is called.
    playButton.setAlpha(DISABLED_ALPHA);
    playButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // This only sends a request. isPlaying flips when the following playing or paused status
        // arrives, not here.
        if (isPlaying) {
          AudioUtil.pauseAudio(getContext());
        } else {
          AudioUtil.playAudio(getContext());
        }
      }
    });

    // Cancel button
    ImageButton cancelButton = (ImageButton) audioPlayerView.findViewById(R.id.cancel_button);
    cancelButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        AudioUtil.cancelAudio(getContext());
      }
    });
  }

  /**
   * Sets up the SeekBar
   */
  @TargetApi(VERSION_CODES.JELLY_BEAN)
  private void setupSeekBar() {
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds, the same unit the max was set in by updateDuration, so it
        // can be sent to the player unchanged.
        isTrackingTouch = false;
        AudioUtil.seekAudio(getContext(), seekBar.getProgress());
        if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
          // The thumb stays visible for HIDE_THUMB_DELAY after the user releases it, then fades.
          animationScope.token().postDelayed(hideThumbRunnable, HIDE_THUMB_DELAY);
        }
      }

      @TargetApi(VERSION_CODES.JELLY_BEAN)
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        isTrackingTouch = true;
        if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
          // Restarting drops any pending thumb fade (and any pending auto-hide) on the old token.
          // end() jumps the fade to alpha 0, so the thumb alpha is set back to 255 only after it.
          animationScope.restart();
          ((ObjectAnimator) fadeOutThumb).end();
          seekBar.getThumb().setAlpha(255);
        }
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
        // Runs for both player updates and drags. For example, progress 65000 ms becomes 65 s,
        // which is formatted as one minute five seconds.
        progressText.setText(DateUtils.formatElapsedTime(progress / 1000));
      }
    });

    if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
      // The thumb starts hidden and only appears while dragging or just after the prepared status.
      seekBar.getThumb().setAlpha(0);
    }
  }

  @Override
  public void setEnabled(boolean enable) {
    // When disabled, the preparing spinner takes the play button's place.
    playButton.setEnabled(enable);
    playButton.setAlpha(enable ? 255 : DISABLED_ALPHA);
    playButton.setVisibility(enable ? VISIBLE : INVISIBLE);
    preparing.setVisibility(enable ? INVISIBLE : VISIBLE);
    seekBar.setEnabled(enable);
    super.setEnabled(enable);
  }

  public void setAutoHide(boolean autoHide) {
    // Only a real change reschedules or cancels the pending hide.
    if (this.autoHide != autoHide) {
      this.autoHide = autoHide;
      if (autoHide) {
        scheduleAutoHideIfNeeded();
      } else {
        cancelAutoHide();
      }
    }
  }

  public boolean getAutoHide() {
    return autoHide;
  }

  private void resetControls() {
    // Unlike setEnabled(false), this keeps the play button visible, dimmed, and hides the spinner.
    playButton.setVisibility(VISIBLE);
    preparing.setVisibility(INVISIBLE);
    playButton.setEnabled(false);
    playButton.setAlpha(DISABLED_ALPHA);
    seekBar.setProgress(0);
    seekBar.setEnabled(false);
    progressText.setText("");
    durationText.setText("");
  }

  private void updateProgress(int progress) {
    seekBar.setProgress(progress);
  }

  private void updateDuration(int duration) {
    durationText.setText(DateUtils.formatElapsedTime(duration / 1000));
    // The max is kept in milliseconds so player progress values map straight onto the seek bar.
    seekBar.setMax(duration);
  }

  private void updatePlayPauseButton(boolean isPlaying) {
    playButton.setImageResource(isPlaying
        ? R.drawable.btn_audio_control_pause : R.drawable.btn_audio_control_play);
    playButton.setContentDescription(getContext().getString(
        isPlaying ? R.string.media_pause : R.string.media_play));

  }

  private void scheduleAutoHideIfNeeded() {
    if (autoHide) {
      // Cancelling first keeps at most one hideRunnable pending; with the default value the bar
      // hides 5000 ms after the last call.
      cancelAutoHide();
      animationScope.token().postDelayed(hideRunnable,
          autoHideDuration > 0 ? autoHideDuration : AUTO_HIDE_DEFAULT_DURATION);
    }
  }

  private void cancelAutoHide() {
    animationScope.token().removeCallbacks(hideRunnable);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A press on the bar itself holds off the hide, and the release starts a fresh countdown.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        animationScope.token().removeCallbacks(hideRunnable);
        break;
      case MotionEvent.ACTION_UP:
        scheduleAutoHideIfNeeded();
        break;
    }
    return super.onTouchEvent(event);
  }

  public void show() {
    show(true);
  }

  public void hide() {
    show(false);
  }

  /**
   * Does nothing when the bar is already in the requested state. Before ICE_CREAM_SANDWICH it only
   * switches visibility, without animation or auto-hide.
   */
  @SuppressLint("NewApi")
  private void show(boolean show) {
    if (show != isShowing) {
      isShowing = show;
      if (Build.VERSION.SDK_INT < VERSION_CODES.ICE_CREAM_SANDWICH) {
        setVisibility(show ? VISIBLE : INVISIBLE);
      } else {
        if (show) {
          setVisibility(View.VISIBLE);
          scheduleAutoHideIfNeeded();
        } else {
          animationScope.token().removeCallbacks(hideRunnable);
        }

        // The bar slides by the action bar height. With a height of 56, showing moves from 56 to 0
        // with alpha going 0 to 1, and hiding moves from 0 to 56 with alpha going 1 to 0.
        float maxHeight = getResources().getDimension(R.dimen.action_bar_default_height);
        float startY = show ? maxHeight : 0;
        float endY = maxHeight - startY;
        float startAlpha = show ? 0f : 1f;
        float endAlpha = 1f - startAlpha;
        setAlpha(startAlpha);
        setTranslationY(startY);
        ViewPropertyAnimator animator = animate();
        // Stops a slide that is still running so the new one starts from the start values just
        // set.
        animator.cancel();
        animator
            .setDuration(ANIMATION_DURATION)
            .translationY(endY)
            .alpha(endAlpha)
            .setListener(new BaseAnimatorListener() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // A hiding bar becomes INVISIBLE only once the slide ends or is cancelled, so the
                // slide stays visible while it runs.
                if (!show) {
                  setVisibility(View.INVISIBLE);
                }
              }

              @Override
              public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
              }
            });
        if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
          // Draws the view through a hardware layer for the duration of the animation.
          animator = animator.withLayer();
        }
        animator.start();
      }
    }
  }

  public boolean isShowing() {
    return isShowing;
  }

  @TargetApi(VERSION_CODES.JELLY_BEAN)
  private void evaluateAudioState(Bundle bundle) {
    if (bundle.containsKey("audio_item")) {
      MediaItem audio = bundle.getParcelable("audio_item");
      Edition readingEdition = bundle.getParcelable("reading_edition");
      Edition owningEdition = bundle.getParcelable("owning_edition");
      updateInfo(audio, readingEdition, owningEdition);
    }

    if (bundle.containsKey("duration")) {
      updateDuration(bundle.getInt("duration", 100));
    }

    // Skipped while the user is dragging, so the thumb is not pulled away from the finger.
    if (bundle.containsKey("progress") && !isTrackingTouch) {
      updateProgress(bundle.getInt("progress", 0));
    }

    if (bundle.containsKey("status")) {
      status = bundle.getInt("status", 0);
      switch (status) {
        case 1: // preparing
          // Disabling swaps the play button for the spinner, and the pause icon is set ahead of
          // playback.
          setEnabled(false);
          seekBar.setProgress(0);
          updatePlayPauseButton(true);
          scheduleAutoHideIfNeeded();
          break;
        case 2: // prepared
          setEnabled(true);
          updatePlayPauseButton(true);
          // With auto-hide on, the prepared status shows the bar and briefly reveals the thumb,
          // which fades after HIDE_THUMB_DELAY.
          if (autoHide) {
            show();
            if (Build.VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
              seekBar.getThumb().setAlpha(255);
            }
            animationScope.token().postDelayed(hideThumbRunnable, HIDE_THUMB_DELAY);
          }
          break;
        case 3: // playing
          setEnabled(true);
          isPlaying = true;
          updatePlayPauseButton(true);
          break;
        case 4: // paused
          setEnabled(true);
          isPlaying = false;
          updatePlayPauseButton(false);
          break;
        case 5: // error
          // The error status leaves the controls as they are.
          break;
        // Status 0 and any unlisted code clear the controls and hide the bar.
        default:
          resetControls();
          hide();
          break;
      }
    }
  }
}
