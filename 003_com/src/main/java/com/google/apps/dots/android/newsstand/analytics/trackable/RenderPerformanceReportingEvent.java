package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Tracks the fraction of total frames rendered that were janky during a given session in a given
 * screen.
 */
public class RenderPerformanceReportingEvent extends AnalyticsBase {
  private final String screen;
  private final int numRenderedFrames;
  private final int numRenderedFramesWhileJanky;

  /**
   * Initialize the event with screen name, total number of frames rendered, and the number of those
   * frames that rendered slowly.
   */
  public RenderPerformanceReportingEvent(String screen, int numRenderedFrames,
                                         int numRenderedFramesWhileJanky) {
    // Counts are stored as given. For example, 120 frames with 6 janky gives a janky fraction of 6
    // / 120 = 5%.
    this.screen = screen;
    this.numRenderedFrames = numRenderedFrames;
    this.numRenderedFramesWhileJanky = numRenderedFramesWhileJanky;
  }

  @Override
  protected boolean isNonInteraction() {
    return true;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // The screen comes from the caller, so reports are split by the screen that rendered the
    // frames.
    return screen;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // The frame counts reach only this A2 event. fillAnalyticsEvent records just the action.
    return a2Context.renderPerformanceReport(numRenderedFrames, numRenderedFramesWhileJanky).inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    event.setAction("Frame Render Performance");
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean useNonInteractionEventTracking) {
    event.setCategory("Internal");
  }
}
