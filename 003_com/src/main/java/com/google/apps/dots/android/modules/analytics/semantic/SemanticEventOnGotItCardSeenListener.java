/*
 * Card seen listener for got-it cards that logs under a fixed event id. When the card's data
 * contains the analytics id key given to the constructor, the id goes into a GotItCardImpression
 * wrapped in SemanticMetadata. Null data or a missing key gives the default empty GNews metadata
 * instead. Conversion to interaction info goes through the DotsSemanticEventLogger from
 * SemanticEventUtil.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.protos.logs.proto.g_news.GotItCardImpression;
import com.google.protos.logs.proto.g_news.GotItCardImpression$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

// Provides analytics_id data to the event.
public final class SemanticEventOnGotItCardSeenListener extends SemanticEventOnCardSeenListener {
  private final Data$Key analyticsIdKey;

  public SemanticEventOnGotItCardSeenListener(Data$Key analyticsIdKey) {
    super(114086);
    this.analyticsIdKey = analyticsIdKey;
  }

  @Override
  public final Interaction$InteractionInfo buildInteractionInfo(Data data) {
    if (data != null && data.containsKey(analyticsIdKey)) {
      // A value under the key that is not a String fails the cast, and a null one is rejected by
      // getClass below with NullPointerException.
      String analyticsId = (String) data.get(analyticsIdKey);
      DotsSemanticEventLogger dotsSemanticLogger = SemanticEventUtil.getDotsSemanticLogger();
      SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
      GotItCardImpression$Builder gotItCardImpressionBuilder = (GotItCardImpression$Builder) GotItCardImpression.DEFAULT_INSTANCE.createBuilder();

      // copyOnWrite readies builder.instance for direct field writes, copying it first if a
      // message was already built from this builder.
      gotItCardImpressionBuilder.copyOnWrite();
      GotItCardImpression gotItCardImpressionMessage = (GotItCardImpression) gotItCardImpressionBuilder.instance;
      analyticsId.getClass();
      gotItCardImpressionMessage.bitField0_ |= 1;
      gotItCardImpressionMessage.analyticsId_ = analyticsId;

      semanticMetadataBuilder.copyOnWrite();
      SemanticMetadata semanticMetadataMessage = (SemanticMetadata) semanticMetadataBuilder.instance;
      GotItCardImpression gotItCardImpression = (GotItCardImpression) gotItCardImpressionBuilder.build();
      gotItCardImpression.getClass();
      semanticMetadataMessage.data_ = gotItCardImpression;
      // The oneof case number must agree with the message type placed in data_.
      semanticMetadataMessage.dataCase_ = 1;

      return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
    } else {
      return new Interaction$InteractionInfo(SemanticEventSnapshotExtensions.gNewsInteractionMetadata, GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE);
    }
  }
}
