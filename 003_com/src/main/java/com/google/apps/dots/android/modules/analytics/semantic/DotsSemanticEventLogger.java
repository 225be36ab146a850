/*
 * Builds VE semantic events for card clicks and for each stage of a notification's life, and hands
 * them to the VE library's SemanticLogger. Each notification method fills its own proto with the
 * shared NotificationInfo from notificationInfo. It then puts that proto into a SemanticMetadata
 * under its oneof case and passes it to logSemanticEvent, which adds the auth side channel for the
 * event's account. semanticMetadataBuilderToInteractionInfo is the common last step: it stamps the
 * current session and wraps the metadata in the GNews interaction extension. Card clicks only get
 * their interaction info built here, and group dismissal builds its event inline so it can use the
 * account the caller gives.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import android.accounts.Account;

import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.protos.logs.proto.g_news.CardClick;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder;
import com.google.protos.logs.proto.g_news.NotificationDismissed;
import com.google.protos.logs.proto.g_news.NotificationDismissed$Builder;
import com.google.protos.logs.proto.g_news.NotificationDropped;
import com.google.protos.logs.proto.g_news.NotificationDropped$Builder;
import com.google.protos.logs.proto.g_news.NotificationGroupDismissed;
import com.google.protos.logs.proto.g_news.NotificationGroupDismissed$Builder;
import com.google.protos.logs.proto.g_news.NotificationImpression;
import com.google.protos.logs.proto.g_news.NotificationImpression$Builder;
import com.google.protos.logs.proto.g_news.NotificationInfo;
import com.google.protos.logs.proto.g_news.NotificationInfo$Builder;
import com.google.protos.logs.proto.g_news.NotificationInteraction;
import com.google.protos.logs.proto.g_news.NotificationInteraction$Builder;
import com.google.protos.logs.proto.g_news.NotificationOpened;
import com.google.protos.logs.proto.g_news.NotificationOpened$Builder;
import com.google.protos.logs.proto.g_news.NotificationReceived;
import com.google.protos.logs.proto.g_news.NotificationReceived$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

import dagger.Lazy;

import java.util.List;

/**
 * Turns the program's semantic metadata into the interaction info that VE logging sends: the
 * metadata, stamped with the current analytics session, inside the GNews interaction extension.
 */
public final class DotsSemanticEventLogger {
  /** The VE library's SemanticLogger, made on first use. */
  public final Lazy semanticLogger;
  /**
   * Read each time an interaction info is built, so every event carries the session that is
   * current when it is logged, not when this object was made.
   */
  private final DotsSessionizer dotsSessionizer;

  /**
   * Only the Lazy is held here, so the SemanticLogger is not created until the first event is
   * logged.
   */
  public DotsSemanticEventLogger(Lazy semanticLogger, DotsSessionizer dotsSessionizer) {
    this.semanticLogger = semanticLogger;
    this.dotsSessionizer = dotsSessionizer;
  }

  /**
   * Changes the caller's builder in place: the session info stays set on it after the call. The
   * metadata is built only after stamping, then set as the extension message's metadata. The
   * returned info pairs the extension descriptor with the built GNews message, and both
   * logSemanticEvent and callers of buildCardClickInteractionInfo attach it to an event.
   */
  public final Interaction$InteractionInfo semanticMetadataBuilderToInteractionInfo(
      SemanticMetadata$Builder semanticMetadataBuilder) {
    // copyOnWrite comes before every direct write to instance. After a build() the builder's
    // instance may be shared with the built message, and writing without copying would change that
    // message too.
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadata = (SemanticMetadata) semanticMetadataBuilder.instance;
    semanticMetadata.sessionInfo_ = dotsSessionizer.getSessionInfo();
    // Each direct field write in this class is paired with setting its presence bit in bitField0_.
    // Protobuf lite treats an optional field whose bit is unset as absent, even if a value was
    // written.
    semanticMetadata.bitField0_ |= 1;
    GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder metadataBuilder =
        (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder)
            GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata metadata =
        (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata) metadataBuilder.instance;
    // Built after the session stamp above, so the wrapped metadata includes the session.
    metadata.metadata_ = (SemanticMetadata) semanticMetadataBuilder.build();
    metadata.bitField0_ |= 1;
    return new Interaction$InteractionInfo(SemanticEventSnapshotExtensions.gNewsInteractionMetadata,
        metadataBuilder.build());
  }

