/*
 * A fixed pairing of an analytics path and referrer that produces event builders for that pairing.
 * Methods that derive a new context never modify this one; they ask the factory for a new context
 * through fromPathAndReferrer. Every event method starts from event(), which creates a log event
 * whose action carries the event type and the current account's content editions. Some variants
 * then add a page number, an error or frame stats. The builder is wrapped with this context and
 * the two suppliers in an EventBuilderImpl.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import android.text.TextUtils;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.common.base.Supplier;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats$Stat;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Stats$Stat$Builder;

import java.util.List;

public final class A2ContextImpl implements A2Context {

  /**
   * Passed unchanged to every EventBuilderImpl this context creates.
   */
  public final Supplier currentSessionInfoSupplier;
  public final Supplier serverEnvironmentSupplier;
  /**
   * Lets derived contexts be built by the same factory, with its own suppliers, rather than
   * constructed directly.
   */
  private final A2ContextFactory factory;
  public final A2Path path;
  public final A2Referrer referrer;

  public A2ContextImpl(
      A2Path path,
      A2Referrer referrer,
      A2ContextFactory factory,
      Supplier serverEnvironmentSupplier,
      Supplier currentSessionInfoSupplier) {
    // Path and referrer go through the not-null check before being stored; the factory and the
    // suppliers are stored unchecked.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(path);
    this.path = path;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(referrer);
    this.referrer = referrer;
    this.factory = factory;
    this.serverEnvironmentSupplier = serverEnvironmentSupplier;
    this.currentSessionInfoSupplier = currentSessionInfoSupplier;
  }

  @Override
  public final A2Referrer referrer() {
    return referrer;
  }

  @Override
  public final A2Path path() {
    return path;
  }

  @Override
  public final A2Context extendedBy(A2Path childPath) {
    // The child is passed first and this path second as the parent, the reverse of parentedBy; the
    // referrer is kept.
    return factory.fromPathAndReferrer(A2Path.append(childPath, path), referrer);
  }

  @Override
  public final A2Context withReferrer(A2Referrer newReferrer) {
    return factory.fromPathAndReferrer(path, newReferrer);
  }

  @Override
  public final A2Context parentedBy(A2Path parentPath) {
    // This path becomes the child under parentPath, keeping the referrer.
    return factory.fromPathAndReferrer(A2Path.append(path, parentPath), referrer);
  }

  @Override
  public final EventBuilderImpl click$ar$class_merging() {
    return new EventBuilderImpl(
        this,
        event(DotsConstants$EventType.CLICK),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final EventBuilderImpl pageView$ar$class_merging(Integer pageNumber) {
    // A null pageNumber fails when unboxed in pageViewInternal, unlike endViewOnPage, which
    // accepts null.
    return pageViewInternal(DotsConstants$EventType.PAGE_VIEW, pageNumber);
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final EventBuilderImpl pageEndView$ar$class_merging(Integer pageNumber) {
    return pageViewInternal(DotsConstants$EventType.PAGE_VIEW_END, pageNumber);
  }

  @Override
  public final EventBuilderImpl view$ar$class_merging() {
    return new EventBuilderImpl(
        this,
        event(DotsConstants$EventType.VIEW),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl adClick$ar$class_merging() {
    return new EventBuilderImpl(
        this,
        event(DotsConstants$EventType.AD_CLICK),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl adView$ar$class_merging() {
    return new EventBuilderImpl(
        this,
        event(DotsConstants$EventType.AD_VIEW),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl adRequest$ar$class_merging() {
    return new EventBuilderImpl(
        this,
        event(DotsConstants$EventType.AD_REQUEST),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl adReceived$ar$class_merging() {
    return new EventBuilderImpl(
        this,
        event(DotsConstants$EventType.AD_RECEIVED),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl endViewOnPage$ar$class_merging(Integer pageNumber) {
    // A null pageNumber leaves the action without a page number.
    return viewOnPage$ar$class_merging$9d59311d_0(pageNumber, DotsConstants$EventType.VIEW_END);
  }

  @Override
  public final EventBuilderImpl error$ar$class_merging(PlayNewsstand$Error error) {
    PlayNewsstand$PlayNewsstandLogEvent$Builder event = event(DotsConstants$EventType.ERROR);
    event.copyOnWrite();
    PlayNewsstand$PlayNewsstandLogEvent eventInstance =
        event.instance;
    // A null error throws NullPointerException here, before the event builder is changed.
    error.getClass();
    eventInstance.error_ = error;
    eventInstance.bitField0_ |= 0x20;
    return new EventBuilderImpl(
        this,
        event,
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl simpleEvent$ar$class_merging(DotsConstants$EventType eventType) {
    return new EventBuilderImpl(
        this,
        event(eventType),
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  @Override
  public final EventBuilderImpl userDataCollectionFlowSubmit$ar$class_merging() {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.USER_DATA_COLLECTION_FLOW_SUBMIT);
  }

  @Override
  public final EventBuilderImpl inAppPurchaseSuccess$ar$class_merging() {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.IN_APP_PURCHASE_SUCCESS);
  }

  @Override
  public final EventBuilderImpl inAppPurchaseCancelled$ar$class_merging() {
    // All four cancel variants emit the same CANCEL type, so only the context's path and referrer
    // tell them apart.
    return simpleEvent$ar$class_merging(DotsConstants$EventType.CANCEL);
  }

  @Override
  public final EventBuilderImpl offerCancel$ar$class_merging() {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.CANCEL);
  }

  @Override
  public final EventBuilderImpl psvDialogCancelled$ar$class_merging() {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.CANCEL);
  }

  @Override
  public final EventBuilderImpl psvRequestCancelled$ar$class_merging() {
    return simpleEvent$ar$class_merging(DotsConstants$EventType.CANCEL);
  }

  @Override
  public final EventBuilderImpl renderPerformanceReport(int frameCount, int missedFrames) {
    PlayNewsstand$PlayNewsstandLogEvent$Builder event =
        event(DotsConstants$EventType.FRAME_RENDER_PERF_REPORT);
    // Stat type 4 holds the rendered frame count and stat type 5 the missed (janky) frames.
    PlayNewsstand$Stats$Builder stats =
        (PlayNewsstand$Stats$Builder) PlayNewsstand$Stats.DEFAULT_INSTANCE.createBuilder();
    stats.copyOnWrite();
    PlayNewsstand$Stats statsInstance = (PlayNewsstand$Stats) stats.instance;
    // mutableCopy gives a modifiable copy of the current stat list (empty on a fresh builder) so
    // the two adds below work.
    statsInstance.stat_ = GeneratedMessageLite.mutableCopy(statsInstance.stat_);
    statsInstance.stat_.add(makeStat(4, frameCount));
    statsInstance.stat_.add(makeStat(5, missedFrames));
    event.copyOnWrite();
    PlayNewsstand$PlayNewsstandLogEvent eventInstance =
        event.instance;
    // Stats are attached to the event with their presence bit, alongside the action that event()
    // already stored.
    eventInstance.stats_ = (PlayNewsstand$Stats) stats.build();
    eventInstance.bitField0_ |= 0x80;
    return new EventBuilderImpl(
        this,
        event,
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  /**
   * The int counts widen to long here; both the type and the value get their presence bits.
   */
  private static PlayNewsstand$Stats$Stat makeStat(int statType, long value) {
    PlayNewsstand$Stats$Stat$Builder stat =
        (PlayNewsstand$Stats$Stat$Builder) PlayNewsstand$Stats$Stat.DEFAULT_INSTANCE.createBuilder();
    stat.copyOnWrite();
    PlayNewsstand$Stats$Stat statInstance = (PlayNewsstand$Stats$Stat) stat.instance;
    statInstance.statType_ = statType;
    statInstance.bitField0_ |= 1;
    statInstance.value_ = value;
    statInstance.bitField0_ |= 2;
    return (PlayNewsstand$Stats$Stat) stat.build();
  }

  private EventBuilderImpl pageViewInternal(
      DotsConstants$EventType eventType, Integer pageNumber) {
    PlayNewsstand$PlayNewsstandLogEvent$Builder event = event(eventType);
    PlayNewsstand$Action currentAction =
        event.instance.action_;
    PlayNewsstand$Action$Builder action =
        (currentAction == null ? PlayNewsstand$Action.DEFAULT_INSTANCE : currentAction).toBuilder();
    // Unboxing a null pageNumber throws NullPointerException.
    int page = pageNumber;
    action.copyOnWrite();
    PlayNewsstand$Action actionInstance = action.instance;
    actionInstance.bitField0_ |= 8;
    actionInstance.pageNumber_ = page;
    event.copyOnWrite();
    PlayNewsstand$PlayNewsstandLogEvent eventInstance =
        event.instance;
    PlayNewsstand$Action builtAction = action.build();
    builtAction.getClass();
    // The stored action is replaced whole by the rebuilt one, which now carries the page number.
    eventInstance.action_ = builtAction;
    eventInstance.bitField0_ |= 1;
    return new EventBuilderImpl(
        this,
        event,
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  public final EventBuilderImpl viewOnPage$ar$class_merging$9d59311d_0(
      Integer pageNumber, DotsConstants$EventType eventType) {
    PlayNewsstand$PlayNewsstandLogEvent$Builder event = event(eventType);
    // Same page-number step as pageViewInternal, but skipped for null instead of failing.
    if (pageNumber != null) {
      PlayNewsstand$Action currentAction =
          event.instance.action_;
      PlayNewsstand$Action$Builder action =
          (currentAction == null ? PlayNewsstand$Action.DEFAULT_INSTANCE : currentAction).toBuilder();
      int page = pageNumber;
      action.copyOnWrite();
      PlayNewsstand$Action actionInstance = action.instance;
      actionInstance.bitField0_ |= 8;
      actionInstance.pageNumber_ = page;
      event.copyOnWrite();
      PlayNewsstand$PlayNewsstandLogEvent eventInstance =
          event.instance;
      PlayNewsstand$Action builtAction = action.build();
      builtAction.getClass();
      eventInstance.action_ = builtAction;
      eventInstance.bitField0_ |= 1;
    }
    return new EventBuilderImpl(
        this,
        event,
        serverEnvironmentSupplier,
        currentSessionInfoSupplier);
  }

  /**
   * Adds the current account's content editions to the action, as event() does for every event:
   * the primary edition as translateLanguage (bit 4) and the secondary editions.
   */
  public static void addContentEditionPreferences(PlayNewsstand$Action$Builder action) {
    // Preferences are looked up through NSInject on every call, so each event reflects the account
    // that is current when it is built.
    Preferences prefs = NSInject.get(Preferences.class);

    String translateLanguage = prefs.forCurrentAccount().getPrimaryContentEdition();
    // TextUtils.isEmpty treats null and "" alike, so either leaves translateLanguage unset.
    if (!TextUtils.isEmpty(translateLanguage)) {
      action.copyOnWrite();
      PlayNewsstand$Action languageInstance = action.instance;
      languageInstance.bitField0_ |= 4;
      languageInstance.translateLanguage_ = translateLanguage;
    }

    List<String> secondaryContentEditions = prefs.forCurrentAccount()
        .getSecondaryContentEditions();

    if (!secondaryContentEditions.isEmpty()) {
      action.copyOnWrite();
      PlayNewsstand$Action editionsInstance = action.instance;
      Internal$ProtobufList currentEditions = editionsInstance.secondaryContentEditions_;
      // The list is copied only when unmodifiable; a second call on the same builder appends the
      // editions again after the first set.
      if (!currentEditions.isModifiable()) {
        editionsInstance.secondaryContentEditions_ = GeneratedMessageLite.mutableCopy(currentEditions);
      }
      AbstractMessageLite.addAll(secondaryContentEditions, editionsInstance.secondaryContentEditions_);
    }
  }

  /**
   * Returns a still-mutable builder, so callers can add fields. The content editions are added
   * before the action is built, so the stored action already contains them.
   */
  public static PlayNewsstand$PlayNewsstandLogEvent$Builder event(DotsConstants$EventType eventType) {
    PlayNewsstand$PlayNewsstandLogEvent$Builder event =
        PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE.createBuilder();
    PlayNewsstand$Action$Builder action =
        PlayNewsstand$Action.DEFAULT_INSTANCE.createBuilder();
    action.copyOnWrite();
    PlayNewsstand$Action actionInstance = action.instance;
    actionInstance.eventType_ = eventType.value;
    actionInstance.bitField0_ |= 1;

    addContentEditionPreferences(action);

    event.copyOnWrite();
    PlayNewsstand$PlayNewsstandLogEvent eventInstance =
        event.instance;
    PlayNewsstand$Action builtAction = action.build();
    builtAction.getClass();
    eventInstance.action_ = builtAction;
    eventInstance.bitField0_ |= 1;
    return event;
  }
}
