/*
 * Non-interaction analytics event carrying one latency span, sent only to InternalProtoTracker
 * with no A2 event. Its screen is always "ReadNow" and its category "Internal". It is always
 * dedupable, with an expiry of 60000 from getDedupeExpiryTime. fillAnalyticsEvent sets a fixed
 * action and the span, then appends name/value pairs for network type, OS release, total memory
 * when known, and a fixed network stack mode, reading the first and third from NSDepend services
 * at fill time.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import android.os.Build;

import com.google.apps.dots.android.modules.analytics.InternalProtoTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$LatencyEventSpan;
import com.google.common.base.Platform;

import java.util.Arrays;

/** Analytics Trackable that represents a Latency Run event being logged to trackers. */
public final class LatencyRunEvent extends AnalyticsBase {
  private final DotsShared$LatencyEventSpan span;
  private final String analyticsScreenName;

  @Override
  protected boolean isNonInteraction() {
    return true;
  }

  public LatencyRunEvent(DotsShared$LatencyEventSpan span) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(span);
    this.span = span;
    this.analyticsScreenName = "ReadNow";
    // The name is the literal set just above, so this check always passes.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(this.analyticsScreenName));
  }

  // Override Trackable method to force value of dedupable.
  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 60000;
  }

  @Override
  protected String getScreen() {
    return analyticsScreenName;
  }

  // Latency run events are equal when their spans and screen names match.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof LatencyRunEvent) {
      LatencyRunEvent that = (LatencyRunEvent) o;
      // Spans are compared through their toString output, so two distinct span objects with
      // identical text count as the same event for deduping.
      return that.span.toString().equals(span.toString())
          && that.analyticsScreenName.equals(analyticsScreenName);
    }
    return false;
  }

  @Override
  public boolean shouldIgnoreTracker(NSTracker tracker) {
    // Latency run events are only logged to internal logging.
    return !(tracker instanceof InternalProtoTracker);
  }

  @Override
  public int hashCode() {
    // The hash uses the span object itself together with the screen name.
    return Arrays.hashCode(new Object[] {span, analyticsScreenName});
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "Latency Run Completed";
    span.getClass();
    // The span is stored as given; the getClass call before it rejects a null span with a
    // NullPointerException.
    event.latencyEventSpan_ = span;
    event.bitField0_ |= 0x2000000;
    appendNameValuePair(builder, "NetworkType",
        Integer.toString(NSDepend.connectivityManager().lastKnownNetworkType));
    appendNameValuePair(builder, "OperatingSystemVersion", android.os.Build.VERSION.RELEASE);
    MemoryUtil memoryUtil = NSDepend.memoryUtil();
    // A forced low-RAM device reports a fixed 512.
    int totalMemory = memoryUtil.prefs.forceLowRamDevice() ? 512 : memoryUtil.totalMemory;
    // A total memory of -1 leaves out the TotalMemory pair altogether.
    if (totalMemory != -1) {
      appendNameValuePair(builder, "TotalMemory", Integer.toString(totalMemory));
    }
    appendNameValuePair(builder, "NetworkStackMode", "cronet_http2_quic");
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean isPlus) {
    if (event.isBuilt) {
      event.copyOnWriteInternal();
      event.isBuilt = false;
    }
    DotsShared$AnalyticsEvent instance = event.instance;
    instance.bitField0_ |= 8;
    // Same fixed category as other internal events, whatever isPlus is.
    instance.category_ = "Internal";
  }

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // No A2 event is reported for latency runs.
    return null;
  }
}
