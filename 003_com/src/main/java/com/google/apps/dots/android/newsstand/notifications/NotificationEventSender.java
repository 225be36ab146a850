/*
 * Reports notification activity to A2 analytics, to the semantic visual-element log with an auth
 * side channel, and to a local message log. It can also upload a PushMessageClientEvent to the
 * push message events endpoint. The static senders take a NotificationEvent and act only when its
 * extras carry the matching flag or button analytics id. A normal open is also reported to
 * NSNotificationsInteractor as gone. The instance method builds its proto by writing straight into
 * builder instances and sends it through the notifications client reached from the injected
 * PushMessageActionDirector.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationInteractionEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.analytics.trackable.ClientDispatchedNotificationInteractionEvent;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsClient;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageActionDirector;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDismissedParams;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDismissedParams$Builder;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDisplayedParams;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationOpenedParams;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protos.logs.proto.g_news.NotificationInfo;
import com.google.protos.logs.proto.g_news.NotificationInfo$Builder;
import com.google.protos.logs.proto.g_news.NotificationInteraction;
import com.google.protos.logs.proto.g_news.NotificationInteraction$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

import j$.util.Optional;

import java.util.Locale;

/**
 * Class to send notification analytics.
 */
public final class NotificationEventSender {

  /**
   * Used only to reach the NSNotificationsClient, whose HTTP client, server URIs and experiments
   * the upload relies on.
   */
  private final PushMessageActionDirector pushMessageActionDirector;

