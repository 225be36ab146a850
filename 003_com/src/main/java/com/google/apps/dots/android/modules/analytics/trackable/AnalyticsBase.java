package com.google.apps.dots.android.modules.analytics.trackable;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.AnalyticsDeduper;
import com.google.apps.dots.android.modules.analytics.MultiTracker;
import com.google.apps.dots.android.modules.analytics.MultiTracker$1;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Metric;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Metric$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair$Builder;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.base.Supplier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Suppliers;

/**
 * A base class for an implementations of a trackable analytics event.
 *
 * <p>Implementors of the class must override {@code equals} and {@code hashcode} if {@code
 * isDedupable} is true; the default implementations fail in that case.
 */
public abstract class AnalyticsBase implements Trackable {
  public static final Logd LOGD = Logd.get(AnalyticsBase.class);
  protected final AsyncToken asyncToken;
  public final long createdTimeInMillis;
  public boolean hasBeenTracked;
  public static AnalyticsDeduper deduper;
  /**
   * Computed on the first get() and cached for the life of the process, so changes to the system
   * property or the allowlist after that are not seen.
   */
  public static final Supplier isPreinstallDeviceSupplier =
      Suppliers.memoize(new AnalyticsBase$$ExternalSyntheticLambda0());
  public DotsAnalytics$GoogleAnalyticsData googleAnalyticsData;
  public final ExperimentsUtil experimentsUtil;

  protected AnalyticsBase() {
    ExperimentsUtil injectedExperimentsUtil;
    // Captured once per event; getSection loads sections under this token.
    AsyncToken injectedAsyncToken = NSAsyncScope.userWriteToken();
    injectedExperimentsUtil = NSInject.get(ExperimentsUtil.class);
    asyncToken = injectedAsyncToken;
    // Baseline for hasDedupeExpired; it is fixed when the event is constructed, not when it is
    // tracked.
    createdTimeInMillis = System.currentTimeMillis();
    experimentsUtil = injectedExperimentsUtil;
  }

