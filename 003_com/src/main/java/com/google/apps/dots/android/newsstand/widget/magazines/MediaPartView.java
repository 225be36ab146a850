/*
 * Wraps MediaView so that a part with a non-empty id reports its playback through the
 * EventDispatcher and obeys start, stop, resume and pause events aimed at that id. Starting
 * playback dispatches a start event and begins a 50 ms progress poll that reports every whole
 * percentage passed. The poll reschedules itself only while playing. Stopping, or finding the
 * media unplayable, resets the last reported percentage to -1 and cancels the poll. Layout,
 * visibility and transform changes go to an ActivatorHelper whose onExitScreen callback pauses
 * playback.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.newsstand.widget.MediaView;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;

/**
 * MediaPartView implements the MediaView playback and exposes events for playback position and media state.
 */
public class MediaPartView extends MediaView implements NativeWidget {

  private static final int UPDATE_PROGRESS_POLL_INTERVAL_MS = 50;

  private final String partId;
  private final NativeBodyContext nbContext;
  private final boolean enableEvents;
  private final NativeWidgetHelper nativeWidgetHelper;
  private final ActivatorHelper activatorHelper;
  /**
   * Last percentage sent as a progress event. The value -1 means none has been sent yet, so a
   * first reading of 0% still reports 0.
   */
  private int lastTriggeredProgressPct = -1;
  private final DelayedRunnable updateProgressRunnable = new DelayedRunnable(
      new Handler(), new Runnable() {
        @Override
        public void run() {
          updateProgress();
        }
      });

  public MediaPartView(Context context, NativeBodyContext nbContext,
      EventDispatcher.EventScope eventScope, DotsNativeBody$NativeBodyPart mediaPart, MediaView.Options options) {
    super(context, nbContext.getAsyncToken(), options);
    partId = mediaPart.getPartId();
    // Parts without an id neither register callbacks nor dispatch any events.
    enableEvents = !Strings.isNullOrEmpty(partId);
    this.nbContext = nbContext;
    if (enableEvents) {
      configureEvents(mediaPart.getPartId(), nbContext.getEventDispatcher(), eventScope);
    }
    nativeWidgetHelper = new NativeWidgetHelper(this);
    activatorHelper = new ActivatorHelper(this, nativeWidgetHelper, true, false) {
      @Override
      protected void onExitScreen() {
        MediaPartView.this.pause();
      }
    };
  }

  private void postUpdateProgress() {
    updateProgressRunnable.postDelayed(UPDATE_PROGRESS_POLL_INTERVAL_MS, 2);
  }

  @Override
  protected void onStarted() {
    super.onStarted();
    if (enableEvents) {
      nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_START.forPart(partId));
      postUpdateProgress();
    }
  }

  @Override
  protected void onStopped() {
    super.onStopped();
    if (enableEvents) {
      nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_STOP.forPart(partId));
      resetProgress();
    }
  }

  @Override
  protected void onPaused() {
    super.onPaused();
    if (enableEvents) {
      nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_PAUSE.forPart(partId));
    }
  }

  @Override
  protected void onCompleted() {
    super.onCompleted();
    if (enableEvents) {
      // Reports completion as 100% directly rather than through the poll, and records 100 as the
      // last percentage.
      triggerProgress(100);
    }
  }

  @Override
  public void seekTo(int msec) {
    super.seekTo(msec);
    // A seek reports the percentages crossed at once instead of waiting for the next poll.
    if (enableEvents && isMediaPlayable()) {
      updateProgress();
    }
  }

  private void updateProgress() {
    if (isMediaPlayable()) {
      int currentPosition = getCurrentPosition();
      int duration = getDuration();
      if (duration > 0 && currentPosition >= 0) {
        // Integer division truncates: 4,500 ms of 9,000 ms gives 50, and 8,999 ms of 9,000 ms
        // gives 99.
        int positionPct = currentPosition * 100 / duration;

        // Look to see if we need to trigger any events. This loop might seem a bit strange, but the
        // point is that if the poll jumps from displaying 50% on the last update to displaying 54%
        // on the next, we actually want to catch all the percentage changes along the way. Note that
        // if we are seeking the percentage might go down, which is why this is not just a simple
        // iterator.
        int direction = Integer.signum(positionPct - lastTriggeredProgressPct);
        // From 50 to 54 the direction is 1, and events fire for 51, 52, 53 and 54. After a seek
        // from 54 back to 30 the direction is -1, and events fire for 53 down to 30. When the two
        // values are equal, nothing fires.
        for (int i = lastTriggeredProgressPct; i != positionPct; i += direction) {
          triggerProgress(i + direction);
        }
      }

      // While paused, the poll is not rescheduled, so it stays stopped until onStarted posts it
      // again.
      if (isPlaying()) {
        postUpdateProgress();
      }
    } else {
      resetProgress();
    }
  }

  private void triggerProgress(int percentage) {
    nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_PROGRESS.forPart(partId, percentage));
    lastTriggeredProgressPct = percentage;
  }

  private void resetProgress() {
    lastTriggeredProgressPct = -1;
    // Cancels any pending poll. With the last value at -1, the next session reports again from 0
    // upward.
    updateProgressRunnable.cancel();
  }

  private void configureEvents(String partId, EventDispatcher eventDispatcher,
      EventDispatcher.EventScope eventScope) {
    // Each callback is registered under eventScope. Resume maps to start() exactly as start does.
    eventDispatcher.addCallback(EventCode.MEDIA_DO_START.forPart(partId), eventScope, new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri data) {
        start();
      }
    });

    eventDispatcher.addCallback(EventCode.MEDIA_DO_STOP.forPart(partId), eventScope, new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri data) {
        stop();
      }
    });

    eventDispatcher.addCallback(EventCode.MEDIA_DO_RESUME.forPart(partId), eventScope, new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri data) {
        start();
      }
    });

    eventDispatcher.addCallback(EventCode.MEDIA_DO_PAUSE.forPart(partId), eventScope, new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri data) {
        pause();
      }
    });
  }

  @Override
  public boolean isLoadComplete() {
    return true;
  }

  @Override
  public void setContentArea(float left, float top, float right, float bottom) {
    nativeWidgetHelper.setContentArea(left, top, right, bottom);
  }

  @Override
  public void onTransformChanged() {
    activatorHelper.onTransformChanged();
  }

  @SuppressLint("WrongCall")
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    activatorHelper.onLayout();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    activatorHelper.onVisibilityChanged();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    activatorHelper.onWindowVisibilityChanged();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Lets the container drop this view once it leaves the window.
    nbContext.onDestroyed(this);
  }
}
