package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

import java.util.UUID;

/**
 * Base class for all analytics events. Sub classes implement the specifics of the analytics event.
 */
public abstract class AnalyticsBaseEvent {

  private static final Logd LOGD = Logd.get(AnalyticsBaseEvent.class);

  protected final AsyncToken asyncToken;
  /**
   * Taken at construction, not at send time, since sending happens later on the analytics queue.
   */
  private final long createdTimeInMillis;
  private boolean hasBeenTracked;

  protected AnalyticsBaseEvent() {
    this(AsyncScope.userWriteToken());
  }

  protected AnalyticsBaseEvent(AsyncToken asyncToken) {
    Preconditions.checkNotNull(asyncToken);
    this.asyncToken = asyncToken;
    createdTimeInMillis = System.currentTimeMillis();
  }

  public void track(final boolean sendToPublishers) {
    // Each instance may be tracked only once; a second call throws IllegalStateException.
    Preconditions.checkState(!hasBeenTracked);
    hasBeenTracked = true;

    // All resolving and sending runs on the ANALYTICS queue under this event's token, never on the
    // caller's thread.
    new QueueTask(Queue.ANALYTICS) {
      @Override
      protected void doInBackground() {
        trackInternal(sendToPublishers);
      }
    }.execute(asyncToken);
  }

  /**
   * Order matters: getScreen runs first, inside the common data, and subclasses may store state
   * there that fillAnalyticsEvent reads later. Any resolve exception drops the whole event with
   * only a warning.
   */
  void trackInternal(final boolean sendToPublishers) {
    try {
      NSClient.AnalyticsEvent analyticsEvent = fillCommonAnalyticsEventData();
      fillAnalyticsEventCategory(analyticsEvent, sendToPublishers);
      fillAnalyticsEvent(analyticsEvent);
      sendEventToTracker(analyticsEvent, sendToPublishers);
    } catch (AnalyticsEventResolveException e) {
      LOGD.w("Failed to resolve analytics event: %s", e.getMessage());
    }
  }

  protected void sendEventToTracker(NSClient.AnalyticsEvent analyticsEvent, boolean sendToPublishers)
      throws AnalyticsEventResolveException {
    NSDepend.tracker().trackEvent(asyncToken.account, getPublisherTrackingId(), analyticsEvent, sendToPublishers);
  }

  /**
   * Fill analytics event fields that are common to all analytics events.
   */
  private NSClient.AnalyticsEvent fillCommonAnalyticsEventData() throws AnalyticsEventResolveException {
    String screen = getScreen();
    // getScreen must not return null; the NullPointerException thrown here is not caught by
    // trackInternal.
    Preconditions.checkNotNull(screen);
    String experiments = getExperiments(asyncToken);
    NSClient.AnalyticsEvent analyticsEvent = new NSClient.AnalyticsEvent()
        .setAnalyticsEventId(UUID.randomUUID().toString())
        .setScreen(screen)
        .setCreated(createdTimeInMillis)
        .setIsOffline(!NSDepend.connectivityManager().isConnected());
    if (experiments != null) {
      analyticsEvent.setExperiments(experiments);
    }
    return analyticsEvent;
  }

  /**
   * Fill fields from this event to the analytics event. This method may
   * throw {@link com.google.apps.dots.android.newsstand.analytics.event.AnalyticsBaseEvent.AnalyticsEventResolveException} if
   * unable to resolve the required analytics event fields.
   */
  protected abstract NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent analyticsEvent)
      throws AnalyticsEventResolveException;

  /**
   * Fill the specific category fields of the analytics event. A category specifies whether the
   * event is for the user (Internal) or the publisher (Publisher).
   *
   * @param isPublisherEvent true if this category specifies the event is for the publisher, false otherwise.
   */
  protected NSClient.AnalyticsEvent fillAnalyticsEventCategory(NSClient.AnalyticsEvent analyticsEvent,
      boolean isPublisherEvent) {
    final String category = isPublisherEvent ? "Publisher" : "Internal";
    return analyticsEvent.setCategory(category);
  }

  /**
   * Return the publisher tracking id.
   */
  protected abstract String getPublisherTrackingId() throws AnalyticsEventResolveException;

  /**
   * Return the screen the event occurred on.
   */
  protected abstract String getScreen() throws AnalyticsEventResolveException;

  /**
   * Loads the experiment ids for an analytics event, or null if there are none.
   */
  public String getExperiments(AsyncToken token) {
    // A missing response, no root node, or a first root node without experiments all give null.
    MutationResponse response = AsyncUtil.nullingGet(NSDepend.mutationStore().getFresh(token,
        NSDepend.serverUris().getExperimentsUrl()));
    return (response != null && response.simulatedRoot.getRootNodeCount() > 0 && response.simulatedRoot
        .getRootNode(0).hasExperiments()) ? response.simulatedRoot.getRootNode(0).getExperiments()
        .getExperimentIds() : null;
  }


  /**
   * Signals that a required field could not be resolved; trackInternal catches it and skips the
   * event.
   */
  protected static final class AnalyticsEventResolveException extends Exception {
    public AnalyticsEventResolveException(String message) {
      super(message);
    }
  }
}