  /**
   * Builds a PushMessageClientEvent for one notification and posts it under the user write token.
   * The type argument is stored minus 1 and the switch runs on that stored value. So an argument
   * of 2 becomes type 1 and gets displayed params, 3 gets dismissed params and 4 gets opened
   * params. Any other argument returns without sending anything.
   */
  public final void postPushMessageClientEventActionToServer$ar$edu(String notificationId, int pushMessageClientEventType) {
    // A null or empty id fails here, before any proto is built.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(notificationId));
    DotsShared$PushMessageClientEvent$Builder eventBuilder =
      (DotsShared$PushMessageClientEvent$Builder) DotsShared$PushMessageClientEvent.DEFAULT_INSTANCE.createBuilder();
    // Protobuf-lite copy-on-write guard: if build() already handed out this instance, copy it
    // before mutating so the built message stays unchanged. The same guard comes before every
    // direct field write below.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$PushMessageClientEvent clientEvent = (DotsShared$PushMessageClientEvent) eventBuilder.instance;
    // Writes the shifted type and sets presence bit 1 for it; the switch then branches on the
    // stored value.
    int eventType = clientEvent.type_ = pushMessageClientEventType - 1;
    clientEvent.bitField0_ |= 1;
    switch (eventType) {
      case 1: {
        DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder clientEventParamsBuilder =
            (DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder) DotsShared$PushMessageClientEvent$NotificationDisplayedParams.DEFAULT_INSTANCE.createBuilder();
        if (clientEventParamsBuilder.isBuilt) {
          clientEventParamsBuilder.copyOnWriteInternal();
          clientEventParamsBuilder.isBuilt = false;
        }
        DotsShared$PushMessageClientEvent$NotificationDisplayedParams displayedParams =
            (DotsShared$PushMessageClientEvent$NotificationDisplayedParams) clientEventParamsBuilder.instance;
        // Bit 1 marks notificationId as set in the params message.
        displayedParams.bitField0_ |= 1;
        displayedParams.notificationId_ = notificationId;
        // Guard again before writing the oneof into the outer event.
        if (eventBuilder.isBuilt) {
          eventBuilder.copyOnWriteInternal();
          eventBuilder.isBuilt = false;
        }
        DotsShared$PushMessageClientEvent displayedEvent = (DotsShared$PushMessageClientEvent) eventBuilder.instance;
        // In this switch, oneof case 4 pairs with displayed params, 5 with dismissed and 6 with
        // opened; the case number is written together with the payload.
        displayedEvent.typeParams_ = (DotsShared$PushMessageClientEvent$NotificationDisplayedParams) clientEventParamsBuilder.build();
        displayedEvent.typeParamsCase_ = 4;
        break;
      }
      // Type 2 takes the same steps with dismissed params and oneof case 5.
      case 2: {
        DotsShared$PushMessageClientEvent$NotificationDismissedParams$Builder dismissedParamsBuilder =
            (DotsShared$PushMessageClientEvent$NotificationDismissedParams$Builder) DotsShared$PushMessageClientEvent$NotificationDismissedParams.DEFAULT_INSTANCE.createBuilder();
        if (dismissedParamsBuilder.isBuilt) {
          dismissedParamsBuilder.copyOnWriteInternal();
          dismissedParamsBuilder.isBuilt = false;
        }
        DotsShared$PushMessageClientEvent$NotificationDismissedParams dismissedParams =
            (DotsShared$PushMessageClientEvent$NotificationDismissedParams) dismissedParamsBuilder.instance;
        dismissedParams.bitField0_ |= 1;
        dismissedParams.notificationId_ = notificationId;
        if (eventBuilder.isBuilt) {
          eventBuilder.copyOnWriteInternal();
          eventBuilder.isBuilt = false;
        }
        DotsShared$PushMessageClientEvent dismissedEvent = (DotsShared$PushMessageClientEvent) eventBuilder.instance;
        dismissedEvent.typeParams_ = (DotsShared$PushMessageClientEvent$NotificationDismissedParams) dismissedParamsBuilder.build();
        dismissedEvent.typeParamsCase_ = 5;
        break;
      }
      // Type 3 takes the same steps with opened params and oneof case 6.
      case 3: {
        DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder openedParamBuilder =
          (DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder) DotsShared$PushMessageClientEvent$NotificationOpenedParams.DEFAULT_INSTANCE.createBuilder();
        if (openedParamBuilder.isBuilt) {
          openedParamBuilder.copyOnWriteInternal();
          openedParamBuilder.isBuilt = false;
        }
        DotsShared$PushMessageClientEvent$NotificationOpenedParams openedParams =
            (DotsShared$PushMessageClientEvent$NotificationOpenedParams) openedParamBuilder.instance;
        openedParams.bitField0_ |= 1;
        openedParams.notificationId_ = notificationId;
        if (eventBuilder.isBuilt) {
          eventBuilder.copyOnWriteInternal();
          eventBuilder.isBuilt = false;
        }
        DotsShared$PushMessageClientEvent openedEvent = (DotsShared$PushMessageClientEvent) eventBuilder.instance;
        openedEvent.typeParams_ = (DotsShared$PushMessageClientEvent$NotificationOpenedParams) openedParamBuilder.build();
        openedEvent.typeParamsCase_ = 6;
        break;
      }
      // Other types, including 0 from an argument of 1, get no params and nothing is sent.
      default:
        return;
    }
    // Built after the switch so the chosen params are part of the serialized body.
    AbstractMessageLite builtEvent = (DotsShared$PushMessageClientEvent) eventBuilder.build();
    // The token's account must be present, since it selects the server URIs and the experiments
    // appended to the URL.
    AsyncToken token = NSAsyncScope.userWriteToken();
    NSNotificationsClient nsNotificationsClient =
        pushMessageActionDirector.nsNotificationsInteractor.nsNotificationsClient;
    Account account = token.account;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(account);
    ExperimentsUtil experimentsUtil = nsNotificationsClient.experimentsUtil;
    ServerUris serverUris = nsNotificationsClient.serverUris;
    // URL is the push message events base path for the account's servers, with the active
    // experiments appended.
    String url = experimentsUtil.appendActiveExperimentsToUrl(account,
        ServerUris$BasePaths.PUSH_MESSAGE_EVENTS.get(serverUris.getUris(account)));
    NSClient$ClientRequest request =
        new NSClient$ClientRequest(url, builtEvent.toByteArray(), 2, (Locale) null);
    // The response is parsed, but the parsed result is discarded by this method.
    NSClient nsClient = nsNotificationsClient.nsClient;
    // The response is parsed with the PushMessageClientEvent parser.
    nsClient.clientResponseToProto(nsClient.request(token, request),
        (Parser) DotsShared$PushMessageClientEvent.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7), 512);
  }

  /**
   * Built by NotificationEventSender_Factory with the injected director.
   */
  public NotificationEventSender(PushMessageActionDirector pushMessageActionDirector) {
    this.pushMessageActionDirector = pushMessageActionDirector;
  }

  /**
   * Handles a notification open, but only when the trampoline's open flag in the extras is true;
   * otherwise it does nothing. It logs an OPEN interaction to A2 and a semantic event carrying the
   * notification and doc ids. It then reports the notification as gone and adds a local log line.
   */
  public static final void sendNotificationOpenedEvent$ar$ds(NotificationEvent notificationEvent) {
    if (!notificationEvent.extras().getBoolean("NotificationOpenTrampolineActivity_openNotificationExtraKey", false)) {
      return;
    }
    // Log a notification open interaction.
    new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(
        PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.OPEN,
        notificationEvent.notificationId(),
        notificationEvent.pushMessageId())
          .fromPushMessageNotification(
              notificationEvent.notificationId(),
              notificationEvent.pushMessageId(),
              notificationEvent.campaignId(),
              notificationEvent.docId(),
              notificationEvent.replacedNotificationId())
          .track$ar$ds$26e7d567_0(false);

    // Semantic event 121397 is also used for client-dispatched opens. Here the doc id is always
    // included, because docId is never null, though it may be 0 when the extra was missing.
    SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
    SemanticEvent$Builder eventBuilder = SemanticEvent.builder(121397);
    eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(notificationEvent.account()));
    eventBuilder.addMetadata$ar$ds(SemanticEventUtil.buildNotificationOpenedInteractionInfo(
        notificationEvent.notificationId(), Optional.of(notificationEvent.docId())));
    semanticLogger.logSemanticEvent(eventBuilder.build());

    // The opened notification is gone.
    NSNotificationsInteractor.onNotificationGone(ImmutableList.of(notificationEvent
        .notificationId()));

    // The local log entry is keyed by the notification id.
    PushMessageEventUtil.storeMessageForLocalLogging(notificationEvent.notificationId(), "Notification opened.");
  }

  /**
   * Handles a notification button press. Nothing happens unless the extras carry a non-empty
   * button analytics id. When they do, the press goes to A2 with a button-specific context, to the
   * semantic log as event 118712 with a NotificationInteraction payload, and to the local log.
   */
  public static final void sendActionClickedEvent$ar$ds(final NotificationEvent notificationEvent) {
    final String buttonPressAnalyticsId =
      notificationEvent.extras().getString("NotificationActionService_notificationButtonPressAnalyticsIdExtraKey");
    // Log notification button click interaction event for ve logger.
    if (!Platform.stringIsNullOrEmpty(buttonPressAnalyticsId)) {
      PushMessageNotificationEvent$PushMessageNotificationInteractionEvent interactionEvent =
          new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(
        PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.BUTTON_ACTION,
        notificationEvent.notificationId(),
        notificationEvent.pushMessageId(),
        buttonPressAnalyticsId);
      // The A2 context carries the button id, campaign id and doc id, which the interaction event
      // built above does not get.
      A2Context a2Context = AnalyticsBase.getA2ContextFactory().pushMessageNotificationButton$ar$ds(
          notificationEvent.notificationId(), notificationEvent.pushMessageId(),
          buttonPressAnalyticsId, notificationEvent.campaignId(), notificationEvent.docId());
      new AnalyticsBase$ContextualAnalyticsEventImpl(interactionEvent, a2Context)
          .track$ar$ds$26e7d567_0(false);

      SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
      SemanticEvent$Builder eventBuilder = SemanticEvent.builder(118712);
      eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(notificationEvent.account()));
      // Optional.of on a non-null docId, so the ifPresent below always sets the doc id.
      Optional<Long> docIdOptional = Optional.of(notificationEvent.docId());
      NotificationInfo$Builder infoBuilder =
          (NotificationInfo$Builder) NotificationInfo.DEFAULT_INSTANCE.createBuilder();
      if (infoBuilder.isBuilt) {
        infoBuilder.copyOnWriteInternal();
        infoBuilder.isBuilt = false;
      }
      NotificationInfo notificationInfo = (NotificationInfo) infoBuilder.instance;
      // Bit 1 marks notificationId as set; bit 2 in the lambda marks docId.
      notificationInfo.bitField0_ |= 1;
      notificationInfo.notificationId_ = notificationEvent.notificationId();
      // The lambda repeats the copy-on-write guard because it writes into the same infoBuilder.
      docIdOptional.ifPresent(docId -> {
        if (infoBuilder.isBuilt) {
          infoBuilder.copyOnWriteInternal();
          infoBuilder.isBuilt = false;
        }
        NotificationInfo info = (NotificationInfo) infoBuilder.instance;
        info.bitField0_ |= 2;
        info.docId_ = docId;
      });
      SemanticMetadata$Builder metadataBuilder =
          (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
      NotificationInteraction$Builder interactionBuilder =
          (NotificationInteraction$Builder) NotificationInteraction.DEFAULT_INSTANCE.createBuilder();
      if (interactionBuilder.isBuilt) {
        interactionBuilder.copyOnWriteInternal();
        interactionBuilder.isBuilt = false;
      }
      NotificationInteraction interactionWithInfo = (NotificationInteraction) interactionBuilder.instance;
      // infoBuilder is built only here, after both of its fields are written, and is nested as
      // notificationInfo with presence bit 1.
      interactionWithInfo.notificationInfo_ = (NotificationInfo) infoBuilder.build();
      interactionWithInfo.bitField0_ |= 1;
      if (interactionBuilder.isBuilt) {
        interactionBuilder.copyOnWriteInternal();
        interactionBuilder.isBuilt = false;
      }
      NotificationInteraction interactionWithId = (NotificationInteraction) interactionBuilder.instance;
      // Bit 2 records the button's analytics id as the server analytics id.
      interactionWithId.bitField0_ |= 2;
      interactionWithId.serverAnalyticsId_ = buttonPressAnalyticsId;
      if (metadataBuilder.isBuilt) {
        metadataBuilder.copyOnWriteInternal();
        metadataBuilder.isBuilt = false;
      }
      SemanticMetadata semanticMetadata = (SemanticMetadata) metadataBuilder.instance;
      // dataCase_ 6 marks the NotificationInteraction as the metadata's oneof payload.
      // interactionBuilder is built only after both of its fields are set.
      semanticMetadata.data_ = (NotificationInteraction) interactionBuilder.build();
      semanticMetadata.dataCase_ = 6;
      // The metadata builder itself is passed for conversion, not a built message.
      eventBuilder.addMetadata$ar$ds(SemanticEventUtil.semanticMetadataBuilderToInteractionInfo(metadataBuilder));
      semanticLogger.logSemanticEvent(eventBuilder.build());

      // The log line embeds the analytics id; an id of "share" gives "Notification Button Pressed:
      // share".
      PushMessageEventUtil.storeMessageForLocalLogging(notificationEvent.notificationId(), "Notification Button Pressed: " + buttonPressAnalyticsId);
    }
  }

  /**
   * Handles an open of a notification the client dispatched itself, gated on its own trampoline
   * flag. It logs ClientDispatchedNotificationInteractionEvent to A2, the same semantic event
   * number as a normal open, and a local log line. Unlike a normal open, it does not report the
   * notification as gone.
   */
  public static final void sendClientDispatchedNotificationEvent$ar$ds(final NotificationEvent notificationEvent) {
    if (!notificationEvent.extras().getBoolean("NotificationOpenTrampolineActivity_openClientDispatchedNotificationExtraKey", false)) {
      return;
    }
    new ClientDispatchedNotificationInteractionEvent()
        .fromClientDispatchedNotification(
            notificationEvent.notificationId(), notificationEvent.pushMessageId())
        .track$ar$ds$26e7d567_0(false);

    SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
    SemanticEvent$Builder eventBuilder = SemanticEvent.builder(121397);
    eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(notificationEvent.account()));
    // Optional.empty leaves the doc id out of the semantic metadata.
    eventBuilder.addMetadata$ar$ds(SemanticEventUtil.buildNotificationOpenedInteractionInfo(
        notificationEvent.notificationId(), Optional.empty()));
    semanticLogger.logSemanticEvent(eventBuilder.build());

    PushMessageEventUtil.storeMessageForLocalLogging(notificationEvent.notificationId(), "Client dispatched notification opened.");
  }
}
