/*
 * Each build...InteractionInfo method fills a payload message field by field. It then sets that
 * payload as the data oneof of a fresh SemanticMetadata builder, together with its case number,
 * and passes the builder to DotsSemanticEventLogger.semanticMetadataBuilderToInteractionInfo. The
 * loggers come from the static stingInterface, which must be assigned before any helper that
 * fetches them runs; buildArticleReadMetadata and buildNotificationInfo only build messages and do
 * not touch it. The log methods forward notification events to the DotsSemanticEventLogger.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.protos.logs.proto.g_news.ArticleRead;
import com.google.protos.logs.proto.g_news.ArticleRead$Builder;
import com.google.protos.logs.proto.g_news.CardSeenFootprint;
import com.google.protos.logs.proto.g_news.CardSeenFootprint$Builder;
import com.google.protos.logs.proto.g_news.GotItCardInteraction;
import com.google.protos.logs.proto.g_news.GotItCardInteraction$Builder;
import com.google.protos.logs.proto.g_news.NotificationInfo;
import com.google.protos.logs.proto.g_news.NotificationInfo$Builder;
import com.google.protos.logs.proto.g_news.NotificationSystemSettingDisabled;
import com.google.protos.logs.proto.g_news.NotificationSystemSettingDisabled$Builder;
import com.google.protos.logs.proto.g_news.NotificationSystemSettingEnabled;
import com.google.protos.logs.proto.g_news.NotificationSystemSettingEnabled$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;

import j$.time.Duration;

// Static helpers that build semantic event metadata and give access to the global semantic logger.
public final class SemanticEventUtil {
  /**
   * Data key built from the Semantic_cardSeenFootprintId resource id.
   */
  public static final Data$Key DK_SEMANTIC_CARD_SEEN_FOOTPRINT = new Data$Key(R.id.Semantic_cardSeenFootprintId);
  /**
   * Assigned from outside and null until then. Both logger getters below check it before use, and
   * because it is a plain static field, a later assignment changes the logger source for every
   * caller.
   */
  public static SemanticEventUtil$SesStingInterface stingInterface;

  /**
   * Copies articleRead through toBuilder, so the caller's message is left as it is, then sets the
   * duration in milliseconds and the scrolled percentage before wrapping it. A 2.5 second Duration
   * becomes 2500; toMillis drops anything below a millisecond and throws ArithmeticException on
   * overflow. The percentage is stored as given, with no range check.
   */
  public static Interaction$InteractionInfo buildArticleReadInteractionInfo(ArticleRead articleRead,
      long articleContentScrolledPercentage, Duration interactionDuration) {
    DotsSemanticEventLogger dotsSemanticLogger = getDotsSemanticLogger();
    SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    ArticleRead$Builder articleReadBuilder = (ArticleRead$Builder) articleRead.toBuilder();
    long millis = interactionDuration.toMillis();
    articleReadBuilder.copyOnWrite();
    ArticleRead articleReadMessage = (ArticleRead) articleReadBuilder.instance;
    // Each OR sets the presence bit for the field written next and keeps the bits already set in
    // the caller's message.
    articleReadMessage.bitField0_ |= 1024;
    articleReadMessage.interactionDurationMillis_ = millis;
    articleReadBuilder.copyOnWrite();
    ArticleRead articleReadMessage2 = (ArticleRead) articleReadBuilder.instance;
    articleReadMessage2.bitField0_ |= 2048;
    articleReadMessage2.articleContentScrolledPercentage_ = articleContentScrolledPercentage;
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadataMessage = (SemanticMetadata) semanticMetadataBuilder.instance;
    ArticleRead json = (ArticleRead) articleReadBuilder.build();
    json.getClass();
    semanticMetadataMessage.data_ = json;
    // Case number for the ArticleRead member of the data oneof; it must match the type stored in
    // data_.
    semanticMetadataMessage.dataCase_ = 13;
    // The builder itself is handed over, not a built SemanticMetadata.
    return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
  }

  /**
   * Builds a fresh ArticleRead. postId and fcsGsrUuid are optional and stay unset, with their bits
   * clear, when null. shareUrl and postTitle are required, and a null one throws
   * NullPointerException from getClass. For example, a null postId with the other three values set
   * gives a message with bits 512, 8 and 8192 set.
   */
  public static ArticleRead buildArticleReadMetadata(String postId, String postTitle, String shareUrl, String fcsGsrUuid) {
    ArticleRead$Builder builder = (ArticleRead$Builder) ArticleRead.DEFAULT_INSTANCE.createBuilder();
    if (postId != null) {
      builder.copyOnWrite();
      ArticleRead articleReadMessage = (ArticleRead) builder.instance;
      articleReadMessage.bitField0_ |= 4096;
      articleReadMessage.postId_ = postId;
    }
    if (fcsGsrUuid != null) {
      builder.copyOnWrite();
      ArticleRead articleReadMessage2 = (ArticleRead) builder.instance;
      articleReadMessage2.bitField0_ |= 512;
      articleReadMessage2.fcsGsrUuid_ = fcsGsrUuid;
    }
    builder.copyOnWrite();
    ArticleRead articleReadMessage3 = (ArticleRead) builder.instance;
    // shareUrl is written to the webUrl field; getClass throws here when it is null, before the
    // field is changed.
    shareUrl.getClass();
    articleReadMessage3.bitField0_ |= 8;
    articleReadMessage3.webUrl_ = shareUrl;
    builder.copyOnWrite();
    ArticleRead articleReadMessage4 = (ArticleRead) builder.instance;
    postTitle.getClass();
    articleReadMessage4.bitField0_ |= 8192;
    articleReadMessage4.postTitle_ = postTitle;
    return (ArticleRead) builder.build();
  }

  /**
   * Same pattern as the article read helper: copies the footprint through toBuilder and sets the
   * duration in whole milliseconds (1500 for a 1.5 second Duration) before placing it in the data
   * oneof.
   */
  public static Interaction$InteractionInfo buildCardSeenInteractionInfo(CardSeenFootprint cardSeenFootprint, Duration interactionDuration) {
    DotsSemanticEventLogger dotsSemanticLogger = getDotsSemanticLogger();
    SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    CardSeenFootprint$Builder cardSeenFootprintBuilder = cardSeenFootprint.toBuilder();
    long millis = interactionDuration.toMillis();
    cardSeenFootprintBuilder.copyOnWrite();
    CardSeenFootprint cardSeenFootprintMessage = cardSeenFootprintBuilder.instance;
    cardSeenFootprintMessage.bitField0_ |= 65536;
    cardSeenFootprintMessage.interactionDurationMillis_ = millis;
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadataMessage = (SemanticMetadata) semanticMetadataBuilder.instance;
    CardSeenFootprint json = cardSeenFootprintBuilder.build();
    json.getClass();
    semanticMetadataMessage.data_ = json;
    semanticMetadataMessage.dataCase_ = 11;
    return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
  }

  /**
   * Builds a GotItCardInteraction holding only the action button analytics id. A null id throws
   * NullPointerException from getClass before any metadata is built.
   */
  public static Interaction$InteractionInfo buildGotItCardInteractionInteractionInfo(String actionButtonAnalyticsId) {
    DotsSemanticEventLogger dotsSemanticLogger = getDotsSemanticLogger();
    SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    GotItCardInteraction$Builder gotItCardInteractionBuilder = (GotItCardInteraction$Builder) GotItCardInteraction.DEFAULT_INSTANCE.createBuilder();
    gotItCardInteractionBuilder.copyOnWrite();
    GotItCardInteraction gotItCardInteractionMessage = (GotItCardInteraction) gotItCardInteractionBuilder.instance;
    actionButtonAnalyticsId.getClass();
    gotItCardInteractionMessage.bitField0_ |= 1;
    gotItCardInteractionMessage.actionButtonAnalyticsId_ = actionButtonAnalyticsId;
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadataMessage = (SemanticMetadata) semanticMetadataBuilder.instance;
    GotItCardInteraction gotItCardInteraction = (GotItCardInteraction) gotItCardInteractionBuilder.build();
    gotItCardInteraction.getClass();
    semanticMetadataMessage.data_ = gotItCardInteraction;
    // Case number for GotItCardInteraction in the data oneof.
    semanticMetadataMessage.dataCase_ = 3;
    return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
  }

  /**
   * Copies a NotificationEvent into a NotificationInfo message and needs no stingInterface.
   * Dispatcher, category and channel are always written. Notification id, doc id and notification
   * metadata are written only when non-null, so otherwise their presence bits stay clear.
   */
  public static NotificationInfo buildNotificationInfo(NotificationEvent notificationEvent) {
    NotificationInfo$Builder notificationInfoBuilder = (NotificationInfo$Builder) NotificationInfo.DEFAULT_INSTANCE.createBuilder();
    int i = notificationEvent.notificationDispatcher$ar$edu$47a7fe1a_0();
    notificationInfoBuilder.copyOnWrite();
    NotificationInfo notificationInfo = (NotificationInfo) notificationInfoBuilder.instance;
    // Stores one less than the value the event returns, so 3 becomes 2; the category below is
    // handled the same way.
    notificationInfo.notificationDispatcher_ = i - 1;
    notificationInfo.bitField0_ |= 4;
    int j = notificationEvent.notificationCategory$ar$edu$407d62e2_0();
    notificationInfoBuilder.copyOnWrite();
    NotificationInfo notificationInfo2 = (NotificationInfo) notificationInfoBuilder.instance;
    notificationInfo2.notificationCategory_ = j - 1;
    notificationInfo2.bitField0_ |= 8;
    // The channel's numeric value is stored, so a null channel throws NullPointerException when
    // value is read.
    DotsNotificationConstants$NotificationChannel notificationChannel = notificationEvent.notificationChannel();
    notificationInfoBuilder.copyOnWrite();
    NotificationInfo notificationInfo3 = (NotificationInfo) notificationInfoBuilder.instance;
    notificationInfo3.notificationChannel_ = notificationChannel.value;
    notificationInfo3.bitField0_ |= 16;
    if (notificationEvent.notificationId() != null) {
      String notificationId = notificationEvent.notificationId();
      notificationInfoBuilder.copyOnWrite();
      NotificationInfo notificationInfo4 = (NotificationInfo) notificationInfoBuilder.instance;
      notificationId.getClass();
      notificationInfo4.bitField0_ |= 1;
      notificationInfo4.notificationId_ = notificationId;
    }
    if (notificationEvent.docId() != null) {
      // docId is a boxed Long and is unboxed only after the null check; the getter is called
      // twice, once for the check and once for the value.
      long longValue = notificationEvent.docId().longValue();
      notificationInfoBuilder.copyOnWrite();
      NotificationInfo notificationInfo5 = (NotificationInfo) notificationInfoBuilder.instance;
      notificationInfo5.bitField0_ |= 2;
      notificationInfo5.docId_ = longValue;
    }
    if (notificationEvent.notificationMetadata() != null) {
      PlayNewsstand$NotificationMetadata notificationMetadata = notificationEvent.notificationMetadata();
      notificationInfoBuilder.copyOnWrite();
      NotificationInfo notificationInfo6 = (NotificationInfo) notificationInfoBuilder.instance;
      notificationMetadata.getClass();
      notificationInfo6.notificationMetadata_ = notificationMetadata;
      notificationInfo6.bitField0_ |= 32;
    }
    return (NotificationInfo) notificationInfoBuilder.build();
  }

  /**
   * Builds a NotificationSystemSettingDisabled with whichever of the channel and channel group
   * names are non-null. If both are null, it wraps an empty message under its own oneof case.
   */
  public static Interaction$InteractionInfo buildNotificationSystemSettingDisabledInteractionInfo(
      String channelName, String channelGroupName) {
    DotsSemanticEventLogger dotsSemanticLogger = getDotsSemanticLogger();
    NotificationSystemSettingDisabled$Builder notificationSystemSettingDisabledBuilder =
        (NotificationSystemSettingDisabled$Builder) NotificationSystemSettingDisabled.DEFAULT_INSTANCE.createBuilder();
    if (channelName != null) {
      notificationSystemSettingDisabledBuilder.copyOnWrite();
      NotificationSystemSettingDisabled notificationSystemSettingDisabledMessage =
          (NotificationSystemSettingDisabled) notificationSystemSettingDisabledBuilder.instance;
      notificationSystemSettingDisabledMessage.bitField0_ |= 1;
      notificationSystemSettingDisabledMessage.channelName_ = channelName;
    }
    if (channelGroupName != null) {
      notificationSystemSettingDisabledBuilder.copyOnWrite();
      NotificationSystemSettingDisabled notificationSystemSettingDisabledMessage2 =
          (NotificationSystemSettingDisabled) notificationSystemSettingDisabledBuilder.instance;
      notificationSystemSettingDisabledMessage2.bitField0_ |= 2;
      notificationSystemSettingDisabledMessage2.channelGroupName_ = channelGroupName;
    }
    SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadataMessage = (SemanticMetadata) semanticMetadataBuilder.instance;
    NotificationSystemSettingDisabled json = (NotificationSystemSettingDisabled) notificationSystemSettingDisabledBuilder.build();
    json.getClass();
    semanticMetadataMessage.data_ = json;
    // Case 20 goes with this disabled payload and 21 with the enabled one below; swapping them
    // would make readers treat the payload as the other message type.
    semanticMetadataMessage.dataCase_ = 20;
    return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
  }

  /**
   * Mirror of the disabled helper for the enabled setting: the same optional channel and group
   * names, but a different payload type and oneof case.
   */
  public static Interaction$InteractionInfo buildNotificationSystemSettingEnabledInteractionInfo(
      String channelName, String channelGroupName) {
    DotsSemanticEventLogger dotsSemanticLogger = getDotsSemanticLogger();
    NotificationSystemSettingEnabled$Builder notificationSystemSettingEnabledBuilder =
        (NotificationSystemSettingEnabled$Builder) NotificationSystemSettingEnabled.DEFAULT_INSTANCE.createBuilder();
    if (channelName != null) {
      notificationSystemSettingEnabledBuilder.copyOnWrite();
      NotificationSystemSettingEnabled notificationSystemSettingEnabledMessage =
          (NotificationSystemSettingEnabled) notificationSystemSettingEnabledBuilder.instance;
      notificationSystemSettingEnabledMessage.bitField0_ |= 1;
      notificationSystemSettingEnabledMessage.channelName_ = channelName;
    }
    if (channelGroupName != null) {
      notificationSystemSettingEnabledBuilder.copyOnWrite();
      NotificationSystemSettingEnabled notificationSystemSettingEnabledMessage2 =
          (NotificationSystemSettingEnabled) notificationSystemSettingEnabledBuilder.instance;
      notificationSystemSettingEnabledMessage2.bitField0_ |= 2;
      notificationSystemSettingEnabledMessage2.channelGroupName_ = channelGroupName;
    }
    SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    semanticMetadataBuilder.copyOnWrite();
    SemanticMetadata semanticMetadataMessage = (SemanticMetadata) semanticMetadataBuilder.instance;
    NotificationSystemSettingEnabled json = (NotificationSystemSettingEnabled) notificationSystemSettingEnabledBuilder.build();
    json.getClass();
    semanticMetadataMessage.data_ = json;
    semanticMetadataMessage.dataCase_ = 21;
    return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
  }

  /**
   * Fails the precondition with the given message while stingInterface is still null. Otherwise it
   * returns whatever logger the interface supplies, and asks for it again on each call.
   */
  public static DotsSemanticEventLogger getDotsSemanticLogger() {
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(stingInterface,
        "call SemanticEventUtil.setUpSingleton() first.");
    return stingInterface.getDotsSemanticEventLogger();
  }

  public static SemanticLogger getSemanticLogger() {
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(stingInterface,
        "call SemanticEventUtil.setUpSingleton() first.");
    // Unlike getDotsSemanticLogger, this reaches the underlying SemanticLogger by calling get() on
    // the logger's semanticLogger holder and casting the result.
    return (SemanticLogger) stingInterface.getDotsSemanticEventLogger().semanticLogger.get();
  }

  /**
   * These four wrappers forward a notification event to the matching DotsSemanticEventLogger
   * method and share its precondition on stingInterface.
   */
  public static void logNotificationDismissedSemanticEvent(NotificationEvent event) {
    getDotsSemanticLogger().logNotificationDismissedSemanticEvent(event);
  }

  public static void logNotificationOpenedSemanticEvent(NotificationEvent event) {
    getDotsSemanticLogger().logNotificationOpenedSemanticEvent(event);
  }

  public static void logNotificationImpressionSemanticEvent(NotificationEvent event) {
    getDotsSemanticLogger().logNotificationImpressionSemanticEvent(event);
  }

  public static void logNotificationDroppedSemanticEvent(NotificationEvent event) {
    getDotsSemanticLogger().logNotificationDroppedSemanticEvent(event);
  }
}