  @Override
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromView$ar$class_merging(View view) {
    A2Context a2Context = a2ContextFromView(view);
    return new AnalyticsBase$ContextualAnalyticsEventImpl(this, a2Context);
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl fromViewExtendedByA2Path$ar$class_merging(
      View view, A2Path a2Path) {
    A2Context a2Context = a2ContextFromView(view);
    // The A2Path is appended after the context built from the view's ancestors, never before it.
    a2Context = a2Context.extendedBy(a2Path);
    return new AnalyticsBase$ContextualAnalyticsEventImpl(this, a2Context);
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl withoutView$ar$class_merging() {
    A2Context a2Context = getA2ContextFactory().background();
    return new AnalyticsBase$ContextualAnalyticsEventImpl(this, a2Context);
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl fromView(View view) {
    return fromView$ar$class_merging(view);
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl fromViewExtendedByA2Path(View view, A2Path a2Path) {
    return fromViewExtendedByA2Path$ar$class_merging(view, a2Path);
  }

  /** Tracks the event outside any view (the older form), in the background context. */
  public final void track(boolean sendToPublishers) {
    withoutView().track(sendToPublishers);
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl withoutView() {
    return withoutView$ar$class_merging();
  }

  /**
   * The event of an action on an editorial notification (its number as the notification's action
   * codes give it). It is tracked from the notification, outside any view, so in the background
   * context.
   */
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromEditorialNotification(
      DotsShared$NotificationSummary notificationSummary, int action) {
    return withoutView$ar$class_merging();
  }

  /**
   * The event of a received push message (its type; the two ids it names, null when the message
   * could not be read). It is tracked outside any view, so in the background context.
   */
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromPushMessage(
      ProtoEnum$MessageType messageType, String pushMessageId, String notificationId) {
    return withoutView$ar$class_merging();
  }

  /**
   * The event of a notification the client dispatched itself (its thread id and id type), tracked
   * from the notification, outside any view, so in the background context.
   */
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromClientDispatchedNotification(
      String notificationId, String idType) {
    return withoutView$ar$class_merging();
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl fromA2Context(A2Context a2Context) {
    return new AnalyticsBase$ContextualAnalyticsEventImpl(this, a2Context);
  }

  @Override
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromProviderContext(A2Context a2Context) {
    return fromA2Context(a2Context);
  }

  public static A2Context a2ContextFromView(View view) {
    // A null view falls back to the background context instead of failing.
    if (view != null) {
      return getA2ContextFactory().fromTargetViewAncestors(view);
    }
    return getA2ContextFactory().background();
  }

  public static A2ContextFactory getA2ContextFactory() {
    return NSInject.get(A2ContextFactory.class);
  }

  public static void flushAnalyticsEvents$ar$ds$1a0aa2a9_0() {
    MultiTracker tracker = NSInject.get(MultiTracker.class);
    tracker.accountSupplier.get();
    new MultiTracker$1(tracker, Queues.analytics()).execute();
  }

  /**
   * Appends an additionalData namevaluepair to a proto builder.
   */
  public static void appendNameValuePair(
      DotsShared$AnalyticsEvent$Builder builder, String name, String value) {
    DotsShared$AnalyticsEvent$NameValuePair$Builder additionalData =
        (DotsShared$AnalyticsEvent$NameValuePair$Builder)
            DotsShared$AnalyticsEvent$NameValuePair.DEFAULT_INSTANCE.createBuilder();
    // Builders must copy before mutating, so the shared default instance is never modified.
    additionalData.copyOnWrite();
    DotsShared$AnalyticsEvent$NameValuePair pair =
        (DotsShared$AnalyticsEvent$NameValuePair) additionalData.instance;
    // Bit 1 marks the name as set and bit 2 marks the value as set; without them the fields would
    // read as absent.
    pair.bitField0_ |= 1;
    pair.name_ = name;
    additionalData.copyOnWrite();
    // The instance is fetched again after copyOnWrite, because the copy may have replaced the
    // object held earlier.
    pair = (DotsShared$AnalyticsEvent$NameValuePair) additionalData.instance;
    // A null value throws NullPointerException here, before anything is added to the builder.
    value.getClass();
    pair.bitField0_ |= 2;
    pair.value_ = value;
    builder.addAdditionalData$ar$ds(
        (DotsShared$AnalyticsEvent$NameValuePair) additionalData.build());
  }

  /**
   * Appends an additionalMetrics metric to a proto builder, as appendNameValuePair appends a pair.
   */
  public static void appendMetric(
      DotsShared$AnalyticsEvent$Builder builder, String name, Float value) {
    DotsShared$AnalyticsEvent$Metric$Builder metric =
        (DotsShared$AnalyticsEvent$Metric$Builder)
            DotsShared$AnalyticsEvent$Metric.DEFAULT_INSTANCE.createBuilder();
    metric.copyOnWrite();
    DotsShared$AnalyticsEvent$Metric metricInstance =
        (DotsShared$AnalyticsEvent$Metric) metric.instance;
    name.getClass();
    metricInstance.bitField0_ |= 1;
    metricInstance.name_ = name;
    metricInstance.bitField0_ |= 2;
    metricInstance.value_ = value;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent event = builder.instance;
    if (!event.additionalMetrics_.isModifiable()) {
      event.additionalMetrics_ = GeneratedMessageLite.mutableCopy(event.additionalMetrics_);
    }
    event.additionalMetrics_.add(metric.build());
  }

  // Dedupable trackables must supply their own equality.
  @Override
  public boolean equals(Object o) {
    // Throws IllegalStateException for dedupable events, so subclasses that dedupe must override
    // equals and hashCode.
    Preconditions.checkState(!isDedupable());
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    Preconditions.checkState(!isDedupable());
    return super.hashCode();
  }

  @Override
  public final boolean hasDedupeExpired() {
    // Only valid for dedupable events. The comparison is strict: created at 1000 with an expiry of
    // 500, the dedupe is still live at 1500 and expires at 1501.
    Preconditions.checkState(isDedupable());
    return System.currentTimeMillis() > createdTimeInMillis + getDedupeExpiryTime();
  }

  @Override
  public boolean isDedupable() {
    return false;
  }

  @Override
  public boolean shouldIgnoreTracker(NSTracker tracker) {
    return false;
  }

  protected String getPublisherScreenOverride() {
    return null;
  }

  protected final DotsShared$Section getSection(String id) throws AnalyticsEventResolveException {
    DotsShared$Section section =
        (DotsShared$Section) AsyncUtil.nullingGet$ar$ds$80c6e2d6_0(
            NSInject.get(SectionStore.class)
                .get$ar$edu$41820509_0(asyncToken, id, 3));
    // A missing section becomes a checked resolve failure instead of a null returned to callers.
    if (section == null) {
      throw new AnalyticsEventResolveException(
          "Could not find section for sectionId = ".concat(String.valueOf(id)));
    }

    return section;
  }

  /** The post's summary from the post store, as getSection reads a section. */
  protected DotsShared$PostSummary getPostSummary(String postId)
      throws AnalyticsEventResolveException {
    DotsShared$PostSummary postSummary =
        (DotsShared$PostSummary) AsyncUtil.nullingGet$ar$ds(
            NSInject.get(PostStore.class).getSummary$ar$edu(asyncToken, postId, 3));
    if (postSummary == null) {
      throw new AnalyticsEventResolveException(
          "Could not find summary for postId = ".concat(String.valueOf(postId)));
    }
    return postSummary;
  }

  protected abstract void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException;

  protected abstract void fillAnalyticsEventCategory(
      DotsShared$AnalyticsEvent$Builder builder, boolean hasVe);

  protected abstract String getScreen() throws AnalyticsEventResolveException;
  /**
   * Returns the A2 event for the given context, or null.
   */
  protected abstract A2Event getA2EventOrNull(A2Context a2Context);

  /**
   * Called on the analytics queue with this event's A2 event just before it is logged, so that a
   * subclass can fill in what was only known late (e.g. an article's monetization info). Does
   * nothing by default.
   */
  protected void onPreTrackInternal(A2Event a2Event) throws AnalyticsEventResolveException {
  }

  /**
   * Whether this event is dropped instead of sent; asked after onPreTrackInternal, so it may look
   * at what that filled in. Sends by default.
   */
  protected boolean shouldIgnore() {
    return false;
  }

  protected abstract String getPublisherTrackingId() throws AnalyticsEventResolveException;

  protected boolean isNonInteraction() {
    return false;
  }

  /**
   * @return the time in milliseconds from creation after which the dedupe expires
   */
  protected long getDedupeExpiryTime() {
    // Dedupable subclasses must override this, or hasDedupeExpired throws.
    throw new UnsupportedOperationException();
  }
}
