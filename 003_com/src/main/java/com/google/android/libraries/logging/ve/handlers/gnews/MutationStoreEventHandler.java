/*
 * Turns a semantic interaction into a server client action and passes it to the mutation bridge.
 * handle reads the GNews metadata extension from the interaction snapshot. From the target's
 * veType and that metadata it builds a SemanticTypeIdAndMetadata body. It wraps the body's bytes
 * in a ClientAction stamped with the interaction time. Only after that does it wait, on the
 * background executor, for the request's auth future, which picks the account.
 */
package com.google.android.libraries.logging.ve.handlers.gnews;

import android.accounts.Account;

import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.logger.EventHandler;
import com.google.android.libraries.logging.logger.LogRequest;
import com.google.android.libraries.logging.ve.InteractionSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.events.VeAncestryProvider$_CC;
import com.google.android.libraries.logging.ve.events.VeInteractionEvent;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventSnapshotExtensions;
import com.google.apps.dots.android.modules.analytics.semantic.logging.SemanticLoggingMutationBridge;
import com.google.apps.dots.proto.DotsSemanticEvent$SemanticTypeIdAndMetadata;
import com.google.apps.dots.proto.DotsSemanticEvent$SemanticTypeIdAndMetadata$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Sends the program's semantic events to its server through the mutation store: a semantic
 * interaction that carries the GNews interaction metadata becomes a POST client action whose body
 * is the event's type id and semantic metadata, queued for the signed-in account the event is
 * logged under. Other events, and events logged under no account, are not sent.
 */
public final class MutationStoreEventHandler implements EventHandler {
  /**
   * The bridge receives each finished action along with its account; the bridge's future is what
   * handle returns.
   */
  private final SemanticLoggingMutationBridge semanticLoggingMutationBridge;
  /**
   * This executor runs the continuation that waits on the auth future and then calls the bridge.
   */
  private final Executor backgroundExecutor;

  public MutationStoreEventHandler(SemanticLoggingMutationBridge semanticLoggingMutationBridge,
      Executor backgroundExecutor) {
    this.semanticLoggingMutationBridge = semanticLoggingMutationBridge;
    this.backgroundExecutor = backgroundExecutor;
  }

  /**
   * The handler is limited to VeInteractionEvent, and handle casts request.event on that basis.
   */
  @Override
  public Set getRestrictedTypes() {
    return ImmutableSet.of(VeInteractionEvent.class);
  }

  @Override
  public ListenableFuture handle(LogRequest request) {
    VeInteractionEvent event = (VeInteractionEvent) request.event;
    InteractionSnapshot interactionSnapshot = event.interaction.interactionSnapshot;
    // checkIsLite gives the lite form of the extension, and verifyExtensionContainingType then
    // checks that it extends InteractionSnapshot.
    GeneratedMessageLite$GeneratedExtension extension =
        GeneratedMessageLite.checkIsLite(SemanticEventSnapshotExtensions.gNewsInteractionMetadata);
    interactionSnapshot.verifyExtensionContainingType(extension);
    // Non-semantic events, and events without the metadata, finish at once with a null result, and
    // nothing is sent.
    if (!event.isSemantic || !interactionSnapshot.extensions.hasField$ar$class_merging(extension.descriptor)) {
      return Futures.immediateFuture(null);
    }
    // A null stored value falls back to the extension default; otherwise fromFieldSetType turns
    // the stored form into the metadata message.
    Object value = interactionSnapshot.extensions.getField$ar$class_merging$3e16714c_0(extension.descriptor);
    GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata metadata =
        (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata)
            (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
    // The target is the first snapshot in the ancestry. A missing identifier is replaced by the
    // default one, so veType is then the proto default.
    VeSnapshot target = VeAncestryProvider$_CC.$default$getTargetSnapshot(event);
    ClickTrackingCgi$ClickTrackingCGI identifier =
        target.identifier_ == null ? ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE : target.identifier_;

    DotsSemanticEvent$SemanticTypeIdAndMetadata$Builder bodyBuilder =
        (DotsSemanticEvent$SemanticTypeIdAndMetadata$Builder)
            DotsSemanticEvent$SemanticTypeIdAndMetadata.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite comes before any direct field writes, so the builder's own copy changes and the
    // shared default instance does not.
    bodyBuilder.copyOnWrite();
    DotsSemanticEvent$SemanticTypeIdAndMetadata body =
        (DotsSemanticEvent$SemanticTypeIdAndMetadata) bodyBuilder.instance;
    // The type id is always set. Semantic metadata is set only when the GNews metadata carries
    // some. Each field that is set also raises its presence bit.
    body.typeId_ = identifier.veType_;
    body.bitField0_ |= 1;
    if (metadata.metadata_ != null) {
      body.semanticMetadata_ = metadata.metadata_;
      body.bitField0_ |= 2;
    }

    DotsSyncV3$ClientAction$Builder actionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // The method (1) and the timestamp go through setters; the body is written directly after
    // another copyOnWrite.
    actionBuilder.setMethod$ar$ds$ar$edu(1);
    actionBuilder.setActionTimestamp$ar$ds(event.interactionTimeMs);
    actionBuilder.copyOnWrite();
    DotsSyncV3$ClientAction action = actionBuilder.instance;
    // body holds the serialized bytes of the finished SemanticTypeIdAndMetadata, not the message
    // itself.
    action.body_ = ((DotsSemanticEvent$SemanticTypeIdAndMetadata) bodyBuilder.build()).toByteString();
    action.bitField0_ |= 0x10;
    // The action is built once, here, and captured by the lambda, so it does not depend on when
    // auth resolves.
    final DotsSyncV3$ClientAction clientAction = actionBuilder.build();

    // The result completes with the bridge's result, or with null when no account applies. A
    // failed auth future makes it fail as well.
    return Futures.transformAsync(request.auth, auth -> {
      LogAuthSpec spec = (LogAuthSpec) auth;
      // Type 1 is a signed-in (GAIA) account named by its id.
      if (spec == null || spec.type$ar$edu$739dcebc_0 != 1 || spec.id == null) {
        return Futures.immediateFuture(null);
      }
      // The account is named by the spec's id under the account type com.google.
      return semanticLoggingMutationBridge.mutate(clientAction, new Account(spec.id, "com.google"));
    }, backgroundExecutor);
  }
}
