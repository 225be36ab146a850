package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.protos.logs.proto.g_news.CardClick;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder;
import com.google.protos.logs.proto.g_news.NotificationInfo;
import com.google.protos.logs.proto.g_news.NotificationInfo$Builder;
import com.google.protos.logs.proto.g_news.NotificationInteraction;
import com.google.protos.logs.proto.g_news.NotificationInteraction$Builder;
import com.google.protos.logs.proto.g_news.NotificationOpened;
import com.google.protos.logs.proto.g_news.NotificationOpened$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

import dagger.Lazy;

/**
 * Turns the program's semantic metadata into the interaction info that VE logging sends: the
 * metadata, stamped with the current analytics session, inside the GNews interaction extension.
 */
public final class DotsSemanticEventLogger {
  /** The VE library's SemanticLogger, made on first use. */
  public final Lazy semanticLogger;
  private final DotsSessionizer dotsSessionizer;

  public DotsSemanticEventLogger(Lazy semanticLogger, DotsSessionizer dotsSessionizer) {
    this.semanticLogger = semanticLogger;
    this.dotsSessionizer = dotsSessionizer;
  }

  public final Interaction$InteractionInfo semanticMetadataBuilderToInteractionInfo(
      SemanticMetadata$Builder semanticMetadataBuilder) {
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadata = (SemanticMetadata) semanticMetadataBuilder.instance;
    semanticMetadata.sessionInfo_ = dotsSessionizer.getSessionInfo();
    semanticMetadata.bitField0_ |= 1;
    GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder metadataBuilder =
        (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder)
            GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata metadata =
        (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata) metadataBuilder.instance;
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
    cardClick.getClass();
    metadata.data_ = cardClick;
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
    opened2.isGrouped_ = event.isGrouped();
    opened2.bitField0_ |= 2;
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
    metadata.data_ = (NotificationOpened) openedBuilder.build();
    metadata.dataCase_ = 9;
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
    metadata.dataCase_ = 6;
    logSemanticEvent(118712, event, metadataBuilder);
  }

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
    info.notificationDispatcher_ = event.notificationDispatcher$ar$edu$47a7fe1a_0() - 1;
    info.bitField0_ |= 4;
    info.notificationCategory_ = event.notificationCategory$ar$edu$407d62e2_0() - 1;
    info.bitField0_ |= 8;
    info.notificationChannel_ = event.notificationChannel().value;
    info.bitField0_ |= 16;
    if (event.notificationId() != null) {
      info.notificationId_ = event.notificationId();
      info.bitField0_ |= 1;
    }
    if (event.docId() != null) {
      info.docId_ = event.docId().longValue();
      info.bitField0_ |= 2;
    }
    if (event.notificationMetadata() != null) {
      info.notificationMetadata_ = event.notificationMetadata();
      info.bitField0_ |= 32;
    }
    return (NotificationInfo) infoBuilder.build();
  }
}
