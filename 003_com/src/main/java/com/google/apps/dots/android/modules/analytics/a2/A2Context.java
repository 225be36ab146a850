package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;

/**
 * A context in which a {@code PlayNewsstand$PlayNewsstandLogEvent} should be emitted.
 */
public interface A2Context {

  /**
   * Returns the referrer for this context.
   */
  A2Referrer referrer();

  /**
   * Returns a new instance of this context with the given path extended by a child path.
   * @see A2Path#append(A2Path, A2Path)
   */
  A2Context extendedBy(A2Path childPath);

  /**
   * Returns a new instance of this context with the given path appended to a parent path.
   * @see A2Path#append(A2Path, A2Path)
   */
  A2Context parentedBy(A2Path parentPath);

  /**
   * Returns a new instance of this context with the same path and the given referrer.
   */
  A2Context withReferrer(A2Referrer referrer);

  /**
   * Returns the path from this context.
   */
  A2Path path();

  /**
   * Creates a CLICK EventBuilder for this context.
   */
  EventBuilderImpl click$ar$class_merging();

  /**
   * Creates a PAGE_VIEW EventBuilder for this context.
   */
  EventBuilderImpl pageView$ar$class_merging(Integer pageNumber);

  /**
   * Creates a PAGE_VIEW_END EventBuilder for this context.
   */
  EventBuilderImpl pageEndView$ar$class_merging(Integer pageNumber);

  /**
   * Creates a VIEW EventBuilder for this context.
   */
  EventBuilderImpl view$ar$class_merging();

  /** Creates an AD_CLICK, AD_VIEW, AD_REQUEST or AD_RECEIVED EventBuilder for this context. */
  EventBuilderImpl adClick$ar$class_merging();

  EventBuilderImpl adView$ar$class_merging();

  EventBuilderImpl adRequest$ar$class_merging();

  EventBuilderImpl adReceived$ar$class_merging();

  /**
   * Creates a VIEW_END EventBuilder for this context.
   */
  EventBuilderImpl endViewOnPage$ar$class_merging(Integer pageNumber);

  /**
   * Creates an ERROR EventBuilder for this context.
   */
  EventBuilderImpl error$ar$class_merging(PlayNewsstand$Error error);

  /**
   * Creates an EventBuilder of the given event type for this context.
   */
  EventBuilderImpl simpleEvent$ar$class_merging(DotsConstants$EventType eventType);

  /**
   * Creates a USER_DATA_COLLECTION_FLOW_SUBMIT EventBuilder for this context.
   */
  EventBuilderImpl userDataCollectionFlowSubmit$ar$class_merging();

  /**
   * Creates an IN_APP_PURCHASE_SUCCESS EventBuilder for this context.
   */
  EventBuilderImpl inAppPurchaseSuccess$ar$class_merging();

  /**
   * Creates a CANCEL EventBuilder for an in-app purchase the reader left unpaid.
   */
  EventBuilderImpl inAppPurchaseCancelled$ar$class_merging();

  /**
   * Creates a CANCEL EventBuilder for purchase options the reader closed without choosing one.
   */
  EventBuilderImpl offerCancel$ar$class_merging();

  /** Creates a CANCEL EventBuilder for a PSV dialog the reader closed. */
  EventBuilderImpl psvDialogCancelled$ar$class_merging();

  /** Creates a CANCEL EventBuilder for a PSV verification the reader left. */
  EventBuilderImpl psvRequestCancelled$ar$class_merging();

  /**
   * Creates a FRAME_RENDER_PERF_REPORT EventBuilder carrying the rendered and the missed frame
   * counts as stats.
   */
  EventBuilderImpl renderPerformanceReport(int frameCount, int missedFrames);

  /**
   * Creates the EventBuilder of a video playback action for this context: the action names the
   * video events use ("Video Playback Start", ...) map to their event types as
   * AutoPlayVideoPlaybackEvent maps them; any other action is an UNKNOWN_EVENT.
   */
  default EventBuilderImpl videoPlayback$ar$class_merging(String action) {
    DotsConstants$EventType eventType;
    switch (action) {
      case "Video Playback Error":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_ERROR;
        break;
      case "Video Playback Pause":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PAUSE;
        break;
      case "Video Playback Start":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_START;
        break;
      case "Video Playback Play Manual":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PLAY_MANUAL;
        break;
      case "Video Playback Play Auto":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PLAY_AUTO;
        break;
      case "Video Playback Suspended":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_SUSPENDED;
        break;
      case "Video Playback Completed":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_COMPLETED;
        break;
      case "Video Playback Reached First Quartile":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PROGRESS_FIRST_QUARTILE;
        break;
      case "Video Playback Pause Manual":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PAUSE_MANUAL;
        break;
      case "Video Playback Pause Auto":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PAUSE_AUTO;
        break;
      case "Video Playback Volume Unmuted":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_UNMUTED;
        break;
      case "Video Playback Reached Midpoint":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PROGRESS_MIDPOINT;
        break;
      case "Video Playback Reached Third Quartile":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PROGRESS_THIRD_QUARTILE;
        break;
      case "Video Playback Play":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PLAY;
        break;
      case "Video Playback View":
        eventType = DotsConstants$EventType.VIDEO_PLAYBACK_VIEW;
        break;
      default:
        eventType = DotsConstants$EventType.UNKNOWN_EVENT;
        break;
    }
    return simpleEvent$ar$class_merging(eventType);
  }

  /**
   * The submission of the onboarding's curations quiz (the counts travel in the event's name-value
   * pairs).
   */
  default EventBuilderImpl onboardCurationsQuizSubmit(int accepted, int rejected, int total) {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.ONBOARD_CURATIONS_QUIZ_SUBMIT);
  }

  default EventBuilderImpl onboardNewsQuizSubmit(int accepted, int rejected, int total) {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.ONBOARD_NEWS_QUIZ_SUBMIT);
  }

  default EventBuilderImpl onboardMagazineOffersQuizSubmit(int accepted, int rejected, int total) {
    return simpleEvent$ar$class_merging(
        DotsConstants$EventType.ONBOARD_MAGAZINE_OFFERS_QUIZ_SUBMIT);
  }
}
