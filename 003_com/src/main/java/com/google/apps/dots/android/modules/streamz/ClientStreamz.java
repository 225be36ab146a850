/*
 * Defines the app's Streamz metrics in one shared MetricFactory and connects that factory to a
 * transport that reports through a Clearcut logger. Each metric sits behind a memoized Guava
 * supplier. The counter or event metric is registered with the factory only on the first get(),
 * and every later get() returns that same instance. Callers get() the public suppliers and cast
 * the result themselves. The private ones are reached only through the increment methods at the
 * end, each passing label values in the order the fields were declared.
 */
package com.google.apps.dots.android.modules.streamz;

import android.app.Application;

import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.android.libraries.streamz.IncrementListener;
import com.google.android.libraries.streamz.MetricFactory;
import com.google.android.libraries.streamz.StreamzTransportCoordinator;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Field initializers run before the constructor body, so these lambdas read metricFactory only
 * when get() is first called. Calling get() on any supplier before the constructor has assigned
 * metricFactory would dereference null.
 */
public final class ClientStreamz {
  /**
   * Labelled by one string field, activity. A caller that casts to Counter and calls
   * increment("Main") adds one to the row whose activity value is "Main".
   */
  public final Supplier activityLaunchCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/activity_launch_count", new Field("activity", String.class));
    // Argument checking is switched off here, once, before the memoized instance is shared. Every
    // later get() returns a counter already in that state, and the same pattern repeats in each
    // supplier below.
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Private, written only through incrementImageLoadResultCount, which passes success first and
   * then source, matching the field order.
   */
  private final Supplier imageLoadResultCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/image_load_result_count", new Field("success", Boolean.class), new Field("source", String.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * The a2_event_count counter has a single string label, event_type. Callers cast and increment
   * it directly.
   */
  public final Supplier a2EventCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/a2_event_count", new Field("event_type", String.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Block-state changes of the app's notification channels, channel groups and of the whole app
   * (NotificationChannelsReceiver counts them; no file gives the metric names, named as the ones
   * above).
   */
  public final Supplier channelBlockedCounter = Suppliers.memoize(() -> {
    // Labels are channel then blocked, so values must follow that order, as in
    // increment(channelId, true).
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/notification_channel_blocked_count", new Field("channel", String.class), new Field("blocked", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier channelGroupBlockedCounter = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/notification_channel_group_blocked_count", new Field("channel_group", String.class), new Field("blocked", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Has one boolean label and no channel name, so its rows can differ only by blocked being true
   * or false.
   */
  public final Supplier appBlockedCounter = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/notification_app_blocked_count", new Field("blocked", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier fifeDeepcropAvailabilityCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/fife_deepcrop_availability_count", new Field("has_deep_crop", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * This supplier alone builds an event metric rather than a counter, and it declares no label
   * fields at all.
   */
  public final Supplier appSessionDurationSupplier = Suppliers.memoize(() -> {
    EventMetric eventMetric = ClientStreamz.this.metricFactory.getEventMetric("/client_streamz/gnews_android/app_session_duration");
    eventMetric.disableArgChecking();
    return eventMetric;
  });
  /**
   * Private, written only through incrementArticleLoadResultCount, in success then render_type
   * order.
   */
  private final Supplier articleLoadResultCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/article_load_result_count", new Field("success", Boolean.class), new Field("render_type", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier a2ViewEventCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/a2_view_event_count", new Field("event_type", String.class), new Field("leaf_element_type", String.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Private, written through incrementNotificationRegistrationTask, which passes action first and
   * taskType second.
   */
  private final Supplier notificationRegistrationTaskSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/ntfn_registration_task", new Field("action", String.class), new Field("task_type", String.class));
    counter.disableArgChecking();
    return counter;
  });
  private final Supplier typefaceCachePreloadCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/typeface_cache_preload_count", new Field("source", String.class));
    counter.disableArgChecking();
    return counter;
  });
  private final Supplier typefaceCacheDisplayCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/typeface_cache_display_count", new Field("source", String.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Private, written through incrementChimeRegistrationCount, and labelled only by the success
   * boolean.
   */
  private final Supplier chimeRegistrationCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/chime_registration_count", new Field("success", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier chimeButtonCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/chime_button_count", new Field("button", String.class));
    counter.disableArgChecking();
    return counter;
  });
  private final Supplier chimeNotificationOutcomeCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/chime_notification_outcome_count", new Field("outcome", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier chimeNotificationClickIntentCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/chime_notification_click_intent_count", new Field("intent", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier cctLaunchCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/cct_launch_count", new Field("source", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier webViewLaunchCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/webview_launch_count", new Field("source", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier browserLaunchCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/browser_launch_count", new Field("source", String.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Private, written through incrementLocalNotificationCount in type then status order.
   */
  private final Supplier localNotificationCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/local_notification_count", new Field("type", String.class), new Field("status", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier requestHadLocationHeaderSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/request_had_location_header", new Field("success", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier systemNotificationSettingGlobalCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/system_notification_setting_global_count", new Field("disabled", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier systemNotificationSettingGroupCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/system_notification_setting_group_count", new Field("channel_group", String.class), new Field("disabled", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier systemNotificationSettingChannelCountSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/system_notification_setting_channel_count", new Field("channel", String.class), new Field("disabled", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * This counter alone carries three labels: type, origin and status.
   * incrementGnewsChimeRegistrationStatus passes them in that order.
   */
  private final Supplier gnewsChimeRegistrationStatusSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/gnews_chime_registration_status", new Field("type", String.class), new Field("origin", String.class), new Field("status", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier tabNavigationSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/tab_navigation", new Field("source", String.class), new Field("destination", String.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier suggestedRefreshesSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/suggested_refreshes", new Field("success", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier widgetReadNowRequestsSupplier = Suppliers.memoize(() -> {
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/widget_readnow_requests", new Field("success", Boolean.class));
    counter.disableArgChecking();
    return counter;
  });
  public final Supplier authJobStopReasonSupplier = Suppliers.memoize(() -> {
    // Its one label is an Integer, unlike the string and boolean labels elsewhere, so an int stop
    // reason is boxed when passed to increment.
    Counter counter = ClientStreamz.this.metricFactory.getCounter("/client_streamz/gnews_android/auth_job_stop_reason", new Field("stop_reason", Integer.class));
    counter.disableArgChecking();
    return counter;
  });
  /**
   * Shared by every supplier lambda above; each get()/register call goes through this one factory.
   */
  public final MetricFactory metricFactory;
  /**
   * Either the listener the factory already held or a coordinator newly created in the
   * constructor. Both branches assign it, so it is set once construction finishes.
   */
  public final IncrementListener incrementListener;

  public ClientStreamz(ScheduledExecutorService executor, ClearcutStreamzLogger streamzLogger, Application application) {
    // The factory is looked up by this name, so another ClientStreamz built in the same process
    // may receive the factory an earlier one used. That factory may already have an increment
    // listener attached.
    this.metricFactory = MetricFactory.getOrCreate("play_newsstand_android");
    IncrementListener incrementListener = this.metricFactory.incrementListener;
    // No listener yet: create a coordinator from the logger, executor, factory and application.
    // The null check is read before this branch assigns anything, so it reflects the factory's
    // state at the moment of the call.
    if (incrementListener == null) {
      this.incrementListener = StreamzTransportCoordinator.create$ar$class_merging$d43f5293_0(streamzLogger, executor, this.metricFactory, application);
    } else {
      // Reuses the existing listener and points its logger field at this call's logger, so later
      // reports go through the newest logger. The executor and application passed here are not
      // used on this branch. The cast requires the existing listener to be a
      // StreamzTransportCoordinator, otherwise it throws ClassCastException.
      this.incrementListener = incrementListener;
      ((StreamzTransportCoordinator) incrementListener).streamzLogger$ar$class_merging = streamzLogger;
    }
  }

  /**
   * The first call registers the counter through the memoized supplier. For example,
   * incrementArticleLoadResultCount(false, "web") then adds one to the row success=false,
   * render_type="web".
   */
  public final void incrementArticleLoadResultCount(boolean success, String renderType) {
    ((Counter) this.articleLoadResultCountSupplier.get()).increment(success, renderType);
  }

  /**
   * Adds one to the row keyed by the outcome string. Each distinct outcome value becomes its own
   * row in the counter.
   */
  public final void incrementChimeNotificationOutcomeCount(String outcome) {
    ((Counter) this.chimeNotificationOutcomeCountSupplier.get()).increment(outcome);
  }

  /**
   * Records one registration attempt under success true or false.
   */
  public final void incrementChimeRegistrationCount(boolean success) {
    ((Counter) this.chimeRegistrationCountSupplier.get()).increment(success);
  }

  /**
   * Values go in type, origin, status order. Swapping origin and status would silently count under
   * the wrong labels, since both are strings.
   */
  public final void incrementGnewsChimeRegistrationStatus(String type, String origin, String status) {
    ((Counter) this.gnewsChimeRegistrationStatusSupplier.get()).increment(type, origin, status);
  }

  /**
   * Both values are required; success comes first, then the image source.
   */
  public final void incrementImageLoadResultCount(boolean success, String source) {
    ((Counter) this.imageLoadResultCountSupplier.get()).increment(success, source);
  }

  /**
   * Counts one local notification under the given type and status pair.
   */
  public final void incrementLocalNotificationCount(String type, String status) {
    ((Counter) this.localNotificationCountSupplier.get()).increment(type, status);
  }

  /**
   * Counts one registration task, labelled by action then by taskType.
   */
  public final void incrementNotificationRegistrationTask(String action, String taskType) {
    ((Counter) this.notificationRegistrationTaskSupplier.get()).increment(action, taskType);
  }

  /**
   * Counts one typeface display for the given source. It is kept separate from the preload counter
   * so displays and preloads land in different metrics.
   */
  public final void incrementTypefaceCacheDisplayCount(String source) {
    ((Counter) this.typefaceCacheDisplayCountSupplier.get()).increment(source);
  }

  /**
   * Counts one typeface preload for the given source, using the same label field as the display
   * counter but a different metric.
   */
  public final void incrementTypefaceCachePreloadCount(String source) {
    ((Counter) this.typefaceCachePreloadCountSupplier.get()).increment(source);
  }
}
