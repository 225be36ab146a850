/*
 * Reports how long an article took to load. The duration goes into the legacy event's value field
 * and into a one-entry stats list on an ARTICLE_LOADED log event, which is the second event form.
 * Equality and hashing add the duration to the inherited article state, so two loads that differ
 * only in duration are separate events.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats$Stat;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats$Stat$Builder;

import java.util.Arrays;

public final class ArticleLoadEvent extends ArticleStateEvent {
  /**
   * Load time in milliseconds, copied unchanged into both event forms.
   */
  private final long loadDurationMillis;

  public ArticleLoadEvent(Edition originalEdition, Edition readingEdition, String articleId, long loadDurationMillis, boolean isAmpVersion) {
    super(originalEdition, readingEdition, articleId, isAmpVersion);
    this.loadDurationMillis = loadDurationMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return (o instanceof ArticleLoadEvent) && super.equals(o)
        && ((ArticleLoadEvent) o).loadDurationMillis == loadDurationMillis;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // The parent's fields are written first, then value_ is set together with its presence bit.
    super.fillAnalyticsEvent(builder);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 0x40;
    event.value_ = loadDurationMillis;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Builds from the bottom up: a single Stat with a type and a value, then a Stats message that
    // holds it, then that Stats attached to the log event with its presence bit.
    PlayNewsstand$PlayNewsstandLogEvent$Builder eventBuilder = A2ContextImpl.event(DotsConstants$EventType.ARTICLE_LOADED);
    PlayNewsstand$Stats$Builder statsBuilder = (PlayNewsstand$Stats$Builder) PlayNewsstand$Stats.DEFAULT_INSTANCE.createBuilder();
    PlayNewsstand$Stats$Stat$Builder statBuilder = (PlayNewsstand$Stats$Stat$Builder) PlayNewsstand$Stats$Stat.DEFAULT_INSTANCE.createBuilder();
    if (!statBuilder.instance.isMutable()) {
      statBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$Stats$Stat statInstance = (PlayNewsstand$Stats$Stat) statBuilder.instance;
    // Stat type 3 holds the article load time.
    statInstance.statType_ = 3;
    statInstance.bitField0_ |= 1;
    if (!statBuilder.instance.isMutable()) {
      statBuilder.copyOnWriteInternal();
    }
    // The instance is read again after the mutability check because copyOnWriteInternal may have
    // replaced it.
    statInstance = (PlayNewsstand$Stats$Stat) statBuilder.instance;
    statInstance.bitField0_ |= 2;
    statInstance.value_ = loadDurationMillis;
    PlayNewsstand$Stats$Stat stat = (PlayNewsstand$Stats$Stat) statBuilder.build();

    if (!statsBuilder.instance.isMutable()) {
      statsBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$Stats statsInstance = (PlayNewsstand$Stats) statsBuilder.instance;
    stat.getClass();
    Internal$ProtobufList statList = statsInstance.stat_;
    // The stat list of a new Stats message may be unmodifiable, so it is swapped for a mutable
    // copy before the add; adding to an unmodifiable list would throw.
    if (!statList.isModifiable()) {
      statsInstance.stat_ = GeneratedMessageLite.mutableCopy(statList);
    }
    statsInstance.stat_.add(stat);

    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$PlayNewsstandLogEvent logEvent = eventBuilder.instance;
    PlayNewsstand$Stats stats = (PlayNewsstand$Stats) statsBuilder.build();
    stats.getClass();
    logEvent.stats_ = stats;
    logEvent.bitField0_ |= 0x80;
    // The cast needs the context to be an A2ContextImpl and throws ClassCastException for any
    // other kind; its server-environment and session suppliers are handed straight to the event
    // builder.
    A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
    return new EventBuilderImpl(a2Context, eventBuilder, a2ContextImpl.serverEnvironmentSupplier,
        a2ContextImpl.currentSessionInfoSupplier).inCurrentSession();
  }

  @Override
  public int hashCode() {
    // Boxes the duration so it is hashed together with the inherited hash, matching the fields
    // that equals checks.
    return Arrays.hashCode(new Object[]{super.hashCode(), Long.valueOf(loadDurationMillis)});
  }

  @Override
  protected String getAction() {
    return "Article Load";
  }
}
