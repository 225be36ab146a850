/*
 * Wraps a media view as a native body widget that links playback to the event dispatcher. When the
 * part has a non-empty ID, it registers start, stop, resume and pause callbacks and dispatches
 * start, stop, pause and progress events for that ID; with no ID it sends and receives no events.
 * Progress is tracked as whole percentages in lastTriggeredProgressPct. Starting playback
 * schedules updates, updateProgress emits one event per percentage step and reschedules itself
 * while playing, and stopping or losing playability resets the count. Layout, visibility and
 * transform changes are forwarded to the activator helper.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.media.MediaView;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Platform;

/**
 * Media view of a native body part. It responds to start, stop, resume and pause events and
 * dispatches start, stop, pause and progress events.
 */
public final class MediaPartView extends MediaView implements NativeWidget {

  private final NativeBodyContext nbContext;
  private final String partId;

  private final DelayedRunnable updateProgressRunnable;
  private final NativeWidgetHelper nativeWidgetHelper;
  private final boolean enableEvents;
  /**
   * -1 means no progress has been dispatched yet, so the first update also fires the 0% event.
   */
  private int lastTriggeredProgressPct = -1;
  private final ActivatorHelper activatorHelper;

  public MediaPartView(Context context, NativeBodyContext nbContext, EventDispatcher$EventScope eventScope,
      DotsNativeBody$NativeBodyPart part, MediaView.Options options) {
    super(context, nbContext.getAsyncToken(), options);
    this.partId = part.partId_;
    this.enableEvents = !Platform.stringIsNullOrEmpty(partId);
    this.nbContext = nbContext;

    if (enableEvents) {
      String partId = part.partId_;
      EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
      eventDispatcher.addCallback(EventCode.MEDIA_DO_START.forPart(partId), eventScope,
          new MediaDoStartCallback(this));
      eventDispatcher.addCallback(EventCode.MEDIA_DO_STOP.forPart(partId), eventScope,
          new MediaDoStopCallback(this));
      eventDispatcher.addCallback(EventCode.MEDIA_DO_RESUME.forPart(partId), eventScope,
          new MediaDoResumeCallback(this));
      eventDispatcher.addCallback(EventCode.MEDIA_DO_PAUSE.forPart(partId), eventScope,
          new MediaDoPauseCallback(this));
    }
    nativeWidgetHelper = new NativeWidgetHelper(this);
    // Created after nativeWidgetHelper because that helper is passed in, and the field would still
    // be null before it.
    activatorHelper = new MediaPartActivatorHelper(this, this, nativeWidgetHelper);

    // Update the playback position so that it can dispatch an OnProgress event.
    updateProgressRunnable = new DelayedRunnable(new Handler(), new UpdateProgressTask(this));
  }

  private void postUpdateProgress() {
    // Schedules updateProgressRunnable after 50 ms; onStarted calls this, and updateProgress calls
    // it again while playing.
    updateProgressRunnable.postDelayed(50L, 3);
  }

  private void resetProgress() {
    this.lastTriggeredProgressPct = -1;
    // Cancelling the pending update stops further progress events, and the reset count makes the
    // next start replay from 0%.
    updateProgressRunnable.cancel();
  }

  private void triggerProgress(int lastTriggeredProgressPct) {
    nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_PROGRESS.forPart(partId, lastTriggeredProgressPct));
    this.lastTriggeredProgressPct = lastTriggeredProgressPct;
  }

  @Override
  protected void onCompleted() {
    if (enableEvents) {
      // Jumps straight to 100 without the intermediate steps that updateProgress would dispatch.
      triggerProgress(100);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Reports this view as destroyed to the native body context.
    nbContext.onDestroyed(this);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    activatorHelper.onLayout();
  }

  @Override
  protected void onPaused() {
    super.onPaused();
    if (enableEvents) {
      nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_PAUSE.forPart(partId));
    }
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
  public void onStopped() {
    super.onStopped();
    if (enableEvents) {
      nbContext.getEventDispatcher().dispatch(EventCode.MEDIA_ON_STOP.forPart(partId));
      resetProgress();
    }
  }

  @Override
  public void onTransformChanged() {
    activatorHelper.onTransformChanged();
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
  public void seekTo(int msec) {
    super.seekTo(msec);
    if (enableEvents && isMediaPlayable()) {
      // Reports progress at once so the events reflect the seek, stepping up or down to the new
      // percentage.
      updateProgress();
    }
  }

  @Override
  public void setContentArea(float x0f, float y0f, float x1f, float y1f) {
    nativeWidgetHelper.setContentArea(x0f, y0f, x1f, y1f);
  }

  /**
   * Dispatches a progress event for every percentage step between the last triggered progress
   * and the current one, and schedules the next update while playing.
   */
  public void updateProgress() {
    if (isMediaPlayable()) {
      int position = getCurrentPosition();
      int duration = getDuration();
      if (duration > 0 && position >= 0) {
        int priorProgress = lastTriggeredProgressPct;
        // Integer division floors the value: position 1500 of duration 10000 gives 15.
        int currentProgress = (100 * position) / duration;
        // Direction of stepping: +1 going forward, -1 after a backward seek, 0 when the percentage
        // is unchanged.
        int progressDelta = Integer.signum(currentProgress - priorProgress);
        // Going from -1 to 15, this dispatches 0 through 15, which is sixteen events; going from
        // 40 back to 30, it dispatches 39 down to 30. With a zero delta the loop does not run.
        for (int i = lastTriggeredProgressPct; i != currentProgress; i += progressDelta) {
          triggerProgress(i + progressDelta);
        }
      }
      if (isPlaying()) {
        postUpdateProgress();
      }
    } else {
      // The media is not playable, so reset and leave no stale update scheduled.
      resetProgress();
    }
  }

  @Override
  public boolean isLoadComplete() {
    // Assume that media can always load retroactively.
    return true;
  }
}
