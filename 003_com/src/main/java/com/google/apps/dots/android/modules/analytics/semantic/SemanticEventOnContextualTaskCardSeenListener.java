/*
 * Card seen listener for contextual task cards that logs under a fixed event id. When the card's
 * data holds a project name under the key given to the constructor, that name is sent as a
 * ContextualTaskImpression inside SemanticMetadata. If data is null or lacks the key, the listener
 * falls back to the default empty GNews metadata. The metadata becomes interaction info through
 * the DotsSemanticEventLogger from SemanticEventUtil, which needs its stingInterface set.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.protos.logs.proto.g_news.ContextualTaskImpression;
import com.google.protos.logs.proto.g_news.ContextualTaskImpression$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

public final class SemanticEventOnContextualTaskCardSeenListener extends SemanticEventOnCardSeenListener {
  private final Data$Key projectName;

  public SemanticEventOnContextualTaskCardSeenListener(Data$Key projectName) {
    super(144754);
    this.projectName = projectName;
  }

  @Override
  public final Interaction$InteractionInfo buildInteractionInfo(Data data) {
    if (data != null && data.containsKey(projectName)) {
      // The value under the key must be a String, or the cast throws ClassCastException. A null
      // value passes the cast, but getClass below then throws NullPointerException.
      String projectNameField = (String) data.get(projectName);
      DotsSemanticEventLogger dotsSemanticLogger = SemanticEventUtil.getDotsSemanticLogger();
      SemanticMetadata$Builder semanticMetadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
      ContextualTaskImpression$Builder contextualTaskImpressionBuilder = (ContextualTaskImpression$Builder) ContextualTaskImpression.DEFAULT_INSTANCE.createBuilder();

      contextualTaskImpressionBuilder.copyOnWrite();
      ContextualTaskImpression contextualTaskImpression = (ContextualTaskImpression) contextualTaskImpressionBuilder.instance;
      projectNameField.getClass();
      // The OR sets the presence bit for projectName and keeps any other bits.
      contextualTaskImpression.bitField0_ |= 1;
      contextualTaskImpression.projectName_ = projectNameField;

      semanticMetadataBuilder.copyOnWrite();
      SemanticMetadata semanticMetadata = (SemanticMetadata) semanticMetadataBuilder.instance;
      ContextualTaskImpression contextualTaskImpressionMessage = (ContextualTaskImpression) contextualTaskImpressionBuilder.build();
      contextualTaskImpressionMessage.getClass();
      semanticMetadata.data_ = contextualTaskImpressionMessage;
      // dataCase_ tells which member of the data oneof is set, and it has to match the
      // ContextualTaskImpression just stored in data_.
      semanticMetadata.dataCase_ = 17;
      return dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadataBuilder);
    }
    return new Interaction$InteractionInfo(SemanticEventSnapshotExtensions.gNewsInteractionMetadata, GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE);
  }
}
