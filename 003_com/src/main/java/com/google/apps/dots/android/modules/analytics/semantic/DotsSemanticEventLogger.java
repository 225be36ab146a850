package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder;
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
}
