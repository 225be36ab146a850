package com.google.apps.dots.android.newsstand.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;

import com.google.apps.dots.android.newsstand.analytics.trackable.RenderPerformanceReportingEvent;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.TimeUnit;

/**
 * Helper for measuring the UI thread responsiveness on a screen and reporting it to analytics.
 * A frame counts as "janky" when its frame time is at least 48ms (two or more dropped 16ms
 * frames); the dropped frames are then counted as janky rendered frames too.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class RenderPerformanceHelper {

  private static final Logd LOGD = Logd.get(RenderPerformanceHelper.class);

  private final String screenName;
  private final Choreographer choreographer;
  private final Choreographer.FrameCallback frameCallback;

  private long lastFrameTimeMs;
  private int numRenderedFrames;
  private int numRenderedFramesWhileJanky;

  public RenderPerformanceHelper(String screenName) {
    this.screenName = screenName;
    // Both stay null below JELLY_BEAN; every use is guarded by enabled().
    choreographer = enabled() ? Choreographer.getInstance() : null;
    frameCallback = enabled() ? new FrameRateMeasuringCallback() : null;
  }

  public void startTracking() {
    if (enabled()) {
      // -1 means no frame has been seen yet. The first callback only records a timestamp, and no
      // duration is counted for it.
      lastFrameTimeMs = -1;
      numRenderedFrames = 0;
      numRenderedFramesWhileJanky = 0;
      choreographer.postFrameCallback(frameCallback);
    }
  }

  public void stopTracking(NSFragment fragment, boolean screenVisible) {
    if (enabled()) {
      choreographer.removeFrameCallback(frameCallback);
      // If the screen was not actually visible at the end, we should not report it to Analytics,
      // since it would just add noise.
      if (screenVisible) {
        sendAnalyticsEvent(fragment.rootView);
      }
      // Pct is a 0-1 fraction of janky frames over total frames, not a percentage.
      LOGD.ii(
          "Stopping jank tracking. Janky frames: %s Total: %s Pct: %s",
          numRenderedFramesWhileJanky,
          numRenderedFrames,
          (float) numRenderedFramesWhileJanky / numRenderedFrames);
    }
  }

  private void onFrameRendered(long frameDurationMs) {
    numRenderedFrames++;
    // Counts 16 ms slots minus the frame itself. A 50 ms frame gives 50/16 = 3, so 2 dropped, and
    // the total and janky counts both grow by 3. A 40 ms frame gives 1 dropped and only adds 1 to
    // the total.
    long droppedFrames = (frameDurationMs / 16) - 1;
    if (droppedFrames >= 2) {
      numRenderedFrames += droppedFrames;
      numRenderedFramesWhileJanky += (droppedFrames + 1);
    }
  }

  private void sendAnalyticsEvent(View element) {
    new RenderPerformanceReportingEvent(
            screenName, numRenderedFrames, numRenderedFramesWhileJanky)
        .fromView(element)
        .track(false /* interactive */);
  }

  private static boolean enabled() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  private class FrameRateMeasuringCallback implements Choreographer.FrameCallback {

    @Override
    public void doFrame(long frameTimeNanos) {
      if (!enabled()) {
        throw new IllegalStateException();
      }
      // Conversion truncates to whole milliseconds.
      long frameTimeMs = TimeUnit.MILLISECONDS.convert(frameTimeNanos, TimeUnit.NANOSECONDS);
      if (lastFrameTimeMs == -1) {
        lastFrameTimeMs = frameTimeMs;
      } else {
        long frameDurationMs = frameTimeMs - lastFrameTimeMs;
        lastFrameTimeMs = frameTimeMs;
        onFrameRendered(frameDurationMs);
      }
      // A frame callback fires once, so it reposts itself to measure every frame until
      // stopTracking removes it.
      choreographer.postFrameCallback(frameCallback);
    }
  }
}