  /** The card click as the semantic metadata's CardClick (oneof case 14). */
  public final Interaction$InteractionInfo buildCardClickInteractionInfo(CardClick cardClick) {
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    // getClass() throws NullPointerException on a null card click, before the builder is touched.
    cardClick.getClass();
    metadata.data_ = cardClick;
    // data_ and dataCase_ are set together. The case number tells readers which message type data_
    // holds.
    metadata.dataCase_ = 14;
    return semanticMetadataBuilderToInteractionInfo(metadataBuilder);
  }

  /** Logs the open of a notification (semantic event 121397, the id the older sender used). */
  public final void logNotificationOpenedSemanticEvent(NotificationEvent event) {
    NotificationOpened$Builder openedBuilder =
        (NotificationOpened$Builder) NotificationOpened.DEFAULT_INSTANCE.createBuilder();
    openedBuilder.copyOnWrite();
    NotificationOpened opened = (NotificationOpened) openedBuilder.instance;
    opened.notificationInfo_ = notificationInfo(event);
    opened.bitField0_ |= 1;
    openedBuilder.copyOnWrite();
    NotificationOpened opened2 = (NotificationOpened) openedBuilder.instance;
    // Written for every event, so false is still sent as a present value rather than left unset.
    opened2.isGrouped_ = event.isGrouped();
    opened2.bitField0_ |= 2;
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationOpened) openedBuilder.build();
    metadata.dataCase_ = 9;
    // The event's own account picks the auth side channel inside logSemanticEvent.
    logSemanticEvent(121397, event, metadataBuilder);
  }

  /**
   * Logs a tap on a notification's button (semantic event 118712, the id the older sender used),
   * with the button's analytics id.
   */
  public final void logNotificationInteractionSemanticEvent(NotificationEvent event) {
    NotificationInteraction$Builder interactionBuilder =
        (NotificationInteraction$Builder) NotificationInteraction.DEFAULT_INSTANCE.createBuilder();
    interactionBuilder.copyOnWrite();
    NotificationInteraction interaction = (NotificationInteraction) interactionBuilder.instance;
    interaction.notificationInfo_ = notificationInfo(event);
    interaction.bitField0_ |= 1;
    // Only a null id leaves serverAnalyticsId_ and its bit unset. Any non-null id, even an empty
    // one, is written.
    String buttonPressAnalyticsId = event.buttonPressAnalyticsId();
    if (buttonPressAnalyticsId != null) {
      interactionBuilder.copyOnWrite();
      NotificationInteraction interaction2 = (NotificationInteraction) interactionBuilder.instance;
      interaction2.bitField0_ |= 2;
      interaction2.serverAnalyticsId_ = buttonPressAnalyticsId;
    }
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationInteraction) interactionBuilder.build();
    // Case 6 ties data_ to the NotificationInteraction just built.
    metadata.dataCase_ = 6;
    logSemanticEvent(118712, event, metadataBuilder);
  }

  /**
   * Semantic event id of the notification receipt, impression, dismissal, group dismissal and drop
   * events. No file of the tree gives their ids (only the open, 121397, the button tap, 118712,
   * and the channel-disabled event, 124221, are given), so they go out under the notification's
   * open id, as a client-dispatched open does (a semantic event needs an id); the metadata's oneof
   * case tells them apart.
   */
  private static final int UNGIVEN_NOTIFICATION_SEMANTIC_EVENT_ID = 121397;

  /** Logs the receipt of a notification (the metadata's NotificationReceived, oneof case 4). */
  public final void logNotificationReceivedSemanticEvent(NotificationEvent event) {
    NotificationReceived$Builder receivedBuilder =
        (NotificationReceived$Builder) NotificationReceived.DEFAULT_INSTANCE.createBuilder();
    receivedBuilder.copyOnWrite();
    NotificationReceived received = (NotificationReceived) receivedBuilder.instance;
    received.notificationInfo_ = notificationInfo(event);
    received.bitField0_ |= 1;
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationReceived) receivedBuilder.build();
    metadata.dataCase_ = 4;
    // Shares the open's event id, so a reader must check the metadata's oneof case to tell a
    // receipt from an open.
    logSemanticEvent(UNGIVEN_NOTIFICATION_SEMANTIC_EVENT_ID, event, metadataBuilder);
  }

  /** Logs a shown notification (the metadata's NotificationImpression, oneof case 5). */
  public final void logNotificationImpressionSemanticEvent(NotificationEvent event) {
    NotificationImpression$Builder impressionBuilder =
        (NotificationImpression$Builder) NotificationImpression.DEFAULT_INSTANCE.createBuilder();
    impressionBuilder.copyOnWrite();
    NotificationImpression impression = (NotificationImpression) impressionBuilder.instance;
    impression.notificationInfo_ = notificationInfo(event);
    impression.bitField0_ |= 1;
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationImpression) impressionBuilder.build();
    metadata.dataCase_ = 5;
    logSemanticEvent(UNGIVEN_NOTIFICATION_SEMANTIC_EVENT_ID, event, metadataBuilder);
  }

  /**
   * Logs a notification dropped before it showed (the metadata's NotificationDropped, oneof case
   * 7), with the event's error type when it has one.
   */
  public final void logNotificationDroppedSemanticEvent(NotificationEvent event) {
    NotificationDropped$Builder droppedBuilder =
        (NotificationDropped$Builder) NotificationDropped.DEFAULT_INSTANCE.createBuilder();
    droppedBuilder.copyOnWrite();
    NotificationDropped dropped = (NotificationDropped) droppedBuilder.instance;
    dropped.notificationInfo_ = notificationInfo(event);
    dropped.bitField0_ |= 1;
    // The event keeps the error type as 1 + its number, 0 for none.
    int errorType = event.errorType$ar$edu$d77607a7_0();
    // For example, an errorType of 3 is written as errorType_ 2 with its bit set. An errorType of
    // 0 leaves the field unset, so the dropped event carries only the notification info.
    if (errorType != 0) {
      droppedBuilder.copyOnWrite();
      NotificationDropped dropped2 = (NotificationDropped) droppedBuilder.instance;
      dropped2.errorType_ = errorType - 1;
      dropped2.bitField0_ |= 2;
    }
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationDropped) droppedBuilder.build();
    metadata.dataCase_ = 7;
    logSemanticEvent(UNGIVEN_NOTIFICATION_SEMANTIC_EVENT_ID, event, metadataBuilder);
  }

  /** Logs a dismissed notification (the metadata's NotificationDismissed, oneof case 8). */
  public final void logNotificationDismissedSemanticEvent(NotificationEvent event) {
    NotificationDismissed$Builder dismissedBuilder =
        (NotificationDismissed$Builder) NotificationDismissed.DEFAULT_INSTANCE.createBuilder();
    dismissedBuilder.copyOnWrite();
    NotificationDismissed dismissed = (NotificationDismissed) dismissedBuilder.instance;
    dismissed.notificationInfo_ = notificationInfo(event);
    dismissed.bitField0_ |= 1;
    dismissedBuilder.copyOnWrite();
    NotificationDismissed dismissed2 = (NotificationDismissed) dismissedBuilder.instance;
    // As with the open event, the grouped flag is always written, including false.
    dismissed2.isGrouped_ = event.isGrouped();
    dismissed2.bitField0_ |= 2;
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationDismissed) dismissedBuilder.build();
    metadata.dataCase_ = 8;
    logSemanticEvent(UNGIVEN_NOTIFICATION_SEMANTIC_EVENT_ID, event, metadataBuilder);
  }

  /**
   * Logs the dismissal of a notification group, one info per notification of the group (the
   * metadata's NotificationGroupDismissed, oneof case 19), for the given account.
   */
  public final void logNotificationGroupDismissedSemanticEvent(List events, Account account) {
    NotificationGroupDismissed$Builder groupBuilder =
        (NotificationGroupDismissed$Builder) NotificationGroupDismissed.DEFAULT_INSTANCE.createBuilder();
    // Each element is cast to NotificationEvent, so any other element type throws
    // ClassCastException. An empty list still logs a group event that has no infos. Infos keep the
    // list's order.
    for (Object event : events) {
      groupBuilder.copyOnWrite();
      NotificationGroupDismissed group = (NotificationGroupDismissed) groupBuilder.instance;
      // A fresh instance starts with the shared immutable empty list, so the first pass swaps in a
      // mutable copy. Later passes find the list modifiable and add to it directly.
      if (!group.notificationInfo_.isModifiable()) {
        group.notificationInfo_ = GeneratedMessageLite.mutableCopy(group.notificationInfo_);
      }
      group.notificationInfo_.add(notificationInfo((NotificationEvent) event));
    }
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationGroupDismissed) groupBuilder.build();
    metadata.dataCase_ = 19;
    // The side channel comes from the account argument, not from the events, so every info in the
    // group is logged under that one account.
    SemanticEvent$Builder eventBuilder = SemanticEvent.builder(UNGIVEN_NOTIFICATION_SEMANTIC_EVENT_ID);
    eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(account));
    eventBuilder.addMetadata$ar$ds(semanticMetadataBuilderToInteractionInfo(metadataBuilder));
    ((SemanticLogger) semanticLogger.get()).logSemanticEvent(eventBuilder.build());
  }

  /**
   * The common tail for events about a single notification: one semantic event with the given id,
   * the event's account as its auth side channel, and the metadata stamped and wrapped by
   * semanticMetadataBuilderToInteractionInfo. The logger is fetched from the Lazy on each call.
   */
  private void logSemanticEvent(
      int semanticEventId, NotificationEvent event, SemanticMetadata$Builder metadataBuilder) {
    SemanticEvent$Builder eventBuilder = SemanticEvent.builder(semanticEventId);
    eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(event.account()));
    eventBuilder.addMetadata$ar$ds(semanticMetadataBuilderToInteractionInfo(metadataBuilder));
    ((SemanticLogger) semanticLogger.get()).logSemanticEvent(eventBuilder.build());
  }

  /**
   * The notification's info as SemanticEventUtil.buildNotificationInfo makes it (dispatcher,
   * category and channel always; id, doc id and metadata when present).
   */
  private static NotificationInfo notificationInfo(NotificationEvent event) {
    NotificationInfo$Builder infoBuilder =
        (NotificationInfo$Builder) NotificationInfo.DEFAULT_INSTANCE.createBuilder();
    infoBuilder.copyOnWrite();
    NotificationInfo info = (NotificationInfo) infoBuilder.instance;
    // Dispatcher and category are each lowered by one, the same shift the dropped event applies to
    // its error type.
    info.notificationDispatcher_ = event.notificationDispatcher$ar$edu$47a7fe1a_0() - 1;
    info.bitField0_ |= 4;
    info.notificationCategory_ = event.notificationCategory$ar$edu$407d62e2_0() - 1;
    info.bitField0_ |= 8;
    // The channel's value is written for every event, so notificationChannel() must not return
    // null here, or this line throws NullPointerException.
    info.notificationChannel_ = event.notificationChannel().value;
    info.bitField0_ |= 16;
    // A null id leaves notificationId_ and its presence bit unset.
    if (event.notificationId() != null) {
      info.notificationId_ = event.notificationId();
      info.bitField0_ |= 1;
    }
    if (event.docId() != null) {
      // The Long is unboxed only after the null check, since calling longValue on null would
      // throw.
      info.docId_ = event.docId().longValue();
      info.bitField0_ |= 2;
    }
    // The metadata is attached only when the event has it; otherwise bit 32 stays clear.
    if (event.notificationMetadata() != null) {
      info.notificationMetadata_ = event.notificationMetadata();
      info.bitField0_ |= 32;
    }
    return (NotificationInfo) infoBuilder.build();
  }
}
