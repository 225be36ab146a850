/*
 * Turns a partly built log event and an A2Context into an A2Event whose proto is finished lazily.
 * inCurrentSession and noSession only choose the session info. build reads the server environment
 * at once and wraps the rest in a memoized supplier. On first use, that supplier adds the
 * context's path elements as action targets and sets the referrer, the session and the environment
 * on the shared partial builder.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Referrer;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import java.util.List;

public final class EventBuilderImpl {
  private final A2Context context;
  private final PlayNewsstand$PlayNewsstandLogEvent$Builder partialEvent;
  private final Supplier serverEnvironmentSupplier;
  private final Supplier currentSessionInfoSupplier;

  public EventBuilderImpl(A2Context context, PlayNewsstand$PlayNewsstandLogEvent$Builder partialEvent, Supplier serverEnvironmentSupplier, Supplier currentSessionInfoSupplier) {
    this.context = context;
    this.partialEvent = partialEvent;
    this.serverEnvironmentSupplier = serverEnvironmentSupplier;
    this.currentSessionInfoSupplier = currentSessionInfoSupplier;
  }

  public final A2Event inCurrentSession() {
    return build((PlayNewsstand$SessionInfo) currentSessionInfoSupplier.get());
  }

  /** The event without session info (events sent outside a user session, such as push receipt). */
  public final A2Event noSession() {
    return build(null);
  }

  private A2Event build(final PlayNewsstand$SessionInfo sessionInfo) {
    // Read when the event is built, not when it is first used, so a later change of environment
    // does not reach this event.
    final ProtoEnum$ServerEnvironment serverEnvironment = (ProtoEnum$ServerEnvironment) serverEnvironmentSupplier.get();
    final A2Context context = this.context;
    final PlayNewsstand$PlayNewsstandLogEvent$Builder partialEvent = this.partialEvent;
    // Memoizing means the builder is filled at most once, and later gets return the same builder
    // without appending the targets again.
    Supplier supplier = Suppliers.memoize(new Supplier() {
      @Override
      public final Object get() {
        List generatePathProto = ((A2ContextImpl) context).path.generatePathProto();
        // An event with no action yet starts from the default action, so the targets form a fresh
        // list. Otherwise they follow the existing targets.
        GeneratedMessageLite action = partialEvent.instance.action_;
        if (action == null) {
          action = PlayNewsstand$Action.DEFAULT_INSTANCE;
        }
        PlayNewsstand$Action$Builder builder2 = (PlayNewsstand$Action$Builder) action.toBuilder();
        builder2.addAllTarget$ar$ds(generatePathProto);
        PlayNewsstand$PlayNewsstandLogEvent$Builder builder3 = partialEvent;
        // copyOnWrite makes the builder's instance writable before its fields are assigned
        // directly.
        builder3.copyOnWrite();
        PlayNewsstand$PlayNewsstandLogEvent playNewsstandLogEvent = builder3.instance;
        PlayNewsstand$Action build = builder2.build();
        // getClass serves as a null check, throwing before a null action could be stored.
        build.getClass();
        playNewsstandLogEvent.action_ = build;
        // Each presence bit marks its field as set: 1 for action, 2 for session info, 4 for
        // referrer, 8 for server environment.
        playNewsstandLogEvent.bitField0_ |= 1;
        A2Referrer a2Referrer = ((A2ContextImpl) context).referrer;
        partialEvent.copyOnWrite();
        PlayNewsstand$PlayNewsstandLogEvent playNewsstandLogEvent2 = partialEvent.instance;
        // The context must carry a referrer, or this supplier throws when the event is first used.
        PlayNewsstand$Referrer referrer = a2Referrer.referrer;
        referrer.getClass();
        playNewsstandLogEvent2.referrer_ = referrer;
        playNewsstandLogEvent2.bitField0_ |= 4;
        PlayNewsstand$SessionInfo sessionInfo2 = sessionInfo;
        if (sessionInfo2 != null) {
          partialEvent.copyOnWrite();
          PlayNewsstand$PlayNewsstandLogEvent playNewsstandLogEvent3 = partialEvent.instance;
          playNewsstandLogEvent3.sessionInfo_ = sessionInfo2;
          playNewsstandLogEvent3.bitField0_ |= 2;
        }
        ProtoEnum$ServerEnvironment serverEnvironment2 = serverEnvironment;
        if (serverEnvironment2 != null) {
          partialEvent.copyOnWrite();
          PlayNewsstand$PlayNewsstandLogEvent playNewsstandLogEvent4 = partialEvent.instance;
          int serverEnvironmentValue = serverEnvironment2.serverEnvironment$ar$edu;
          // An enum value of 0 stands for a missing value.
          if (serverEnvironmentValue == 0) {
            throw new NullPointerException();
          }
          // The stored number is one below the enum's value, so a value of 1 is written as 0.
          playNewsstandLogEvent4.serverEnvironment_ = serverEnvironmentValue - 1;
          playNewsstandLogEvent4.bitField0_ |= 8;
        }
        // The returned builder is the one passed to the constructor, so its holder sees these
        // changes too.
        return partialEvent;
      }
    });
    return new A2Event(supplier);
  }
}
